package unnamed;

import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

/**
 * The solver's ConstraintWidget with its own anchors under the names GuidelineWidget uses: each field is
 * the very object the widget holds (mTop, mLeft, mAnchors, mListAnchors), which the solver sets
 * once, in its constructor.
 */
public abstract class AnchoredWidget extends ConstraintWidget {
    public final ConstraintAnchor topAnchor = mTop;
    public final ConstraintAnchor leftAnchor = mLeft;
    public final ArrayList<ConstraintAnchor> anchors = mAnchors;
    public final ConstraintAnchor[] listAnchors = mListAnchors;
}
