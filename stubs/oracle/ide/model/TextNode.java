// Stand-in for the host IDE's oracle.ide.model.TextNode: a node of a text file. Its text is held in a
// TextBuffer while someone has acquired it (acquireTextBuffer/releaseTextBuffer); changes to the buffer
// mark the node dirty, and save() writes the text back to the file in the host's encoding. A model of
// the file (setText) puts its text in the buffer the node holds.
package oracle.ide.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.URL;

import javax.swing.text.Segment;

import oracle.ide.net.URLFileSystem;
import oracle.ide.util.IdeUtil;
import oracle.javatools.buffer.TextBuffer;

public class TextNode extends Node {
    private NodeTextBuffer buffer;
    private int acquired;

    public TextNode() {
    }

    public TextNode(URL url) {
        super(url);
    }

    /** The node's text buffer, read from the file on first use; release it when done. */
    public synchronized TextBuffer acquireTextBuffer() {
        if (buffer == null) {
            buffer = new NodeTextBuffer(readText());
        }
        acquired++;
        return buffer;
    }

    /** Gives the buffer back; an unchanged buffer is dropped when nobody holds it any more. */
    public synchronized void releaseTextBuffer() {
        if (acquired > 0) {
            acquired--;
        }
        if (acquired == 0 && buffer != null && !isDirty() && !isOpen()) {
            buffer = null;
        }
    }

    /** A reader of the node's text; it holds the text buffer, so release it afterwards. */
    public Reader getInputStream() {
        return new StringReader(acquireTextBuffer().toString());
    }

    /** A reader of the node's text. */
    public Reader getReader() {
        synchronized (this) {
            if (buffer != null) {
                return new StringReader(buffer.toString());
            }
        }
        return new StringReader(readText());
    }

    public String getText() {
        synchronized (this) {
            if (buffer != null) {
                return buffer.toString();
            }
        }
        return readText();
    }

    /**
     * Takes the text a model of the file gave it (its Java source, its XML document): the buffer the
     * node holds has it at once, and the node's observers hear that the node was reloaded.
     */
    public void setText(String text) {
        synchronized (this) {
            if (buffer == null || buffer.toString().equals(text)) {
                return;
            }
            buffer.text.replace(0, buffer.text.length(), text);
        }
        notifyObservers(this, new UpdateMessage(UpdateMessage.OBJECT_RELOADED, this));
    }

    protected void openImpl() {
        acquireTextBuffer();
    }

    protected void closeImpl() throws java.io.IOException {
        synchronized (this) {
            acquired = 0;
            buffer = null;
        }
    }

    protected void saveImpl() {
        URL url = getURL();
        String text;
        synchronized (this) {
            if (buffer == null || url == null) {
                return;
            }
            text = buffer.toString();
        }
        try {
            OutputStream out = URLFileSystem.openOutputStream(url);
            try {
                out.write(text.getBytes(IdeUtil.getIdeIanaEncoding()));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot save " + url + ": " + e.getMessage(), e);
        }
    }

    private String readText() {
        URL url = getURL();
        if (url == null || !URLFileSystem.exists(url) || URLFileSystem.isDirectory(url)) {
            return "";
        }
        try {
            InputStream in = URLFileSystem.openInputStream(url);
            try {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0;) {
                    bytes.write(chunk, 0, n);
                }
                return bytes.toString(IdeUtil.getIdeIanaEncoding());
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + url + ": " + e.getMessage(), e);
        }
    }

    /** The text of a node, kept in a StringBuilder; each change marks the node dirty. */
    private final class NodeTextBuffer implements TextBuffer {
        private final StringBuilder text;

        NodeTextBuffer(String initial) {
            text = new StringBuilder(initial);
        }

        public int getLength() {
            synchronized (TextNode.this) {
                return text.length();
            }
        }

        public void getText(int offset, int count, Segment segment) {
            char[] chars = new char[count];
            synchronized (TextNode.this) {
                text.getChars(offset, offset + count, chars, 0);
            }
            segment.array = chars;
            segment.offset = 0;
            segment.count = count;
        }

        public void insert(int offset, char[] chars) {
            synchronized (TextNode.this) {
                text.insert(offset, chars);
            }
            markDirty(true);
        }

        public void append(char[] chars) {
            synchronized (TextNode.this) {
                text.append(chars);
            }
            markDirty(true);
        }

        public void remove(int offset, int count) {
            synchronized (TextNode.this) {
                text.delete(offset, offset + count);
            }
            markDirty(true);
        }

        public void removeToEnd(int offset) {
            synchronized (TextNode.this) {
                text.setLength(offset);
            }
            markDirty(true);
        }

        public String toString() {
            synchronized (TextNode.this) {
                return text.toString();
            }
        }
    }
}
