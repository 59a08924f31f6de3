// Stand-in for the MultiSDK framework's role bean, filled by the game.
package com.dralevex.sdk.beans;

public class RoleInfo {

    private String serverId, serverName, roleId, roleName, roleLevel, vip, gender, professionId,
            profession, partyId, partyName, moneyNum, roleCreateTime, roleLevelTime;

    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleLevel() { return roleLevel; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public String getVip() { return vip; }
    public void setVip(String vip) { this.vip = vip; }
    public String getGender() { return gender; }
    public String getProfessionId() { return professionId; }
    public String getProfession() { return profession; }
    public String getPartyId() { return partyId; }
    public String getPartyName() { return partyName; }
    public String getMoneyNum() { return moneyNum; }
    public void setMoneyNum(String moneyNum) { this.moneyNum = moneyNum; }
    public String getRoleCreateTime() { return roleCreateTime; }
    public String getRoleLevelTime() { return roleLevelTime; }
}
