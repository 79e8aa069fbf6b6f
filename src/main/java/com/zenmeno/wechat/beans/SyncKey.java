/*
 * Pairs a count with a list of key and value entries, each entry an int pair held in the nested
 * ListBean.
 */
package com.zenmeno.wechat.beans;

import java.util.List;

public class SyncKey {

    /**
     * Count is stored apart from List and nothing keeps them in step, so Count may differ from
     * List.size().
     */
    private int Count;
    private List<ListBean> List;

    public int getCount() {
        return Count;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<ListBean> getList() {
        return List;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setList(List<ListBean> List) {
        this.List = List;
    }

    public static class ListBean {

        private int Key;
        private int Val;

        public int getKey() {
            return Key;
        }

        public int getVal() {
            return Val;
        }

        public void setKey(int Key) {
            this.Key = Key;
        }

        public void setVal(int Val) {
            this.Val = Val;
        }
    }
}
