/*
 * Stores SearchApplicationCustomCargo entries in an AbstractCollectionImpl subclass, with index 0
 * serving as the single cargo that getCargo creates on demand and setCargo replaces. Arrays are
 * loaded through setResults or setGenericResults and read back through getResults. getRemoteCargos
 * turns either one cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SearchApplicationCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class SearchApplicationCustomCollection extends AbstractCollectionImpl {

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.SearchApplicationCustom";
	}
	
	public SearchApplicationCustomCollection() {
		
	}
	
	public SearchApplicationCustomCollection(Connection conn) {
		super(conn);
	}
	
	@Override
	public String toString() {
		return "EDEligibility:";
	}
	
	/**
	 * Creates and stores a blank cargo only when the collection is empty; after that it returns
	 * whatever sits at index 0.
	 */
	public SearchApplicationCustomCargo getCargo() {
		if (size() == 0) {
			add(new SearchApplicationCustomCargo());
		}
		return (SearchApplicationCustomCargo) get(0);
	}	
	
	public void setCargo(SearchApplicationCustomCargo newCargo) {
		if (size() == 0) {
			add(newCargo);
		} else {
			set(0, newCargo);
		}
	}	
	
	/**
	 * Goes through getCargo, so merely reading the abstract cargo can add an element to an empty
	 * collection.
	 */
	public AbstractCargo getAbstractCargo() {		
		return getCargo();
	}	
	
	@Override
	public void setAbstractCargo(AbstractCargo cargo) {
		setCargo((SearchApplicationCustomCargo) cargo);
	}			
	
	public void setResults(SearchApplicationCustomCargo[] cbArray) {
		clear();
		for (int i = 0; i<cbArray.length; i++) {
			add(cbArray[i]);
		}		
	}	

	public void setResults(int idx,SearchApplicationCustomCargo cb) {
		set(idx, cb);
	}	
	
	/**
	 * Unlike setResults, this keeps the existing entries and adds the new ones after them. Input
	 * that is not an array of this cargo type changes nothing.
	 */
	public void setGenericResults(Object obj) {
		
		if (obj instanceof SearchApplicationCustomCargo[])  {
			SearchApplicationCustomCargo[] cbArray = (SearchApplicationCustomCargo[]) obj;
			for (int i = 0; i<cbArray.length; i++) {
				add(cbArray[i]);
			}					
		}
	}
	
	public SearchApplicationCustomCargo[] getResults() {
		SearchApplicationCustomCargo[] cbArray = new SearchApplicationCustomCargo[size()];
		toArray(cbArray);
		return cbArray;
	}
	
	public SearchApplicationCustomCargo getResults(int idx) {
		return (SearchApplicationCustomCargo) get(idx);				
	}
	
	public int getResultsSize() {
		return size();
	}
	
	/**
	 * A single cargo comes back as an array of length 1, an array comes back as the same object,
	 * and any other value yields null.
	 */
	public Object getRemoteCargos(Object obj) throws Exception {
		if (obj instanceof SearchApplicationCustomCargo[]) {
			return (SearchApplicationCustomCargo[]) obj;
		} else if (obj instanceof SearchApplicationCustomCargo) {
			SearchApplicationCustomCargo[] cargos = new SearchApplicationCustomCargo[1];
			cargos[0] = (SearchApplicationCustomCargo) obj;
			return cargos;
		}
		return null;
	}
}
