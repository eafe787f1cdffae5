/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package bradazo.storyofprophets.kisasanbiya;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="bradazo.storyofprophets.kisasanbiya.permission.C2D_MESSAGE";
    }
}
