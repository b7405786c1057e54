package oracle.jbo.dt.jotx;

import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import oracle.javatools.parser.java.v2.model.JavaClass;
import oracle.javatools.parser.java.v2.model.JavaFile;
import oracle.javatools.parser.java.v2.model.JavaMember;
import oracle.javatools.parser.java.v2.model.JavaMethod;
import oracle.javatools.parser.java.v2.model.JavaType;
import oracle.javatools.parser.java.v2.model.JavaVariable;
import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceVariableDeclaration;
import oracle.javatools.parser.java.v2.model.statement.SourceCatchClause;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;
import oracle.jbo.dt.objects.JboApplication;
import oracle.jbo.dt.objects.JboBaseObject;
import oracle.jbo.dt.system.SysJavaUtil;

/**
 * Adapter that exposes the static helpers of JtJot2 through SysJavaUtil. Parameters are typed
 * Object so callers of SysJavaUtil need not refer to the parser model types; each method casts its
 * arguments to the type JtJot2 expects. Passing the wrong model object throws ClassCastException
 * at the cast, before JtJot2 runs, while a null argument passes every cast and reaches JtJot2
 * unchanged.
 */
public class JtJavaUtil2 implements SysJavaUtil {
    public JtJavaUtil2() {
        super();
    }

    public void initDefInitMethods(Object params, String string, JboBaseObject jboBaseObject) {
        JtJot2.initDefInitMethods((JavaClass)params, string, jboBaseObject);
    }

    public void initCollInitMethods(Object params, String string,
                                    JboBaseObject jboBaseObject) {
        JtJot2.initCollInitMethods((JavaClass)params, string, jboBaseObject);
    }

    public void initMsgBundleInitMethods(Object params, String string,
                                         JboBaseObject jboBaseObject) {
        JtJot2.initMsgBundleInitMethods((JavaClass)params, string,
                                        jboBaseObject);
    }

    public void genAddListenerMethod(Object params,
                                     String params2) {
        JtJot2.genAddListenerMethod((JavaClass)params, params2);
    }

    public void genRemoveListenerMethod(Object params,
                                        String string) {
        JtJot2.genRemoveListenerMethod((JavaClass)params, string);
    }

    public void genPublishEventMethod(Object params,
                                      String string) {
        JtJot2.genPublishEventMethod((JavaClass)params, string);
    }

    public void genCreateDataMethod(Object params,
                                    String string, String[] string3, boolean b) {
        JtJot2.genCreateDataMethod((JavaClass)params, string, string3, b);
    }

    public void genMessages(JboApplication jboApplication,
                            Object params,
                            Object params3) {
        JtJot2.genMessages(jboApplication, (JavaFile)params, (JavaClass)params3);
    }

    public Class loadJavaClass(Object params, String string) {
        // The first argument is not cast. It is handed to JtJot2.getJdevProject, and the result of
        // that call is what reaches the loader. Every method here that calls getJdevProject
        // follows this rule.
        return JtJot2.loadJavaClass(JtJot2.getJdevProject(params), string);
    }

    public Class loadJavaClass(Object params, String string, boolean b) throws Exception {
        // Same project resolution as the two-argument form. This overload declares Exception, so
        // failures from the three-argument JtJot2 call propagate to the caller instead of being
        // absorbed.
        return JtJot2.loadJavaClass(JtJot2.getJdevProject(params), string, b);
    }

    public String checkJavaFile(JboApplication jboApplication, URL uRL,
                                String string) {
        return JtJot2.checkJavaFile(jboApplication, uRL, string);
    }

    /**
     * Empty body, as is removeFileWriteLock: neither call has any effect in this implementation,
     * so pairing them gives no write exclusion through this class.
     */
    public void addFileWriteLock(Object params) {
    }

    public void removeFileWriteLock(Object params) {
    }

