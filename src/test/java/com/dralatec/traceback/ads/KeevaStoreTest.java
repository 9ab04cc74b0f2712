package com.dralatec.traceback.ads;

import static org.junit.Assert.*;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeevaStoreTest
{
    @Test
    public void getValuesKeepsOnlyTheKeysThatStartWithThePrefix()
    {
        KeevaStore store = new KeevaStore(RuntimeEnvironment.getApplication(), "", "filter");
        store.putNonEncryptedValue("user_1", "a");
        store.putNonEncryptedValue("USER_2", "b");
        store.putNonEncryptedValue("userX3", "c");
        store.putNonEncryptedValue("other", "d");

        // The prefix match is literal and case-sensitive: USER_2 and userX3 are left out, so _ is
        // not a wildcard here.
        Map<String, String> values = store.getValues(KeyFilter.of("user_"));
        assertEquals(1, values.size());
        assertEquals("a", values.get("user_1"));
    }
}
