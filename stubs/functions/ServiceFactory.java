// Stand-in for a renamed no-argument factory function: a raw Kotlin Function0, so it passes wherever a
// () -> T is taken.
package functions;

@SuppressWarnings("rawtypes")
public interface ServiceFactory extends kotlin.jvm.functions.Function0 {
    @Override
    Object invoke();
}
