package com.dralatec.traceback.ads;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;

import org.json.JSONObject;
import org.junit.Test;

public class JsonEntryTest
{
    @Test
    public void entriesOfOneRequestAreEqualAndHashAlike() throws Exception
    {
        JsonEntry first = new JsonEntry(new PayloadEnvelope(new JSONObject(), false, "request"));
        JsonEntry second = new JsonEntry(new PayloadEnvelope(new JSONObject().put("retry", 1), false, "request"));

        assertEquals(first, second);
        assertEquals(1, new HashSet<JsonEntry>(Arrays.asList(first, second)).size());
        assertEquals(first.hashCode(), new JsonEntry(new PayloadEnvelope(null, false, "request")).hashCode());
    }
}
