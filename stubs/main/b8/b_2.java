// Stand-in for JSch's pipe: its writing end.
package b8;

import java.io.IOException;
import java.io.PipedOutputStream;

public class b_2 extends PipedOutputStream {

    public b_2(a_2 in, boolean resizable) throws IOException {
        super(in);
    }
}
