package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.in.batch.bo.INSend1099BO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.Marker;
import org.slf4j.MarkerFactory;

/**
 * In Send 1099s Reader Class is responsible for fetching CCAP Providers by
 * partition data
 * 
 */
public class InSndYly1099sReader extends AbstractPaginatedItemReader<PmCcapProvidersCargo,Long> {

	private static Marker marker = MarkerFactory.getMarker(InSndYly1099sReader.class.getName());

	private static final Logger LOGGER = LoggerFactory.getLogger(InSndYly1099sReader.class);

	/** Define Global Data Members **/
	private Timestamp asOfDate;
	private Long queryFromId;
	private Long queryToId;
	private boolean gracefulShutdown;

	/** Dependencies - SERVICES **/
	@Inject
	INSend1099BO businessObject;
	

	/**
	 * Performs Initialization actions necessary to execute chunk processing Reads
	 * value for query from id and to id and page size
	 */
	@Override
	public void init(final Serializable checkpoint) {
		
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug(marker, "InSndYly1099sReader - init(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		if(checkpoint == null) {
			setStartAfterValue(0L);
		}

		final NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
		propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.PAGE_SIZE);
		queryFromId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		queryToId = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);

		// Graceful Shutdown - An exception may be thrown only when one of the queryFromId or queryToId is present and other is not,
		// if both are not present then mark it as graceful shutdown
		if ( (null == queryFromId && null == queryToId) ||
			 ((queryFromId== 0l && queryToId==0l))) {
			// Set when both ids are absent or both are 0. If only one is null, its == 0l test
			// unboxes it and throws a NullPointerException.
			gracefulShutdown = true;
        }
	}

	@Override
	protected Long pullStartAfterValue(PmCcapProvidersCargo cargo) {
		// The tin number is the resume key. It is an Integer, widened here to long.
		return cargo.getTinNum().longValue();
	}
		  
	/**
	 * reads the data from database and ensure to not read the same tin number
	 * @param pageSize
	 * @param startAfterTinNumber
	 * @return List of Ccap Providers
	 */
	@Override
	protected List<PmCcapProvidersCargo> readPaginated(int pageSize, Long startAfterTinNumber) throws GenericBatchException {
                
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug(marker, "InSndYly1099sReader - readPaginated(): step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}
		
		// Initialize this to return empty list when we are doing graceful shutdown
		if (gracefulShutdown) {
			// Returns without calling the business object, so a shutdown partition reads nothing.
			return Collections.emptyList();
		}
		
		PmCcapProvidersCargo[] listOfCcapProviders;
		List<PmCcapProvidersCargo> listOfProviders = null;

		try {
			
			final NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(getJobContext().getProperties(), getStepContext().getProperties());
			// The as-of date is read on every page rather than in init, so it is already set when
			// the catch block logs a failure.
			asOfDate = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);

			// Call BO method to retrieve the list of CCAP Providers
			listOfCcapProviders = businessObject.getCCAPProviders(startAfterTinNumber,asOfDate,queryFromId,queryToId);
			if(listOfCcapProviders!=null && listOfCcapProviders.length>0) {
				listOfProviders = new ArrayList<>();
				// Removes duplicate tin numbers within this page only, keeping the first cargo for
				// each in its original order. Duplicates spread across pages are not filtered
				// here.
				Set<Integer> uniqueTinNumSet = new HashSet<>();
				for (PmCcapProvidersCargo tempProvider : listOfCcapProviders) {
					if(!uniqueTinNumSet.contains(tempProvider.getTinNum())) {
						uniqueTinNumSet.add(tempProvider.getTinNum());
						listOfProviders.add(tempProvider);
					}
				}
			}
		} catch (FrameworkException | ApplicationException e) {
			// A failure is logged and then rethrown, so the step fails instead of ending early.
			businessObject.logException(INUtility.getExceptionCode("IN-S1099-ALY-1"), 
											INUtility.getExceptionCode("IN-S1099-ALY-1"), 
											e.getLocalizedMessage(), 
											getJobContext().getJobName(), 
											asOfDate,
											getJobContext(),
											getStepContext());
			throw new IllegalStateException(e.getLocalizedMessage(), e);
		}
		// Callers never receive null. A null or empty result from the business object becomes an
		// empty list.
		if(listOfProviders==null) { // initialize listofproviders to empty list if nothing came from businessObject
			listOfProviders = new ArrayList<>();
		}
		LOGGER.debug("listOfProviders size::"+listOfProviders.size());;
		return listOfProviders;
	}
	
	/**
	 * Performs actions necessary to close out the input JCL step. Places
	 * class variables with default values.
	 */
	public void close() throws Exception {
		
		if(LOGGER.isDebugEnabled()) {
			LOGGER.debug("step name: {}, step execution id: {}", getStepContext().getStepName(), getStepContext().getStepExecutionId());
		}

		
		asOfDate = null;
		// Resets the range to 0 rather than null.
		queryFromId =0l;
		queryToId=0l;

	}

}
