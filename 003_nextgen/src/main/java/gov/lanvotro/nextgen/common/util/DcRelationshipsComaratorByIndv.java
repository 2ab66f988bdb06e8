package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

/**
 * Orders by position in indvCollection, with larger positions first. indvCollection must be set
 * before sorting, or indexOf throws a NullPointerException.
 */
public class DcRelationshipsComaratorByIndv implements Comparator, Serializable {

    private List indvCollection;

    @Override
    public int compare(Object o1, Object o2) {
        DcRelationshipsCargo cargo1 = (DcRelationshipsCargo) o1;
        DcRelationshipsCargo cargo2 = (DcRelationshipsCargo) o2;

        //First compare on indv id
        if (indexOf(cargo1.getIndvId()) < indexOf(cargo2.getIndvId())) {
            return 1;
        } else if (indexOf(cargo1.getIndvId()) > indexOf(cargo2.getIndvId())) {
            return -1;
        } else {
        //First Arguments are equal, so compare on ref indv id
            if (indexOf(cargo1.getRefIndvId()) < indexOf(cargo2.getRefIndvId())) {
                return 1;
            } else if (indexOf(cargo1.getRefIndvId()) > indexOf(cargo2.getRefIndvId())) {
                return -1;
            }
            return 0;
        }
    }

    /** Returns the position of the individual in the collection (last match, 0 if not found)
     * @param compareIndvId - indv Id number to search on
     * @return index
     */
    private int indexOf(long compareIndvId) {
        int index = 0;
        int ret = 0;
        // The whole list is scanned on every call, so sort cost grows with the list size times the
        // comparisons.
        for (index = 0; index < indvCollection.size(); index++) {
            VDcCaseIndvDetailsCargo cargo = (VDcCaseIndvDetailsCargo) indvCollection.get(index);
            if (cargo.getT1IndvId() == compareIndvId) {
                // An id not in the list keeps 0, so it sorts the same as the individual at
                // position 0.
                ret = index;
            }
        }
        return ret;
    }

     public List getIndvCollection() {
        return indvCollection;
    }

    /**
     * Sets the list
     * @param indvCollection
     */
    public void setIndvCollection(List indvCollection) {
        this.indvCollection = indvCollection;
    }
}
