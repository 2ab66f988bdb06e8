/*
 * Loads every buy-in transaction row through the findByAll query and stores them as the job's
 * transient user data, in the same form the read batchlet uses. A FrameworkException or
 * ApplicationException is recorded as a TECH002 exception record, and the step still reports
 * COMPLETED; other exceptions propagate out of process.
 */
package gov.lanvotro.nextgen.in.batch.step.batchlet;

import com.priritra.common.batch.AbstractBatchStepComponent;

import gov.lanvotro.nextgen.common.cargo.custom.InBuyinTransCdCargo;
import gov.lanvotro.nextgen.common.collection.custom.InBuyinTransCdCollection;
import gov.lanvotro.nextgen.framework.batch.enums.NGBatchJobParameterType;
import gov.lanvotro.nextgen.framework.batch.exception.NGExceptionHandler;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchJobUtil;
import gov.lanvotro.nextgen.framework.batch.util.NGBatchPropertyContext;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Timestamp;

import javax.batch.api.Batchlet;
import javax.batch.runtime.BatchStatus;

/**
 * INBuyinTransferWriteBatchlet loads all buy-in transaction records and passes them to the next step.
 */
public class INBuyinTransferWriteBatchlet extends AbstractBatchStepComponent implements Batchlet {
	/**
	 * Kept as a field so the catch block can stamp the exception record with it; if reading the
	 * job parameters fails, it keeps whatever value it held before.
	 */
	private Timestamp asOfDt;
	
	@Override
	public String process() throws GenericBatchException {
		try{
			NGBatchPropertyContext propertyContext = NGBatchJobUtil.retrievePropertyContext(this.getJobContext().getProperties(), this.getStepContext().getProperties());
			asOfDt = (Timestamp) propertyContext.getJobParameterByKeyType(NGBatchJobParameterType.AS_OF_DATE_TIMESTAMP);
		this.getJobContext().getTransientUserData();
		InBuyinTransCdCargo iCargo = new InBuyinTransCdCargo();
		InBuyinTransCdCargo[] transCargoArray = null;
		InBuyinTransCdCollection transCollection = new InBuyinTransCdCollection();

		Object[] parms = new Object[1];
		parms[0] = iCargo;

		transCargoArray = (InBuyinTransCdCargo[]) transCollection.select("findByAll", parms);
		// A null or empty result becomes a new empty collection, so the next step gets a
		// collection of size zero rather than null.
		if (transCargoArray != null && transCargoArray.length > 0) {
			transCollection.setResults(transCargoArray);

		} else {
			transCollection = new InBuyinTransCdCollection();
		}

		this.getJobContext().setTransientUserData(transCollection);
		
		}catch (FrameworkException | ApplicationException e){
			// Execution and step ids are passed as 0 here, and the job name with its dashes
			// removed is passed as the final tag argument.
			NGExceptionHandler.insertExceptionRecord(getJobContext().getJobName(), this.asOfDt, 0L, 0L, INBuyinTransferWriteBatchlet.class.getName(), "TECH002", "Technical Exception Occurred", 
					"Technical Exception Occurred", getJobContext().getJobName().replaceAll("-", ""), "BODY", 0, true);
		}
		return BatchStatus.COMPLETED.toString();
	}

	@Override
	public void stop() {
		// No code required
	}
	
}
