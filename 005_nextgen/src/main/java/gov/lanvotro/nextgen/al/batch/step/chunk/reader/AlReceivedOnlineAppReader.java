/*
 * Returns pages of received online application inputs exactly as the BO builds them, for the
 * step's id range. init runs first and fills that range. readPaginated fetches the as-of date from
 * the job parameters again on every call.
 */
package gov.lanvotro.nextgen.al.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.al.batch.bo.AlReceivedApplicationOnlineBO;
import gov.lanvotro.nextgen.al.batch.util.ALBatchUtil;
import gov.lanvotro.nextgen.al.batch.vo.AlReceivedOnlineApplInput;
import gov.lanvotro.nextgen.common.cargo.custom.AlReceivedOnlineApplCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Paginated item reader for received online applications. Pages are read as of
 * the job's as-of date and resumed by employee id and application number.
 */
public class AlReceivedOnlineAppReader extends AbstractPaginatedItemReader<AlReceivedOnlineApplInput, String> {

	@Inject
	AlReceivedApplicationOnlineBO alReceivedOnlineApplicationBO;

	private static final Logger LOGGER = LoggerFactory.getLogger(AlReceivedOnlineAppReader.class);
	private String queryFromId;
	private String queryToId;
	private long pageSize;

	/**
	 * A fresh run starts after the value 0, while a restart leaves the start value to the
	 * checkpoint. Validation fails with the given message when either step property is absent. Any
	 * exception is logged at info level and rethrown.
	 */
	@Override
	public void init(Serializable checkpoint) throws Exception {
		try {
			if (checkpoint == null) {
				setStartAfterValue("0");
			}
			final NGBatchPropertyContext propertyContext = ALBatchUtil
					.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

			queryFromId = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
			queryToId = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);
			pageSize = (long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);

			Validate.notNull(queryFromId, "The 'queryFromId' parameter is null");
			Validate.notNull(queryToId, "The 'queryToId' parameter is null");
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("AlReceivedOnlineAppReader - init(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
			}

		} catch (Exception e) {
			LOGGER.info("Exception thrown from init method" + e.getMessage());
			throw e;
		}

	}

	/**
	 * The key uses only these two fields, so two items sharing an employee id and application
	 * number produce the same key.
	 */
	@Override
	protected String pullStartAfterValue(AlReceivedOnlineApplInput inputObj) {
		AlReceivedOnlineApplCargo cargo = inputObj.getAlReceivedOnlineApplCargo();
		return NGBatchJobUtil.createCompositeKey(String.valueOf(cargo.getEmpId()), String.valueOf(cargo.getAppNum()));
	}

	@Override
	protected List<AlReceivedOnlineApplInput> readPaginated(int pageSize, String startAfterValue) throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("AlReceivedOnlineAppReader - readPaginated(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		final NGBatchPropertyContext propertyContext = ALBatchUtil
				.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		// Fetched on every call rather than cached in init, so each page repeats the property
		// context lookup.
		final Timestamp asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

		// The int pageSize parameter shadows the field set in init, and it is what the BO
		// receives. The page is returned with no further processing.
		final List<AlReceivedOnlineApplInput> cargoList = alReceivedOnlineApplicationBO
				.getInputList("--[#!@#$%^&*()]--", asOfDate, queryFromId, queryToId, pageSize, startAfterValue);

		return cargoList;
	}

}
