// Stand-in for Google Mobile Ads' AdMobAdapter (not served by the registries here). There is no ad
// server: the class is only the key of a request's network extras.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
