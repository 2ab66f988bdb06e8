/*
 * Manages GuidelinesChildCareExpCustomCargo objects in the inherited list, optionally bound to a
 * JDBC Connection passed to the base class. getCargo and setCargo, and through them the
 * AbstractCargo accessors, work only on index 0. The results methods replace, append to, index
 * into or copy out the whole list.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.GuidelinesChildCareExpCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class GuidelinesChildCareExpCustomCollection extends AbstractCollectionImpl {
	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.IncomeExpenseSummaryCustom"; //$NON-NLS-1$
	}

	public GuidelinesChildCareExpCustomCollection() {
	}

	public GuidelinesChildCareExpCustomCollection(Connection conn) {
		super(conn);
	}

	public String toString() {
		return "GuidelinesSummary:"; //$NON-NLS-1$
	}

	/**
	 * On an empty collection this inserts a blank cargo before reading, so getResultsSize returns
	 * 1 afterwards instead of 0.
	 */
	public GuidelinesChildCareExpCustomCargo getCargo() {
		if (size() == 0) {
			add(new GuidelinesChildCareExpCustomCargo());
		}
		return (GuidelinesChildCareExpCustomCargo) get(0);
	}

	/**
	 * Adds when empty and overwrites index 0 otherwise, so repeated calls never grow a non-empty
	 * list.
	 */
	public void setCargo(GuidelinesChildCareExpCustomCargo newCargo) {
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
		setCargo((GuidelinesChildCareExpCustomCargo) cargo);
	}

	public void setResults(GuidelinesChildCareExpCustomCargo[] cbArray) {
		clear();
		for (int i = 0; i < cbArray.length; i++) {
			add(cbArray[i]);
		}
	}

	public void setResults(int idx, GuidelinesChildCareExpCustomCargo cb) {
		set(idx, cb);
	}

	public void setGenericResults(Object obj) {
		if (obj instanceof GuidelinesChildCareExpCustomCargo[]) {
			GuidelinesChildCareExpCustomCargo[] cbArray = (GuidelinesChildCareExpCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				add(cbArray[i]);
			}
		}
	}

	public GuidelinesChildCareExpCustomCargo[] getResults() {
		GuidelinesChildCareExpCustomCargo[] cbArray = new GuidelinesChildCareExpCustomCargo[size()];
		toArray(cbArray);
		return cbArray;
	}

	public GuidelinesChildCareExpCustomCargo getResults(int idx) {
		return (GuidelinesChildCareExpCustomCargo) get(idx);
	}

	public int getResultsSize() {
		return size();
	}

	/**
	 * Does not read or change the collection. A cargo array is returned as is, and one cargo
	 * becomes a one-element array. Anything else, null included, yields null.
	 */
	public Object getRemoteCargos(Object obj) throws Exception {
		if (obj instanceof GuidelinesChildCareExpCustomCargo[]) {
			return obj;
		} else if (obj instanceof GuidelinesChildCareExpCustomCargo) {
			GuidelinesChildCareExpCustomCargo[] cargos = new GuidelinesChildCareExpCustomCargo[1];
			cargos[0] = (GuidelinesChildCareExpCustomCargo) obj;
			return cargos;
		} else {
			return null;
		}
	}
}
