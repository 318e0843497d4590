/*
 * Draws a worn lantern on an entity by stacking transforms on the given pose stack and then
 * rendering the stack's item with a block model. The constructor passes every argument straight to
 * render, so building an instance draws once, and render can also be called again through the
 * trinket renderer interface. Inside render the order is fixed: save the stack, apply the sneaking
 * shift, the base placement and 180-degree turn, the optional movement swing, then a 0.5 scale,
 * draw, and restore.
 */
package io.github.quavodex.trinketlanterns.trinket.renderer;

import dev.emi.trinkets.api.SlotReference;
import dev.emi.trinkets.api.client.TrinketRenderer;

import io.github.quavodex.trinketlanterns.config.TrinketsLanternsClientConfig;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1087;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_2248;
import net.minecraft.class_310;
import net.minecraft.class_3532;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_583;
import net.minecraft.class_776;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_918;

/**
 * The renderer for small lanterns.
 */
@Environment(EnvType.CLIENT)
public class LanternRenderer implements TrinketRenderer
{

  // Renders immediately on construction
  public LanternRenderer(class_1799 itemStack, SlotReference slotReference, class_583<? extends class_1309> entityModel,
      class_4587 poseStack,
      class_4597 multiBufferSource, int light, class_1309 livingEntity,
      float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
      float netHeadYaw, float headPitch) {
    this.render(itemStack, slotReference, entityModel, poseStack, multiBufferSource, light, livingEntity,
        limbSwing, limbSwingAmount, partialTicks, ageInTicks,
        netHeadYaw, headPitch);
  }

  @Override
  public void render(class_1799 itemStack, SlotReference slotReference, class_583<? extends class_1309> entityModel,
      class_4587 poseStack,
      class_4597 multiBufferSource, int light, class_1309 livingEntity,
      float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
      float netHeadYaw, float headPitch) {
    // Stack of positions for rendering
    poseStack.method_22903();

    class_918 itemRenderer = class_310.method_1551().method_1480();
    class_776 blockRenderDispatcher = class_310.method_1551().method_1541();

    // Player's sneaking
    if (livingEntity.method_18276()) {
      // This runs before the base translation and the rotation, so both shifts act in the same
      // unrotated frame and simply add: while sneaking the second coordinate becomes 0.69 + 0.14 =
      // 0.83.
      poseStack.method_46416(0.0f, 0.14f, 0.30f);
    }

    // The position and rotation
    poseStack.method_22904(-0.23d, 0.69d, 0.133d);
    poseStack.method_22907(class_7833.field_40714.rotationDegrees(180f));

    // To remove swinging effect, disable through configuration
    if (TrinketsLanternsClientConfig.LANTERN_SWING.get()) {
      // Each movement value is the previous position minus the current one, so an entity that went
      // from z 0 to z 0.2 this tick gives zMovement -0.2.
      double xMovement = livingEntity.field_6014 - livingEntity.method_23317();
      double yMovement = livingEntity.field_6036 - livingEntity.method_23318();
      double zMovement = livingEntity.field_5969 - livingEntity.method_23321();
      float bodyAngle = livingEntity.field_6220 + (livingEntity.field_6283 - livingEntity.field_6220) * partialTicks;
      double bodyAngleSine = class_3532.method_15374(bodyAngle * ((float) Math.PI / 180F));
      double bodyAngleCosine = -class_3532.method_15362(bodyAngle * ((float) Math.PI / 180F));
      float verticalSwing = (float)yMovement * 10.0F;
      verticalSwing = class_3532.method_15363(verticalSwing, -6.0F, 32.0F);
      // At a body angle of 0 the sine is 0 and the negated cosine is -1, so forwardSwing is
      // -zMovement * 100; the example above gives 20, inside the 0 to 150 limit, and the tilt
      // below becomes 6 + 10 + verticalSwing degrees.
      float forwardSwing = (float)(xMovement * bodyAngleSine + zMovement * bodyAngleCosine) * 100.0F;
      forwardSwing = class_3532.method_15363(forwardSwing, 0.0F, 150.0F);
      float sidewaysSwing = (float)(xMovement * bodyAngleCosine - zMovement * bodyAngleSine) * 100.0F;
      sidewaysSwing = class_3532.method_15363(sidewaysSwing, -20.0F, 20.0F);
      poseStack.method_22907(class_7833.field_40714.rotationDegrees(6.0F + forwardSwing / 2.0F + verticalSwing));
      poseStack.method_22907(class_7833.field_40718.rotationDegrees(-sidewaysSwing / 2.0F));
    }

    // Finally render the item
    poseStack.method_22905(0.5f, 0.5f, 0.5f);
    // The model drawn is the block model for the default state of the block that the stack's item
    // maps to, and it is passed to the item renderer in place of the item's own model.
    class_1087 model = blockRenderDispatcher.method_3349(class_2248.method_9503(itemStack.method_7909()).method_9564());

    itemRenderer.method_23179(itemStack, class_811.field_4316, true, poseStack, multiBufferSource, light, class_4608.field_21444,
        model);
    // Pops the entry pushed at the start; without it the translation, rotations and scale would
    // stay on the caller's stack for whatever is drawn next.
    poseStack.method_22909();
  }

}
