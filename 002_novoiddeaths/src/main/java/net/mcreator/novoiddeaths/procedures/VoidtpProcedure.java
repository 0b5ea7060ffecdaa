/*
 * When a player tosses an item, fills a 14 by 14 square around them at the dimension's floor
 * height with temporary void blocks, replacing only air. The floor height comes from the same
 * dimension test as the bounce handler, so the placed blocks sit exactly where that handler looks
 * for them.
 */
package net.mcreator.novoiddeaths.procedures;

import javax.annotation.Nullable;

import net.mcreator.novoiddeaths.init.NoVoidDeathsModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class VoidtpProcedure {
	@SubscribeEvent
	public static void onItemTossed(ItemTossEvent event) {
		execute(event, event.getPlayer().m_9236_(), event.getPlayer().m_20185_(), event.getPlayer().m_20189_(), event.getPlayer());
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
		// Offsets start at -7 and advance 14 times on each axis, covering x-7 through x+6 and z-7
		// through z+6.
		xx = -7;
		zz = -7;
		if ((entity.m_9236_().m_46472_()) == (Level.f_46428_)) {
			Safeheight = -64;
		} else if ((entity.m_9236_().m_46472_()) == (Level.f_46430_)) {
			Safeheight = 0;
		} else if ((entity.m_9236_().m_46472_()) == (Level.f_46429_)) {
			Safeheight = 0;
		} else {
			Safeheight = -64;
		}
		// Fill the air at the floor height around the player with temporary void blocks
		for (int index0 = 0; index0 < 14; index0++) {
			for (int index1 = 0; index1 < 14; index1++) {
				if ((world.m_8055_(BlockPos.m_274561_((x + xx), Safeheight, (z + zz)))).m_60734_() == Blocks.f_50016_) {
					world.m_7731_(BlockPos.m_274561_((x + xx), Safeheight, (z + zz)), NoVoidDeathsModBlocks.TEMPORARY_VOID.get().m_49966_(), 3);
				}
				zz = zz + 1;
			}
			// zz must be reset before the next column; otherwise later columns would start at z+7
			// and beyond.
			zz = -7;
			xx = xx + 1;
		}
	}
}
