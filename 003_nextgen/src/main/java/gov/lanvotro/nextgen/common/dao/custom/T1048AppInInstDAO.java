/*
 * Empty subclass that exposes the queries of T1048AppInInstGenDAO unchanged.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1048AppInInstGenDAO;

public class T1048AppInInstDAO extends T1048AppInInstGenDAO {

}
