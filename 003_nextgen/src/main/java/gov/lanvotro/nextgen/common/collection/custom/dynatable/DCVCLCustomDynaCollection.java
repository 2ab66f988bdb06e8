/*
 * Stores DCVCLCustomDynaCargo objects through the inherited collection methods, exposing element 0
 * as the single current cargo and the whole sequence as typed result arrays; getCargo, setCargo
 * and the AbstractCargo pair all go through slot 0.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.DCVCLCustomDynaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/**
 * CollectionBean for DCVCLCustomDynaCargo
 */
public class DCVCLCustomDynaCollection extends AbstractCollectionImpl {

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.cargo.custom.DCVCLDynaCustom";
	}

	public DCVCLCustomDynaCollection() {
		super();
	}

	public DCVCLCustomDynaCollection(Connection jConnection_) {
		super(jConnection_);
	}

	@Override
	public String toString() {
		return "Worc:";
	}

	public DCVCLCustomDynaCargo getCargo() {
		if (size() == 0) {
			add(new DCVCLCustomDynaCargo());
		}
		return (DCVCLCustomDynaCargo) get(0);
	}

	/**
	 * Adds when empty, otherwise overwrites slot 0; a later setResults call discards this cargo
	 * along with the rest.
	 */
	public void setCargo(DCVCLCustomDynaCargo newCargo) {
		if (size() == 0) {
			add(newCargo);
		} else {
			set(0, newCargo);
		}
	}

	/**
	 * Delegates to getCargo, so it too inserts an empty cargo into an empty collection.
	 */
	public AbstractCargo getAbstractCargo() {
		return getCargo();
	}

	@Override
	public void setAbstractCargo(AbstractCargo cargo) {
		setCargo((DCVCLCustomDynaCargo) cargo);
	}

	public void setResults(DCVCLCustomDynaCargo[] cbArray) {
		clear();
		for (int i = 0; i < cbArray.length; i++) {
			add(cbArray[i]);
		}
	}

	/**
	 * Writes through the inherited set at idx; unlike setCargo it has no branch that adds when the
	 * collection is empty.
	 */
	public void setResults(int idx, DCVCLCustomDynaCargo cb) {
		set(idx, cb);
	}

	public void setGenericResults(Object obj) {
		if (obj instanceof DCVCLCustomDynaCargo[]) {
			DCVCLCustomDynaCargo[] cbArray = (DCVCLCustomDynaCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				add(cbArray[i]);
			}
		}
	}

	public DCVCLCustomDynaCargo[] getResults() {
		DCVCLCustomDynaCargo[] cbArray = new DCVCLCustomDynaCargo[size()];
		toArray(cbArray);
		return cbArray;
	}

	public DCVCLCustomDynaCargo getResults(int idx) {
		return (DCVCLCustomDynaCargo) get(idx);
	}

	public int getResultsSize() {
		return this.size();
	}

	public Object getRemoteCargos(Object obj) throws Exception {
		// A DCVCLCustomDynaCargo array is returned as the same object rather than copied; a lone
		// cargo becomes a one-element array, and any other input gives null.
		if (obj instanceof DCVCLCustomDynaCargo[]) {
			return obj;
		} else if (obj instanceof DCVCLCustomDynaCargo) {
			DCVCLCustomDynaCargo[] cargos = { (DCVCLCustomDynaCargo) obj };
			return cargos;
		} else {
			return null;
		}
	}
}
