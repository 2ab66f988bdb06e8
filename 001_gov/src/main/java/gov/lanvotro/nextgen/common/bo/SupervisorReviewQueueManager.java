/*
 * Declares a review queue manager that adds nothing beyond what BaseQueueManager provides.
 */
package gov.lanvotro.nextgen.common.bo;

public class SupervisorReviewQueueManager extends BaseQueueManager 
{
}
