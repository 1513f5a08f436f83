/*
 * Holds the custom C2D_MESSAGE permission name as a string constant.
 */
package project.com.spiritualforce;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "project.com.spiritualforce.permission.C2D_MESSAGE";
    }
}
