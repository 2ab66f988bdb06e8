/*
 * Holds register application summary cargos, used either as one cargo at index 0 or as an ordered
 * list of results. getCargo fills an empty collection with a blank cargo before returning the
 * first element, and setCargo adds or replaces that element; the abstract-cargo methods cast and
 * delegate to these. setResults reloads from an array, setGenericResults appends from an untyped
 * array, and getResults copies everything into a typed array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.RegisterApplicationSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class RegisterApplicationSummaryCustomCollection extends AbstractCollectionImpl {
    public String getTYPE() {
        return "gov.lanvotro.nextgen.common.collection.custom.dynatable.RegisterApplicationSummaryCustom";
    }

    public RegisterApplicationSummaryCustomCollection() {
        super();
    }


    public RegisterApplicationSummaryCustomCollection(Connection connection) {
        super(connection);
    }

    @Override
    public String toString() {
        // Returns a fixed label rather than describing the held cargos.
        return ("Register Application:");
    }

    public RegisterApplicationSummaryCustomCargo getCargo() {
        // Reading through getCargo can change the collection: on an empty one it adds a blank
        // cargo, taking the size from 0 to 1.
        if (this.size() == 0) {
            this.add(new RegisterApplicationSummaryCustomCargo());
        }
        return (RegisterApplicationSummaryCustomCargo) this.get(0);
    }

    public void setCargo(RegisterApplicationSummaryCustomCargo newCargo) {
        if (this.size() == 0) {
            this.add(newCargo);
        } else {
            this.set(0, newCargo);
        }
    }

    public AbstractCargo getAbstractCargo() {
        return getCargo();
    }

    @Override
    public void setAbstractCargo(AbstractCargo cargo) {
        // The cast fails with ClassCastException for any other cargo subtype, leaving the
        // collection unchanged.
        setCargo((RegisterApplicationSummaryCustomCargo) cargo);
    }


    public void setResults(RegisterApplicationSummaryCustomCargo[] cbArray) {
        clear();
        for (int i = 0; i < cbArray.length; i++) {
            this.add(cbArray[i]);
        }
    }

    public void setResults(int idx, RegisterApplicationSummaryCustomCargo cb) {
        // Replaces the element at idx without ever adding, unlike setCargo.
        this.set(idx, cb);
    }

    public void setGenericResults(Object obj) {
        if (obj instanceof RegisterApplicationSummaryCustomCargo[]) {
            RegisterApplicationSummaryCustomCargo[] cbArray = (RegisterApplicationSummaryCustomCargo[]) obj;
            for (int i = 0; i < cbArray.length; i++) {
                this.add(cbArray[i]);
            }
        }
    }

    public RegisterApplicationSummaryCustomCargo[] getResults() {
        // Sized to the current count, so the array has one slot per stored element; an empty
        // collection yields a zero-length array, not null.
        RegisterApplicationSummaryCustomCargo[] cbArray = new RegisterApplicationSummaryCustomCargo[size()];
        toArray(cbArray);
        return (cbArray);
    }

    /*
    * Get the result cargo at the given index
    **/
    public RegisterApplicationSummaryCustomCargo getResults(int idx) {
        return ((RegisterApplicationSummaryCustomCargo) this.get(idx));
    }

    public int getResultsSize() {
        return size();
    }

    public Object getRemoteCargos(Object obj) throws Exception {
        if (obj instanceof RegisterApplicationSummaryCustomCargo[]) {
            return (obj);
        } else if (obj instanceof RegisterApplicationSummaryCustomCargo) {
            RegisterApplicationSummaryCustomCargo[] cargos = new RegisterApplicationSummaryCustomCargo[1];
            cargos[0] = (RegisterApplicationSummaryCustomCargo) obj;
            return (cargos);
        }
        return null;
    }
}
