/*
 * Writes each monthly Medicaid issuance chunk through the business object together with the
 * job-wide summary. On failure it counts a technical exception, logs the error at debug level and
 * rethrows it as a skip exception that carries only the message. The summary is stored back under
 * the job name only after a successful write.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.writer;

import gov.lanvotro.nextgen.bi.batch.businessobject.BIMedicaidIssuanceMonthlyBO;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMonthlyOutput;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchSkipRecordException;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BIMAIssuanceMonthlyWriter extends AbstractNGBatchDatabaseWriter<BIMAIssuanceMonthlyOutput> {

	public static final Logger LOGGER = LoggerFactory.getLogger(BIMAIssuanceMonthlyWriter.class);

	@Inject
	BIMedicaidIssuanceMonthlyBO bIMedicaidIssuanceMonthlyBO;

	@Override
	public void writeRecords(List<BIMAIssuanceMonthlyOutput> biMAMonthlyIssOutputList) throws Exception {

		final NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());

		FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-ISSMA-MLY-BI000", "BATCHEXCEPTIONCD");

		try {
			bIMedicaidIssuanceMonthlyBO.write(biMAMonthlyIssOutputList, nGBatchJobSummaryVo);

			LOGGER.debug("INSIDE BIMAIssuanceMonthlyWriter >> writeRecords >> bIMEDICAIDIssuanceMonthlyBO.writeRecord method successfully called ");
		} catch (Exception e) {
			// Called once per failed chunk, in the form without a count argument, whatever the
			// number of records in the chunk.
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			LOGGER.debug("INSIDE BIMAIssuanceMonthlyWriter >> writeRecords >> bIMEDICAIDIssuanceMonthlyBO.writeRecord method exception " + e);
			throw new NGBatchSkipRecordException(this, e.getMessage(), null);
		}
		// Reached only after a successful write, so a failed chunk never puts the summary back
		// here.
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);
	}

}