    public Object getJavaClass(URL uRL,
                               String string) {
        // Passes a null application, so the lookup has only the URL and class name to work from.
        // Use the overload that takes a JboApplication when one is available.
        return JtJot2.getJavaClass(null, uRL, string);
    }

    public Object getJavaClassFromProject(JboApplication application, URL uRL,
                                          String string) {
        return JtJot2.getJavaClassFromProject(application, uRL, string);
    }

    public Object getJavaClassFromProject(Object params, String string) {
        // Unlike the three-argument form, this one takes no JboApplication or URL. It resolves the
        // project from params through getJdevProject.
        return JtJot2.getJavaClassFromProject(JtJot2.getJdevProject(params), string);
    }

    public Object getJavaClass(JboApplication application, URL uRL,
                               String string) {
        return JtJot2.getJavaClass(application, uRL, string);
    }

    public void rereadJavaFile(JboApplication application,
                               Object javaFile) {
        JtJot2.rereadJavaFile(application, (JavaFile)javaFile);
    }

    public boolean isClassInterface(Object javaClass) {
        return JtJot2.isClassInterface((JavaClass)javaClass);
    }

    public boolean isClassAssignableFromClass(Object params,
                                              Object javaClass2) {
        // Both arguments must be JavaClass instances; either one of another type fails its cast
        // before any comparison.
        return JtJot2.isClassAssignableFromClass((JavaClass)params, (JavaClass)javaClass2);
    }

    public Object initJboConstructor(Object params, String string, boolean usesMetaObjects) {
        return JtJot2.initJboConstructor((JavaClass) params, string, usesMetaObjects);
    }

    public Object addJboConstructor(Object params, String string) {
        return JtJot2.addJboConstructor((JavaClass) params, string);
    }

    public Object addClassConstructor(Object params, String string,
                                      String string3, int int4) {
        return JtJot2.addClassConstructor((JavaClass) params, string,
                                          string3, int4);
    }

    public Object addClassConstructor(Object params, ArrayList arrayList3,
                                      ArrayList arrayList4, int int5) {
        return JtJot2.addClassConstructor((JavaClass) params, arrayList3,
                                          arrayList4, int5);
    }

    public Object addClassMethodDeclaration(Object params, String string,
                                              String string3) {
        return JtJot2.addClassMethodDeclaration((JavaClass) params, string, string3);
    }

    public Object addClassMethod(Object params, String string, String string3,
                                 int int5) {
        // Short form: the two extra String arguments of the six-argument JtJot2.addClassMethod are
        // passed as null. The explicit casts pick that overload over the ArrayList one, which has
        // the same arity.
        return JtJot2.addClassMethod((JavaClass) params, string, string3,
                                     (String)null, (String)null, int5);
    }

    public Object addClassMethod(Object params, String string,
                                 String string3, String string4,
                                 String string5,
                                 int int6) {
        return JtJot2.addClassMethod((JavaClass) params, string, string3,
                                     string4, string5, int6);
    }

    public Object addClassMethod(Object params, String string,
                                 String string3, ArrayList arrayList4,
                                 ArrayList arrayList5,
                                 int int6) {
        return JtJot2.addClassMethod((JavaClass) params, string, string3,
                                     arrayList4, arrayList5, int6);
    }

    public Object clearClassMethod(Object params,
                                   Object javaMethod) {
        return JtJot2.clearClassMethod((JavaClass)params, (JavaMethod)javaMethod);
    }

    public void removeClassConstructors(Object params) {
        JtJot2.removeClassConstructors((JavaClass)params);
    }

    public void removeClassField(Object params,
                                 String string) {
        JtJot2.removeClassField((JavaClass)params, string);
    }

    public void removeClassFieldType(Object params,
                                     String string) {
        JtJot2.removeClassFieldType((JavaClass)params, string);
    }

    public void clearClassFields(Object params,
                                 String string) {
        JtJot2.clearClassFields((JavaClass)params, string);
    }

    public Object getClassConstructorMarker(Object params,
                                            String string) {
        return JtJot2.getClassConstructorMarker((JavaClass)params, string);
    }

