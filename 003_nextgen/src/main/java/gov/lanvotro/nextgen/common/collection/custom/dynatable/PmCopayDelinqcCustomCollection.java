/*
 * Holds PmCopayDelinqcCargo objects in an AbstractCollectionImpl list, reporting a fixed type
 * string from its TYPE constant. Index 0 acts as the working cargo through getCargo and setCargo,
 * which the AbstractCargo overrides delegate to. The results methods replace, append to, read and
 * count the list. getRemoteCargos converts a single cargo, an array or a java.util.Collection into
 * an array without changing the stored list.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.PmCopayDelinqcCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;
import java.util.Collection;

public class PmCopayDelinqcCustomCollection extends AbstractCollectionImpl {
	/**
	 * Returned by getTYPE; it names a class in a different package from this one.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.business.entities.enrollment.PmCopayDelinqc";
    
    public PmCopayDelinqcCustomCollection() {
    }
    
    public PmCopayDelinqcCustomCollection(Connection conn) {
        super(conn);
    }

    public String getTYPE() {
        return TYPE;
    }
    
    public String toString() {
        return "PmCopayDelinqcCustom:";
    }
    
    /**
     * An empty list first gets a blank cargo, so this getter can grow the size from 0 to 1.
     */
    public PmCopayDelinqcCargo getCargo() {
        if (this.size() == 0) {
            this.add(new PmCopayDelinqcCargo());
        }
        return (PmCopayDelinqcCargo)this.get(0);
    }
    
    /**
     * Replaces only the first entry when one exists, otherwise appends it.
     */
    public void setCargo(PmCopayDelinqcCargo newCargo) {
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
     * Any non-PmCopayDelinqcCargo argument causes ClassCastException at the cast.
     */
    public void setAbstractCargo(AbstractCargo cargo) {
        setCargo((PmCopayDelinqcCargo) cargo);
    }
    
    /**
     * Clearing happens before the copy, so a null array throws on an already emptied list.
     */
    public void setResults(PmCopayDelinqcCargo[] cbArray) {
    	this.clear();
        for (int i = 0; i < cbArray.length; i++) {
            this.add(cbArray[i]);
        }
    }
    
    public void setResults(int idx, PmCopayDelinqcCargo cb){
    	this.set(idx, cb);
    }
    
    /**
     * Appends without clearing and ignores null or objects of another type.
     */
    public void setGenericResults(Object obj) {
		if (obj instanceof PmCopayDelinqcCargo[]) {
			PmCopayDelinqcCargo cbArray[] = ((PmCopayDelinqcCargo[]) obj);
			for (int i = 0; i < cbArray.length; i++) {
				this.add(cbArray[i]);
			}
		}
    }
    
    public PmCopayDelinqcCargo[] getResults() {
    	PmCopayDelinqcCargo[] cbArray = new PmCopayDelinqcCargo[this.size()];
        this.toArray(cbArray);
        return cbArray;
    }
    
    public PmCopayDelinqcCargo getResults(int idx) {
        return (PmCopayDelinqcCargo)this.get(idx);
    }
    
    public int getResultsSize() {
        return this.size();
    }
    
    /**
     * Unlike the single and array cases, the collection case builds a new array, so later changes
     * to the collection do not affect the result.
     */
    public Object getRemoteCargos(Object obj) throws Exception { 
        if (obj instanceof PmCopayDelinqcCargo[]) {
              return obj;
        }else if (obj instanceof PmCopayDelinqcCargo) {
            PmCopayDelinqcCargo[] cargos = {(PmCopayDelinqcCargo)obj};
            return cargos;
        }else if (obj instanceof Collection) {
        	// Copies the elements into an array of exactly items.size(); an empty collection
        	// yields a zero-length array, and an element of another type makes toArray throw
        	// ArrayStoreException.
        	Collection items = (Collection) obj;
        	PmCopayDelinqcCargo[] cargos = new PmCopayDelinqcCargo[items.size()];
        	items.toArray(cargos);
          return cargos;
        }else {
          return null;
        }
      }
}
