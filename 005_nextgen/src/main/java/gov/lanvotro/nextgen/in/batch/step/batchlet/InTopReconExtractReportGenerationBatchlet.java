/*
 * Generates the recon extract reports through the injected business object, passing it the job
 * summary, as-of date, both contexts and two report file parameters.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.InRcvTopReconExtractBO;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

public class InTopReconExtractReportGenerationBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	InRcvTopReconExtractBO inRcvTopReconExtractBO;

	@Override
	public String process() throws Exception {
		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		Timestamp asOfDate = (Timestamp)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		String reportFile = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE);	
		String reportFile1 = (String)propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_1);	
		// If either report path is missing, no report is generated, yet the step still returns
		// COMPLETED.
		if (reportFile != null && reportFile1 != null) {
			// Whichever path contains "Summary" is passed first: with REPORT_FILE x_Detail.xlsx
			// and REPORT_FILE_1 x_Summary.xlsx the else branch passes x_Summary.xlsx first; if
			// both contain it, REPORT_FILE goes first.
			if (reportFile.contains("Summary")) {
				inRcvTopReconExtractBO.generateReconExtractReports(nGBatchJobSummaryVo,asOfDate,getJobContext(),getStepContext(), reportFile, reportFile1);
			} else {
				inRcvTopReconExtractBO.generateReconExtractReports(nGBatchJobSummaryVo,asOfDate,getJobContext(),getStepContext(), reportFile1, reportFile);
			}
		}

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

}
