/*
 * Fills list rows from two parallel arrays, setting the title and the icon at each position into
 * the item_image layout.
 */
package app.links;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.torvovo.saopaulofc.R;

public final class ImageListAdapter extends ArrayAdapter<String>
{
    public final Activity activity;
    public final String[] titles;
    public final Integer[] icons;


    public ImageListAdapter(final Activity activity, final String[] itemname, final Integer[] imgid) {
        // The superclass holds the titles, so the row count is titles.length and icons needs at
        // least that many entries.
        super(activity, R.layout.item_image, itemname);
        this.activity = activity;
        titles = itemname;
        icons = imgid;
    }

    @Override
    public final View getView(final int position, final View view, final ViewGroup viewGroup) {
        final LayoutInflater layoutInflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call; the view passed in is not reused.
        final View view2 = layoutInflater.inflate(R.layout.item_image, null, true);
        final TextView textView = (TextView)view2.findViewById(R.id.textViewList);
        final ImageView imageView = (ImageView)view2.findViewById(R.id.ImageViewList);
        textView.setText(titles[position]);
        // A null entry in icons fails when it is unboxed to int.
        imageView.setImageResource(icons[position]);
        return view2;
    }
}
