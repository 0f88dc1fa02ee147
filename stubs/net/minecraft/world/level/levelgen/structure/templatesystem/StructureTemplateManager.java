// Stands in for Minecraft's StructureTemplateManager: finds a structure's file on the classpath, without reading it.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	public StructureTemplate m_230359_(ResourceLocation id) {
		String file = "data/" + id.toString().replace(":", "/structures/") + ".nbt";
		// Only checks that the file exists, where Minecraft parses it.
		return new StructureTemplate(id, getClass().getClassLoader().getResource(file) != null);
	}
}
