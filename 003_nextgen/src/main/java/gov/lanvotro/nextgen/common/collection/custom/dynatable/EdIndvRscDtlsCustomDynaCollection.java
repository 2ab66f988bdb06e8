/*
 * Keeps EdIndvRscDtlsCustomDynaCargo objects in the inherited collection, where element 0 serves
 * the single-cargo accessors and the results methods work on every element. getCargo inserts an
 * empty cargo when nothing is held, so a read can change the size; setResults replaces all
 * content, while setGenericResults only appends.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EdIndvRscDtlsCustomDynaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * CollectionBean for EdIndvRscDtlsCustomDynaCargo
 */
public class EdIndvRscDtlsCustomDynaCollection extends AbstractCollectionImpl {

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscDtlsCustom";
	}

	public EdIndvRscDtlsCustomDynaCollection() {
		super();
	}

	public EdIndvRscDtlsCustomDynaCollection(Connection jConnection_) {
		super(jConnection_);
	}

	@Override
	public String toString() {
		return "Worc:";
	}

	public EdIndvRscDtlsCustomDynaCargo getCargo() {
		if (size() == 0) {
			add(new EdIndvRscDtlsCustomDynaCargo());
		}
		return (EdIndvRscDtlsCustomDynaCargo) get(0);
	}

	public void setCargo(EdIndvRscDtlsCustomDynaCargo newCargo) {
		// Size 0 means there is no slot 0 to overwrite, so the cargo is appended instead.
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
		setCargo((EdIndvRscDtlsCustomDynaCargo) cargo);
	}

	public void setResults(EdIndvRscDtlsCustomDynaCargo[] cbArray) {
		// Emptying first means repeated calls never accumulate elements, unlike setGenericResults.
		clear();
		for (int i = 0; i < cbArray.length; i++) {
			add(cbArray[i]);
		}
	}

	/**
	 * Writes at idx through the inherited set, with no add-when-empty branch like the one in
	 * setCargo.
	 */
	public void setResults(int idx, EdIndvRscDtlsCustomDynaCargo cb) {
		set(idx, cb);
	}

	public void setGenericResults(Object obj) {
		if (obj instanceof EdIndvRscDtlsCustomDynaCargo[]) {
			EdIndvRscDtlsCustomDynaCargo[] cbArray = (EdIndvRscDtlsCustomDynaCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				add(cbArray[i]);
			}
		}
	}

	public EdIndvRscDtlsCustomDynaCargo[] getResults() {
		EdIndvRscDtlsCustomDynaCargo[] cbArray = new EdIndvRscDtlsCustomDynaCargo[size()];
		toArray(cbArray);
		return cbArray;
	}

	public EdIndvRscDtlsCustomDynaCargo getResults(int idx) {
		return (EdIndvRscDtlsCustomDynaCargo) get(idx);
	}

	public int getResultsSize() {
		return this.size();
	}

	public Object getRemoteCargos(Object obj) throws Exception {
		// Both array and single-cargo input come back as an array; anything else, including null,
		// gives null.
		if (obj instanceof EdIndvRscDtlsCustomDynaCargo[]) {
			return obj;
		} else if (obj instanceof EdIndvRscDtlsCustomDynaCargo) {
			EdIndvRscDtlsCustomDynaCargo[] cargos = { (EdIndvRscDtlsCustomDynaCargo) obj };
			return cargos;
		} else {
			return null;
		}
	}
}
