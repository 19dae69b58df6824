/*
 * Turns a tap on a list row into the start of a detail screen. The listener only keeps the
 * activity and mode given to its constructor, and each tap builds a new intent from them. The
 * caller must pair mode 2 with a CampeonatosActivity and any other mode with a NoticiasActivity,
 * because the cast in onItemClick throws ClassCastException otherwise.
 */
package app.links;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.torvovo.saopaulofc.CampeonatosActivity;
import com.torvovo.saopaulofc.CampeonatosActivity2;
import com.torvovo.saopaulofc.Noticias2Activity;
import com.torvovo.saopaulofc.NoticiasActivity;

/**
 * List row click listener; mode 2 opens the championship of the row in CampeonatosActivity2, any
 * other mode the news source of the row in Noticias2Activity. Both read POSITION 0 and POS = row.
 */
public final class ListRowClickListener implements AdapterView.OnItemClickListener {

    public final int mode;
    public final Object activity;

    public ListRowClickListener(final Object activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        // Only the value 2 selects the championship branch; 0, 1 or any other value falls through
        // to the news branch.
        switch (mode) {
            case 2: {
                final CampeonatosActivity campeonatosActivity = (CampeonatosActivity) activity;
                final Intent intent = new Intent(campeonatosActivity, CampeonatosActivity2.class);
                intent.putExtra("POSITION", 0);
                // position is the adapter index of the tapped row, so tapping the third row sends
                // POS 2. The id argument is not used.
                intent.putExtra("POS", position);
                campeonatosActivity.startActivity(intent);
                return;
            }
            default: {
                final NoticiasActivity noticiasActivity = (NoticiasActivity) activity;
                final Intent intent = new Intent(noticiasActivity, Noticias2Activity.class);
                intent.putExtra("POSITION", 0);
                intent.putExtra("POS", position);
                noticiasActivity.startActivity(intent);
                return;
            }
        }
    }
}
