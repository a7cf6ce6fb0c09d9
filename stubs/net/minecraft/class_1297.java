// Stand-in for Entity.
package net.minecraft;

public class class_1297 {
    public java.util.UUID uuid = java.util.UUID.randomUUID();
    public java.util.UUID method_5667() { return uuid; }
    /**
     * Always returns a new blank position, not where the entity stands as in Minecraft.
     */
    public class_2338 method_24515() { return new class_2338(); }
}
