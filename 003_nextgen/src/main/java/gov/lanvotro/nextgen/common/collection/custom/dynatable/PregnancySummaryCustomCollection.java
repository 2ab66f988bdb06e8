/*
 * Keeps a sequence of pregnancy summary cargos and exposes it in two ways: as one cargo held at
 * index 0, and as a full list of results. getCargo and setCargo create or replace that first
 * element, and the AbstractCargo versions reach them through a cast to the concrete type. The
 * results methods replace, append, overwrite, read and export elements as typed arrays, while
 * getRemoteCargos turns one cargo or an array into array form.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.PregnancySummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class PregnancySummaryCustomCollection extends AbstractCollectionImpl {
    public String getTYPE() {
        return "gov.lanvotro.nextgen.common.collection.custom.dynatable.PregnancySummaryCustom";
    }

    public PregnancySummaryCustomCollection() {
        super();
    }


    public PregnancySummaryCustomCollection(Connection connection) {
        super(connection);
    }

    @Override
    public String toString() {
        return ("DcPregnancies:");
    }

    public PregnancySummaryCustomCargo getCargo() {
        // Seeds an empty cargo when nothing is held, so even a read grows an empty collection from
        // 0 to 1 element.
        if (this.size() == 0) {
            this.add(new PregnancySummaryCustomCargo());
        }
        return (PregnancySummaryCustomCargo) this.get(0);
    }

    public void setCargo(PregnancySummaryCustomCargo newCargo) {
        // Only slot 0 is affected: with three elements held, the size stays 3 and the other two
        // are kept.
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
        setCargo((PregnancySummaryCustomCargo) cargo);
    }

    public void setResults(PregnancySummaryCustomCargo[] cbArray) {
        // Clearing first makes this a full replacement, unlike setGenericResults, which appends.
        clear();
        for (int i = 0; i < cbArray.length; i++) {
            this.add(cbArray[i]);
        }
    }

    public void setResults(int idx, PregnancySummaryCustomCargo cb) {
        this.set(idx, cb);
    }

    public void setGenericResults(Object obj) {
        if (obj instanceof PregnancySummaryCustomCargo[]) {
            PregnancySummaryCustomCargo[] cbArray = (PregnancySummaryCustomCargo[]) obj;
            for (int i = 0; i < cbArray.length; i++) {
                this.add(cbArray[i]);
            }
        }
    }

    public PregnancySummaryCustomCargo[] getResults() {
        PregnancySummaryCustomCargo[] cbArray = new PregnancySummaryCustomCargo[size()];
        toArray(cbArray);
        return (cbArray);
    }

    /*
    * Get the result cargo at the given index
    **/
    public PregnancySummaryCustomCargo getResults(int idx) {
        return ((PregnancySummaryCustomCargo) this.get(idx));
    }

    public int getResultsSize() {
        return size();
    }

    public Object getRemoteCargos(Object obj) throws Exception {
        if (obj instanceof PregnancySummaryCustomCargo[]) {
            // An array comes back as the same instance, one cargo is wrapped in a one-element
            // array, and any other value, null included, gives null.
            return (obj);
        } else if (obj instanceof PregnancySummaryCustomCargo) {
            PregnancySummaryCustomCargo[] cargos = new PregnancySummaryCustomCargo[1];
            cargos[0] = (PregnancySummaryCustomCargo) obj;
            return (cargos);
        }
        return null;
    }

}
