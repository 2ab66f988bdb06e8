/*
 * Declares entry points for starting correspondence, previewing it, undoing its history and
 * reading back results; each of these actions returns an int. Only the two batch overloads take a
 * JDBC Connection from the caller.
 */
package gov.lanvotro.nextgen.co.util;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;

import java.sql.Connection;

public interface ICorrespondence {
    public int initiateBatchCorrespondence(COCorrespondence correspondence, String requestType,
            Connection connection);
    
    public int initiateBatchCorrespondence(COCorrespondence correspondence,
            Connection connection);
    
    public int initiateCorrespondence(COCorrespondence correspondence);

    public int printPreviewCo(COCorrespondence co);

    public int undoCoHistory(gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence co);

    /**
     * These three getters take no arguments, so what they return depends on the implementing
     * instance rather than on call input.
     */
    public VCoRequestCargo getRetCargo();

    public String generatePCL();
    
    public String getPdfPath();
}
