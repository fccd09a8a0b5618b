// Stand-in for an obfuscated Firebase datatransport class (not served here): the CCT log response, read from JSON.
package c6;

public class n_2 {
    /** Next request wait in milliseconds. */
    public long a;

    public static n_2 a(java.io.Reader reader) throws java.io.IOException {
        n_2 response = new n_2();
        StringBuilder text = new StringBuilder();
        for (int c = reader.read(); c != -1; c = reader.read()) {
            text.append((char) c);
        }
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\"nextRequestWaitMillis\"\\s*:\\s*\"?(\\d+)").matcher(text);
        if (m.find()) {
            response.a = Long.parseLong(m.group(1));
        }
        return response;
    }
}
