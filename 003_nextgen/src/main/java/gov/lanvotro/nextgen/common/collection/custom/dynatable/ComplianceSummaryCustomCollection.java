/*
 * Holds ComplianceSummaryCustomCargo entries and exposes the first one as the current cargo.
 * getCargo creates that entry on demand and setCargo adds or overwrites it; the abstract-cargo
 * accessors go through these two. setResults and setGenericResults load many entries, the first
 * replacing and the second appending. getRemoteCargos gives back an array for either a single
 * cargo or an array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ComplianceSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class ComplianceSummaryCustomCollection extends AbstractCollectionImpl {

	public String getTYPE(){
		return "gov.lanvotro.nextgen.common.collection.custom.dynatable.ComplianceSummaryCustom";		
	}
	
	public  ComplianceSummaryCustomCollection(){
	}
	
	public ComplianceSummaryCustomCollection(Connection con){
		super(con);
	}
	
	@Override
	public String toString(){
		// Returns a fixed label only; the stored entries are not included.
		return "EDEligibility:";
	}
	
	public ComplianceSummaryCustomCargo getCargo(){
		// A new default cargo fills an empty collection so the cast on get(0) always has an entry.
		if(size() == 0){
			add(new ComplianceSummaryCustomCargo());
		}
		return (ComplianceSummaryCustomCargo)get(0);
	}
	
	public void setCargo(ComplianceSummaryCustomCargo cargo){
		if(size() == 0){
			add(cargo);
		}else{
			set(0, cargo);
		}
	}
	
	public AbstractCargo getAbstractCargo()
    {
        return getCargo();
    }
	
	@Override
	public void setAbstractCargo(AbstractCargo caso){
		setCargo((ComplianceSummaryCustomCargo)caso);
	}
	
	public void setResults(ComplianceSummaryCustomCargo[] cbArray){
		// Clearing before adding means the collection ends up matching the array exactly.
		clear();
		for(int i=0;i<cbArray.length;i++){
			add(cbArray[i]);
		}
	}
	
	public void setResults(int i, ComplianceSummaryCustomCargo cb){
		set(i,cb);
	}
	
	public void setGenericResults(Object cbArray){
		// Unlike setResults this keeps existing entries and appends, and any non-matching argument
		// is ignored.
		if(cbArray instanceof ComplianceSummaryCustomCargo[]){
			ComplianceSummaryCustomCargo[] cb=(ComplianceSummaryCustomCargo[]) cbArray;
			for(int i=0;i<cb.length;i++){
				add(cb[i]);
			}
		}
	}

	public ComplianceSummaryCustomCargo[]  getResults(){
		ComplianceSummaryCustomCargo[] cbArray = new ComplianceSummaryCustomCargo[size()];
		toArray(cbArray);
		return cbArray;
	}
	
	public ComplianceSummaryCustomCargo getResults(int i){
		return (ComplianceSummaryCustomCargo) get(i);
	}
	
	public int getResultsSize(){
		return size();
	}
	
	public Object getRemoteCargos(Object cbArray) throws Exception{
		// An array passes through unchanged, a single cargo is wrapped in a one-element array, and
		// other input, null included, yields null.
		if(cbArray instanceof ComplianceSummaryCustomCargo[]){
			return cbArray;
		}
		if(cbArray instanceof ComplianceSummaryCustomCargo){
			ComplianceSummaryCustomCargo cbs[]={(ComplianceSummaryCustomCargo) cbArray};
			return cbs;
		}else{
			return null;
		}
	}
}
