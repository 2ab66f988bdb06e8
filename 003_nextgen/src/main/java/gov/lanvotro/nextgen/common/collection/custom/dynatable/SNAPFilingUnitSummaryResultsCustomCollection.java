/*
 * Wraps SNAPFilingUnitSummaryResultsCustomCargo objects in an AbstractCollectionImpl subclass
 * whose slot 0 acts as the default cargo. getCargo and setCargo read and replace that slot, and
 * the abstract-cargo methods forward to them with a cast. The results methods load, index, count
 * and export the whole list as typed arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SNAPFilingUnitSummaryResultsCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class SNAPFilingUnitSummaryResultsCustomCollection extends AbstractCollectionImpl {

	public String getTYPE() {
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.SNAPFilingUnitSummaryResultsCustom";
	}
	
	public SNAPFilingUnitSummaryResultsCustomCollection() {
		
	}
	
	public SNAPFilingUnitSummaryResultsCustomCollection(Connection conn) {
		super(conn);
	}
	
	@Override
	public String toString() {
		return "";
	}
	
	public SNAPFilingUnitSummaryResultsCustomCargo getCargo() {
		if (size() == 0) {
			add(new SNAPFilingUnitSummaryResultsCustomCargo());
		}
		return (SNAPFilingUnitSummaryResultsCustomCargo) get(0);
	}	
	
	/**
	 * Adds when the collection is empty and otherwise overwrites index 0, so repeated calls keep
	 * one slot in use and leave every later element untouched.
	 */
	public void setCargo(SNAPFilingUnitSummaryResultsCustomCargo newCargo) {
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
	 * The cast throws ClassCastException for any other AbstractCargo subtype, while a null cargo
	 * passes the cast and is handed to setCargo.
	 */
	@Override
	public void setAbstractCargo(AbstractCargo cargo) {
		setCargo((SNAPFilingUnitSummaryResultsCustomCargo) cargo);
	}			
	
	public void setResults(SNAPFilingUnitSummaryResultsCustomCargo[] cbArray) {
		clear();
		for (int i = 0; i<cbArray.length; i++) {
			add(cbArray[i]);
		}		
	}	

	public void setResults(int idx,SNAPFilingUnitSummaryResultsCustomCargo cb) {
		set(idx, cb);
	}	
	
	/**
	 * Appends without clearing, so 3 existing rows plus an array of 2 give 5. Any input that is
	 * not this cargo array type, null included, leaves the collection as it was.
	 */
	public void setGenericResults(Object obj) {
		
		if (obj instanceof SNAPFilingUnitSummaryResultsCustomCargo[])  {
			SNAPFilingUnitSummaryResultsCustomCargo[] cbArray = (SNAPFilingUnitSummaryResultsCustomCargo[]) obj;
			for (int i = 0; i<cbArray.length; i++) {
				add(cbArray[i]);
			}					
		}
	}
	
	/**
	 * The array is sized to the current count and filled by toArray. Its return value is not used,
	 * so the result depends on toArray writing into the array it is given.
	 */
	public SNAPFilingUnitSummaryResultsCustomCargo[] getResults() {
		SNAPFilingUnitSummaryResultsCustomCargo[] cbArray = new SNAPFilingUnitSummaryResultsCustomCargo[size()];
		toArray(cbArray);
		return cbArray;
	}
	
	public SNAPFilingUnitSummaryResultsCustomCargo getResults(int idx) {
		return (SNAPFilingUnitSummaryResultsCustomCargo) get(idx);				
	}
	
	public int getResultsSize() {
		return size();
	}
	
	public Object getRemoteCargos(Object obj) throws Exception {
		if (obj instanceof SNAPFilingUnitSummaryResultsCustomCargo[]) {
			return (SNAPFilingUnitSummaryResultsCustomCargo[]) obj;
		} else if (obj instanceof SNAPFilingUnitSummaryResultsCustomCargo) {
			SNAPFilingUnitSummaryResultsCustomCargo[] cargos = new SNAPFilingUnitSummaryResultsCustomCargo[1];
			cargos[0] = (SNAPFilingUnitSummaryResultsCustomCargo) obj;
			return cargos;
		}
		return null;
	}
}
