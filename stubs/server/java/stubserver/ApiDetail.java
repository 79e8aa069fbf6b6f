// Part of the stand-in for the app's back end (see StubServer): goods share data (Taobao password,
// share images, QR setting) and the share-material centre (daily picks, quick news, material library).
// Each answer is computed from the request and from the goods and share reports the Store holds.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static stubserver.Api.NOT_FOUND;
import static stubserver.Api.NO_USER;
import static stubserver.Api.goodsOf;
import static stubserver.StubServer.arr;
import static stubserver.StubServer.camel;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;

class ApiDetail {

    static void register(StubServer s, Store st) {
        // the Taobao password and coupon links of a goods for the user who shares it, with its commission
        // (growthValue, and oneAgentGrowth for a partner) in hundredths
        s.on("getHighTkl", r -> {
            JSONObject g = goodsOf(st, r);
            if (st.byId(r.uid()) == null) {
                return fail(NO_USER, "用户不存在");
            }
            if (g == null) {
                return fail(NOT_FOUND, "未查询到商品详情");
            }
            JSONObject b = camel(g);
            b.put("growthValue", Store.rebate(g));
            b.put("oneAgentGrowth", b.get("growthValue"));
            return ok(b);
        });
        // the goods' pictures in the shape of the Taobao item-info answer
        s.on("getShareGoodsDetail", r -> {
            JSONObject g = goodsOf(st, r);
            if (g == null) {
                return fail(NOT_FOUND, "未查询到商品详情");
            }
            JSONObject small = new JSONObject();
            small.put("string", images(g));
            JSONObject item = new JSONObject();
            item.put("small_images", small);
            item.put("num_iid", g.getLongValue("taobao_good_id"));
            item.put("title", g.getString("title"));
            JSONObject results = new JSONObject();
            results.put("n_tbk_item", new JSONArray(Arrays.<Object>asList(item)));
            JSONObject resp = new JSONObject();
            resp.put("results", results);
            JSONObject b = new JSONObject();
            b.put("tbk_item_info_get_response", resp);
            return ok(b);
        });
        // the QR kind a TK user set for share posters: 1 a picture QR of the link, 2 a text QR
        s.on("getWordQr", r -> {
            String tk = r.str("tk_user_id", "tkUserId");
            Store.Acct a = null;
            for (Store.Acct x : st.users.values()) {
                a = tk.equals(x.info.getString("tk_user_id")) ? x : a;
            }
            JSONObject b = new JSONObject(true);
            b.put("tkUserId", tk.matches("\\d+") ? Integer.parseInt(tk) : 0);
            b.put("parameterKey", "goods_qr_type");
            b.put("parameterValue", a == null || a.info.getString("qr_type") == null ? "1" : a.info.getString("qr_type"));
            b.put("goodSQrCodeText", "长按识别二维码");
            return ok(b);
        });

        // daily picks: one scene a category with its goods; shareStatus 1 once the user reported sharing it
        s.on("getEveDayRecommendData", r -> {
            List<JSONObject> scenes = new ArrayList<>();
            int n = 0;
            for (Object o : st.list("categories")) {
                JSONObject c = (JSONObject) o;
                List<JSONObject> goods = new ArrayList<>();
                for (JSONObject g : st.goods.values()) {
                    if (g.getIntValue("category") == c.getIntValue("c_code")) {
                        JSONObject x = new JSONObject(true);
                        x.put("qmtkGoodId", g.getIntValue("qmtk_good_id"));
                        x.put("goodsTitle", g.getString("title"));
                        x.put("goodsImg", g.getString("pict_url"));
                        x.put("mediaUrl", g.getString("pict_url"));
                        goods.add(x);
                    }
                }
                JSONObject sc = new JSONObject(true);
                sc.put("sceneId", "S" + c.getIntValue("c_code"));
                sc.put("adWord", "<表情>今日" + c.getString("c_chinese_name") + "好物推荐<表情>");
                sc.put("publishDate", StubServer.day(-n));
                sc.put("createTime", StubServer.day(-n++) + " 09:00:00");
                sc.put("shareStatus", shared(st, r.uid(), sc.getString("sceneId")) ? 1 : 0);
                sc.put("mkSupermanAdvisedGoodsList", arr(goods));
                scenes.add(sc);
            }
            JSONObject b = new JSONObject();
            b.put("list", arr(page(scenes, r.page(), r.pageSize())));
            return ok(b);
        });
        // goods rows of the ids asked for, in the order asked
        s.on("getSomeGoodsDetailData", r -> {
            List<JSONObject> l = new ArrayList<>();
            JSONArray ids = r.p.getJSONArray("goods_ids");
            for (int i = 0; ids != null && i < ids.size(); i++) {
                JSONObject g = st.goods.get(Integer.parseInt(ids.getString(i).trim()));
                if (g != null) {
                    l.add(g);
                }
            }
            return l.isEmpty() ? fail(NOT_FOUND, "该商品已下架，请选择其他商品") : ok(arr(l));
        });
        // quick news: the goods whose coupons end soonest first
        s.on("getEveryFastNewsGoodsData", r -> {
            List<JSONObject> l = new ArrayList<>();
            List<JSONObject> all = st.allGoods();
            all.sort((a, b) -> a.getString("coupon_end_time").compareTo(b.getString("coupon_end_time")));
            for (JSONObject g : page(all, r.page(), r.pageSize())) {
                JSONObject x = new JSONObject();
                x.put("dailyGoodsId", String.valueOf(g.getIntValue("qmtk_good_id")));
                l.add(x);
            }
            return ok(arr(l));
        });
        s.on("getFastDataLinkData", r -> {
            JSONObject g = st.goods.get(r.num(0, "daily_goods_id", "dailyGoodsId"));
            if (g == null || st.byId(r.num(0, "position", "userId", "terminal_user_id")) == null) {
                return fail(NOT_FOUND, "未获取到商品链接");
            }
            JSONObject b = new JSONObject();
            b.put("couponClickUrl", g.getString("coupon_click_url") + "&u=" + r.num(0, "position", "userId", "terminal_user_id"));
            return ok(b);
        });
        // material library: a post a goods, of type 1-3 by its category; shareCount from the user's reports
        s.on("getShareSourceMaterial", r -> {
            List<JSONObject> l = new ArrayList<>();
            int type = r.num(1, "type");
            for (JSONObject g : st.goods.values()) {
                if (g.getIntValue("category") % 3 + 1 != type) {
                    continue;
                }
                JSONObject m = new JSONObject(true);
                m.put("materialId", "M" + g.getIntValue("qmtk_good_id"));
                m.put("adWord", "<表情>" + g.getString("title") + "，券后仅" + (g.getDoubleValue("zk_final_price") - g.getDoubleValue("coupon_price")) + "元");
                m.put("comment", "复制评论" + g.getString("coupon_taokoulin") + "，打开手机淘宝领券下单");
                m.put("imgUrlArr", images(g));
                m.put("publishDate", g.getString("create_time").substring(0, 10));
                m.put("createTime", g.getString("create_time"));
                m.put("selfDefinedVariable", "");
                int n = 0;
                for (JSONObject rep : st.reports) {
                    n += m.getString("materialId").equals(rep.getString("source_id")) && r.uid() == rep.getIntValue("terminal_user_id") ? 1 : 0;
                }
                m.put("shareCount", n);
                l.add(m);
            }
            return ok(arr(page(l, r.page(), r.pageSize())));
        });
    }

    static JSONArray images(JSONObject g) {
        String p = g.getString("pict_url");
        return new JSONArray(Arrays.<Object>asList(p.replace(".jpg", "_1.jpg"), p.replace(".jpg", "_2.jpg")));
    }

    static boolean shared(Store st, int uid, String source) {
        for (JSONObject rep : st.reports) {
            if (source.equals(rep.getString("source_id")) && uid == rep.getIntValue("terminal_user_id")) {
                return true;
            }
        }
        return false;
    }
}
