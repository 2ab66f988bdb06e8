package gov.lanvotro.nextgen.al.batch.step.chunk.processor;

import gov.lanvotro.nextgen.al.batch.bo.AlRo150BO;
import gov.lanvotro.nextgen.al.batch.util.ALBatchUtil;
import gov.lanvotro.nextgen.al.batch.vo.AlROP150DaysInput;
import gov.lanvotro.nextgen.al.batch.vo.AlROP150DaysOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.sql.Timestamp;

import javax.inject.Inject;

/**
 * Class Description: Implements the process method in ItemProcessor.The process
 * method needs to call the <code>AlRo150BO</code>'s createOutput method which
 * has the business logic for generating VO.
 *
 */
public class AlROP150DaysProcessor extends AbstractNGBatchProcessor<AlROP150DaysInput, AlROP150DaysOutput> {

	@Inject
	AlRo150BO alRo150BO;

	/**
	 * This method will call the createOutput() from BO.
	 */
	@Override
	public AlROP150DaysOutput processRecord(AlROP150DaysInput alROP150DaysInput) throws Exception {
		AlROP150DaysOutput output = null;
		final NGBatchPropertyContext propertyContext = ALBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// The cast requires the as-of parameter to be a Timestamp, otherwise a ClassCastException
		// is thrown.
		final Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		output = alRo150BO.createOutput(asOfDate,alROP150DaysInput);
		// The BO always returns an output, even with an empty parameter map for HMK users, so
		// every item reaches the writer.
		return output;
	}

}
