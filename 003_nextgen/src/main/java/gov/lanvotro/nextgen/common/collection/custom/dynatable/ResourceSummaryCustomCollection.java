/*
 * Keeps ResourceSummaryCustomCargo rows in an AbstractCollectionImpl subclass, where index 0 is
 * the single current cargo read by getCargo and written by setCargo. Whole arrays come in through
 * setResults, which replaces the contents, or through setGenericResults, which appends to them.
 * They go back out as typed arrays through getResults, and getRemoteCargos turns one cargo or an
 * array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ResourceSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class ResourceSummaryCustomCollection extends AbstractCollectionImpl {

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.ResourceSummaryCustom";
	}
	
	public ResourceSummaryCustomCollection() {
		
	}
	
	public ResourceSummaryCustomCollection(Connection conn) {
		super(conn);
	}
	
	@Override
	public String toString() {
		return "EDEligibility:";
	}
	
	/**
	 * Lazily stores a blank cargo when the collection is empty, so the first call on an empty
	 * collection raises its size from 0 to 1.
	 */
	public ResourceSummaryCustomCargo getCargo() {
		if (size() == 0) {
			add(new ResourceSummaryCustomCargo());
		}
		return (ResourceSummaryCustomCargo) get(0);
	}	
	
	public void setCargo(ResourceSummaryCustomCargo newCargo) {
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
		setCargo((ResourceSummaryCustomCargo) cargo);
	}			
	
	/**
	 * Clears first, so an array of 2 passed to a collection of 5 leaves exactly 2. A null array
	 * throws NullPointerException at cbArray.length after the clear has already emptied the
	 * collection.
	 */
	public void setResults(ResourceSummaryCustomCargo[] cbArray) {
		clear();
		for (int i = 0; i<cbArray.length; i++) {
			add(cbArray[i]);
		}		
	}	

	public void setResults(int idx,ResourceSummaryCustomCargo cb) {
		set(idx, cb);
	}	
	
	public void setGenericResults(Object obj) {
		
		if (obj instanceof ResourceSummaryCustomCargo[])  {
			ResourceSummaryCustomCargo[] cbArray = (ResourceSummaryCustomCargo[]) obj;
			for (int i = 0; i<cbArray.length; i++) {
				add(cbArray[i]);
			}					
		}
	}
	
	public ResourceSummaryCustomCargo[] getResults() {
		ResourceSummaryCustomCargo[] cbArray = new ResourceSummaryCustomCargo[size()];
		toArray(cbArray);
		return cbArray;
	}
	
	public ResourceSummaryCustomCargo getResults(int idx) {
		return (ResourceSummaryCustomCargo) get(idx);				
	}
	
	public int getResultsSize() {
		return size();
	}
	
	/**
	 * An array is returned unchanged and a single cargo is wrapped in a one-element array. Any
	 * other object, including null, yields null.
	 */
	public Object getRemoteCargos(Object obj) throws Exception {
		if (obj instanceof ResourceSummaryCustomCargo[]) {
			return (ResourceSummaryCustomCargo[]) obj;
		} else if (obj instanceof ResourceSummaryCustomCargo) {
			ResourceSummaryCustomCargo[] cargos = new ResourceSummaryCustomCargo[1];
			cargos[0] = (ResourceSummaryCustomCargo) obj;
			return cargos;
		}
		return null;
	}
}
