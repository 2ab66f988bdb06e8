/*
 * Declares nothing of its own; T1043AppInPPAGenDAO supplies every query.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1043AppInPPAGenDAO;

public class T1043AppInPPADAO extends T1043AppInPPAGenDAO {

}
