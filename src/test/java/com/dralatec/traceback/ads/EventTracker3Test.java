package com.dralatec.traceback.ads;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;

public class EventTracker3Test
{
    @Test
    public void buildEventAddsTheNamesToACopyOfTheData() throws Exception
    {
        JSONObject data = new JSONObject().put("score", 12);
        JSONObject event = EventTracker3.buildEvent("menu", "Shop", "42", "opened", data);

        assertEquals(12, event.getInt("score"));
        assertEquals("menu", event.getString(EventKeys.PLACEMENT));
        assertEquals("Shop", event.getString(EventKeys.SOURCE));
        assertEquals("42", event.getString(EventKeys.OBJECT_ID));
        assertEquals("opened", event.getString(EventKeys.MESSAGE));
        // data still has only its score key: buildEvent writes the names into a copy, not into the
        // caller's object.
        assertEquals(1, data.length());
    }
}
