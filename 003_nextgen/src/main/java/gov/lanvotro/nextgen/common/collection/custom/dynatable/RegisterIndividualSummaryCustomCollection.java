/*
 * Holds register individual summary cargos, used either as one cargo at index 0 or as an ordered
 * result list, and can reorder that list by date of birth. The single-cargo and array methods work
 * as in the other dynatable collections: blank first element on demand, replace-or-add at index 0,
 * clear-and-reload, append and typed export. sort builds its order from a copy exported through
 * getResults and only then clears and refills the collection, so it reads and writes the same
 * element list the other methods use.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.RegisterIndividualSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class RegisterIndividualSummaryCustomCollection extends AbstractCollectionImpl {
    public String getTYPE() {
        return "gov.lanvotro.nextgen.common.collection.custom.dynatable.RegisterIndividualSummaryCustom";
    }

    public RegisterIndividualSummaryCustomCollection() {
        super();
    }


    public RegisterIndividualSummaryCustomCollection(Connection connection) {
        super(connection);
    }

    @Override
    public String toString() {
        return ("ARIndividuals");
    }

    public RegisterIndividualSummaryCustomCargo getCargo() {
        if (this.size() == 0) {
            this.add(new RegisterIndividualSummaryCustomCargo());
        }
        return (RegisterIndividualSummaryCustomCargo) this.get(0);
    }

    public void setCargo(RegisterIndividualSummaryCustomCargo newCargo) {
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
        setCargo((RegisterIndividualSummaryCustomCargo) cargo);
    }


    public void setResults(RegisterIndividualSummaryCustomCargo[] cbArray) {
        clear();
        for (int i = 0; i < cbArray.length; i++) {
            this.add(cbArray[i]);
        }
    }

    public void setResults(int idx, RegisterIndividualSummaryCustomCargo cb) {
        this.set(idx, cb);
    }

    public void setGenericResults(Object obj) {
        // Other input types are ignored, and matching arrays are appended rather than replacing
        // the current contents.
        if (obj instanceof RegisterIndividualSummaryCustomCargo[]) {
            RegisterIndividualSummaryCustomCargo[] cbArray = (RegisterIndividualSummaryCustomCargo[]) obj;
            for (int i = 0; i < cbArray.length; i++) {
                this.add(cbArray[i]);
            }
        }
    }

    public RegisterIndividualSummaryCustomCargo[] getResults() {
        RegisterIndividualSummaryCustomCargo[] cbArray = new RegisterIndividualSummaryCustomCargo[size()];
        toArray(cbArray);
        return (cbArray);
    }

    /*
    * Get the result cargo at the given index
    **/
    public RegisterIndividualSummaryCustomCargo getResults(int idx) {
        return ((RegisterIndividualSummaryCustomCargo) this.get(idx));
    }

    public int getResultsSize() {
        return size();
    }

    public Object getRemoteCargos(Object obj) throws Exception {
        if (obj instanceof RegisterIndividualSummaryCustomCargo[]) {
            return (obj);
        } else if (obj instanceof RegisterIndividualSummaryCustomCargo) {
            RegisterIndividualSummaryCustomCargo[] cargos = new RegisterIndividualSummaryCustomCargo[1];
            cargos[0] = (RegisterIndividualSummaryCustomCargo) obj;
            return (cargos);
        }
        return null;
    }

    /*
     * Sorts the cargos by date of birth, oldest first
     */
    public void sort() {

        ArrayList<RegisterIndividualSummaryCustomCargo> registerIndividualSummaryCustomCargos = new ArrayList<>();
        // Nothing to reorder when empty, so it returns with the collection untouched.
        if (null == this.getResults() || 0 == this.getResultsSize()) {
            return;
        }
        // Sorting works on a copy of the elements; the collection itself is rebuilt only after
        // Collections.sort finishes.
        registerIndividualSummaryCustomCargos.addAll(Arrays.asList(this.getResults()));
        Comparator<RegisterIndividualSummaryCustomCargo> riCargoComparator = new Comparator<RegisterIndividualSummaryCustomCargo>() {
            @Override
            public int compare(RegisterIndividualSummaryCustomCargo o1, RegisterIndividualSummaryCustomCargo o2) {
                Timestamp date1 = o1.getDob();
                Timestamp date2 = o2.getDob();
                // Ascending Timestamp order puts the earliest date of birth first: cargos A
                // (middle date), B (earliest) and C (latest) end up as B, A, C. A null date of
                // birth on a compared cargo throws NullPointerException.
                return date1.compareTo(date2);
            }
        };
        // Collections.sort is stable, so cargos with identical dates of birth keep their previous
        // relative order.
        Collections.sort(registerIndividualSummaryCustomCargos, riCargoComparator);
        // Reached only after sorting succeeds, so an exception from the comparator leaves the
        // original order in place.
        this.clear();
        for (RegisterIndividualSummaryCustomCargo cargo : registerIndividualSummaryCustomCargos) {
            this.add(cargo);
        }
    }
}
