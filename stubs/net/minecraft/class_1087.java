// Stand-in for Minecraft's baked model: only the block state it was baked for.
package net.minecraft;

public interface class_1087 {
  class_2680 state();
}
