/*
 * Holds default-locale messages for diagram editing. Four texts report attribute signatures that
 * do not match the form attr <: Type>. One error entry, NotAValidMaster, is split into message,
 * cause, action, code, type and button keys so that each part can be fetched separately. A
 * MasterFile key names a further bundle by class path, and MessageResource_ja mirrors every key.
 */
package oracle.jbo.dt.modeler.diagram.res;

import java.util.ListResourceBundle;

public class MessageResource extends ListResourceBundle {

  /**
   * Returns the key/value pairs of this bundle.
   * 
   * @return the contents 2D array
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Values containing \n display as two lines, the first naming the missing piece and the second
   * restating the expected form. The { and ',' characters are literal text here; if a caller
   * passed these strings through MessageFormat, the unmatched { would raise
   * IllegalArgumentException. Every value is a String, so NotAValidMaster.type is the one-letter
   * string E.
   */
  static final Object[][] contents = {
    {
      "TagInvalidAttributeSignature.text",
      "Tag missing from the attribute signature. \nEnsure it is of the form: attr <: Type>"
    },
    {
      "InvalidAttributeSignature.text",
      "Unable to parse attribute signature. Ensure it is of the form: attr <: Type>"
    },
    {
      "NotAValidMaster.type",
      "E"
    },
    {
      "MasterFile",
      "oracle.bm.message.res.Message"
    },
    {
      "NotAValidMaster.message",
      "Not a valid Master for view link instance"
    },
    {
      "NotAValidMaster.code",
      "jbo.NotAValidMaster"
    },
    {
      "NotAValidMaster.action",
      "Choose a View Object Instance based on one of the View Objects at the end of your View Link"
    },
    {
      "NotAValidMaster.cause",
      "An attempt was made to use an invalid Mater View object Instance for the creation of a View Link Instance"
    },
    {
      "OpenTagInvalidAttributeSignature.text",
      "Open tag character { missing from the attribute signature. \nEnsure it is of the form: attr <: Type>"
    },
    {
      "TagSepInvalidAttributeSignature.text",
      "Character tag separator ',' is missing from the attribute signature. \nEnsure it is of the form: attr <: Type>"
    },
    {
      "NotAValidMaster.button",
      "Ok"
    }
  };
}
