/*
 * Groups the cargo objects describing absent parents: lists of parent, child-detail and address
 * cargos, plus one non-cooperation cargo and one children-link cargo. Every member starts
 * non-null, with the lists empty, so callers can add to a list returned by a getter without
 * creating it first; only a setter called with null makes a getter return null.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;

import java.util.ArrayList;
import java.util.List;

public class DcAbsentParentDetailsWrapper {

    private List<DcAbsentParentsCargo> absentParentsCargoList;
    /**
     * Created at declaration rather than in the constructor; either way it is non-null and empty
     * for a new instance.
     */
    private List<DcChildAbsntDetailsCargo> absentChildDetails = new ArrayList<DcChildAbsntDetailsCargo>();
    private List<DcAbsentParentAddressesCargo> listOfAddressCargo;
    private DcChildSuppNonCoopCargo childSuppNonCoopCargo;
    private DcChildrenLinkCargo childrenLink;

    /**
     * The single cargos are created empty here, so a caller can fill their fields in place instead
     * of setting new objects.
     */
    public DcAbsentParentDetailsWrapper() {
	 listOfAddressCargo = new ArrayList<DcAbsentParentAddressesCargo>();
	 absentParentsCargoList = new ArrayList<DcAbsentParentsCargo>();
	 childSuppNonCoopCargo = new DcChildSuppNonCoopCargo();
	 childrenLink = new DcChildrenLinkCargo();
	
    }

    /**
     * The bean property is named absentParentsCargo, not after the field; the live list is
     * returned, so adding to the result changes this wrapper.
     */
    public List<DcAbsentParentsCargo> getAbsentParentsCargo() {
        return absentParentsCargoList;
    }

    /**
     * Stores the caller's list by reference, so the caller's later changes to it show through
     * getAbsentParentsCargo.
     */
    public void setAbsentParentsCargo(List<DcAbsentParentsCargo> absentParentsCargo) {
        this.absentParentsCargoList = absentParentsCargo;
    }

    public DcChildrenLinkCargo getChildrenLink() {
        return childrenLink;
    }

    public void setChildrenLink(DcChildrenLinkCargo childrenLink) {
        this.childrenLink = childrenLink;
    }

    public DcChildSuppNonCoopCargo getChildSuppNonCoopCargo() {
        return childSuppNonCoopCargo;
    }

    public void setChildSuppNonCoopCargo(DcChildSuppNonCoopCargo childSuppNonCoopCargo) {
        this.childSuppNonCoopCargo = childSuppNonCoopCargo;
    }

    public List<DcChildAbsntDetailsCargo> getAbsentChildDetails() {
        return absentChildDetails;
    }

    public void setAbsentChildDetails(List<DcChildAbsntDetailsCargo> absentChildDetails) {
        this.absentChildDetails = absentChildDetails;
    }

    public List<DcAbsentParentAddressesCargo> getListOfAddressCargo() {
       return listOfAddressCargo;
    }

    public void setListOfAddressCargo(List<DcAbsentParentAddressesCargo> listOfAddressCargo) {
        this.listOfAddressCargo = listOfAddressCargo;
    }

}
