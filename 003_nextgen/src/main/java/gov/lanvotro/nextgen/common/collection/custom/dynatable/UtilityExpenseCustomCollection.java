package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MemberCaseCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class UtilityExpenseCustomCollection extends AbstractCollectionImpl {

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.MemberCaseCustom";
	}

	public UtilityExpenseCustomCollection() {
	}

	public UtilityExpenseCustomCollection(Connection conn) {
		super(conn);
	}

	public String toString() {
		return "MemberCaseCustom:";
	}

	/**
	 * This method finds the Cargo at index 0.  If none is found that the
	 * method will create a new Cargo at index 0 and return it.
	 *
	 * @return  MemberCaseCustomCargo at index 0
	 */
	public MemberCaseCustomCargo getCargo() {
		// On an empty collection even a read inserts a new cargo and changes the size.
		if (this.size() == 0) {
			this.add(new MemberCaseCustomCargo());
		}

		return (MemberCaseCustomCargo) get(0);
	}

	public void setCargo(MemberCaseCustomCargo newCargo) {
		if (this.size() == 0) {
			this.add(newCargo);
		} else {
			set(0, newCargo);
		}
	}

	public AbstractCargo getAbstractCargo() {
		return this.getCargo();
	}

	public void setAbstractCargo(AbstractCargo cargo) {
		// A cargo of any other type throws ClassCastException here, while null passes the cast.
		setCargo((MemberCaseCustomCargo) cargo);
	}

	public void setResults(MemberCaseCustomCargo[] cbArray) {
		// The collection is emptied before copying, so afterwards it holds just the array's
		// elements. With a null array the old entries are already gone when the loop fails.
		this.clear();

		for (int i = 0; i < cbArray.length; i++) {
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, MemberCaseCustomCargo cb ) {
		set(idx, cb);
	}
	
	/**
	 * This method sets the results in the UtilityExpenseCustomCollection from
	 * an array of Objects.  This Collection will shallow copy the array so changes
	 * to this object will be reflected in the calling class.
	 *
	 * @param obj   array of Objects to set into the UtilityExpenseCustomCollection
	 */
	public void setGenericResults(Object obj) {
		// This adds after any existing entries rather than replacing them. Null or an array of
		// another cargo type leaves the collection unchanged.
		if (obj instanceof gov.lanvotro.nextgen.common.cargo.custom.dynatable.MemberCaseCustomCargo[]) {
			gov.lanvotro.nextgen.common.cargo.custom.dynatable.MemberCaseCustomCargo[] cbArray = (gov.lanvotro.nextgen.common.cargo.custom.dynatable.MemberCaseCustomCargo[]) obj;
			for (int i = 0; i < cbArray.length; i++) {
				this.add(cbArray[i]);
			}
		}
	}
	
	public MemberCaseCustomCargo[] getResults() {
		// Exact sizing lets toArray fill this array directly. A fresh array is returned each call,
		// sharing the stored cargo objects.
		MemberCaseCustomCargo[] cbArray = new MemberCaseCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}
	
	public MemberCaseCustomCargo getResults(int idx) {
		return (MemberCaseCustomCargo) get(idx);
	}

	public int getResultsSize() {
		return this.size();
	}

	/**
	 * This method will create the array of Cargo Objects for the purpose
	 * of method parameters.  You should use the getResults()
	 * method to get the Cargo objects out of the Collection.
	 *
	 * @param obj   the parameter to the method to place on the list of Cargos
	 * @return      an array of Cargo objects
	 */
	public Object getRemoteCargos(Object obj) throws Exception {
		// The same array instance is returned, and a lone cargo becomes a one-element array.
		// Anything else, including null, yields null.
		if (obj instanceof MemberCaseCustomCargo[]) {
			return obj;
		} else if (obj instanceof MemberCaseCustomCargo) {
			MemberCaseCustomCargo[] cargos  = {(MemberCaseCustomCargo) obj};
			return cargos;
		} else {
			return null;
		}
	}
}
