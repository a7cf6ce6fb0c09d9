package com.selvito;

import com.gitlab.srcmc.rctmod.api.data.sync.PlayerState;

import net.minecraft.class_3222;

/**
 * Integration with Radical Cobblemon Trainers mod for level caps.
 * Only called when RCT is present.
 */
public class RCTIntegration {
    
    /**
     * Get the current level cap from RCT PlayerState system
     */
    public static int getLevelCap(class_3222 player) {
        // Any exception is logged and becomes a cap of 100, so the interaction still goes ahead.
        try {
            // Try to get the player state using RCT's API
            PlayerState playerState = PlayerState.get(player);
            
            // A missing state gives the same result as having no cap.
            if (playerState == null) {
                // Default level cap if no state found
                return 100;
            }

            // The caller ignores values outside 1..100, so such a cap ends up as 100.
            return playerState.getLevelCap();
            
        } catch (Exception e) {
            // If anything fails, return default cap
            SelviTo.LOGGER.warn("Failed to get RCT level cap, defaulting to 100: " + e.getMessage());
            return 100;
        }
    }
}
