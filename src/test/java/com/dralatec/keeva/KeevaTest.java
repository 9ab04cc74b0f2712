package com.dralatec.keeva;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeevaTest
{
    private Keeva open(String name)
    {
        return new Keeva(RuntimeEnvironment.getApplication(), "", name);
    }

    @Test
    public void storesReadsBackReplacesAndRemovesValues()
    {
        Keeva keeva = open("values");
        assertNull(keeva.getForNonEncryptedKey("level"));
        keeva.putForNonEncryptedKey("level", "3");
        keeva.putForNonEncryptedKey("level", "4");
        // A fresh instance with the same name sees the value, so the write reached storage and was
        // not only kept in the first instance.
        assertEquals("4", open("values").getForNonEncryptedKey("level"));
        keeva.removeForNonEncryptedKey("level");
        assertNull(keeva.getForNonEncryptedKey("level"));
    }

    @Test
    public void queriesMatchKeysAsLikePatternsInTheOrderStored()
    {
        Keeva keeva = open("queue");
        keeva.putForNonEncryptedKey("event.2", "b");
        keeva.putForNonEncryptedKey("event.1", "a");
        keeva.putForNonEncryptedKey("other", "c");
        keeva.putForNonEncryptedKey("event.3", "d");
        // % is a LIKE wildcard: "event.%" matches the three event keys but not "other".
        assertEquals(3, keeva.countForNonEncryptedQuery("event.%"));
        // Keys come back in the order they were stored, not sorted: event.2 was stored before
        // event.1.
        assertEquals(List.of("event.2", "event.1", "event.3"), new ArrayList<>(keeva.getForNonEncryptedQuery("event.%").keySet()));

        // A limit of 2 keeps the first two matches in stored order.
        HashMap<String, String> firstTwo = keeva.getForNonEncryptedQuery("event.%", 2);
        assertEquals(2, firstTwo.size());
        assertEquals("b", firstTwo.get("event.2"));
        assertEquals("a", firstTwo.get("event.1"));
    }

    @Test
    public void storesWithDifferentNamesAreApart()
    {
        open("first").putForNonEncryptedKey("key", "value");
        assertNull(open("second").getForNonEncryptedKey("key"));
        // % matches every key, so a count of 0 means the second store holds nothing at all.
        assertEquals(0, open("second").countForNonEncryptedQuery("%"));
    }
}
