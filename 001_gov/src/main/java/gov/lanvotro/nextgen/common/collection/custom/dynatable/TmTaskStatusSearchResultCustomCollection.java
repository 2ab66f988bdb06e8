/*
 * Wraps a list of task status search result cargos in the framework collection base, where slot 0
 * also serves as the single current cargo read and written by getCargo and setCargo. Results go in
 * by replacing everything (setResults with an array), by appending (setGenericResults) or by
 * index, and come out as a typed array or one element at a time. getRemoteCargos turns a cargo or
 * a cargo array into array form and yields null for anything else.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.TmTaskStatusSearchResultCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class TmTaskStatusSearchResultCustomCollection extends AbstractCollectionImpl {
    private static final long serialVersionUID = 744788832458066063L;

    public String getTYPE() {
        return "gov.lanvotro.nextgen.common.collection.custom.dynatable.TmTaskStatusSearchResultCustom";
    }

    public TmTaskStatusSearchResultCustomCollection() {
        super();
    }

    public TmTaskStatusSearchResultCustomCollection(Connection conn) {
        super(conn);
    }

    @Override
    public String toString() {
        return "Search:";
    }

    public TmTaskStatusSearchResultCustomCargo getCargo() {
        // Reading from an empty collection adds a blank cargo first, so this call can grow the
        // size from 0 to 1, and later getResultsSize calls will count it.
        if (size() == 0) {
            // If Cargo Empty, create Empty Cargo
            add(new TmTaskStatusSearchResultCustomCargo());
        }
        return (TmTaskStatusSearchResultCustomCargo) get(0);   
    }

    /**
     * Only slot 0 is replaced; any further results stay where they are.
     */
    public void setCargo(TmTaskStatusSearchResultCustomCargo newCargo) {
        if (size() == 0) {
            add(newCargo);
        } else {
            set(0, newCargo);  
        }
    }

    public AbstractCargo getAbstractCargo() {
        return (AbstractCargo) getCargo();
    }

    @Override
    public void setAbstractCargo(AbstractCargo cargo) {
        setCargo((TmTaskStatusSearchResultCustomCargo)cargo);
    }

    public void setResults(TmTaskStatusSearchResultCustomCargo[] cbArray) {
        // Clearing first makes the collection hold exactly the array's elements, in array order.
        clear();
        for (int i = 0; i<cbArray.length; i++) {
            add(cbArray[i]);
        }
    }

    public void setResults(int idx, TmTaskStatusSearchResultCustomCargo cb) { 
        set(idx, cb);
    }  

    public void setGenericResults(Object obj) {
        // Appends without clearing; an argument of any other type, null included, leaves the
        // collection unchanged.
        if (obj instanceof TmTaskStatusSearchResultCustomCargo[]) {
            TmTaskStatusSearchResultCustomCargo[] cbArray = (TmTaskStatusSearchResultCustomCargo[])obj;
            for (int i = 0; i<cbArray.length; i++) {
                add(cbArray[i]);
            }
        }
    }

    public TmTaskStatusSearchResultCustomCargo[] getResults() {
        // Sized to the current count so toArray can fill this array in place; the return value of
        // toArray is not used.
        TmTaskStatusSearchResultCustomCargo[] cbArray = new TmTaskStatusSearchResultCustomCargo[size()];
        toArray(cbArray);
        return cbArray;
    }

    public TmTaskStatusSearchResultCustomCargo getResults(int idx) { 
        return (TmTaskStatusSearchResultCustomCargo) get(idx);
    }  

    public int getResultsSize() {
        return size();
    }  

    public Object getRemoteCargos(Object obj) throws Exception {
        // obj = Local Array
        if (obj instanceof TmTaskStatusSearchResultCustomCargo[]) {
            return obj;
        }   
        // obj = Local Object
        else
        if (obj instanceof TmTaskStatusSearchResultCustomCargo) {   
            TmTaskStatusSearchResultCustomCargo[] cargos = { (TmTaskStatusSearchResultCustomCargo) obj}; 
            return cargos;
        }
        return null;
    }
}
