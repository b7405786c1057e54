package oracle.jbo.dt.ui.wizards.wiztemplate.codegen;

/**
 * Interface for User selections ... 
 */
public interface UserSelectionCodeGen {
    //empty interface
}
