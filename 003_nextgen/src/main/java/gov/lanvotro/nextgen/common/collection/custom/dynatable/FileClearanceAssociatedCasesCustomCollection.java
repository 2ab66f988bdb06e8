/*
 * Collects FileClearanceAssociatedCasesCustomCargo objects in the list inherited from
 * AbstractCollectionImpl, optionally built with a JDBC Connection handed to the base class. Index
 * 0 serves as the single cargo for getCargo, setCargo and the AbstractCargo accessors. The results
 * overloads move the whole list in and out as arrays, and getRemoteCargos normalizes a cargo or
 * cargo array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.FileClearanceAssociatedCasesCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class FileClearanceAssociatedCasesCustomCollection extends AbstractCollectionImpl {
	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.FileClearanceAssociatedCasesCustom"; //$NON-NLS-1$
	}

	public FileClearanceAssociatedCasesCustomCollection() {
	}

	/**
	 * The connection goes straight to the base constructor, and nothing in this class reads it.
	 */
	public FileClearanceAssociatedCasesCustomCollection(Connection conn) {
		super(conn);
	}

	public String toString() {
		return "Search Application"; //$NON-NLS-1$
	}

	/**
	 * Never fails on an empty list: it first adds a new blank cargo, which then stays in the
	 * collection.
	 */
	public FileClearanceAssociatedCasesCustomCargo getCargo() {
		if (size() == 0) {
			add(new FileClearanceAssociatedCasesCustomCargo());
		}
		return (FileClearanceAssociatedCasesCustomCargo) get(0);
	}

	public void setCargo(FileClearanceAssociatedCasesCustomCargo newCargo) {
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
		setCargo((FileClearanceAssociatedCasesCustomCargo) cargo);
	}

	public void setResults(FileClearanceAssociatedCasesCustomCargo[] cbArray) {
		// Existing elements are dropped before copying, so the array's order becomes the list's
		// order from index 0. A null array throws NullPointerException at the length check, after
		// the list has already been cleared.
		clear();
		for (int i = 0; i < cbArray.length; i++) {
			add(cbArray[i]);
		}
	}

	public void setResults(int idx, FileClearanceAssociatedCasesCustomCargo cb) {
		set(idx, cb);
	}

	/**
	 * Appends rather than replaces, and an argument that is not a matching array is skipped
	 * silently.
	 */
	public void setGenericResults(Object obj) {
		if (obj instanceof FileClearanceAssociatedCasesCustomCargo[]) {
			FileClearanceAssociatedCasesCustomCargo[] cbArray = (FileClearanceAssociatedCasesCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				add(cbArray[i]);
			}
		}
	}

	public FileClearanceAssociatedCasesCustomCargo[] getResults() {
		FileClearanceAssociatedCasesCustomCargo[] cbArray = new FileClearanceAssociatedCasesCustomCargo[size()];
		toArray(cbArray);
		return cbArray;
	}

	public FileClearanceAssociatedCasesCustomCargo getResults(int idx) {
		return (FileClearanceAssociatedCasesCustomCargo) get(idx);
	}

	public int getResultsSize() {
		return size();
	}

	public Object getRemoteCargos(Object obj) throws Exception {
		if (obj instanceof FileClearanceAssociatedCasesCustomCargo[]) {
			return obj;
		} else if (obj instanceof FileClearanceAssociatedCasesCustomCargo) {
			FileClearanceAssociatedCasesCustomCargo[] cargos = new FileClearanceAssociatedCasesCustomCargo[1];
			cargos[0] = (FileClearanceAssociatedCasesCustomCargo) obj;
			return cargos;
		} else {
			return null;
		}
	}
}
