/*
 * Keeps one free-text note. onCreate applies the saved language, inflates the screen and fills the
 * field from the default preferences' notes entry, which is empty on first use. onPause writes the
 * field back, and since onPause runs before a screen is stopped or destroyed, leaving by back or
 * by rotation both save it.
 */
package com.velnotor.dailyexpenses;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Screen for a free note, kept in the default shared preferences under "notes" whenever the
 * screen is left and shown again when it opens.
 */
public class Notes extends AppCompatActivity {

    private EditText et_notes;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences prefs = getSharedPreferences("Language", Activity.MODE_PRIVATE);
        String language = prefs.getString("key", "en");
        MainActivity.setLocale1(this, language);

        setContentView(R.layout.notes);
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_right);
        setTitle(getString(R.string.title_notes));

        et_notes = findViewById(R.id.edit_notes);
        et_notes.setText(PreferenceManager.getDefaultSharedPreferences(this).getString("notes", ""));
    }

    @Override
    public void onPause() {
        super.onPause();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putString("notes", et_notes.getText().toString());
        // apply updates the in-memory preferences at once and writes to disk later, so the next
        // onCreate already reads the new note.
        editor.apply();
    }
}
