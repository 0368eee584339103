// Stand-in for Forge 47: a config's values, read from and saved to its TOML file through night-config.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.file.FileConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values = new ArrayList<>();
    private FileConfig config;

    /** Takes the loaded file; a missing or invalid value gets its default, and then the file is saved. */
    public void acceptConfig(FileConfig config) {
        // Only missing or invalid values are reset, and an out-of-range number gets the default,
        // whereas Forge clamps it to the nearest bound; Forge's correction also drops keys the
        // spec lacks and writes comments.
        this.config = config;
        boolean corrected = false;
        for (ConfigValue<?> value : values) {
            if (!value.valid.test(config.get(value.path))) {
                config.set(value.path, value.defaultValue);
                corrected = true;
            }
        }
        if (corrected) config.save();
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(spec, path, defaultValue, defaultValue.getClass()::isInstance));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(spec, path, defaultValue));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(spec, path, defaultValue, min, max));
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(spec, path, defaultValue, o -> o instanceof List<?> list && list.stream().allMatch(elementValidator)));
        }

        private <V extends ConfigValue<?>> V add(V value) {
            spec.values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return spec;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final ForgeConfigSpec spec;
        private final String path;
        private final T defaultValue;
        private final Predicate<Object> valid;

        ConfigValue(ForgeConfigSpec spec, String path, T defaultValue, Predicate<Object> valid) {
            this.spec = spec;
            this.path = path;
            this.defaultValue = defaultValue;
            this.valid = valid;
        }

        protected Object raw() {
            if (spec.config == null) throw new IllegalStateException("Cannot get config value before config is loaded");
            return spec.config.get(path);
        }

        @Override
        @SuppressWarnings("unchecked")
        public T get() {
            // Reads the file on each call; Forge caches the value until the config reloads.
            return (T) raw();
        }

        public void set(T value) {
            spec.config.set(path, value);
        }

        public void save() {
            spec.config.save();
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(ForgeConfigSpec spec, String path, boolean defaultValue) {
            super(spec, path, defaultValue, o -> o instanceof Boolean);
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(ForgeConfigSpec spec, String path, double defaultValue, double min, double max) {
            super(spec, path, defaultValue, o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max);
        }

        @Override
        public Double get() {
            return ((Number) raw()).doubleValue();
        }
    }
}
