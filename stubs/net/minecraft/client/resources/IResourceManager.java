// Stand-in for Minecraft 1.12.2's IResourceManager: opens assets/<domain>/<path>.
package net.minecraft.client.resources;

import java.io.IOException;

import net.minecraft.util.ResourceLocation;

public interface IResourceManager {

    /** getResource: throws FileNotFoundException when the file is absent. */
    IResource func_110536_a(ResourceLocation location) throws IOException;
}
