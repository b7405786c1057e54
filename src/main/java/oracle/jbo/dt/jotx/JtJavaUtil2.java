/*
 * Adapts the SysJavaUtil contract, whose methods take plain Object handles, to the static helpers
 * of JtJot2, which work on the Java parser model. Almost every method casts its handles to the
 * parser type it needs, such as JavaFile, JavaClass, JavaMethod, SourceBlock, SourceStatement or
 * JavaVariable, then forwards the call and returns JtJot2's result unchanged. Project handles are
 * either resolved through JtJot2.getJdevProject or passed on uncast. The class declares no fields,
 * so all state lives in the objects passed in and in JtJot2. A handle of the wrong type fails with
 * ClassCastException at the cast, before JtJot2 runs, while a null handle passes the cast and
 * reaches JtJot2 as null.
 */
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

public class JtJavaUtil2 implements SysJavaUtil {
    /**
     * A public no-argument constructor. The class has no fields, so any two instances behave the
     * same.
     */
    public JtJavaUtil2() {
        super();
    }

    /**
     * Casts javaClass to JavaClass and hands it to JtJot2 together with className and the
     * design-time object. initCollInitMethods and initMsgBundleInitMethods have the same shape and
     * differ only in which JtJot2 routine runs.
     */
    public void initDefInitMethods(Object javaClass, String className, JboBaseObject jboObject) {
        JtJot2.initDefInitMethods((JavaClass)javaClass, className, jboObject);
    }

    public void initCollInitMethods(Object javaClass, String className,
                                    JboBaseObject jboObject) {
        JtJot2.initCollInitMethods((JavaClass)javaClass, className, jboObject);
    }

    public void initMsgBundleInitMethods(Object javaClass, String className,
                                         JboBaseObject jboObject) {
        JtJot2.initMsgBundleInitMethods((JavaClass)javaClass, className,
                                        jboObject);
    }

    /**
     * genAddListenerMethod, genRemoveListenerMethod and genPublishEventMethod each take the class
     * to generate into plus one type name as a string. Only the class is cast.
     */
    public void genAddListenerMethod(Object javaClass,
                                     String listenerType) {
        JtJot2.genAddListenerMethod((JavaClass)javaClass, listenerType);
    }

    public void genRemoveListenerMethod(Object javaClass,
                                        String listenerType) {
        JtJot2.genRemoveListenerMethod((JavaClass)javaClass, listenerType);
    }

    public void genPublishEventMethod(Object javaClass,
                                      String eventType) {
        JtJot2.genPublishEventMethod((JavaClass)javaClass, eventType);
    }

    /**
     * The memberTypes array reference and the invokeSuper flag are forwarded as given. Only
     * javaClass is cast, and it must be a JavaClass.
     */
    public void genCreateDataMethod(Object javaClass,
                                    String methodName, String[] memberTypes, boolean invokeSuper) {
        JtJot2.genCreateDataMethod((JavaClass)javaClass, methodName, memberTypes, invokeSuper);
    }

    /**
     * file must be a JavaFile and javaClass a JavaClass. Both casts happen before JtJot2 sees the
     * application, so a mismatched handle fails here without touching it.
     */
    public void genMessages(JboApplication application,
                            Object file,
                            Object javaClass) {
        JtJot2.genMessages(application, (JavaFile)file, (JavaClass)javaClass);
    }

    /**
     * The project handle is converted by JtJot2.getJdevProject before the class is loaded by name.
     * This form declares no checked exception. The overload with an initialize flag declares
     * throws Exception.
     */
    public Class loadJavaClass(Object project, String className) {
        return JtJot2.loadJavaClass(JtJot2.getJdevProject(project), className);
    }

    /**
     * Declares throws Exception, so callers must handle whatever the JtJot2 loader raises. The
     * initialize flag is forwarded unchanged after the project is resolved through getJdevProject.
     */
    public Class loadJavaClass(Object project, String className, boolean initialize) throws Exception {
        return JtJot2.loadJavaClass(JtJot2.getJdevProject(project), className, initialize);
    }

    /**
     * Nothing is cast here: the application, URL and class name go to JtJot2 as given, and the
     * returned string is passed back unchanged.
     */
    public String checkJavaFile(JboApplication application, URL url,
                                String className) {
        return JtJot2.checkJavaFile(application, url, className);
    }

    /**
     * The body is empty, so this method and removeFileWriteLock change no state and never examine
     * file.
     */
    public void addFileWriteLock(Object file) {
    }

    public void removeFileWriteLock(Object file) {
    }

    /**
     * Calls the same JtJot2.getJavaClass as the overload that takes a JboApplication, passing null
     * in place of the application.
     */
    public Object getJavaClass(URL url,
                               String className) {
        return JtJot2.getJavaClass(null, url, className);
    }

    public Object getJavaClassFromProject(JboApplication application, URL url,
                                          String className) {
        return JtJot2.getJavaClassFromProject(application, url, className);
    }

