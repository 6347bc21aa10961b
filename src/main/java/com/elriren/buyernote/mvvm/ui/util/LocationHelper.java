/*
 * Gets the device's province, city and district as one string through the Baidu LocationClient,
 * hands it to a caller's callback and caches it in a static field. A single lazily created
 * instance owns the client. getLocation stores the callback and either starts at once or, on API
 * 23 and above when permissions are not all granted, waits for onRequestPermissionsResult. Once an
 * address is cached, later requests answer from the cache without starting the client.
 * unRegisterLocationListener removes the listener and stops the client.
 */
package com.elriren.buyernote.mvvm.ui.util;

import android.Manifest;
import android.app.Activity;
import android.os.Build;
import android.support.annotation.MainThread;
import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.elriren.buyernote.app.BaseAppliction;
import com.elriren.tool.util.PermissionUtil;
import com.elriren.tool.util.ToastUtil;

public class LocationHelper {
    private static LocationHelper sInstance;
    public String[] permissionLocation = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};
    public LocationClient mLocationClient = null;
    private BDLocationListener myListener;
    /**
     * True while myListener is registered and the client started. It guards
     * unRegisterLocationListener against a second unregister and stop.
     */
    private boolean isRegister = false;
    private LocationAbstract locationAbstract;
    /**
     * Static, so the cached address outlives any one request and its callback. It is set only from
     * a non-empty result.
     */
    public static String address;


    private LocationHelper() {
        mLocationClient = new LocationClient(BaseAppliction.getContext());
    }

    /**
     * Creates the instance on first call with no locking, hence the main-thread annotation.
     */
    @MainThread
    public static LocationHelper getInstance() {
        if (sInstance == null) {
            sInstance = new LocationHelper();
        }
        return sInstance;
    }


    public void getLocation(Activity activity,LocationAbstract locationAbstract) {
        this.locationAbstract=locationAbstract;
        if (Build.VERSION.SDK_INT >= 23) {
            // When PermissionUtil reports that not all permissions are granted, nothing starts
            // here. Location then starts only through onRequestPermissionsResult(true).
            if (PermissionUtil.checkPermissionAllGranted(activity, permissionLocation, 43095)) {
                initLocation();
            }
        } else {
            initLocation();
        }
    }

    public void onRequestPermissionsResult(boolean isPass){
        if (isPass){
            initLocation();
        }else {
       // A denied permission only shows a toast, and the stored callback is not called.
       ToastUtil.ToastShow_Short("请开启定位权限");
        }
    }


    private void initLocation() {
        // A cached address answers the callback immediately and skips the SDK entirely.
        if (!TextUtils.isEmpty(address)) {
            locationAbstract.Location(address);
        } else {
            LocationClientOption option = new LocationClientOption();
            //设置定位模式，三种：Battery_Saving省电模式，Device_Sensors,设备模式，Hight_Accuracy高精度模式
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //设置返回定位结果是百度经纬度，默认值 gcj02
            option.setCoorType("bd09ll");
            //设置发起定位请求的间隔，int类型，单位ms如果设置为0，则代表单次定位，即仅定位一次，默认为0
            option.setScanSpan(0);
            //设置是否需要地址信息
            option.setIsNeedAddress(true);
            //设置是否使用gps，默认false
            option.setOpenGps(true);
            //设置是否当GPS有效时按照1S1次频率输出GPS结果，默认false
            option.setLocationNotify(true);
            //设置定位结果包含位置语义化信息，可以在BDLocation.getLocationDescribe获取，
            option.setIsNeedLocationDescribe(true);
            //设置是否需要poi结果，可以在BDLocation.getPoiList获取
            option.setIsNeedLocationPoiList(true);
            //设置是否在stop的时候杀死这个进程,默认不杀死,一般设置不杀死
            option.setIgnoreKillProcess(false);
            //设置是否忽略缓存异常
            option.SetIgnoreCacheException(false);
            //设置是否调试gps,默认false,即不能在调试器（studio,eclipse）里输出gps调试信息
            option.setEnableSimulateGps(false);
            mLocationClient.setLocOption(option);
            // Removes any earlier listener and stops the client first, so a repeated request never
            // leaves two listeners registered on the shared client.
            unRegisterLocationListener();
            myListener = new MyLocationListenner();
            isRegister = true;
            mLocationClient.registerLocationListener(myListener);  //注册监听函数
            mLocationClient.start();
        }

    }

    public void unRegisterLocationListener() {
        if (isRegister) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
            isRegister = false;

        }
    }

    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }


            // Null parts become empty strings before joining, so a missing city yields province
            // plus district rather than the text "null".
            String addr = orEmpty(location.getProvince()) + orEmpty(location.getCity()) + orEmpty(location.getDistrict());


            // Only a non-empty address is cached, but the callback still receives the empty string
            // when all three parts are missing.
            if (!TextUtils.isEmpty(addr)) {
                address = addr;
            }
            if (locationAbstract != null) {
                locationAbstract.Location(addr);
            }


        }

    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    public void setOnLocationAbstract(LocationAbstract locationAbstract) {
        this.locationAbstract = locationAbstract;
    }


    public interface LocationAbstract {
        void Location(String address);
    }
}
