// Part of the stand-in source model for the host IDE's Java parser: reads Java text into the model.
// It reads the structure the add-in works on (package, imports, classes, fields, methods and the
// statements of method bodies) and keeps the text of everything finer (expressions other than
// literals and instance creations, statements without blocks, initializer blocks, enums) as it is.
package oracle.javatools.parser.java.v2;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import oracle.javatools.parser.java.v2.model.SourceBlock;
import oracle.javatools.parser.java.v2.model.SourceClass;
import oracle.javatools.parser.java.v2.model.SourceElement;
import oracle.javatools.parser.java.v2.model.SourceField;
import oracle.javatools.parser.java.v2.model.SourceFieldDeclaration;
import oracle.javatools.parser.java.v2.model.SourceFile;
import oracle.javatools.parser.java.v2.model.SourceImport;
import oracle.javatools.parser.java.v2.model.SourceLocalVariable;
import oracle.javatools.parser.java.v2.model.SourceLocalVariableDeclaration;
import oracle.javatools.parser.java.v2.model.SourceMember;
import oracle.javatools.parser.java.v2.model.SourceMethod;
import oracle.javatools.parser.java.v2.model.SourceText;
import oracle.javatools.parser.java.v2.model.SourceThrowsClause;
import oracle.javatools.parser.java.v2.model.SourceTypeReference;
import oracle.javatools.parser.java.v2.model.expression.SourceExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceListExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceLiteralExpression;
import oracle.javatools.parser.java.v2.model.expression.SourceNewClassExpression;
import oracle.javatools.parser.java.v2.model.statement.SourceBlockStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceCatchClause;
import oracle.javatools.parser.java.v2.model.statement.SourceCompoundStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceExpressionStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceStatement;
import oracle.javatools.parser.java.v2.model.statement.SourceTryStatement;

public final class SourceParser
{
  private static final String[] MODIFIERS =
    { "public", "protected", "private", "static", "final", "abstract", "synchronized", "native",
      "transient", "volatile", "strictfp" };
  private static final int[] MODIFIER_BITS =
    { Modifier.PUBLIC, Modifier.PROTECTED, Modifier.PRIVATE, Modifier.STATIC, Modifier.FINAL,
      Modifier.ABSTRACT, Modifier.SYNCHRONIZED, Modifier.NATIVE, Modifier.TRANSIENT,
      Modifier.VOLATILE, Modifier.STRICT };
  private static final String COMPOUND_WORDS = " if for while do try switch synchronized ";
  private static final String NOT_A_TYPE =
    " return throw new else case default break continue assert this super ";
  private static final Pattern ANNOTATION =
    Pattern.compile("@[A-Za-z_$][\\w$.]*(\\s*\\([^)]*\\))?");
  private static final Pattern LOCAL_DECLARATION = Pattern.compile(
    "^((?:final\\s+)*)([A-Za-z_$][\\w$]*(?:\\s*\\.\\s*[A-Za-z_$][\\w$]*)*(?:\\s*<[^;=()]*>)?(?:\\s*\\[\\s*\\])*)\\s+([A-Za-z_$][\\w$]*\\s*(?:=|;|,|$)[\\s\\S]*)");
  private static final Pattern NUMBER = Pattern.compile(
    "(0[xX][0-9a-fA-F_]+|[0-9][0-9_]*)([lL]?)|([0-9][0-9_]*\\.?[0-9_]*(?:[eE][+-]?[0-9]+)?)([fFdD]?)");

  private SourceParser()
  {
  }

  /**
   * Reads a whole compilation unit into the (empty) file.
   */
  public static void parseFile(String text, SourceFile file)
  {
    int pos = 0;
    boolean first = true;
    while (true)
    {
      StringBuffer comment = new StringBuffer();
      pos = _skipTrivia(text, pos, comment);
      if (pos >= text.length())
      {
        if (comment.length() > 0)
        {
          file.getChildren().add(new SourceText(comment.toString()));
        }
        return;
      }
      if (_wordAt(text, pos, "package"))
      {
        int end = _find(text, pos, ';');
        file.setPackageName(_squeeze(text.substring(pos + "package".length(), end)));
        if (comment.length() > 0)
        {
          file.setComment(comment.toString());
        }
        pos = end + 1;
      }
      else if (_wordAt(text, pos, "import"))
      {
        int end = _find(text, pos, ';');
        String name = _squeeze(text.substring(pos + "import".length(), end));
        boolean isStatic = name.startsWith("static ");
        SourceImport declaration =
          new SourceImport(isStatic ? name.substring("static ".length()).trim() : name, isStatic);
        _comment(declaration, comment);
        file.getChildren().add(declaration);
        pos = end + 1;
      }
      else if (text.charAt(pos) == ';')
      {
        pos++;
      }
      else
      {
        if (first && comment.length() > 0 && file.getComment() == null &&
            file.getPackageName().length() == 0)
        {
          file.setComment(comment.toString());
          comment.setLength(0);
        }
        int end = _memberEnd(text, pos);
        SourceElement type = _parseTypeDeclaration(text.substring(pos, end));
        _comment(type, comment);
        file.getChildren().add(type);
        pos = end;
      }
      first = false;
    }
  }

