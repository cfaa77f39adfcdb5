/*
 * Background task that downloads a JSON array from the first URL it is given, caches it in the
 * supplied preferences under KEY_MORE_APPS_JSON, and returns the raw downloaded text. A read
 * failure, or text that is not a JSON array, yields null and leaves the cache unchanged.
 */
package app.exit;

import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONException;

public class FetchMoreAppsTask extends AsyncTask {
    public final SharedPreferences prefs;

    public FetchMoreAppsTask(SharedPreferences sharedPreferences) {
        this.prefs = sharedPreferences;
    }

    // Downloads the app list and caches it; returns null when it cannot be read or parsed
    @Override
    public Object doInBackground(Object[] params) {
        String[] urls = (String[]) params;
        HttpURLConnection httpURLConnection = null;
        BufferedReader bufferedReader = null;
        try {
            httpURLConnection = (HttpURLConnection) new URL(urls[0]).openConnection();
            httpURLConnection.connect();
            InputStream inputStream = httpURLConnection.getInputStream();
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder builder = new StringBuilder();
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                builder.append(readLine);
                // readLine drops line ends, so one is put back after every line.
                builder.append("\n");
            }
            String json = builder.toString();
            // Parsing doubles as validation: a JSONException here skips the cache write.
            JSONArray array = new JSONArray(json);
            // The cache gets the re-serialised array, while the caller gets the text as
            // downloaded.
            this.prefs.edit().putString("KEY_MORE_APPS_JSON", array.toString()).apply();
            return json;
        } catch (IOException | JSONException e) {
            return null;
        } finally {
            // Runs on success and failure alike, releasing the connection and the reader.
            if (httpURLConnection != null) {
                httpURLConnection.disconnect();
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
