// Stand-in for the host IDE's oracle.ide.model.Workspaces: the root folder of all open workspaces.
package oracle.ide.model;

public class Workspaces extends DefaultFolder {
    public Workspaces() {
    }

    public String getShortLabel() {
        return "Workspaces";
    }
}
