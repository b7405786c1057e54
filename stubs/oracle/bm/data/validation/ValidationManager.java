// Stand-in for the modeler host's oracle.bm.data.validation.ValidationManager: the validation
// fetcher of each metamodel, and the validation of one element with them.
package oracle.bm.data.validation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oracle.bm.common.IModelerProjectContext;
import oracle.bm.meta.MetaElement;
import oracle.bm.meta.MetaModel;
import oracle.bm.meta.MetaModelHandle;

public class ValidationManager {
    private static final ValidationManager s_instance = new ValidationManager();

    private final Map<MetaModel, ReflectiveValidationFetcher> m_fetchers =
        new HashMap<MetaModel, ReflectiveValidationFetcher>();

    public static ValidationManager getInstance() {
        return s_instance;
    }

    public synchronized void register(MetaModelHandle handle, ReflectiveValidationFetcher fetcher) {
        m_fetchers.put(handle.getModel(), fetcher);
    }

    public synchronized ReflectiveValidationFetcher getFetcher(MetaModel model) {
        return m_fetchers.get(model);
    }

    /**
     * The messages of the validation registered for the element's type; null when its metamodel
     * has none for the type.
     */
    public List validate(IModelerProjectContext context, IValidationElement element, Collection owners,
                         Collection references, ValidationCallPoint callPoint) {
        MetaElement type = element.getElement().getMetaType();
        if (type == null) {
            return null;
        }
        ReflectiveValidationFetcher f = getFetcher(type.getModel());
        IElementValidation v = f != null ? f.getValidation(type) : null;
        if (v == null) {
            return null;
        }
        List messages = v.validate(context, element, owners, references, callPoint);
        return messages != null ? messages : new ArrayList(0);
    }
}
