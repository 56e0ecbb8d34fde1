// Stand-in for Mintegral's MIntegralSDK class.
package com.mintegral.msdk;

public class MIntegralSDK {
}
