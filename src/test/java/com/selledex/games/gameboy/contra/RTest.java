/*
 * Uses reflection to check that the listed resource id constants are consistent. Every id must be
 * distinct across all classes and carry 0x7f in its top byte. Each class must use a single type
 * byte that no other class shares. The second test checks that each AdsAttrs index constant
 * selects its matching attr id.
 */
package com.selledex.games.gameboy.contra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueWithOneTypeBytePerClass() throws Exception {
        // Both sets span every class, so a duplicate between classes also fails.
        Set<Integer> ids = new HashSet<>(), types = new HashSet<>();
        for (Class<?> c : new Class<?>[] {R.attr.class, R.drawable.class, R.integer.class, R.string.class, R.style.class}) {
            int type = -1;
            for (Field f : c.getFields()) {
                int id = f.getInt(null);
                assertTrue(f.getName(), ids.add(id));
                assertEquals(f.getName(), 0x7f, id >>> 24);
                if (type < 0) {
                    // The type byte is bits 16–23, so 0x7f020001 gives 0x02. The first field fixes
                    // it for its class, and a class with no fields is never checked.
                    type = id >>> 16 & 0xff;
                    assertTrue(c.getName(), types.add(type));
                }
                assertEquals(f.getName(), type, id >>> 16 & 0xff);
            }
        }
    }

    @Test
    public void adsAttrsIndicesPointAtTheirAttrs() {
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }
}
