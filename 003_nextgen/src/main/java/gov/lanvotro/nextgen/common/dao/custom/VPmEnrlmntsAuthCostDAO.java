/*
 * Builds a query over the V_PM_ENRLMNTS_AUTH_COST view and passes it, with its bind values, to the
 * inherited getCargoArray, which maps each row to a VPmEnrlmntsAuthCostCargo. The status code
 * decides the extra columns: "AUT" adds the authorized totals, "SUS" adds the reserved totals, and
 * any other code selects only the base columns. Filtering is added only when the cargo, its
 * locality code and the funding program list are all non-null. Two private mappers copy result-set
 * columns into a cargo, one reading the authorized amounts and one the reserved amounts.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.VPmEnrlmntsAuthCostCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPmEnrlmntsAuthCostGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * This dao is used to query v_pm_enrlmnts_auth_cost view. It is created to
 * access/filter the information by specified search criteria.
 * 
 */
public class VPmEnrlmntsAuthCostDAO extends VPmEnrlmntsAuthCostGenDAO {
	/**
	 * @param maxRows
	 * @param aViewCargo
	 * @param aFndgProgList
	 * @return
	 * @throws GenericRunTimeException
	 * 
	 * Query the V_PM_ENRLMNTS_AUTH_COST view using the specified search criteria.
	 */
	public VPmEnrlmntsAuthCostCargo[] getInitialData(int maxRows,
			VPmEnrlmntsAuthCostCargo aViewCargo, List aFndgProgList)
			throws GenericRunTimeException {

		// Query text is built in pieces, and each "?" appended must be followed by a params.add in
		// the same order so the values line up with the placeholders.
		StringBuffer SQL_QUERY = new StringBuffer();

		ArrayList v = new ArrayList();

		// bind values for the placeholders, in query order
		List<Object> params = new ArrayList<Object>();
		
		// Assigned only inside the try; the catch always rethrows, so the return below is reached
		// only after a successful query.
		VPmEnrlmntsAuthCostCargo[] colrows;

		SQL_QUERY.append("select  CASE_NUM" + " ,LAST_NAME"
				+ " , FIRST_NAME" + " ,ENRLMNT_STATUS_CD"
				+ " ,LOCALITY_CD"
				+ " , C_LAST_NAME" + ", "
				+ " C_FIRST_NAME" + " ,FNDG_PROG_CD" + " ,DOB_DT"
				+ " ,ENRLMNT_ID" + " ,EFFECTIVE_BEGIN_DT" + " ,INDV_ID");

		// The status code must be non-null whenever the cargo is, because equals is called on it;
		// for example, "AUT" makes the column list end with ", TOTAL_AUTH_AMT,
		// TOTAL_AUTH_COPAY_AMT".
		if (aViewCargo != null && aViewCargo.getEnrlmntStatusCd().equals("AUT"))
			SQL_QUERY.append(", TOTAL_AUTH_AMT, TOTAL_AUTH_COPAY_AMT ");
		else if (aViewCargo != null
				&& aViewCargo.getEnrlmntStatusCd().equals("SUS"))
			SQL_QUERY.append(", TOTAL_RESVD_AMT, TOTAL_RESVD_COPAY_AMT ");

		SQL_QUERY.append(" FROM V_PM_ENRLMNTS_AUTH_COST");

		// If any of the three values is null, no WHERE clause is added and every row of the view
		// is selected.
		if(aViewCargo != null && aViewCargo.getLocalityCd() != null && aFndgProgList != null)
		{
			SQL_QUERY.append(" WHERE ");
			SQL_QUERY.append("FUNDING_COUNTY_CD = ");
			SQL_QUERY.append("?");
			// County is the first bind value, matching the first placeholder.
			params.add(aViewCargo.getLocalityCd());

			SQL_QUERY.append(" and enrlmnt_status_cd=");
			SQL_QUERY.append("?");
			// Status is the second bind value; it is the same code that chose the amount columns
			// above.
			params.add(aViewCargo.getEnrlmntStatusCd());

			// A case number of zero means no case filter; otherwise the number is written into the
			// text, not bound, so params does not change, e.g. 12345 gives " AND CASE_NUM
			// ='12345'".
			if((aViewCargo != null) && (aViewCargo.getCaseNum() != 0))
			{
				Long caseNumber = aViewCargo.getCaseNum();
				SQL_QUERY.append(" AND CASE_NUM ='");
				SQL_QUERY.append(caseNumber);
				SQL_QUERY.append("'");
			}
			// With an empty list no IN clause is opened and the loop below does nothing, so the
			// filter stops after status and case.
			if(aFndgProgList != null && !aFndgProgList.isEmpty())
			    SQL_QUERY.append(" AND FNDG_PROG_CD IN (");

			// Every element except the last adds "?,", and the last closes with "?)"; for example,
			// [A, B, C] gives "IN (?,?,?)" and appends A, B, C after county and status.
			for (int i = 0; i < aFndgProgList.size(); i++) {
				String tempFndgProg = aFndgProgList.get(i).toString();
				if (null != tempFndgProg && i == (aFndgProgList.size() - 1)) 
				{
					SQL_QUERY.append("?)");
					params.add(tempFndgProg);
				} else if (null != tempFndgProg) {
					SQL_QUERY.append("?,");
					params.add(tempFndgProg);
				}
			}
		}
		try {
				// This overload binds params in list order before mapping the rows.
				colrows = getCargoArray(SQL_QUERY.toString(), params, VPmEnrlmntsAuthCostCargo.class);
		} 
		
		catch (Exception e) 
		{
			// Any failure is printed, then wrapped, so callers see only GenericRunTimeException.
			e.printStackTrace();
			throw new GenericRunTimeException(e);
		}
		return colrows;
	}

	

