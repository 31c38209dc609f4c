package unnamed;

/**
 * Base of the GDT video sources: the same start of the GDT SDK as the other GDT sources.
 */
public abstract class BaseVideoAd<T> extends GdtSourceAdLoad<T> {
}
