// Stand-in for JSch's channel IO: where the output goes, and whether it stays open.
package b8;

import java.io.OutputStream;

public class w_2 {

    public OutputStream b;
    public boolean e_3;
}
