package com.dralatec.traceback.ads;

import static org.junit.Assert.*;

import java.util.Collections;

import org.junit.Test;

public class CallContextTest
{
    @Test
    public void namesAreLookedUpOutwardsAndSetWhereTheyAreDefined()
    {
        CallContext root = new CallContext(Collections.<String, Object>singletonMap("level", 1), null);
        CallContext inner = new CallContext(root);
        assertEquals(1, inner.lookup("level"));
        assertNull(inner.lookup("missing"));

        // put on a name defined in an outer scope writes it there rather than making a local.
        inner.put("level", 2);
        assertEquals(2, root.lookup("level"));
        // A name defined nowhere is created in the scope put is called on.
        inner.put("local", 3);
        assertEquals(3, inner.lookup("local"));
        assertNull(root.lookup("local"));
        // getRoot walks up past every parent, not just one level.
        assertSame(root, new CallContext(inner).getRoot());
    }
}
