/*
 * Wraps DCIMSCustomDynaCargo objects in the inherited collection: getCargo and setCargo work only
 * on element 0, and the results methods move the full sequence in and out as DCIMSCustomDynaCargo
 * arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.DCIMSCustomDynaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * CollectionBean for DCIMSCustomDynaCargo
 */
public class DCIMSCustomDynaCollection extends AbstractCollectionImpl {

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.cargo.custom.DCIMSCustomDyna";
	}

	public DCIMSCustomDynaCollection() {
		super();
	}

	public DCIMSCustomDynaCollection(Connection jConnection_) {
		super(jConnection_);
	}

	@Override
	public String toString() {
		return "DCIMS:";
	}

	/**
	 * Lazily creates the first cargo, so reading from an empty collection changes its size to 1.
	 */
	public DCIMSCustomDynaCargo getCargo() {
		if (size() == 0) {
			add(new DCIMSCustomDynaCargo());
		}
		return (DCIMSCustomDynaCargo) get(0);
	}

	public void setCargo(DCIMSCustomDynaCargo newCargo) {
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
		// A cargo of any other AbstractCargo subtype fails this cast with ClassCastException.
		setCargo((DCIMSCustomDynaCargo) cargo);
	}

	public void setResults(DCIMSCustomDynaCargo[] cbArray) {
		clear();
		for (int i = 0; i < cbArray.length; i++) {
			add(cbArray[i]);
		}
	}

	public void setResults(int idx, DCIMSCustomDynaCargo cb) {
		set(idx, cb);
	}

	public void setGenericResults(Object obj) {
		// Input that is not a DCIMSCustomDynaCargo array, including null, is ignored; matching
		// elements are appended after any already held, with no clear.
		if (obj instanceof DCIMSCustomDynaCargo[]) {
			DCIMSCustomDynaCargo[] cbArray = (DCIMSCustomDynaCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				add(cbArray[i]);
			}
		}
	}

	public DCIMSCustomDynaCargo[] getResults() {
		// With no elements this yields a zero-length array; the method returns the array it
		// filled, not the value toArray returns.
		DCIMSCustomDynaCargo[] cbArray = new DCIMSCustomDynaCargo[size()];
		toArray(cbArray);
		return cbArray;
	}

	public DCIMSCustomDynaCargo getResults(int idx) {
		return (DCIMSCustomDynaCargo) get(idx);
	}

	public int getResultsSize() {
		return this.size();
	}

	public Object getRemoteCargos(Object obj) throws Exception {
		if (obj instanceof DCIMSCustomDynaCargo[]) {
			return obj;
		} else if (obj instanceof DCIMSCustomDynaCargo) {
			DCIMSCustomDynaCargo[] cargos = { (DCIMSCustomDynaCargo) obj };
			return cargos;
		} else {
			return null;
		}
	}
}
