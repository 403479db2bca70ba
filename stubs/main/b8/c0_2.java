// Stand-in for JSch's Session.
package b8;

import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

public class c0_2 {

    public byte[] O;
    public boolean C;
    public final Session P;

    public c0_2(JSch jsch, String user, String host, int port) throws JSchException {
        P = jsch.getSession(user, host, port);
    }

    public void i(String strictHostKeyChecking) {
        P.setConfig("StrictHostKeyChecking", strictHostKeyChecking);
    }

    public void j() {
        P.setPassword(O);
    }

    public void c() throws JSchException {
        P.connect();
        C = true;
    }

    public void d() {
        P.disconnect();
    }

    public String e(String key) {
        return P.getConfig(key);
    }
}
