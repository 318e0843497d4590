// Stand-in for Minecraft's client: one instance with its item and block renderers.
package net.minecraft;

public class class_310 {
  private static final class_310 INSTANCE = new class_310();
  private final class_918 itemRenderer = new class_918();
  private final class_776 blockRenderManager = new class_776();

  public static class_310 method_1551() {
    return INSTANCE;
  }

  public class_918 method_1480() {
    return itemRenderer;
  }

  public class_776 method_1541() {
    return blockRenderManager;
  }
}