    public Object getJavaClassFromProject(Object project, String className) {
        // Unlike the three-argument form, this one takes no JboApplication or URL. It resolves the
        // IDE project from project through getJdevProject.
        return JtJot2.getJavaClassFromProject(JtJot2.getJdevProject(project), className);
    }

    /**
     * The result comes back as a plain Object. Other methods here accept it as their javaClass
     * handle only if it is a JavaClass, because they cast it.
     */
    public Object getJavaClass(JboApplication application, URL url,
                               String className) {
        return JtJot2.getJavaClass(application, url, className);
    }

    /**
     * file must be a JavaFile. The application is passed alongside it uncast.
     */
    public void rereadJavaFile(JboApplication application,
                               Object file) {
        JtJot2.rereadJavaFile(application, (JavaFile)file);
    }

    public boolean isClassInterface(Object javaClass) {
        return JtJot2.isClassInterface((JavaClass)javaClass);
    }

    /**
     * Both handles are cast to JavaClass, and their order is kept: javaClass goes to JtJot2 as its
     * first argument and otherClass as its second.
     */
    public boolean isClassAssignableFromClass(Object javaClass,
                                              Object otherClass) {
        return JtJot2.isClassAssignableFromClass((JavaClass)javaClass, (JavaClass)otherClass);
    }

    /**
     * The clear flag is forwarded unchanged, and the returned object comes straight from
     * JtJot2.initJboConstructor.
     */
    public Object initJboConstructor(Object javaClass, String className, boolean clear) {
        return JtJot2.initJboConstructor((JavaClass) javaClass, className, clear);
    }

    public Object addJboConstructor(Object javaClass, String className) {
        return JtJot2.addJboConstructor((JavaClass) javaClass, className);
    }

    /**
     * In this form parameter types and names arrive as strings. The overload below takes
     * ArrayLists instead, and the static argument types decide which JtJot2.addClassConstructor
     * runs.
     */
    public Object addClassConstructor(Object javaClass, String paramTypes,
                                      String paramNames, int modifiers) {
        return JtJot2.addClassConstructor((JavaClass) javaClass, paramTypes,
                                          paramNames, modifiers);
    }

    public Object addClassConstructor(Object javaClass, ArrayList paramTypes,
                                      ArrayList paramNames, int modifiers) {
        return JtJot2.addClassConstructor((JavaClass) javaClass, paramTypes,
                                          paramNames, modifiers);
    }

    /**
     * Takes only a name and a return type. Unlike the addClassMethod forms, it has no modifiers
     * argument.
     */
    public Object addClassMethodDeclaration(Object javaClass, String methodName,
                                              String returnType) {
        return JtJot2.addClassMethodDeclaration((JavaClass) javaClass, methodName, returnType);
    }

    /**
     * The (String) casts on the two nulls pick the String form among JtJot2's String and ArrayList
     * addClassMethod overloads. The method is added with no parameter types or names.
     */
    public Object addClassMethod(Object javaClass, String methodName, String returnType,
                                 int modifiers) {
        return JtJot2.addClassMethod((JavaClass) javaClass, methodName, returnType,
                                     (String)null, (String)null, modifiers);
    }

    public Object addClassMethod(Object javaClass, String methodName,
                                 String returnType, String paramTypes,
                                 String paramNames,
                                 int modifiers) {
        return JtJot2.addClassMethod((JavaClass) javaClass, methodName, returnType,
                                     paramTypes, paramNames, modifiers);
    }

    /**
     * Matches the String form except that parameter types and names are lists, which selects
     * JtJot2's ArrayList overload.
     */
    public Object addClassMethod(Object javaClass, String methodName,
                                 String returnType, ArrayList paramTypes,
                                 ArrayList paramNames,
                                 int modifiers) {
        return JtJot2.addClassMethod((JavaClass) javaClass, methodName, returnType,
                                     paramTypes, paramNames, modifiers);
    }

    /**
     * method must be a JavaMethod and javaClass a JavaClass. The returned object is whatever
     * JtJot2.clearClassMethod yields.
     */
    public Object clearClassMethod(Object javaClass,
                                   Object method) {
        return JtJot2.clearClassMethod((JavaClass)javaClass, (JavaMethod)method);
    }

    public void removeClassConstructors(Object javaClass) {
        JtJot2.removeClassConstructors((JavaClass)javaClass);
    }

    /**
     * removeClassField selects by field name. removeClassFieldType and clearClassFields each
     * receive a type name instead. All three cast the class and forward.
     */
    public void removeClassField(Object javaClass,
                                 String fieldName) {
        JtJot2.removeClassField((JavaClass)javaClass, fieldName);
    }

    public void removeClassFieldType(Object javaClass,
                                     String typeName) {
        JtJot2.removeClassFieldType((JavaClass)javaClass, typeName);
    }

    public void clearClassFields(Object javaClass,
                                 String typeName) {
        JtJot2.clearClassFields((JavaClass)javaClass, typeName);
    }

