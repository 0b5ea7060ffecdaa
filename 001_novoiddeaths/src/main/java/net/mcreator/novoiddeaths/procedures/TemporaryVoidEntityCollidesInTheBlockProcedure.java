/*
 * Clears an entity's fall distance inside a temporary void block, so landing afterwards causes no
 * fall damage.
 */
package net.mcreator.novoiddeaths.procedures;

import net.minecraft.world.entity.Entity;

public class TemporaryVoidEntityCollidesInTheBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.fallDistance = 0;
	}
}
