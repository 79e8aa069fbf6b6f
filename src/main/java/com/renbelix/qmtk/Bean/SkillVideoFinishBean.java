/*
 * Holds a single finish flag set at construction; with no empty constructor, every instance needs
 * a value.
 */
package com.renbelix.qmtk.Bean;

public class SkillVideoFinishBean {

    private boolean finish;

    public SkillVideoFinishBean(boolean finish) {
        this.finish = finish;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }
}
