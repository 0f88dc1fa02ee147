// Stands in for Minecraft's Level: stone below each column's ground height, air from it up.
package net.minecraft.world.level;

import java.util.Random;
import java.util.function.IntBinaryOperator;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class Level implements LevelAccessor {
	private static final BlockState STONE = new BlockState(new Block());
	private static final BlockState AIR = new BlockState(new Block());
	public final RandomSource f_46441_ = new Random()::nextInt;
	private final IntBinaryOperator terrain;

	public Level(IntBinaryOperator terrain) {
		this.terrain = terrain;
	}

	/**
	 * Ignores the heightmap type, unlike Minecraft, whose types count different blocks as the
	 * surface.
	 */
	public int m_6924_(Heightmap.Types type, int x, int z) {
		return terrain.applyAsInt(x, z);
	}

	public BlockState m_8055_(BlockPos pos) {
		return pos.y() < terrain.applyAsInt(pos.x(), pos.z()) ? STONE : AIR;
	}
}
