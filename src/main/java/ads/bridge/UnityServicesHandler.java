/*
 * Exposes a fixed set of Unity Ads SDK calls to the bridge, one Invoker instance per call, with
 * the int given at construction picking which call invoke performs on its argument list. The calls
 * read or set banner listeners, read game and placement ids, and turn a name string into a
 * WebRequestEvent or WebViewEventCategory constant. They also swap or read the current WebViewApp
 * and read fields of AdObject, DiagnosticEvent and UnityAdsLoadOptions. A type outside 0 to 17
 * returns the global Unity Ads listener. The bridge passed to the constructor is not kept.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;
import com.unity3d.ads.core.data.model.AdObject;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.core.properties.ClientProperties;
import com.unity3d.services.core.request.WebRequestEvent;
import com.unity3d.services.core.webview.WebViewApp;
import com.unity3d.services.core.webview.WebViewEventCategory;

import gatewayprotocol.v1.DiagnosticEventRequestOuterClass;

import java.util.ArrayList;

public final class UnityServicesHandler implements Invoker {
    /**
     * The operation index, fixed per instance: 0 to 17 select a case in invoke, and any other
     * value falls to the default branch.
     */
    public final int type;

    public UnityServicesHandler(AbstractBridge bridge, int i) {
        this.type = i;
    }

    /**
     * Reached only from the default branch of invoke; args and context are ignored.
     */
    private final Object getUnityAdsListener(ArrayList args, CallContext context) {
        return UnityAds.getListener();
    }

    @Override
    public final Object invoke(ArrayList args, CallContext context) {
        // Arguments are cast by position without checks, so a list that is too short or holds the
        // wrong type throws instead of returning null.
        switch (type) {
            case 0:
                return StringFog.decrypt("", "");
            case 1:
                return StringFog.decrypt("", "");
            case 2:
                ((BannerView) args.get(0)).setListener((BannerView.IListener) args.get(1));
                return null;
            case 3:
                return ((BannerView) args.get(0)).getListener();
            case 4:
                // Cases 4 and 13 return the same value.
                return ClientProperties.getGameId();
            case 5:
                return ((BannerView) args.get(0)).getPlacementId();
            case 6:
                {
                    // Maps the event name to a WebRequestEvent
                    int i = 0;
                    String value = (String) args.get(0);
                    // The hash is only a quick first test; equals confirms the text, since
                    // different strings can share a hash. A null name throws here.
                    int hashCode = value.hashCode();
                    if (hashCode != 183181625) {
                        if (hashCode == 2066319421 && value.equals(StringFog.decrypt("", ""))) {
                            i = 1;
                        } else {
                            i = -1;
                        }
                    } else if (!value.equals(StringFog.decrypt("", ""))) {
                        i = -1;
                    }
                    // i is 0 when the first name matched, giving COMPLETE; 1 when the second
                    // matched, giving FAILED; and -1 for any other name, giving null.
                    return i != 0 ? i != 1 ? null : WebRequestEvent.FAILED : WebRequestEvent.COMPLETE;
                }
            case 7:
                // Installing the wrapper as the current app routes every event Unity sends through
                // UnityWebApp.sendEvent; args[0] must already be a UnityWebApp.
                WebViewApp.setCurrentApp((UnityWebApp) args.get(0));
                return null;
            case 8:
                {
                    // Maps the category name to a WebViewEventCategory
                    int i = 0;
                    String value = (String) args.get(0);
                    // The first switch turns the name into an index from 0 to 8, or -1 when the
                    // hash matches no case or the text differs from the expected one. The second
                    // switch turns that index into the enum constant.
                    switch (value.hashCode()) {
                        case -1810696374:
                            if (value.equals(StringFog.decrypt("", ""))) {
                                i = 8;
                                break;
                            }
                            i = -1;
                            break;
                        case -1166291365:
                            if (value.equals(StringFog.decrypt("", ""))) {
                                i = 6;
                                break;
                            }
                            i = -1;
                            break;
                        case -276710660:
                            if (value.equals(StringFog.decrypt("", ""))) {
                                i = 1;
                                break;
                            }
                            i = -1;
                            break;
                        case -54373961:
                            if (value.equals(StringFog.decrypt("", ""))) {
                                i = 5;
                                break;
                            }
                            i = -1;
                            break;
                        case 63879010:
                            if (value.equals(StringFog.decrypt("", ""))) {
                                i = 4;
                                break;
                            }
                            i = -1;
                            break;
                        case 1167718561:
                            if (value.equals(StringFog.decrypt("", ""))) {
                                i = 7;
                                break;
                            }
                            i = -1;
                            break;
                        case 1813675631:
                            if (value.equals(StringFog.decrypt("", ""))) {
                                i = 2;
                                break;
                            }
                            i = -1;
                            break;
                        case 1815350732:
                            if (value.equals(StringFog.decrypt("", ""))) {
                                i = 3;
                                break;
                            }
                            i = -1;
                            break;
                        case 1926303783:
                            // The matching name leaves i at its initial 0, which the second switch
                            // maps to ADUNIT.
                            if (value.equals(StringFog.decrypt("", ""))) {
                                break;
                            }
                            i = -1;
                            break;
                        default:
                            i = -1;
                            break;
                    }
                    WebViewEventCategory category;
                    switch (i) {
                        case 0:
                            category = WebViewEventCategory.ADUNIT;
                            break;
                        case 1:
                            category = WebViewEventCategory.VIDEOPLAYER;
                            break;
                        case 2:
                            category = WebViewEventCategory.REQUEST;
                            break;
                        case 3:
                            category = WebViewEventCategory.RESOLVE;
                            break;
                        case 4:
                            category = WebViewEventCategory.CACHE;
                            break;
                        case 5:
                            category = WebViewEventCategory.CONNECTIVITY;
                            break;
                        case 6:
                            category = WebViewEventCategory.STORAGE;
                            break;
                        case 7:
                            category = WebViewEventCategory.BROADCAST;
                            break;
                        case 8:
                            category = WebViewEventCategory.LIFECYCLE;
                            break;
                        default:
                            // An unknown name yields null rather than an exception.
                            category = null;
                            break;
                    }
                    return category;
                }
            case 9:
                // The token is returned as a plain byte array rather than the object the AdObject
                // holds.
                return ((AdObject) args.get(0)).getTrackingToken().toByteArray();
            case 10:
                return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) args.get(0)).getStringTagsMap();
            case 11:
                return WebViewApp.getCurrentApp();
            case 12:
                return ((DiagnosticEventRequestOuterClass.DiagnosticEvent) args.get(0)).getPlacementId();
            case 13:
                return ClientProperties.getGameId();
            case 14:
                return ((UnityAdsLoadOptions) args.get(0)).getData();
            case 15:
                return ((AdObject) args.get(0)).getLoadOptions();
            case 16:
                return ((AdObject) args.get(0)).getPlacementId();
            case 17:
                return ((AdObject) args.get(0)).getOpportunityId();
            default:
                // Covers every type outside 0 to 17.
                return getUnityAdsListener(args, context);
        }
    }
}