  /**
   * Reads the statements of the text, which may hold several.
   */
  public static List parseStatements(String text)
  {
    List statements = new ArrayList();
    int pos = 0;
    while (true)
    {
      StringBuffer comment = new StringBuffer();
      pos = _skipTrivia(text, pos, comment);
      if (pos >= text.length())
      {
        if (comment.length() > 0)
        {
          statements.add(new SourceStatement(comment.toString()));
        }
        return statements;
      }
      int end = _statementEnd(text, pos);
      SourceStatement statement = parseStatement(text.substring(pos, end));
      _comment(statement, comment);
      statements.add(statement);
      pos = end;
    }
  }

  /**
   * Reads one statement; text that holds only comments gives a statement of that text.
   */
  public static SourceStatement parseStatement(String text)
  {
    StringBuffer comment = new StringBuffer();
    int start = _skipTrivia(text, 0, comment);
    if (start >= text.length())
    {
      return new SourceStatement(text.trim());
    }
    String body = text.substring(start).trim();
    SourceStatement statement = _parseStatementBody(body);
    _comment(statement, comment);
    return statement;
  }

  /**
   * Reads the statements between the braces of a block, the braces included.
   */
  public static SourceBlock parseBlock(String text)
  {
    String inner = text.trim();
    if (inner.startsWith("{") && inner.endsWith("}"))
    {
      inner = inner.substring(1, inner.length() - 1);
    }
    SourceBlock block = new SourceBlock();
    int pos = 0;
    while (true)
    {
      StringBuffer comment = new StringBuffer();
      pos = _skipTrivia(inner, pos, comment);
      if (pos >= inner.length())
      {
        if (comment.length() > 0)
        {
          block.setClosingComment(comment.toString());
        }
        return block;
      }
      int end = _statementEnd(inner, pos);
      SourceStatement statement = _parseStatementBody(inner.substring(pos, end).trim());
      _comment(statement, comment);
      block.getChildren().add(statement);
      pos = end;
    }
  }

  /**
   * Reads an expression: literals, instance creations and lists of arguments are read in parts,
   * other expressions are kept as their text.
   */
  public static SourceExpression parseExpression(String text)
  {
    String expression = text.trim();
    if (expression.length() == 0)
    {
      return new SourceExpression(expression);
    }
    char c = expression.charAt(0);
    if ((c == '"' || c == '\'') && _skip(expression, 0) == expression.length())
    {
      String value = _unescape(expression.substring(1, expression.length() - 1));
      return new SourceLiteralExpression(expression, c == '"' ? (Object)value
                                         : (Object)new Character(value.length() > 0 ? value.charAt(0) : ' '));
    }
    if (expression.equals("true") || expression.equals("false"))
    {
      return new SourceLiteralExpression(expression, Boolean.valueOf(expression));
    }
    if (expression.equals("null"))
    {
      return new SourceLiteralExpression(expression, null);
    }
    Object number = _number(expression);
    if (number != null)
    {
      return new SourceLiteralExpression(expression, number);
    }
    if (_wordAt(expression, 0, "new"))
    {
      int open = expression.indexOf('(');
      if (open > 0 && expression.substring(0, open).indexOf('[') < 0 &&
          _matching(expression, open) == expression.length() - 1)
      {
        return new SourceNewClassExpression(expression.substring("new".length(), open),
                                            parseArguments(expression.substring(open + 1, expression.length() - 1)));
      }
    }
    if (expression.endsWith(")") && expression.indexOf('(') > 0 &&
        _matching(expression, expression.indexOf('(')) == expression.length() - 1 &&
        expression.substring(0, expression.indexOf('(')).trim().matches("[\\w$.]+"))
    {
      return new SourceExpression(SourceElement.SRC_METHOD_CALL_EXPRESSION, expression);
    }
    return new SourceExpression(expression);
  }

