// Stand-in for Smaato's VastParsingResult class.
package com.smaato.sdk.video.ad;

public class VastParsingResult {
    public Object vastScenario;
}
