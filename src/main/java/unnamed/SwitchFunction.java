/*
 * One class implementing several single-method interfaces. $type is fixed at construction and
 * selects which body runs, and apply, extract and then each switch on it. apply reads a property
 * of a database or statement, or hands a crash report to the report sender. extract and then pass
 * a Context or a config result to static helpers of FirebaseCommonRegistrar and
 * FirebaseRemoteConfig, and countLength ignores $type. The argument must match the type chosen for
 * that $type, or the cast throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class SwitchFunction implements MapFunction, TextInputLayout.LengthCounter, LibraryVersionComponent.VersionExtractor, Transformer, SuccessContinuation {
    public final int $type;

    public SwitchFunction(int type) {
        this.$type = type;
    }

    /**
     * Types 0 to 4 read from a SqlDatabase and types 5 and 6 run a SqlStatement. Any other $type
     * falls through to the default branch and casts obj to CrashlyticsReport.
     */
    public Object apply(Object obj) {
        switch ($type) {
            case 0:
                return ((SqlDatabase) obj).isReadOnly();
            case 1:
                return ((SqlDatabase) obj).isWriteAheadLoggingEnabled();
            case 2:
                return ((SqlDatabase) obj).getAttachedDbs();
            case 3: {
                // Returns null for any database, though the cast still rejects an argument that is
                // not a SqlDatabase.
                SqlDatabase database = (SqlDatabase) obj;
                return null;
            }
            case 4:
                return ((SqlDatabase) obj).getPath();
            case 5:
                return ((SqlStatement) obj).executeInsert();
            case 6:
                return ((SqlStatement) obj).executeUpdateDelete();
            default:
                return DataTransportCrashlyticsReportSender.a((CrashlyticsReport) obj);
        }
    }

    /**
     * Works the same for every $type and delegates to TextInputLayout.a.
     */
    public int countLength(Editable editable) {
        return TextInputLayout.a(editable);
    }

    /**
     * Types 8, 9 and 10 map to helpers b, c and d, and any other $type uses a. All of them take a
     * Context.
     */
    public String extract(Object obj) {
        switch ($type) {
            case 8:
                return FirebaseCommonRegistrar.b((Context) obj);
            case 9:
                return FirebaseCommonRegistrar.c((Context) obj);
            case 10:
                return FirebaseCommonRegistrar.d((Context) obj);
            default:
                return FirebaseCommonRegistrar.a((Context) obj);
        }
    }

    /**
     * Type 13 expects a ConfigContainer. Type 14 and any other $type expect a FetchResponse,
     * handled by a and c respectively.
     */
    public Task then(Object obj) {
        switch ($type) {
            case 13:
                return FirebaseRemoteConfig.e((ConfigContainer) obj);
            case 14:
                return FirebaseRemoteConfig.a((ConfigFetchHandler.FetchResponse) obj);
            default:
                return FirebaseRemoteConfig.c((ConfigFetchHandler.FetchResponse) obj);
        }
    }
}
