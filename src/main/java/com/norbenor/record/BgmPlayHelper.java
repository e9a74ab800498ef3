/*
 * Plays one audio source at a time on a looping MediaPlayer that is reused across calls until stop
 * releases it. playRemindVoice resets the player and prepares it asynchronously. When preparation
 * finishes, the prepared listener starts playback and wakes the main-thread handler, which reports
 * position and duration every 500 ms while audio plays. voiceMediaState tracks the session: 1
 * while preparing, 2 after start or resume, 3 after pause, and 0 after completion, error, failed
 * setup or stop.
 */
package com.norbenor.record;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class BgmPlayHelper {

    private MediaPlayer voicePlayer;

    public interface IPlayCallback {
        void onProgress(long currentMills, long duration);

        void onCompletion();
    }

    IPlayCallback callback;

    private int voiceMediaState = 0;

    private String currentVoiceUrl;

    /**
     * Stores the volume so that a player created later starts at it, and applies it now to both
     * channels if a player exists; 0.5 sets left and right to half.
     */
    public void setVolume(float volume) {
        if (voicePlayer!=null){
            voicePlayer.setVolume(volume, volume);
        }
        this.volume = volume;
    }

    private float volume = 1;
    /**
     * Progress ticker: each message reports position and duration, then reposts itself 500 ms
     * later only while playing, so after a pause the loop ends by itself.
     */
    private Handler handler = new Handler(Looper
            .getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (callback != null && voicePlayer != null) {
                callback.onProgress(voicePlayer.getCurrentPosition(), voicePlayer.getDuration());
            }
            if (voicePlayer != null && voicePlayer.isPlaying()) {
                sendEmptyMessageDelayed(0, 500);
            }
        }
    };

    public void playRemindVoice(String url, final IPlayCallback callback) {
        this.callback = callback;
        this.currentVoiceUrl = url;
        if (voicePlayer == null) {
            voicePlayer = new MediaPlayer();
            voicePlayer.setVolume(volume, volume);
        }
        try {
            // Resetting returns a reused player to the idle state so that a new data source can be
            // set.
            voicePlayer.reset();
            voicePlayer.setDataSource(url);
            voicePlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            voicePlayer
                    .setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            // Playback starts only if the state is still 1, so a preparation that
                            // finishes after the state was cleared does not start audio.
                            if (voiceMediaState == 1) {
                                voiceMediaState = 2;
                                mp.start();
                                handler.sendEmptyMessage(0);
                            }
                        }
                    });

            voicePlayer
                    .setOnErrorListener(new MediaPlayer.OnErrorListener() {
                        @Override
                        public boolean onError(MediaPlayer mp, int what,
                                               int extra) {
                            // An error ends the session as a completion would, and returning true
                            // marks the error as handled.
                            voiceMediaState = 0;
                            if (callback!=null){
                                callback.onCompletion();
                            }
                            // Cancels any pending progress tick.
                            handler.removeMessages(0);
                            return true;
                        }

                    });

            voicePlayer
                    .setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            voiceMediaState = 0;
                            if (callback!=null){
                                callback.onCompletion();
                            }
                            handler.removeMessages(0);
                        }
                    });
            // Looping makes the track repeat until pause or stop.
            voicePlayer.setLooping(true);
            voicePlayer.prepareAsync();
            // Set after prepareAsync returns; if setup throws, this line is skipped and the catch
            // leaves the state at 0.
            voiceMediaState = 1;
        } catch (Exception e) {
            e.printStackTrace();
            voiceMediaState = 0;
            if (callback != null) {
                callback.onCompletion();
            }
        }
    }

    public int getPlayState(){
        return voiceMediaState;
    }
    public String getCurrentVoiceUrl(){
        return currentVoiceUrl;
    }
    public void pause() {
        if (voicePlayer != null && voicePlayer.isPlaying()) {
            voicePlayer.pause();
            voiceMediaState = 3;
        }
    }

    /**
     * Restarts a player that is not playing and restarts the progress ticker.
     */
    public void resume(){
        if (voicePlayer!=null && !voicePlayer.isPlaying()){
            voicePlayer.start();
            voiceMediaState = 2;
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Releases the player, so the next playRemindVoice builds a new one at the stored volume.
     */
    public void stop() {
        if (voicePlayer != null) {
            if (voicePlayer.isPlaying()) {
                voicePlayer.pause();
            }
            voicePlayer.stop();
            voicePlayer.release();
            voicePlayer = null;
            voiceMediaState = 0;
        }
    }

    public void release(){
        stop();
    }
}
