/*
 * Static helpers for sharing and copying text, sending feedback email, building the main menu
 * list, sorting maps by value, hiding the keyboard and showing a blocking progress dialog. The
 * share and copy paths may append the app's share text, each according to its own preference, and
 * they report failures through optional runnables.
 */
package app.exit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.exit.model.MenuEntry;
import solsator.texttools.App;
import solsator.texttools.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

public class ShareUtils {
    /**
     * Built once at class load with the app version fixed in the text.
     */
    public static final String EMAIL_SUBJECT = String.format("[Text Tools - %s]", "1.4.2");

    public static void sendFeedbackEmail(Context context) {
        // SENDTO with a mailto URI limits the chooser to apps that handle email.
        Intent intent = new Intent("android.intent.action.SENDTO", Uri.fromParts("mailto", "feedback@developer.example", null));
        intent.putExtra("android.intent.extra.SUBJECT", EMAIL_SUBJECT);
        String str = (((("\n OS Version: ") + System.getProperty("os.version") + "(" + Build.VERSION.INCREMENTAL + ")") + "\n OS API Level: " + Build.VERSION.SDK_INT) + "\n Device: " + Build.DEVICE) + "\n Model (and Product): " + Build.MODEL + " (" + Build.PRODUCT + ")";
        // The body starts with device details and a dashed separator, leaving the space below it
        // for the user's message.
        intent.putExtra("android.intent.extra.TEXT", "Device Info:" + str + "\n App version: 1.4.2\n------------------------------------------------------------\n\n");
        context.startActivity(Intent.createChooser(intent, "Send email"));
    }

    public static ArrayList<MenuEntry> getMenuItems() {
        ArrayList<MenuEntry> arrayList = new ArrayList<>();
        arrayList.add(new MenuEntry("\uf0d0", "Styles", true));
        arrayList.add(new MenuEntry("\uf1fc", "Decorations", true));
        arrayList.add(new MenuEntry("\uf079", "Repeat", true));
        arrayList.add(new MenuEntry("\uf074", "Random", true));
        arrayList.add(new MenuEntry("\uf004", "Emoticons", true));
        arrayList.add(new MenuEntry("\uf249", "Blank", true));
        arrayList.add(new MenuEntry("\uf0c4", "Misc.", true));
        // Seven entries are always present; the premium entry is added as the eighth only while
        // App.userPaid is false.
        if (!App.userPaid) {
            arrayList.add(new MenuEntry("\uf164", "Buy Premium", true));
        }
        return arrayList;
    }

    /**
     * Values must be Comparable with each other or the sort throws ClassCastException. For {a=3,
     * b=1} the result iterates b=1 then a=3. The LinkedHashMap keeps that order, and since the
     * sort is stable, equal values keep the input map's order.
     */
    public static <K, V> HashMap<K, V> sortByValue(Map<K, V> map) {
        LinkedList linkedList = new LinkedList(map.entrySet());
        Collections.sort(linkedList, new Comparator<Object>() {
            @Override
            public int compare(Object obj, Object obj2) {
                return ((Comparable) ((Map.Entry) obj).getValue()).compareTo(((Map.Entry) obj2).getValue());
            }
        });
        HashMap<K, V> hashMap = new LinkedHashMap<>();
        Iterator it = linkedList.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            hashMap.put((K) entry.getKey(), (V) entry.getValue());
        }
        return hashMap;
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            // With nothing focused, a new View stands in so there is still an object whose window
            // token can be passed.
            currentFocus = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }

    public static void shareText(Context context, String str, Runnable runnable) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text/plain");
        try {
            intent.putExtra("android.intent.extra.TEXT", str);
            context.startActivity(Intent.createChooser(intent, "Share via"));
        } catch (Exception unused) {
            if (runnable == null) {
                return;
            }
            runnable.run();
        }
    }

    public static void copyToClipboard(Context context, String str, Runnable runnable, Runnable runnable2) {
        // For copies the link is appended only when this preference is on, and it defaults to off
        // here, unlike sharing.
        if (App.preferences.getBoolean(context.getString(R.string.pref_insert_link_copy), false)) {
            str = str + context.getString(R.string.extra_app_share_text);
        }
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
        ClipData newPlainText = ClipData.newPlainText("data", str);
        try {
            clipboardManager.setPrimaryClip(newPlainText);
            if (runnable == null) {
                return;
            }
            // The success callback runs inside the try, so if it throws, the failure callback runs
            // as well.
            runnable.run();
        } catch (Exception unused) {
            if (runnable2 == null) {
                return;
            }
            runnable2.run();
        }
    }

    public static ProgressDialog showProgressDialog(Context context) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Please wait...");
        progressDialog.show();
        // Indeterminate and not cancellable by back presses or outside taps, the dialog stays
        // until the caller dismisses the returned instance.
        progressDialog.setIndeterminate(true);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        return progressDialog;
    }

    public static void shareTextWithLink(Context context, String str, Runnable runnable) {
        // For sharing, the link preference defaults to on.
        if (App.preferences.getBoolean(context.getString(R.string.pref_insert_link_share), true)) {
            str = str + context.getString(R.string.extra_app_share_text);
        }
        shareText(context, str, runnable);
    }
}
