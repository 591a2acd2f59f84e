/*
 * Checks the home screen through Robolectric. It covers its title and buttons, the screens its
 * buttons and menu start, the carousel's four-second advance, the update dialog and more section
 * driven by Remote Config values, the rating dialog on back, and the ad placeholder. Remote Config
 * answers are set by writing JSON to remote_config.json before home() starts. fetched then waits
 * until the save_more preference shows an answer arrived.
 */
package com.velnotor.dailyexpenses;

import static com.velnotor.dailyexpenses.Launcher.click;
import static com.velnotor.dailyexpenses.Launcher.context;
import static com.velnotor.dailyexpenses.Launcher.destroy;
import static com.velnotor.dailyexpenses.Launcher.fetched;
import static com.velnotor.dailyexpenses.Launcher.home;
import static com.velnotor.dailyexpenses.Launcher.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Plays the Remote Config server: the file that its stand-in reads. */
    private static void serve(String json) throws IOException {
        // Written before home() so that the fetch made as the screen starts reads it. With no file
        // the defaults apply.
        try (FileWriter server = new FileWriter(new File(context().getFilesDir(), "remote_config.json"))) {
            server.write(json);
        }
    }

    private static String started(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Names what activity last started: the short class name for an explicit intent, such as
        // .Daily, or the action and data for an implicit one. getNextStartedActivity consumes the
        // intent, so each call sees the next start.
        return intent.getComponent() != null ? intent.getComponent().getShortClassName() : intent.getAction() + " " + intent.getDataString();
    }

    private static Dialog backDialog(MainActivity home) {
        // Back on home shows a dialog instead of finishing, until the app is rated.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void launcherOpensTheHomeScreen() {
        MainActivity home = home();
        assertEquals("Daily Expenses", home.getTitle());
        for (int button : new int[]{R.id.but_daily, R.id.but_notes, R.id.infrom})
            assertTrue(home.findViewById(button).isShown());
        assertEquals(View.GONE, home.findViewById(R.id.linear_more).getVisibility());
    }

    @Test
    public void buttonsAndMenuOpenTheirScreens() {
        MainActivity home = home();
        click(home.findViewById(R.id.but_daily));
        assertEquals(".Daily", started(home));
        click(home.findViewById(R.id.but_notes));
        assertEquals(".Notes", started(home));
        click(home.findViewById(R.id.infrom));
        assertEquals(".Information", started(home));
        // The options menu is inflated into a MenuBuilder so its item can be selected without an
        // action bar.
        MenuBuilder menu = new MenuBuilder(home);
        home.onCreateOptionsMenu(menu);
        assertTrue(home.onOptionsItemSelected(menu.findItem(R.id.menu)));
        assertEquals(".MenuClass", started(home));
    }

    @Test
    public void carouselAdvancesEveryFourSecondsAndOpensTheAppTapped() throws Exception {
        serve("{\"save_more\": \"true\"}");
        MainActivity home = home();
        fetched(home);
        RecyclerView carousel = home.findViewById(R.id.recyClerView);
        assertEquals(3, carousel.getAdapter().getItemCount());
        LinearLayoutManager layout = (LinearLayoutManager) carousel.getLayoutManager();
        int[] images = {R.drawable.ads_quran, R.drawable.ads_feed, R.drawable.ads_alarm};
        // Three apps with fixed images. Each four-second wait brings positions 0, 1, 2 and then 0
        // again to the front, wrapping after the last.
        for (int position : new int[]{0, 1, 2, 0}) {
            shadowOf(home.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals(position, layout.findFirstCompletelyVisibleItemPosition());
            Drawable image = ((ImageView) layout.findViewByPosition(position)).getDrawable();
            assertEquals(images[position], shadowOf(image).getCreatedFromResId());
        }
        click(layout.findViewByPosition(0));
        assertEquals("android.intent.action.VIEW http://play.google.com/store/apps/details?id=com.example.quran", started(home));
        // Once the screen is destroyed no task remains scheduled, so the carousel's timer stops
        // with the activity.
        destroy(home);
        shadowOf(home.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(Duration.ZERO, shadowOf(home.getMainLooper()).getNextScheduledTaskTime());
    }

    @Test
    public void serverVersionAbove20AsksForTheUpdateAndMoreShows() throws Exception {
        // A version_code of 21, above 20, brings the update dialog. Ok opens the market page but
        // leaves the dialog up, and only no closes it.
        serve("{\"version_code\": \"21\", \"save_more\": \"true\"}");
        MainActivity home = home();
        fetched(home);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        click(update.findViewById(R.id.btn_ok));
        assertEquals("android.intent.action.VIEW market://details?id=com.velnotor.dailyexpenses", started(home));
        assertTrue(update.isShowing());
        click(update.findViewById(R.id.btn_no));
        assertFalse(update.isShowing());
        // save_more true shows the more section and is stored under key_save_more, the key that
        // fetched waits on.
        assertEquals(View.VISIBLE, home.findViewById(R.id.linear_more).getVisibility());
        assertTrue(home.getSharedPreferences("save_more", 0).getBoolean("key_save_more", false));
    }

    @Test
    public void withoutTheServerTheDefaultsApply() throws Exception {
        MainActivity home = home();
        fetched(home);
        // Without the file no dialog appears and the section stays hidden. false is still stored
        // for save_more, which lets fetched finish.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.GONE, home.findViewById(R.id.linear_more).getVisibility());
        assertFalse(home.getSharedPreferences("save_more", 0).getBoolean("key_save_more", true));
    }

    @Test
    public void backAsksForARatingUntilRated() {
        MainActivity home = home();
        Dialog rate = backDialog(home);
        // No only closes the dialog. Share opens a chooser whose text ends with
        // text_share_Information, and exit finishes home.
        click(rate.findViewById(R.id.btn_no));
        assertFalse(rate.isShowing());
        assertFalse(home.isFinishing());

        click(backDialog(home).findViewById(R.id.btn_share));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(home.getString(R.string.text_share_Information)));

        click(backDialog(home).findViewById(R.id.btn_exit));
        assertTrue(home.isFinishing());

        MainActivity again = home();
        // Ok stores first_boolean_rate, opens the market page and finishes. A later home then
        // finishes on back without a new dialog, as the unchanged latest dialog shows.
        click(backDialog(again).findViewById(R.id.btn_ok));
        assertTrue(again.getSharedPreferences("first_rate", 0).getBoolean("first_boolean_rate", false));
        assertEquals("android.intent.action.VIEW market://details?id=com.velnotor.dailyexpenses", started(again));
        assertTrue(again.isFinishing());

        MainActivity rated = home();
        Dialog last = ShadowDialog.getLatestDialog();
        rated.onBackPressed();
        assertEquals(last, ShadowDialog.getLatestDialog());
        assertTrue(rated.isFinishing());
    }

    @Test
    public void bannerPlaceholdersHideOnceTheBannerLoads() {
        MainActivity home = home();
        // The ad placeholder is hidden on home and on Daily, each after its banner reports that it
        // loaded.
        assertEquals(View.GONE, home.findViewById(R.id.layout_ad).getVisibility());
        Daily daily = open(home, R.id.but_daily);
        assertEquals(View.GONE, daily.findViewById(R.id.layout_ad).getVisibility());
    }
}
