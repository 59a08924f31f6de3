/*
 * Implements GM core's ISDKUser for a third-party Platform as a lazily created singleton. Most
 * actions post a Runnable to the UI thread of SDKCentral's activity and call Platform from there.
 * login reaches Platform only when this object is not already marked logged in and SDKCentral
 * reports that init succeeded. Login state is held in mIsLogin and mUserInfo. loginVerify sets the
 * flag and sends result code 200 with uid, nickname and token read from mUserInfo, so setUserInfo
 * must be called first. logout clears both fields. showAd, showShare, bindVisitor, creatRole and
 * overBeginnerGuide have empty bodies.
 */
package com.gm88.thirdskeleton;

import com.game.sdk.Platform;
import com.gm88.gmcore.SDKUserInfo;
import com.gm88.gmcore.core.ISDKUser;
import com.gm88.gmutils.SDKLog;

import org.json.JSONObject;

/**
 * SDKUser单例类，服务于对外内部
 * 提供接口：login(),logout(),isLogin(),showToolBar(),hideToolBar(),antiAddiction(),registRealName(),overBeginnerGuide(),creatRole()
 */
public class SDKUser implements ISDKUser {

    private static SDKUser mInstance = null;
    private SDKUser() {
    }
    /**
     * Class.toString adds a "class " prefix, so the tag is "class com.gm88.thirdskeleton.SDKUser".
     */
    private static final String TAG = SDKUser.class.toString();
    public static SDKUser getInstance() {
        if (SDKUser.mInstance == null) {
            SDKUser.mInstance = new SDKUser();
        }
        return SDKUser.mInstance;
    }
    @Override
    public void showAd(String adType, String adParam) {

    }
    @Override
    public void showShare(String shareType, String shareParam) {

    }

    private SDKUserInfo mUserInfo = null;
    //游戏是否登录状态
    private boolean mIsLogin = false;

    @Override
    public void bindVisitor() {
        //TODO 第三方游客绑定，请遵照第三方对外功能接口
    }

    @Override
    public void login() {
        //TODO 第三方登录，请遵照第三方对外功能接口
        //调用登陆之前需要先调用初始化
        SDKLog.d(TAG, "start login...");
        SDKCentral.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Checks this object's own flag, not Platform's. Only loginVerify or setmIsLogin
                // set it to true.
                if (isLogin()) {
                    SDKLog.d(TAG, "islogin...");
                } else {
                    //判断是否已经走了初始化
                    if (SDKCentral.getInstance().isInitSucc()) {
                        Platform.getInstance().login();
                    }else {
                        // The login request is dropped, not queued, so the caller must call login
                        // again after init succeeds.
                        SDKLog.d(TAG, "请初始化成功后再调用登录...");
                    }
                }
            }
        });
    }

    @Override
    public void logout() {
        //TODO 第三方登出，请遵照第三方对外功能接口
        SDKLog.d(TAG, "logout...");
        //先走登出sdk再走页面退出login界面
        SDKCentral.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unlike login, this checks Platform's own login state.
                if (Platform.getInstance().isLogin()) {
                    Platform.getInstance().logout();
                }
            }
        });
        //清空用户数据
        clearUserInfo();
    }

    @Override
    public void loginSwitch() {
        //TODO 第三方切换账号，请遵照第三方对外功能接口
        SDKLog.d(TAG, "loginSwitch...");
        SDKCentral.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //判断是否已经登录，如果已经是登录状态则进入
                if (Platform.getInstance().isLogin()) {
                    // Nothing happens when Platform reports that no user is logged in.
                    Platform.getInstance().loginSwitch();
                }
            }
        });
    }

    @Override
    public boolean isLogin() {
        //TODO 第三方登录状态，请遵照第三方对外功能接口
        return this.mIsLogin;
    }

    /**
     * Lets outside code set the login flag directly, without going through loginVerify or logout.
     */
    public void setmIsLogin(boolean mIsLogin) {
        this.mIsLogin = mIsLogin;
    }

    @Override
    public void showUserCenter() {
        //TODO 第三方登录之后的用户中心，请遵照第三方对外功能接口
        SDKLog.d(TAG, "showUserCenter... ");
        //所有结束通知都要走主线程，SDK内部控制的
        SDKCentral.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public SDKUserInfo getUserInfo() {
        return mUserInfo;
    }

    @Override
    public void creatRole() {
        //TODO 第三方创建角色，请根据第三方功能自行添加
    }

    @Override
    public void overBeginnerGuide() {
        //TODO 第三方新手引导结束，请根据第三方功能自行添加
    }

    @Override
    public void realNameCheck() {
        //TODO 第三方的实名认证接口，请根据第三方功能自行选择对外接口
        //走实名认证
        SDKCentral.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // realNameCheck and antiAddiction both end in the same Platform real-name check.
                Platform.getInstance().realNameCheck();
            }
        });
    }

    @Override
    public void setUserInfo(SDKUserInfo userInfo) {
        //TODO 第三方设置用户数据，请遵照第三方对外功能接口
        mUserInfo = userInfo;
    }

    private void clearUserInfo() {
        //TODO 第三方清空用户数据，请遵照第三方对外功能接口
        mUserInfo = null;
        mIsLogin = false;
    }

    @Override
    public void registRealName() {
        //TODO 第三方的实名认证接口，请根据第三方功能自行选择对外接口
        SDKLog.d(TAG, "registRealName...");
    }

    @Override
    public void antiAddiction() {
        //TODO 第三方的防沉迷接口，请根据第三方功能自行选择对外接口
        //打开防沉迷后请游戏走实名接口与实名返回接口
        SDKCentral.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Platform.getInstance().realNameCheck();
            }
        });
    }

    @Override
    public void showToolBar() {
        //TODO 第三方悬浮窗显示工具条，请遵照第三方功能接口自行添加
        SDKLog.d(TAG, "showToolBar...");
        SDKCentral.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // hideToolBar has no matching Platform call, and its Runnable is empty.
                Platform.getInstance().startFloatView(SDKCentral.getActivity());
            }
        });
    }

    @Override
    public void hideToolBar() {
        //TODO 第三方悬浮窗隐藏工具条，请遵照第三方功能接口自行添加
        SDKLog.d(TAG, "hideToolBar...");
        SDKCentral.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void loginVerify() {
        SDKLog.d(TAG, "start to loginVerify...");
        // The flag is set before the JSON is built. It stays true even if building the JSON fails.
        mIsLogin = true;
        //TODO 登录验证成功后的返回，参照文档
        JSONObject callbackResult = new JSONObject();
        try {
            // If mUserInfo is null, the uid line throws a NullPointerException that the catch
            // below handles. The callback then still goes out, carrying only {"status":true}.
            callbackResult.put("status", true);
            //TODO 服务器返回的
            callbackResult.put("uid", mUserInfo.getGmUserUid());
            //TODO 服务器可能有返回，也可能没有返回，也可能为空字符串，接口由于提供者提供，该字段是服务器返回的名字
            callbackResult.put("nickname", mUserInfo.getGmUserName());
            //TODO 服务器返回的token
            callbackResult.put("token", mUserInfo.getGmUserToken());
        } catch (Exception e) {
            SDKLog.w(TAG, "build login callback result error, ", e);
        }
        SDKLog.w(TAG, callbackResult.toString());
        // 200：登录成功回调
        SDKCentral.makeCallBack(200, callbackResult.toString());
    }
}
