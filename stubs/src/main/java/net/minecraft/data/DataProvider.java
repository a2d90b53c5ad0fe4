// Stand-in for Minecraft code that can't be had here: a data generator's provider of files.
package net.minecraft.data;

import com.google.common.hash.Hashing;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

public interface DataProvider {
    void run(CachedOutput output) throws IOException;

    String getName();

    // writes the JSON pretty-printed
    @SuppressWarnings("deprecation")
    static void saveStable(CachedOutput output, JsonElement json, Path path) throws IOException {
        byte[] data = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json).getBytes(StandardCharsets.UTF_8);
        output.writeIfNeeded(path, data, Hashing.sha1().hashBytes(data));
    }
}
