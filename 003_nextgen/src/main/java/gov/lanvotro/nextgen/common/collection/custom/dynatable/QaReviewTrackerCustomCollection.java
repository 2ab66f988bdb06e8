/*
 * Holds QA review tracker cargos, treating index 0 as the single current cargo and the whole
 * sequence as a result list. Single-cargo access lazily creates or overwrites the first element,
 * and the AbstractCargo overrides cast to the concrete cargo type and delegate to it. Result
 * access bulk-loads from an array, appends through setGenericResults, and exports a typed array
 * sized to the current count.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.QaReviewTrackerCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class QaReviewTrackerCustomCollection extends AbstractCollectionImpl {
    /**
     * A fixed serialization version keeps serialized instances readable across recompiles as long
     * as this value is not changed.
     */
    private static final long serialVersionUID = 744788832458066063L;

    public String getTYPE() {
        return "gov.lanvotro.nextgen.common.collection.custom.dynatable.QaReviewTrackerCustomCargo";
    }

    /**
     * Default constructor.
     */
    public QaReviewTrackerCustomCollection() {
        super();
    }

    /**
     * @param connection The dynamic table database connection
     */
    public QaReviewTrackerCustomCollection(Connection connection) {
        super(connection);
    }

    @Override
    public String toString() {
        // Returns only a fixed label, so logging the collection shows no element data.
        return ("Search:");
    }

    public QaReviewTrackerCustomCargo getCargo() {
        if (this.size() == 0) {
            this.add(new QaReviewTrackerCustomCargo());
        }
        return (QaReviewTrackerCustomCargo) this.get(0);
    }

    public void setCargo(QaReviewTrackerCustomCargo newCargo) {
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
        // Passing any other AbstractCargo subtype throws ClassCastException here, before the
        // collection is modified.
        setCargo((QaReviewTrackerCustomCargo) cargo);
    }

    public void setResults(QaReviewTrackerCustomCargo[] cbArray) {
        clear();
        for (int i = 0; i < cbArray.length; i++) {
            this.add(cbArray[i]);
        }
    }

    public void setResults(int idx, QaReviewTrackerCustomCargo cb) {
        this.set(idx, cb);
    }

    public void setGenericResults(Object obj) {
        // Input that is not a matching array is ignored silently; matching elements are added
        // after whatever is already held, without clearing.
        if (obj instanceof QaReviewTrackerCustomCargo[]) {
            QaReviewTrackerCustomCargo[] cbArray = (QaReviewTrackerCustomCargo[]) obj;
            for (int i = 0; i < cbArray.length; i++) {
                this.add(cbArray[i]);
            }
        }
    }

    public QaReviewTrackerCustomCargo[] getResults() {
        QaReviewTrackerCustomCargo[] cbArray = new QaReviewTrackerCustomCargo[size()];
        // The array is sized exactly to size() so toArray can fill it in place, and that same
        // array is what gets returned.
        toArray(cbArray);
        return (cbArray);
    }

    /*
    * Get the result cargo at the given index
    **/
    public QaReviewTrackerCustomCargo getResults(int idx) {
        return ((QaReviewTrackerCustomCargo) this.get(idx));
    }

    public int getResultsSize() {
        return size();
    }

    public Object getRemoteCargos(Object obj) throws Exception {
        if (obj instanceof QaReviewTrackerCustomCargo[]) {
            return (obj);
        } else if (obj instanceof QaReviewTrackerCustomCargo) {
            QaReviewTrackerCustomCargo[] cargos = new QaReviewTrackerCustomCargo[1];
            cargos[0] = (QaReviewTrackerCustomCargo) obj;
            return (cargos);
        }
        return null;
    }

}