    /**
     * getClassConstructorMarker and getClassConstructor both take the same class and className but
     * go through different JtJot2 routines.
     */
    public Object getClassConstructorMarker(Object javaClass,
                                            String className) {
        return JtJot2.getClassConstructorMarker((JavaClass)javaClass, className);
    }

    public Object getClassConstructor(Object javaClass,
                                      String className) {
        return JtJot2.getClassConstructor((JavaClass)javaClass, className);
    }

    public Object getClassInitMethod(Object javaClass,
                                     String methodName) {
        return JtJot2.getClassInitMethod((JavaClass)javaClass, methodName);
    }

    public Object guaranteeClassConstant(Object javaClass,
                                         Object position,
                                         String name,
                                         String value) {
        // position is passed through uncast here, whereas guaranteeClassField casts its position
        // to JavaMember. A non-member argument therefore fails inside JtJot2 rather than at this
        // cast.
        return JtJot2.guaranteeClassConstant((JavaClass)javaClass, position,
                                             name, value);
    }

    /**
     * type, name, initializer and modifiers are forwarded as given, and JtJot2's boolean result is
     * returned unchanged.
     */
    public boolean guaranteeClassField(Object javaClass,
                                       Object position,
                                       String type,
                                       String name, String initializer,
                                       int modifiers) {
        return JtJot2.guaranteeClassField((JavaClass)javaClass, (JavaMember)position, type, name, initializer, modifiers);
    }

    /**
     * Works on the whole file. removeFileImport takes a single class name instead.
     */
    public void removeAllFileImports(Object file) {
        JtJot2.removeAllFileImports((JavaFile)file);
    }

    public boolean guaranteeFileImport(Object file,
                                       String importName) {
        return JtJot2.guaranteeFileImport((JavaFile)file, importName);
    }

    public boolean guaranteeClassInterface(Object javaClass,
                                           String interfaceName, boolean addImport) {
        return JtJot2.guaranteeClassInterface((JavaClass)javaClass, interfaceName, addImport);
    }

    /**
     * removeClassInterface and guaranteeClassInterface both return JtJot2's boolean. Only the
     * guarantee form takes the addImport flag.
     */
    public boolean removeClassInterface(Object javaClass,
                                        String interfaceName) {
        return JtJot2.removeClassInterface((JavaClass)javaClass, interfaceName);
    }

    public void removeClassComment(Object javaClass,
                                   Object element) {
        // Only element is used; the class passed as javaClass plays no part in which doc comment
        // is removed.
        JtJot2.removeDocComment((JavaMember)element);
    }

    public void addClassComment(Object javaClass,
                                Object element,
                                String comment, boolean javadoc) {
        // The doc comment is added only when javadoc is true; a false javadoc makes the call a
        // no-op. javaClass is not used.
        if (javadoc)
            JtJot2.addDocComment((JavaMember)element, comment);
    }

    public void addCodeBlockComment(Object codeBlock,
                                    Object element,
                                    String comment, boolean javadoc) {
        // The boolean javadoc is not consulted here, unlike addClassComment and addFileComment: the
        // line comment is added on every call. The comment goes into codeBlock, cast to
        // SourceBlock, and element is not used.
        JtJot2.addLineComment((SourceBlock)codeBlock, comment);
    }

    public void addFileComment(Object file,
                               Object element,
                               String comment, boolean javadoc) {
        // Same rule as addClassComment: nothing happens unless javadoc is true, and the file is not
        // touched, only element's doc comment.
        if (javadoc)
            JtJot2.addDocComment((JavaMember)element, comment);
    }

    /**
     * index is forwarded without any range check in this method, so bounds handling is left to
     * JtJot2.
     */
    public void removeMethodParameter(Object method,
                                      int index) {
        JtJot2.removeMethodParameter((JavaMethod)method, index);
    }

    /**
     * This overload also takes a position, cast to SourceElement, and the cast selects JtJot2's
     * positioned addCodeBlockTry. The other two addCodeBlockTry overloads take no position.
     */
    public Object addCodeBlockTry(Object codeBlock,
                                  Object position,
                                  String exceptionType, String exceptionName) {
        return JtJot2.addCodeBlockTry((SourceBlock)codeBlock, (SourceElement)position,
                                      exceptionType, exceptionName);
    }

    /**
     * Both handles are cast before the call: javaClass to JavaClass and method to JavaMethod.
     */
    public void removeClassMethod(Object javaClass,
                                  Object method) {
        JtJot2.removeClassMethod((JavaClass)javaClass, (JavaMethod)method);
    }

    /**
     * The three findClassMethod overloads add, in turn, a list of parameter types and then a
     * searchAll flag. Each one casts the class and forwards every argument to the JtJot2 overload
     * of the same shape.
     */
    public Object findClassMethod(Object javaClass,
                                  String methodName, String returnType, int paramCount) {
        return JtJot2.findClassMethod((JavaClass)javaClass, methodName, returnType, paramCount);
    }

    public Object findClassMethod(Object javaClass,
                                  String methodName, String returnType,
                                  int paramCount, ArrayList paramTypes) {
        return JtJot2.findClassMethod((JavaClass)javaClass, methodName,
                                      returnType, paramCount, paramTypes);
    }

