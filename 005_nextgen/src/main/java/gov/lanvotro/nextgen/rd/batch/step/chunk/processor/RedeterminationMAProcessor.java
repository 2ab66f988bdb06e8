/*
 * Converts each RedeterminationMAInput in a chunk into a RedeterminationMAOutput by passing it to
 * RedeterminationMABO with a fixed job code and the job's as-of timestamp. The timestamp is read
 * once from the merged job and step properties on the first record and reused for the rest.
 */
package gov.lanvotro.nextgen.rd.batch.step.chunk.processor;

import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.step.chunk.processor.AbstractNGBatchProcessor;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.rd.batch.bo.RedeterminationMABO;
import gov.lanvotro.nextgen.rd.batch.step.vo.RedeterminationMAInput;
import gov.lanvotro.nextgen.rd.batch.step.vo.RedeterminationMAOutput;
import gov.lanvotro.nextgen.rd.batch.util.RDBatchUtil;

import java.sql.Timestamp;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;

/**
 * This class is used to process the RedeterminationMAInput POJO.
 * 
 */
public class RedeterminationMAProcessor extends AbstractNGBatchProcessor<RedeterminationMAInput, RedeterminationMAOutput>
{
	@Inject
	private RedeterminationMABO redeterminationMABO;

	/**
	 * Stays null until the first record is processed. If the parameter is missing it also stays
	 * null, so the lookup and check run again on the next call.
	 */
	private Timestamp asOfDate;

	@Override
	public RedeterminationMAOutput processRecord(RedeterminationMAInput redeterminationMAInput) throws Exception
	{
		if (asOfDate == null)
		{
			final NGBatchPropertyContext propertyContext = RDBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		}

		return redeterminationMABO.processRecord(redeterminationMAInput, "RD-GRPMA-MLY", asOfDate);
	}

}
