// Stand-in for the host IDE's oracle.ide.model.Dependable: something a project depends on (another
// project or a deployment profile), named by its source element.
package oracle.ide.model;

public interface Dependable {
    Object getSource();
}