    public Object findClassMethod(Object javaClass,
                                  String methodName, String returnType,
                                  int paramCount, ArrayList paramTypes,
                                  boolean searchAll) {
        return JtJot2.findClassMethod((JavaClass)javaClass, methodName, returnType, paramCount, paramTypes, searchAll);
    }

    /**
     * Both arguments must be JavaMethod handles. isMethodEqual instead compares one method against
     * a name, a return type and a parameter count.
     */
    public boolean areMethodsEqual(Object method,
                                   Object otherMethod) {
        return JtJot2.areMethodsEqual((JavaMethod)method, (JavaMethod)otherMethod);
    }

    public void setMethodReturnType(Object method, String returnType) {
        JtJot2.setMethodReturnType((JavaMethod)method, returnType);
    }

    /**
     * Three readers share the return type: getMethodReturnTypeClass and getMethodReturnTypeObject
     * return Object handles from JtJot2, and getMethodReturnType returns a String.
     */
    public Object getMethodReturnTypeClass(Object method) {
        return JtJot2.getMethodReturnTypeClass((JavaMethod)method);
    }

    public Object getMethodReturnTypeObject(Object method) {
        return JtJot2.getMethodReturnTypeObject((JavaMethod)method);
    }

    public String getMethodReturnType(Object method) {
        return JtJot2.getMethodReturnType((JavaMethod)method);
    }

    /**
     * The methods list is the caller's own reference, passed without copying. Only method is cast.
     */
    public boolean hasMethodInMethodsList(Object method,
                                          ArrayList methods) {
        return JtJot2.hasMethodInMethodsList((JavaMethod)method, methods);
    }

    /**
     * Fills the fifth argument of JtJot2.isMethodEqual with null, and this interface offers no
     * form that supplies that argument.
     */
    public boolean isMethodEqual(Object method, String methodName,
                                 String returnType, int paramCount) {
        return JtJot2.isMethodEqual((JavaMethod)method, methodName, returnType,
                                    paramCount, null);
    }

    /**
     * checkSetterMethodAttrType and checkGetterMethodReturnType return void, so any outcome of the
     * check stays inside JtJot2 or the method model.
     */
    public void checkSetterMethodAttrType(Object method,
                                          String attrType) {
        JtJot2.checkSetterMethodAttrType((JavaMethod)method, attrType);
    }

    public void checkGetterMethodReturnType(Object method,
                                            String returnType) {
        JtJot2.checkGetterMethodReturnType((JavaMethod)method, returnType);
    }

    public void updateBlockReturnType(Object codeBlock,
                                      String oldType, String newType) {
        // codeBlock must be a SourceBlock, not the JavaMethod that owns it. getMethodCodeBlock
        // yields such a block from a method.
        JtJot2.updateBlockReturnType((SourceBlock)codeBlock, oldType, newType);
    }

    /**
     * All three arguments pass through uncast, including project. Most other project-taking
     * methods here first resolve the project through getJdevProject.
     */
    public void removeFileFromProject(Object project,
                                      JboBaseObject jboObject,
                                      URL url) {
        JtJot2.removeFileFromProject(project, jboObject, url);
    }

    public ArrayList getExportableMethodsFromClass(Object project,
                                                   Object javaClass,
                                                   boolean includeInherited,
                                                   String className) {
        // project resolves to the IDE project through getJdevProject, while javaClass is cast to
        // JavaClass. Swapping the two arguments fails at one step or the other.
        return JtJot2.getExportableMethodsFromClass(JtJot2.getJdevProject(project), (JavaClass)javaClass, includeInherited, className);
    }

    public ArrayList getExportableInterfacesFromClass(Object project,
                                                      Object javaClass,
                                                      boolean includeInherited,
                                                      String className) {
        // Same argument split as getExportableMethodsFromClass: the IDE project is resolved from
        // project, and the class is cast from javaClass.
        return JtJot2.getExportableInterfacesFromClass(JtJot2.getJdevProject(project), (JavaClass)javaClass, includeInherited, className);
    }

    public boolean isMethodExportable(Object project,
                                      Object method,
                                      boolean checkTypes) {
        // The IDE project comes from project through getJdevProject; project is never cast to a
        // parser type.
        return JtJot2.isMethodExportable(JtJot2.getJdevProject(project), (JavaMethod)method, checkTypes);
    }

    public boolean isCustomMarshalled(Object project,
                                      Object type) {
        // IDE project resolved from project, type cast to JavaType.
        return JtJot2.isCustomMarshalled(JtJot2.getJdevProject(project), (JavaType)type);
    }

    public String getCustomMarshalledType(Object project,
                                          Object type,
                                          boolean isReturn) {
        // IDE project resolved from project, type cast to JavaType; isReturn is passed through
        // unchanged.
        return JtJot2.getCustomMarshalledType(JtJot2.getJdevProject(project), (JavaType)type, isReturn);
    }

