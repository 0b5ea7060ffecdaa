/*
 * On the end phase of each player tick, checks the player against a void threshold and, while
 * below it, launches them upward at a speed kept in a synced per-player capability. Being on the
 * ground (m_20096_) resets that speed to 0.5, each tick below the threshold adds 0.2 before the
 * launch, and particles and a chime mark each launch.
 */
package net.mcreator.novoiddeaths.procedures;

import javax.annotation.Nullable;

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
		// Acting only on END runs the check once per tick rather than in both phases.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers without an event; it forwards a null event.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double voidheight = 0;
		boolean Not_falling = false;
		if (entity.m_20186_() < voidheight) {
			Not_falling = false;
		}
		// The threshold is -64 when the entity's dimension equals Level.f_46428_ and 0 in every
		// other dimension.
		voidheight = (entity.m_9236_().m_46472_() == Level.f_46428_ ? -64 : 0);
		if (entity.m_20096_()) {
			Not_falling = true;
		} else {
			Not_falling = false;
		}
		if ((Not_falling)) {
			entity.getCapability(NoVoidDeathsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Launcheight = 0.5;
				capability.syncPlayerVariables(entity);
			});
		}
		// Below the void threshold: launch the entity back up, a little harder each time
		if (entity.m_20186_() < voidheight) {
			Not_falling = false;

			// If the capability is absent, orElse supplies a fresh PlayerVariables for the sum and
			// the write below does nothing. Example: after a reset to 0.5, the first tick below
			// stores and launches at 0.7, and a second tick still below reaches 0.9.
			double _setval = (entity.getCapability(NoVoidDeathsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NoVoidDeathsModVariables.PlayerVariables())).Launcheight + 0.2;
			entity.getCapability(NoVoidDeathsModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Launcheight = _setval;
				capability.syncPlayerVariables(entity);
			});
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123815_, x, y, z, 50, 0.2, 0, 0.2, 0.01);
			// The server sends the sound with a null player so nearby clients hear it, while a
			// client plays it only locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime")), SoundSource.MASTER, 1, -10);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.note_block.chime")), SoundSource.MASTER, 1,
							-10, false);
				}
			}
			// The new velocity keeps the first and third components of m_20154_() and uses the
			// stored Launcheight as the vertical one.
			entity.m_20256_(new Vec3(entity.m_20154_().f_82479_, (entity.getCapability(NoVoidDeathsModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new NoVoidDeathsModVariables.PlayerVariables())).Launcheight, entity.m_20154_().f_82481_));
			entity.f_19789_ = 0;
		}
	}
}
