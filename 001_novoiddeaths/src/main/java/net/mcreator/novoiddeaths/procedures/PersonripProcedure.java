/*
 * Lays a square of temporary void blocks at a configured void height wherever a player dies. The
 * death listener passes the dying entity's level and X/Z to the private execute. That method reads
 * the world variable VoidHeightPerDimension for the height, or uses a per-dimension default when
 * the variable holds the sentinel -9999. It then replaces air across a 30 by 30 grid centred on
 * the death position.
 */
package net.mcreator.novoiddeaths.procedures;

import javax.annotation.Nullable;

import net.mcreator.novoiddeaths.init.NoMoreVoidDeathsModBlocks;
import net.mcreator.novoiddeaths.network.NoMoreVoidDeathsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;

@EventBusSubscriber
public class PersonripProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event.getEntity() != null) {
			// Y is not passed on: the platform height comes from world variables, not from where
			// the entity died.
			execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getZ(), event.getEntity());
		}
	}

	public static void execute(LevelAccessor world, double x, double z, Entity entity) {
		execute(null, world, x, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double z, Entity entity) {
		if (entity == null)
			return;
		double Safeheight = 0;
		double xx = 0;
		double zz = 0;
		// Deaths of non-player entities place nothing.
		if (entity instanceof Player) {
			xx = -15;
			zz = -15;
			if (entity.level().dimension() == Level.OVERWORLD) {
				// -9999 means no height has been set; the fallback is -64 in the overworld and
				// unlisted dimensions, and 0 in the End and Nether.
				if (NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension == -9999) {
					Safeheight = -64;
				} else {
					Safeheight = NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension;
				}
			} else if (entity.level().dimension() == Level.END) {
				if (NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension == -9999) {
					Safeheight = 0;
				} else {
					Safeheight = NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension;
				}
			} else if (entity.level().dimension() == Level.NETHER) {
				if (NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension == -9999) {
					Safeheight = 0;
				} else {
					Safeheight = NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension;
				}
			} else {
				if (NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension == -9999) {
					Safeheight = -64;
				} else {
					Safeheight = NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension;
				}
			}
			// Fill the air around the player at the safe height with temporary void blocks
			for (; xx < 15; xx += 1) {
				// xx and zz each run from -15 to 14, giving 900 positions; a death at x=100.7
				// covers block columns 85 to 114.
				for (zz = -15; zz < 15; zz += 1) {
					// Only plain air is replaced, so existing blocks at that height are kept.
					if ((world.getBlockState(BlockPos.containing(x + xx, Safeheight, z + zz)).getBlock() == Blocks.AIR)) {
						// Flag 3 asks for neighbour updates and for the change to be sent to
						// clients.
						world.setBlock(BlockPos.containing(x + xx, Safeheight, z + zz), NoMoreVoidDeathsModBlocks.TEMPORARY_VOID.get().defaultBlockState(), 3);
					}
				}
			}
		}
	}
}
