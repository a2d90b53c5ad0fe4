// Stand-in for Minecraft code that can't be had here: en_us translations of every namespace on the class path.
package net.minecraft.locale;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import io.github.classgraph.ClassGraph;
import io.github.classgraph.Resource;
import io.github.classgraph.ScanResult;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class Language {
    private static Language instance;
    private final Map<String, String> entries = new HashMap<>();

    private Language() {
        try (ScanResult scan = new ClassGraph().acceptPaths("assets").scan()) {
            for (Resource file : scan.getResourcesMatchingPattern(Pattern.compile("assets/[^/]+/lang/en_us\\.json"))) {
                entries.putAll(new Gson().fromJson(file.getContentAsString(), new TypeToken<Map<String, String>>() {}.getType()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized Language getInstance() {
        if (instance == null) instance = new Language();
        return instance;
    }

    public String getOrDefault(String key) { return entries.getOrDefault(key, key); }
}
