// Stand-in for Minecraft's entity model.
package net.minecraft;

public abstract class class_583<T> {
}
