/*
 * Encodes message chars for one of two variants fixed by the constructor's mode and hands every
 * other mode to the base class. Mode 0 maps each char to one or more values, most of them as a
 * prefix plus an offset. Mode 1 maps a narrow set of chars to one value each, calls p after every
 * three values and may append 254 when it ends. This mode field is separate from context.mode,
 * which j and n change.
 */
package datamatrix;

import textencoder.EncoderUtil;

public final class ModeEncoder extends com.google.gson.internal.b_2 {

  public final int mode;

  public ModeEncoder(int mode) {
    super(21);
    this.mode = mode;
  }

  @Override
  public void j(EncoderContext context) {
    // Only mode 1 has its own loop here; any other mode runs the base class j.
    switch (this.mode) {
      case 1:
        {
          StringBuilder buffer = new StringBuilder();
          while (context.hasMore()) {
            char c = context.currentChar();
            context.pos++;
            k(c, buffer);
            // Mode 1 appends one value per char, so this fires after every third char; for example
            // "AB1" gives 14, 15, 5.
            if (buffer.length() % 3 == 0) {
              p(context, buffer);
              // When EncoderUtil.lookAhead over 3 positions does not return 3, context.mode
              // becomes 0 and break leaves the while loop, so n still runs.
              if (EncoderUtil.lookAhead(context.msg, context.pos, 3) != 3) {
                context.mode = 0;
                break;
              }
            }
          }
          n(context, buffer);
        }
        break;

      default:
        super.j(context);
        break;
    }
  }

  @Override
  public final int k(char ch, StringBuilder buffer) {
    // Returns the number of values appended. For example 'A' gives 2 then 1, '!' gives 1 then 0,
    // and 'a' gives 14.
    switch (mode) {
      case 0:
        {
          int charCount;
          if (ch == ' ') {
            buffer.append('\3');
            charCount = 1;
          } else if (ch >= '0' && ch <= '9') {
            buffer.append((char) (ch - 44));
            charCount = 1;
          } else if (ch >= 'a' && ch <= 'z') {
            buffer.append((char) (ch - 83));
            charCount = 1;
          } else {
            if (ch < ' ') {
              buffer.append('\0'); // Shift 1 Set
              buffer.append(ch);
              charCount = 2;
            } else if (ch >= '!' && ch <= '/') {
              buffer.append('\1'); // Shift 1 Set
              buffer.append((char) (ch - 33));
              charCount = 2;
            } else if (ch >= ':' && ch <= '@') {
              buffer.append('\1'); // Shift 1 Set
              buffer.append((char) (ch - ':' + 15));
              charCount = 2;
            } else if (ch >= '[' && ch <= '_') {
              buffer.append('\1'); // Shift 1 Set
              buffer.append((char) (ch - 69));
              charCount = 2;
            } else {
              if (ch == '`') {
                buffer.append('\2'); // Shift 2 Set
                buffer.append((char) (ch - '`'));
                charCount = 2;
              } else if (ch >= 'A' && ch <= 'Z') {
                buffer.append('\2'); // Shift 2 Set
                buffer.append((char) (ch - 'A' + 1));
                charCount = 2;
              } else {
                if (ch >= '{' && ch <= '\u007F') {
                  buffer.append('\2'); // Shift 2 Set
                  buffer.append((char) (ch - '{' + 27));
                  charCount = 2;
                } else {
                  // Chars above 127 append 1 and 30, then encode ch-128 and add its count: 233
                  // gives 1, 30, 22 and returns 3.
                  buffer.append('\1').append((char) 30);
                  charCount = 2;
                  charCount += k((char) (ch - 128), buffer);
                }
              }
            }
          }
          return charCount;
        }
      default:
        // Other modes accept only space, '*', '>', CR, digits and capitals, each as one value.
        // Anything else goes to EncoderUtil.illegalCharacter, and throw null ends the method if
        // that call returns.
        switch (ch) {
          case ' ':
            buffer.append((char) 3);
            break;
          case '*':
            buffer.append((char) 1);
            break;
          case '>':
            buffer.append((char) 2);
            break;
          case '\r':
            buffer.append((char) 0);
            break;
          default:
            if (ch >= '0' && ch <= '9') {
              buffer.append((char) (ch - 48 + 4));
            } else if (ch >= 'A' && ch <= 'Z') {
              buffer.append((char) (ch - 65 + 14));
            } else {
              EncoderUtil.illegalCharacter(ch);
              throw null;
            }
            break;
        }
        return 1;
    }
  }

  @Override
  public final int m() {
    switch (mode) {
      case 0:
        return 2;
      default:
        return 3;
    }
  }

  @Override
  public void n(EncoderContext context, StringBuilder buffer) {
    switch (mode) {
      case 1:
        {
          StringBuilder codewords = context.codewords;
          context.updateSymbolInfo(codewords.length());
          int available = context.bestInfo.dataCapacity - codewords.length();
          int count = buffer.length();
          // Moves pos back by the number of values left in buffer, which is one per char in mode
          // 1.
          context.pos -= count;
          // The 254 is skipped only when the remaining chars equal the free codewords and both are
          // at most 1, as with 1 and 1; 0 remaining with 1 free still appends it.
          if (context.msg.length() - context.lookahead - context.pos > 1
                  || available > 1
                  || context.msg.length() - context.lookahead - context.pos != available) {
            context.appendChar((char) 254); // Unlatch
          }
          // fall back to mode 0 when no mode was chosen
          if (context.mode < 0) {
            context.mode = 0;
          }
        }
        break;

      default:
        super.n(context, buffer);
        break;
    }
  }
}
