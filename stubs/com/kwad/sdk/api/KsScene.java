package com.kwad.sdk.api;

/**
 * Stand-in for a Kuaishou ad request: the ad unit (posId), how many ads and their width.
 */
public class KsScene {

    public static class Builder {

        /**
         * posId, adNum and width are all dropped; the real builder keeps them for the request.
         */
        public Builder(long posId) {
        }

        public Builder adNum(int adNum) {
            return this;
        }

        public Builder width(int width) {
            return this;
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
