// Stand-in for Minecraft's block: known by its id.
package net.minecraft;

public class class_2248 {
  private final String id;

  public class_2248(String id) {
    this.id = id;
  }

  /** The block that the item places. */
  public static class_2248 method_9503(class_1792 item) {
    return item.block;
  }

  /** The default state. */
  public class_2680 method_9564() {
    // A new state is made on each call; Minecraft returns one shared instance.
    return new class_2680(this);
  }

  @Override
  public String toString() {
    return id;
  }
}
