// Stand-in for JSchException.
package b8;

import com.jcraft.jsch.JSchException;

public class r_2 extends JSchException {

    public r_2(String message) {
        super(message);
    }
}
