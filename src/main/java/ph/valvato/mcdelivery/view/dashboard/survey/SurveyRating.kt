package ph.valvato.mcdelivery.view.dashboard.survey

/**
 * Star rating of a survey question; type is the stored answer. DEFAULT is no rating yet.
 */
enum class SurveyRating(val type: Int) {
    DEFAULT(-1),
    ZERO(0),
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5)
}
