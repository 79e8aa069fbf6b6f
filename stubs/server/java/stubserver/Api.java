// Part of the stand-in for the app's back end (see StubServer): the endpoint handlers, keyed by
// the last path segment (the ApiRequests / ApiClient method name, or the last part of a URL
// written in the code). Each answer is computed from the request and from what Store holds.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Random;

import static stubserver.StubServer.answer;
import static stubserver.StubServer.arr;
import static stubserver.StubServer.camel;
import static stubserver.StubServer.day;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.now;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.StubServer.round2;
import static stubserver.StubServer.rows;

class Api {
    /**
     * Result code for a user id, phone or third-party id that matches no account; most handlers
     * return it when st.byId(r.uid()) gives null.
     */
    static final String NO_USER = "4003";
    /**
     * Result code for a missing record: goods, address, prize, mall item, message, share or app
     * type.
     */
    static final String NOT_FOUND = "4005";
    /**
     * One generator is shared by the SMS codes and the lucky-wheel draws; it is not seeded, so
     * these values differ between runs.
     */
    static final Random RANDOM = new Random();

    /**
     * Every handler registered here closes over the same Store, so all endpoints read and write
     * one shared state.
     */
    static void register(StubServer s, Store st) {
        account(s, st);
        goods(s, st);
        mine(s, st);
        earnings(s, st);
        rewards(s, st);
        orders(s, st);
        messages(s, st);
        sharing(s, st);
        ApiChannels.register(s, st);
        ApiCampaigns.register(s, st);
        ApiEarn.register(s, st);
        ApiDetail.register(s, st);
        ApiHome.register(s, st);
    }

    /**
     * String.matches needs the whole string to match, so this accepts only 11 digits starting with
     * 1: a 10-digit number or one starting with 2 fails.
     */
    static boolean phoneOk(String p) {
        return p.matches("1\\d{10}");
    }

    // ---------------- account: SMS, register, log-in, third party, profile ----------------

