package com.selmelia.mengine.lib;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.selmelia.rh.MainActivity;
import com.selmelia.testing.EngineLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

/** The engine's sound effect, music and video jobs, run from the started game. */
@RunWith(RobolectricTestRunner.class)
public class EngineMediaTest
{
    /**
     * The started game, kept as its controller so tests can pause, resume and change window focus.
     */
    private ActivityController<MainActivity> game;
    /**
     * Log position from before the game starts; glLines reads only what was logged after it.
     */
    private long mark;

    @Before
    public void startGame() throws Exception
    {
        // Taken before the activity is built, so lines logged while the game starts up count as
        // well.
        mark = EngineLog.mark();
        // The video test later takes window focus away and gives it back, so it has to start with
        // focus.
        game = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
        // Runs the work the startup posted to the main looper before any test step.
        idle();
    }

    @Test
    public void soundEffectsPlaySuspendResumeAndLoop() throws Exception
    {
        // The byte values do not matter; only the length does, since the assertions count bytes
        // written.
        byte[] sound = new byte[1024];
        // Total bytes written per track. The listener runs on audio threads while the test thread
        // reads the map.
        Map<AudioTrack, Integer> written = new ConcurrentHashMap<>();
        // half and goOn pause the first sound halfway; rounds and loopOn pause the looped sound.
        CountDownLatch half = new CountDownLatch(1), goOn = new CountDownLatch(1);
        CountDownLatch rounds = new CountDownLatch(1), loopOn = new CountDownLatch(1);
        ShadowAudioTrack.addAudioDataListener((track, data, format) ->
        {
            // The running total for this track, counting every write so far.
            int bytes = written.merge(track, data.length, Integer::sum);
            // 512 of the 1024 bytes is halfway, which getProgress reports as 50.
            if (bytes == 512)
                hold(half, goOn);
            else if (bytes == 3584)
                hold(rounds, loopOn);
        });

        // 16-bit mono: 1024 bytes are 512 frames.
        MAudio effect = MAudio.CreateAudioAndPlay(sound, sound.length, 22050, 1, 16, false, 1, 0);
        // The audio thread is now held at the halfway write.
        assertTrue(half.await(5, SECONDS));
        // Suspended while its thread is held, so the suspend is in place before any more bytes go
        // out.
        effect.suspend();
        goOn.countDown();
        // Progress is a percentage of the sample: 512 / 1024 = 50.
        assertEquals(50, effect.getProgress());
        effect.setVolume(0.5f);
        // A suspended sound still counts as playing.
        assertTrue(effect.isPlaying());
        effect.resume();
        waitFor(() -> !effect.isPlaying());
        // Only the first sound's track is in the map here. A sound that is not looped writes its
        // 1024 bytes once.
        assertEquals(1024, (int) written.values().iterator().next());

        // Stopped while suspended, a sound ends and lets its track go.
        MAudio stopped = new MAudio(sound, sound.length, 22050, 1, 16, false);
        // Suspended before it is played, the sound writes only part of its data.
        stopped.suspend();
        stopped.play();
        // The second entry appears once this sound has written something.
        waitFor(() -> written.size() == 2);
        stopped.stop();
        // The first track holds 1024 bytes, so the one at 256 belongs to this sound.
        AudioTrack track = written.keySet().stream().filter(t -> written.get(t) == 256).findFirst().get();
        // A released track reports STATE_UNINITIALIZED.
        waitFor(() -> track.getState() == AudioTrack.STATE_UNINITIALIZED);
        // The first sound's track and the loop's track are then the only entries.
        written.remove(track);

        // A looped sound starts again from its first byte until it is stopped. 16-bit stereo: 1024
        // bytes are 256 frames, and 3584 bytes are half of the fourth round.
        MAudio loop = MAudio.CreateAudioAndPlay(sound, sound.length, 22050, 2, 16, true, 1, 50);
        // 3584 = 3 × 1024 + 512, so the loop is held halfway through its fourth round.
        assertTrue(rounds.await(5, SECONDS));
        // Progress counts within the current round (512 / 1024 = 50), not all bytes written.
        assertEquals(50, loop.getProgress());
        loopOn.countDown();
        // More than three rounds' worth of bytes shows that the sound started again.
        waitFor(() -> written.values().stream().anyMatch(bytes -> bytes > 3 * sound.length));
        assertTrue(loop.isPlaying());
        loop.stop();
        // stop() takes effect at once; isPlaying is false without waiting for the audio thread.
        assertFalse(loop.isPlaying());
    }

