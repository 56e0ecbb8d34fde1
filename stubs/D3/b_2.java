// Stand-in for Flutter's image-decoder header listener (decodes into software memory).
package D3;

import android.graphics.ImageDecoder;

public final class b_2 implements ImageDecoder.OnHeaderDecodedListener {
    private final Object decoder;

    public b_2(Object decoder) {
        this.decoder = decoder;
    }

    @Override
    public void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
