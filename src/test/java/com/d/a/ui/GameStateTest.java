/*
 * Tests GameState's static money formatting and its instance gates on sound, music, vibration and
 * the balance threshold. Sound, Music and Input are replaced with proxies that log each call into
 * a list, so each test can assert exactly which calls went through.
 */
package com.d.a.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

/** GameState's rules: money text, the settings gates on sound, music and vibration, the money threshold. */
public class GameStateTest {
    final List<String> calls = new ArrayList<>();

    /** Stand-in audio or input object that records each call and answers "not playing". */
    <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> {
            // Each call logs its name with the first argument appended, so vibrate(300) logs
            // vibrate300.
            calls.add(m.getName() + (a != null && a.length > 0 ? a[0] : ""));
            Class<?> r = m.getReturnType();
            // Primitive returns get their zero value, so isPlaying answers false.
            return r.isPrimitive() && r != void.class ? Array.get(Array.newInstance(r, 1), 0) : null;
        }));
    }

    @Test
    public void moneyIsGroupedBelowAMillionThenShownInThousandsAndMillions() {
        // The separator is read from the format itself, so the test holds under any default
        // locale.
        char g = GameState.plainFormat.getDecimalFormatSymbols().getGroupingSeparator();
        assertEquals("999" + g + "999", GameState.formatMoney(999999));
        // 2500999 becomes 2,500 thousands: the trailing 999 is dropped, not rounded.
        assertEquals("2" + g + "500K", GameState.formatMoney(2500999));
        assertEquals("150M", GameState.formatMoney(150000000));
        assertEquals("", GameState.formatMoney(-5));
    }

    @Test
    public void soundsPlayOnlyWhileSoundIsOn() {
        GameState gs = new GameState();
        gs.addSound = recorder(Sound.class);
        gs.soundEnabled = false;
        gs.playClickSound();
        assertTrue(calls.isEmpty());
        gs.soundEnabled = true;
        gs.playClickSound();
        gs.playChipSound(); // betSound not loaded: nothing happens
        assertEquals(List.of("play"), calls);
    }

    @Test
    public void turnWarningStartsTheTimerTrackOnceAndActingPausesIt() {
        GameState gs = new GameState();
        gs.timerSound = recorder(Music.class);
        gs.soundEnabled = false;
        gs.playWarning();
        assertTrue(calls.isEmpty());
        gs.soundEnabled = true;
        gs.playWarning();
        gs.onPlayerActive();
        // isPlaying is asked first, and because it answers false, play runs; onPlayerActive then
        // pauses the track.
        assertEquals(List.of("isPlaying", "play", "pause"), calls);
    }

    @Test
    public void vibrationFollowsTheVibrateSetting() {
        // Gdx.input is a static shared by the whole run; a new GameState does not vibrate until
        // vibrateEnabled is set.
        Gdx.input = recorder(Input.class);
        GameState gs = new GameState();
        gs.vibrate(300);
        gs.vibrateShort();
        assertTrue(calls.isEmpty());
        gs.vibrateEnabled = true;
        gs.vibrate(300);
        gs.vibrateShort();
        // vibrateShort asks for 50 ms.
        assertEquals(List.of("vibrate300", "vibrate50"), calls);
    }

    @Test
    public void belowThresholdUsesXuInMode0AndChipsOtherwise() {
        GameState gs = new GameState();
        gs.balanceThreshold = 10;
        gs.paymentMode = 0;
        gs.player.xuBalance = 9;
        gs.player.chipBalance = 10999; // 10 after dividing by maxRatio 1000
        assertFalse(gs.isBelowThreshold());
        gs.player.chipBalance = 9999;
        assertTrue(gs.isBelowThreshold());
        gs.paymentMode = 1;
        // In mode 1, 9 chips and no xu are below the threshold of 10.
        gs.player.chipBalance = 9;
        gs.player.xuBalance = 0;
        assertTrue(gs.isBelowThreshold());
        gs.player.xuBalance = 1; // 1000 after multiplying by minRatio
        assertFalse(gs.isBelowThreshold());
    }
}
