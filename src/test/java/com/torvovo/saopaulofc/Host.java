/*
 * Gathers the host-side helpers the screen tests share: starting an activity and draining the main
 * looper, cutting connectivity, reducing installed apps to one browser, searching captured logs,
 * and finding a queued main-thread task. The connectivity and package changes apply to the
 * Robolectric application, so they hold for the rest of the test that makes them.
 */
package com.torvovo.saopaulofc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;

/** What the tests do as the host: the network, the installed apps, the main thread's tasks. */
final class Host {

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Idling after setup runs the work the activity posted during create, start and resume,
        // before the caller checks anything.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static <T extends Activity> T start(Class<T> screen) {
        // An empty intent carries no extras, so screens that read extras get their default values.
        return start(screen, new Intent());
    }

    /** Mobile and Wi-Fi both down. */
    static void offline() {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Besides clearing the active network, mobile and Wi-Fi are each set to DISCONNECTED, so
        // lookups by network type also report them as down.
        shadowOf(manager).setActiveNetworkInfo(null);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(manager).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
    }

    /** A browser that opens every address with no package named; starting anything else fails. */
    static void browserOnly() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // The browser's filter accepts only VIEW with the default category on http and https, so
        // other schemes find no activity.
        packages.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : new String[]{"http", "https"}) {
            filter.addDataScheme(scheme);
        }
        packages.addIntentFilterForActivity(browser, filter);
        // checkActivities(true) makes startActivity throw when no activity matches, so intents
        // that name an uninstalled app's package fail.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
    }

    static boolean logged(String tag, String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Matching is by substring, so the logged message only needs to contain the text. The
            // first match returns true.
            if (item.msg.contains(message)) {
                return true;
            }
        }
        return false;
    }

    /** The latest task of the given class waiting on the main thread. */
    static <T> T pending(Class<T> task) throws Exception {
        // Reads the main looper's private queue by reflection. mMessages is the head, and each
        // Message's next field links the rest in time order.
        Field head = MessageQueue.class.getDeclaredField("mMessages");
        Field next = Message.class.getDeclaredField("next");
        head.setAccessible(true);
        next.setAccessible(true);
        T found = null;
        for (Message message = (Message) head.get(Looper.getMainLooper().getQueue()); message != null;
                message = (Message) next.get(message)) {
            // found is overwritten on each match, so the last match in queue order wins. The
            // method returns null if nothing matches.
            if (task.isInstance(message.getCallback())) {
                found = task.cast(message.getCallback());
            }
        }
        return found;
    }
}
