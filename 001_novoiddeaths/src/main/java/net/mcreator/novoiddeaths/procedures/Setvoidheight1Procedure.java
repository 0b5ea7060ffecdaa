/*
 * Handles a command that stores the "VoidHeight" double argument as VoidHeightPerDimension, the
 * height used by the temporary-void platforms, and confirms the stored value to the player.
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

public class Setvoidheight1Procedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// Any double is accepted; storing -9999 sends the platform handlers back to their
		// per-dimension defaults.
		NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension = DoubleArgumentType.getDouble(arguments, "VoidHeight");
		NoMoreVoidDeathsModVariables.WorldVariables.get(world).syncData(world);
		// The confirmation reads the stored variable back, so it shows what the world now holds,
		// with at most two decimals.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal(("The void height for this dimension has been set to "
					+ new DecimalFormat("##.##").format(NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension))), false);
	}
}
