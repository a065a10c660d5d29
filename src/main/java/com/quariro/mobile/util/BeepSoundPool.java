/*
 * A lazily created singleton wraps one ToneGenerator. createSoundPool builds it and clears both
 * flags, playBeepSound sounds a 150 ms beep and sets played, and releaseSoundPool frees it and
 * sets paused.
 */
package com.quariro.mobile.util;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;

/** The capture beep: one shared tone player, played once a shot until released. */
public class BeepSoundPool {
    private static BeepSoundPool instance;
    private ToneGenerator tone;
    /**
     * Set by each beep and cleared only by createSoundPool or resumeBeepSound. playBeepSound does
     * not read it, so callers check isPlayed to beep once.
     */
    private boolean played;
    private boolean paused;

    public static synchronized BeepSoundPool getInstance() {
        if (instance == null) instance = new BeepSoundPool();
        return instance;
    }

    /** true when the player is ready. */
    public boolean createSoundPool(Context context) {
        if (tone == null) {
            try {
                tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
            } catch (RuntimeException e) {
                CommonUtils.log("e", "mleader beep: " + e);
                return false;
            }
        }
        played = false;
        paused = false;
        return true;
    }

    public void playBeepSound() {
        if (tone == null || paused) return;
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        played = true;
    }

    public void resumeBeepSound() {
        // After releaseSoundPool this alone does not bring sound back, since tone stays null until
        // createSoundPool.
        paused = false;
        played = false;
    }

    public boolean isPlayed() {
        return played;
    }

    public boolean isPaused() {
        return paused;
    }

    public void releaseSoundPool() {
        if (tone != null) {
            tone.release();
            tone = null;
        }
        paused = true;
    }
}
