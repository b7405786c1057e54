/*
 * Tag helper that adds nothing to OrdTagHelperBase; all behavior is inherited.
 */
package oracle.jbo.dt.ui.wizards.palette.taglibs;

public class jbo_AnchorMediaHelper extends OrdTagHelperBase
{

    public jbo_AnchorMediaHelper()
    {
    }
}
