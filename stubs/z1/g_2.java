package z1;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Stand-in for the Google Mobile Ads SDK's adaptive banner size: the given width in dp, and a
 * height of 15 % of the screen height, kept between 50 and 90 dp.
 */
public final class g_2 {

    public final int width;
    public final int height;

    public g_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static g_2 a(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenHeight = (int) (metrics.heightPixels / metrics.density);
        return new g_2(width, Math.max(50, Math.min(90, Math.round(screenHeight * 0.15f))));
    }
}
