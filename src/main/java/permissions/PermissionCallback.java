/*
 * Receives a permission result, which PermissionUtils sets to true only when every requested
 * permission was granted.
 */
package permissions;

public interface PermissionCallback {
    void allowedPermissions(boolean allowed);
}
