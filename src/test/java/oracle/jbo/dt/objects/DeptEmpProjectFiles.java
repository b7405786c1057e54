package oracle.jbo.dt.objects;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;

/**
 * The definition files of the tests' business components project: Proj.jpx in a source folder
 * and the package "model" of the entities Dept and Emp, the association EmpDeptFkAssoc between
 * them, the view object DeptView on Dept and the application module AppModule with an instance
 * of DeptView.
 */
public class DeptEmpProjectFiles
{
  private DeptEmpProjectFiles()
  {
  }

  /**
   * Writes Proj.jpx into the source folder and the package files into its folder "model", which
   * must exist.
   */
  public static void writeProject(File src) throws Exception
  {
    File pkgDir = new File(src, "model");
    write(new File(src, "Proj.jpx"),
          "<JboProject\n   Name=\"Proj\"\n   DefaultPackage=\"model\" >\n"
          + "   <Containee Name=\"model\" FullName=\"model\" ObjectType=\"JboPackage\" />\n"
          + "</JboProject>\n");
    write(new File(pkgDir, "model.xml"),
          "<JboPackage\n   Name=\"model\"\n   PackageName=\"model\" >\n"
          + containee("Dept", "Entity") + containee("Emp", "Entity")
          + containee("EmpDeptFkAssoc", "Association") + containee("DeptView", "ViewObject")
          + containee("AppModule", "AppModule")
          + "</JboPackage>\n");
    write(new File(pkgDir, "Dept.xml"),
          "<Entity\n   Name=\"Dept\"\n   DBObjectName=\"DEPT\" >\n"
          + "   <Attribute Name=\"Deptno\" Type=\"oracle.jbo.domain.Number\" ColumnName=\"DEPTNO\""
          + " ColumnType=\"NUMBER\" IsNotNull=\"true\" PrimaryKey=\"true\" />\n"
          + "   <Attribute Name=\"Dname\" Type=\"java.lang.String\" ColumnName=\"DNAME\""
          + " ColumnType=\"VARCHAR2\" Precision=\"14\" />\n"
          + "   <Key Name=\"DeptPk\" PrimaryKey=\"true\" >\n"
          + "      <AttrArray><Item Value=\"model.Dept.Deptno\" /></AttrArray>\n"
          + "   </Key>\n"
          + "</Entity>\n");
    write(new File(pkgDir, "Emp.xml"),
          "<Entity\n   Name=\"Emp\"\n   DBObjectName=\"EMP\" >\n"
          + "   <Attribute Name=\"Empno\" Type=\"oracle.jbo.domain.Number\" ColumnName=\"EMPNO\""
          + " ColumnType=\"NUMBER\" IsNotNull=\"true\" PrimaryKey=\"true\" />\n"
          + "   <Attribute Name=\"Deptno\" Type=\"oracle.jbo.domain.Number\" ColumnName=\"DEPTNO\""
          + " ColumnType=\"NUMBER\" />\n"
          + "   <Key Name=\"EmpPk\" PrimaryKey=\"true\" >\n"
          + "      <AttrArray><Item Value=\"model.Emp.Empno\" /></AttrArray>\n"
          + "   </Key>\n"
          + "</Entity>\n");
    write(new File(pkgDir, "EmpDeptFkAssoc.xml"),
          "<Association\n   Name=\"EmpDeptFkAssoc\" >\n"
          + "   <AssociationEnd Name=\"Dept\" Entity=\"model.Dept\" Cardinality=\"1\" >\n"
          + "      <AttrArray><Item Value=\"model.Dept.Deptno\" /></AttrArray>\n"
          + "   </AssociationEnd>\n"
          + "   <AssociationEnd Name=\"Emp\" Entity=\"model.Emp\" Cardinality=\"-1\" >\n"
          + "      <AttrArray><Item Value=\"model.Emp.Deptno\" /></AttrArray>\n"
          + "   </AssociationEnd>\n"
          + "</Association>\n");
    write(new File(pkgDir, "DeptView.xml"),
          "<ViewObject\n   Name=\"DeptView\" >\n"
          + "   <EntityUsage Name=\"Dept\" Entity=\"model.Dept\" />\n"
          + "   <Attribute Name=\"Deptno\" EntityUsage=\"Dept\" EntityAttrName=\"Deptno\" />\n"
          + "   <Attribute Name=\"Dname\" EntityUsage=\"Dept\" EntityAttrName=\"Dname\" />\n"
          + "</ViewObject>\n");
    write(new File(pkgDir, "AppModule.xml"),
          "<AppModule\n   Name=\"AppModule\" >\n"
          + "   <ViewUsage Name=\"DeptView1\" ViewObjectName=\"model.DeptView\" />\n"
          + "</AppModule>\n");
  }

  private static String containee(String name, String type)
  {
    return "   <Containee Name=\"" + name + "\" FullName=\"model." + name + "\" ObjectType=\""
           + type + "\" />\n";
  }

  /**
   * Writes a definition file: the XML declaration, the document type of the body's root element
   * and the body.
   */
  public static void write(File f, String body) throws Exception
  {
    String tag = body.substring(1, body.indexOf('\n'));
    Writer w = new OutputStreamWriter(new FileOutputStream(f), "UTF-8");
    try
    {
      w.write("<?xml version=\"1.0\" encoding='UTF-8'?>\n");
      w.write("<!DOCTYPE " + tag + " SYSTEM \"jbo_31.dtd\">\n");
      w.write(body);
    }
    finally
    {
      w.close();
    }
  }

  /**
   * Deletes a file or a folder with all it holds.
   */
  public static void delete(File f)
  {
    File[] children = f.listFiles();
    for (int i = 0; children != null && i < children.length; i++)
      delete(children[i]);
    f.delete();
  }
}
