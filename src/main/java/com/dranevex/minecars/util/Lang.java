package com.dranevex.minecars.util;

import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.FMLLaunchHandler;
import net.minecraftforge.fml.relauncher.Side;

/**
 * Helper para textos bilingues: en Espanol o en Ingles segun el idioma de
 * Minecraft del jugador (isSpanish).
 */
public class Lang {

	private Lang() {
	}
	public static boolean isSpanish() {
		// Off the client there is no player language to read, so Spanish is assumed.
		if (FMLLaunchHandler.side() != Side.CLIENT)
			return true;
		try {
			String code = Minecraft.func_71410_x()
					.func_135016_M().func_135041_c().func_135034_a();
			// A null code gives English; only a thrown error falls back to Spanish.
			return code != null && code.toLowerCase().startsWith("es");
		} catch (Throwable t) {
			return true; // fallback espanol
		}
	}

	public static String pick(String es, String en) {
		return isSpanish() ? es : en;
	}
}
