package com.velnotor.dailyexpenses;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen for choosing the app's language. The choice is saved under "key" in the "Language"
 * preferences, which every screen reads before it inflates its layout.
 */
public class MenuClass extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("Language", Activity.MODE_PRIVATE);
        String language = prefs.getString("key", "en");
        MainActivity.setLocale1(this, language);

        setContentView(R.layout.menu_class);
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_right);
        setTitle(getString(R.string.title_menu));

        findViewById(R.id.btn_english).setOnClickListener(v -> setLanguage("en"));
        findViewById(R.id.btn_arabic).setOnClickListener(v -> setLanguage("ar"));
    }

    /**
     * Saves the language and opens a fresh home screen, so every screen is inflated in it again.
     */
    private void setLanguage(String language) {
        SharedPreferences.Editor editor = getSharedPreferences("Language", Activity.MODE_PRIVATE).edit();
        editor.putString("key", language);
        editor.apply();

        startActivity(new Intent(this, MainActivity.class));
        finishAffinity();
    }
}
