package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.Date;

/** Stands in for Remote Config's ConfigFetchHandler (not served): the last fetch's outcome. */
public final class ConfigFetchHandler {
    public Date lastSuccessfulFetchTime;
    public boolean lastFetchFailed;

    /** Records whether the fetch started at fetchTime succeeded, and passes its task on. */
    public static Task recordFetchResult(ConfigFetchHandler handler, Date fetchTime, Task task) {
        handler.lastFetchFailed = !task.isSuccessful();
        if (task.isSuccessful()) {
            handler.lastSuccessfulFetchTime = fetchTime;
        }
        return task;
    }
}
