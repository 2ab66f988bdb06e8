package gov.lanvotro.nextgen.common.bo;

/**
 * This class is used to instantiate custom queue manager for SPRA
 *
 */
public class SPRAQueueManager extends BaseQueueManager {
  /**
   * Adds no behaviour; all queue handling comes from BaseQueueManager.
   */
  public SPRAQueueManager() {
    super();
  }
}
