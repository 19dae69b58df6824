/*
 * Intent preset to ACTION_VIEW for the given Uri, with nothing else set.
 */
package app.links;

import android.content.Intent;
import android.net.Uri;

public final class ViewUriIntent extends Intent {

    public ViewUriIntent(final Uri uri) {
        super(Intent.ACTION_VIEW, uri);
    }
}
