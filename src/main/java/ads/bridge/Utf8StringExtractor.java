/*
 * Decodes the ByteString passed as the first argument into a UTF-8 string for the caller.
 */
package ads.bridge;

import com.explorestack.protobuf.ByteString;

import java.util.ArrayList;

public final class Utf8StringExtractor implements Invoker {


    @Override
    public Object invoke(ArrayList args, CallContext context) {
        return ((ByteString) args.get(0)).toStringUtf8();
    }
}
