package com.dralatec.traceback.ads;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BroadcastHubTest
{
    /**
     * Each receiver records "name:action", so both who got a broadcast and which one can be
     * checked.
     */
    private final List<String> received = new ArrayList<>();

    private BroadcastReceiver receiver(final String name)
    {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(name + ":" + intent.getAction());
            }
        };
    }

    @Test
    public void deliversOnTheMainThreadToTheReceiversWhoseFilterMatches()
    {
        BroadcastHub hub = BroadcastHub.getInstance(RuntimeEnvironment.getApplication());
        hub.registerReceiver(receiver("first"), new IntentFilter("hub.one"));
        hub.registerReceiver(receiver("second"), new IntentFilter("hub.two"));

        hub.sendBroadcast(new Intent("hub.one"));
        // sendBroadcast only posts to the main looper; nothing arrives until the looper is idled.
        assertTrue(received.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Only the receiver whose filter names hub.one gets it.
        assertEquals(List.of("first:hub.one"), received);
    }

    @Test
    public void startDeliversWhatIsWaitingAndUnregisteredReceiversGetNothing()
    {
        BroadcastHub hub = BroadcastHub.getInstance(RuntimeEnvironment.getApplication());
        BroadcastReceiver gone = receiver("gone");
        hub.registerReceiver(receiver("kept"), new IntentFilter("hub.three"));
        hub.registerReceiver(gone, new IntentFilter("hub.three"));
        // Unregistering before the send keeps "gone" from receiving anything.
        hub.unregisterReceiver(gone);

        hub.sendBroadcast(new Intent("hub.three"));
        // start delivers the waiting broadcast at once, without idling the looper.
        hub.start();
        assertEquals(List.of("kept:hub.three"), received);
        shadowOf(Looper.getMainLooper()).idle();
        // Idling afterwards delivers nothing more, so start used up what was waiting.
        assertEquals(1, received.size());
    }
}
