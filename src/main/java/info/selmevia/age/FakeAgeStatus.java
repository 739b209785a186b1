/*
 * Age outcomes and error cases the fake age-signals manager can produce.
 */
package info.selmevia.age;

public enum FakeAgeStatus {
    ADULT,
    MINOR,
    PENDING,
    APPROVED,
    DENIED,
    NOT_SHARED,
    VERIFICATION_REQUIRED,
    ACCESS_ERROR,
    CHECK_ERROR,
    NO_AGE
}
