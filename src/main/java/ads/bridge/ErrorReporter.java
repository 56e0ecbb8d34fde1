/*
 * Builds a multi-line diagnostic message from the tag, version, platform, user and module fields
 * and writes it to the Android log. Callers fill the public fields first, then call report with a
 * severity. report stores the severity, decides whether to log at all and assembles the header,
 * version, module and severity lines. For severities other than DEBUG and INFO it adds the text
 * from buildDetail and logs a warning; DEBUG and INFO go through AdLog's info logging instead.
 */
package ads.bridge;

import android.util.Log;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;


public final class ErrorReporter {
    public static final String PLACEHOLDER = StringFog.decrypt("", "");
    public DetailLevel detail = DetailLevel.BASIC;
    public String moduleName;
    public String moduleVersion;
    public String platform;
    public LogSeverity severity = LogSeverity.DEFAULT;
    public String tag;
    public String userId;
    public String versionName;

    public ErrorReporter(String tag) {
        this.tag = tag;
    }

    /**
     * Maps the detail level's ordinal to a fixed text; ordinal 1 formats in tag, versionName and
     * platform, ordinal 2 only the first two. Null, ordinal 0 or anything above 5 gives null, so
     * report adds no detail line.
     */
    public final String buildDetail(DetailLevel detail) {
        if (detail != null) {
            int ordinal = detail.ordinal();
            if (ordinal == 1) {
                return String.format(StringFog.decrypt("", ""), this.tag, this.versionName, this.platform);
            }
            if (ordinal == 2) {
                return String.format(StringFog.decrypt("", ""), this.tag, this.versionName);
            }
            if (ordinal == 3) {
                return StringFog.decrypt("", "");
            }
            if (ordinal == 4) {
                return StringFog.decrypt("", "");
            }
            if (ordinal == 5) {
                return StringFog.decrypt("", "");
            }
        }
        return null;
    }

    public final void report(LogSeverity severity) {
        this.severity = severity;
        // Only ONCE keeps the detail level set earlier; any other severity resets it to BASIC
        // before the message is built.
        if (severity != LogSeverity.ONCE) {
            this.detail = DetailLevel.BASIC;
        }
        // Ordinals 1 and 2 return without logging, as do 0 and anything above 5, so only ordinals
        // 3 to 5 produce output.
        switch (severity.ordinal()) {
            case 1:
            case 2:
                System.currentTimeMillis();
                return;
            case 3:
                System.currentTimeMillis();
                // falls through to the report
            case 4:
            case 5:
                break;
            default:
                return;
        }
        if (this.tag.equals(StringFog.decrypt("", ""))) {
            return;
        }
        StringBuilder message = new StringBuilder();
        StringBuilder headerLine = new StringBuilder();
        String header = AdUtils.format("", "", new StringBuilder().append(StringFog.decrypt("", "")).append(this.tag));
        // A set user id is appended to the header after a space.
        if (this.userId != null) {
            StringBuilder withUser = StringUtils.builderOf(header);
            header = StringUtils.appendAndBuild(this.userId, " ", withUser);
        }
        message.append(headerLine.append(StringUtils.builderOf(header)
                .append(StringFog.decrypt("", "")).toString())
                .append("\n").toString());
        String versionLine;
        if (this.tag != null && this.versionName != null) {
            // A versionName equal to PLACEHOLDER is replaced by a fixed text, except under INFO,
            // where it is printed as is.
            String version = this.versionName.equals(PLACEHOLDER) && this.severity != LogSeverity.INFO
                    ? StringFog.decrypt("", "") : this.versionName;
            versionLine = AdUtils.formatWith("", "", new StringBuilder().append(this.tag), version);
        } else {
            versionLine = null;
        }
        if (versionLine != null) {
            message.append(versionLine.concat("\n"));
        }
        String moduleLine = null;
        if (this.moduleName != null && this.moduleVersion != null) {
            moduleLine = StringFog.decrypt("", "") + this.moduleName
                    + StringFog.decrypt("", "") + this.moduleVersion;
        }
        if (moduleLine != null) {
            message.append(moduleLine.concat("\n"));
        }
        StringBuilder severityLine = new StringBuilder().append(StringFog.decrypt("", ""));
        LogSeverity current = this.severity;
        // ONCE is shown with a fixed label; other severities print their enum name.
        message.append(severityLine.append(current == LogSeverity.ONCE ? StringFog.decrypt("", "")
                : current.name()).append("\n").toString());
        if (this.severity != LogSeverity.DEBUG && this.severity != LogSeverity.INFO) {
            String detailText = buildDetail(this.detail);
            if (detailText != null) {
                message.append(StringFog.decrypt("", "") + detailText);
            }
            String text = message.toString();
            String logTag = StringFog.decrypt("", "");
            // With AdLog logging enabled the warning is always written; otherwise only when the
            // configured level allows WARNING.
            if (AdLog.isLoggingEnabled()) {
                Log.w(AdLog.getTag(logTag), text);
                return;
            }
            if (AdLog.getLogLevel().shouldPrintLog(ISAdQualityLogLevel.WARNING)) {
                Log.w(AdLog.getTag(logTag), text);
            }
        } else {
            String logTag = StringFog.decrypt("", "");
            AdLog.infoLog(logTag, logTag, message.toString(), true);
        }
    }
}
