/*
 * Holds household member cargos on the framework collection base, with element 0 doubling as the
 * current cargo that getCargo creates on demand and setCargo overwrites. setResults with an array
 * replaces the contents, setGenericResults appends, and getResults returns either a typed array or
 * a single element.
 */
package gov.lanvotro.nextgen.common.collection.custom.dynatable;

import gov.lanvotro.nextgen.common.cargo.custom.dynatable.WcHouseholdMemberCustomCargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractCargo;
import gov.lanvotro.nextgen.framework.util.AbstractCollectionImpl;

import java.sql.Connection;

public class WcHouseholdMemberCustomCollection extends AbstractCollectionImpl {
    public String getTYPE() {
        return "gov.lanvotro.nextgen.common.collection.custom.dynatable.WcHouseholdMemberCustom";
    }

    public WcHouseholdMemberCustomCollection() {
        super();
    }

    public WcHouseholdMemberCustomCollection(Connection conn) {
        super(conn);
    }

    @Override
    public String toString() {
        return "EDEligibility:";
    }

    public WcHouseholdMemberCustomCargo getCargo() {
        // An empty collection gets a new blank cargo so the read below has an element at index 0;
        // this changes the size to 1.
        if (size() == 0) {
            add(new WcHouseholdMemberCustomCargo());
        }
        return (WcHouseholdMemberCustomCargo) get(0);
    }

    public void setCargo(WcHouseholdMemberCustomCargo newCargo) {
        if (size() == 0) {
            add(newCargo);
        } else {
            set(0, newCargo);
        }
    }

    public AbstractCargo getAbstractCargo() {
        return (AbstractCargo)getCargo();
    }

    @Override
    public void setAbstractCargo(AbstractCargo cargo) {
        setCargo((WcHouseholdMemberCustomCargo)cargo);
    }

    public void setResults(WcHouseholdMemberCustomCargo[] cbArray) {
        // Contents are replaced wholesale: a two-element array leaves exactly two elements,
        // whatever was there before.
        clear();
        for (int i = 0; i < cbArray.length; i++) {
            add(cbArray[i]);
        }
    }

    public void setResults(int idx, WcHouseholdMemberCustomCargo cb) {
        set(idx, cb);
    }

    public void setGenericResults(Object obj) {
        // There is no clear here, so calling twice with the same two-element array leaves four
        // elements; other argument types are ignored.
        if (obj instanceof WcHouseholdMemberCustomCargo[]) {
            WcHouseholdMemberCustomCargo[] cbArray = (WcHouseholdMemberCustomCargo[])obj;
            for (int i = 0; i < cbArray.length; i++) {
                add(cbArray[i]);
            }
        }
    }

    public WcHouseholdMemberCustomCargo[] getResults() {
        WcHouseholdMemberCustomCargo[] cbArray = new WcHouseholdMemberCustomCargo[size()];
        toArray(cbArray);
        return cbArray;
    }

    public WcHouseholdMemberCustomCargo getResults(int idx) {
        return (WcHouseholdMemberCustomCargo)get(idx);
    }

    public int getResultsSize() {
        return size();
    }

    public Object getRemoteCargos(Object obj) throws Exception {
        // Arrays pass through unchanged, a single cargo becomes a one-element array, and anything
        // else, null included, gives null.
        if (obj instanceof WcHouseholdMemberCustomCargo[]) {
            return obj;
        }
        if (obj instanceof WcHouseholdMemberCustomCargo) {
            WcHouseholdMemberCustomCargo[] cargos = { (WcHouseholdMemberCustomCargo)obj };
            return cargos;
        }
        return null;
    }

}
