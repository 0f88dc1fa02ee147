// Stands in for Minecraft's StructureTemplate: placing one adds a line to the level's list of what was placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;

public class StructureTemplate {
	private final ResourceLocation id;
	private final boolean hasBlocks;

	StructureTemplate(ResourceLocation id, boolean hasBlocks) {
		this.id = id;
		this.hasBlocks = hasBlocks;
	}

	public boolean m_230328_(ServerLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		if (!hasBlocks) {
			return false;
		}
		// Records text, where Minecraft sets the template's blocks.
		level.placed.add(id + " " + pos + " " + settings.rotation);
		return true;
	}
}
