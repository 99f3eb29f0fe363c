package ph.valvato.mcdelivery.view.dashboard.survey;

import t5.a_2;

public enum SurveyQuestionType {
    /**
     * getType returns this string, which differs from the constant name: RATING gives "ratings".
     */
    RATING("ratings"),
    TEXT("text");

    private static final a_2 $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    private final String type;

    SurveyQuestionType(String str) {
        this.type = str;
    }

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getType() {
        return this.type;
    }
}
