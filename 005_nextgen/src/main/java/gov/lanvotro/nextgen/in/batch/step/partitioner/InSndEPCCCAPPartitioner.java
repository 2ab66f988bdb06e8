package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchRuntimeException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.in.batch.bo.INSndEPCEnrolmentBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class invokes the associated INSndEPCEnrolmentBO's business method,
 * which will find the IDs of all indv eligible for CCAP, that will be sent.
 * If an Exception occurs while invoking the business object,
 * an exception record is written and the step fails only if that write fails.
 */
public class InSndEPCCCAPPartitioner extends AbstractItemRangePartitionMapper<Long> {

	/**
	 * The header formatters are shared by every instance of this class because they are static.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(InSndEPCCCAPPartitioner.class);
	private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd");
	private static SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HHmmss");
	
	@Inject
	INSndEPCEnrolmentBO bo;
	private Timestamp asOfDate;
		
	/* (non-Javadoc)
	 * @see com.priritra.common.batch.AbstractItemRangePartitionMapper#getListOfItems()
	 */
	@Override
	public List<Long> getListOfItems() {
		
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
    			getStepContext().getProperties());

		// The as-of date is required and is logged on failure, but the CCAP fetch below does not
		// take it.
		this.asOfDate = (Timestamp) propertyContext.
				getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// Fails the step with an IllegalArgumentException before any query runs if the job has no
		// as-of date.
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		
		// The job summary is optional, and counts are recorded only when the transient user data
		// is an NGBatchJobSummaryVo.
		Object object = getJobContext().getTransientUserData();
		NGBatchJobSummaryVo nGBatchJobSummaryVo = null;
		if (object instanceof NGBatchJobSummaryVo) {
			nGBatchJobSummaryVo = ((NGBatchJobSummaryVo) object);
		}

		// Stays null if the fetch throws, so after a recorded failure this method returns null.
		List<Long> listOfItems = null;
		
		try {			
			//query pulls back all IDs of individuals being sent for CCAP. Will then be partitioned.
			listOfItems = bo.fetchCCAPIndvs();
			if (nGBatchJobSummaryVo != null)
				nGBatchJobSummaryVo
						.updateCountMap("Total number of providers fetched after base query for CCAP", listOfItems.size());
			//get the current time for the headers
			Date currentDate = new Date();
			FwDate fwd = new FwDate();
			// The header time comes from FwDate's milliseconds, not from the moment the Date was
			// created.
			currentDate.setTime(fwd.getTimeInMillis());
			
			//set properties for the headers
			getJobContext().getProperties().setProperty("headerDate", DATE_FORMAT.format(currentDate));
			// These are stored in the job properties under headerDate and headerTime. For 5 March
			// 2024, headerDate is "20240305".
			getJobContext().getProperties().setProperty("headerTime", TIME_FORMAT.format(currentDate));
		} catch (Exception e){
			
			// Any failure, including in the header formatting, ends up here. The list already
			// fetched is then still returned.
			LOGGER.debug("InSndEPCCCAPPartitioner - getListOfItems(): step name: {}, step execution id: {}, "
					+ "asOfDate: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId(), asOfDate);
			
			try {
				NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), 
						FwCalendar.getInstance().getDate().getTimestamp(), getJobContext().getExecutionId(), 
						getStepContext().getStepExecutionId(),
						InSndEPCCCAPPartitioner.class.getSimpleName(),
						"",
						"unable to write data to database",
						"Record skipped", getJobContext().getJobName(), "BODY", 0, true);
			} catch (GenericBatchException e1) {
				// Wraps the original business exception, not the failure to write the exception
				// record.
				throw new NGBatchRuntimeException(
						"Exception occured while invoking the business object doing partitioning", e);
			}
		}

		return listOfItems;
	}
}
