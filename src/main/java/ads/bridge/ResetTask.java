/*
 * Runs one of two clean-up actions on a candidate: mode 0 calls its reset, while any other mode,
 * such as 1 or -1, only empties its entries collection.
 */
package ads.bridge;

public final class ResetTask extends AsyncTask
{
    public final int mode;
    public final Candidate target;

    public ResetTask(final Candidate target, final int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void execute() {
        switch (this.mode) {
            case 0: {
                this.target.reset();
                return;
            }
            default: {
                this.target.entries.clear();
            }
        }
    }
}
