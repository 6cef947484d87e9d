/*
 * Base for work-cancellation tasks: run executes the subclass's doWork and reports SUCCESS or
 * FAILURE through the completer operation. cancelWorkById marks a work item, and all work that
 * depends on it, as cancelled in the database, breadth first. It then stops the item in the
 * processor and cancels it with each scheduler.
 */
package unnamed;

import androidx.work.Operation;
import androidx.work.WorkInfo;
import androidx.work.impl.OperationImpl;
import androidx.work.impl.Processor;
import androidx.work.impl.Scheduler;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.DependencyDao_Impl;
import androidx.work.impl.model.WorkSpecDao_Impl;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class CancelWorkRunnable implements Runnable {
    /**
     * Carries the outcome that run sets.
     */
    public final OperationImpl completer = new OperationImpl();

    public abstract void doWork();

    public static void cancelWorkById(@SuppressWarnings("NullableProblems") WorkManagerImpl workManager, @SuppressWarnings("NullableProblems") String id) {
        WorkDatabase workDatabase = workManager.getWorkDatabase();
        WorkSpecDao_Impl workSpecDao = (WorkSpecDao_Impl) workDatabase.workSpecDao();
        DependencyDao_Impl dependencyDao = (DependencyDao_Impl) workDatabase.dependencyDao();
        LinkedList<String> idsToProcess = new LinkedList<>();
        idsToProcess.add(id);

        // Cancel the work and, transitively, everything that depends on it
        while (true) {
            if (!idsToProcess.isEmpty()) {
                String currentId = idsToProcess.remove();
                WorkInfo.State state = workSpecDao.getState(currentId);
                // Finished work keeps its SUCCEEDED or FAILED state, and any other state becomes
                // CANCELLED.
                if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                    workSpecDao.setState(WorkInfo.State.CANCELLED, currentId);
                }
                // Dependents are queued even for finished work, so the whole chain is walked, and
                // an id reached along two paths is processed again.
                idsToProcess.addAll(dependencyDao.getDependentWorkIds(currentId));
                continue;
            }
            break;
        }

        // Only the requested id is stopped in the processor and the schedulers; its dependents
        // change only in the database.
        Processor processor = workManager.getProcessor();
        processor.stopAndCancelWork(id);

        Iterator<Scheduler> iterator = workManager.getSchedulers().iterator();
        while (iterator.hasNext()) {
            iterator.next().cancel(id);
        }
    }

    @Override
    public final void run() {
        try {
            doWork();
            completer.setState(Operation.SUCCESS);
        } catch (Throwable error) {
            // Any Throwable, errors included, becomes a FAILURE state instead of propagating.
            completer.setState(new Operation.State.FAILURE(error));
        }
    }
}
