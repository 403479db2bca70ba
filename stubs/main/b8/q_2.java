// Stand-in for JSch, handing on to com.github.mwiede:jsch.
package b8;

import com.jcraft.jsch.JSch;

public class q_2 extends JSch {
}
