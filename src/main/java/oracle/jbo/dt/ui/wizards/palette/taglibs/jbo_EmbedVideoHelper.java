package oracle.jbo.dt.ui.wizards.palette.taglibs;

/**
 * TagHelper subclass for jbo:EmbedVideo tag.
 * 
 * Note: the majority of the functionality is implemented in 
 *  <code>OrdTagHelperBase</code> superclass.
 *  @see OrdTagHelperBase
 */
public class jbo_EmbedVideoHelper extends OrdTagHelperBase
{
} // jbo_EmbedVideoHelper
