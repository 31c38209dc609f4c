package com.control.remote;

/**
 * Raw resource ids use type byte 0x0d; open one with Resources.openRawResource to get a stream.
 */
public final class R$raw {
  public static final int click_music = 0x7f0d0000;

  public static final int keep = 0x7f0d0001;
}
