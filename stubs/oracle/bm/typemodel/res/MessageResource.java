// Stand-in for the modeler host's type modeler messages (oracle.bm.typemodel.res.MessageResource):
// the keys the add-in's alerts use, in the "<key>.message/.type/.button" form CWAlertData reads.
package oracle.bm.typemodel.res;

import java.util.ListResourceBundle;

public class MessageResource extends ListResourceBundle {
    public Object[][] getContents() {
        return CONTENTS;
    }

    private static final Object[][] CONTENTS = {
        { "DropCantHaveTypeFromOtherConnection.type", "E" },
        { "DropCantHaveTypeFromOtherConnection.message",
          "{0} belongs to a different database connection than the business components of this project." },
        { "DropCantHaveTypeFromOtherConnection.button", "OK" },
    };
}
