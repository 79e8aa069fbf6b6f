package com.renbelix.qmtk.Tools.emoji;

/**
 * One entry of the EmojiList.json asset: {"emoji": "😀"}.
 */
public class EmojiEntity {
    private String emoji;

    public String getEmoji() {
        return emoji;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }
}
