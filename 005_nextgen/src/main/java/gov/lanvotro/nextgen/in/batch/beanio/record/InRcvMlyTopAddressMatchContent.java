/*
 * Wraps a list of records for one batch response and is Serializable with a fixed
 * serialVersionUID. The getter creates an empty ArrayList on first call when none is set, so
 * callers can add to it without a null check. Serialization succeeds only if the held list and its
 * elements are serializable.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class InRcvMlyTopAddressMatchContent implements Serializable {

	private static final long serialVersionUID = 1L;
	private List<InRcvMlyTopAddressMatchBeanIORecord> responseRecordsList;
	
	/*
	 *  Getters and Setters for responseRecords
	 */
	public List<InRcvMlyTopAddressMatchBeanIORecord> getResponseRecordsList() {
		// A null list, whether never set or set to null through the setter, is replaced here. The
		// new list is stored, so later calls return the same instance.
		if(null == responseRecordsList){
			responseRecordsList  = new ArrayList<InRcvMlyTopAddressMatchBeanIORecord>();
		}
		return responseRecordsList;
	}
	public void setResponseRecordsList(List<InRcvMlyTopAddressMatchBeanIORecord> responseRecordsList) {
		// Stores the given reference without copying, so the caller and this object share one
		// list.
		this.responseRecordsList = responseRecordsList;
	}

}
