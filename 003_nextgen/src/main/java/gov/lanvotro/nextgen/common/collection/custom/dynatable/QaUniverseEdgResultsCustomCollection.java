/*
 * Stores QA universe EDG result cargos with the same two views used by the other dynatable
 * collections here: a single cargo at index 0 and an indexed result list. The cargo accessors
 * create the first element on demand or replace it. The results accessors load, overwrite, read
 * and export the stored elements, converting to and from typed arrays.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.QaUniverseEdgResultsCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class QaUniverseEdgResultsCustomCollection extends AbstractCollectionImpl {
    /**
     * Explicit serialization version; instances serialized earlier deserialize only while this
     * number stays the same.
     */
    private static final long serialVersionUID = 744788832458066063L;

    public String getTYPE() {
        return "gov.lanvotro.nextgen.common.collection.custom.dynatable.QaUniverseEdgResultsCustomCargo";
    }

    /**
     * Default constructor.
     */
    public QaUniverseEdgResultsCustomCollection() {
        super();
    }

    /**
     * @param connection The dynamic table database connection
     */
    public QaUniverseEdgResultsCustomCollection(Connection connection) {
        super(connection);
    }

    @Override
    public String toString() {
        return ("Search:");
    }

    public QaUniverseEdgResultsCustomCargo getCargo() {
        // When empty, a new blank cargo is added first, so callers receive a cargo at index 0 and
        // the size becomes 1 as a side effect of a read.
        if (this.size() == 0) {
            this.add(new QaUniverseEdgResultsCustomCargo());
        }
        return (QaUniverseEdgResultsCustomCargo) this.get(0);
    }

    public void setCargo(QaUniverseEdgResultsCustomCargo newCargo) {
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
        // Delegates to setCargo, so the incoming cargo lands at index 0; a null passes the cast
        // unchanged and goes on to setCargo.
        setCargo((QaUniverseEdgResultsCustomCargo) cargo);
    }

    public void setResults(QaUniverseEdgResultsCustomCargo[] cbArray) {
        clear();
        for (int i = 0; i < cbArray.length; i++) {
            this.add(cbArray[i]);
        }
    }

    public void setResults(int idx, QaUniverseEdgResultsCustomCargo cb) {
        // Overwrites position idx; unlike setCargo, nothing here adds an element when the
        // collection is shorter.
        this.set(idx, cb);
    }

    public void setGenericResults(Object obj) {
        if (obj instanceof QaUniverseEdgResultsCustomCargo[]) {
            QaUniverseEdgResultsCustomCargo[] cbArray = (QaUniverseEdgResultsCustomCargo[]) obj;
            for (int i = 0; i < cbArray.length; i++) {
                this.add(cbArray[i]);
            }
        }
    }

    public QaUniverseEdgResultsCustomCargo[] getResults() {
        QaUniverseEdgResultsCustomCargo[] cbArray = new QaUniverseEdgResultsCustomCargo[size()];
        // toArray's return value is ignored, so the result relies on the exact-size array passed
        // in being filled in place.
        toArray(cbArray);
        return (cbArray);
    }

    /*
    * Get the result cargo at the given index
    **/
    public QaUniverseEdgResultsCustomCargo getResults(int idx) {
        return ((QaUniverseEdgResultsCustomCargo) this.get(idx));
    }

    public int getResultsSize() {
        return size();
    }

    public Object getRemoteCargos(Object obj) throws Exception {
        // Normalizes input to array form: an array is returned unchanged, a single cargo becomes a
        // one-element array, and anything else, including null, returns null.
        if (obj instanceof QaUniverseEdgResultsCustomCargo[]) {
            return (obj);
        } else if (obj instanceof QaUniverseEdgResultsCustomCargo) {
            QaUniverseEdgResultsCustomCargo[] cargos = new QaUniverseEdgResultsCustomCargo[1];
            cargos[0] = (QaUniverseEdgResultsCustomCargo) obj;
            return (cargos);
        }
        return null;
    }

}
