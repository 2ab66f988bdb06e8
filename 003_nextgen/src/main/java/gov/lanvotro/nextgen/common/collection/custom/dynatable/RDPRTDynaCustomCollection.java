/*
 * Wraps RDPRTCustomDynaCargo objects in a collection that can act as a single cargo, kept at index
 * 0, or as a list of results. Cargo accessors add a blank first element when empty or replace the
 * first element, and the abstract-cargo pair casts to this concrete type. Array methods clear and
 * reload, append, overwrite by index, read by index and copy the contents out.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.RDPRTCustomDynaCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class RDPRTDynaCustomCollection extends AbstractCollectionImpl {
    /**
     * Default constructor.
     */
    public RDPRTDynaCustomCollection() {
        super();
    }

    /**
     * @param conn The dynamic table database Connection
     */
    public RDPRTDynaCustomCollection(Connection conn) {
        super(conn);
    }

    public String getTYPE() {
        return "gov.lanvotro.nextgen.common.collection.custom.dynatable.VEdEligibilityRecertDates";
    }

    @Override
    public String toString() {
        // Fixed label only; element data never appears in this string.
        return ("RDPRTCustomDynaCargo:");
    }

    public RDPRTCustomDynaCargo getCargo() {
        if (this.size() == 0) {
            this.add(new RDPRTCustomDynaCargo());
        }
        return (RDPRTCustomDynaCargo) this.get(0);
    }

    public void setCargo(RDPRTCustomDynaCargo newCargo) {
        // An empty collection gains its first element; otherwise index 0 is replaced and the size
        // stays the same.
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
        setCargo((RDPRTCustomDynaCargo) cargo);
    }

    public void setResults(RDPRTCustomDynaCargo[] cbArray) {
        // Everything held is dropped before the array's elements are added, in array order.
        clear();
        for (int i = 0; i < cbArray.length; i++) {
            this.add(cbArray[i]);
        }
    }

    public void setResults(int idx, RDPRTCustomDynaCargo cb) {
        this.set(idx, cb);
    }

    public void setGenericResults(Object obj) {
        // Unlike setResults, this does not clear, so calling it twice with a two-element array
        // leaves four elements.
        if (obj instanceof RDPRTCustomDynaCargo[]) {
            RDPRTCustomDynaCargo[] cbArray = (RDPRTCustomDynaCargo[]) obj;
            for (int i = 0; i < cbArray.length; i++) {
                this.add(cbArray[i]);
            }
        }
    }

    public RDPRTCustomDynaCargo[] getResults() {
        RDPRTCustomDynaCargo[] cbArray = new RDPRTCustomDynaCargo[size()];
        toArray(cbArray);
        return (cbArray);
    }

    /*
    * Get the result cargo at the given index
    **/
    public RDPRTCustomDynaCargo getResults(int idx) {
        return ((RDPRTCustomDynaCargo) this.get(idx));
    }

    public int getResultsSize() {
        return size();
    }

    public Object getRemoteCargos(Object obj) throws Exception {
        // Same array instance for array input, a fresh one-element array for a single cargo, null
        // otherwise.
        if (obj instanceof RDPRTCustomDynaCargo[]) {
            return (obj);
        } else if (obj instanceof RDPRTCustomDynaCargo) {
            RDPRTCustomDynaCargo[] cargos = new RDPRTCustomDynaCargo[1];
            cargos[0] = (RDPRTCustomDynaCargo) obj;
            return (cargos);
        }
        return null;
    }
}
