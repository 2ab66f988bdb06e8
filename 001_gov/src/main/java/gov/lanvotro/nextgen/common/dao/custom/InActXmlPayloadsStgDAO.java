/*
 * Declares no members of its own and relies entirely on InActXmlPayloadsStgGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.InActXmlPayloadsStgGenDAO;

public class InActXmlPayloadsStgDAO extends InActXmlPayloadsStgGenDAO {

}
