package unnamed;

/**
 * Base class of ArchTaskExecutor (arch core's TaskExecutor); it adds nothing.
 */
public abstract class TaskExecutorBase {
}
