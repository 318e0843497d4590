// Stand-in for Minecraft's block render manager.
package net.minecraft;

public class class_776 {
  /** The model of a block state. */
  public class_1087 method_3349(class_2680 state) {
    return () -> state;
  }
}
