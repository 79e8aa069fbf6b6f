// Part of the stand-in for the app's back end (see StubServer): the v2 earnings, team, welfare and
// missed-order endpoints (ApiClient methods). Each answer is computed from the request and the Store.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import static stubserver.Api.NO_USER;
import static stubserver.Api.sameMonth;
import static stubserver.StubServer.arr;
import static stubserver.StubServer.camel;
import static stubserver.StubServer.day;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.now;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.round2;

class ApiEarn {

    static void register(StubServer s, Store st) {
        // income ranking of all users by commission: data_type 1 today, 2 the last 7 days
        s.on("getInComeList", r -> {
            int days = r.num(1, "data_type") == 2 ? 7 : 1;
            List<JSONObject> l = new ArrayList<>();
            for (Store.Acct a : st.users.values()) {
                double sum = 0;
                for (JSONObject o : a.orders) {
                    sum += o.getString("create_time").compareTo(day(1 - days)) >= 0 ? o.getDoubleValue("commission_price") : 0;
                }
                if (sum > 0) {
                    JSONObject b = new JSONObject(true);
                    b.put("id", a.id());
                    b.put("rankingName", a.info.getString("nick_name"));
                    b.put("moneySum", round2(sum));
                    b.put("rankingType", r.num(1, "data_type"));
                    l.add(b);
                }
            }
            l.sort(Comparator.comparingDouble((JSONObject b) -> -b.getDoubleValue("moneySum")));
            for (int i = 0; i < l.size(); i++) {
                l.get(i).put("rankingNum", i + 1);
            }
            return ok(arr(l));
        });
        // the income records (points, flag 1) of a month, and their sum
        s.on("getNewCommissionList,getNewCommissionMonthSum", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            List<JSONObject> l = new ArrayList<>();
            int sum = 0;
            for (JSONObject p : a.points) {
                if (p.getIntValue("integral_operation_flag") == 1 && sameMonth(p.getString("create_time"), r.str("year_month"))) {
                    JSONObject c = new JSONObject(true);
                    c.putAll(p);
                    c.put("taobao_order_Info", p.getString("comment"));
                    l.add(c);
                    sum += p.getIntValue("integral_detail");
                }
            }
            return r.path.endsWith("Sum") ? ok(sum) : ok(arr(page(l, r.page(), r.pageSize())));
        });
        // statistic tables of my orders and my fans' orders (orders carry "platform": tb (default), jd, pdd)
        s.on("getDataCenterTableData,getDataCenterJDTableData,getDataCenterPddTableData", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            String platform = r.path.endsWith("JDTableData") ? "jd" : r.path.endsWith("PddTableData") ? "pdd" : "tb";
            String[] periods = {"ToDay", "Yesterday", "ThisMonth", "LastMonth"};
            JSONObject b = new JSONObject(true);
            for (String p : periods) {
                int[] n = new int[6];
                count(a.orders, platform, p, n, 0);
                for (Store.Acct f : st.users.values()) {
                    int level = level(st, a, f);
                    if (level > 0) {
                        count(f.orders, platform, p, n, level * 2);
                    }
                }
                String q = p.equals("ToDay") ? "today" : p.substring(0, 1).toLowerCase() + p.substring(1);
                b.put(q + "OrderCount", n[0]);
                b.put(q + "Integral", n[1]);
                b.put("practice" + (p.equals("ToDay") ? "Today" : p) + "Count", settled(a.orders, platform, p, false));
                b.put("practice" + p + "Integral", settled(a.orders, platform, p, true));
                b.put("one" + p + "Cont", n[2]);
                b.put("one" + p + "Core", n[3]);
                b.put("two" + p + "Cont", n[4]);
                b.put("two" + p + "Core", n[5]);
            }
            return ok(b);
        });
        s.on("getDataCenterListDatas", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            List<JSONObject> l = new ArrayList<>();
            for (Store.Acct f : st.users.values()) {
                int level = level(st, a, f);
                if (level > 0) {
                    int sum = 0;
                    for (JSONObject o : f.orders) {
                        sum += cents(o);
                    }
                    JSONObject b = new JSONObject(true);
                    b.put("userId", f.id());
                    b.put("mobileNum", f.info.getString("mobile_num"));
                    b.put("orderCount", f.orders.size());
                    b.put("totalSum", sum);
                    b.put(level == 1 ? "oneFansIntegral" : "towFansIntegral", sum);
                    l.add(b);
                }
            }
            return ok(arr(page(l, r.page(), r.pageSize())));
        });
        // my team: user_grade 0 all / 1 first level / 2 second level; user_type 0 all / 1 members / 2 agents
        s.on("getMyTeam,getMyTeamTypeNum", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            int grade = r.num(0, "user_grade");
            int type = r.num(0, "user_type");
            List<JSONObject> l = new ArrayList<>();
            int[] n = new int[3];
            for (Store.Acct f : st.users.values()) {
                int level = level(st, a, f);
                int agent = f.info.getIntValue("agent_flag");
                if (level > 0 && (type == 0 || (type == 1) == (agent != 1))) {
                    n[level]++;
                    if (grade == 0 || grade == level) {
                        JSONObject m = new JSONObject(true);
                        m.put("terminalUserId", f.id());
                        m.put("mobileNum", f.info.getString("mobile_num"));
                        m.put("headImgUrl", f.info.getString("head_img_url"));
                        m.put("agentFlag", agent);
                        m.put("superAgent", f.info.getIntValue("super_agent"));
                        m.put("agentRemarks", f.info.getString("remark_" + a.id()));
                        m.put("createTime", f.info.getString("create_time"));
                        l.add(m);
                    }
                }
            }
            if (r.num(0, "date_sort") == 1) {
                l.sort(Comparator.comparing((JSONObject m) -> m.getString("createTime")));
            }
            JSONObject b = new JSONObject(true);
            if (r.path.endsWith("TypeNum")) {
                b.put("terminalUserId", a.id());
                b.put("level1Num", n[1]);
                b.put("level2Num", n[2]);
                b.put("totalNum", n[1] + n[2]);
            } else {
                b.put("list", arr(page(l, r.page(), r.pageSize())));
            }
            return ok(b);
        });
        s.on("getChangeRemark", r -> {
            Store.Acct a = st.byId(r.uid());
            Store.Acct f = st.byId(r.num(0, "fans_id"));
            if (a == null || f == null || level(st, a, f) == 0) {
                return fail(NO_USER, "用户不在团队中");
            }
            f.info.put("remark_" + a.id(), r.str("remark_name"));
            return ok(null);
        });
        // welfare activities of the data file; the status follows today's date
        s.on("getWelfareStartTime", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (Object o : st.list("welfare_activities")) {
                JSONObject w = new JSONObject(true);
                w.putAll((JSONObject) o);
                String start = day(w.getIntValue("start_days")) + " 10:00:00";
                String end = day(w.getIntValue("end_days")) + " 22:00:00";
                w.remove("start_days");
                w.remove("end_days");
                w.put("activityStartTime", start);
                w.put("activityEndTime", end);
                w.put("activityStatus", now().compareTo(start) < 0 ? 0 : now().compareTo(end) < 0 ? 1 : 2);
                l.add(w);
            }
            return ok(arr(l));
        });
        // the welfare participants: users who sent their head image
        s.on("getNowWelfareUserNum,getHeadList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (Store.Acct a : st.users.values()) {
                if (a.info.containsKey("welfare_head")) {
                    JSONObject h = new JSONObject();
                    h.put("headImgUrl", a.info.getString("welfare_head"));
                    l.add(h);
                }
            }
            JSONObject b = new JSONObject(true);
            b.put("total", l.size());
            b.put("list", arr(page(l, r.page(), r.pageSize())));
            return ok(b);
        });
        s.on("uploadHeadImage", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null || r.str("head_img_url").isEmpty()) {
                return fail(NO_USER, "用户不存在");
            }
            a.info.put("welfare_head", r.str("head_img_url"));
            return ok(null);
        });
        // type 1 prize show, 2 life skills; show_type 1 pictures and text, 2 videos; keyword in the name
        s.on("getLifeSkill,getLSVagueSearch", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (Object o : st.list("life_skills")) {
                JSONObject k = (JSONObject) o;
                if (k.getIntValue("type") == r.num(2, "type") && k.getIntValue("prizeFlag") == r.num(2, "show_type")
                        && k.getString("prizeName").contains(r.str("keyword"))) {
                    l.add(k);
                }
            }
            return ok(arr(page(l, r.page(), r.pageSize())));
        });
        // missed-commission orders: the goods of my orders that are still on sale, to buy again
        s.on("getLeakOrder", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : a.orders) {
                for (JSONObject g : st.goods.values()) {
                    if (g.getLongValue("taobao_good_id") == o.getLongValue("taobao_good_id")) {
                        JSONObject c = camel(g);
                        c.put("goodsId", g.getIntValue("qmtk_good_id"));
                        c.put("qmtkGoodsId", g.getIntValue("qmtk_good_id"));
                        c.put("taobaoGoodsId", g.getLongValue("taobao_good_id"));
                        c.put("growthValue", cents(o));
                        c.put("userType", a.info.getIntValue("agent_flag"));
                        l.add(c);
                    }
                }
            }
            return ok(arr(l));
        });
    }

    /** 1 if f is my fan, 2 if f is a fan of my fan, else 0. */
    static int level(Store st, Store.Acct me, Store.Acct f) {
        int rec = f.info.getIntValue("recommend_user_id");
        if (rec == 0 || f == me) {
            return 0;
        }
        if (rec == me.id()) {
            return 1;
        }
        Store.Acct p = st.byId(rec);
        return p != null && p.info.getIntValue("recommend_user_id") == me.id() ? 2 : 0;
    }

    static int cents(JSONObject o) {
        return (int) Math.round(o.getDoubleValue("commission_price") * 100);
    }

    static boolean in(JSONObject o, String platform, String period) {
        String t = o.getString("create_time");
        String month = day(0).substring(0, 7);
        String lastMonth = java.time.LocalDate.now().minusMonths(1).toString().substring(0, 7);
        return platform.equals(o.getString("platform") == null ? "tb" : o.getString("platform"))
                && (period.equals("ToDay") ? t.startsWith(day(0)) : period.equals("Yesterday") ? t.startsWith(day(-1))
                : t.startsWith(period.equals("ThisMonth") ? month : lastMonth));
    }

    static void count(List<JSONObject> orders, String platform, String period, int[] n, int at) {
        for (JSONObject o : orders) {
            if (in(o, platform, period)) {
                n[at]++;
                n[at + 1] += cents(o);
            }
        }
    }

    static int settled(List<JSONObject> orders, String platform, String period, boolean sum) {
        int n = 0;
        for (JSONObject o : orders) {
            if (o.getIntValue("status") == 3 && in(o, platform, period)) {
                n += sum ? cents(o) : 1;
            }
        }
        return n;
    }
}
