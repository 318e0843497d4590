// Stand-in for Minecraft's living entity: position, previous position, body yaw and sneaking, set by the host.
package net.minecraft;

public class class_1309 {
  public double x, y, z;
  public double field_6014, field_6036, field_5969;
  public float field_6220, field_6283;
  public boolean sneaking;

  public boolean method_18276() {
    return sneaking;
  }

  public double method_23317() {
    return x;
  }

  public double method_23318() {
    return y;
  }

  public double method_23321() {
    return z;
  }
}
