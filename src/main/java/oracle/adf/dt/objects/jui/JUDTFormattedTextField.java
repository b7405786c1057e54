package oracle.adf.dt.objects.jui;

import java.awt.Component;

import oracle.adf.dt.objects.JUDTBaseElementObject;
import oracle.adf.dt.objects.JUDTBaseObject;
import oracle.adf.dt.objects.JUDTCtrlAttrs;
import oracle.adf.dt.objects.jui.editors.JUDTFormatEditor;
import oracle.adfdt.transaction.TransactionManager;
import oracle.ide.Ide;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Keeps one child element for each format kind: number, date, mask and regular expression. The
 * ActiveFormatter attribute records which one is in use.
 */
public class JUDTFormattedTextField extends JUDTCtrlAttrs
{
  /**
   * Caches the binding class so that only the first lookup pays for Class.forName.
   */
  private static Class formattedTextFieldBindingClass;
  
  // Begin of initializeFromElement
  public void initializeFromElement(TransactionManager txnManager, Element jcElement)
  {
    super.initializeFromElement(txnManager,jcElement);
    
    // Each format child is ensured right after reading the element, so the getters and the format
    // editor always find one of each. Existing children are reused, so reading the same element
    // again adds no duplicates.
    findOrCreateAttrElement();
    findOrCreateNumberFormatElement();
    findOrCreateDateFormatElement();
    findOrCreateMaskFormatElement();
    findOrCreateRegExpFormatElement();
    // The prefix is set after the inherited initialization has run.
    setControlPrefix("edit");
  }
  // End of initializeFromElement
  
  // Begin of getNameSpaceUrl method
  /**
   * gets the  namespace URL of this attribute
   * @return string
   */
    
  public String getNameSpaceUrl(){
  return JUDTBaseObject.JCLIENT_NAME_SPACE;
  } 
  // End of getNameSpaceUrl method
  
  /**
   *  Returns the Element tag to be used for this attribute during
   *  the generation of XML
   */
  public String getXMLElementTag()
  {
    return "formattedTextField";
  }
   
   // Begin of findORCreateDateFormatElement
  private Element findOrCreateDateFormatElement()
  {   
    Element dfEl;
    // Only the first DateFormatDef is used; any further matches are ignored.
    NodeList dfNl = getElementsByTagName("DateFormatDef");
    dfEl = null;
    
    if(dfNl == null || dfNl.getLength() == 0)
      dfEl = createDateFormatElement();
    else
      dfEl = (Element)dfNl.item(0);
    
    return dfEl;
  }
  // End 0f findORCreateDateFormatElement
  
  // Begin of createDateFormatElement 
  private Element createDateFormatElement()
  {
   // A new date format starts with a month/day/four-digit-year pattern.
   Element dfEl = getDocument().createElementNS(getNameSpaceUrl(), "DateFormatDef");
   // FormatString is created without a namespace, while the element itself uses the JClient
   // namespace.
   Attr fsAttr = getOwnerDocument().createAttributeNS(null, "FormatString");
   fsAttr.setValue("MM/dd/yyyy");
   dfEl.setAttributeNode(fsAttr);
   // Appended to this control, so the default is kept with the control's XML.
   this.appendChild(dfEl);
   
    return dfEl;
  }
  // End of createDateFormatElement 
  
  /**
   * gets the DateFormat instanceof the Date Format
   */
  public JUDTDateFormat getDateFormat()
  {
    // Each call builds a new wrapper around the stored element, creating the element first if it
    // is absent.
    JUDTDateFormat dtfmt = new JUDTDateFormat();
    Element dfEl = findOrCreateDateFormatElement();
    dtfmt.initializeFromElement(getTransactionManager(), dfEl);
   return dtfmt;
  }
  
  // Begin of findORCreateNumberFormatElement
  private Element findOrCreateNumberFormatElement()
  {   
    Element nfEl;
    // Only the first NumberFormatDef is used; a new one is created when none exists.
    NodeList nfNl = getElementsByTagName("NumberFormatDef");
    nfEl = null;
    
    if(nfNl == null || nfNl.getLength() == 0)
      nfEl = createNumberFormatElement();
    else
      nfEl = (Element)nfNl.item(0);
    return nfEl;
  }
  // End 0f findORCreateNumberFormatElement
  
  // Begin of createNumberformat 
  private Element createNumberFormatElement()
  { 
   Element nfEl = getDocument().createElementNS(getNameSpaceUrl(), "NumberFormatDef");
   Attr nsAttr = getOwnerDocument().createAttributeNS(null, "FormatString");
   // The default number pattern has seven zero-padded integer places and two decimals, so 42.5
   // would read 0000042.50.
   nsAttr.setValue("0000000.00");
   nfEl.setAttributeNode(nsAttr);
   this.appendChild(nfEl);
   
    return nfEl;
  }
  // End of createNumberFormat 
  
