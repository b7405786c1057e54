// Stand-in for the modeler host's oracle.bm.typemodel.util.AttributeHelper: the result of parsing
// the text of an attribute as typed on a shape: "[visibility] name [: Type] [{tag, tag}]".
package oracle.bm.typemodel.util;

import java.util.List;

public interface AttributeHelper {
    /** The parts of the attribute text. */
    interface ParsedAttribute {
        /** "+", "-", "#", "~" or null. */
        String getVisibility();

        Object getName();

        /** The type text, or null when none was given. */
        String getType();

        List getTags();
    }

    /**
     * The outcome: the final state is -1 when the text was rejected; the previous state is the one
     * the parser was in before it ended or failed (2 after the name, 3 after ':', 5 after the type,
     * 6 inside the tags expecting a tag, 7 after a tag expecting ',' or '}').
     */
    interface ParsedResult {
        ParsedAttribute getParsedAttribute();

        int getFinalState();

        int getPreviousState();
    }
}
