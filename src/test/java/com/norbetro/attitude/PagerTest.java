/*
 * Covers the full-screen pager that opens when a row of one category's status screen is tapped.
 * Each test opens a row through openPage and works on the page that Screens.page finds for the
 * pager's current item. The tests cover back and up navigation, copy and share, the favourite
 * toggle with its two heart views, and previous and next. The last test carries a favourite into a
 * new home screen's favourites list and removes it there.
 */
package com.norbetro.attitude;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagerTest {

    private final ActivityAttitudeStatus status = Screens.open("दर्द Shayari");

    /**
     * The row must be laid out before it can be tapped, and the page is looked up only after the
     * tap has moved the pager.
     */
    private View openPage(ActivityAttitudeStatus screen, int position) {
        Screens.row(screen.recyclerView, position).performClick();
        return Screens.page(screen);
    }

    @Test
    public void tappedRowOpensThePagerAtItsEntry() {
        View page = openPage(status, 1);
        // The pager replaces the list rather than covering it: the list is gone and the pager is
        // visible at the tapped row's index.
        assertEquals(View.VISIBLE, status.pager.getVisibility());
        assertEquals(View.GONE, status.recyclerView.getVisibility());
        assertEquals(1, status.pager.getCurrentItem());
        assertEquals(status.items.get(1).getStText(), Screens.text(page, R.id.text));
    }

    @Test
    public void backReturnsToTheListThenLeaves() {
        openPage(status, 0);
        // The first back only hides the pager and brings the list back; the second one finishes
        // the screen.
        status.onBackPressed();
        assertEquals(View.GONE, status.pager.getVisibility());
        assertEquals(View.VISIBLE, status.recyclerView.getVisibility());
        assertFalse(status.isFinishing());

        status.onBackPressed();
        assertTrue(status.isFinishing());
    }

    @Test
    public void upArrowDoesWhatBackDoes() {
        openPage(status, 0);
        // android.R.id.home is the action bar's up arrow, which is expected to take the same two
        // steps as back.
        shadowOf(status).clickMenuItem(android.R.id.home);
        assertEquals(View.VISIBLE, status.recyclerView.getVisibility());
        assertFalse(status.isFinishing());

        shadowOf(status).clickMenuItem(android.R.id.home);
        assertTrue(status.isFinishing());
    }

    @Test
    public void pageCopiesAndSharesItsText() {
        View page = openPage(status, 1);
        String text = status.items.get(1).getStText();
        page.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) status.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Copied", ShadowToast.getTextOfLatestToast());

        page.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(status).getNextStartedActivity();
        // The chooser wraps the send intent, so the text is read from its EXTRA_INTENT; it carries
        // the same suffix that list rows add.
        assertEquals("Share Via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(text + "\n\n\nDownload the app- ", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void heartSavesThenRemovesTheFavourite() {
        View page = openPage(status, 0);
        String text = status.items.get(0).getStText();
        // The imgshare view toggles the favourite. The first tap stores the text as a preference
        // key and shows the red heart, and the second tap removes the key and shows the white
        // heart.
        page.findViewById(R.id.imgshare).performClick();
        assertEquals("Added to Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, page.findViewById(R.id.red).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.white).getVisibility());
        assertTrue(status.getSharedPreferences("SHAYARI_APP", 0).contains(text));

        page.findViewById(R.id.imgshare).performClick();
        assertEquals("Remove from Favourite", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.findViewById(R.id.red).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.white).getVisibility());
        assertFalse(status.getSharedPreferences("SHAYARI_APP", 0).contains(text));
    }

    @Test
    public void previousAndNextMoveOnePageAndPreviousStopsAtTheFirst() {
        View first = openPage(status, 0);
        // pageCount is compared before and after tapping prev on the first page, and the current
        // item must stay 0, so prev at the start has no effect.
        int pageCount = status.pageCount;
        first.findViewById(R.id.prev).performClick();
        assertEquals(0, status.pager.getCurrentItem());
        assertEquals(pageCount, status.pageCount);

        first.findViewById(R.id.next).performClick();
        assertEquals(1, status.pager.getCurrentItem());

        // The page is looked up again because the view that shows item 1 is a different child from
        // the first page.
        Screens.page(status).findViewById(R.id.prev).performClick();
        assertEquals(0, status.pager.getCurrentItem());
    }

    @Test
    public void favouriteRoundTripThroughTheFavouritesScreen() {
        // The favourite is saved on this screen and then read through a separate home screen, so
        // it must live in the shared preferences, not in either activity.
        String text = status.items.get(1).getStText();
        openPage(status, 1).findViewById(R.id.imgshare).performClick();

        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.favorite).performClick();
        ActivityAttitudeStatus favourites = Screens.open(shadowOf(home).getNextStartedActivity());
        assertEquals(1, favourites.items.size());
        assertEquals(text, Screens.text(Screens.row(favourites.recyclerView, 0), R.id.txt));

        View page = openPage(favourites, 0);
        // Opened from favourites, the page already shows the red heart. Tapping it removes the
        // favourite, so the next favourites screen is empty.
        assertEquals(View.VISIBLE, page.findViewById(R.id.red).getVisibility());
        page.findViewById(R.id.imgshare).performClick();

        // Each tap on the same home screen starts a new favourites screen, built from the
        // preferences as they stand at that moment.
        home.findViewById(R.id.favorite).performClick();
        assertEquals(0, Screens.open(shadowOf(home).getNextStartedActivity()).items.size());
    }
}
