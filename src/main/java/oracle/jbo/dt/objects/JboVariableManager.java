package oracle.jbo.dt.objects;

import java.util.ArrayList;
import java.util.Iterator;

import oracle.jbo.Variable;
import oracle.jbo.VariableManager;
import oracle.jbo.common.VariableImpl;
import oracle.jbo.mom.xml.DefElement;
import oracle.jbo.mom.xml.DefPersistenceException;
import oracle.jbo.mom.xml.DefWriter;

/**
 * The variables (such as query bind variables) an object declares. Each is written as a Variable
 * element through JboVariableHelper. Removed variables are remembered until the accessors of the
 * object's class have been brought up to date.
 */
public class JboVariableManager implements VariableManager
{
  /** The tag JboVariableHelper writes a variable under. */
  public static final String VARIABLE_TAG = "Variable";

  protected JboBaseObject owner;
  protected ArrayList variables = new ArrayList();
  protected ArrayList deletedVariables = new ArrayList();
  protected boolean bDeleteAllAccessors;

  public JboVariableManager(JboBaseObject owner)
  {
    this.owner = owner;
  }

  public JboBaseObject getOwner()
  {
    return owner;
  }

  public Variable findVariable(String name)
  {
    for (int i = 0; i < variables.size(); i++)
    {
      Variable var = (Variable)variables.get(i);
      if (var.getName().equals(name))
        return var;
    }
    return null;
  }

  public Variable[] getDeclaredVariables()
  {
    return (Variable[])variables.toArray(new Variable[variables.size()]);
  }

  /**
   * A variable's definition changed, so the owner has to be saved.
   */
  public void variableChanged(Variable variable)
  {
    if (owner != null)
      owner.setDirty(true);
  }

  /**
   * Adds a variable of the given name and java type, unless one of that name exists.
   *
   * @throws JboException when the name is taken
   */
  public VariableImpl addVariable(String name, String javaTypeName)
  {
    JboNamedObject.checkName(name);
    if (findVariable(name) != null)
      throw new JboException(Res.getString(Res.DUPLICATENAMEERROR) + "\n\n   " + name, owner, null);
    VariableImpl var = new VariableImpl(this, name, javaTypeName);
    variables.add(var);
    variableChanged(var);
    return var;
  }

  public void removeVariable(Variable var)
  {
    if (variables.remove(var))
    {
      deletedVariables.add(var);
      variableChanged(var);
    }
  }

  /**
   * The removed variables whose accessors are still to be removed from the class.
   */
  public ArrayList getDeletedVariablesList()
  {
    return deletedVariables;
  }

  public boolean isDeleteAllAccessors()
  {
    return bDeleteAllAccessors;
  }

  /**
   * Set when accessor generation is switched off, so that the existing accessors are removed.
   */
  public void setDeleteAllAccessors(boolean deleteAll)
  {
    bDeleteAllAccessors = deleteAll;
  }

  //--- XML

  public void writeVariables(DefWriter writer) throws DefPersistenceException
  {
    for (int i = 0; i < variables.size(); i++)
      new JboVariableHelper((Variable)variables.get(i)).writeObject(writer);
  }

  /**
   * Reads the Variable children of the element; variables it no longer has (a copy from the
   * editor) are recorded as removed.
   */
  public void readVariables(DefElement parent)
  {
    ArrayList lOld = new ArrayList(variables);
    variables.clear();
    for (Iterator it = parent.getChildren(VARIABLE_TAG).iterator(); it.hasNext(); )
    {
      DefElement e = (DefElement)it.next();
      VariableImpl var = new VariableImpl(this, e.readString(JboNamedObject.PNAME_Name),
                                          e.readString(JboAttribute.PNAME_type));
      var.setVariableKind(e.readString(JboVariableHelper.PNAME_kind));
      String upd = e.readString(JboAttribute.PNAME_isUpdateable);
      if (upd != null)
        var.setUpdateableFlag(JboAttribute.getUpdateableFlagFromXMLString(upd));
      var.setMandatory(e.readBoolean(JboAttribute.PNAME_isNotNull));
      if (e.hasAttribute(JboAttribute.PNAME_precision))
        var.setPrecisionScale(e.readInt(JboAttribute.PNAME_precision),
                              e.readInt(JboAttribute.PNAME_scale, JboDatabaseAttr.NO_SCALE));
      String def = e.readString(JboAttribute.PNAME_defaultValue);
      if (def != null)
        var.setDefaultValue(def.startsWith("@") ? def.substring(1) : def);
      DefElement props = e.getChild(JboNamedObject.PNAME_Properties);
      if (props != null)
      {
        for (Iterator pit = props.getChildren(JboNamedObject.PNAME_Property).iterator(); pit.hasNext(); )
        {
          DefElement p = (DefElement)pit.next();
          var.setProperty(p.readString(JboNamedObject.PNAME_Name), p.readString(JboNamedObject.PNAME_Value));
        }
      }
      String[] ints = e.readStringArray("ExtendedDataInts");
      if (ints != null)
      {
        int[] data = new int[ints.length];
        for (int i = 0; i < ints.length; i++)
          data[i] = Integer.parseInt(ints[i]);
        var.setExtendedData(data);
      }
      variables.add(var);
    }
    for (int i = 0; i < lOld.size(); i++)
      if (findVariable(((Variable)lOld.get(i)).getName()) == null)
        deletedVariables.add(lOld.get(i));
  }
}
