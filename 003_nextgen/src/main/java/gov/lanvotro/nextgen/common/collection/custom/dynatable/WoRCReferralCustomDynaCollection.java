package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.WoRCReferralCustomDynaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class WoRCReferralCustomDynaCollection extends AbstractCollectionImpl {

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.cargo.custom.WoRCReferralDynaCustom";
	}

	public WoRCReferralCustomDynaCollection() { 
	}

	public WoRCReferralCustomDynaCollection(Connection conn) {
		super(conn);
	}

	public String toString() {
		return "Worc:";
	}

	/**
	 * This method finds the Cargo at index 0.  If none is found that the
	 * method will create a new Cargo at index 0 and return it.
	 *
	 * @return  WoRCReferralCustomDynaCargo at index 0
	 */
	public WoRCReferralCustomDynaCargo getCargo() {
		// Asking an empty collection for its cargo creates and stores one, raising the size to 1.
		if (this.size() == 0) {
			this.add(new WoRCReferralCustomDynaCargo());
		}

		return (WoRCReferralCustomDynaCargo) get(0);
	}

	public void setCargo(WoRCReferralCustomDynaCargo newCargo) {
		// Only the first slot is set or replaced; other entries are left as they are.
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
		// The cast throws ClassCastException for any other cargo type.
		setCargo((WoRCReferralCustomDynaCargo) cargo);
	}

	public void setResults(WoRCReferralCustomDynaCargo[] cbArray) {
		// Clearing first means the collection ends up holding only the array's elements. If the
		// array is null, the old entries are already gone when the loop throws.
		this.clear();

		for (int i = 0; i < cbArray.length; i++) {
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, WoRCReferralCustomDynaCargo cb ) {
		set(idx, cb);
	}
	
	/**
	 * This method sets the results in the WoRCReferralCustomDynaCollection from
	 * an array of Objects.  This Collection will shallow copy the array so changes
	 * to this object will be reflected in the calling class.
	 *
	 * @param obj   array of Objects to set into the WoRCReferralCustomDynaCollection
	 */
	public void setGenericResults(Object obj) {
		// This appends without clearing, so existing entries stay ahead of the new ones. Null or a
		// mismatched type changes nothing.
		if (obj instanceof gov.lanvotro.nextgen.common.cargo.custom.dynatable.WoRCReferralCustomDynaCargo[]) {
			gov.lanvotro.nextgen.common.cargo.custom.dynatable.WoRCReferralCustomDynaCargo[] cbArray = (gov.lanvotro.nextgen.common.cargo.custom.dynatable.WoRCReferralCustomDynaCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				this.add(cbArray[i]);
			}
		}
	}
	
	public WoRCReferralCustomDynaCargo[] getResults() {
		// The exact size lets toArray fill this array in place. The array is new each time, but
		// its cargos are shared with the collection.
		WoRCReferralCustomDynaCargo[] cbArray = new WoRCReferralCustomDynaCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}
	
	public WoRCReferralCustomDynaCargo getResults(int idx) {
		return (WoRCReferralCustomDynaCargo) get(idx);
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
		// An array passes through as the same instance, and one cargo is wrapped in a one-element
		// array. Any other value, null included, returns null.
		if (obj instanceof WoRCReferralCustomDynaCargo[]) {
			return obj;
		} else if (obj instanceof WoRCReferralCustomDynaCargo) {
			WoRCReferralCustomDynaCargo[] cargos  = {(WoRCReferralCustomDynaCargo) obj};
			return cargos;
		} else {
			return null;
		}
	}
}
