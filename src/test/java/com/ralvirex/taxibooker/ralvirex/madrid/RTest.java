/*
 * Checks by reflection how ids in R are laid out: each id has 0x7f as its top byte, each resource
 * class has its own type byte, no id repeats, and MapAttrs matches the attr class index for index.
 */
package com.ralvirex.taxibooker.ralvirex.madrid;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.jupiter.api.Test;

class RTest {

    @Test
    void everyIdCarriesPackageAndItsClassTypeByteAndIsUnique() throws IllegalAccessException {
        Map<Integer, String> seen = new HashMap<>();
        Set<Integer> typeBytes = new HashSet<>();
        int resourceClasses = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable holds int arrays and indexes rather than ids, so it is left out of these
            // checks.
            if (type == R.styleable.class) {
                continue;
            }
            resourceClasses++;
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                // For id 0x7f030012, id >>> 24 gives 0x7f and (id >> 16) & 0xff gives type byte
                // 0x03.
                assertEquals(0x7f, id >>> 24, name);
                if (typeByte == null) {
                    typeByte = (id >> 16) & 0xff;
                }
                assertEquals(typeByte, (id >> 16) & 0xff, name);
                // put returns the earlier name for a reused id, which fails the next assertion.
                String other = seen.put(id, name);
                assertTrue(other == null, name + " has the id of " + other);
            }
            typeBytes.add(typeByte);
        }
        assertEquals(7, resourceClasses);
        assertEquals(resourceClasses, typeBytes.size(), "each resource class has a type byte of its own");
    }

    @Test
    void mapAttrsHoldsEachAttrAtItsIndex() throws ReflectiveOperationException {
        Field[] attrs = R.attr.class.getDeclaredFields();
        for (Field attr : attrs) {
            // getField throws when an attr has no MapAttrs_ index constant, failing the test.
            int index = R.styleable.class.getField("MapAttrs_" + attr.getName()).getInt(null);
            assertEquals(attr.getInt(null), R.styleable.MapAttrs[index], attr.getName());
        }
        // Equal lengths rule out array entries with no matching attr.
        assertEquals(attrs.length, R.styleable.MapAttrs.length);
    }
}
