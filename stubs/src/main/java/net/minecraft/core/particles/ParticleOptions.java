// Stand-in for the game's particle types: a name to print.
package net.minecraft.core.particles;

public record ParticleOptions(String name) {
}
