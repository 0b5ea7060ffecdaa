/*
 * When the settings menu opens, this procedure pushes the current void height and launch height
 * into that menu. Each value is sent as a formatted string under the keys voidheight and
 * voidlaunchheight.
 */
package net.mcreator.novoiddeaths.procedures;

import java.text.DecimalFormat;

import net.mcreator.novoiddeaths.init.NoMoreVoidDeathsModMenus;
import net.mcreator.novoiddeaths.network.NoMoreVoidDeathsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetvoidsettingsThisGUIIsOpenedProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Nothing is sent unless the player's open container implements MenuAccessor; an unset
		// void height shows as -9999.
		if (entity instanceof Player _plr && _plr.containerMenu instanceof NoMoreVoidDeathsModMenus.MenuAccessor _menu)
			_menu.sendMenuStateUpdate(_plr, 0, "voidheight",
					(new DecimalFormat("##.##").format(NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension)), true);
		if (entity instanceof Player _plr && _plr.containerMenu instanceof NoMoreVoidDeathsModMenus.MenuAccessor _menu)
			_menu.sendMenuStateUpdate(_plr, 0, "voidlaunchheight",
					(new DecimalFormat("##.##").format(NoMoreVoidDeathsModVariables.WorldVariables.get(world).DefaultLaunchHeight)), true);
	}
}