  /**
   * Reads a comma-separated list of expressions.
   */
  public static SourceListExpression parseArguments(String text)
  {
    SourceListExpression list = new SourceListExpression();
    List items = _splitTopLevel(text, ',');
    for (int i = 0; i < items.size(); i++)
    {
      list.getChildren().add(parseExpression((String)items.get(i)));
    }
    return list;
  }

  // ---------------------------------------------------------------- declarations

  /**
   * Reads a class or interface declaration; other type declarations are kept as their text.
   */
  private static SourceElement _parseTypeDeclaration(String text)
  {
    int open = _find(text, 0, '{');
    if (open >= text.length())
    {
      return new SourceText(text.trim());
    }
    StringBuffer headerComments = new StringBuffer();
    String cleanHeader = _stripComments(text.substring(0, open), headerComments);
    if (headerComments.length() > 0)
    {
      SourceElement declaration =
        _parseTypeDeclaration(cleanHeader + text.substring(open));
      _comment(declaration, headerComments);
      return declaration;
    }
    StringBuffer annotations = new StringBuffer();
    int[] prefix = _prefix(text.substring(0, open), annotations);
    String header = _squeeze(text.substring(prefix[0], open));
    Matcher kind = Pattern.compile("^(class|interface)\\s+([A-Za-z_$][\\w$]*)").matcher(header);
    if (!kind.find())
    {
      return new SourceText(text.trim());
    }
    boolean isInterface = kind.group(1).equals("interface");
    SourceClass sourceClass = new SourceClass(kind.group(2), isInterface);
    sourceClass.setModifiers(prefix[1]);
    _annotate(sourceClass, annotations);
    String rest = header.substring(kind.end()).trim();
    if (rest.startsWith("<"))
    {
      rest = rest.substring(_matchingAngle(rest, 0) + 1).trim();
    }
    String superText = null;
    String interfacesText = null;
    int implementsAt = _wordIndex(rest, "implements");
    if (implementsAt >= 0)
    {
      interfacesText = rest.substring(implementsAt + "implements".length());
      rest = rest.substring(0, implementsAt);
    }
    int extendsAt = _wordIndex(rest, "extends");
    if (extendsAt >= 0)
    {
      if (isInterface)
      {
        interfacesText = rest.substring(extendsAt + "extends".length());
      }
      else
      {
        superText = rest.substring(extendsAt + "extends".length()).trim();
      }
    }
    if (superText != null && superText.length() > 0)
    {
      sourceClass.setSourceSuperclass(new SourceTypeReference(superText));
    }
    if (interfacesText != null)
    {
      List names = _splitTopLevel(interfacesText, ',');
      for (int i = 0; i < names.size(); i++)
      {
        sourceClass.getSourceInterfaces().add(new SourceTypeReference((String)names.get(i)));
      }
    }
    String body = text.substring(open + 1, _matching(text, open));
    _parseClassBody(body, sourceClass.getSourceBody());
    return sourceClass;
  }

  private static void _parseClassBody(String text, SourceElement body)
  {
    int pos = 0;
    while (true)
    {
      StringBuffer comment = new StringBuffer();
      pos = _skipTrivia(text, pos, comment);
      if (pos >= text.length())
      {
        if (comment.length() > 0)
        {
          body.getChildren().add(new SourceText(comment.toString()));
        }
        return;
      }
      if (text.charAt(pos) == ';')
      {
        pos++;
        continue;
      }
      int end = _memberEnd(text, pos);
      SourceElement member = _parseMember(text.substring(pos, end).trim());
      _comment(member, comment);
      body.getChildren().add(member);
      pos = end;
    }
  }

  private static SourceElement _parseMember(String text)
  {
    int open = _find(text, 0, '{');
    int semicolon = _find(text, 0, ';');
    String header = open < semicolon ? text.substring(0, open) : text.substring(0, Math.min(semicolon, text.length()));
    String plainHeader = _squeeze(header.substring(_prefix(header, new StringBuffer())[0]));
    if (Pattern.compile("^(class|interface|enum|@interface)\\s").matcher(plainHeader + " ").find())
    {
      return _parseTypeDeclaration(text);
    }
    int paren = _find(header, 0, '(');
    int equals = _find(header, 0, '=');
    if (paren < header.length() && paren < equals)
    {
      StringBuffer headerComments = new StringBuffer();
      SourceMember method = _parseMethod(_stripComments(header, headerComments),
                                         open < semicolon ? text.substring(open) : null);
      if (method == null)
      {
        return new SourceText(text);
      }
      _comment(method, headerComments);
      return method;
    }
    if (open < semicolon && equals >= header.length())
    {
      return new SourceText(text);
    }
    return _parseField(text.substring(0, _memberEnd(text, 0)));
  }

