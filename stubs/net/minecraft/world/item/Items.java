// Stand-in for the host (Minecraft 1.18.2): the vanilla items the code names, each with its id.
package net.minecraft.world.item;

public class Items {
    public static final Item f_42405_ = register("wheat");
    public static final Item f_42485_ = register("porkchop");
    public static final Item f_42579_ = register("beef");
    public static final Item f_42581_ = register("chicken");
    public static final Item f_42619_ = register("carrot");
    public static final Item f_42620_ = register("potato");
    public static final Item f_42658_ = register("mutton");
    public static final Item f_42732_ = register("beetroot");

    private static Item register(String id) {
        Item item = new Item(new Item.Properties());
        item.id = id;
        return item;
    }
}
