// Stand-in for Google Mobile Ads' VideoController (not served by the registries here). There is no
// ad server, so no ad has video: a controller (an app-install ad's) says it has none, and a unified
// ad gives null where a controller would be.
package com.google.android.gms.ads;

public class VideoController {
    public boolean hasVideoContent() {
        return false;
    }
}