  private static SourceMember _parseMethod(String header, String block)
  {
    int paren = _find(header, 0, '(');
    int close = _matching(header, paren);
    StringBuffer annotations = new StringBuffer();
    int[] prefix = _prefix(header.substring(0, paren), annotations);
    String typeAndName = _squeeze(header.substring(prefix[0], paren));
    if (typeAndName.startsWith("<"))
    {
      typeAndName = typeAndName.substring(_matchingAngle(typeAndName, 0) + 1).trim();
    }
    Matcher name = Pattern.compile("([A-Za-z_$][\\w$]*)$").matcher(typeAndName);
    if (!name.find())
    {
      return null;
    }
    String returnText = typeAndName.substring(0, name.start()).trim();
    SourceMethod method = new SourceMethod(returnText.length() == 0 ? null
                                           : new SourceTypeReference(returnText), name.group(1));
    method.setModifiers(prefix[1]);
    _annotate(method, annotations);
    List parameters = _splitTopLevel(header.substring(paren + 1, close), ',');
    for (int i = 0; i < parameters.size(); i++)
    {
      method.getParameters().add(_parseVariable((String)parameters.get(i)));
    }
    String after = header.substring(close + 1).trim();
    if (_wordAt(after, 0, "throws"))
    {
      SourceThrowsClause clause = new SourceThrowsClause();
      List names = _splitTopLevel(after.substring("throws".length()), ',');
      for (int i = 0; i < names.size(); i++)
      {
        clause.getChildren().add(new SourceTypeReference((String)names.get(i)));
      }
      method.setThrowsClause(clause);
    }
    if (block != null)
    {
      method.setBlock(parseBlock(block));
    }
    return method;
  }

  private static SourceFieldDeclaration _parseField(String text)
  {
    String declaration = text.trim();
    if (declaration.endsWith(";"))
    {
      declaration = declaration.substring(0, declaration.length() - 1);
    }
    StringBuffer annotations = new StringBuffer();
    int[] prefix = _prefix(declaration, annotations);
    String rest = declaration.substring(prefix[0]).trim();
    int typeEnd = _typeEnd(rest);
    SourceFieldDeclaration field =
      new SourceFieldDeclaration(new SourceTypeReference(rest.substring(0, typeEnd)));
    field.setModifiers(prefix[1]);
    _annotate(field, annotations);
    List declarators = _splitTopLevel(rest.substring(typeEnd), ',');
    for (int i = 0; i < declarators.size(); i++)
    {
      String declarator = (String)declarators.get(i);
      int equals = _find(declarator, 0, '=');
      SourceField variable = new SourceField(declarator.substring(0, Math.min(equals, declarator.length())).trim());
      field.getChildren().add(variable);
      if (equals < declarator.length())
      {
        variable.setInitializer(parseExpression(declarator.substring(equals + 1)));
      }
    }
    return field;
  }

  /**
   * Reads "final Type name" into a variable that carries its own type.
   */
  private static SourceLocalVariable _parseVariable(String text)
  {
    int[] prefix = _prefix(text, new StringBuffer());
    String rest = text.substring(prefix[0]).trim();
    Matcher name = Pattern.compile("([A-Za-z_$][\\w$]*)\\s*((?:\\[\\s*\\])*)$").matcher(rest);
    if (!name.find())
    {
      return new SourceLocalVariable(new SourceTypeReference(rest), "");
    }
    SourceLocalVariable variable =
      new SourceLocalVariable(new SourceTypeReference(rest.substring(0, name.start()) + name.group(2)),
                              name.group(1));
    variable.setModifiers(prefix[1]);
    return variable;
  }

  // ---------------------------------------------------------------- statements

