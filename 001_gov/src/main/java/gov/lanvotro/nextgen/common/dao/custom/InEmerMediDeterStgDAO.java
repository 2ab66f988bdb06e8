/*
 * Adds nothing to the generated DAO it extends; all its behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InEmerMediDeterStgGenDAO;

public class InEmerMediDeterStgDAO extends InEmerMediDeterStgGenDAO {

}
