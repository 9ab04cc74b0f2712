package com.selmelia.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.selmelia.mengine.lib.MFacebookManager;
import com.selmelia.mengine.lib.MLineManager;
import com.selmelia.mengine.lib.MTwitterManager;
import com.selmelia.rh.MainActivity;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

/** Starts the game as a new process does, and runs the main looper while other threads work. */
public final class Game
{
    // Singletons that keep the first activity given to them; a new process starts without them.
    private static final Class<?>[] MANAGERS = {MFacebookManager.class, MTwitterManager.class, MLineManager.class};

    private Game() {}

    public static MainActivity start() throws Exception
    {
        // Clears each static non-final field, booleans to false and the rest to null, as a fresh
        // process has them.
        for (Class<?> manager : MANAGERS)
            for (Field field : manager.getDeclaredFields())
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()))
                {
                    field.setAccessible(true);
                    field.set(null, field.getType() == boolean.class ? false : null);
                }
        // setup runs create, start and resume; idle then runs what those posted to the main
        // looper.
        MainActivity game = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return game;
    }

    public static void idle()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for up to ten seconds. */
    public static boolean idleUntil(BooleanSupplier condition) throws InterruptedException
    {
        // 200 rounds of 50 ms make the ten seconds; each round idles first so posted work can
        // change the condition.
        for (int i = 0; i < 200; i++)
        {
            idle();
            if (condition.getAsBoolean())
                return true;
            Thread.sleep(50);
        }
        return false;
    }
}
