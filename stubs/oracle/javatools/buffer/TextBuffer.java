// Stand-in for the host IDE's oracle.javatools.buffer.TextBuffer: the editable text of a document,
// addressed by character offsets.
package oracle.javatools.buffer;

import javax.swing.text.Segment;

public interface TextBuffer
{
  int getLength();

  /**
   * Fills the segment with count characters from the offset.
   */
  void getText(int offset, int count, Segment segment);

  void insert(int offset, char[] chars);

  void append(char[] chars);

  void remove(int offset, int count);

  /**
   * Removes everything from the offset to the end.
   */
  void removeToEnd(int offset);
}
