/*
 * Holds the state of one encoding pass: the message as chars 0 to 255, the read position, the
 * codewords produced so far, the current mode and the chosen symbol info. Encoders advance and
 * read this state as they go.
 */
package datamatrix;

import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.nio.charset.StandardCharsets;

import geometry.Dimension;

public final class EncoderContext {
  public final String msg;

  public final StringBuilder codewords;

  public SymbolShapeHint shape;
  public int pos;

  public int mode;

  public Dimension symbolInfo;

  public Dimension symbolInfoAlt;

  public SymbolInfo bestInfo;
  public int lookahead;

  public EncoderContext(String msg) {
    byte[] msgBinary = msg.getBytes(StandardCharsets.ISO_8859_1);
    StringBuilder sb = new StringBuilder(msgBinary.length);
    for (int i = 0, c = msgBinary.length; i < c; i++) {
      char ch = (char) (msgBinary[i] & 0xff);
      // getBytes turns any char that ISO-8859-1 cannot map into '?', so a '?' byte under a char
      // that is not '?' marks such a char.
      if (ch == '?' && msg.charAt(i) != '?') {
        throw new IllegalArgumentException(
                "Message contains characters outside ISO-8859-1 encoding.");
      }
      sb.append(ch);
    }
    this.msg = sb.toString(); // Not Java string (UTF-16) anymore

    this.shape = SymbolShapeHint.FORCE_NONE;
    this.codewords = new StringBuilder(msg.length());
    this.mode = -1; // no mode chosen yet
  }

  public final char currentChar() {
    return this.msg.charAt(this.pos);
  }

  public final boolean hasMore() {
    // The last lookahead chars are held back, so with length 10 and lookahead 2 this turns false
    // at pos 8.
    return this.pos < (msg.length() - this.lookahead);
  }

  public final void updateSymbolInfo(int minCodewords) {
    // The lookup runs again only when the codewords outgrow the current capacity: with capacity 8,
    // a request of 5 keeps bestInfo and a request of 10 replaces it.
    if (this.bestInfo == null || minCodewords > this.bestInfo.dataCapacity) {
      this.bestInfo =
              SymbolInfo.lookup(
                      minCodewords,
                      this.shape,
                      this.symbolInfo,
                      this.symbolInfoAlt);
    }
  }

  public final void appendChar(char ch) {
    codewords.append(ch);
  }
}
