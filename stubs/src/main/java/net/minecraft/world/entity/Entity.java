// Stand-in for the game's Entity.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.neoforged.neoforge.attachment.AttachmentType;

import standin.Console;

public class Entity {
	public final List<ICapabilityProvider> capabilities = new ArrayList<>();
	private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
	public float fallDistance;
	public float f_19789_;
	private Level level;
	private double x, y, z;
	private Vec3 deltaMovement;
	/**
	 * Fixed here; the game computes it from yaw and pitch.
	 */
	private final Vec3 lookAngle = new Vec3(0, 0, 1);
	private boolean onGround;

	public Entity(Level level, double x, double y, double z) {
		moveTo(level, x, y, z);
	}

	public void moveTo(Level level, double x, double y, double z) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		deltaMovement = new Vec3(0, 0, 0);
		fallDistance = f_19789_ = 0;
		onGround = false;
	}

	public void tick() {
		double fromY = y;
		x += deltaMovement.x;
		y += deltaMovement.y;
		z += deltaMovement.z;
		onGround = false;
		// Only landing on colliding blocks is checked; the game also stops at walls and ceilings.
		for (int blockY = (int) Math.floor(fromY); deltaMovement.y < 0 && blockY + 1 > y; blockY--) {
			if (blockY + 1 <= fromY && level.getBlockState(BlockPos.containing(x, blockY, z)).blocksMotion()) {
				y = blockY + 1;
				onGround = true;
				break;
			}
		}
		fallDistance = f_19789_ = onGround ? 0 : Math.max(fallDistance(), fallDistance() + (float) (fromY - y));
		// Drag stays 0.91 on ground, where living entities in the game also use block friction.
		deltaMovement = new Vec3(deltaMovement.x * 0.91, ((onGround ? 0 : deltaMovement.y) - 0.08) * 0.98, deltaMovement.z * 0.91);
		BlockPos pos = BlockPos.containing(x, y, z);
		// Only the feet block is notified; the game checks every block in the box.
		BlockState inside = level.getBlockState(pos);
		inside.getBlock().entityInside(inside, level, pos, this);
		inside.getBlock().m_7892_(inside, level, pos, this);
	}

	public float fallDistance() {
		return Console.forge ? f_19789_ : fallDistance;
	}

	public Level level() {
		return level;
	}

	public Level m_9236_() {
		return level;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public double m_20185_() {
		return x;
	}

	public double m_20186_() {
		return y;
	}

	public double m_20189_() {
		return z;
	}

	public boolean onGround() {
		return onGround;
	}

	public boolean m_20096_() {
		return onGround;
	}

	public Vec3 getDeltaMovement() {
		return deltaMovement;
	}

	public void setDeltaMovement(Vec3 deltaMovement) {
		this.deltaMovement = deltaMovement;
	}

	public void m_20256_(Vec3 deltaMovement) {
		setDeltaMovement(deltaMovement);
	}

	public Vec3 getLookAngle() {
		return lookAngle;
	}

	public Vec3 m_20154_() {
		return lookAngle;
	}

	@SuppressWarnings("unchecked")
	public <T> T getData(Supplier<AttachmentType<T>> type) {
		return (T) attachments.computeIfAbsent(type.get(), attachment -> attachment.defaultValue().get());
	}

	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		for (ICapabilityProvider provider : capabilities) {
			LazyOptional<T> found = provider.getCapability(capability, side);
			if (found.isPresent())
				return found;
		}
		return LazyOptional.empty();
	}
}
