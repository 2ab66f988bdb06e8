/*
 * Reads enrollment rows by enrollment id, and placement details for a case and child, through the
 * inherited getCargoArray. Column aliases match the cargo property names. Checked failures are
 * wrapped in GenericRunTimeException with their cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.LDSSPlacementBatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcEnrlmntCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmProviderCdcEnrlmntGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.SQLException;
import java.util.ArrayList;

public class PmProviderCdcEnrlmntDAO extends PmProviderCdcEnrlmntGenDAO {

	public PmProviderCdcEnrlmntCargo[] getEnrollmentRecord(int maxRows,
			PmProviderCdcEnrlmntCargo cargo) throws GenericRunTimeException {

		// The debug label names getCurrentAgreementRecords, so searching the log by this method's
		// name will not find these lines.
		Debug.println("getCurrentAgreementRecords maxRows= " + maxRows + " cargo=" + cargo);
		ArrayList v = new ArrayList();
		PmProviderCdcEnrlmntCargo[] colrows = null;

		try {

				StringBuffer clause = new StringBuffer("select  ENRLMNT_ID AS ENRLMNTID, CASE_NUM AS CASENUM, CHILD_INDV_ID AS CHILDINDVID, NEED_BLOCK AS NEEDBLOCK, PROVIDER_ID AS PROVIDERID, PROVIDER_SERVICE_SEQ_NUM AS PROVIDERSERVICESEQNUM, PROVIDER_REL_CD AS PROVIDERRELCD, ENCMBR_CALCD_DT AS ENCMBRCALCDDT, ENCMBR_CALCD_RSN_CD AS ENCMBRCALCDRSNCD, TFR_ENRLMNT_ID AS TFRENRLMNTID, NOTIF_AUTH_DT AS NOTIFAUTHDT, NOTIG_GEN_DT AS NOTIGGENDT, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, HISTORY_SEQ AS HISTORYSEQ, ARCHIVE_DT AS ARCHIVEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ASSIGN_BEGIN_DT AS ASSIGNBEGINDT, ASSIGN_END_DT AS ASSIGNENDDT, ASGNMNT_TRANSFER_DT AS ASGNMNTTRANSFERDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, ROWID from PM_PROVIDER_CDC_ENRLMNT");
				   clause.append(" WHERE ENRLMNT_ID = ? ");

			Debug.println(clause.toString());

			ArrayList parms =  new ArrayList();

			// The only bound value is the cargo's enrollment id, so every other field in the cargo
			// is ignored.
			parms.add(Long.valueOf(cargo.getEnrlmntId()));

			PmProviderCdcEnrlmntCargo [] ppCargoArray = getCargoArray (
					clause.toString(), parms ,PmProviderCdcEnrlmntCargo.class);

			// copy at most maxRows rows into the result
			int cnt = 0;
			// cnt is raised before the bounds test, so index cnt - 1 is read. With maxRows 2 and 5
			// rows, indexes 0 and 1 are copied and the loop stops at the third test. With maxRows
			// 0 the result is empty.
			while (cnt++ <maxRows && cnt <= ppCargoArray.length) {
				v.add(ppCargoArray[cnt - 1]);
			}

			colrows = new PmProviderCdcEnrlmntCargo[v.size()] ;
			v.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);

		}

	}
	public LDSSPlacementBatchCargo[] getPlacementInfo(long caseNum, long childIndvId) throws Exception{
		LDSSPlacementBatchCargo[] lDSSPlacementBatchArray = null;
		StringBuffer query =  new StringBuffer();
		query.append(" Select ");
		// This correlated subquery adds up CARE_HOUR_CNT across every schedule row of the
		// enrollment; in SQL, an enrollment with no schedule rows gives null.
		query.append(" PMES.PROVIDER_ID,(SELECT SUM(CARE_HOUR_CNT) FROM PM_STD_ENRLMNT_SCH PMSS");
		query.append(" WHERE PMES.ENRLMNT_ID = PMSS.ENRLMNT_ID ");
		query.append(" ) AS CARE_HOUR_CNT,PMPL.LOC_INFO");
		query.append(" FROM");
		query.append(" PM_ENRLMNT_STATUS PMES ,PM_PROVIDER_LOC_INFO  PMPL");
		query.append(" WHERE");
		query.append(" PMES.PROVIDER_ID = PMPL.PROVIDER_ID");
		// One result row comes back for each status row paired with each of the provider's REGIFEE
		// location rows.
		query.append(" AND PMPL.LOC_INFO_TYPE_CD = 'REGIFEE' ");
		query.append(" AND PMES.CASE_NUM = ? AND PMES.CHILD_INDV_ID = ? ");
		ArrayList parms = new ArrayList();
		parms.add(Long.valueOf(caseNum));
		parms.add(Long.valueOf(childIndvId));

		try {
			lDSSPlacementBatchArray = getCargoArray(query.toString(),parms,LDSSPlacementBatchCargo.class);
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		return lDSSPlacementBatchArray;
	}
	/**
	 * Copies the provider id, care hour count and location info from the second cargo into the
	 * first; despite the parameter name rs, both arguments are cargos.
	 */
	public void getRowFromResultSetForPlacement(LDSSPlacementBatchCargo row,
            LDSSPlacementBatchCargo rs)
            throws SQLException{
		row.setProviderId(rs.getProviderId());
		row.setCareHourCnt(rs.getCareHourCnt());
		row.setLocInfo(rs.getLocInfo());
	}
}
