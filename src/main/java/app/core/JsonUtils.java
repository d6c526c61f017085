package app.core;

public final class JsonUtils {
    /** Compares dotted version strings part by part, numerically where both parts are numbers. */
    public static int compareStrings(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            String l = i < left.length ? left[i] : "0";
            String r = i < right.length ? right[i] : "0";
            int diff;
            try {
                diff = Long.compare(Long.parseLong(l), Long.parseLong(r));
            } catch (NumberFormatException e) {
                diff = l.compareTo(r);
            }
            if (diff != 0) {
                return diff;
            }
        }
        return 0;
    }

    /** The element at index, checked against type. */
    public static Object getAt(java.util.ArrayList list, int index, Class type) {
        return type.cast(list.get(index));
    }

    public static int compare(String a, String b) {
        return compareStrings(a, b);
    }
}
