/*
 * Searches a referral view and returns the matching rows as cargo arrays, adding a filter only for
 * each search field the caller has set. findBySearchCriteria builds a full SELECT by string
 * concatenation, runs it through a DAOSqlHelper SQLCommand and copies each column into a new cargo
 * by hand. findTANFBySearchCriteria builds only a where clause and hands it to the inherited
 * getAll under the READY_WHERE_CLAUSE key. findByDefaultSearchCriteria looks up just an office
 * name by office number. All three turn any failure into an unchecked GenericRunTimeException that
 * keeps the original cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcReferralInbCargo;
import gov.lanvotro.nextgen.common.dao.generated.VWorcReferralInbGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VWorcReferralInbDAO extends VWorcReferralInbGenDAO {

	// Doubles single quotes so the value can sit inside a quoted SQL literal
	private static String escapeSqlLiteral(String value) {
		// Example: a last name of O'Neil becomes O''Neil, so the quote inside the value does not
		// end the literal.
		return value.replace("'", "''");
	}

	/**
	 * Null strings and zero numbers add no filter, so a cargo with no fields set returns every row
	 * whose status is 'RFD'.
	 */
	public VWorcReferralInbCargo[] findBySearchCriteria(int rowLimit, VWorcReferralInbCargo wcWorcReferralInbCargo) 
	throws GenericRunTimeException {
		
		String whereClauseApp = ""; // we'll use whereClauseApp to construct the final SQL statement based on the input cargo
		String selectSqlApp = null;
		String selectSql = "";
		String worcStr = null;
		String dateOfbirthStr = null;
		// Dates are first turned into yyyy-MM-dd strings because the String overload of
		// DateFormatter.getDateForWhereClauseAnsi is called below.
		if(wcWorcReferralInbCargo.getWorcStartDt() != null){
			worcStr = new SimpleDateFormat("yyyy-MM-dd").format(wcWorcReferralInbCargo.getWorcStartDt());
		}
		if(wcWorcReferralInbCargo.getDobDt()!= null){
			dateOfbirthStr = new SimpleDateFormat("yyyy-MM-dd").format(wcWorcReferralInbCargo.getDobDt());
		}
		
		// The upper-case aliases with no underscores are the map keys read back in the loop below,
		// so renaming an alias means changing the matching result.get call too.
		selectSqlApp = "select  WORC_REFERRAL_SEQ_NUM AS WORCREFERRALSEQNUM, "
   			+ "WORC_START_DT AS WORCSTARTDT, INDV_ID AS INDVID, STATUS AS STATUS, CASE_NUM AS CASENUM, "
   			+ "LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, "
   			+ "GENDER_CD AS GENDERCD, SSN AS SSN, DOB_DT AS DOBDT, PROGRAM_NUM AS PROGRAMNUM, OFFICE_NAME AS OFFICENAME, CASE_MANAGER_ID AS CASEMANAGERID, USER_ID AS USERID "
				+ "from V_WORC_REFERRAL_INB WHERE status = 'RFD' ";

		// A program number of 0 adds no office filter. Otherwise only cases whose office has a
		// 'PA' address in a county served by office_num equal to that number are kept, and the
		// number is compared as a quoted string.
		if ((wcWorcReferralInbCargo.getProgramNum() != 0)) {
			whereClauseApp += " AND  case_num in (select case_num from dc_cases where office_num in (select office_num from mo_office_addresses where address_type_cd='PA' AND addr_county_cd in (select distinct county_cd from mo_office_counties where office_num = '" + wcWorcReferralInbCargo.getProgramNum() + "')))";
		}
		
		if (wcWorcReferralInbCargo.getFirstName() != null) {
			// Each name filter is a case-insensitive prefix match. Example: first name Jo gives
			// upper(FIRST_NAME) like upper('Jo%'), which matches JOHN and Joan.
			whereClauseApp += " AND upper(FIRST_NAME) like upper('" + escapeSqlLiteral(wcWorcReferralInbCargo.getFirstName()) + "%') ";
		}

		if (wcWorcReferralInbCargo.getMidName() != null) {
			whereClauseApp += " AND upper(MID_NAME) like upper('" + escapeSqlLiteral(wcWorcReferralInbCargo.getMidName()) + "%') ";
		}

		if (wcWorcReferralInbCargo.getSufxName() != null) {
			whereClauseApp += " AND upper(SUFX_NAME) like upper('" + escapeSqlLiteral(wcWorcReferralInbCargo.getSufxName()) + "%') ";
		}

		if (wcWorcReferralInbCargo.getLastName() != null) {
			whereClauseApp += " AND upper(LAST_NAME) like upper('" + escapeSqlLiteral(wcWorcReferralInbCargo.getLastName()) + "%') ";
		}

		// SSN is matched exactly and is written as an unquoted number.
		if (wcWorcReferralInbCargo.getSsn() != 0) {
			whereClauseApp += " AND SSN= " + wcWorcReferralInbCargo.getSsn() + "";
		}

		if (worcStr != null) {
				try{
				// Both sides are cast through varchar(10) to date, so only the calendar day is
				// compared.
				whereClauseApp += " AND cast(cast(WORC_START_DT as varchar(10)) as date) = "
				+ DateFormatter
					.getDateForWhereClauseAnsi(worcStr) + " ";
				} catch (ParseException e) {
					// If the date cannot be parsed, the failure is only logged and the date filter
					// is left out, so the search runs with fewer conditions instead of failing.
					Debug.println(e,
							"VWorcReferralInbDAO:findBySearchCriteria: exception encountered");
				}
		}

		if (dateOfbirthStr != null) {
				try{
				whereClauseApp += " AND cast(cast(DOB_DT as varchar(10)) as date) = "
					+ DateFormatter
							.getDateForWhereClauseAnsi(dateOfbirthStr) + " ";
			} catch (ParseException e) {
				Debug.println(e,
						"VWorcReferralInbDAO:findBySearchCriteria: exception encountered");
			}
		}

		try {

			// The where fragments all begin with AND, so they rely on the base SELECT already
			// ending in WHERE status = 'RFD'.
			selectSql = selectSqlApp + whereClauseApp;
			DAOSqlHelper daoHelper = new DAOSqlHelper();
			SQLCommand command = daoHelper.getSqlCommand(getDataSource(), selectSql);
			Collection<Map<String, Object>> results = command.execute();
			List<VWorcReferralInbCargo> resultList = new ArrayList<VWorcReferralInbCargo>();
			
			for (Map<String, Object> result : results) {
			VWorcReferralInbCargo newCargo = new VWorcReferralInbCargo();
			// Numeric columns are cast to BigDecimal. If the driver returns another type, the
			// ClassCastException is caught below and rethrown as GenericRunTimeException.
			BigDecimal caseManagerId = (BigDecimal) result.get("CASEMANAGERID");
   			BigDecimal seqNum = (BigDecimal) result.get("WORCREFERRALSEQNUM");
   			BigDecimal progNum = (BigDecimal) result.get("PROGRAMNUM");
   			BigDecimal indvId = (BigDecimal) result.get("INDVID");
			// A null column skips its setter, so that cargo field keeps its default value.
			if(indvId != null)
   			newCargo.setIndvId(Long.parseLong(indvId.toString()));
   			if(result.get("FIRSTNAME") != null)
   			newCargo.setFirstName((String)result.get("FIRSTNAME"));
   			if(result.get("LASTNAME") != null)
   			newCargo.setLastName((String)result.get("LASTNAME"));
   			if(result.get("MIDNAME") != null)
   			newCargo.setMidName((String)result.get("MIDNAME"));
   			if(result.get("SUFXNAME") != null)
   			newCargo.setSufxName((String)result.get("SUFXNAME"));
   			if(result.get("GENDERCD")!=null){
   				String gender=(String)result.get("GENDERCD");
   				   			// Only the first character of the gender code is kept. An empty string
   				   			// would throw here and end the whole search through the catch below.
   				   			newCargo.setGenderCd(gender.charAt(0));
   			}
   			if(result.get("DOBDT") != null)
   			newCargo.setDobDt((Timestamp)result.get("DOBDT"));
   			if(result.get("STATUS") != null)
   			newCargo.setStatus((String)result.get("STATUS"));
   			if(result.get("OFFICENAME") != null)
   			newCargo.setOfficeName((String)result.get("OFFICENAME"));
   			if(result.get("WORCSTARTDT") != null)
   			newCargo.setWorcStartDt((Timestamp)result.get("WORCSTARTDT"));
   			if(progNum != null)
   			newCargo.setProgramNum(Long.parseLong(progNum.toString()));
   			if(seqNum != null)
   			newCargo.setWorcReferralSeqNum(Long.parseLong(seqNum.toString()));
   			if(result.get("USERID") != null)
   			newCargo.setUserId((String)result.get("USERID"));
   			if(caseManagerId != null)
   			newCargo.setCaseManagerId(Long.parseLong(caseManagerId.toString()));
			resultList.add(newCargo);
			}
			
			// Rows keep the order the query returned them in, and no matches gives a zero-length
			// array rather than null.
			VWorcReferralInbCargo[] colrows = new VWorcReferralInbCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
	   } catch (Exception e) {
	       Debug.println(e, "VWorcReferralInbDAO:findBySearchCriteria: exception encountered");
	       throw new GenericRunTimeException(e.getMessage(), e);
	   }
	}
	
	/**
	 * Matches rows with status 'RFD' or 'ENR', filters on referred_to_cd and sorts by
	 * REFERRED_DATE. The clause has no leading WHERE because getAll receives it as a ready where
	 * clause.
	 */
	public VWorcReferralInbCargo[] findTANFBySearchCriteria(int rowLimit, VWorcReferralInbCargo wcWorcReferralInbCargo)
		throws GenericRunTimeException {
	
		StringBuilder whereClause = new StringBuilder();
		Map<String, Object> map = new HashMap<String, Object>();
		
		whereClause.append(" status in ('RFD','ENR') ");
		
		if(wcWorcReferralInbCargo.getReferredToCd() != null && !wcWorcReferralInbCargo.getReferredToCd().isEmpty()) {
			// 'SNAPET' selects SNAPET rows, and any other non-empty value, such as WORC or XYZ,
			// selects WORC rows. A null or empty code allows both.
			if("SNAPET".equals(wcWorcReferralInbCargo.getReferredToCd())) {
				whereClause.append("and referred_to_cd = 'SNAPET' ");
			} else {
				whereClause.append("and referred_to_cd = 'WORC' ");
			}
		} else {
			whereClause.append("and referred_to_cd in ('WORC','SNAPET') ");
		}

			try {
				
			if ((wcWorcReferralInbCargo.getProgramNum() != 0)) {
				// Here the program number is compared directly with addr_county_cd, not through
				// the mo_office_counties subquery used by findBySearchCriteria.
				whereClause.append(" AND  case_num in (select case_num from dc_cases where office_num in (select office_num from mo_office_addresses where address_type_cd='PA' AND addr_county_cd = '");
				whereClause.append(wcWorcReferralInbCargo.getProgramNum());
				whereClause.append("'))");
			}
			
			if (wcWorcReferralInbCargo.getFirstName() != null) {
				whereClause.append(" AND upper(FIRST_NAME) like upper('"); 
				whereClause.append(escapeSqlLiteral(wcWorcReferralInbCargo.getFirstName()));
				whereClause.append("%') ");
			}
			
			if (wcWorcReferralInbCargo.getMidName() != null) {
				whereClause.append(" AND upper(MID_NAME) like upper('");
				whereClause.append(escapeSqlLiteral(wcWorcReferralInbCargo.getMidName()));
				whereClause.append("%') ");
			}
			
			if (wcWorcReferralInbCargo.getSufxName() != null) {
				whereClause.append(" AND upper(SUFX_NAME) like upper('");
				whereClause.append(escapeSqlLiteral(wcWorcReferralInbCargo.getSufxName()));
				whereClause.append("%') ");
			}

			if (wcWorcReferralInbCargo.getLastName() != null) {
				whereClause.append(" AND upper(LAST_NAME) like upper('");
				whereClause.append(escapeSqlLiteral(wcWorcReferralInbCargo.getLastName()));
				whereClause.append("%') ");
			}

			// SSN is a prefix match here. Example: 123 matches every SSN whose digits begin with
			// 123.
			if (wcWorcReferralInbCargo.getSsn() != 0) {
				whereClause.append(" AND SSN like '");
				whereClause.append(wcWorcReferralInbCargo.getSsn());
				whereClause.append("%'");
			}

			if (wcWorcReferralInbCargo.getWorcStartDt() != null) {
				// TRUNC drops the time of day. The Timestamp is passed straight to DateFormatter,
				// and because the call sits inside the try, any exception from it fails the whole
				// search instead of skipping the filter.
				whereClause.append(" AND TRUNC(WORC_START_DT) = ");
				whereClause.append(DateFormatter.getDateForWhereClauseAnsi(wcWorcReferralInbCargo.getWorcStartDt()));
			}

			if (wcWorcReferralInbCargo.getDobDt() != null) {
				whereClause.append(" AND TRUNC(DOB_DT) = ");
				whereClause.append(DateFormatter.getDateForWhereClauseAnsi(wcWorcReferralInbCargo.getDobDt()));
			}
			
			// ORDER BY must stay last, since the whole string is used as the where clause;
			// anything appended after it would follow the sort.
			whereClause.append(" ORDER BY REFERRED_DATE");

			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			
			Collection<VWorcReferralInbCargo> coll = getAll(map);
			VWorcReferralInbCargo[] colrows = new VWorcReferralInbCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println(e, "VWorcReferralInbDAO:findTANFBySearchCriteria: exception encountered");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} 
	
	/**
	 * Returns cargos that carry only an office name. An office number of 0 still filters, on
	 * OFFICE_NUM = 0, because it is not treated as "not set".
	 */
	public VWorcReferralInbCargo[] findByDefaultSearchCriteria(int rowLimit, VWorcReferralInbCargo wcWorcReferralInbCargo) 
	throws GenericRunTimeException {
		
		String whereClauseApp = ""; // we'll use whereClauseApp to construct the final SQL statement based on the input cargo
		String selectSqlApp = null;
		String selectSql = "";
		int officeNum = 0;
		selectSqlApp = "select OFFICE_NAME as OFFICENAME from MO_OFFICES";
		
	// Both branches produce the same text when the office number is 0, because officeNum is 0.
	if (wcWorcReferralInbCargo.getOfficeNum() != 0)
			whereClauseApp += " WHERE OFFICE_NUM = " + wcWorcReferralInbCargo.getOfficeNum() + "";
		 else
			whereClauseApp += " WHERE OFFICE_NUM = " + officeNum + "";
		 try {
		selectSql = selectSqlApp + whereClauseApp;
		DAOSqlHelper daoHelper = new DAOSqlHelper();
		SQLCommand command = daoHelper.getSqlCommand(getDataSource(), selectSql);
		Collection<Map<String, Object>> results = command.execute();
		List<VWorcReferralInbCargo> resultList = new ArrayList<VWorcReferralInbCargo>();
		
		for (Map<String, Object> result : results) {
		VWorcReferralInbCargo newCargo = new VWorcReferralInbCargo();
		// Only officeName is filled in; every other cargo field keeps its default value.
		newCargo.setOfficeName((String)result.get("OFFICENAME"));
		resultList.add(newCargo);
		}
		
		VWorcReferralInbCargo[] colrows = new VWorcReferralInbCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
   } catch (Exception e) {
       // Unlike the two searches above, this failure is rethrown without being logged first.
       throw new GenericRunTimeException(e.getMessage(), e);
   }
	}
	
}
