package splash;

import android.content.Intent;

import com.torvovo.saopaulofc.MainActivity;
import com.torvovo.saopaulofc.SplashActivity2;

/**
 * Thread that keeps the second splash screen up for 3000 ms, like SplashActivity, then opens
 * MainActivity and finishes the splash.
 */
public final class SplashDelayThread extends Thread {

    public final SplashActivity2 activity;


    public SplashDelayThread(final SplashActivity2 activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void run() {
        try {
            // An interrupt during the sleep returns without opening MainActivity or finishing the
            // splash.
            sleep(3000);
        } catch (InterruptedException e) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        // startActivity and finish are called from this background thread.
        activity.startActivity(intent);
        activity.finish();
    }
}
