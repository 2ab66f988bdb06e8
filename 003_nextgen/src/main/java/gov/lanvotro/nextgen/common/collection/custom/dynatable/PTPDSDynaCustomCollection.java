/*
 * Stores PTPDSCustomDynaCargo objects in an AbstractCollectionImpl list, with index 0 as the cargo
 * that getCargo and setCargo work on. The AbstractCargo overrides delegate to those two methods
 * with a cast. The setResults overloads replace the list or one slot, setGenericResults appends,
 * and the getResults overloads read it back. getRemoteCargos reshapes an argument into an array
 * and leaves the list unchanged.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.PTPDSCustomDynaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class PTPDSDynaCustomCollection extends AbstractCollectionImpl {
	
   public String getTYPE() {
        return ("gov.lanvotro.nextgen.common.collection.custom.dynatable.VPtPaymentDetail");
    }
    public PTPDSDynaCustomCollection() {
    }
    public PTPDSDynaCustomCollection(Connection conn) {
        super(conn);
    }
    public String toString() {
        return "PTPDSDynaCustomCargo:";
    }
    
    /**
     * Creates and stores a blank cargo when the list is empty, so even a read can grow the size
     * from 0 to 1.
     */
    public PTPDSCustomDynaCargo getCargo() {
        if (this.size() == 0) {
            this.add(new PTPDSCustomDynaCargo());
        }
        return (PTPDSCustomDynaCargo)this.get(0);
    }
    
    /**
     * Overwrites the first slot if one exists, otherwise appends; other entries are not affected.
     */
    public void setCargo(PTPDSCustomDynaCargo newCargo) {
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
     * Any cargo that is not a PTPDSCustomDynaCargo makes the cast throw ClassCastException.
     */
    public void setAbstractCargo(AbstractCargo cargo) {
        setCargo((PTPDSCustomDynaCargo) cargo);
    }
    
    /**
     * Existing entries are dropped before the array is copied in; with a null array the list is
     * already cleared when the exception is raised.
     */
    public void setResults(PTPDSCustomDynaCargo[] cbArray) {
    	this.clear();
        for (int i = 0; i < cbArray.length; i++) {
            this.add(cbArray[i]);
        }
    }
    
    public void setResults(int idx, PTPDSCustomDynaCargo cb){
    	this.set(idx, cb);
    }
    
    /**
     * Adds to existing entries rather than replacing them, and does nothing for input that is not
     * a PTPDSCustomDynaCargo array.
     */
    public void setGenericResults(Object obj){
		if (obj instanceof PTPDSCustomDynaCargo[]) {
			PTPDSCustomDynaCargo cbArray[] = ((PTPDSCustomDynaCargo[]) obj);
			for (int i = 0; i < cbArray.length; i++) {
				this.add(cbArray[i]);
			}
		}
    }
    
    public PTPDSCustomDynaCargo[] getResults() {
    	PTPDSCustomDynaCargo[] cbArray = new PTPDSCustomDynaCargo[this.size()];
        this.toArray(cbArray);
        return cbArray;
    }
    
    public PTPDSCustomDynaCargo getResults(int idx) {
        return (PTPDSCustomDynaCargo)this.get(idx);
    }
    
    public int getResultsSize() {
        return this.size();
    }
    
    /**
     * An array is returned as the same object, a single cargo is wrapped in a one-element array,
     * and other input yields null.
     */
    public Object getRemoteCargos(Object obj) throws Exception { 
        if (obj instanceof PTPDSCustomDynaCargo[]) {
              return obj;
        }else if (obj instanceof PTPDSCustomDynaCargo) {
            PTPDSCustomDynaCargo[] cargos = {(PTPDSCustomDynaCargo)obj};
            return cargos;
        }else {
          return null;
        }
      }
  
}
