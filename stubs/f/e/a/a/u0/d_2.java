// Stand-in for PictureSelector 2.x's image-load callback (decompiled name f.e.a.a.u0.d_2) that an
// image engine reports to.
package f.e.a.a.u0;

public interface d_2 {
    /** The load failed. */
    void a();

    /** The load finished or was cleared. */
    void b();
}
