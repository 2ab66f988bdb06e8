package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.IALTierLevel;

/**
 * 
 * 
 *         Creates the AlTierLevel BO
 * 
 */
public class AlTierLevelFactory {

  /**
   * create object
   * 
   */
  public static IALTierLevel getInstance() {
    // Returns a new instance on every call; nothing is cached.
    return new AlTierLevelImpl();
  }
}
