/*
 * Clears earlier 1099 data: it deletes all drafts for the as-of date, then deletes fiscal send
 * data for the tax year one below the as-of year. Both deletions go through INSend1099BO in that
 * order. A failure in either is recorded under IN-S1099-ALY-7 and counted in the partition
 * summary, while the step still reports COMPLETED.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.in.batch.bo.INSend1099BO;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

/**
 * @ Description: Deletes the drafts and the fiscal send data of the tax
 *               year before the as of date year
 *
 */

public class InSend1099PrepBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject
	INSend1099BO iNSend1099BO;

	private Timestamp asOfDate;

	private String jobName;

	@Override
	public String process() throws GenericBatchException {

		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil
				.getNGBatchJobSummaryVoParititionContext(getJobContext());
		// The property lookup and the casts below sit outside the try, so a failure there
		// propagates out of process instead of being recorded.
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());

		//CHECKSTYLE:OFF
		asOfDate = (Timestamp) propertyContext
				.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		//CHECKSTYLE:ON

		jobName = getJobContext().getJobName();

		try {

			// If deleting the drafts throws, the prior-year fiscal deletion is not attempted.
			iNSend1099BO.deleteAllDrafs(asOfDate, jobName, getJobContext(), getStepContext());

			//delete any records with fiscal send data given the as of date year minus 1
			int priorYearOfAsOfDate = INUtility.getAsOfDateYear(asOfDate);
			// This is one below the value from getAsOfDateYear, so a year value of N targets tax
			// year N-1.
			int priorYear = priorYearOfAsOfDate - 1;
			iNSend1099BO.deleteFiscalSendDataForTaxYr(priorYear, jobName, asOfDate, getJobContext(), getStepContext());

		} catch (Exception e) {

			FwLogger4J.getInstance().log("exception", 4, "errors", e);
			iNSend1099BO.logException(INUtility.getExceptionCode("IN-S1099-ALY-7"),
					INUtility.getExceptionDescription("IN-S1099-ALY-7"), e.getLocalizedMessage(),
					jobName, asOfDate, getJobContext(), getStepContext());
			nGBatchJobSummaryVo.updateCountMap("Number of records resulting in Exception");
		}
		
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

	}

}
