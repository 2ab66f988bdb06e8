/*
 * Holds FileClearanceResultsCustomCargo entries in the inherited list. Index 0 acts as the single
 * cargo for getCargo and setCargo, and the whole list is exposed as arrays through getResults and
 * setResults. setAbstractCargo and getAbstractCargo bridge the untyped AbstractCargo API onto the
 * typed single-cargo methods.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.FileClearanceResultsCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class FileClearanceResultsCustomCollection extends AbstractCollectionImpl {
	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.FileClearanceResultsCustom"; //$NON-NLS-1$
	}

	public FileClearanceResultsCustomCollection() {
	}

	public FileClearanceResultsCustomCollection(Connection conn) {
		super(conn);
	}

	public String toString() {
		return "DcPregnancies:"; //$NON-NLS-1$
	}

	/**
	 * Adds a fresh cargo only when the list is empty. Otherwise it returns whatever sits at index
	 * 0 without creating anything.
	 */
	public FileClearanceResultsCustomCargo getCargo() {
		if (size() == 0) {
			add(new FileClearanceResultsCustomCargo());
		}
		return (FileClearanceResultsCustomCargo) get(0);
	}

	public void setCargo(FileClearanceResultsCustomCargo newCargo) {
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
		// The downcast throws ClassCastException for any other cargo type.
		setCargo((FileClearanceResultsCustomCargo) cargo);
	}

	public void setResults(FileClearanceResultsCustomCargo[] cbArray) {
		clear();
		for (int i = 0; i < cbArray.length; i++) {
			add(cbArray[i]);
		}
	}

	/**
	 * Replaces one element in place, and unlike the array overload it neither clears nor adds.
	 */
	public void setResults(int idx, FileClearanceResultsCustomCargo cb) {
		set(idx, cb);
	}

	public void setGenericResults(Object obj) {
		if (obj instanceof FileClearanceResultsCustomCargo[]) {
			FileClearanceResultsCustomCargo[] cbArray = (FileClearanceResultsCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				add(cbArray[i]);
			}
		}
	}

	public FileClearanceResultsCustomCargo[] getResults() {
		// Builds a new array on every call, so changing its slots does not reorder the collection,
		// though the cargo objects themselves are shared.
		FileClearanceResultsCustomCargo[] cbArray = new FileClearanceResultsCustomCargo[size()];
		toArray(cbArray);
		return cbArray;
	}

	public FileClearanceResultsCustomCargo getResults(int idx) {
		return (FileClearanceResultsCustomCargo) get(idx);
	}

	public int getResultsSize() {
		return size();
	}

	public Object getRemoteCargos(Object obj) throws Exception {
		if (obj instanceof FileClearanceResultsCustomCargo[]) {
			return obj;
		} else if (obj instanceof FileClearanceResultsCustomCargo) {
			FileClearanceResultsCustomCargo[] cargos = new FileClearanceResultsCustomCargo[1];
			cargos[0] = (FileClearanceResultsCustomCargo) obj;
			return cargos;
		} else {
			return null;
		}
	}
}
