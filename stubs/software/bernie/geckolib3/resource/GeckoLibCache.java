// Stand-in for the host (GeckoLib 3): reads and keeps geometry and animation files (Gson) from assets/<ns>/<path> on the classpath.
package software.bernie.geckolib3.resource;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.*;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib3.core.builder.Animation;
import software.bernie.geckolib3.geo.exception.GeckoLibException;

/**
 * Files load lazily from the classpath on first request and stay cached for good, whereas GeckoLib
 * loads them all through the resource manager on each resource reload.
 */
public class GeckoLibCache {
    private static final GeckoLibCache INSTANCE = new GeckoLibCache();
    private final Map<String, JsonObject> geoModels = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Animation>> animations = new ConcurrentHashMap<>();

    public static GeckoLibCache getInstance() { return INSTANCE; }

    /** {"format_version": ..., "minecraft:geometry": [...]} */
    public JsonObject getGeoModel(ResourceLocation location) {
        return geoModels.computeIfAbsent(location.toString(), k -> {
            JsonObject json = readJson(location);
            if (!(json.get("minecraft:geometry") instanceof JsonArray)) throw new GeckoLibException(location, "No minecraft:geometry array");
            return json;
        });
    }

    /** {"format_version": ..., "animations": {name: {...}}}, by name. */
    public Map<String, Animation> getAnimations(ResourceLocation location) {
        return animations.computeIfAbsent(location.toString(), k -> {
            if (!(readJson(location).get("animations") instanceof JsonObject all)) throw new GeckoLibException(location, "No animations object");
            Map<String, Animation> byName = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : all.entrySet()) {
                // Only the name is kept, and the loop type stays the default; GeckoLib's parser
                // also reads loop, length and keyframes from the file.
                Animation animation = new Animation();
                animation.animationName = e.getKey();
                byName.put(e.getKey(), animation);
            }
            return byName;
        });
    }

    public static byte[] readResource(ResourceLocation location) {
        String path = "assets/" + location.m_135827_() + "/" + location.m_135815_();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try (InputStream in = (loader != null ? loader : GeckoLibCache.class.getClassLoader()).getResourceAsStream(path)) {
            if (in == null) throw new GeckoLibException(location, "Could not find " + path);
            return in.readAllBytes();
        } catch (IOException e) {
            throw new GeckoLibException(location, "Could not read " + path, e);
        }
    }

    private static JsonObject readJson(ResourceLocation location) {
        String text = new String(readResource(location), StandardCharsets.UTF_8);
        try {
            return JsonParser.parseString(text).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new GeckoLibException(location, "Malformed JSON", e);
        }
    }
}
