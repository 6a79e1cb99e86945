package net.cylalor.maxlevel10mod.mixin;

import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.item.enchantment.Enchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Enchantment.class)
public class EnchantmentMaxLevelMixin {
    private static final int FORCED_MAX_LEVEL = 10;

    /**
     * Raises enchantment max levels to at least 10, except for a few single-level
     * enchantments and Lure, which is raised to at least 5.
     */
    @Inject(at = @At("RETURN"), method = "getMaxLevel", cancellable = true)
    private void forceMaxLevel(CallbackInfoReturnable<Integer> cir) {
        // Casting through Object is needed because the mixin class is not an Enchantment at
        // compile time; at runtime this is the target.
        Enchantment self = (Enchantment) (Object) this;
        // Checks match substrings of the lowercased description key or text, and the first matching
        // check wins.
        String descKey = self.description().getContents() instanceof TranslatableContents contents
                ? contents.getKey() : self.description().getString();

        // Don't modify Silk Touch - keep vanilla behavior
        if (descKey.toLowerCase().contains("silk")) {
            return;
        }

        // Skip Mending enchantment
        if (descKey.toLowerCase().contains("mending")) {
            return;
        }

        // Skip Curse enchantments
        if (descKey.toLowerCase().contains("curse")) {
            return;
        }

        // Skip Infinity
        if (descKey.toLowerCase().contains("infinity")) {
            return;
        }

        // Skip Channeling
        if (descKey.toLowerCase().contains("channeling")) {
            return;
        }

        // Lure max level raised to at least 5
        if (descKey.toLowerCase().contains("lure")) {
            // Only raises the value; a higher original max is kept.
            if (cir.getReturnValue() < 5) {
                cir.setReturnValue(5);
            }
            return;
        }

        // Raise all other enchantments to a max level of at least 10
        int originalMax = cir.getReturnValue();
        // Never lowers: levels already above 10 are returned unchanged.
        if (originalMax < FORCED_MAX_LEVEL) {
            cir.setReturnValue(FORCED_MAX_LEVEL);
        }
    }
}