    public Object getClassConstructor(Object params,
                                      String string) {
        return JtJot2.getClassConstructor((JavaClass)params, string);
    }

    public Object getClassInitMethod(Object params,
                                     String string) {
        return JtJot2.getClassInitMethod((JavaClass)params, string);
    }

    public Object guaranteeClassConstant(Object params,
                                         Object javaMember,
                                         String string3,
                                         String string4) {
        // javaMember is passed through uncast here, whereas guaranteeClassField casts its member
        // to JavaMember. A non-member argument therefore fails inside JtJot2 rather than at this
        // cast.
        return JtJot2.guaranteeClassConstant((JavaClass)params, javaMember,
                                             string3, string4);
    }

    public boolean guaranteeClassField(Object params,
                                       Object javaMember,
                                       String string3,
                                       String string4, String string5,
                                       int int6) {
        // Casts the member to JavaMember before delegating, so a wrong member type fails here with
        // ClassCastException.
        return JtJot2.guaranteeClassField((JavaClass)params, (JavaMember)javaMember, string3, string4, string5, int6);
    }

    public void removeAllFileImports(Object params) {
        JtJot2.removeAllFileImports((JavaFile)params);
    }

    public boolean guaranteeFileImport(Object params,
                                       String string) {
        return JtJot2.guaranteeFileImport((JavaFile)params, string);
    }

    public boolean guaranteeClassInterface(Object params,
                                           String string, boolean isInHeader) {
        return JtJot2.guaranteeClassInterface((JavaClass)params, string, isInHeader);
    }

    public boolean removeClassInterface(Object params,
                                        String string) {
        return JtJot2.removeClassInterface((JavaClass)params, string);
    }

    public void removeClassComment(Object params,
                                   Object javaMember) {
        // Only javaMember is used; the class passed as params plays no part in which doc comment
        // is removed.
        JtJot2.removeDocComment((JavaMember)javaMember);
    }

    public void addClassComment(Object params,
                                Object javaMember,
                                String string3, boolean b) {
        // The doc comment is added only when b is true; a false b makes the call a no-op. params
        // is not used.
        if (b)
            JtJot2.addDocComment((JavaMember)javaMember, string3);
    }

    public void addCodeBlockComment(Object params,
                                    Object javaElement,
                                    String string3, boolean b) {
        // The boolean b is not consulted here, unlike addClassComment and addFileComment: the line
        // comment is added on every call. The comment goes into params, cast to SourceBlock, and
        // javaElement is not used.
        JtJot2.addLineComment((SourceBlock)params, string3);
    }

    public void addFileComment(Object params,
                               Object javaMember,
                               String string3, boolean b) {
        // Same rule as addClassComment: nothing happens unless b is true, and the file passed as
        // params is not touched, only javaMember's doc comment.
        if (b)
            JtJot2.addDocComment((JavaMember)javaMember, string3);
    }

    public void removeMethodParameter(Object params,
                                      int param1) {
        JtJot2.removeMethodParameter((JavaMethod)params, param1);
    }

    public Object addCodeBlockTry(Object params,
                                  Object javaElement,
                                  String string3, String string4) {
        // This overload takes a SourceElement along with the block. The other two addCodeBlockTry
        // overloads take only the block plus either two Strings or two ArrayLists.
        return JtJot2.addCodeBlockTry((SourceBlock)params, (SourceElement)javaElement,
                                      string3, string4);
    }

    public void removeClassMethod(Object params,
                                  Object javaMethod) {
        JtJot2.removeClassMethod((JavaClass)params, (JavaMethod)javaMethod);
    }

    public Object findClassMethod(Object params,
                                  String string, String string3, int int4) {
        return JtJot2.findClassMethod((JavaClass)params, string, string3, int4);
    }

    public Object findClassMethod(Object params,
                                  String string, String string3,
                                  int int5, ArrayList arrayList4) {
        return JtJot2.findClassMethod((JavaClass)params, string,
                                      string3, int5, arrayList4);
    }

