/*
 * Builds resource paths for case GUI, key item and chest textures. Each candidate is tested by
 * opening it as a ResourceLocation, and a fallback name is used when that fails.
 */
package telrovo.cases.client;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ResourceLocation;

public class TextureUtil {
	/**
	 * get texture path for gui
	 * @return cases:case_[type]_case[id].png, or cases:case_[type]_default.png if missing
	 */
	public static String getGuiCase(int id, String type) {
		String texture = "cases:case_" + type + "_case" + id + ".png";
		// For id 3 and type "main", "cases:case_main_case3.png" is tried, else
		// "cases:case_main_default.png" is returned unchecked.
		if (!existsTexture(texture)) {
			texture = "cases:case_" + type + "_default.png";
		}
		return texture;
	}

	/**
	 * get texture path for key
	 * @return rpg:case[id], or rpg:default if missing
	 */
	public static String getItemKeyTexture(int id) {
		String texture = "case" + id;
		// The check uses the full file path, but the short "rpg:case3" form is returned.
		if (!existsTexture("rpg:textures/items/" + texture + ".png")) {
			texture = "default";
		}
		return "rpg:" + texture;
	}


	/**
	 * get texture path for TileEntitySpecialRenderer
	 */
	public static String getTileEntityChestTexture(int id) {
		String texture = "case" + id;
		if (!existsTexture("rpg:textures/entity/chest/" + texture + ".png")) {
			texture = "default";
		}
		return "rpg:textures/entity/chest/" + texture + ".png";
	}

	/**
	 * Only IOException counts as missing here.
	 */
	private static boolean existsTexture(String texturePath) {
		try {
			Minecraft.func_71410_x().func_110442_L().func_110536_a(new ResourceLocation(texturePath)).func_110527_b().close();
			return true;
		} catch (IOException e) {
			return false;
		}
	}


	/**
	 * Tries the named bag texture, then the bag default, then getGuiCase with gc.background.
	 */
	public static String getGuiCase(GuiCase gc, String type) {
		String textureGui = gc.textureGui;

		// Empty or "default" names skip straight to the bag default.
		if (textureGui != null && textureGui.length() > 0 && !textureGui.equals("default")) {
			String textureName = "cases:bag_" + type + "_" + textureGui + ".png";
			if (exists(textureName)) {
				return textureName;
			}
		}

		// A null textureGui skips both bag lookups.
		if (textureGui != null) {
			String textureName = "cases:bag_"  + type + "_default.png";
			if (exists(textureName)) {
				return textureName;
			}
		}


		return getGuiCase(gc.background, type);
	}

	/**
	 * Unlike existsTexture, any Exception counts as missing.
	 */
	private static boolean exists(String texturePath) {
		try {
			Minecraft.func_71410_x().func_110442_L().func_110536_a(new ResourceLocation(texturePath)).func_110527_b().close();
			return true;
		} catch (Exception e) {
			return false;
		}	
	}
}
