/*
 * id and name have no setters, so they stay null unless set by reflection, such as by a JSON
 * parser.
 */
package com.control.remote.controlbeans;

/**
 * An emoticon type, shown as one tab: its id (asked for with each page) and its name (the tab title).
 */
public class EmoticonType {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
