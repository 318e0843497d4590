// Stand-in for Minecraft's math helper.
package net.minecraft;

public class class_3532 {
  /**
   * Exact here; Minecraft's sin and cos read a table.
   */
  public static float method_15374(float radians) {
    return (float) Math.sin(radians);
  }

  public static float method_15362(float radians) {
    return (float) Math.cos(radians);
  }

  public static float method_15363(float value, float min, float max) {
    return Math.min(Math.max(value, min), max);
  }
}
