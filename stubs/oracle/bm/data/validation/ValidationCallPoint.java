// Stand-in for the modeler host's oracle.bm.data.validation.ValidationCallPoint: when a validation
// runs.
package oracle.bm.data.validation;

public final class ValidationCallPoint {
    /** While a transaction commits. */
    public static final ValidationCallPoint COMMIT = new ValidationCallPoint("commit");
    /** When asked for by the user. */
    public static final ValidationCallPoint ON_DEMAND = new ValidationCallPoint("onDemand");

    private final String m_name;

    private ValidationCallPoint(String name) {
        m_name = name;
    }

    public String toString() {
        return m_name;
    }
}
