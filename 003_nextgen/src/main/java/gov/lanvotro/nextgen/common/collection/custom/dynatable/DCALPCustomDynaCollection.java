/*
 * Keeps DCALPCustomDynaCargo objects in the inherited collection and treats element 0 as the
 * current cargo for the single-cargo accessors, while the results methods read and write the whole
 * sequence as typed arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.DCALPCustomDynaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * CollectionBean for DCALPCustomDynaCargo
 */
public class DCALPCustomDynaCollection extends AbstractCollectionImpl {

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.cargo.custom.DCALPDynaCustom";
	}

	public DCALPCustomDynaCollection() {
		super();
	}

	public DCALPCustomDynaCollection(Connection jConnection_) {
		super(jConnection_);
	}

	@Override
	public String toString() {
		return "DCALP:";
	}

	/**
	 * Adds a new empty cargo when size is 0, so a first call grows the collection from 0 to 1
	 * before element 0 is returned.
	 */
	public DCALPCustomDynaCargo getCargo() {
		if (size() == 0) {
			add(new DCALPCustomDynaCargo());
		}
		return (DCALPCustomDynaCargo) get(0);
	}

	/**
	 * Only slot 0 changes: with three cargos stored, the other two stay and the size remains 3.
	 */
	public void setCargo(DCALPCustomDynaCargo newCargo) {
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
		setCargo((DCALPCustomDynaCargo) cargo);
	}

	public void setResults(DCALPCustomDynaCargo[] cbArray) {
		// Clearing first makes the array, in its own order, the whole new content;
		// setGenericResults appends instead.
		clear();
		for (int i = 0; i < cbArray.length; i++) {
			add(cbArray[i]);
		}
	}

	public void setResults(int idx, DCALPCustomDynaCargo cb) {
		set(idx, cb);
	}

	public void setGenericResults(Object obj) {
		if (obj instanceof DCALPCustomDynaCargo[]) {
			DCALPCustomDynaCargo[] cbArray = (DCALPCustomDynaCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				add(cbArray[i]);
			}
		}
	}

	public DCALPCustomDynaCargo[] getResults() {
		DCALPCustomDynaCargo[] cbArray = new DCALPCustomDynaCargo[size()];
		toArray(cbArray);
		return cbArray;
	}

	public DCALPCustomDynaCargo getResults(int idx) {
		return (DCALPCustomDynaCargo) get(idx);
	}

	public int getResultsSize() {
		return this.size();
	}

	public Object getRemoteCargos(Object obj) throws Exception {
		// A typed array passes through unchanged, one cargo is wrapped in a one-element array, and
		// anything else, null included, gives null.
		if (obj instanceof DCALPCustomDynaCargo[]) {
			return obj;
		} else if (obj instanceof DCALPCustomDynaCargo) {
			DCALPCustomDynaCargo[] cargos = { (DCALPCustomDynaCargo) obj };
			return cargos;
		} else {
			return null;
		}
	}
}
