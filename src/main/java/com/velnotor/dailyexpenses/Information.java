/*
 * Shows the information layout under its title, after applying the language saved in the Language
 * preferences. The language is set before setContentView so the layout's strings resolve in it.
 */
package com.velnotor.dailyexpenses;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen with the app's information text: what it does and how to use it.
 */
public class Information extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("Language", Activity.MODE_PRIVATE);
        String language = prefs.getString("key", "en");
        MainActivity.setLocale1(this, language);

        setContentView(R.layout.information);
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_right);
        setTitle(getString(R.string.title_information));
    }
}