    /**
     * Applies to every method of the class through JtJot2. removeClassMethod removes one given
     * JavaMethod instead.
     */
    public void removeAllClassMethods(Object javaClass) {
        JtJot2.removeAllClassMethods((JavaClass)javaClass);
    }

    public void renameClass(JboBaseObject jboObject,
                            Object javaClass,
                            String newName, URL url, Object file) {
        // file is passed through uncast; only javaClass is cast, to JavaClass.
        JtJot2.renameClass(jboObject, (JavaClass)javaClass, newName,
                           url, file);
    }

    /**
     * file must be a JavaFile. The class name and superclass name are forwarded as strings, and
     * JtJot2's result is returned as an Object.
     */
    public Object initJboClass(Object file, String className,
                               String superClassName) {
        return JtJot2.initJboClass((JavaFile)file, className, superClassName);
    }

    public Object createFile(JboBaseObject jboObject, Object project,
                             Object file, URL url) {
        // project and file both go to JtJot2.createFile uncast. Their accepted types are
        // whatever that method handles.
        return JtJot2.createFile(jboObject, project, file, url);
    }

    /**
     * Fixes create to true and forwards to the same JtJot2.initJboFile that the four-argument
     * overload calls.
     */
    public void initJboFile(JboApplication application,
                            Object file,
                            String className) {
        JtJot2.initJboFile(application, (JavaFile)file, className, true);
    }

    public void initJboFile(JboApplication application,
                            Object file,
                            String className, boolean create) {
        JtJot2.initJboFile(application, (JavaFile)file, className, create);
    }

    /**
     * All four strings go to JtJot2 in the order received. javaClass is the only argument that is
     * cast.
     */
    public void generateGetDefinition(Object javaClass,
                                      String defClassName, String defName,
                                      String methodName, String returnType) {
        JtJot2.generateGetDefinition((JavaClass)javaClass, defClassName, defName,
                                     methodName, returnType);
    }

    /**
     * Returns the method's code block as an Object. The addCodeBlock and getCodeBlock methods here
     * cast their codeBlock argument to SourceBlock.
     */
    public Object getMethodCodeBlock(Object method) {
        return JtJot2.getMethodCodeBlock((JavaMethod)method);
    }

    /**
     * Returns JtJot2's list of statements. getStatementText and removeCodeBlockStatement take
     * statements cast to SourceStatement.
     */
    public ArrayList getCodeBlockStatements(Object codeBlock) {
        return JtJot2.getCodeBlockStatements((SourceBlock)codeBlock);
    }

    public String getStatementText(Object statement) {
        return JtJot2.getStatementText((SourceStatement)statement);
    }

    public Object addCodeBlockReturn(Object codeBlock,
                                     String expression) {
        return JtJot2.addCodeBlockReturn((SourceBlock)codeBlock, expression);
    }

    /**
     * getCodeBlockMethodCall takes only a method name, while addCodeBlockMethodCall and
     * guaranteeCodeBlockMethodCall also take an arguments string. Each casts the block to
     * SourceBlock.
     */
    public Object getCodeBlockMethodCall(Object codeBlock,
                                         String methodName) {
        return JtJot2.getCodeBlockMethodCall((SourceBlock)codeBlock, methodName);
    }

    public Object addCodeBlockMethodCall(Object codeBlock,
                                         String methodName, String arguments) {
        return JtJot2.addCodeBlockMethodCall((SourceBlock)codeBlock, methodName, arguments);
    }

    public Object guaranteeCodeBlockMethodCall(Object codeBlock,
                                               String methodName,
                                               String arguments) {
        return JtJot2.guaranteeCodeBlockMethodCall((SourceBlock)codeBlock, methodName,
                                                   arguments);
    }

    /**
     * Returns the declaration from JtJot2. setVariableDeclarationInitializer and
     * getVariableDeclarationName expect a SourceVariableDeclaration handle.
     */
    public Object addCodeBlockVariableDeclaration(Object codeBlock,
                                                  String type,
                                                  String name) {
        return JtJot2.addCodeBlockVariableDeclaration((SourceBlock)codeBlock, type,
                                                      name);
    }

    public void setVariableDeclarationInitializer(Object declaration,
                                                  String initializer) {
        JtJot2.setVariableDeclarationInitializer((SourceVariableDeclaration)declaration,
                                                 initializer);
    }

    /**
     * getVariableName casts to JavaVariable, whereas getVariableDeclarationName casts to
     * SourceVariableDeclaration. Each therefore needs a handle of its own type.
     */
    public String getVariableName(Object variable) {
        return JtJot2.getVariableName((JavaVariable)variable);
    }

    public String getVariableDeclarationName(Object declaration) {
        return JtJot2.getVariableDeclarationName((SourceVariableDeclaration)declaration);
    }

    public Object addCodeBlockAssignment(Object codeBlock,
                                         String target, String value) {
        return JtJot2.addCodeBlockAssignment((SourceBlock)codeBlock, target,
                                             value);
    }

    public void removeCodeBlockStatement(Object codeBlock,
                                         Object statement) {
        JtJot2.removeCodeBlockStatement((SourceBlock)codeBlock, (SourceStatement)statement);
    }

