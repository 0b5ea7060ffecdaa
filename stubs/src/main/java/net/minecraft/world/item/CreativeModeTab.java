// Stand-in for the game's CreativeModeTab; the mods define none of their own.
package net.minecraft.world.item;

public class CreativeModeTab {
}
