// Stand-in for Cobblemon's sounds.
package com.cobblemon.mod.common;

public class CobblemonSounds {
    public static final net.minecraft.class_3414 MEDICINE_CANDY_USE = new net.minecraft.class_3414("cobblemon:medicine_candy_use");
}
