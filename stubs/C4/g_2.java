// Stand-in for a coroutine resume task posted to a Handler.
package C4;

public final class g_2 implements Runnable {
    private final Runnable block;

    public g_2(Runnable block) {
        this.block = block;
    }

    @Override
    public void run() {
        block.run();
    }
}
