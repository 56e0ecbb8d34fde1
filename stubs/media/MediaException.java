// Stand-in for the media library's playback/parser exception (message, cause, container flag, data type).
package media;

public final class MediaException extends Exception {
    public final boolean contentIsMalformed;
    public final int dataType;

    public MediaException(String message, Throwable cause, boolean contentIsMalformed, int dataType) {
        super(message, cause);
        this.contentIsMalformed = contentIsMalformed;
        this.dataType = dataType;
    }
}
