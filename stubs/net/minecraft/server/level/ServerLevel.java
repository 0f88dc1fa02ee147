// Stands in for Minecraft's ServerLevel: a level with saved data in a folder and a list of what was placed in it.
package net.minecraft.server.level;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntBinaryOperator;

import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class ServerLevel extends Level {
	public final List<String> placed = new ArrayList<>();
	private final DimensionDataStorage dataStorage;

	public ServerLevel(File dataFolder, IntBinaryOperator terrain) {
		super(terrain);
		this.dataStorage = new DimensionDataStorage(dataFolder);
	}

	/**
	 * A new manager on each call, where Minecraft's server keeps one.
	 */
	public StructureTemplateManager m_215082_() {
		return new StructureTemplateManager();
	}

	public DimensionDataStorage m_8895_() {
		return dataStorage;
	}
}
