/*
 * Implements InitListener without overriding anything; the constructor ignores its argument.
 */
package app.links;

import ads.InitListener;

public final class AdsInitListener implements InitListener {
    public AdsInitListener(int type) {}
}
