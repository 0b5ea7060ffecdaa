/*
 * Block whose m_7892_ override passes each entity it receives to
 * TemporaryVoidEntityCollidesInTheBlockProcedure, dropping the state, level and position; its
 * properties are built by m_284310_ then m_60910_.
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
		super(BlockBehaviour.Properties.m_284310_().m_60910_());
	}

	@Override
	public void m_7892_(BlockState blockstate, Level world, BlockPos pos, Entity entity) {
		TemporaryVoidEntityCollidesInTheBlockProcedure.execute(entity);
	}
}