    public Object findClassMethod(Object params,
                                  String string, String string3,
                                  int int4, ArrayList arrayList5,
                                  boolean b) {
        return JtJot2.findClassMethod((JavaClass)params, string, string3, int4, arrayList5, b);
    }

    public boolean areMethodsEqual(Object params,
                                   Object javaMethod2) {
        // Both arguments must be JavaMethod; the comparison itself is done by
        // JtJot2.areMethodsEqual.
        return JtJot2.areMethodsEqual((JavaMethod)params, (JavaMethod)javaMethod2);
    }

    public void setMethodReturnType(Object params, String string3) {
        JtJot2.setMethodReturnType((JavaMethod)params, string3);
    }

    public Object getMethodReturnTypeClass(Object params) {
        return JtJot2.getMethodReturnTypeClass((JavaMethod)params);
    }

    public Object getMethodReturnTypeObject(Object params) {
        return JtJot2.getMethodReturnTypeObject((JavaMethod)params);
    }

    public String getMethodReturnType(Object params) {
        return JtJot2.getMethodReturnType((JavaMethod)params);
    }

    public boolean hasMethodInMethodsList(Object params,
                                          ArrayList arrayList2) {
        return JtJot2.hasMethodInMethodsList((JavaMethod)params, arrayList2);
    }

    public boolean isMethodEqual(Object params, String string,
                                 String string3, int int4) {
        // JtJot2.isMethodEqual takes a fifth argument that this interface does not expose; it is
        // always passed as null here.
        return JtJot2.isMethodEqual((JavaMethod)params, string, string3,
                                    int4, null);
    }

    public void checkSetterMethodAttrType(Object params,
                                          String string) {
        JtJot2.checkSetterMethodAttrType((JavaMethod)params, string);
    }

    public void checkGetterMethodReturnType(Object params,
                                            String string) {
        JtJot2.checkGetterMethodReturnType((JavaMethod)params, string);
    }

    public void updateBlockReturnType(Object params,
                                      String string3, String string4) {
        // params must be a SourceBlock, not the JavaMethod that owns it. getMethodCodeBlock yields
        // such a block from a method.
        JtJot2.updateBlockReturnType((SourceBlock)params, string3, string4);
    }

    public void removeFileFromProject(Object params,
                                      JboBaseObject jboBaseObject2,
                                      URL uRL3) {
        JtJot2.removeFileFromProject(params, jboBaseObject2, uRL3);
    }

    public ArrayList getExportableMethodsFromClass(Object params,
                                                   Object params2,
                                                   boolean b3,
                                                   String string4) {
        // params resolves to the project through getJdevProject, while params2 is cast to
        // JavaClass. Swapping the two arguments fails at one step or the other.
        return JtJot2.getExportableMethodsFromClass(JtJot2.getJdevProject(params), (JavaClass)params2, b3, string4);
    }

    public ArrayList getExportableInterfacesFromClass(Object params,
                                                      Object params2,
                                                      boolean b3,
                                                      String string4) {
        // Same argument split as getExportableMethodsFromClass: the project is resolved from
        // params, and the class is cast from params2.
        return JtJot2.getExportableInterfacesFromClass(JtJot2.getJdevProject(params), (JavaClass)params2, b3, string4);
    }

    public boolean isMethodExportable(Object params,
                                      Object javaMethod,
                                      boolean b3) {
        // The project comes from params through getJdevProject; params is never cast to a parser
        // type.
        return JtJot2.isMethodExportable(JtJot2.getJdevProject(params), (JavaMethod)javaMethod, b3);
    }

    public boolean isCustomMarshalled(Object params,
                                      Object javaType) {
        // Project resolved from params, type cast from javaType to JavaType.
        return JtJot2.isCustomMarshalled(JtJot2.getJdevProject(params), (JavaType)javaType);
    }

