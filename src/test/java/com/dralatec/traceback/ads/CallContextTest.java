package com.dralatec.traceback.ads;

import static org.junit.Assert.*;

import java.util.Collections;

import org.junit.Test;

public class CallContextTest
{
    @Test
    public void namesAreLookedUpOutwardsAndSetInTheInnerScope()
    {
        CallContext root = new CallContext(Collections.<String, Object>singletonMap("level", 1), null);
        CallContext inner = new CallContext(root);
        assertEquals(1, inner.lookup("level"));
        assertNull(inner.lookup("missing"));

        inner.put("level", 2);
        assertEquals(2, inner.lookup("level"));
        assertEquals(1, root.lookup("level"));
        assertSame(root, new CallContext(inner).getRoot());
    }
}
