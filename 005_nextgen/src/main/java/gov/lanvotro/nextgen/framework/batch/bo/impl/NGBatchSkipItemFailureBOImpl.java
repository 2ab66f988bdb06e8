package gov.lanvotro.nextgen.framework.batch.bo.impl;

import gov.lanvotro.nextgen.framework.batch.bo.NGBatchSkipItemFailureBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwItemCargo;
import gov.lanvotro.nextgen.framework.collection.custom.BatchFwItemCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.util.List;

import javax.inject.Named;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * @{Description :This BO saves the items failed on a job step; insert failures are logged, not rethrown.
 */

@Named
public class NGBatchSkipItemFailureBOImpl implements NGBatchSkipItemFailureBO {

	private static final Logger LOGGER = LoggerFactory.getLogger(NGBatchSkipItemFailureBOImpl.class);

	/*
	 * This method saves a single item failed on a job step.
	 * 
	 */
	@Override
	public void saveSkipItems(BatchFwItemCargo cargo) {
		BatchFwItemCollection collection = new BatchFwItemCollection();
		collection.setCargo(cargo);

		try {
			collection.insert();
		} catch (ApplicationException e) {
			LOGGER.error("Cargo failed to be inserted: Exception: {}, cargo: {}", e.getMessage(), String.valueOf(cargo));
		} catch (FrameworkException e) {
			LOGGER.error("Cargo failed to be inserted: Exception: {}, cargo: {}", e.getMessage(), String.valueOf(cargo));
		}
	}
	
	/*
	 * This method saves the items failed on a job step held in the given collection.
	 * 
	 * @see gov.lanvotro.nextgen.framework.batch.bo.NGBatchSkipItemFailureBO#saveSkipItems(gov.lanvotro.nextgen.framework.collection.custom.BatchFwItemCollection)
	 */
	@Override
	public void saveSkipItems(BatchFwItemCollection collection) {
		try {
			collection.insert();
		} catch (ApplicationException e) {
			LOGGER.error("Cargo failed to be inserted: Exception: {}, cargo: {}", e.getMessage(), String.valueOf(collection));
		} catch (FrameworkException e) {
			LOGGER.error("Cargo failed to be inserted: Exception: {}, cargo: {}", e.getMessage(), String.valueOf(collection));
		}
	}
	
	/*
	 * This method saves the list of items failed on a job step.
	 * 
	 */
	@Override
	public void saveSkipItems(List<BatchFwItemCargo> batchFwItemList) {

		try {
			BatchFwItemCollection collection = new BatchFwItemCollection();
			collection.insert(batchFwItemList);
		} catch (ApplicationException e) {
			LOGGER.error("Cargo failed to be inserted: Exception: {}, cargo: {}", e.getMessage(),
					String.valueOf(batchFwItemList));
		}
	}
}
