package oracle.jbo.dt.ui.wizards.palette.taglibs;

/**
 * TagHelper subclass for jbo:MediaUrl tag.
 * 
 * Note: the majority of the functionality is implemented in 
 *  <code>OrdTagHelperBase</code> superclass.
 *  @see OrdTagHelperBase
 */
public class jbo_MediaUrlHelper extends OrdTagHelperBase
{
} // jbo_MediaUrlHelper
