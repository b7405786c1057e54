// Stand-in for the host IDE's oracle.jdeveloper.deploy.dt.DeployElement: what a deployment
// profile is made of; every profile is one.
package oracle.jdeveloper.deploy.dt;

public interface DeployElement
{
}