  private static SourceStatement _parseStatementBody(String text)
  {
    if (text.startsWith("{"))
    {
      return new SourceBlockStatement(parseBlock(text));
    }
    String word = _firstWord(text);
    if (COMPOUND_WORDS.indexOf(" " + word + " ") >= 0)
    {
      return _parseCompound(text, word);
    }
    if (NOT_A_TYPE.indexOf(" " + word + " ") < 0)
    {
      Matcher declaration = LOCAL_DECLARATION.matcher(text);
      if (declaration.matches())
      {
        return _parseLocalDeclaration(declaration);
      }
    }
    if (word.length() == 0 || NOT_A_TYPE.indexOf(" " + word + " ") >= 0 ||
        text.indexOf(':') > 0 && text.substring(0, text.indexOf(':')).trim().matches("[\\w$]+"))
    {
      return new SourceStatement(text);
    }
    String expression = text.endsWith(";") ? text.substring(0, text.length() - 1) : text;
    return new SourceExpressionStatement(parseExpression(expression));
  }

  private static SourceStatement _parseLocalDeclaration(Matcher match)
  {
    SourceLocalVariableDeclaration declaration =
      new SourceLocalVariableDeclaration(new SourceTypeReference(match.group(2)));
    declaration.setModifiers(match.group(1).trim().length() > 0 ? Modifier.FINAL : 0);
    String rest = match.group(3).trim();
    if (rest.endsWith(";"))
    {
      rest = rest.substring(0, rest.length() - 1);
    }
    List declarators = _splitTopLevel(rest, ',');
    for (int i = 0; i < declarators.size(); i++)
    {
      String declarator = (String)declarators.get(i);
      int equals = _find(declarator, 0, '=');
      SourceLocalVariable variable =
        new SourceLocalVariable(null, declarator.substring(0, Math.min(equals, declarator.length())).trim());
      declaration.getChildren().add(variable);
      if (equals < declarator.length())
      {
        variable.setInitializer(parseExpression(declarator.substring(equals + 1)));
      }
    }
    return declaration;
  }

  /**
   * Splits a compound statement into its text pieces and its body blocks; the blocks of a try
   * statement that follow "catch (...)" become catch clauses. Comments inside a piece go before
   * the block that follows it.
   */
  private static SourceStatement _parseCompound(String text, String word)
  {
    SourceCompoundStatement statement = word.equals("try") ? new SourceTryStatement()
      : new SourceCompoundStatement(word.equals("if") ? SourceElement.SRC_IF_STATEMENT
                                    : SourceElement.SRC_COMPOUND_STATEMENT);
    int[] braces = _bodyBraces(text, 0);
    int pieceStart = 0;
    for (int b = 0; b + 1 < braces.length; b += 2)
    {
      StringBuffer comment = new StringBuffer();
      String piece = _squeeze(_stripComments(text.substring(pieceStart, braces[b]), comment));
      SourceBlock block = parseBlock(text.substring(braces[b], braces[b + 1] + 1));
      SourceElement part;
      if (word.equals("try") && _wordAt(piece, 0, "catch") && piece.indexOf('(') > 0)
      {
        String parameter = piece.substring(piece.indexOf('(') + 1, piece.lastIndexOf(')'));
        part = new SourceCatchClause(_parseVariable(parameter), block);
      }
      else
      {
        if (piece.length() > 0)
        {
          statement.getChildren().add(new SourceText(piece));
        }
        part = new SourceBlockStatement(block);
      }
      _comment(part, comment);
      statement.getChildren().add(part);
      pieceStart = braces[b + 1] + 1;
    }
    String tail = text.substring(pieceStart, braces[braces.length - 1]).trim();
    if (tail.length() > 0)
    {
      statement.getChildren().add(new SourceText(tail));
    }
    return statement;
  }

  /**
   * The text without its comments; the comments are appended to the buffer.
   */
  private static String _stripComments(String text, StringBuffer comments)
  {
    StringBuffer code = new StringBuffer(text.length());
    for (int i = 0; i < text.length();)
    {
      int next = _skip(text, i);
      if (text.startsWith("//", i) || text.startsWith("/*", i))
      {
        if (comments.length() > 0)
        {
          comments.append('\n');
        }
        comments.append(text.substring(i, next).trim());
        code.append(' ');
      }
      else
      {
        code.append(text, i, next);
      }
      i = next;
    }
    return code.toString();
  }

  // ---------------------------------------------------------------- scanning

  /**
   * The end (exclusive) of the statement that starts at pos.
   */
  private static int _statementEnd(String text, int pos)
  {
    if (text.charAt(pos) == '{')
    {
      return Math.min(_matching(text, pos) + 1, text.length());
    }
    String word = _firstWord(text.substring(pos));
    if (COMPOUND_WORDS.indexOf(" " + word + " ") >= 0)
    {
      int[] braces = _bodyBraces(text, pos);
      return braces[braces.length - 1];
    }
    int parenDepth = 0;
    for (int i = pos; i < text.length(); i = _skip(text, i))
    {
      char c = text.charAt(i);
      if (c == '(' || c == '[')
      {
        parenDepth++;
      }
      else if (c == ')' || c == ']')
      {
        parenDepth--;
      }
      else if (c == '{')
      {
        i = _matching(text, i);
      }
      else if (c == ';' && parenDepth == 0)
      {
        return i + 1;
      }
    }
    return text.length();
  }

