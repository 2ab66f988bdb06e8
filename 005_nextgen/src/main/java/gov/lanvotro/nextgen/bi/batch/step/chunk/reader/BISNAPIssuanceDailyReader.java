/*
 * Reads daily SNAP issuance inputs page by page for one partition, keyed by the record sequence of
 * each input's issuance trigger cargo. The range comes from the step properties and the as-of date
 * from the job parameters. init passes the summary keys with zero once per step start and writes
 * the summary back, then loads and validates the parameters, or marks the reader as shut down when
 * both bounds are "0". Each readPaginated call asks the business object for the next page, records
 * the page size in the summary and writes it back. close clears the date and the range.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.bi.batch.businessobject.BISNAPIssuanceBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPIssuanceDailyInput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is to fetch and prepare the Snap Issuance objects for the daily
 * SNAP issuance step.
 */
public class BISNAPIssuanceDailyReader extends
		AbstractPaginatedItemReader<BISNAPIssuanceDailyInput, Long> {
	/**
	 * The instance of the Logger used.
	 */
	private static final Logger LOGGER = LoggerFactory
			.getLogger(BISNAPIssuanceDailyReader.class);

	@Inject
	private BISNAPIssuanceBO bISNAPIssuanceBO;

	/**
	 * Bounds are kept as strings from the step properties named fromValue and toValue; close sets
	 * them to empty strings.
	 */
	private String fromValue;
	private String toValue;
	private Timestamp asOfDate;
	/**
	 * Set true by init only when both bounds equal "0"; readPaginated then returns an empty list.
	 */
	private boolean gracefulShutdown;

	/** {@inheritDoc} */
	@Override
	public void init(Serializable checkpoint) throws Exception {
		
		LOGGER.debug("Inside BISNAPIssuanceDailyReader >> init() >> asOfDate: "+asOfDate);
		if (checkpoint == null) {
			// A fresh start pages from record sequence 0; on restart the start-after value is left
			// as is.
			this.setStartAfterValue(0L);
		}

		// Every summary key this step reports is passed with zero here, once per step start rather
		// than once per page, and the summary is put back at once for the page calls to fetch.
		NGBatchJobSummaryVo nGBatchJobSummaryVo =   FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());

		nGBatchJobSummaryVo.updateCountMap("Total number of records read", 0L);
		nGBatchJobSummaryVo.updateCountMap("Total number of records updated", 0L);
		nGBatchJobSummaryVo.updateCountMap("Total Number of records marked as Duplicate", 0L);
		nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records", 0L);
		nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered", 0L);
		nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered", 0L);
		nGBatchJobSummaryVo.updateCountMap("Count of $0 Issuance records", 0L);
	    nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued", 0D);
		nGBatchJobSummaryVo.updateCountMap("Total number of records rollback", 0L);
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(), nGBatchJobSummaryVo);

		NGBatchPropertyContext propertyContext = BIBatchUtil
				.retrievePropertyContext(getJobContext().getProperties(),
						getStepContext().getProperties());
		asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// Objects.toString with a null default leaves a missing property as null.
		fromValue = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
		toValue = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);
		// Unboxing throws NullPointerException when PAGE_SIZE is absent, before the shutdown test
		// runs.
		long pageSize = (Long) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
		// No id range assigned to this step: read nothing.
		if("0".equalsIgnoreCase(fromValue) && "0".equalsIgnoreCase(toValue) ){
			// Only the exact text "0" on both sides shuts down: from null and to null is not
			// caught here and fails in Validate.notNull below with IllegalArgumentException.
			gracefulShutdown = true;
			return;
		}

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"BISNAPIssuanceDailyReader - init(): step name: {}, step execution id: {}, asOFDate: {}, fromValue: {}, toValue: {}, pageSize: {} ",
					getStepContext().getStepName(), getStepContext()
							.getStepExecutionId(), asOfDate, fromValue,
							toValue, pageSize);

		}
		Validate.notNull(asOfDate,"The 'asOfDate' parameter is null");
		Validate.notNull(fromValue,"The 'queryFromId' parameter is null");
		Validate.notNull(toValue,"The 'queryToId' parameter is null");
		// Accepts at most 1000.
		Validate.isTrue(pageSize <= 1000,"Currently page size not supported more than 1000");

	}

	/** {@inheritDoc} */
	@Override
	protected Long pullStartAfterValue(BISNAPIssuanceDailyInput biSnapInput) {
		// The record sequence of the last input's issuance trigger cargo becomes the next page's
		// startAfterValue.
		long recSeq = biSnapInput.getBiIssuanceTriggerCargo().getRecSeq();
		return recSeq;
	}

	/** {@inheritDoc} */
	@Override
	protected List<BISNAPIssuanceDailyInput> readPaginated(int pageSize,
			Long startAfterValue) throws Exception {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug(
					"Inside BISNAPIssuanceDailyReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
					getStepContext().getStepName(), getStepContext()
							.getStepExecutionId(), pageSize, startAfterValue);

		}

		List<BISNAPIssuanceDailyInput> biSnapInput = new ArrayList<BISNAPIssuanceDailyInput>();

		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
				.getSummary(getJobContext().getJobName());

		try {
			// Shut-down readers leave before the lookup, the query and putSummary.
			if (gracefulShutdown) {
				LOGGER.debug("Exiting BISNAPIssuanceDailyReader - readPaginated() : gracefulShutdown "+gracefulShutdown);
				return Collections.emptyList();
			}
			
			// Runs inside the try, so a failure of this lookup is counted and recorded like a read
			// failure.
			FwReferenceTableManager
					.getValueByColumn(
							true,
							"BATCHEXCEPTIONS",
							"BI-ISNAP-DLY-BI000",
							"BATCHEXCEPTIONCD");
			LOGGER.debug("Inside BISNAPIssuanceDailyReader - readPaginated() : gracefulShutdown "+gracefulShutdown);
			// The business object gets the date, page size, start key, range and summary, and
			// builds the page.
			biSnapInput = bISNAPIssuanceBO.createBiSNAPIssuanceList(asOfDate,pageSize, startAfterValue, fromValue, toValue,nGBatchJobSummaryVo);
			// Passes this page's size under the read count; for example, a page of 500 inputs
			// gives 500.
			nGBatchJobSummaryVo.updateCountMap("Total number of records read", biSnapInput.size());
			LOGGER.debug("Successfully BISNAPIssuanceDailyReader >> readPaginated() >> biSnapInput : "+biSnapInput.size());
		}
		catch (Exception e) {
			LOGGER.debug("Exception encounetered BISNAPIssuanceDailyReader - readPaginated() : exception "+e);
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			// Insert the exception data in table.
			NGExceptionHandler.insertExceptionRecord(
					"BI-ISNAP-DLY",
					asOfDate,
					getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(),
					"BISNAPIssuanceDailyReader",
					FwReferenceTableManager
							.getValueByColumn(
									true,
									"BATCHEXCEPTIONS",
									"BI-ISNAP-DLY-BI000",
									"BATCHEXCEPTIONCD"),
					FwReferenceTableManager
							.getValueByColumn(
									true,
									"BATCHEXCEPTIONS",
									"BI-ISNAP-DLY-BI000",
									"EXCEPTIONDESC")
									+ " in readPaginated()", e.getMessage(),
									"BIISNAPDLY",
									"BODY", 0, false);
			// Rethrown after counting and recording, so putSummary below runs only for pages read
			// without error.
			throw e;
		}
		FWJobPartitionsSummaryContext.putSummary(getJobContext().getJobName(),
				nGBatchJobSummaryVo);

		return biSnapInput;
	}

	public void close() throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext()
							.getStepExecutionId());
		}
		// After close the bounds are empty strings rather than null; init loads all three again
		// before the next read.
		asOfDate = null;
		fromValue ="";
		toValue = "";
	}

}
