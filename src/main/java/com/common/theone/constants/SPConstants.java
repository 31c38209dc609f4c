/*
 * Names device ids; MachineUtil uses UDID both as its preference key and as the name of its file
 * under the files folder, so changing it loses the kept udid.
 */
package com.common.theone.constants;

/**
 * Keys of the device ids the SDK keeps in its preferences and files.
 */
public class SPConstants {
    public static final String MIIT_OAID = "MIIT_OAID";
    public static final String MIIT_AAID = "MIIT_AAID";
    public static final String MIIT_VAID = "MIIT_VAID";
    public static final String UDID = "UDID";
}
