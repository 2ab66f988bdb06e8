package gov.lanvotro.nextgen.in.batch.bo;

import gov.lanvotro.nextgen.common.cargo.custom.InSspChimesApplicationsCargo;

import java.util.List;

/**
 * Contract for the reconcile step. Every method declares Exception. nodeId, fromId and toId are
 * boxed and may be null, while rowsToBeReturned is a primitive int.
 */
public interface SSPIntReconcileBO {
	/**
	 * @return
	 * @throws Exception
	 */
	
	
	public List<Long> getPrimaryKeyList() throws Exception;
	
	/**
	 * @param rowsToBeReturned
	 * @param nodeId
	 * @param fromId
	 * @param toId
	 * @return
	 */
	public List<InSspChimesApplicationsCargo> createInSspChimesApplicationsCargoList(int rowsToBeReturned, Long nodeId,
			Long fromId, Long toId) throws Exception;

	/**
	 * @param inSchimeAppsCargo
	 * @return
	 */
	public InSspChimesApplicationsCargo processRecord(InSspChimesApplicationsCargo inSchimeAppsCargo)
			throws Exception;

	/**
	 * @param cargoList
	 */
	public void write(List<InSspChimesApplicationsCargo> cargoList) throws Exception;
}
