/*
 * Plays one in-memory PCM clip through a streaming AudioTrack, once or looped. The constructor
 * counts frames and builds the track, and play starts a worker thread that applies pitch and
 * panning, writes the bytes in 256-byte chunks, lets a one-shot clip drain and then releases the
 * track. The caller's thread and the worker share state through volatile flags and the track's
 * monitor: suspend and resume toggle a pause that the worker waits on, and stop clears the active
 * flag so the write loop ends. Once the flag is cleared or the track is uninitialized, the control
 * methods return without effect.
 */
package com.selmelia.mengine.lib;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.os.Build;

import java.io.ByteArrayInputStream;
import java.io.IOException;

class MAudio
{
    private volatile boolean      mActive     = true;
    private volatile boolean      mPaused     = false;
    /**
     * Clip length in frames, used both for progress and to tell when a one-shot clip has drained.
     */
    private          int          mFrameCount;
    private volatile AudioTrack   mAudioTrack = null;
    private          byte[]       mAudioData  = null;
    /**
     * Speed factor read once when a worker starts; 1 leaves the rate unchanged.
     */
    private volatile float        mPitch      = 1;
    /**
     * Read once when a worker starts and applied only to stereo tracks; see the gain sums in the
     * worker.
     */
    private volatile float        mPanning    = 0;
    private volatile float        mVolume     = 0.0f;
    private volatile int          minBufferSize;
    private final    boolean      mLooped;
    
    /**
     * Pitch and pan are stored before play so the worker picks them up when it starts.
     */
    public static MAudio CreateAudioAndPlay(byte[] audioData, int frameCount, int rate, int channel, int bitsPerSample, boolean looped, float pitch, float pan) {
        MAudio audio = new MAudio(audioData, frameCount, rate, channel, bitsPerSample, looped);
        audio.mPitch = pitch;
        audio.mPanning = pan;
        audio.play();
        return audio;
    }

    public MAudio(byte[] audioData, int frameCount, int rate, int channel, int bitsPerSample,boolean looped) {
        mAudioData = audioData;
        mLooped = looped;
        // The frameCount argument is a byte count: 176400 bytes of stereo 16-bit data gives 176400
        // / 2 / 2 = 44100 frames.
        mFrameCount = frameCount / (channel == 2 ? 2 : 1);
        if (bitsPerSample == 16) {
            // A frame is one sample per channel and a 16-bit sample two bytes, so the byte count
            // is divided by both to get frames for progress.
            mFrameCount /= 2;
        }

        int channelConfig;
        switch (channel) {
            case 2:
                channelConfig = AudioFormat.CHANNEL_OUT_STEREO;
                break;
            default:
                channelConfig = AudioFormat.CHANNEL_OUT_MONO;
                break;
        }

        int encoding = AudioFormat.ENCODING_PCM_8BIT;
        if (bitsPerSample == 16) {
            encoding = AudioFormat.ENCODING_PCM_16BIT;
        }

        // Stream mode with the platform minimum buffer means the worker feeds data bit by bit
        // instead of loading the clip up front.
        minBufferSize = AudioTrack.getMinBufferSize(rate, channelConfig, encoding);
        mAudioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, rate, channelConfig, encoding, minBufferSize, AudioTrack.MODE_STREAM);

