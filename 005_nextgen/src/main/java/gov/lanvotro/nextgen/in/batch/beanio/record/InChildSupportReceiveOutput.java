/*
 * Bundles the results produced for one received child support record: an InChildSuppRcvCargo
 * header, a list of InChildSuppRcvChildCargo, a DcAbsentParentsCargo, a DcChildAbsntDetailsCargo,
 * a DcChildSuppNonCoopCargo and a DcAbsentParentDetailsWrapper. Each field is a plain reference
 * set and read through its own accessor pair, and nothing is built or validated here. Every field
 * is null until its setter runs, so readers must handle missing parts.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildSuppRcvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildSuppRcvChildCargo;

import java.util.List;

public class InChildSupportReceiveOutput {

    private InChildSuppRcvCargo headerCargo;
    
    /**
     * Stays null until setChildCargo is called. The setter stores the caller's list itself rather
     * than a copy, so adding to that list later also changes this output.
     */
    private List<InChildSuppRcvChildCargo> childCargo;
    
    private DcAbsentParentsCargo absentParentCargo;
    
    private DcChildAbsntDetailsCargo absentChildDetailsCargo;
    
    private DcChildSuppNonCoopCargo absentChildSuppNonCoop;
    
    /**
     * DcAbsentParentDetailsWrapper is used without an import, so it resolves from this same
     * package.
     */
    private DcAbsentParentDetailsWrapper absentParentDetailsWrapper;

    public DcAbsentParentDetailsWrapper getAbsentParentDetailsWrapper() {
	return absentParentDetailsWrapper;
    }

    public void setAbsentParentDetailsWrapper(DcAbsentParentDetailsWrapper absentParentDetailsWrapper) {
	this.absentParentDetailsWrapper = absentParentDetailsWrapper;
    }

    public DcChildSuppNonCoopCargo getAbsentChildSuppNonCoop() {
	return absentChildSuppNonCoop;
    }

    public void setAbsentChildSuppNonCoop(DcChildSuppNonCoopCargo absentChildSuppNonCoop) {
	this.absentChildSuppNonCoop = absentChildSuppNonCoop;
    }

    public DcAbsentParentsCargo getAbsentParentCargo() {
	return absentParentCargo;
    }

    public void setAbsentParentCargo(DcAbsentParentsCargo absentParentCargo) {
	this.absentParentCargo = absentParentCargo;
    }

    public DcChildAbsntDetailsCargo getAbsentChildDetailsCargo() {
	return absentChildDetailsCargo;
    }

    public void setAbsentChildDetailsCargo(DcChildAbsntDetailsCargo absentChildDetailsCargo) {
	this.absentChildDetailsCargo = absentChildDetailsCargo;
    }

    public List<InChildSuppRcvChildCargo> getChildCargo() {
	return childCargo;
    }

    public void setChildCargo(List<InChildSuppRcvChildCargo> childCargo) {
	this.childCargo = childCargo;
    }

    public InChildSuppRcvCargo getHeaderCargo() {
	return headerCargo;
    }

    public void setHeaderCargo(InChildSuppRcvCargo headerCargo) {
	this.headerCargo = headerCargo;
    }
    
    
}
