// Stand-in for the output side of a media player library's asynchronous codec adapter.
package media;

public interface OutputHandler {
    void releaseOutput();
}
