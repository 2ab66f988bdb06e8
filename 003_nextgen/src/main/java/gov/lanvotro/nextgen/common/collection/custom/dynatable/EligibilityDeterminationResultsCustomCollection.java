/*
 * Holds EligibilityDeterminationResultsCustomCargo objects in the list inherited from
 * AbstractCollectionImpl and exposes them in two ways. getCargo and setCargo treat index 0 as a
 * single cargo, while the getResults and setResults overloads work on the whole list. The
 * AbstractCargo accessors route through the typed single-cargo methods. getRemoteCargos turns a
 * lone cargo or an array of cargos into an array without touching the list.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EligibilityDeterminationResultsCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class EligibilityDeterminationResultsCustomCollection extends AbstractCollectionImpl {
	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustom"; //$NON-NLS-1$
	}

	public EligibilityDeterminationResultsCustomCollection() {
	}

	public EligibilityDeterminationResultsCustomCollection(Connection conn) {
		super(conn);
	}

	public String toString() {
		return "EDEligibility:"; //$NON-NLS-1$
	}

	/**
	 * Calling this on an empty collection adds a blank cargo first, so a read changes the size
	 * from 0 to 1.
	 */
	public EligibilityDeterminationResultsCustomCargo getCargo() {
		if (size() == 0) {
			add(new EligibilityDeterminationResultsCustomCargo());
		}
		return (EligibilityDeterminationResultsCustomCargo) get(0);
	}

	/**
	 * Only slot 0 changes: with three cargos held, the first is replaced and the size stays 3.
	 */
	public void setCargo(EligibilityDeterminationResultsCustomCargo newCargo) {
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
		// A cargo of any other subclass fails this cast with ClassCastException.
		setCargo((EligibilityDeterminationResultsCustomCargo) cargo);
	}

	public void setResults(EligibilityDeterminationResultsCustomCargo[] cbArray) {
		// Clearing first makes this a replacement, and an empty array leaves the collection empty.
		clear();
		for (int i = 0; i < cbArray.length; i++) {
			add(cbArray[i]);
		}
	}

	public void setResults(int idx, EligibilityDeterminationResultsCustomCargo cb) {
		set(idx, cb);
	}

	/**
	 * Unlike setResults, this appends without clearing. Anything that is not a matching array,
	 * null included, is ignored.
	 */
	public void setGenericResults(Object obj) {
		if (obj instanceof EligibilityDeterminationResultsCustomCargo[]) {
			EligibilityDeterminationResultsCustomCargo[] cbArray = (EligibilityDeterminationResultsCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				add(cbArray[i]);
			}
		}
	}

	public EligibilityDeterminationResultsCustomCargo[] getResults() {
		EligibilityDeterminationResultsCustomCargo[] cbArray = new EligibilityDeterminationResultsCustomCargo[size()];
		toArray(cbArray);
		return cbArray;
	}

	public EligibilityDeterminationResultsCustomCargo getResults(int idx) {
		return (EligibilityDeterminationResultsCustomCargo) get(idx);
	}

	public int getResultsSize() {
		return size();
	}

	public Object getRemoteCargos(Object obj) throws Exception {
		if (obj instanceof EligibilityDeterminationResultsCustomCargo[]) {
			return obj;
		} else if (obj instanceof EligibilityDeterminationResultsCustomCargo) {
			EligibilityDeterminationResultsCustomCargo[] cargos = new EligibilityDeterminationResultsCustomCargo[1];
			cargos[0] = (EligibilityDeterminationResultsCustomCargo) obj;
			return cargos;
		} else {
			return null;
		}
	}
}
