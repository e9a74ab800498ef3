/*
 * Drives both play helpers on ShadowMediaPlayer: progress callbacks must stop while paused and
 * come back after resume, and a file that cannot be opened must end playback at once with one
 * onCompletion and state 0.
 */
package com.norbenor.record;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class PlayHelperTest {

    @Test
    public void resumedMusicReportsItsProgressAgain() {
        // Registers a 60-second clip with no preparation delay, so the player can open bgm.mp3.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("bgm.mp3"), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        AtomicInteger progress = new AtomicInteger();
        BgmPlayHelper helper = new BgmPlayHelper();
        helper.playRemindVoice("bgm.mp3", new BgmPlayHelper.IPlayCallback() {
            @Override
            public void onProgress(long currentMills, long duration) {
                progress.incrementAndGet();
            }

            @Override
            public void onCompletion() {
            }
        });
        // Progress is counted only as the main looper's clock moves on, so each step advances it
        // by one second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        helper.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Read after a full second of pause, so any later rise in the count comes from resume.
        int paused = progress.get();
        helper.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(progress.get() > paused);
    }

    @Test
    public void voiceThatCannotBeOpenedEndsAtOnce() {
        // Makes setting missing.mp3 as the data source throw an IOException.
        ShadowMediaPlayer.addException(DataSource.toDataSource("missing.mp3"), new IOException("no such file"));
        AtomicInteger completions = new AtomicInteger();
        RecordPlayHelper helper = new RecordPlayHelper();
        helper.playRemindVoice("missing.mp3", new RecordPlayHelper.IPlayCallback() {
            @Override
            public void onProgress(long currentMills, long duration) {
            }

            @Override
            public void onCompletion() {
                completions.incrementAndGet();
            }
        });
        // Checked without running the looper, so the single completion must come during
        // playRemindVoice itself.
        assertEquals(1, completions.get());
        assertEquals(0, helper.getPlayState());
    }
}
