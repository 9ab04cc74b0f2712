/*
 * Keeps a static map of looping background MediaPlayers keyed by an id that is also the file to
 * play, either an absolute path or an asset name. createBackgroundPlayer creates and prepares each
 * player, and the play, pause, stop and volume calls then drive it by id; unknown ids are ignored
 * or return zero. hasFocus starts false, so playBackgroundMusic does nothing until
 * onEnterForeground has run. onEnterBackground pauses the players that are playing and marks them
 * isPaused, so that onEnterForeground resumes only those.
 */
package com.selmelia.mengine.lib;

import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;

public class MMusic {
    private MMusic() {
    }

    private static boolean hasFocus;

    private static HashMap<String, MEnginePlayer> players = new HashMap<String, MEnginePlayer>();

    private static class MEnginePlayer {
        public MediaPlayer mediaPlayer;
        public String filePath;
        /**
         * Holds the last value given to playBackgroundMusic or setBackgroundVolume;
         * getBackgroundVolume returns it.
         */
        public float volume;
        /**
         * Marks a player paused in place, so playing it again or returning to the foreground
         * resumes it instead of preparing it again.
         */
        public boolean isPaused;

        public MEnginePlayer(String in_filePath) {
            this.mediaPlayer = new MediaPlayer();
            this.filePath = in_filePath;
            this.volume = 1.0f;
            this.isPaused = false;
        }
    }

    /**
     * Creating a player with an id that already exists stops and releases the old one first.
     */
    public static void createBackgroundPlayer(String id) {
        destroyBackgroundPlayer(id);
        // The id is used as the file path; the player is prepared here but not started.
        MEnginePlayer player = new MEnginePlayer(id);
        initMediaPlayer(player);
        players.put(id, player);
    }

    public static void destroyBackgroundPlayer(String id) {
        // Removing the entry turns later calls with this id into no-ops until the player is
        // created again; the sleep blocks the calling thread for 50 ms.
        if (players.containsKey(id)) {
            MediaPlayer player = players.get(id).mediaPlayer;
            player.stop();
            // Short pause between stop and release
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            player.release();
            players.remove(id);
        }
    }

    public static void playBackgroundMusic(String id, float volume, float timeFromStart) {
        // Si l'app n'est pas en foreground, on sort
        if (!hasFocus) {
            return;
        }

        if (players.containsKey(id)) {
            players.get(id).volume = volume;
            MediaPlayer player = players.get(id).mediaPlayer;
            // A paused player resumes from where it stopped and ignores timeFromStart. Otherwise
            // the player is prepared again and seeks to timeFromStart seconds, so 2.5 becomes 2500
            // ms.
            if (players.get(id).isPaused) {
                players.get(id).isPaused = false;
            } else {
                // Réinitialise le player puis se place à la position demandée
                initMediaPlayer(players.get(id));
                player.seekTo((int) (timeFromStart * 1000));
            }

            // The stored volume is applied only when playback starts here; a player that is
            // already playing keeps its current volume.
            if (!player.isPlaying()) {
                player.setLooping(true);
                player.setVolume(volume, volume);
                player.start();
            }
        }
    }

    /**
     * stop leaves the player needing a new prepare; playBackgroundMusic does this through
     * initMediaPlayer because stop clears isPaused.
     */
    public static void stopBackgroundMusic(String id) {
        if (players.containsKey(id)) {
            players.get(id).mediaPlayer.stop();
            players.get(id).isPaused = false;
        }
    }

    public static void pauseBackgroundMusic(String id) {
        if (players.containsKey(id)) {
            MediaPlayer player = players.get(id).mediaPlayer;
            if (player.isPlaying()) {
                player.pause();
                players.get(id).isPaused = true;
            }
        }
    }

    public static void setBackgroundVolume(String id, float volume) {
        // Clamped into 0..1 before it is applied and stored, so 1.5 becomes 1.0 and -0.2 becomes
        // 0.0.
        if (volume > 1.0f)
            volume = 1.0f;
        if (volume < 0.0f)
            volume = 0.0f;
        if (players.containsKey(id)) {
            players.get(id).mediaPlayer.setVolume(volume, volume);
            players.get(id).volume = volume;
        }
    }

    public static float getBackgroundVolume(String id) {
        return players.containsKey(id)? players.get(id).volume : 0.0f;
    }

    public static float getBackgroundMusicLength(String id) {
        // MediaPlayer reports milliseconds, so a three-minute track returns 180000.0.
        return players.containsKey(id)? players.get(id).mediaPlayer.getDuration() : 0.0f;
    }

    public static float getBackgroundMusicPosition(String id) {
        return players.containsKey(id)? players.get(id).mediaPlayer.getCurrentPosition() : 0.0f;
    }

    public static boolean isBackgroundMusicPlayingJNI(String id) {
        return players.containsKey(id)? players.get(id).mediaPlayer.isPlaying() : false;
    }

    public static void onEnterBackground() {
        hasFocus = false;

        if (players.isEmpty() == false) {
            for (MEnginePlayer player : players.values()) {
                // Each player gets its own try, so an IllegalStateException from one player does
                // not stop the others from being paused.
                try {
                    if (player != null && player.mediaPlayer != null && player.mediaPlayer.isPlaying()) {
                        player.mediaPlayer.pause();
                        player.isPaused = true;
                    }
                } catch (IllegalStateException e)
                {
                }
            }
        }
    }

    public static void onEnterForeground() {
        hasFocus = true;

        if (players.isEmpty() == false) {
            for (MEnginePlayer player : players.values()) {
                try {
                    // Only players paused in place are restarted; stopped players have isPaused
                    // false and stay silent.
                    if (!player.mediaPlayer.isPlaying() && player.isPaused) {
                        player.mediaPlayer.start();
                        player.isPaused = false;
                    }
                } catch (IllegalStateException e)
                {
                }
            }
        }
    }

    private static void initMediaPlayer(MEnginePlayer player) {
        String filePath = player.filePath;
        MediaPlayer mediaPlayer = player.mediaPlayer;

        // reset returns the player to the idle state so a new data source can be set, whether it
        // was fresh, stopped or playing.
        mediaPlayer.reset();
        try {
            // Paths starting with "/" are read from the file system; anything else is opened from
            // the app assets with openFd, which needs the asset stored uncompressed.
            if(filePath.startsWith("/")) {
                FileInputStream in = new FileInputStream(filePath);
                mediaPlayer.setDataSource(in.getFD());
                in.close();
            }
            else {
                AssetFileDescriptor descriptor = MEngineHelper.getContext().getAssets().openFd(filePath);
                mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            }
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
    }
}
