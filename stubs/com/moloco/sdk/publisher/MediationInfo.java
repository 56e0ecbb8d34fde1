// Stand-in for Moloco's MediationInfo class.
package com.moloco.sdk.publisher;

public class MediationInfo {
}
