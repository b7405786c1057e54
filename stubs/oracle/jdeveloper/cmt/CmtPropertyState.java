// Stand-in for the host IDE's oracle.jdeveloper.cmt.CmtPropertyState: the value a subcomponent's
// property is set to, as a setter call in the component's initialization method.
package oracle.jdeveloper.cmt;

public class CmtPropertyState
{
    private final CmtSubcomponent _subcomponent;
    private final CmtProperty _property;
    private Object _valueSource;

    public CmtPropertyState(CmtSubcomponent subcomponent, CmtProperty property)
    {
        _subcomponent = subcomponent;
        _property = property;
    }

    public CmtProperty getProperty()
    {
        return _property;
    }

    public Object getValueSource()
    {
        return _valueSource;
    }

    /**
     * Sets the property to the value, given as its source text: the setter call in the
     * initialization method gets it as its argument, and is added when missing.
     */
    public void setValueSource(Object value)
    {
        CmtMethod init = _subcomponent.getInitMethod();
        if (!(init instanceof CmtMethodSource))
        {
            throw new IllegalStateException("The component has no initialization method");
        }
        CmtMethodSource source = (CmtMethodSource) init;
        for (CmtMethodCall call : source.getMethodCalls(false))
        {
            if (call.getSubcomponent() == _subcomponent && call.getMethodName().equals(_property.getSetterName()))
            {
                CmtValue[] args = call.getArguments();
                for (int i = 0; i < args.length; i++)
                {
                    args[i].getExpression().removeSelf();
                }
                call.addArgument(value, false, null);
                call.invoke();
                _valueSource = value;
                return;
            }
        }
        CmtMethodCall call = source.addMethodCall(_subcomponent, _property.getSetterName());
        call.addArgument(value, false, null);
        call.invoke();
        _valueSource = value;
    }
}
