// Part of the stand-in for the app's back end (see StubServer): free-order campaigns (new-member
// and assisted free orders, data "free_activities"), the TK assistant's goods pool and the v2
// personal centre's notice, earnings, level and withdraw threshold.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.Api.NOT_FOUND;
import static stubserver.Api.NO_USER;
import static stubserver.Api.goodsOf;
import static stubserver.StubServer.arr;
import static stubserver.StubServer.camel;
import static stubserver.StubServer.day;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.now;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.rows;

class ApiCampaigns {

    static void register(StubServer s, Store st) {
        // the activities, dates counted from today; activity_status 1 not started, 2 open, 3 paused, 4 over
        s.on("getMainExemtionImsData", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (Object o : st.list("free_activities")) {
                JSONObject a = (JSONObject) o;
                JSONObject b = new JSONObject(true);
                b.put("activity_id", a.getIntValue("activity_id"));
                b.put("activity_type_id", a.getIntValue("activity_type_id"));
                b.put("activity_status", a.getIntValue("activity_status"));
                b.put("activity_rules", a.getString("rules"));
                b.put("start_time", day(-a.getIntValue("started_days")));
                b.put("end_time", day(a.getIntValue("days_left")));
                b.put("remittance_start_time", day(-a.getIntValue("started_days")));
                b.put("remittance_end_time", day(a.getIntValue("days_left") + 7));
                l.add(b);
            }
            return ok(arr(l));
        });
        // the goods of one activity, paged (acGoods: NewMemberPropagaActivity's top goods)
        s.on("getFreeOrderGoodsData,getFreeOrderGoodsList,getFreeOrderList,getNewMemberGoods,acGoods", r -> {
            JSONObject a = activity(st, r.num(0, "activity_id"));
            if (a == null) {
                return fail(NOT_FOUND, "未查询到活动");
            }
            List<JSONObject> l = new ArrayList<>();
            for (Object id : a.getJSONArray("goods")) {
                l.add(acGoods(st, a, (Integer) id));
            }
            return ok(rows(l, r));
        });
        s.on("getFreeOrderGoodsDetail", r -> {
            JSONObject a = activity(st, r.num(0, "activity_id"));
            int id = r.num(0, "activity_goods_id");
            return a == null || !a.getJSONArray("goods").contains(id) ? fail(NOT_FOUND, "未查询到商品详情")
                    : ok(acGoods(st, a, id));
        });
        // starting a free order: the user's share of the goods; a new member needs no helpers
        s.on("getFreeOrderShare,getFreeOrderShareData", r -> {
            Store.Acct u = st.byId(r.uid());
            JSONObject a = activity(st, r.num(0, "activity_id"));
            int id = r.num(0, "qmtk_goods_id");
            if (u == null) {
                return fail(NO_USER, "用户不存在");
            }
            if (a == null || !a.getJSONArray("goods").contains(id)) {
                return fail(NOT_FOUND, "未查询到商品详情");
            }
            if (share(u, a, id) == null) {
                JSONObject sh = new JSONObject(true);
                sh.putAll(acGoods(st, a, id));
                sh.put("share_goods_id", st.nextUid++);
                sh.put("terminal_user_id", u.id());
                sh.put("activity_type_id", a.getIntValue("activity_type_id"));
                sh.put("complete_sum", a.getIntValue("help_count"));
                sh.put("complete_time", a.getIntValue("help_time"));
                sh.put("completed", 0);
                sh.put("ac_goods_create_time", sh.getString("create_time"));
                sh.put("create_time", now());
                sh.put("Order_Status", 0);
                u.freeShares.add(0, sh);
            }
            return ok(null);
        });
        // the user's shares (of one goods when named)
        s.on("getFreeOrderGoodsStatus,getFreeOrderGoodsStatusData,getHelpOrder,getNewMember", r -> {
            Store.Acct u = st.byId(r.uid());
            if (u == null) {
                return fail(NO_USER, "用户不存在");
            }
            int id = r.num(0, "qmtk_goods_id");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject sh : u.freeShares) {
                if (sh.getIntValue("activity_id") == r.num(0, "activity_id") && (id == 0 || sh.getIntValue("qmtk_goods_id") == id)) {
                    l.add(sh);
                }
            }
            return ok(rows(l, r));
        });
        s.on("getNewMemberIsCanPay", r -> {
            Store.Acct u = st.byId(r.uid());
            if (u == null) {
                return fail(NO_USER, "用户不存在");
            }
            JSONObject b = new JSONObject();
            b.put("use", freeOrders(st, u, 1).isEmpty() ? 1 : 2);
            return ok(b);
        });
        // orders of free-order goods the user took part in; order_status 0 all, 1 not yet returned, 2 returned
        s.on("getMyFreeOrderList", r -> {
            Store.Acct u = st.byId(r.uid());
            if (u == null) {
                return fail(NO_USER, "用户不存在");
            }
            List<JSONObject> all = freeOrders(st, u, 0);
            List<JSONObject> l = new ArrayList<>();
            int yes = 0;
            for (JSONObject o : all) {
                boolean returned = o.getIntValue("status") == 3;
                yes += returned ? 1 : 0;
                int f = r.num(0, "order_status");
                if (f == 0 || (f == 2) == returned) {
                    l.add(o);
                }
            }
            JSONObject b = rows(l, r);
            b.put("returnStatusYesNum", String.valueOf(yes));
            b.put("returnStatusNotNum", String.valueOf(all.size() - yes));
            return ok(b);
        });
        s.on("getActivityTextRule,getActivityTimeStatus", r -> {
            JSONObject a = activity(st, r.num(0, "activity_id"));
            if (a == null) {
                return fail(NOT_FOUND, "未查询到活动");
            }
            JSONObject b = new JSONObject(true);
            b.put("activity_rules", a.getString("rules"));
            b.put("activity_status", a.getIntValue("activity_status"));
            b.put("end_time", day(a.getIntValue("days_left")));
            return ok(b);
        });
        // 新人见面礼: the new-member goods grouped by category
        s.on("getNewMemberMeet", r -> {
            JSONObject a = null;
            for (Object o : st.list("free_activities")) {
                a = a == null && ((JSONObject) o).getIntValue("activity_type_id") == 1 ? (JSONObject) o : a;
            }
            List<JSONObject> l = new ArrayList<>();
            for (Object id : a.getJSONArray("goods")) {
                JSONObject g = st.goods.get((Integer) id);
                JSONObject sub = null;
                for (JSONObject x : l) {
                    sub = x.getIntValue("subtype") == g.getIntValue("category") ? x : sub;
                }
                if (sub == null) {
                    sub = new JSONObject(true);
                    sub.put("subtype", g.getIntValue("category"));
                    for (Object c : st.list("categories")) {
                        if (((JSONObject) c).getIntValue("c_code") == g.getIntValue("category")) {
                            sub.put("subtypeName", ((JSONObject) c).getString("c_chinese_name"));
                        }
                    }
                    sub.put("libGoodsVoList", new JSONArray());
                    l.add(sub);
                }
                JSONObject v = camel(g);
                v.put("goodsId", g.getIntValue("qmtk_good_id"));
                v.put("qmtkGoodsId", g.getIntValue("qmtk_good_id"));
                v.put("taobaoGoodsId", g.getLongValue("taobao_good_id"));
                sub.getJSONArray("libGoodsVoList").add(v);
            }
            return ok(arr(l));
        });
        // a goods by its Taobao id, in the camelCase of GoodsHighMoneyBean
        s.on("getGoodQmtkId", r -> {
            JSONObject g = goodsOf(st, r);
            return g == null ? fail(NOT_FOUND, "未查询到商品详情") : ok(camel(g));
        });

        // ---- TK assistant: the user's pool of goods to send ----
        s.on("addGoodsToPool", r -> {
            Store.Acct u = st.byId(r.uid());
            int id = r.num(0, "qmtk_good_id");
            if (u == null || !st.goods.containsKey(id)) {
                return fail(NOT_FOUND, "用户或商品不存在");
            }
            if (u.tkPool.contains(id)) {
                return fail("4008", "商品已在群发库中");
            }
            u.tkPool.add(0, id);
            return ok(null);
        });
        s.on("getTkSureGoodsList", r -> {
            Store.Acct u = st.byId(r.uid());
            if (u == null) {
                return fail(NO_USER, "用户不存在");
            }
            List<JSONObject> l = new ArrayList<>();
            for (int id : u.tkPool) {
                JSONObject g = new JSONObject(true);
                g.putAll(st.goods.get(id));
                g.put("user_id", u.id());
                l.add(g);
            }
            Api.sort(l, r.num(0, "sorting"));
            return ok(rows(l, r));
        });
        s.on("deleteSureGoods", r -> {
            Store.Acct u = st.byId(r.uid());
            JSONArray ids = r.p.getJSONArray("qmtk_good_ids");
            if (u == null || ids == null || ids.isEmpty()) {
                return fail("4001", "未选中任何商品");
            }
            for (Object id : ids) {
                u.tkPool.remove(Integer.valueOf(((Number) id).intValue()));
            }
            return ok(null);
        });

        // ---- v2 personal centre ----
        s.on("getNoticeText", r -> st.byId(r.uid()) == null ? fail(NO_USER, "用户不存在") : ok(st.data.getString("notice")));
        // sums in cents: usable balance and the estimates of today, this month, last month (and settled)
        s.on("getTodayYGNum", r -> {
            Store.Acct u = st.byId(r.uid());
            if (u == null) {
                return fail(NO_USER, "用户不存在");
            }
            String month = day(0).substring(0, 7);
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.add(java.util.Calendar.MONTH, -1);
            String last = new java.text.SimpleDateFormat("yyyy-MM").format(c.getTime());
            int today = 0, thisMonth = 0, lastMonth = 0, settled = 0;
            for (JSONObject o : u.orders) {
                int v = o.getIntValue("estimateIntegral");
                String t = o.getString("create_time");
                today += t.startsWith(day(0)) ? v : 0;
                thisMonth += t.startsWith(month) ? v : 0;
                lastMonth += t.startsWith(last) ? v : 0;
                settled += t.startsWith(last) && o.getIntValue("status") == 3 ? v : 0;
            }
            JSONObject b = new JSONObject(true);
            b.put("usableIntegral", u.integral);
            b.put("toDayEstimateSum", today);
            b.put("thisMonthEstimateSum", thisMonth);
            b.put("lastMonthEstimateSum", lastMonth);
            b.put("lastMonthSettlementSum", settled);
            b.put("terminalUserLevel", u.info.getString("terminal_user_level"));
            return ok(b);
        });
        s.on("getUserLevelData", r -> {
            Store.Acct u = st.byId(r.uid());
            if (u == null) {
                return fail(NO_USER, "用户不存在");
            }
            JSONArray names = st.list("levels");
            int level = Math.max(1, Math.min(names.size(), u.info.getIntValue("terminal_user_level")));
            JSONObject b = new JSONObject(true);
            b.put("levelId", level);
            b.put("levelName", names.getString(level - 1));
            b.put("userInfo", Store.userBody(u));
            return ok(b);
        });
        // withdrawing opens once the balance (cents) reaches the threshold (yuan)
        s.on("getIsCanPutForward", r -> {
            Store.Acct u = st.byId(r.uid());
            if (u == null) {
                return fail(NO_USER, "用户不存在");
            }
            int min = st.data.getIntValue("put_forward");
            JSONObject b = new JSONObject(true);
            b.put("put_forward", String.valueOf(min));
            b.put("put_forward_open", u.integral >= min * 100 ? "1" : "0");
            return ok(b);
        });
    }

    static JSONObject activity(Store st, int id) {
        for (Object o : st.list("free_activities")) {
            if (((JSONObject) o).getIntValue("activity_id") == id) {
                return (JSONObject) o;
            }
        }
        return null;
    }

    /** A goods as the free-order beans read it, with the activity's fields. */
    static JSONObject acGoods(Store st, JSONObject a, int id) {
        JSONObject g = st.goods.get(id);
        JSONObject o = new JSONObject(true);
        o.putAll(g);
        o.put("activity_id", a.getIntValue("activity_id"));
        o.put("activity_name", a.getString("activity_name"));
        o.put("activity_goods_id", id);
        o.put("qmtk_goods_id", id);
        o.put("taobao_goods_id", g.getLongValue("taobao_good_id"));
        o.put("goods_status", a.getIntValue("activity_type_id"));
        o.put("type", a.getIntValue("activity_type_id"));
        o.put("help_count", a.getIntValue("help_count"));
        o.put("help_time", a.getIntValue("help_time"));
        o.put("promotion_start_time", day(-a.getIntValue("started_days")) + " 00:00:00");
        o.put("promotion_end_time", day(a.getIntValue("days_left")) + " 23:59:59");
        return o;
    }

    static JSONObject share(Store.Acct u, JSONObject a, int id) {
        for (JSONObject sh : u.freeShares) {
            if (sh.getIntValue("activity_id") == a.getIntValue("activity_id") && sh.getIntValue("qmtk_goods_id") == id) {
                return sh;
            }
        }
        return null;
    }

    /** The user's orders of goods of a free order they started (of one activity type, or all for 0). */
    static List<JSONObject> freeOrders(Store st, Store.Acct u, int type) {
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : u.orders) {
            for (JSONObject sh : u.freeShares) {
                if (sh.getLongValue("taobao_goods_id") == o.getLongValue("taobao_good_id")
                        && (type == 0 || sh.getIntValue("activity_type_id") == type)) {
                    JSONObject f = new JSONObject(true);
                    f.putAll(o);
                    f.put("activity_type_id", sh.getIntValue("activity_type_id"));
                    f.put("payment_amount", o.getDoubleValue("pay_price"));
                    l.add(f);
                    break;
                }
            }
        }
        return l;
    }
}
