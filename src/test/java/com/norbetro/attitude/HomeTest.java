/*
 * Drives the home screen under Robolectric by tapping its controls by id and reading the intent
 * each tap starts. Where that intent opens a status screen, the screen is built through Screens so
 * its title and rows can be checked. The tests cover a random category, browsing the category
 * list, back handling, favourites kept in the SHAYARI_APP preferences, outside links, and the
 * toast shown when no app can take a link.
 */
package com.norbetro.attitude;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * JUnit makes a new instance for every test method, so each test gets its own home screen that
     * has already been taken through setup.
     */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Taps the view and pops the next activity the home screen started; Robolectric returns null
     * when the tap started none, so callers that use the result expect a start.
     */
    private Intent click(int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Lays out each row the adapter reports in turn through Screens.row and reads its text, giving
     * an array to compare element by element with a data file.
     */
    private static String[] shown(ActivityAttitudeStatus status) {
        String[] texts = new String[status.recyclerView.getAdapter().getItemCount()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = Screens.text(Screens.row(status.recyclerView, i), R.id.txt);
        }
        return texts;
    }

    @Test
    public void todayOpensARandomCategoryWithItsEntries() throws Exception {
        // The choice is random, so the Type extra is only required to be one of home.categories.
        Intent intent = click(R.id.today);
        String type = intent.getStringExtra("Type");
        assertTrue(type, home.categories.contains(type));

        ActivityAttitudeStatus status = Screens.open(intent);
        assertEquals(type, status.getSupportActionBar().getTitle());
        // The expected data file is the lowercased type plus .json, so a type of "Sad" would be
        // read from "sad.json".
        assertArrayEquals(Screens.entries(type.toLowerCase() + ".json"), shown(status));
    }

    @Test
    public void categoryListReplacesTheMenuUntilBackThenBackLeaves() {
        click(R.id.category);
        assertEquals(View.VISIBLE, home.categoryList.getVisibility());
        assertEquals(View.GONE, home.mainLayout.getVisibility());
        // The category list is expected to hold exactly 42 rows.
        assertEquals(42, home.categoryList.getAdapter().getItemCount());

        // The first back only swaps the category list for the menu and must not finish the
        // activity; only a second back, with the menu showing, finishes it.
        home.onBackPressed();
        assertEquals(View.GONE, home.categoryList.getVisibility());
        assertEquals(View.VISIBLE, home.mainLayout.getVisibility());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void tappedCategoryOpensItsEntriesUnderItsName() throws Exception {
        click(R.id.category);
        // Row 7 is the eighth category, and its shown name becomes the title of the screen it
        // opens. The expected file here is the name without its " Shayari" suffix, unlike the
        // today test, which uses the whole lowercased type.
        View row = Screens.row(home.categoryList, 7);
        assertEquals("दर्द Shayari", Screens.text(row, R.id.catName));
        row.performClick();

        ActivityAttitudeStatus status = Screens.open(shadowOf(home).getNextStartedActivity());
        assertEquals("दर्द Shayari", status.getSupportActionBar().getTitle());
        assertArrayEquals(Screens.entries("दर्द.json"), shown(status));
    }

    @Test
    public void favouritesListEverySavedEntry() {
        // A favourite is stored with the entry text as both key and value, and mode 0 is private
        // mode. The favourites screen is expected to list exactly this one text.
        RuntimeEnvironment.getApplication().getSharedPreferences("SHAYARI_APP", 0).edit()
                .putString("तुमसे बेपनाह मोहब्बत है।", "तुमसे बेपनाह मोहब्बत है।").apply();
        ActivityAttitudeStatus status = Screens.open(click(R.id.favorite));
        assertEquals("Favourite Shayari", status.getSupportActionBar().getTitle());
        assertArrayEquals(new String[]{"तुमसे बेपनाह मोहब्बत है।"}, shown(status));
    }

    @Test
    public void noFavouritesOpenEmptyWithAToast() {
        // With nothing saved, the favourites screen still opens under its title, but with no items
        // and a toast announcing the empty list.
        ActivityAttitudeStatus status = Screens.open(click(R.id.favorite));
        assertEquals("Favourite Shayari", status.getSupportActionBar().getTitle());
        assertEquals(0, status.items.size());
        assertEquals("Favourite list is empty", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moreRateAndPolicyOpenTheirLinks() {
        // More and rate us are buttons that open their pages with ACTION_VIEW, while the policy
        // link is reached through the options menu instead.
        Intent more = click(R.id.more);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Studio", more.getDataString());

        Intent rate = click(R.id.rateus);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.norbetro.attitude", rate.getDataString());

        shadowOf(home).clickMenuItem(R.id.action_policy);
        Intent policy = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://policy.example/2019/05/privacy-policy.html", policy.getDataString());
    }

    @Test
    public void linksWithNoAppToTakeThemShowAToast() {
        // Once checkActivities is on, Robolectric refuses to start an activity that nothing
        // resolves, so each link fails to start and the toast is expected instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int id : new int[]{R.id.more, R.id.rateus}) {
            // The toast is reset before each tap so the check sees the toast from that tap, not
            // one left by the previous link.
            ShadowToast.reset();
            home.findViewById(id).performClick();
            assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
        shadowOf(home).clickMenuItem(R.id.action_policy);
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
    }
}
