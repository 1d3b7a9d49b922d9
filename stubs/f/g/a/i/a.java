package f.g.a.i;

import f.g.a.g.b;

/**
 * Stand-in for the GL video-effect library's filter choice (f.g.a.i.a): the one chosen filter
 * type, NONE at first.
 */
public class a {
    private static final a INSTANCE = new a();
    private b type = b.NONE;

    public static a a() {
        return INSTANCE;
    }

    public void c(b type) {
        this.type = type;
    }

    public b getType() {
        return type;
    }
}