  /**
   * Scans the compound statement that starts at pos. The result holds the open and close position
   * of each body block (the blocks that follow a control keyword's parentheses or else, try,
   * finally and do), followed by the end (exclusive) of the statement.
   */
  private static int[] _bodyBraces(String text, int pos)
  {
    List positions = new ArrayList();
    int parenDepth = 0;
    int lastSignificant = -1;
    int controlClose = -2;
    int keywordEnd = -2;
    String lastKeyword = "";
    int i = pos;
    while (i < text.length())
    {
      char c = text.charAt(i);
      if (Character.isWhitespace(c) || text.startsWith("//", i) || text.startsWith("/*", i))
      {
        i = Character.isWhitespace(c) ? i + 1 : _skip(text, i);
        continue;
      }
      if (parenDepth == 0 && Character.isJavaIdentifierStart(c) &&
          (i == 0 || !Character.isJavaIdentifierPart(text.charAt(i - 1))))
      {
        String word = _firstWord(text.substring(i));
        int wordEnd = i + word.length();
        if (" if for while switch synchronized catch try ".indexOf(" " + word + " ") >= 0)
        {
          int open = _skipTrivia(text, wordEnd, null);
          if (open < text.length() && text.charAt(open) == '(')
          {
            controlClose = _matching(text, open);
          }
        }
        if (" else try finally do ".indexOf(" " + word + " ") >= 0)
        {
          keywordEnd = wordEnd - 1;
        }
        lastKeyword = word;
        lastSignificant = wordEnd - 1;
        i = wordEnd;
        continue;
      }
      if (c == '(' || c == '[')
      {
        parenDepth++;
      }
      else if (c == ')' || c == ']')
      {
        parenDepth--;
      }
      else if (c == '{' && parenDepth == 0)
      {
        int close = _matching(text, i);
        if (lastSignificant != controlClose && lastSignificant != keywordEnd)
        {
          lastSignificant = close;
          i = close + 1;
          continue;
        }
        positions.add(new Integer(i));
        positions.add(new Integer(close));
        int next = _skipTrivia(text, close + 1, null);
        if (!(_wordAt(text, next, "else") || _wordAt(text, next, "catch") ||
              _wordAt(text, next, "finally") ||
              (_firstWord(text.substring(pos)).equals("do") && _wordAt(text, next, "while"))))
        {
          return _result(positions, Math.min(close + 1, text.length()));
        }
        lastSignificant = close;
        i = close + 1;
        continue;
      }
      else if (c == ';' && parenDepth == 0)
      {
        int next = _skipTrivia(text, i + 1, null);
        if (!_wordAt(text, next, "else"))
        {
          return _result(positions, i + 1);
        }
      }
      lastSignificant = _skip(text, i) - 1;
      i = _skip(text, i);
    }
    return _result(positions, text.length());
  }

  private static int[] _result(List positions, int end)
  {
    int[] result = new int[positions.size() + 1];
    for (int i = 0; i < positions.size(); i++)
    {
      result[i] = ((Integer)positions.get(i)).intValue();
    }
    result[positions.size()] = end;
    return result;
  }

  /**
   * The end (exclusive) of the class member or type declaration that starts at pos: after its
   * closing brace, or after its semicolon when it has no body.
   */
  private static int _memberEnd(String text, int pos)
  {
    boolean initializer = false;
    int depth = 0;
    for (int i = pos; i < text.length(); i = _skip(text, i))
    {
      char c = text.charAt(i);
      if (c == '(' || c == '[')
      {
        depth++;
      }
      else if (c == ')' || c == ']')
      {
        depth--;
      }
      else if (c == '=' && depth == 0)
      {
        initializer = true;
      }
      else if (c == '{' && depth == 0)
      {
        int close = _matching(text, i);
        if (!initializer)
        {
          return Math.min(close + 1, text.length());
        }
        i = close;
      }
      else if (c == ';' && depth == 0)
      {
        return i + 1;
      }
    }
    return text.length();
  }

