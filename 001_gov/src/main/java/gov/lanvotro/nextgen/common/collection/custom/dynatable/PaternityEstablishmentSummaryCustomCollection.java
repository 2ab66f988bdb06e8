/*
 * Keeps PaternityEstablishmentSummaryCustomCargo entries in the collection inherited from
 * AbstractCollectionImpl and gives typed access to them in two modes. Single-cargo callers use
 * getCargo and setCargo, which touch only index 0 and create a blank cargo when nothing is held.
 * Result-set callers use setResults, getResults and their indexed overloads across all entries.
 * The AbstractCargo overloads cast and delegate to the typed pair, and getRemoteCargos turns a
 * lone cargo or an array into an array.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.PaternityEstablishmentSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class PaternityEstablishmentSummaryCustomCollection extends AbstractCollectionImpl {
	private static final long serialVersionUID = -1468761785384695639L;

	public String getTYPE() {
        return "gov.lanvotro.nextgen.common.collection.custom.dynatable.PaternityEstablishmentSummarySummaryCustom";
    }

    public PaternityEstablishmentSummaryCustomCollection() {
    }

    public PaternityEstablishmentSummaryCustomCollection(Connection con) {
        super(con);
    }

    @Override
    public String toString() {
        return  "PaternityEstablishmentSummaryCustom:";
    }

    /**
     * A read can change the collection: when size is 0 a blank cargo is added first, so the caller
     * always gets the cargo held at index 0.
     */
    public PaternityEstablishmentSummaryCustomCargo getCargo() {
        if (size() == 0)
            add(new PaternityEstablishmentSummaryCustomCargo());
        return (PaternityEstablishmentSummaryCustomCargo)get(0);
    }

    /**
     * Overwrites index 0 when something is held and otherwise adds, so this grows the collection
     * by at most one and never touches entries after index 0.
     */
    public void setCargo(PaternityEstablishmentSummaryCustomCargo newCargo) {
        if (size() == 0) {
            add(newCargo);
        } else {
            set(0, newCargo);
        }
    }

    public AbstractCargo getAbstractCargo() {
        return getCargo();
    }

    @Override
    public void setAbstractCargo(AbstractCargo cargo) {
        // The cast throws ClassCastException for any other AbstractCargo subtype, while null
        // passes the cast and reaches setCargo.
        setCargo((PaternityEstablishmentSummaryCustomCargo)cargo);
    }

    public void setResults(PaternityEstablishmentSummaryCustomCargo[] cbArray) {
        // Clearing first makes this a full replacement: a 3-element array leaves exactly 3
        // entries. A null array throws NullPointerException at cbArray.length after the clear has
        // already run.
        clear();
        for (int i = 0; i < cbArray.length; ++i) {
            add(cbArray[i]);
        }
    }

    /**
     * Goes through set rather than add, so it replaces the entry at idx instead of appending.
     */
    public void setResults(int idx, PaternityEstablishmentSummaryCustomCargo cb) {
        set(idx, cb);
    }

    public void setGenericResults(Object obj) {
        // Unlike setResults with an array, this appends without clearing. Any other type, null
        // included, is ignored.
        if (obj instanceof PaternityEstablishmentSummaryCustomCargo[]) {
            PaternityEstablishmentSummaryCustomCargo[] cbArray = (PaternityEstablishmentSummaryCustomCargo[])obj;
            for (int i = 0; i < cbArray.length; ++i) {
                add(cbArray[i]);
            }
        }
    }

    public PaternityEstablishmentSummaryCustomCargo[] getResults() {
        // The array is sized to size() so toArray can fill it in place. An empty collection gives
        // a zero-length array, not null.
        PaternityEstablishmentSummaryCustomCargo[] cbArray = new PaternityEstablishmentSummaryCustomCargo[size()];
        toArray(cbArray);
        return  cbArray;
    }

    public PaternityEstablishmentSummaryCustomCargo getResults(int idx) {
        return (PaternityEstablishmentSummaryCustomCargo)get(idx);
    }

    public int getResultsSize() {
        return  size();
    }

    public Object getRemoteCargos(Object obj) throws Exception {
        // An array is returned as is, a single cargo is wrapped in a one-element array, and
        // anything else, null included, gives null.
        if (obj instanceof PaternityEstablishmentSummaryCustomCargo[]) {
            return obj;
        }
        else if (obj instanceof PaternityEstablishmentSummaryCustomCargo) {
            PaternityEstablishmentSummaryCustomCargo[] cargos = { (PaternityEstablishmentSummaryCustomCargo)obj };
            return cargos;
        }
        return null;
    }
}
