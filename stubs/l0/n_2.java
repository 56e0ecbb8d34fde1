// Stand-in for the event-dispatch task: hands the audio sink error to the listener.
package l0;

public final class n_2 implements Runnable {
    private final F0.J_2 dispatcher;
    private final Exception error;
    private final int kind;

    public n_2(F0.J_2 dispatcher, Exception error, int kind) {
        this.dispatcher = dispatcher;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        dispatcher.b.accept(error);
    }
}
