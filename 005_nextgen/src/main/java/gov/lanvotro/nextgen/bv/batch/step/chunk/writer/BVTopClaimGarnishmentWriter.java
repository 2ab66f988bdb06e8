/*
 * Writes each chunk of top-claim garnishment records through the injected business object. Along
 * with the records it passes the as-of timestamp, the job name, the shared job summary, and both
 * the job and step contexts. The summary comes from the partition summary context, keyed by job
 * name, and is put back only after a successful write. On failure the error is logged and the
 * summary's technical-exception and unprocessed-record counters are updated. An exception row is
 * also recorded with the TECH003 reference codes, and the error is rethrown as a critical batch
 * exception.
 */
package gov.lanvotro.nextgen.bv.batch.step.chunk.writer;

import gov.lanvotro.nextgen.bv.batch.businessobject.BVTopClaimGarnishmentBO;
import gov.lanvotro.nextgen.bv.batch.vo.BVTopClaimGarnishmentOutputRecord;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.step.chunk.writer.AbstractNGBatchDatabaseWriter;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.List;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BVTopClaimGarnishmentWriter extends AbstractNGBatchDatabaseWriter<BVTopClaimGarnishmentOutputRecord> {

	private static final String CLASS_NAME = "BRTopClaimGarnishmentWriter";
	private static final Logger CLASS_LOGGER = LoggerFactory.getLogger(BVTopClaimGarnishmentWriter.class);

	@Inject
	private BVTopClaimGarnishmentBO claimBo;

	/**
	 * No-argument constructor for container creation, where the business object arrives by field
	 * injection.
	 */
	public BVTopClaimGarnishmentWriter() {
		super();
	}

	/**
	 * Lets the business object be supplied directly instead of through injection, for example when
	 * the writer is built by hand.
	 */
	public BVTopClaimGarnishmentWriter(BVTopClaimGarnishmentBO claimBo) {
		super();
		this.claimBo = claimBo;
	}

	private Timestamp asOfDate;
	private String jobID;

	@Override
	public void writeRecords(List<BVTopClaimGarnishmentOutputRecord> outputList) throws Exception {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
				.getSummary(getJobContext().getJobName());
		try {

			// Reads the BV000 batch exception code before any write; if this lookup throws, the
			// catch below handles it the same way as a write failure.
			FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
					"BV-CLGAR-DLY-BV000", "BATCHEXCEPTIONCD");
			asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			jobID = getJobContext().getJobName();
			// Passes the as-of timestamp and job name read just above, plus the contexts, so the
			// business object has the execution details for the chunk.
			claimBo.write(outputList, asOfDate, jobID, nGBatchJobSummaryVo, getJobContext(), getStepContext());

		} catch (Exception e) {
			CLASS_LOGGER.error("Error in writeRecords of BVTopClaimGarnishmentWriter: ", e);
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
			String exceptionSummary = "Error while processing BRTopClaimGarnishmentWriter : " + e.getMessage();
			// Stores an exception row with the job name, as-of timestamp, execution and step ids,
			// class name, and the TECH003 code and description from the reference table. The job
			// name with hyphens removed fills a further field, so a name like BV-CLGAR-DLY becomes
			// BVCLGARDLY.
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate,
					getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), CLASS_NAME,
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
							"BV-CLGAR-DLY-TECH003", "BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS",
							"BV-CLGAR-DLY-TECH003", "EXCEPTIONDESC"),
					e.getMessage(), jobID.replace("-", ""),
					"BODY", 0,
					false);

			throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
		}
		// Reached only when the write did not throw, so a failed chunk never stores its summary
		// changes back.
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

	}

}
