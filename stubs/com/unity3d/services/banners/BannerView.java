// Stand-in for the com.unity3d ads SDK's BannerView class.
package com.unity3d.services.banners;

public class BannerView {
    private BannerView.IListener listener;
    private Object placementId;
    public BannerView.IListener getListener() { return listener; }
    public Object getPlacementId() { return placementId; }
    public void setListener(BannerView.IListener listener) { this.listener = listener; }

    public interface IListener {
    }
}
