package gov.lanvotro.nextgen.framework.batch.bo;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwItemCargo;
import gov.lanvotro.nextgen.framework.collection.custom.BatchFwItemCollection;

import java.util.List;

public interface NGBatchSkipItemFailureBO {

	/**
	 * Method to configure saving skipped item list.
	 * 
	 * @param skipItems
	 *            The items that were skipped during the read, process, or write
	 *            steps.
	 */
	public void saveSkipItems(final List<BatchFwItemCargo> skipItems);

	/**
	 * Overloads accept a list, a collection or one item, so a single skipped item needs no
	 * wrapping.
	 */
	public void saveSkipItems(final BatchFwItemCollection skipItems2);

	public void saveSkipItems(final BatchFwItemCargo skipItem);

}
