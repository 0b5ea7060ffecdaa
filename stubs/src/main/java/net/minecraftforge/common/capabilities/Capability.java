// Stand-in for Forge's Capability: a key to ask an object's providers for a value.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}
