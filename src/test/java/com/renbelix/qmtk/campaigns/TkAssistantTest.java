package com.renbelix.qmtk.campaigns;

import com.renbelix.qmtk.R;
import com.renbelix.qmtk.Screens;
import com.renbelix.qmtk.View.Activity.TKHelperMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

import static com.renbelix.qmtk.ServerRule.waitFor;
import static org.junit.Assert.assertEquals;

/** J79-J80: the TK assistant's goods pool. */
@RunWith(RobolectricTestRunner.class)
public class TkAssistantTest extends Base {

    /** J79 then J80: a goods is added to the send pool, reviewed, and deleted once ticked. */
    @Test
    public void goodsAddedToThePoolAreReviewedAndDeleted() {
        Store.Acct a = login();
        TKHelperMainActivity tk = start(TKHelperMainActivity.class);
        waitFor(() -> tk.findViewById(R.id.tv_btn_addsendPool) != null);
        tk.findViewById(R.id.tv_btn_addsendPool).performClick();
        waitFor(() -> "添加到群发库成功".equals(Screens.toast()));
        assertEquals(1, a.tkPool.size());

        Screens.click(tk, R.id.ll_tk_suregoods);
        waitFor(() -> tk.findViewById(R.id.tv_btn_deleall) != null);
        Screens.click(tk, R.id.tv_btn_deleall);
        assertEquals("未选中任何商品", Screens.toast());
        Screens.click(tk, R.id.tv_btn_chooseall);
        waitFor(() -> {
            Screens.click(tk, R.id.tv_btn_deleall);
            return a.tkPool.isEmpty();
        });
    }
}
