/*
 * Adds no members; all behavior comes from T1033AppInFtrinGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1033AppInFtrinGenDAO;

public class T1033AppInFtrinDAO extends T1033AppInFtrinGenDAO{
}
