/*
 * Robolectric tests for the news and championships list screens. Each of the first two tests
 * starts a screen and checks every adapter row's title and icon against the activity's own arrays.
 * It also checks that a banner is the first child of the ad container and that the share menu
 * sends the shared text. It then clicks a row and replays the started intent into the detail
 * screen to check the URL that screen loads. The third test checks that up and back on both lists
 * lead to MainActivity, and the three static helpers hold the assertions the screens share.
 */
package com.torvovo.saopaulofc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * titles and icons must be parallel arrays of the same length, and the adapter count must
     * equal titles.length. Each row is built fresh by passing null as convertView and parent. The
     * icon is compared by the drawable resource id Robolectric recorded when the drawable was
     * created, so a wrong resource fails even if the images look alike.
     */
    static void assertRows(ListAdapter adapter, String[] titles, Integer[] icons) {
        assertEquals(titles.length, adapter.getCount());
        for (int i = 0; i < titles.length; i++) {
            View row = adapter.getView(i, null, null);
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.textViewList)).getText().toString());
            ImageView icon = row.findViewById(R.id.ImageViewList);
            // Unboxing with (int) means every icons entry must be non-null for its row to be
            // checked.
            assertEquals((int) icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    /**
     * The click goes through the shadow ListView, and the intent the list then started is
     * returned. A list screen must put 0 under "POSITION" and the clicked index under "POS"; the
     * -1 defaults make a missing extra fail. For example, clicking row 2 on the news list must
     * give POS 2.
     */
    static Intent openRow(Activity list, android.widget.ListView rows, int row) {
        shadowOf(rows).performItemClick(row);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(0, intent.getIntExtra("POSITION", -1));
        assertEquals(row, intent.getIntExtra("POS", -1));
        return intent;
    }

    /**
     * clickMenuItem must report the share item as handled. The result must be a plain ACTION_SEND
     * carrying the Compartilhar string, not a chooser as on the web screens.
     */
    static void assertSharesCompartilhar(Activity list) {
        assertTrue(shadowOf(list).clickMenuItem(R.id.compartilheId));
        Intent share = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(list.getString(R.string.Compartilhar), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void newsListsTwelveSourcesAndARowOpensItsPage() {
        NoticiasActivity news = Host.start(NoticiasActivity.class);
        // Web holds the twelve titles, and index 2 is GloboEsporte, which is the row opened below.
        assertEquals(12, news.Web.length);
        assertEquals(news.getString(R.string.GloboEsporte), news.Web[2]);
        assertRows(news.listView.getAdapter(), news.Web, news.imgid);
        assertSame(news.adBanner, news.adContainer.getChildAt(0));
        assertSharesCompartilhar(news);

        // Row 2 must lead to Noticias2Activity, and started with that same intent, the page must
        // load GloboEsporteSI.
        Intent intent = openRow(news, news.listView, 2);
        assertEquals(Noticias2Activity.class.getName(), intent.getComponent().getClassName());
        Noticias2Activity page = Host.start(Noticias2Activity.class, intent);
        assertEquals(page.getString(R.string.GloboEsporteSI), shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void championshipsListFourAndARowOpensItsPage() {
        CampeonatosActivity list = Host.start(CampeonatosActivity.class);
        assertRows(list.listView.getAdapter(), list.campeonatoNames, list.campeonatoIcons);
        assertEquals(4, list.campeonatoNames.length);
        assertSame(list.bannerAdView, list.adContainer.getChildAt(0));
        assertSharesCompartilhar(list);

        // On the championships list, row 3 maps to BrasileiraoSI, so the POS extra alone picks the
        // address.
        Intent intent = openRow(list, list.listView, 3);
        assertEquals(CampeonatosActivity2.class.getName(), intent.getComponent().getClassName());
        CampeonatosActivity2 page = Host.start(CampeonatosActivity2.class, intent);
        assertEquals(page.getString(R.string.BrasileiraoSI), shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void listUpNamesHomeAndBackOpensHome() {
        // Both list screens run through the same checks: the up item must be handled, the support
        // parent intent must name MainActivity, and back must start MainActivity rather than only
        // finish.
        for (Activity list : new Activity[]{Host.start(NoticiasActivity.class), Host.start(CampeonatosActivity.class)}) {
            assertTrue(shadowOf(list).clickMenuItem(android.R.id.home));
            assertEquals(MainActivity.class.getName(),
                    ((androidx.appcompat.app.AppCompatActivity) list).getSupportParentActivityIntent().getComponent().getClassName());
            list.onBackPressed();
            assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