    public String getCustomMarshalledType(Object params,
                                          Object javaType,
                                          boolean b) {
        // Project resolved from params, type cast from javaType to JavaType; b is passed through
        // unchanged.
        return JtJot2.getCustomMarshalledType(JtJot2.getJdevProject(params), (JavaType)javaType, b);
    }

    public void removeAllClassMethods(Object params) {
        JtJot2.removeAllClassMethods((JavaClass)params);
    }

    public void renameClass(JboBaseObject jboBaseObject,
                            Object params2,
                            String string3, URL uRL3, Object projectObj) {
        // projectObj is passed through uncast; only params2 is cast, to JavaClass.
        JtJot2.renameClass(jboBaseObject, (JavaClass)params2, string3,
                           uRL3, projectObj);
    }

    public Object initJboClass(Object params, String string,
                               String string3) {
        return JtJot2.initJboClass((JavaFile)params, string, string3);
    }

    public Object createFile(JboBaseObject jboBaseObject, Object params,
                             Object projectObj, URL uRL3) {
        // params and projectObj both go to JtJot2.createFile uncast. Their accepted types are
        // whatever that method handles.
        return JtJot2.createFile(jboBaseObject, params, projectObj, uRL3);
    }

    public void initJboFile(JboApplication jboApplication,
                            Object params,
                            String string3) {
        // Defaults the boolean to true. Call the four-argument form to pass false.
        JtJot2.initJboFile(jboApplication, (JavaFile)params, string3, true);
    }

    public void initJboFile(JboApplication jboApplication,
                            Object params,
                            String string3, boolean b) {
        JtJot2.initJboFile(jboApplication, (JavaFile)params, string3, b);
    }

    public void generateGetDefinition(Object params,
                                      String string, String string3,
                                      String string4, String string5) {
        JtJot2.generateGetDefinition((JavaClass)params, string, string3,
                                     string4, string5);
    }

    public Object getMethodCodeBlock(Object params) {
        return JtJot2.getMethodCodeBlock((JavaMethod)params);
    }

    public ArrayList getCodeBlockStatements(Object params) {
        return JtJot2.getCodeBlockStatements((SourceBlock)params);
    }

    public String getStatementText(Object params) {
        return JtJot2.getStatementText((SourceStatement)params);
    }

    public Object addCodeBlockReturn(Object params,
                                     String string) {
        return JtJot2.addCodeBlockReturn((SourceBlock)params, string);
    }

    public Object getCodeBlockMethodCall(Object params,
                                         String string) {
        return JtJot2.getCodeBlockMethodCall((SourceBlock)params, string);
    }

    public Object addCodeBlockMethodCall(Object params,
                                         String string, String string3) {
        return JtJot2.addCodeBlockMethodCall((SourceBlock)params, string, string3);
    }

    public Object guaranteeCodeBlockMethodCall(Object params,
                                               String string,
                                               String string3) {
        return JtJot2.guaranteeCodeBlockMethodCall((SourceBlock)params, string,
                                                   string3);
    }

    public Object addCodeBlockVariableDeclaration(Object params,
                                                  String string,
                                                  String string3) {
        return JtJot2.addCodeBlockVariableDeclaration((SourceBlock)params, string,
                                                      string3);
    }

    public void setVariableDeclarationInitializer(Object params,
                                                  String string) {
        JtJot2.setVariableDeclarationInitializer((SourceVariableDeclaration)params,
                                                 string);
    }

    public String getVariableName(Object params) {
        return JtJot2.getVariableName((JavaVariable)params);
    }

    public String getVariableDeclarationName(Object params) {
        return JtJot2.getVariableDeclarationName((SourceVariableDeclaration)params);
    }

    public Object addCodeBlockAssignment(Object params,
                                         String string, String string3) {
        return JtJot2.addCodeBlockAssignment((SourceBlock)params, string,
                                             string3);
    }

