// Stand-in for Minecraft's item renderer: keeps each draw instead of drawing it.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;

public class class_918 {
  public record Draw(class_1799 stack, class_811 mode, Matrix4f pose, class_4597 buffer, int light, int overlay,
      class_1087 model) {
  }

  public final List<Draw> draws = new ArrayList<>();

  /**
   * leftHanded goes unused; Minecraft's renderer feeds it to the model transform.
   */
  public void method_23179(class_1799 stack, class_811 mode, boolean leftHanded, class_4587 poseStack,
      class_4597 buffer, int light, int overlay, class_1087 model) {
    draws.add(new Draw(stack, mode, new Matrix4f(poseStack.peek()), buffer, light, overlay, model));
  }
}
