// Stand-in for the business-components runtime's oracle.jbo.common.VariableImpl: a variable with
// its definition (type, kind, updateability, default, precision and scale) and free-form
// properties, kept by a VariableManager.
package oracle.jbo.common;

import java.util.Hashtable;

import oracle.jbo.Variable;
import oracle.jbo.VariableManager;

public class VariableImpl implements Variable
{
  private final VariableManager mManager;
  private String mName;
  private String mJavaTypeName;
  private String mKind;
  private byte mUpdateableFlag = 2;
  private boolean mMandatory;
  private Object mDefaultValue;
  private int mPrecision;
  private int mScale = -127;
  private Object mExtendedData;
  private final Hashtable mProperties = new Hashtable();

  public VariableImpl(VariableManager manager, String name, String javaTypeName)
  {
    mManager = manager;
    mName = name;
    mJavaTypeName = javaTypeName;
  }

  public VariableManager getVariableManager()
  {
    return mManager;
  }

  public String getName()
  {
    return mName;
  }

  public void setName(String name)
  {
    mName = name;
  }

  /** The full name of the value's Java class, for example "java.lang.String". */
  public String getJavaTypeName()
  {
    return mJavaTypeName;
  }

  public void setJavaTypeName(String javaTypeName)
  {
    mJavaTypeName = javaTypeName;
  }

  public String getVariableKind()
  {
    return mKind;
  }

  public void setVariableKind(String kind)
  {
    mKind = kind;
  }

  public byte getUpdateableFlag()
  {
    return mUpdateableFlag;
  }

  public void setUpdateableFlag(byte flag)
  {
    mUpdateableFlag = flag;
  }

  public boolean isMandatory()
  {
    return mMandatory;
  }

  public void setMandatory(boolean mandatory)
  {
    mMandatory = mandatory;
  }

  public Object getDefaultValue()
  {
    return mDefaultValue;
  }

  public void setDefaultValue(Object value)
  {
    mDefaultValue = value;
  }

  public int getPrecision()
  {
    return mPrecision;
  }

  /** The scale is -127 while it is not set. */
  public int getScale()
  {
    return mScale;
  }

  public void setPrecisionScale(int precision, int scale)
  {
    mPrecision = precision;
    mScale = scale;
  }

  public Object getExtendedData()
  {
    return mExtendedData;
  }

  public void setExtendedData(Object data)
  {
    mExtendedData = data;
  }

  /** The variable's properties, live: changes to the table change the variable. */
  public Hashtable getProperties()
  {
    return mProperties;
  }

  /** Sets a property; a null value removes it. */
  public void setProperty(String name, Object value)
  {
    if (value == null)
      mProperties.remove(name);
    else
      mProperties.put(name, value);
  }

  public Object getProperty(String name)
  {
    return mProperties.get(name);
  }

  public String toString()
  {
    return mName;
  }
}
