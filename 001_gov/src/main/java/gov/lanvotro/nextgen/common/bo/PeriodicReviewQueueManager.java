/*
 * Declares a queue manager that inherits all its behavior from BaseQueueManager.
 */
package gov.lanvotro.nextgen.common.bo;

public class PeriodicReviewQueueManager extends BaseQueueManager
{
}
