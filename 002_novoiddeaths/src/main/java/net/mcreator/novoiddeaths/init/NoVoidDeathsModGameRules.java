/*
 * Defines the boolean game rule "bouncesounds", default true; while it is on, each bounce also
 * plays a chime.
 */
package net.mcreator.novoiddeaths.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class NoVoidDeathsModGameRules {
    public static final GameRules.Key<GameRules.BooleanValue> BOUNCESOUNDS = GameRules.m_46189_("bouncesounds", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(true));
}
