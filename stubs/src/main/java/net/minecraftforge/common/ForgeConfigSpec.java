// Stand-in for Forge code that can't be had here: a config spec (sections, comments, defaults, ranges) over night-config.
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

    public void setConfig(CommentedConfig config) {
        this.config = config;
    }

    // Puts the default in place of each missing or invalid value and sets the comments; returns the number of changes.
    public int correct(CommentedConfig config) {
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

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path(path), defaultValue, comment, null, null));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path(path), defaultValue, rangeComment(min, max), min, max));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path(path), defaultValue, rangeComment(min, max), min, max));
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(List.copyOf(values), levelComments);
        }

        private List<String> path(String name) {
            List<String> path = new ArrayList<>(currentPath);
            path.add(name);
            return List.copyOf(path);
        }

        private String rangeComment(Number min, Number max) {
            String range = "Range: " + min + " ~ " + max;
            return comment == null ? range : comment + "\n" + range;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            comment = null;
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private final Number min;
        private final Number max;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, String comment, Number min, Number max) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
            this.min = min;
            this.max = max;
        }

        @Override
        public T get() {
            if (spec.config == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return convert(spec.config.get(path));
        }

        @SuppressWarnings("unchecked")
        T convert(Object raw) {
            return (T) raw;
        }

        boolean accepts(Object raw) {
            if (min == null) return raw != null && defaultValue.getClass().isInstance(raw);
            return raw instanceof Number n && n.doubleValue() >= min.doubleValue() && n.doubleValue() <= max.doubleValue();
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, Boolean defaultValue, String comment, Number min, Number max) {
            super(path, defaultValue, comment, min, max);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, Integer defaultValue, String comment, Number min, Number max) {
            super(path, defaultValue, comment, min, max);
        }

        @Override
        Integer convert(Object raw) {
            return ((Number) raw).intValue();
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, Double defaultValue, String comment, Number min, Number max) {
            super(path, defaultValue, comment, min, max);
        }

        @Override
        Double convert(Object raw) {
            return ((Number) raw).doubleValue();
        }
    }
}
