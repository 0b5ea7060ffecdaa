/*
 * Runs at the end of each player tick and turns dropping below a per-dimension floor into a
 * launch. Two capability fields carry state between ticks: each launch adds 0.2 to Launcheight and
 * passes it to m_20256_ as the Vec3's y, while Landed (set when m_20096_ is true, cleared below
 * the floor) resets Launcheight to 0.5. The same launch also fires just above the floor over a
 * temporary void block. The bouncesounds rule only adds a chime; particles and launch happen
 * either way.
 */
package net.mcreator.novoiddeaths.procedures;

import javax.annotation.Nullable;

import net.mcreator.novoiddeaths.init.NoVoidDeathsModBlocks;
import net.mcreator.novoiddeaths.init.NoVoidDeathsModGameRules;
import net.mcreator.novoiddeaths.network.NoVoidDeathsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class BouncyProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// The player's m_20185_, m_20186_ and m_20189_ become x, y and z; y only places the
			// sound and particles, while the height tests reread m_20186_.
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double voidheight = 0;
		// orElse with a new PlayerVariables keeps this working when the capability is missing;
		// once Launcheight passes 1, f_19789_ is zeroed every tick.
		if (entity.getCapability(NoVoidDeathsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new NoVoidDeathsModVariables.PlayerVariables()).Launcheight > 1) {
			entity.f_19789_ = 0;
		}
		// Height of the bounce floor per dimension
		if ((entity.m_9236_().m_46472_()) == (Level.f_46428_)) {
			voidheight = -64;
		} else if ((entity.m_9236_().m_46472_()) == (Level.f_46430_)) {
			voidheight = 0;
		} else if ((entity.m_9236_().m_46472_()) == (Level.f_46429_)) {
			voidheight = 0;
		} else {
			voidheight = -64;
		}
		// Landed is cleared here and set again only if m_20096_ is also true, so normally the 0.5
		// reset near the end skips a tick that launched.
		if (entity.m_20186_() < voidheight) {
			{
				entity.getCapability(NoVoidDeathsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Landed = false;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (entity.m_20096_()) {
			{
				entity.getCapability(NoVoidDeathsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Landed = true;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each launching tick raises Launcheight by 0.2, e.g. 0.5 after a landing, then 0.7, 0.9
		// and 1.1 over consecutive bounces with no landing between.
		if (entity.m_20186_() < voidheight) {
			{
				double _setval = (entity
						.getCapability(NoVoidDeathsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NoVoidDeathsModVariables.PlayerVariables())).Launcheight
						+ 0.2;
				entity.getCapability(NoVoidDeathsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Launcheight = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The chime goes through m_5594_ or m_7785_ depending on m_5776_; a world that is not
			// a Level gets no sound.
			if (world.m_6106_().m_5470_().m_46207_(NoVoidDeathsModGameRules.BOUNCESOUNDS)) {
				entity.f_19789_ = 0;
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime")), SoundSource.AMBIENT, 1, -10);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime")), SoundSource.AMBIENT, 1,
								-10, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 50, 0.2, 0, 0.2, 0.01);
				// Launcheight is read back after the write above, so the launch uses the raised
				// value; the other two components come from m_20154_.
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_,
						(entity.getCapability(NoVoidDeathsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NoVoidDeathsModVariables.PlayerVariables())).Launcheight,
						entity.m_20154_().f_82481_));
			} else {
				// Without sounds the launch is identical, except f_19789_ is zeroed after m_20256_
				// instead of before.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 50, 0.2, 0, 0.2, 0.01);
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_,
						(entity.getCapability(NoVoidDeathsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NoVoidDeathsModVariables.PlayerVariables())).Launcheight,
						entity.m_20154_().f_82481_));
				entity.f_19789_ = 0;
			}
		} else if (entity.m_20186_() < voidheight + 1 && (world.m_8055_(BlockPos.m_274561_(x, voidheight, z))).m_60734_() == NoVoidDeathsModBlocks.TEMPORARY_VOID.get()) {
			{
				// Reached only at or above the floor, within one block of it, with a temporary
				// void block at (x, floor, z): for floor -64, y -63.5 qualifies and y -63 does
				// not. It repeats the launch above but never clears Landed.
				double _setval = (entity
						.getCapability(NoVoidDeathsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NoVoidDeathsModVariables.PlayerVariables())).Launcheight
						+ 0.2;
				entity.getCapability(NoVoidDeathsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Launcheight = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (world.m_6106_().m_5470_().m_46207_(NoVoidDeathsModGameRules.BOUNCESOUNDS)) {
				entity.f_19789_ = 0;
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime")), SoundSource.AMBIENT, 1, -10);
					} else {
						_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime")), SoundSource.AMBIENT, 1,
								-10, false);
					}
				}
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 50, 0.2, 0, 0.2, 0.01);
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_,
						(entity.getCapability(NoVoidDeathsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NoVoidDeathsModVariables.PlayerVariables())).Launcheight,
						entity.m_20154_().f_82481_));
			} else {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 50, 0.2, 0, 0.2, 0.01);
				entity.m_20256_(new Vec3(entity.m_20154_().f_82479_,
						(entity.getCapability(NoVoidDeathsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new NoVoidDeathsModVariables.PlayerVariables())).Launcheight,
						entity.m_20154_().f_82481_));
				entity.f_19789_ = 0;
			}
		}
		// Landed stays true until the player next drops below the floor, so this reset also runs
		// while airborne, and in the temporary-void branch it overwrites that tick's increment
		// whenever Landed is still true.
		if ((entity.getCapability(NoVoidDeathsModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new NoVoidDeathsModVariables.PlayerVariables())).Landed) {
			{
				entity.getCapability(NoVoidDeathsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Launcheight = 0.5;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Uses <= rather than <, so an entity at exactly voidheight + 1 over the void block also gets
		// f_19789_ zeroed.
		if (entity.m_20186_() <= voidheight + 1 && (world.m_8055_(BlockPos.m_274561_(x, voidheight, z))).m_60734_() == NoVoidDeathsModBlocks.TEMPORARY_VOID.get()) {
			{
				entity.f_19789_ = 0;
			}
		}
	}
}
