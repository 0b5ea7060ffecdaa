// Stand-in for the game's Direction, the side a capability is asked for on; the mods ask for none.
package net.minecraft.core;

public enum Direction {
}
