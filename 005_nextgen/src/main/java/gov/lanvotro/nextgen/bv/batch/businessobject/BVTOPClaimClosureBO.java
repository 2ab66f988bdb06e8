/*
 * Declares the read, process and write steps of the TOP claim closure batch: getItems returns Long
 * ids, createTOPCollectionList builds an input list for an id range with a restart id and a record
 * limit, processRecord turns one input into one output, and write takes a list of outputs. The
 * types chain the steps, since write accepts the BVTOPClaimClosureOutput objects that
 * processRecord returns, and all steps except getItems and setDetails receive the job summary
 * object.
 */
package gov.lanvotro.nextgen.bv.batch.businessobject;

import gov.lanvotro.nextgen.bv.batch.vo.BVTOPClaimClosureInput;
import gov.lanvotro.nextgen.bv.batch.vo.BVTOPClaimClosureOutput;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;
import java.util.List;

public interface BVTOPClaimClosureBO {
	public List<Long> getItems() throws NGBatchException, FrameworkException, ApplicationException;
	public List<BVTOPClaimClosureInput> createTOPCollectionList(Timestamp programDate, int maxRecords, long beginRangeId, long endRangeId, long restartId, NGBatchJobSummaryVo summaryVo) throws RecoveryException, GenericBatchException;
	public BVTOPClaimClosureOutput processRecord(BVTOPClaimClosureInput input, String jobId, String userId, Timestamp programDate, Timestamp currentTS, NGBatchJobSummaryVo jobSummaryVo) throws Exception;
	public void write(List<BVTOPClaimClosureOutput> outputs, NGBatchJobSummaryVo jobSummaryVo) throws FrameworkException, ApplicationException, IssuanceException, Exception;
	public void setDetails(long beginRangeId, long endRangeId);
}
