/*
 * Reads staging input records in pages keyed by a string key, for a from/to range taken from the
 * step properties. init loads the as-of timestamp, the two bounds as text and the page-size
 * parameter. When both bounds are "0" or absent, init sets shutdown mode, and readPaginated then
 * returns an empty list without querying. Otherwise readPaginated asks the business object for the
 * records after the last key and records the page's item count as read. On failure it writes an
 * exception record carrying the job and step execution IDs, then rethrows.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.bi.batch.businessobject.BISNAPMonthlyStagingBO;
import gov.lanvotro.nextgen.bi.batch.vo.BISNAPMonthlyStagingInput;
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
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BISNAPMonthlyStagingReader extends AbstractPaginatedItemReader<BISNAPMonthlyStagingInput, String> {

	private static final Logger LOGGER = LoggerFactory.getLogger(BISNAPMonthlyStagingReader.class);

	@Inject
	private BISNAPMonthlyStagingBO bISNAPMonthlyStagingBO;

	private String fromValue;

	private String toValue;

	private Timestamp asOfDate;

	private boolean gracefulShutdown;

	@Override
	public void init(Serializable checkpoint) throws Exception {
		if (checkpoint == null) {
			setStartAfterValue("0L");
		}

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// Objects.toString turns a missing property into null rather than the text "null", and the
		// zero-or-null test below depends on that.
		fromValue = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
		toValue = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);

		// The Object is cast to long, so init throws if the parameter is absent or is not a Long.
		// This value is only validated here; readPaginated receives its page size from the caller.
		long pageSize = (long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

		// If FROM and To values are not sent then graceful shutdown is required.
		if (("0".equalsIgnoreCase(fromValue) || fromValue == null)
				&& ("0".equalsIgnoreCase(toValue) || toValue == null)) {

			// For example, fromValue "0" with toValue absent means shutdown, while fromValue "0"
			// with toValue "500" goes on to the checks. A value such as "00" does not count as
			// zero.
			gracefulShutdown = true;
		} else {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug(
						"BISNAPMonthlyStagingReader - init(): step name: {}, step execution id: {}, asOFDate: {}, fromValue: {}, toValue: {}, pageSize: {} ",
						getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate, fromValue,
						toValue, pageSize);
			}
			// In this branch, a bound check can fail only when one bound is null and the other is
			// something other than "0".
			Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
			Validate.notNull(fromValue, "The 'queryFromId' parameter is null");
			Validate.notNull(toValue, "The 'queryToId' parameter is null");
			// Accepts at most 1000.
			Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");
		}
	}

	@Override
	protected String pullStartAfterValue(BISNAPMonthlyStagingInput biSnapInput) {
		// The key string of an item is the value after which the next page starts.
		return biSnapInput.getKeyString();
	}

	@Override
	protected List<BISNAPMonthlyStagingInput> readPaginated(int pageSize, String startAfterValue) throws Exception {

		// Starting from an empty list lets a shutdown run return no records without calling the
		// business object.
		List<BISNAPMonthlyStagingInput> biSnapInput = new ArrayList<BISNAPMonthlyStagingInput>();
		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext
				.getSummary(getJobContext().getJobName());
		// Each summary key is seeded with zero on every call, so all counters are present even
		// when nothing is read.
		nGBatchJobSummaryVo.updateCountMap("Total number of records read", 0l);
		nGBatchJobSummaryVo.updateCountMap("Total number of records updated", 0l);
		nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records", 0l);
		nGBatchJobSummaryVo.updateCountMap("Number of Business exceptions encountered", 0l);
		nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered", 0l);
		nGBatchJobSummaryVo.updateCountMap("Count of $0 Issuance records", 0l);
		nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued", 0.0);
		nGBatchJobSummaryVo.updateCountMap("Total number of records rollback", 0l);
		LOGGER.debug(" BISNAPMonthlyStagingReader >> readPaginated : start ");
		try {
			FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IFSST-MLY-BI000", "BATCHEXCEPTIONCD");

			LOGGER.debug(" BISNAPMonthlyStagingReader >> readPaginated : gracefulShutdown " + gracefulShutdown);
			if (!gracefulShutdown) {
				LOGGER.debug(" BISNAPMonthlyStagingReader >> readPaginated :  asOfDate " + asOfDate);
				biSnapInput = bISNAPMonthlyStagingBO.createBiSNAPMonthlyStagingList(asOfDate, pageSize, startAfterValue,
						fromValue, toValue, nGBatchJobSummaryVo);
				LOGGER.debug(
						" BISNAPMonthlyStagingReader >> readPaginated :  biSnapInput.size() " + biSnapInput.size());
				// Records this page's item count, for example 250 for a page of 250 items. A
				// shutdown run skips this step.
				nGBatchJobSummaryVo.updateCountMap("Total number of records read", (long) biSnapInput.size());
			}

			return biSnapInput;
		} catch (Exception e) {
			LOGGER.debug("Exception encountered BISNAPMonthlyStagingReader >> readPaginated " + e.getMessage());
			nGBatchJobSummaryVo.updateCountMap("Number of Technical exceptions encountered");
			nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
			// Unlike the monthly issuance reader, this row carries the real job and step execution
			// IDs, along with the range and start key, before the error is rethrown.
			NGExceptionHandler.insertExceptionRecord("BI-IFSST-MLY", asOfDate, getJobContext().getExecutionId(),
					getStepContext().getStepExecutionId(), "BISNAPMonthlyStagingReader",
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IFSST-MLY-BI000",
							"BATCHEXCEPTIONCD"),
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-IFSST-MLY-BI000",
							"EXCEPTIONDESC") + " in readPaginated() for fromValue:" + fromValue + ", toValue:"
							+ toValue + ", startAfterValue:" + startAfterValue,
					e.getMessage(), "BI-IFSST-MLY", "BODY", 0, false);
			throw e;
		}

	}

}
