/*
 * Batchlet that reads the as-of date and legacy file path from the job parameters and the job's
 * transient user data, then returns null without passing any of them on.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.TopWeeklySndBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.TopWeeklySendOutput;

import java.sql.Timestamp;

import javax.batch.api.BatchProperty;
import javax.batch.api.Batchlet;
import javax.inject.Inject;

public class InTOPWeeklyUpdateLegacyMerge extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	@BatchProperty
	private String filePath;

	@Inject
	private TopWeeklySndBO sndBO;

	@Override
	public String process() throws Exception {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		String legacyFilePath = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.LEGACY_FILE);

		// The cast requires the transient user data to be a TopWeeklySendOutput or null; any other
		// type throws ClassCastException.
		TopWeeklySendOutput topWeeklySendOutput =(TopWeeklySendOutput) getJobContext().getTransientUserData();
		getJobContext().getJobName();

		// With a null return, the batch runtime falls back to its default for the step's exit
		// status.
		return null;
	}



	@Override
	public void stop() throws Exception {

	}

}
