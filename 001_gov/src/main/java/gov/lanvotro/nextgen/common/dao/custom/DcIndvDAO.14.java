package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.FwUtil;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcIndvDAO extends DcIndvGenDAO {

	/**
	 * Only INDV_ID is selected, so each returned cargo has just that field populated, one per
	 * distinct id, in ascending order.
	 */
	public DcIndvCargo[] findUniqueIndividualsWhoNeedToBeInNDNHSendFileForPartitioner(int maxRows, int minRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException {
		try {
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

			// The window is derived from the month of the file clearance date, M. DI_ACTION_DT
			// must fall in month M-1, from its first day to its last. PAYMENT_BEG_DT must either
			// equal the first day of M, or be before the first day of M-1 with no PAYMENT_END_DT.
			// For example, clearance on day 15 of M gives actions dated day 1 through the last day
			// of M-1.
			final String finalSql = "SELECT DISTINCT INDV_ID FROM DC_INDV WHERE INDV_ID IN "
					+ "(SELECT INDV_ID FROM ED_INDV_ELIGIBILITY WHERE EDG_TRACE_ID IN "
					+ "(SELECT EDG_TRACE_ID FROM ED_ELIGIBILITY WHERE PROGRAM_CD = 'FS' AND CURRENT_ELIG_IND = 'A' AND DELETE_SW = 'N' "
					+ "AND DI_ACTION_DT BETWEEN ADD_MONTHS(TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dcIndvCargo.getFileClearanceDt())
					+ ",'mm'),-1) AND "
					+ "LAST_DAY(ADD_MONTHS(TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dcIndvCargo.getFileClearanceDt())
					+ ",'mm'),-1)) AND "
					+ "(PAYMENT_BEG_DT = ADD_MONTHS(TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dcIndvCargo.getFileClearanceDt())
					+ ",'mm'), 0) "
					+ "  OR (PAYMENT_BEG_DT < ADD_MONTHS(TRUNC(" + DateFormatter.getDateForWhereClauseAnsi(dcIndvCargo.getFileClearanceDt())
					+ ",'mm'), -1) AND PAYMENT_END_DT IS NULL)) ) AND "
					+ "GROUP_IND in ('E', 'C') ) ORDER BY INDV_ID ";

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), finalSql);
			List<Map<String, Object>> results = (ArrayList) command.execute();
			DcIndvCargo theObject = null;
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> obj : results) {

				theObject = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}
			DcIndvCargo colrows[] = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			// Every failure, including date formatting, surfaces as GenericRunTimeException with
			// the cause kept.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByCaseSsn(int maxRow, DcIndvCargo cargo) throws Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "  SSN = " + cargo.getSsn() + " ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns rows with INDV_ID between queryFromId and queryToId inclusive and strictly above
	 * startAfterValue. Because results are ordered by INDV_ID, the last id of one batch can be
	 * passed as startAfterValue for the next.
	 */
	public DcIndvCargo[] findByIndvIdAndTriggerCode(int maxRows, long queryFromId, long queryToId, long startAfterValue)
			throws GenericRunTimeException {
		try {
			List params = new ArrayList();

			// TRIGGER_CD = 'null' compares with the four-letter text, not with SQL NULL.
			StringBuffer whereClause = new StringBuffer(
					"select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV WHERE INDV_ID  BETWEEN ? and ? and INDV_ID > ? and INDV_ID in (SELECT indv_id FROM IN_TRIGGER_TABLE where 1=1  and  (TRIGGER_CD = 'DMI80' OR TRIGGER_CD = 'null') AND INTERFACE_NAME_CD = 'SAMN'  AND END_DT IS NULL AND PROCESS_FLAG = 'N')");

			// The three parameters must be added in placeholder order: range start, range end,
			// then startAfterValue.
			params.add(Long.valueOf(queryFromId));

			params.add(Long.valueOf(queryToId));

			params.add(Long.valueOf(startAfterValue));

			whereClause.append(" ORDER BY INDV_ID");

			DcIndvCargo[] cargo = (DcIndvCargo[]) getCargoArray(whereClause.toString(), params, DcIndvCargo.class);

			return cargo;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * A null array throws at length. An empty array leaves the IN list empty, so callers should
	 * pass at least one SSN.
	 */
	public DcIndvCargo[] findBySSNList(int maxRows, Long[] ssnList) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			int length = ssnList.length;
			StringBuffer clause = new StringBuffer(" SSN IN(");
			// A comma goes between elements only. For example, {1,2,3} produces " SSN IN(1,2,3)".
			for (int i = 0; i < length; i++) {
				clause.append(ssnList[i]);
				if (i + 1 != length)
					clause.append(",");
			}
			clause.append(") AND FILE_CLEARANCE_SW = 'Y' AND DELETE_SW = 'N' ORDER BY SSN");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByIndvIdSet(int maxRows, Long[] indvIdList) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			int length = indvIdList.length;
			StringBuffer clause = new StringBuffer(" INDV_ID IN(");
			for (int i = 0; i < length; i++) {
				clause.append(indvIdList[i]);
				if (i + 1 != length)
					clause.append(",");

			}
			// Unlike the SSN lookup, this does not require FILE_CLEARANCE_SW = 'Y'.
			clause.append(") AND DELETE_SW = 'N' ORDER BY INDV_ID");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByFirstNameLastNameSSNClientID(int maxRows, DcIndvCargo paramCargo)
			throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
		try {
			String customSQL = "SELECT * FROM DC_INDV WHERE ";

			// Only one key is used, in priority order: SSN, then both names together, then
			// INDV_ID. At least one must be set. Otherwise the text after WHERE begins with AND or
			// ORDER BY.
			if (paramCargo.getSsn() > 0) {
				customSQL += "SSN = ?";

				parms.add(paramCargo.getSsn());
			} else {
				if ((paramCargo.getFirstName() != null) && (paramCargo.getFirstName().length() > 0)
						&& (paramCargo.getLastName() != null) && (paramCargo.getLastName().length() > 0)) {
					// Both sides are uppercased, so the match ignores case. No wildcards are
					// added, so this matches exactly unless the caller's values contain % or _.
					customSQL += " (UPPER(FIRST_NAME) LIKE ? AND UPPER(LAST_NAME) LIKE ?)";

					parms.add(paramCargo.getFirstName().toUpperCase());
					parms.add(paramCargo.getLastName().toUpperCase());

				} else if (paramCargo.getIndvId() > 0) {
					customSQL += " INDV_ID = ?";
					parms.add(paramCargo.getIndvId());
				}
			}
			if (paramCargo.getDobDt() != null) {
				customSQL += " AND DOB_DT = ?";
				parms.add(paramCargo.getDobDt());
			}
			customSQL += " AND DELETE_SW = 'N' ORDER BY INDV_ID";
			SQLCommand command = getSqlCommandForUpdate(customSQL, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcIndvCargo newCargo = new DcIndvCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcIndvCargo colrows[] = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findByFullNameSSNIndvIdDob(int maxRows, DcIndvCargo dcIndvCargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Starting with 1=1 lets every filter begin with AND. If no criteria are set, every
			// row is returned, including rows with DELETE_SW other than 'N'.
			StringBuilder whereClause = new StringBuilder(" 1=1 ");
			// Names are placed inside quoted literals, so embedded quotes are doubled
			if ((dcIndvCargo.getFirstName() != null) && (!"".equals(dcIndvCargo.getFirstName()))) {
				// Unlike the parameterized lookups, this LIKE does not uppercase either side, so
				// the match is case-sensitive.
				whereClause.append(" AND ").append("FIRST_NAME").append(" LIKE '")
						.append(dcIndvCargo.getFirstName().replace("'", "''")).append("' ");
			}
			if ((dcIndvCargo.getLastName() != null) && (!"".equals(dcIndvCargo.getLastName()))) {
				whereClause.append(" AND ").append("LAST_NAME").append(" LIKE '")
						.append(dcIndvCargo.getLastName().replace("'", "''")).append("' ");
			}
			// Zero or negative SSN and INDV_ID values count as not set.
			if (dcIndvCargo.getSsn() > 0) {
				whereClause.append(" AND ").append("SSN").append(" =").append(dcIndvCargo.getSsn())
						.append(" ");
			}
			if (dcIndvCargo.getDobDt() != null) {
				whereClause.append(" AND ").append("DOB_DT").append("=")
						.append(DateFormatter.getDateForWhereClauseAnsi(dcIndvCargo.getDobDt())).append(" ");
			}
			if (dcIndvCargo.getIndvId() > 0) {
				whereClause.append(" AND ").append("INDV_ID").append("=").append(dcIndvCargo.getIndvId()).append(" ");
			}

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcIndvCargo[] findBySsnFirstLastDOBIndvs(int maxRows, DcIndvCargo dcIndv,
			List<String> indvs) throws ParseException, CheckedApplicationException {
		
		StringBuffer query = new StringBuffer(
				"select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV").append(" WHERE 1=1 ");
		
		List<Object> params = new ArrayList<Object>();

		//ssn
		if( dcIndv.getSsn() > 0  ){
			
			query.append( " AND SSN = ?" );
			params.add( dcIndv.getSsn() );
		}
		
		//First Name
		if( !FwUtil.isNothing( dcIndv.getFirstName() ) ){
			
			query.append( " AND UPPER(FIRST_NAME) = ?" );
			params.add( dcIndv.getFirstName().toUpperCase() );
		}

		//Last Name
		if( !FwUtil.isNothing( dcIndv.getLastName() ) ){
			
			query.append( " AND UPPER(LAST_NAME) = ?" );
			params.add( dcIndv.getLastName().toUpperCase() );						
		}

		//DobDt
		if( null != dcIndv.getDobDt() ){		
		
			// Date of birth is an upper bound: it matches people born on or before the given date,
			// not on that exact date.
			query.append(" AND DOB_DT  <= CAST(? AS DATE) ");
			params.add( DateFormatter.getDateForWhereNoCast( dcIndv.getDobDt() ) );
			
		}
		
		//INDV_ID
		if( !FwUtil.isEmpty( indvs ) ){
			
			// One placeholder per id, comma-separated. For example, three ids give " ?  ,  ?  ,  ?
			// ". Ids are added to params in the same loop, so they keep their positions after the
			// earlier filters.
			query.append(" AND INDV_ID IN ( " );

			for( int i=0; i<indvs.size(); i++ ){
				
				if( i+1 == indvs.size() ){
					
					query.append( " ? " );
					
				} else {
					
					query.append( " ? , " );
				}
				
				params.add( indvs.get(i) );
			}

			query.append( " ) " );
		}
		
		// These filters always apply, so even with no criteria only cleared, non-deleted rows are
		// returned. No ORDER BY is added, so row order is not fixed.
		query.append(" AND FILE_CLEARANCE_SW = 'Y' " );
		query.append(" AND " + "DELETE_SW" + " = 'N' ");
		
		DcIndvCargo[] cargo = (DcIndvCargo[]) getCargoArray(query.toString(), params, DcIndvCargo.class);
		
		return cargo;
	}
}
