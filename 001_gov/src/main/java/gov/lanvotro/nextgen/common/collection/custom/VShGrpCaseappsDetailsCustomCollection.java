package gov.lanvotro.nextgen.common.collection.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VShGrpCaseappsDetailsCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class VShGrpCaseappsDetailsCustomCollection extends AbstractCollectionImpl 
{
	public String getTYPE()  
	{
		return "gov.lanvotro.nextgen.common.collection.custom.VShGrpCaseappsDetails";
	}

	public VShGrpCaseappsDetailsCustomCollection() {
		super();
	}

	public VShGrpCaseappsDetailsCustomCollection(Connection con) {
		super(con);
	}

	@Override
	public String toString() {
		return "EDEligibility:";
	}

	/**
	 * Returns the cargo assumed to be in position 0.
	 *
	 * @return Cargo
	 */
	public VShGrpCaseappsDetailsCustomCargo getCargo() {
		// First access on an empty collection inserts a blank cargo, so getCargo has the side
		// effect of growing the collection to one element.
		if (this.size() == 0) {
			this.add(new VShGrpCaseappsDetailsCustomCargo());
		}

		return (VShGrpCaseappsDetailsCustomCargo) this.get(0);
	}

	/**
	 * Makes the cargo assumed to be in position 0.
	 *
	 * @param newCargo Cargo
	 */
	public void setCargo(VShGrpCaseappsDetailsCustomCargo newCargo) {
		// With one or more entries, only position 0 is replaced and the rest stay.
		if (this.size() == 0) {
			this.add(newCargo);
		} else {
			this.set(0, newCargo);
		}
	}

	/**
	 * Typed version of getCargo() overrides getAbstractCargo().
	 *
	 * @return AbstractCargo Cargo
	 * @see #getCargo()
	 */
	public AbstractCargo getAbstractCargo() {
		return this.getCargo();
	}

	/**
	 * Makes the cargo assumed to be in position 0.
	 *
	 * @param cargo Generic Cargo
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo) {
		// Throws ClassCastException for any cargo that is not a VShGrpCaseappsDetailsCustomCargo.
		this.setCargo((VShGrpCaseappsDetailsCustomCargo) cargo);
	}

	/**
	 * Replaces the contents of this collection with the given cargos.
	 *
	 * @param cbArray - the cargos to hold
	 */
	public void setResults(VShGrpCaseappsDetailsCustomCargo[] cbArray) {
		// Runs before the loop, so a null array leaves the collection empty and then throws
		// NullPointerException.
		this.clear();
		for (int i = 0; i < cbArray.length; i++) {
			this.add(cbArray[i]);
		}
	}

	public void setResults(int idx, VShGrpCaseappsDetailsCustomCargo cb) {
		this.set(idx, cb);
	}

	/**
	 * Unlike setResults, this keeps existing entries and appends the new ones after them. Input
	 * that does not match is ignored.
	 */
	public void setGenericResults(Object obj) {
		if (obj instanceof VShGrpCaseappsDetailsCustomCargo[]) {
			VShGrpCaseappsDetailsCustomCargo cbArray[] = (VShGrpCaseappsDetailsCustomCargo[])obj;
			for (int i = 0; i < cbArray.length; i++) {
				this.add(cbArray[i]);
			}
		}
	}

	/**
	 * Returns the cargos of this collection as an array.
	 */
	public VShGrpCaseappsDetailsCustomCargo[] getResults() {
		VShGrpCaseappsDetailsCustomCargo[] cbArray = new VShGrpCaseappsDetailsCustomCargo[this.size()];
		this.toArray(cbArray);
		return cbArray;
	}

	public VShGrpCaseappsDetailsCustomCargo getResults(int idx) {
		return (VShGrpCaseappsDetailsCustomCargo) this.get(idx);
	}

	public int getResultsSize() {
		return this.size();
	}

	/**
	 * Returns the cargos from a remote invocation as an array.
	 */
	public Object getRemoteCargos(Object obj) throws Exception
	{
		// The same array instance is returned. A lone cargo is wrapped in a one-element array, and
		// anything else, including null, gives null.
		if(obj instanceof VShGrpCaseappsDetailsCustomCargo[]){
			return (VShGrpCaseappsDetailsCustomCargo[])obj;
		}else if(obj instanceof VShGrpCaseappsDetailsCustomCargo){
			VShGrpCaseappsDetailsCustomCargo cargos[] ={(VShGrpCaseappsDetailsCustomCargo)obj};
			return cargos;
		}
		return null;
	}
}
