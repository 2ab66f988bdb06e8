package gov.lanvotro.nextgen.al.batch.step.chunk.processor;

import gov.lanvotro.nextgen.al.batch.bo.AlRO90BO;
import gov.lanvotro.nextgen.al.batch.util.ALBatchUtil;
import gov.lanvotro.nextgen.al.batch.vo.AlROP90DaysInput;
import gov.lanvotro.nextgen.al.batch.vo.AlROP90DaysOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.sql.Timestamp;

import javax.inject.Inject;

/**
 * Class Description: Implements the process method in ItemProcessor.The process
 * method needs to call the <code>AlRO90BO</code>'s createOutput method which
 * has the business logic for generating VO.
 *
 */
public class AlROP90DaysProcessor extends AbstractNGBatchProcessor<AlROP90DaysInput, AlROP90DaysOutput> {

	/** The reference to AlRO90BO class. */
	@Inject
	AlRO90BO alRo90BO;

	/**
	 * This method will call the createOutput() from BO.
	 */
	@Override
	public AlROP90DaysOutput processRecord(AlROP90DaysInput alROP90DaysInput) throws Exception {
		AlROP90DaysOutput output = null;
		// The property context is rebuilt from the job and step properties for each item.
		final NGBatchPropertyContext propertyContext = ALBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// The cast requires the as-of parameter to be a Timestamp, otherwise a ClassCastException
		// is thrown.
		final Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		output = alRo90BO.createOutput(asOfDate, alROP90DaysInput);
		// The BO's output is returned unchanged, so whatever it returns is what the writer
		// receives.
		return output;
	}

}
