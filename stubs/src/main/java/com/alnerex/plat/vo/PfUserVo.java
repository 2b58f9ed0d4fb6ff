package com.alnerex.plat.vo;

/**
 * Stand-in for the older platform's user (stubs/): a row of the stand-in directory SSO_USER;
 * userName is the person's name (ALIAS), loginName the sign-in name, loginPassWord the unsalted
 * MD5 hex of the password.
 */
public class PfUserVo {
    private String userId;
    private String userName;
    private String loginName;
    private String mobilePhone;
    private String loginPassWord;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getLoginPassWord() {
        return loginPassWord;
    }

    public void setLoginPassWord(String loginPassWord) {
        this.loginPassWord = loginPassWord;
    }
}
