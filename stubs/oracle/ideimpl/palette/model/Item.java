// Stand-in for the host IDE's oracle.ideimpl.palette.model.Item: the stored description of a palette
// item.
package oracle.ideimpl.palette.model;

public class Item {
    private String shortLabel;
    private String longLabel;
    private String iconURL;
    private String className;
    private String library;
    private String editor;
    private String technologyScope;
    private String properties;
    private String kind;
    private String helpID;
    private Object initializer;
    private boolean preferred;

    public Item() {
    }

    public String getShortLabel() {
        return shortLabel;
    }

    public void setShortLabel(String shortLabel) {
        this.shortLabel = shortLabel;
    }

    public String getLongLabel() {
        return longLabel;
    }

    public void setLongLabel(String longLabel) {
        this.longLabel = longLabel;
    }

    public String getIconURL() {
        return iconURL;
    }

    public void setIconURL(String iconURL) {
        this.iconURL = iconURL;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getLibrary() {
        return library;
    }

    public void setLibrary(String library) {
        this.library = library;
    }

    public String getEditor() {
        return editor;
    }

    public void setEditor(String editor) {
        this.editor = editor;
    }

    public String getTechnologyScope() {
        return technologyScope;
    }

    public void setTechnologyScope(String technologyScope) {
        this.technologyScope = technologyScope;
    }

    public String getProperties() {
        return properties;
    }

    public void setProperties(String properties) {
        this.properties = properties;
    }

    public String getKind() {
        return kind;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public String getHelpID() {
        return helpID;
    }

    public void setHelpID(String helpID) {
        this.helpID = helpID;
    }

    public Object getInitializer() {
        return initializer;
    }

    public void setInitializer(Object initializer) {
        this.initializer = initializer;
    }

    public boolean isPreferred() {
        return preferred;
    }

    public void setPreferred(boolean preferred) {
        this.preferred = preferred;
    }
}
