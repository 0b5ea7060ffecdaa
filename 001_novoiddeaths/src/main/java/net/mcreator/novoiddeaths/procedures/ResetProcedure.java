/*
 * Resets the void height and then the launch height by calling two other procedures in that order,
 * then closes the player's open container.
 */
package net.mcreator.novoiddeaths.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ResetProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Resetvoidheight1Procedure.execute(world, entity);
		ResetdefaultlaunchehightProcedure.execute(world, entity);
		if (entity instanceof Player _player) {
			_player.closeContainer();
		}
	}
}
