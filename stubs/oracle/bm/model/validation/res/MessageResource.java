// Stand-in for the modeler host's model validation messages
// (oracle.bm.model.validation.res.MessageResource): the keys the add-in's alerts use, in the
// "<key>.message/.type/.button" form CWAlertData reads.
package oracle.bm.model.validation.res;

import java.util.ListResourceBundle;

public class MessageResource extends ListResourceBundle {
    public Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
        { "BaseEntityOnExistingTable.type", "W" },
        { "BaseEntityOnExistingTable.message",
          "The table {0} already exists. Base the entity object on it, or create a table with a new name?" },
        { "BaseEntityOnExistingTable.button", "Use Existing Table, Use New Name" },
    };
}
