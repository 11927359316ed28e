// Stand-in for Minecraft's registry access: handed to Recipe.getResultItem; nothing reads it.
package net.minecraft.core;

public final class RegistryAccess {
}
