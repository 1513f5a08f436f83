package project.com.spiritualforce;

import android.os.AsyncTask;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads this app's store listing page and returns the version name it shows, or null when the
 * page can't be read or shows none.
 */
public class GooglePlayStoreAppVersionNameLoader extends AsyncTask<String, Void, String> {

    public static String storeUrl = "https://play.google.com/store/apps/details?id=project.com.spiritualforce&hl=en";

    /**
     * Captures the first run of characters that are neither whitespace nor '<' inside the
     * softwareVersion element, and drops the whitespace around it.
     */
    private static final Pattern VERSION = Pattern.compile("itemprop=\"softwareVersion\">\\s*([^<\\s]+)\\s*<");

    @Override
    protected String doInBackground(String... params) {
        try (InputStream in = new URL(storeUrl).openStream()) {
            // The "\\A" delimiter makes next() return the whole page as one token. An empty stream
            // throws there, which the catch turns into null.
            Matcher m = VERSION.matcher(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
            return m.find() ? m.group(1) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
