/*
 * Adds no members; all behavior comes from T1030AppInAbsnpGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.T1030AppInAbsnpGenDAO;

public class T1030AppInAbsnpDAO extends T1030AppInAbsnpGenDAO{	
}
