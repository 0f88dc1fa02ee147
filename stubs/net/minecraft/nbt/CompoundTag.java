// Stands in for Minecraft's CompoundTag: named values, kept as properties so that they can be written to a file.
package net.minecraft.nbt;

import java.util.Properties;

public class CompoundTag extends Properties {
	public void m_128379_(String key, boolean value) {
		setProperty(key, String.valueOf(value));
	}

	public boolean m_128471_(String key) {
		return Boolean.parseBoolean(getProperty(key));
	}
}
