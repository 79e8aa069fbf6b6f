/*
 * Carries one help order's display and share data and lets it travel through an Android Parcel:
 * image, goods name and type, price, helper counts, times and ids. The Parcel constructor and
 * writeToParcel pass the thirteen fields in one fixed order that differs from the declaration
 * order, so the two must be edited together. Null strings are written, and read back, as null.
 */
package com.renbelix.qmtk.Bean;

import android.os.Parcel;
import android.os.Parcelable;

public class HelpOrderToShareBean implements Parcelable {

    private String img;
    private String good_name;
    private int good_type;
    private double zk_price_money;
    /**
     * need_allNum and should_num are separate counts; nothing here limits should_num to
     * need_allNum or computes one from the other.
     */
    private int need_allNum;
    private int should_num;//助力好友数


    private int help_time;//完成时间
    private String creat_time;//发起时间
    private int activity_id;
    private int qmtk_goods_id;
    private String random_num;
    private int volume;

    /**
     * Public, unlike every other field, so it can be changed directly as well as through
     * setAc_goods_creatTime; both routes write the same field, and it is still parcelled last.
     */
    public String ac_goods_creatTime;


    public int getShould_num() {
        return should_num;
    }

    public void setShould_num(int should_num) {
        this.should_num = should_num;
    }

    public HelpOrderToShareBean() {
    }

    /**
     * Reads creat_time before help_time, the reverse of their declaration order. writeToParcel
     * uses the same order, and swapping only one side would read a string where an int was
     * written.
     */
    protected HelpOrderToShareBean(Parcel in) {
        img = in.readString();
        good_name = in.readString();
        good_type = in.readInt();
        zk_price_money = in.readDouble();
        need_allNum = in.readInt();
        should_num = in.readInt();
        creat_time = in.readString();
        help_time = in.readInt();
        activity_id = in.readInt();
        qmtk_goods_id = in.readInt();
        random_num = in.readString();
        volume = in.readInt();
        ac_goods_creatTime = in.readString();
    }

    /**
     * Android finds this CREATOR by name when unparcelling; createFromParcel defers to the
     * constructor above, and newArray only allocates.
     */
    public static final Creator<HelpOrderToShareBean> CREATOR = new Creator<HelpOrderToShareBean>() {
        @Override
        public HelpOrderToShareBean createFromParcel(Parcel in) {
            return new HelpOrderToShareBean(in);
        }

        @Override
        public HelpOrderToShareBean[] newArray(int size) {
            return new HelpOrderToShareBean[size];
        }
    };

    public String getAc_goods_creatTime() {
        return ac_goods_creatTime;
    }

    public void setAc_goods_creatTime(String ac_goods_creatTime) {
        this.ac_goods_creatTime = ac_goods_creatTime;
    }

    public int getActivity_id() {
        return activity_id;
    }

    public String getCreat_time() {
        return creat_time;
    }

    public String getGood_name() {
        return good_name;
    }

    public int getGood_type() {
        return good_type;
    }

    public int getHelp_time() {
        return help_time;
    }

    public String getImg() {
        return img;
    }

    public int getNeed_allNum() {
        return need_allNum;
    }

    public int getQmtk_goods_id() {
        return qmtk_goods_id;
    }

    public String getRandom_num() {
        return random_num;
    }

    public int getVolume() {
        return volume;
    }

    public double getZk_price_money() {
        return zk_price_money;
    }

    public void setActivity_id(int activity_id) {
        this.activity_id = activity_id;
    }

    public void setCreat_time(String creat_time) {
        this.creat_time = creat_time;
    }

    public void setGood_name(String good_name) {
        this.good_name = good_name;
    }

    public void setGood_type(int good_type) {
        this.good_type = good_type;
    }

    public void setHelp_time(int help_time) {
        this.help_time = help_time;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setNeed_allNum(int need_allNum) {
        this.need_allNum = need_allNum;
    }

    public void setQmtk_goods_id(int qmtk_goods_id) {
        this.qmtk_goods_id = qmtk_goods_id;
    }

    public void setRandom_num(String random_num) {
        this.random_num = random_num;
    }

    public void setVolume(int volume) {
        this.volume = volume;
    }

    public void setZk_price_money(double zk_price_money) {
        this.zk_price_money = zk_price_money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeString(good_name);
        dest.writeInt(good_type);
        dest.writeDouble(zk_price_money);
        dest.writeInt(need_allNum);
        dest.writeInt(should_num);
        // creat_time is written before help_time to match the constructor's read order, not the
        // field order.
        dest.writeString(creat_time);
        dest.writeInt(help_time);
        dest.writeInt(activity_id);
        dest.writeInt(qmtk_goods_id);
        dest.writeString(random_num);
        dest.writeInt(volume);
        dest.writeString(ac_goods_creatTime);
    }
}
