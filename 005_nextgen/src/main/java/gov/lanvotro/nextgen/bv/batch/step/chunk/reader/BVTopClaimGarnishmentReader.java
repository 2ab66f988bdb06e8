/*
 * Reads TOP claim garnishment input records page by page for one partition, limited to an ID range
 * from step parameters and an as-of date from job parameters. init loads the parameters, caps the
 * page size at 1000, and turns on graceful shutdown when both range bounds are 0. Each
 * readPaginated call passes zero for the job summary counters. It then either returns an empty
 * page, or formats the as-of date, asks the business object for the page after the start-after
 * case number, and stores the summary back under the job name. On failure it logs, updates
 * counters, writes an exception record and rethrows.
 */
package gov.lanvotro.nextgen.bv.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.bv.batch.businessobject.BVTopClaimGarnishmentBO;
import gov.lanvotro.nextgen.bv.batch.vo.BVTopClaimGarnishmentInputRecord;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * This class is used to read from From and To and generate the list - based on
 * id's
 *
 */
public class BVTopClaimGarnishmentReader extends
		AbstractPaginatedItemReader<BVTopClaimGarnishmentInputRecord, Long> {

	private static final String CLASS_NAME = "BVTopClaimGarnishmentReader";

	private static final Logger CLASS_LOGGER = LoggerFactory
			.getLogger(BVTopClaimGarnishmentReader.class);

	@Inject
	private BVTopClaimGarnishmentBO topClaimGarnishmentBO;

	private Timestamp asOfDate;

	/**
	 * Primitive bounds of the partition's range; 0 for both means the partition has nothing to
	 * read.
	 */
	private long queryFromId;

	private long queryToId;

	private boolean gracefulShutdown;

	@Override
	public void init(Serializable checkpoint) {

		// A null checkpoint means a fresh start, so the first page begins after case number 0.
		if (checkpoint == null) {
			this.setStartAfterValue(0L);
		}

		NGBatchPropertyContext nGBatchPropertyContext =
				NGBatchJobUtil.retrievePropertyContext(this.getJobContext().getProperties(),
						this.getStepContext().getProperties());

		asOfDate =
				(Timestamp) nGBatchPropertyContext
						.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		queryFromId =
				(long) (Long) nGBatchPropertyContext
						.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);

		queryToId =
				(long) (Long) nGBatchPropertyContext
						.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);

		// Checked only against the 1000 cap; readPaginated uses the pageSize argument it is given.
		long pageSize =
				(long) (Long) nGBatchPropertyContext
						.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

		Validate.notNull(this.asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(this.queryFromId, "The 'fromValue' parameter is null");
		Validate.notNull(this.queryToId, "The 'toValue' parameter is null");

		// Accepts at most 1000.
		Validate.isTrue(pageSize <= 1000L,
				"Currently page size not supported more than 1000");

		// Shutdown here is signalled by both bounds being 0, and it is detected only after the
		// validations above have passed.
		if (queryFromId == 0 && queryToId == 0) {
			gracefulShutdown = true;
		}

	}

	@Override
	protected Long pullStartAfterValue(BVTopClaimGarnishmentInputRecord bvClaim) {
		// Each record's case number becomes the start-after value that the base reader passes to
		// the next readPaginated call.
		return bvClaim.getCaseNum();

	}

	@Override
	protected List<BVTopClaimGarnishmentInputRecord> readPaginated(
			int pageSize, Long startAfterValue) throws Exception {

		List<BVTopClaimGarnishmentInputRecord> customCargoRecordInputList =
				new ArrayList<>();

		// The summary shared across partitions is looked up by job name.
		NGBatchJobSummaryVo nGBatchJobSummaryVo =
				FWJobPartitionsSummaryContext.getSummary(this.getJobContext()
						.getJobName());

		// Initialize the counts in job level summary VO
		nGBatchJobSummaryVo.updateCountMap(
				"Total number of records read", 0L);

		nGBatchJobSummaryVo.updateCountMap(
				"Total number of records updated", 0L);

		nGBatchJobSummaryVo.updateCountMap(
				"Total number of Unprocessed records",
				0L);

		nGBatchJobSummaryVo.updateCountMap(
				"Number of Business exceptions encountered",
				0L);

		nGBatchJobSummaryVo.updateCountMap(
				"Number of Technical exceptions encountered",
				0L);

		FwReferenceTableManager.getValueByColumn(true,
				"BATCHEXCEPTIONS",
				"BV-CLGAR-DLY-BV000",
				"BATCHEXCEPTIONCD");

		FwReferenceTableManager.getValueByColumn(true,
				"TOPREFERRAL",
				"L", "VALUE");

		try {
			// Returns the empty list without calling putSummary, so the summary is not written
			// back on this path.
			if (gracefulShutdown) {
				return customCargoRecordInputList;
			} else {

				// Gives text with a two-digit day, an abbreviated month name and a two-digit year,
				// and the month name follows the default locale; a new formatter is built on each
				// call.
				SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yy");
				String asOfDateFormatted = sdf.format(asOfDate);

				// The business object receives the range, the start-after case number, the page
				// size, the formatted date and the summary VO.
				customCargoRecordInputList =
						topClaimGarnishmentBO.createInputList(queryFromId,
								queryToId, startAfterValue, pageSize,
								asOfDateFormatted, nGBatchJobSummaryVo);

				// Put the updated job summary VO
				FWJobPartitionsSummaryContext.putSummary(this.getJobContext()
						.getJobName(), nGBatchJobSummaryVo);
			}

		} catch (Exception e) {
			// The exception is rethrown after it is recorded. The list is still the initial empty one, because the
			// assignment never completed.
			CLASS_LOGGER.error(
					"Error in readPaginated in BVTopClaimGarnishmentReader ",
					e);
			// A failure adds to the technical exception counter and the unprocessed counter
			// through the single-argument form.
			nGBatchJobSummaryVo.updateCountMap(
					"Number of Technical exceptions encountered");

			nGBatchJobSummaryVo.updateCountMap(
					"Total number of Unprocessed records");

			// The record uses the TECH001 code and description; its ninth argument is the job name
			// with hyphens removed, so a job named "A-B" gives "AB".
			NGExceptionHandler.insertExceptionRecord(this.getJobContext()
					.getJobName(), asOfDate, this.getJobContext()
					.getExecutionId(),
					this.getStepContext().getStepExecutionId(),
					"BVTopClaimGarnishmentReader",
					FwReferenceTableManager
							.getValueByColumn(true,
									"BATCHEXCEPTIONS",
									"BV-CLGAR-DLY-TECH001",
									"BATCHEXCEPTIONCD"),
					FwReferenceTableManager
							.getValueByColumn(true,
									"BATCHEXCEPTIONS",
									"BV-CLGAR-DLY-TECH001",
									"EXCEPTIONDESC"),
					e.getMessage(),
					this.getJobContext().getJobName().replace("-", ""),
					"BODY",
					0, false);

			throw e;

		}

		return customCargoRecordInputList;

	}
}
