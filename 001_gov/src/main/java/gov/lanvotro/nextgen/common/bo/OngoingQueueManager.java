/*
 * Queue manager that adds nothing of its own; all of its behaviour comes from BaseQueueManager.
 */
package gov.lanvotro.nextgen.common.bo;

public class OngoingQueueManager extends BaseQueueManager
{
}
