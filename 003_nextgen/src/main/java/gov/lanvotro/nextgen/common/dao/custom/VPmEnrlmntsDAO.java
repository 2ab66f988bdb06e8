/*
 * Gives three finders over the V_PM_ENRLMNTS view, each with the same fixed list of columns whose
 * aliases drop the underscores (ENRLMNT_ID AS ENRLMNTID). Search values or a caller's clause are
 * written straight into the SQL text, with no bind list, and the text goes to the inherited
 * getCargoArray, which returns VPmEnrlmntsCargo rows. Failures are rethrown as
 * GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VPmEnrlmntsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VPmEnrlmntsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;

/**
 * The VPmEnrlmntsDAO class
 */
public class VPmEnrlmntsDAO extends VPmEnrlmntsGenDAO {

	/**
	 * find by search criteria ( a primary key )
	 * 
	 * @param maxRows
	 * @param acargo
	 * @return VPmEnrlmntsCargo VO
	 */
	public VPmEnrlmntsCargo[] findBySearchCriteria(final int maxRows, final VPmEnrlmntsCargo acargo)
			throws GenericRunTimeException {
		Debug.println("findBySearchCriteria maxRows= " + maxRows + " cargo="
				+ acargo);
		try {
			// The same aliased column list is repeated in all three finders.
			final StringBuffer clause = new StringBuffer("select  ENRLMNT_ID AS ENRLMNTID, PROVIDER_ID AS PROVIDERID, CASE_NUM AS CASENUM, FIRST_NAME AS FIRSTNAME, LAST_NAME AS LASTNAME, INDV_ID AS INDVID, C_FIRST_NAME AS CFIRSTNAME, C_LAST_NAME AS CLASTNAME, ENRLMNT_COPAY_AMT AS ENRLMNTCOPAYAMT, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ASSIGN_BEGIN_DT AS ASSIGNBEGINDT, ENRLMNT_FNDG_PRG AS ENRLMNTFNDGPRG, LOCALITY_CD AS LOCALITYCD, APPROVE_SW AS APPROVESW, INDV_ELIG_BEGIN_DT AS INDVELIGBEGINDT, INDV_ELIG_END_DT AS INDVELIGENDDT, PM_ENRLMNT_COPAY_RID AS PMENRLMNTCOPAYRID, FN_FNDG_SOURCE_RID AS FNFNDGSOURCERID, PM_ENRLMNT_STATUS_RID AS PMENRLMNTSTATUSRID, DC_INDV_RID AS DCINDVRID, DC_CASES_RID AS DCCASESRID, DC_ADDRESSES_RID AS DCADDRESSESRID, ED_ELIG_RID AS EDELIGRID from V_PM_ENRLMNTS ");
			clause.append(" WHERE (ENRLMNT_ID = ");
			// The id is appended as text; for example, 42 gives "WHERE (ENRLMNT_ID = 42 )". A null
			// acargo throws here, and that exception is wrapped below.
			clause.append(acargo.getEnrlmntId());
			clause.append(" )");
			Debug.println(clause.toString());

			final String sql = clause.toString();

			final VPmEnrlmntsCargo[] erccArray = getCargoArray(sql,
					VPmEnrlmntsCargo.class);
			return erccArray;
		} catch (final Exception e) {
			// Every exception, checked or not, is wrapped with its message kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Finds rows for one case and one individual that carry an eligibility link, and trims the
	 * result to at most maxRows.
	 */
	public VPmEnrlmntsCargo[] findEdgeRecordForIndv(final int maxRows, final VPmEnrlmntsCargo acargo)
	throws GenericRunTimeException
	{
		Debug.println("findEdgeRecordForIndv maxRows= " + maxRows + " cargo="
				+ acargo);
		final ArrayList v = new ArrayList();
		VPmEnrlmntsCargo[] colrows = null;

		try {
			final StringBuffer clause = new StringBuffer(
					"select  ENRLMNT_ID AS ENRLMNTID, PROVIDER_ID AS PROVIDERID, CASE_NUM AS CASENUM, FIRST_NAME AS FIRSTNAME, LAST_NAME AS LASTNAME, INDV_ID AS INDVID, C_FIRST_NAME AS CFIRSTNAME, C_LAST_NAME AS CLASTNAME, ENRLMNT_COPAY_AMT AS ENRLMNTCOPAYAMT, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ASSIGN_BEGIN_DT AS ASSIGNBEGINDT, ENRLMNT_FNDG_PRG AS ENRLMNTFNDGPRG, LOCALITY_CD AS LOCALITYCD, APPROVE_SW AS APPROVESW, INDV_ELIG_BEGIN_DT AS INDVELIGBEGINDT, INDV_ELIG_END_DT AS INDVELIGENDDT, PM_ENRLMNT_COPAY_RID AS PMENRLMNTCOPAYRID, FN_FNDG_SOURCE_RID AS FNFNDGSOURCERID, PM_ENRLMNT_STATUS_RID AS PMENRLMNTSTATUSRID, DC_INDV_RID AS DCINDVRID, DC_CASES_RID AS DCCASESRID, DC_ADDRESSES_RID AS DCADDRESSESRID, ED_ELIG_RID AS EDELIGRID from V_PM_ENRLMNTS ");
			// For case 100 and individual 7 the filter reads "WHERE CASE_NUM = 100 AND INDV_ID = 7
			// AND ED_ELIG_RID IS NOT NULL".
			clause.append(" WHERE CASE_NUM = ");
			clause.append(acargo.getCaseNum());
			clause.append(" AND INDV_ID = ");
			clause.append(acargo.getIndvId());
			clause.append(" AND ED_ELIG_RID IS NOT NULL");

			Debug.println(clause.toString());

			
			final String sql = clause.toString();

			final VPmEnrlmntsCargo[] erccArray = getCargoArray(sql,
					VPmEnrlmntsCargo.class);
			// Copies the first min(maxRows, length) rows in the order returned; 5 rows with
			// maxRows 3 keep the first 3, and maxRows 0 or less gives an empty array.
			int cnt = 0;
			while ((cnt < maxRows) && (cnt < erccArray.length)) {
				v.add(erccArray[cnt]);
				cnt++;
			}
			// The raw list is copied into an array of exactly its size.
			colrows = new VPmEnrlmntsCargo[v.size()];
			v.toArray(colrows);
			return colrows;
		} catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	

	
	/**
	 * The caller supplies the whole tail, including the WHERE keyword, and it is appended after a
	 * space; an empty string selects the whole view.
	 */
	public VPmEnrlmntsCargo[] findByWhereClause(final int maxRows, final String whereClause)
	throws GenericRunTimeException,CheckedApplicationException {
		try {
			final String sqlString = "select  ENRLMNT_ID AS ENRLMNTID, PROVIDER_ID AS PROVIDERID, CASE_NUM AS CASENUM, FIRST_NAME AS FIRSTNAME, LAST_NAME AS LASTNAME, INDV_ID AS INDVID, C_FIRST_NAME AS CFIRSTNAME, C_LAST_NAME AS CLASTNAME, ENRLMNT_COPAY_AMT AS ENRLMNTCOPAYAMT, ENRLMNT_STATUS_CD AS ENRLMNTSTATUSCD, ASSIGN_BEGIN_DT AS ASSIGNBEGINDT, ENRLMNT_FNDG_PRG AS ENRLMNTFNDGPRG, LOCALITY_CD AS LOCALITYCD, APPROVE_SW AS APPROVESW, INDV_ELIG_BEGIN_DT AS INDVELIGBEGINDT, INDV_ELIG_END_DT AS INDVELIGENDDT, PM_ENRLMNT_COPAY_RID AS PMENRLMNTCOPAYRID, FN_FNDG_SOURCE_RID AS FNFNDGSOURCERID, PM_ENRLMNT_STATUS_RID AS PMENRLMNTSTATUSRID, DC_INDV_RID AS DCINDVRID, DC_CASES_RID AS DCCASESRID, DC_ADDRESSES_RID AS DCADDRESSESRID, ED_ELIG_RID AS EDELIGRID from V_PM_ENRLMNTS " + " "
			+ whereClause;

			final VPmEnrlmntsCargo[] erccArray = getCargoArray(sqlString,
					VPmEnrlmntsCargo.class);
			return erccArray;
		} catch (final CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
}
