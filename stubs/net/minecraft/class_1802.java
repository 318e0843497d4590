// Stand-in for Minecraft's items: the two lanterns.
package net.minecraft;

public class class_1802 {
  public static final class_1792 field_16539 = new class_1792(new class_2248("minecraft:lantern"));
  public static final class_1792 field_22016 = new class_1792(new class_2248("minecraft:soul_lantern"));
}