    public Object addCodeBlockStatement(Object codeBlock,
                                        String statement) {
        return JtJot2.addCodeBlockStatement((SourceBlock)codeBlock, statement);
    }

    /**
     * The singular and plural forms both take one String each and go to separate JtJot2 routines.
     */
    public Object addCodeBlockStatements(Object codeBlock,
                                         String statements) {
        return JtJot2.addCodeBlockStatements((SourceBlock)codeBlock, statements);
    }

    public Object addCodeBlockThrow(Object codeBlock,
                                    String expression) {
        return JtJot2.addCodeBlockThrow((SourceBlock)codeBlock, expression);
    }

    public Object addCodeBlockWhile(Object codeBlock,
                                    String condition) {
        return JtJot2.addCodeBlockWhile((SourceBlock)codeBlock, condition);
    }

    public Object addCodeBlockSwitch(Object codeBlock,
                                      String expression) {
        return JtJot2.addCodeBlockSwitch((SourceBlock)codeBlock, expression);
    }

    public Object addCodeBlockCase(Object codeBlock,
                                      String label) {
        return JtJot2.addCodeBlockCase((SourceBlock)codeBlock, label);
    }

    public Object addCodeBlockIfStatement(Object codeBlock,
                                          String condition) {
        return JtJot2.addCodeBlockIfStatement((SourceBlock)codeBlock, condition);
    }

    /**
     * Returns an array rather than a single handle, unlike addCodeBlockIfStatement. The elements
     * are whatever JtJot2.addCodeBlocksForIfElse produces.
     */
    public Object[] addCodeBlocksForIfElse(Object codeBlock,
                                           String condition) {
        return JtJot2.addCodeBlocksForIfElse((SourceBlock)codeBlock, condition);
    }

    /**
     * The int modifiers value is forwarded without masking. getMethodModifiers returns an int in
     * the same form.
     */
    public void addMethodModifiers(Object method, int modifiers) {
        JtJot2.addMethodModifiers((JavaMethod)method, modifiers);
    }

    public int getMethodModifiers(Object method) {
        return JtJot2.getMethodModifiers((JavaMethod)method);
    }

    /**
     * Type and name are given as strings. removeMethodParameter works by index instead.
     */
    public void addMethodParameter(Object method,
                                   String type, String name) {
        JtJot2.addMethodParameter((JavaMethod)method, type, name);
    }

    /**
     * The String and ArrayList forms differ in taking single strings or lists of exception types
     * and names. The static argument types select JtJot2's overload.
     */
    public Object addCodeBlockTry(Object codeBlock,
                                  String exceptionType,
                                  String exceptionName) {
        return JtJot2.addCodeBlockTry((SourceBlock)codeBlock, exceptionType, exceptionName);
    }

    public Object addCodeBlockTry(Object codeBlock,
                                  ArrayList exceptionTypes,
                                  ArrayList exceptionNames) {
        return JtJot2.addCodeBlockTry((SourceBlock)codeBlock, exceptionTypes, exceptionNames);
    }

    /**
     * statement is cast to SourceElement rather than the SourceStatement that getStatementText
     * requires.
     */
    public Object getStatementCodeBlock(Object statement) {
        return JtJot2.getStatementCodeBlock((SourceElement)statement);
    }

    public Object getTryCodeBlock(Object tryStatement) {
        // tryStatement must be a SourceTryStatement, such as one returned by an addCodeBlockTry
        // overload. The same applies to getTryCatches, addCodeBlockFinally, getCodeBlockFinally,
        // removeCatch and removeAllCatches.
        return JtJot2.getTryCodeBlock((SourceTryStatement)tryStatement);
    }

    /**
     * Returns the catch clauses as an ArrayList. A clause can then be passed to getCatchCodeBlock
     * or removeCatch, which cast it to SourceCatchClause.
     */
    public ArrayList getTryCatches(Object tryStatement) {
        return JtJot2.getTryCatches((SourceTryStatement)tryStatement);
    }

    public Object getCatchCodeBlock(Object catchClause) {
        // catchClause must be a SourceCatchClause, such as an element of the list returned by
        // getTryCatches.
        return JtJot2.getCatchCodeBlock((SourceCatchClause)catchClause);
    }

    /**
     * getFileURLFromClass and getFileFromClass both start from a class handle. getClassFromFile
     * works the other way, from a file handle and a class name.
     */
    public URL getFileURLFromClass(Object javaClass) {
        return JtJot2.getFileURLFromClass((JavaClass)javaClass);
    }

    public Object getFileFromClass(Object javaClass) {
        return JtJot2.getFileFromClass((JavaClass)javaClass);
    }

    public Object getClassFromFile(Object file,
                                   String className) {
        return JtJot2.getClassFromFile((JavaFile)file, className);
    }

    /**
     * getClassSuperClass returns an Object handle, while setClassSuperClass takes the superclass
     * as a name string.
     */
    public Object getClassSuperClass(Object javaClass) {
        return JtJot2.getClassSuperClass((JavaClass)javaClass);
    }

