package unnamed;

import java.lang.reflect.Type;

/**
 * Forwards a request to the dispatcher together with the options resolved from methodName.
 */
public class ServiceMethodInvoker implements Invoker {

    public ServiceMethodDispatcher dispatcher;
    
    public OptionsResolver options;

    public String methodName;

    public Type resultType;

    @Override
    public Object call(Object o) {
        // Any argument that is not a Request fails with a ClassCastException.
        return call((Request) o);
    }

    public Request call(Request request) {
        return dispatcher.dispatch(options, OptionsResolver.fromName(methodName), request, resultType);
    }
}
