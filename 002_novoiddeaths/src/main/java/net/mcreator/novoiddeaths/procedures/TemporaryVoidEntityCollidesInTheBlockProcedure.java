/*
 * Sets a given entity's f_19789_ to 0, doing nothing for a null entity.
 */
package net.mcreator.novoiddeaths.procedures;

import net.minecraft.world.entity.Entity;

public class TemporaryVoidEntityCollidesInTheBlockProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			entity.f_19789_ = 0;
		}
	}
}
