/*
 * Home screen of the expenses app. It applies the saved language and builds the screen buttons, a
 * self-scrolling carousel and a banner, and it preloads four interstitial ads, one for each
 * destination. During onCreate it seeds Firebase Remote Config defaults from an XML resource, then
 * fetches and activates remote values. When that chain completes, version_code can trigger an
 * update dialog, and save_more shows or hides linear_more; that flag is cached in
 * SharedPreferences so the next launch shows the right state before the fetch ends. Back opens a
 * rate dialog until the user taps rate once, and after that back exits the task.
 */
package com.velnotor.dailyexpenses;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.concurrent.FirebaseExecutors;
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.GetTokenRunnable;
import com.google.firebase.remoteconfig.ActivateFetched;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.StoreConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.FetchIfCacheExpired;
import com.google.firebase.remoteconfig.internal.NoResult;
import com.startapp.sdk.adsbase.StartAppAd;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class MainActivity extends androidx.appcompat.app.AppCompatActivity {
    /**
     * Carousel entries, filled once in onCreate by pairing url[i] with drawables[i], then handed
     * to the CarouselAdapter.
     */
    private final ArrayList<CarouselItem> list = new ArrayList<>();
    /**
     * Carousel images, matched by index to url; it needs at least as many entries as url or the
     * loop in onCreate throws ArrayIndexOutOfBoundsException.
     */
    private final int[] drawables = {R.drawable.ads_quran,R.drawable.ads_feed,R.drawable.ads_alarm};
    /**
     * Target links, paired by index with drawables and passed into each CarouselItem.
     */
    private final String[] url = {
            "http://play.google.com/store/apps/details?id=com.example.quran",
            "https://play.google.com/store/apps/details?id=com.example.feedyourmind",
            "https://play.google.com/store/apps/details?id=com.example.GeniusAlarmClock",
    };
    /**
     * Next carousel position the auto-scroll runnable moves to; it cycles through 0, 1 and 2.
     */
    private int more_p = 0;
    /**
     * Auto-scroll task, kept in a field so onDestroy can remove it from handler1.
     */
    private Runnable runnable1;
    /**
     * Preloaded interstitials for the Daily, Notes, Information and menu screens; the load
     * callbacks in onCreate decide when each holds an ad.
     */
    private InterstitialAd daliy_InterstitialAd;
    private InterstitialAd notes_InterstitialAd;
    private InterstitialAd menu_InterstitialAd;
    private InterstitialAd information_InterstitialAd;
    /**
     * True once the user tapped rate in the back-press dialog; read from prefs in onCreate, it
     * decides whether back shows the dialog or exits.
     */
    private boolean first_rate;
    /**
     * Whether linear_more is shown: it starts as the value cached in prefs and is replaced by
     * save_more once remote config completes.
     */
    private boolean more = false;
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    private LinearLayout layout_ad, linear_more;
    private RecyclerView recyclerView;
    private Handler handler1;
    @Override
    public void onBackPressed() {
        // Until the rate flag is stored, back opens the rate dialog instead of leaving;
        // super.onBackPressed is called on neither branch, so the dialog buttons or the else
        // branch are the only exits.
        if (!first_rate) {
            Dialog dialog_str = new Dialog(this);
            dialog_str.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Not cancelable, so the dialog closes only through one of its four buttons.
            dialog_str.setCancelable(false);
            dialog_str.setContentView(R.layout.rate_this_app);
            Button btn_ok = dialog_str.findViewById(R.id.btn_ok);
            Button btn_no = dialog_str.findViewById(R.id.btn_no);
            Button btn_share = dialog_str.findViewById(R.id.btn_share);
            Button btn_exit = dialog_str.findViewById(R.id.btn_exit);
            dialog_str.show();
            btn_ok.setOnClickListener(v -> {
                // Stores the flag that onCreate reads into first_rate, so from the next launch
                // back exits directly.
                SharedPreferences settings = getSharedPreferences("first_rate", Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putBoolean("first_boolean_rate", true);
                editor.apply();
                final String app_package = getPackageName();
                // A market: URI needs a store app; if starting it throws, the web page for the
                // same package is opened instead.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_package)));
                } catch (Exception anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app_package)));
                }
                // Closes the home screen once the store has been launched.
                finish();
                dialog_str.dismiss();

            });
            btn_no.setOnClickListener(v -> dialog_str.dismiss());
            btn_exit.setOnClickListener(v -> {
                // finishAffinity closes this activity and those below it in the task that share
                // its affinity.
                finishAffinity();
                dialog_str.dismiss();
            });
            btn_share.setOnClickListener(v -> {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Daily Expenses");
                // The shared text is a fixed store link followed by a localized message, offered
                // through a chooser.
                share.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=com.example.dailyexpenses  " + getString(R.string.text_share_Information));
                startActivity(Intent.createChooser(share, getString(R.string.text_Choose_app)));

            });
        } else {
            // Once the user has rated, back closes this activity and the rest of its task.
            finish();
            finishAffinity();
        }

    }
    /**
     * Reads the long version_code from activated remote values, then from the XML defaults, then
     * falls back to 0; it offers an update dialog only above 20, so 21 shows it while 20 or a
     * missing key (0) does not.
     */
    private void displayWelcomeMessage() {
        ConfigGetParameterHandler getHandler = mFirebaseRemoteConfig.getHandler;
        Long firebaseRemoteConfigValue = ConfigGetParameterHandler.getLongFromCache(getHandler.activatedConfigsCache, "version_code");
        long version_code;
        if (firebaseRemoteConfigValue != null) {
            // Notifies the handler's listeners only when the value came from activated configs;
            // the default branch does not notify.
            getHandler.callListeners("version_code", ConfigGetParameterHandler.getConfigsFromCache(getHandler.activatedConfigsCache));
            version_code = firebaseRemoteConfigValue;
        } else {
            Long firebaseRemoteConfigDefaultValue = ConfigGetParameterHandler.getLongFromCache(getHandler.defaultConfigsCache, "version_code");
            if (firebaseRemoteConfigDefaultValue != null) {
                version_code = firebaseRemoteConfigDefaultValue;
            } else {
                ConfigGetParameterHandler.logParameterValueDoesNotExist("version_code", "Long");
                version_code = 0L;
            }
        }

        if (version_code>20) {
            Dialog dialog_str = new Dialog(this);
            dialog_str.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Unlike the rate dialog this one stays cancelable, and OK leaves it open after
            // opening the store.
            dialog_str.setContentView(R.layout.dialog_update);
            Button btn_ok = dialog_str.findViewById(R.id.btn_ok);
            Button btn_no = dialog_str.findViewById(R.id.btn_no);
            dialog_str.show();
            btn_ok.setOnClickListener(v -> {
                final String app_package = getPackageName();
                // Same store-then-web fallback as the rate dialog, except that only
                // ActivityNotFoundException switches to the web URL.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_package)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + app_package)));
                }
            });
            btn_no.setOnClickListener(v -> dialog_str.dismiss());
        }
    }
    /**
     * Completion callback of the fetch-and-activate chain; it runs whether the chain succeeded or
     * failed, and without activated values both readers fall back to defaults.
     */
    private void onRemoteConfigFetched(Task<?> task) {

        // Any exception from the update check is swallowed so save_more still runs and linear_more
        // still gets its visibility.
        try {

                displayWelcomeMessage();

        } catch (Exception e) {
        }
        save_more();
    }
    private static void onTaskChecked(Task<?> task) {
        task.isSuccessful();
    }
    /**
     * Resolves the boolean save_more from activated JSON first, then from the defaults JSON, else
     * false. Only strings that TRUE_REGEX or FALSE_REGEX accept count, so an unrecognised
     * activated value falls through to the default rather than straight to false.
     */
    private void save_more() {
        String saveMoreRemoteConfigAPI = null;
        String saveMoreRemoteConfigDefaultAPI = null;

        ConfigGetParameterHandler getHandler = mFirebaseRemoteConfig.getHandler;

        ConfigContainer firebaseRemoteConfigValue =
                ConfigGetParameterHandler.getConfigsFromCache(getHandler.activatedConfigsCache);
        if (firebaseRemoteConfigValue != null) {
            try {
                // getString throws JSONException when the key is absent; the value then stays null
                // and resolution moves on to the next source.
                saveMoreRemoteConfigAPI =
                        firebaseRemoteConfigValue.configsJson.getString("save_more");
            } catch (JSONException e) {
            }
        }
        if (saveMoreRemoteConfigAPI != null && ConfigGetParameterHandler.TRUE_REGEX.matcher(saveMoreRemoteConfigAPI).matches()) {
            more = true;
            getHandler.callListeners("save_more", ConfigGetParameterHandler.getConfigsFromCache(getHandler.activatedConfigsCache));
        } else if (saveMoreRemoteConfigAPI != null && ConfigGetParameterHandler.FALSE_REGEX.matcher(saveMoreRemoteConfigAPI).matches()) {
            more = false;
            getHandler.callListeners("save_more", ConfigGetParameterHandler.getConfigsFromCache(getHandler.activatedConfigsCache));
        } else {
            // Neither pattern matched, or the key was absent from activated values, so the XML
            // defaults decide.
            ConfigContainer firebaseRemoteConfigDefaultValue =
                    ConfigGetParameterHandler.getConfigsFromCache(getHandler.defaultConfigsCache);

            if (firebaseRemoteConfigDefaultValue != null) {
                try {
                    saveMoreRemoteConfigDefaultAPI =
                            firebaseRemoteConfigDefaultValue.configsJson.getString("save_more");
                } catch (JSONException e) {
                }
            }
            if (saveMoreRemoteConfigDefaultAPI != null && ConfigGetParameterHandler.TRUE_REGEX.matcher(saveMoreRemoteConfigDefaultAPI).matches()) {
                more = true;
            } else if (saveMoreRemoteConfigDefaultAPI != null && ConfigGetParameterHandler.FALSE_REGEX.matcher(saveMoreRemoteConfigDefaultAPI).matches()) {
                more = false;
            } else {
                ConfigGetParameterHandler.logParameterValueDoesNotExist("save_more", "Boolean");
                more = false;
            }
        }
        // Cached so onCreate can set linear_more on the next launch before the remote fetch
        // completes.
        SharedPreferences settings = getSharedPreferences("save_more", Activity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean("key_save_more", more);
        editor.apply();
        // Applies the resolved flag to the section whose first state onCreate set from the cached
        // value.
        if (more)
            linear_more.setVisibility(View.VISIBLE);
        else
            linear_more.setVisibility(View.GONE);
    }
    /**
     * Sets the default Locale and the activity's resource configuration to the given language
     * code; it has to run before setContentView so inflated text uses that language, as onCreate
     * does.
     */
    public static void setLocale1(Activity activity, String languageCode) {
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Resources resources = activity.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {


        // A direct executor runs a continuation on whichever thread completed the previous task;
        // it is used for the lightweight steps of the Remote Config chains.
        Executor directExecutor = FirebaseExecutors.DirectExecutor.INSTANCE;


        super.onCreate(savedInstanceState);
        SharedPreferences pref = getSharedPreferences("Language", Activity.MODE_PRIVATE);
        // Saved language code, "en" when nothing is stored.
        String Language = pref.getString("key", "en");
        setLocale1(this, Language);
        setContentView(R.layout.activity_main);
        // The same animation is used for both enter and exit.
        overridePendingTransition(R.anim.pull_in_right, R.anim.pull_in_right);
        this.setTitle(getString(R.string.title_main));

        SharedPreferences settings = getSharedPreferences("first_rate", Activity.MODE_PRIVATE);
        first_rate = settings.getBoolean("first_boolean_rate", false);

        SharedPreferences settings_more = getSharedPreferences("save_more", Activity.MODE_PRIVATE);
        // Last known save_more value, used until the fetch started in this method completes.
        more = settings_more.getBoolean("key_save_more", false);

        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        firebaseApp.checkNotDeleted();
        // Default Remote Config instance taken from the app's component registry; the code below
        // works directly on its caches, handlers and executors.
        mFirebaseRemoteConfig = firebaseApp.components.get(RemoteConfigComponent.class).getDefault();

        // Minimum fetch interval of 5 seconds
        FirebaseRemoteConfigSettings.Builder configSettingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        configSettingsBuilder.setMinimumFetchIntervalInSeconds(5L);
        FirebaseRemoteConfigSettings configSettings = configSettingsBuilder.build();
        // The settings are stored asynchronously on the Remote Config executor, and nothing here
        // waits for that task.
        Tasks.call(mFirebaseRemoteConfig.executor, new StoreConfigSettings(mFirebaseRemoteConfig, configSettings));

        // Read the <entry><key/><value/></entry> defaults from res/xml/remote_config_defaults
        Context remoteConfigContext = mFirebaseRemoteConfig.context;
        // Keys and values from the defaults XML, both kept as strings; for example
        // <entry><key>save_more</key><value>true</value></entry> becomes save_more=true.
        HashMap<String, String> remoteConfigDefaults = new HashMap<>();
        try {
            Resources resources = remoteConfigContext.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser xml = resources.getXml(R.xml.remote_config_defaults);
                String currentTag = null;
                String entryKey = null;
                String entryValue = null;
                // Pull-parses the whole document: START_TAG records the current tag, TEXT fills
                // the key or value of the open entry, and END_TAG of an entry commits the pair.
                for (int eventType = xml.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        currentTag = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // An entry missing its key or value is logged and skipped; both are reset
                        // so one entry's text never carries into the next.
                        if (xml.getName().equals("entry")) {
                            if (entryKey != null && entryValue != null) {
                                remoteConfigDefaults.put(entryKey, entryValue);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            entryKey = null;
                            entryValue = null;
                        }
                        // Cleared on every end tag so text between elements is never taken as a
                        // key or value.
                        currentTag = null;
                    } else if (eventType == XmlPullParser.TEXT && currentTag != null) {
                        if (currentTag.equals("key")) {
                            entryKey = xml.getText();
                        } else if (currentTag.equals("value")) {
                            entryValue = xml.getText();
                        } else {
                            Log.w("FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML.");
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            // A parse error keeps the pairs read before it, and those are still stored as defaults
            // below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }
        try {
            ConfigContainer.Builder defaultsBuilder = ConfigContainer.newBuilder();
            // The map becomes the JSON body of a config container put into the defaults cache,
            // which both readers fall back to.
            defaultsBuilder.configsJson = new JSONObject(remoteConfigDefaults);
            ConfigContainer defaultsContainer = defaultsBuilder.build();
            mFirebaseRemoteConfig.defaultConfigsCache.put(defaultsContainer).onSuccessTask(directExecutor, NoResult.CONTINUATION);
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
        }

        // Fetch and activate the remote values
        ConfigFetchHandler fetchHandler = mFirebaseRemoteConfig.fetchHandler;
        // Fetch interval from the Remote Config metadata preferences, or the library default when
        // none is stored.
        long minimumFetchInterval = fetchHandler.metadata.preferences.getLong("minimum_fetch_interval_in_seconds",
                ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS);
        // The custom headers are copied, so adding the fetch-type header leaves the handler's own
        // map unchanged.
        HashMap<String, String> fetchHeaders = new HashMap<>(fetchHandler.customHttpHeaders);
        fetchHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        // The chain reads the fetched cache and fetches from the server only if that cache is
        // older than the interval. It then activates the fetched values and reports to
        // onRemoteConfigFetched; the activity-scoped listener runs on the main thread and is
        // removed when the activity stops.
        fetchHandler.fetchedConfigsCache.get()
                .continueWithTask(fetchHandler.executor, new FetchIfCacheExpired(fetchHandler, minimumFetchInterval, fetchHeaders))
                .onSuccessTask(directExecutor, NoResult.CONTINUATION)
                .onSuccessTask(mFirebaseRemoteConfig.executor, new ActivateFetched(mFirebaseRemoteConfig))
                .addOnCompleteListener(
                        this,
                        task -> onRemoteConfigFetched(task));

        FirebaseMessaging firebaseMessaging;
        // Locks on the class around getInstance for the default app.
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        FirebaseInstanceIdInternal instanceId = firebaseMessaging.iid;
        Task tokenTask;
        // The token comes from the instance-id component when one is present; otherwise a runnable
        // on the messaging init executor completes a TaskCompletionSource with it.
        if (instanceId != null) {
            tokenTask = instanceId.getTokenTask();
        } else {
            TaskCompletionSource tokenSource = new TaskCompletionSource<>();
            firebaseMessaging.initExecutor.execute(new GetTokenRunnable(firebaseMessaging, tokenSource));
            tokenTask = tokenSource.getTask();
        }
        tokenTask.addOnCompleteListener(task -> onTaskChecked(task));
        Button but_daily = findViewById(R.id.but_daily);
        Button but_notes = findViewById(R.id.but_notes);
        Button infrom = findViewById(R.id.infrom);
        layout_ad = findViewById(R.id.layout_ad);
        linear_more = findViewById(R.id.linear_more);
        recyclerView = findViewById(R.id.recyClerView);
        // Builds three items, pairing each link with its image by index.
        for (int i = 0; i < url.length; i++) {
            list.add(new CarouselItem(url[i],drawables[i]));
        }
        // Horizontal, not reversed
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        CarouselAdapter recyclerView_Adapter = new CarouselAdapter(this,list);
        recyclerView.setAdapter(recyclerView_Adapter);
        // First visibility comes from the cached flag; save_more updates it after the fetch.
        if (more)
            linear_more.setVisibility(View.VISIBLE);
        else
            linear_more.setVisibility(View.GONE);
        // Handler() binds to the looper of the calling thread, here the main thread, and runnable1
        // reschedules itself on it every 4000 ms.
        handler1 = new Handler();
        runnable1 = new Runnable() {
            @Override
            public void run() {
                // Wraps after index 2 to match the three carousel items, so scrolling goes 0, 1,
                // 2, 0, 1 and so on; the first tick, 4 s after onCreate, scrolls to 0.
                if (more_p == 3)
                    more_p = 0;

                recyclerView.smoothScrollToPosition(more_p);
                more_p++;
                handler1.postDelayed(this, 4000);

            }
        };

        handler1.postDelayed(runnable1, 4000);
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);
        // The listener is attached after loadAd; only onAdLoaded acts, while the other overrides
        // just call super.
        mAdView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();

            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);

            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Hides layout_ad once a banner has loaded.
                layout_ad.setVisibility(View.GONE);

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }
        });


        AdRequest adRequest_daliy = new AdRequest.Builder().build();
        // Each interstitial field stays null until its load succeeds and is reset to null on
        // failure or once shown, as an interstitial shows only once. A tap while it is null shows
        // a StartApp ad instead.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000001", adRequest_daliy,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        daliy_InterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        daliy_InterstitialAd = null;

                    }
                });

        AdRequest adRequest_notes = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000002", adRequest_notes,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        notes_InterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        notes_InterstitialAd = null;

                    }
                });

        AdRequest adRequest_inform = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000003", adRequest_inform,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        information_InterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        information_InterstitialAd = null;

                    }
                });

        AdRequest adRequest_menu = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000004", adRequest_menu,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        menu_InterstitialAd = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        menu_InterstitialAd = null;

                    }
                });

        // The destination activity is started before the ad is shown; the Notes and Information
        // buttons below follow the same pattern.
        but_daily.setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, Daily.class));
            if (daliy_InterstitialAd != null) {
                daliy_InterstitialAd.show(MainActivity.this);
                daliy_InterstitialAd = null;
            } else
                StartAppAd.showAd(MainActivity.this);
        });
        but_notes.setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, Notes.class));
            if (notes_InterstitialAd != null) {
                notes_InterstitialAd.show(MainActivity.this);
                notes_InterstitialAd = null;
            } else
                StartAppAd.showAd(MainActivity.this);
        });
        infrom.setOnClickListener(v -> {
            startActivity(new Intent(MainActivity.this, Information.class));
            if (information_InterstitialAd != null) {
                information_InterstitialAd.show(MainActivity.this);
                information_InterstitialAd = null;
            } else
                StartAppAd.showAd(MainActivity.this);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending carousel tick so the self-rescheduling runnable stops once the
        // activity is destroyed.
        handler1.removeCallbacks(runnable1);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the menu_main items; the menu entry is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_main, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the menu item opens MenuClass, with its interstitial or a StartApp fallback; true
        // is returned for every item, so super never handles a selection.
        int id = item.getItemId();
        if(id == R.id.menu) {
            startActivity(new Intent(MainActivity.this,MenuClass.class));
            if (menu_InterstitialAd != null) {
                menu_InterstitialAd.show(MainActivity.this);
                menu_InterstitialAd = null;
            } else
                StartAppAd.showAd(MainActivity.this);
        }
        return true;
    }
}
