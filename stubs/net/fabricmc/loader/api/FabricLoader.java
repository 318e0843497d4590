// Stand-in for Fabric Loader: the game's folder is the working directory.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
  static FabricLoader getInstance() {
    return () -> Path.of("config").toAbsolutePath();
  }

  Path getConfigDir();
}