    @Test
    public void musicPlaysFromAnAssetAndAFileAndSleepsInTheBackground() throws Exception
    {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Players in creation order: index 0 is for the asset and index 1 for the file.
        List<MediaPlayer> created = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created.add(player));
        File file = new File(game.get().getFilesDir(), "theme.ogg");
        // Writes a real file, so that path names an existing file and not an asset.
        Files.write(file.toPath(), new byte[16]);
        String asset = "music/silence.wav", path = file.getPath();
        MMusic.createBackgroundPlayer(asset);
        MMusic.createBackgroundPlayer(path);
        // Volume 0.5, starting 2.5 s in, which is read back as position 2500 ms.
        MMusic.playBackgroundMusic(asset, 0.5f, 2.5f);
        MMusic.playBackgroundMusic(path, 1, 0);
        // Lets the posted starts run before the checks.
        idle();
        assertTrue(MMusic.isBackgroundMusicPlayingJNI(asset) && MMusic.isBackgroundMusicPlayingJNI(path));
        assertEquals(60000, MMusic.getBackgroundMusicLength(asset), 0);
        assertEquals(2500, MMusic.getBackgroundMusicPosition(asset), 0);
        MMusic.setBackgroundVolume(asset, 3);
        // A volume above 1 is clamped to 1.
        assertEquals(1, MMusic.getBackgroundVolume(asset), 0);

        // A paused track goes on where it was; a stopped one, paused before or not, starts again
        // from the time given.
        MMusic.pauseBackgroundMusic(asset);
        MMusic.pauseBackgroundMusic(path);
        MMusic.stopBackgroundMusic(path);
        assertFalse(MMusic.isBackgroundMusicPlayingJNI(asset) || MMusic.isBackgroundMusicPlayingJNI(path));
        // The asset was only paused, so it goes on at 2500 ms and the 9 s start is ignored.
        MMusic.playBackgroundMusic(asset, 0.5f, 9);
        // The file was stopped, so it starts again at 1 s, which is 1000 ms.
        MMusic.playBackgroundMusic(path, 1, 1);
        idle();
        assertEquals(2500, MMusic.getBackgroundMusicPosition(asset), 0);
        assertEquals(1000, MMusic.getBackgroundMusicPosition(path), 0);

        // Pausing the activity pauses every background track, and resuming it starts them all
        // again.
        game.pause();
        assertFalse(MMusic.isBackgroundMusicPlayingJNI(asset) || MMusic.isBackgroundMusicPlayingJNI(path));
        game.resume();
        assertTrue(MMusic.isBackgroundMusicPlayingJNI(asset) && MMusic.isBackgroundMusicPlayingJNI(path));

        // A player created again for the same path releases the one before it.
        MMusic.createBackgroundPlayer(path);
        // END means the file's first player was released.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(created.get(1)).getState());

