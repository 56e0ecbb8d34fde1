// Stand-in for Moloco's AdFormatType class.
package com.moloco.sdk.publisher;

public class AdFormatType {
}
