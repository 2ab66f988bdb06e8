/*
 * Reads the daily disenrollment inputs page by page through the injected business object. init
 * must run first: it reads the as-of timestamp, the from/to bounds, the task id, the page size and
 * the reason from job and step properties, then validates them. readPaginated reuses those fields
 * to build a parameter map for each page and pages on client id. The reason selects one of four
 * list queries. When both bounds are "0" the reader skips validation and returns only empty pages.
 * Any init failure is written as an exception record and rethrown.
 */
package gov.lanvotro.nextgen.wc.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.bo.AgencyCountyMappingBO;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.wc.batch.bo.WcDisenrollmentDlyBO;
import gov.lanvotro.nextgen.wc.batch.constants.WcBatchConstants;
import gov.lanvotro.nextgen.wc.batch.vo.WcDisenrollmentDlyInput;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * The <code>WcDisenrollmentDlyReader</code> class implements data extraction functionality for the daily disenrollment batch.
 * 
 */
public class WcDisenrollmentDlyReader extends AbstractPaginatedItemReader<WcDisenrollmentDlyInput, String> {

	private static final Logger LOGGER = LoggerFactory.getLogger(WcDisenrollmentDlyReader.class);

	/**
	 * Same business object type the processor uses; here it builds the input lists.
	 */
	@Inject
	private WcDisenrollmentDlyBO wcDisenrollmentDlyBO;

	/** the from value. */
	private String fromValue;

	/** the to value. */
	private String toValue;

	/** the as of date. */
	private Timestamp asOfDate;

	/** the jobId. */
	private String jobId;

	/** the taskId. */
	private String taskId;

	/** the flag for graceful shutdown. */
	private boolean gracefulShutdown;

	/** the reason. */
	private String reason;

	/**
	 * {@inheritDoc}
	 * 
	 * @param checkpoint
	 * @throws Exception
	 */
	@Override
	public void init(Serializable checkpoint) throws Exception {
		try {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("WcDisenrollmentDlyBO - init(): step name: {}, step execution id: {}",getStepContext().getStepName(), getStepContext().getStepExecutionId());
			}
			if (checkpoint == null) {
				// Without a checkpoint, paging starts after client id "0"; with a checkpoint the
				// start value is not set here.
				setStartAfterValue("0");
			}
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(this.getJobContext().getProperties(),getStepContext().getProperties());
			this.asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			// A missing property stays a Java null, never the text "null".
			this.fromValue = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
			// Both bounds come from step properties and are passed to every page query as
			// fromValue and toValue.
			this.toValue = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);
			this.taskId = (String) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID);
			// If PAGE_SIZE is missing, unboxing throws a NullPointerException, which the catch
			// below handles like any other init failure.
			long pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
			// The reason is the step's PROGRAM_CODE parameter and replaces any value set earlier
			// through setReason.
			this.reason = (String) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.PROGRAM_CODE);
			this.jobId = getJobContext().getJobName();
			// Both bounds equal to "0" is the shutdown case. It returns before the null and
			// page-size checks, so readPaginated then yields empty lists.
			if ("0".equals(fromValue) && "0".equals(toValue)) {
				gracefulShutdown = true;
				return;
			}
			// Validate throws IllegalArgumentException when a check fails, and the catch below
			// receives it.
			Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
			Validate.notNull(fromValue, "The 'queryFromId' parameter is null");
			Validate.notNull(toValue, "The 'queryToId' parameter is null");
			// The page size must be at most 1000. A size of 1001 fails.
			Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");
		} catch (Exception e) {
			String exceptionSummary = "Error in WcDisenrollmentDlyReader.init() : " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			// asOfDate may still be null here if the failure happened before it was read.
			NGExceptionHandler.insertExceptionRecord(this.getJobContext().getJobName(), asOfDate,
					this.getJobContext().getExecutionId(), this.getStepContext().getStepExecutionId(), "WcDisenrollmentDlyReader",
					WcUtil.getExceptionCode(WcBatchConstants.DISENROLLMENT_BATCH),
					WcUtil.getExceptionDescription(WcBatchConstants.DISENROLLMENT_BATCH), e.getMessage(),
					this.getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
			// Rethrown after recording, so init does not complete normally.
			throw e;
		}
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @param input
	 * @return String
	 */
	@Override
	protected String pullStartAfterValue(WcDisenrollmentDlyInput input) {
		// Client id is the paging key; init seeds the first start value as "0".
		return input.getClientId();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @param pageSize
	 * @param startAfterValue
	 * @return list of WcDisenrollmentDlyInput
	 */
	@Override
	protected List<WcDisenrollmentDlyInput> readPaginated(int pageSize, String startAfterValue)throws Exception {
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("WcDisenrollmentDlyReader - readPaginated(): step name: {}, step execution id: {}",getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		List<WcDisenrollmentDlyInput> returnList = new ArrayList<WcDisenrollmentDlyInput>();
		// In shutdown mode no query runs and the empty list is returned.
		if (gracefulShutdown) {
			return returnList;
		}
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("asOfDate", asOfDate);
		parameterMap.put("jobId", jobId);
		parameterMap.put("appender", "--[#!@#$%^&*()]--");
		// pageSize, startAfterValue and the two bounds together define the window each list query
		// reads.
		parameterMap.put("pageSize", Integer.valueOf(pageSize));
		parameterMap.put("startAfterValue", startAfterValue);
		parameterMap.put("fromValue", fromValue);
		parameterMap.put("toValue", toValue);
		parameterMap.put("TaskId", taskId);
		AgencyCountyMappingBO agencyCountyMappingBO = new AgencyCountyMappingBO();
		// The office number string is built on every page and passed to the address-change query.
		String strBESTOffices = agencyCountyMappingBO.getBestCountyOfficeNumString();
		try {
			// The reason picks the query. A null reason, or any program code other than the two
			// BEST constants and the closure constant, falls through to the general disenrollment
			// list.
			if (null != reason && WcBatchConstants.BEST_EXEMPTIONRSN.equals(reason)) {
				returnList = this.wcDisenrollmentDlyBO.createInputListForBESTDsrByExmpRsn(parameterMap);
			} else if (null != reason && WcBatchConstants.BEST_ADDRSCHNG.equals(reason)) {
				returnList = this.wcDisenrollmentDlyBO.createInputListForBESTDsrByAddrChng(parameterMap, strBESTOffices);
			} else if (null != reason && WcBatchConstants.PROGRAMCLOSE_INDVPARTSTATUS.equals(reason)){	
				returnList = this.wcDisenrollmentDlyBO.createInputListforJOBSAndBEST(parameterMap);
			} else {
				returnList = this.wcDisenrollmentDlyBO.createInputListForDisenrollment(parameterMap);
			}
		} catch (Exception e) {
			LOGGER.error("Inside readPaginated method of WcDisenrollmentDlyReader exception", e);
			// Logged and rethrown; unlike init, no exception record is written here.
			throw e;
		}
		LOGGER.info("Inside readPaginated method of WcDisenrollmentDlyReader....After Successful Invocation");
		return returnList;

	}

	/**
	 * gets the reason
	 * 
	 * @return the reason
	 */
	public String getReason() {
		// Holds the PROGRAM_CODE step parameter once init has run.
		return reason;
	}

	/**
	 * sets the reason
	 * 
	 * @param reason
	 *            the reason to set
	 */
	public void setReason(String reason) {
		// A value set here is overwritten when init reads PROGRAM_CODE.
		this.reason = reason;
	}

}
