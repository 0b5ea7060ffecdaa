/*
 * Handles a command that stores the "Launchheight" double argument as the world variable
 * DefaultLaunchHeight and reports the new value to the invoking player.
 */
package net.mcreator.novoiddeaths.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.text.DecimalFormat;

import net.mcreator.novoiddeaths.network.NoMoreVoidDeathsModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetDefaultLaunchHeightProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Values of 10 or more first trigger a red warning message; a value of 9.99 is stored with
		// no warning.
		if (DoubleArgumentType.getDouble(arguments, "Launchheight") >= 10) {
			// Chat messages are sent only from the server-side copy of the player.
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A74NOTE: A launchheight of even \"" + "10" + "\" will launch the player over " + "2" + "00 blocks.")), false);
		}
		// The argument is read again at each use rather than held in a local; the write is
		// followed by syncData(world), as every world-variable write in these procedures is.
		NoMoreVoidDeathsModVariables.WorldVariables.get(world).DefaultLaunchHeight = DoubleArgumentType.getDouble(arguments, "Launchheight");
		NoMoreVoidDeathsModVariables.WorldVariables.get(world).syncData(world);
		// DecimalFormat "##.##" shows at most two decimals and drops trailing zeros, so 2.5 prints
		// as 2.5 and 100.0 as 100.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(("\u00A7eLaunch height has been set to " + new DecimalFormat("##.##").format(DoubleArgumentType.getDouble(arguments, "Launchheight")) + " for this dimension")), false);
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("\u00A74NOTE: you may use /resetvoidlaunchheight to restore it to the default value (0.5) for this dimension"), false);
	}
}
