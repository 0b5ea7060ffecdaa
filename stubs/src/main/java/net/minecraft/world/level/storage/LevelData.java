// Stand-in for the game's LevelData: where a level's game rules are read (1.20.1 obfuscated name).
package net.minecraft.world.level.storage;

import net.minecraft.world.level.GameRules;

public interface LevelData {
	GameRules m_5470_();
}
