/*
 * Runs the child support processing for the job's as-of timestamp by handing it, with the job and
 * step contexts, to the injected INSndChildSupportBO. The returned InSndChildSupportOutput is left
 * as transient user data, which is where the writer step reads it.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.INSndChildSupportBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.in.batch.vo.InSndChildSupportOutput;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;
import javax.inject.Inject;

public class InSndChildSupportProcessorBatchlet extends AbstractBatchStepComponent implements Batchlet {

	@Inject INSndChildSupportBO inChildSupport;
	
	Timestamp asOfDate;

	@Override
	public String process() throws Exception {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),getStepContext().getProperties());

		// The as-of value comes from the merged job and step properties and is cast to Timestamp,
		// so a parameter stored as another type makes this cast throw.
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		
		InSndChildSupportOutput output = inChildSupport.processRecord(asOfDate, getJobContext(), getStepContext());
		
		getJobContext().setTransientUserData(output);
		
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() throws Exception {
	}

}
