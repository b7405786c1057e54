/*
 * Editable attribute definition for design-time objects, adding validation management and setters
 * to AttributeDef for name, type, element type, display size, default value, flags such as
 * persistent, visible, not-null and unique, a UI hints HashMap and a domain, plus owner, type-name
 * and resource-clearing accessors; setDisplaySize is the only setter declared to throw.
 */
package oracle.jbo.dt.objects;

import java.util.HashMap;

import oracle.jbo.AttributeDef;

public interface JboAttributeInterface extends AttributeDef, JboValidationManager
{
    void setName(String name);

    void setType(String type);

    void setElemTypeName(String elemTypeName);

    void setDisplaySize(int displaySize) throws Exception;

    void setDefaultValue(String defaultValue);

    void setPersistent(boolean persistent);

    void setUpdateableFlag(byte updateableFlag);

    void setSessionScope(boolean sessionScope);

    void setSelected(boolean selected);

    void setQueriable(boolean queriable);

    void setVisible(boolean visible);

    void setNotNull(boolean notNull);

    void setDiscrColumn(boolean discrColumn);

    void setApplyPrecisionRule(boolean applyPrecisionRule);

    void setUIHints(HashMap uiHints);

    JboObject getOwner();

    void setDomain(JboDomain domain);

    void setUnique(boolean unique);

    String getJavaTypeFullName();

    String getType();

    HashMap getUIHints();

    void clearAttributeResources();
}
