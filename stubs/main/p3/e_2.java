// Stand-in for AdMob's AdRequest.
package p3;

import f.w0_2;

public class e_2 {

    public e_2(w0_2 builder) {
    }
}
