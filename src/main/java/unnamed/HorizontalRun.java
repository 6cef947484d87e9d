package unnamed;

/**
 * The horizontal MeasureRun (ConstraintLayout's HorizontalWidgetRun).
 */
public class HorizontalRun extends MeasureRun {
}
