/*
 * Stores register program summary cargos and offers a one-cargo view at index 0 alongside a full
 * result-list view. getCargo and setCargo create, read or replace that first element, and the
 * AbstractCargo overrides pass through them after a cast. The setResults and getResults group
 * reloads, appends, overwrites and exports elements, and getRemoteCargos turns a single cargo or
 * an array into array form.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.RegisterProgramSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class RegisterProgramSummaryCustomCollection extends AbstractCollectionImpl {
    public String getTYPE() {
        return "gov.lanvotro.nextgen.common.collection.custom.dynatable.RegisterProgramSummaryCustom";
    }

    public RegisterProgramSummaryCustomCollection() {
        super();
    }


    public RegisterProgramSummaryCustomCollection(Connection connection) {
        super(connection);
    }

    @Override
    public String toString() {
        return ("DcPregnancies:");
    }

    public RegisterProgramSummaryCustomCargo getCargo() {
        // A blank cargo is added when the collection is empty, so this getter can grow the size
        // from 0 to 1.
        if (this.size() == 0) {
            this.add(new RegisterProgramSummaryCustomCargo());
        }
        return (RegisterProgramSummaryCustomCargo) this.get(0);
    }

    public void setCargo(RegisterProgramSummaryCustomCargo newCargo) {
        // Adds on an empty collection, otherwise replaces index 0 and keeps every later element.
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
        setCargo((RegisterProgramSummaryCustomCargo) cargo);
    }

    public void setResults(RegisterProgramSummaryCustomCargo[] cbArray) {
        // Replaces all contents: existing elements are removed, then the array's are added in
        // order.
        clear();
        for (int i = 0; i < cbArray.length; i++) {
            this.add(cbArray[i]);
        }
    }

    public void setResults(int idx, RegisterProgramSummaryCustomCargo cb) {
        this.set(idx, cb);
    }

    public void setGenericResults(Object obj) {
        // Non-matching input is skipped without error; a matching array is added on top of
        // existing elements.
        if (obj instanceof RegisterProgramSummaryCustomCargo[]) {
            RegisterProgramSummaryCustomCargo[] cbArray = (RegisterProgramSummaryCustomCargo[]) obj;
            for (int i = 0; i < cbArray.length; i++) {
                this.add(cbArray[i]);
            }
        }
    }

    public RegisterProgramSummaryCustomCargo[] getResults() {
        RegisterProgramSummaryCustomCargo[] cbArray = new RegisterProgramSummaryCustomCargo[size()];
        toArray(cbArray);
        return (cbArray);
    }

    /*
    * Get the result cargo at the given index
    **/
    public RegisterProgramSummaryCustomCargo getResults(int idx) {
        return ((RegisterProgramSummaryCustomCargo) this.get(idx));
    }

    public int getResultsSize() {
        return size();
    }

    public Object getRemoteCargos(Object obj) throws Exception {
        if (obj instanceof RegisterProgramSummaryCustomCargo[]) {
            // The caller's array is returned itself, not copied, so changes to it are seen by both
            // sides.
            return (obj);
        } else if (obj instanceof RegisterProgramSummaryCustomCargo) {
            RegisterProgramSummaryCustomCargo[] cargos = new RegisterProgramSummaryCustomCargo[1];
            cargos[0] = (RegisterProgramSummaryCustomCargo) obj;
            return (cargos);
        }
        return null;
    }


}
