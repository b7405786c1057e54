package oracle.jbo.dt.ui.jui.propertyeditors.dtmodels;

public class DTJFormattedTextFieldBinding extends DTJTextFieldBinding implements ADFProxy {
    String formatMask;
    String formatter;
    
    public DTJFormattedTextFieldBinding() {
        super();
    }
    
    /**
     * The parameters come as formatter then mask, while the fields are declared mask then
     * formatter, so callers must follow the parameter order; value goes to the parent constructor.
     */
    public DTJFormattedTextFieldBinding(String value, String formatter, String mask) {
        super(value);
        formatMask = mask;
        this.formatter = formatter;
    }
    
    public void setFormatString(String formatMask) {
        this.formatMask = formatMask;
    }
    
    public String getFormatString() {
        return formatMask;
    }
    
    public void setFormatter(String formatter) {
        this.formatter = formatter;
    }
    
    public String getFormatter() {
        return formatter;
    }    
    
    public boolean equals(Object o){
        return super.equals(o);
    }
}
