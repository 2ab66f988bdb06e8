/*
 * Wraps HpeProviderStaffCustomCargo objects in the inherited list, optionally created with a JDBC
 * Connection for the base class. Index 0 is the single cargo read and written by getCargo and
 * setCargo, which the AbstractCargo accessors call. The results methods handle the full list as
 * arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.HpeProviderStaffCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class HpeProviderStaffCustomCollection extends AbstractCollectionImpl {

	/**
	 * Fixed value that Java serialization uses as this class's version, instead of one computed
	 * from its members.
	 */
	private static final long serialVersionUID = 744788832458066102L;

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.HpeProviderStaffCustom"; //$NON-NLS-1$
	}

	public HpeProviderStaffCustomCollection() {
	}

	public HpeProviderStaffCustomCollection(Connection conn) {
		super(conn);
	}

	public String toString() {
		return "Provider Staff:"; //$NON-NLS-1$
	}

	/**
	 * A getter with a side effect: when the list is empty it inserts a blank cargo, so there is
	 * always an element 0 to return.
	 */
	public HpeProviderStaffCustomCargo getCargo() {
		if (size() == 0) {
			add(new HpeProviderStaffCustomCargo());
		}
		return (HpeProviderStaffCustomCargo) get(0);
	}

	public void setCargo(HpeProviderStaffCustomCargo newCargo) {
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
		setCargo((HpeProviderStaffCustomCargo) cargo);
	}

	/**
	 * Replaces everything: the list is cleared, then filled in array order, so element i of the
	 * array ends up at index i.
	 */
	public void setResults(HpeProviderStaffCustomCargo[] cbArray) {
		clear();
		for (int i = 0; i < cbArray.length; i++) {
			add(cbArray[i]);
		}
	}

	public void setResults(int idx, HpeProviderStaffCustomCargo cb) {
		set(idx, cb);
	}

	/**
	 * Appends without clearing, and input that is not a matching array is ignored.
	 */
	public void setGenericResults(Object obj) {
		if (obj instanceof HpeProviderStaffCustomCargo[]) {
			HpeProviderStaffCustomCargo[] cbArray = (HpeProviderStaffCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				add(cbArray[i]);
			}
		}
	}

	public HpeProviderStaffCustomCargo[] getResults() {
		HpeProviderStaffCustomCargo[] cbArray = new HpeProviderStaffCustomCargo[size()];
		toArray(cbArray);
		return cbArray;
	}

	public HpeProviderStaffCustomCargo getResults(int idx) {
		return (HpeProviderStaffCustomCargo) get(idx);
	}

	public int getResultsSize() {
		return size();
	}

	public Object getRemoteCargos(Object obj) throws Exception {
		if (obj instanceof HpeProviderStaffCustomCargo[]) {
			return obj;
		} else if (obj instanceof HpeProviderStaffCustomCargo) {
			HpeProviderStaffCustomCargo[] cargos = new HpeProviderStaffCustomCargo[1];
			cargos[0] = (HpeProviderStaffCustomCargo) obj;
			return cargos;
		} else {
			return null;
		}
	}
}
