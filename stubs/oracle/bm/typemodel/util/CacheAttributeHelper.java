// Stand-in for the modeler host's oracle.bm.typemodel.util.CacheAttributeHelper: parses attribute
// text and sets an attribute's type in the cache.
package oracle.bm.typemodel.util;

import java.util.ArrayList;
import java.util.List;

import oracle.bm.data.CID;
import oracle.bm.data.DataElement;
import oracle.bm.data.cache.IProjectCache;
import oracle.bm.data.cache.PackageUtil;
import oracle.bm.meta.MetaElement;
import oracle.bm.uml.metamodel.MMClassifier;
import oracle.bm.uml.metamodel.MMDatatype;
import oracle.bm.uml.metamodel.MMModelElement;
import oracle.bm.uml.metamodel.MMUMLAttribute;

public class CacheAttributeHelper {
    public CacheAttributeHelper() {
    }

    /** Parses "[visibility] name [: Type] [{tag, tag}]"; see AttributeHelper.ParsedResult for the states. */
    public static AttributeHelper.ParsedResult parseAttributeString(String text) {
        String s = text != null ? text : "";
        StringBuilder name = new StringBuilder();
        StringBuilder type = new StringBuilder();
        StringBuilder tag = new StringBuilder();
        List<String> tags = new ArrayList<String>();
        String visibility = null;
        int state = 0;
        int previous = 0;
        for (int i = 0; i < s.length() && state != -1; i++) {
            char c = s.charAt(i);
            switch (state) {
            case 0:
                if (Character.isWhitespace(c)) {
                    break;
                }
                if (visibility == null && "+-#~".indexOf(c) >= 0) {
                    visibility = String.valueOf(c);
                } else if (Character.isJavaIdentifierStart(c)) {
                    name.append(c);
                    state = 1;
                } else {
                    previous = 0;
                    state = -1;
                }
                break;
            case 1:
            case 2:
                if (state == 1 && Character.isJavaIdentifierPart(c)) {
                    name.append(c);
                } else if (Character.isWhitespace(c)) {
                    state = 2;
                } else if (c == ':') {
                    state = 3;
                } else if (c == '{') {
                    state = 6;
                } else {
                    previous = 5;
                    state = -1;
                }
                break;
            case 3:
                if (Character.isWhitespace(c)) {
                    break;
                }
                if (Character.isJavaIdentifierStart(c)) {
                    type.append(c);
                    state = 4;
                } else {
                    previous = 3;
                    state = -1;
                }
                break;
            case 4:
            case 5:
                if (state == 4 && (Character.isJavaIdentifierPart(c) || ".[]<>,".indexOf(c) >= 0)) {
                    type.append(c);
                } else if (Character.isWhitespace(c)) {
                    state = 5;
                } else if (c == '{') {
                    state = 6;
                } else {
                    previous = 5;
                    state = -1;
                }
                break;
            case 6:
                if (Character.isWhitespace(c)) {
                    break;
                }
                if (c != ',' && c != '}') {
                    tag.append(c);
                    state = 7;
                } else {
                    previous = 6;
                    state = -1;
                }
                break;
            case 7:
            case 9:
                if (c == ',' || c == '}') {
                    tags.add(tag.toString().trim());
                    tag.setLength(0);
                    state = c == ',' ? 6 : 8;
                } else if (Character.isWhitespace(c)) {
                    if (state == 7) {
                        state = 9;
                    }
                } else if (state == 7) {
                    tag.append(c);
                } else {
                    previous = 7;
                    state = -1;
                }
                break;
            default:
                if (!Character.isWhitespace(c)) {
                    previous = 8;
                    state = -1;
                }
                break;
            }
        }
        if (state != -1) {
            switch (state) {
            case 0:
                previous = 0;
                state = -1;
                break;
            case 1:
            case 2:
                previous = 2;
                break;
            case 3:
                previous = 3;
                break;
            case 4:
            case 5:
                previous = 5;
                break;
            case 6:
                previous = 6;
                state = -1;
                break;
            case 7:
            case 9:
                previous = 7;
                state = -1;
                break;
            default:
                previous = 8;
                break;
            }
        }
        return new Result(new Attribute(visibility, name.length() > 0 ? name.toString() : null,
                                        type.length() > 0 ? type.toString() : null, tags), state, previous);
    }

    /**
     * Points the attribute's type reference at the classifier named by the type text: looked up by
     * full name, then in the package of the class; a type the model does not hold is referenced by
     * its path. A null type clears the reference.
     */
    public static void setType(IProjectCache cache, String typeName, DataElement attribute, MetaElement attributeType,
                               DataElement classElement) {
        if (typeName == null || typeName.length() == 0) {
            attribute.setProperty(MMUMLAttribute.CLASSIFIER_TYPE_REFERENCE, null);
            return;
        }
        DataElement type = cache.findDataElementByName(MMClassifier.ME$, typeName, ".$");
        if (type == null && classElement != null) {
            String path = PackageUtil.getFullPath(cache, classElement, ".$");
            String className = (String)classElement.getProperty(MMModelElement.NAME);
            if (className != null && path.endsWith(className)) {
                String pkg = path.substring(0, path.length() - className.length());
                if (pkg.length() > 0) {
                    type = cache.findDataElementByName(MMClassifier.ME$, pkg + typeName, ".$");
                }
            }
        }
        CID ref = type != null ? type.getId() : CID.createForPath(MMDatatype.ME$, typeName);
        attribute.setProperty(MMUMLAttribute.CLASSIFIER_TYPE_REFERENCE, ref);
    }

    private static final class Attribute implements AttributeHelper.ParsedAttribute {
        private final String m_visibility;
        private final String m_name;
        private final String m_type;
        private final List<String> m_tags;

        Attribute(String visibility, String name, String type, List<String> tags) {
            m_visibility = visibility;
            m_name = name;
            m_type = type;
            m_tags = tags;
        }

        public String getVisibility() {
            return m_visibility;
        }

        public Object getName() {
            return m_name;
        }

        public String getType() {
            return m_type;
        }

        public List getTags() {
            return new ArrayList<String>(m_tags);
        }
    }

    private static final class Result implements AttributeHelper.ParsedResult {
        private final AttributeHelper.ParsedAttribute m_attribute;
        private final int m_final;
        private final int m_previous;

        Result(AttributeHelper.ParsedAttribute attribute, int finalState, int previous) {
            m_attribute = attribute;
            m_final = finalState;
            m_previous = previous;
        }

        public AttributeHelper.ParsedAttribute getParsedAttribute() {
            return m_attribute;
        }

        public int getFinalState() {
            return m_final;
        }

        public int getPreviousState() {
            return m_previous;
        }
    }
}
