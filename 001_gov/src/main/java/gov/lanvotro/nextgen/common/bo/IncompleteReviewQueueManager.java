/*
 * Adds no members, so all its behavior comes unchanged from BaseQueueManager.
 */
package gov.lanvotro.nextgen.common.bo;

public class IncompleteReviewQueueManager extends BaseQueueManager  {
}
