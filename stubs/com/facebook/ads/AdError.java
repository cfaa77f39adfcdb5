// Stand-in for Facebook Audience Network's com.facebook.ads.AdError (error passed to AdListener.onError).
package com.facebook.ads;

public class AdError {
}
