package com.renbelix.qmtk.Tools.emoji;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class EmojiParser {
    /**
     * Reads the JSON array of the EmojiList.json asset, e.g. [{"emoji":"😀"},{"emoji":"👍"}].
     */
    public static List<EmojiEntity> parse(String json) {
        return JSON.parseArray(json, EmojiEntity.class);
    }
}
