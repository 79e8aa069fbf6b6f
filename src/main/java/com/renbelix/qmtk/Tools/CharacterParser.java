/*
 * Turns Chinese text into joined pinyin through one shared ICU transliterator, made on the first
 * getInstance call.
 */
package com.renbelix.qmtk.Tools;

import android.icu.text.Transliterator;

/**
 * Chinese text to toneless lower-case pinyin, e.g. "张三" gives "zhangsan".
 */
public class CharacterParser {
    private static CharacterParser instance;
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");

    public static CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    public String toPinyin(String text) {
        // Han-Latin writes each syllable as its own word, so dropping spaces joins "zhang san"
        // into "zhangsan".
        return transliterator.transliterate(text).replace(" ", "");
    }
}
