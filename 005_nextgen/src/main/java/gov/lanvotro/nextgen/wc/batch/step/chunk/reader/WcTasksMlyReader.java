/*
 * Reads the monthly task inputs page by page through the injected business object. init reads the
 * as-of timestamp, the from/to bounds, the task id and the page size from job and step properties.
 * readPaginated then reuses those fields in each page query and pages on client id. The task id
 * chooses among five task-specific list queries, with the disenrollment list as the fallback. Both
 * bounds "0" put the reader in shutdown mode, where every page is empty. Init failures are wrapped
 * in GenericRunTimeException, and no exception record is written.
 */
package gov.lanvotro.nextgen.wc.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.wc.batch.bo.WcTasksMlyBO;
import gov.lanvotro.nextgen.wc.batch.constants.WcBatchConstants;
import gov.lanvotro.nextgen.wc.batch.vo.WcTasksMlyInput;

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
 * The <code>WcTasksMlyReader</code> class implements data
 * extraction functionality for the monthly tasks batch.
 * 
 */
public class WcTasksMlyReader extends AbstractPaginatedItemReader<WcTasksMlyInput, String> {

	private static final Logger LOGGER = LoggerFactory.getLogger(WcTasksMlyReader.class);

	@Inject
	private WcTasksMlyBO wcTasksMlyBO;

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

	/**
	 * {@inheritDoc}
	 * 
	 * @param checkpoint
	 */
	@Override
	public void init(Serializable checkpoint) throws Exception {
		try {
			if (LOGGER.isDebugEnabled()) {
				LOGGER.debug("WcTasksMlyBO - init(): step name: {}, step execution id: {}",getStepContext().getStepName(), getStepContext().getStepExecutionId());
			}
			if (checkpoint == null) {
				// Without a checkpoint, paging starts after client id "0".
				setStartAfterValue("0");
			}
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(this.getJobContext().getProperties(),getStepContext().getProperties());
			this.asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			// A missing property stays a Java null, never the text "null".
			this.fromValue = Objects.toString(propertyContext.getStepProperties().get("fromValue"), null);
			this.toValue = Objects.toString(propertyContext.getStepProperties().get("toValue"), null);
			this.taskId = (String) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.TASK_ID);
			// If PAGE_SIZE is missing, unboxing throws, and the catch below wraps that error.
			long pageSize = (Long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
			this.jobId = getJobContext().getJobName();
			// Both bounds "0" mark shutdown and skip the checks below.
			if ("0".equalsIgnoreCase(fromValue) && "0".equalsIgnoreCase(toValue)) {
				gracefulShutdown = true;
				return;
			}
			Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
			Validate.notNull(fromValue, "The 'queryFromId' parameter is null");
			Validate.notNull(toValue, "The 'queryToId' parameter is null");
			// The page size must be at most 1000. A size of 1001 fails.
			Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");
		} catch (Exception e) {
			// Logged only at debug level before being wrapped and thrown.
			LOGGER.debug("Exception in WcTasksMlyReader.init():  " + e);
			throw new GenericRunTimeException(e);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected String pullStartAfterValue(WcTasksMlyInput input) {
		// Client id is the paging key, as in the daily reader.
		return input.getClientId();
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @param pageSize
	 * @param startAfterValue
	 * @return list of WcTasksMlyInput
	 */
	@Override
	protected List<WcTasksMlyInput> readPaginated(int pageSize, String startAfterValue) throws Exception {
		String strTaskId = null;
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("WcTasksMlyReader - readPaginated(): step name: {}, step execution id: {}",getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		List<WcTasksMlyInput> returnList = new ArrayList<WcTasksMlyInput>();
		// In shutdown mode no query runs and the empty list is returned.
		if (gracefulShutdown) {
			return returnList;
		}
		Map<String, Object> parameterMap = new HashMap<String, Object>();
		parameterMap.put("asOfDate", asOfDate);
		parameterMap.put("jobId", jobId);
		parameterMap.put("appender", "--[#!@#$%^&*()]--");
		parameterMap.put("pageSize", Integer.valueOf(pageSize));
		parameterMap.put("startAfterValue", startAfterValue);
		parameterMap.put("fromValue", fromValue);
		parameterMap.put("toValue", toValue);
		// The map carries the raw task id; the stripped form below is used only to choose the
		// query.
		parameterMap.put("TaskId", taskId);
		if(taskId != null)
			strTaskId = taskId.replaceAll("'", "").replaceAll(",", "_");
		// Each of the five task constants maps to its own list query; the processor sends those
		// same five ids to its individual path.
		if (null != strTaskId && WcBatchConstants.TASK_SIXTHMONTH.equals(strTaskId)) {
			returnList = this.wcTasksMlyBO.createInputListOfSixthMonthTask(parameterMap);
		} else if (null != strTaskId && WcBatchConstants.TASK_CHILD_TURN_SIX.equals(strTaskId)){
			returnList = this.wcTasksMlyBO.createInputListOfChildTurn6(parameterMap);
		} else if (null != strTaskId && WcBatchConstants.TASK_GOODCAUSE.equals(strTaskId)){
			returnList = this.wcTasksMlyBO.createInputListOfGoodCause(parameterMap);
		} else if (null != strTaskId && WcBatchConstants.TASK_GOODCAUSE_ENDED.equals(strTaskId)){
			returnList = this.wcTasksMlyBO.createInputListOfGoodCauseEnded(parameterMap);
		} else if (null != strTaskId && WcBatchConstants.TASK_BEST_REF_EXP.equals(strTaskId)){
			returnList = this.wcTasksMlyBO.createInputListOfBESTRefExp(parameterMap);
		} else {
			// A null task id or any other value reads the disenrollment list.
			returnList = this.wcTasksMlyBO.createInputListForDisenrollment(parameterMap);
		}
		LOGGER.info("Inside readPaginated method of WcTasksMlyReader....After Successful Invocation");
		// There is no catch here, so query exceptions propagate to the caller.
		return returnList;

	}

}
