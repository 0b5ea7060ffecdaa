/*
 * A block without collision whose entityInside override passes each entity inside it to
 * TemporaryVoidEntityCollidesInTheBlockProcedure, dropping the state, level and position it
 * receives.
 */
package net.mcreator.novoiddeaths.block;

import net.mcreator.novoiddeaths.procedures.TemporaryVoidEntityCollidesInTheBlockProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class TemporaryVoidBlock extends Block {
	public TemporaryVoidBlock() {
		// Without collision, entities pass into the block's space rather than resting on top of
		// it.
		super(BlockBehaviour.Properties.of().noCollission());
	}

	@Override
	public void entityInside(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		TemporaryVoidEntityCollidesInTheBlockProcedure.execute(entity);
	}
}
