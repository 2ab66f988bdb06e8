package gov.lanvotro.nextgen.in.batch.step.chunk.reader;

import com.priritra.common.batch.AbstractPaginatedItemReader;

import gov.lanvotro.nextgen.common.cargo.custom.InSspChimesApplicationsCargo;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.in.batch.bo.SSPIntReconcileBO;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * SSPIntReconcileReader
 * <p>
 * This class is the Reader class for the partitioned JCL step SSPIntReconcile.
 * This class inherits from AbstractPaginatedItemReader. This class collects
 * the SSPIntReconcile data to be process using DB and range ID's.
 * </p> 
 * 
 * 
 */
public class SSPIntReconcileReader extends AbstractPaginatedItemReader<InSspChimesApplicationsCargo, Long> {

	private static final Logger LOGGER = LoggerFactory.getLogger(SSPIntReconcileReader.class);
	@Inject
	private SSPIntReconcileBO sSPIntReconcileBO;
	/** Define Global Data Members **/
	private Long fromValue;
	private Long toValue;
	private boolean gracefulShutdown;
	
	/**
	 * Performs Initialization actions necessary to execute chunk
	 * processing Reads value for query from id and to id
	 */
	@Override
	public void init(final Serializable checkpoint) {

		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("SSPIntReconcileReader - init(): step name: {}, step execution id: {}", this.getStepContext()
					.getStepName(), this.getStepContext().getStepExecutionId());
		}

		if (checkpoint == null) {
			setStartAfterValue(0L);
		}
		//Using the NGBatchPropertyContext to get the stepParameterByKeyType input params from JCL and setting here to process the chunk.
		
		final NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(this.getJobContext()
				.getProperties(), this.getStepContext().getProperties());

		this.fromValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_FROM_ID);
		this.toValue = (Long) propertyContext.getStepParameterByKeyType(NGBatchJobParameterType.QUERY_TO_ID);

		// Both ids 0 means shutdown. A null id makes this comparison unbox it and throw a
		// NullPointerException before the Validate checks below.
		if (fromValue == 0l && toValue == 0l) {
			this.gracefulShutdown = true;
			return;
		}

		//Assert that queryFromId and queryToId are not null, or it will throw IllegalArgumentException that parameter is null.
		Validate.notNull(fromValue, "The 'queryFromId' parameter is null");
		Validate.notNull(toValue, "The 'queryToId' parameter is null");
	}

	/**
	 * Method that will return Pull StartAfterValue of SeqNum
	 */
	@Override
	protected Long pullStartAfterValue(InSspChimesApplicationsCargo inSspChimesApplicationsCargo) {
		// A cargo without a sequence number yields 0, the same value a fresh start uses.
		if(null!=inSspChimesApplicationsCargo.getSeqNum()) {
			return inSspChimesApplicationsCargo.getSeqNum();
		}
		else {
			return 0l;
		}
	}

	/**
	 * Method that will read the SSPIntReconcile data from DB and returns the list of objects of type InSspChimesApplicationsCargo
	 */
	@Override
	protected List<InSspChimesApplicationsCargo> readPaginated(int pageSize, Long startAfterValue) throws Exception {

		//Enable logging if debug mode is on.
		if (LOGGER.isDebugEnabled()) {
			LOGGER.debug("SSPIntReconcileReader - readPaginated(): step name: {}, step execution id: {}", this
					.getStepContext().getStepName(), this.getStepContext().getStepExecutionId());
		}
		List<InSspChimesApplicationsCargo> inSspChimesApplicationsCargoList = new ArrayList<>();

		if (gracefulShutdown) {
			// Returns before calling the business object, so a shutdown partition reads nothing.
			return Collections.emptyList();
		}
		// The business object applies the page size, resume value and partition range itself.
		inSspChimesApplicationsCargoList = sSPIntReconcileBO.createInSspChimesApplicationsCargoList(pageSize, startAfterValue,fromValue,toValue);
		return inSspChimesApplicationsCargoList;
	}
}
