/*
 * Restores VoidHeightPerDimension to -9999 in the given level's WorldVariables, syncs it to that
 * dimension's players and tells a player caller; a null entity stops it first.
 */
package net.mcreator.novoiddeaths.procedures;

import net.mcreator.novoiddeaths.network.NoMoreVoidDeathsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class Resetvoidheight1Procedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension = -9999;
		NoMoreVoidDeathsModVariables.WorldVariables.get(world).syncData(world);
		// Only a Player on the server side gets the chat line.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("The void height for this dimension has been reset to its default"), false);
	}
}
