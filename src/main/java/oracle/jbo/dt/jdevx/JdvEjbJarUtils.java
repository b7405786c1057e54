/*
 * Static helpers that edit an EJB deployment descriptor model. They assign a bean's method to a
 * container transaction with a given attribute, remove a bean's method entries from all container
 * transactions, and add an environment entry to a session bean.
 */
package oracle.jbo.dt.jdevx;

import java.util.Iterator;

import oracle.javatools.xml.bind.ElementList;
import oracle.jdeveloper.xml.j2ee.ejb.AssemblyDescriptor;
import oracle.jdeveloper.xml.j2ee.ejb.ContainerTransaction;
import oracle.jdeveloper.xml.j2ee.ejb.EjbJar;
import oracle.jdeveloper.xml.j2ee.ejb.Method;
import oracle.jdeveloper.xml.j2ee.ejb.Session;

public class JdvEjbJarUtils {
  /**
   * Adds the trans attribute to the specified method.
  **/
  public static void setMethodTransactionTypeForBean(EjbJar ejbJar,
      String beanName, String methodName, String transactionAttributeName) {
    // Creates the assembly descriptor if it is absent, then reuses the first container transaction
    // with an equal attribute name, or creates one and appends it.
    AssemblyDescriptor ad = ejbJar.getOrCreateAssemblyDescriptor();
    ElementList transactionList = ad.getContainerTransactions();
    ContainerTransaction attrType = null;

    java.util.Iterator it = transactionList.iterator();
    while (it.hasNext()) {
      ContainerTransaction temp = (ContainerTransaction)it.next();
      if (temp.getTransAttribute().equals(transactionAttributeName)) {
        attrType = temp;
        break;
      }
    }
    if (attrType == null) {
      attrType = ad.createContainerTransaction(transactionAttributeName);
      transactionList.add(attrType);
    }
    // An existing entry with the same bean and method name ends the call with no change, so
    // repeated calls add the method only once; transactions with other attributes are left
    // untouched.
    ElementList methodList = attrType.getMethods();
    java.util.Iterator methodIt = methodList.iterator();
    while (methodIt.hasNext()) {
       Method existing = (Method)methodIt.next();
       if (existing.getEjbName().equals(beanName) &&
         existing.getMethodName().equals(methodName))
       return;
    }
    Method method = attrType.createMethod();
    method.setEjbName(beanName);
    method.setMethodName(methodName);
    methodList.add(method);
  }
  
  public static void removeMethodTransactionForBean(EjbJar ejbJar, String beanName,
      String methodName){
    // Unlike the setter, this does not create an assembly descriptor, so nothing happens when
    // there is none. Otherwise every method entry whose bean name equals beanName is removed, in
    // every container transaction.
    AssemblyDescriptor ad = ejbJar.getAssemblyDescriptor();
    if (ad != null) {
      ElementList transactionList = ad.getContainerTransactions();
      Iterator it = transactionList.iterator();
      while (it.hasNext()) {
        ContainerTransaction temp =
            (ContainerTransaction)it.next();
        Iterator methodsIt = temp.getMethods().iterator();
        while (methodsIt.hasNext()) {
          Method method= (Method)methodsIt.next();
          if (method.getEjbName().equals(beanName))
            methodsIt.remove();
        }
      }
    }
  }

  static void addToBeanEnvironment(EjbJar ejbJar, String enterpriseBeanName, String className,
      String propertyName, String propertyValue) {
    // Only session beans are looked up; an unknown name adds nothing.
    Session bean = ejbJar.findSession(enterpriseBeanName);
    if (bean != null)
      bean.addEnvEntry(propertyName, className, propertyValue);
  }

}
