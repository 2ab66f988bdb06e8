/*
 * Empty subclass that exposes the queries of T1038RmcCatStatGenDAO unchanged.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1038RmcCatStatGenDAO;

public class T1038RmcCatStatDAO extends T1038RmcCatStatGenDAO {

}
