/*
 * Reads the job's as-of date, formats it as text, asks the injected BO for the set of undelivered
 * email entries for that date, and publishes them as a list in the static caseEmailList of
 * SSPUndeliveredEmailListHolder, where code outside this step can read them. A missing as-of date
 * fails the step through Validate.notNull. A BO failure is logged and rethrown as
 * GenericBatchException, so the holder is left untouched in that case.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.SspCmbEmailFailureHandlerBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.SSPUndeliveredEmailListHolder;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SspCmbEmailFailureHandlerBatchlet extends AbstractBatchStepComponent implements Batchlet {

	private static final Logger LOGGER = LoggerFactory.getLogger(SspCmbEmailFailureHandlerBatchlet.class);

	@Inject
	SspCmbEmailFailureHandlerBO emailFailureHandlerBO;

	private Timestamp asOfDate;
	private static final String ddMMMyyyy = "dd-MMM-yy";
	/**
	 * The pattern gives a two-digit day, an abbreviated month name taken from the default locale
	 * and a two-digit year. SimpleDateFormat is not thread-safe, and each batchlet instance holds
	 * its own copy.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat(ddMMMyyyy);

	@Override
	public String process() throws Exception {

		LOGGER.info(this.getClass().getName() + " : entering process");
		// This empty set is replaced by the BO result. It only guards the size check below if the
		// call is skipped.
		Set<String> caseEmailSet = new HashSet<String>();
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("SspCmbEmailFailureHandlerBatchlet - process(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");

		try {
			// The BO receives the date already formatted with the pattern above, not the
			// Timestamp, so it depends on that text layout.
			caseEmailSet = emailFailureHandlerBO.getUndeliveredEmails(sdf.format(asOfDate));
		} catch (Exception e) {
			LOGGER.error("Exception while fetching list of undelivered emails using ReadFailureMails.getUndeliveredEmails", e);
			throw new GenericBatchException(e.getMessage(), e);
		}

		// The holder is overwritten only when at least one entry came back. A null or empty result
		// leaves whatever list the holder already had in place.
		if (caseEmailSet != null && caseEmailSet.size() > 0)
			SSPUndeliveredEmailListHolder.caseEmailList = new ArrayList<String>(caseEmailSet);
		



		LOGGER.info(this.getClass().getName() + " : exiting process");

		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("SspCmbEmailFailureHandlerBatchlet - stop(): step name: {}, step execution id: {}",
					getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

	}

}
