/*
 * Exposes the inherited generated DAO in the custom package and adds no members of its own.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.StgMedicaidCaseStatusGenDAO;

public class StgMedicaidCaseStatusDAO extends StgMedicaidCaseStatusGenDAO{


}
