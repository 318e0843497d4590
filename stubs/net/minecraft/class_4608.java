// Stand-in for Minecraft's overlay texture: the default overlay, set at class load so that it is no constant.
package net.minecraft;

public class class_4608 {
  public static final int field_21444;

  static {
    field_21444 = 10 << 16;
  }
}
