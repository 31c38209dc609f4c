package com.kwad.sdk.api;

/**
 * Stand-in for Kuaishou's privacy controller, which an app extends to say which device data the
 * SDK may read.
 */
public abstract class KsCustomController {
}
