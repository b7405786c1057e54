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
import oracle.jbo.dt.objects.JboValidationManager;
import oracle.jbo.dt.objects.JboValidationManagerImpl;
import oracle.jbo.dt.objects.JboValidator;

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
   * Shows the validation rules of this binding and of its attributes; true when the user
   * confirmed the dialog.
   */
  public boolean showValidationRulesEditorDialog(Component parent, XmlContext context)
  {
    oracle.adf.dt.validation.panels.RulesTree tree = new oracle.adf.dt.validation.panels.RulesTree();
    tree.setValidationManagers(this, new Object[] { this });
    int answer = JOptionPane.showConfirmDialog(parent, tree,
                                               AdfDtRes.format(AdfDtRes.VALIDATION_RULES_TITLE, String.valueOf(getId())),
                                               JOptionPane.OK_CANCEL_OPTION,
                                               JOptionPane.PLAIN_MESSAGE);
    return answer == JOptionPane.OK_OPTION;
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
