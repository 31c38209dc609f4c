/*
 * Loads the native infraredWave-lib when the class first initializes, then exposes its single
 * native call.
 */
package com.control.remote.controlbeans;

public class InfraredWave {

    static {
        System.loadLibrary("infraredWave-lib");
    }

    /**
     * @return 是否操作成功
     */
    public native boolean makeWaveAction(String code, double len, String pwd);
    
}
