package oracle.jbo.dt.modeler.diagram;

//------------------------------------------------------------------------------
public interface BC4JConstants
{
} // BC4JConstants
