/*
 * Age categories that AgeSignalsHelper maps a query result onto through classifyStatus.
 */
package info.selmevia.age;

enum AgeStatus {
    VERIFIED,
    SUPERVISED,
    SUPERVISED_APPROVAL_PENDING,
    SUPERVISED_APPROVAL_DENIED,
    UNKNOWN,
    EMPTY,
}
