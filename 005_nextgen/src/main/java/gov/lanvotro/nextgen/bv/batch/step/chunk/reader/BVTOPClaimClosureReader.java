/*
 * Reads TOP claim closure input records one page at a time for a batch step partition, bounded by
 * a from/to ID range and an as-of date taken from job and step parameters. init loads and checks
 * these parameters, and flags a graceful shutdown when both range bounds are absent, so that pages
 * come back empty. Each readPaginated call passes zero for five job summary counters, then asks
 * the business object for the page after the start-after value and stores the read count in the
 * summary shared across partitions. On failure it writes an exception record and rethrows.
 */
package gov.lanvotro.nextgen.bv.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.bv.batch.businessobject.BVTOPClaimClosureBO;
import gov.lanvotro.nextgen.bv.batch.vo.BVTOPClaimClosureInput;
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
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BVTOPClaimClosureReader
		extends
		AbstractPaginatedItemReader<BVTOPClaimClosureInput, Long> {

	private static final Logger LOGGER = LoggerFactory
			.getLogger(BVTOPClaimClosureReader.class);

	@Inject
	private BVTOPClaimClosureBO bVTOPClaimClosureBO;
	
	/**
	 * Step-level bounds of the ID range passed to the business object on every page; close sets
	 * them to 0 and init loads them again.
	 */
	private Long fromValue;
	private Long toValue;
	private Timestamp asOfDate;
	/**
	 * Set only in init, when both range bounds are null; while true, readPaginated skips the
	 * query.
	 */
	private boolean isGracefulShutdown;

	/**
	 * Logs the step, then clears the per-run values, so asOfDate is null and both bounds are 0
	 * until init runs again.
	 */
	public void close() throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("step name: {}, step execution id: {}", this
					.getStepContext().getStepName(), this.getStepContext()
					.getStepExecutionId());
		}
		this.asOfDate = null;
		this.fromValue = 0L;
		this.toValue = 0L;
	}

	@Override
	public void init(Serializable checkpoint) throws Exception {
		// A null checkpoint means a fresh start, so the first page begins after sequence 0; with a
		// checkpoint, the start-after value is left unchanged.
		if (checkpoint == null) {
			this.setStartAfterValue(0L);
		}
		NGBatchPropertyContext nGBatchPropertyContext = NGBatchJobUtil
				.retrievePropertyContext(
						this.getJobContext().getProperties(), this
								.getStepContext().getProperties());

		asOfDate = (Timestamp) nGBatchPropertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		fromValue = (Long) nGBatchPropertyContext
				.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);

		toValue = (Long) nGBatchPropertyContext
				.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		
		// Used here only for the debug log and the 1000 cap; readPaginated receives its own
		// pageSize argument.
		long pageSize = (Long) nGBatchPropertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

		// With both bounds missing, init returns before the debug log and the validations, so a
		// null asOfDate or an oversized page size is not rejected in this case.
		if ((fromValue == null) && (toValue == null)) {
			isGracefulShutdown = true;
			return;
		}
		

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"BVTOPClaimClosureReader - init(): step name: {}, step execution id: {}, asOFDate: {}, fromValue: {}, toValue: {}, pageSize: {} ",
					this.getStepContext().getStepName(), this.getStepContext()
							.getStepExecutionId(), asOfDate, fromValue,
					toValue, pageSize);
		}

		// If only one bound is null, execution reaches this point and Validate throws
		// IllegalArgumentException with the message for the missing parameter.
		Validate.notNull(this.asOfDate,
				"The 'asOfDate' parameter is null");
		Validate.notNull(this.fromValue,
				"The 'queryFromId' parameter is null");
		Validate.notNull(this.toValue,
				"The 'queryToId' parameter is null");

		// Accepts at most 1000.
		Validate.isTrue((pageSize <= 1000L),
				"Currently page size not supported more than 1000");
	}

	@Override
	protected Long pullStartAfterValue(
			BVTOPClaimClosureInput bVTopClaimClosureInput) {
		// The sequence number of each item becomes the start-after value that the base reader
		// passes to the next readPaginated call.
		return bVTopClaimClosureInput.getSequenceNumber();

	}

	@Override
	protected List<BVTOPClaimClosureInput> readPaginated(int pageSize,
			Long startAfterValue) throws Exception {
		List<BVTOPClaimClosureInput> bVTopClaimClosureInput = new ArrayList<BVTOPClaimClosureInput>();
		
		// The summary is looked up by job name and written back by putSummary after a successful
		// read.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
				.getSummary(this.getJobContext().getJobName());
		
		nGBatchJobSummaryVo
				.updateCountMap(
						"Total number of records read"
								, 0L);
		nGBatchJobSummaryVo
				.updateCountMap(
						"Total number of records updated", 0L);
		nGBatchJobSummaryVo.updateCountMap(
				"Total number of Unprocessed records", 0L);
		nGBatchJobSummaryVo
				.updateCountMap(
						"Number of Business exceptions encountered"
								, 0L);
		nGBatchJobSummaryVo
		.updateCountMap(
				"Number of Technical exceptions encountered"
						, 0L);
		
		FwReferenceTableManager
				.getValueByColumn(true,
						"BATCHEXCEPTIONS",
						"BV-CLCLS-DLY-BV000",
						"BATCHEXCEPTIONCD");
		
		try {
			// During a graceful shutdown the empty list created above is kept, so the read counter
			// is given 0.
			if (!isGracefulShutdown) {
				
					bVTopClaimClosureInput = bVTOPClaimClosureBO
							.createTOPCollectionList(asOfDate, pageSize, startAfterValue, fromValue, toValue, nGBatchJobSummaryVo);
					
					
			}
			// Passes this page's size to the read counter, for example 250 for a page of 250
			// records.
			nGBatchJobSummaryVo.updateCountMap(
					"Total number of records read",
					bVTopClaimClosureInput.size());
			FWJobPartitionsSummaryContext.putSummary(this.getJobContext()
					.getJobName(), nGBatchJobSummaryVo);
			
		} catch (Exception e) {
			
			// The exception is recorded and then rethrown, so a failed read is not taken as the end
			// of data.
			nGBatchJobSummaryVo
			.updateCountMap(
					"Number of Business exceptions encountered"
							);
			
			// The single-argument updateCountMap form takes no amount, and one failure touches
			// both the business and the technical exception counters.
			nGBatchJobSummaryVo
					.updateCountMap(
							"Number of Technical exceptions encountered");
			
			// The record holds the job code, the as-of date, the execution and step IDs, the BV000
			// code, and its description from the reference table with " readPaginated()" appended,
			// followed by the exception message.
			NGExceptionHandler
			.insertExceptionRecord(
					"BV-CLCLS-DLY",
					asOfDate,
					this.getJobContext().getExecutionId(),
					this.getStepContext().getStepExecutionId(),
					"BVTOPClaimClosureReader",
					FwReferenceTableManager.getValueByColumn(true,
							"BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
							"BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true,
							"BATCHEXCEPTIONS", "BV-CLCLS-DLY-BV000",
							"EXCEPTIONDESC")
							+ " readPaginated()",
					e.getMessage(),
					"BV-CLCLS-DLY",
					"BODY", 0, false);
			throw e;
		} 
		
		return bVTopClaimClosureInput;
	}

}
