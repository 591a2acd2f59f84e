/*
 * Drives Daily and Day1 through Launcher's helpers as a user would: picking dates, opening a day's
 * row, adding items and pressing back. The tests check that each date is listed once, with the
 * later pick on top, and is kept across visits. They also check that items go on top with a total
 * that survives recreation and returns to the day's row, and that a price without a number is
 * refused.
 */
package com.velnotor.dailyexpenses;

import static com.velnotor.dailyexpenses.Launcher.back;
import static com.velnotor.dailyexpenses.Launcher.days;
import static com.velnotor.dailyexpenses.Launcher.click;
import static com.velnotor.dailyexpenses.Launcher.home;
import static com.velnotor.dailyexpenses.Launcher.next;
import static com.velnotor.dailyexpenses.Launcher.open;
import static com.velnotor.dailyexpenses.Launcher.pick;
import static com.velnotor.dailyexpenses.Launcher.recreate;
import static com.velnotor.dailyexpenses.Launcher.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DailyTest {

    private static void add(Day1 day, String item, String price) {
        EditText itemField = day.findViewById(R.id.edit_item);
        // Robolectric keeps the activity's focus apart from the views': the field typed in has it.
        shadowOf(day).setCurrentFocus(itemField);
        itemField.setText(item);
        ((EditText) day.findViewById(R.id.edit_price)).setText(price);
        click(day.findViewById(R.id.btn_add_item));
    }

    /**
     * Reads the last toast's text from its custom view's textView, so the app's toasts must use a
     * layout holding that id. It fails if no toast was shown.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.textView)).getText().toString();
    }

    /** Opens Day1 from Daily's row. */
    private static Day1 day(Daily daily, int position) {
        click(days(daily).findViewHolderForAdapterPosition(position).itemView);
        return next(daily);
    }

    @Test
    public void calendarAddsEachDateOnceAtTheTopAndKeepsThem() {
        Daily daily = open(home(), R.id.but_daily);
        // Months count from 0, so 11 is December and the row reads 19/12/2026.
        pick(daily, 2026, 11, 18);
        pick(daily, 2026, 11, 19);
        assertEquals("19/12/2026 Sat 0.0", row(days(daily), 0));
        assertEquals("18/12/2026 Fri 0.0", row(days(daily), 1));

        // An already listed date is refused. A toast says so, the dialog stays open for another
        // choice and no row is added.
        Dialog again = pick(daily, 2026, 11, 18);
        assertEquals(daily.getString(R.string.toset_exists), toast());
        assertTrue(again.isShowing());
        assertEquals(2, days(daily).getAdapter().getItemCount());

        again.dismiss();
        // Leaving and reopening Daily from home still shows both rows, so the dates are stored
        // outside the activity.
        Daily restarted = open(back(daily), R.id.but_daily);
        assertEquals("19/12/2026 Sat 0.0", row(days(restarted), 0));
        assertEquals("18/12/2026 Fri 0.0", row(days(restarted), 1));
    }

    @Test
    public void aDayOpensItsItemsAndItsTotalComesBackToItsRow() {
        Daily daily = open(home(), R.id.but_daily);
        pick(daily, 2026, 11, 18);
        pick(daily, 2026, 11, 19);
        Day1 day = day(daily, 1);
        assertEquals("18/12/2026", day.getIntent().getStringExtra("key_day"));
        assertEquals(1, day.getIntent().getIntExtra("key_position", -1));

        add(day, "Bread", "7");
        day = recreate(day);
        assertEquals("Bread 7.0", row(day.findViewById(R.id.recycler_view_item), 0));
        Daily returned = back(day);
        assertEquals("19/12/2026 Sat 0.0", row(days(returned), 0));
        // The 7 added on 18/12 becomes that row's total back in Daily, while 19/12 stays at 0.0.
        assertEquals("18/12/2026 Fri 7.0", row(days(returned), 1));
        MainActivity home = back(returned);
        assertEquals(home.getString(R.string.title_main), home.getTitle());
    }

    @Test
    public void itemsGoOnTopWithTheirTotalAndStayWithTheirDay() {
        Daily daily = open(home(), R.id.but_daily);
        pick(daily, 2026, 11, 18);
        Day1 day = day(daily, 0);
        add(day, "Bread", "7");
        add(day, "Milk", "2.5");
        RecyclerView items = day.findViewById(R.id.recycler_view_item);
        assertEquals("Milk 2.5", row(items, 0));
        assertEquals("Bread 7.0", row(items, 1));
        // Milk went in last and is on top, and the total is 7 + 2.5 = 9.5.
        assertEquals("9.5", ((TextView) day.findViewById(R.id.tv_total)).getText().toString());

        // A blank price and a lone dot are both refused. Each shows text_error, two toasts in all,
        // and no row is added.
        add(day, "Tea", " ");
        assertEquals(day.getString(R.string.text_error), toast());
        assertEquals(2, items.getAdapter().getItemCount());
        add(day, "Tea", ".");
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(day.getString(R.string.text_error), toast());
        assertEquals(2, items.getAdapter().getItemCount());

        daily = back(day);
        pick(daily, 2026, 11, 19);
        Day1 other = day(daily, 0);
        // The new date on top starts empty, while the earlier day, now row 1, keeps its items and
        // its 9.5 total.
        assertEquals(0, ((RecyclerView) other.findViewById(R.id.recycler_view_item)).getAdapter().getItemCount());
        Day1 again = day(back(other), 1);
        assertEquals("Milk 2.5", row(again.findViewById(R.id.recycler_view_item), 0));
        assertEquals("9.5", ((TextView) again.findViewById(R.id.tv_total)).getText().toString());
    }
}
