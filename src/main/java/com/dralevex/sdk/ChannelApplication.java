/*
 * Application subclass that installs multidex before GM receives the base context, then starts
 * GM's application-level setup once the process creates the application.
 */
package com.dralevex.sdk;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.gm88.gmcore.GM;

public class ChannelApplication extends Application {

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Classes in secondary dex files cannot be loaded until this install runs, which is why it
		// comes before the GM call.
		MultiDex.install(this);
		GM.attachBaseContext(base);
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		/*
		 * GM 初始化
		 * */
		GM.initApplication(this);
	}
	
	
}
