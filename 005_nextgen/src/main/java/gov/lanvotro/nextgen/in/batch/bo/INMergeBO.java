/*
 * Declares one merge operation over two named files, writing to a report directory for a process
 * date with batch contexts, job summary and property context. It declares no checked exceptions.
 */
package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.sql.Timestamp;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface INMergeBO {
	
	public void merge (String fileName1, String fileName2, String reportDir, Timestamp processDate,JobContext jobContext,
		StepContext stepContext, NGBatchJobSummaryVo infobean,NGBatchPropertyContext propertyContext);

}
