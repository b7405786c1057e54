package oracle.jbo.dt.ui.wizards.palette.taglibs;

/**
 * TagHelper subclass for jbo:SpecialGraph tag.
 * 
 * The majority of the functionality is implemented in 
 *  <code>jbo_GraphHelperBase</code> superclass.
 * @see jbo_GraphHelperBase
 */
public class jbo_SpecialGraphHelper extends jbo_GraphHelperBase
{
    public jbo_SpecialGraphHelper() {super();}
    /**
     * Unlike the other graph helpers here, setWizardState is not overridden, so no ChartType is
     * put.
     */
    public String getTagName()
    { return "SpecialGraph";
    } // getTagName()
} // jbo_SpecialGraphHelper
