/*
 * Orders contacts by their first-letter string, with "@" first, "#" last and everything else in
 * plain String.compareTo order. Equal letters compare as 0, so contacts sharing a letter keep
 * their relative order in a stable sort.
 */
package com.renbelix.qmtk.Tools;

import com.renbelix.qmtk.Bean.MyContact;

import java.util.Comparator;

public class ContactComparator implements Comparator {
    /**
     * 根据用户姓名的首字母进行排序重写
     */
    public int compareContacts(MyContact mContact1, MyContact mContact2) {
        if (mContact1.getFirst_letter().equals(mContact2.getFirst_letter())) {
            return 0;
        }
        //首字母为#的排在最后
        if (!(mContact1.getFirst_letter().equals("@")||mContact2.getFirst_letter().equals("#")) && (mContact1.getFirst_letter().equals("#")||mContact2.getFirst_letter().equals("@"))) {
            // Reached when the first is "#" or the second is "@" and neither is the -1 case; e.g.
            // "#" vs "B" gives 1, and so does "A" vs "@".
            return 1;
        } else
            //首字母为@的排在最前
            if (mContact1.getFirst_letter().equals("@")||mContact2.getFirst_letter().equals("#")) {
                return -1;
            } else {
                return mContact1.getFirst_letter().compareTo(mContact2.getFirst_letter());
            }

    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareContacts((MyContact) o1, (MyContact) o2);
    }
}
