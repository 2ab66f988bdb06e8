/*
 * Maintains a typed list of OverrideSummaryCustomCargo objects over AbstractCollectionImpl's list
 * methods. getCargo and setCargo treat index 0 as the single working record, creating or replacing
 * it as needed, and the AbstractCargo overrides delegate to them. The whole list is replaced or
 * appended to from arrays and read back as an array. getRemoteCargos converts a single cargo or an
 * array into array form without touching the collection.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.OverrideSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class OverrideSummaryCustomCollection extends AbstractCollectionImpl {
	
public String getTYPE() {
    return ("gov.lanvotro.nextgen.common.collection.custom.dynatable.OverrideSummaryCustom");
  }
    public OverrideSummaryCustomCollection() {
    }
    public OverrideSummaryCustomCollection(Connection conn) {
        super(conn);
    }
    
    @Override
	public String toString() {
        return "EDEligibility:";
    }
    
    /**
     * An empty collection gains a new blank cargo before index 0 is read, so the call can change
     * the size.
     */
    public OverrideSummaryCustomCargo getCargo() {
        if (this.size() == 0) {
            this.add(new OverrideSummaryCustomCargo());
        }
        return (OverrideSummaryCustomCargo)this.get(0);
    }
    
    /**
     * Later entries beyond index 0 are left untouched when an existing first entry is replaced.
     */
    public void setCargo(OverrideSummaryCustomCargo newCargo) {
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
     * The downcast throws ClassCastException for other AbstractCargo subtypes.
     */
    @Override
	public void setAbstractCargo(AbstractCargo cargo) {
        setCargo((OverrideSummaryCustomCargo) cargo);
    }
    
    /**
     * The collection is emptied first, then filled in array order; a null array throws after the
     * clear.
     */
    public void setResults(OverrideSummaryCustomCargo[] cbArray) {
    	this.clear();
        for (int i = 0; i < cbArray.length; i++) {
            this.add(cbArray[i]);
        }
    }
    
    public void setResults(int idx, OverrideSummaryCustomCargo cb){
    	this.set(idx, cb);
    }
    
    /**
     * Appends to the current contents; null or an object of another type is silently skipped.
     */
    public void setGenericResults(Object obj){
		if (obj instanceof OverrideSummaryCustomCargo[]) {
			OverrideSummaryCustomCargo cbArray[] = ((OverrideSummaryCustomCargo[]) obj);
			for (int i = 0; i < cbArray.length; i++) {
				this.add(cbArray[i]);
			}
		}
    }
    
    /**
     * The returned array has exactly size() slots, holding the entries in list order.
     */
    public OverrideSummaryCustomCargo[] getResults() {
    	OverrideSummaryCustomCargo[] cbArray = new OverrideSummaryCustomCargo[this.size()];
        this.toArray(cbArray);
        return cbArray;
    }
    
    public OverrideSummaryCustomCargo getResults(int idx) {
        return (OverrideSummaryCustomCargo)this.get(idx);
    }
    
    public int getResultsSize() {
        return this.size();
    }
    
	/**
	 * Only the exact cargo type or an array of it is converted; anything else, including null,
	 * gives null.
	 */
	public Object getRemoteCargos(Object obj) throws Exception { 
        if (obj instanceof OverrideSummaryCustomCargo[]) {
              return obj;
        }else if (obj instanceof OverrideSummaryCustomCargo) {
            OverrideSummaryCustomCargo[] cargos = {(OverrideSummaryCustomCargo)obj};
            return cargos;
        }else {
          return null;
        }
      }
    
}
