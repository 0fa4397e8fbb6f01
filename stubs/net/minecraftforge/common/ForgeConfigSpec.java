// Stand-in for the host (Forge): a config spec; once loaded each value is the file's (right type, in range) or its default.
package net.minecraftforge.common;

import java.util.*;
import java.util.function.*;

import com.electronwill.nightconfig.core.CommentedConfig;
import net.minecraftforge.fml.config.IConfigSpec;

/**
 * A file value that is missing or invalid is just replaced by its default in memory and the file
 * is left as it was, unlike Forge, which corrects the config data and saves the file.
 */
public class ForgeConfigSpec implements IConfigSpec<ForgeConfigSpec> {
    private final List<ConfigValue<?>> values;
    private boolean loaded;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(v -> v.spec = this);
    }

    /** Takes the data read from the config file (null unloads). */
    @Override
    public void acceptConfig(CommentedConfig data) {
        for (ConfigValue<?> v : values) v.load(data == null ? null : data.get(v.path));
        loaded = data != null;
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        /**
         * The comment lines are dropped in this stub, while Forge writes them into the config file
         * above the value.
         */
        public Builder comment(String... comment) { return this; }

        public Builder push(String path) {
            currentPath.addAll(Arrays.asList(path.split("\\.")));
            return this;
        }

        public Builder pop() {
            if (currentPath.isEmpty()) throw new IllegalArgumentException("Attempted to pop 1 elements when we only had: []");
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            Class<?> c = defaultValue.getClass();
            return add(new ConfigValue<>(fullPath(path), defaultValue, o -> o != null && c.isAssignableFrom(o.getClass())));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(fullPath(path), defaultValue, min, max));
        }

        private List<String> fullPath(String path) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(Arrays.asList(path.split("\\.")));
            return full;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(new ArrayList<>(values)); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Predicate<Object> validator;
        private ForgeConfigSpec spec;
        private T value;

        ConfigValue(List<String> path, T defaultValue, Predicate<Object> validator) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.validator = validator;
        }

        @Override
        public T get() {
            if (spec == null) throw new NullPointerException("Cannot get config value before spec is built");
            if (!spec.loaded) throw new IllegalStateException("Cannot get config value before config is loaded.");
            return value;
        }

        /**
         * Only the cached value changes in this stub, whereas Forge also sets it in the backing
         * config data.
         */
        public void set(T value) {
            if (spec == null || !spec.loaded) throw new NullPointerException("Cannot set config value without assigned Config object present");
            this.value = value;
        }

        void load(Object raw) { value = validator.test(raw) ? convert(raw) : defaultValue; }

        @SuppressWarnings("unchecked")
        T convert(Object raw) { return (T) raw; }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, int defaultValue, int min, int max) {
            super(path, defaultValue, o -> (o instanceof Integer || o instanceof Long) && ((Number) o).longValue() >= min && ((Number) o).longValue() <= max);
        }

        @Override
        Integer convert(Object raw) { return ((Number) raw).intValue(); }
    }
}
