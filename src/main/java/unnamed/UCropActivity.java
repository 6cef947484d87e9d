package unnamed;

/** Stands in for uCrop's UCropActivity (uCrop is not served): the crop view its wheels drive. */
public class UCropActivity {
    public GestureCropImageView gestureCropImageView = new GestureCropImageView();
}
