package net.cylalor.maxlevel10mod.mixin;

import net.minecraft.world.item.enchantment.Enchantment;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(Enchantment.class)
public class EnchantmentMaxLevelMixin {

    // The maximum level we want to force.
    private static final int FORCED_MAX_LEVEL = 10;

    @Inject(method = "getMaxLevel", at = @At("RETURN"), cancellable = true)
    private void forceMaxLevel(CallbackInfoReturnable<Integer> cir) {
        Enchantment self = (Enchantment)(Object)this;

        // Skip enchantments whose name contains "silk", "mending" or "curse",
        // leaving their max level unchanged.
        String descKey = self.description().getString();
        if (descKey.toLowerCase().contains("silk")) {
            return;
        }
        if (descKey.toLowerCase().contains("mending")) {
            return;
        }
        if (descKey.toLowerCase().contains("curse")) {
            return;
        }

        // Raise the value from the normal getMaxLevel() only if it's
        // LOWER than our FORCED_MAX_LEVEL, so we never shrink it.
        int original = cir.getReturnValue();
        if (original < FORCED_MAX_LEVEL) {
            cir.setReturnValue(FORCED_MAX_LEVEL);
        }
    }
}
