/*
 * Keeps GuidelinesSpousalSummaryCustomCargo objects in the list inherited from
 * AbstractCollectionImpl. The single-cargo path, made up of getCargo, setCargo and the
 * AbstractCargo wrappers, uses only index 0. The results path loads the list from an array by
 * replacing or appending, reads single entries by index and copies the whole list out to an array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.GuidelinesSpousalSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class GuidelinesSpousalSummaryCustomCollection extends AbstractCollectionImpl {
	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.IncomeExpenseSummaryCustom"; //$NON-NLS-1$
	}

	public GuidelinesSpousalSummaryCustomCollection() {
	}

	public GuidelinesSpousalSummaryCustomCollection(Connection conn) {
		super(conn);
	}

	public String toString() {
		return "GuidelinesSpousalSummary:"; //$NON-NLS-1$
	}

	/**
	 * Reading creates state: an empty collection gets a new blank cargo at index 0, which the
	 * caller then receives.
	 */
	public GuidelinesSpousalSummaryCustomCargo getCargo() {
		if (size() == 0) {
			add(new GuidelinesSpousalSummaryCustomCargo());
		}
		return (GuidelinesSpousalSummaryCustomCargo) get(0);
	}

	public void setCargo(GuidelinesSpousalSummaryCustomCargo newCargo) {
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
		setCargo((GuidelinesSpousalSummaryCustomCargo) cargo);
	}

	public void setResults(GuidelinesSpousalSummaryCustomCargo[] cbArray) {
		// Clears before adding, so a two-element array always leaves exactly two entries, whatever
		// was held before.
		clear();
		for (int i = 0; i < cbArray.length; i++) {
			add(cbArray[i]);
		}
	}

	public void setResults(int idx, GuidelinesSpousalSummaryCustomCargo cb) {
		set(idx, cb);
	}

	/**
	 * Appends to the current contents. A null or differently typed argument fails the instanceof
	 * test and leaves the list untouched.
	 */
	public void setGenericResults(Object obj) {
		if (obj instanceof GuidelinesSpousalSummaryCustomCargo[]) {
			GuidelinesSpousalSummaryCustomCargo[] cbArray = (GuidelinesSpousalSummaryCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				add(cbArray[i]);
			}
		}
	}

	public GuidelinesSpousalSummaryCustomCargo[] getResults() {
		// Sized from size() so toArray can fill this array directly. Zero elements give an empty
		// array, not null.
		GuidelinesSpousalSummaryCustomCargo[] cbArray = new GuidelinesSpousalSummaryCustomCargo[size()];
		toArray(cbArray);
		return cbArray;
	}

	public GuidelinesSpousalSummaryCustomCargo getResults(int idx) {
		return (GuidelinesSpousalSummaryCustomCargo) get(idx);
	}

	public int getResultsSize() {
		return size();
	}

	public Object getRemoteCargos(Object obj) throws Exception {
		if (obj instanceof GuidelinesSpousalSummaryCustomCargo[]) {
			return obj;
		} else if (obj instanceof GuidelinesSpousalSummaryCustomCargo) {
			GuidelinesSpousalSummaryCustomCargo[] cargos = new GuidelinesSpousalSummaryCustomCargo[1];
			cargos[0] = (GuidelinesSpousalSummaryCustomCargo) obj;
			return cargos;
		} else {
			return null;
		}
	}
}
