package oracle.adf.dt.objects;

import java.awt.Component;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JOptionPane;

import oracle.adf.dt.resource.AdfDtRes;
import oracle.bali.xml.model.XmlContext;
import oracle.binding.meta.Definition;
import oracle.binding.meta.DefinitionContainer;
import oracle.binding.meta.StructureDefinition;
import oracle.jbo.dt.objects.JboAttribute;
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.objects.JboValidationManagerImpl;
import oracle.jbo.dt.objects.JboValidator;
import oracle.jbo.dt.ui.entity.RulesPanel;
import oracle.jbo.mom.xml.DefWriter;
import oracle.jbo.mom.xml.ElementDefElement;

import org.w3c.dom.Element;

/**
 * An attribute value binding (attributeValues element): the values of the named attributes of
 * the current row of its iterator. It holds validation rules for itself and for each of its
 * attributes.
 */
public class JUDTCtrlValue extends JUDTControlBinding implements JboValidationManager
{
  public static final String ATTRIBUTE_VALUES_TAG = "attributeValues";

  private final JboValidationManagerImpl mValidators = new JboValidationManagerImpl(null);

  /** Attribute name to its validation rules. */
  private final Map mAttributeValidators = new HashMap();

  public JUDTCtrlValue()
  {
  }

  public String getXMLElementTag()
  {
    return ATTRIBUTE_VALUES_TAG;
  }

  /**
   * The binding's id with the page definition's id in front.
   */
  public String getFullName()
  {
    JUDTBaseBindingContainer container = getBindingContainer();
    if (container == null || container.getId() == null)
    {
      return getId();
    }
    return container.getId() + "." + getId();
  }

  /**
   * The definitions of the bound attributes, taken from the structure of the iterator's rows; empty
   * when that structure is not known.
   */
  public DefinitionContainer getAttributeDefinitions()
  {
    ArrayList definitions = new ArrayList();
    JUDTIteratorBinding iterator = getIteratorBinding();
    StructureDefinition structure = iterator == null ? null : iterator.getDefinition();
    if (structure != null && structure.getAttributeDefinitions() != null)
    {
      String[] names = getAttrNames();
      for (int i = 0; i < names.length; i++)
      {
        Definition definition = structure.getAttributeDefinitions().find(names[i]);
        if (definition != null)
        {
          definitions.add(definition);
        }
      }
    }
    return new ListDefinitionContainer(definitions);
  }

  /**
   * The validation rules of one bound attribute, made on first need.
   */
  public JboValidationManagerImpl getValidationManagerForAttribute(String attrName)
  {
    JboValidationManagerImpl manager = (JboValidationManagerImpl)mAttributeValidators.get(attrName);
    if (manager == null)
    {
      manager = new JboValidationManagerImpl(attrName);
      mAttributeValidators.put(attrName, manager);
    }
    return manager;
  }

  /**
   * Shows the validation rules of this binding and of its attributes, as its element holds them,
   * on the validation page of the entity editor (New, Edit, Remove); OK writes them to the
   * element: the binding's as its children, an attribute's as children of its Item. True when the
   * user confirmed the dialog.
   */
  public boolean showValidationRulesEditorDialog(Component parent, XmlContext context)
  {
    mValidators.setValidatorsList(JboValidator.readValidators(null, this, new ElementDefElement(getElement())));
    mAttributeValidators.clear();
    ArrayList items = attrNameItems();
    for (int i = 0; i < items.size(); i++)
    {
      Element item = (Element)items.get(i);
      JboValidationManagerImpl manager = getValidationManagerForAttribute(item.getAttributeNS(null, ITEM_VALUE));
      manager.setValidatorsList(JboValidator.readValidators(null, manager, new ElementDefElement(item)));
    }
    RulesPanel page = new RulesPanel(null, this, new oracle.adf.dt.validation.panels.RulesTree());
    page.enter(null);
    int answer = JOptionPane.showConfirmDialog(parent, page,
                                               AdfDtRes.format(AdfDtRes.VALIDATION_RULES_TITLE, String.valueOf(getId())),
                                               JOptionPane.OK_CANCEL_OPTION,
                                               JOptionPane.PLAIN_MESSAGE);
    if (answer != JOptionPane.OK_OPTION)
    {
      return false;
    }
    writeValidators(getElement(), this);
    for (int i = 0; i < items.size(); i++)
    {
      Element item = (Element)items.get(i);
      writeValidators(item, getValidationManagerForAttribute(item.getAttributeNS(null, ITEM_VALUE)));
    }
    changed();
    return true;
  }