        MMusic.destroyBackgroundPlayer(asset);
        assertFalse(MMusic.isBackgroundMusicPlayingJNI(asset));
        // A destroyed player reports length 0 rather than failing.
        assertEquals(0, MMusic.getBackgroundMusicLength(asset), 0);
    }

    @Test
    public void videoPlaysOverTheGameAndReportsTouchesKeysAndItsEnd() throws Exception
    {
        // The game's own view is the first child of the content frame. The video overlay is added
        // to it as its last child.
        ViewGroup root = (ViewGroup) ((ViewGroup) game.get().findViewById(android.R.id.content)).getChildAt(0);
        File clip = new File(game.get().getFilesDir(), "intro.mp4");
        // The clip file exists, so its path is used as the video URI unchanged.
        Files.write(clip.toPath(), new byte[16]);
        MVideo.createBackgroundPlayer();
        MVideo.setVolume(0.4f);
        MVideo.playVideo(clip.getPath(), false);
        idle();
        FrameLayout overlay = (FrameLayout) root.getChildAt(root.getChildCount() - 1);
        // The VideoView is the overlay's first child; subtitles are added after it.
        VideoView player = (VideoView) overlay.getChildAt(0);
        assertEquals(clip.getPath(), shadowOf(player).getVideoURIString());
        assertTrue(MVideo.isVideoPlaying() && player.hasFocus());
        MediaPlayer media = new MediaPlayer();
        // The volume set before the video was prepared is applied when the prepare callback fires.
        shadowOf(player).getOnPreparedListener().onPrepared(media);
        assertEquals(0.4f, shadowOf(media).getLeftVolume(), 0);
        // Played again while paused, the video keeps its one overlay.
        int children = root.getChildCount();
        MVideo.pause();
        MVideo.playVideo(clip.getPath(), false);
        idle();
        assertEquals(children, root.getChildCount());
        assertSame(overlay, root.getChildAt(children - 1));

        // Seeks the player directly; MVideo reads the position back from it.
        player.seekTo(1500);
        MVideo.pause();
        assertFalse(MVideo.isVideoPlaying());
        MVideo.resume();
        assertEquals(1500, MVideo.getCurrentPosition());
        // Losing the window keeps the position, and the video goes back to it when the window returns.
        game.windowFocusChanged(false);
        // The seek to 0 happens while the window is away, and regaining focus restores 1500.
        player.seekTo(0);
        game.windowFocusChanged(true);
        assertEquals(1500, MVideo.getCurrentPosition());

        long now = SystemClock.uptimeMillis();
        player.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 6, 0));
        player.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 7, 8, 0));
        // The logged key code 96 is KEYCODE_BUTTON_A.
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BUTTON_A));
        player.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BUTTON_A));
        shadowOf(player).getOnCompletionListener().onCompletion(null);
        assertNull(overlay.getParent());
        // Focus goes back to the game view when the overlay is removed.
        assertTrue(root.getChildAt(0).hasFocus());
        // Touch points, keys and the end reach the engine in the order they were dispatched.
        assertEquals(List.of("SN2 nativeOnTouchBegin(5, 6)", "SN2 nativeOnTouchEnd(7, 8)", "SN2 nativeOnKeyDown(96)",
                "SN2 nativeOnKeyUp(96)", "SN2 nativeOnComplete()"), glLines("SN2 nativeOnTouch", "SN2 nativeOnKey", "SN2 nativeOnComplete"));

        assertTrue(MVideo.isVideoExists("sounds/notification.wav"));
        // videos/intro.mp4 is not found here, although it plays as a raw resource in the subtitle
        // test.
        assertFalse(MVideo.isVideoExists("videos/intro.mp4"));
    }

    @Test
    public void subtitlesStayTheirTimeOrUntilTheMainOneIsRemoved() throws Exception
    {
        MVideo.createBackgroundPlayer();
        MVideo.playVideo("videos/intro.mp4", false);
        idle();
        ViewGroup root = (ViewGroup) ((ViewGroup) game.get().findViewById(android.R.id.content)).getChildAt(0);
        FrameLayout overlay = (FrameLayout) root.getChildAt(root.getChildCount() - 1);
        // A name that is no file is a raw resource named by its base name.
        assertEquals("android.resource://com.selmelia.rh/raw/intro", shadowOf((VideoView) overlay.getChildAt(0)).getVideoURIString());

        // Anchor and pivot (0.5, 1) give bottom-centre gravity.
        MSubtitle main = subtitle("Hello", 0.5f, 1);
        main.mMainSubtitle = true;
        // Anchor (0, 0) gives left-top gravity, and the frame position becomes the margins.
        MSubtitle timed = subtitle("Bye", 0, 0);
        timed.mFramePosX = 10;
        timed.mFramePosY = 20;
        // Lifetime in seconds: 1500 ms.
        timed.mDuration = 1.5f;
        MVideo.addString(main);
        MVideo.addString(timed);
        idle();
        // Overlay children in the order they were added: 0 is the video, 1 is Hello, 2 is Bye.
        TextView hello = (TextView) overlay.getChildAt(1), bye = (TextView) overlay.getChildAt(2);
        assertEquals("Hello", hello.getText().toString());
        assertEquals(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, ((FrameLayout.LayoutParams) hello.getLayoutParams()).gravity);
        FrameLayout.LayoutParams byeAt = (FrameLayout.LayoutParams) bye.getLayoutParams();
        assertEquals(Gravity.LEFT | Gravity.TOP, byeAt.gravity);
        assertEquals(10, byeAt.leftMargin);
        assertEquals(20, byeAt.topMargin);

        MVideo.removeMainSubtitle();
        // 1200 ms is still short of Bye's 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        assertNull(hello.getParent());
        assertSame(overlay, bye.getParent());
        // Removed as soon as it is added, before its view is on screen, the main subtitle still goes.
        MVideo.addString(main);
        MVideo.removeMainSubtitle();
        idle();
        // The video and Bye; the re-added main subtitle never stays.
        assertEquals(2, overlay.getChildCount());
        // 1200 + 400 = 1600 ms, which is past Bye's 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertNull(bye.getParent());
        // One line only: removing the main subtitle reports nothing to the engine.
        assertEquals(List.of("SN2 MSubtitle.onComplete()"), glLines("SN2 MSubtitle"));

        // Stopping takes the overlay down and tells the engine that the video ended.
        MVideo.stop();
        idle();
        assertFalse(MVideo.isVideoPlaying());
        assertNull(overlay.getParent());
        assertEquals(List.of("SN2 nativeOnComplete()"), glLines("SN2 nativeOnComplete"));
    }

    private static MSubtitle subtitle(String text, float x, float y)
    {
        MSubtitle subtitle = new MSubtitle();
        subtitle.mText = text;
        subtitle.mSize = 18;
        subtitle.mTextColor = Color.WHITE;
        // Pivot and anchor share one point, set from x and y.
        subtitle.mPivotX = subtitle.mAnchorX = x;
        subtitle.mPivotY = subtitle.mAnchorY = y;
        return subtitle;
    }

    /** What reached the engine once the GL thread has run every event queued so far. */
    private List<String> glLines(String... prefixes) throws Exception
    {
        CountDownLatch done = new CountDownLatch(1);
        // The GL thread runs its queue in order, so once this runnable has run, every earlier
        // event has too.
        MEngineHelper.runOnGLThread(done::countDown);
        assertTrue(done.await(5, SECONDS));
        return EngineLog.since(mark, prefixes);
    }

    /** Holds the audio thread that wrote the data until the test lets it go on. */
    private static void hold(CountDownLatch reached, CountDownLatch goOn)
    {
        reached.countDown();
        // The listener cannot throw a checked exception, so an interrupt is rethrown unchecked.
        try { goOn.await(); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    private static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException
    {
        // Up to 100 × 50 ms, about 5 s.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++)
            Thread.sleep(50);
        assertTrue(condition.getAsBoolean());
    }

    private static void idle()
    {
        // Runs everything due on the main looper without moving its clock; idleFor does move it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
