// Stand-in for PictureSelector 2.x's media-type choice (decompiled name f.e.a.a.n0.a): the kinds
// of media the picker can be asked for.
package f.e.a.a.n0;

public class a {
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;
    public static final int AUDIO = 3;

    public static int r() {
        return IMAGE;
    }

    public static int t() {
        return VIDEO;
    }

    public static int o() {
        return AUDIO;
    }
}
