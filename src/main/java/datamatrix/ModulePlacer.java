/*
 * Writes the bits of content chars into a row-major width-by-height grid, where -1 marks a module
 * not yet set. placeCharacter places the eight bits of one char through setModule.
 */
package datamatrix;

import java.util.Arrays;

public final class ModulePlacer {
  public final CharSequence content;
  public final byte[] modules;
  public final int width, height;

  public ModulePlacer(CharSequence content, int width, int height) {
    this.content = content;
    this.width = width;
    this.height = height;
    this.modules = new byte[width * height];
    Arrays.fill(this.modules, (byte) -1);
  }

  public final void setModule(int row, int col, int charIndex, int bitIndex) {
    // wrap positions that fall outside the grid
    if (row < 0) {
      row += this.height;
      // With height 10, (10+4)%8 is 6, so col shifts by -2.
      col += 4 - (this.height + 4) % 8;
    }
    if (col < 0) {
      col += this.width;
      row += 4 - (this.width + 4) % 8;
    }

    int charValue = this.content.charAt(charIndex);
    // bitIndex 1 tests 0x80 and bitIndex 8 tests 0x01.
    int bitValue = (charValue & (1 << (8 - bitIndex))) == 0 ? 0 : 1;

    this.modules[row * this.width + col] = (byte) bitValue;
  }

  public final void placeCharacter(int row, int col, int charIndex) {
    // Bits 1 to 8 fill two cells of row-2, three of row-1 and three of row, ending at (row, col).
    setModule(row - 2, col - 2, charIndex, 1);
    setModule(row - 2, col - 1, charIndex, 2);

    int rowMinus1 = row - 1;
    setModule(rowMinus1, col - 2, charIndex, 3);
    setModule(rowMinus1, col - 1, charIndex, 4);
    setModule(rowMinus1, col, charIndex, 5);

    setModule(row, col - 2, charIndex, 6);
    setModule(row, col - 1, charIndex, 7);
    setModule(row, col, charIndex, 8);
  }
}
