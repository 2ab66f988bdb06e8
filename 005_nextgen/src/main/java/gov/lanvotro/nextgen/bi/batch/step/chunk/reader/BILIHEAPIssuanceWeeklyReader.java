/*
 * Reads the weekly issuance input for one partition page by page, bounded by a record-id range, an
 * as-of date and a page size taken from job and step parameters. init reads and checks those
 * parameters, or marks the step as having nothing to read. readPaginated then asks the injected
 * business object for each page and passes it the job name and the job-wide summary from
 * FWJobPartitionsSummaryContext. pullStartAfterValue returns the record sequence held in an item's
 * trigger cargo, which is the key handed back as startAfterValue for the next page.
 */
package gov.lanvotro.nextgen.bi.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.bi.batch.businessobject.BILIHEAPIssuanceWeeklyBO;
import gov.lanvotro.nextgen.bi.batch.util.BIBatchUtil;
import gov.lanvotro.nextgen.bi.batch.vo.BILIHEAPIssuanceWeeklyInput;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.partitions.ctx.FWJobPartitionsSummaryContext;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.batch.vo.NGBatchJobSummaryVo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BILIHEAPIssuanceWeeklyReader extends AbstractPaginatedItemReader<BILIHEAPIssuanceWeeklyInput,Long>
{
	private static final Logger LOGGER = LoggerFactory.getLogger(BILIHEAPIssuanceWeeklyReader.class);
	
	@Inject 
	private BILIHEAPIssuanceWeeklyBO biLiheapIssuanceBOImpl;
	

	private Long fromValue; 
	private Long toValue; 
	private Timestamp asOfDate; 
	/**
	 * True when init found no usable range; readPaginated then skips the business object and
	 * returns an empty page.
	 */
	private boolean gracefulShutdown;
	
	@Override
	public void init(Serializable checkpoint) throws Exception 
	{
		// No checkpoint means a fresh run, so reading starts after sequence 0.
		if (checkpoint == null) 
		{
			setStartAfterValue(0L);
		}
		
		NGBatchPropertyContext propertyContext = BIBatchUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
				    
		asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		fromValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		toValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);
		
		// This page size comes from the job parameters and is only checked here; readPaginated
		// receives its own pageSize argument.
		long pageSize = (long) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
		
		// A bound counts as missing when it is null or 0. From 0 with to null, or both 0, shuts
		// the step down quietly, while from 0 with to 500 goes on to validation.
		if((fromValue == null || fromValue == 0) && (toValue == null || toValue == 0))
		{
		    gracefulShutdown = true;
		    return;
		}
		
		if (LOGGER.isDebugEnabled()) 
		{
			LOGGER.debug("BILIHEAPIssuanceWeeklyReader - init(): step name: {}, step execution id: {}, asOFDate: {}, "
					+ "fromValue: {}, toValue: {}, pageSize: {} ",
			getStepContext().getStepName(), getStepContext().getStepExecutionId(), 
			asOfDate,fromValue,toValue,pageSize);
		}
		
		Validate.notNull(asOfDate, "The 'asOfDate' parameter is null");
		Validate.notNull(fromValue, "The 'queryFromId' parameter is null");
	    Validate.notNull(toValue, "The 'queryToId' parameter is null");
	    // Page size must be 1000 or less.
	    Validate.isTrue(pageSize <= 1000, "Currently page size not supported more than 1000");
		
	}

	@Override
	protected Long pullStartAfterValue( BILIHEAPIssuanceWeeklyInput biLiheapInput) 
	{
		// The sequence sits on the nested trigger cargo, not on the input itself, and is unboxed
		// into a long.
		long recSeq = biLiheapInput.getBiIssuanceTriggerCargo().getRecSeq();
		
		if (LOGGER.isDebugEnabled()) 
		{
			LOGGER.debug("BILIHEAPIssuanceWeeklyReader - pullStartAfterValue(): recSeq: {} ", recSeq);
		}
		
		return recSeq; 
	}

	@Override
	protected List<BILIHEAPIssuanceWeeklyInput> readPaginated(int pageSize, Long startAfterValue)
			throws Exception 
	{
		if (LOGGER.isDebugEnabled()) 
		{
			LOGGER.debug("BILIHEAPIssuanceWeeklyReader - readPaginated(): step name: {}, step execution id: {}, pageSize: {}, startAfterValue: {}",
			getStepContext().getStepName(), getStepContext().getStepExecutionId(), pageSize, startAfterValue);
		}
		
		// Starts empty, so a shut-down step returns this empty list unchanged.
		List <BILIHEAPIssuanceWeeklyInput> biLiheapInput = new ArrayList<BILIHEAPIssuanceWeeklyInput>();
		
		

		NGBatchJobSummaryVo nGBatchJobSummaryVo = FWJobPartitionsSummaryContext.getSummary(getJobContext().getJobName());

		
		try 
		{
			FwReferenceTableManager.getValueByColumn(true, 
					"BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000", "BATCHEXCEPTIONCD");
			
			if (!gracefulShutdown) 
			{
				// Only the dollar amount total is seeded in this reader; it seeds no count keys.
				nGBatchJobSummaryVo.updateAmountMap("Total Dollar Amounts issued", (double)0);
				
				String jobId = getJobContext().getJobName();
				
				LOGGER.debug("BILIHEAPIssuanceWeeklyReader - readPaginated(): jobId: {} ", jobId);
				
				biLiheapInput =  biLiheapIssuanceBOImpl.createBiLiheapIssuanceInputList(asOfDate, pageSize, startAfterValue, fromValue, toValue, 
				                                                                        jobId, nGBatchJobSummaryVo);
			}
		} 
		catch(Exception e) 
		{
			LOGGER.debug("BISNAPIssuanceMthlyReader - readPaginated() >> Exception encountered "+e.getMessage());
			
			
			// Failures add to the unprocessed-records count and write an exception record under
			// the BI-LIHEP-WLY codes with zero for both execution ids. The exception is then
			// rethrown.
			nGBatchJobSummaryVo.updateCountMap("Total number of Unprocessed records");
			NGExceptionHandler.insertExceptionRecord(
					"BI-LIHEP-WLY", asOfDate, 0l, 0l, "BILIHEAPIssuanceWeeklyReader", 
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000", "BATCHEXCEPTIONCD"), 
					FwReferenceTableManager.getValueByColumn(true, "BATCHEXCEPTIONS", "BI-LIHEP-WLY-BI000", "EXCEPTIONDESC") + " in readPaginated()", e.getMessage(), 
					"BILIHEPWLY", "BODY", 0, false);
			throw e;
		}
		return biLiheapInput;
		
	}

	/**
	 * Clears the parameters and sets both bounds to 0; init reloads them.
	 */
	public void close() throws Exception 
	{
		if (LOGGER.isDebugEnabled()) 
		{
			LOGGER.debug("step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		asOfDate =  null; 
		fromValue = 0l; 
		toValue = 0l; 
		
	}

}
