/*
 * Receivers for WeChat binding: a registration check, getwechat_id with a WxCodeBean as in
 * ThirdPartyLoginCallback, and the bind result.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.BoundWxResultBean;
import com.renbelix.qmtk.Bean.JudgeWeChatBean;
import com.renbelix.qmtk.Bean.WxCodeBean;

public interface WeChatBindCallback {

    public void JudgeWeChatIsRegister(JudgeWeChatBean bean);

    public void getwechat_id(WxCodeBean bean);

    public void BoundWxResultData(BoundWxResultBean bean);
}
