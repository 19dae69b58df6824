/*
 * Click listener for links on SobreActivity: the mode picks a string resource, whose text is
 * parsed as a URI and opened with ACTION_VIEW. Modes 0, 1 and 2 first try an intent bound to one
 * named package. If starting it throws any exception, they start the same URI again with no
 * package so any matching app can open it. Other modes open R.string.PrivacidadePoliticaSi through
 * ViewUriIntent in a single attempt.
 */
package app.links;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torvovo.saopaulofc.R;
import com.torvovo.saopaulofc.SobreActivity;

public final class SobreLinkClickListener implements View.OnClickListener {

    // Selects which link a click opens.
    public final int mode;

    public final SobreActivity activity;


    @Override
    public void onClick(final View v) {
        final Context context = activity;
        switch (mode) {
            case 2:
                final Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.EmpresaSI)));
                // setPackage restricts the intent to that one package; when it cannot be started,
                // the catch below retries without it.
                intent2.setPackage("com.googleplay.android");
                try {
                    context.startActivity(intent2);
                } catch (Exception e) {
                    // This retry is outside the try, so an exception from it leaves onClick.
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(context.getString(R.string.EmpresaSI))));
                }
                return;
            case 1:
                final Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.TwitterEmpresaSI)));
                intent1.setPackage("com.twitter.android");
                try {
                    context.startActivity(intent1);
                } catch (Exception e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(context.getString(R.string.TwitterEmpresaSI))));
                }
                return;
            case 0:
                final Intent intent0 = new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.InformaSaoPauloSI)));
                intent0.setPackage("com.googleplaystore.android");
                try {
                    context.startActivity(intent0);
                } catch (Exception e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(context.getString(R.string.InformaSaoPauloSI))));
                }
                return;
        }

        // Any mode other than 0, 1 and 2 lands here, with no package restriction and no retry.
        context.startActivity(
                new ViewUriIntent(Uri.parse(context.getString(R.string.PrivacidadePoliticaSi))));
    }

    public SobreLinkClickListener(final SobreActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
