package oracle.adf.dt.propeditors;

import java.awt.BorderLayout;
import java.awt.Component;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyEditorSupport;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;

import javax.swing.JPanel;

import oracle.adf.dt.providers.ADFJSPVariableProvider;
import oracle.adf.dt.providers.JSFManagedBeanProvider;
import oracle.bali.ewt.dialog.JEWTDialog;
import oracle.bali.xml.grammar.AttributeDef;
import oracle.bali.xml.gui.jdev.JDevXmlContext;
import oracle.bali.xml.metadata.XmlKey;
import oracle.bali.xml.metadata.grammar.GrammarUtils;
import oracle.bali.xml.model.XmlContext;
import oracle.bali.xml.model.metadata.ContextualPropertyEditor;
import oracle.bali.xml.model.metadata.PropertyEditorContext;
import oracle.ide.Context;
import oracle.ide.help.HelpSystem;
import oracle.jdeveloper.el.ELBuilderPanel;
import oracle.jdeveloper.el.ELType;
import oracle.jdevimpl.webapp.jsp.el.JspLocation;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

/**
 * An editor pops up a Binding Dialog that will allow you to select 
 * from variable list.
 */
public class ParameterValuePropEditor
  extends PropertyEditorSupport
  implements ContextualPropertyEditor {
  private XmlContext m_XmlContext;
  private XmlKey m_Key;
  private Node m_Node;
  private Node m_OwnerNode;
  private Context m_Context;
  private AttributeDef m_AttributeDef;

  /**
   * Constructor.
   */
  public ParameterValuePropEditor() {
    super();
  }

  /**
   * Sets the String value of this property.
   *
   * Only visual editors should depend upon this method. Non-visual editors should
   * override getValue() and setValue() to represent Java objects while performing
   * any required String<->Java translation.
   *
   * @param  text  a String representation of the property value.
   */
  public void setAsText(String text) {
    // The text is stored as given, with no conversion.
    setValue(text);
  }

  /**
   * Sets the context in which this editor is being used.
   *
   * @param  context  an object that represents the context in which this property
   *                  is being edited.
   */
  public void setContext(PropertyEditorContext context) {
    // Stores the XML context, key, node and owner node. clearContext() sets all four to null.
    _setContext(context.getXmlContext(), context.getKey(), context.getNode(),
                context.getOwnerNode());
  }

  /**
   * Clears any context previously set on this editor.
   */
  public void clearContext() {
    _setContext(null, null, null, null);
  }

  private void _setContext(XmlContext xmlContext, XmlKey key, Node node,
                           Node ownerNode) {
    this.m_XmlContext = xmlContext;
    this.m_Key = key;
    this.m_Node = node;
    this.m_OwnerNode = ownerNode;
    this.m_Context = null;
    this.m_AttributeDef = null;
  }

  /**
   * Returns the XmlContext in which this editor is being used.
   *
   * @return  a <C>JDevXmlContext</C> or <CODE>null</CODE>
   */
  protected final XmlContext getXmlContext() {
    return m_XmlContext;
  }

  /**
   * Returns the attribute name of the property for which this editor will edit
   * its value.
   *
   * @return  a <CODE>XmlKey</CODE> or <CODE>null</CODE>
   */
  protected final XmlKey getKey() {
    return m_Key;
  }

  /**
   * Returns the <CODE>Node</CODE> in which this property editor is being used.
   *
   * @return  a <CODE>Node</CODE>
   */
  protected final Node getNode() {
    return m_Node;
  }

  /**
   * Returns the owner <CODE>Node</CODE> of the <CODE>Node</CODE> in which this
   * property editor is being used.
   *
   * @return  the parent <CODE>Node</CODE> of the <CODE>Node</CODE> in which this
   *          property editor is being used or the <CODE>Node</CODE> itself if it
   *          represents the document element.
   */
  protected final Node getOwnerNode() {
    return m_OwnerNode;
  }

  /**
   * Returns a <CODE>Context</CODE> corresponding to the <CODE>XmlContext</CODE>
   * in which this editor is being used.
   *
   * @return  a <CODE>Context</CODE> or <CODE>null</CODE>
   */
  protected final Context getContext() {
    // Built from the XML context on the first call and reused afterwards. The XML context must be
    // a JDevXmlContext for the cast to succeed.
    if (m_Context == null && m_XmlContext != null)
      m_Context = JDevXmlContext.createContext((JDevXmlContext)m_XmlContext);
    return m_Context;
  }

  /**
   * Returns an <CODE>AttributeDef</CODE> representing the schema attribute
   * definition of the property for which this editor will edit its value.
   *
   * @return  a <CODE>AttributeDef</CODE> or <CODE>null</CODE>
   */
  protected final AttributeDef getAttributeDef() {
    // Resolved only when the edited node is an attribute and both the context and the key are set.
    // Once found it is cached; while it is null, each call tries again.
    if (m_AttributeDef == null && m_XmlContext != null && m_Key != null &&
        m_Node instanceof Attr) {
      m_AttributeDef =
          GrammarUtils.getAttributeDef(m_XmlContext.getGrammarProvider(), m_Key);
    }
    return m_AttributeDef;
  }

  /**
   * Specifies that this editor supports a visual editing component for its
   * property.
   *
   * @return  <CODE>true</CODE>
   */
  public final boolean supportsCustomEditor() {
    return true;
  }

  /**
   * Gets a visual editing component for this attribute value.
   *
   * @return  a visual editor for editing property value
   */
  public final java.awt.Component getCustomEditor() {

    // Both variable providers are registered before the EL builder panel is created, so they are
    // in place when the panel is built.
    JSFManagedBeanProvider.registerVariableProvider();
    ADFJSPVariableProvider.registerVariableProvider();

    ELBuilderPanel databoundStringPanel =
      new ELBuilderPanel(getContext(),
                         new JspLocation(getOwnerNode(), getAttributeDef()), ELType.JSP,
                         false);
    // The builder starts from the current text value.
    databoundStringPanel.setExpression(getAsText());
    DataboundStringPanelWrapper res =  new DataboundStringPanelWrapper(databoundStringPanel);
    HelpSystem hs = HelpSystem.getHelpSystem();
    // The help topic is registered on the wrapper, which is the component returned to the caller.
    hs.registerTopic(res, "f1_bindingdialog_html");
    return res;
  }

  /**
   * Puts the EL builder panel in the centre of a BorderLayout so it fills the wrapper. The wrapper
   * also listens for dialog events.
   */
  private final class DataboundStringPanelWrapper extends JPanel
    implements 
               VetoableChangeListener {
    private final ELBuilderPanel m_DataboundStringPanel;

    public DataboundStringPanelWrapper(ELBuilderPanel databoundStringPanel) {
      super();
      this.m_DataboundStringPanel = databoundStringPanel;
      setLayout(new BorderLayout());
      add(m_DataboundStringPanel, BorderLayout.CENTER);

    }

    public void vetoableChange(PropertyChangeEvent evt) throws
                                                        PropertyVetoException {
      // The expression is written back only when the dialog is closing; other vetoable events
      // change nothing.
      if (JEWTDialog.isDialogClosingEvent(evt)) {
        setAsText(m_DataboundStringPanel.getExpression());
      }
    }
  }
  
}
