/*
 * Wraps a single infrared code string behind a public field with a getter and setter.
 */
package com.control.remote.controlbeans.remoteControl.api;

public class InfraredCodeDataBean {
    public String infraredCode;

    public String getInfraredCode() {
        return infraredCode;
    }

    public void setInfraredCode(String infraredCode) {
        this.infraredCode = infraredCode;
    }
}