    public void removeCodeBlockStatement(Object params,
                                         Object statement) {
        JtJot2.removeCodeBlockStatement((SourceBlock)params, (SourceStatement)statement);
    }

    public Object addCodeBlockStatement(Object params,
                                        String string) {
        return JtJot2.addCodeBlockStatement((SourceBlock)params, string);
    }

    public Object addCodeBlockStatements(Object params,
                                         String string) {
        return JtJot2.addCodeBlockStatements((SourceBlock)params, string);
    }

    public Object addCodeBlockThrow(Object params,
                                    String string) {
        return JtJot2.addCodeBlockThrow((SourceBlock)params, string);
    }

    public Object addCodeBlockWhile(Object params,
                                    String string) {
        return JtJot2.addCodeBlockWhile((SourceBlock)params, string);
    }

    public Object addCodeBlockSwitch(Object params,
                                      String string) {
        return JtJot2.addCodeBlockSwitch((SourceBlock)params, string);
    }

    public Object addCodeBlockCase(Object params,
                                      String string) {
        return JtJot2.addCodeBlockCase((SourceBlock)params, string);
    }

    public Object addCodeBlockIfStatement(Object params,
                                          String string) {
        return JtJot2.addCodeBlockIfStatement((SourceBlock)params, string);
    }

    public Object[] addCodeBlocksForIfElse(Object params,
                                           String string) {
        return JtJot2.addCodeBlocksForIfElse((SourceBlock)params, string);
    }

    public void addMethodModifiers(Object params, int int2) {
        JtJot2.addMethodModifiers((JavaMethod)params, int2);
    }

    public int getMethodModifiers(Object params) {
        return JtJot2.getMethodModifiers((JavaMethod)params);
    }

    public void addMethodParameter(Object params,
                                   String string3, String string4) {
        JtJot2.addMethodParameter((JavaMethod)params, string3, string4);
    }

    public Object addCodeBlockTry(Object params,
                                  String string,
                                  String string3) {
        return JtJot2.addCodeBlockTry((SourceBlock)params, string, string3);
    }

    public Object addCodeBlockTry(Object params,
                                  ArrayList arrayList3,
                                  ArrayList arrayList4) {
        return JtJot2.addCodeBlockTry((SourceBlock)params, arrayList3, arrayList4);
    }

    public Object getStatementCodeBlock(Object params) {
        // Accepts any SourceElement, which is a wider type than the SourceTryStatement taken by
        // getTryCodeBlock.
        return JtJot2.getStatementCodeBlock((SourceElement)params);
    }

    public Object getTryCodeBlock(Object params) {
        // params must be a SourceTryStatement, such as one returned by an addCodeBlockTry
        // overload. The same applies to getTryCatches, addCodeBlockFinally, getCodeBlockFinally,
        // removeCatch and removeAllCatches.
        return JtJot2.getTryCodeBlock((SourceTryStatement)params);
    }

    public ArrayList getTryCatches(Object params) {
        return JtJot2.getTryCatches((SourceTryStatement)params);
    }

    public Object getCatchCodeBlock(Object params) {
        // params must be a SourceCatchClause, such as an element of the list returned by
        // getTryCatches.
        return JtJot2.getCatchCodeBlock((SourceCatchClause)params);
    }

    public URL getFileURLFromClass(Object params) {
        return JtJot2.getFileURLFromClass((JavaClass)params);
    }

    public Object getFileFromClass(Object params) {
        return JtJot2.getFileFromClass((JavaClass)params);
    }

    public Object getClassFromFile(Object params,
                                   String string) {
        return JtJot2.getClassFromFile((JavaFile)params, string);
    }

    public Object getClassSuperClass(Object params) {
        return JtJot2.getClassSuperClass((JavaClass)params);
    }

    public String getFilePackage(Object params) {
        return JtJot2.getFilePackage((JavaFile)params);
    }

    public void setFilePackage(Object params,
                               String packageName) {
        JtJot2.setFilePackage((JavaFile)params, packageName);
    }

