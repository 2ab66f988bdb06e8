/*
 * Holds EdIndvIncDtlsCustomDynaCargo objects in the inherited collection, using element 0 as the
 * current cargo for getCargo, setCargo and the AbstractCargo pair. The results methods exchange
 * the full sequence as arrays, and getRemoteCargos normalizes one cargo or an array of them to
 * array form.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EdIndvIncDtlsCustomDynaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EdIndvRscDtlsCustomDynaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * CollectionBean for EdIndvIncDtlsCustomDynaCargo
 */
public class EdIndvIncDtlsCustomDynaCollection extends AbstractCollectionImpl {

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCustom";
	}

	public EdIndvIncDtlsCustomDynaCollection() {
		super();
	}

	public EdIndvIncDtlsCustomDynaCollection(Connection jConnection_) {
		super(jConnection_);
	}

	@Override
	public String toString() {
		return "Worc:";
	}

	public EdIndvIncDtlsCustomDynaCargo getCargo() {
		// Creates the first cargo on demand; a later setCargo overwrites that created cargo rather
		// than adding a second one.
		if (size() == 0) {
			add(new EdIndvIncDtlsCustomDynaCargo());
		}
		return (EdIndvIncDtlsCustomDynaCargo) get(0);
	}

	public void setCargo(EdIndvIncDtlsCustomDynaCargo newCargo) {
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
		// Passing another AbstractCargo subtype fails here with ClassCastException.
		setCargo((EdIndvIncDtlsCustomDynaCargo) cargo);
	}

	public void setResults(EdIndvRscDtlsCustomDynaCargo[] cbArray) {
		clear();
		for (int i = 0; i < cbArray.length; i++) {
			add(cbArray[i]);
		}
	}

	public void setResults(int idx, EdIndvIncDtlsCustomDynaCargo cb) {
		set(idx, cb);
	}

	public void setGenericResults(Object obj) {
		// Only arrays of EdIndvIncDtlsCustomDynaCargo are taken, and their elements are appended
		// to whatever is already stored.
		if (obj instanceof EdIndvIncDtlsCustomDynaCargo[]) {
			EdIndvIncDtlsCustomDynaCargo[] cbArray = (EdIndvIncDtlsCustomDynaCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				add(cbArray[i]);
			}
		}
	}

	public EdIndvIncDtlsCustomDynaCargo[] getResults() {
		// Sized from the current count; with no elements the result is an empty array, never null.
		EdIndvIncDtlsCustomDynaCargo[] cbArray = new EdIndvIncDtlsCustomDynaCargo[size()];
		toArray(cbArray);
		return cbArray;
	}

	public EdIndvIncDtlsCustomDynaCargo getResults(int idx) {
		return (EdIndvIncDtlsCustomDynaCargo) get(idx);
	}

	public int getResultsSize() {
		return this.size();
	}

	public Object getRemoteCargos(Object obj) throws Exception {
		// Array input is returned as the same reference; a single cargo is wrapped, and other
		// input returns null.
		if (obj instanceof EdIndvIncDtlsCustomDynaCargo[]) {
			return obj;
		} else if (obj instanceof EdIndvIncDtlsCustomDynaCargo) {
			EdIndvIncDtlsCustomDynaCargo[] cargos = { (EdIndvIncDtlsCustomDynaCargo) obj };
			return cargos;
		} else {
			return null;
		}
	}
}
