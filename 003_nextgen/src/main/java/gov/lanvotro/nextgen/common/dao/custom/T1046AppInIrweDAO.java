/*
 * Empty subclass; every query comes unchanged from T1046AppInIrweGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1046AppInIrweGenDAO;

public class T1046AppInIrweDAO extends T1046AppInIrweGenDAO {

}
