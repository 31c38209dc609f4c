package unnamed;

//Holds a single shared instance of AbstractSingleton
public final class SingletonPool extends AbstractSingleton{
    /**
     * Created when the class initialises; getInstance always returns this same object.
     */
    public static final SingletonPool INSTANCE=new SingletonPool();

    public static AbstractSingleton getInstance(){
        return INSTANCE;
    }

}
