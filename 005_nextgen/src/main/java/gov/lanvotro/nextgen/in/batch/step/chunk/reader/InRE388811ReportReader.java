/*
 * Reads, a page at a time, the individual ids that the report business object returns for a
 * partition's id range and the job's as-of date. init sets the start-after value and the range,
 * and marks the partition for shutdown when both bounds are absent or both are 0. readPaginated
 * calls getActiveWorcReferralIndvIDDetails after the last individual id seen, turns the returned
 * array into a list and never returns null. Failures from the business object are written as
 * exception records under the IN-TFWRK-MLY-2 key and rethrown wrapped in RuntimeException. close
 * clears the as-of date and resets both bounds to 0.
 */
package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import edu.emory.mathcs.backport.java.util.Arrays;

import gov.lanvotro.nextgen.common.cargo.custom.RE388811CustomCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.InSendRE388811ReportBO;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.batch.runtime.context.JobContext;
import javax.batch.runtime.context.StepContext;
import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

public class InRE388811ReportReader extends AbstractPaginatedItemReader<RE388811CustomCargo, Long>
{
	/* This class is used to retrieve list of tuple objects(INDV_ID's) matched the search criteria WORC cargo */

	private static Marker			marker		= MarkerFactory.getMarker(InRE388811ReportReader.class.getName());
	private static final Logger		LOGGER		= LoggerFactory.getLogger(InRE388811ReportReader.class);
	private java.sql.Timestamp		asOfDate;
	private Long					queryFromId;
	private Long					queryToId;
	private boolean					gracefulShutdown;

	/**
	 * This key looks up both the exception code and the description written when reading fails.
	 */
	private static final String REASON_TOP_MATCH_2	= "IN-TFWRK-MLY-2";

	@Inject
	InSendRE388811ReportBO reportBOimpl;

	@Override
	public void init(Serializable checkpoint)
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug(marker, "RE388811ReportReader - init(): step name: {}, step execution id: {}", getStepContext().getStepName(),
				getStepContext().getStepExecutionId());
		}
		// Without a checkpoint, paging starts after individual id 0.
		if (checkpoint == null)
		{
			setStartAfterValue(0L);
		}

		NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());

		propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
		queryFromId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		queryToId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);

		// Shutdown needs both bounds null or both equal to 0, so a range such as 0 to 900 is still
		// read.
		if ((queryFromId == null && queryToId == null) || (queryFromId == 0L && queryToId == 0L))
		{
			gracefulShutdown = true;
		}

	}

	@Override
	protected Long pullStartAfterValue(RE388811CustomCargo cargo)
	{
		// Each record's individual id is the start-after key for the following page.
		return cargo.getIndvId();
	}

	@Override
	protected List<RE388811CustomCargo> readPaginated(int pageSize, Long startAfterValue) throws GenericBatchException
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug(marker, "RE388811ReportReader - readPaginated(): step name: {}, step execution id: {}", getStepContext().getStepName(),
				getStepContext().getStepExecutionId());
		}
		if (gracefulShutdown)
		{
			// A shut-down partition returns an immutable empty list without calling the business
			// object.
			return Collections.emptyList();
		}
		List<RE388811CustomCargo> listOfIndvIDs = null;
		try
		{
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(),
				getStepContext().getProperties());
			// The as-of date is stored in the field, where the catch block below reads it for the
			// exception record.
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
			NGBatchJobSummaryVo nGBatchJobSummaryVo = NGBatchJobUtil.getNGBatchJobSummaryVo(getJobContext());
			// The lookup is bounded by the partition range and starts after the last individual
			// id. The summary object comes from the batch job utility.
			RE388811CustomCargo[] dcWorcReferralCargoArray = reportBOimpl.getActiveWorcReferralIndvIDDetails(asOfDate, startAfterValue,
				queryFromId, queryToId, getJobContext(), getStepContext(), nGBatchJobSummaryVo);
			
			if (dcWorcReferralCargoArray != null && dcWorcReferralCargoArray.length > 0)
			{
				// The returned array is wrapped as a list only when it has at least one element.
				listOfIndvIDs = Arrays.asList(dcWorcReferralCargoArray);
			}
			

		}
		catch (FrameworkException | ApplicationException e)
		{
			// Only FrameworkException and ApplicationException are caught. The record carries the
			// type "Batch" and the description with the exception message appended, and the error
			// is then rethrown unchecked.
			exceptionLogger(asOfDate,getJobContext(),getStepContext(),INUtility.getExceptionCode(REASON_TOP_MATCH_2),"Batch",INUtility.getExceptionDescription(REASON_TOP_MATCH_2)+" "+e.getMessage());
			throw new RuntimeException(e);
		}
		
		// A null or zero-length array leaves the list null, so it is replaced here by an empty
		// list.
		if (listOfIndvIDs==null)
		{
			listOfIndvIDs=new ArrayList<RE388811CustomCargo>();
		}
		LOGGER.debug("listOfIndvIDs size::"+listOfIndvIDs.size());
		
		return listOfIndvIDs;
	}

	@Override
	public void close() throws Exception
	{
		if (LOGGER.isDebugEnabled())
		{
			LOGGER.debug("step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		// Clears the per-run values once the step ends, resetting the bounds to 0 rather than to
		// null.
		asOfDate = null;
		queryFromId = 0L;
		queryToId = 0L;
	}

	/**
	 * Writes one exception record for this reader. The job name from the reader's own context
	 * fills both job fields, and the fixed values BODY, 0 and false fill the rest.
	 */
	private void  exceptionLogger(Timestamp asOfDate,JobContext jobContext,StepContext stepContext,String exceptionCode ,String exceptionType,String exceptionDescrption) throws GenericBatchException {
		NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), asOfDate, jobContext.getExecutionId(), stepContext.getStepExecutionId(), InRE388811ReportReader.class.getSimpleName(), exceptionCode, exceptionType, exceptionDescrption,
				getJobContext().getJobName(), "BODY", 0, false);
	}
}
