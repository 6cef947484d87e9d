package unnamed;

/**
 * A widget's measuring run along one axis (ConstraintLayout's analyzer WidgetRun, whose members
 * are not public); HorizontalRun is the horizontal one.
 */
public abstract class MeasureRun {
}
