/*
 * Drives the password screen by setting the four group toggles and the length field, pressing
 * whichever generate panel is showing, and reading the password and the latest toast. Characters
 * are checked against the chosen groups with DoneWPA2Test.assertDrawnFrom. The images, the menu
 * action and the back press are checked for the screen they open and for the AppBrain or StartApp
 * log lines they write, and these counts add up within a test.
 */
package com.obviro.wifipassphrasekeygen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MotdepasTest {

    /**
     * Paired by index with GROUPS: toggle1 goes with the capitals, toggle2 with the small letters,
     * toggle4 with the digits and toggle5 with the symbols.
     */
    private static final int[] TOGGLES = {R.id.toggle1, R.id.toggle2, R.id.toggle4, R.id.toggle5};
    private static final String[] GROUPS = {
            "ABCDEFGHIJKLMNOPQRSTUVWXYZ", "abcdefghijklmnopqrstuvwxyz", "0123456789", ",;.:-_{}[]*+-/¿¡?'=)(%#@|!"};

    private Motdepas activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Motdepas.class).setup().get();
    }

    /** Sets the toggles and the length, presses the generate control, and returns the password. */
    private String generate(String length, boolean... groups) {
        // groups must hold one flag per toggle, in TOGGLES order; fewer flags throw
        // ArrayIndexOutOfBoundsException, and any extra ones are ignored.
        for (int i = 0; i < TOGGLES.length; i++) {
            ((ToggleButton) activity.findViewById(TOGGLES[i])).setChecked(groups[i]);
        }
        ((EditText) activity.findViewById(R.id.num_length)).setText(length);
        DoneWPA2Test.press(activity, R.id.btn_password, R.id.btn_password2);
        return ((TextView) activity.findViewById(R.id.key_password)).getText().toString();
    }

    @Test
    public void chosenGroupsGiveAPasswordOfTheTypedLengthFromThoseGroupsOnly() {
        // Each group is switched on alone, so every one of the 40 characters must come from that
        // group.
        for (int g = 0; g < GROUPS.length; g++) {
            boolean[] only = new boolean[4];
            only[g] = true;
            String password = generate("40", only);
            assertEquals(40, password.length());
            DoneWPA2Test.assertDrawnFrom(GROUPS[g], password);
        }
        // Capitals and digits together make the fifth press of this test, after the four
        // single-group presses above.
        String password = generate("12", true, false, true, false);
        assertEquals(12, password.length());
        DoneWPA2Test.assertDrawnFrom(GROUPS[0] + GROUPS[2], password);
        // After these five presses the first panel is hidden and the second is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.btn_password).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_password2).getVisibility());
        // Every press shows a StartApp ad first.
        assertEquals(5, ShadowLog.getLogsForTag("StartAppAd").size());
    }

    @Test
    public void badLengthShowsErr2AndNoGroupShowsMustmake() {
        assertEquals(8, generate("8", true, true, true, true).length());
        assertEquals(63, generate("63", true, true, true, true).length());
        // 7 and 64 fall just outside 8 to 63, and the empty string isn't a number; each raises
        // err_2, and the text stays 63 characters long, as after the 63 press.
        for (String bad : new String[] {"7", "64", ""}) {
            ShadowToast.reset();
            assertEquals(63, generate(bad, true, true, true, true).length());
            assertEquals(activity.getString(R.string.err_2), ShadowToast.getTextOfLatestToast());
        }
        // With no group chosen, even a valid length of 20 leaves a 63-character text, the length
        // of the previous password, and mustmake is the latest toast.
        assertEquals(63, generate("20", false, false, false, false).length());
        assertEquals(activity.getString(R.string.mustmake), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void imagesMenuAndBackOpenTheMenuAndShowAppBrain() {
        activity.findViewById(R.id.imagePatras33).performClick();
        PassPhraseTest.assertOpened(Capdins.class, activity);
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_right, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        // The back image writes one AppBrain line, not a StartApp line as on the WPA2 screen.
        assertEquals(1, ShadowLog.getLogsForTag("AppBrain").size());

        activity.findViewById(R.id.imagePlus33).performClick();
        PassPhraseTest.assertOpened(Capfora.class, activity);

        // Unlike on the WPA2 screen, the menu action here opens Capdins.
        PassPhraseTest.click(activity, R.string.menu);
        PassPhraseTest.assertOpened(Capdins.class, activity);

        // Back writes the second AppBrain line and finishes the screen; the menu action wrote
        // none.
        activity.onBackPressed();
        assertEquals(2, ShadowLog.getLogsForTag("AppBrain").size());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void logoInterstitialFallsBackToStartApp() {
        activity.findViewById(R.id.imageButtonLogo33).performClick();
        // Nothing is logged during the click itself; the StartApp line appears only once the
        // pending UI tasks run.
        assertEquals(0, ShadowLog.getLogsForTag("StartAppAd").size());
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
    }
}
