// Stand-in for the host IDE's oracle.ideimpl.palette.model.History: a record that a page of a kind was
// made, so that the palette can show the matching palette page next time.
package oracle.ideimpl.palette.model;

public class History {
    private String pageType;
    private String palettePage;

    public History() {
    }

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getPalettePage() {
        return palettePage;
    }

    public void setPalettePage(String palettePage) {
        this.palettePage = palettePage;
    }
}
