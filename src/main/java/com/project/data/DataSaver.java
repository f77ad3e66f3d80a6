/*
 * Keeps one shared, lazily created instance that holds the host activity, Unity player and
 * context, and reports the device model and app version. The version methods read package info
 * through MainActivityContext, so it must be set before they are called. On a
 * NameNotFoundException they print the stack trace and return "1.0" or 1.
 */
package com.project.data;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.unity3d.player.UnityPlayer;

public class DataSaver {

    /**
     * Creates the instance on first call and returns that same one afterwards.
     */
    static public DataSaver instance() {
        if (m_instance == null) m_instance = new DataSaver();
        return m_instance;
    }

    public Activity             MainActivity;
    public UnityPlayer          MainUnityPlayer;
    public Context              MainActivityContext;


    public static DataSaver         m_instance = null;

    public String GetDeviceModel(){
        return Build.MODEL;
    }
    /**
     * Shared by both version methods and overwritten on each call.
     */
    PackageInfo pInfo;
    public String GetVersionNumber(){
        try {
            pInfo = MainActivityContext.getPackageManager().getPackageInfo(MainActivityContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "1.0";
        }
        return pInfo.versionName;
    }
    public int GetVersionCode(){
        try {
            pInfo       = MainActivityContext.getPackageManager().getPackageInfo(MainActivityContext.getPackageName(), 0);
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();return 1;
        }
        return pInfo.versionCode;
    }

}
