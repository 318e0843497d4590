package io.github.quavodex.trinketlanterns.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicBoolean;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * The client settings, read from a properties file.
 */
@Environment(EnvType.CLIENT)
public final class TrinketsLanternsClientConfig
{

  // Key lanternSwing: whether the lantern swings as its wearer moves
  public static final AtomicBoolean LANTERN_SWING = new AtomicBoolean(true);

  private TrinketsLanternsClientConfig() {
  }

  /**
   * Reads the settings from the file; a missing file or key keeps the default.
   */
  public static void load(Path file) {
    Properties properties = new Properties();
    // A missing file leaves the properties empty, so the default below applies.
    if (Files.exists(file)) {
      try (Reader reader = Files.newBufferedReader(file)) {
        properties.load(reader);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
    // This runs even without a file, so a reload resets the swing to true. Only "true" in any case
    // turns it on; any other value, "yes" included, turns it off.
    LANTERN_SWING.set(Boolean.parseBoolean(properties.getProperty("lanternSwing", "true").trim()));
  }

}
