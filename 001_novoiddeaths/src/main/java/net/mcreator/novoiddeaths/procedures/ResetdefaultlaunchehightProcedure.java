/*
 * Restores DefaultLaunchHeight to 0.5 in the given level's WorldVariables, syncs it and messages a
 * player caller; a null entity stops it before anything changes.
 */
package net.mcreator.novoiddeaths.procedures;

import net.mcreator.novoiddeaths.network.NoMoreVoidDeathsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ResetdefaultlaunchehightProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		NoMoreVoidDeathsModVariables.WorldVariables.get(world).DefaultLaunchHeight = 0.5;
		// Both get calls return the same object, so the value just set is the one that gets
		// synced.
		NoMoreVoidDeathsModVariables.WorldVariables.get(world).syncData(world);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A7eLaunch height has been reset to 0.5 for this dimension"), false);
	}
}
