package com.dralatec.traceback.ads;

import static org.junit.Assert.*;

import java.util.Collections;

import org.junit.Test;

public class SearchBuildersTest
{
    @Test(timeout = 5000)
    public void theClassNodeBuilderAnswersNullForANameItDoesNotKnow()
    {
        assertNull(new ClassNode.NodeInvoker().invoke("unknown", Collections.<Object>emptyList(), null, null));
    }

    @Test
    public void aRegistryMadeWithoutASearchKeepsWhatIsAdded()
    {
        AdNetworkRegistry<String> registry = new AdNetworkRegistry<String>();
        registry.add("adapter");
        assertEquals(Collections.singleton("adapter"), registry.getItems());
    }
}