  /**
   * The position after a string or character literal or a comment that starts at i, else i + 1.
   */
  private static int _skip(String text, int i)
  {
    char c = text.charAt(i);
    if (c == '"' || c == '\'')
    {
      for (int j = i + 1; j < text.length(); j++)
      {
        char d = text.charAt(j);
        if (d == '\\')
        {
          j++;
        }
        else if (d == c)
        {
          return j + 1;
        }
      }
      return text.length();
    }
    if (c == '/' && i + 1 < text.length())
    {
      if (text.charAt(i + 1) == '/')
      {
        int end = text.indexOf('\n', i);
        return end < 0 ? text.length() : end;
      }
      if (text.charAt(i + 1) == '*')
      {
        int end = text.indexOf("*/", i + 2);
        return end < 0 ? text.length() : end + 2;
      }
    }
    return i + 1;
  }

  /**
   * Skips white space and comments; the comments are appended to the buffer when one is given.
   */
  private static int _skipTrivia(String text, int pos, StringBuffer comments)
  {
    int i = pos;
    while (i < text.length())
    {
      char c = text.charAt(i);
      if (Character.isWhitespace(c))
      {
        i++;
      }
      else if (c == '/' && i + 1 < text.length() &&
               (text.charAt(i + 1) == '/' || text.charAt(i + 1) == '*'))
      {
        int end = _skip(text, i);
        if (comments != null)
        {
          if (comments.length() > 0)
          {
            comments.append('\n');
          }
          comments.append(text.substring(i, end).trim());
        }
        i = end;
      }
      else
      {
        break;
      }
    }
    return i;
  }

  /**
   * The position of the bracket that closes the one at open, or the last position of the text.
   */
  private static int _matching(String text, int open)
  {
    int depth = 0;
    for (int i = open; i < text.length(); i = _skip(text, i))
    {
      char c = text.charAt(i);
      if (c == '(' || c == '{' || c == '[')
      {
        depth++;
      }
      else if (c == ')' || c == '}' || c == ']')
      {
        depth--;
        if (depth == 0)
        {
          return i;
        }
      }
    }
    return text.length() - 1;
  }

  private static int _matchingAngle(String text, int open)
  {
    int depth = 0;
    for (int i = open; i < text.length(); i++)
    {
      if (text.charAt(i) == '<')
      {
        depth++;
      }
      else if (text.charAt(i) == '>' && --depth == 0)
      {
        return i;
      }
    }
    return text.length() - 1;
  }

  /**
   * The first position of the character outside literals and comments, or the text's length.
   */
  private static int _find(String text, int from, char wanted)
  {
    for (int i = from; i < text.length(); i = _skip(text, i))
    {
      if (text.charAt(i) == wanted)
      {
        return i;
      }
    }
    return text.length();
  }

  /**
   * Splits at the separator where it stands outside brackets, angle brackets and literals.
   */
  private static List _splitTopLevel(String text, char separator)
  {
    List parts = new ArrayList();
    int depth = 0;
    int start = 0;
    for (int i = 0; i < text.length(); i = _skip(text, i))
    {
      char c = text.charAt(i);
      if (c == '(' || c == '{' || c == '[' || c == '<')
      {
        depth++;
      }
      else if (c == ')' || c == '}' || c == ']' || (c == '>' && depth > 0))
      {
        depth--;
      }
      else if (c == separator && depth == 0)
      {
        parts.add(text.substring(start, i).trim());
        start = i + 1;
      }
    }
    if (text.substring(start).trim().length() > 0)
    {
      parts.add(text.substring(start).trim());
    }
    return parts;
  }

  /**
   * The end of the type at the start of the text ("java.util.Map<String, List<X>>[]").
   */
  private static int _typeEnd(String text)
  {
    int i = 0;
    while (i < text.length() &&
           (Character.isJavaIdentifierPart(text.charAt(i)) || text.charAt(i) == '.'))
    {
      i++;
    }
    int j = i;
    while (j < text.length() && Character.isWhitespace(text.charAt(j)))
    {
      j++;
    }
    if (j < text.length() && text.charAt(j) == '<')
    {
      i = _matchingAngle(text, j) + 1;
    }
    while (true)
    {
      j = i;
      while (j < text.length() && Character.isWhitespace(text.charAt(j)))
      {
        j++;
      }
      if (j + 1 < text.length() && text.charAt(j) == '[')
      {
        i = text.indexOf(']', j) + 1;
      }
      else if (text.startsWith("...", j))
      {
        i = j + 3;
      }
      else
      {
        return i;
      }
    }
  }