    /**
     * getFilePackage returns the package as a String and setFilePackage takes one. Both cast file
     * to JavaFile.
     */
    public String getFilePackage(Object file) {
        return JtJot2.getFilePackage((JavaFile)file);
    }

    public void setFilePackage(Object file,
                               String packageName) {
        JtJot2.setFilePackage((JavaFile)file, packageName);
    }

    public void setClassSuperClass(Object javaClass,
                     String superclassName) {
        JtJot2.setClassSuperClass((JavaClass)javaClass, superclassName);
    }

    /**
     * isInterface and accessLevel are forwarded as given. removeFileClass removes a class by name.
     */
    public Object addFileClass(Object file,
                               String className, boolean isInterface, int accessLevel) {
        return JtJot2.addFileClass((JavaFile)file, className, isInterface, accessLevel);
    }

    public void removeFileClass(Object file,
                                String className) {
        JtJot2.removeFileClass((JavaFile)file, className);
    }

    public void setMethodName(Object method, String newName) {
        JtJot2.setMethodName((JavaMethod)method, newName);
    }

    public String getMethodName(Object method) {
        return JtJot2.getMethodName((JavaMethod)method);
    }

    /**
     * Returns the parameter list. getParameterType, getParameterTypeName and getParameterName each
     * cast a parameter handle to JavaVariable.
     */
    public ArrayList getMethodParameters(Object method) {
        return JtJot2.getMethodParameters((JavaMethod)method);
    }

    /**
     * The field accessors cast to JavaVariable, the same type used for parameters and by
     * getVariableName.
     */
    public Object getFieldType(Object field) {
        return JtJot2.getFieldType((JavaVariable)field);
    }

    public String getFieldName(Object field) {
        return JtJot2.getFieldName((JavaVariable)field);
    }

    public int getFieldModifiers(Object field) {
        return JtJot2.getFieldModifiers((JavaVariable)field);
    }

    public Object getParameterType(Object parameter) {
        return JtJot2.getParameterType((JavaVariable)parameter);
    }

    public String getParameterTypeName(Object parameter) {
        return JtJot2.getParameterTypeName((JavaVariable)parameter);
    }

    /**
     * Casts to JavaClass, not to JavaType as getTypeName does, so a type handle must be a
     * JavaClass to be tested here.
     */
    public boolean isTypePrimitive(Object type) {
        return JtJot2.isTypePrimitive((JavaClass)type);
    }

    public String getTypeName(Object type) {
        return JtJot2.getTypeName((JavaType)type);
    }

    /**
     * getMethodThrowSpecifiers returns a list. The add and remove forms each take a single type
     * name, and removeAllMethodThrowSpecifiers takes no name.
     */
    public ArrayList getMethodThrowSpecifiers(Object method) {
        return JtJot2.getMethodThrowSpecifiers((JavaMethod)method);
    }

    public void addMethodThrowSpecifier(Object method,
                                        String throwTypeName) {
        JtJot2.addMethodThrowSpecifier((JavaMethod)method, throwTypeName);
    }

    public void removeMethodThrowSpecifier(Object method,
                                           String throwTypeName) {
        JtJot2.removeMethodThrowSpecifier((JavaMethod)method, throwTypeName);
    }

    public void removeAllMethodThrowSpecifiers(Object method) {
        JtJot2.removeAllMethodThrowSpecifiers((JavaMethod)method);
    }

    public void removeFileImport(Object file,
                                 String className) {
        JtJot2.removeFileImport((JavaFile)file, className);
    }
    
    public void addExportedIntfMethods(JboApplication application,
                                        Object javaClass,
                                        ArrayList methods,
                                        ArrayList allpublicmethodsForClass) {
         // The application and both lists are passed through unchanged; only javaClass is cast, to
         // JavaClass.
         JtJot2.addExportedIntfMethods(application, (JavaClass)javaClass, methods, allpublicmethodsForClass);
    }

    /**
     * getFileURL and getFileName read from a JavaFile. getFileURLFromClass starts from a class
     * instead.
     */
    public URL getFileURL(Object file) {
        return JtJot2.getFileURL((JavaFile)file);
    }

    public String getFileName(Object file) {
        return JtJot2.getFileName((JavaFile)file);
    }

    public ArrayList getClassAllMethods(Object javaClass) {
        return JtJot2.getClassAllMethods((JavaClass)javaClass);
    }

    public ArrayList getClassFields(Object javaClass) {
        return JtJot2.getClassFields((JavaClass)javaClass);
    }

    public Object getClassField(Object javaClass, String fieldName) {
        return JtJot2.getClassField((JavaClass)javaClass, fieldName);
    }

    /**
     * getClassAllMethods, getClassDeclaredMethods and its by-name overload go to separate JtJot2
     * routines. Only the overload adds a methodName filter argument.
     */
    public ArrayList getClassDeclaredMethods(Object javaClass) {
        return JtJot2.getClassDeclaredMethods((JavaClass)javaClass);
    }

