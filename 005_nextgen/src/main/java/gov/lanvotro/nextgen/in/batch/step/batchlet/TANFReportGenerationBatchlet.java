/*
 * Chooses output file paths from job parameters according to the job name and the BO's update
 * indicator, then asks TANFReportBO.generateTANFReports to write up to four report sections. Like
 * the pre-processing step, it makes sure a shared summary object is stored as the job's transient
 * user data. On any exception it counts a technical exception, logs it, writes an exception record
 * under code IN-TFACF-ONR-12, and fails the step with a CRITICAL NGBatchException.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchStepExceptionSeverityType;
import gov.lanvotro.nextgen.framework.batch.exception.NGBatchException;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.TANFReportBO;

import java.sql.Timestamp;
import java.util.Date;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TANFReportGenerationBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(TANFReportGenerationBatchlet.class);

	@Inject
	TANFReportBO tanfReportBO;

	@Override
	public String process() throws Exception {
		NGBatchJobSummaryVo batchJobSummaryVo = getNGBatchJobSummaryVo(getJobContext());
		getJobContext().setTransientUserData(batchJobSummaryVo);
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

		try {
			// The indicator is tested with its own equals method, so a null value would throw
			// inside the try and take the failure path.
			String updateIndicator = tanfReportBO.getUpdateIndicator();
			/*
			 * Initialize output file variables with empty strings as values will be set
			 * based on the job name and update indicator
			 */
			String section1File = "";
			// Any section that no branch assigns stays an empty string when it is passed to the
			// BO.
			String section2File = "";
			String section3File = "";
			String section4File = "";

			// For IN-TFACF-ONR, an empty indicator selects OUTPUT_FILE_3 to OUTPUT_FILE_5 for
			// sections 1 to 3, and any other value selects OUTPUT_FILE, OUTPUT_FILE_1 and
			// OUTPUT_FILE_2. Section 4 stays empty.
			if ("IN-TFACF-ONR".equals(getJobContext().getJobName())) {
				if (updateIndicator.equals("")) {
					section1File = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE_3);
					section2File = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE_4);
					section3File = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE_5);
				} else {
					section1File = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE);
					section2File = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE_1);
					section3File = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE_2);
				}
			}
			// For IN-TFHPB-ONR, only section 4 is set, from OUTPUT_FILE. For any other job name,
			// all four paths stay empty.
			if ("IN-TFHPB-ONR".equals(getJobContext().getJobName())) {
				section4File = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE);
			}

			tanfReportBO.generateTANFReports(section1File, section2File, section3File, section4File);
		} catch (Exception e) {
			batchJobSummaryVo.updateCountMap("Total Number of Records where Technical Exception Occured");

			String exceptionSummary = "Error occurred while generating report TANF ACF 199R batch process : " + e.getMessage();
			LOGGER.error(exceptionSummary, e);
			// This record uses the real job and step execution ids, with the literal source name
			// TANFReportReader instead of this class's name.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), new Timestamp(new Date().getTime()), getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
					"TANFReportReader", INUtility.getExceptionCode("IN-TFACF-ONR-12"), INUtility.getExceptionDescription("IN-TFACF-ONR-12"), e.getMessage(),
					getJobContext().getJobName().replace("-", ""), "BODY", 0, false);
			throw new NGBatchException(NGBatchStepExceptionSeverityType.CRITICAL, exceptionSummary, e);
		}

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

	/**
	 * Returns the summary already stored in the job context if there is one, otherwise a new one,
	 * so counts from earlier steps carry over.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context) {
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		Object contextUserData = getJobContext().getTransientUserData();
		if (null != contextUserData) {
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		} else {
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}

		return nGBatchJobSummaryVo;
	}
}
