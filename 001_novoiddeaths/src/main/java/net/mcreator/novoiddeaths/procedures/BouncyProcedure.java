/*
 * After each player tick, bounces players back up from the void while the Playerlaunchenabled map
 * variable is on. The void height comes from the per-world VoidHeightPerDimension setting, or from
 * a dimension default when that setting holds -9999. A player below that height, or less than a
 * block above a TEMPORARY_VOID block at that height, is launched the way they face. The vertical
 * speed comes from the synced player variable Launcheight, which grows by 0.2 on each launch and
 * falls back to DefaultLaunchHeight once ground contact sets Landed.
 */
package net.mcreator.novoiddeaths.procedures;

import javax.annotation.Nullable;

import net.mcreator.novoiddeaths.init.NoMoreVoidDeathsModBlocks;
import net.mcreator.novoiddeaths.init.NoMoreVoidDeathsModGameRules;
import net.mcreator.novoiddeaths.network.NoMoreVoidDeathsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class BouncyProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event; it passes null as the event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double voidheight = 0;
		if (NoMoreVoidDeathsModVariables.MapVariables.get(world).Playerlaunchenabled) {
			// Clears fall distance whenever Launcheight is above 1. With a DefaultLaunchHeight of
			// 1, for example, one launch raises it to 1.2, so falling back between bounces builds
			// no damage.
			if ((entity.getData(NoMoreVoidDeathsModVariables.PLAYER_VARIABLES)).Launcheight > 1) {
				entity.fallDistance = 0;
			}
			// When the setting is the -9999 sentinel, the default is -64 in the Overworld and any
			// unlisted dimension and 0 in the End and the Nether; any other setting applies
			// unchanged to every dimension.
			if (entity.level().dimension() == Level.OVERWORLD) {
				if (NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension == -9999) {
					voidheight = -64;
				} else {
					voidheight = NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension;
				}
			} else if (entity.level().dimension() == Level.END) {
				if (NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension == -9999) {
					voidheight = 0;
				} else {
					voidheight = NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension;
				}
			} else if (entity.level().dimension() == Level.NETHER) {
				if (NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension == -9999) {
					voidheight = 0;
				} else {
					voidheight = NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension;
				}
			} else {
				if (NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension == -9999) {
					voidheight = -64;
				} else {
					voidheight = NoMoreVoidDeathsModVariables.WorldVariables.get(world).VoidHeightPerDimension;
				}
			}
			// Landed is cleared here and only then set from ground contact, so ground contact
			// wins: a player standing below the void height ends the tick with Landed true.
			if (entity.getY() < voidheight) {
				{
					NoMoreVoidDeathsModVariables.PlayerVariables _vars = entity.getData(NoMoreVoidDeathsModVariables.PLAYER_VARIABLES);
					_vars.Landed = false;
					_vars.syncPlayerVariables(entity);
				}
			}
			if (entity.onGround()) {
				{
					NoMoreVoidDeathsModVariables.PlayerVariables _vars = entity.getData(NoMoreVoidDeathsModVariables.PLAYER_VARIABLES);
					_vars.Landed = true;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Each launch adds 0.2 before the velocity is set. With Launcheight at 1.0, successive
			// airborne bounces rise at 1.2, then 1.4, then 1.6 blocks per tick, until Landed
			// triggers the reset below.
			if (entity.getY() < voidheight) {
				{
					NoMoreVoidDeathsModVariables.PlayerVariables _vars = entity.getData(NoMoreVoidDeathsModVariables.PLAYER_VARIABLES);
					_vars.Launcheight = (entity.getData(NoMoreVoidDeathsModVariables.PLAYER_VARIABLES)).Launcheight + 0.2;
					_vars.syncPlayerVariables(entity);
				}
				// The game rule is read only from a ServerLevel, so anywhere else this test is
				// false and the else branch runs: no sound, and no particles either, since those
				// also need a ServerLevel.
				if ((world instanceof ServerLevel _level ? _level.getGameRules().getBoolean(NoMoreVoidDeathsModGameRules.BOUNCESOUNDS) : false) == true) {
					entity.fallDistance = 0;
					{
						// On the server, passing null as the player means no nearby player is
						// excluded from hearing the chime.
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.chime")), SoundSource.AMBIENT, 1, -10);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.chime")), SoundSource.AMBIENT, 1, -10, false);
							}
						}
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 50, 0.2, 0, 0.2, 0.01);
					// Horizontal velocity takes the look vector's x and z, so the player is pushed
					// the way they face; the vertical part is the just-raised Launcheight.
					entity.setDeltaMovement(new Vec3(entity.getLookAngle().x(), (entity.getData(NoMoreVoidDeathsModVariables.PLAYER_VARIABLES)).Launcheight, entity.getLookAngle().z()));
				} else {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 50, 0.2, 0, 0.2, 0.01);
					entity.setDeltaMovement(new Vec3(entity.getLookAngle().x(), (entity.getData(NoMoreVoidDeathsModVariables.PLAYER_VARIABLES)).Launcheight, entity.getLookAngle().z()));
					entity.fallDistance = 0;
				}
			} else if (entity.getY() < voidheight + 1 && world.getBlockState(BlockPos.containing(x, voidheight, z)).getBlock() == NoMoreVoidDeathsModBlocks.TEMPORARY_VOID.get()) {
				{
					NoMoreVoidDeathsModVariables.PlayerVariables _vars = entity.getData(NoMoreVoidDeathsModVariables.PLAYER_VARIABLES);
					_vars.Launcheight = (entity.getData(NoMoreVoidDeathsModVariables.PLAYER_VARIABLES)).Launcheight + 0.2;
					_vars.syncPlayerVariables(entity);
				}
				if ((world instanceof ServerLevel _level ? _level.getGameRules().getBoolean(NoMoreVoidDeathsModGameRules.BOUNCESOUNDS) : false) == true) {
					entity.fallDistance = 0;
					{
						if (world instanceof Level _level) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.chime")), SoundSource.AMBIENT, 1, -10);
							} else {
								_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.getValue(ResourceLocation.parse("block.note_block.chime")), SoundSource.AMBIENT, 1, -10, false);
							}
						}
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 50, 0.2, 0, 0.2, 0.01);
					entity.setDeltaMovement(new Vec3(entity.getLookAngle().x(), (entity.getData(NoMoreVoidDeathsModVariables.PLAYER_VARIABLES)).Launcheight, entity.getLookAngle().z()));
				} else {
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 50, 0.2, 0, 0.2, 0.01);
					entity.setDeltaMovement(new Vec3(entity.getLookAngle().x(), (entity.getData(NoMoreVoidDeathsModVariables.PLAYER_VARIABLES)).Launcheight, entity.getLookAngle().z()));
					entity.fallDistance = 0;
				}
			}
			// Runs after any launch this tick, so a launch in the same tick as landing still uses
			// the raised value before Launcheight resets to DefaultLaunchHeight.
			if ((entity.getData(NoMoreVoidDeathsModVariables.PLAYER_VARIABLES)).Landed) {
				{
					NoMoreVoidDeathsModVariables.PlayerVariables _vars = entity.getData(NoMoreVoidDeathsModVariables.PLAYER_VARIABLES);
					_vars.Launcheight = NoMoreVoidDeathsModVariables.WorldVariables.get(world).DefaultLaunchHeight;
					_vars.syncPlayerVariables(entity);
				}
			}
			// Uses <=, so standing exactly one block above a TEMPORARY_VOID block at the void
			// height clears fall distance, even though the launch test above needs a strictly
			// lower y.
			if (entity.getY() <= voidheight + 1 && world.getBlockState(BlockPos.containing(x, voidheight, z)).getBlock() == NoMoreVoidDeathsModBlocks.TEMPORARY_VOID.get()) {
				entity.fallDistance = 0;
			}
		}
	}
}
