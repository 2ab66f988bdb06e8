/*
 * Adds no members to the generated mass report DAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.CoExtMassreportGenDAO;

public class CoExtMassreportDAO extends CoExtMassreportGenDAO {}
