/*
 * JUnit tests that start the client through ExampleHost, render one item through its registered
 * Trinkets renderer on a stub player, and compare the one pose the stub item renderer records with
 * hip. Setup deletes the config file first, so swing is on unless a test writes that file.
 */
package io.github.quavodex.trinketlanterns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.emi.trinkets.api.client.TrinketRendererRegistry;
import example.ExampleHost;
import io.github.quavodex.trinketlanterns.trinket.renderer.LargeLanternRenderer;
import io.github.quavodex.trinketlanterns.trinket.renderer.MediumLanternRenderer;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2248;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_918;
import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TrinketsLanternsClientTest {
  /**
   * Matches where the client looks, since the stub FabricLoader puts config under the working
   * directory.
   */
  private static final Path CONFIG = Path.of("config", "trinketlanterns-client.properties");
  /**
   * Empty, used only as an identity for the assertSame check that the renderer passes it through.
   */
  private final class_4597 buffer = new class_4597() {
  };
  private final class_1309 player = new class_1309();

  @BeforeEach
  void startWithoutConfigFile() throws Exception {
    // The swing flag is static, so deleting the file and restarting resets it to true after a test
    // that turned it off.
    Files.deleteIfExists(CONFIG);
    ExampleHost.startClient();
  }

  /** Draws the item on the player, moved from the origin by (dx, dy, dz), and gives the pose it was drawn in. */
  private Matrix4f draw(class_1792 item, double dx, double dy, double dz, float partialTicks) {
    player.x = dx;
    player.y = dy;
    player.z = dz;
    class_918 itemRenderer = class_310.method_1551().method_1480();
    itemRenderer.draws.clear();
    class_4587 poseStack = new class_4587();
    TrinketRendererRegistry.getRenderer(item).orElseThrow().render(new class_1799(item), null, null, poseStack,
        buffer, 0, player, 0, 0, partialTicks, 0, 0, 0);
    // The renderer must pop every pose it pushes; the recorded draw holds its own copy.
    assertEquals(new Matrix4f(), poseStack.peek());
    assertEquals(1, itemRenderer.draws.size());
    class_918.Draw draw = itemRenderer.draws.get(0);
    assertSame(buffer, draw.buffer());
    assertSame(class_2248.method_9503(item), draw.model().state().block());
    return draw.pose();
  }

  /** The pose at the hip: tilted about X and rolled about Z by the swing, in degrees. */
  private static Matrix4f hip(float height, float scale, double tilt, double roll) {
    // For example hip(0.69f, 0.5f, 6, 0) moves to (-0.23, 0.69, 0.133), turns 186° about X, which
    // hangs the model upside down, and halves the size.
    return new Matrix4f().translate(-0.23f, height, 0.133f).rotateX((float) Math.toRadians(180 + tilt))
        .rotateZ((float) Math.toRadians(roll)).scale(scale);
  }

  private static void assertPose(Matrix4f expected, Matrix4f actual) {
    assertTrue(actual.equals(expected, 1e-4f), () -> "expected " + expected + " but was " + actual);
  }

  @Test
  void smallLanternsHangAtTheHip() {
    assertPose(hip(0.69f, 0.5f, 6, 0), draw(class_1802.field_16539, 0, 0, 0, 1));
    assertPose(hip(0.69f, 0.5f, 6, 0), draw(class_1802.field_22016, 0, 0, 0, 1));
  }

  @Test
  void mediumLanternHangsAsRegisteredByAnotherMod() {
    class_1792 medium = new class_1792(new class_2248("example:medium_lantern"));
    TrinketRendererRegistry.registerRenderer(medium, MediumLanternRenderer::new);
    assertPose(hip(0.78f, 0.33f, 6, 0), draw(medium, 0, 0, 0, 1));
  }

  @Test
  void largeLanternHangsAsRegisteredByAnotherMod() {
    class_1792 large = new class_1792(new class_2248("example:large_lantern"));
    TrinketRendererRegistry.registerRenderer(large, LargeLanternRenderer::new);
    assertPose(hip(0.81f, 0.25f, 6, 0), draw(large, 0, 0, 0, 1));
  }

  @Test
  void sneakingRaisesAndMovesTheLantern() {
    player.sneaking = true;
    // The sneak offset is multiplied in ahead of the hip pose, so it moves along unrotated axes,
    // 0.14 in Y and 0.30 in Z.
    assertPose(new Matrix4f().translate(0, 0.14f, 0.30f).mul(hip(0.69f, 0.5f, 6, 0)),
        draw(class_1802.field_16539, 0, 0, 0, 1));
  }

  @Test
  void swingIsClampedOnEachAxis() {
    class_1792 lantern = class_1802.field_16539;
    // Each draw moves along one axis only; the expected extra tilt is 75° for +Z, none for −Z, 32°
    // for −Y and −6° for +Y, and the roll is ∓10° for ±X.
    assertPose(hip(0.69f, 0.5f, 6 + 75, 0), draw(lantern, 0, 0, 2, 1));
    assertPose(hip(0.69f, 0.5f, 6, 0), draw(lantern, 0, 0, -2, 1));
    assertPose(hip(0.69f, 0.5f, 6 + 32, 0), draw(lantern, 0, -5, 0, 1));
    assertPose(hip(0.69f, 0.5f, 6 - 6, 0), draw(lantern, 0, 5, 0, 1));
    assertPose(hip(0.69f, 0.5f, 6, -10), draw(lantern, 1, 0, 0, 1));
    assertPose(hip(0.69f, 0.5f, 6, 10), draw(lantern, -1, 0, 0, 1));
  }

  @Test
  void swingFollowsTheBodyYawBlendedByPartialTicks() {
    player.field_6220 = 0;
    player.field_6283 = 90;
    // At partialTicks 0.5 the yaw halfway from 0 to 90 is 45°, and for the 0.1 move in Z the test
    // expects 10·sin 45°/2 ≈ 3.54 more tilt and as much less roll.
    double half = 10 * Math.sin(Math.toRadians(45)) / 2;
    assertPose(hip(0.69f, 0.5f, 6 + half, -half), draw(class_1802.field_16539, 0, 0, 0.1, 0.5f));
  }

  @Test
  void swingIsTurnedOffInTheConfigFileAndOnWithoutIt() throws Exception {
    Files.createDirectories(CONFIG.getParent());
    Files.writeString(CONFIG, "lanternSwing=false\n");
    ExampleHost.startClient();
    // With swing off even the resting 6° tilt goes, while the same move without the file gives
    // 81°.
    assertPose(hip(0.69f, 0.5f, 0, 0), draw(class_1802.field_16539, 0, 0, 2, 1));
    Files.delete(CONFIG);
    ExampleHost.startClient();
    assertPose(hip(0.69f, 0.5f, 6 + 75, 0), draw(class_1802.field_16539, 0, 0, 2, 1));
  }
}
