package f.g.a.g;

/**
 * Stand-in for the GL video-effect library's filter factory (f.g.a.g.a): a() gives the filter of
 * the type last chosen in f.g.a.i.a.
 */
public class a {
    public static b a() {
        return f.g.a.i.a.a().getType();
    }
}
