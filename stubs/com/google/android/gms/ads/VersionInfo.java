// Stand-in for Google Mobile Ads' VersionInfo class.
package com.google.android.gms.ads;

public class VersionInfo {
}
