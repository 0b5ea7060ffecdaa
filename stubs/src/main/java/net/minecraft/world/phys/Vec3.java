// Stand-in for the game's Vec3.
package net.minecraft.world.phys;

public class Vec3 {
	public final double x, y, z;
	public final double f_82479_, f_82481_;

	public Vec3(double x, double y, double z) {
		this.x = f_82479_ = x;
		this.y = y;
		this.z = f_82481_ = z;
	}

	public double x() {
		return x;
	}

	public double z() {
		return z;
	}
}
