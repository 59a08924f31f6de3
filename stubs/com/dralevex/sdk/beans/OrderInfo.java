// Stand-in for the MultiSDK framework's order bean, filled by the game.
package com.dralevex.sdk.beans;

public class OrderInfo {

    private String money, productName, serverId, roleId, uid, orderId, productId, roleName,
            roleLevel, cpOrderId, extString, productDesc, serverName, count;

    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public String getProductName() { return productName; }
    public void setProductName(String productName) { this.productName = productName; }
    public String getServerId() { return serverId; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public String getRoleLevel() { return roleLevel; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public String getCpOrderId() { return cpOrderId; }
    public void setCpOrderId(String cpOrderId) { this.cpOrderId = cpOrderId; }
    public String getExtString() { return extString; }
    public void setExtString(String extString) { this.extString = extString; }
    public String getProductDesc() { return productDesc; }
    public String getServerName() { return serverName; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
}
