/*
 * Contract for gathering batch failures by step name: the exception a step raised, readable
 * messages built from those exceptions, and work items that were skipped.
 */
package gov.lanvotro.nextgen.framework.batch.bo;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwItemCargo;

import java.util.List;
import java.util.Map;

/**
 * 
 * This Program Business Objet is User to perform Business functions related to batch exceptions.
 * 
 */
public interface NGBatchExceptionBO {
	public void addStepException(final String stepName, final Exception exception);

	public void addSkipItemException(final String stepName, final BatchFwItemCargo cargoItem);

	public void addSkipItemException(final String stepName, final List<BatchFwItemCargo> cargoItems);

	/**
	 * In the shown implementation a later exception for the same step replaces the earlier one,
	 * while messages for that step accumulate.
	 */
	public Map<String, Exception> getStepExceptions();

	public Map<String, List<String>> getStepExceptionMessages();

	public Map<String, List<BatchFwItemCargo>> getSkipItemExceptions();
}
