// Stand-in for JSch's pipe: its reading end.
package b8;

import java.io.PipedInputStream;

public class a_2 extends PipedInputStream {

    public a_2(int size) {
        super(size);
    }
}
