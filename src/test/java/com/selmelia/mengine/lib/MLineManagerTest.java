package com.selmelia.mengine.lib;

import static com.selmelia.testing.EngineLog.await;
import static com.selmelia.testing.EngineLog.mark;
import static org.junit.Assert.assertTrue;

import com.selmelia.testing.Game;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MLineManagerTest
{
    @Test
    public void loginAndLogoutReachTheEngine() throws Exception
    {
        Game.start();
        // Both checks search from this one mark, so the logout callback has to appear after the
        // login, and the login check must pass first.
        long mark = mark();
        MLineManager.LineLogin();
        Game.idle();
        assertTrue(await(mark, "SN2 nativeLineCallback(0)"));

        MLineManager.LineLogout();
        Game.idle();
        assertTrue(await(mark, "SN2 nativeLineCallback(2)"));
    }
}
