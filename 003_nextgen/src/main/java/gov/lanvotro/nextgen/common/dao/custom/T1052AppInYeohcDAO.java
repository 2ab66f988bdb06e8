/*
 * Empty subclass; every query comes unchanged from T1052AppInYeohcGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1052AppInYeohcGenDAO;

public class T1052AppInYeohcDAO extends T1052AppInYeohcGenDAO {

}
