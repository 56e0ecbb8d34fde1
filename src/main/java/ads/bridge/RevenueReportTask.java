/*
 * Task that sends one mediation revenue event, built by MediationRevenueReporter.buildRevenueJson,
 * through the owner's controller; any mode other than 0 also sets the owner's initialized flag.
 */
package ads.bridge;

import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Collections;

public final class RevenueReportTask extends AsyncTask {
    public final int mode;
    public final MediationRevenueReporter owner;
    public final ISAdQualityCustomMediationRevenue revenue;

    public RevenueReportTask(MediationRevenueReporter owner, ISAdQualityCustomMediationRevenue revenue, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
        this.revenue = revenue;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0:
                this.owner.controller.sendEvents(StringFog.decrypt("", ""), Collections.singletonList(MediationRevenueReporter.buildRevenueJson(this.owner, revenue)));
                return;
            default:
                this.owner.controller.sendEvents(StringFog.decrypt("", ""), Collections.singletonList(MediationRevenueReporter.buildRevenueJson(this.owner, revenue)));
                // The flag is set only after sendEvents returns, so it stays false if sending
                // throws.
                this.owner.initialized = true;
                return;
        }
    }
}
