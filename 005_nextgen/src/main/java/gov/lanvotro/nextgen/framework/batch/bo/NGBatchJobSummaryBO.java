/*
 * Contract for writing one job's summary report from a summary value object.
 */
package gov.lanvotro.nextgen.framework.batch.bo;

import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

/**
 * Interface for NGBatchJobSummaryBOImpl.
 *
 */

public interface NGBatchJobSummaryBO {
	public boolean generateSummary(final NGBatchJobSummaryVo jobSummary) throws Exception;
}
