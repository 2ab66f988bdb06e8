/*
 * Writes the child support output left by the processor step to a file and then to the database.
 * The transient user data is then replaced with a job summary for the run. When no output was
 * left, the summary instead carries two counters set to zero. The file path and the as-of
 * timestamp come from the merged properties, while the summary's date and title use the plain
 * "asOfDate" job property string.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INSndChildSupportBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InSndChildSupportOutput;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

public class InSndChildSupportWriterBatchlet extends AbstractBatchStepComponent implements Batchlet{

	@Inject INSndChildSupportBO inChildSupport;
	
	String fileName;
	
	Timestamp asOfDate;

	@Override
	public String process() throws Exception {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());

		// This is the hand-off from the processor step. It is cast to InSndChildSupportOutput
		// below, so any other object here throws ClassCastException.
		Object records = getJobContext().getTransientUserData();
		fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.FILE_PATH);
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		NGBatchJobSummaryVo summaryVo = new NGBatchJobSummaryVo();
		
		if(null != records){
			InSndChildSupportOutput output = (InSndChildSupportOutput)records;
			// The file is written before the database, and an exception from either call
			// propagates out of process. The step then ends without building the summary below.
			inChildSupport.writeFile(output, fileName, asOfDate, getJobContext(), getStepContext());
			inChildSupport.writeDatabase(output, asOfDate, getJobContext(), getStepContext());
			
			// The output's own summary map is used as is, so its keys and counts come entirely
			// from the business object.
			summaryVo.setCountDetailMap(output.getSummaryMap());

		} else{
			Map<String,Long> summaryMap = new HashMap<String,Long>();
			summaryMap.put("Total number of referrals sent to Child Support", 0l);
			summaryMap.put("Total number of technical errors", 0l);
			
			summaryVo.setCountDetailMap(summaryMap);
		}
		summaryVo.setAsOfDate(getJobContext().getProperties().getProperty("asOfDate"));
		summaryVo.setJobName(getJobContext().getJobName());
		summaryVo.setProgramName(getJobContext().getJobName());
		// If the "asOfDate" property is missing, string concatenation puts "null" into the title,
		// giving "Child Support Send null".
		summaryVo.setTitle("Child Support Send "+getJobContext().getProperties().getProperty("asOfDate"));
		getJobContext().getProperties().setProperty("SUMMARY_TITLE","Child Support Send "+getJobContext().getProperties().getProperty("asOfDate"));
		getJobContext().setTransientUserData(summaryVo);

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
	}

}
