/*
 * TimerTask that, when its timer fires, finishes the SplashActivity it holds and starts
 * SplashActivity2 from it; run() executes on the Timer's thread.
 */
package app.links;

import android.content.Intent;

import com.torvovo.saopaulofc.SplashActivity;
import com.torvovo.saopaulofc.SplashActivity2;

import java.util.TimerTask;

public final class SplashFinishTask extends TimerTask {

    public final SplashActivity activity;


    public SplashFinishTask(final SplashActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void run() {
        activity.finish();
        Intent intent = new Intent();
        intent.setClass(activity, SplashActivity2.class);
        activity.startActivity(intent);
    }
}
