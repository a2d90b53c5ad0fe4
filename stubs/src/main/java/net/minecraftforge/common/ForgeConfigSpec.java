// Stand-in for Forge's ForgeConfigSpec, over night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import java.util.*;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> levelComments;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> levelComments) {
        this.values = values;
        this.levelComments = levelComments;
        values.forEach(v -> v.spec = this);
    }

    public void setConfig(CommentedConfig config) { this.config = config; }

    // Sets defaults for missing or invalid values, and the comments; returns the number of changes.
    public int correct(CommentedConfig config) {
        // Keys the spec does not define are left in place, unlike Forge, whose correction also
        // removes them.
        int count = 0;
        for (ConfigValue<?> v : values) {
            if (!v.accepts(config.get(v.path))) {
                config.set(v.path, v.defaultValue);
                count++;
            }
            count += comment(config, v.path, v.comment);
        }
        for (Map.Entry<List<String>, String> e : levelComments.entrySet()) count += comment(config, e.getKey(), e.getValue());
        return count;
    }

    private static int comment(CommentedConfig config, List<String> path, String comment) {
        if (comment == null || comment.equals(config.getComment(path))) return 0;
        config.setComment(path, comment);
        return 1;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final Map<List<String>, String> levelComments = new LinkedHashMap<>();
        private String comment;

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public Builder push(String path) {
            currentPath.add(path);
            if (comment != null) levelComments.put(List.copyOf(currentPath), comment);
            comment = null;
            return this;
        }

        public Builder pop() {
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) { return add(new BooleanValue(), path, defaultValue, comment, null, null); }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) { return add(new IntValue(), path, defaultValue, range(min, max), min, max); }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) { return add(new DoubleValue(), path, defaultValue, range(min, max), min, max); }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(List.copyOf(values), levelComments); }

        private String range(Number min, Number max) { return (comment == null ? "" : comment + "\n") + "Range: " + min + " ~ " + max; }

        private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue, String comment, Number min, Number max) {
            List<String> path = new ArrayList<>(currentPath);
            path.add(name);
            value.path = List.copyOf(path);
            value.defaultValue = defaultValue;
            value.comment = comment;
            value.min = min;
            value.max = max;
            values.add(value);
            this.comment = null;
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        List<String> path;
        T defaultValue;
        String comment;
        Number min, max;
        ForgeConfigSpec spec;

        /**
         * Reads the config on every call with no cached value, unlike Forge, which caches it until
         * the config reloads.
         */
        public T get() { return convert(spec.config.get(path)); }

        T convert(Object raw) { return (T) raw; }

        boolean accepts(Object raw) {
            if (min == null) return raw != null && defaultValue.getClass().isInstance(raw);
            // Any number in range passes, so a decimal is accepted for an int value and truncated
            // by convert; Forge's range check also requires the number's class.
            return raw instanceof Number n && n.doubleValue() >= min.doubleValue() && n.doubleValue() <= max.doubleValue();
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {}

    public static class IntValue extends ConfigValue<Integer> {
        Integer convert(Object raw) { return ((Number) raw).intValue(); }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        Double convert(Object raw) { return ((Number) raw).doubleValue(); }
    }
}
