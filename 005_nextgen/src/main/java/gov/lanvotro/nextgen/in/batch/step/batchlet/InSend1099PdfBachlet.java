/*
 * Produces two PDF reports from the 1099 send data through INSend1099BO. generatePDFReport writes
 * to the REPORT_FILE path, and generatePDFReportForAllProviders writes to the REPORT_FILE_1 path.
 * Both calls share the as-of timestamp, the job name and the partition's summary object, which
 * they receive for counting.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.INSend1099BO;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * @ Description: The batchlet to create the PDF report and the PDF report
 *               for all providers
 *
 */
public class InSend1099PdfBachlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	INSend1099BO iNSend1099BO;

	@Override
	public String process() throws Exception {
		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil
				.getNGBatchJobSummaryVoParititionContext(getJobContext());
		try {

			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
					getJobContext().getProperties(), getStepContext().getProperties());

			//CHECKSTYLE:OFF
			Timestamp asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			String filePath1 = (String) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE);

			String filePath2 = (String) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.REPORT_FILE_1);
			//CHECKSTYLE:ON

			String jobName = getJobContext().getJobName();

			// The reports are built in order, so if the first one throws, the second is skipped.
			iNSend1099BO.generatePDFReport(jobName, filePath1, getJobContext(), getStepContext(), asOfDate,
					nGBatchJobSummaryVo);
			iNSend1099BO.generatePDFReportForAllProviders(jobName, filePath2, getJobContext(), getStepContext(),
					asOfDate, nGBatchJobSummaryVo);

		} catch (Exception e) {

			// Failures are only logged and counted here; no exception record is written through
			// logException, and the step still returns COMPLETED.
			FwLogger4J.getInstance().log("exception", 4, "errors", e);
			nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
		}
		

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

}
