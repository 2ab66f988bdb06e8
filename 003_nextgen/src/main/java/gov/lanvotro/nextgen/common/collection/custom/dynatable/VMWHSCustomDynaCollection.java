package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.VMWHSCustomDynaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class VMWHSCustomDynaCollection extends AbstractCollectionImpl {

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.cargo.custom.VMWHSDynaCustom";
	}

	public VMWHSCustomDynaCollection() { 
	}

	public VMWHSCustomDynaCollection(Connection conn) {
		super(conn);
	}

	public String toString() {
		return "VMWHS:";
	}

	/**
	 * This method finds the Cargo at index 0.  If none is found that the
	 * method will create a new Cargo at index 0 and return it.
	 *
	 * @return  VMWHSCustomDynaCargo at index 0
	 */
	public VMWHSCustomDynaCargo getCargo() {
		// On an empty collection this inserts a new cargo, so a mere read changes the size.
		if (this.size() == 0) {
			this.add(new VMWHSCustomDynaCargo());
		}

		return (VMWHSCustomDynaCargo) get(0);
	}

	public void setCargo(VMWHSCustomDynaCargo newCargo) {
		// Only index 0 is touched, and any further entries stay in place.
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
		setCargo((VMWHSCustomDynaCargo) cargo);
	}

	public void setResults(VMWHSCustomDynaCargo[] cbArray) {
		// Clearing comes before the loop, so a null array leaves the collection empty when it
		// fails.
		this.clear();

		for (int i = 0; i < cbArray.length; i++) {
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VMWHSCustomDynaCargo cb ) {
		set(idx, cb);
	}
	
	/**
	 * This method sets the results in the VMWHSCustomDynaCollection from
	 * an array of Objects.  This Collection will shallow copy the array so changes
	 * to this object will be reflected in the calling class.
	 *
	 * @param obj   array of Objects to set into the VMWHSCustomDynaCollection
	 */
	public void setGenericResults(Object obj) {
		// This appends rather than replaces, unlike setResults. Inputs that are not a
		// VMWHSCustomDynaCargo array, null included, are skipped silently.
		if (obj instanceof gov.lanvotro.nextgen.common.cargo.custom.dynatable.VMWHSCustomDynaCargo[]) {
			gov.lanvotro.nextgen.common.cargo.custom.dynatable.VMWHSCustomDynaCargo[] cbArray = (gov.lanvotro.nextgen.common.cargo.custom.dynatable.VMWHSCustomDynaCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				this.add(cbArray[i]);
			}
		}
	}
	
	public VMWHSCustomDynaCargo[] getResults() {
		// The array is sized to match so toArray writes into it rather than allocating another.
		// The cargos are the stored ones, not copies.
		VMWHSCustomDynaCargo[] cbArray = new VMWHSCustomDynaCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}
	
	public VMWHSCustomDynaCargo getResults(int idx) {
		return (VMWHSCustomDynaCargo) get(idx);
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
		// An array is handed back unchanged, and one cargo is wrapped into a length-1 array. Other
		// values and null give null.
		if (obj instanceof VMWHSCustomDynaCargo[]) {
			return obj;
		} else if (obj instanceof VMWHSCustomDynaCargo) {
			VMWHSCustomDynaCargo[] cargos  = {(VMWHSCustomDynaCargo) obj};
			return cargos;
		} else {
			return null;
		}
	}
}
