/*
 * Collects DependentCareExpenseCustomCargo objects in the inherited collection, with the TYPE
 * constant reported by getTYPE. Element 0 acts as the current cargo: getCargo supplies an empty
 * one when nothing is stored, and setCargo adds or overwrites it. The results methods handle all
 * elements as DependentCareExpenseCustomCargo arrays, and getRemoteCargos turns a single cargo or
 * an array into array form.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.DependentCareExpenseCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class DependentCareExpenseCustomCollection extends AbstractCollectionImpl {

	/**
	 * Returned unchanged by getTYPE as this collection's type name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.collection.custom.dynatable.DependentCareExpenseCustom";

	public String getTYPE() {
		return TYPE;
	}

	public DependentCareExpenseCustomCollection() {
		super();
	}

	public DependentCareExpenseCustomCollection(Connection jConnection_) {
		super(jConnection_);
	}

	@Override
	public String toString() {
		return "DependentCareExpenseCustom:";
	}

	public DependentCareExpenseCustomCargo getCargo() {

		// Without this step an empty collection would reach get(0) with no element to return.
		if (this.size() == 0) {
			this.add(new DependentCareExpenseCustomCargo());
		}
		return (DependentCareExpenseCustomCargo) this.get(0);
	}

	public void setCargo(DependentCareExpenseCustomCargo newCargo) {

		if (this.size() == 0) {
			this.add(newCargo);
		} else {
			this.set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo() {
		return this.getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo) {
		// The downcast admits only DependentCareExpenseCustomCargo instances; any other
		// AbstractCargo throws ClassCastException before setCargo runs.
		this.setCargo((DependentCareExpenseCustomCargo) cargo);
	}

	public void setResults(DependentCareExpenseCustomCargo[] cbArray) {
		this.clear();
		for (int i = 0; i < cbArray.length; i++) {
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, DependentCareExpenseCustomCargo cb) {
		this.set(idx, cb);
	}

	public void setGenericResults(Object obj) {
		// Any other type or null is silently ignored, and matches are appended rather than
		// replacing, so two calls with two-element arrays on an empty collection leave four
		// elements.
		if (obj instanceof DependentCareExpenseCustomCargo[]) {
			DependentCareExpenseCustomCargo[] cbArray = (DependentCareExpenseCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				this.add(cbArray[i]);
			}
		}
	}

	public DependentCareExpenseCustomCargo[] getResults() {
		DependentCareExpenseCustomCargo[] cbArray = new DependentCareExpenseCustomCargo[this
				.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public DependentCareExpenseCustomCargo getResults(int idx) {
		return (DependentCareExpenseCustomCargo) this.get(idx);
	}

	public int getResultsSize() {
		return this.size();
	}

	public Object getRemoteCargos(Object obj) throws Exception {
		if (obj instanceof DependentCareExpenseCustomCargo[]) {
			return obj;
		} else if (obj instanceof DependentCareExpenseCustomCargo) {
			DependentCareExpenseCustomCargo[] cargos = { (DependentCareExpenseCustomCargo) obj };
			return cargos;
		} else {
			return null;
		}
	}
}
