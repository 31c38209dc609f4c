package com.control.remote;

/**
 * Type byte 0x11 holds xml entries, indexed 0 through 6 in ASCII name order.
 */
public final class R$xml {
  public static final int csj_file_paths = 0x7f110000;

  public static final int file_paths = 0x7f110001;

  public static final int gdt_file_path = 0x7f110002;

  public static final int ksad_file_paths = 0x7f110003;

  public static final int my_file_paths = 0x7f110004;

  public static final int network_security_config = 0x7f110005;

  public static final int theone_update_file_paths = 0x7f110006;
}
