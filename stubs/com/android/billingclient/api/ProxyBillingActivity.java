// Stand-in for Play Billing's ProxyBillingActivity: ends the pending purchase at once, UNPAID.
// The result is USER_CANCELED unless a test called approveNextPurchase(). It also keeps the
// stand-in's in-memory store (pending SKU, issued and acknowledged purchase tokens).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class ProxyBillingActivity extends Activity {
    private static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";

    private static boolean approveNext;
    private static String pendingSku;
    private static final Map<String, String> issuedTokens = new HashMap<>();
    private static final Set<String> acknowledgedTokens = new HashSet<>();

    /** Test hook only: the next purchase succeeds once. Nothing in the app may call this. */
    public static synchronized void approveNextPurchase() {
        approveNext = true;
    }

    /** Records the SKU whose buy intent was just handed out. */
    public static synchronized void recordPendingPurchase(String sku) {
        pendingSku = sku;
    }

    /** Whether this activity issued the token for that SKU (only approved purchases get one). */
    public static synchronized boolean wasIssued(String token, String sku) {
        return token != null && sku != null && sku.equals(issuedTokens.get(token));
    }

    public static synchronized void markAcknowledged(String token) {
        acknowledgedTokens.add(token);
    }

    public static synchronized boolean isAcknowledged(String token) {
        return acknowledgedTokens.contains(token);
    }

    /** Ends the pending purchase: returns the new token if approved, else null. */
    private static synchronized String endPendingPurchase(String[] skuOut) {
        String sku = pendingSku;
        pendingSku = null;
        skuOut[0] = sku;
        if (sku == null || !approveNext) {
            return null;
        }
        approveNext = false;
        String token = UUID.randomUUID().toString();
        issuedTokens.put(token, sku);
        return token;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            String[] sku = new String[1];
            String token = endPendingPurchase(sku);
            Intent result = new Intent(ACTION);
            if (token != null) {
                ArrayList<String> purchases = new ArrayList<>();
                try {
                    JSONObject json = new JSONObject();
                    json.put("productId", sku[0]);
                    json.put("purchaseToken", token);
                    json.put("purchaseState", 0);
                    json.put("acknowledged", false);
                    purchases.add(json.toString());
                } catch (JSONException impossible) {
                    throw new IllegalStateException(impossible);
                }
                result.putExtra("RESPONSE_CODE", 0);
                result.putExtra("DEBUG_MESSAGE", "");
                result.putStringArrayListExtra("INAPP_PURCHASE_DATA_LIST", purchases);
            } else {
                result.putExtra("RESPONSE_CODE", 1);
                result.putExtra("DEBUG_MESSAGE", "User canceled.");
            }
            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(result);
        }
        finish();
    }
}
