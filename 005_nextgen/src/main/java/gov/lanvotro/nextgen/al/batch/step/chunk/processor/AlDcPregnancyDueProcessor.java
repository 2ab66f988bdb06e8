package gov.lanvotro.nextgen.al.batch.step.chunk.processor;

import gov.lanvotro.nextgen.al.batch.bo.AlDcPregnancyDueBO;
import gov.lanvotro.nextgen.al.batch.util.ALBatchUtil;
import gov.lanvotro.nextgen.al.batch.vo.AlDcPregnancyDueInput;
import gov.lanvotro.nextgen.al.batch.vo.AlDcPregnancyDueOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.sql.Timestamp;

import javax.inject.Inject;

/**
 * Class Description: Implements the process method in ItemProcessor.The process
 * method needs to call the <code>AlDcPregnancyDueBO</code>'s createOutput
 * method which has the business logic for generating the output.
 *
 */
public class AlDcPregnancyDueProcessor extends AbstractNGBatchProcessor<AlDcPregnancyDueInput, AlDcPregnancyDueOutput> {

	@Inject
	AlDcPregnancyDueBO alDcPregnancyDueBO;


	/**
	 * This method will call the createOutput() from BO.
	 */
	@Override
	public AlDcPregnancyDueOutput processRecord(AlDcPregnancyDueInput alDcPregnancyDueInput) throws Exception {

		AlDcPregnancyDueOutput output = null;
		// The property context is rebuilt from the job and step properties for each item.
		final NGBatchPropertyContext propertyContext = ALBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// The cast requires the as-of parameter to be a Timestamp, otherwise a ClassCastException
		// is thrown.
		final Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		output = alDcPregnancyDueBO.createOutput(asOfDate, alDcPregnancyDueInput);

		return output;
	}

}
