/*
 * Declares a public class whose body is empty, so it has only the implicit default constructor.
 */
package gov.lanvotro.nextgen.co.bo;

public class CoLtcNoticeOfDecisions {

}
