/*
 * Checks that an update broadcast gives every bound widget the app's layout, whose first child
 * shows the app name.
 */
package com.obviro.wifipassphrasekeygen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class WifiPassKeygenWidgetTest {

    @Test
    public void updateBroadcastPutsTheLayoutOnEveryWidget() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // Two arbitrary ids show that every id in the broadcast is updated, not only the first.
        int[] ids = {3, 7};
        for (int id : ids) {
            widgets.bindAppWidgetId(id, new ComponentName(context, WifiPassKeygenWidget.class));
        }
        // setPackage limits the broadcast to this app's receivers, so it reaches the widget
        // provider.
        context.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
                .setPackage(context.getPackageName())
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, ids));
        // Broadcasts are delivered on the main looper, so it is idled before the widgets are read.
        ShadowLooper.idleMainLooper();
        for (int id : ids) {
            // getViewFor gives the view built from the RemoteViews set for that id, and the name
            // is expected as its first child.
            TextView name = (TextView) ((ViewGroup) widgets.getViewFor(id)).getChildAt(0);
            assertEquals(context.getString(R.string.app_name), name.getText().toString());
        }
    }
}
