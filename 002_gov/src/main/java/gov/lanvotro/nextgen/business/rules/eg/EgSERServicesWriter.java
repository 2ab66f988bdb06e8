/*
 * Declares a writer whose constructor takes an eligibility detail, a connection, a case number and
 * a trigger flag and keeps none of them.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.EligDetail;

import java.sql.Connection;

public class EgSERServicesWriter {

    public EgSERServicesWriter( EligDetail eligDetail, Connection conn, long caseNum, boolean triggerCdSP014) {
    }

}
