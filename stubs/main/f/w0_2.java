// Stand-in for AdMob's AdRequest builder.
package f;

public class w0_2 {

    public w0_2(int n) {
    }
}
