// Stand-in for Tencent GDT's SDKStatus class.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    private static String integrationSDKVersion;
    public static String getIntegrationSDKVersion() { return integrationSDKVersion; }
}
