// Stand-in for Google Mobile Ads' VideoController (not served by the registries here). There is no
// ad server, so no ad has video: main only receives null where a controller would be.
package com.google.android.gms.ads;

public class VideoController {
}
