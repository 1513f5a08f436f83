// Stand-in for the support annotations' NonNull (served on no registry reached here).
package android.support.annotation;

public @interface NonNull {
}
