// Stand-in for the host IDE's oracle.javatools.parser.java.v2.write.SourceTransaction: a set of
// changes to one source file. Commit writes the file's text to its file: URL and to the file's node
// (what its open editor shows and a save writes); abort puts back the text the file had when the
// transaction began.
package oracle.javatools.parser.java.v2.write;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;

import oracle.ide.model.NodeFactory;
import oracle.ide.model.TextNode;
import oracle.ide.util.IdeUtil;
import oracle.javatools.parser.java.v2.model.SourceFile;

public class SourceTransaction
{
  private final SourceFile _file;
  private final String _originalText;
  private boolean _open = true;

  public SourceTransaction(SourceFile file, String originalText)
  {
    _file = file;
    _originalText = originalText;
  }

  public SourceFile getSourceFile()
  {
    return _file;
  }

  public boolean isOpen()
  {
    return _open;
  }

  /**
   * Ends the transaction and saves the file, in the IDE's encoding, when its URL is a file: URL; the
   * file's node takes its text.
   */
  public void commit()
  {
    if (!_open)
    {
      return;
    }
    _open = false;
    _file.transactionEnded(this);
    URL url = _file.getURL();
    if (url != null && "file".equals(url.getProtocol()))
    {
      try
      {
        File target = new File(url.toURI());
        if (target.getParentFile() != null)
        {
          target.getParentFile().mkdirs();
        }
        OutputStream out = new FileOutputStream(target);
        try
        {
          out.write(_file.getText().getBytes(IdeUtil.getIdeIanaEncoding()));
        }
        finally
        {
          out.close();
        }
      }
      catch (IOException e)
      {
        throw new IllegalStateException("Cannot write " + url + ": " + e.getMessage());
      }
      catch (URISyntaxException e)
      {
        throw new IllegalStateException("Cannot write " + url + ": " + e.getMessage());
      }
    }
    if (NodeFactory.find(url) instanceof TextNode)
    {
      ((TextNode)NodeFactory.find(url)).setText(_file.getText());
    }
  }

  /**
   * Ends the transaction and undoes its changes.
   */
  public void abort()
  {
    if (!_open)
    {
      return;
    }
    _open = false;
    _file.transactionEnded(this);
    _file.setText(_originalText);
  }
}
