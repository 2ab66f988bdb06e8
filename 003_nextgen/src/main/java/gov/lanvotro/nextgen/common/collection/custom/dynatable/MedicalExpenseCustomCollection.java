/*
 * Wraps AbstractCollectionImpl as a typed list of MedicalExpenseCustomCargo entries. getCargo and
 * setCargo treat index 0 as the working cargo, and the AbstractCargo overrides route through them.
 * The setResults and getResults pairs move the whole list in and out as arrays or single indexed
 * entries. getRemoteCargos only converts its argument and does not read or change the list.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MedicalExpenseCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/** 
 *       MedicalExpense Custom Collection
 */


public class MedicalExpenseCustomCollection extends AbstractCollectionImpl {
	

    public String getTYPE() {
        return ("gov.lanvotro.nextgen.common.collection.custom.dynatable.MedicalExpenseCustom");
    }
    public MedicalExpenseCustomCollection() {
    }
    public MedicalExpenseCustomCollection(Connection conn) {
        super(conn);
    }
    @Override
	public String toString() {
        return "MedicalExpenseCustom:";
    }
    
    /**
     * Calling this on an empty collection appends a new blank cargo first, so the getter itself
     * can change the size from 0 to 1.
     */
    public MedicalExpenseCustomCargo getCargo() {
        if (this.size() == 0) {
            this.add(new MedicalExpenseCustomCargo());
        }
        return (MedicalExpenseCustomCargo)this.get(0);
    }
    
    /**
     * When entries exist, only index 0 is overwritten and the rest are kept.
     */
    public void setCargo(MedicalExpenseCustomCargo newCargo) {
        if (this.size() == 0) {
            this.add(newCargo);
        } else {
            this.set(0, newCargo);
        }
    }
    
	public AbstractCargo getAbstractCargo() {
        return getCargo();
    }
    
    /**
     * Passing a cargo of another AbstractCargo type fails with ClassCastException at the cast.
     */
    @Override
	public void setAbstractCargo(AbstractCargo cargo) {
        setCargo((MedicalExpenseCustomCargo) cargo);
    }
    
    /**
     * Replaces the contents in array order; because clear runs first, a null argument leaves the
     * collection empty before the NullPointerException.
     */
    public void setResults(MedicalExpenseCustomCargo[] cbArray) {
    	this.clear();
        for (int i = 0; i < cbArray.length; i++) {
            this.add(cbArray[i]);
        }
    }
    
    public void setResults(int idx, MedicalExpenseCustomCargo cb){
    	this.set(idx, cb);
    }
    
    /**
     * Appends to what is already held rather than replacing it; a null or differently typed
     * argument is ignored with no error.
     */
    public void setGenericResults(Object obj){
		if (obj instanceof MedicalExpenseCustomCargo[]) {
			MedicalExpenseCustomCargo cbArray[] = ((MedicalExpenseCustomCargo[]) obj);
			for (int i = 0; i < cbArray.length; i++) {
				this.add(cbArray[i]);
			}
		}
    }
    
    /**
     * Creates an array of exactly size() elements and copies the entries into it in list order.
     */
    public MedicalExpenseCustomCargo[] getResults() {
    	MedicalExpenseCustomCargo[] cbArray = new MedicalExpenseCustomCargo[this.size()];
        this.toArray(cbArray);
        return cbArray;
    }
    
    public MedicalExpenseCustomCargo getResults(int idx) {
        return (MedicalExpenseCustomCargo)this.get(idx);
    }
    
    public int getResultsSize() {
        return this.size();
    }
    
	/**
	 * Returns null for anything that is neither a MedicalExpenseCustomCargo nor an array of them,
	 * so callers must handle a null result.
	 */
	public Object getRemoteCargos(Object obj) throws Exception { 
        if (obj instanceof MedicalExpenseCustomCargo[]) {
              return obj;
        }else if (obj instanceof MedicalExpenseCustomCargo) {
            MedicalExpenseCustomCargo[] cargos = {(MedicalExpenseCustomCargo)obj};
            return cargos;
        }else {
          return null;
        }
      }
    
}
