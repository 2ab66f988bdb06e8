package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InBeerCargo;
import gov.lanvotro.nextgen.common.dao.generated.InBeerGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwUtil;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Object Type: DAO Object
 * A DAO object is an interface between an object's Java presentation and the database where the persistent data is to be saved. It provides a thin veneer over the JDBC (or some other database) interface and removes details of the underlying data source implementation to provide a uniform API. A DAO should implement only one DAO/BO pair.
 */
public class InBeerDAO extends InBeerGenDAO {

	/**
	 * This uses a raw Map and declares Exception, so every caller here catches Exception rather
	 * than only the checked type.
	 */
	private InBeerCargo[] getReturnCargo(Map map) throws Exception {
		Collection<InBeerCargo> coll = getAll(map);
		InBeerCargo[] colrows = new InBeerCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	
	/**
	 * Get InBeer List based on the IndvId. ORDERED BY SeqNum descending order.  
	 */
	public InBeerCargo[] findByIndvIdOrderBySeqNumDesc(int maxRows, InBeerCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// The individual id is numeric and is added without quotes.
			String whereClause = " INDV_ID = " + cargo.getIndvId();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// The sort is passed under its own key, apart from the condition, so the highest
			// sequence comes first. For example, sequences 2, 7 and 5 come back as 7, 5, 2.
			map.put("ORDER_BY_CLAUSE", " ORDER BY SEQ_NUM DESC");
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Get Record Where EMPLOYER_ID_NUM_EIN and INDV_ID matched
	 * and EFF_END_DT is null 
	 */
	public InBeerCargo[] findByIndvEmpCurrRec(int maxRows, InBeerCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// EFF_END_DT IS NULL keeps only rows that have no end date for this person and
			// employer.
			String whereClause = " INDV_ID = " + cargo.getIndvId() + " AND EMPLOYER_ID_NUM_EIN = " + 
			cargo.getEmployerIdNumEin() + "  AND EFF_END_DT IS NULL ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Retrieve records archived on or before the archive date of the cargo.
	 */
	public InBeerCargo[] findByPurgeData(int maxRows, InBeerCargo cargo) throws GenericRunTimeException {
		Debug.println("findByPurgeData  maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();
			// The comparison is inclusive, so records archived on the cargo's date itself are
			// returned as well.
			String whereClause = " ARCHIVE_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}

	/**
	 * Retrieve Max SeqNum depending on the Indv ID
	 */
	public InBeerCargo[] findByIndvSeqNum(int maxRows, InBeerCargo cargo) 
		throws GenericRunTimeException {
		StringBuffer SQL = new StringBuffer();
		try {
			// A MAX query always yields exactly one row, even when no record matches, so get(0)
			// below always has a row to read.
			SQL.append("SELECT MAX(SEQ_NUM) AS SEQ_NUM FROM IN_BEER WHERE INDV_ID = ");
			SQL.append(cargo.getIndvId());
			List<InBeerCargo> resultList = new ArrayList<InBeerCargo>();
			SQLCommand command = getSqlCommand(SQL.toString());
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			// The value is cast to BigDecimal. Any other column type fails here, and the catch
			// rewraps that failure as GenericRunTimeException.
			BigDecimal maxSeq = (BigDecimal)results
		               .get(0).get("SEQ_NUM");
			if (maxSeq == null) {
				return new InBeerCargo[0];
			}
			Long row = maxSeq.longValue();
			// Only SEQ_NUM is set on the returned cargo, and the array holds exactly one
			// element when a record matches, and none otherwise.
			InBeerCargo theObject = new InBeerCargo();
			theObject.setSeqNum(row);
			resultList.add(theObject);
			InBeerCargo[] colrows = new InBeerCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}

	
	/**
	 * Retrieve records with the archive date of the cargo.
	 */
	public InBeerCargo[] findByArchiveData(int maxRows, InBeerCargo cargo) throws GenericRunTimeException {
		Debug.println("findByArchiveData maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();
			map.put("ARCHIVE_DT", cargo.getArchiveDt());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Retreieve data by Process Flag, prior to the set date, to be process only 'N'.
	 * All the columns will be returned, Ordered By Applicant
	 */
	public InBeerCargo[] findByProcessFlag(int maxRows, InBeerCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// The ORDER BY is placed inside the where clause string rather than under
			// ORDER_BY_CLAUSE, so it must stay at the very end of that string.
			String whereClause = " RESPONSE_RECEIVED_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getResponseReceivedDt()) 
			+ " AND PROCESS_FLAG = 'N' ORDER BY INDV_ID ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Retreieve data by Applicant, prior to the set date, to be process only 'N'.
	 * All the columns will be returned.
	 */
	public InBeerCargo[] findByTotalCompAmt(int maxRows, InBeerCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// Only unprocessed rows with flag 'N' for this person qualify, up to and including the
			// received date.
			String whereClause = " INDV_ID = " + cargo.getIndvId() 
			+ " AND PROCESS_FLAG = 'N' AND RESPONSE_RECEIVED_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getResponseReceivedDt());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retreieve data by state SSN, state first and last name, individual id and state date of birth.
	 * Only the criteria that are set on the cargo are applied.
	 */
	public InBeerCargo[] findBySSNNameIndvId(int maxRows, InBeerCargo cargo) throws GenericRunTimeException,
			ParseException {
		Debug.println("findBySSNNameIndvId maxRows= " + maxRows + " cargo=" + cargo);		
		List<Object> params = new ArrayList<Object>();
		// WHERE 1 = 1 lets every optional criterion below begin with AND. If no criterion is set,
		// every row in the table is returned. Each alias is its column name with the underscores
		// removed, for example STATE_SSN AS STATESSN.
		StringBuilder query = new StringBuilder("select  INDV_ID AS INDVID, EMPLOYER_ID_NUM_EIN AS EMPLOYERIDNUMEIN, SEQ_NUM AS SEQNUM, STATE_TYPE_OF_REQUEST_CD AS STATETYPEOFREQUESTCD, SSA_SSN AS SSASSN, SOURCE_CD AS SOURCECD, STATE_LAST_NAME AS STATELASTNAME, STATE_FIRST_NAME AS STATEFIRSTNAME, STATE_MIDDLE_INITIAL AS STATEMIDDLEINITIAL, STATE_GENDER_CD AS STATEGENDERCD, STATE_AGENCY_CD AS STATEAGENCYCD, CATEGORY_OF_ASSISTANCE_CD AS CATEGORYOFASSISTANCECD, STATE_BIC_CD AS STATEBICCD, STATE_SSN AS STATESSN, STATE_DOB_DT AS STATEDOBDT, COMMUNICATION_CD AS COMMUNICATIONCD, DIRECT_WIRE_INPUT_CD AS DIRECTWIREINPUTCD, PROCESS_DT AS PROCESSDT, SSA_SECOND_NAME AS SSASECONDNAME, EARNING_TYPE_CD AS EARNINGTYPECD, SSA_YEAR_OF_REPORTING AS SSAYEAROFREPORTING, SSA_CREDIT_INDICATOR_CD AS SSACREDITINDICATORCD, EMPLOYER_NAME AS EMPLOYERNAME, EMPLOYER_ADDR_SEQ_ID AS EMPLOYERADDRSEQID, EMPLOYER_ADDR_LINE_1 AS EMPLOYERADDRLINE1, EMPLOYER_ADDR_LINE_2 AS EMPLOYERADDRLINE2, EMPLOYER_ADDR_LINE_3 AS EMPLOYERADDRLINE3, EMPLOYER_ADDR_LINE_4 AS EMPLOYERADDRLINE4, EMPLOYER_ADDR_LINE_5 AS EMPLOYERADDRLINE5, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, SSA_COMPENSATION_AMT AS SSACOMPENSATIONAMT, PROCESS_FLAG AS PROCESSFLAG, REQUEST_SENT_DT AS REQUESTSENTDT, RESPONSE_RECEIVED_DT AS RESPONSERECEIVEDDT, DOB_PROOF_CD AS DOBPROOFCD, ELIGIBILITY_STATUS_CD AS ELIGIBILITYSTATUSCD, SSA_REPORTING_TYPE AS SSAREPORTINGTYPE, SSA_REMARKS AS SSAREMARKS, ROWID from IN_BEER").append(" WHERE 1 = 1 ");
		
		try {
			// An SSN of zero or less counts as not set, and the criterion is skipped. Parameters
			// are added in the same order as their placeholders, and the two must stay aligned.
			if (cargo.getStateSsn() > 0) {				
				query.append(" AND STATE_SSN = ? ");
				params.add(Long.valueOf(cargo.getStateSsn()));				
			}
			if (!FwUtil.isNothing(cargo.getStateFirstName())) {
				// Both sides are upper-cased, so the match ignores case: smith matches SMITH.
				query.append(" AND UPPER(STATE_FIRST_NAME) = ? ");
				params.add(cargo.getStateFirstName().toUpperCase());						
			}
			if (!FwUtil.isNothing(cargo.getStateLastName())) {
				query.append(" AND UPPER(STATE_LAST_NAME) = ? ");
				params.add(cargo.getStateLastName().toUpperCase());				
			}
			if (cargo.getIndvId() > 0) {
				query.append(" AND INDV_ID = ? ");
				params.add(Long.valueOf(cargo.getIndvId()));			
			}
			if (cargo.getStateDobDt() != null) {
				// The date is sent as text from DateFormatter and converted to a date by the CAST
				// in SQL.
				query.append(" AND STATE_DOB_DT = CAST(? AS DATE) ");
				params.add(DateFormatter.getDateForWhereNoCast(cargo.getStateDobDt()));					
			}
			return getCargoArray(query.toString(), params, InBeerCargo.class);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Retrieve the record with the sequence number of the cargo; an empty array when no sequence number is set.
	 */
	public InBeerCargo[] findBySeqNum(int maxRows, InBeerCargo cargo) throws CheckedApplicationException {
		
		List<Object> params = new ArrayList<Object>();
		StringBuilder query = new StringBuilder("select  INDV_ID AS INDVID, EMPLOYER_ID_NUM_EIN AS EMPLOYERIDNUMEIN, SEQ_NUM AS SEQNUM, STATE_TYPE_OF_REQUEST_CD AS STATETYPEOFREQUESTCD, SSA_SSN AS SSASSN, SOURCE_CD AS SOURCECD, STATE_LAST_NAME AS STATELASTNAME, STATE_FIRST_NAME AS STATEFIRSTNAME, STATE_MIDDLE_INITIAL AS STATEMIDDLEINITIAL, STATE_GENDER_CD AS STATEGENDERCD, STATE_AGENCY_CD AS STATEAGENCYCD, CATEGORY_OF_ASSISTANCE_CD AS CATEGORYOFASSISTANCECD, STATE_BIC_CD AS STATEBICCD, STATE_SSN AS STATESSN, STATE_DOB_DT AS STATEDOBDT, COMMUNICATION_CD AS COMMUNICATIONCD, DIRECT_WIRE_INPUT_CD AS DIRECTWIREINPUTCD, PROCESS_DT AS PROCESSDT, SSA_SECOND_NAME AS SSASECONDNAME, EARNING_TYPE_CD AS EARNINGTYPECD, SSA_YEAR_OF_REPORTING AS SSAYEAROFREPORTING, SSA_CREDIT_INDICATOR_CD AS SSACREDITINDICATORCD, EMPLOYER_NAME AS EMPLOYERNAME, EMPLOYER_ADDR_SEQ_ID AS EMPLOYERADDRSEQID, EMPLOYER_ADDR_LINE_1 AS EMPLOYERADDRLINE1, EMPLOYER_ADDR_LINE_2 AS EMPLOYERADDRLINE2, EMPLOYER_ADDR_LINE_3 AS EMPLOYERADDRLINE3, EMPLOYER_ADDR_LINE_4 AS EMPLOYERADDRLINE4, EMPLOYER_ADDR_LINE_5 AS EMPLOYERADDRLINE5, CREATE_DT AS CREATEDT, CREATE_USER_ID AS CREATEUSERID, UNIQUE_TRANS_ID AS UNIQUETRANSID, UPDATE_DT AS UPDATEDT, UPDATE_USER_ID AS UPDATEUSERID, ARCHIVE_DT AS ARCHIVEDT, SSA_COMPENSATION_AMT AS SSACOMPENSATIONAMT, PROCESS_FLAG AS PROCESSFLAG, REQUEST_SENT_DT AS REQUESTSENTDT, RESPONSE_RECEIVED_DT AS RESPONSERECEIVEDDT, DOB_PROOF_CD AS DOBPROOFCD, ELIGIBILITY_STATUS_CD AS ELIGIBILITYSTATUSCD, SSA_REPORTING_TYPE AS SSAREPORTINGTYPE, SSA_REMARKS AS SSAREMARKS, ROWID from IN_BEER");

		// A sequence number of zero or less returns an empty array without running any query.
		if (cargo.getSeqNum() > 0) {				
			query.append(" WHERE SEQ_NUM = ? ");
			params.add(Long.valueOf(cargo.getSeqNum()));
			return getCargoArray(query.toString(), params, InBeerCargo.class);
		}
		return new InBeerCargo[0];
	}
	
	/**
	 * Retrieve records matching the employer EIN and the SSA reporting type, year, compensation amount and credit indicator.
	 */
	public InBeerCargo[] findBySSAReportingData(int maxRows, InBeerCargo cargo) throws GenericRunTimeException {
		try {
			Map map = new HashMap();
			// Numeric fields are added without quotes. Text fields are quoted with single quotes
			// doubled, so a reporting type of A'B becomes 'A''B'.
			String whereClause = " EMPLOYER_ID_NUM_EIN = " 
			+ cargo.getEmployerIdNumEin() + " AND SSA_REPORTING_TYPE = " + "'" + String.valueOf(cargo.getSsaReportingType()).replace("'", "''") + "'"
			+ " AND SSA_YEAR_OF_REPORTING = " + cargo.getSsaYearOfReporting() + " AND SSA_COMPENSATION_AMT = " + cargo.getSsaCompensationAmt()
			+ " AND SSA_CREDIT_INDICATOR_CD = " + "'" + String.valueOf(cargo.getSsaCreditIndicatorCd()).replace("'", "''") + "'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
}
