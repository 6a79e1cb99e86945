// Stand-in for Minecraft's TranslatableContents.
package net.minecraft.network.chat.contents;

public record TranslatableContents(String getKey) {
}
