package oracle.jbo.dt.ui.jui.propertyeditors.bindpanels;

/**
 * General formatting information. Used by both sql and java formatting
 *
 */
class FormatInfo {
    // target format details (eg, target full format = ...)
    String category;
    /**
     * For SQLFormatInfo, entry i lines up with javaFormatList entry i.
     */
    String[]   detailsList;

    FormatInfo(
        String category,
        String[] detailsList)
    {
        this.category = category;
        this.detailsList = detailsList;
    }

    // Utility method to help create a category list from FormatInfo array
    static String[] createCategoryList(FormatInfo[] fi) {
        // Keeps the order of fi. An empty array gives an empty list.
        String[] cat = new String[fi.length];
        for (int i = 0; i < fi.length; i++) {
            cat[i] = fi[i].category;
        }
        return cat;
    }

}
