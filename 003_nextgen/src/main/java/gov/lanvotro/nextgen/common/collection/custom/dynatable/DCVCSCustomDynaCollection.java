/*
 * Holds DCVCSCustomDynaCargo objects in the inherited collection. Single-cargo callers see only
 * element 0, created empty on first read, while sequence callers replace everything with
 * setResults, append with setGenericResults, or read out with getResults.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.DCVCSCustomDynaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * CollectionBean for DCVCSCustomDynaCargo
 */
public class DCVCSCustomDynaCollection extends AbstractCollectionImpl {

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.cargo.custom.DCVCSDynaCustom";
	}

	public DCVCSCustomDynaCollection() {
		super();
	}

	public DCVCSCustomDynaCollection(Connection jConnection_) {
		super(jConnection_);
	}

	@Override
	public String toString() {
		return "Worc:";
	}

	public DCVCSCustomDynaCargo getCargo() {
		// On an empty collection an empty cargo is inserted first, so get(0) has an element to
		// return.
		if (size() == 0) {
			add(new DCVCSCustomDynaCargo());
		}
		return (DCVCSCustomDynaCargo) get(0);
	}

	public void setCargo(DCVCSCustomDynaCargo newCargo) {
		// The size check decides between appending and overwriting: size 0 adds, size 2 replaces
		// the first element and leaves the second.
		if (size() == 0) {
			add(newCargo);
		} else {
			set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo() {
		return getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo) {
		setCargo((DCVCSCustomDynaCargo) cargo);
	}

	public void setResults(DCVCSCustomDynaCargo[] cbArray) {
		// A null array throws at cbArray.length after clear has already emptied the collection.
		clear();
		for (int i = 0; i < cbArray.length; i++) {
			add(cbArray[i]);
		}
	}

	public void setResults(int idx, DCVCSCustomDynaCargo cb) {
		set(idx, cb);
	}

	public void setGenericResults(Object obj) {
		if (obj instanceof DCVCSCustomDynaCargo[]) {
			DCVCSCustomDynaCargo[] cbArray = (DCVCSCustomDynaCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				add(cbArray[i]);
			}
		}
	}

	/**
	 * Returns a new array on each call, so assigning into its slots does not change which cargos
	 * the collection holds.
	 */
	public DCVCSCustomDynaCargo[] getResults() {
		DCVCSCustomDynaCargo[] cbArray = new DCVCSCustomDynaCargo[size()];
		toArray(cbArray);
		return cbArray;
	}

	public DCVCSCustomDynaCargo getResults(int idx) {
		return (DCVCSCustomDynaCargo) get(idx);
	}

	public int getResultsSize() {
		return this.size();
	}

	public Object getRemoteCargos(Object obj) throws Exception {
		// Lets callers pass either one cargo or many and get an array back for these two cases, or
		// null otherwise.
		if (obj instanceof DCVCSCustomDynaCargo[]) {
			return obj;
		} else if (obj instanceof DCVCSCustomDynaCargo) {
			DCVCSCustomDynaCargo[] cargos = { (DCVCSCustomDynaCargo) obj };
			return cargos;
		} else {
			return null;
		}
	}
}
