// Stand-in for WorkManager's OverwritingInputMerger (type only).
package androidx.work;

public final class OverwritingInputMerger {
}
