/*
 * Checks the smaller screens through the app's own navigation. A note typed in Notes is back on
 * the next visit, and Information shows its text under its English title. Arabic chosen in the
 * language menu carries to the new home screen, to Daily's title and to the weekday in Daily's
 * rows.
 */
package com.velnotor.dailyexpenses;

import static com.velnotor.dailyexpenses.Launcher.click;
import static com.velnotor.dailyexpenses.Launcher.days;
import static com.velnotor.dailyexpenses.Launcher.home;
import static com.velnotor.dailyexpenses.Launcher.leave;
import static com.velnotor.dailyexpenses.Launcher.next;
import static com.velnotor.dailyexpenses.Launcher.open;
import static com.velnotor.dailyexpenses.Launcher.pick;
import static com.velnotor.dailyexpenses.Launcher.row;
import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Test
    public void aNoteIsKeptForTheNextVisit() {
        Notes notes = open(home(), R.id.but_notes);
        ((EditText) notes.findViewById(R.id.edit_notes)).setText("Pay the rent");
        notes.onBackPressed();
        // onBackPressed only asks Notes to finish, so leave drives the pause that saves the note.
        leave(notes);
        Notes again = open(home(), R.id.but_notes);
        assertEquals("Pay the rent", ((EditText) again.findViewById(R.id.edit_notes)).getText().toString());
    }

    @Test
    public void informationShowsTheAppsText() {
        Information information = open(home(), R.id.infrom);
        // The content's first child holds the information text view as its own first child.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) information.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(information.getString(R.string.text_information), ((TextView) scroll.getChildAt(0)).getText().toString());
        assertEquals("Information", information.getTitle());
    }

    @Test
    public void arabicChosenInTheMenuShowsOnEveryScreen() {
        MainActivity home = home();
        MenuBuilder menu = new MenuBuilder(home);
        home.onCreateOptionsMenu(menu);
        home.onOptionsItemSelected(menu.findItem(R.id.menu));
        MenuClass choice = next(home);
        click(choice.findViewById(R.id.btn_arabic));
        // Tapping Arabic saves ar under key in the Language preferences before the home screen
        // restarts.
        assertEquals("ar", choice.getSharedPreferences("Language", 0).getString("key", null));

        MainActivity arabic = next(choice);
        assertEquals("المصاريف اليومية", arabic.getTitle());
        Daily daily = open(arabic, R.id.but_daily);
        assertEquals("اليومية", daily.getTitle());
        pick(daily, 2026, 11, 18);
        // Dates stay in digits, while the weekday name follows the chosen language.
        assertEquals("18/12/2026 الجمعة 0.0", row(days(daily), 0));
    }
}
