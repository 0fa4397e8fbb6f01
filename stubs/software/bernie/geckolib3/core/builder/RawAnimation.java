// Stand-in for the host (GeckoLib 3): an animation name and loop type, as a builder holds them.
package software.bernie.geckolib3.core.builder;

import java.util.Objects;

public class RawAnimation {
    public String animationName;
    public ILoopType loopType;

    public RawAnimation(String animationName, ILoopType loop) {
        this.animationName = animationName;
        this.loopType = loop;
    }

    @Override
    public boolean equals(Object o) { return o instanceof RawAnimation r && Objects.equals(r.animationName, animationName) && r.loopType == loopType; }

    @Override
    public int hashCode() { return Objects.hash(animationName, loopType); }
}
