/*
 * Turns scroll deltas from a horizontal wheel into zoom on a UCropActivity's GestureCropImageView,
 * and both branches scale about the crop rectangle's center. Each step changes the scale by delta
 * times one 15000th of the max-minus-min scale range. Scroll start cancels running animations
 * before the wheel drives the scale. Scroll end has the view fit the image back to the crop
 * bounds.
 */
package unnamed;


public final class UCropRotationListener implements HorizontalProgressWheelView.ScrollingListener {
    public final UCropActivity activity;

    public UCropRotationListener(UCropActivity uCropActivity) {
        this.activity = uCropActivity;
    }

    @Override // com.yalantis.ucrop.view.widget.HorizontalProgressWheelView.ScrollingListener
    public final void onScroll(float delta) {
        // A positive delta zooms in through zoomInImage, which takes a target scale; zero or a
        // negative delta takes the postScale branch.
        if (delta > 0.0f) {
            GestureCropImageView gestureCropImageView = this.activity.gestureCropImageView;
            float currentScale = gestureCropImageView.getCurrentScale();
            UCropActivity uCropActivity = this.activity;
            // For example, with min 1, max 16 and delta 100, the step is 100 * 15 / 15000 = 0.1,
            // so scale 2.0 becomes 2.1.
            float newScale = currentScale + (delta * ((uCropActivity.gestureCropImageView.getMaxScale() - this.activity.gestureCropImageView.getMinScale()) / 15000.0f));
            gestureCropImageView.zoomInImage(newScale, gestureCropImageView.cropRect.centerX(), gestureCropImageView.cropRect.centerY());
            return;
        }
        GestureCropImageView gestureCropImageView2 = this.activity.gestureCropImageView;
        float currentScale2 = gestureCropImageView2.getCurrentScale();
        UCropActivity uCropActivity2 = this.activity;
        float newScale2 = (delta * ((uCropActivity2.gestureCropImageView.getMaxScale() - this.activity.gestureCropImageView.getMinScale()) / 15000.0f)) + currentScale2;
        float centerX = gestureCropImageView2.cropRect.centerX();
        float centerY = gestureCropImageView2.cropRect.centerY();
        // Zooming out stops at the minimum: with min 1, scale 1.05 and a step of -0.1, the result
        // 0.95 is below 1, so the scale is left unchanged.
        if (newScale2 >= gestureCropImageView2.getMinScale()) {
            // postScale takes a factor relative to the current scale, so the target scale is
            // divided by the current one; for example, 1.5 / 1.6 = 0.9375.
            gestureCropImageView2.postScale(newScale2 / gestureCropImageView2.getCurrentScale(), centerX, centerY);
        }
    }

    @Override // com.yalantis.ucrop.view.widget.HorizontalProgressWheelView.ScrollingListener
    public final void onScrollStart() {
        this.activity.gestureCropImageView.cancelAllAnimations();
    }

    @Override // com.yalantis.ucrop.view.widget.HorizontalProgressWheelView.ScrollingListener
    public final void onScrollEnd() {
        // Brings the image back to covering the crop rectangle once free zooming ends.
        this.activity.gestureCropImageView.setImageToWrapCropBounds(true);
    }
}
