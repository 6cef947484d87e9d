/*
 * Constraint-solver widget for a guideline: a zero-thickness line along one axis, placed at a
 * fixed offset from the parent's start or end edge, or at a fraction of its end edge. One active
 * anchor, top when horizontal and left when vertical, fills every anchor slot. addToSolver turns
 * the offset settings into solver equations, and updateFromSolver reads the solved position back
 * and stretches the line across the parent. setFinalValue pins a known position that the next
 * addToSolver applies instead.
 */
package unnamed;

import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.WidgetContainer;

public final class GuidelineWidget extends AnchoredWidget {
    public boolean dirty;
    public int orientation;
    public float percent;
    public int begin;
    public int end;
    public ConstraintAnchor anchor;
    
    public GuidelineWidget() {
        // -1 marks begin, end and percent as unset; addToSolver checks them in that order, so the
        // first one set wins.
        percent = -1.0f;
        begin = -1;
        end = -1;
        anchor = topAnchor;
        orientation = 0;
        // The base class anchors are replaced by this single anchor, and every listAnchors slot
        // points to it, so any side lookup lands on the guideline's position.
        anchors.clear();
        anchors.add(anchor);
        final int length = listAnchors.length;
        int i = 0;
        while (i < length) {
            listAnchors[i] = anchor;
            ++i;
        }
    }
    
    @Override
    public final void updateFromSolver(final LinearSystem system, boolean optimize) {
        // With no parent there is no size to span, so the widget keeps its old bounds.
        if (mParent == null) {
            return;
        }
        final ConstraintAnchor current = anchor;
        // The solved value is the offset along the guideline's axis; e.g. a vertical guideline
        // solved to 120 gets x 120, width 0 and the parent's full height.
        final int value = system.getObjectVariableValue(current);
        if (orientation == VERTICAL) {
            mX = value;
            mY = 0;
            setHeight(mParent.getHeight());
            setWidth(0);
        }
        else {
            mX = 0;
            mY = value;
            setWidth(mParent.getWidth());
            setHeight(0);
        }
    }

    /**
     * Setting dirty also makes both isResolved methods report true until addToSolver applies the
     * value.
     */
    public final void setFinalValue(final int value) {
        anchor.setFinalValue(value);
        dirty = true;
    }

    public final void setOrientation(final int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        // Rebuilds the anchor lists as the constructor does, around left for vertical and top
        // otherwise.
        anchors.clear();
        if (this.orientation == VERTICAL) {
            anchor = leftAnchor;
        }
        else {
            anchor = topAnchor;
        }
        anchors.add(anchor);
        final int length = listAnchors.length;
        for (int i = 0; i < length; i++) {
            listAnchors[i] = anchor;
        }
    }
    
