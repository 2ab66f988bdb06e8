/*
 * Reads monthly MA issuance input records page by page for one partition of a batch job, within a
 * from/to id range taken from the step parameters and an as-of date taken from the job parameters.
 * init loads these values and marks the reader as shut down when no range is assigned; it also
 * places a new empty set under CASE_HASH in the job properties. Each readPaginated call hands the
 * page query to the business object along with the last record sequence seen, then writes the job
 * summary back to the shared partition summary context. close clears the date and the range.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.bi.batch.businessobject.BIMedicaidIssuanceMonthlyBO;
import gov.lanvotro.nextgen.bi.batch.vo.BIMAIssuanceMonthlyInput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class reads the monthly MA issuance input records. This class
 * extends AbstractPaginatedItemReader to provide paginated capabilities.
 */
public class BIMAIssuanceMonthlyReader extends
		AbstractPaginatedItemReader<BIMAIssuanceMonthlyInput, Long> {

	/**
	 * The instance of the Logger used.
	 */
	private static final Logger LOGGER = LoggerFactory
			.getLogger(BIMAIssuanceMonthlyReader.class);

	/**
	 * Set by init from the job and step parameters and passed unchanged to every page query; close
	 * sets them back to null and 0.
	 */
	private Timestamp asOfDate;
	private Long fromValue;
	private Long toValue;
	/**
	 * Set true by init when both range bounds are null; readPaginated then returns an empty list
	 * without querying.
	 */
	private boolean isGracefulShutdown;

	/**
	 * Business Object for BIMAISS reading operations
	 */
	@Inject
	BIMedicaidIssuanceMonthlyBO bIMedicaidIssuanceMonthlyBO;

	/**
	 * The close method.
	 * 
	 * @throws Exception
	 */
	public void close() throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("step name: {}, step execution id: {}", getStepContext()
					.getStepName(), getStepContext().getStepExecutionId());
		}
		// Resets the values read by init; init loads them again before the next read.
		asOfDate=null;
		fromValue=0L;
		toValue=0L;
	}

	/** {@inheritDoc} */
	@Override
	public void init(Serializable checkpoint) throws Exception {

		// On a fresh start there is no checkpoint, so paging begins after sequence 0; on restart
		// the start-after value is not overwritten here.
		if (checkpoint == null) {
			setStartAfterValue(0L);
		}
		NGBatchPropertyContext propertyContext = NGBatchJobUtil
				.retrievePropertyContext(getJobContext().getProperties(),
						getStepContext().getProperties());
		// A new empty set is stored under CASE_HASH in the job properties on every init, replacing
		// whatever that key held.
		Set<Long> caseNumHash = new HashSet<Long>();
		Properties props = getJobContext().getProperties();
		props.put("CASE_HASH", caseNumHash);

		asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		fromValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		toValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);

		// No id range assigned to this step: read nothing.
		if(fromValue==null && toValue==null){
			// Returning here skips the null checks below, so asOfDate may be null for a shut-down
			// reader.
			isGracefulShutdown = true;
			return;
		}
		
		// With a range present, a missing bound fails here: from 10 and to null throws
		// IllegalArgumentException from Validate.notNull.
		Validate.notNull(asOfDate,"The 'asOfDate' parameter is null");
		Validate.notNull(fromValue,"The 'fromValue' parameter is null");
		Validate.notNull(toValue,"The 'toValue' parameter is null");
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"BIMAIssuanceDailyReader - open(): step name: {}, step execution id: {}, asOfDate: {}, fromValue:{}, toValue:{}",
					getStepContext().getStepName(),
					getStepContext().getStepExecutionId(),
					asOfDate, fromValue, toValue);
		}

	}

	/**
	 * The method returns the record sequence.
	 * 
	 * @param biMaIssRecordInput
	 *            BIMA Issuance monthly Input.
	 * @return record sequence.
	 */
	@Override
	public Long pullStartAfterValue(BIMAIssuanceMonthlyInput biMaIssRecordInput) {
		// The record sequence of the last item read becomes the next call's startAfterValue; for
		// example, a page ending at sequence 250 makes the next query start after 250.
		return biMaIssRecordInput.getRecSeq();
	}

	/**
	 * The method fetches the next page of monthly MA issuance input records.
	 * 
	 * @return list of monthly MA issuance inputs.
	 */
	@Override
	public List<BIMAIssuanceMonthlyInput> readPaginated(int pageSize, Long startAfterValue)
			throws Exception {

		// The summary is shared by this job's partitions under the job name; this method fetches
		// it, passes it to the business object, and puts it back.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
				.getSummary(getJobContext().getJobName());
		// Every reported key is passed with zero on each page call, not once per step.
		nGBatchJobSummaryVo.updateCountMap("Total number of records read", 0L);
		nGBatchJobSummaryVo.updateCountMap("Total number of records updated", 0L);
		nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records", 0L);
		nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered", 0L);
		nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered", 0L);
		nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued", 0D);
		nGBatchJobSummaryVo.updateCountMap("Total number of records rollback", 0L);

		// Reference table lookup of the batch exception code.
		FwReferenceTableManager
		.getValueByColumn(
				true,
				"BATCHEXCEPTIONS",
				"BI-ISSMA-MLY-BI000",
				"BATCHEXCEPTIONCD");


		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"BIMAIssuanceMonthlyReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
					getStepContext().getStepName(),
					getStepContext().getStepExecutionId(),
					pageSize, startAfterValue);
		}
		try {

			// Shut-down readers return here, inside the try and before putSummary, so the summary
			// is not written back for them.
			if(isGracefulShutdown){
				return Collections.emptyList();
			}
			List<BIMAIssuanceMonthlyInput> biMaInput = new ArrayList<BIMAIssuanceMonthlyInput>();

			// The business object runs the query for asOfDate and the range, returning the page
			// after startAfterValue and receiving the summary to update.
			biMaInput = bIMedicaidIssuanceMonthlyBO.prepareObjects(
					asOfDate, fromValue, toValue, pageSize, startAfterValue,
					nGBatchJobSummaryVo);

			// Written back only on a successful read; the catch path rethrows without putting the
			// summary.
			FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(),
					nGBatchJobSummaryVo);
			return biMaInput;
		} catch (Exception e) {

			// Count and record the technical exception, then rethrow it.
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			// Insert the exception data in table.
			NGExceptionHandler.insertExceptionRecord(
					"BI-ISSMA-MLY",
					asOfDate,
					0l,
					0l,
					"BIMAIssuanceMonthlyReader",
					FwReferenceTableManager
					.getValueByColumn(
							true,
							"BATCHEXCEPTIONS",
							"BI-ISSMA-MLY-BI000",
							"BATCHEXCEPTIONCD"),
							FwReferenceTableManager
							.getValueByColumn(
									true,
									"BATCHEXCEPTIONS",
									"BI-ISSMA-MLY-BI000","EXCEPTIONDESC")
									+" in readPaginated()",
									e.getMessage(), "BI-ISSMA-MLY",
									"BODY", 0,
									false);
			// The failure goes back to the batch framework after the technical exception count and
			// the exception record are written; this record passes 0 in the two id positions that
			// the SNAP reader fills with execution ids.
			throw e;
		}
	}
}
