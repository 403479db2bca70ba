// Stand-in for AdMob's AdSize: h is the banner.
package p3;

public class f_2 {

    public static final f_2 h = new f_2();
}
