/*
 * Empty subclass; every query comes unchanged from T1036RmcRqstGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1036RmcRqstGenDAO;

public class T1036RmcRqstDAO extends T1036RmcRqstGenDAO {

}
