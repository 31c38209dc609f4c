/*
 * A single static slot shared across the app. It keeps its value until the next assignment.
 */
package unnamed;

import com.control.remote.controlbeans.db.remoteControl.LocalRemoteControlBean;

/**
 * The saved remote that the Mine list hands to the remote screen it opens (null when a remote is
 * being matched).
 */
public class RemoteControlHolder {
    public static LocalRemoteControlBean currentControl;
}
