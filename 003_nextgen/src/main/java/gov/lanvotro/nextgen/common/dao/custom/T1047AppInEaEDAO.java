/*
 * Declares nothing of its own; T1047AppInEaEGenDAO supplies every query.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1047AppInEaEGenDAO;

public class T1047AppInEaEDAO extends T1047AppInEaEGenDAO {

}
