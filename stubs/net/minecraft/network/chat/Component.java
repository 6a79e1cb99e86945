// Stand-in for Minecraft's Component.
package net.minecraft.network.chat;

public record Component(String getString, Object getContents) {
    public static Component literal(String text) {
        // Contents are null here, whereas Minecraft's literal components hold plain text contents.
        return new Component(text, null);
    }
}
