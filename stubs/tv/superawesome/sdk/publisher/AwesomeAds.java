// Stand-in for SuperAwesome's AwesomeAds class.
package tv.superawesome.sdk.publisher;

public class AwesomeAds {
}
