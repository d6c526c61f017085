// Stand-in for WorkManager's OneTimeWorkRequest (renamed): id, work spec and tags.
package m4;

import java.util.Set;
import java.util.UUID;

public final class p_2 {
    public final UUID a;
    public final v4.n_2 b;
    public final Set<String> c;

    public p_2(UUID id, v4.n_2 spec, Set<String> tags) {
        this.a = id;
        this.b = spec;
        this.c = tags;
    }
}
