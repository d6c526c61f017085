// Stand-in for AndroidX's renamed ViewModelInitializer: the model class it creates.
package viewmodel;

public class Initializer {
    public final Class<?> modelClass;

    public Initializer(Class<?> modelClass) {
        this.modelClass = modelClass;
    }
}
