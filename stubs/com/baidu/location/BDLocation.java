// Plain stand-in for Baidu location's BDLocation: this host has no location device or service, so
// a location has no fix and no address.
package com.baidu.location;

public class BDLocation {
    public String getProvince() {
        return null;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }
}
