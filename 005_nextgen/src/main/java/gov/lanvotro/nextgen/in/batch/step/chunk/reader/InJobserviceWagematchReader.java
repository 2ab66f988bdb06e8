/*
 * Reads one partition's wage-match records a page at a time for a chunk step, keyed by SSN. init
 * takes the partition's from/to id range from the step parameters and flags a 0–0 range as having
 * nothing to read. readPaginated asks the injected business object for the next page of records
 * after a given SSN, within that range and as of the job's as-of timestamp. pullStartAfterValue
 * supplies the SSN used as that start-after key. A failed lookup is counted in the job summary and
 * written as an exception record, and the page then comes back empty instead of the error
 * propagating.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWMCargoCustom;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.in.batch.bo.INRcvBiMlyJobSerWMResBo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.inject.Inject;

import org.apache.commons.lang.Validate;

public class InJobserviceWagematchReader extends AbstractPaginatedItemReader<InJobserviceWMCargoCustom, Long>
{
	private Long						queryFromId;
	private Long						queryToId;
	private boolean						gracefulShutdown;
	private static final String			MMddyyyy				= "dd-MMM-yy";
	SimpleDateFormat					sdf						= new SimpleDateFormat(MMddyyyy);

	@Inject
	INRcvBiMlyJobSerWMResBo 	iNRcvBiMlyJobSerWMResBo;
	

	@Override
	public void init(Serializable checkpoint)
	{
		// With no checkpoint, paging starts after the value 0. With a checkpoint, the start-after
		// value is not set here.
		if (checkpoint == null)
		{
			setStartAfterValue(0L);
		}

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
			getStepContext().getProperties());

		// Both bounds are required, and Validate.notNull throws IllegalArgumentException with the
		// given message when either step parameter is missing.
		queryFromId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		Validate.notNull(queryFromId, "The 'fromValue' parameter is null");
		queryToId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		Validate.notNull(queryToId, "The 'toValue' parameter is null");
		// An empty partition range means there is nothing to read
		if (queryFromId == 0L && queryToId == 0L)
		{
			// Only the exact pair 0 and 0 shuts the partition down, so a range such as 0 to 500 is
			// still read.
			gracefulShutdown = true;
		}

	}

	@Override
	protected Long pullStartAfterValue(InJobserviceWMCargoCustom cargoObj)
	{
		// A record's SSN is the key that the following page starts after.
		return cargoObj.getSsn();
	}

	@Override
	protected List<InJobserviceWMCargoCustom> readPaginated(int pageSize, Long startAfterValue) throws Exception
	{
		List<InJobserviceWMCargoCustom> cargoObjList = new ArrayList<InJobserviceWMCargoCustom>();
		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
			getStepContext().getProperties());
		// The as-of timestamp and the summary are looked up again on every page rather than kept
		// from init.
		Timestamp asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		NGBatchJobSummaryVo summaryVo = getNGBatchJobSummaryVo(getJobContext());
		String jobID=getJobContext().getJobName();
		String exCd = null;
		String exDesc = null;

		// A 0–0 partition returns the empty list without calling the business object.
		if (gracefulShutdown)
		{
			return cargoObjList;
		}

		try
		{
			// The business object receives the as-of date, the range, the last SSN, the page size,
			// both contexts and the summary object.
			cargoObjList = iNRcvBiMlyJobSerWMResBo.findWMListBySSN(asOfDate, queryFromId, queryToId, startAfterValue, pageSize,
				getJobContext(), getStepContext(), summaryVo);

		}
		catch (Exception e)
		{
			// On any exception the record is written under code IN-RCVWM-MLY-3 with the job name
			// stripped of hyphens, and the exception counter is bumped. Nothing is rethrown, so
			// the call returns the still-empty list created at the top.
			exCd = INUtility.getExceptionCode("IN-RCVWM-MLY-3");
			exDesc = INUtility.getExceptionDescription("IN-RCVWM-MLY-3");
			summaryVo.updateCountMap("Number of Exceptions Written");
			NGExceptionHandler.insertExceptionRecord(jobID, asOfDate, getJobContext().getExecutionId(), getStepContext().getStepExecutionId(),
				"InJobserviceWagematchReader", exCd, exDesc, e.getMessage(), jobID.replaceAll("-", ""), "BODY", 0,
				false);
		}

		return cargoObjList;
	}

	/**
	 * Returns the summary registered for this job name in the partitions summary context, or a new
	 * NGBatchJobSummaryVo when none is registered. The new one is not stored, so counts made on it
	 * are not kept in that context.
	 */
	private NGBatchJobSummaryVo getNGBatchJobSummaryVo(JobContext context)
	{
		Object contextUserData = FWJobPartitionsSummaryContext.getSummary(context.getJobName());
		NGBatchJobSummaryVo nGBatchJobSummaryVo;
		if (null != contextUserData)
		{
			nGBatchJobSummaryVo = (NGBatchJobSummaryVo) contextUserData;
		}
		else
		{
			nGBatchJobSummaryVo = new NGBatchJobSummaryVo();
		}
		return nGBatchJobSummaryVo;
	}

}
