// Stand-in for the support annotations' RequiresApi (served on no registry reached here).
package android.support.annotation;

public @interface RequiresApi {
    /**
     * Only api=, no default, unlike the library.
     */
    int api();
}
