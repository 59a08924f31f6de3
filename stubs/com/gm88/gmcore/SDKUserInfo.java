// Stand-in for GM88's SDK core: the signed-in account.
package com.gm88.gmcore;

public class SDKUserInfo {

    private String gmUserUid, gmUserName, gmUserToken;

    public String getGmUserUid() { return gmUserUid; }
    public void setGmUserUid(String gmUserUid) { this.gmUserUid = gmUserUid; }
    public String getGmUserName() { return gmUserName; }
    public void setGmUserName(String gmUserName) { this.gmUserName = gmUserName; }
    public String getGmUserToken() { return gmUserToken; }
    public void setGmUserToken(String gmUserToken) { this.gmUserToken = gmUserToken; }
}
