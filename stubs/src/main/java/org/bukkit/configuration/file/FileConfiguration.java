// Server API stand-in. A key is never split at its dots.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

public abstract class FileConfiguration {
    final Map<String, Object> values = new LinkedHashMap<>();

    /**
     * Ignores deep; Bukkit also lists nested keys when it is true.
     */
    public Set<String> getKeys(boolean deep) { return values.keySet(); }
    public void set(String path, Object value) { values.put(path, value); }
    public int getInt(String path) { return values.get(path) instanceof Number number ? number.intValue() : 0; }

    @SuppressWarnings("unchecked")
    public List<Map<?, ?>> getMapList(String path) { return (List<Map<?, ?>>) values.getOrDefault(path, List.of()); }

    public void save(File file) throws IOException { Files.writeString(file.toPath(), new Yaml().dump(values)); }
}