    public void setClassSuperClass(Object params,
                     String superclassName) {
        JtJot2.setClassSuperClass((JavaClass)params, superclassName);
    }

    public Object addFileClass(Object params,
                               String className, boolean isAbstract, int accessLevel) {
        return JtJot2.addFileClass((JavaFile)params, className, isAbstract, accessLevel);
    }

    public void removeFileClass(Object params,
                                String className) {
        JtJot2.removeFileClass((JavaFile)params, className);
    }

    public void setMethodName(Object params, String newName) {
        JtJot2.setMethodName((JavaMethod)params, newName);
    }

    public String getMethodName(Object params) {
        return JtJot2.getMethodName((JavaMethod)params);
    }

    public ArrayList getMethodParameters(Object params) {
        return JtJot2.getMethodParameters((JavaMethod)params);
    }

    public Object getFieldType(Object params) {
        return JtJot2.getFieldType((JavaVariable)params);
    }

    public String getFieldName(Object params) {
        return JtJot2.getFieldName((JavaVariable)params);
    }

    public int getFieldModifiers(Object params) {
        return JtJot2.getFieldModifiers((JavaVariable)params);
    }

    public Object getParameterType(Object params) {
        return JtJot2.getParameterType((JavaVariable)params);
    }

    public String getParameterTypeName(Object params) {
        return JtJot2.getParameterTypeName((JavaVariable)params);
    }

    public boolean isTypePrimitive(Object params) {
        // The argument must be a JavaClass, not a JavaType. A JavaType that is not also a
        // JavaClass fails the cast; getTypeName, by contrast, accepts JavaType.
        return JtJot2.isTypePrimitive((JavaClass)params);
    }

    public String getTypeName(Object params) {
        return JtJot2.getTypeName((JavaType)params);
    }

    public ArrayList getMethodThrowSpecifiers(Object params) {
        return JtJot2.getMethodThrowSpecifiers((JavaMethod)params);
    }

    public void addMethodThrowSpecifier(Object params,
                                        String throwTypeName) {
        JtJot2.addMethodThrowSpecifier((JavaMethod)params, throwTypeName);
    }

    public void removeMethodThrowSpecifier(Object params,
                                           String throwTypeName) {
        JtJot2.removeMethodThrowSpecifier((JavaMethod)params, throwTypeName);
    }

    public void removeAllMethodThrowSpecifiers(Object params) {
        JtJot2.removeAllMethodThrowSpecifiers((JavaMethod)params);
    }

    public void removeFileImport(Object params,
                                 String className) {
        JtJot2.removeFileImport((JavaFile)params, className);
    }
    
    public void addExportedIntfMethods(JboApplication application,
                                        Object params,
                                        ArrayList methods,
                                        ArrayList allpublicmethodsForClass) {
         // The application and both lists are passed through unchanged; only params is cast, to
         // JavaClass.
         JtJot2.addExportedIntfMethods(application, (JavaClass)params, methods, allpublicmethodsForClass);
    }

    public URL getFileURL(Object params) {
        return JtJot2.getFileURL((JavaFile)params);
    }

    public String getFileName(Object params) {
        return JtJot2.getFileName((JavaFile)params);
    }

    public ArrayList getClassAllMethods(Object params) {
        return JtJot2.getClassAllMethods((JavaClass)params);
    }

    public ArrayList getClassFields(Object params) {
        return JtJot2.getClassFields((JavaClass)params);
    }

    public Object getClassField(Object params, String fieldName) {
        return JtJot2.getClassField((JavaClass)params, fieldName);
    }

    public ArrayList getClassDeclaredMethods(Object params) {
        return JtJot2.getClassDeclaredMethods((JavaClass)params);
    }

    public ArrayList getClassDeclaredMethods(Object params, String methodName) {
        return JtJot2.getClassDeclaredMethods((JavaClass)params, methodName);
    }

