/*
 * Lists the two kinds of survey question, each paired with a fixed lowercase string returned by
 * getType. getEntries returns a Kotlin entries list built once from values().
 */
package ph.valvato.mcdelivery.view.dashboard.survey;

import kotlin.enums.EnumEntries;

public enum SurveyQuestionType {
    RATING("ratings"),
    TEXT("text");

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String type;

    SurveyQuestionType(String str) {
        this.type = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
