/*
 * Fixes the layout at 10 blocks, with data length 156 for block indices up to 8 and 155 beyond.
 */
package datamatrix;

public final class SquareSymbolInfo extends SymbolInfo {
  public SquareSymbolInfo(boolean z, int i, int i2, int i3, int i4, int i5, int i6, int i7) {
    super(z, i, i2, i3, i4, i5, i6, i7);
  }

  @Override
  public final int getDataLengthForBlock(int i) {
    return i <= 8 ? 156 : 155;
  }

  @Override
  public final int getBlockCount() {
    return 10;
  }
}
