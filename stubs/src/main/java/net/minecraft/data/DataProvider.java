// Stand-in for Minecraft's DataProvider.
package net.minecraft.data;

import com.google.common.hash.Hashing;
import com.google.gson.*;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

public interface DataProvider {
    void run(CachedOutput output) throws IOException;

    static void saveStable(CachedOutput output, JsonElement json, Path path) throws IOException {
        // Keys keep their insertion order here; the real method writes them in a fixed sorted
        // order.
        byte[] data = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json).getBytes(StandardCharsets.UTF_8);
        output.writeIfNeeded(path, data, Hashing.sha256().hashBytes(data));
    }
}
