/*
 * Keeps a list of NewBornSummaryCustomCargo objects using the list operations inherited from
 * AbstractCollectionImpl. Index 0 is the default cargo: getCargo creates it on demand and setCargo
 * overwrites or adds it. The AbstractCargo accessors are typed views of those two methods. The
 * results methods bulk-load, append, read and resize-check the whole list, and getRemoteCargos
 * normalises an argument into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.NewBornSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;


public class NewBornSummaryCustomCollection extends AbstractCollectionImpl {
	
	/**
	 * Pins the serialization id instead of letting the JVM derive one from the class shape.
	 */
	private static final long serialVersionUID = 9130039678207340564L;

	public String getTYPE() {
        return ("gov.lanvotro.nextgen.common.collection.custom.dynatable.NewBornSummaryCustom");
    }
    public NewBornSummaryCustomCollection() {
    }
    public NewBornSummaryCustomCollection(Connection conn) {
        super(conn);
    }
    
    @Override
	public String toString() {
        return "New Born:";
    }
    
    /**
     * If nothing is held yet, a blank cargo is added and returned, so this never hands back an
     * empty result for an empty list.
     */
    public NewBornSummaryCustomCargo getCargo() {
        if (this.size() == 0) {
            this.add(new NewBornSummaryCustomCargo());
        }
        return (NewBornSummaryCustomCargo)this.get(0);
    }
    
    /**
     * Adds the cargo when empty, otherwise overwrites only the first entry.
     */
    public void setCargo(NewBornSummaryCustomCargo newCargo) {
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
     * Any AbstractCargo that is not a NewBornSummaryCustomCargo causes a ClassCastException.
     */
    @Override
	public void setAbstractCargo(AbstractCargo cargo) {
        setCargo((NewBornSummaryCustomCargo) cargo);
    }
    
    /**
     * Clears before copying, so existing entries are discarded; for example, holding 3 entries and
     * passing a 2-element array leaves exactly 2.
     */
    public void setResults(NewBornSummaryCustomCargo[] cbArray) {
    	this.clear();
        for (int i = 0; i < cbArray.length; i++) {
            this.add(cbArray[i]);
        }
    }
    
    public void setResults(int idx, NewBornSummaryCustomCargo cb){
    	this.set(idx, cb);
    }
    
    /**
     * Differs from setResults by not clearing: holding 3 and passing a 2-element array leaves 5;
     * non-matching input changes nothing.
     */
    public void setGenericResults(Object obj){
		if (obj instanceof NewBornSummaryCustomCargo[]) {
			NewBornSummaryCustomCargo cbArray[] = ((NewBornSummaryCustomCargo[]) obj);
			for (int i = 0; i < cbArray.length; i++) {
				this.add(cbArray[i]);
			}
		}
    }
    
    public NewBornSummaryCustomCargo[] getResults() {
    	NewBornSummaryCustomCargo[] cbArray = new NewBornSummaryCustomCargo[this.size()];
        this.toArray(cbArray);
        return cbArray;
    }
    
    public NewBornSummaryCustomCargo getResults(int idx) {
        return (NewBornSummaryCustomCargo)this.get(idx);
    }
    
    public int getResultsSize() {
        return this.size();
    }
    
	/**
	 * Passes an array through unchanged, wraps a lone cargo in a one-element array, and returns
	 * null otherwise.
	 */
	public Object getRemoteCargos(Object obj) throws Exception { 
        if (obj instanceof NewBornSummaryCustomCargo[]) {
              return obj;
        }else if (obj instanceof NewBornSummaryCustomCargo) {
            NewBornSummaryCustomCargo[] cargos = {(NewBornSummaryCustomCargo)obj};
            return cargos;
        }else {
          return null;
        }
      }
    
}
