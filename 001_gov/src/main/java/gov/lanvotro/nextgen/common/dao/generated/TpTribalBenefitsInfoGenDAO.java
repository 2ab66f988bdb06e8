/*
 * Ties TpTribalBenefitsInfoCargo to table TP_TRIBAL_BENEFITS_INFO by giving the FwTableDAO base
 * class fixed settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.TpTribalBenefitsInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table TP_TRIBAL_BENEFITS_INFO (history type 0, key BENEFIT_SEQ_NUM).
 */
public class TpTribalBenefitsInfoGenDAO extends FwTableDAO<TpTribalBenefitsInfoCargo>
{
	public TpTribalBenefitsInfoGenDAO()
	{
		// BENEFIT_SEQ_NUM is the only key and heads seven columns; CASE_NUM and PERSONS_COVERED
		// come before the create and update columns.
		super(TpTribalBenefitsInfoCargo.class, "TP_TRIBAL_BENEFITS_INFO", 0,
				new String[] { "BENEFIT_SEQ_NUM" },
				new String[] { "BENEFIT_SEQ_NUM", "CASE_NUM", "PERSONS_COVERED", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
