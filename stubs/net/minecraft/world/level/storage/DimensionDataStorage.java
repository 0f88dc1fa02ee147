// Stands in for Minecraft's DimensionDataStorage: a level's saved data, one file a name in its data folder.
package net.minecraft.world.level.storage;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
	private final Map<String, SavedData> cache = new HashMap<>();
	private final File folder;

	public DimensionDataStorage(File folder) {
		this.folder = folder;
	}

	@SuppressWarnings("unchecked")
	public <T extends SavedData> T m_164861_(Function<CompoundTag, T> load, Supplier<T> create, String name) {
		return (T) cache.computeIfAbsent(name, key -> {
			File file = new File(folder, key + ".dat");
			if (!file.exists()) {
				return create.get();
			}
			try (Reader reader = new FileReader(file)) {
				CompoundTag tag = new CompoundTag();
				tag.load(reader);
				return load.apply(tag);
			} catch (IOException e) {
				// Throws here, while Minecraft instead logs the error and creates new data.
				throw new UncheckedIOException(e);
			}
		});
	}

	public void m_78151_() {
		folder.mkdirs();
		cache.forEach((name, data) -> {
			if (data.m_77764_()) {
				// Writes property text and leaves the data dirty, while Minecraft writes NBT and
				// clears the flag.
				try (Writer writer = new FileWriter(new File(folder, name + ".dat"))) {
					data.m_7176_(new CompoundTag()).store(writer, null);
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		});
	}
}
