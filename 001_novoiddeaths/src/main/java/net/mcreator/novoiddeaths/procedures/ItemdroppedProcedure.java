/*
 * Before each tick of every entity, not only dropped items, works out the void height for that
 * entity's dimension and stores it in the world variable height1, then syncs the world variables.
 * The rule matches the player procedure: VoidHeightPerDimension when set, otherwise -64 for the
 * Overworld and unlisted dimensions and 0 for the End and the Nether. The write and sync run on
 * every entity tick, even when the value has not changed.
 */
package net.mcreator.novoiddeaths.procedures;

import javax.annotation.Nullable;

import net.mcreator.novoiddeaths.network.NoMoreVoidDeathsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.EntityTickEvent;

@EventBusSubscriber
public class ItemdroppedProcedure {
	@SubscribeEvent
	public static void onEntityTick(EntityTickEvent.Pre event) {
		// The dimension is taken from the ticking entity's own level, so height1 reflects
		// whichever entity ticked last in that world.
		execute(event, event.getEntity().level(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.level().dimension() == Level.OVERWORLD) {
			// -9999 marks an unset height, so the Overworld default of -64 is written instead.
			if (NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension == -9999) {
				{
					NoMoreVoidDeathsModVariables.WorldVariables _vars = NoMoreVoidDeathsModVariables.WorldVariables.get(world);
					_vars.height1 = -64;
					_vars.syncData(world);
				}
			} else {
				{
					// Each branch fetches the world variables, overwrites height1 and calls
					// syncData. For example, a VoidHeightPerDimension of -40 stores -40 in every
					// dimension.
					NoMoreVoidDeathsModVariables.WorldVariables _vars = NoMoreVoidDeathsModVariables.WorldVariables.get(world);
					_vars.height1 = NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension;
					_vars.syncData(world);
				}
			}
		} else if (entity.level().dimension() == Level.END) {
			if (NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension == -9999) {
				{
					NoMoreVoidDeathsModVariables.WorldVariables _vars = NoMoreVoidDeathsModVariables.WorldVariables.get(world);
					_vars.height1 = 0;
					_vars.syncData(world);
				}
			} else {
				{
					NoMoreVoidDeathsModVariables.WorldVariables _vars = NoMoreVoidDeathsModVariables.WorldVariables.get(world);
					_vars.height1 = NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension;
					_vars.syncData(world);
				}
			}
		} else if (entity.level().dimension() == Level.NETHER) {
			if (NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension == -9999) {
				{
					NoMoreVoidDeathsModVariables.WorldVariables _vars = NoMoreVoidDeathsModVariables.WorldVariables.get(world);
					_vars.height1 = 0;
					_vars.syncData(world);
				}
			} else {
				{
					NoMoreVoidDeathsModVariables.WorldVariables _vars = NoMoreVoidDeathsModVariables.WorldVariables.get(world);
					_vars.height1 = NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension;
					_vars.syncData(world);
				}
			}
		} else {
			// Any dimension other than these three uses the Overworld default of -64.
			if (NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension == -9999) {
				{
					NoMoreVoidDeathsModVariables.WorldVariables _vars = NoMoreVoidDeathsModVariables.WorldVariables.get(world);
					_vars.height1 = -64;
					_vars.syncData(world);
				}
			} else {
				{
					NoMoreVoidDeathsModVariables.WorldVariables _vars = NoMoreVoidDeathsModVariables.WorldVariables.get(world);
					_vars.height1 = NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension;
					_vars.syncData(world);
				}
			}
		}
	}
}
