// Stand-in for Google Mobile Ads' AdListener callback base class.
package com.google.android.gms.ads;

public abstract class AdListener {
    public AdListener() {}
}
