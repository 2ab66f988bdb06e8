/*
 * Stores FNWTSCustomDynaCargo objects in the inherited list. Index 0 is the single cargo behind
 * getCargo, setCargo and the AbstractCargo accessors, while the results methods read and write the
 * full list.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.FNWTSCustomDynaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

public class FNWTSCustomDynaCollection extends AbstractCollectionImpl {
	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.FNWTSCustomDynaCollection"; //$NON-NLS-1$
	}

	public AbstractCargo getAbstractCargo() {
		return getCargo();
	}

	public String toString() {
		return "FNWTSCustomDynaCargo:"; //$NON-NLS-1$
	}

	public FNWTSCustomDynaCargo getCargo() {
		if (size() == 0) {
			add(new FNWTSCustomDynaCargo());
		}
		return (FNWTSCustomDynaCargo) get(0);
	}

	public void setCargo(FNWTSCustomDynaCargo newCargo) {
		if (size() == 0) {
			add(newCargo);
		} else {
			set(0, newCargo);
		}
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo) {
		// Passing a different AbstractCargo subclass throws ClassCastException here, while null
		// passes the cast and reaches setCargo.
		setCargo((FNWTSCustomDynaCargo) cargo);
	}

	public void setResults(FNWTSCustomDynaCargo[] cbArray) {
		clear();
		for (int i = 0; i < cbArray.length; i++) {
			add(cbArray[i]);
		}
	}

	public void setResults(int idx, FNWTSCustomDynaCargo cb) {
		set(idx, cb);
	}

	/**
	 * Adds onto whatever is already held, so calling it twice with a two-element array leaves four
	 * entries. A non-matching argument or null changes nothing.
	 */
	public void setGenericResults(Object obj) {
		if (obj instanceof FNWTSCustomDynaCargo[]) {
			FNWTSCustomDynaCargo[] cbArray = (FNWTSCustomDynaCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				add(cbArray[i]);
			}
		}
	}

	public FNWTSCustomDynaCargo[] getResults() {
		FNWTSCustomDynaCargo[] cbArray = new FNWTSCustomDynaCargo[size()];
		toArray(cbArray);
		return cbArray;
	}

	public FNWTSCustomDynaCargo getResults(int idx) {
		return (FNWTSCustomDynaCargo) get(idx);
	}

	public int getResultsSize() {
		return size();
	}

	/**
	 * Normalizes the input to an array. An array comes back as the same reference, and a single
	 * cargo is wrapped in a new one-element array. Any other value, null included, gives null.
	 */
	public Object getRemoteCargos(Object obj) {
		if (obj instanceof FNWTSCustomDynaCargo[]) {
			return obj;
		} else if (obj instanceof FNWTSCustomDynaCargo) {
			FNWTSCustomDynaCargo[] cargos = new FNWTSCustomDynaCargo[1];
			cargos[0] = (FNWTSCustomDynaCargo) obj;
			return cargos;
		} else {
			return null;
		}
	}
}
