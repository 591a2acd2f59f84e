package com.velnotor.dailyexpenses;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;
import java.util.WeakHashMap;

/** Starts the app's screens as Android would: from the launcher, then from what each starts. */
final class Launcher {

    private static final Map<Activity, ActivityController<?>> controllers = new WeakHashMap<>();

    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** The screen the launcher opens. */
    static MainActivity home() {
        return start(context().getPackageManager().getLaunchIntentForPackage(context().getPackageName()));
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T start(Intent intent) {
        assertNotNull("no activity was started", intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
            controllers.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Pauses and stops activity, as Android does when it is left. */
    static void leave(Activity activity) {
        controllers.get(activity).pause().stop();
    }

    /** Closes activity for good. */
    static void destroy(Activity activity) {
        controllers.get(activity).pause().stop().destroy();
    }

    /** Destroys activity and builds it again, as Android does when the device rotates. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T recreate(T activity) {
        ActivityController<T> controller = (ActivityController<T>) controllers.get(activity).recreate();
        controllers.put(controller.get(), controller);
        return controller.get();
    }

    /** Leaves activity for the screen that it started. */
    static <T extends Activity> T next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        leave(activity);
        return start(intent);
    }

    /** Taps the button of activity, and goes to the screen that it started. */
    static <T extends Activity> T open(Activity activity, int button) {
        click(activity.findViewById(button));
        return next(activity);
    }

    /** Presses back on activity, and goes to the screen that back started. */
    static <T extends Activity> T back(Activity activity) {
        activity.onBackPressed();
        return next(activity);
    }

    /** Runs what is due on the main thread, and the next frame's layout. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Waits until the home screen has had the answer of its Remote Config fetch. */
    static void fetched(MainActivity home) throws InterruptedException {
        for (int i = 0; i < 500 && !home.getSharedPreferences("save_more", 0).contains("key_save_more"); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    /** The texts of row position of list, as its adapter shows them. */
    static String row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        StringBuilder texts = new StringBuilder();
        ViewGroup row = (ViewGroup) holder.itemView;
        for (int i = 0; i < row.getChildCount(); i++)
            texts.append(i == 0 ? "" : " ").append(((TextView) row.getChildAt(i)).getText());
        return texts.toString();
    }

    /** Picks the date in Daily's calendar dialog and taps ok; month counts from 0. */
    static Dialog pick(Daily daily, int year, int month, int day) {
        click(daily.findViewById(R.id.btn_open_calendar));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((DatePicker) dialog.findViewById(R.id.date_picker)).updateDate(year, month, day);
        click(dialog.findViewById(R.id.btn_ok));
        return dialog;
    }

    static RecyclerView days(Daily daily) {
        return daily.findViewById(R.id.recycler_view_day);
    }

    static void click(View view) {
        view.performClick();
        idle();
    }
}
