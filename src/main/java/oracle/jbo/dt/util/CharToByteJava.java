/*
 * Wraps another character-to-byte converter so that no character is dropped. Characters the
 * wrapped converter can map pass through, and any it cannot are written as six-byte escapes. The
 * convert loop drives the wrapped converter, reads back its positions after each error, and leaves
 * them for nextCharIndex and nextByteIndex.
 */
package oracle.jbo.dt.util;

import java.io.UnsupportedEncodingException;

import sun.io.CharToByteConverter;
import sun.io.ConversionBufferFullException;
import sun.io.MalformedInputException;
import sun.io.UnknownCharacterException;

class CharToByteJava extends CharToByteConverter {

    public CharToByteJava(CharToByteConverter charToByteconverter) {
        this.conv = charToByteconverter;
        charToByteconverter.reset();
    }

    public CharToByteJava(String s) throws UnsupportedEncodingException {
        conv = CharToByteConverter.getConverter(s);
    }

    /**
     * Takes the encoding from the first set property among latte.compiler.file.encoding.write,
     * latte.compiler.file.encoding and file.encoding, else the default converter; an unsupported
     * name also falls back to the default.
     */
    public CharToByteJava() {
        String myEncodingString = null;
        myEncodingString = System.getProperty("latte.compiler.file.encoding.write");
        if (myEncodingString == null) {
            myEncodingString = System.getProperty("latte.compiler.file.encoding");
        }
        if (myEncodingString == null) {
            myEncodingString = System.getProperty("file.encoding");
        }
        if (myEncodingString != null) {
            try {
                conv = CharToByteConverter.getConverter(myEncodingString);
            } catch (UnsupportedEncodingException uee) {
                conv = CharToByteConverter.getDefault();
            }
        } else {
            conv = CharToByteConverter.getDefault();
        }
    }

    public String getCharacterEncoding() {
        // For example, a wrapped encoding named Cp1252 is reported as Cp1252:Java.
        return conv.getCharacterEncoding() + ":Java";
    }

    // Characters the wrapped converter cannot map are written as \\uXXXX escapes.
    public int convert(char chars[], int charStart, int charEnd, byte bytes[], int byteStart, int byteEnd) throws MalformedInputException, ConversionBufferFullException {
        byteOff = byteStart;
        charOff = charStart;
        // With substitution off, an unmappable character raises UnknownCharacterException instead
        // of being replaced, so the catch below can write the escape.
        conv.setSubstitutionMode(false);
        while (charOff<charEnd) {
            try {
                byteOff += conv.convert(chars, charOff, charEnd, bytes, byteOff, byteEnd);
                charOff = conv.nextCharIndex();
            } catch (UnknownCharacterException uce) {
                byteOff = conv.nextByteIndex();
                charOff = conv.nextCharIndex();
                // The escape needs six bytes; if fewer remain, the inherited offsets already point
                // at the unconverted character, so the caller can resume.
                if (byteEnd-byteOff < 6) {
                    throw new ConversionBufferFullException();
                }
                char c = chars[charOff++];
                bytes[byteOff++] = 0x5c /* '\' */;
                bytes[byteOff++] = 0x75 /* 'u' */;
                // Each 4-bit group of the char indexes Hex.bytes, high group first; char is
                // unsigned, so c>>12 is already 0 to 15. For U+00E9 the indexes are 0, 0, 14, 9.
                bytes[byteOff++] = Hex.bytes[(c>>12)];
                bytes[byteOff++] = Hex.bytes[(c>>8)&0xf];
                bytes[byteOff++] = Hex.bytes[(c>>4)&0xf];
                bytes[byteOff++] = Hex.bytes[c&0xf];
            } catch (ConversionBufferFullException cbfe) {
                // Offsets are copied before rethrowing so nextCharIndex and nextByteIndex show how
                // far this call got.
                byteOff = conv.nextByteIndex();
                charOff = conv.nextCharIndex();
                throw new ConversionBufferFullException();
            }
        }
        int nwritten = byteOff - byteStart;
        return nwritten;
    }

    public int flush(byte bytes[], int byteStart, int byteEnd) throws MalformedInputException ,ConversionBufferFullException {
        return this.conv.flush(bytes, byteStart, byteEnd);
    }

    public void reset() {
        this.conv.reset();
    }

    public int getMaxBytesPerChar() {
        // Six matches the length of one escape.
        return 6;
    }

    public int nextCharIndex() {
        return charOff;
    }

    public int nextByteIndex() {
        return byteOff;
    }

    public boolean canConvert(char c) {
        // Every character can be written, either by the wrapped converter or as an escape.
        return true;
    }

    private CharToByteConverter conv;
}
