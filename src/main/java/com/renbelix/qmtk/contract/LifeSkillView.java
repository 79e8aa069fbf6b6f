/*
 * Both callbacks take LifeSkillDataBean, as ApiClient.getLifeSkill and getLSVagueSearch share it.
 */
package com.renbelix.qmtk.contract;

import com.renbelix.qmtk.Bean.LifeSkillDataBean;

public interface LifeSkillView {

    public void getLifeSkillData(LifeSkillDataBean bean);
    public void getSkillVagueSearchData(LifeSkillDataBean bean);
}
