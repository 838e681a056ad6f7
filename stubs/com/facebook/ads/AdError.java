// Stand-in for Facebook Audience Network's AdError (not served by the registries here; an ad
// service is not rebuilt: no ad server). The only error a load answers is no fill.
package com.facebook.ads;

public class AdError {
    public static final AdError NO_FILL = new AdError();
}
