package analytics;

/**
 * Legal bases for processing; declaration order sets the ordinal.
 */
public enum ConsentType {
    /** Согласие.*/
    CONSENT,

    /** Законный интерес.*/
    LEGITIMATE_INTEREST,

    /** Гибкое согласие.*/
    FLEXIBLE_CONSENT,

    /** Гибкий законный интерес.*/
    FLEXIBLE_LEGITIMATE_INTEREST
}
