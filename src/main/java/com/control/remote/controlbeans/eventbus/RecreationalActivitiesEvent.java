/*
 * Carries an award JSON string and an isSave flag, which the constructor leaves false until
 * setSave is called.
 */
package com.control.remote.controlbeans.eventbus;

public class RecreationalActivitiesEvent {

    public String awardJson;
    public boolean isSave;

    public RecreationalActivitiesEvent(String awardJson) {
        this.awardJson = awardJson;
    }

    public String getAwardJson() {
        return awardJson;
    }

    public void setAwardJson(String awardJson) {
        this.awardJson = awardJson;
    }

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }
}
