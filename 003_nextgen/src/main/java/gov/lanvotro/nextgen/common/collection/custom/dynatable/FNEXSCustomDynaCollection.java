/*
 * Keeps FNEXSCustomDynaCargo objects in the inherited list. Index 0 is read and written as the
 * single cargo, and the whole list is read and written as results arrays. The AbstractCargo
 * accessors delegate to the typed single-cargo methods.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.FNEXSCustomDynaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

public class FNEXSCustomDynaCollection extends AbstractCollectionImpl {
	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.FNEXSCustomDynaCollection"; //$NON-NLS-1$
	}

	public AbstractCargo getAbstractCargo() {
		return getCargo();
	}

	public String toString() {
		return "FNEXSCustomDynaCargo:"; //$NON-NLS-1$
	}

	/**
	 * Lazily creates the first element, so on an empty collection this grows the size to 1, and
	 * later reads return that same instance until it is replaced.
	 */
	public FNEXSCustomDynaCargo getCargo() {
		if (size() == 0) {
			add(new FNEXSCustomDynaCargo());
		}
		return (FNEXSCustomDynaCargo) get(0);
	}

	/**
	 * When elements are present, set(0, ...) overwrites only the first one and the rest stay in
	 * place.
	 */
	public void setCargo(FNEXSCustomDynaCargo newCargo) {
		if (size() == 0) {
			add(newCargo);
		} else {
			set(0, newCargo);
		}
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo) {
		setCargo((FNEXSCustomDynaCargo) cargo);
	}

	public void setResults(FNEXSCustomDynaCargo[] cbArray) {
		clear();
		for (int i = 0; i < cbArray.length; i++) {
			add(cbArray[i]);
		}
	}

	public void setResults(int idx, FNEXSCustomDynaCargo cb) {
		set(idx, cb);
	}

	public void setGenericResults(Object obj) {
		if (obj instanceof FNEXSCustomDynaCargo[]) {
			FNEXSCustomDynaCargo[] cbArray = (FNEXSCustomDynaCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				add(cbArray[i]);
			}
		}
	}

	public FNEXSCustomDynaCargo[] getResults() {
		FNEXSCustomDynaCargo[] cbArray = new FNEXSCustomDynaCargo[size()];
		// The array is sized to size(), so toArray fills it in place and its return value is not
		// needed. An empty collection yields a zero-length array.
		toArray(cbArray);
		return cbArray;
	}

	public FNEXSCustomDynaCargo getResults(int idx) {
		return (FNEXSCustomDynaCargo) get(idx);
	}

	public int getResultsSize() {
		return size();
	}

	public Object getRemoteCargos(Object obj) {
		if (obj instanceof FNEXSCustomDynaCargo[]) {
			return obj;
		} else if (obj instanceof FNEXSCustomDynaCargo) {
			FNEXSCustomDynaCargo[] cargos = new FNEXSCustomDynaCargo[1];
			cargos[0] = (FNEXSCustomDynaCargo) obj;
			return cargos;
		} else {
			return null;
		}
	}
}
