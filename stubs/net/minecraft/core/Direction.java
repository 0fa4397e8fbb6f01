// Stand-in for the host (Minecraft 1.18.2): the six directions with their unit steps.
package net.minecraft.core;

public enum Direction {
    DOWN(-1, "down", 0, -1, 0),
    UP(-1, "up", 0, 1, 0),
    NORTH(2, "north", 0, 0, -1),
    SOUTH(0, "south", 0, 0, 1),
    WEST(1, "west", -1, 0, 0),
    EAST(3, "east", 1, 0, 0);

    private static final Direction[] BY_2D = {SOUTH, WEST, NORTH, EAST};
    private final int data2d;
    private final String name;
    private final Vec3i normal;

    Direction(int data2d, String name, int x, int y, int z) {
        this.data2d = data2d;
        this.name = name;
        this.normal = new Vec3i(x, y, z);
    }

    /** getStepX */
    public int m_122429_() {
        return normal.m_123341_();
    }

    /** getStepY */
    public int m_122430_() {
        return normal.m_123342_();
    }

    /** getStepZ */
    public int m_122431_() {
        return normal.m_123343_();
    }

    /** getClockWise: the next horizontal direction, seen from above */
    public Direction m_122427_() {
        return m_122407_(data2d + 1);
    }

    /** from2DDataValue */
    public static Direction m_122407_(int value) {
        return BY_2D[Math.abs(value % BY_2D.length)];
    }

    /** fromYRot: 0 south, 90 west, 180 north, 270 east */
    public static Direction m_122364_(double yRot) {
        return m_122407_((int) Math.floor(yRot / 90.0D + 0.5D) & 3);
    }

    @Override
    public String toString() {
        return name;
    }
}
