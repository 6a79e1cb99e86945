package net.cylalor.maxlevel10mod;

import static org.junit.Assert.assertEquals;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.world.item.enchantment.Enchantment;
import org.junit.Test;
import standin.FabricStandIn;

public class MaxLevel10Test {
    private static int maxLevel(String description, int level) {
        return new Enchantment(Component.literal(description), level).getMaxLevel();
    }

    @Test
    public void raisesMaxLevelsButSkipsSomeAndNeverLowers() {
        // Must run before any Enchantment is built so that its class is loaded through the mixin
        // transformer.
        FabricStandIn.main(new String[0]);
        assertEquals(10, maxLevel("Sharpness", 5));
        assertEquals(12, maxLevel("Power", 12));
        // The Spanish text shows that Silk Touch is matched by its translation key, not its
        // display name.
        Component silkTouch = new Component("Toque de seda", new TranslatableContents("enchantment.minecraft.silk_touch"));
        assertEquals(1, new Enchantment(silkTouch, 1).getMaxLevel());
        assertEquals(1, maxLevel("Mending", 1));
        assertEquals(1, maxLevel("Curse of Vanishing", 1));
        assertEquals(1, maxLevel("Infinity", 1));
        assertEquals(1, maxLevel("Channeling", 1));
        assertEquals(5, maxLevel("Lure", 3));
        assertEquals(7, maxLevel("Lure", 7));
    }
}
