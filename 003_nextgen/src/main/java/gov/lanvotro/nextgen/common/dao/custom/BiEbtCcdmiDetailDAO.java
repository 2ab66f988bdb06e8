/*
 * Declares no members of its own, so all behavior comes from BiEbtCcdmiDetailGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.BiEbtCcdmiDetailGenDAO;

public class BiEbtCcdmiDetailDAO extends BiEbtCcdmiDetailGenDAO
{
	
}
