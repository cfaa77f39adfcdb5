/*
 * Runs in-app purchases for two fixed SKUs through billingClient, casting it to f.a.a.a.d_2 and
 * driving that object directly. purchase() finds the SKU details, caching them in skuList after
 * the first querySkuDetails call. launchBillingFlow() then checks them and builds a Bundle of
 * buy-intent options. It waits up to 5 seconds for the response and starts ProxyBillingActivity
 * with the returned PendingIntent. Purchase updates arrive through a(...), which hands
 * "texttools.support" to a consume call, acknowledges other SKUs and passes SKUs to messageData,
 * which message exposes. Every path skips client calls when billingClient is null.
 */
package app.billing;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.android.billingclient.api.ProxyBillingActivity;

import androidx.lifecycle.ViewModel;

import d.n.q;

import f.a.a.a.c0;
import f.a.a.a.e0;
import f.a.a.a.f0;
import f.a.a.a.f_2;
import f.a.a.a.g0;
import f.a.a.a.g_2;
import f.a.a.a.h_2;
import f.a.a.a.i_2;
import f.a.a.a.j_2;
import f.a.a.a.k0;
import f.a.a.a.k_2;
import f.a.a.a.l;
import f.a.a.a.m;
import f.a.a.a.o;
import f.a.a.a.p0;
import f.a.a.a.q0;
import f.a.a.a.w;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingManager extends ViewModel implements k_2 {

	/**
	 * Each method below checks this for null and then casts it to f.a.a.a.d_2, so an instance of
	 * any other class would fail with ClassCastException.
	 */
	public f.a.a.a.c_2 billingClient;
	/**
	 * Receives the SKU of each consumed purchase in a(...), or a possibly null SKU for result code
	 * 7; message exposes this same object.
	 */
	public final q<String> messageData = new q<String>();
	/** SKUs whose purchase was acknowledged. */
	public final q<String> purchaseAcknowledged = new q<String>();

	// Public LiveData
	public final LiveData<String> message = messageData;
	/**
	 * Null until purchase() fills it from a SKU query; purchase() reads it as a cache, so while it
	 * stays null each purchase queries again.
	 */
	public List<? extends l> skuList;

	/**
	 * Only code 0 with a non-null list walks the purchases, code 7 reports the first purchase's
	 * SKU, and any other code is only logged.
	 */
	@Override
	public void a(g_2 billingResult, List<j_2> purchases) {
		j.d.b.a.b(billingResult, "billingResult");
		k.a.a.a("++++ onPurchasesUpdated - " + billingResult.a);

		if (billingResult.a == 0 && purchases != null) {
			for (j_2 purchase : purchases) {
				// Purchases whose a() equals "texttools.support" take the consume branch; every
				// other SKU takes the acknowledge branch.
				if (j.d.b.a.a((Object) purchase.a(), (Object) "texttools.support")) {
					// The support item is consumed
					JSONObject purchaseJson = purchase.c;
					// Reads "token", falling back to "purchaseToken" and then to an empty string
					// when both fields are missing.
					String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
					if (purchaseToken == null) {
						throw new IllegalArgumentException("Purchase token must be set");
					}
					h_2 consumeParams = new h_2(null);
					consumeParams.a = purchaseToken;
					j.d.b.a.a(consumeParams, "ConsumeParams.newBuilder\u2026                 .build()");
					f.a.a.a.c_2 client = billingClient;
					if (client != null) {
						i_2 consumeResultLogger = ConsumeResultLogger.INSTANCE;
						f.a.a.a.d_2 clientImpl = (f.a.a.a.d_2) client;
						g_2 consumeResult;
						// When clientImpl.a() is false the logger receives w.m at once; otherwise
						// f0 is handed to clientImpl.a with 30000 ms and e0, and only a null
						// return makes the logger receive clientImpl.b() here.
						if (!clientImpl.a()) {
							consumeResult = w.m;
							consumeResultLogger.a(consumeResult, consumeParams.a);
						} else if (clientImpl.a(new f0(clientImpl, consumeParams, consumeResultLogger),
								30000L, new e0(consumeResultLogger, consumeParams)) == null) {
							consumeResult = clientImpl.b();
							consumeResultLogger.a(consumeResult, consumeParams.a);
						}
					}
					// The SKU reaches messageData regardless of the consume outcome, including
					// when billingClient is null.
					String sku = purchase.a();
					messageData.a(sku);
				} else {
					// A missing "purchaseState" defaults to 1; only the value 4 maps to 2, which
					// skips acknowledgement, e.g. JSON with "purchaseState":4 is left alone.
					int purchaseState = 1;
					if (purchase.c.optInt("purchaseState", 1) == 4) {
						purchaseState = 2;
					}

					// Acknowledge purchases in state 1 that are not yet acknowledged
					if (purchaseState == 1) {
						// A missing "acknowledged" field defaults to true, so only purchases that
						// explicitly carry false are acknowledged.
						if (!purchase.c.optBoolean("acknowledged", true)) {
							JSONObject purchaseJson = purchase.c;
							String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));

							f.a.a.a.c_2 client = billingClient;
							if (client != null) {
								if (purchaseToken == null) {
									throw new IllegalArgumentException("Purchase token must be set");
								}
								f.a.a.a.a acknowledgeParams = new f.a.a.a.a(null);
								acknowledgeParams.a = purchaseToken;
								f.a.a.a.b_2 acknowledgePurchaseListener =
										new AcknowledgePurchaseListener(BillingManager.this, purchase);
								f.a.a.a.d_2 clientImpl = (f.a.a.a.d_2) client;
								g_2 acknowledgeResult;
								// Checks run in order: not connected gives w.m, an empty token
								// gives w.j, n false gives w.b; each of these goes straight to the
								// listener.
								if (!clientImpl.a()) {
									acknowledgeResult = w.m;
								} else if (TextUtils.isEmpty(acknowledgeParams.a)) {
									f.d.a.b.f.f.a.b("BillingClient", "Please provide a valid purchase token.");
									acknowledgeResult = w.j;
								} else if (!clientImpl.n) {
									acknowledgeResult = w.b;
								} else {
									// A non-null return from clientImpl.a makes continue move to
									// the next purchase, skipping the direct listener call below;
									// a null return reports clientImpl.b() instead.
									if (clientImpl.a(new g0(clientImpl, acknowledgeParams, acknowledgePurchaseListener),
											30000L, new k0(acknowledgePurchaseListener)) != null) {
										continue;
									}
									acknowledgeResult = clientImpl.b();
								}
								acknowledgePurchaseListener.a(acknowledgeResult);
							}
						}
					}
				}
			}
		} else if (billingResult.a == 7) {
			// sku stays null when the list is null or its first entry is null, and that null is
			// still passed on.
			String sku = null;
			if (purchases != null) {
				j_2 firstPurchase = purchases.get(0);
				if (firstPurchase != null) {
					sku = firstPurchase.a();
				}
			}
			messageData.a(sku);
		}
	}

	/**
	 * Requests details for the two fixed SKUs and hands the list to onSkuDetails through
	 * SkuListCallback; when billingClient is null onSkuDetails is never called, so a purchase()
	 * waiting on it launches nothing.
	 */
	public final void querySkuDetails(j.d.a.a<? super List<? extends l>, j.c_2> onSkuDetails) {
		ArrayList tmpList = new ArrayList<>();
		tmpList.add("texttools.remove_ads");
		tmpList.add("texttools.support");

		List skus = new ArrayList<>(tmpList);
		f.a.a.a.c_2 client = this.billingClient;
		if (client != null) {
			m listener = new SkuListCallback(onSkuDetails);
			f.a.a.a.d_2 clientImpl = (f.a.a.a.d_2) client;
			// Without a connection w.m and a null list are delivered at once, so callers must
			// handle a null list.
			if (!clientImpl.a()) {
				listener.a(w.m, null);
				return;
			}
			final String skuType = "inapp";
			if (TextUtils.isEmpty(skuType)) {
				f.d.a.b.f.f.a.b("BillingClient", "Please fix the input params. SKU type can't be empty.");
				listener.a(w.g, null);
				return;
			}
			ArrayList skuParams = new ArrayList<>();
			// Any empty SKU string throws before the request is made; each SKU is wrapped in its
			// own f.a.a.a.y entry.
			for (String sku : (List<String>) skus) {
				if (TextUtils.isEmpty(sku)) {
					throw new IllegalArgumentException("SKU must be set.");
				}
				skuParams.add(new f.a.a.a.y(sku, null));
			}

			// A non-null return from clientImpl.a leaves the listener to the scheduled query with
			// a 30000 ms limit and c0; a null return reports clientImpl.b() with a null list.
			if (clientImpl.a(new f.a.a.a.q(clientImpl, skuType, skuParams, null, listener), 30000L,
					new c0(listener)) != null) {
				return;
			}

			listener.a(clientImpl.b(), null);
		}
	}

	/**
	 * The outcome is only logged at the end, never returned to the caller.
	 */
	public final void launchBillingFlow(Activity activity, l skuDetails) {
		ArrayList<l> skuDetailsList = new ArrayList<>();
		skuDetailsList.add(skuDetails);

		// A null skuDetails throws IllegalArgumentException below; the type and package checks run
		// only for more than one entry.
		if (skuDetailsList.isEmpty()) {
			throw new IllegalArgumentException("SkuDetails must be provided.");
		}
		for (int i = 0; i < skuDetailsList.size(); i++) {
			if (skuDetailsList.get(i) == null) {
				throw new IllegalArgumentException("SKU cannot be null.");
			}
		}
		if (skuDetailsList.size() > 1) {
			l first = skuDetailsList.get(0);
			String type = first.b();
			for (int i = 0; i < skuDetailsList.size(); i++) {
				if (!type.equals(skuDetailsList.get(i).b())) {
					throw new IllegalArgumentException("SKUs should have the same type.");
				}
			}
			String packageName = first.c();
			for (int i = 0; i < skuDetailsList.size(); i++) {
				if (!packageName.equals(skuDetailsList.get(i).c())) {
					throw new IllegalArgumentException("All SKUs must have the same package name.");
				}
			}
		}

		g_2 result = null;
		f_2 flowParams = new f_2(null);
		// a is true whenever the first entry's c() is non-empty, and that alone makes
		// hasExtraParams true below, so such a request needs clientImpl.l.
		flowParams.a = !skuDetailsList.get(0).c().isEmpty();
		flowParams.b = null;
		flowParams.e = null;
		flowParams.c = null;
		flowParams.d = null;
		flowParams.f = 0;
		flowParams.g = skuDetailsList;
		flowParams.h = false;
		j.d.b.a.a(flowParams, "BillingFlowParams.newBui\u2026ils)\n            .build()");

		f.a.a.a.c_2 client = billingClient;
		if (client != null) {
			f.a.a.a.d_2 clientImpl = (f.a.a.a.d_2) client;
			// The labeled blocks pick the ending: break failed keeps the result already set,
			// leaving disconnected falls through to w.m, and both then pass the result to
			// clientImpl.a(result); break launched skips that call.
			launched: {
				failed: {
					disconnected: {
						if (clientImpl.a()) {
							ArrayList items = new ArrayList<>();
							items.addAll(flowParams.g);
							l firstSku = (l) items.get(0);
							String skuType = firstSku.b();

							if (skuType.equals("subs") && !clientImpl.i) {
								f.d.a.b.f.f.a.b("BillingClient", "Current client doesn't support subscriptions.");
								result = w.o;
								break failed;
							}
							boolean isUpdate = flowParams.c != null;

							if (isUpdate && !clientImpl.j) {
								f.d.a.b.f.f.a.b("BillingClient", "Current client doesn't support subscriptions update.");
								result = w.p;
								break failed;
							}
							// Any of the five fields set marks the request as needing extra
							// buy-intent parameters; with the values assigned above only a can
							// make it true.
							boolean hasExtraParams = flowParams.h || flowParams.b != null || flowParams.e != null
									|| flowParams.f != 0 || flowParams.a;

							if (hasExtraParams && !clientImpl.l) {
								f.d.a.b.f.f.a.b("BillingClient", "Current client doesn't support extra params for buy intent.");
								result = w.h;
								break failed;
							}
							if (items.size() > 1 && !clientImpl.r) {
								f.d.a.b.f.f.a.b("BillingClient", "Current client doesn't support multi-item purchases.");
								result = w.q;
								break failed;
							}

							// Joins the items' string forms with ", ", e.g. two items give "A, B";
							// the text is used only in log messages.
							final StringBuilder stringBuilder = new StringBuilder();
							for (int i = 0; i < items.size(); i++) {
								stringBuilder.append(items.get(i));
								if (i < items.size() - 1) {
									stringBuilder.append(", ");
								}
							}
							final String skuNames = stringBuilder.toString();

							// The initial capacity only sizes the builder; the logged text comes
							// from the appends.
							StringBuilder logBuilder = new StringBuilder(f.a.b.a.a.a(skuNames, 41) + skuType.length());
							logBuilder.append("Constructing buy intent for ");
							logBuilder.append(skuNames);
							logBuilder.append(", item type: ");
							logBuilder.append(skuType);
							f.d.a.b.f.f.a.a("BillingClient", logBuilder.toString());

							Callable callable;
							// With clientImpl.l the request goes through q0 with a full Bundle;
							// otherwise p0 handles a replacement and o a plain purchase, neither
							// taking the Bundle.
							if (clientImpl.l) {
								boolean pendingPurchasesSupported = clientImpl.n;
								boolean pendingPurchasesEnabled = clientImpl.s;
								final String libraryVersion = clientImpl.b;
								Bundle bundle = new Bundle();
								bundle.putString("playBillingLibraryVersion", libraryVersion);
								int prorationMode = flowParams.f;
								if (prorationMode != 0) {
									bundle.putInt("prorationMode", prorationMode);
								}
								if (!TextUtils.isEmpty(flowParams.b)) {
									bundle.putString("accountId", flowParams.b);
								}
								if (!TextUtils.isEmpty(flowParams.e)) {
									bundle.putString("obfuscatedProfileId", flowParams.e);
								}
								if (flowParams.h) {
									bundle.putBoolean("vr", true);
								}
								if (!TextUtils.isEmpty(flowParams.c)) {
									bundle.putStringArrayList("skusToReplace",
											new ArrayList<>(Arrays.asList(new String[]{flowParams.c})));
								}
								if (!TextUtils.isEmpty(flowParams.d)) {
									bundle.putString("oldSkuPurchaseToken", flowParams.d);
								}
								// Pending purchases are requested only when the client both
								// supports them (n) and has them enabled (s).
								if (pendingPurchasesSupported && pendingPurchasesEnabled) {
									bundle.putBoolean("enablePendingPurchases", true);
								}
								if (!firstSku.d().isEmpty()) {
									bundle.putString("skuDetailsToken", firstSku.d());
								}
								ArrayList<String> skuDetailsTokens = new ArrayList<>();
								ArrayList<String> offerIdTokens = new ArrayList<>();
								boolean hasOfferIdToken = false;
								// One offer token is added per item, empty when the JSON lacks
								// "offer_id_token" or cannot be parsed, so the list stays
								// index-aligned with items; a non-empty token anywhere requires
								// clientImpl.r or the flow fails with w.i.
								for (int i = 0; i < items.size(); i++) {
									l item = (l) items.get(i);
									if (!item.d().isEmpty()) {
										skuDetailsTokens.add(item.d());
									}
									String originalJson = item.a;
									String offerIdToken = "";
									try {
										offerIdToken = new JSONObject(originalJson).optString("offer_id_token");
									} catch (JSONException jsonException) {
									}
									offerIdTokens.add(offerIdToken);
									hasOfferIdToken |= !TextUtils.isEmpty(offerIdToken);
								}
								if (!skuDetailsTokens.isEmpty()) {
									bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
								}
								if (hasOfferIdToken) {
									if (!clientImpl.r) {
										result = w.i;
										break failed;
									}
									bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
								}
								if (!TextUtils.isEmpty(firstSku.c())) {
									bundle.putString("skuPackageName", firstSku.c());
								}
								if (!TextUtils.isEmpty(clientImpl.u)) {
									bundle.putString("accountName", clientImpl.u);
								}
								if (items.size() > 1) {
									ArrayList<String> additionalSkus = new ArrayList<>(items.size() - 1);
									for (int i = 1; i < items.size(); i++) {
										additionalSkus.add(((l) items.get(i)).a());
									}
									bundle.putStringArrayList("additionalSkus", additionalSkus);
								}
								// The proxy package comes from the launching activity's intent; if
								// that package is not installed its version is recorded as
								// "package not found" instead of failing.
								if (!TextUtils.isEmpty(activity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
									String proxyPackage = activity.getIntent().getStringExtra("PROXY_PACKAGE");
									bundle.putString("proxyPackage", proxyPackage);
									try {
										bundle.putString("proxyPackageVersion",
												clientImpl.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
									} catch (PackageManager.NameNotFoundException notFound) {
										bundle.putString("proxyPackageVersion", "package not found");
									}
								}
								// Picks the value passed to q0: 9 when n is set, else 7 when h is
								// set, else 6; with h always false here, a client lacking n gets
								// 6.
								int apiVersion = clientImpl.n ? 9 : flowParams.h ? 7 : 6;
								callable = new q0(clientImpl, apiVersion, firstSku, skuType, flowParams, bundle);
							} else if (isUpdate) {
								callable = new p0(clientImpl, flowParams, firstSku);
							} else {
								callable = new o(clientImpl, firstSku, skuType);
							}

							// The Future from clientImpl.a is awaited for at most 5000 ms, the
							// same limit passed when scheduling it.
							Future future = clientImpl.a(callable, 5000L, null);
							try {
								Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);

								int responseCode = f.d.a.b.f.f.a.a(response, "BillingClient");
								String debugMessage = f.d.a.b.f.f.a.b(response, "BillingClient");
								// A non-zero code is built into a result, handed to
								// clientImpl.d.b.a_4 with a null list, and the block is left
								// without calling clientImpl.a(result).
								if (responseCode != 0) {
									f.d.a.b.f.f.a.b("BillingClient", "Unable to buy item, Error response code: " + responseCode);
									g_2.a billingResultBuilder = g_2.a();
									billingResultBuilder.a = responseCode;
									billingResultBuilder.b = debugMessage;
									result = billingResultBuilder.a();
									clientImpl.d.b.a_4.a(result, null);
									break launched;
								}
								// The PendingIntent under "BUY_INTENT" is wrapped in an Intent for
								// ProxyBillingActivity, started from the caller's activity.
								Intent intent = new Intent(activity, ProxyBillingActivity.class);
								intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
								activity.startActivity(intent);
							} catch (TimeoutException | CancellationException timeout) {
								StringBuilder builder = new StringBuilder(f.a.b.a.a.a(skuNames, 68));
								builder.append("Time out while launching billing flow: ; for sku: ");
								builder.append(skuNames);
								builder.append("; try to reconnect");
								f.d.a.b.f.f.a.b("BillingClient", builder.toString());

								result = w.n;
								break failed;
							} catch (Exception exception) {
								StringBuilder builder = new StringBuilder(f.a.b.a.a.a(skuNames, 69));
								builder.append("Exception while launching billing flow: ; for sku: ");
								builder.append(skuNames);
								builder.append("; try to reconnect");
								f.d.a.b.f.f.a.b("BillingClient", builder.toString());
								break disconnected;
							}
							// Reached only after startActivity returns, so w.l is the logged
							// result of a started flow.
							result = w.l;
							break launched;
						}
					}
					result = w.m;
				}
				clientImpl.a(result);
			}
		}
		// result stays null when billingClient is null, so the log then shows "null".
		k.a.a.a("++++ launching billing flow - " + result);
	}

	/**
	 * Uses the cached skuList when present, otherwise one SKU query first; a sku with no matching
	 * entry launches nothing, with no error.
	 */
	public final void purchase(Activity activity, String sku) {
		j.d.b.a.b(activity, "activity");
		j.d.b.a.b(sku, "sku");
		k.a.a.a("++++ purchase " + sku);

		if (skuList != null) {
			// The loop takes the first entry whose a() equals sku.
			Iterable iterable = skuList;
			if (iterable != null) {
				l skuDetails = null;
				for (Object object : iterable) {
					l skuDetail = (l) object;
					if (j.d.b.a.a((Object) skuDetail.a(), (Object) sku)) {
						skuDetails = skuDetail;
						break;
					}
				}

				if (skuDetails != null) {
					launchBillingFlow(activity, skuDetails);
				}
			}
		} else {
			// Loads the SKU details first, then launches the flow for the requested SKU
			final class LoadedSkuAction extends j.d.b.b_2 implements j.d.a.a<List<? extends l>, j.c_2> {
				public LoadedSkuAction() {
					super(1);
				}

				@Override
				public j.c_2 a(List<? extends l> list) {
					// Stores the list even when null, so only a query that returned a list turns
					// skuList into a cache for later purchases.
					BillingManager.this.skuList = list;
					if (list != null) {
						l skuDetails = null;
						for (l skuDetail : list) {
							if (j.d.b.a.a((Object) skuDetail.a(), (Object) sku)) {
								skuDetails = skuDetail;
								break;
							}
						}
						if (skuDetails != null) {
							BillingManager.this.launchBillingFlow(activity, skuDetails);
						}
					}
					// SkuListCallback discards this return value.
					return j.c_2.a;
				}
			}
			querySkuDetails(new LoadedSkuAction());
		}
	}

	public BillingManager() {
		super();
	}
}
