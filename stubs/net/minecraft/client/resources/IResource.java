// Stand-in for Minecraft 1.12.2's IResource: an opened resource file; closing it closes its stream.
package net.minecraft.client.resources;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

public interface IResource extends Closeable {

    InputStream getInputStream();

    @Override
    default void close() throws IOException {
        getInputStream().close();
    }
}
