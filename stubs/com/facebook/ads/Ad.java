/*
 * Stand-in for the Facebook Audience Network SDK: an ad service that is not rebuilt here.
 * It fetches nothing and only lets the app's own code run.
 */
package com.facebook.ads;

public interface Ad {
}
