/*
 * Provides a typed list of PTVESCustomDynaCargo objects over AbstractCollectionImpl's list
 * methods. Index 0 serves as the working cargo through getCargo and setCargo, with the
 * AbstractCargo methods delegating to them. Whole-list loading, appending and reading happen
 * through the results methods. getRemoteCargos reshapes its argument into an array and declares no
 * checked exception.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.PTVESCustomDynaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

public class PTVESCustomDynaCollection extends AbstractCollectionImpl{
  public String getTYPE() {
    return ("gov.lanvotro.nextgen.common.collection.custom.dynatable.PTVESCustomDynaCollection");
  }
  /**
   * Delegates to getCargo, so on an empty collection this also adds a blank cargo.
   */
  public AbstractCargo getAbstractCargo() {
    return getCargo();
  }
  public String toString() {
    return "PTVESCustomDynaCargo:";
  }
  /**
   * Returns the first cargo in the collection, adding a new blank cargo
   * first if the collection is empty.
   * 
   * @return the first cargo
   */
  public PTVESCustomDynaCargo getCargo() {
    if (this.size() == 0) {
      this.add(new PTVESCustomDynaCargo());
    }
    return (PTVESCustomDynaCargo)this.get(0);
  }
  
  /**
   * Appends when empty, otherwise replaces only the first entry.
   */
  public void setCargo(PTVESCustomDynaCargo newCargo) {
    if (this.size() == 0) {
      this.add(newCargo);
    } else {
      this.set(0, newCargo);
    }
  }
    /**
     * A cargo of any other AbstractCargo type makes the cast throw ClassCastException.
     */
    public void setAbstractCargo(AbstractCargo cargo) {
			setCargo((PTVESCustomDynaCargo) cargo);
	}
    
    /**
     * Clears first and then copies in order, so after the call the contents match the array
     * exactly; a null array throws after the clear.
     */
    public void setResults(PTVESCustomDynaCargo[] cbArray) {
    	this.clear();
        for (int i = 0; i < cbArray.length; i++) {
            this.add(cbArray[i]);
        }
    }
    
    public void setResults(int idx, PTVESCustomDynaCargo cb){
    	this.set(idx, cb);
    }
    
    /**
     * Appends without clearing, and quietly ignores null or an object of another type.
     */
    public void setGenericResults(Object obj){
		if (obj instanceof PTVESCustomDynaCargo[]) {
			PTVESCustomDynaCargo cbArray[] = ((PTVESCustomDynaCargo[]) obj);
			for (int i = 0; i < cbArray.length; i++) {
				this.add(cbArray[i]);
			}
		}
    }
    
    public PTVESCustomDynaCargo[] getResults() {
    	PTVESCustomDynaCargo[] cbArray = new PTVESCustomDynaCargo[this.size()];
        this.toArray(cbArray);
        return cbArray;
    }
    
    public PTVESCustomDynaCargo getResults(int idx) {
        return (PTVESCustomDynaCargo)this.get(idx);
    }
    
    public int getResultsSize() {
        return this.size();
    }
    
    /**
     * A single cargo is placed in a new one-element array; an existing array is returned as-is;
     * anything else gives null.
     */
    public Object getRemoteCargos(Object obj) { 
        if (obj instanceof PTVESCustomDynaCargo[]) {
              return obj;
        }else if (obj instanceof PTVESCustomDynaCargo) {
            PTVESCustomDynaCargo[] cargos = new PTVESCustomDynaCargo[1];
            cargos[0] = (PTVESCustomDynaCargo)obj;
            return cargos;
        }else {
          return null;
        }
      }
}
