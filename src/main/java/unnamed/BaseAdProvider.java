package unnamed;

/**
 * Base of the mediation (csjm) native source: the same start of the mediation SDK as the other
 * csjm sources.
 */
public abstract class BaseAdProvider<T> extends AppInitSourceAdLoad<T> {
}
