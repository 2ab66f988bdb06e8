/*
 * Manages ShelterExpenseCustomCargo objects in an AbstractCollectionImpl subclass where the
 * element at index 0 is the current cargo. getCargo creates that element on demand, while setCargo
 * and setAbstractCargo add or overwrite it. The results methods replace, append, index and export
 * the list as typed arrays, and getRemoteCargos wraps a lone cargo into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ShelterExpenseCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class ShelterExpenseCustomCollection extends AbstractCollectionImpl {

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.ShelterExpenseCustom";
	}
	
	public ShelterExpenseCustomCollection() {
		
	}
	
	public ShelterExpenseCustomCollection(Connection conn) {
		super(conn);
	}
	
	@Override
	public String toString() {
		return "ShelterExpenseCustom:";
	}
	
	/**
	 * With size 0 it first adds a blank cargo, so an empty collection ends up with one element
	 * after this call.
	 */
	public ShelterExpenseCustomCargo getCargo() {
		if (size() == 0) {
			add(new ShelterExpenseCustomCargo());
		}
		return (ShelterExpenseCustomCargo) get(0);
	}	
	
	public void setCargo(ShelterExpenseCustomCargo newCargo) {
		if (size() == 0) {
			add(newCargo);
		} else {
			set(0, newCargo);
		}
	}	
	
	public AbstractCargo getAbstractCargo() {		
		return getCargo();
	}	
	
	/**
	 * The cast throws ClassCastException for a cargo of another subtype before setCargo is
	 * reached.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo) {
		setCargo((ShelterExpenseCustomCargo) cargo);
	}			
	
	/**
	 * Starts with clear(), so passing 3 cargos to a collection of 6 leaves 3. A null array throws
	 * NullPointerException once the collection is already empty.
	 */
	public void setResults(ShelterExpenseCustomCargo[] cbArray) {
		clear();
		for (int i = 0; i<cbArray.length; i++) {
			add(cbArray[i]);
		}		
	}	

	public void setResults(int idx,ShelterExpenseCustomCargo cb) {
		set(idx, cb);
	}	
	
	public void setGenericResults(Object obj) {
		
		if (obj instanceof ShelterExpenseCustomCargo[])  {
			ShelterExpenseCustomCargo[] cbArray = (ShelterExpenseCustomCargo[]) obj;
			for (int i = 0; i<cbArray.length; i++) {
				add(cbArray[i]);
			}					
		}
	}
	
	public ShelterExpenseCustomCargo[] getResults() {
		ShelterExpenseCustomCargo[] cbArray = new ShelterExpenseCustomCargo[size()];
		toArray(cbArray);
		return cbArray;
	}
	
	public ShelterExpenseCustomCargo getResults(int idx) {
		return (ShelterExpenseCustomCargo) get(idx);				
	}
	
	public int getResultsSize() {
		return size();
	}
	
	/**
	 * A single cargo is returned inside a new one-element array; any value other than a cargo or
	 * cargo array gives null.
	 */
	public Object getRemoteCargos(Object obj) throws Exception {
		if (obj instanceof ShelterExpenseCustomCargo[]) {
			return (ShelterExpenseCustomCargo[]) obj;
		} else if (obj instanceof ShelterExpenseCustomCargo) {
			ShelterExpenseCustomCargo[] cargos = new ShelterExpenseCustomCargo[1];
			cargos[0] = (ShelterExpenseCustomCargo) obj;
			return cargos;
		}
		return null;
	}
}
