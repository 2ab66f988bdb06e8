package gov.lanvotro.nextgen.al.batch.step.chunk.processor;

import gov.lanvotro.nextgen.al.batch.bo.AlMissingSSNBO;
import gov.lanvotro.nextgen.al.batch.util.ALBatchUtil;
import gov.lanvotro.nextgen.al.batch.vo.AlMissingSSNInput;
import gov.lanvotro.nextgen.al.batch.vo.AlMissingSSNOutput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;

import java.sql.Timestamp;

import javax.inject.Inject;

/**
 * Class Description: Implements the process method in ItemProcessor.The process
 * method needs to call the <code>AlMissingSSNBO</code>'s createOutput
 * method which has the business logic for generating VO.
 *
 */
public class AlMissingSSNProcessor extends AbstractNGBatchProcessor<AlMissingSSNInput, AlMissingSSNOutput> {

	@Inject
	AlMissingSSNBO alMissingSSNBO;

	/**
	 * This method will call the createOutput() from BO.
	 */
	@Override
	public AlMissingSSNOutput processRecord(AlMissingSSNInput alMissingSSNInput) throws Exception {
		AlMissingSSNOutput  output = null;
		// The property context is built from the job and step properties for each item.
		final NGBatchPropertyContext propertyContext = ALBatchUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
		// The cast requires the as-of parameter to be a Timestamp, otherwise a ClassCastException
		// is thrown.
		final Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		output = alMissingSSNBO.createOutput(asOfDate, alMissingSSNInput);
		return output;
	}

}
