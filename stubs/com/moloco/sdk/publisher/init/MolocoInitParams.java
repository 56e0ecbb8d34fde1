// Stand-in for Moloco's MolocoInitParams class.
package com.moloco.sdk.publisher.init;

public class MolocoInitParams {
}
