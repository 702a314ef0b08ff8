/*
 * Opens the info screen and walks through its images in order, checking its text, the screen each
 * image starts and the ad log lines each one writes. StartAppAd and MyAds lines are counted
 * cumulatively, so each expected number includes the lines from earlier steps.
 */
package com.obviro.wifipassphrasekeygen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InfoTest {

    @Test
    public void infoShowsItsTextAndItsImagesOpenTheMenuAdsAndBack() {
        Info activity = Robolectric.buildActivity(Info.class).setup().get();
        ArrayList<View> found = new ArrayList<>();
        // Exactly one view may show info_text, so the text is neither missing nor duplicated.
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(R.string.info_text), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());

        // The interstitial requested on opening fails without its service and shows StartApp instead.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(1, ShadowLog.getLogsForTag("StartAppAd").size());
        activity.findViewById(R.id.imageGoogle3).performClick();
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks();
        assertEquals(2, ShadowLog.getLogsForTag("StartAppAd").size());

        // patras3 opens the menu with a slide and writes the first MyAds line, and publiFree
        // writes the second.
        activity.findViewById(R.id.patras3).performClick();
        PassPhraseTest.assertOpened(Capdins.class, activity);
        assertEquals(R.anim.slide_in_left, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(1, ShadowLog.getLogsForTag("MyAds").size());
        activity.findViewById(R.id.publiFree).performClick();
        assertEquals(2, ShadowLog.getLogsForTag("MyAds").size());

        // palante3 acts as back: it writes a third StartApp line and the screen finishes.
        activity.findViewById(R.id.palante3).performClick();
        assertEquals(3, ShadowLog.getLogsForTag("StartAppAd").size());
        assertTrue(activity.isFinishing());
    }
}
