// Stand-in for the host IDE's oracle.ide.help.HelpInfo: the help topic of a component, with the context
// it is shown for.
package oracle.ide.help;

import oracle.ide.Context;

public class HelpInfo {
    private String helpTopicID;
    private Context context;

    public HelpInfo() {
    }

    public HelpInfo(String helpTopicID) {
        this.helpTopicID = helpTopicID;
    }

    public String getHelpTopicID() {
        return helpTopicID;
    }

    public void setHelpTopicID(String helpTopicID) {
        this.helpTopicID = helpTopicID;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public String toString() {
        return helpTopicID;
    }
}
