/*
 * Checks that the launcher opens the menu and that the menu's three buttons start the WPA2 key,
 * password and info screens. The static helpers are shared with the other screen tests: start
 * builds the activity an intent names, assertOpened reads the next started intent, and click
 * presses a view by its shown text.
 */
package com.obviro.wifipassphrasekeygen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PassPhraseTest {

    /** Starts the activity that an intent names, as the system would. */
    static Activity start(Intent intent) throws ClassNotFoundException {
        // Only explicit intents work here: getComponent must name a class, and asSubclass throws
        // ClassCastException if that class is not an Activity.
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Asserts that the next screen that an activity started is the given one. */
    static void assertOpened(Class<?> screen, Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // unchecked start; with none left it returns null and this line throws.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** Clicks the view that shows a string, as a user would. */
    static void click(Activity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text), View.FIND_VIEWS_WITH_TEXT);
        // The first matching view is pressed; with no match, get(0) throws
        // IndexOutOfBoundsException.
        found.get(0).performClick();
    }

    @Test
    public void launcherStartsTheMenuWhichOpensEachScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity menu = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        assertEquals(PassPhrase.class, menu.getClass());

        int[] buttons = {R.string.wpa, R.string.password, R.string.info};
        Class<?>[] screens = {DoneWPA2.class, Motdepas.class, Info.class};
        for (int i = 0; i < screens.length; i++) {
            click(menu, buttons[i]);
            // Building each started screen runs its onCreate, so a screen that can't set up its
            // layout fails here.
            assertEquals(screens[i], start(shadowOf(menu).getNextStartedActivity()).getClass());
        }
    }
}
