/*
 * Reads monthly MA issuance staging inputs page by page within a string key range, with the as-of
 * date and page size from the job parameters and the bounds from the step properties named
 * fromValue and toValue. init loads and validates these values, or marks the reader as shut down
 * when neither bound is set. Each readPaginated call passes the last key seen, the range and the
 * job name to the business object. It then records the page size in the job summary and writes the
 * summary back to the shared partition context. Paging keys are the key strings of each record's
 * eligibility cargo.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.bi.batch.businessobject.BIMAIssuanceMthlyStagingBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMthlyStagingInput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is to fetch and prepare the input objects for the monthly MA
 * issuance staging step.
 */
public class BIMAIssuanceMthlyStagingReader extends
		AbstractPaginatedItemReader<BIMAIssuanceMthlyStagingInput, String> {
	/**
	 * The instance of the Logger used.
	 */
	private static final Logger LOGGER = LoggerFactory
			.getLogger(BIMAIssuanceMthlyStagingReader.class);

	@Inject
	private BIMAIssuanceMthlyStagingBO bIMAIssuanceMthlyStagingBO;

	private String fromValue;
	private String toValue;
	private Timestamp asOfDate;
	/**
	 * Set true by init when both bounds are null or "0"; readPaginated then skips the query and
	 * returns an empty page.
	 */
	private boolean gracefulShutdown;

	/** {@inheritDoc} */
	@Override
	public void init(Serializable checkpoint) throws Exception {

		if (checkpoint == null) {
			// Keys are strings here, so a fresh start begins after the string "0"; with a
			// checkpoint the value is left as is.
			this.setStartAfterValue("0"); 
		}
		NGBatchPropertyContext propertyContext = BIBatchUtil
				.retrievePropertyContext(getJobContext().getProperties(),
						getStepContext().getProperties());

		asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// Objects.toString with a null default keeps a missing property as null instead of the
		// text "null", which the shutdown test and null checks below rely on.
		fromValue = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
		toValue = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);
		// Unboxing the Long parameter throws NullPointerException when PAGE_SIZE is absent, even
		// for a reader that would shut down.
		long pageSize = (Long) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
		
		// No id range assigned to this step: read nothing.
		if((fromValue==null || "0".equalsIgnoreCase(fromValue)) && (toValue==null || "0".equalsIgnoreCase(toValue))){
			// Both sides must be empty: from "0" and to null shuts down, while from "0" and to
			// "900" does not.
			gracefulShutdown = true;
			return;
		}
		
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"BIMAIssuanceMthlyStagingReader - init(): step name: {}, step execution id: {}, asOFDate: {}, fromValue: {}, toValue: {}, pageSize: {} ",
					getStepContext().getStepName(), getStepContext()
							.getStepExecutionId(),asOfDate, fromValue, toValue,pageSize);

		}
		// Reached only when a range is set, so at most one bound can be null here, and that bound
		// fails with IllegalArgumentException.
		Validate.notNull(asOfDate,"The 'asOfDate' parameter is null");
		Validate.notNull(fromValue,"The 'queryFromId' parameter is null");
		Validate.notNull(toValue,"The 'queryToId' parameter is null");
		// Accepts at most 1000.
		Validate.isTrue(pageSize <= 1000,"Currently page size not supported more than 1000");
	
	}

	/** {@inheritDoc} */
	@Override
	protected String pullStartAfterValue(BIMAIssuanceMthlyStagingInput biMAMthlyStagingInput) {
		// The key string of the last record's eligibility cargo becomes the next page's
		// startAfterValue.
		return biMAMthlyStagingInput.getEdEligibilityCargo().getKeyString();
	}

	/** {@inheritDoc} */
	@Override
	protected List<BIMAIssuanceMthlyStagingInput> readPaginated(int pageSize,
			String startAfterValue) throws Exception {

		// Retrieves the summary context.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
				.getSummary(getJobContext().getJobName());

		// Runs on every page call, even for a shut-down reader, before the lookup and the query.
		nGBatchJobSummaryVo.updateCountMap("Total number of records read", 0L);
		nGBatchJobSummaryVo.updateCountMap("Total number of records updated", 0L);
		nGBatchJobSummaryVo.updateCountMap("Total number of records rollback", 0L);
		nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records", 0L);
		nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered", 0L);
		nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered", 0L);
		nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued", 0D);
		
		// Monthly Scenario related counts
		nGBatchJobSummaryVo.updateCountMap("Total number of old records issued", 0L);
		nGBatchJobSummaryVo.updateCountMap("Total number of records hold", 0l);
		

		// Reference table lookup of the batch exception code.
		FwReferenceTableManager
		.getValueByColumn(
				true,
				"BATCHEXCEPTIONS",
				"BI-IMAST-MLY-BI000",
				"BATCHEXCEPTIONCD");
		// Starts empty, so a shut-down reader returns an empty list and still writes the read
		// count and the summary below.
		List<BIMAIssuanceMthlyStagingInput> biMAMthlyInput = new ArrayList<BIMAIssuanceMthlyStagingInput>();

		// The job name goes to the business object along with the date, paging key and range.
		String jobID = getJobContext().getJobName();

		try {
			if (!gracefulShutdown) {
				biMAMthlyInput = bIMAIssuanceMthlyStagingBO
						.createMAIssuanceMthlyStagingInput(asOfDate, pageSize,
								startAfterValue, fromValue, toValue, jobID,nGBatchJobSummaryVo);

			}
			
			// Passes this page's size under the read count; for a shut-down reader the size is 0.
			nGBatchJobSummaryVo.updateCountMap("Total number of records read", biMAMthlyInput.size());
			
		} catch (final Exception e) {
			// Count and record the technical exception, then rethrow it.
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			// Insert the exception data in table.
			NGExceptionHandler.insertExceptionRecord(
					"BI-IMAST-MLY",
					asOfDate,
					0L,
					0L,
					"BIMAIssuanceMthlyStagingReader",
					FwReferenceTableManager
					.getValueByColumn(
							true,
							"BATCHEXCEPTIONS",
							"BI-IMAST-MLY-BI000",
							"BATCHEXCEPTIONCD"),
							FwReferenceTableManager
							.getValueByColumn(
									true,
									"BATCHEXCEPTIONS",
									"BI-IMAST-MLY-BI000","EXCEPTIONDESC")
									+" in readPaginated()",
									e.getMessage(), "BIIMASTMLY",
									"BODY", 0,
									false);
			// The failure is rethrown after it is counted and recorded, so putSummary below is
			// skipped for a failed page.
			throw e;
		}
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(),
				nGBatchJobSummaryVo);

		return biMAMthlyInput;
	}

}
