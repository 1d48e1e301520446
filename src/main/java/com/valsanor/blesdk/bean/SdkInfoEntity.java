/*
 * Holds SDK description strings: vendor, version and release time.
 */
package com.valsanor.blesdk.bean;

public class SdkInfoEntity {
    //sdk 生产厂家
    private String vendor;
    //版本号
    private String sdk_ver;
    //发布时间
    private String release_time;

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getSdk_ver() {
        return sdk_ver;
    }

    public void setSdk_ver(String sdk_ver) {
        this.sdk_ver = sdk_ver;
    }

    public String getRelease_time() {
        return release_time;
    }

    public void setRelease_time(String release_time) {
        this.release_time = release_time;
    }
}
