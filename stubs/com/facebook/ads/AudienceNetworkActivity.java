// Stand-in for Meta Audience Network's AudienceNetworkActivity activity.
package com.facebook.ads;

public class AudienceNetworkActivity {
}
