// Stand-in for the business-components runtime class oracle.jbo.client.remote.ViewUsageImpl: generated code names it as a base
// class or type, and the design time loads it by name; it carries no behaviour here.
package oracle.jbo.client.remote;

public class ViewUsageImpl implements oracle.jbo.ViewObject
{
}
