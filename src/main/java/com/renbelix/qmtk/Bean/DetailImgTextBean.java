/*
 * Holds an image list reply that has no result wrapper: a top-level list of strings sits beside a
 * data object that holds a list of image strings.
 */
package com.renbelix.qmtk.Bean;

import java.util.List;

public class DetailImgTextBean {

    private DataBean data;
    /**
     * This sits at the top level next to data, unlike the result-wrapped replies nearby; it stays
     * null until set.
     */
    private List<String> ret;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public List<String> getRet() {
        return ret;
    }

    public void setRet(List<String> ret) {
        this.ret = ret;
    }

    public static class DataBean {

        private List<String> images;

        public List<String> getImages() {
            return images;
        }

        public void setImages(List<String> images) {
            this.images = images;
        }
    }
}
