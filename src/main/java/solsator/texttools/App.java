package solsator.texttools;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;

import androidx.multidex.MultiDexApplication;

import app.ads.core.AdsConfig;
import app.ads.core.setup.AdsInitializer;
import app.exit.FetchMoreAppsTask;

import org.json.JSONArray;

/**
 * Loads the stored flags into static fields at process start. preferences and editor stay null
 * until onCreate has run.
 */
public class App extends MultiDexApplication {
    public static SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static boolean userRated, userPaid, darkMode;

    @Override
    public void onCreate() {
        super.onCreate();

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        preferences.getInt("text_tools_ad_counter", 0);
        userRated = preferences.getBoolean("text_tools_user_rated", false);
        userPaid = preferences.getBoolean("text_tools_user_paid", false);
        // Must run before AdsInitializer and the ad controllers, which read AdsConfig.adsRemoved.
        AdsConfig.setAdsRemoved(userPaid);
        darkMode = preferences.getBoolean("text_tools_dark_mode", false);

        editor = preferences.edit();

        //initialize the default notification channel, required since Android Oreo 8.0 (OS Level API 26)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("default", "Default Channel", NotificationManager.IMPORTANCE_DEFAULT);
            //register the notification channel
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }

        AdsInitializer.initialize(this);

        // The more-apps list is fetched only for users who have not paid.
        if(!userPaid) {
            fetchMoreApps();
        }
    }

    private static final String JSON_URL = "https://moreapps.example/apps.json";
    private static final String KEY_MORE_APPS_JSON = "KEY_MORE_APPS_JSON";

    /**
     * Never returns null. A missing key parses "[]", and unparseable stored text falls back to a
     * new empty array.
     */
    public static JSONArray getMoreApps() {
        try {
            JSONArray array = new JSONArray(
                    preferences.getString(KEY_MORE_APPS_JSON, "[]")
            );
            return array;
        } catch(Exception e) {}
        return new JSONArray();
    }

    public final void fetchMoreApps() {
        new FetchMoreAppsTask(preferences).execute(new String[] {JSON_URL});
    }

}
