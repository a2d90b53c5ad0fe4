// Stand-in for Minecraft's Language: en_us translations of every namespace on the class path.
package net.minecraft.locale;

import com.google.gson.Gson;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

public class Language {
    private static final Language INSTANCE = new Language();
    private final Map<String, String> entries = new HashMap<>();

    private Language() {
        try (ScanResult scan = new ClassGraph().acceptPaths("assets").scan()) {
            // Each en_us file on the class path is merged, and a later file overwrites an earlier
            // one's equal keys; other locales are never read.
            for (Resource file : scan.getResourcesMatchingWildcard("assets/*/lang/en_us.json"))
                entries.putAll(new Gson().fromJson(file.getContentAsString(), Map.class));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static Language getInstance() { return INSTANCE; }
    public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
}
