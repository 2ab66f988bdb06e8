/*
 * Looks up case question profile rows by case number in two ways. The first findByCaseNum writes a
 * LIKE condition from the case number and hands it to getAll under READY_WHERE_CLAUSE, and
 * getReturnCargo copies the rows into an array. The overload taking a CsCaseCargo runs a fixed
 * SELECT over CM_CASE_Q_PROFILE with the case number kept in a parameter list, and passes the SQL,
 * the list and the target class to getCargoArray.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CmCaseQProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsCaseCargo;
import gov.lanvotro.nextgen.common.dao.generated.CmCaseQProfileGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CmCaseQProfileDAO extends CmCaseQProfileGenDAO {
	/**
	 * Column name used by the LIKE condition.
	 */
	private final String strCaseNum = "CASE_NUM";

	public CmCaseQProfileCargo[] findByCaseNum(final int maxRows,
			final CmCaseQProfileCargo cargo) throws GenericRunTimeException {
		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			// No wildcard is added, so LIKE behaves as an exact match unless the value itself
			// holds % or _; case 1001 gives "CASE_NUM LIKE '1001' ".
			StringBuilder whereClause = new StringBuilder();
			// quotes are doubled so the value stays inside the SQL literal
			whereClause.append(strCaseNum).append(" LIKE '")
					.append(String.valueOf(cargo.getCaseNum()).replace("'", "''")).append("' ");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}

	}

	private CmCaseQProfileCargo[] getReturnCargo(final Map map)
			throws CheckedApplicationException {
		Collection<CmCaseQProfileCargo> coll = getAll(map);
		CmCaseQProfileCargo[] colrows = new CmCaseQProfileCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

		/**
		 * This overload has no try block, unlike the one above, so a CheckedApplicationException
		 * reaches the caller unwrapped.
		 */
		public CsCaseCargo[] findByCaseNum(int maxRows, CsCaseCargo cargo) throws GenericRunTimeException, CheckedApplicationException {
	        // The case number is bound to the ? placeholder through the params list, not written
	        // into the SQL text.
	        String whereClause = " WHERE CASE_NUM = ?";
	        List params = new ArrayList();
	        params.add(cargo.getCaseNum());
	        String sqlString = "select  CASE_NUM AS CASENUM, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EMPLOYMENT_SW AS EMPLOYMENTSW, INCOME_SW AS INCOMESW, FINANCIAL_ASSETS_SW AS FINANCIALASSETSSW, REAL_ESTATE_ASSETS_SW AS REALESTATEASSETSSW, VEHICLE_ASSETS_SW AS VEHICLEASSETSSW, INSURANCE_SW AS INSURANCESW, INCARCERATED_SW AS INCARCERATEDSW, MEMBER_EXPENSE_SW AS MEMBEREXPENSESW, MEMBER_MEDICAL_EXPENSE_SW AS MEMBERMEDICALEXPENSESW, MEMBER_ADDITIONAL_FIN_NEED_SW AS MEMBERADDITIONALFINNEEDSW, MEMBER_CHILD_S_S_BENFITS_SW AS MEMBERCHILDSSBENFITSSW, MEMBER_MORTGAGE_EXPENSE_SW AS MEMBERMORTGAGEEXPENSESW, MEMBER_CHILD_CARE_EXPENSE_SW AS MEMBERCHILDCAREEXPENSESW, ROWID from CM_CASE_Q_PROFILE" + whereClause;
	        CsCaseCargo[] csCaseCargo = getCargoArray(sqlString, params, CsCaseCargo.class);
	        return csCaseCargo;
	    }
}
