/*
 * Queue manager whose behavior comes entirely from BaseQueueManager.
 */
package gov.lanvotro.nextgen.common.bo;

public class ConversionQueueManager extends BaseQueueManager {
}
