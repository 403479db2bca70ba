// Stand-in for JSch's Session.
package b8;

import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;

public class c0_2 {

    public byte[] O;
    public boolean C;
    public final Session P;

    public c0_2(q_2 jsch, String user, String host, int port) throws r_2 {
        try {
            P = jsch.getSession(user, host, port);
        } catch (JSchException e) {
            throw new r_2(e.getMessage());
        }
    }

    public void i(String strictHostKeyChecking) {
        P.setConfig("StrictHostKeyChecking", strictHostKeyChecking);
    }

    public void j() {
        P.setPassword(O);
    }

    public void c() throws r_2 {
        try {
            P.connect();
        } catch (JSchException e) {
            throw new r_2(e.getMessage());
        }
        C = true;
    }

    public void d() {
        P.disconnect();
    }

    public String e(String key) {
        return P.getConfig(key);
    }
}
