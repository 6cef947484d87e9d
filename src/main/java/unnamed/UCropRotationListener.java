package unnamed;


/**
 * Maps wheel scrolling onto the crop view's scale.
 */
public final class UCropRotationListener implements HorizontalProgressWheelView.ScrollingListener {
    public final UCropActivity activity;

    public UCropRotationListener(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }

    @Override // com.yalantis.ucrop.view.widget.HorizontalProgressWheelView.ScrollingListener
    public final void onScroll(float f) {
        // Each unit of scroll moves the scale by (max - min) / 15000. For example, max 10, min 1
        // and a delta of 1500 give a change of 0.9.
        if (f > 0.0f) {
            GestureCropImageView gestureCropImageView = this.activity.N;
            float currentScale = gestureCropImageView.getCurrentScale();
            UCropActivity uCropActivity = this.activity;
            // Here the sum is passed as the new scale itself, with no lower bound check.
            float f2 = currentScale + (f * ((uCropActivity.N.getMaxScale() - this.activity.N.getMinScale()) / 15000.0f));
            gestureCropImageView.zoomInImage(f2, gestureCropImageView.cropRect.centerX(), gestureCropImageView.cropRect.centerY());
            return;
        }
        GestureCropImageView gestureCropImageView2 = this.activity.N;
        float currentScale2 = gestureCropImageView2.getCurrentScale();
        UCropActivity uCropActivity2 = this.activity;
        float currentScale3 = (f * ((uCropActivity2.N.getMaxScale() - this.activity.N.getMinScale()) / 15000.0f)) + currentScale2;
        float centerX = gestureCropImageView2.cropRect.centerX();
        float centerY = gestureCropImageView2.cropRect.centerY();
        // A decreasing step is applied only if the result stays at or above the minimum scale. It
        // is passed as a ratio: current 2 and a step of -0.5 give 1.5 / 2 = 0.75. A delta of 0
        // lands here with ratio 1.
        if (currentScale3 >= gestureCropImageView2.getMinScale()) {
            gestureCropImageView2.postScale(currentScale3 / gestureCropImageView2.getCurrentScale(), centerX, centerY);
        }
    }

    @Override // com.yalantis.ucrop.view.widget.HorizontalProgressWheelView.ScrollingListener
    public final void onScrollStart() {
        this.activity.N.cancelAllAnimations();
    }

    @Override // com.yalantis.ucrop.view.widget.HorizontalProgressWheelView.ScrollingListener
    public final void onScrollEnd() {
        this.activity.N.setImageToWrapCropBounds(true);
    }
}
