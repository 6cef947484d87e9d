/*
 * A solver node for the dimension along one axis. Its value is fixed once and then pushed to every
 * dependent.
 */
package unnamed;

import java.util.ArrayList;

public class OrientedRun extends SolverNode {
    public int measuredLength;

    public OrientedRun(MeasureRun containerRun) {
        super(containerRun);
        // Nodes of a horizontal run get the horizontal kind; every other run gets the vertical
        // kind.
        if (containerRun instanceof HorizontalRun) {
            kind = SolverNode.Kind.HORIZONTAL_DIMENSION;
        } else {
            kind = SolverNode.Kind.VERTICAL_DIMENSION;
        }
    }

    @Override
    public final void resolve(int start) {
        // Only the first call counts. Later calls keep the first value and do not notify again,
        // whatever start they pass.
        if (resolved) return;

        resolved = true;

        value = start;

        for (NodeListener to : (ArrayList<NodeListener>) dependents) {
            to.update(to);
        }
    }
}
