// Stand-in for Facebook Audience Network's com.facebook.ads.Ad (marker for an ad unit passed to listeners).
package com.facebook.ads;

public interface Ad {
}
