/*
 * Empty subclass; every query comes unchanged from T1042AppInRPAGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1042AppInRPAGenDAO;

public class T1042AppInRPADAO extends T1042AppInRPAGenDAO {

}
