package com.dralatec.traceback.ads;

import static org.junit.Assert.*;

import java.lang.reflect.Modifier;

import org.junit.Test;

public class FieldFinderTest
{
    @SuppressWarnings("unused")
    static class Holder
    {
        String first = "first";
        static final String CONSTANT = "constant";
        String second = "second";
        CharSequence sequence = "sequence";
    }

    @Test
    public void findsTheNthFieldOfTheTypeWithTheModifiersAsked()
    {
        FieldFinder finder = new FieldFinder();
        // Excluding STATIC skips CONSTANT, so indexes 0 and 1 are first and second, in the order
        // they are declared.
        assertEquals("first", finder.findFieldByCriteria(Holder.class, String.class, 0, false, 0, Modifier.STATIC, false, 0).getName());
        assertEquals("second", finder.findFieldByCriteria(Holder.class, String.class, 0, false, 0, Modifier.STATIC, false, 1).getName());
        // Requiring STATIC leaves CONSTANT as the only String field.
        assertEquals("CONSTANT", finder.findFieldByCriteria(Holder.class, String.class, Modifier.STATIC, false, 0, 0, false, 0).getName());
        assertEquals("sequence", finder.findFieldByCriteria(Holder.class, CharSequence.class, 0, false, 0, 0, true, 0).getName());
        // With no modifier criteria all three String fields count; the CharSequence field does
        // not.
        assertEquals(3, finder.listFields(Holder.class, FieldFinder.newQueryBuilder().forClass(String.class).build()).size());
    }
}
