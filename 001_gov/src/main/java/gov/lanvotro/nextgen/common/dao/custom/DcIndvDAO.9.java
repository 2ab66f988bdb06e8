package gov.lanvotro.nextgen.common.dao.custom;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcIndvDAO extends DcIndvGenDAO{

	
	
	/** 
	* Retrieve a collection of entries matching the search criteria.
	**/
	public DcIndvCargo[] findByPerfectNameMatch(int maxRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		StringBuilder whereClause = new StringBuilder();
		try {

			if(dcIndvCargo != null) {
				whereClause.append(" INDV_ID= "+ dcIndvCargo.getIndvId());
				if((null != dcIndvCargo.getLastName()) && (dcIndvCargo.getLastName().trim().length() != 0)){					
					whereClause.append(" AND lower(LAST_NAME) LIKE " + "lower('" + dcIndvCargo.getLastName().replace("'", "''") + "')");			
				}
				if((null != dcIndvCargo.getFirstName()) && (dcIndvCargo.getFirstName().trim().length() != 0)){
					whereClause.append(" AND lower(FIRST_NAME) LIKE " + "lower('" + dcIndvCargo.getFirstName().replace("'", "''") + "')");			
				}
				if((null != dcIndvCargo.getMidName()) && (dcIndvCargo.getMidName().trim().length() != 0)){
					whereClause.append(" AND lower(MID_NAME) LIKE " + "lower('" + dcIndvCargo.getMidName().replace("'", "''") + "')");			
				}else{
					whereClause.append("AND MID_NAME is null ");
				}
			}

			if (whereClause.toString().trim().length() == 0) {
				return null;
			}

			// Only individuals that are not inactivated and not deleted.
			whereClause.append(" AND (INACTIVE_IND='N' OR INACTIVE_IND is null) AND DELETE_SW='N'");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**  
	 * Retrieve a collection of entries matching the unique search criteria.
	 **/
	public DcIndvCargo[] findbySSNLNameGenderDob(int maxRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			String whereClause=new String();
			whereClause =  
			" SSN = " + dcIndvCargo.getSsn() + " AND upper(LAST_NAME) LIKE " + "Upper('" + String.valueOf(dcIndvCargo.getLastName()).replace("'", "''")+"')" +
			" AND UPPER(GENDER_CD) LIKE "+"UPPER('"+dcIndvCargo.getGenderCd()+"')"+ " AND DOB_DT =" +
			DateFormatter.getDateForWhereClauseAnsi(dcIndvCargo.getDobDt());
			
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/** 
	* Retrieve a collection of entries only if both INACTIVE_IND and DELETE_SW is N 
	* along with the SSN number passed as the search criteria. 
	**/
	public DcIndvCargo[] findBySsnActive(int maxRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			map.put("SSN", dcIndvCargo.getSsn());
			map.put("INACTIVE_IND", "N");
			map.put("DELETE_SW", "N");
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}



	/**
	 * Retrieve a collection of entries matching the unique search criteria passed in the Individual Cargo.
	 **/
	public DcIndvCargo[] findbySSNLNameGenderDobForEDRS(int maxRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			StringBuffer buff = new StringBuffer();
			buff.append(" SSN = " + dcIndvCargo.getSsn() + " AND upper(LAST_NAME) LIKE " + "Upper('" + String.valueOf(dcIndvCargo.getLastName()).replace("'", "''")+"')" +
			" AND DOB_DT =" +
			DateFormatter.getDateForWhereClauseAnsi(dcIndvCargo.getDobDt()));
			if(dcIndvCargo.getGenderCd() != ' ')  {
				buff.append(" AND " + "UPPER(GENDER_CD) LIKE "+"UPPER('"+dcIndvCargo.getGenderCd()+"')");
			}
			if (buff.toString().trim().length() == 0) {
				return null;
			}
			buff.append(" AND INACTIVE_IND='N' AND DELETE_SW='N'");
			map.put("READY_WHERE_CLAUSE", buff.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	
	/** 
	* Retrieve the current head of household individuals of the case. 
	*/
	public DcIndvCargo [] findbyPrimaryIndividualByCaseNumber(int maxRows, long caseNum)  throws GenericRunTimeException{
	     Map<String, Object> map = new HashMap<String, Object>();

		try {
			String whereClause=new String();
			whereClause = " INDV_ID IN(SELECT INDV_ID FROM DC_HEAD_OF_HOUSEHOLD WHERE CASE_NUM = " + caseNum + " AND HOH_END_DT IS NULL)";

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);

		}
	}
	
	public DcIndvCargo[] findbyIndvId(int maxRows, long indvId) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			String whereClause=new String();
			whereClause = "INDV_ID = " + indvId;

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}


		/**
	*
	* The method is added to get the audit data from the Audit table
	*
	*/
	public DcIndvCargo[] findByIndvIdAuditData(int maxRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
		try {
			String localSQL = "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_DT AS CREATEDT, AUDIT_USER_ID AS AUDITUSERID from "
							+ "DC_INDV_A" + " WHERE " + "INDV_ID" + "=?"+ " order by "+"CREATE_DT DESC";
			parms.add(Long.valueOf(dcIndvCargo.getIndvId()));
			SQLCommand command = this.getSqlCommandForUpdate(localSQL,parms);
			Collection<Map<String,Object>> results = command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

			for(Map<String, Object> result : results){
				DcIndvCargo row = new DcIndvCargo();
				String auditUserId = null;
				BigDecimal indv_id = (BigDecimal)result.get("INDVID");
				row.setIndvId(Long.parseLong(indv_id.toString()));				
				auditUserId = (String)result.get("AUDITUSERID");
				row.setAuditUserId(auditUserId);
				BigDecimal histSeq = (BigDecimal)result.get("HISTORYSEQ");
				row.setHistorySeq(Long.parseLong(histSeq.toString()));
				resultList.add(row);				
			}

			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		} catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	public DcIndvCargo[] findHHIndvByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException{

		List<Object> parms = new ArrayList<Object>();
		DcIndvCargo[] colrows = null;

		String SELECT_SQL_FORDC = "SELECT LAST_NAME,FIRST_NAME,MID_NAME,SUFX_NAME "
    			+ "FROM DC_INDV A, DC_HEAD_OF_HOUSEHOLD  B ";

		try {


			StringBuffer buff = new StringBuffer();

			buff.append(" WHERE A.INDV_ID = B.INDV_ID ");

			buff.append(" AND B.CASE_NUM = ?  AND B.HOH_END_DT IS NULL AND A.DELETE_SW = 'N' ");
			buff.append("  ");

			String WHERE_SQL = buff.toString();
			parms.add(Long.valueOf(caseNum));

			SQLCommand command = this.getSqlCommandForUpdate(SELECT_SQL_FORDC  + WHERE_SQL, parms);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

			for(Map<String,Object> result : results){

				DcIndvCargo row = new DcIndvCargo();
				row.setLastName((String)result.get("LAST_NAME"));
				row.setFirstName((String)result.get("FIRST_NAME"));
				row.setMidName((String)result.get("MID_NAME"));
				row.setSufxName((String)result.get("SUFX_NAME"));
				resultList.add(row);

			}

			colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			
		}catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}

return colrows;
	
	      
		
	}




	public DcIndvCargo[] findByIndvIdAuditDataMDRS(int maxRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException {
		List<Object> parms = new ArrayList<Object>();
		try {
			String localSQL = "select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_DT AS CREATEDT, AUDIT_USER_ID AS AUDITUSERID from "
							+ "DC_INDV_A" + " WHERE " + "INDV_ID" + "=?"+  " AND AUDIT_USER_ID = 'RCVMDRS' and AUDIT_DT > = trunc(CURRENT_TIMESTAMP) - 1";
			parms.add(Long.valueOf(dcIndvCargo.getIndvId()));		
			SQLCommand command = this.getSqlCommandForUpdate(localSQL,parms);
			Collection<Map<String,Object>> results = command.execute();
			List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

			for(Map<String, Object> result : results){
				DcIndvCargo row = new DcIndvCargo();
				String auditUserId = null;
				BigDecimal indv_id = (BigDecimal)result.get("INDVID");
				row.setIndvId(Long.parseLong(indv_id.toString()));				
				auditUserId = (String)result.get("AUDITUSERID");
				row.setAuditUserId(auditUserId);
				BigDecimal histSeq = (BigDecimal)result.get("HISTORYSEQ");
				row.setHistorySeq(Long.parseLong(histSeq.toString()));
				resultList.add(row);				
			}

			DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		} catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}
	}

	
	/**
	 * Retrieve a collection of entries matching all of the given search criteria.
	 */
	public DcIndvCargo[] findByNameSSNIndvIdDob(int maxRows, DcIndvCargo dcIndvCargo)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuilder whereClause = new StringBuilder(" 1=1 ");

			// Check to see if First Name is not null and populated
			if (dcIndvCargo.getFirstName() != null && !(("").equals(dcIndvCargo.getFirstName()))) {
				// Append the search condition            
				whereClause.append(" AND ").append(
							"FIRST_NAME").append(" LIKE '%")
							.append(dcIndvCargo.getFirstName().replace("'", "''")).append("%' ");
			}

			// Check to see if Last Name is not null and populated
			if (dcIndvCargo.getLastName() != null && !(("").equals(dcIndvCargo.getLastName()))) {
				// Append the search condition
				whereClause.append(" AND ").append(
								"LAST_NAME").append(" LIKE '%")
								.append(dcIndvCargo.getLastName().replace("'", "''")).append("%' ");
			}
			
			// Check to see if SSN is positive
			if (dcIndvCargo.getSsn() > 0) {
				// Append the search condition
				whereClause.append(" AND ").append(
								"SSN").append(" =")
								.append(dcIndvCargo.getSsn()).append(" ");
			}

			// Check to see if DOB is not null and populated
			if (dcIndvCargo.getDobDt() != null) {
				// Append the search condition
				whereClause.append(" AND ").append(
							"DOB_DT").append("=")
							.append(DateFormatter
									.getDateForWhereClauseAnsi(dcIndvCargo
											.getDobDt())).append(" ");
			}

			// Check to see if Indv ID is positive
			if (dcIndvCargo.getIndvId() > 0) {
				// Append the search condition
				whereClause.append(" AND ").append(
								"INDV_ID").append("=")
								.append(dcIndvCargo.getIndvId()).append(" ");
			}
			
			map.put("READY_WHERE_CLAUSE", whereClause.toString());	
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/** 
	* 
	* Returns a collection of entities that are based on a where clause that is generated on the fly.
	* 
	* ONLY USE when no other calls will suffice or dynamic calls are required. 
	* Beware of sql injection and using/exposing custom field names.  Do not trust the caller.  All security checks must be done before this call.
	*
	*/
	public DcIndvCargo[] findByWhereClause(int maxRows, String whereClause)
		throws GenericRunTimeException, CheckedApplicationException {
		try {

			/* Prepare the SQL Query to be fired on the server (With dynamic where clause) */
			String localSQL="select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, "
			+	"ROWID from DC_INDV"
			+ whereClause;
			DcIndvCargo[] erccArray = (DcIndvCargo[]) this.getCargoArray(localSQL, DcIndvCargo.class);
			return erccArray;
		} catch (CheckedApplicationException cae) {
			throw new GenericRunTimeException(cae.getMessage(), cae);
		}

	}
	
		/** 
	* Retrieve a collection of individuals matching the adhoc search criteria.
	*
	**/
	public DcIndvCargo[] findByAdHocDcIndvParameters(int maxRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException, Exception {
		StringBuilder whereClause = new StringBuilder(" 1=1 ");
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			
			// Check to see if First Name is not null and populated
			if (dcIndvCargo.getFirstName() != null && !(("").equals(dcIndvCargo.getFirstName()))) {
				// Append the search condition            
				whereClause.append(" AND ").append(
							"FIRST_NAME").append(" LIKE '%")
							.append(dcIndvCargo.getFirstName().replace("'", "''")).append("%' ");
			}

			// Check to see if Last Name is not null and populated
			if (dcIndvCargo.getLastName() != null && !(("").equals(dcIndvCargo.getLastName()))) {
				// Append the search condition
				whereClause.append(" AND ").append(
								"LAST_NAME").append(" LIKE '%")
								.append(dcIndvCargo.getLastName().replace("'", "''")).append("%' ");
			}
			 
			// Check to see if SSN is set
			if (dcIndvCargo.getSsn() != 0) {
				// Append the search condition
				whereClause.append(" AND ").append(
								"SSN").append(" =")
								.append(dcIndvCargo.getSsn()).append(" ");
			}

			// Check to see if DOB is not null and populated
			if (dcIndvCargo.getDobDt() != null) {
				// Append the search condition
				whereClause.append(" AND ").append(
							"DOB_DT").append("=")
							.append(DateFormatter
									.getDateForWhereClauseAnsi(dcIndvCargo
											.getDobDt())).append(" ");
			}

			
						 
            // Check to see if Gender CD is set
            if (dcIndvCargo.getGenderCd() != 0) {
            	 whereClause.append("  ").
				 append(" AND UPPER(GENDER_CD) LIKE ").
							append(" '").append(dcIndvCargo.getGenderCd()).append("' ");
			}			
			
		
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		
		} catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}		

	
	// Ad hoc individual search that also matches on the middle name.
	public DcIndvCargo[] findByAdHocDcIndvParamForRefClient(int maxRows,
			DcIndvCargo dcIndvCargo) throws GenericRunTimeException, Exception {
		StringBuilder whereClause = new StringBuilder(" 1=1 ");
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			
			
			// Check to see if First Name is not null and populated
			if (dcIndvCargo.getFirstName() != null && !(("").equals(dcIndvCargo.getFirstName()))) {
				// Append the search condition            
				whereClause.append(" AND ").append(
							"FIRST_NAME").append(" LIKE '%")
							.append(dcIndvCargo.getFirstName().replace("'", "''")).append("%' ");
			}

			// Check to see if Last Name is not null and populated
			if (dcIndvCargo.getLastName() != null && !(("").equals(dcIndvCargo.getLastName()))) {
				// Append the search condition
				whereClause.append(" AND ").append(
								"LAST_NAME").append(" LIKE '%")
								.append(dcIndvCargo.getLastName().replace("'", "''")).append("%' ");
			}
			
			// Check to see if Mid Name is not null and populated
			if (dcIndvCargo.getMidName() != null && !(("").equals(dcIndvCargo.getMidName()))) {
				// Append the search condition
				whereClause.append(" AND ").append(
								"MID_NAME").append(" LIKE '%")
								.append(dcIndvCargo.getMidName().replace("'", "''")).append("%' ");
			}
			 
			// Check to see if SSN is positive
			if (dcIndvCargo.getSsn() > 0) {
				// Append the search condition
				whereClause.append(" AND ").append(
								"SSN").append(" =")
								.append(dcIndvCargo.getSsn()).append(" ");
			}

			// Check to see if DOB is not null and populated
			if (dcIndvCargo.getDobDt() != null) {
				// Append the search condition
				whereClause.append(" AND ").append(
							"DOB_DT").append("=")
							.append(DateFormatter
									.getDateForWhereClauseAnsi(dcIndvCargo
											.getDobDt())).append(" ");
			}

			 
            // Check to see if Gender CD is set
            if (dcIndvCargo.getGenderCd() != 0) {
            	 whereClause.append("  ").
				 append(" AND UPPER(GENDER_CD) LIKE ").
							append(" '").append(dcIndvCargo.getGenderCd()).append("' ");
			}			
			
		
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		
		} catch(CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}		

}
