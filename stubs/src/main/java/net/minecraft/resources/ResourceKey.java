// Stand-in for the game's ResourceKey: the registry a value belongs to and its name there.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
	@Override
	public String toString() {
		return location.toString();
	}
}