  /**
   * gets the NumberFormat instance of the Number Format
   */
  public JUDTNumberFormat getNumberFormat()
  {
    JUDTNumberFormat nmfmt = new JUDTNumberFormat();
    Element nfEl = findOrCreateNumberFormatElement();
    nmfmt.initializeFromElement(getTransactionManager(), nfEl);
    return nmfmt;
  }
  
  // Begin of findORCreateRegExpFormatElement
  private Element findOrCreateRegExpFormatElement()
  {   
    Element rfEl;
    NodeList rfNl = getElementsByTagName("RegExpFormatDef");
    rfEl = null;
    
    if(rfNl == null || rfNl.getLength() == 0)
      rfEl = createRegExpFormatElement();
    else
      rfEl = (Element)rfNl.item(0);
    
    return rfEl;
  }
  // End 0f findORCreateRegExpFormatElement
  
  // Begin of createRegExpFormatElement 
  private Element createRegExpFormatElement()
  {
   Element rfEl = getDocument().createElementNS(getNameSpaceUrl(), "RegExpFormatDef");
   Attr patAttr = getOwnerDocument().createAttributeNS(null, "Pattern");
   // A new regular-expression format starts with an empty pattern. No Flag attribute is written,
   // so getFlag reports 0 until a flag is set.
   patAttr.setValue("");
   rfEl.setAttributeNode(patAttr);
   this.appendChild(rfEl);
   
    return rfEl;
  }
  // End of createRegExpFormatElement 
  
  /**
   * gets the RegExpFormat instance of the Regular Expression Format
   */
  public JUDTRegExpFormat getRegExpFormat()
  {
    JUDTRegExpFormat rxfmt = new JUDTRegExpFormat();
    Element rfEl = findOrCreateRegExpFormatElement();
    rxfmt.initializeFromElement(getTransactionManager(), rfEl);
   return rxfmt;
  }
  
  // Begin of findORCreateMaskFormatElement
  private Element findOrCreateMaskFormatElement()
  {   
    Element mfEl;
    NodeList mfNl = getElementsByTagName("MaskFormatDef");
    mfEl = null;
    
    if(mfNl == null || mfNl.getLength() == 0)
      mfEl = createMaskFormatElement();
    else
      mfEl = (Element)mfNl.item(0);
    
    return mfEl;
  }
  // End 0f findORCreateMaskFormatElement
  
  // Begin of createMaskFormat 
  private Element createMaskFormatElement()
  { 
   Element mfEl = getDocument().createElementNS(getNameSpaceUrl(), "MaskFormatDef");
   Attr nsAttr = getOwnerDocument().createAttributeNS(null, "FormatString");
   // The default mask is ten characters long.
   nsAttr.setValue("**********");
   mfEl.setAttributeNode(nsAttr);
    
   // Both presets start unselected, so the mask editor shows neither as chosen.
   Attr socSecAttr = getOwnerDocument().createAttributeNS(null, "SocSecNumberSelected");
   socSecAttr.setValue("false");
   mfEl.setAttributeNode(socSecAttr);
   
   Attr phoneAttr = getOwnerDocument().createAttributeNS(null, "USPhoneNumberSelected");
   phoneAttr.setValue("false");
   mfEl.setAttributeNode(phoneAttr);
   
   // Appended only after all three attributes are set.
   this.appendChild(mfEl);
    return mfEl;
  }
  // End of createMaskFormat 
  
  /** set the formatstring on the mask **/
  public void setMaskFormat(String formatString)
  {
    // Requires an existing MaskFormatDef that carries a FormatString attribute. Unlike
    // getMaskFormat, this method never creates one, and it relies on initializeFromElement having
    // done so.
    NodeList nfEl = getElementsByTagName("MaskFormatDef");
    Element mfEl=null;
    if(nfEl != null && nfEl.getLength() != 0)
    {
    mfEl = (Element)nfEl.item(0);
    }
    mfEl.getAttributeNode("FormatString").setValue(formatString);
  }
 
  /**
   * gets the MaskFormat instanceof the Mask Format
   */
  public JUDTMaskFormat getMaskFormat()
  {
    JUDTMaskFormat mkfmt = new JUDTMaskFormat();
    Element mfEl = findOrCreateMaskFormatElement();
    mkfmt.initializeFromElement(getTransactionManager(), mfEl);
   return mkfmt;
  }
   
   /**
    * gets the default formatter
    */
   public int getActiveFormatter()
   {
     // Returns 2 when nothing is stored. The default is not written back, so the attribute stays
     // absent until it is set.
     if(hasAttribute("ActiveFormatter"))
       return getIntAttribute("ActiveFormatter");
   else
     return 2;
   }
   
    /**
     * sets the default formatter
     */
    
  public void setActiveFormatter(int activeFormatter)
  {
    setIntAttribute("ActiveFormatter", activeFormatter);
  }
     
