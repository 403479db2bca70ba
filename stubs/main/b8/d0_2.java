// Stand-in for JSch's Util: a string's bytes.
package b8;

import java.nio.charset.StandardCharsets;

public class d0_2 {

    public static byte[] i(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