	/**
	 * Method to form the Resultset into a EnrlmntsCargo Object for authorization
	 * 
	 * @throws SQLException
	 */
	private void getRecordFromResultSetAut(VPmEnrlmntsAuthCostCargo aRow, ResultSet aRs)
			throws SQLException {
		// JDBC getLong returns 0 for SQL NULL, so a missing id becomes 0L rather than null.
		aRow.setCaseNum(Long.valueOf(aRs.getLong("CASE_NUM")));
		aRow.setLastName(aRs.getString("LAST_NAME"));
		aRow.setFirstName(aRs.getString("FIRST_NAME"));
		aRow.setEnrlmntStatusCd(aRs.getString("ENRLMNT_STATUS_CD"));
		aRow.setLocalityCd(aRs.getString("LOCALITY_CD"));
		aRow.setCLastName(aRs.getString("C_LAST_NAME"));
		aRow.setCFirstName(aRs.getString("C_FIRST_NAME"));
		aRow.setFndgProgCd(aRs.getString("FNDG_PROG_CD"));
		aRow.setDobDt(aRs.getTimestamp("DOB_DT"));
		aRow.setEnrlmntId(Long.valueOf(aRs.getLong("ENRLMNT_ID")));
		aRow.setEffectiveBeginDt(aRs.getTimestamp("EFFECTIVE_BEGIN_DT"));
		aRow.setIndvId(Long.valueOf(aRs.getLong("INDV_ID")));
		// These columns are in the result only when the status was "AUT"; getDouble gives 0 for
		// NULL.
		aRow.setTotalAuthCopayAmt(Double.valueOf(aRs
				.getDouble("TOTAL_AUTH_COPAY_AMT")));
		aRow.setTotalAuthAmt(Double.valueOf(aRs.getDouble("TOTAL_AUTH_AMT")));
	}

	/**
	 * @param aRow,
	 * 			aRs
	 * @throws SQLException
	 * 
	 * Method to form the Resultset into a EnrlmntsCargo Object for
	 * reservation
	 */
	private void getRecordFromResultSetResr(VPmEnrlmntsAuthCostCargo aRow,
			ResultSet aRs) throws SQLException {
		// The same base columns as the authorization mapper; only the two amount columns differ.
		aRow.setCaseNum(Long.valueOf(aRs.getLong("CASE_NUM")));
		aRow.setLastName(aRs.getString("LAST_NAME"));
		aRow.setFirstName(aRs.getString("FIRST_NAME"));
		aRow.setEnrlmntStatusCd(aRs.getString("ENRLMNT_STATUS_CD"));
		aRow.setLocalityCd(aRs.getString("LOCALITY_CD"));
		aRow.setCLastName(aRs.getString("C_LAST_NAME"));
		aRow.setCFirstName(aRs.getString("C_FIRST_NAME"));
		aRow.setFndgProgCd(aRs.getString("FNDG_PROG_CD"));
		aRow.setDobDt(aRs.getTimestamp("DOB_DT"));
		aRow.setEnrlmntId(Long.valueOf(aRs.getLong("ENRLMNT_ID")));
		aRow.setEffectiveBeginDt(aRs.getTimestamp("EFFECTIVE_BEGIN_DT"));
		aRow.setIndvId(Long.valueOf(aRs.getLong("INDV_ID")));
		// These columns are in the result only when the status was "SUS".
		aRow.setTotalResvdCopayAmt(Double.valueOf(aRs
				.getDouble("TOTAL_RESVD_COPAY_AMT")));
		aRow.setTotalResvdAmt(Double.valueOf(aRs.getDouble("TOTAL_RESVD_AMT")));
	}

	

}
