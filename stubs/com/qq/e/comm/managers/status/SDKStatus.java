// Stand-in for Tencent GDT's SDKStatus class.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    private static final String integrationSDKVersion = "4.600.1470";
    public static String getIntegrationSDKVersion() { return integrationSDKVersion; }
}
