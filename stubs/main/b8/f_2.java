// Stand-in for JSch's ChannelExec.
package b8;

import com.jcraft.jsch.ChannelExec;

public class f_2 extends j_2 {

    public byte[] command;

    @Override
    public void r() {
        ((ChannelExec) channel).setCommand(command);
    }
}
