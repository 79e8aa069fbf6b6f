// Part of the stand-in for the app's back end (see StubServer): the goods channels — JD and
// Pinduoduo views of the goods of the data file, flash-sale slots, marketing / hot / ranking lists,
// Tmall supermarket, flash-buy, videos, talent pool, venues and super brands.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

import static stubserver.StubServer.arr;
import static stubserver.StubServer.camel;
import static stubserver.StubServer.day;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.rows;

class ApiChannels {
    /** JD sku ids and Pinduoduo goods ids are the goods id plus these. */
    static final long JD = 100000000L, PDD = 200000000L;

    static void register(StubServer s, Store st) {
        taobaoLists(s, st);
        jd(s, st);
        pdd(s, st);
        brands(s, st);
    }

    static double after(JSONObject g) {
        return g.getDoubleValue("zk_final_price") - g.getDoubleValue("coupon_price");
    }

    /** One goods under every name the list beans of these channels read. */
    static JSONObject row(JSONObject g, int type) {
        JSONObject o = new JSONObject(true);
        o.putAll(g);
        o.putAll(camel(g));
        int id = g.getIntValue("qmtk_good_id");
        long tb = g.getLongValue("taobao_good_id");
        double price = g.getDoubleValue("zk_final_price"), coupon = g.getDoubleValue("coupon_price");
        int growth = Store.rebate(g);
        o.put("type", type);
        o.put("growthValue", growth);
        o.put("oneAgentGrowth", growth);
        o.put("integral", growth);
        o.put("qmtk_goods_id", id);
        o.put("qmtkGoodsId", id);
        o.put("qmtk_goodID", String.valueOf(id));
        o.put("taobao_goods_id", tb);
        o.put("taobaoGoodsId", tb);
        o.put("goodsId", tb);
        o.put("num_iid", tb);
        o.put("item_id", tb);
        o.put("pic_url", g.getString("pict_url"));
        o.put("white_image", g.getString("pict_url"));
        o.put("coupon_amount", (int) coupon);
        o.put("coupon_share_url", g.getString("coupon_click_url"));
        o.put("commission_rate", String.valueOf(g.getDoubleValue("tk_rate")));
        o.put("short_title", g.getString("title"));
        o.put("nick", g.getString("shop_title"));
        JSONObject imgs = new JSONObject();
        imgs.put("string", new JSONArray(Collections.<Object>singletonList(g.getString("pict_url"))));
        o.put("small_images", imgs);
        // flash-buy (TQG)
        o.put("sold_num", g.getIntValue("volume") % 1000);
        o.put("total_amount", 1000);
        o.put("start_time", day(0) + " 10:00:00");
        o.put("end_time", day(0) + " 22:00:00");
        // hot list (HomeHotListBean)
        o.put("goodsID", tb);
        o.put("pic", g.getString("pict_url"));
        o.put("cid", g.getIntValue("category"));
        o.put("d_title", g.getString("title"));
        o.put("org_Price", price);
        o.put("price", after(g));
        o.put("quan_price", (int) coupon);
        o.put("quan_link", g.getString("coupon_click_url"));
        o.put("quan_time", g.getString("coupon_end_time"));
        o.put("sales_num", g.getIntValue("volume"));
        o.put("sellerID", String.valueOf(g.getIntValue("seller_id")));
        o.put("isTmall", g.getIntValue("user_type"));
        // short-video goods (DouQuanGoodsBean, prices in hundredths)
        o.put("itemid", tb);
        o.put("productId", id);
        o.put("itemtitle", g.getString("title"));
        o.put("itemshorttitle", g.getString("title"));
        o.put("itemprice", (int) Math.round(price * 100));
        o.put("itemsale", g.getIntValue("volume"));
        o.put("itempic", g.getString("pict_url"));
        o.put("couponmoney", (int) Math.round(coupon * 100));
        o.put("couponurl", g.getString("coupon_click_url"));
        o.put("couponendtime", g.getString("coupon_end_time"));
        o.put("tkrates", g.getDoubleValue("tk_rate"));
        o.put("sellerName", g.getString("shop_title"));
        o.put("dyVideoUrl", "http://video.example/dq/" + id + ".mp4");
        o.put("dyVideoTitle", g.getString("title"));
        return o;
    }

