/*
 * Holds a goods list reply: result carries a code and a list of body entries, and each entry
 * describes one goods item with coupon, price, picture, link, volume and type fields. The entry
 * class implements Android's Parcelable, so an entry can be written to a Parcel and rebuilt from
 * it, for instance to travel in an Intent or Bundle. writeToParcel and the Parcel constructor must
 * write and read the same fields in the same order with matching types, because a Parcel carries
 * no field names.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class NewGoodsClassifyBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * The body is a list directly; callers check result and body for null before iterating it.
         */
        private List<BodyBean> body;
        private String result_code;

        public List<BodyBean> getBody() {
            return body;
        }

        public void setBody(List<BodyBean> body) {
            this.body = body;
        }

        public String getResult_code() {
            return result_code;
        }

        public void setResult_code(String result_code) {
            this.result_code = result_code;
        }

        /**
         * Only BodyBean is Parcelable; the outer bean and ResultBean are not, so only single
         * entries or lists of entries can be parcelled.
         */
        public static class BodyBean implements Parcelable {

            private String commission_rate;
            /**
             * coupon_amount is an int while newCoupon_amount is a double, and prices such as
             * reserve_price and zk_final_price are strings, so each kind is compared or summed
             * differently.
             */
            private int coupon_amount;
            private String coupon_click_url;
            private String coupon_end_time;
            private String coupon_start_time;
            /**
             * growthValue and volume are ints that read 0 when never set and round-trip through
             * the Parcel with writeInt and readInt.
             */
            private int growthValue;
            private String item_description;
            /**
             * item_id is a long and is parcelled with writeLong and readLong; changing it to int
             * would need both sides changed together.
             */
            private long item_id;
            private double newCoupon_amount;
            /**
             * newCoupon_end_time and str_newCouponEndTime are two separate string fields, as are
             * the start-time pair; this class never derives one from the other, so setting one
             * leaves the other unchanged.
             */
            private String newCoupon_end_time;
            private String newCoupon_start_time;
            private String pict_url;
            private String reserve_price;
            private String seller_id;
            private String str_newCouponEndTime;
            private String str_newCouponStartTime;
            private String title;
            private int type;
            private int user_type;
            private int volume;
            /**
             * zk_final_price is a string here, although a field of the same name is a double in
             * the free-order list reply, so parse it before any arithmetic.
             */
            private String zk_final_price;
            private boolean later;
            private String click_url;
            /**
             * favorCount is an int with no bounds check; a negative value is stored as given.
             */
            private int favorCount;
            /**
             * qmtk_goodID is a string while item_id is a long, and the two ids are stored
             * independently.
             */
            private String qmtk_goodID;

            /**
             * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so
             * this one is what lets code write new BodyBean() and then fill it with setters; every
             * field starts at its default, null for strings, 0 for numbers and false for later.
             */
            public BodyBean() {
            }

            /**
             * Rebuilds an entry by reading the 25 fields in exactly the order writeToParcel wrote
             * them; reading one field with the wrong type or out of place misaligns every later
             * read, so item_id read with readInt would corrupt newCoupon_amount and all fields
             * after it.
             */
            protected BodyBean(Parcel in) {
                commission_rate = in.readString();
                coupon_amount = in.readInt();
                coupon_click_url = in.readString();
                coupon_end_time = in.readString();
                coupon_start_time = in.readString();
                growthValue = in.readInt();
                item_description = in.readString();
                item_id = in.readLong();
                newCoupon_amount = in.readDouble();
                newCoupon_end_time = in.readString();
                newCoupon_start_time = in.readString();
                pict_url = in.readString();
                reserve_price = in.readString();
                seller_id = in.readString();
                str_newCouponEndTime = in.readString();
                str_newCouponStartTime = in.readString();
                title = in.readString();
                type = in.readInt();
                user_type = in.readInt();
                volume = in.readInt();
                zk_final_price = in.readString();
                // Any byte other than 0 means true; writeToParcel only ever writes 1 or 0 for this
                // field.
                later = in.readByte() != 0;
                click_url = in.readString();
                favorCount = in.readInt();
                qmtk_goodID = in.readString();
            }

            /**
             * CREATOR is the static field Android looks up by name to unparcel this type;
             * createFromParcel delegates to the Parcel constructor, and newArray returns a typed
             * array of the requested size with every slot null.
             */
            public static final Creator<BodyBean> CREATOR = new Creator<BodyBean>() {
                @Override
                public BodyBean createFromParcel(Parcel in) {
                    return new BodyBean(in);
                }

                @Override
                public BodyBean[] newArray(int size) {
                    return new BodyBean[size];
                }
            };

            /**
             * Returns 0 because no entry holds a file descriptor, which is the content this flag
             * reports.
             */
            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the fields in the same order the Parcel constructor reads them, and flags is
             * not used; a new field needs a write here and a read at the same position there, or
             * every field after the mismatch is read wrongly.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // writeString accepts null and readString returns it as null, so unset string
                // fields survive the round trip.
                dest.writeString(commission_rate);
                dest.writeInt(coupon_amount);
                dest.writeString(coupon_click_url);
                dest.writeString(coupon_end_time);
                dest.writeString(coupon_start_time);
                dest.writeInt(growthValue);
                dest.writeString(item_description);
                dest.writeLong(item_id);
                dest.writeDouble(newCoupon_amount);
                dest.writeString(newCoupon_end_time);
                dest.writeString(newCoupon_start_time);
                dest.writeString(pict_url);
                dest.writeString(reserve_price);
                dest.writeString(seller_id);
                dest.writeString(str_newCouponEndTime);
                dest.writeString(str_newCouponStartTime);
                dest.writeString(title);
                dest.writeInt(type);
                dest.writeInt(user_type);
                dest.writeInt(volume);
                dest.writeString(zk_final_price);
                // The boolean travels as one byte, 1 for true and 0 for false.
                dest.writeByte(later ? (byte) 1 : (byte) 0);
                dest.writeString(click_url);
                dest.writeInt(favorCount);
                dest.writeString(qmtk_goodID);
            }

            public String getCommission_rate() {
                return commission_rate;
            }

            public void setCommission_rate(String commission_rate) {
                this.commission_rate = commission_rate;
            }

            public int getCoupon_amount() {
                return coupon_amount;
            }

            public void setCoupon_amount(int coupon_amount) {
                this.coupon_amount = coupon_amount;
            }

            public String getCoupon_click_url() {
                return coupon_click_url;
            }

            public void setCoupon_click_url(String coupon_click_url) {
                this.coupon_click_url = coupon_click_url;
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

            public int getGrowthValue() {
                return growthValue;
            }

            public void setGrowthValue(int growthValue) {
                this.growthValue = growthValue;
            }

            public String getItem_description() {
                return item_description;
            }

            public void setItem_description(String item_description) {
                this.item_description = item_description;
            }

            public long getItem_id() {
                return item_id;
            }

            public void setItem_id(long item_id) {
                this.item_id = item_id;
            }

            public double getNewCoupon_amount() {
                return newCoupon_amount;
            }

            public void setNewCoupon_amount(double newCoupon_amount) {
                this.newCoupon_amount = newCoupon_amount;
            }

            public String getNewCoupon_end_time() {
                return newCoupon_end_time;
            }

            public void setNewCoupon_end_time(String newCoupon_end_time) {
                this.newCoupon_end_time = newCoupon_end_time;
            }

            public String getNewCoupon_start_time() {
                return newCoupon_start_time;
            }

            public void setNewCoupon_start_time(String newCoupon_start_time) {
                this.newCoupon_start_time = newCoupon_start_time;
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

            public String getSeller_id() {
                return seller_id;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public String getStr_newCouponEndTime() {
                return str_newCouponEndTime;
            }

            public void setStr_newCouponEndTime(String str_newCouponEndTime) {
                this.str_newCouponEndTime = str_newCouponEndTime;
            }

            public String getStr_newCouponStartTime() {
                return str_newCouponStartTime;
            }

            public void setStr_newCouponStartTime(String str_newCouponStartTime) {
                this.str_newCouponStartTime = str_newCouponStartTime;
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

            public boolean isLater() {
                return later;
            }

            /**
             * setLater only changes this object; a copy already written to a Parcel keeps its old
             * value.
             */
            public void setLater(boolean later) {
                this.later = later;
            }

            public String getClick_url() {
                return click_url;
            }

            public void setClick_url(String click_url) {
                this.click_url = click_url;
            }

            public int getFavorCount() {
                return favorCount;
            }

            public void setFavorCount(int favorCount) {
                this.favorCount = favorCount;
            }

            public String getQmtk_goodID() {
                return qmtk_goodID;
            }

            public void setQmtk_goodID(String qmtk_goodID) {
                this.qmtk_goodID = qmtk_goodID;
            }
        }
    }
}
