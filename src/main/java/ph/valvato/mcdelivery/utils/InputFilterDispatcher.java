/*
 * An InputFilter whose type code selects one of nine UtilsKt filter functions, each receiving the
 * six filter arguments unchanged. Under the Android InputFilter contract the returned value
 * replaces the edited range and null keeps the input as typed, so that choice rests with the
 * selected function.
 */
package ph.valvato.mcdelivery.utils;

import android.text.InputFilter;
import android.text.Spanned;

public final class InputFilterDispatcher implements InputFilter {
    /**
     * No target is stored and the filters are static, so two instances with the same code behave
     * identically.
     */
    public final int type;

    public InputFilterDispatcher(int type){
        this.type = type;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Codes 0 to 7 are explicit; 8 and any other value use emojiCharTypeFilter, which is a
        // different function from the emoji2CharTypeFilter used by code 5.
        switch (this.type){
            case 0:
                return UtilsKt.textInputLetterFilter(source, start, end, dest, dstart, dend);
            case 1:
                return UtilsKt.textInputCharTypeFilter(source, start, end, dest, dstart, dend);
            case 2:
                return UtilsKt.whiteSpaceTrimFilter(source, start, end, dest, dstart, dend);
            case 3:
                return UtilsKt.govIdAlphanumericFilter(source, start, end, dest, dstart, dend);
            case 4:
                return UtilsKt.govIdCharTypeFilter(source, start, end, dest, dstart, dend);
            case 5:
                return UtilsKt.emoji2CharTypeFilter(source, start, end, dest, dstart, dend);

            case 6:
                return UtilsKt.signupNameFilter(source, start, end, dest, dstart, dend);
            case 7:
                return UtilsKt.signupCharTypeFilter(source, start, end, dest, dstart, dend);
            default:
                return UtilsKt.emojiCharTypeFilter(source, start, end, dest, dstart, dend);
        }
    }
}