    public ArrayList getClassDeclaredMethods(Object javaClass, String methodName) {
        return JtJot2.getClassDeclaredMethods((JavaClass)javaClass, methodName);
    }

    public String getClassName(Object javaClass) {
        return JtJot2.getClassName((JavaClass)javaClass);
    }

    public String getParameterName(Object parameter) {
        return JtJot2.getParameterName((JavaVariable)parameter);
    }

    public boolean isFileReadOnly(Object file) {
        return JtJot2.isFileReadOnly((JavaFile)file);
    }

    /**
     * saveFile has no return value. Like isFileReadOnly, it casts file to JavaFile.
     */
    public void saveFile(Object file) {
      JtJot2.saveFile((JavaFile)file);
    }

    public void loadExportedMethods(Object intf, Object javaClass,
                                          ArrayList methods) {
        // Both class arguments are cast to JavaClass; methods is passed through as given.
        JtJot2.loadExportedMethods((JavaClass)intf, (JavaClass)javaClass, methods);
    }
    
    public Object getJavaFile(Object project, Object file, URL url) {
        // The IDE project is resolved from project; file is passed through uncast together with
        // the URL.
        return JtJot2.getJavaFile(JtJot2.getJdevProject(project), file, url);
    }

  /**
   * The project is passed to JtJot2 uncast; only the file is cast to JavaFile. The same
   * holds for isInFileChanges, commitFileChanges and both abortFileChanges forms.
   */
  public void beginFileChanges(Object project, Object javaFile)
  {
    JtJot2.beginFileChanges(project, (JavaFile)javaFile);
  }

  public boolean isInFileChanges(Object project, Object javaFile)
  {
    return JtJot2.isInFileChanges(project, (JavaFile)javaFile);
  }

  /**
   * Takes the same project and file pair given to beginFileChanges. The abortFileChanges forms are
   * the other way to end the changes.
   */
  public void commitFileChanges(Object project, Object javaFile)
  {
    JtJot2.commitFileChanges(project, (JavaFile)javaFile);
  }

  /**
   * Pairs with beginFileChanges for the same project and file; pass the failure cause to
   * the three-argument form when one exists.
   */
  public void abortFileChanges(Object project, Object javaFile)
  {
    JtJot2.abortFileChanges(project, (JavaFile)javaFile, null);
  }

  /**
   * failureCondition may be null, which is exactly what the two-argument form passes.
   */
  public void abortFileChanges(Object project, Object javaFile, Throwable failureCondition)
  {
    JtJot2.abortFileChanges(project, (JavaFile)javaFile, failureCondition);
  }

  /**
   * Works on a type name string alone, with no class, file or project handle.
   */
  public String getDotSignatureForType(String typeName) {
    return JtJot2.getDotSignatureForType(typeName);
  }

  /**
   * Named getJotClassForType here, but it calls JtJot2.getJavaClassForType. type must be a
   * JavaType.
   */
  public Object getJotClassForType(Object type) {
    return JtJot2.getJavaClassForType((JavaType)type);
  }

    /**
     * addCodeBlockFinally and getCodeBlockFinally both take the try statement itself, not its code
     * block.
     */
    public Object addCodeBlockFinally(Object tryStatement) {
        return JtJot2.addCodeBlockFinally((SourceTryStatement)tryStatement);
    }

    public Object getCodeBlockFinally(Object tryStatement) {
        return JtJot2.getCodeBlockFinally((SourceTryStatement)tryStatement);
    }

    /**
     * The try statement is cast to SourceTryStatement and the clause to SourceCatchClause.
     * removeAllCatches takes only the try statement.
     */
    public void removeCatch(Object tryStatement, Object catchClause) {
        JtJot2.removeCatch((SourceTryStatement)tryStatement, (SourceCatchClause)catchClause);
    }

    public void removeAllCatches(Object tryStatement) {
        JtJot2.removeAllCatches((SourceTryStatement)tryStatement);
    }
    
    /**
     * getMapFromMsgBundle returns a HashMap, and genMapInMsgBundle takes one of name-value pairs.
     * Both cast the class, and the map reference is passed without copying.
     */
    public HashMap getMapFromMsgBundle(Object javaClass) {
          return JtJot2.getMapFromMsgBundle((JavaClass)javaClass);
    }

  public void genMapInMsgBundle(Object javaClass, HashMap nameValuePairs) {
      JtJot2.genMapInMsgBundle((JavaClass)javaClass, nameValuePairs);
  }

  public void guaranteeInitCallInConstructor(Object javaClass, String initCall) {
      // javaClass is cast to JavaClass; initCall is passed through unchanged.
      JtJot2.guaranteeInitCallInConstructor((JavaClass)javaClass, initCall );    
  }
    /**
     * The parameter is named jotClass but is cast to JavaClass, the same as the javaClass handles
     * elsewhere.
     */
    public boolean isClassAbstract(Object jotClass) {
          return JtJot2.isClassAbstract((JavaClass)jotClass);
    }
}