    static void account(StubServer s, Store st) {
        // checkPhone: 8888 = registered, 4003 = free
        s.on("checkPhone", r -> st.by("mobile_num", r.str("mobile_num")) != null
                ? fail("8888", "该手机号已注册") : fail(NO_USER, "该手机号未注册"));
        // checkMobileBound: 4031 = phone used by another account, 8003 = free
        s.on("checkMobileBound", r -> st.by("mobile_num", r.str("mobile_num")) != null
                ? fail("4031", "该手机号已绑定其他账户") : fail("8003", "该手机号可以绑定"));
        // SMS codes: 4044 = more than N to this phone today, 4046 = quota used up
        s.on("sendRegisterCode,sendMobileMsg,getSendMsgData", r -> {
            // The three endpoints name the phone differently, so any of five parameter names is
            // read.
            String phone = r.str("accepter_mobile_no", "mobile_num", "mobileNum", "phone", "mobile");
            if (!phoneOk(phone)) {
                return fail("4001", "手机号格式不正确");
            }
            // The per-day counter key joins the phone and day(0), so each phone gets a fresh
            // counter every day.
            String key = phone + "@" + day(0);
            int n = st.smsCount.getOrDefault(key, 0);
            // n is the count already sent today, so with sms_per_day 5 the sixth request of the
            // day fails with 4044.
            if (n >= st.data.getIntValue("sms_per_day")) {
                return fail("4044", "今天短信发送量已超过" + n + "次");
            }
            // The global quota counts the codes sent to all phones; this file only ever increments
            // smsSent.
            if (st.smsSent >= st.data.getIntValue("sms_quota")) {
                return fail("4046", "短信条数已用完");
            }
            // 100000 plus a value in 0..899999 gives 100000..999999, so the code always has
            // exactly six digits.
            String code = String.valueOf(100000 + RANDOM.nextInt(900000));
            // Only the last code per phone is kept, and a new send replaces the earlier one;
            // checkMsgState and msgLogin compare against it.
            st.codes.put(phone, code);
            st.smsCount.put(key, n + 1);
            st.smsSent++;
            // The code is also returned in the answer under number.
            JSONObject b = new JSONObject();
            b.put("number", code);
            return ok(b);
        });
        // checkMsgState: the code sent with the phone must be the last one issued to it
        s.on("checkMsgState", r -> {
            // A phone that was never sent a code gives null here, and the check fails.
            String code = st.codes.get(r.str("phone", "mobile_num", "mobileNum", "accepter_mobile_no"));
            // A matched code is not removed, so it keeps passing until a newer code is sent to
            // that phone.
            return code != null && code.equals(r.str("code", "msgCode", "msg_code", "number", "verifyCode"))
                    ? ok(null) : fail("4045", "验证码不正确");
        });
        // toRecommendBusData: a merchant's sign-up (商家报名), kept with the reports
        s.on("toRecommendBusData", r -> {
            // A non-empty shop name and a valid phone are required; every other field is copied as
            // sent.
            if (r.str("shop_name").isEmpty() || !phoneOk(r.str("mobile_num"))) {
                return fail("4001", "商家名称或手机号不正确");
            }
            // fastjson's JSONObject(true) keeps insertion order, so the report keeps the request's
            // field order with kind added last.
            JSONObject o = new JSONObject(true);
            o.putAll(r.p);
            o.put("kind", "merchant");
            st.reports.add(o);
            return answer("8888", "提交成功，我们会尽快与您联系", null);
        });
        s.on("phoneRegister", r -> {
            String phone = r.str("mobile_num");
            // The password only has to be non-empty.
            if (!phoneOk(phone) || r.str("password").isEmpty()) {
                return fail("4001", "手机号或密码不正确");
            }
            // A phone that is already registered fails here with 4007, while checkPhone reports
            // the same case as 8888.
            if (st.by("mobile_num", phone) != null) {
                return fail("4007", "该手机号已注册");
            }
            // The third argument is the login type; phone sign-ups use 1 throughout this file.
            Store.Acct a = st.newUser(phone, r.str("password"), 1);
            // Either parameter may hold an invitation code or a bare id; an unknown one just
            // leaves the account without a recommender.
            Store.Acct rec = recommender(st, r.str("recommend_code", "recommend_user_id"));
            if (rec != null) {
                a.info.put("recommend_user_id", rec.id());
            }
            return ok(Store.userBody(a));
        });
        s.on("phoneLogin", r -> {
            Store.Acct a = st.by("mobile_num", r.str("mobile_num", "mobileNum"));
            if (a == null) {
                return fail(NO_USER, "该手机号尚未注册");
            }
            // The password is compared as stored. A wrong password gives 4002, while an unknown
            // phone gives 4003 above.
            if (!a.password.equals(r.str("password"))) {
                return fail("4002", "密码不正确");
            }
            // Marks the account as last logged in by phone, which overwrites any third-party
            // login_type.
            a.info.put("login_type", 1);
            // Requests under /api/ get the camelCase v2 body with invitationCode; other paths get
            // the plain userBody.
            return ok(r.path.startsWith("/api/") ? v2User(a) : Store.userBody(a));
        });
        // msgLogin (v2): log in with the SMS code last sent to the phone; a new phone gets an account
        s.on("msgLogin", r -> {
            String phone = r.str("mobile_num", "mobileNum", "phone");
            String code = st.codes.get(phone);
            // The code must equal the last one issued to this phone, under any of three parameter
            // names.
            if (code == null || !code.equals(r.str("code", "msg_code", "msgCode"))) {
                return fail("4045", "验证码不正确");
            }
            Store.Acct a = st.by("mobile_num", phone);
            // A phone without an account gets a new one with an empty password and login type 1,
            // so the SMS code alone signs the user up.
            return ok(v2User(a != null ? a : st.newUser(phone, "", 1)));
        });
        s.on("findChangePassword", r -> {
            Store.Acct a = st.by("mobile_num", r.str("mobile_num"));
            if (a == null) {
                return fail(NO_USER, "该手机号尚未注册");
            }
            // The phone must already belong to an account, and only an empty new password is
            // refused.
            if (r.str("password").isEmpty()) {
                return fail("4001", "密码不能为空");
            }
            a.password = r.str("password");
            return ok(null);
        });
        // A WeChat auth code stands for one WeChat account: its ids are made from the code.
        s.on("getWxCodeInfo,getWxOpenId", r -> {
            // The code alone fixes the WeChat identity: code abc always gives unionid wxu_abc and
            // openid wxo_abc, which wxLogin rebuilds to find the account.
            String code = r.str("code");
            if (code.isEmpty()) {
                return fail("4001", "code不能为空");
            }
            JSONObject b = new JSONObject(true);
            b.put("unionid", "wxu_" + code);
            b.put("openid", "wxo_" + code);
            b.put("nickname", "微信用户" + code);
            b.put("headimgurl", st.img("head/" + code + ".png"));
            return ok(b);
        });
        // searchThirdAccount: finds (or opens) the account of a WeChat / QQ / Taobao id -> 8002
        s.on("searchThirdAccount,thirdPartyLogin", r -> {
            // login_type as the app counts it (CommonUtils.getUserInfoByType): 2 Taobao, 3 WeChat, 4 QQ
            String[][] kinds = {{"wechat_id", "wechat_name", "3"}, {"qq_user_id", "qq_name", "4"},
                    {"taobao_user_id", "taobao_user_name", "2"}};
            // The kinds are tried in the order WeChat, QQ, Taobao, and the first id that is
            // present wins. A request carrying both wechat_id and qq_user_id is handled as WeChat.
            for (String[] k : kinds) {
                String id = r.str(k[0]);
                if (id.isEmpty()) {
                    continue;
                }
                // An existing account with this id is reused; otherwise a new one is opened with
                // an empty phone and password and the login type from k[2].
                Store.Acct a = st.by(k[0], id);
                if (a == null) {
                    a = st.newUser("", "", Integer.parseInt(k[2]));
                    a.info.put("mobile_num", r.str("mobile_num"));
                    a.info.put(k[0], id);
                    // Without a sent name, the nickname falls back to 用户 followed by the new id.
                    a.info.put("nick_name", r.str(k[1]).isEmpty() ? "用户" + a.id() : r.str(k[1]));
                    // The recommender is set only when the account is created here; a later call
                    // for the same id cannot change it.
                    Store.Acct rec = recommender(st, r.str("recommend_user_id"));
                    if (rec != null) {
                        a.info.put("recommend_user_id", rec.id());
                    }
                }
                // These updates apply to new and existing accounts alike, but only for non-empty
                // values, so an absent field keeps the stored one.
                if (!r.str(k[1]).isEmpty()) {
                    a.info.put(k[1], r.str(k[1]));
                }
                if (!r.str("head_img_url").isEmpty()) {
                    a.info.put("head_img_url", r.str("head_img_url"));
                }
                if (!r.str("openid2").isEmpty()) {
                    a.info.put("openid2", r.str("openid2"));
                }
                // The login type becomes 2, 3 or 4 from the matched kind, on every call.
                a.info.put("login_type", Integer.parseInt(k[2]));
                // searchThirdAccount answers with code 8002 and the user, thirdPartyLogin with ok;
                // both may have created the account.
                return r.path.endsWith("searchThirdAccount")
                        ? answer("8002", "已找到账号", Store.userBody(a)) : ok(Store.userBody(a));
            }
            // Reached only when all three id parameters are empty.
            return fail("4001", "缺少第三方账号id");
        });
        // wxLogin (MainLoginActivity): the WeChat code logs in (or opens) its account; camelCase answer,
        // invitationCode only once the account has a phone
        s.on("wxLogin", r -> {
            String code = r.str("code");
            if (code.isEmpty()) {
                return fail("4001", "code不能为空");
            }
            // Finds the account whose wechat_id is the unionid that getWxCodeInfo gives for the
            // same code.
            Store.Acct a = st.by("wechat_id", "wxu_" + code);
            if (a == null) {
                a = st.newUser("", "", 3);
                // With an empty phone, v2User gives an empty invitationCode until boundWxToMobile
                // or updateMobile sets a phone.
                a.info.put("mobile_num", "");
                a.info.put("wechat_id", "wxu_" + code);
                a.info.put("openid2", "wxo_" + code);
                a.info.put("wechat_name", "微信用户" + code);
                a.info.put("nick_name", "微信用户" + code);
            }
            return ok(v2User(a));
        });
        s.on("getUserData", r -> {
            Store.Acct a = st.byId(r.uid());
            return a == null ? fail(NO_USER, "用户不存在") : ok(Store.userBody(a));
        });
        // boundWxToMobile: give the WeChat account the phone (free, as checkPhone said)
        s.on("boundWxToMobile", r -> {
            // The account is found by its WeChat id, not by the caller's user id.
            Store.Acct a = st.by("wechat_id", r.str("wechat_id"));
            if (a == null) {
                return fail(NO_USER, "微信账号不存在");
            }
            Store.Acct other = st.by("mobile_num", r.str("mobile_num"));
            // The phone may already be this account's own; only another account holding it is
            // refused.
            if (other != null && other != a) {
                return fail("4031", "该手机号已绑定其他账户");
            }
            a.info.put("mobile_num", r.str("mobile_num"));
            return ok(Store.userBody(a));
        });
        s.on("updateMobile", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            String phone = r.str("mobile_num");
            Store.Acct other = st.by("mobile_num", phone);
            // An invalid phone is refused with the same 4031 as a phone that another account
            // holds.
            if (!phoneOk(phone) || other != null && other != a) {
                return fail("4031", "该手机号已绑定其他账户");
            }
            a.info.put("mobile_num", phone);
            return ok(null);
        });
        s.on("changeNickName", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            if (r.str("nick_name").isEmpty()) {
                return fail("4001", "昵称不能为空");
            }
            a.info.put("nick_name", r.str("nick_name"));
            return ok(null);
        });
        // updateUserInfo (profile: sex, birth, mobile_num; the team screen: a WeChat number)
        s.on("updateUserInfo,editUserInfo", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            // Only listed keys present in the request are copied, as sent. wechatNo is stored
            // under wechat_no, so both spellings end up in one field.
            for (String k : new String[]{"sex", "birth", "nick_name", "head_img_url", "wechat_no", "wechatNo"}) {
                if (r.p.containsKey(k)) {
                    a.info.put(k.equals("wechatNo") ? "wechat_no" : k, r.p.get(k));
                }
            }
            // mobile_num is taken only when phoneOk accepts it; an invalid value is skipped, and
            // the request does not fail.
            if (phoneOk(r.str("mobile_num"))) {
                a.info.put("mobile_num", r.str("mobile_num"));
            }
            // editUserInfo names the field by type: 2 = the WeChat number
            if (r.num(0, "type") == 2) {
                a.info.put("wechat_no", r.str("value"));
            }
            return ok(Store.userBody(a));
        });
        s.on("boundAlipay", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            // terminal_user_name is stored as real_name, which userExtract later copies into each
            // withdrawal record.
            if (r.str("alipay_user").isEmpty() || r.str("terminal_user_name").isEmpty()) {
                return fail("4001", "支付宝账号或姓名为空");
            }
            a.info.put("alipay_user", r.str("alipay_user"));
            a.info.put("real_name", r.str("terminal_user_name"));
            return ok(null);
        });
        // judgeWeChatBound: 4061 = already bound to an account, 8004 = free
        s.on("judgeWeChatBound", r -> st.by("wechat_id", r.str("wechat_id")) != null
                ? fail("4061", "该微信号已绑定") : fail("8004", "该微信号可以绑定"));
        s.on("boundWeChat", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            // Fails when wechat_id is empty and also when any account, this one included, already
            // holds it.
            if (r.str("wechat_id").isEmpty() || st.by("wechat_id", r.str("wechat_id")) != null) {
                return fail("4061", "该微信号已绑定");
            }
            // The sent nick_name becomes wechat_name; the account's own nick_name stays unchanged.
            a.info.put("wechat_id", r.str("wechat_id"));
            a.info.put("openid2", r.str("openid2"));
            a.info.put("wechat_name", r.str("nick_name"));
            if (!r.str("head_img_url").isEmpty()) {
                a.info.put("head_img_url", r.str("head_img_url"));
            }
            return ok(null);
        });
        // agent: status 0 none, 1 waiting, 2 approved, 3 refused
        s.on("getDistributionSummary,checkUserIsAgent,getAgentState", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            JSONObject b = new JSONObject(true);
            // The same status goes out under both status and state for all three endpoint names.
            b.put("status", a.agentStatus);
            b.put("state", a.agentStatus);
            b.put("url", st.data.getString("agent_qr_url"));
            return ok(b);
        });
        s.on("applyAgent,applyAgentResult", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                // Failures here use answer with the message repeated as the body, so the body is
                // never null.
                return answer(NO_USER, "用户不存在", "用户不存在");
            }
            // A waiting (1) or approved (2) application blocks a new one; none (0) or refused (3)
            // may apply again.
            if (a.agentStatus == 1 || a.agentStatus == 2) {
                return answer("4008", "已提交过申请", "已提交过申请，请勿重复提交");
            }
            // All four fields must be non-empty, and the first empty one ends the request with
            // 4001.
            for (String k : new String[]{"wechat_num", "qq", "mobile_num", "apply_comment"}) {
                if (r.str(k).isEmpty()) {
                    return answer("4001", "申请信息不完整", "申请信息不完整");
                }
            }
            // Only apply_comment is stored; the other three fields are checked but not kept.
            a.agentStatus = 1;
            a.info.put("apply_comment", r.str("apply_comment"));
            return ok(null);
        });
        s.on("getUserAgreement,getPrivacyAgreement", r -> {
            JSONObject b = new JSONObject();
            // The end of the path picks the data key: privacy for getPrivacyAgreement, agreement
            // otherwise.
            b.put("content", st.data.getString(r.path.endsWith("getPrivacyAgreement") ? "privacy" : "agreement"));
            return ok(b);
        });
        s.on("checkAppUpdate", r -> {
            // Works on a copy, so the URL prefix and the times set below leave the stored
            // app_update unchanged.
            JSONObject b = new JSONObject(true);
            b.putAll(st.data.getJSONObject("app_update"));
            // app_type defaults to 1 when missing, and any value other than the stored one gives
            // 4005.
            if (r.num(1, "app_type") != b.getIntValue("app_type")) {
                return fail(NOT_FOUND, "没有该类型的应用");
            }
            b.put("app_url", st.base + b.getString("app_url"));
            // Both times read three days before the current day at 09:00, recomputed on each call.
            b.put("create_time", day(-3) + " 09:00:00");
            b.put("update_time", day(-3) + " 09:00:00");
            return ok(b);
        });
        s.on("getCustomerData", r -> ok(st.data.getJSONObject("customer")));
        s.on("getCommonQuestions", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (Object o : st.list("questions")) {
                // Each question is copied with open reset to false, so every answer starts closed
                // and the stored entries are left as they are.
                JSONObject q = new JSONObject(true);
                q.putAll((JSONObject) o);
                q.put("open", false);
                l.add(q);
            }
            return ok(arr(l));
        });
        s.on("getErWeiMaImg", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            JSONObject b = new JSONObject();
            b.put("qrCodeUrl", st.img("qr/invite" + a.id() + ".png"));
            return ok(b);
        });
        s.on("getFriendsInvitationUrl", r -> st.byId(r.uid()) == null ? fail(NO_USER, "用户不存在")
                : ok("http://download.example/app/appDownloadNew?u=" + r.uid() + "100"));
        s.on("getSuperAgentCount", r -> {
            // Counts every account whose super_agent is non-zero, so applicants (2) count too; the
            // total is sent as text.
            int n = 0;
            for (Store.Acct a : st.users.values()) {
                n += a.info.getIntValue("super_agent") != 0 ? 1 : 0;
            }
            return ok(String.valueOf(n));
        });
    }

    /** The user as the v2 beans read it (camelCase), with an invitation code once a phone is bound. */
    static JSONObject v2User(Store.Acct a) {
        // camel gives the camelCase copy of the userBody, and invitationCode is added to that copy
        // only.
        JSONObject b = camel(Store.userBody(a));
        // The code is the id followed by 100, so id 42 gives 42100; it stays empty while the phone
        // is empty.
        b.put("invitationCode", a.info.getString("mobile_num").isEmpty() ? "" : a.id() + "100");
        return b;
    }

    /** The invitation code is the user id followed by "100"; a bare id works too. */
    static Store.Acct recommender(Store st, String code) {
        // A code like 42100 is first read as id 42. If no account 42 exists, it falls through and
        // 42100 is tried as a bare id.
        if (code.matches("\\d+100")) {
            // Drops the last three characters, the 100 suffix.
            Store.Acct a = st.byId(Integer.parseInt(code.substring(0, code.length() - 3)));
            if (a != null) {
                return a;
            }
        }
        // At most nine digits are accepted, so parseInt cannot overflow here; an empty or
        // non-numeric code gives null.
        return code.matches("\\d{1,9}") ? st.byId(Integer.parseInt(code)) : null;
    }

    // ---------------- goods: categories, banners, search, detail ----------------

    static void goods(StubServer s, Store st) {
        // All three names give the stored categories list as it is.
        s.on("getClassifyList,getTopClassify,getTopClassy", r -> ok(st.list("categories")));
        s.on("getBanners", r -> ok(st.list("banners")));
        // v2 two-level classify: the categories as first menu, the data file's sub-categories as second menu
        s.on("getNewListClassify", r -> {
            List<JSONObject> first = new ArrayList<>();
            for (Object o : st.list("categories")) {
                // Each category becomes a first-menu entry with c_code as its id and
                // c_chinese_name as its name.
                JSONObject c = (JSONObject) o, m = new JSONObject(true);
                m.put("first_menu_id", c.getIntValue("c_code"));
                m.put("first_menu_name", c.getString("c_chinese_name"));
                first.add(m);
            }
            List<JSONObject> second = new ArrayList<>();
            for (Object o : st.list("sub_categories")) {
                JSONObject m = new JSONObject(true);
                m.putAll((JSONObject) o);
                // Each sub-category copy gets a picture path built from its property_id, so 12
                // gives classify/12.png before st.img.
                m.put("pict_url", st.img("classify/" + m.getIntValue("property_id") + ".png"));
                second.add(m);
            }
            JSONObject b = new JSONObject(true);
            b.put("first_menu", arr(first));
            b.put("second_menu", arr(second));
            return ok(b);
        });
        s.on("getHotGoods", r -> {
            List<JSONObject> l = new ArrayList<>();
            // Each hot word becomes an object with a word field, in the stored order.
            for (Object w : st.list("hot_words")) {
                JSONObject o = new JSONObject();
                o.put("word", w);
                l.add(o);
            }
            return ok(arr(l));
        });
        s.on("searchGoods", r -> {
            List<JSONObject> l = search(st, r);
            List<JSONObject> out = new ArrayList<>();
            // Only the requested page is copied, and each row echoes page and pageSize back.
            for (JSONObject g : page(l, r.page(), r.pageSize())) {
                JSONObject row = new JSONObject(true);
                row.putAll(g);
                row.put("page", r.page());
                row.put("pageSize", r.pageSize());
                out.add(row);
            }
            return ok(arr(out));
        });
        // v2 lists of the same goods in camelCase (sendMineChoose: the goods of 自选商品)
        s.on("searchQmtkGoods,getSortGoodsList,sendMineChoose", r -> {
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject g : page(search(st, r), r.page(), r.pageSize())) {
                // growthValue comes from Store.rebate of the original goods, not of the camelCase
                // copy.
                JSONObject c = camel(g);
                c.put("growthValue", Store.rebate(g));
                out.add(c);
            }
            return ok(arr(out));
        });
        // whole network: the keyword against every title
        s.on("searchAllGoods,getAliMateriel", r -> {
            // Without a keyword this list is empty, unlike searchGoods, which then returns every
            // goods.
            String kw = r.str("categoryName", "keyword");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject g : st.goods.values()) {
                if (!kw.isEmpty() && g.getString("title").contains(kw)) {
                    JSONObject o = new JSONObject(true);
                    // num_iid is the Taobao id written as text.
                    o.put("num_iid", String.valueOf(g.getLongValue("taobao_good_id")));
                    for (String k : new String[]{"title", "pict_url", "user_type", "volume", "coupon_info",
                            "coupon_click_url", "coupon_start_time", "coupon_end_time", "shop_title", "coupon_taokoulin"}) {
                        o.put(k, g.get(k));
                    }
                    o.put("zk_final_price", String.valueOf(g.getDoubleValue("zk_final_price")));
                    // the coupon amount: the adapters of these rows subtract it from the price
                    o.put("coupon_info", String.valueOf((int) g.getDoubleValue("coupon_price")));
                    o.put("reserve_price", String.valueOf(g.getDoubleValue("reserve_price")));
                    // tk_rate is sent as commission_rate, and the short click URL as
                    // coupon_share_url.
                    o.put("commission_rate", g.get("tk_rate"));
                    o.put("coupon_share_url", g.get("coupon_short_click_url"));
                    o.put("growth_value", Store.rebate(g));
                    JSONObject imgs = new JSONObject();
                    // small_images is an object whose string field holds a one-element array with
                    // the main picture.
                    imgs.put("string", new JSONArray(Collections.<Object>singletonList(g.getString("pict_url"))));
                    o.put("small_images", imgs);
                    l.add(o);
                }
            }
            JSONObject b = new JSONObject();
            b.put("rows", arr(l));
            return ok(b);
        });
        s.on("getGoodsDetails", r -> {
            // st.goods is keyed by qmtk_good_id, which may come under any of three names.
            JSONObject g = st.goods.get(r.num(0, "qmtk_good_id", "qmtkGoodId", "goodsId"));
            if (g == null) {
                return fail(NOT_FOUND, "未查询到商品详情");
            }
            JSONObject b = new JSONObject(true);
            // Works on a copy, so favorCount is never written into the stored goods.
            b.putAll(g);
            // favorCount: 1 when the asking user has collected the goods
            Store.Acct me = st.byId(r.uid());
            b.put("favorCount", me != null && me.collections.contains(g.getIntValue("qmtk_good_id")) ? 1 : 0);
            return ok(b);
        });
    }

    /** searchGoods: keyword, category, platform, price, coupon, free-shipping, discount, date, then sorting. */
    static List<JSONObject> search(Store st, StubServer.Req r) {
        String kw = r.str("title", "keyword");
        // cat 0 means any category.
        int cat = r.num(0, "category");
        // categoryIn may hold categories as strings or as numbers, so both forms are checked
        // below.
        JSONArray in = r.p.getJSONArray("categoryIn");
        // -1 means any platform; a value of 0 or more must equal the goods' user_type.
        int userType = r.num(-1, "user_type", "userType");
        // -1 leaves a price bound off, and both bounds are inclusive.
        double min = r.dbl(-1, "zk_final_price_start"), max = r.dbl(-1, "zk_final_price_end");
        // couponMin defaults to 0, so a goods without a coupon (0) passes by default.
        double couponMin = r.dbl(0, "coupon_price_start");
        // freeShipping is compared to the price after the coupon: price 30 with coupon 10 passes
        // 20 but fails 15. discount is the coupon's share of the price, so 10 off 40 is 0.25.
        double ship = r.dbl(-1, "freeShipping"), discount = r.dbl(-1, "discount");
        // toDate is matched as a prefix of coupon_end_time, so a year-month value keeps every
        // goods whose coupon ends in that month.
        String toDate = r.str("toDate").trim();
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject g : st.goods.values()) {
            double price = g.getDoubleValue("zk_final_price"), coupon = g.getDoubleValue("coupon_price");
            // && binds tighter than ||, so each line is one whole test, and any single failing
            // test drops the goods.
            if (!kw.isEmpty() && !g.getString("title").contains(kw)
                    || cat != 0 && g.getIntValue("category") != cat
                    || in != null && !in.isEmpty() && !in.contains(g.getString("category"))
                    && !in.contains(g.getInteger("category"))
                    || userType >= 0 && g.getIntValue("user_type") != userType
                    || min >= 0 && price < min || max >= 0 && price > max
                    || coupon < couponMin
                    || ship >= 0 && price - coupon > ship
                    || discount >= 0 && coupon / price < discount
                    || !toDate.isEmpty() && !g.getString("coupon_end_time").startsWith(toDate)) {
                continue;
            }
            l.add(g);
        }
        // Sorting is applied to the filtered list; the key may also be sent as sort.
        sort(l, r.num(0, "sorting", "sort"));
        return l;
    }

    /** Sorting 1 newest, 2 best-selling, 3 dearest, 6 cheapest first; any other keeps the order. */
    static void sort(List<JSONObject> l, int sorting) {
        // null means no sorting, so List.sort is skipped and the store's iteration order remains.
        Comparator<JSONObject> c = null;
        switch (sorting) {
            case 1:
                // create_time is compared as text, newest first; this follows time order only
                // while all times share one fixed-width format.
                c = Comparator.comparing((JSONObject g) -> g.getString("create_time")).reversed();
                break;
            case 2:
                c = Comparator.comparingInt((JSONObject g) -> g.getIntValue("volume")).reversed();
                break;
            case 3:
                c = Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("zk_final_price")).reversed();
                break;
            case 6:
                c = Comparator.comparingDouble((JSONObject g) -> g.getDoubleValue("zk_final_price"));
                break;
            default:
                break;
        }
        // List.sort is stable, so goods with equal keys keep their filtered order.
        if (c != null) {
            l.sort(c);
        }
    }

    // ---------------- mine: addresses, collections ----------------

    static void mine(StubServer s, Store st) {
        s.on("getAddressList", r -> {
            Store.Acct a = st.byId(r.uid());
            return a == null ? fail(NO_USER, "用户不存在") : ok(arr(a.addresses));
        });
        s.on("addAddress", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            JSONObject ad = new JSONObject(true);
            // Address uids come from the store-wide nextUid counter that prizes, orders and
            // withdrawals here also use, so findAddress can search every account by uid alone.
            ad.put("uid", st.nextUid++);
            ad.put("terminal_user_id", a.id());
            // Only fields present in the request are set, so a new address may lack some of them.
            address(r, ad);
            // is_default defaults to 2 (not default); a value of 1 clears the flag on the owner's
            // other addresses before this one is added.
            ad.put("is_default", r.num(2, "is_default"));
            ad.put("create_time", now());
            if (ad.getIntValue("is_default") == 1) {
                for (JSONObject o : a.addresses) {
                    o.put("is_default", 2);
                }
            }
            a.addresses.add(ad);
            return ok(null);
        });
        s.on("updateAddress", r -> {
            // Found by uid among the addresses of all accounts, not only the caller's.
            JSONObject ad = findAddress(st, r.num(0, "uid"));
            if (ad == null) {
                return fail(NOT_FOUND, "地址不存在");
            }
            address(r, ad);
            return ok(null);
        });
        s.on("deleteAddress", r -> {
            JSONObject ad = findAddress(st, r.num(0, "uid"));
            if (ad == null) {
                return fail(NOT_FOUND, "地址不存在");
            }
            // Removed from the list of the owner named by the address's terminal_user_id.
            st.byId(ad.getIntValue("terminal_user_id")).addresses.remove(ad);
            return ok(null);
        });
        s.on("updateDefaultAddress", r -> {
            JSONObject ad = findAddress(st, r.num(0, "uid"));
            if (ad == null) {
                return fail(NOT_FOUND, "地址不存在");
            }
            for (JSONObject o : st.byId(ad.getIntValue("terminal_user_id")).addresses) {
                // The chosen address takes is_default from the request (1 when missing), and every
                // other address of that owner gets 2.
                o.put("is_default", o == ad ? r.num(1, "is_default") : 2);
            }
            return ok(null);
        });
        s.on("addCollection", r -> {
            Store.Acct a = st.byId(r.uid());
            int id = r.num(0, "qmtk_good_id", "qmtkGoodId");
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            if (!st.goods.containsKey(id)) {
                return fail(NOT_FOUND, "商品不存在");
            }
            // Collecting the same goods twice fails with 4009 instead of adding a duplicate.
            if (a.collections.contains(id)) {
                return fail("4009", "已收藏");
            }
            // Inserted at index 0, so the newest collection is listed first.
            a.collections.add(0, id);
            return ok(null);
        });
        s.on("removeCollection,cancelCollection", r -> {
            Store.Acct a = st.byId(r.uid());
            // Boxed to Integer so that List.remove(Object) removes this value; remove(int) would
            // remove by position.
            Integer id = r.num(0, "qmtk_good_id", "qmtkGoodId");
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            return a.collections.remove(id) ? ok(null) : fail(NOT_FOUND, "未收藏该商品");
        });
        s.on("getUserCollections", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            List<JSONObject> l = new ArrayList<>();
            for (int id : a.collections) {
                JSONObject g = st.goods.get(id);
                JSONObject o = new JSONObject(true);
                // uid in each row is the goods id itself, and only the listed goods fields are
                // copied.
                o.put("uid", id);
                o.put("terminal_user_id", a.id());
                for (String k : new String[]{"qmtk_good_id", "title", "pict_url", "zk_final_price",
                        "reserve_price", "coupon_end_time", "create_time"}) {
                    o.put(k, g.get(k));
                }
                l.add(o);
            }
            return ok(rows(l, r));
        });
    }

    static void address(StubServer.Req r, JSONObject ad) {
        // Only keys present in the request are copied, so updateAddress leaves absent fields
        // unchanged.
        for (String k : new String[]{"detail_address", "recipients", "address_moblie", "area_address"}) {
            if (r.p.containsKey(k)) {
                ad.put(k, r.str(k));
            }
        }
    }

    static JSONObject findAddress(Store st, int uid) {
        // Linear search over the addresses of all accounts; it returns the first address with this
        // uid, or null.
        for (Store.Acct a : st.users.values()) {
            for (JSONObject o : a.addresses) {
                if (o.getIntValue("uid") == uid) {
                    return o;
                }
            }
        }
        return null;
    }

    // ---------------- earnings: points, commission, fans, withdrawals ----------------

    static void earnings(StubServer s, Store st) {
        s.on("getIntegral", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            JSONObject b = new JSONObject();
            // usable_integral is the account's integral. Sign-in adds to it; withdrawals and mall
            // exchanges take from it.
            b.put("usable_integral", a.integral);
            return ok(b);
        });
        s.on("estimateIntegral", r -> {
            Store.Acct a = st.byId(r.uid());
            // pending grows by each order's commission in cents when an order handler records the
            // order.
            return a == null ? fail(NO_USER, "用户不存在") : ok(a.pending);
        });
        // integral_operation_flag 1 = income, 2 = spending (stored as a positive amount)
        s.on("getCumIntegral", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            int sum = 0;
            // Sums integral_detail over the records whose flag equals the requested one (1 when
            // missing). Spending is stored as a positive number, so flag 2 gives the total spent.
            for (JSONObject p : a.points) {
                sum += p.getIntValue("integral_operation_flag") == r.num(1, "integral_operation_flag")
                        ? p.getIntValue("integral_detail") : 0;
            }
            return ok(String.valueOf(sum));
        });
        s.on("getIntegralRecords", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            // Flag 0 keeps both kinds, and an empty year_month keeps every month.
            int flag = r.num(0, "integral_operation_flag");
            String ym = r.str("year_month");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject p : a.points) {
                if ((flag == 0 || p.getIntValue("integral_operation_flag") == flag)
                        && (ym.isEmpty() || sameMonth(p.getString("create_time"), ym))) {
                    l.add(p);
                }
            }
            // Paging runs after filtering, so page sizes count only matching records.
            return ok(arr(page(l, r.page(), r.pageSize())));
        });
        // growth value still to come: the unsettled orders (of a month), each with what it will bring
        s.on("getMonthlyRecords", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            String ym = r.str("year_month");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject o : a.orders) {
                // Status 3 is treated as settled; orders in every other status are still to come.
                if (o.getIntValue("status") != 3 && (ym.isEmpty() || sameMonth(o.getString("create_time"), ym))) {
                    JSONObject c = new JSONObject(true);
                    c.putAll(o);
                    // On the copy, taobao_good_info is reset to the title.
                    c.put("taobao_good_info", o.getString("title"));
                    c.put("estimateIntegral", ApiEarn.cents(o));
                    l.add(c);
                }
            }
            return ok(arr(page(l, r.page(), r.pageSize())));
        });
        s.on("getMyDistribution", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            // sum_flag 2 (also read as sum_falg) means yesterday; any other value means today.
            String d = day(r.num(1, "sum_falg", "sum_flag") == 2 ? -1 : 0);
            double sum = 0;
            for (JSONObject o : a.orders) {
                // order_status 1 (the default) sums today's unsettled orders (status below 3); any
                // other value sums the settled ones (status 3). Two open orders with commission
                // 1.2 and 0.35 give round2(1.55).
                if (o.getString("create_time").startsWith(d)
                        && (r.num(1, "order_status") == 1 ? o.getIntValue("status") < 3 : o.getIntValue("status") == 3)) {
                    sum += o.getDoubleValue("commission_price");
                }
            }
            return ok(round2(sum));
        });
        // order_status -1 all, 1 unsettled, 2 settled; year_month "yyyy-M"
        s.on("getCommissionData", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            // -1 keeps both states, and 1 or 2 are compared with os below.
            int status = r.num(-1, "order_status");
            String ym = r.str("year_month");
            // agent_level 1: the user's own orders, 2: those of the user's fans, 3: of their fans
            List<Store.Acct> ring = Collections.singletonList(a);
            // Each step moves one level down the recommendation tree. agent_level 1 keeps the
            // user, 2 swaps in the user's fans, 3 the fans of those fans.
            for (int level = 1; level < r.num(1, "agent_level"); level++) {
                List<Store.Acct> next = new ArrayList<>();
                for (Store.Acct u : st.users.values()) {
                    for (Store.Acct up : ring) {
                        // ring is replaced, not extended, so only the requested level remains;
                        // level 3 yields no orders when the fans have no fans.
                        if (u.info.getIntValue("recommend_user_id") == up.id()) {
                            next.add(u);
                        }
                    }
                }
                ring = next;
            }
            List<JSONObject> l = new ArrayList<>();
            for (Store.Acct u : ring) {
                for (JSONObject o : u.orders) {
                    // Stored status 3 maps to order_status 2 (settled), and every other status
                    // maps to 1.
                    int os = o.getIntValue("status") == 3 ? 2 : 1;
                    if ((status == -1 || status == os) && (ym.isEmpty() || sameMonth(o.getString("create_time"), ym))) {
                        JSONObject c = new JSONObject(true);
                        c.putAll(o);
                        c.put("order_status", os);
                        l.add(c);
                    }
                }
            }
            return ok(rows(l, r));
        });
        // status 0 all, 1 tracking, 2 waiting, 3 granted
        s.on("getDistributionOrders", r -> {
            Store.Acct a = st.byId(r.uid());
            return a == null ? fail(NO_USER, "用户不存在") : ok(rows(ordersOf(a, r), r));
        });
        s.on("getDistributionState", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            // Indexed by stored status 0 to 3; n[0] is counted but never sent.
            int[] n = new int[4];
            for (JSONObject o : a.orders) {
                // The create_time parameter serves as a month filter here, and an empty value
                // counts every order.
                if (r.str("create_time").isEmpty() || sameMonth(o.getString("create_time"), r.str("create_time"))) {
                    n[o.getIntValue("status")]++;
                }
            }
            JSONObject b = new JSONObject(true);
            b.put("genzongCount", n[1]);
            b.put("daiFaCount", n[2]);
            b.put("yiFaCount", n[3]);
            return ok(b);
        });
        // fans = the accounts that registered with my invitation code
        s.on("getFansList", r -> {
            // Fans are matched against the recommend_user_id parameter, not the caller's uid; 0 or
            // missing gives an empty list, because fans refuses me 0.
            int me = r.num(0, "recommend_user_id");
            return ok(rows(fans(st, me, null), r));
        });
        s.on("getMyAlly", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            // fans_flag 1: my fans, 2: the fans of my fans (as ApiEarn.level counts them), 3: both
            int flag = r.num(3, "fans_flag");
            List<JSONObject> l = new ArrayList<>();
            for (Store.Acct f : st.users.values()) {
                // Only accounts with a positive level are fans. Flag 3 keeps both levels; 1 or 2
                // keeps only that level.
                int level = ApiEarn.level(st, a, f);
                // Every string contains the empty string, so without a nick_name filter every fan
                // passes the name test.
                if (level > 0 && (flag == 3 || flag == level) && f.info.getString("nick_name").contains(r.str("nick_name"))
                        && (r.str("create_time").isEmpty() || sameMonth(f.info.getString("create_time"), r.str("create_time")))) {
                    JSONObject o = Store.userBody(f);
                    o.put("fans_flag", level);
                    l.add(o);
                }
            }
            return ok(rows(l, r));
        });
        s.on("getFansOrders", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            List<JSONObject> l = new ArrayList<>();
            for (Store.Acct f : st.users.values()) {
                // Only the orders of direct fans are listed.
                if (f.info.getIntValue("recommend_user_id") == a.id()) {
                    for (JSONObject o : f.orders) {
                        JSONObject c = new JSONObject(true);
                        c.putAll(o);
                        c.put("mobile_num", f.info.getString("mobile_num"));
                        c.put("order_status", o.getIntValue("status"));
                        // my growth value from the fan's order: the share that getProfit counts
                        c.put("terminal_user_integral", (int) Math.round(o.getDoubleValue("commission_price") * 10));
                        l.add(c);
                    }
                }
            }
            return ok(rows(l, r));
        });
        s.on("getProfit", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            List<JSONObject> l = new ArrayList<>();
            int sum = 0;
            for (Store.Acct f : st.users.values()) {
                if (f.info.getIntValue("recommend_user_id") == a.id()) {
                    for (JSONObject o : f.orders) {
                        JSONObject c = new JSONObject(true);
                        // The share is ten times the commission, rounded: 1.26 gives 12.6, which
                        // rounds to 13.
                        int share = (int) Math.round(o.getDoubleValue("commission_price") * 10);
                        c.put("commissionIntegral", String.valueOf(share));
                        c.put("create_time", o.getString("create_time"));
                        c.put("taobao_good_info", o.getString("title"));
                        // The total covers every fan order, while only the requested page is
                        // listed.
                        sum += share;
                        l.add(c);
                    }
                }
            }
            JSONObject b = new JSONObject(true);
            b.put("useable_integral_sum", String.valueOf(sum));
            b.put("fanList", arr(page(l, r.page(), r.pageSize())));
            return ok(b);
        });
        // withdraw commission (usable_integral, in cents) to Alipay; amount in cents too
        s.on("userExtract,jiFenBaoWithdraw", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            // amount is in cents; 0 or a missing amount fails the range test below.
            int amount = r.num(0, "amount");
            // The Alipay account must come with the request; the one boundAlipay stored is not
            // used.
            if (r.str("alipay_user").isEmpty()) {
                return fail("4001", "未绑定支付宝");
            }
            // With integral 500, an amount of 500 passes and 501 fails with 4012.
            if (amount <= 0 || amount > a.integral) {
                return fail("4012", "提现金额大于可提现金额");
            }
            // The amount is deducted at once, and the withdrawal is recorded as done.
            a.integral -= amount;
            JSONObject w = new JSONObject(true);
            // The end of the path picks the comment used by both the withdrawal and the points
            // record.
            String comment = r.path.endsWith("jiFenBaoWithdraw") ? "兑换集分宝" : "提现到支付宝";
            // a record as WithdrawDetailBean reads it
            w.put("record_id", st.nextUid++);
            w.put("terminal_user_id", a.id());
            w.put("alipay_user", r.str("alipay_user"));
            w.put("real_name", a.info.getString("real_name"));
            // mobile_num is taken from the mobile parameter.
            w.put("mobile_num", r.str("mobile"));
            w.put("integral_operation_flag", 2);
            w.put("integral_detail", amount);
            w.put("comment", comment);
            w.put("create_time", now());
            // Newest first, as point() also does for the points list.
            a.withdrawals.add(0, w);
            // Logs the same amount as spending (flag 2), so getCumIntegral and getIntegralRecords
            // include it.
            point(a, 2, amount, comment);
            return ok(null);
        });
        s.on("getWithdrawDetail", r -> {
            Store.Acct a = st.byId(r.uid());
            return a == null ? fail(NO_USER, "用户不存在") : ok(rows(a.withdrawals, r));
        });
    }

    static boolean sameMonth(String time, String ym) {
        // Splits year_month at the dash; a year with month 5 becomes the prefix year-05.
        String[] p = ym.trim().split("-");
        // Without a dash, the trimmed value itself is the prefix, so a bare year keeps the whole
        // year.
        if (p.length < 2) {
            return time.startsWith(ym.trim());
        }
        try {
            // The month is zero-padded to match times written as yyyy-MM; a non-numeric month
            // gives false instead of throwing.
            return time.startsWith(String.format("%s-%02d", p[0], Integer.parseInt(p[1])));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    static List<JSONObject> fans(Store st, int me, String name) {
        List<JSONObject> l = new ArrayList<>();
        for (Store.Acct f : st.users.values()) {
            // me 0 never matches, so a missing id cannot pick up accounts without a recommender,
            // whose recommend_user_id reads as 0.
            if (me != 0 && f.info.getIntValue("recommend_user_id") == me
                    && (name == null || name.isEmpty() || f.info.getString("nick_name").contains(name))) {
                JSONObject o = Store.userBody(f);
                // Every result is a first-level fan.
                o.put("fans_flag", 1);
                l.add(o);
            }
        }
        return l;
    }

    static List<JSONObject> ordersOf(Store.Acct a, StubServer.Req r) {
        // status 0 keeps every status; the create_time parameter filters by month.
        int status = r.num(0, "status");
        List<JSONObject> l = new ArrayList<>();
        for (JSONObject o : a.orders) {
            if ((status == 0 || o.getIntValue("status") == status)
                    && (r.str("create_time").isEmpty() || sameMonth(o.getString("create_time"), r.str("create_time")))) {
                l.add(o);
            }
        }
        return l;
    }

    /**
     * Adds a points record at the front (flag 1 income, 2 spending). It leaves integral unchanged,
     * so callers adjust integral themselves.
     */
    static void point(Store.Acct a, int flag, int amount, String comment) {
        JSONObject p = new JSONObject(true);
        p.put("integral_operation_flag", flag);
        p.put("integral_detail", amount);
        p.put("comment", comment);
        p.put("create_time", now());
        a.points.add(0, p);
    }

    // ---------------- rewards: sign-in, lucky wheel, prizes, points mall ----------------

    static void rewards(StubServer s, Store st) {
        s.on("judgeHadSign", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            JSONObject b = new JSONObject();
            // result is true while the user has not signed in today.
            b.put("result", !a.signDay.equals(day(0)));
            // The reward is the configured sign_points, sent as text.
            b.put("integral", String.valueOf(st.data.getIntValue("sign_points")));
            return ok(b);
        });
        s.on("getDaySign", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            // signDay holds the last sign-in day, so only one sign-in per day counts, and the next
            // one is possible once day(0) changes.
            if (a.signDay.equals(day(0))) {
                return fail("4010", "今日已签到");
            }
            int n = st.data.getIntValue("sign_points");
            a.signDay = day(0);
            // The points are credited to integral and logged as income together.
            a.integral += n;
            point(a, 1, n, "每日签到");
            return ok(String.valueOf(n));
        });
        s.on("getLuckDraw", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            JSONObject b = new JSONObject(true);
            // number is the remaining chances as a number here, but as a string in
            // getIntegralMail.
            b.put("number", a.chances);
            b.put("inform", "每次抽奖消耗一次机会，奖品可在我的奖品中领取");
            b.put("data", st.list("awards"));
            return ok(b);
        });
        s.on("getLuckSaveDraw", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            // A draw needs a chance, and the chance is taken before the award is picked.
            if (a.chances <= 0) {
                return fail("4011", "抽奖次数为0");
            }
            a.chances--;
            JSONArray awards = st.list("awards");
            // Picks uniformly over the awards list, and the chosen index is sent back as text.
            int i = RANDOM.nextInt(awards.size());
            JSONObject aw = awards.getJSONObject(i);
            JSONObject prize = new JSONObject(true);
            // The prize gets a store-wide uid that exchangeLuckDraw uses to find it; status 1
            // means won but not yet claimed.
            prize.put("uid", st.nextUid++);
            prize.put("award_name", aw.getString("award_name"));
            prize.put("award_pic", aw.getString("award_pic"));
            prize.put("create_time", now());
            prize.put("status", 1);
            a.prizes.add(0, prize);
            JSONObject b = new JSONObject();
            b.put("award_name", aw.getString("award_name"));
            b.put("index", String.valueOf(i));
            return ok(b);
        });
        s.on("getIntegralMail", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            JSONObject b = new JSONObject(true);
            b.put("number", String.valueOf(a.chances));
            b.put("data", rows(a.prizes, r));
            return ok(b);
        });
        // claim a prize: status 1 won, 2 claimed; or, with a mall goods' id and name, buy it with points
        s.on("exchangeLuckDraw", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            for (Object o : st.list("mall_goods")) {
                JSONObject g = (JSONObject) o;
                // A mall goods is a purchase only when good_id equals uid and good_name equals
                // Buyer_msg; otherwise uid is taken as a prize id below.
                if (g.getIntValue("good_id") == r.num(0, "uid") && g.getString("good_name").equals(r.str("Buyer_msg"))) {
                    // Stock is checked before points, so an out-of-stock item fails with 4014 even
                    // when the points would suffice.
                    if (g.getIntValue("total_inventory") <= 0) {
                        return fail("4014", "库存不足");
                    }
                    if (a.integral < g.getIntValue("exchange_score")) {
                        return fail("4012", "积分不足");
                    }
                    // Stock is decreased in the stored mall list, so later list and detail calls
                    // show the lower inventory.
                    g.put("total_inventory", g.getIntValue("total_inventory") - 1);
                    a.integral -= g.getIntValue("exchange_score");
                    point(a, 2, g.getIntValue("exchange_score"), "兑换" + g.getString("good_name"));
                    return ok(null);
                }
            }
            for (JSONObject p : a.prizes) {
                // Only the caller's own prizes are searched.
                if (p.getIntValue("uid") == r.num(0, "uid")) {
                    if (p.getIntValue("status") != 1) {
                        return fail("4013", "奖品已领取");
                    }
                    // address_id is optional (-1); a given one must exist among the addresses of
                    // any account.
                    int addr = r.num(-1, "address_id");
                    if (addr != -1 && findAddress(st, addr) == null) {
                        return fail(NOT_FOUND, "地址不存在");
                    }
                    // Claiming sets status 2 and keeps the address and message on the prize.
                    p.put("status", 2);
                    p.put("address_id", addr);
                    p.put("Buyer_msg", r.str("Buyer_msg"));
                    return ok(null);
                }
            }
            return fail(NOT_FOUND, "奖品不存在");
        });
        s.on("getIntegralMailList", r -> {
            List<JSONObject> l = new ArrayList<>();
            for (Object o : st.list("mall_goods")) {
                // The stored objects are sent as they are, without copies.
                l.add((JSONObject) o);
            }
            return ok(arr(page(l, r.page(), r.pageSize())));
        });
        s.on("getIntegralProductDetail", r -> {
            for (Object o : st.list("mall_goods")) {
                if (((JSONObject) o).getIntValue("good_id") == r.num(0, "good_id")) {
                    return ok(o);
                }
            }
            return fail(NOT_FOUND, "商品不存在");
        });
    }

    // ---------------- orders ----------------

    static void orders(StubServer s, Store st) {
        // An order number the shop knows (data "taobao_orders") becomes the user's order.
        s.on("confirmTaoBaoOrder,submitTaoBaoOrder,getTaoBaoOrder,getAutomaticOrder,userGetOrderFreeRecord,cancelTaoBaoOrder", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            String id = r.str("taobao_order_id");
            // An order number may belong to only one account, so a number that any account already
            // holds gives 4030.
            for (Store.Acct u : st.users.values()) {
                for (JSONObject o : u.orders) {
                    if (o.getString("taobao_order_id").equals(id)) {
                        return fail("4030", "订单已被找回");
                    }
                }
            }
            for (Object x : st.list("taobao_orders")) {
                JSONObject t = (JSONObject) x;
                // The number must be in the data's taobao_orders list, and its goods is looked up
                // by qmtk_good_id.
                if (t.getString("taobao_order_id").equals(id)) {
                    JSONObject g = st.goods.get(t.getIntValue("qmtk_good_id"));
                    // Commission is half of pay_price times the tk_rate percentage, rounded to two
                    // places: pay 100 at tk_rate 20 gives 100*20/100/2 = 10.0.
                    double commission = round2(t.getDoubleValue("pay_price") * g.getDoubleValue("tk_rate") / 100 / 2);
                    JSONObject o = new JSONObject(true);
                    o.put("order_id", st.nextUid++);
                    o.put("taobao_order_id", id);
                    o.put("taobao_good_id", g.getLongValue("taobao_good_id"));
                    o.put("title", g.getString("title"));
                    o.put("taobao_good_info", g.getString("title"));
                    o.put("pict_url", g.getString("pict_url"));
                    o.put("pay_price", t.getDoubleValue("pay_price"));
                    o.put("commission_price", commission);
                    // The same commission in cents, as text under integral and as a number under
                    // estimateIntegral: 10.0 gives 1000.
                    o.put("integral", String.valueOf((int) Math.round(commission * 100)));
                    o.put("estimateIntegral", (int) Math.round(commission * 100));
                    o.put("terminal_user_id", a.id());
                    // New orders start at status 1 (tracking).
                    o.put("status", 1);
                    // create_time is days_ago days before today at noon, so the month filters
                    // depend on the current date.
                    o.put("create_time", day(-t.getIntValue("days_ago")) + " 12:00:00");
                    a.orders.add(0, o);
                    // The cents are added to pending, which estimateIntegral reports; nothing here
                    // moves them to integral.
                    a.pending += (int) Math.round(commission * 100);
                    return ok(null);
                }
            }
            return fail("4030", "订单号不正确或淘宝尚未返回订单");
        });
        s.on("getMyOrderList", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            // The list is filtered by status and month, but the counts below cover all of the
            // user's orders.
            JSONObject b = rows(ordersOf(a, r), r);
            int[] n = new int[4];
            for (JSONObject o : a.orders) {
                // Counted by stored status 0 to 3; status 0 is counted but not sent.
                n[o.getIntValue("status")]++;
            }
            b.put("order_record_status_1", n[1]);
            b.put("order_record_status_2", n[2]);
            b.put("order_record_status_3", n[3]);
            return ok(b);
        });
    }

    // ---------------- push messages ----------------

    static void messages(StubServer s, Store st) {
        s.on("getMessageMain", r -> {
            // The account is found by phone, not by uid, under any of three names.
            Store.Acct a = st.by("mobile_num", r.str("mobileNum", "mobile_num", "receiver"));
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            // messageType 0 or missing keeps every type.
            int type = r.num(0, "messageType", "message_type");
            List<JSONObject> l = new ArrayList<>();
            for (JSONObject m : messagesOf(st, a)) {
                if (type == 0 || m.getIntValue("messageType") == type) {
                    l.add(m);
                }
            }
            return ok(arr(page(l, r.page(), r.pageSize())));
        });
        s.on("getNoReadMess", r -> {
            Store.Acct a = st.by("mobile_num", r.str("mobileNum", "mobile_num", "receiver"));
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            int n = 0;
            for (JSONObject m : messagesOf(st, a)) {
                // readStatus 1 is unread, so this counts the messages the account has not read.
                n += m.getIntValue("readStatus") == 1 ? 1 : 0;
            }
            return ok(n);
        });
        s.on("readMsg", r -> {
            Store.Acct a = st.by("mobile_num", r.str("receiver", "mobileNum"));
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            int id = r.num(0, "pushId");
            for (JSONObject m : messagesOf(st, a)) {
                if (m.getIntValue("pushId") == id) {
                    // Only ids of existing messages are recorded; an unknown pushId gives 4005.
                    a.readMsgs.add(id);
                    return ok(null);
                }
            }
            return fail(NOT_FOUND, "消息不存在");
        });
    }

    static List<JSONObject> messagesOf(Store st, Store.Acct a) {
        List<JSONObject> l = new ArrayList<>();
        for (Object o : st.list("messages")) {
            // Each stored message is copied on every call, so receiver, times and read state never
            // change the stored list.
            JSONObject m = new JSONObject(true);
            m.putAll((JSONObject) o);
            m.put("receiver", a.info.getString("mobile_num"));
            // modelId repeats modelType.
            m.put("modelId", m.getIntValue("modelType"));
            // pushTime is days_ago days before today at 08:00, and days_ago is then dropped from
            // the copy.
            m.put("pushTime", day(-m.getIntValue("days_ago")) + " 08:00:00");
            m.remove("days_ago");
            m.put("readStatus", a.readMsgs.contains(m.getIntValue("pushId")) ? 2 : 1);  // the app reads 1 as unread, 2 as read
            // sysNotReading is 1 for unread and 0 for read, taken from the readStatus just set.
            m.put("sysNotReading", m.getIntValue("readStatus") == 1 ? 1 : 0);
            l.add(m);
        }
        return l;
    }

    // ---------------- sharing, links, shop pages, v2 goods ----------------

    /** The goods a request names by its own id or by its Taobao id. */
    static JSONObject goodsOf(Store st, StubServer.Req r) {
        // The goods' own id wins; the Taobao id is tried only when that lookup gives null, and the
        // first goods that matches is kept.
        JSONObject g = st.goods.get(r.num(0, "qmtk_good_id", "qmtkGoodId", "qmtk_goods_id", "qmtkGoodsId", "goodsId"));
        String tb = r.str("taobaoGoodId", "taobao_good_id", "taobaoId", "itemId", "num_iid");
        for (JSONObject x : st.goods.values()) {
            // Compared as text, so the parameter must be the plain decimal id.
            if (g == null && String.valueOf(x.getLongValue("taobao_good_id")).equals(tb)) {
                g = x;
            }
        }
        return g;
    }

    static String shortUrl(String url) {
        // The short link is named by the hex hash of the whole URL, so the same URL always gives
        // the same short link.
        return "http://s.shop.example/" + Integer.toHexString(url.hashCode());
    }

    static void sharing(StubServer s, Store st) {
        // one goods in both spellings: GoodsHighMoneyBean (camelCase) and GoodsDetailsBean read it
        s.on("getCmsGoods,getZeroTimeGoodsDetail", r -> {
            JSONObject g = goodsOf(st, r);
            if (g == null) {
                return fail(NOT_FOUND, "未查询到商品详情");
            }
            JSONObject b = new JSONObject(true);
            // Both spellings go into one object: the plain fields, then their camelCase copies,
            // then the two rebate values.
            b.putAll(g);
            b.putAll(camel(g));
            b.put("growthValue", Store.rebate(g));
            b.put("oneAgentGrowth", Store.rebate(g));
            return ok(b);
        });
        // share links of a goods (or of the user when no goods is named); category 6 (the free-order
        // posters) gets the share domain, to which the app adds its page
        s.on("shareGoodsDomain,getNewShareUrlData,getNewCreatShare", r -> {
            if (st.byId(r.uid()) == null) {
                return fail(NO_USER, "用户不存在");
            }
            // Category 6 gets the bare share domain before any goods is looked up.
            if (r.num(0, "category") == 6) {
                return ok("http://share.example");
            }
            JSONObject g = goodsOf(st, r);
            // Without a named goods, the link points at the user's own image page.
            String link = g == null ? "http://share.example/imageDetail?terminalUserId=" + r.uid()
                    : "http://share.example/good/goodsDetails?qmtk_good_id=" + g.getIntValue("qmtk_good_id") + "&user_id=" + r.uid();
            // Category 7 wraps the link in an object under domain_name; every other category gets
            // the bare string.
            if (r.num(0, "category") == 7) {
                JSONObject b = new JSONObject();
                b.put("domain_name", link);
                return ok(b);
            }
            return ok(link);
        });
        // the share page of a list of goods, sent as [{user_id, qmtk_good_id}, ...]
        s.on("getShareGoodsListUrl", r -> {
            JSONArray rows = r.p.getJSONArray("rows");
            List<String> ids = new ArrayList<>();
            int uid = 0;
            // uid ends up as the user_id of the last row; with no rows it stays 0 and the lookup
            // below decides.
            for (int i = 0; rows != null && i < rows.size(); i++) {
                uid = rows.getJSONObject(i).getIntValue("user_id");
                ids.add(rows.getJSONObject(i).getString("qmtk_good_id"));
            }
            return st.byId(uid) == null ? fail(NO_USER, "用户不存在")
                    : ok("http://share.example/goodsList?qmtk_good_ids=" + String.join(",", ids) + "&user_id=" + uid);
        });
        s.on("getShorUrl,getShortOrderUrl", r -> {
            String url = r.str("coupon_click_url", "couponClickUrl", "url", "clickUrl");
            JSONObject g = goodsOf(st, r);
            // An explicit URL parameter wins over the goods' coupon_click_url.
            if (url.isEmpty() && g != null) {
                url = g.getString("coupon_click_url");
            }
            return url.isEmpty() ? fail("4001", "未获取到链接") : ok(shortUrl(url));
        });
        s.on("getPromotionCommon,getJDExtensionUrl", r -> {
            String m = r.str("materialId", "materialUrl", "material_url", "skuId");
            if (m.isEmpty()) {
                return fail("4001", "未获取到商品链接");
            }
            JSONObject b = new JSONObject(true);
            b.put("clickURL", "http://union.jd.example/click?m=" + m + "&u=" + r.uid() + "&c=" + r.str("couponUrl"));
            // shortURL is the hash-based short form of clickURL.
            b.put("shortURL", shortUrl(b.getString("clickURL")));
            return ok(b);
        });
        // the wrapper symbol of a Taobao password
        s.on("getTklSetting,getTklType,getTKLType", r -> ok(st.data.getString("tkl_symbol")));
        s.on("getTaoBaoShopUrl,getShopUrl", r -> {
            String id = r.str("sellerId", "shopId", "seller_id");
            return id.isEmpty() ? fail("4001", "未获取到店铺id") : ok("http://shop.example/shop?seller_id=" + id + "&u=" + r.uid());
        });
        s.on("TMactivityUrl", r -> {
            String url = r.str("activityUrl");
            return url.isEmpty() ? fail("4001", "未获取到活动链接")
                    : ok(url + (url.contains("?") ? "&" : "?") + "uid=" + r.uid());
        });
        s.on("getDetailShopData", r -> {
            JSONObject g = goodsOf(st, r);
            if (g == null) {
                return fail(NOT_FOUND, "未查询到店铺");
            }
            JSONObject b = new JSONObject(true);
            b.put("nick", g.getString("shop_title"));
            b.put("pict_url", g.getString("pict_url"));
            b.put("seller_id", g.getString("seller_id"));
            b.put("user_type", g.getIntValue("user_type"));
            return ok(b);
        });
        s.on("getuserHadPrivilege", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            JSONObject b = new JSONObject();
            // agents (agent_flag 1) hold the channel privilege and are asked to authorise it
            b.put("isPrivilege", a.info.getIntValue("agent_flag") == 1 ? "1" : "0");
            b.put("privilegeUrl", "http://oauth.shop.example/authorize?u=" + a.id());
            return ok(b);
        });
        // reports the app sends after a share or as feedback (one, or a list of rows): kept in the store
        s.on("updateBySourceId,getFeedBack,postShareResult,sendShareResult,getDZPShareResult", r -> {
            JSONArray rows = r.p.getJSONArray("rows");
            // A rows array is stored row by row; otherwise the whole parameter map is one report.
            // Each report is tagged with the path and the time.
            for (Object o : rows != null ? rows : Collections.singletonList(r.p)) {
                JSONObject rec = new JSONObject(true);
                rec.putAll((JSONObject) o);
                rec.put("path", r.path);
                rec.put("time", now());
                st.reports.add(rec);
            }
            return ok(null);
        });
        s.on("getRecommendUserInfo", r -> {
            Store.Acct a = st.byId(r.uid());
            // A missing caller or a missing recommender both give 4005.
            Store.Acct rec = a == null ? null : st.byId(a.info.getIntValue("recommend_user_id"));
            if (rec == null) {
                return fail(NOT_FOUND, "没有推荐人");
            }
            JSONObject b = new JSONObject(true);
            b.put("terminalUserId", rec.id());
            b.put("mobileNum", rec.info.getString("mobile_num"));
            b.put("headImgUrl", rec.info.getString("head_img_url"));
            b.put("wechatNo", rec.info.getString("wechat_no"));
            return ok(b);
        });
        // the friends who helped the user's share of one free-order goods (stored on the share as "helpers")
        s.on("getAcQrRecordList", r -> {
            Store.Acct u = st.byId(r.uid());
            if (u == null) {
                return fail(NO_USER, "用户不存在");
            }
            // A share must match both activity_id and qmtk_goods_id among the caller's free
            // shares.
            for (JSONObject sh : u.freeShares) {
                if (sh.getIntValue("activity_id") == r.num(0, "activity_id")
                        && sh.getIntValue("qmtk_goods_id") == r.num(0, "qmtk_goods_id")) {
                    JSONArray helpers = sh.getJSONArray("helpers");
                    // A share without helpers gives an empty array rather than a failure.
                    return ok(helpers == null ? new JSONArray() : helpers);
                }
            }
            return fail(NOT_FOUND, "未查询到助力记录");
        });
        s.on("tutorialList", r -> ok(st.list("tutorials")));
        s.on("isCanApplySupAgent", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            JSONObject b = new JSONObject();
            b.put("superAgent", a.info.getIntValue("super_agent"));
            b.put("msg", a.info.getIntValue("super_agent") == 0 ? "可以申请" : "已申请");
            return ok(b);
        });
        s.on("applySupAgent", r -> {
            Store.Acct a = st.byId(r.uid());
            if (a == null) {
                return fail(NO_USER, "用户不存在");
            }
            // Any non-zero super_agent blocks a new application.
            if (a.info.getIntValue("super_agent") != 0) {
                return fail("4008", "已提交过申请");
            }
            a.info.put("super_agent", 2); // 2 = 申请中, as ApplySuperAgentActivity reads it
            return ok(null);
        });
    }
}
