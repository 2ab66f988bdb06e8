/*
 * Adds no members; all behavior comes from QcCaseReadingValidationGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.QcCaseReadingValidationGenDAO;

public class QcCaseReadingValidationDAO extends QcCaseReadingValidationGenDAO
{
}//end class
