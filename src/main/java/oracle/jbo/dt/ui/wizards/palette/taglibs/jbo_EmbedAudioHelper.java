package oracle.jbo.dt.ui.wizards.palette.taglibs;

/**
 * TagHelper subclass for jbo:EmbedAudio tag.
 * 
 * Note: the majority of the functionality is implemented in 
 *  <code>OrdTagHelperBase</code> superclass.
 *  @see OrdTagHelperBase
 */
public class jbo_EmbedAudioHelper extends OrdTagHelperBase
{
} // jbo_EmbedAudioHelper
