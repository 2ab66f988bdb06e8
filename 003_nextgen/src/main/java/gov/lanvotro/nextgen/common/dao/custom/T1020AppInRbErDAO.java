/*
 * Declares a subclass that adds no members, so everything it offers comes from
 * T1020AppInRbErGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1020AppInRbErGenDAO;

public class T1020AppInRbErDAO extends T1020AppInRbErGenDAO 
{

}
