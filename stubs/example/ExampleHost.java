// Example host: plays Fabric Loader, a lantern mod and Trinkets around the mod, reading one frame a line from
// standard input: ITEM SNEAKING DX DY DZ YAW.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import dev.emi.trinkets.api.client.TrinketRenderer;
import dev.emi.trinkets.api.client.TrinketRendererRegistry;
import io.github.quavodex.trinketlanterns.trinket.renderer.LargeLanternRenderer;
import io.github.quavodex.trinketlanterns.trinket.renderer.MediumLanternRenderer;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import net.fabricmc.api.ClientModInitializer;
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
import org.joml.Vector3f;

public final class ExampleHost {
  /** Calls each client entrypoint that fabric.mod.json names. */
  public static void startClient() throws Exception {
    try (Reader json = new InputStreamReader(ExampleHost.class.getResourceAsStream("/fabric.mod.json"))) {
      // Each client entry is read as a plain class name and built with its no-argument
      // constructor; Fabric Loader also accepts an object with adapter and value, and a
      // Class::member reference, which this host cannot read.
      for (JsonElement entrypoint : JsonParser.parseReader(json).getAsJsonObject()
          .getAsJsonObject("entrypoints").getAsJsonArray("client")) {
        ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance())
            .onInitializeClient();
      }
    }
  }

  public static void main(String[] args) throws Exception {
    startClient();
    class_1792 medium = new class_1792(new class_2248("example:medium_lantern"));
    class_1792 large = new class_1792(new class_2248("example:large_lantern"));
    TrinketRendererRegistry.registerRenderer(medium, MediumLanternRenderer::new);
    TrinketRendererRegistry.registerRenderer(large, LargeLanternRenderer::new);
    Map<String, class_1792> items = Map.of("minecraft:lantern", class_1802.field_16539,
        "minecraft:soul_lantern", class_1802.field_22016, "example:medium_lantern", medium,
        "example:large_lantern", large);
    class_1309 player = new class_1309();
    class_4597 buffer = new class_4597() {
    };
    class_918 itemRenderer = class_310.method_1551().method_1480();
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line; (line = in.readLine()) != null; ) {
      String[] frame = line.trim().split("\\s+");
      class_1792 item = items.get(frame[0]);
      Optional<TrinketRenderer> renderer = Optional.ofNullable(item).flatMap(TrinketRendererRegistry::getRenderer);
      if (renderer.isEmpty()) {
        System.out.println(frame[0] + ": no renderer");
        continue;
      }
      player.sneaking = Boolean.parseBoolean(frame[1]);
      player.field_6014 = player.x;
      player.field_6036 = player.y;
      player.field_5969 = player.z;
      player.x += Double.parseDouble(frame[2]);
      player.y += Double.parseDouble(frame[3]);
      player.z += Double.parseDouble(frame[4]);
      // Both yaw fields get the frame's value, so the render at partialTicks 1 sees no turn
      // between frames.
      player.field_6220 = player.field_6283 = Float.parseFloat(frame[5]);
      itemRenderer.draws.clear();
      renderer.get().render(new class_1799(item), null, null, new class_4587(), buffer, 0xF000F0,
          player, 0, 0, 1, 0, 0, 0);
      for (class_918.Draw draw : itemRenderer.draws) {
        Vector3f rotation = new Matrix4f(draw.pose()).normalize3x3().getEulerAnglesXYZ(new Vector3f());
        System.out.println(line + ": " + draw.model().state().block() + (draw.buffer() == buffer ? " into" : " not into")
            + " the host's buffer, translation " + text(draw.pose().getTranslation(new Vector3f()))
            + ", scale " + text(draw.pose().getScale(new Vector3f()))
            + ", rotation " + text(rotation.mul((float) (180 / Math.PI))));
      }
    }
  }

  private static String text(Vector3f v) {
    return String.format(Locale.ROOT, "(%.3f, %.3f, %.3f)", v.x, v.y, v.z);
  }
}
