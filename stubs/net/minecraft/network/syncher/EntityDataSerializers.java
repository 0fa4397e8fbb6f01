// Stand-in for the host (Minecraft 1.18.2): the serializers of the synced value types in use.
package net.minecraft.network.syncher;

public class EntityDataSerializers {
    public static final EntityDataSerializer<Byte> f_135027_ = value -> value;
    public static final EntityDataSerializer<Integer> f_135028_ = value -> value;
    public static final EntityDataSerializer<Float> f_135029_ = value -> value;
    public static final EntityDataSerializer<Boolean> f_135035_ = value -> value;
}
