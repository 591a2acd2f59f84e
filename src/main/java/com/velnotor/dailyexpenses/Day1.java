/*
 * Keeps the items and prices for one day, named by the key_day extra, as two index-aligned string
 * lists. They are stored as JSON in the default SharedPreferences under the day followed by
 * "-itemList" and "-priceList". onCreate restores both lists and shows the running total in a
 * static TextView through sum. The add button validates the input, puts the new item at the top
 * and recomputes the total. Pausing or stopping saves both lists; the back key saves them too,
 * then opens Daily with this day's position and total so Daily can store the total in its price
 * list.
 */
package com.velnotor.dailyexpenses;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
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
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class Day1 extends AppCompatActivity {

    /**
     * Static so that the static sum method can write to it. It refers to the view from the most
     * recent onCreate.
     */
    @SuppressLint("StaticFieldLeak")
    private static TextView tv_total;

    private EditText et_item, et_price;

    private RecyclerView mRecyclerView;

    /**
     * Parallel lists: item i is paired with price i, so both are always inserted at the same
     * index.
     */
    private ArrayList<String> itemList, priceList;

    private RecyclerView.Adapter mAdapter;

    /**
     * Prefix of the preference keys for this day's lists; when no extra supplies it, the lists
     * start empty.
     */
    private String day = null;
    /**
     * This day's row index in Daily's lists, sent back on the back key so Daily updates the right
     * price.
     */
    private int position;

    private LinearLayout layout_ad;


    /**
     * Hides the soft keyboard using the window token of the view that currently has focus.
     */
    private void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) getApplicationContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }

    public static void setLocale1(Activity activity, String languageCode){
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resource = activity.getResources();
        Configuration config = resource.getConfiguration();
        config.setLocale(locale);
        resource.updateConfiguration(config, resource.getDisplayMetrics());
    }

    /**
     * Focuses the field, asks for the soft keyboard and puts the cursor after the existing text.
     */
    private void showKeyboard(EditText editText) {
        editText.requestFocus();
        editText.setFocusableInTouchMode(true);
        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
        editText.setSelection(editText.getText().length());
    }

    /**
     * Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3", "NaN" and
     * "Infinity", so all of these count as numbers here.
     */
    private static boolean isNumber(String text) {
        try {
            Double.parseDouble(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Adds up every price string and shows the result in tv_total, so tv_total must already be set
     * by onCreate. Example: ["2.5", "1.0"] gives "3.5"; an empty list gives "0.0".
     */
    public static void sum(List<String> list) {
        Double sum = 0.0;

            for (int i = 0; i < list.size(); i++) {
                sum += Double.valueOf(list.get(i));
            }

        String toString = Double.toString(sum);
        tv_total.setText(toString);
    }

    @Override
    public void onBackPressed() {

        saveArrayList(itemList, day + "-itemList");
        saveArrayList(priceList, day + "-priceList");

        overridePendingTransition(R.anim.push_out_right, R.anim.push_out_right);
        getIntent().removeExtra("key_day");

        Intent intent = new Intent(this, Daily.class);
        intent.putExtra("key_position", position);
        intent.putExtra("key_price", tv_total.getText().toString());

        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("Language", Activity.MODE_PRIVATE);
        String language = prefs.getString("key", "en");
        setLocale1(this, language);

        setContentView(R.layout.day1);
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_right);
        setTitle(getString(R.string.title_day));

        // onPause removes the extras, so a recreated screen takes day and position from its saved
        // state.
        Bundle extras = savedInstanceState != null ? savedInstanceState : getIntent().getExtras();
        if (extras != null) {
            day = extras.getString("key_day");
            position = extras.getInt("key_position");
        }

        Context context = getApplicationContext();

        // Replacing the static reference on each onCreate keeps sum writing to the view that is
        // currently visible.
        tv_total = findViewById(R.id.tv_total);
        et_item = findViewById(R.id.edit_item);
        et_price = findViewById(R.id.edit_price);
        Button btn_add = findViewById(R.id.btn_add_item);
        mRecyclerView = findViewById(R.id.recycler_view_item);

        layout_ad = findViewById(R.id.layout_ad);

        AdView adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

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

        // Both input fields start empty whenever the screen is created.
        et_item.setText("");
        et_price.setText("");

        itemList = new ArrayList<>();
        priceList = new ArrayList<>();

        if (day != null) {

            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(Day1.this);
            // Shows any stored "total" text for the day at first; the sum call below replaces it
            // with the computed total.
            tv_total.setText(sharedPreferences.getString(day + "total", ""));
            Gson gson = new Gson();

            String json = sharedPreferences.getString(day + "-itemList", null);

            // TypeToken captures ArrayList<String> so Gson restores a list of strings.
            Type type = new TypeToken<ArrayList<String>>() {
            }.getType();

            if (json != null) {
                itemList = gson.fromJson(json, type);
            }

            String json1 = sharedPreferences.getString(day + "-priceList", null);

            Type type1 = new TypeToken<ArrayList<String>>() {
            }.getType();

            if (json1 != null) {
                priceList = gson.fromJson(json1, type1);
            }
        }

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(context);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets the same lists that the add button later mutates.
        mAdapter = new ItemAdapter(context, itemList, priceList);
        mRecyclerView.setAdapter(mAdapter);

        // The total is computed from the restored prices, not from stored text.
        sum(priceList);

        btn_add.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // Blank or whitespace-only fields and a non-numeric price are rejected with a toast.
                if (et_item.getText().toString().trim().length() == 0 ||
                        et_price.getText().toString().trim().length() == 0 ||
                        !isNumber(String.valueOf(et_price.getText()))) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast, findViewById(R.id.mylayout));
                    Toast toast = new Toast(Day1.this);
                    TextView textView = layout.findViewById(R.id.textView);
                    textView.setText(getString(R.string.text_error));
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                } else {

                    String item = et_item.getText().toString();
                    // Re-formatting through parseDouble normalises the stored price. For example
                    // "3" becomes "3.0" and " 4.50 " becomes "4.5", so later sums always parse.
                    String toString = Double.parseDouble(String.valueOf(et_price.getText()))
                            + "";
                    // Inserting at 0 in both lists keeps item and price indices aligned and shows
                    // the newest entry first.
                    itemList.add(0, item);
                    priceList.add(0, toString);
                    et_item.setText("");
                    et_price.setText("");
                    mAdapter.notifyItemInserted(0);
                    mRecyclerView.scrollToPosition(0);
                    // The total is recomputed from the whole list after each addition.
                    sum(priceList);
                    closeKeyboard();
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves on every pause and then removes the extras; onSaveInstanceState keeps day and
        // position for a recreated screen.
        saveArrayList(itemList, day + "-itemList");
        saveArrayList(priceList, day + "-priceList");

        getIntent().removeExtra("key_day");
        getIntent().removeExtra("key_position");

    }

    @Override
    public void onStop() {
        super.onStop();
        saveArrayList(itemList, day + "-itemList");
        saveArrayList(priceList, day + "-priceList");

        getIntent().removeExtra("key_day");
        getIntent().removeExtra("key_position");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("key_day", day);
        outState.putInt("key_position", position);
    }

    /**
     * Writes the list as JSON under the given key; apply updates memory at once and commits to
     * disk in the background.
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
