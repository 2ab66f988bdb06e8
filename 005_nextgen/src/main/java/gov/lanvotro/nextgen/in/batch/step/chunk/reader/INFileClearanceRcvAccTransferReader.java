/*
 * Reads input records in pages keyed by an application ID string, bounded by the fromValue and
 * toValue step properties. init must run first: it reads the as-of date, the range and the page
 * size. A range of "0" to "0" marks the partition as having no work, and readPaginated then
 * returns an empty list without calling the business object. Otherwise, each page is fetched by
 * the business object from the page size, the last application ID and the range.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INFileClearanceRcvAccTransferBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.INFileClearanceRcvAccTransferInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class INFileClearanceRcvAccTransferReader extends AbstractPaginatedItemReader<INFileClearanceRcvAccTransferInput, String> {

	private static final Logger LOGGER = LoggerFactory.getLogger(INFileClearanceRcvAccTransferReader.class);

	@Inject
	private INFileClearanceRcvAccTransferBO iNFileClearanceRcvAccTransferBO;

	/**
	 * Kept as strings from the raw step properties; Objects.toString turns a missing key into null
	 * instead of the text "null".
	 */
	private String fromValue;
	private String toValue;
	/**
	 * True when the range is "0" to "0"; it makes readPaginated skip the query.
	 */
	private boolean gracefulShutdown;
	private Timestamp asOfDate;

	@Override
	public void init(Serializable checkpoint) {
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("INFileClearanceRcvAccTransferReader - init(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());

		if (checkpoint == null) {
			// On a fresh run, paging starts after the string "0".
			setStartAfterValue("0");
		}

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(this.getJobContext().getProperties(),
				this.getStepContext().getProperties());

		asOfDate = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		fromValue = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
		toValue = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);
		// Unboxed straight to long, so the PAGE_SIZE job parameter must be present.
		long pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
		
		// Both bounds "0" means there is no work for this partition; init returns before the
		// checks, so asOfDate and the page size are not validated in that case.
		if (fromValue.equals("0") && toValue.equals("0")) {
			this.gracefulShutdown = true;
			return ;
		}
		
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(fromValue, "The 'queryFromId' parameter is null");
		Validate.notNull(toValue, "The 'queryToId' parameter is null");
		// A page size of 1500, for example, fails here with IllegalArgumentException, while 1000
		// is accepted.
		Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");

	}

	@Override
	protected String pullStartAfterValue(INFileClearanceRcvAccTransferInput iNFileClearanceRcvAccTransferInput) {
		// The application ID of an item is its String paging key, matching the "0" seeded in init.
		return iNFileClearanceRcvAccTransferInput.getApplicationId();
	}

	@Override
	protected List<INFileClearanceRcvAccTransferInput> readPaginated(int pageSize, String startAfterValue)
			throws Exception {
		
		if (LOGGER.isDebugEnabled())
			LOGGER.debug("INFileClearanceRcvAccTransferReader - readPaginated(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());

		List<INFileClearanceRcvAccTransferInput> iNFileClearanceRcvAccTransferInputList = new ArrayList<>();
		// An empty page is returned without touching the business object.
		if (this.gracefulShutdown) {
			return iNFileClearanceRcvAccTransferInputList;
		}

		// asOfDate is read in init but not passed here; only the page size, the last key and the
		// range reach the query.
		iNFileClearanceRcvAccTransferInputList = iNFileClearanceRcvAccTransferBO.createiNFileClearanceRcvAccTransferInputList(pageSize, startAfterValue, fromValue, toValue);
		
		return iNFileClearanceRcvAccTransferInputList;
	}


}
