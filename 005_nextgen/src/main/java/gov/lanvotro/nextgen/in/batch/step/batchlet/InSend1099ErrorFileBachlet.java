/*
 * Writes the 1099 error file through INSend1099BO only when the job's dry-run parameter is the
 * text false. process reads the output path, the dry-run flag and the as-of timestamp from the
 * merged job and step properties, then calls generateErrorFile. Failures are logged, recorded
 * under exception code IN-S1099-ALY-2 and counted in the partition's summary, and the step still
 * reports COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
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
 * @ Description: This class creates the error file when the job is not
 *               run as a dry run
 * 
 */

public class InSend1099ErrorFileBachlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	INSend1099BO iNSend1099BO;

	String dryRun;

	/**
	 * Assigned in process. If the failure happens before this assignment, the exception record
	 * receives the field's earlier value, which is null on first use.
	 */
	Timestamp asOfDate;

	@Override
	public String process() throws Exception {

		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil
				.getNGBatchJobSummaryVoParititionContext(getJobContext());
		try {

			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(
					getJobContext().getProperties(), getStepContext().getProperties());

			String filePath = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.OUTPUT_FILE);

			dryRun = (String) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.DRYRUN);

			asOfDate = (Timestamp) propertyContext
					.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			// Only a case-insensitive match of false writes the file. FALSE does, while null,
			// empty, true or any other text skips it, so a missing flag behaves like a dry run.
			if (dryRun != null && !"".equalsIgnoreCase(dryRun)
					&& "false".equalsIgnoreCase(dryRun)) {

				iNSend1099BO.generateErrorFile(filePath, getJobContext(), getStepContext(), asOfDate);
			}

		} catch (Exception e) {

			FwLogger4J.getInstance().log("exception", 4, "errors", e);
			iNSend1099BO.logException(INUtility.getExceptionCode("IN-S1099-ALY-2"),
					INUtility.getExceptionDescription("IN-S1099-ALY-2"), e.getLocalizedMessage(),
					getJobContext().getJobName(), asOfDate, getJobContext(), getStepContext());
			// This adds one count per failed run of this step, not one per record.
			nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
		}

		
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

	/**
	 * @return the dryRun
	 */
	public String getDryRun() {
		return dryRun;
	}

	/**
	 * @param dryRun
	 *            the dryRun to set
	 */
	public void setDryRun(String dryRun) {
		// process overwrites this field from the job parameters, so a value set here before
		// process does not change whether the file is written.
		this.dryRun = dryRun;
	}

}
