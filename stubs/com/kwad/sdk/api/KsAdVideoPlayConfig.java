package com.kwad.sdk.api;

/**
 * Stand-in for how Kuaishou plays the video of a native ad.
 */
public class KsAdVideoPlayConfig {
}