   /**
    * Gets the default binding class name
    * @return String representing the binding class
    */ 
    protected String getDefaultBindingClassName()
    {
      // The binding class is loaded once and its name is reused by later calls.
      Class clas = formattedTextFieldBindingClass;
      if(clas == null)
       { 
        clas = loadClass("oracle.jbo.uicli.jui.JUFormattedTextFieldBinding");
       formattedTextFieldBindingClass = clas;
     }
     return clas.getName();
   }
   // end if getDefaultBindingClassName method
   
   
   /**
    * Sets the Default control class name for this control
    */
   protected void setDefaultControlClass()
   {
     if(getControlClassName() == null)
      setControlClassName("javax.swing.JFormattedTextField");
   }
   
   /**
    * Indicates that this control has a custom dialog
    */
   public boolean hasCustomDialog()
   {
    return true;
  }
   
   /**
    * Gets the popup tool tip for the format dialog
    */
   public String getCustomDialogToolTipText()
   {
    return Res.getString(Res.FORMATTED_TEXT_EDITOR_TOOLTIP);
   }
   
   /**
    * Shows the dialog for creating/editing the format definitions
    */
   public boolean showEditorDialog(Component parent)
   {
   // The format editor opens over the IDE main window with its own help topic.
   JUDTFormatEditor editor = new JUDTFormatEditor(this ) ;
   editor.setHelpUrl("f1_modelformat_html");
   boolean result =   editor.showEditorInDialog(
                        Ide.getMainWindow(), // parent
                        Res.getString(Res.FORMATTED_TEXT_EDITOR_TITLE)); // title

            return result;
      
   }

    /** 
     * Gets the class instance corresponding to the class name
     */
  static Class loadClass(String name)
  {
    // Wraps ClassNotFoundException in NoClassDefFoundError, keeping only the message.
    Class clas;

    try
    {
      clas = Class.forName(name);
    }
    catch(ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }

    return clas;
  }

    /**
     * Represents the NumberFormat used by the JFormattedTextField
     */
public static class JUDTNumberFormat extends JUDTBaseElementObject
{
   
   /**
    * Wraps the NumberFormatDef child; FormatString holds the number pattern.
    */
   public void setFormatString(String formatString)
   {
     setAttribute("FormatString", formatString);
   }
   
   public String getFormatString()
   {
     return getAttribute("FormatString");
   }
 
 /**
     * Gets the Element tag to be used for this attribute during
     * the generation of XML
     * @return string
     */
    public String getXMLElementTag()
    {
      return "NumberFormatDef";
    }
}

/**
     * Represents the object that stores the DateFormat information
     */

public static class JUDTDateFormat extends JUDTBaseElementObject
{
   /**
    * Wraps the DateFormatDef child; FormatString holds the date pattern.
    */
   public void setFormatString(String formatString)
   {
     setAttribute("FormatString", formatString);
     
   }
   
   public String getFormatString()
   {
     return getAttribute("FormatString");
   }
  
   /**
      * Gets the Element tag to be used for this attribute during
      * the generation of XML
      * @return string
      */
   public String getXMLElementTag()
   {
      return "DateFormatDef";
   }
} 

/**
     * Represents the object that stores the MaskFormat information
     */
public static class JUDTMaskFormat extends JUDTBaseElementObject
{
   /**
    * These accessors map to the SocSecNumberSelected and USPhoneNumberSelected attributes, which a
    * new MaskFormatDef sets to false.
    */
   public void setSocSecuritySelected(boolean soSecSelected)
   {
      setBooleanAttribute("SocSecNumberSelected", soSecSelected);
   }
   
   public boolean isSocSecuritySelected()
   {
      return getBooleanAttribute("SocSecNumberSelected");
   }
   
   public void setPhoneNumerSelected(boolean uSphoneSelected)
   {
   setBooleanAttribute("USPhoneNumberSelected", uSphoneSelected);
   }
   
   public boolean isPhoneNumerSelected()
   {
    return getBooleanAttribute("USPhoneNumberSelected");
   }
   
   public void setFormatString(String formatString)
   {
    setAttribute("FormatString", formatString);
   }
   
   public String getFormatString()
   {
    return getAttribute("FormatString");
   }
   /**
     * Gets the Element tag to be used for this attribute during
     * the generation of XML
     * @return string
     */
    public String getXMLElementTag()
    {
      return "MaskFormatDef";
    }
}

/** Represents the object that stores the Regular Expression format **/
public static class JUDTRegExpFormat extends JUDTBaseElementObject
{
 
 /**
  * Pattern and Flag are stored as attributes of the RegExpFormatDef child.
  */
 public void setPattern(String pattern)
 {
 setAttribute("Pattern", pattern);
 }
 
 public String getPattern()
 {
 return getAttribute("Pattern");
 }
 
 public void setFlag(int flag)
 {
 setIntAttribute("Flag", flag);
 }
 
 public int getFlag()
 {
  // An absent Flag reads as 0, which matches a freshly created RegExpFormatDef.
  if(hasAttribute("Flag"))
    return getIntAttribute("Flag");
 else
   return 0;
 }
 
 public String getXMLElementTag()
    {
      return "RegExpFormatDef";
    }
}
}
