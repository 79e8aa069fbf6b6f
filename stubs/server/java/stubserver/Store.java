// Part of the stand-in for the app's back end (see StubServer): what it knows and stores.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {
    /** The salt the app adds before the second md5 of a password. */
    static final String SALT = "PASSWORD_SALT_PLACEHOLDER";

    /** One account and everything stored for it. */
    public static class Acct {
        public final JSONObject info = new JSONObject(true);
        public String password = "";
        public int integral;
        public int pending;
        public int agentStatus;
        public int chances;
        public String signDay = "";
        public final List<JSONObject> addresses = new ArrayList<>();
        public final List<Integer> collections = new ArrayList<>();
        public final List<JSONObject> orders = new ArrayList<>();
        public final List<JSONObject> points = new ArrayList<>();
        public final List<JSONObject> prizes = new ArrayList<>();
        public final List<JSONObject> withdrawals = new ArrayList<>();
        public final Set<Integer> readMsgs = new HashSet<>();
        /** Free-order shares the user started and the TK assistant pool of goods ids. */
        public final List<JSONObject> freeShares = new ArrayList<>();
        public final List<Integer> tkPool = new ArrayList<>();

        public int id() {
            return info.getIntValue("terminal_user_id");
        }
    }

    /** The stand-in's own address, where the pictures it hands out are served (under /images/). */
    final String base;
    final JSONObject data;
    final Map<Integer, JSONObject> goods = new LinkedHashMap<>();
    public final Map<Integer, Acct> users = new LinkedHashMap<>();
    /** SMS codes issued: phone -> code; and how many went to a phone on a day. */
    public final Map<String, String> codes = new HashMap<>();
    final Map<String, Integer> smsCount = new HashMap<>();
    int smsSent;
    /** Share reports and feedback the app sent. */
    public final List<JSONObject> reports = new ArrayList<>();
    int nextId = 10001;
    int nextUid = 1;

    Store(String base) {
        this.base = base;
        // the data file names its pictures on the host images.example; this stand-in serves them
        data = JSON.parseObject(resource("stubserver/data.json").replace("http://images.example/", img("")));
        for (Object o : data.getJSONArray("goods")) {
            JSONObject g = goodsRow((JSONObject) o);
            goods.put(g.getIntValue("qmtk_good_id"), g);
        }
        for (Object o : data.getJSONArray("users")) {
            JSONObject u = (JSONObject) o;
            Acct a = newUser(u.getString("mobile_num"), md5(md5(u.getString("password_plain")) + SALT), 1);
            a.info.put("nick_name", u.getString("nick_name"));
            a.info.put("agent_flag", u.getIntValue("agent_flag"));
            a.integral = u.getIntValue("integral");
            a.pending = u.getIntValue("pending");
        }
    }

    static String resource(String name) {
        try (InputStream in = Store.class.getClassLoader().getResourceAsStream(name)) {
            if (in == null) {
                throw new IllegalStateException("missing resource " + name);
            }
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) {
                buf.write(b, 0, n);
            }
            return new String(buf.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, d)); // upper case, as the app's Md5Utils writes it
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The address of a picture that the stand-in serves. */
    String img(String path) {
        return base + "/images/" + path;
    }

    /** The goods' rebate (the user's commission) in hundredths, as rebate_price and the app's growth values carry it. */
    static int rebate(JSONObject g) {
        return g.getIntValue("rebate_price");
    }

    /** A goods of the data file with every field the goods beans read, dates counted from today. */
    JSONObject goodsRow(JSONObject d) {
        JSONObject g = new JSONObject(true);
        g.putAll(d);
        int id = d.getIntValue("qmtk_good_id");
        long tb = d.getLongValue("taobao_good_id");
        double price = d.getDoubleValue("zk_final_price");
        double coupon = d.getDoubleValue("coupon_price");
        g.remove("days_left");
        g.remove("age_days");
        g.put("pict_url", img("goods/" + id + ".jpg"));
        g.put("create_time", StubServer.day(-d.getIntValue("age_days")) + " 10:00:00");
        g.put("update_time", g.get("create_time"));
        g.put("coupon_start_time", StubServer.day(-d.getIntValue("age_days")) + " 00:00:00");
        g.put("coupon_end_time", StubServer.day(d.getIntValue("days_left")) + " 23:59:59");
        g.put("coupon_total_count", 10000);
        g.put("coupon_remain_count", 10000 - d.getIntValue("volume") % 10000);
        g.put("coupon_info", "满" + (int) Math.ceil(price) + "元减" + (int) coupon + "元");
        g.put("rebate_price", (int) Math.round((price - coupon) * d.getDoubleValue("tk_rate") / 100 / 2 * 100));
        g.put("click_url", "http://item.shop.example/item?id=" + tb);
        g.put("item_url", "http://item.shop.example/item?id=" + tb);
        g.put("coupon_click_url", "http://coupon.shop.example/coupon?id=" + tb);
        g.put("coupon_short_click_url", "http://s.shop.example/c" + id);
        g.put("good_short_click_url", "http://s.shop.example/g" + id);
        g.put("domain_click_url", "http://share.example/good/goodsDetails?qmtk_good_id=" + id);
        g.put("domain_short_url", "http://s.shop.example/d" + id);
        g.put("good_plan_url", "http://s.shop.example/p" + id);
        g.put("qr_code_url", img("qr/goods" + id + ".png"));
        g.put("taokoulin", "￥QM" + id + "TK￥");
        g.put("coupon_taokoulin", "￥QM" + id + "TK￥");
        g.put("marketing_word", d.getString("title"));
        g.put("seller_id", 880000 + d.getIntValue("category"));
        g.put("tk_good_id", id);
        g.put("publish_flag", 1);
        return g;
    }

    Acct newUser(String phone, String password, int loginType) {
        Acct a = new Acct();
        int id = nextId++;
        JSONObject i = a.info;
        i.put("terminal_user_id", id);
        i.put("mobile_num", phone);
        i.put("nick_name", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : "用户" + id);
        i.put("register_org", 1);
        i.put("user_level", 1);
        i.put("terminal_user_level", 1);
        i.put("agent_flag", 2);
        i.put("agent_aptitude", "0");
        i.put("login_type", loginType);
        i.put("head_img_url", "/0");
        i.put("invitation_code", id + "100");
        i.put("sex", 0);
        i.put("birth", "");
        i.put("alipay_user", "");
        i.put("wechat_id", "");
        i.put("wechat_name", "");
        i.put("create_time", StubServer.now());
        i.put("update_time", StubServer.now());
        a.password = password;
        a.integral = data.getIntValue("new_user_points");
        a.chances = data.getIntValue("luck_chances");
        users.put(id, a);
        return a;
    }

    public Acct byId(int id) {
        return users.get(id);
    }

    public Acct by(String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (Acct a : users.values()) {
            if (value.equals(a.info.getString(key))) {
                return a;
            }
        }
        return null;
    }

    /** The user data the login and user beans read (no password). */
    static JSONObject userBody(Acct a) {
        JSONObject b = new JSONObject(true);
        b.putAll(a.info);
        return b;
    }

    List<JSONObject> allGoods() {
        return new ArrayList<>(goods.values());
    }

    JSONArray list(String key) {
        return data.getJSONArray(key);
    }
}
