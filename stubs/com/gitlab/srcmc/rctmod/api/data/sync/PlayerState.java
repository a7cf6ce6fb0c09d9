// Stand-in for PlayerState.
package com.gitlab.srcmc.rctmod.api.data.sync;

public class PlayerState {
    public static final java.util.Map<java.util.UUID, PlayerState> STATES = new java.util.HashMap<>();
    private final Integer levelCap;
    public PlayerState(Integer levelCap) { this.levelCap = levelCap; }
    public static PlayerState get(net.minecraft.class_1657 player) { return STATES.get(player.method_5667()); }
    public int getLevelCap() { return levelCap; }
}