    static List<JSONObject> goods(Store st, Predicate<JSONObject> keep, Comparator<JSONObject> order) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject g : st.goods.values()) {
            if (keep.test(g)) {
                l.add(g);
            }
        }
        if (order != null) {
            l.sort(order);
        }
        return l;
    }

    static List<JSONObject> rowsOf(List<JSONObject> l, StubServer.Req r, int type) {
        return page(all(l, r, type), r.page(), r.pageSize());
    }

    static List<JSONObject> all(List<JSONObject> l, StubServer.Req r, int type) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : l) {
            JSONObject o = row(g, type);
            o.put("currentPage", r.page());
            o.put("pageSize", r.pageSize());
            out.add(o);
        }
        return out;
    }

    static final Comparator<JSONObject> BY_VOLUME = Comparator.comparingInt((JSONObject g) -> g.getIntValue("volume")).reversed();
    static final Comparator<JSONObject> BY_NEW = Comparator.comparing((JSONObject g) -> g.getString("create_time")).reversed();
    static final Comparator<JSONObject> BY_RATE = Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("tk_rate")).reversed();

    /** A list code (material id) picks a category: code % 10 + 1; 0 = all. */
    static Predicate<JSONObject> byCode(int code) {
        return g -> code == 0 || g.getIntValue("category") == code % 10 + 1;
    }

    static void taobaoLists(StubServer s, Store st) {
        // 1 营销 (highest commission first), 2 热销 (best sellers first)
        s.on("getMarkListDatas", r -> ok(rows(all(goods(st, g -> true,
                r.num(1, "type") == 2 ? BY_VOLUME : BY_RATE), r, r.num(1, "type")), r)));
        // banners by key: {bannerKeys:[...]}; no keys = the activity venue banners
        s.on("getActTopImg,getHomeActivityImgData", r -> {
            JSONArray keys = r.p.getJSONArray("bannerKeys");
            List<JSONObject> l = new ArrayList<>();
            for (Object k : keys == null || keys.isEmpty() ? st.list("banners") : keys) {
                JSONObject b = new JSONObject(true);
                String key = k instanceof JSONObject ? "activity_" + ((JSONObject) k).getIntValue("uid") : k.toString();
                b.put("uid", l.size() + 1);
                b.put("bannerKey", key);
                b.put("title", k instanceof JSONObject ? ((JSONObject) k).getString("title") : key);
                b.put("bannerImgUrl", st.img("banner/" + key + ".jpg"));
                b.put("webbannerUrl", "http://act.example/" + key);
                l.add(b);
            }
            return ok(arr(l));
        });
        // 1 天猫超市 (Tmall shops), 2 海外 (the others)
        s.on("getTmgData", r -> ok(arr(rowsOf(goods(st, g -> g.getIntValue("user_type") == (r.num(1, "type") == 1 ? 1 : 0), BY_VOLUME), r, r.num(1, "type")))));
        s.on("getTqgData,getJHS", r -> ok(arr(rowsOf(goods(st, g -> g.getDoubleValue("coupon_price") > 0, BY_NEW), r, 1))));
        s.on("getDQGoodsListData", r -> ok(arr(rowsOf(goods(st, g -> true, BY_VOLUME), r, 1))));
        s.on("getHomeHotList", r -> ok(arr(rowsOf(goods(st, g -> true, BY_VOLUME), r, 1))));
        s.on("getFxsbGoodsData", r -> ok(arr(rowsOf(goods(st, g -> true, BY_NEW), r, 1))));
        // talent pool: the goods of highest commission first
        s.on("getDaRenGoodsData", r -> ok(arr(rowsOf(goods(st, g -> true, BY_RATE), r, 3))));
        s.on("getNewGoodsClassifyData", r -> ok(arr(rowsOf(goods(st, byCode(r.num(0, "type_code")), BY_VOLUME), r, 1))));
        // 0点预告单: the goods whose coupon starts today
        s.on("getZeroTimeGoodsData", r -> ok(arr(rowsOf(goods(st, g -> g.getString("coupon_start_time").startsWith(day(0)), BY_NEW), r, 1))));
        s.on("getDouble11Data", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject g : page(goods(st, g -> true, BY_VOLUME), r.page(), r.pageSize())) {
                JSONObject o = new JSONObject(true);
                o.put("title", g.getString("title"));
                o.put("click_url", g.getString("coupon_click_url"));
                l.add(o);
            }
            JSONObject b = new JSONObject();
            b.put("rows", arr(l));
            return ok(b);
        });
        // flash-sale slots of yesterday (1), today (2) and tomorrow (3)
        s.on("getFlashTime", r -> {
            List<JSONObject> l = new ArrayList<>();
            JSONArray slots = st.list("flash_slots");
            for (int t = 1; t <= 3; t++) {
                for (int i = 0; i < slots.size(); i++) {
                    JSONObject o = new JSONObject(true);
                    o.putAll(slots.getJSONObject(i));
                    o.put("time_id", t * 10 + i);
                    o.put("time_type", t);
                    l.add(o);
                }
            }
            return ok(arr(l));
        });
        // the goods of one slot {timeStart, timeEnd "yyyy-MM-dd HH:mm:ss"}: goods are dealt to the
        // slots of a day in turn, shifted by the day
        s.on("getFlashSaleList", r -> {
            String start = r.str("timeStart");
            JSONArray slots = st.list("flash_slots");
            int slot = -1;
            for (int i = 0; i < slots.size(); i++) {
                if (start.endsWith(" " + slots.getJSONObject(i).getString("time_start"))) {
                    slot = i;
                }
            }
            if (slot < 0 || start.length() < 10) {
                return fail("4001", "没有该时间段");
            }
            int shift = start.startsWith(day(-1)) ? 0 : start.startsWith(day(0)) ? 1 : 2;
            int n = slots.size(), want = slot;
            return ok(arr(rowsOf(goods(st, g -> (g.getIntValue("qmtk_good_id") + shift) % n == want, null), r, 1)));
        });
    }

    // ---------------- JD ----------------

    static JSONObject jdRow(JSONObject g) {
        long sku = JD + g.getIntValue("qmtk_good_id");
        double coupon = g.getDoubleValue("coupon_price");
        int growth = Store.rebate(g);
        JSONObject o = new JSONObject(true);
        o.put("skuId", sku);
        o.put("skuName", g.getString("title"));
        o.put("materialUrl", "item.jd.example/" + sku + ".html");
        o.put("inOrderCount30Days", g.getIntValue("volume"));
        o.put("growthValue", growth);
        o.put("oneAgentGrowth", growth);
        JSONObject price = new JSONObject();
        price.put("price", g.getDoubleValue("zk_final_price"));
        o.put("priceInfo", price);
        for (String k : new String[]{"pinGouInfo", "pingGouInfo"}) {
            JSONObject pin = new JSONObject();
            pin.put("pingouPrice", 0);
            o.put(k, pin);
        }
        JSONObject img = new JSONObject();
        JSONObject url = new JSONObject();
        url.put("url", g.getString("pict_url"));
        img.put("imageList", arr(Collections.singletonList(url)));
        o.put("imageInfo", img);
        JSONObject ci = new JSONObject();
        List<JSONObject> cl = new ArrayList<>();
        if (coupon > 0) {
            JSONObject c = new JSONObject();
            c.put("discount", (int) coupon);
            c.put("quota", g.getDoubleValue("zk_final_price"));
            c.put("link", "http://coupon.m.jd.com/coupons/show.action?sku=" + sku);
            cl.add(c);
        }
        ci.put("couponList", arr(cl));
        o.put("couponInfo", ci);
        JSONObject shop = new JSONObject();
        shop.put("shopName", g.getString("shop_title"));
        o.put("shopInfo", shop);
        return o;
    }

    static List<JSONObject> jdRows(List<JSONObject> l, StubServer.Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : page(l, r.page(), r.pageSize())) {
            out.add(jdRow(g));
        }
        return out;
    }

    /** Sorting of the JD screens (sort_name inOrderCount30Days / commission / price, is_jx asc|desc) and
     *  of the PDD screens (sort_name 0 default, 2 commission, 6 sales, 3 price up, 4 price down);
     *  price filter and coupon switch. */
    static List<JSONObject> searched(Store st, StubServer.Req r, Predicate<JSONObject> keep) {
        String kw = r.str("keyword");
        double from = r.dbl(0, "price_from"), to = r.dbl(0, "price_to");
        String had = r.str("had_coupon");
        boolean coupon = had.equals("true") || had.equals("1");
        Comparator<JSONObject> c = null;
        String sort = r.str("sort_name");
        if (sort.equals("inOrderCount30Days") || sort.equals("6")) {
            c = BY_VOLUME;
        } else if (sort.equals("commission") || sort.equals("2")) {
            c = BY_RATE;
        } else if (sort.equals("price") || sort.equals("3") || sort.equals("4")) {
            c = Comparator.comparingDouble(ApiChannels::after);
            c = sort.equals("4") || r.str("is_jx").equals("desc") ? c.reversed() : c;
        }
        return goods(st, g -> keep.test(g) && (kw.isEmpty() || g.getString("title").contains(kw))
                && (from <= 0 || after(g) >= from) && (to <= 0 || after(g) <= to)
                && (!coupon || g.getDoubleValue("coupon_price") > 0), c);
    }

    static JSONObject bySku(Store st, String id, long base) {
        try {
            return st.goods.get((int) (Long.parseLong(id) - base));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static void jd(StubServer s, Store st) {
        // type = the JD channel: 1 好券商品 (coupon of 20 or more), 10 9.9专区, the others by category (data "jd_types")
        s.on("getJDGoodsList", r -> {
            int type = r.num(0, "type");
            JSONArray cats = st.data.getJSONObject("jd_types").getJSONArray(String.valueOf(type));
            Predicate<JSONObject> keep = type == 1 ? g -> g.getDoubleValue("coupon_price") >= 20
                    : type == 10 ? g -> after(g) <= 9.9
                    : g -> cats != null && cats.contains(g.getIntValue("category"));
            return ok(arr(jdRows(goods(st, keep, BY_VOLUME), r)));
        });
        // the JD category (goods_cid, else category_id) maps to the data file's categories (data "jd_categories"); 0 or none: all
        s.on("searchJdGoods", r -> {
            String id = r.str("goods_cid", "category_id");
            JSONArray cats = st.data.getJSONObject("jd_categories").getJSONArray(id);
            return ok(arr(jdRows(searched(st, r, g -> id.isEmpty() || id.equals("0")
                    || cats != null && cats.contains(g.getIntValue("category"))), r)));
        });
        s.on("getJDGoodsDetail", r -> {
            JSONObject g = bySku(st, r.str("sku_id", "skuId"), JD);
            if (g == null) {
                return fail(Api.NOT_FOUND, "未查询到商品详情");
            }
            JSONObject o = new JSONObject(true);
            o.put("skuId", JD + g.getIntValue("qmtk_good_id"));
            o.put("goodsName", g.getString("title"));
            o.put("wlUnitPrice", g.getDoubleValue("zk_final_price"));
            o.put("unitPrice", g.getDoubleValue("reserve_price"));
            o.put("imgUrl", g.getString("pict_url"));
            o.put("materialUrl", "item.jd.example/" + o.getLongValue("skuId") + ".html");
            o.put("inOrderCount", g.getIntValue("volume"));
            o.put("growthValue", Store.rebate(g));
            return ok(arr(Collections.singletonList(o)));
        });
    }

    // ---------------- Pinduoduo (prices in cents) ----------------

    static JSONObject pddRow(JSONObject g) {
        JSONObject o = new JSONObject(true);
        o.put("goodsId", PDD + g.getIntValue("qmtk_good_id"));
        o.put("goodsName", g.getString("title"));
        o.put("goodsDesc", g.getString("title") + "，" + g.getString("shop_title") + "出品");
        o.put("goodsThumbnailUrl", g.getString("pict_url"));
        o.put("goodsImageUrl", g.getString("pict_url"));
        o.put("minGroupPrice", (int) Math.round(g.getDoubleValue("zk_final_price") * 100));
        o.put("minNormalPrice", (int) Math.round(g.getDoubleValue("reserve_price") * 100));
        o.put("couponDiscount", (int) Math.round(g.getDoubleValue("coupon_price") * 100));
        o.put("hasCoupon", g.getDoubleValue("coupon_price") > 0);
        o.put("growthValue", Store.rebate(g));
        o.put("salesTip", String.valueOf(g.getIntValue("volume")));
        o.put("mallName", g.getString("shop_title"));
        return o;
    }

    static void pdd(StubServer s, Store st) {
        // the PDD cat_id maps to the data file's categories (data "pdd_categories"); none: all
        s.on("searchPddGoods,getPddJxResult", r -> {
            String cat = r.str("cat_id");
            JSONArray cats = st.data.getJSONObject("pdd_categories").getJSONArray(cat);
            boolean jx = r.path.endsWith("getPddJxResult");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject g : page(searched(st, r, g -> (cat.isEmpty() || cats != null && cats.contains(g.getIntValue("category")))
                    && (!jx || g.getDoubleValue("tk_rate") >= 25)), r.page(), r.pageSize())) {
                out.add(pddRow(g));
            }
            return ok(arr(out));
        });
        s.on("getPddGoodsDetail", r -> {
            JSONObject g = bySku(st, r.str("goods_id", "goodsId"), PDD);
            if (g == null) {
                return fail(Api.NOT_FOUND, "未查询到商品详情");
            }
            JSONObject o = pddRow(g);
            List<Object> imgs = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                imgs.add(st.img("pdd/" + o.getLongValue("goodsId") + "_" + i + ".jpg"));
            }
            o.put("goodsGalleryUrls", new JSONArray(imgs));
            return ok(arr(Collections.singletonList(o)));
        });
        s.on("getPddPayUrl", r -> {
            JSONObject g = bySku(st, r.str("goods_id", "goodsId"), PDD);
            if (g == null || st.byId(r.uid()) == null) {
                return fail(g == null ? Api.NOT_FOUND : Api.NO_USER, "未获取到购买链接");
            }
            String id = String.valueOf(PDD + g.getIntValue("qmtk_good_id"));
            JSONObject b = new JSONObject(true);
            b.put("url", "http://mobile.pdd.example/goods.html?goods_id=" + id + "&pid=" + r.uid());
            b.put("mobileUrl", "pinduoduo://com.xunmeng.pinduoduo/goods.html?goods_id=" + id + "&pid=" + r.uid());
            b.put("mobileShortUrl", Api.shortUrl(b.getString("url")));
            return ok(b);
        });
    }

    // ---------------- super brands: menus are the categories, brands their shops ----------------

    static void brands(StubServer s, Store st) {
        // 精选 (id 0, every shop) first, then the categories
        s.on("getSuperBrandsMenu", r -> {
            List<JSONObject> l = new ArrayList<>();
            JSONObject all = new JSONObject(true);
            all.put("propertyId", 0);
            all.put("propertyName", "精选");
            l.add(all);
            for (Object o : st.list("categories")) {
                JSONObject m = new JSONObject(true);
                m.put("propertyId", ((JSONObject) o).getIntValue("c_code"));
                m.put("propertyName", ((JSONObject) o).getString("c_chinese_name"));
                l.add(m);
            }
            return ok(arr(l));
        });
        s.on("getSuperBrandsList", r -> {
            int menu = r.num(0, "menu_id");
            List<JSONObject> l = new ArrayList<>();
            List<String> seen = new ArrayList<>();
            for (JSONObject g : goods(st, g -> menu == 0 || g.getIntValue("category") == menu, BY_VOLUME)) {
                if (!seen.contains(g.getString("shop_title"))) {
                    seen.add(g.getString("shop_title"));
                    JSONObject b = new JSONObject(true);
                    b.put("brandName", g.getString("shop_title"));
                    b.put("brandImg", st.img("brand/" + g.getIntValue("seller_id") + ".png"));
                    b.put("brandUrl", "http://shop.example/shop?seller_id=" + g.getIntValue("seller_id"));
                    l.add(b);
                }
            }
            return ok(arr(l));
        });
        s.on("getSuperBrandsTmhd", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (Object o : st.list("banners")) {
                JSONObject b = (JSONObject) o, a = new JSONObject(true);
                a.put("activityName", b.getString("title"));
                a.put("activityImg", b.getString("banner_img_url"));
                a.put("activityUrl", "https://pages.tmall.example/act/" + b.getIntValue("uid"));
                l.add(a);
            }
            return ok(arr(l));
        });
    }
}
