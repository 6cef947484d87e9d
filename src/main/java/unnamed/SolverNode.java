package unnamed;

import java.util.ArrayList;

/**
 * A value of a MeasureRun that resolves once and then notifies its dependents (ConstraintLayout's
 * analyzer DependencyNode, whose fields are not public).
 */
public class SolverNode {
    public enum Kind { HORIZONTAL_DIMENSION, VERTICAL_DIMENSION }

    public final MeasureRun run;
    public Kind kind;
    public boolean resolved;
    public int value;
    public final ArrayList<NodeListener> dependents = new ArrayList<>();

    public SolverNode(MeasureRun run) {
        this.run = run;
    }

    public void resolve(int value) {
        if (resolved) return;
        resolved = true;
        this.value = value;
        for (NodeListener dependent : dependents) {
            dependent.update(dependent);
        }
    }
}
