// Stand-in for the host (GeckoLib 3): a missing or broken model, texture or animation.
package software.bernie.geckolib3.geo.exception;

import net.minecraft.resources.ResourceLocation;

public class GeckoLibException extends RuntimeException {
    public GeckoLibException(ResourceLocation fileLocation, String message) {
        super(fileLocation + ": " + message);
    }

    public GeckoLibException(ResourceLocation fileLocation, String message, Throwable cause) {
        super(fileLocation + ": " + message, cause);
    }
}
