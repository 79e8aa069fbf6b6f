// Stand-in for the private web-WeChat client: the logged-in session's base info (its user).
package com.zenmeno.wechat.beans;

public class BaseInfo {
    private User user = new User();

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
