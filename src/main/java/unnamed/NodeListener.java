package unnamed;

/**
 * Something a SolverNode notifies when it resolves (ConstraintLayout's analyzer Dependency).
 */
public interface NodeListener {
    void update(NodeListener node);
}