        // Stores full volume in mVolume, which later caps the per-channel pan gains.
        setVolume(1);
    }

    // Destructor -----------------------------------------------------------------------------------
    @Override
    public void finalize() {
        // A track that never initialized is left alone rather than stopped and released.
        if (mAudioTrack.getState() == AudioTrack.STATE_UNINITIALIZED) {
            return;
        }
        mAudioTrack.stop();
        mAudioTrack.release();
    }

    //-----------------------------------------------------------------------------------------------
    public void setVolume(float volume) {
        // Locking on the track keeps a volume change from interleaving with stop or with the
        // worker's release.
        synchronized (mAudioTrack) {
            if (!mActive || mAudioTrack.getState() == AudioTrack.STATE_UNINITIALIZED) {
                return;
            }
            mVolume = volume;
            mAudioTrack.setStereoVolume(volume, volume);
        }
    }

    // Start playback -------------------------------------------------------------------------------
    public void play() {
        if (!mActive || mAudioTrack.getState() == AudioTrack.STATE_UNINITIALIZED) {
            return;
        }
        // Each call starts a new worker thread.
        new AudioThread().start();
    }

    // Stop the playback ----------------------------------------------------------------------------
    public void stop() {
        synchronized (mAudioTrack) {
            if (!mActive || mAudioTrack.getState() == AudioTrack.STATE_UNINITIALIZED) {
                return;
            }
            // Clearing mActive ends the worker's write loop. Clearing mPaused and notifying wakes
            // a worker blocked in pause so it can see the flag, finish and release the track.
            mAudioTrack.pause();
            mActive = false;
            mPaused = false;
            mAudioTrack.notifyAll();
        }
    }

    //-----------------------------------------------------------------------------------------------
    public void suspend() {
        synchronized (mAudioTrack) {
            if (!mActive || mAudioTrack.getState() == AudioTrack.STATE_UNINITIALIZED) {
                return;
            }
            // Only the flag is set, and the track is not paused. The worker blocks after its next
            // chunk, so data already queued in the track still plays.
            mPaused = true;
        }
    }

    //-----------------------------------------------------------------------------------------------
    public void resume() {
        synchronized (mAudioTrack) {
            if (!mActive || mAudioTrack.getState() == AudioTrack.STATE_UNINITIALIZED) {
                return;
            }
            mPaused = false;
            // Wakes the worker blocked in its pause wait.
            mAudioTrack.notifyAll();
        }
    }

    //-----------------------------------------------------------------------------------------------
    public boolean isPlaying() {
        boolean isPlaying = false;
        synchronized (mAudioTrack) {
            // A suspended sound still reports true, since only the active flag and the track state
            // are checked.
            isPlaying = (mActive && mAudioTrack.getState() != AudioTrack.STATE_UNINITIALIZED);
        }
        return isPlaying;
    }

    public int getProgress() {
        int position = 0;
        synchronized (mAudioTrack) {
            if (mActive && mAudioTrack.getState() != AudioTrack.STATE_UNINITIALIZED) {
                // Head position in frames within the current round over total frames, as a
                // percentage: 22050 of 44100 frames gives 50, and so do 66150 in a loop.
                position = (int) ((float)mAudioTrack.getPlaybackHeadPosition() % mFrameCount / mFrameCount * 100);
            }
        }
        return position;

    }

    // Audio thread ---------------------------------------------------------------------------------
    class AudioThread extends Thread
    {
        public AudioThread() {
        }

        @Override
        public void run() {
            ByteArrayInputStream is = new ByteArrayInputStream(mAudioData);

            minBufferSize *= 2;
            byte[] buffer = new byte[256];

            // Above API 23, pitch goes through PlaybackParams, and a rejected value is printed
            // while playback carries on. Older devices scale the sample rate instead, which
            // changes speed too: pitch 1.5 at 44100 Hz gives 66150.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                try {
                    PlaybackParams playbackParams = new PlaybackParams();
                    playbackParams.setPitch(mPitch);
                    mAudioTrack.setPlaybackParams(playbackParams);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                }
            }
            else {
                int newPlaybackRate = (int)(mPitch * mAudioTrack.getPlaybackRate());
                mAudioTrack.setPlaybackRate(newPlaybackRate);
            }

            // Panning only affects stereo tracks. The gains are (100 - pan) / 100 and (100 + pan)
            // / 100, each capped at mVolume.
            if (mAudioTrack.getChannelCount() > 1) {
                // Pan -40 with volume 1 gives left min(1.4, 1) = 1 and right min(0.6, 1) = 0.6.
                float lVolume = Math.min((100.0f - mPanning) / 100.0f, mVolume);
                float rVolume = Math.min((100.0f + mPanning) / 100.0f, mVolume);
                
                mAudioTrack.setStereoVolume(lVolume, rVolume);
            }

            mAudioTrack.play();

            try {

                // A looped sound starts again from its first byte until it is stopped.
                do {
                    // Rewinds to the start of the clip, since the stream's mark begins at position
                    // 0.
                    is.reset();
                    // Stops at the end of the data or once stop clears mActive, checked after each
                    // read.
                    for (int len; (len = is.read(buffer)) != -1 && mActive == true; ) {

                        // In stream mode the write blocks until the track has room, which paces
                        // this loop to playback.
                        mAudioTrack.write(buffer, 0, len);
                        synchronized (mAudioTrack) {
                            // A loop rather than a single wait, so the worker only continues once
                            // resume or stop has cleared mPaused.
                            while (mPaused) {
                                try {
                                    mAudioTrack.wait();
                                } catch (InterruptedException ex) {
                                    // The interrupt flag is restored, but the worker keeps waiting
                                    // while still paused.
                                    Thread.currentThread().interrupt();
                                }
                            }
                        }
                    }
                } while (mLooped && mActive);

            } catch (IOException e) {
                e.printStackTrace();
            }

            // A sound that ran to its end lets the queued samples play out before release.
            int head;
            // Sleeps for the frames left at the current rate. With 44100 frames, the head at 22050
            // and a rate of 44100, that is 22050 * 1000 / 44100 + 1 = 501 ms, then it checks
            // again.
            while (!mLooped && mActive && (head = mAudioTrack.getPlaybackHeadPosition()) < mFrameCount) {
                try {
                    Thread.sleep((mFrameCount - head) * 1000L / mAudioTrack.getPlaybackRate() + 1);
                } catch (InterruptedException ex) {
                    Thread.currentThread().interrupt();
                    break;
                }
            }

            // Release and the cleared flag happen under the lock, so the control methods see both
            // together.
            synchronized (mAudioTrack) {
                mAudioTrack.flush();
                mAudioTrack.release();
                mActive = false;
            }
        }
    }
}
