package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.WCMonitorReviewSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class WCMonitorReviewSummaryCustomCollection extends AbstractCollectionImpl {

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.WCMonitorReviewSummaryCustom";
	}

	public WCMonitorReviewSummaryCustomCollection() {
	}

	public WCMonitorReviewSummaryCustomCollection(Connection conn) {
		super(conn);
	}

	public String toString() {
		return "EDEligibility:";
	}

	/**
	 * This method finds the Cargo at index 0.  If none is found that the
	 * method will create a new Cargo at index 0 and return it.
	 *
	 * @return  WCMonitorReviewSummaryCustomCargo at index 0
	 */
	public WCMonitorReviewSummaryCustomCargo getCargo() {
		// Calling this on an empty collection adds a fresh cargo, so getResultsSize reports 1
		// afterwards.
		if (this.size() == 0) {
			this.add(new WCMonitorReviewSummaryCustomCargo());
		}

		return (WCMonitorReviewSummaryCustomCargo) get(0);
	}

	public void setCargo(WCMonitorReviewSummaryCustomCargo newCargo) {
		// With no entries the cargo is added; otherwise only index 0 is replaced, and later
		// entries remain.
		if (this.size() == 0) {
			this.add(newCargo);
		} else {
			set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo() {
		return this.getCargo();
	}

	public void setAbstractCargo(AbstractCargo cargo) {
		// Any other cargo type throws ClassCastException at this cast.
		setCargo((WCMonitorReviewSummaryCustomCargo) cargo);
	}

	public void setResults(WCMonitorReviewSummaryCustomCargo[] cbArray) {
		// The old entries are removed first so the result matches the array exactly. A null array
		// throws only after that removal.
		this.clear();

		for (int i = 0; i < cbArray.length; i++) {
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WCMonitorReviewSummaryCustomCargo cb ) {
		set(idx, cb);
	}
	
	/**
	 * This method sets the results in the WCMonitorReviewSummaryCustomCollection from
	 * an array of Objects.  This Collection will shallow copy the array so changes
	 * to this object will be reflected in the calling class.
	 *
	 * @param obj   array of Objects to set into the WCMonitorReviewSummaryCustomCollection
	 */
	public void setGenericResults(Object obj) {
		// New entries go after the existing ones; nothing is cleared first. A null argument or an
		// array of another type is ignored without error.
		if (obj instanceof gov.lanvotro.nextgen.common.cargo.custom.dynatable.WCMonitorReviewSummaryCustomCargo[]) {
			gov.lanvotro.nextgen.common.cargo.custom.dynatable.WCMonitorReviewSummaryCustomCargo[] cbArray = (gov.lanvotro.nextgen.common.cargo.custom.dynatable.WCMonitorReviewSummaryCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				this.add(cbArray[i]);
			}
		}
	}
	
	public WCMonitorReviewSummaryCustomCargo[] getResults() {
		// Sizing the array to the current count means toArray fills it and its return value is not
		// needed. The array is new on each call, but its cargos are the stored ones.
		WCMonitorReviewSummaryCustomCargo[] cbArray = new WCMonitorReviewSummaryCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}
	
	public WCMonitorReviewSummaryCustomCargo getResults(int idx) {
		return (WCMonitorReviewSummaryCustomCargo) get(idx);
	}

	public int getResultsSize() {
		return this.size();
	}

	/**
	 * This method will create the array of Cargo Objects for the purpose
	 * of method parameters.  You should use the getResults()
	 * method to get the Cargo objects out of the Collection.
	 *
	 * @param obj   the parameter to the method to place on the list of Cargos
	 * @return      an array of Cargo objects
	 */
	public Object getRemoteCargos(Object obj) throws Exception {
		// An array is returned as the same instance, and a single cargo is wrapped in a
		// one-element array. Null and other types return null.
		if (obj instanceof WCMonitorReviewSummaryCustomCargo[]) {
			return obj;
		} else if (obj instanceof WCMonitorReviewSummaryCustomCargo) {
			WCMonitorReviewSummaryCustomCargo[] cargos  = {(WCMonitorReviewSummaryCustomCargo) obj};
			return cargos;
		} else {
			return null;
		}
	}
}
