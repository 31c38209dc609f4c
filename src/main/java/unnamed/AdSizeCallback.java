package unnamed;

public class AdSizeCallback {
    /**
     * Empty default, so subclasses override it only when they need size changes.
     */
    public void onSizeChanged(float width, float height, ImpressionData impressionData){

    }
}
