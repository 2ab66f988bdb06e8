/*
 * Adds no members to the generated member welfare status DAO.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.CmMemberWelfareStatusGenDAO;

public class CmMemberWelfareStatusDAO extends CmMemberWelfareStatusGenDAO {}
