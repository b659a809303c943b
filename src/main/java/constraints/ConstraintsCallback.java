package constraints;

import java.util.List;

/**
 * Callback for when the state of the constraints changes
 */
public interface ConstraintsCallback {

    void onConstraintsUnmet(List<String> workSpecIds);

    void onConstraintsMet(List<String> workSpecIds);
}
