/*
 * Declares an empty class holding no state, with only a no-argument constructor.
 */
package gov.lanvotro.nextgen.common.bo;

public class BvMonitorClaimTrigger {

  public BvMonitorClaimTrigger() {
  }
}
