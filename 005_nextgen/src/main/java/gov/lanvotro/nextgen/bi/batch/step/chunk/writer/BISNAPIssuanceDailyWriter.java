/*
 * Writes each daily SNAP issuance chunk through the business object. It passes the job-wide
 * summary, a user id derived from the job name, the job name, the as-of date, and the job and step
 * execution ids. A failure in the lookup or the write is logged and counted as a technical
 * exception, with the chunk size added to the rollback count. It is then rethrown as a skip
 * exception. The summary is stored back under the job name only after a successful write.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import gov.lanvotro.nextgen.bi.batch.businessobject.BISNAPIssuanceBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceDailyOutput;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BISNAPIssuanceDailyWriter extends AbstractNGBatchDatabaseWriter<BISNAPIssuanceDailyOutput> {

	@Inject
	BISNAPIssuanceBO bISNAPIssuanceBO;

	public static final Logger LOGGER = LoggerFactory.getLogger(BISNAPIssuanceDailyWriter.class);
	private ILog logger = FwLogger4J.getInstance();

	@Override
	public void writeRecords(List<BISNAPIssuanceDailyOutput> biFSDailyIssOutputList) throws Exception {
		final NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());

		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), this.getStepContext().getProperties());

		INUtility inUtil = new INUtility();
		// The user id is the job name with the "-" character removed by INUtility.removeCharacter;
		// it is rebuilt for every chunk.
		String userId = inUtil.removeCharacter(getJobContext().getJobName(), "-");

		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// The try also covers the reference table lookup, so a failing lookup is counted and
		// rethrown as a skip exception just as a failing write is.
		try {

			FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISNAP-DLY-BI000", "BATCHEXCEPTIONCD");

			bISNAPIssuanceBO.write(biFSDailyIssOutputList, nGBatchJobSummaryVo, userId, getJobContext().getJobName(), asOfDate,this.getJobContext().getExecutionId(),this.getStepContext().getStepExecutionId());

		} catch (Exception e) {

			logger.log(this, 4, "Error in preProcess() : ", e);
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
            // The rollback count grows by the chunk size; a failed chunk of 50 records adds 50.
            nGBatchJobSummaryVo.updateCountMap("Total number of records rollback",biFSDailyIssOutputList.size());
			throw new NGBatchSkipRecordException(this, e.getMessage(), null);

		}
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
	}

}
