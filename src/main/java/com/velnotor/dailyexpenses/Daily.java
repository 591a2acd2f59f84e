/*
 * Shows a list of days, each row built from three index-aligned string lists (date, weekday
 * abbreviation, price) stored as JSON in the default SharedPreferences. onCreate applies the saved
 * language and restores the lists. When the screen is launched with key_position and key_price, it
 * writes that price into the row at that index. The calendar button opens a date dialog that adds
 * a new date row at the top. onPause, onStop and the back key each write all three lists back, and
 * back also starts MainActivity and closes the activities in this task.
 */
package com.velnotor.dailyexpenses;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class Daily extends AppCompatActivity {

    private RecyclerView mRecyclerView;

    private RecyclerView.Adapter<DailyAdapter.ViewHolder> mAdapter;

    /**
     * Last date picked in the dialog, as "day/month/year" without zero padding; it is the string
     * compared against daysList to reject duplicates.
     */
    private String data = " ";
    private String dayOfTheWeek = " ";
    /**
     * Insertion index for new rows; nothing in this class changes it from 0, so every new date
     * goes to the top of the list.
     */
    private int position = 0;
    /**
     * Row index handed back together with a price; -1 means no price was passed in.
     */
    private int position1 = -1;
    private String price;
    /**
     * Parallel lists: entry i of each describes the same day, so every insert must touch all three
     * at the same index to keep them aligned.
     */
    private ArrayList<String> daysList, todaysList, pricesList;

    /**
     * Placeholder area that is hidden once an ad has loaded.
     */
    private LinearLayout layout_ad;


    /**
     * Sets both the JVM default locale and the resources configuration to the given language code,
     * so getString and default-locale formatting follow it; onCreate calls it before
     * setContentView so the inflated layout picks up the language.
     */
    public static void setLocale1(Activity activity, String languageCode){
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resource = activity.getResources();
        Configuration config = resource.getConfiguration();
        config.setLocale(locale);
        resource.updateConfiguration(config, resource.getDisplayMetrics());
    }

    @Override
    public void onBackPressed() {

        saveArrayList(daysList, "daysList");
        saveArrayList(todaysList, "todaysList");
        saveArrayList(pricesList, "pricesList");

        getIntent().removeExtra("key_position");
        getIntent().removeExtra("key_price");

        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();
        overridePendingTransition(R.anim.push_out_right, R.anim.push_out_right);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The language comes from a separate "Language" preferences file under "key", defaulting
        // to "en".
        SharedPreferences prefs = getSharedPreferences("Language", Activity.MODE_PRIVATE);
        String language = prefs.getString("key", "en");
        setLocale1(this, language);

        setContentView(R.layout.daily);
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_right);
        setTitle(getString(R.string.title_daily));

        Context context = getApplicationContext();
        Bundle extras = getIntent().getExtras();

        // Day1.onBackPressed sends these two extras when it returns here.
        if (extras != null) {
            position1 = extras.getInt("key_position", -1);
            price = extras.getString("key_price");
        }


        Button btn_openCal = findViewById(R.id.btn_open_calendar);
        mRecyclerView = findViewById(R.id.recycler_view_day);

        layout_ad = findViewById(R.id.layout_ad);

        AdView adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        // Only onAdLoaded does extra work; the other callbacks just call through to the base
        // listener.
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                layout_ad.setVisibility(View.GONE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

        });

        // Lists start empty, so a first launch with nothing stored still has lists to show and
        // extend.
        daysList = new ArrayList<>();
        todaysList = new ArrayList<>();
        pricesList = new ArrayList<>();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Daily.this);
        Gson gson = new Gson();

        String json = sharedPreferences.getString("daysList", null);
        String json1 = sharedPreferences.getString("todaysList", null);
        String json2 = sharedPreferences.getString("pricesList", null);

        // The anonymous TypeToken subclass captures the generic type ArrayList<String>, which Gson
        // needs and a plain class literal cannot express.
        Type type = new TypeToken<ArrayList<String>>() {
        }.getType();

        if (json != null) {
            daysList = gson.fromJson(json, type);
        }
        if (json1 != null) {
            todaysList = gson.fromJson(json1, type);
        }
        if (json2 != null) {
            pricesList = gson.fromJson(json2, type);
        }

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The same list objects are mutated later in this class, with a notify call after each
        // change.
        mAdapter = new DailyAdapter(context, daysList, todaysList, pricesList);
        mRecyclerView.setAdapter(mAdapter);

        // Example: returning from Day1 with position 2 and price "7.5" replaces the third price
        // with "7.5". The extras are removed afterwards so later reads of this intent no longer
        // carry them.
        if (position1 != -1) {
            pricesList.set(position1, price);
            mAdapter.notifyItemInserted(position1);
            mRecyclerView.scrollToPosition(position1);
            mAdapter.notifyDataSetChanged();

            getIntent().removeExtra("key_position");
            getIntent().removeExtra("key_price");

        }

        btn_openCal.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                final Dialog dialog = new Dialog(Daily.this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.date_picker);
                final DatePicker datePicker = dialog.findViewById(R.id.date_picker);
                Button btn_ok = dialog.findViewById(R.id.btn_ok);
                dialog.show();

                btn_ok.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // DatePicker months are zero-based, hence the +1. Example: day 5 of month
                        // index 2 gives "5/3/" followed by the year.
                        data = datePicker.getDayOfMonth() + "/" + (datePicker.getMonth() + 1) + "/" +
                                datePicker.getYear();

                        // Matching is by exact string, and the dialog stays open so another date
                        // can be chosen.
                        if (daysList.contains(data)) {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.toast, findViewById(R.id.mylayout));
                            Toast toast = new Toast(Daily.this);
                            TextView textView = layout.findViewById(R.id.textView);
                            textView.setText(getString(R.string.toset_exists));
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        } else {

                            getIntent().removeExtra("key_position");
                            getIntent().removeExtra("key_price");

                            // "EEE" with the default locale gives the short weekday name in the
                            // language set by setLocale1.
                            @SuppressLint("SimpleDateFormat") SimpleDateFormat dtf = new SimpleDateFormat("EEE");
                            // GregorianCalendar also takes a zero-based month, so getMonth is
                            // passed unchanged here.
                            Date date = new GregorianCalendar(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth()).getTime();
                            dayOfTheWeek = dtf.format(date);
                            daysList.add(position, data);
                            todaysList.add(position, dayOfTheWeek);
                            // A new day starts at price "0.0" until Day1 sends back its total.
                            pricesList.add(position, "0.0");
                            mAdapter.notifyItemInserted(position);
                            mRecyclerView.scrollToPosition(position);
                            mAdapter.notifyDataSetChanged();

                            dialog.dismiss();
                        }
                    }
                });
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        // Lists are saved on every pause so that edits survive the activity being killed
        // afterwards.
        saveArrayList(daysList, "daysList");
        saveArrayList(todaysList, "todaysList");
        saveArrayList(pricesList, "pricesList");

        getIntent().removeExtra("key_position");
        getIntent().removeExtra("key_price");
    }

    @Override
    public void onStop() {
        super.onStop();
        saveArrayList(daysList, "daysList");
        saveArrayList(todaysList, "todaysList");
        saveArrayList(pricesList, "pricesList");

        getIntent().removeExtra("key_position");
        getIntent().removeExtra("key_price");
    }

    /**
     * Serialises the list to JSON under the same keys that onCreate reads. apply updates the
     * in-memory preferences at once and writes to disk in the background.
     */
    public void saveArrayList(ArrayList<String> list, String key) {

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(list);
        editor.putString(key, json);
        editor.apply();
    }
}
