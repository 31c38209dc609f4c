package com.bytedance.msdk.api.v2;

import com.bytedance.msdk.api.TTDislikeCallback;

/**
 * Stand-in for the mediation SDK's "not interested" dialog of an ad.
 */
public interface GMAdDislike {
    void showDislikeDialog();

    void setDislikeCallback(TTDislikeCallback callback);
}
