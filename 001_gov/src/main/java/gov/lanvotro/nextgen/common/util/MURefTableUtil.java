/*
 * Works out which programs to run for a case from its trigger codes. getProgramsToRun looks each
 * code up in the EDMUTRIGGER reference table and gathers its FSMUCD, TANFMUCD and FMAMUCD values
 * into three lists. edbcFilter then reduces those lists to program letters, a run mode and one
 * process id, and all of them are returned in a map. Everything passes through instance fields
 * that are never reset, so a second call on the same instance starts from the first call's lists,
 * letters and process id.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class MURefTableUtil {
	String aRefTableName = "EDMUTRIGGER";
	String rtColName = null;
	String rtColValue = null;
	String edbcProcessid = null;
	Character edgRunMode = null;
	List pgmList = new ArrayList();
	List alFs = new ArrayList();
	List alTf = new ArrayList();
	List alMa = new ArrayList();
	Long casenum = new Long(100);
	Timestamp asOfDate = null;
	char Tf = ' ';
	char Fs = ' ';
	char Ma = ' ';
	boolean edgRequired = false;
	boolean copyEdgRecords = true;
	private static final Logger LOGGER = Logger.getLogger(FwSecurityUtil.class);

	/**
	 * Collects the FSMUCD, TANFMUCD and FMAMUCD columns, matched case-insensitively, from one
	 * trigger code's entry. If the lookup fails, the failure is logged as an error and that code is
	 * skipped.
	 */
	private void retriveRefTable(String aRefTableName, String aKeyCode) {
		try {
//		 Pull the edg program details from ref table
			RefTableData rtd = FwReferenceTableManager.getValuesForCode(true,
					aRefTableName, aKeyCode);
			Iterator addi = rtd.refrTableAddiData.keySet().iterator();

			// Values added before an exception stay in the lists, since the catch only logs.
			while (addi.hasNext()) {
				rtColName = (String) addi.next();
				if (rtColName.equalsIgnoreCase("FSMUCD")) {
					rtColValue = (String) rtd.refrTableAddiData.get(rtColName);
					alFs.add(rtColValue);
				}
				if (rtColName.equalsIgnoreCase("TANFMUCD")) {
					rtColValue = (String) rtd.refrTableAddiData.get(rtColName);
					alTf.add(rtColValue);
				}
				if (rtColName.equalsIgnoreCase("FMAMUCD")) {
					rtColValue = (String) rtd.refrTableAddiData.get(rtColName);
					alMa.add(rtColValue);
				}
			}
		} catch (Exception e) {
			LOGGER.error("MURefTableUtil: lookup failed in " + aRefTableName
					+ " for trigger code " + aKeyCode
					+ "; its programs are left out of the result - ", e);
		}

	}

	private void edbcFilter() {
		// The order T, F, M fixes both the order of letters in pgmList and which list seeds the
		// process id.
		if (pgmFiltering(alTf)) {
			Tf = 'T';
			pgmList.add(new Character(Tf));
		}
		if (pgmFiltering(alFs)) {
			Fs = 'F';
			pgmList.add(new Character(Fs));
		}
		if (pgmFiltering(alMa)) {
			Ma = 'M';
			pgmList.add(new Character(Ma));
		}
		// edgRequired is set only when pgmFiltering meets an edg value, so mode C covers every
		// other case, including an empty trigger-code array.
		if (getEdgRequired())
			setEdgRunMode(new Character('R'));
		else
			setEdgRunMode(new Character('C'));
	}

	/**
	 * Returns true if the list holds any value other than NA. edbcProcessid is shared across the
	 * three calls: the first non-NA value becomes the id, any later different value turns it into
	 * EDBC, and an edg value sets EDBC, marks edg as required and ends the scan. Example: TANFMUCD
	 * NA, FSMUCD ABC and FMAMUCD XYZ give no T, then F with id ABC, then M with the id changed to
	 * EDBC.
	 */
	private boolean pgmFiltering(List alFilter) {
		boolean bPgmSw = false;
		int i = 0, iLength = 0;
		iLength = alFilter.size();

		for (i = 0; i < iLength; i++) {
			if (((String) alFilter.get(i)).equalsIgnoreCase("NA")) {
				continue;
			}

			if (((String) alFilter.get(i)).equalsIgnoreCase("edg")) {
				setEdgRequired(true);
				setEdbcProcessid("EDBC");
				bPgmSw = true;
				break;
			}

			if (getEdbcProcessid() != null) {
				bPgmSw = true;
				if (!((String) alFilter.get(i))
						.equalsIgnoreCase(getEdbcProcessid())) {
					setEdbcProcessid("EDBC");

				}

			} else {
				bPgmSw = true;
				setEdbcProcessid((String) alFilter.get(i));
			}
		}

		return bPgmSw;
	}

	private boolean getEdgRequired() {
		return edgRequired;
	}

	private void setEdgRequired(boolean edgRequired) {
		this.edgRequired = edgRequired;
	}

	private String getEdbcProcessid() {
		return edbcProcessid;
	}

	private void setEdbcProcessid(String edbcProcessid) {
		this.edbcProcessid = edbcProcessid;
	}

	private Character getEdgRunMode() {
		return edgRunMode;
	}

	private void setEdgRunMode(Character edgRunMode) {
		this.edgRunMode = edgRunMode;
	}

	public Map getProgramsToRun(Long caseNum, String[] triggerCode) {
		int i = 0, iLength = 0;
		iLength = triggerCode.length;

		for (i = 0; i < iLength; i++) {
			retriveRefTable(aRefTableName, triggerCode[i]);

		}

		edbcFilter();

		Map hmResult = new HashMap();

		hmResult.put("CASE_NUM", caseNum);
		hmResult.put("EDG_RUN_MODE", getEdgRunMode());
		hmResult.put("EDG_PGM_CODE", (Character[]) pgmList
				.toArray(new Character[pgmList.size()]));
		// Null when every collected value was NA or there were no trigger codes, because
		// pgmFiltering then never sets the id.
		hmResult.put("edbcPgmCode", getEdbcProcessid());

		return hmResult;

	}

}
