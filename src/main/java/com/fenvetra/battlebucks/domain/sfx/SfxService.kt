/*
 * A bound service that loads fourteen raw sound resources into one SoundPool when it is created
 * and releases that pool when it is destroyed. Clients receive the binder from onBind. The public
 * sounds map links fixed ids 1 to 14 to the sample ids returned by SoundPool.load, and those
 * sample ids are what playback needs. Loading is asynchronous, so a sample may not be ready right
 * after onCreate returns.
 */
package com.fenvetra.battlebucks.domain.sfx

import android.app.Service
import android.content.Intent
import android.media.SoundPool
import android.os.IBinder
import sfx.binder.SfxBinder
import com.fenvetra.battlebucks.R

class SfxService : Service() {

    private val binder = SfxBinder(this)
    /**
     * This is set only in onCreate, so reading it before onCreate runs throws.
     */
    private lateinit var soundPool: SoundPool
    val sounds = mutableMapOf<Int, Int>()

    override fun onBind(intent: Intent?): IBinder {
        return binder
    }

    override fun onCreate() {
        super.onCreate()
        // With setMaxStreams(1), only one sound plays at a time.
        soundPool = SoundPool.Builder()
            .setMaxStreams(1)
            .build()

        // Sound ids 1..14 mapped to their loaded samples
        sounds[1] = soundPool.load(this, R.raw.balloon_pop, 1)
        sounds[2] = soundPool.load(this, R.raw.balloon_pop_typed, 1)
        sounds[3] = soundPool.load(this, R.raw.coin_count, 1)
        sounds[4] = soundPool.load(this, R.raw.coin_landing, 1)
        sounds[5] = soundPool.load(this, R.raw.fist_fall, 1)
        sounds[6] = soundPool.load(this,R.raw.bump_impact,1)
        sounds[7] = soundPool.load(this, R.raw.pc_steps, 1)
        sounds[8] = soundPool.load(this, R.raw.pc_keyboard_typing, 1)
        sounds[9] = soundPool.load(this, R.raw.pc_typing_inboard, 1)
        sounds[10] = soundPool.load(this, R.raw.water_left_right_wash, 1)
        sounds[11] = soundPool.load(this, R.raw.water_right_left_wash, 1)
        sounds[12] = soundPool.load(this,R.raw.red_alert_trigger,1)
        sounds[13] = soundPool.load(this,R.raw.alert_notification,1)
        sounds[14] = soundPool.load(this,R.raw.error_beep,1)
    }

    override fun onDestroy() {
        // After release, the sample ids in sounds no longer refer to anything playable.
        soundPool.release()
        super.onDestroy()
    }
}
