// Stand-in for Minecraft 1.21.1 Component (Mojang names), not the real game: a translatable text
// read from the en_us lang file of each namespace that has registered items.
package net.minecraft.network.chat;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public interface Component {
    String getString();

    static Component translatable(String key) {
        // Each getString call reads the lang files again and returns the first match, with
        // namespaces in the order their first item was registered; a missing key gives the key
        // itself back, as the game does, and a non-string value throws.
        return () -> {
            for (String namespace : BuiltInRegistries.ITEM.keySet().stream().map(ResourceLocation::getNamespace).distinct().toList()) {
                String path = "assets/" + namespace + "/lang/en_us.json";
                try (InputStream in = Component.class.getClassLoader().getResourceAsStream(path)) {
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
