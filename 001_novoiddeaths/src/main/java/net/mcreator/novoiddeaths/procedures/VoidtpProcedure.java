/*
 * Lays a 14 by 14 square of temporary void blocks at the configured void height whenever a player
 * tosses an item, centred on that player's X and Z. The height comes from VoidHeightPerDimension
 * unless it holds -9999. In that case the overworld and unlisted dimensions use -64, and the End
 * and Nether use 0.
 */
package net.mcreator.novoiddeaths.procedures;

import javax.annotation.Nullable;

import net.mcreator.novoiddeaths.init.NoMoreVoidDeathsModBlocks;
import net.mcreator.novoiddeaths.network.NoMoreVoidDeathsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.item.ItemTossEvent;

@EventBusSubscriber
public class VoidtpProcedure {
	@SubscribeEvent
	public static void onItemTossed(ItemTossEvent event) {
		// The tossing player supplies both the level and the X/Z centre; the item entity itself is
		// not used.
		execute(event, event.getPlayer().level(), event.getPlayer().getX(), event.getPlayer().getZ(), event.getPlayer());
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
		xx = -7;
		zz = -7;
		if (entity.level().dimension() == Level.OVERWORLD) {
			// The height is read again on every toss, so a change made by the set-void-height
			// command applies to the next toss.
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
		for (; xx < 7; xx += 1) {
			// xx and zz each run from -7 to 6, giving 196 positions with one fewer column on the
			// positive side; a player at x=10.2 covers columns 3 to 16.
			for (zz = -7; zz < 7; zz += 1) {
				// Blocks other than air are left as they are; only air becomes temporary void.
				if ((world.getBlockState(BlockPos.containing(x + xx, Safeheight, z + zz)).getBlock() == Blocks.AIR)) {
					// Flag 3 triggers neighbour updates and sends the change to clients.
					world.setBlock(BlockPos.containing(x + xx, Safeheight, z + zz), NoMoreVoidDeathsModBlocks.TEMPORARY_VOID.get().defaultBlockState(), 3);
				}
			}
		}
	}
}
