// Stand-in for a Kotlin helper: hands on to kotlin-stdlib's readText, the whole text of a Reader.
package y8;

import java.io.Reader;

import kotlin.io.TextStreamsKt;

public class v_2 {

    public static String v0(Reader reader) {
        return TextStreamsKt.readText(reader);
    }
}
