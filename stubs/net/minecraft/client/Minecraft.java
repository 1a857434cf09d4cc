package net.minecraft.client;

import java.io.File;

// Stand-in of the host game's client: only the game folder that the mod reads its config from. Not the game.
public class Minecraft {
	// The folder that the system property minecraft.dir names, else the working directory.
	public static File getMinecraftDir() {
		return new File(System.getProperty("minecraft.dir", "."));
	}
}
