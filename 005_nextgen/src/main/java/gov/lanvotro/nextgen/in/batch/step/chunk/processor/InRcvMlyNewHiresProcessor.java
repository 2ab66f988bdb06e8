/*
 * Turns each item read in a monthly new-hire response step into an InNdnhNewHireInfoCargo by
 * handing it to InRcvMlyNewHiresBO. The business object also gets the as-of date, the job and step
 * contexts and the job summary. Items that are not InRcvMlyNewHiresResponseRecord instances
 * produce no cargo.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.processor;

import gov.lanvotro.nextgen.common.cargo.custom.InNdnhNewHireInfoCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.beanio.record.InRcvMlyNewHiresResponseRecord;
import gov.lanvotro.nextgen.in.batch.bo.InRcvMlyNewHiresBO;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class transforms the received new hire response records into
 * NDNH new hire info cargo.
 * 
 * 
 */

public class InRcvMlyNewHiresProcessor
		extends
		AbstractNGBatchProcessor<Object, InNdnhNewHireInfoCargo> {

	@Inject
	public InRcvMlyNewHiresBO inRcvMlyNewHiresBO;

	/** This LOGGER will be used to print application logs */
	private static final Logger LOGGER = LoggerFactory
			.getLogger(InRcvMlyNewHiresProcessor.class);

	/**
	 * This method will read the input data and transform it in to InNdnhNewHireInfoCargo cargo and return it back
	 */
	@Override
	public InNdnhNewHireInfoCargo processRecord(final Object obj)
			throws Exception {
		NGBatchPropertyContext propertyContext = NGBatchJobUtil
				.retrievePropertyContext(getJobContext().getProperties(),
						getStepContext().getProperties());
		// Fetched through NGBatchJobUtil and passed to the business object, which may update the
		// job's counts; it is not stored back into the job context here.
		NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
		
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		// Throws IllegalArgumentException with this message when the job parameter is missing;
		// nothing here catches it, so it reaches the framework.
		Validate.notNull(asOfDate,"The 'asOfDate' parameter is null");
		
		if(obj instanceof InRcvMlyNewHiresResponseRecord) {
			InRcvMlyNewHiresResponseRecord inRcvMlyNewHiresResponseRecord = (InRcvMlyNewHiresResponseRecord)obj;
			return inRcvMlyNewHiresBO.transformInputFileIntoCargo(asOfDate, inRcvMlyNewHiresResponseRecord, getJobContext(), getStepContext(), nGBatchJobSummaryVo);
		}else {
			// Any other object type, logged here as a header or trailer, yields null, so no cargo
			// comes from it.
			LOGGER.debug("InRcvMlyNewHiresProcessor class processRecord method : Object is of type Header and trailer");
			return null;
		}
		
	}

}