    public String getClassName(Object params) {
        return JtJot2.getClassName((JavaClass)params);
    }

    public String getParameterName(Object params) {
        return JtJot2.getParameterName((JavaVariable)params);
    }

    public boolean isFileReadOnly(Object params) {
        return JtJot2.isFileReadOnly((JavaFile)params);
    }

    public void saveFile(Object params) {
      JtJot2.saveFile((JavaFile)params);
    }

    public void loadExportedMethods(Object params, Object params2,
                                          ArrayList arrayList2) {
        // Both class arguments are cast to JavaClass; arrayList2 is passed through as given.
        JtJot2.loadExportedMethods((JavaClass)params, (JavaClass)params2, arrayList2);
    }
    
    public Object getJavaFile(Object params, Object javaFile, URL jUrl3) {
        // The project is resolved from params; javaFile is passed through uncast together with the
        // URL.
        return JtJot2.getJavaFile(JtJot2.getJdevProject(params), javaFile, jUrl3);
    }

  /**
   * The changes object is passed to JtJot2 uncast; only the file is cast to JavaFile. The same
   * holds for isInFileChanges, commitFileChanges and both abortFileChanges forms.
   */
  public void beginFileChanges(Object changes, Object javaFile)
  {
    JtJot2.beginFileChanges(changes, (JavaFile)javaFile);
  }

  public boolean isInFileChanges(Object changes, Object javaFile)
  {
    return JtJot2.isInFileChanges(changes, (JavaFile)javaFile);
  }

  public void commitFileChanges(Object changes, Object javaFile)
  {
    JtJot2.commitFileChanges(changes, (JavaFile)javaFile);
  }

  /**
   * Pairs with beginFileChanges for the same changes object and file; pass the failure cause to
   * the three-argument form when one exists.
   */
  public void abortFileChanges(Object changes, Object javaFile)
  {
    // Aborts with no cause. This is the same as the three-argument form with a null
    // failureCondition.
    JtJot2.abortFileChanges(changes, (JavaFile)javaFile, null);
  }

  public void abortFileChanges(Object changes, Object javaFile, Throwable failureCondition)
  {
    JtJot2.abortFileChanges(changes, (JavaFile)javaFile, failureCondition);
  }

  public String getDotSignatureForType(String primitiveType) {
    return JtJot2.getDotSignatureForType(primitiveType);
  }

  public Object getJotClassForType(Object jT) {
    // Interface name and JtJot2 name differ: this delegates to getJavaClassForType, casting the
    // argument to JavaType.
    return JtJot2.getJavaClassForType((JavaType)jT);
  }

    public Object addCodeBlockFinally(Object params) {
        return JtJot2.addCodeBlockFinally((SourceTryStatement)params);
    }

    public Object getCodeBlockFinally(Object params) {
        return JtJot2.getCodeBlockFinally((SourceTryStatement)params);
    }

    public void removeCatch(Object params, Object params2) {
        JtJot2.removeCatch((SourceTryStatement)params, (SourceCatchClause)params2);
    }

    public void removeAllCatches(Object params) {
        JtJot2.removeAllCatches((SourceTryStatement)params);
    }
    
    public HashMap getMapFromMsgBundle(Object javaClass) {
          return JtJot2.getMapFromMsgBundle((JavaClass)javaClass);
    }

  /**
   * nameValuePairs is passed to JtJot2 as given; only the class is cast.
   */
  public void genMapInMsgBundle(Object javaClass, HashMap nameValuePairs) {
      JtJot2.genMapInMsgBundle((JavaClass)javaClass, nameValuePairs);
  }

  public void guaranteeInitCallInConstructor(Object params, String classShortName) {
      // params is cast to JavaClass; classShortName is passed through unchanged.
      JtJot2.guaranteeInitCallInConstructor((JavaClass)params, classShortName );    
  }
    public boolean isClassAbstract(Object jotClass) {
          return JtJot2.isClassAbstract((JavaClass)jotClass);
    }
}
