// Stand-in for the MultiSDK framework's user bean.
package com.dralevex.sdk.beans;

public class UserInfo {

    private String uid, token;

    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
