// Stand-in for JSch's Channel.
package b8;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.JSchException;

public abstract class c_2 {

    public c0_2 J;
    public w_2 E = new w_2();
    protected Channel channel;

    // Solo se abren canales exec
    public static c_2 k(String type) {
        // The type argument is ignored here, unlike JSch, where it picks the channel class.
        return new f_2();
    }

    public void n() throws JSchException {
        channel = J.P.openChannel("exec");
    }

    public c0_2 m() {
        return J;
    }

    public abstract void r();

    public void c(int timeout) throws JSchException {
        channel.setOutputStream(E.b, E.e_3);
        channel.connect(timeout);
    }

    public void e() {
        channel.disconnect();
    }
}
