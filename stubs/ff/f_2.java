// Stand-in for ktor's HttpClient (renamed): requests it executes go out through HttpURLConnection (see ia.p_2).
package ff;

public class f_2 {
}
