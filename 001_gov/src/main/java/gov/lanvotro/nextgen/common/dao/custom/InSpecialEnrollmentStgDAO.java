/*
 * Adds no queries of its own; every behaviour comes from InSpecialEnrollmentStgGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InSpecialEnrollmentStgGenDAO;

public class InSpecialEnrollmentStgDAO extends InSpecialEnrollmentStgGenDAO {

}
