// Stand-in for JSch's ChannelSession.
package b8;

public abstract class j_2 extends c_2 {
}
