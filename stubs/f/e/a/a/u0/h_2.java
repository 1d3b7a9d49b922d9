// Stand-in for PictureSelector 2.x's result listener (decompiled name f.e.a.a.u0.h_2).
package f.e.a.a.u0;

import java.util.List;

public interface h_2<T> {
    /** The chosen items. */
    void p(List<T> result);

    /** The user left the picker without choosing. */
    void onCancel();
}
