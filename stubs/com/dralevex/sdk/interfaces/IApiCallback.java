// Stand-in for the MultiSDK framework's callback from its login-verification server.
package com.dralevex.sdk.interfaces;

public interface IApiCallback {
    void doSucess(Object object);
}
