/*
 * Holds a goods search result as result, then body, then a list of rows, next to a result_code
 * string. Only the row type and its image holder implement Parcelable, so a single row can be
 * written to an Android Parcel and rebuilt, while the outer wrappers cannot. Each row's Parcel
 * constructor and writeToParcel walk the same eighteen fields in the same order. The image holder
 * is nested inside that stream through writeParcelable and readParcelable. Prices and coupon times
 * are kept as strings, so any arithmetic or date comparison needs parsing by the caller.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class SearchAllGoodsBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * body stays null until set, and the rows inside it may be null or empty. Code walking
         * result, body and rows must allow for each case before iterating.
         */
        private BodyBean body;
        private String result_code;

        public BodyBean getBody() {
            return body;
        }

        public void setBody(BodyBean body) {
            this.body = body;
        }

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        public static class BodyBean {

            /**
             * The setter stores the list reference it is given, not a copy, so later changes to
             * that list show through getRows.
             */
            private List<RowsBean> rows;

            public List<RowsBean> getRows() {
                return rows;
            }

            public void setRows(List<RowsBean> rows) {
                this.rows = rows;
            }

            public static class RowsBean implements Parcelable {

                private String coupon_click_url;
                private String coupon_info;
                private String coupon_share_url;
                private String coupon_taokoulin;
                /**
                 * growth_value, type, user_type and volume are ints, and num_iid is a long. Until
                 * set they read 0, not null, so an unset value cannot be told apart from a real
                 * zero.
                 */
                private int growth_value;
                private long num_iid;
                private String pict_url;
                /**
                 * reserve_price and zk_final_price are strings. A caller that compares or
                 * subtracts them must parse them first, and a non-numeric string would then fail
                 * at parse time rather than here.
                 */
                private String reserve_price;
                private Small_imagesBean small_images;
                private String title;
                private int type;
                private int user_type;
                private int volume;
                private String zk_final_price;
                private String commission_rate;
                /**
                 * Coupon start and end times are stored as plain strings with no format check.
                 * Ordering them as times needs parsing first.
                 */
                private String coupon_end_time;
                private String coupon_start_time;
                private String shop_title;

                public RowsBean() {
                }

                /**
                 * Reads fields in exactly the order writeToParcel writes them: four strings, an
                 * int, a long, two strings, the image holder, a string, three ints and five
                 * strings. An added or moved field must change both methods at the same position.
                 * For example, reading growth_value where coupon_taokoulin was written would shift
                 * every later field.
                 */
                protected RowsBean(Parcel in) {
                    coupon_click_url = in.readString();
                    coupon_info = in.readString();
                    coupon_share_url = in.readString();
                    coupon_taokoulin = in.readString();
                    growth_value = in.readInt();
                    num_iid = in.readLong();
                    pict_url = in.readString();
                    reserve_price = in.readString();
                    // The image holder is read with its own class loader so Android can resolve
                    // Small_imagesBean when the row is rebuilt. This pairs with writeParcelable in
                    // writeToParcel, which stores the class name ahead of the holder's data.
                    small_images = in.readParcelable(Small_imagesBean.class.getClassLoader());
                    title = in.readString();
                    type = in.readInt();
                    user_type = in.readInt();
                    volume = in.readInt();
                    zk_final_price = in.readString();
                    commission_rate = in.readString();
                    coupon_end_time = in.readString();
                    coupon_start_time = in.readString();
                    shop_title = in.readString();
                }

                /**
                 * Android finds this public static final CREATOR by name to rebuild rows, both
                 * singly and as arrays through newArray.
                 */
                public static final Creator<RowsBean> CREATOR = new Creator<RowsBean>() {
                    @Override
                    public RowsBean createFromParcel(Parcel in) {
                        return new RowsBean(in);
                    }

                    @Override
                    public RowsBean[] newArray(int size) {
                        return new RowsBean[size];
                    }
                };

                /**
                 * Returns 0 because no field is a file descriptor, so the row needs no special
                 * Parcel handling.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes the eighteen fields in the same order the Parcel constructor reads them.
                 * The flags value passes unchanged to the nested image holder.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(coupon_click_url);
                    dest.writeString(coupon_info);
                    dest.writeString(coupon_share_url);
                    dest.writeString(coupon_taokoulin);
                    dest.writeInt(growth_value);
                    dest.writeLong(num_iid);
                    dest.writeString(pict_url);
                    dest.writeString(reserve_price);
                    dest.writeParcelable(small_images, flags);
                    dest.writeString(title);
                    dest.writeInt(type);
                    dest.writeInt(user_type);
                    dest.writeInt(volume);
                    dest.writeString(zk_final_price);
                    dest.writeString(commission_rate);
                    dest.writeString(coupon_end_time);
                    dest.writeString(coupon_start_time);
                    dest.writeString(shop_title);
                }

                public String getCoupon_click_url() {
                    return coupon_click_url;
                }

                public void setCoupon_click_url(String coupon_click_url) {
                    this.coupon_click_url = coupon_click_url;
                }

                public String getCoupon_info() {
                    return coupon_info;
                }

                public void setCoupon_info(String coupon_info) {
                    this.coupon_info = coupon_info;
                }

                public String getCoupon_share_url() {
                    return coupon_share_url;
                }

                public void setCoupon_share_url(String coupon_share_url) {
                    this.coupon_share_url = coupon_share_url;
                }

                public String getCoupon_taokoulin() {
                    return coupon_taokoulin;
                }

                public void setCoupon_taokoulin(String coupon_taokoulin) {
                    this.coupon_taokoulin = coupon_taokoulin;
                }

                public int getGrowth_value() {
                    return growth_value;
                }

                public void setGrowth_value(int growth_value) {
                    this.growth_value = growth_value;
                }

                public long getNum_iid() {
                    return num_iid;
                }

                public void setNum_iid(long num_iid) {
                    this.num_iid = num_iid;
                }

                public String getPict_url() {
                    return pict_url;
                }

                public void setPict_url(String pict_url) {
                    this.pict_url = pict_url;
                }

                public String getReserve_price() {
                    return reserve_price;
                }

                public void setReserve_price(String reserve_price) {
                    this.reserve_price = reserve_price;
                }

                public Small_imagesBean getSmall_images() {
                    return small_images;
                }

                public void setSmall_images(Small_imagesBean small_images) {
                    this.small_images = small_images;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public int getType() {
                    return type;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public int getUser_type() {
                    return user_type;
                }

                public void setUser_type(int user_type) {
                    this.user_type = user_type;
                }

                public int getVolume() {
                    return volume;
                }

                public void setVolume(int volume) {
                    this.volume = volume;
                }

                public String getZk_final_price() {
                    return zk_final_price;
                }

                public void setZk_final_price(String zk_final_price) {
                    this.zk_final_price = zk_final_price;
                }

                public String getCommission_rate() {
                    return commission_rate;
                }

                public void setCommission_rate(String commission_rate) {
                    this.commission_rate = commission_rate;
                }

                public String getCoupon_end_time() {
                    return coupon_end_time;
                }

                public void setCoupon_end_time(String coupon_end_time) {
                    this.coupon_end_time = coupon_end_time;
                }

                public String getCoupon_start_time() {
                    return coupon_start_time;
                }

                public void setCoupon_start_time(String coupon_start_time) {
                    this.coupon_start_time = coupon_start_time;
                }

                public String getShop_title() {
                    return shop_title;
                }

                public void setShop_title(String shop_title) {
                    this.shop_title = shop_title;
                }

                /**
                 * Wraps a list of image strings in a field named string. It is Parcelable on its
                 * own so that it can nest inside a row's Parcel stream.
                 */
                public static class Small_imagesBean implements Parcelable {

                    private List<String> string;

                    public Small_imagesBean() {
                    }

                    /**
                     * createStringArrayList builds a new ArrayList from what writeStringList
                     * wrote. The list read back is therefore a separate object, and a null list
                     * written comes back as null.
                     */
                    protected Small_imagesBean(Parcel in) {
                        string = in.createStringArrayList();
                    }

                    public static final Creator<Small_imagesBean> CREATOR = new Creator<Small_imagesBean>() {
                        @Override
                        public Small_imagesBean createFromParcel(Parcel in) {
                            return new Small_imagesBean(in);
                        }

                        @Override
                        public Small_imagesBean[] newArray(int size) {
                            return new Small_imagesBean[size];
                        }
                    };

                    @Override
                    public int describeContents() {
                        return 0;
                    }

                    /**
                     * The single list is the only value written, so order cannot go wrong yet. Any
                     * added field must be written here and read in the constructor at the same
                     * position.
                     */
                    @Override
                    public void writeToParcel(Parcel dest, int flags) {
                        dest.writeStringList(string);
                    }

                    public List<String> getString() {
                        return string;
                    }

                    /**
                     * Stores the given list reference, not a copy, so later changes to that list
                     * show through getString.
                     */
                    public void setString(List<String> string) {
                        this.string = string;
                    }
                }
            }
        }
    }
}
