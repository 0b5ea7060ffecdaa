/*
 * Registers four server commands on RegisterCommandsEvent. Two take a double argument and pass the
 * whole command context to a procedure, one resets the launch height, and setvoidsettings opens
 * the settings menu. Each handler returns 0 whatever happens.
 */
package net.mcreator.novoiddeaths.command;

import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.novoiddeaths.procedures.ResetdefaultlaunchehightProcedure;
import net.mcreator.novoiddeaths.procedures.SetDefaultLaunchHeightProcedure;
import net.mcreator.novoiddeaths.procedures.Setvoidheight1Procedure;
import net.mcreator.novoiddeaths.world.inventory.SetvoidsettingsMenu;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.RegisterCommandsEvent;

@EventBusSubscriber
public class NoMoreVoidDeathsModCommands {
	@SubscribeEvent
	public static void registerCommands(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.literal("setvoidheight").then(Commands.argument("VoidHeight", DoubleArgumentType.doubleArg()).executes(arguments -> {
			Setvoidheight1Procedure.execute(arguments.getSource().getLevel(), arguments, arguments.getSource().getEntity());
			return 0;
		})));
		event.getDispatcher().register(Commands.literal("setvoidlaunchheight").then(Commands.argument("Launchheight", DoubleArgumentType.doubleArg()).executes(arguments -> {
			SetDefaultLaunchHeightProcedure.execute(arguments.getSource().getLevel(), arguments, arguments.getSource().getEntity());
			return 0;
		})));
		event.getDispatcher().register(Commands.literal("resetvoidlaunchheight").executes(arguments -> {
			// The reset touches DefaultLaunchHeight only in the WorldVariables of the source's
			// level, and it does nothing when getEntity is null, as for a source that is not an
			// entity.
			ResetdefaultlaunchehightProcedure.execute(arguments.getSource().getLevel(), arguments.getSource().getEntity());
			return 0;
		}));
		event.getDispatcher().register(Commands.literal("setvoidsettings").executes(arguments -> {
			// Only a ServerPlayer gets the menu; from any other source the command does nothing
			// and still returns 0.
			if (arguments.getSource().getEntity() instanceof ServerPlayer _ent)
				_ent.openMenu((id, player) -> new SetvoidsettingsMenu(id));
			return 0;
		}));
	}
}
