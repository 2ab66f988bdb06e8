/*
 * Loads the buy-in transaction rows selected by the findByNonProcessed query and stores them as
 * the job's transient user data, where the process-write batchlet reads them back as an
 * InBuyinTransCdCollection.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinTransCdCargo;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinTransCdCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * INBuyinTransferJobs read data and pass to next stage (the Processor).
 * 
 */

public class INBuyinTransferReadBatchlet extends AbstractBatchStepComponent implements Batchlet {

	// Declared logger variable for print LOG
	private static final Logger LOGGER = LoggerFactory
			.getLogger(INBuyinTransferReadBatchlet.class);

	/**
	 * <p>Load the non-processed buy-in transaction records to be processed.
	 */
	@Override
	public String process() throws Exception {
		try {
			
			this.getJobContext().getTransientUserData();
			InBuyinTransCdCargo iCargo = new InBuyinTransCdCargo();
			InBuyinTransCdCargo[] transCargoArray = null;
			InBuyinTransCdCollection transCollection = new InBuyinTransCdCollection();

			// The query gets a blank cargo as its single parameter.
			Object[] parms = new Object[1];
			parms[0] = iCargo;

			transCargoArray = 
					(InBuyinTransCdCargo[]) transCollection.select("findByNonProcessed", parms);
			
			// A null or empty result is replaced by a new empty collection, so the next step
			// always receives a collection and its loop simply runs zero times.
			if(transCargoArray !=null && transCargoArray.length > 0 ){
				transCollection.setResults( transCargoArray);
				
            } 
			else {
				transCollection = new InBuyinTransCdCollection();
			}
			this.getJobContext().setTransientUserData(transCollection);

		} catch (Exception e) {
			LOGGER.warn("INBuyinTransferReadBatchlet - process() exception", e);
			// The original exception reaches only the log; the step fails with a new
			// GenericValidationException.
			throw new GenericValidationException();
		}
		
		return BatchStatus.COMPLETED.toString();	
	}

	@Override
	public void stop() throws Exception {
		// no logic required

		
	}

}
