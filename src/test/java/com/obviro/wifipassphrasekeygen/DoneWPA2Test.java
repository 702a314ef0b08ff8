/*
 * Drives the WPA2 key screen through Robolectric by checking a radio option, typing a length and
 * pressing the generate control, then reading the key and the latest toast. The static helpers
 * press and assertDrawnFrom are also used by MotdepasTest, and PassPhraseTest's helpers check
 * which screen each image or the menu action started. Ads are counted as log lines under the
 * StartAppAd tag, and the counts add up within one test, so each expected number includes every
 * earlier ad.
 */
package com.obviro.wifipassphrasekeygen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DoneWPA2Test {

    /**
     * Every key character must occur in this string, and assertDrawnFrom checks only membership,
     * so neither order nor repeats matter.
     */
    static final String WPA_SET =
            "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz,;.:-_{}[]*+-/¿¡?'=)(%#@|!";

    private DoneWPA2 activity;

    @Before
    public void setUp() {
        // setup takes the activity through create, start and resume, so its views and listeners
        // exist before any test touches them.
        activity = Robolectric.buildActivity(DoneWPA2.class).setup().get();
    }

    /** Presses whichever of a generate control's two panels is showing. */
    static void press(Activity activity, int panel, int otherPanel) {
        // One panel of the pair is expected to be visible; if the first is hidden, the other one
        // is clicked without checking its visibility.
        View first = activity.findViewById(panel);
        (first.getVisibility() == View.VISIBLE ? first : activity.findViewById(otherPanel)).performClick();
    }

    private String press() {
        press(activity, R.id.btn_wpa, R.id.btn_wpa2);
        return ((TextView) activity.findViewById(R.id.key_wpa)).getText().toString();
    }

    private String generate(int option, String length) {
        ((RadioButton) activity.findViewById(option)).setChecked(true);
        ((EditText) activity.findViewById(R.id.length)).setText(length);
        return press();
    }

    static void assertDrawnFrom(String set, String key) {
        for (char c : key.toCharArray()) {
            assertTrue(c + " is not in " + set, set.indexOf(c) >= 0);
        }
    }

    @Test
    public void eachOptionGivesAKeyOfItsLengthFromTheSet() {
        // Every case types 30, so only the custom option can use it: opcio1 still gives 8
        // characters, opcio2 gives 20 and opcio3 gives 63, while opcio4 gives 30.
        int[][] cases = {{R.id.opcio1, 8}, {R.id.opcio2, 20}, {R.id.opcio3, 63}, {R.id.opcio4, 30}};
        for (int[] option : cases) {
            String key = generate(option[0], "30");
            assertEquals(option[1], key.length());
            assertDrawnFrom(WPA_SET, key);
        }
    }

    @Test
    public void customLengthMustBeEightToSixtyThree() {
        assertEquals(8, generate(R.id.opcio4, "8").length());
        assertEquals(63, generate(R.id.opcio4, "63").length());
        // 7 and 64 lie just outside the 8 to 63 range, and the empty string can't be read as a
        // number; each must raise err_2, and the shown key stays 63 characters long, as after the
        // 63 press above.
        for (String bad : new String[] {"7", "64", ""}) {
            // Cleared so that the toast checked below belongs to this press and not to an earlier
            // one.
            ShadowToast.reset();
            assertEquals(63, generate(R.id.opcio4, bad).length());
            assertEquals(activity.getString(R.string.err_2), ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void noOptionShowsErr3AndEachPressSwapsThePanels() {
        // Nothing has been checked on the fresh screen, so the press leaves the key empty and
        // raises err_3.
        assertEquals("", press());
        assertEquals(activity.getString(R.string.err_3), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.btn_wpa).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_wpa2).getVisibility());
    }

    @Test
    public void imagesAndMenuOpenTheMenuScreens() {
        activity.findViewById(R.id.imagePatras22).performClick();
        // getNextStartedActivity removes the intent it returns, so each assertOpened consumes one
        // start, and the opens must be checked in the order they happened.
        PassPhraseTest.assertOpened(Capdins.class, activity);
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        // The back image also requests an interstitial, which fails here and shows StartApp.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());

        activity.findViewById(R.id.imagePlus22).performClick();
        PassPhraseTest.assertOpened(Capfora.class, activity);

        // On this screen the menu action opens the launcher menu itself and writes the second
        // StartApp line.
        PassPhraseTest.click(activity, R.string.menu);
        PassPhraseTest.assertOpened(PassPhrase.class, activity);
        assertEquals(2, ShadowLog.getLogsForTag("StartAppAd").size());

        // Back writes the third StartApp line and finishes the screen.
        activity.onBackPressed();
        assertEquals(3, ShadowLog.getLogsForTag("StartAppAd").size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoInterstitialFallsBackToStartApp() {
        activity.findViewById(R.id.imageButtonLogo22).performClick();
        // One StartApp line is expected once the click and all pending UI tasks have run.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }
}
