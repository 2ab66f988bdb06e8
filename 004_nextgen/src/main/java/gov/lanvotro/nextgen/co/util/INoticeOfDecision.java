/*
 * Declares notice-of-decision operations: id lookups, copying details from an eligibility-details
 * cargo into a notice cargo, fetching text cargos by program and language, and building a cargo
 * map. Every method declares CoException.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoNoDCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTextCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VRpEligDetailsCargo;
import gov.lanvotro.nextgen.common.exception.CoException;

public interface INoticeOfDecision {
    
    long getEdgIndvId(long caseId, long individualId) throws CoException;
    
    /**
     * Both setters return void and take the source details and the target notice cargo, so their
     * result lands on the passed objects or the implementation.
     */
    void setEdgSpecifications(VRpEligDetailsCargo eligDetails, CoNoDCargo nod)
            throws CoException;
    
    void setIndvSpecifications(VRpEligDetailsCargo eligDetails, CoNoDCargo nod)
            throws CoException;
    
    CoTextCargo[] getCoText(String progCode, String language)
            throws CoException;
    
    /**
     * Returns void, so the map it builds must be held by the implementation or the passed
     * correspondence.
     */
    void createCoNoDCargoMap(COCorrespondence correspondence)
            throws CoException;
    
    String getToaSummaryText() throws CoException;
            
    String getEdgName(long edgId) throws CoException;
}
