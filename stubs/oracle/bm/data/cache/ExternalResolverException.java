// Stand-in for the modeler host's oracle.bm.data.cache.ExternalResolverException: a resolver
// failed with validation messages.
package oracle.bm.data.cache;

import oracle.bm.data.validation.ValidationException;

public class ExternalResolverException extends RuntimeException {
    private final ValidationException m_validation;

    public ExternalResolverException(ValidationException cause) {
        super(cause != null ? cause.getMessage() : null, cause);
        m_validation = cause;
    }

    public ValidationException getValidationException() {
        return m_validation;
    }
}
