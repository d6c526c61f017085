// Stand-in for a Crashlytics controller constant (type only).
package reporting;

public final class ControllerConstant {
}
