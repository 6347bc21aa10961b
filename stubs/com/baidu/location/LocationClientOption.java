// Plain stand-in for Baidu location's LocationClientOption: the options are taken and not used,
// as no location is ever fixed here.
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode {Hight_Accuracy}

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }

    public void setIsNeedAddress(boolean isNeed) {
    }

    public void setOpenGps(boolean open) {
    }

    public void setLocationNotify(boolean notify) {
    }

    public void setIsNeedLocationDescribe(boolean isNeed) {
    }

    public void setIsNeedLocationPoiList(boolean isNeed) {
    }

    public void setIgnoreKillProcess(boolean ignore) {
    }

    public void SetIgnoreCacheException(boolean ignore) {
    }

    public void setEnableSimulateGps(boolean enable) {
    }
}
