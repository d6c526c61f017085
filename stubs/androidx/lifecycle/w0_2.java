// Stand-in for AndroidX ViewModelProvider.Factory (renamed): h(class, extras) falls back to g(class).
package androidx.lifecycle;

public interface w0_2 {
    default t0_2 g(Class cls) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported. This Factory requires `CreationExtras` to be passed into `create` method.");
    }

    default t0_2 h(Class cls, viewmodel.Extras extras) { return g(cls); }
}
