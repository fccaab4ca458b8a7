/*
 * Loads the app's clips into a SoundPool with two simultaneous streams of stream type 3. It keeps
 * the IDs of the tick, beep, chime, fixed and lost clips, and GpsFixListener reads the last two
 * and the pool directly. Each play method scales volume by the stream's current level over its
 * maximum.
 */
package app.survey;

import android.media.AudioManager;
import android.media.SoundPool;

import app.activity.ProjectMapActivity;
import com.dratalia.beltedor.R;

public final class SoundPlayer {
    public AudioManager audioManager;
    public int beepSound;
    public int chimeSound;
    public int fixedSound;
    public int lostSound;
    public SoundPool soundPool;
    public int tickSound;

    public SoundPlayer(ProjectMapActivity activity) {
        if (this.soundPool == null) {
            SoundPool pool = new SoundPool(2, 3, 0);
            this.soundPool = pool;
            // load returns an ID at once while decoding goes on in the background, so a clip
            // played right after construction may not sound yet.
            pool.load(activity, R.raw.dial, 2);
            this.soundPool.load(activity, R.raw.nav_sound, 2);
            this.tickSound = this.soundPool.load(activity, R.raw.button_tapping3, 1);
            this.beepSound = this.soundPool.load(activity, R.raw.metal_triangle_echoey1, 1);
            this.soundPool.load(activity, R.raw.text_done, 2);
            this.soundPool.load(activity, R.raw.text_got_it, 2);
            this.chimeSound = this.soundPool.load(activity, R.raw.new_mail_ios, 2);
            this.fixedSound = this.soundPool.load(activity, R.raw.modern1, 2);
            this.lostSound = this.soundPool.load(activity, R.raw.modern2, 2);
            this.audioManager = (AudioManager) activity.getSystemService("audio");
        }
    }

    public final void playTick() {
        AudioManager audioManager = this.audioManager;
        // Casting the current level to float before dividing keeps the fraction; integer division
        // would give 0 below the maximum.
        float streamVolume = (float) audioManager.getStreamVolume(3) / audioManager.getStreamMaxVolume(3);
        // Tick and beep use priority 1 and chime priority 2; when both streams are busy, SoundPool
        // stops a lower-priority stream first.
        this.soundPool.play(this.tickSound, streamVolume, streamVolume, 1, 0, 1.0f);
    }

    public final void playChime() {
        AudioManager audioManager = this.audioManager;
        float streamVolume = (float) audioManager.getStreamVolume(3) / audioManager.getStreamMaxVolume(3);
        this.soundPool.play(this.chimeSound, streamVolume, streamVolume, 2, 0, 1.0f);
    }

    public final void playBeep() {
        AudioManager audioManager = this.audioManager;
        float streamVolume = (float) audioManager.getStreamVolume(3) / audioManager.getStreamMaxVolume(3);
        this.soundPool.play(this.beepSound, streamVolume, streamVolume, 1, 0, 1.0f);
    }
}