  private static boolean _wordAt(String text, int pos, String word)
  {
    return text.startsWith(word, pos) &&
      (pos + word.length() >= text.length() ||
       !Character.isJavaIdentifierPart(text.charAt(pos + word.length())));
  }

  private static int _wordIndex(String text, String word)
  {
    Matcher matcher = Pattern.compile("(^|\\s)" + word + "(\\s|$)").matcher(text);
    return matcher.find() ? matcher.start() + matcher.group(1).length() : -1;
  }

  private static String _firstWord(String text)
  {
    int i = 0;
    while (i < text.length() && Character.isJavaIdentifierPart(text.charAt(i)))
    {
      i++;
    }
    return text.substring(0, i);
  }

  /**
   * Reads the annotations and modifiers at the start of a declaration. Returns the position where
   * the rest of the declaration starts and the modifier bits; the annotations are appended to the
   * buffer.
   */
  private static int[] _prefix(String text, StringBuffer annotations)
  {
    int pos = 0;
    int bits = 0;
    Matcher annotation = ANNOTATION.matcher(text);
    while (true)
    {
      pos = _skipTrivia(text, pos, null);
      if (pos < text.length() && text.charAt(pos) == '@' && !_wordAt(text, pos + 1, "interface") &&
          annotation.region(pos, text.length()).lookingAt())
      {
        if (annotations.length() > 0)
        {
          annotations.append(' ');
        }
        annotations.append(annotation.group());
        pos = annotation.end();
        continue;
      }
      boolean found = false;
      for (int m = 0; m < MODIFIERS.length && !found; m++)
      {
        if (_wordAt(text, pos, MODIFIERS[m]))
        {
          bits |= MODIFIER_BITS[m];
          pos += MODIFIERS[m].length();
          found = true;
        }
      }
      if (!found)
      {
        return new int[] { pos, bits };
      }
    }
  }

  private static String _squeeze(String text)
  {
    return text.trim().replaceAll("\\s+", " ");
  }

  private static void _annotate(SourceMember member, StringBuffer annotations)
  {
    if (annotations.length() > 0)
    {
      member.setAnnotations(annotations.toString());
    }
  }

  /**
   * Puts the comment before the comment the element already has.
   */
  private static void _comment(SourceElement element, StringBuffer comment)
  {
    if (comment.length() > 0)
    {
      element.setComment(element.getComment() == null ? comment.toString()
                         : comment + "\n" + element.getComment());
    }
  }

  private static Object _number(String text)
  {
    Matcher matcher = NUMBER.matcher(text);
    if (!matcher.matches())
    {
      return null;
    }
    try
    {
      if (matcher.group(1) != null)
      {
        String digits = matcher.group(1).replace("_", "");
        boolean hex = digits.startsWith("0x") || digits.startsWith("0X");
        long value = hex ? Long.parseLong(digits.substring(2), 16) : Long.parseLong(digits);
        return matcher.group(2).length() > 0 ? (Object)new Long(value) : (Object)new Integer((int)value);
      }
      String digits = matcher.group(3).replace("_", "");
      if (digits.indexOf('.') < 0 && digits.toLowerCase().indexOf('e') < 0 && matcher.group(4).length() == 0)
      {
        return null;
      }
      return matcher.group(4).equalsIgnoreCase("f") ? (Object)new Float(digits) : (Object)new Double(digits);
    }
    catch (NumberFormatException e)
    {
      return null;
    }
  }

  private static String _unescape(String text)
  {
    StringBuffer out = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++)
    {
      char c = text.charAt(i);
      if (c != '\\' || i + 1 >= text.length())
      {
        out.append(c);
        continue;
      }
      char next = text.charAt(++i);
      switch (next)
      {
        case 'n': out.append('\n'); break;
        case 't': out.append('\t'); break;
        case 'r': out.append('\r'); break;
        case 'b': out.append('\b'); break;
        case 'f': out.append('\f'); break;
        case 'u':
          out.append((char)Integer.parseInt(text.substring(i + 1, Math.min(i + 5, text.length())), 16));
          i += 4;
          break;
        default:
          if (next >= '0' && next <= '7')
          {
            int end = i;
            while (end < text.length() && end < i + 3 && text.charAt(end) >= '0' && text.charAt(end) <= '7')
            {
              end++;
            }
            out.append((char)Integer.parseInt(text.substring(i, end), 8));
            i = end - 1;
          }
          else
          {
            out.append(next);
          }
      }
    }
    return out.toString();
  }
}
