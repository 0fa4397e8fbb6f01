// Stand-in for the host (Minecraft 1.18.2): the one Util helper the code uses.
package net.minecraft;

import java.util.function.Consumer;

public class Util {
    /** make: hands the object to the consumer, then returns it */
    public static <T> T m_137469_(T object, Consumer<T> consumer) {
        consumer.accept(object);
        return object;
    }
}