    @Override
    public final void addToSolver(final LinearSystem system, final boolean optimize) {
        // The parent must be a WidgetContainer; with none, no constraints are added.
        final ConstraintWidget container = (WidgetContainer) mParent;
        if (container == null) {
            return;
        }
        // The defaults suit a vertical guideline: the parent's left and right edges and its
        // horizontal (index 0) wrap behaviour.
        final ConstraintAnchor left = container.getAnchor(ConstraintAnchor.Type.LEFT);
        final ConstraintAnchor right = container.getAnchor(ConstraintAnchor.Type.RIGHT);
        final ConstraintWidget parentWidget = mParent;
        boolean wrapsHorizontally = false;
        checkWrap: {
            if (parentWidget != null && parentWidget.mListDimensionBehaviors[0] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                wrapsHorizontally = true;
                break checkWrap;
            }
            wrapsHorizontally = false;
            break checkWrap;
        }
        boolean parentWraps = wrapsHorizontally;
        ConstraintAnchor startAnchor = left;
        ConstraintAnchor endAnchor = right;
        // A horizontal guideline measures from the parent's top and bottom instead and checks the
        // vertical (index 1) wrap behaviour.
        if (orientation == HORIZONTAL) {
            startAnchor = container.getAnchor(ConstraintAnchor.Type.TOP);
            endAnchor = container.getAnchor(ConstraintAnchor.Type.BOTTOM);
            final ConstraintWidget verticalParent = mParent;
            parentWraps = (verticalParent != null && verticalParent.mListDimensionBehaviors[1] == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT);
        }
        // a guideline with a resolved position is pinned to that value
        if (dirty) {
            final ConstraintAnchor resolved = anchor;
            // Dirty without a final value falls through to the begin, end or percent equations
            // below.
            if (resolved.hasFinalValue()) {
                final SolverVariable guideVariable = system.createObjectVariable(resolved);
                system.addEquality(guideVariable, anchor.getFinalValue());
                if (begin != -1) {
                    // A wrapping parent must keep its end edge at or past the guideline, so the
                    // parent grows to contain it.
                    if (parentWraps) {
                        final SolverVariable endVariable = system.createObjectVariable(endAnchor);
                        system.addGreaterThan(endVariable, guideVariable, 0, SolverVariable.STRENGTH_EQUALITY);
                    }
                }
                else if (end != -1 && parentWraps) {
                    final SolverVariable endVariable = system.createObjectVariable(endAnchor);
                    final SolverVariable startVariable = system.createObjectVariable(startAnchor);
                    // An end-based guideline is also held at or after the start edge.
                    system.addGreaterThan(guideVariable, startVariable, 0, SolverVariable.STRENGTH_EQUALITY);
                    system.addGreaterThan(endVariable, guideVariable, 0, SolverVariable.STRENGTH_EQUALITY);
                }
                // Cleared only here, so a pinned value is applied in one pass and later passes use
                // the offset equations.
                dirty = false;
                return;
            }
        }
        // With all three unset no equation is added and the guideline stays unconstrained.
        if (begin != -1) {
            final SolverVariable guideVariable = system.createObjectVariable(anchor);
            // guide = start edge + begin, e.g. begin 40 with the start edge at 0 gives 40.
            system.addEquality(guideVariable, system.createObjectVariable(startAnchor), begin, SolverVariable.STRENGTH_FIXED);
            if (parentWraps) {
                final SolverVariable endVariable = system.createObjectVariable(endAnchor);
                system.addGreaterThan(endVariable, guideVariable, 0, SolverVariable.STRENGTH_EQUALITY);
            }
        }
        else if (end != -1) {
            final SolverVariable guideVariable = system.createObjectVariable(anchor);
            final SolverVariable endVariable = system.createObjectVariable(endAnchor);
            // guide = end edge - end, e.g. end 30 with the end edge at 300 gives 270.
            system.addEquality(guideVariable, endVariable, -end, SolverVariable.STRENGTH_FIXED);
            if (parentWraps) {
                system.addGreaterThan(guideVariable, system.createObjectVariable(startAnchor), 0, SolverVariable.STRENGTH_EQUALITY);
                system.addGreaterThan(endVariable, guideVariable, 0, SolverVariable.STRENGTH_EQUALITY);
            }
        }
        else if (percent != -1.0f) {
            final SolverVariable guideVariable = system.createObjectVariable(anchor);
            final SolverVariable endVariable = system.createObjectVariable(endAnchor);
            final ArrayRow row = system.createRow();
            // The row sets -guide + percent × endEdge to zero, so guide = percent × endEdge, e.g.
            // 0.25 with the end edge at 400 gives 100.
            row.variables.put(guideVariable, -1.0f);
            row.variables.put(endVariable, percent);
            system.addConstraint(row);
        }
    }
    
    @Override
    public final ConstraintAnchor getAnchor(final ConstraintAnchor.Type type) {
        // Only sides on the guideline's own axis map to its anchor; the other axis, or any other
        // type such as CENTER or BASELINE, gives null.
        switch (type) {
            case LEFT:
            case RIGHT:
                if (orientation == VERTICAL) {
                    return anchor;
                }
                return null;
            case TOP:
            case BOTTOM:
                if (orientation == HORIZONTAL) {
                    return anchor;
                }
                return null;
            default:
                return null;
        }
    }
    
    @Override
    public final boolean allowedInBarrier() {
        return true;
    }
    
    @Override
    public final boolean isResolvedHorizontally() {
        // Both axes count as resolved exactly while a pinned final value waits for addToSolver.
        return dirty;
    }
    
    @Override
    public final boolean isResolvedVertically() {
        return dirty;
    }
}
