package gov.lanvotro.nextgen.in.batch.step.partitioner;

import com.priritra.common.batch.AbstractItemRangePartitionMapper;

import edu.emory.mathcs.backport.java.util.Collections;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.in.batch.bo.INSendWeatherBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Finds the case numbers to be sent for the LIHEAP heating season
 * and returns them sorted for partitioning.
 */

public class InSndWeatherPartitioner extends AbstractItemRangePartitionMapper<Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(InSndWeatherPartitioner.class);
	private Timestamp asOfDate;

	@Inject
	INSendWeatherBO bo;

	@Override
	public List<Long> getListOfItems() {

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// Read before validation, and also passed to the query with the job name.
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		String jobName = getJobContext().getJobName();
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Calendar cal;
		Timestamp liheapHeatingSeason;
		List<Long> caseNumber = new ArrayList<Long>();
		try {
			// cal is used only to find the number of days in the end month.
			cal = Calendar.getInstance();
			liheapHeatingSeason = new Timestamp(new Date().getTime());
			// The end month is 1-based from EDLIPARAMS. A value that is missing or not a number
			// ends up in the catch below.
			int LIHEAP_END_MONTH=Integer.parseInt(FwReferenceTableManager.getValueByColumn(true,"EDLIPARAMS",
					"LIHEAP_END_MONTH","VALUE"));
			// avoid rolling over into the next month when today's day does not exist in the end month
			liheapHeatingSeason.setDate(1);
			liheapHeatingSeason.setMonth(LIHEAP_END_MONTH -1);
			// With end month 4 and an as-of date in October 2024, the season ends 30 April 2025.
			// With an as-of date in March 2024, it ends 30 April 2024.
			if(asOfDate.getMonth()>LIHEAP_END_MONTH-1){//as-of month is after the end month: season ends next year
				liheapHeatingSeason.setYear(asOfDate.getYear()+1);
				cal.set(Calendar.YEAR,asOfDate.getYear()+1);
			}
			else{//otherwise the season ends in the as-of year
				liheapHeatingSeason.setYear(asOfDate.getYear());
				cal.set(Calendar.YEAR,asOfDate.getYear());
			}
			cal.set(Calendar.MONTH,LIHEAP_END_MONTH -1 );			
			cal.set(Calendar.DATE,1);
			// Setting the day to 1 first keeps the month from rolling over before the maximum is
			// read.
			cal.set(Calendar.DATE,cal.getActualMaximum(Calendar.DATE)); // last day of the end month
			liheapHeatingSeason.setDate(cal.getTime().getDate());
			caseNumber = bo.findCaseNumbers(asOfDate, jobName, liheapHeatingSeason);
			// Sorts in place, so the list from findCaseNumbers has to be modifiable.
			Collections.sort(caseNumber);// sort caseNumbers asc

		} catch (Exception e) {
			// Failures are logged and rethrown so the step fails instead of sending nothing.
			LOGGER.error("InSndWeatherPartitioner - NGExceptionHandler() error", e);
			throw new RuntimeException("InSndWeatherPartitioner - unable to build the list of case numbers", e);
		}
		return caseNumber;
	}
}
