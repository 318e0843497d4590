/*
 * Client entrypoint that reads the swing setting from trinketlanterns-client.properties in the
 * config folder, then registers LanternRenderer for two items from class_1802.
 */
package io.github.quavodex.trinketlanterns;

import io.github.quavodex.trinketlanterns.config.TrinketsLanternsClientConfig;
import io.github.quavodex.trinketlanterns.trinket.renderer.LanternRenderer;

import dev.emi.trinkets.api.client.TrinketRendererRegistry;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_1802;

/**
 * The client start: reads the settings and registers the renderer of the small lanterns.
 */
@Environment(EnvType.CLIENT)
public class TrinketsLanternsClient implements ClientModInitializer
{

  @Override
  public void onInitializeClient() {
    // Throws UncheckedIOException when the file exists but cannot be read, which skips both
    // registrations.
    TrinketsLanternsClientConfig.load(FabricLoader.getInstance().getConfigDir().resolve("trinketlanterns-client.properties"));
    // LanternRenderer::new fills TrinketRenderer's one render method, so each render call
    // constructs a new LanternRenderer from that call's arguments.
    TrinketRendererRegistry.registerRenderer(class_1802.field_16539, LanternRenderer::new);
    TrinketRendererRegistry.registerRenderer(class_1802.field_22016, LanternRenderer::new);
  }

}
