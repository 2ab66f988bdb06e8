/*
 * Reads rows of TC_EXTENDED_BNFT_DETAILS as TcExtendedBnftDetailsCargo arrays, filtered by case,
 * by individual, by sequence number or by a benefit date. The lookups take one of four routes.
 * Some pass column keys or a READY_WHERE_CLAUSE string to the inherited getAll through
 * getReturnCargo. Others send full SQL with ? parameters to getCargoArray, or call findWhere with
 * a condition and one bound value. Date filters turn a Timestamp into SQL text or a parameter
 * through DateFormatter. CheckedApplicationException and ParseException both surface to callers as
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.TcExtendedBnftDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.TcExtendedBnftDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TcExtendedBnftDetailsDAO extends TcExtendedBnftDetailsGenDAO {

	/**
	 * Uses only the cargo's case number, written into the WHERE text rather than bound as a
	 * parameter.
	 */
	public TcExtendedBnftDetailsCargo[] findByCaseNum(int maxRow, TcExtendedBnftDetailsCargo cargo) throws GenericRunTimeException{

		Map<String, Object> map = new HashMap<String, Object>();

		try {			
			// The value is joined as it stands, so a case number of 42 gives "CASE_NUM = 42".
			String whereClause = "CASE_NUM = " + cargo.getCaseNum();

			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Builds "CASE_NUM = x AND INDV_ID = y" from the cargo, so both must match.
	 */
	public TcExtendedBnftDetailsCargo[] findByCaseNumAndClientId(int maxRow, TcExtendedBnftDetailsCargo cargo)
	throws GenericRunTimeException{

	    java.util.Map<String,Object> map = new HashMap<String,Object>();
	    
	    try {
		StringBuffer querySb = new StringBuffer();
		querySb.append("CASE_NUM");
		querySb.append(" = ");
		querySb.append(cargo.getCaseNum());
		querySb.append(" AND ");
		querySb.append("INDV_ID");
		querySb.append(" = ");
		querySb.append(cargo.getIndvId());
		map.put("READY_WHERE_CLAUSE", querySb.toString() );

		return (getReturnCargo( map ));
	    }	catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	public TcExtendedBnftDetailsCargo[] findByIndvId(int maxRow, TcExtendedBnftDetailsCargo cargo)
	throws GenericRunTimeException{

	    java.util.Map<String, Object> map = new HashMap<String, Object>();
	    
	    try {

		map.put("INDV_ID", cargo.getIndvId());

		return (getReturnCargo( map ));

	    } catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}	

	/**
	 * Whatever the name says, the filter keys are INDV_ID and EXTENDED_BNFT_SEQ_NUM; the case
	 * number is not used.
	 */
	public TcExtendedBnftDetailsCargo[] findByCaseNumExtBnftSeqNum(int maxRow, TcExtendedBnftDetailsCargo cargo)
	throws GenericRunTimeException{

		java.util.Map<String,Object> map = new HashMap<String,Object>();
	    
	    try {
		map.put("INDV_ID", cargo.getIndvId());
		map.put("EXTENDED_BNFT_SEQ_NUM", cargo.getExtendedBnftSeqNum());

		return (getReturnCargo( map ));
	    
	    }	catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}
	
	/**
	 * Finds the individual's approved extensions in force on benefitDt. That means the extension
	 * starts on or before it and has either no re-evaluation date or one on or after it.
	 */
	public TcExtendedBnftDetailsCargo[] findByIndvIdAndExtnDates(int maxRow, long indvId, Timestamp benefitDt)
	throws GenericRunTimeException{

	    try {
	    	List<Object> params = new ArrayList<Object>();
	    	
	    	StringBuffer queryStrBuf = new StringBuffer("select  INDV_ID AS INDVID, EXTENDED_BNFT_SEQ_NUM AS EXTENDEDBNFTSEQNUM, EXTENSION_APP_DT AS EXTENSIONAPPDT, EXTENSION_RSN_CD AS EXTENSIONRSNCD, OPA_CASE_MANAGER_ID AS OPACASEMANAGERID, OPA_CASE_MANAGER_REC_CD AS OPACASEMANAGERRECCD, OPA_CASE_MANAGER_DT AS OPACASEMANAGERDT, OPA_CASE_MANAGER_EXP_TXT AS OPACASEMANAGEREXPTXT, WORC_CASE_MANAGER_ID AS WORCCASEMANAGERID, WORC_CASE_MANAGER_REC_CD AS WORCCASEMANAGERRECCD, WORC_CASE_MANAGER_DT AS WORCCASEMANAGERDT, WORC_CASE_MANAGER_EXP_TXT AS WORCCASEMANAGEREXPTXT, COUNTY_DIR_DES_ID AS COUNTYDIRDESID, COUNTY_DIR_DES_REC_CD AS COUNTYDIRDESRECCD, COUNTY_DIR_DES_DT AS COUNTYDIRDESDT, COUNTY_DIR_DES_EXP_TXT AS COUNTYDIRDESEXPTXT, PAB_CENTRAL_OFFICE_ID AS PABCENTRALOFFICEID, PAB_CENTRAL_OFFICE_REC_CD AS PABCENTRALOFFICERECCD, PAB_CENTRAL_OFFICE_DT AS PABCENTRALOFFICEDT, PAB_CENTRAL_OFFICE_EXP_TXT AS PABCENTRALOFFICEEXPTXT, EFFECTIVE_DT AS EFFECTIVEDT, RE_EVALUATION_DT AS REEVALUATIONDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EXTENSION_RSN_VRF AS EXTENSIONRSNVRF, EXTENSION_DECISION AS EXTENSIONDECISION, EXTENSION_END_DT AS EXTENSIONENDDT, CASE_NUM AS CASENUM, rowid from TC_EXTENDED_BNFT_DETAILS WHERE");
	    	queryStrBuf.append(" INDV_ID = ?");
	    	params.add(Long.valueOf(indvId));
	    	queryStrBuf.append(" AND ");
	    	// The date is bound as text and CAST to DATE in SQL. The same converted value is added
	    	// once for each ? that uses it.
	    	queryStrBuf.append(" EFFECTIVE_DT <= CAST(? as DATE)");
	    	params.add(DateFormatter.getDateForWhereNoCast(benefitDt));
	    	queryStrBuf.append(" AND (RE_EVALUATION_DT IS NULL OR RE_EVALUATION_DT >= CAST(? as DATE)");
	    	params.add(DateFormatter.getDateForWhereNoCast(benefitDt));
	    	// The closing parenthesis ends the OR group opened above, so the decision test applies
	    	// to every row, not only to the re-evaluation branch.
	    	queryStrBuf.append(" ) AND EXTENSION_DECISION='AP'");

	    	TcExtendedBnftDetailsCargo[] cargoArray = getCargoArray( queryStrBuf.toString(), params,TcExtendedBnftDetailsCargo.class );

	    	return cargoArray;
	    
	    } catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
	    } catch (ParseException e){
	    	throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * Same date window as findByIndvIdAndExtnDates, without the 'AP' decision filter. The values
	 * are written into a READY_WHERE_CLAUSE string instead of bound.
	 */
	public TcExtendedBnftDetailsCargo[] findByIndvIdAndEffectiveDate(int maxRow, long indvId, Timestamp benefitMonth)
	throws GenericRunTimeException{

	    try {

	    	StringBuffer queryStrBuf = new StringBuffer();

	    	queryStrBuf.append(" INDV_ID = ");
	    	queryStrBuf.append(indvId);
	    	queryStrBuf.append(" AND ");
	    	queryStrBuf.append(" EFFECTIVE_DT <= ");
	    	// getDateForWhereClause may throw ParseException, which is wrapped like the
	    	// data-access failure.
	    	queryStrBuf.append(DateFormatter.getDateForWhereClause(benefitMonth));
	    	queryStrBuf.append(" AND (RE_EVALUATION_DT IS NULL OR RE_EVALUATION_DT >= ");
	    	queryStrBuf.append(DateFormatter.getDateForWhereClause(benefitMonth));
	    	queryStrBuf.append(" )");

	    	String query = queryStrBuf.toString();

	    	java.util.Map<String, Object> map = new HashMap<String, Object>();

	    	map.put("READY_WHERE_CLAUSE", query);

	    	java.util.Collection<TcExtendedBnftDetailsCargo> coll = (java.util.Collection)getAll(map);

	    	TcExtendedBnftDetailsCargo[] colrows = new TcExtendedBnftDetailsCargo[coll.size()];

	    	coll.toArray( colrows );                  

	    	return (colrows);

	    } catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
	    } catch (ParseException e){
	    	throw new GenericRunTimeException(e.getMessage(), e);
	    }

	}
	
	/**
	 * This overload has no date and filters on the cargo's INDV_ID alone.
	 */
	public TcExtendedBnftDetailsCargo[] findByIndvIdAndEffectiveDate(int maxRow, TcExtendedBnftDetailsCargo detailsCargo)
	throws GenericRunTimeException{

	    try {
	    	Map<String, Object> map = new HashMap<String, Object>();
	    	
	    	map.put("INDV_ID", detailsCargo.getIndvId());

	    	return (getReturnCargo( map ));
	    	
	    } catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

    /**
     * Copies the getAll result into an array sized to match, so no matches give an empty array,
     * not null.
     */
    private TcExtendedBnftDetailsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
    	
		Collection<TcExtendedBnftDetailsCargo> coll = (Collection) getAll(map);
	       
		TcExtendedBnftDetailsCargo colrows[] = new TcExtendedBnftDetailsCargo[coll.size()];

		coll.toArray(colrows);

		return (colrows);
    }
    
    /**
     * Returns every extension row of each individual linked to the case in DC_CASE_INDIVIDUAL, the
     * latest CREATE_DT first.
     */
    public TcExtendedBnftDetailsCargo[] findByCaseNumForTanfTimeClk(int maxRow, long caseNum)
    throws GenericRunTimeException{

    	new HashMap<String,Object>();

    	try {
    		//parameter list to hold the parameters for execute query method
    		ArrayList<Object> params = new ArrayList<Object>();

    		StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, EXTENDED_BNFT_SEQ_NUM AS EXTENDEDBNFTSEQNUM, EXTENSION_APP_DT AS EXTENSIONAPPDT, EXTENSION_RSN_CD AS EXTENSIONRSNCD, OPA_CASE_MANAGER_ID AS OPACASEMANAGERID, OPA_CASE_MANAGER_REC_CD AS OPACASEMANAGERRECCD, OPA_CASE_MANAGER_DT AS OPACASEMANAGERDT, OPA_CASE_MANAGER_EXP_TXT AS OPACASEMANAGEREXPTXT, WORC_CASE_MANAGER_ID AS WORCCASEMANAGERID, WORC_CASE_MANAGER_REC_CD AS WORCCASEMANAGERRECCD, WORC_CASE_MANAGER_DT AS WORCCASEMANAGERDT, WORC_CASE_MANAGER_EXP_TXT AS WORCCASEMANAGEREXPTXT, COUNTY_DIR_DES_ID AS COUNTYDIRDESID, COUNTY_DIR_DES_REC_CD AS COUNTYDIRDESRECCD, COUNTY_DIR_DES_DT AS COUNTYDIRDESDT, COUNTY_DIR_DES_EXP_TXT AS COUNTYDIRDESEXPTXT, PAB_CENTRAL_OFFICE_ID AS PABCENTRALOFFICEID, PAB_CENTRAL_OFFICE_REC_CD AS PABCENTRALOFFICERECCD, PAB_CENTRAL_OFFICE_DT AS PABCENTRALOFFICEDT, PAB_CENTRAL_OFFICE_EXP_TXT AS PABCENTRALOFFICEEXPTXT, EFFECTIVE_DT AS EFFECTIVEDT, RE_EVALUATION_DT AS REEVALUATIONDT, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, EXTENSION_RSN_VRF AS EXTENSIONRSNVRF, EXTENSION_DECISION AS EXTENSIONDECISION, EXTENSION_END_DT AS EXTENSIONENDDT, CASE_NUM AS CASENUM, rowid from TC_EXTENDED_BNFT_DETAILS WHERE INDV_ID");
    		sqlString.append(" IN ") ;
    		// This subquery has the only ?, so params holds just the case number.
    		sqlString.append("( SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM = ?)") ;
    		sqlString.append(" ORDER BY ");
    		sqlString.append("CREATE_DT DESC");
    		
    		params.add(Long.valueOf(caseNum));

    		TcExtendedBnftDetailsCargo[] cargoArray = getCargoArray( sqlString.toString(), params,TcExtendedBnftDetailsCargo.class );

    		return cargoArray;

    	} catch (CheckedApplicationException e) {
		    throw new GenericRunTimeException(e.getMessage(), e);
	    }
		
	}
    

	/**
	 * Rows where CASE_NUM = ? (values: caseNum).
	 */
	public TcExtendedBnftDetailsCargo[] findByCaseNum(int maxRows, Long caseNum) throws GenericRunTimeException {
		try {
			return findWhere("CASE_NUM = ?", caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The case's extension rows: CASE_NUM = ?, latest EXTENDED_BNFT_SEQ_NUM first (the caller reads the first row as the
	 * last request) (values: case number).
	 */
	public TcExtendedBnftDetailsCargo[] getTcExtendedBnft(int maxRows, Long caseNum) throws GenericRunTimeException {
		try {
			// With the DESC order, the highest sequence number is at index 0, which is the row the
			// callers read as the last request.
			return findWhere("CASE_NUM = ? ORDER BY EXTENDED_BNFT_SEQ_NUM DESC", caseNum);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The individual's extension rows: INDV_ID = ?, latest EXTENDED_BNFT_SEQ_NUM first (values: individual id).
	 */
	public TcExtendedBnftDetailsCargo[] getTcExtendedBnftDetailsCargos(int maxRows, Long indvId) throws GenericRunTimeException {
		try {
			// Same ordering as getTcExtendedBnft, keyed by individual instead of case, so index 0
			// holds that individual's highest sequence number.
			return findWhere("INDV_ID = ? ORDER BY EXTENDED_BNFT_SEQ_NUM DESC", indvId);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
