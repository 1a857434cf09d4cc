import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

// Stand-in of ModLoader: only the calls the mod makes, keeping what it is given. Not ModLoader.
public class ModLoader {
	public static final List<Block> registeredBlocks = new ArrayList<Block>();
	public static final Map<Object, String> names = new HashMap<Object, String>();
	private static final Map<String, Integer> spritesUsed = new HashMap<String, Integer>();
	private static int nextEntityId = 1000;

	public static Logger getLogger() {
		return Logger.getLogger("ModLoader");
	}

	public static int getUniqueEntityId() {
		return nextEntityId++;
	}

	public static void RegisterBlock(Block block) {
		registeredBlocks.add(block);
	}

	public static void AddName(Object blockOrItem, String name) {
		names.put(blockOrItem, name);
	}

	// Loads the image from the classpath and hands out the next free sprite of the 16x16 sheet,
	// counting down from its last sprite.
	public static int addOverride(String sheet, String image) {
		URL url = ModLoader.class.getResource(image);
		try {
			if (url == null || ImageIO.read(url) == null) {
				throw new IllegalArgumentException("No image " + image);
			}
		} catch (IOException e) {
			throw new IllegalArgumentException("Unreadable image " + image, e);
		}
		int used = spritesUsed.containsKey(sheet) ? spritesUsed.get(sheet) : 0;
		spritesUsed.put(sheet, used + 1);
		return 255 - used;
	}
}
