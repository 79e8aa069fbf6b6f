// Part of the stand-in for the app's back end (see StubServer): the v2 home — its top
// banners, the lucky-wheel state, the user's activity entries, the JD / Pinduoduo / Taobao-gift
// binding checks and the message state of a user.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import static stubserver.StubServer.arr;
import static stubserver.StubServer.day;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.ok;

class ApiHome {

    static void register(StubServer s, Store st) {
        // the top banners of the data file; {type} keeps only the banners of that type
        s.on("getNewBannerData", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (Object o : st.list("banners")) {
                JSONObject b = (JSONObject) o;
                if (r.num(0, "type") == 0 || b.getIntValue("type") == r.num(0, "type")) {
                    l.add(b);
                }
            }
            return ok(arr(l));
        });
        // the lucky wheel: 8888 while a welfare activity runs today, 4005 otherwise
        s.on("getDzpOpenState", r -> {
            if (st.byId(r.uid()) == null) {
                return fail(Api.NO_USER, "用户不存在");
            }
            for (Object o : st.list("welfare_activities")) {
                JSONObject w = (JSONObject) o;
                if (w.getIntValue("start_days") <= 0 && w.getIntValue("end_days") >= 0) {
                    JSONObject b = new JSONObject(true);
                    b.put("activityId", w.getIntValue("activityId"));
                    b.put("activityTitle", w.getString("activityName"));
                    b.put("activityStartTime", day(w.getIntValue("start_days")) + " 00:00:00");
                    b.put("activityEndTime", day(w.getIntValue("end_days")) + " 23:59:59");
                    b.put("activityStatus", 2);
                    return ok(b);
                }
            }
            return fail(Api.NOT_FOUND, "活动未开启");
        });
        // the free-order activities now open, as the user's activity entries
        s.on("getYYActList", r -> {
            if (st.byId(r.uid()) == null) {
                return fail(Api.NO_USER, "用户不存在");
            }
            List<JSONObject> l = new ArrayList<>();
            for (Object o : st.list("free_activities")) {
                JSONObject a = (JSONObject) o;
                if (a.getIntValue("activity_status") == 2) {
                    int id = a.getIntValue("activity_id");
                    JSONObject b = new JSONObject(true);
                    b.put("activityId", id);
                    b.put("activityName", a.getString("activity_name"));
                    b.put("activityType", a.getIntValue("activity_type_id"));
                    b.put("activityImg", st.img("activity/" + id + ".png"));
                    b.put("activityUrl", "http://act.example/activity/" + id);
                    b.put("activityBeginTime", day(-a.getIntValue("started_days")) + " 00:00:00");
                    b.put("activityEndTime", day(a.getIntValue("days_left")) + " 23:59:59");
                    b.put("publishStatus", 1);
                    l.add(b);
                }
            }
            return ok(arr(l));
        });
        // JD / Pinduoduo promotion open for an account: 30001
        s.on("checkJdBound,checkPddBound", r -> st.byId(r.uid()) == null
                ? fail(Api.NO_USER, "用户不存在") : fail("30001", "已开通"));
        // Taobao gift money: 8888 when the TK user id belongs to an account
        s.on("checkUserIsBoundTLJ", r -> {
            String tk = r.str("tkUserId", "tk_user_id");
            for (Store.Acct a : st.users.values()) {
                if (tk.equals(a.info.getString("tk_user_id"))) {
                    return ok(null);
                }
            }
            return fail(Api.NO_USER, "未绑定");
        });
        // how many of the user's messages are still unread
        s.on("getMessageIsRead", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(Api.NO_USER, "用户不存在");
            }
            int n = 0;
            for (JSONObject m : Api.messagesOf(st, a)) {
                n += m.getIntValue("readStatus") == 1 ? 1 : 0;
            }
            return ok(n);
        });
    }
}
