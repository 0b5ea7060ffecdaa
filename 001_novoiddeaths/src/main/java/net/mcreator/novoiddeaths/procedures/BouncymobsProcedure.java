/*
 * Before each tick of any non-player entity, pushes it straight up out of the void. Its threshold
 * sits one block below the player one: VoidHeightPerDimension minus 1, or, when the setting is
 * -9999, -65 in the Overworld and unlisted dimensions and -1 in the End and Nether. An entity
 * below the threshold gets particles, an optional chime and an upward velocity of 1. Unlike the
 * player procedure, no map variable switches this off.
 */
package net.mcreator.novoiddeaths.procedures;

import javax.annotation.Nullable;

import net.mcreator.novoiddeaths.init.NoMoreVoidDeathsModBlocks;
import net.mcreator.novoiddeaths.init.NoMoreVoidDeathsModGameRules;
import net.mcreator.novoiddeaths.network.NoMoreVoidDeathsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class BouncymobsProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double voidheight = 0;
		// Players are handled by the player tick procedure; every other entity, items included, is
		// handled here.
		if (!(entity instanceof Player)) {
			if (entity.level().dimension() == Level.OVERWORLD) {
				if (NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension == -9999) {
					voidheight = -65;
				} else {
					// For example, a setting of -60 gives a threshold of -61 in every dimension.
					voidheight = NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension - 1;
				}
			} else if (entity.level().dimension() == Level.END) {
				if (NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension == -9999) {
					voidheight = -1;
				} else {
					voidheight = NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension - 1;
				}
			} else if (entity.level().dimension() == Level.NETHER) {
				if (NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension == -9999) {
					voidheight = -1;
				} else {
					voidheight = NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension - 1;
				}
			} else {
				if (NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension == -9999) {
					voidheight = -65;
				} else {
					voidheight = NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension - 1;
				}
			}
			// The velocity is a fixed (0, 1, 0) on every launch, with no growing launch height, so
			// an entity that sinks again is lifted by the same amount each time.
			if (entity.getY() < voidheight) {
				if (world instanceof ServerLevel _level)
					_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 50, 0.2, 0, 0.2, 0.01);
				// The game rule is read only from a ServerLevel, so elsewhere this test is false
				// and only the velocity and fall reset apply. This chime uses the MASTER category,
				// not AMBIENT.
				if ((world instanceof ServerLevel _level ? _level.getGameRules().getBoolean(NoMoreVoidDeathsModGameRules.BOUNCESOUNDS) : false) == true) {
					entity.fallDistance = 0;
					{
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.chime")), SoundSource.MASTER, 1, -10);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.chime")), SoundSource.MASTER, 1, -10, false);
							}
						}
					}
					entity.setDeltaMovement(new Vec3(0, 1, 0));
				} else {
					entity.setDeltaMovement(new Vec3(0, 1, 0));
					entity.fallDistance = 0;
				}
			}
			// Clears fall distance at or within one block above a TEMPORARY_VOID block, which is
			// looked up at (x, voidheight, z) using this lowered threshold.
			if (entity.getY() <= voidheight + 1 && world.getBlockState(BlockPos.containing(x, voidheight, z)).getBlock() == NoMoreVoidDeathsModBlocks.TEMPORARY_VOID.get()) {
				entity.fallDistance = 0;
			}
		}
	}
}
