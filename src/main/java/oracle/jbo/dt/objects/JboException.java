package oracle.jbo.dt.objects;

/**
 * Design-time model exception. It is unchecked, so model operations such as rename and remove can
 * report a refusal without a throws clause. It carries the object it concerns (a model object, or
 * another design-time object such as a deploy platform) and, when it wraps another failure, that
 * base exception.
 */
public class JboException extends RuntimeException
{
  protected Object mObject;
  protected Throwable mBaseException;

  public JboException(String msg)
  {
    this(msg, null, null);
  }

  public JboException(String msg, Object obj, Throwable baseException)
  {
    super(msg, baseException);
    mObject = obj;
    mBaseException = baseException;
  }

  /**
   * Throws a new JboException for the object; never returns normally.
   */
  public static void throwException(String msg, Object obj, Throwable baseException)
  {
    throw new JboException(msg, obj, baseException);
  }

  /**
   * The model object the exception concerns, or null when it concerns none.
   */
  public JboNamedObject getObject()
  {
    return (mObject instanceof JboNamedObject) ? (JboNamedObject)mObject : null;
  }

  public Object getSourceObject()
  {
    return mObject;
  }

  public Throwable getBaseException()
  {
    return mBaseException;
  }

  /**
   * The own message, else the base exception's message.
   */
  public String getMessage()
  {
    String msg = super.getMessage();
    if (msg == null && mBaseException != null)
      msg = mBaseException.getMessage();
    return msg;
  }
}
