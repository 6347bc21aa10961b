/*
 * Read-only holder for the server's latest release data: version strings, download URL and change
 * notes. It exposes only getters and has no setters or constructor arguments.
 */
package com.elriren.buyernote.mvvm.ui.util.update;

/**
 * 服务器上的最新版本信息
 */
public class VersionBean {
    private String version;//最新版本号
    private String minVersion;//最低可用版本号，低于它强制升级
    private String version_name;
    private String downloadurl;
    private String detail;//更新内容

    public String getVersion() {
        return version;
    }

    public String getMinVersion() {
        return minVersion;
    }

    public String getVersion_name() {
        return version_name;
    }

    public String getDownloadurl() {
        return downloadurl;
    }

    public String getDetail() {
        return detail;
    }
}
