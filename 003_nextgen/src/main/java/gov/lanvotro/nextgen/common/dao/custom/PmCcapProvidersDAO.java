/*
 * Looks up child-care provider rows in PM_CCAP_PROVIDERS (and, for a few queries, BI_CCDMI_DETAIL,
 * TM_TASK_STATUS and pm_provider_child_assoc) and returns them as PmCcapProvidersCargo arrays.
 * Most finders build a SQL where clause as a string, store it in a map under READY_WHERE_CLAUSE,
 * and pass the map to getReturnCargo, which runs the inherited getAll and copies the collection
 * into an array. A few finders run a complete SQL statement instead, either through getCargoArray
 * or through getSqlCommand, copying each row map into a new cargo. The previous and next record
 * finders can also merge rows from the audit DAO for the same type. Checked failures are rethrown
 * as GenericRunTimeException, and the only field is a constant clause prefix.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.dao.generated.PmCcapProvidersGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PmCcapProvidersDAO extends PmCcapProvidersGenDAO {
	/**
	 * Opening text of the IN list that findByprovIdList appends ids to; the leading space keeps it
	 * apart from anything placed before it.
	 */
	private final String strLiteralprovidin=" PROVIDER_ID IN(";
	
	/**
	 * Shared tail of most finders: runs the inherited getAll with the given criteria map and
	 * copies the result into a typed array sized to the collection, so no query returns null slots
	 * and an empty result gives a zero-length array.
	 */
	private PmCcapProvidersCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<PmCcapProvidersCargo> coll = this.getAll(map);
		PmCcapProvidersCargo[] colrows = new PmCcapProvidersCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	// Doubles single quotes so the value can be placed inside a quoted SQL literal.
	private static String escapeSql(Object value) {
		// String.valueOf turns a null value into the text null before quoting, and a value such as
		// O'Neil becomes O''Neil so it stays one literal.
		return String.valueOf(value).replace("'", "''");
	}
	
	/**
	 * Reads the base cargo from index 0 and a Boolean from index 3 of args, so the list must hold
	 * at least four elements. It selects rows of the same provider whose EFF_BEGIN_DT is strictly
	 * earlier, newest first with UPDATE_DT as tie-breaker.
	 */
	public PmCcapProvidersCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByPreviousRecord maxRows= " + maxRows);
		PmCcapProvidersCargo cargo = (PmCcapProvidersCargo) args.get(0);
		Boolean voidSw = (Boolean) args.get(3);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "( (PROVIDER_ID = " +cargo.getProviderId() + 
			 ") AND(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) +" )) ORDER BY EFF_BEGIN_DT DESC,UPDATE_DT  ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			// With a false flag only the current table is read; a null flag fails on unboxing here
			// and is wrapped by the catch below.
			if (!voidSw) {
				return getReturnCargo(map);
			}

			// The current rows come first; audit rows are appended after them, so the array is not
			// re-sorted as a whole.
			Collection<PmCcapProvidersCargo> coll = this.getAll(map);
			// Add the matching audit records to the current ones.
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new PmCcapProvidersCargo().getTYPE());
			// The same map is reused, so the audit query carries the identical where clause and
			// ordering.
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((PmCcapProvidersCargo) dObj);
			}
			PmCcapProvidersCargo[] colrows = new PmCcapProvidersCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Mirror of findByPreviousRecord: same argument positions, but it picks rows whose
	 * EFF_BEGIN_DT is strictly later and orders them ascending so the nearest following row comes
	 * first.
	 */
	public PmCcapProvidersCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException
    {
        Debug.println("findByNextRecord maxRows= "+maxRows);
        PmCcapProvidersCargo cargo = (PmCcapProvidersCargo)args.get(0);
        Boolean voidSw = (Boolean)args.get(3);
        Map<String, Object> map= new HashMap<String, Object>();
        try{
			String whereClause="( (PROVIDER_ID ="+cargo.getProviderId() + 
	        ") AND(EFF_BEGIN_DT >" +DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
	       map.put("READY_WHERE_CLAUSE", whereClause);	
        // A false flag skips the audit lookup; true appends audit rows after the current ones.
        if (!voidSw )
        {
        	return getReturnCargo(map); 
        }

        Collection<PmCcapProvidersCargo> coll = this.getAll(map);
		// Add the matching audit records to the current ones.
		DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new PmCcapProvidersCargo().getTYPE());
		Collection<DomainObject> coll1 = auditDAO.getAll(map);
		for (DomainObject dObj : coll1) {
			coll.add((PmCcapProvidersCargo) dObj);
		}
		PmCcapProvidersCargo[] colrows = new PmCcapProvidersCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
        }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
        
    }
	
	/**
	 * Compares license numbers case-insensitively by applying lower to both the column and the
	 * escaped value, and keeps only rows whose HIST_NAV_IND is S or P.
	 */
	public PmCcapProvidersCargo[] findByLicenseNumber(int maxRows, String licenseNumber) throws GenericRunTimeException {
		Map<String, String> map = new HashMap<String, String>();
		String whereClause = "lower(LICENSE_NUM) = lower('" + escapeSql(licenseNumber) + "')  AND HIST_NAV_IND IN ('S','P')";
		map.put("READY_WHERE_CLAUSE", whereClause);
		try {
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * The one number is tested against three identifier columns at once, e.g. tin 12345 gives (
	 * TIN_NUM = 12345 OR EIN = 12345 OR SSN = 12345 ), limited to HIST_NAV_IND S or P.
	 */
	public PmCcapProvidersCargo[] findByTIN(int maxRows, int tin) throws GenericRunTimeException {
		Map<String, String> map = new HashMap<String, String>();
		
		String whereClause = "( TIN_NUM = " + tin + " OR EIN = " + tin + " OR SSN = " + tin + " ) AND  HIST_NAV_IND IN ('S','P')";
		map.put("READY_WHERE_CLAUSE", whereClause);
		try {
			return getReturnCargo(map);
		} catch (CheckedApplicationException e ) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Matches TIN_NUM only and adds no HIST_NAV_IND condition, so every stored row for that number
	 * is returned.
	 */
	public PmCcapProvidersCargo[] findByTIN(int maxRows, PmCcapProvidersCargo cargo) throws GenericRunTimeException {
		Map<String, String> map = new HashMap<String, String>();
		String whereClause = "TIN_NUM =" + cargo.getTinNum();
		map.put("READY_WHERE_CLAUSE", whereClause);
		try {
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	

	/**
	 * Uses the column key PROVIDER_ID in the map instead of a ready clause, and adds no
	 * HIST_NAV_IND filter.
	 */
	public PmCcapProvidersCargo[] findByProviderId(int maxRows,PmCcapProvidersCargo pmCcapProvidersCargo) throws GenericRunTimeException{
		Map<String, Object> map= new HashMap<String, Object>();
		try {
			map.put("PROVIDER_ID",pmCcapProvidersCargo.getProviderId());
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Returns rows in effect on the given date: begun on or before it and either open-ended or
	 * ending on or after it. The date text must be castable to DATE. licenses is inserted
	 * unchanged between the parentheses, so the caller must pass a ready SQL list such as 'A','B'.
	 */
	public PmCcapProvidersCargo[] findByProviderLicenseTypeCOMassMail(int maxRows,String date,String licenses) throws GenericRunTimeException{
		Map<String, Object> map= new HashMap<String, Object>();
		try {
			String whereClause= " Eff_Begin_Dt<=CAST('"+escapeSql(date)+"' AS DATE) And "+
			"(Eff_End_Dt Is Null Or Eff_End_Dt>=CAST('"+escapeSql(date)+"' AS DATE)) And "+
			" license_type in ("+licenses+")";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}
	
	
	/**
	 * Same provider-id match as findByProviderId, but through a ready clause restricted to
	 * HIST_NAV_IND S or P; any exception, not only checked ones, is wrapped.
	 */
	public PmCcapProvidersCargo[] findByProviderID(int maxRows, PmCcapProvidersCargo cargo) throws GenericRunTimeException {
		try{
		String whereClause="PROVIDER_ID = "+cargo.getProviderId()+" AND HIST_NAV_IND IN ('S','P')";	
		Map map = new HashMap();
		map.put("READY_WHERE_CLAUSE", whereClause);
		Collection<PmCcapProvidersCargo> coll = this.getAll(map);
		PmCcapProvidersCargo[] colrows = new PmCcapProvidersCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
    }
        catch(Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

	}
	
	/**
	 * Case-insensitive license match like findByLicenseNumber, taking the number from the cargo
	 * and applying no HIST_NAV_IND filter.
	 */
	public PmCcapProvidersCargo[] findbyLicenseNumber(int maxRows,PmCcapProvidersCargo cargo) throws GenericRunTimeException{
		Debug.println("findbyLicenseNumber cargo="+cargo);
		Map<String, Object> map= new HashMap<String, Object>();
		try {
			String clause="lower(LICENSE_NUM) =lower('"+escapeSql(cargo.getLicenseNum())+"')";
			map.put("READY_WHERE_CLAUSE",clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Takes the number from getTinNum and lists it against the SSN, TIN_NUM and EIN columns,
	 * restricted to HIST_NAV_IND S or P.
	 */
	public PmCcapProvidersCargo[] findbySSNorEin(int maxRows,PmCcapProvidersCargo cargo) throws GenericRunTimeException{
		Debug.println("findbySSN cargo="+cargo);
		Map<String, Object> map= new HashMap<String, Object>();
		try {
			int tin=cargo.getTinNum();
			String clause="( SSN = "+cargo.getTinNum()+" OR TIN_NUM = "+tin+"OR EIN = "+tin+" ) AND HIST_NAV_IND IN ('S','P') ";
			map.put("READY_WHERE_CLAUSE",clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
    }
 /**
  * Matches SSN against the cargo's TIN number and also requires ORGANIZATION_TYPE IN, plus
  * HIST_NAV_IND S or P.
  */
 public PmCcapProvidersCargo[] findbySSN(int maxRows,PmCcapProvidersCargo cargo) throws GenericRunTimeException{
	 Debug.println("findbySSN cargo="+cargo);
	 Map<String, Object> map= new HashMap<String, Object>();
	 try {
		 String clause="SSN = "+cargo.getTinNum() + " AND ORGANIZATION_TYPE='IN'"+" AND HIST_NAV_IND IN ('S','P') ";
		 map.put("READY_WHERE_CLAUSE",clause);
		 return getReturnCargo(map);
	 } catch (CheckedApplicationException e) {
		 throw new GenericRunTimeException(e.getMessage(), e);
	 }
		
 }
	
	/**
	 * The EIN column is compared with the cargo's TIN number, not with getEin; findByEINOnly below
	 * uses getEin.
	 */
	public PmCcapProvidersCargo[] findByEIN(int maxRows, PmCcapProvidersCargo cargo) throws GenericRunTimeException {
		Map<String, String> map = new HashMap<String, String>();
		String whereClause = "EIN ="+ cargo.getTinNum()+ "  AND HIST_NAV_IND IN ('S','P')";
		map.put("READY_WHERE_CLAUSE", whereClause);
		try {
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	 
	/**
	 * Joins the ids with commas after the constant prefix, e.g. {7, 8, 9} gives PROVIDER_ID
	 * IN(7,8,9); an empty array yields PROVIDER_ID IN() with nothing between the parentheses.
	 */
	public PmCcapProvidersCargo[] findByprovIdList(int maxRows, int[] provID) throws GenericRunTimeException{
		Map<String, Object> map= new HashMap<String, Object>();
		try{
			int length = provID.length;
			StringBuffer clause=new StringBuffer(strLiteralprovidin);
			for(int i=0;i<length;i++){
				clause.append(provID[i]);
				// Adds a comma after every id except the last, so no trailing separator is
				// produced.
				if(i+1!=length){
				clause.append(",");
				}
			}
			clause.append(")");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Selects by provider id written as a quoted literal and HIST_NAV_IND S or P; the clause
	 * itself contains no date condition.
	 */
	public PmCcapProvidersCargo[] findEffBeginDate(int maxRows, PmCcapProvidersCargo ccapProviders) throws GenericRunTimeException{
		Map<String, Object> map= new HashMap<String, Object>();
		try{
			String whereClause=" PROVIDER_ID = '"+ccapProviders.getProviderId()+"' AND HIST_NAV_IND IN ('S','P')";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);	
			}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	
	
	/**
	 * @param maxRows
	 * @param pageSize
	 * @param startAfterValue
	 * @param queryFromId
	 * @param queryToId
	 */
	public PmCcapProvidersCargo[] findProviderForEPC(int maxRows, long pageSize, long startAfterValue,
			long queryFromId, long queryToId) throws GenericRunTimeException 
	{
        PmCcapProvidersCargo[] colrows;
        try
        {

            // The join yields one provider row per matching detail row, so a provider with several
            // qualifying detail rows appears several times.
            final String  SQL_STRING =
            "SELECT PM.* " +
            "FROM BI_CCDMI_DETAIL BI, PM_CCAP_PROVIDERS PM " +
            "WHERE BI.PROVIDER_ID = PM.PROVIDER_ID " +
            "AND (PM.EPC_SW= 'N' OR PM.EPC_SW IS NULL ) " +
            "AND BI.ISSUANCE_METHOD_CD = 'EP' " +
            "AND BI.PROCESS_SW = 'N' " +
            "AND BI.PROVIDER_ID IS NOT NULL " +
            "AND BI.PROVIDER_ID BETWEEN ? AND ? " +
            "AND BI.PROVIDER_ID > ? " +
            "ORDER BY PM.PROVIDER_ID ";
            // Parameters are added in the order of the three placeholders: range start, range end,
            // then the exclusive lower bound.
            List<Object> parms = new ArrayList<Object>();
            parms.add(Long.valueOf(queryFromId));
            parms.add(Long.valueOf(queryToId));
            parms.add(Long.valueOf(startAfterValue));
            colrows = getCargoArray(SQL_STRING,parms,PmCcapProvidersCargo.class);
        } catch (Exception e)
        {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
        return colrows;
    
	}
	
	/**
	 * @param maxRows
	 * @param cargo
	 */
	public PmCcapProvidersCargo[] findProviderForEPC(int maxRows, PmCcapProvidersCargo cargo) throws GenericRunTimeException {

        PmCcapProvidersCargo[] colrows;

        try
        {
            final String  SQL_STRING =
            "SELECT DISTINCT(PM.PROVIDER_ID) AS PROVIDERID " +
            "FROM BI_CCDMI_DETAIL BI, PM_CCAP_PROVIDERS PM " +
            "WHERE BI.PROVIDER_ID = PM.PROVIDER_ID " +
            "AND (PM.EPC_SW= 'N' OR PM.EPC_SW IS NULL) " +
            "AND BI.ISSUANCE_METHOD_CD = 'EP' " +
            "AND (BI.PROCESS_SW = 'N' OR  BI.PROCESS_SW is null) " +
            "AND BI.PROVIDER_ID IS NOT NULL " +
            "ORDER BY PM.PROVIDER_ID ";

          colrows = this.getCargoArray(SQL_STRING, PmCcapProvidersCargo.class );
        }
        catch(Exception e)
        {
        	
        	throw new GenericRunTimeException(e.getMessage(), e);

        }
        return colrows;
		
	}
	
	/**
	 * Takes the first four characters of date as the year, so the string must begin with a
	 * four-digit year; shorter text throws StringIndexOutOfBoundsException, which is not caught
	 * here.
	 */
	public PmCcapProvidersCargo[] findProviderByFiscalYear(int maxRows, String date) throws GenericRunTimeException {
		Map<String, Object> map=new HashMap<String, Object>();
		try{
			String year=date.substring(0, 4);
		    // The row must cover the whole year: begin on or before the first day and stay open or
		    // end on or after the last day.
		    String whereClause=" Eff_Begin_Dt<=TO_DATE('"+ year+"-01-01"+"'"+","+"'"+"yyyy/MM/DD"+"'"+") "+
			"and (Eff_End_Dt Is Null Or Eff_End_Dt>=TO_DATE('"+year+"-12-31"+"'"+","+"'"+"yyyy/MM/DD"+"'"+"))";
		    map.put("READY_WHERE_CLAUSE",whereClause);
		    return getReturnCargo(map);
		}catch (CheckedApplicationException e) {				
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * findProvidersByFiscalYear
	 * @param maxRows
	 * @param asOfDate
	 * @return
	 * @throws GenericRunTimeException
	 */

	public PmCcapProvidersCargo[] findProvidersByFiscalYear(int maxRows, Timestamp asOfDate) throws GenericRunTimeException {
		try{
			String asOfDateStr = INUtility.getDateFromTimeStamp(asOfDate);
			// Both bounds come from INUtility helpers applied to the as-of date string; a
			// ParseException from them lands in the catch and is wrapped.
			String yearFirstDate = INUtility.getPrevYrFistDay(asOfDateStr);
			String yearLastDate = INUtility.getPrevYrLastDay(asOfDateStr);
			
			final String SQL_SELECT1 = "SELECT DISTINCT PROVIDER_ID FROM PM_CCAP_PROVIDERS";
			
      	  
      	  // Unlike findProviderByFiscalYear, this is an overlap test: a row qualifies if it begins
      	  // by the last day and has not ended before the first day.
      	  final String SQL_END_SQL_STRING = " Where Eff_Begin_Dt<=TO_DATE('" + yearLastDate   +"'"+ "," +
      	 		"'yyyy/MM/DD') and " +
      	  "(Eff_End_Dt Is Null Or Eff_End_Dt>=TO_DATE('" +  yearFirstDate +"'"+ ",'yyyy/MM/DD'))" +
   		   "  order by PROVIDER_ID";
        	
        	List<PmCcapProvidersCargo> resultList = new ArrayList<PmCcapProvidersCargo>();

        	SQLCommand command = getSqlCommand(SQL_SELECT1+SQL_END_SQL_STRING);
        	@SuppressWarnings("unchecked")
        	List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

        	// One populator with CargoPropertyMapper is shared by all rows, mapping column names
        	// from each row map onto cargo properties.
        	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        	cargoPopulator.setMapper(new CargoPropertyMapper());

        	for (Map<String, Object> result : results) {
        		PmCcapProvidersCargo newCargo = new PmCcapProvidersCargo();

        		ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        		populator.execute();

        		resultList.add(newCargo);

        	}
        	
        	PmCcapProvidersCargo[] colrows = new PmCcapProvidersCargo[resultList.size()];
    		resultList.toArray(colrows);

    		return colrows;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        } 
	}
	
	/**
	 * Same lookup as findByProviderId but takes the id directly as a long.
	 */
	public PmCcapProvidersCargo[] coFindByProviderId(int maxRows, long providerId) throws GenericRunTimeException{
		Map<String, Object> map= new HashMap<String, Object>();
		try {
			map.put("PROVIDER_ID",providerId);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Exact, case-sensitive license comparison, unlike the lower-based finders above, restricted
	 * to HIST_NAV_IND S or P.
	 */
	public PmCcapProvidersCargo[] findProviderIdByLicense(int maxRows, PmCcapProvidersCargo cargo) throws GenericRunTimeException{
		Debug.println("findbyLicenseNumber cargo="+cargo);
		Map<String, Object> map= new HashMap<String, Object>();
		try {
			String clause="LICENSE_NUM ='"+escapeSql(cargo.getLicenseNum())+"' AND HIST_NAV_IND IN ('S','P')";
			map.put("READY_WHERE_CLAUSE",clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * parameterMap must hold a Timestamp under asOfDate; a missing entry ends in a
	 * NullPointerException that is not caught, since only CheckedApplicationException is wrapped.
	 */
	public PmCcapProvidersCargo[] findCurrentByLicEndDt(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException, ParseException  {
		Map<String, Object> map= new HashMap<String, Object>();
		try {
			// the as-of date is passed in the parameter map
			Timestamp today = (Timestamp)parameterMap.get("asOfDate");
			// add 30 days to current date
			Timestamp licEndDt = DateComparisons.addDays(today, 30);
			
			// Converting to java.sql.Date makes String.valueOf produce a yyyy-mm-dd text without a
			// time part for the date formatter.
			java.sql.Date sqlDate = new java.sql.Date(licEndDt.getTime());
			java.sql.Date sqlAsOfDate = new java.sql.Date(today.getTime());
			
			// TRUNC on both sides compares whole days. The NOT IN subquery drops providers
			// referenced in ADDITIONAL_PARAM of TM_TASK_STATUS rows with TASK_ID 290 and
			// TASK_TYPE_CD VMG whose status is not CO or CA.
			String whereClause = " TRUNC(LIC_END_DATE) <= TRUNC("+ DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate))+") "
				+" AND TRUNC(LIC_END_DATE) >= TRUNC("+ DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlAsOfDate))+") "				
				+ "AND HIST_NAV_IND IN ('S','P') AND PROVIDER_ID NOT IN (SELECT ADDITIONAL_PARAM FROM TM_TASK_STATUS WHERE TASK_ID='290' AND TASK_TYPE_CD='VMG' "
				+ "AND HIST_NAV_IND IN ('S','P') AND TASK_STATUS_CD NOT IN ('CO','CA') AND ADDITIONAL_PARAM IS NOT NULL) ORDER BY PROVIDER_ID ";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {				
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Same 30-day license window and task exclusion as findCurrentByLicEndDt, but limited to a
	 * provider-id range and keyset-paged by startAfterValue; fromValue, toValue and
	 * startAfterValue are read as strings from parameterMap.
	 */
	public PmCcapProvidersCargo[] findCurrentByLicEndDtRange(int maxRows, Map<String, Object> parameterMap) throws GenericRunTimeException, ParseException  {
		Map<String, Object> map= new HashMap<String, Object>();
		try {
			String whereClause;
			PmCcapProvidersCargo[] colrows = null;
			
			// the as-of date is passed in the parameter map
			Timestamp today = (Timestamp)parameterMap.get("asOfDate");
			// add 30 days to current date
			Timestamp licEndDt = DateComparisons.addDays(today, 30);
			String fromValue = (String)parameterMap.get("fromValue");
			String startAfterValue = (String)parameterMap.get("startAfterValue");
			String toValue = (String)parameterMap.get("toValue");
			
			java.sql.Date sqlDate = new java.sql.Date(licEndDt.getTime());
			java.sql.Date sqlAsOfDate = new java.sql.Date(today.getTime());
			
			whereClause = " TRUNC(LIC_END_DATE) <= TRUNC("+ DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlDate))+") "
				+" AND TRUNC(LIC_END_DATE) >= TRUNC("+ DateFormatter.getDateForWhereClauseAnsi(String.valueOf(sqlAsOfDate))+") "
										+ "AND HIST_NAV_IND IN ('S','P') ";
			// A toValue of empty text or 0 means a single provider, e.g. from 100 and to 0 gives
			// PROVIDER_ID = 100, while to 200 gives BETWEEN 100 AND 200. A null toValue takes the
			// BETWEEN branch and fails on trim.
			if(!"".equalsIgnoreCase(toValue) && !"0".equalsIgnoreCase(toValue))
				whereClause = whereClause + " AND PROVIDER_ID BETWEEN " + Long.parseLong(fromValue.trim()) + " AND " + Long.parseLong(toValue.trim());
			else
				whereClause = whereClause + " AND PROVIDER_ID = " + Long.parseLong(fromValue.trim());
			// Only ids above the last one already handled are returned; this clause adds no ORDER
			// BY.
			whereClause = whereClause + " AND PROVIDER_ID > " + Long.parseLong(startAfterValue.trim());
			whereClause =  whereClause + " AND PROVIDER_ID NOT IN " +
												"(SELECT ADDITIONAL_PARAM FROM TM_TASK_STATUS WHERE TASK_ID='290' AND TASK_TYPE_CD='VMG' "
												+ "AND HIST_NAV_IND IN ('S','P') AND TASK_STATUS_CD NOT IN ('CO','CA') AND ADDITIONAL_PARAM IS NOT NULL)";
			
			map.put("READY_WHERE_CLAUSE",whereClause);
			colrows = getReturnCargo(map);
			
			
			
			return colrows;
		} catch (CheckedApplicationException e) {				
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		
	}
	
	
	/**
	 * Despite the name, the comparison is on TIN_NUM, written as a quoted literal, with
	 * HIST_NAV_IND S or P.
	 */
	public PmCcapProvidersCargo[] findBySsnOnly(int maxRows,PmCcapProvidersCargo pmCcapProvidersCargo) throws GenericRunTimeException{
		Map<String, Object> map= new HashMap<String, Object>();
		try {
			String whereClause=" TIN_NUM = '"+pmCcapProvidersCargo.getTinNum()+"' AND HIST_NAV_IND IN ('S','P')";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map) ;
		} catch (CheckedApplicationException e) {				
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	
	/**
	 * Builds the same clause as findEffBeginDate: provider id as a quoted literal, HIST_NAV_IND S
	 * or P.
	 */
	public PmCcapProvidersCargo[] findByAssocProviderId(int maxRows,PmCcapProvidersCargo pmCcapProvidersCargo) throws GenericRunTimeException{
		Map<String, Object> map= new HashMap<String, Object>();
		try {
			String whereClause=" PROVIDER_ID ='"+pmCcapProvidersCargo.getProviderId()+"' AND HIST_NAV_IND IN ('S','P')";
			map.put("READY_WHERE_CLAUSE",whereClause);
			
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {				
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public PmCcapProvidersCargo[] findByChildIdCaseNum(int maxRows,PmCcapProvidersCargo pmCcapProvidersCargo) throws GenericRunTimeException{
		Map<String, Object> map= new HashMap<String, Object>();
		try {
			// the EIN field carries the child id and the SSN field the case number
			String whereClause=" hist_nav_ind IN ('S','P') AND provider_id IN (SELECT DISTINCT(provider_id) FROM pm_provider_child_assoc "
			+" WHERE child_indv_id= '"+escapeSql(pmCcapProvidersCargo.getEin())+"' AND case_num= '"+escapeSql(pmCcapProvidersCargo.getSsn())+"'"
			+" AND hist_nav_ind  IN ('S','P'))";
			
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {				
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Matches the SSN column against getSsn, escaped and quoted, limited to HIST_NAV_IND S or P.
	 */
	public PmCcapProvidersCargo[] findBySSN(int maxRows,PmCcapProvidersCargo pmCcapProvidersCargo) throws GenericRunTimeException{
		Map<String, Object> map= new HashMap<String, Object>();
		try {
			String whereClause=" SSN ='"+escapeSql(pmCcapProvidersCargo.getSsn())+"' AND HIST_NAV_IND IN ('S','P')";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {				
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Matches the EIN column against getEin rather than the TIN number used by findByEIN.
	 */
	public PmCcapProvidersCargo[] findByEINOnly(int maxRows, PmCcapProvidersCargo cargo) throws GenericRunTimeException {
		Map<String, String> map = new HashMap<String, String>();
		String whereClause = "EIN = '"+ escapeSql(cargo.getEin())+ "'  AND HIST_NAV_IND IN ('S','P')";
		map.put("READY_WHERE_CLAUSE", whereClause);
		try {
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Filters on provider id and HIST_NAV_IND P only, so rows marked S are excluded here.
	 */
	public PmCcapProvidersCargo[] findByUniqueTransId(int maxRows,PmCcapProvidersCargo pmCcapProvidersCargo) throws GenericRunTimeException{
		Map<String, Object> map= new HashMap<String, Object>();
		try {
			String whereClause=" provider_id ='"+pmCcapProvidersCargo.getProviderId()+"' AND HIST_NAV_IND IN ('P')";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {				
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Compares SSN with the cargo's TIN number as a quoted literal, with HIST_NAV_IND S or P.
	 */
	public PmCcapProvidersCargo[] verifySSN(int maxRows,PmCcapProvidersCargo pmCcapProvidersCargo) throws GenericRunTimeException{
		Map<String, Object> map= new HashMap<String, Object>();
		try {
			String whereClause=" SSN ='"+pmCcapProvidersCargo.getTinNum()+"' AND HIST_NAV_IND IN ('S','P')";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {				
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	
	/**
	 * fetchAllProvidersForTinNum
	 * @param maxRows
	 * @param asOfDate
	 * @param tinNum
	 * @return
	 * @throws GenericRunTimeException
	 */

	public PmCcapProvidersCargo[] fetchAllProvidersForTinNum(int maxRows, Timestamp asOfDate, int tinNum) throws GenericRunTimeException {
		Map<String, Object> map=new HashMap<String, Object>();
		try{
			String asOfDateStr = INUtility.getDateFromTimeStamp(asOfDate);
			String yearFirstDate = INUtility.getPrevYrFistDay(asOfDateStr);
			String yearLastDate = INUtility.getPrevYrLastDay(asOfDateStr);
			
			String whereClause = " Eff_Begin_Dt <= TO_DATE('"+yearLastDate+"'"+","+"'"+"yyyy-MM-DD"+"'"+") "+
			"and (Eff_End_Dt Is Null Or Eff_End_Dt>=TO_DATE('"+yearFirstDate+"'"+","+"'"+"yyyy-MM-DD"+"'"+")) "+
			"and TIN_NUM ="+tinNum+" order by PROVIDER_ID, UNIQUE_TRANS_ID desc";
			

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch (ParseException e) {				
			throw new GenericRunTimeException(e.getMessage(), e);
		}catch (CheckedApplicationException e) {				
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * @param maxRows
	 * @param asOfDate
	 * @param startAfterValue
	 * @param queryFromId
	 * @param queryToId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public PmCcapProvidersCargo[] fetchProvidersByFiscalYear(int maxRows, Timestamp asOfDate, long startAfterValue, 
			long queryFromId, long queryToId) throws GenericRunTimeException {
		Map<String, Object> map=new HashMap<String, Object>();
		try{
			String asOfDateStr = INUtility.getDateFromTimeStamp(asOfDate);
			String yearFirstDate = INUtility.getPrevYrFistDay(asOfDateStr);
			String yearLastDate = INUtility.getPrevYrLastDay(asOfDateStr);
			
			
			// Sorting by TIN_NUM first keeps each page contiguous for the next startAfterValue,
			// and UNIQUE_TRANS_ID descending puts the latest transaction of each TIN first.
			String whereClause = " Eff_Begin_Dt <= TO_DATE('"+yearLastDate+"'"+","+"'"+"yyyy-MM-DD"+"'"+") "+
			"  AND (Eff_End_Dt IS NULL OR Eff_End_Dt >=TO_DATE('"+yearFirstDate+"'"+","+"'"+"yyyy-MM-DD"+"'"+")) "+
			"  AND TIN_NUM >"+startAfterValue+
			"  AND TIN_NUM between "+queryFromId+" and "+queryToId+
			"  order by TIN_NUM, UNIQUE_TRANS_ID desc ";


			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch (ParseException e) {				
			throw new GenericRunTimeException(e.getMessage(), e);
		}catch (CheckedApplicationException e) {				
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findDistinctTinNumsByFiscalYear
	 * @param maxRows
	 * @param asOfDate
	 * @return
	 * @throws GenericRunTimeException
	 */

	public PmCcapProvidersCargo[] findTinNumsByFiscalYear(int maxRows, Timestamp asOfDate) throws GenericRunTimeException {
		try{
			String asOfDateStr = INUtility.getDateFromTimeStamp(asOfDate);
			String yearFirstDate = INUtility.getPrevYrFistDay(asOfDateStr);
			String yearLastDate = INUtility.getPrevYrLastDay(asOfDateStr);
			final String SQL_SELECT1 = "SELECT DISTINCT TIN_NUM FROM PM_CCAP_PROVIDERS";
			
			final String SQL_END_SQL_STRING = " Where Eff_Begin_Dt <= TO_DATE('"+yearLastDate+"'"+","+"'"+"yyyy-MM-DD"+"'"+") "+
			"and (Eff_End_Dt Is Null Or Eff_End_Dt >= TO_DATE('"+yearFirstDate+"'"+","+"'"+"yyyy-MM-DD"+"'"+")) "+
			" order by TIN_NUM ";
      	  
			List<PmCcapProvidersCargo> resultList = new ArrayList<PmCcapProvidersCargo>();

			SQLCommand command = getSqlCommand(SQL_SELECT1+SQL_END_SQL_STRING);
			@SuppressWarnings("unchecked")
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each row map is copied into a new cargo with the shared CargoPropertyMapper
			// populator, keeping the TIN_NUM ordering of the query.
			for (Map<String, Object> result : results) {
				PmCcapProvidersCargo newCargo = new PmCcapProvidersCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);

			}

			PmCcapProvidersCargo[] colrows = new PmCcapProvidersCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} 
	}
	/**
	 * TIN_NUM is written as a quoted literal and tinType is escaped. Unlike most finders, the
	 * wrapper receives only the message, not the original exception.
	 */
	public PmCcapProvidersCargo[] findProviderByTinTypeValue(int maxRows,int tin, String tinType) throws GenericRunTimeException {
		Map<String, String> map = new HashMap<String, String>();
		String whereClause = "TIN_NUM ='"+tin+"' AND  TIN_TYPE = '"+escapeSql(tinType)+"' AND HIST_NAV_IND IN ('S','P')";
		map.put("READY_WHERE_CLAUSE", whereClause);
		try {
			return getReturnCargo(map);
		} catch (CheckedApplicationException e ) {
			throw new GenericRunTimeException(e.getMessage());
		}
	}
	/**
	 * Matches TIN_NUM alone with HIST_NAV_IND S or P, without the EIN and SSN alternatives of
	 * findByTIN.
	 */
	public PmCcapProvidersCargo[] findByTINOnly(int maxRows, int tin) throws GenericRunTimeException {
		Map<String, String> map = new HashMap<String, String>();
		
		String whereClause = "TIN_NUM = "+tin+"  AND  HIST_NAV_IND IN ('S','P')";

		map.put("READY_WHERE_CLAUSE", whereClause);
		try {
			return getReturnCargo(map);
		} catch (CheckedApplicationException e ) {
			throw new GenericRunTimeException(e.getMessage());
		}
	}
	/**
	 * Adds EPC_SW Y and PRIMARY_LOC Y to the TIN match, narrowing to rows with both set.
	 */
	public PmCcapProvidersCargo[] findByTinEpcPrimaryLoc(int maxRows, int tin) throws GenericRunTimeException {
		Map<String, String> map = new HashMap<String, String>();
		
		String whereClause = "TIN_NUM = "+tin+" AND EPC_SW='Y' AND PRIMARY_LOC='Y'  AND  HIST_NAV_IND IN ('S','P')";

		map.put("READY_WHERE_CLAUSE", whereClause);
		try {
			return getReturnCargo(map);
		} catch (CheckedApplicationException e ) {
			throw new GenericRunTimeException(e.getMessage());
		}
	}
	/**
	 * Keeps only the row(s) for the provider whose UNIQUE_TRANS_ID equals the largest one among
	 * that provider's rows overlapping the helper-derived year range. The subquery repeats the
	 * same date conditions so the maximum is taken over the same set.
	 */
	public PmCcapProvidersCargo[] findDistinctTinNumsByProvider (int maxRows, Timestamp asOfDate, int providerId) throws GenericRunTimeException {
		try{
			String asOfDateStr = INUtility.getDateFromTimeStamp(asOfDate);
			String yearFirstDate = INUtility.getPrevYrFistDay(asOfDateStr);
			String yearLastDate = INUtility.getPrevYrLastDay(asOfDateStr);
			Map<String, String> map = new HashMap<String, String>();
			
			String whereClause = " Eff_Begin_Dt <= TO_DATE('"+yearLastDate+"'"+","+"'"+"yyyy-MM-DD"+"'"+") "+
				"and (Eff_End_Dt Is Null Or Eff_End_Dt >= TO_DATE('"+yearFirstDate+"'"+","+"'"+"yyyy-MM-DD"+"'"+")) AND provider_id = "+providerId+
				" and unique_trans_id= (select max(unique_trans_id) from PM_CCAP_PROVIDERS where provider_id= "+providerId+
				" and Eff_Begin_Dt <= TO_DATE('"+yearLastDate+"'"+","+"'"+"yyyy-MM-DD"+"'"+") "+
				" and (Eff_End_Dt Is Null Or Eff_End_Dt >= TO_DATE('"+yearFirstDate+"'"+","+"'"+"yyyy-MM-DD"+"'"+")))"+
				" order by unique_trans_id desc ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch (CheckedApplicationException e ) {
			throw new GenericRunTimeException(e.getMessage());
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows
	 * @param asOfDate
	 * @param tinNum
	 * @param primaryLoc
	 * @return
	 * @throws GenericRunTimeException
	 */
	public PmCcapProvidersCargo[] findPrimaryProviderForTin(int maxRows, Timestamp asOfDate, int tinNum, String primaryLoc) throws GenericRunTimeException {
		Map<String, Object> map=new HashMap<String, Object>();
		try{
			String asOfDateStr = INUtility.getDateFromTimeStamp(asOfDate);
			String whereClause = " Eff_Begin_Dt <= TO_DATE('"+asOfDateStr+"'"+","+"'"+"yyyy-MM-DD"+"'"+") "+
			"and TIN_NUM ="+tinNum+
			" and primary_loc = '"+escapeSql(primaryLoc)+"'"+
			" order by PROVIDER_ID, UNIQUE_TRANS_ID desc";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch (CheckedApplicationException e) {				
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
