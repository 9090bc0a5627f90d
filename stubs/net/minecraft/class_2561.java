// Stand-in for Minecraft 1.21.1 Component (intermediary names), not the real game: a translatable
// text read from the en_us lang file of each namespace that has registered items.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public interface class_2561 {
    String getString();

    static class_2561 method_43471(String key) {
        // Reads the files afresh on every call, in namespaces with a registered item only; the
        // game reads its current language table.
        return () -> {
            for (String namespace : class_7923.field_41178.method_10235().stream().map(class_2960::method_12836).distinct().toList()) {
                String path = "assets/" + namespace + "/lang/en_us.json";
                try (InputStream in = class_2561.class.getClassLoader().getResourceAsStream(path)) {
                    if (in == null) {
                        continue;
                    }
                    try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                        for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                            if (entry.getKey().equals(key)) {
                                return entry.getValue().getAsString();
                            }
                        }
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            return key;
        };
    }
}
