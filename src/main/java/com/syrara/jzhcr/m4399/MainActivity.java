/*
 * Runs the Unity game activity and, on creation, sets up the ad manager singleton, hands it to the
 * static SDKProxy bridge, then starts Umeng analytics.
 */
package com.syrara.jzhcr.m4399;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayerActivity;
import com.yb.plugin.SDKProxy;

public class MainActivity extends UnityPlayerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化广告系统
        AdManager.GetInstance().Init(this);

        //初始化YBSDK
        SDKProxy.Init(AdManager.GetInstance());

        Log.d("MainActivity", "<----------------------启动----------------------->");

        // Umeng setup runs last, after the ad manager is initialized and given to the proxy.
        InitUm(this);
    }

    //友盟
    void InitUm(Activity context)
    {
        String AppKey = "YOUR_UMENG_APP_KEY";
        //友盟统计组件SDK初始化
        UMConfigure.init(context, AppKey,"Taptap",UMConfigure.DEVICE_TYPE_PHONE, null);
        Log.d("InitUm AppId: " , AppKey);

        // AUTO mode makes Umeng record activity page views itself, so no manual page calls are
        // needed.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }
}
