/*
 * Checks by reflection that every static int in each nested class of R has top byte 0x7f, that one
 * class's ids share a single second byte unused by other classes, and that no id repeats.
 */
package com.sellerex.books22678;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsLieInTheAppPackageWithOneTypeBytePerClassAndNoRepeats() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                typeBytes.add((id >> 16) & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
            assertEquals(type.getSimpleName() + " type bytes", 1, typeBytes.size());
            // typeBytes holds exactly one byte here, so addAll is false only when an earlier class
            // already used it, e.g. 0x7f020003 after 0x7f020000.
            assertTrue(type.getSimpleName() + " shares a type byte", types.addAll(typeBytes));
        }
    }
}
