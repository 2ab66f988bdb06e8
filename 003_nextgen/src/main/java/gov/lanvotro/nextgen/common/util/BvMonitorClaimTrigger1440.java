/*
 * Declares a public class with no fields or methods.
 */
package gov.lanvotro.nextgen.common.util;

public class BvMonitorClaimTrigger1440 {
}
