package oracle.jbo.dt.ui.wizards.templatew.intr;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * A class to abstract the output of data from a wizard. The information
 * about the wizard that is output using this interface must be consumable
 * by the generation code in an XSL stylesheet to produce the output 
 * generated for the wizard.
 * <p>The output is generated in the form of a DOM
 */
public interface MetaDataOutput
{
  /**
   * Called before any write; ViewObjectBridgeTask calls it first on the output it gets from the
   * wizard context. The write methods add to the current node, so writeChildNodeStart and
   * writeChildNodeEnd with the same section name are expected to be paired.
   */
  public void init();

  /**
   * Sets the XML Name space to be used by the receiver
   */
  public void setNameSpaceStart(String aName);

  /**
   * Closes the XML namespace
   */
  public void setNameSpaceEnd(String aName);

  /**
   * Writes out the start of a child output of the current node
   * that can contain data and other child sections.
   * @param sectionName The name of the section
   */
  public void writeChildNodeStart(String sectionName);

  /**
   * Writes the end of a child section of the current element whose
   * name is sectionName.
   * @param sectionName The name of the section
   */
  public void writeChildNodeEnd(String sectionName);

  /**
   * Writes the named int value to the XML document.
   * @param name The name of the element
   * @param val The value of the element
   */
  public void writeInt(String name, int val);

  /**
   * Writes the named long value to the XML document.
   * @param name The name of the element
   * @param val The value of the element
   */
  public void writeLong(String name, long val);

  /**
   * Writes the named boolean value to the XML document.
   * @param name The name of the element
   * @param val The value of the element
   */
  public void writeBoolean(String name, boolean val);

  /**
   * Writes the named String value to the XML document.
   * @param name The name of the element
   * @param value The value of the element
   */
  public void writeString(String name, String value);

  /**
   * Writes the given node inside of a new tag that is the child of
   * the current node
   * @param node The node to write
   */
  public void writeNode(Node node);

  /**
   * Gets the DOM created by the receiver
   * @return The XML document created thus far
   */
  public Document getXMLDocument();
}
