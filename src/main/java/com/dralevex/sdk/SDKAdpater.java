/*
 * Connects the MultiSDK channel calls to GM core. init stores the activity, turns off MultiSDK's
 * own exit dialog, reads the channel config and installs one GmListener. That listener maps GM
 * message codes to MultiSDK callbacks for init, login, logout, pay, exit and real-name status.
 * login, pay, logout and exit only start a GM action, and their outcome arrives later through the
 * listener. pay saves orderId, cpOrderId and ext in fields, and the pay result cases read them
 * back, so only the most recent order is tracked.
 */
package com.dralevex.sdk;

import android.app.Activity;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.gm88.gmcore.GM;
import com.gm88.gmcore.GmListener;
import com.dralevex.sdk.beans.FcmInfo;
import com.dralevex.sdk.beans.OrderInfo;
import com.dralevex.sdk.beans.RoleInfo;
import com.dralevex.sdk.beans.UserInfo;
import com.dralevex.sdk.interfaces.IApiCallback;
import com.dralevex.sdk.interfaces.IFcmCallback;
import com.dralevex.sdk.utils.ChannelConfigInfo;
import com.dralevex.sdk.utils.SDKUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SDKAdpater {

    private static SDKAdpater adpater;
    Activity mContext;
    // 是否真实
    private boolean isReal = true;
    /**
     * Stays 0 until a real-name message arrives. It is then set to 0, 7, 17 or 18 depending on the
     * code.
     */
    private int age;//年龄
    /**
     * Written by pay and read by the 400/401/402 results. A second pay before the first result
     * overwrites them.
     */
    private String orderId,cpOrderId,ext;
    //读取游戏渠道 包名
    private ChannelConfigInfo configInfo;

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static SDKAdpater getInstance() {

        if(adpater == null) {
            adpater = new SDKAdpater();
        }

        return adpater;

    }

    public void init(Activity activity) {
        Log.i("MultiSDK","外部调用初始化====");
        mContext = activity;
        // MultiSDK is told not to show its own exit dialog. GM's quit flow, including message 501,
        // handles the exit prompt instead.
        MultiSDK.getInstance().setIsSupportExitDialog(false);
        configInfo = SDKUtils.getChannelConfigInfo(activity);
        // The listener is installed before GM.init, so the init result message already has a
        // receiver.
        GM.setListener(new GmListener() {
            @Override
            public void onCallBack(Message mMessage) {
                switch (mMessage.what) {
                    // 初始化成功
                    case 100:
                        String initSuccInfo = (String) mMessage.obj;
                        MultiSDK.getInstance().onInitSuccess();
                        showLog("初始化sdk成功回调  " + initSuccInfo);
                        break;
                    // 初始化失败
                    case 101:
                        // An init failure is only logged, and MultiSDK gets no callback for it.
                        String initFailInfo = (String) mMessage.obj;
                        showLog("初始化sdk失败回调  " + initFailInfo);
                        break;
                    // 登陆成功
                    case 200:
                        String loginInfo = (String) mMessage.obj;
                        //登陆回调登陆信息 包含uid,token,nickName(第三方暂时没有返回)
                        try {
                            // 这里做登陆验证，如果验证成功掉onLoginSucess
                            JSONObject object = new JSONObject(loginInfo);
                            String token = object.getString("token");
                            String uid = object.getString("uid");
                            Map<String,String> map = new HashMap<>();
                            map.put("uid",uid);
                            map.put("token",token);

                            // MultiSDK's onLoginSuccess fires later, from MultiSdkChannel's
                            // callback. The log line below therefore marks GM's login, not the
                            // completion of that step.
                            sdkLogin(map,activity);

                            showLog("登陆成功");

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        break;
                    // 登陆失败
                    case 201:
                        MultiSDK.getInstance().onLoginFailed("登陆失败");
                        showLog("登录失败");
                        break;
                    // 登陆取消
                    case 202:
                        MultiSDK.getInstance().onLoginCancel();
                        showLog("登陆取消");
                        break;
                    // 注销成功
                    case 300:
                        MultiSDK.getInstance().onLogoutSuccess();
                        showLog("注销成功");
                        break;
                    // 注销失败
                    case 301:
                        MultiSDK.getInstance().onLogoutFailed("注销失败");
                        showLog("注销失败");
                        break;
                    // 支付成功
                    case 400:
                        // These values come from the last pay call, not from the message.
                        MultiSDK.getInstance().onPaySuccess(orderId,cpOrderId,ext);
                        showLog("支付成功");
                        break;
                    // 支付失败
                    case 401:
                        MultiSDK.getInstance().onPayFailed(cpOrderId, "支付失败");
                        showLog("支付失败");
                        break;
                    // 支付取消
                    case 402:
                        MultiSDK.getInstance().onPayCancel(cpOrderId);
                        break;

                    // 退出成功
                    case 500:
                        MultiSDK.getInstance().onExitSuccess();
                        showLog("退出成功");
                        //代表退出sdk提供退出方法
                        android.os.Process.killProcess(android.os.Process.myPid());
                        break;

                    // 显示退出对话框
                    case 501:
                        GM.showQuitDialg();
                        break;

                    // 游戏账号实名制认证回调
                    case 609:
                        // obj is unboxed as an Integer code. Codes 600, 601, 602 and 604 set age
                        // to 0, 7, 17 and 18, and only 600 clears isReal. Any other code, such as
                        // 603, leaves both fields unchanged.
                        int realNameType = (Integer) mMessage.obj;
                        switch (realNameType) {
                            case 600://游戏账号实名未认证
                                age = 0;
                                //是否真实
                                isReal = false;
                                break;
                            case 601://游戏账号实名已认证 用户未成年  健康时间 + 防沉迷
                                age = 7;
                                //此处应该添加防沉迷回调 不做处理
                                break;
                            case 602://游戏账号实名已认证 用户未满17岁  健康时间
                                age = 17;
                                //防沉迷回调 不做处理
                                break;
                            case 604://实名制认证
                                age = 18;
                                break;
                            default:
                                break;
                        }

                        break;

                    default:
                        break;
                }

            }
        });
        //初始化
        GM.init(activity);
    }

    public void login(Activity activity) {
        Log.i("MultiSDK","外部调用登录====");
        GM.login();
    }

    public void pay(OrderInfo orderInfo, Activity activity) {

        // Money is parsed, scaled to cents, rounded, then integer-divided by 100, which leaves
        // whole units with the fraction dropped. For example, "6.99" becomes 698.99994, which
        // rounds to 699 and divides to 6; "12.5" becomes 12. A null or non-numeric money value
        // throws from parseFloat.
        int price = Math.round(Float.parseFloat(orderInfo.getMoney()) * 100)/100;
        String productName = orderInfo.getProductName();
        String serverId = orderInfo.getServerId();
        String roleid = orderInfo.getRoleId();
        // The uid is read but not used.
        orderInfo.getUid();

        orderId = orderInfo.getOrderId();
        String productId = orderInfo.getProductId();

        String role_name = orderInfo.getRoleName();
        String roleLevel = orderInfo.getRoleLevel();
        cpOrderId = orderInfo.getCpOrderId();
        ext = orderInfo.getExtString();

        String productDesc = orderInfo.getProductDesc();
        String serverName = orderInfo.getServerName();
        String count = orderInfo.getCount();

        // A null or empty count falls back to one item.
        if (count == null || "".equals(count))
            count = "1";
        Map<String, String> cpInfo = new HashMap<>();
        // 此处未按照接入文档 中参数排序 以工具为准
        cpInfo.put("productId", productId);
        cpInfo.put("productName", productName);
        cpInfo.put("productPrice", String.valueOf(price));
        cpInfo.put("productCount", count);
        cpInfo.put("productDesc", productDesc);
        // gm 按钻石消耗   // 长度超过2个就显示问号？？？
        cpInfo.put("coinName", "钻石");
        cpInfo.put("coinRate", "1");
        cpInfo.put("roleId", roleid);
        cpInfo.put("roleName", role_name);
        cpInfo.put("roleGrade", roleLevel);
        // Balance, VIP level and party name are fixed values, not taken from orderInfo.
        cpInfo.put("roleBalance", "");
        cpInfo.put("vipLevel", "0");
        cpInfo.put("partyName", "无");
        cpInfo.put("zoneId", serverId);
        cpInfo.put("zoneName", serverName);
        // The receipt field carries orderId, while cpOrderId is kept only for the result
        // callbacks.
        cpInfo.put("gameReceipts", orderId);
        GM.pay(cpInfo);
    }

    public void setRoleInfo(RoleInfo info, int type, Activity activity) {
        String serverId = info.getServerId();
        String serverName = info.getServerName();
        String roleId = info.getRoleId();
        String roleName = info.getRoleName();
        String levelup = info.getRoleLevel();
        String vip = info.getVip();
        // These getters are called, but their results are not used.
        info.getGender();//性别
        info.getProfessionId();//职业id
        info.getProfession();//职业名称
        info.getPartyId();//帮派id
        String partyname = info.getPartyName();//帮派名称
        String balance = info.getMoneyNum();//钻石数量
        String char_time = info.getRoleCreateTime();//创建角色时间
        String levelup_hours = info.getRoleLevelTime();// 等级变化时间
        Map<String,String> rolemap = new HashMap<>();

        // Maps the caller's type to GM's dataType. 2 stays "2", 3 becomes "1", and any other value
        // becomes "3"; for example, type 1 sends "3".
        if(type == 2) {

            rolemap.put("dataType","2");

        } else if(type == 3) {

            rolemap.put("dataType","1");

        } else {

            rolemap.put("dataType","3");

        }

        rolemap.put("roleId",roleId);
        rolemap.put("roleName",roleName);
        rolemap.put("roleLevel",levelup);
        rolemap.put("zoneId",serverId);
        rolemap.put("zoneName",serverName);
        rolemap.put("balance",balance);
        rolemap.put("partyName",partyname);
        rolemap.put("vipLevel",vip);
        rolemap.put("roleCTime",char_time);
        rolemap.put("roleLevelMTime",levelup_hours);

        GM.submitRoleInfo(rolemap);

    }

    public void logout(Activity activity) {
        Log.i("MultiSDK","外部调用登出====");
        GM.logout();
    }

    /**
     * switchAccount, showFloatWindow and hideFloatWindow do nothing, even though Gm88Channel
     * forwards calls to them.
     */
    public void switchAccount(Activity activity) {


    }

    public void showFloatWindow(Activity activity) {


    }

    public void hideFloatWindow(Activity activity) {


    }


    public void exit(Activity activity) {
        Log.i("MultiSDK","调用退出接口====");
        // The quit outcome comes back through the listener as message 500 or 501.
        GM.quit();
    }

    /**
     * Answers at once with fixed values: age 0, not real-name verified, game may resume, and the
     * uid taken from MultiSDK's current user. The age and isReal fields set by the listener are
     * not read here.
     */
    public void fcm(IFcmCallback fcmCallback, Activity activity) {

        FcmInfo fcInfo = new FcmInfo();
        fcInfo.setAge(0);
        fcInfo.setExt("");
        fcInfo.setRealName(false);
        fcInfo.setResumeGame(true);
        fcInfo.setUid(MultiSDK.getInstance().getUserInfo().getUid());
        fcmCallback.onSuccess(fcInfo);

    }

    protected void extendFunction(final Activity mContext, final int functionType, final Object paramsMap, Object extra) {
        // Shows the same "unsupported" toast for every function type.
        Toast.makeText(mContext, "不支持该功能", Toast.LENGTH_SHORT).show();
    }

    private void sdkLogin(Map<String, String> userInfoMap, final Activity mContext) {
        MultiSdkChannel.getInstance().sdkLogin(userInfoMap, mContext, new IApiCallback() {

            @Override
            public void doSucess(Object object) {
                MultiSDK.getInstance().onLoginSuccess((UserInfo) object);
            }
        });
    }

    public static void showLog(String msg) {
        Log.i("MultiSDK", msg);
    }
}
