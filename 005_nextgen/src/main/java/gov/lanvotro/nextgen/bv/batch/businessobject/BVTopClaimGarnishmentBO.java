/*
 * Declares the steps of a garnishment batch: listing unique claim ids for a mode, building an
 * input list for an id range from a cursor id, turning one input record into one output record,
 * and writing a list of those outputs. processRecord and write both receive the javax.batch job
 * and step contexts and the shared job summary.
 */
package gov.lanvotro.nextgen.bv.batch.businessobject;

import gov.lanvotro.nextgen.bv.batch.vo.BVTopClaimGarnishmentInputRecord;
import gov.lanvotro.nextgen.bv.batch.vo.BVTopClaimGarnishmentOutputRecord;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;

import java.sql.Timestamp;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;

public interface BVTopClaimGarnishmentBO {
	public List<Long> getListOfUniqueClaims(String mode) throws Exception;
	public List<BVTopClaimGarnishmentInputRecord> createInputList(long beginRangeId, long endRangeId, Long cursorCdoId, int maxRecords, String mode, NGBatchJobSummaryVo jobSummaryVo) throws Exception;
	public BVTopClaimGarnishmentOutputRecord processRecord(BVTopClaimGarnishmentInputRecord input, String jobID, Timestamp processDate, NGBatchJobSummaryVo jobSummaryVo, JobContext jobContext, StepContext stepContext) throws Exception;
	public void write(List<BVTopClaimGarnishmentOutputRecord> outputList, Timestamp processDate, String jobID, NGBatchJobSummaryVo jobSummaryVo, JobContext jobContext, StepContext stepContext) throws Exception;
}