  private ArrayList attrNameItems()
  {
    Element names = getChildElement(getElement(), ATTR_NAMES_TAG);
    return (names == null) ? new ArrayList() : getChildElements(names, ITEM_TAG);
  }

  /**
   * Writes the rules of the manager as the children of the parent, in place of the rules it held.
   */
  private void writeValidators(Element parent, JboValidationManager manager)
  {
    ArrayList children = getChildElements(parent, null);
    for (int i = 0; i < children.size(); i++)
    {
      if (localNameOf((Element)children.get(i)).endsWith("ValidationBean"))
      {
        parent.removeChild((Element)children.get(i));
      }
    }
    final Element[] open = { parent };
    DefWriter writer = new DefWriter()
    {
      public void writeString(String name, String value)
      {
        if (value != null)
        {
          open[0].setAttributeNS(null, name, value);
        }
      }

      public void writeBoolean(String name, boolean value)
      {
        writeString(name, String.valueOf(value));
      }

      public void writeInt(String name, int value)
      {
        writeString(name, String.valueOf(value));
      }

      public void writeStringArray(String name, Iterator values)
      {
        beginChild(name);
        while (values.hasNext())
        {
          beginChild(ITEM_TAG);
          writeString(ITEM_VALUE, String.valueOf(values.next()));
          endChild();
        }
        endChild();
      }

      public void writeStringArray(String name, String[] values)
      {
        writeStringArray(name, java.util.Arrays.asList(values).iterator());
      }

      public void beginChild(String tagName)
      {
        open[0] = (Element)open[0].appendChild(open[0].getOwnerDocument().createElementNS(getNameSpaceUrl(), tagName));
      }

      public void endChild()
      {
        open[0] = (Element)open[0].getParentNode();
      }
    };
    JboAttribute.writeValidators(writer, manager.getValidatorsList());
  }

  protected String getEditorClassName()
  {
    return EDITORS_PACKAGE + "JUDTControlValueEditor";
  }

  // JboValidationManager of the binding itself

  public String getName()
  {
    return getId();
  }

  public boolean canAcceptValidators()
  {
    return true;
  }

  public int getValidatorsCount()
  {
    return mValidators.getValidatorsCount();
  }

  public void setValidatorsList(ArrayList validators)
  {
    mValidators.setValidatorsList(validators);
  }

  public ArrayList getValidatorsList()
  {
    return mValidators.getValidatorsList();
  }

  public JboValidator getValidator(int index)
  {
    return mValidators.getValidator(index);
  }

  public JboValidator[] getValidators()
  {
    return mValidators.getValidators();
  }

  public void addValidator(JboValidator validator)
  {
    mValidators.addValidator(validator);
  }

  public void addValidator(JboValidator validator, int index)
  {
    mValidators.addValidator(validator, index);
  }

  public void replaceValidator(JboValidator oldValidator, JboValidator newValidator)
  {
    mValidators.replaceValidator(oldValidator, newValidator);
  }

  public void removeValidatorAt(int index)
  {
    mValidators.removeValidatorAt(index);
  }

  public void removeValidator(JboValidator validator)
  {
    mValidators.removeValidator(validator);
  }

  /**
   * A definition container over a list of named definitions.
   */
  private static class ListDefinitionContainer implements DefinitionContainer
  {
    private final ArrayList mDefinitions;

    ListDefinitionContainer(ArrayList definitions)
    {
      mDefinitions = definitions;
    }

    public Iterator iterator()
    {
      return mDefinitions.iterator();
    }

    public boolean isEmpty()
    {
      return mDefinitions.isEmpty();
    }

    public Definition find(String name)
    {
      for (int i = 0; i < mDefinitions.size(); i++)
      {
        Definition definition = (Definition)mDefinitions.get(i);
        if (definition instanceof oracle.binding.meta.NamedDefinition &&
            name.equals(((oracle.binding.meta.NamedDefinition)definition).getName()))
        {
          return definition;
        }
      }
      return null;
    }
  }
}
