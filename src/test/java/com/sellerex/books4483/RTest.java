/*
 * Reflects over each nested class of R and checks its public int fields: top byte 0x7f, no value
 * repeated within a class, one type byte shared by all fields of a class, and no type byte used by
 * two classes.
 */
package com.sellerex.books4483;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

/** Checks the id rule: package 0x7f, one type byte a class, no id twice. */
public class RTest {

    @Test
    public void idsFollowPackageTypeAndEntryRule() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> ids = new HashSet<>();
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(field.toString(), 0x7f, id >>> 24);
                assertTrue("twice: " + field, ids.add(id));
                typeBytes.add((id >> 16) & 0xff);
            }
            assertEquals(type + " types " + typeBytes, 1, typeBytes.size());
            // The line above leaves exactly one byte in the set, so addAll returns false only when
            // an earlier class already holds that type byte.
            assertTrue("shared type: " + type, types.addAll(typeBytes));
        }
    }
}
