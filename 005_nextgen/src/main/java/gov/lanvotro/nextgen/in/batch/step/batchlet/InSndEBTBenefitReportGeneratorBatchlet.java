/*
 * Generates the report for the EBT send output left by the writer step, writing it to the
 * REPORT_FILE path. It then records the file status with the number of data records in that
 * output. The status update goes through a locally created NGBatchFileCombinerBatchlet, and a
 * failure there is only logged, so the step still completes. When no output is present, neither
 * the report nor the status update happens.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.batchlet.NGBatchFileCombinerBatchlet;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.INSndEBTBenefitBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InSndEBTBenefitOutput;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

public class InSndEBTBenefitReportGeneratorBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject INSndEBTBenefitBO inEBTBenefit;

	String fileName;

	Timestamp asOfDate;
	
	String jobName;

	@Override
	public String process() throws Exception {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		Object records = getJobContext().getTransientUserData();
		
		fileName = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE);
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		jobName = getJobContext().getJobName();
		
		if (null != records) {
			InSndEBTBenefitOutput benefitOutput = (InSndEBTBenefitOutput)records;
			// generateReport sits outside the try block, so an exception from it ends the step,
			// unlike a failure in the status update below.
			inEBTBenefit.generateReport(fileName,jobName,benefitOutput,asOfDate,getJobContext());
			
			NGBatchFileCombinerBatchlet batchlet = new NGBatchFileCombinerBatchlet();
			try {
				// The count is the size of the data record list, which includes any legacy records
				// the processor step appended.
				batchlet.updateFileStatus(benefitOutput.getBenefitDataRecs().size(), getJobContext(), fileName);
			} catch (Exception e) {
				FwLogger4J.getInstance().log("exception",4, e);
			}
		}
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
	}

}
