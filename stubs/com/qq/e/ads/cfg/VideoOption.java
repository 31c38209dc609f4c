package com.qq.e.ads.cfg;

/**
 * Stand-in for GDT's video settings (when a video plays by itself).
 */
public class VideoOption {

    public static class Builder {

        /**
         * The policy is dropped; the real builder keeps it.
         */
        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption();
        }
    }
}
