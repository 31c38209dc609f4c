package unnamed;

/**
 * Base of the models that ask the backend; each hands itself to ResponseTransformers.transformer.
 */
public class BaseService {
}
