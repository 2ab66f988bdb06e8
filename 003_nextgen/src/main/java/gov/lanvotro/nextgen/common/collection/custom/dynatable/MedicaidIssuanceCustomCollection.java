/*
 * Holds an ordered list of MedicaidIssuanceCustomCargo objects on top of AbstractCollectionImpl's
 * list operations. Slot 0 acts as the single "current" cargo for getCargo/setCargo and their
 * AbstractCargo forms. The setResults and getResults methods load or export the whole list as a
 * typed array. getRemoteCargos turns a single cargo or an array into an array without touching the
 * collection.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MedicaidIssuanceCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

/** 
 *       MedicaidIssuance Custom Collection
 */


public class MedicaidIssuanceCustomCollection extends AbstractCollectionImpl {
	

    public String getTYPE() {
        return ("gov.lanvotro.nextgen.common.collection.custom.dynatable.MedicaidIssuanceCustom");
    }
    public MedicaidIssuanceCustomCollection() {
    }
    public MedicaidIssuanceCustomCollection(Connection conn) {
        super(conn);
    }
    public String toString() {
        return "MedicaidIssuance:";
    }
    
    /**
     * Never returns null on an empty collection: it first appends a blank cargo, so even a read
     * raises the size from 0 to 1.
     */
    public MedicaidIssuanceCustomCargo getCargo() {
        if (this.size() == 0) {
            this.add(new MedicaidIssuanceCustomCargo());
        }
        return (MedicaidIssuanceCustomCargo)this.get(0);
    }
    
    /**
     * Only slot 0 is replaced and any later entries stay in place; on an empty collection the
     * cargo is appended instead, leaving a size of 1.
     */
    public void setCargo(MedicaidIssuanceCustomCargo newCargo) {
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
     * The cast throws ClassCastException if the argument is any other AbstractCargo subtype.
     */
    public void setAbstractCargo(AbstractCargo cargo) {
        setCargo((MedicaidIssuanceCustomCargo) cargo);
    }
    
    /**
     * The existing contents are cleared before the array is copied in order, so a null array fails
     * on its length only after the collection has already been emptied.
     */
    public void setResults(MedicaidIssuanceCustomCargo[] cbArray) {
    	this.clear();
        for (int i = 0; i < cbArray.length; i++) {
            this.add(cbArray[i]);
        }
    }
    
    public void setResults(int idx, MedicaidIssuanceCustomCargo cb){
    	this.set(idx, cb);
    }
    
    /**
     * Unlike setResults, this appends without clearing, and it silently ignores null or any object
     * that is not a MedicaidIssuanceCustomCargo array.
     */
    public void setGenericResults(Object obj){
		if (obj instanceof MedicaidIssuanceCustomCargo[]) {
			MedicaidIssuanceCustomCargo cbArray[] = ((MedicaidIssuanceCustomCargo[]) obj);
			for (int i = 0; i < cbArray.length; i++) {
				this.add(cbArray[i]);
			}
		}
    }
    
    public MedicaidIssuanceCustomCargo[] getResults() {
    	// The array is sized to the current count so every element is copied into it.
    	MedicaidIssuanceCustomCargo[] cbArray = new MedicaidIssuanceCustomCargo[this.size()];
        this.toArray(cbArray);
        return cbArray;
    }
    
    public MedicaidIssuanceCustomCargo getResults(int idx) {
        return (MedicaidIssuanceCustomCargo)this.get(idx);
    }
    
    public int getResultsSize() {
        return this.size();
    }
    /**
     * An array comes back as the same instance, a single cargo is wrapped in a one-element array,
     * and anything else, including null, yields null.
     */
    public Object getRemoteCargos(Object obj) throws Exception { 
        if (obj instanceof MedicaidIssuanceCustomCargo[]) {
              return obj;
        }else if (obj instanceof MedicaidIssuanceCustomCargo) {
            MedicaidIssuanceCustomCargo[] cargos = {(MedicaidIssuanceCustomCargo)obj};
            return cargos;
        }else {
          return null;
        }
      }
    
}
