// Stand-in for kotlinx.serialization.json's Json { } builder function (renamed).
package gb;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class x_2 {
    public static ai.p_2 b(Function1<Object, Unit> builderAction) {
        ai.p_2 json = new ai.p_2();
        builderAction.invoke(json);
        return json;
    }
}
