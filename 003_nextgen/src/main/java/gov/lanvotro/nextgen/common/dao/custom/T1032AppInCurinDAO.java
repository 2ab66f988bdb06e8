/*
 * Adds no members; all behavior comes from T1032AppInCurinGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1032AppInCurinGenDAO;

public class T1032AppInCurinDAO extends T1032AppInCurinGenDAO{
}
