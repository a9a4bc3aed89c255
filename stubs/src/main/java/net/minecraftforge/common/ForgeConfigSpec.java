// Stand-in for Forge 1.15.2 (stubs/): a config's keys, comments and defaults; a value missing from
// the file, or of the wrong type, takes its default.
package net.minecraftforge.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private final Map<List<String>, String> levelComments;

    private ForgeConfigSpec(List<ConfigValue<?>> values, Map<List<String>, String> levelComments) {
        this.values = values;
        this.levelComments = levelComments;
    }

    public void setConfig(CommentedConfig config) {
        levelComments.forEach(config::setComment);
        for (ConfigValue<?> value : values) {
            Object read = config.get(value.path);
            // Only a missing value or one of another class is reset, while Forge also runs each
            // value's validator, such as a range check, and saves the file when it corrects
            // anything.
            if (read == null || read.getClass() != value.defaultValue.getClass()) {
                config.set(value.path, value.defaultValue);
            }
            config.setComment(value.path, value.comment);
            value.config = config;
        }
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

        public Builder push(String name) {
            currentPath.add(name);
            // The level is recorded even with no comment, while Forge records only levels that
            // were given one.
            levelComments.put(new ArrayList<>(currentPath), comment);
            comment = null;
            return this;
        }

        public Builder pop() {
            currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(), path, defaultValue);
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            return add(new ConfigValue<>(), path, defaultValue);
        }

        private <T, V extends ConfigValue<T>> V add(V value, String path, T defaultValue) {
            value.path = new ArrayList<>(currentPath);
            value.path.add(path);
            value.defaultValue = defaultValue;
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() {
            return new ForgeConfigSpec(values, levelComments);
        }
    }

    public static class ConfigValue<T> {
        List<String> path;
        T defaultValue;
        String comment;
        CommentedConfig config;

        public T get() {
            return config.get(path);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }
}
