// Stand-in for PictureSelector 2.x's media helper (decompiled name f.e.a.a.c1.h_2).
package f.e.a.a.c1;

public class h_2 {
    /** Whether an image of this size is a long image: more than three times as tall as wide. */
    public static boolean s(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
