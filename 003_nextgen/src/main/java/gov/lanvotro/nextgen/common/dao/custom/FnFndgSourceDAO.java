/*
 * Reads funding-source rows from FN_FNDG_SOURCE, and where asked joins them with agency, program,
 * office and archive tables, returning them as cargo arrays. Each method builds SQL text and,
 * apart from findByWhereClause, an ordered list of bind values. Both go to the inherited
 * getCargoArray, so the order of values added to parms must match the order of the ? placeholders
 * in the final text. Many queries keep only rows whose HIST_NAV_IND is 'S' or 'P'. The
 * previous/next lookups can merge rows from FN_FNDG_SOURCE and FN_FNDG_SOURCE_A into one array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.FnFndgSourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.FnFndgSourceDetailsCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.FnFndgSourceGenDAO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * DAO class implementation for the table FN_FNDG_SOURCE
 */
public class FnFndgSourceDAO extends FnFndgSourceGenDAO {

	/**
	 * Column list for FN_FNDG_SOURCE_A with no column aliases and no WHERE clause. The void
	 * branches of findByPreviousRecord and findByNextRecord append their own WHERE and ORDER BY to
	 * it.
	 */
	String SELECT_SQL_A = "SELECT EFF_BEGIN_DT ,"+
					"UNIQUE_TRANS_ID ,"+
					"FNDG_AGENCY_ID ,"+
					"PRIM_FNDG_SOURCE_ID ,"+
					"UPDATE_DT ,"+
					"HIST_NAV_IND ,"+
					"SET_ASIDE_ALLD_IND ,"+
					"AUDIT_USER_ID ,"+
					"FNDG_SOURCE_ID ,"+
					"CREATE_USER_ID ,"+
					"ARCHIVE_DT ,"+
					"EFF_END_DT ,"+
					"FNDG_SOURCE_CD ,"+
					"ADMIN_GROUP_CD ,"+
					"CREATE_DT ,"+
					"AUDIT_DT ,"+
					"HISTORY_SEQ ,"+
					"rowid ,"+
					"FNDG_SOURCE_AMT ,"+
					"UPDATE_USER_ID ,"+
					"FY_DT ,"+
					"ADMIN_ONLY_IND ,"+
					"PMT_TYPE_CD  "+
					"FROM FN_FNDG_SOURCE_A";
	
	/** Method findFundingSourceFromFiscalYearAgency
	 * @Description: Get funding source details based on fiscal year and agency.
	* @param FnFndgSource with fiscal year and agency
	* @return FnFndgSourceDetailsCustomCargo containing funding source details
	* @throws GenericRunTimeException
	*/
	public FnFndgSourceDetailsCustomCargo[] findFundingSourceFromFiscalYearAgency(int maxRows, FnFndgSourceDetailsCustomCargo fnFndgSourceCargo)  throws GenericRunTimeException{
		Debug.println("***** Begin of Method  findFundingSourceFromFiscalYearAgency*****");
		FnFndgSourceDetailsCustomCargo[] colrows = null;
		StringBuffer SQL_QUERY = new StringBuffer();
		

		List<Object> parms = new ArrayList<Object>();
		SQL_QUERY.append(" select distinct fs.fndg_source_Cd,fa.FNDG_AGENCY_NAME,fa.COUNTY_CD,fs.FNDG_AGENCY_ID,fs.FY_DT,fs.FNDG_SOURCE_ID,fa.FNDG_AGENCY_TYPE_CD," +
								"fs.FNDG_SOURCE_AMT,fs.HIST_NAV_IND,fs.EFF_BEGIN_DT,fs.EFF_END_DT");
		SQL_QUERY.append(" from FN_FNDG_SOURCE fs, FN_FNDG_AGENCY fa ");
			
		try
		{
			// An agency id of 0 means no agency filter, so only the fiscal-year placeholder
			// remains.
			if(fnFndgSourceCargo.getFndgAgencyId()!=0){
				// The agency value is added before the fiscal year because its ? comes first in
				// the text. With agency 12, parms becomes [12L, fyDt].
				parms.add(new Long(fnFndgSourceCargo.getFndgAgencyId()));
				SQL_QUERY.append(" WHERE fs.HIST_NAV_IND IN ('S','P') AND fa.FNDG_AGENCY_ID = ?"+ " AND");
			}else{
				// The trailing AND here, like the one on the agency branch, joins to the
				// fiscal-year condition appended next, so both branches yield valid SQL.
				SQL_QUERY.append(" WHERE fs.HIST_NAV_IND IN ('S','P') AND ");
			}	
			SQL_QUERY.append(" fs.FY_DT = ? AND fs.FNDG_AGENCY_ID = fa.FNDG_AGENCY_ID");
			SQL_QUERY.append(" ORDER BY fa.FNDG_AGENCY_NAME");
			
			// The fiscal year is always the last bind value, matching the fs.FY_DT placeholder
			// that follows any agency placeholder.
			parms.add(fnFndgSourceCargo.getFyDt());
			colrows = getCargoArray(SQL_QUERY.toString(), parms, FnFndgSourceDetailsCustomCargo.class);
		}
		catch (Exception e)
		{
			// Any failure, including a null cargo, reaches callers as a GenericRunTimeException
			// that keeps the original cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		Debug.println("***** End of Method  findFundingSourceFromFiscalYearAgency*****");
		return colrows;
	}
	
	/**
	 * Method to get Commonwealth funding sources for the specified fiscal year.
	 * @param maxRows
	 * @param fiscalYear
	 * @return array of FnFndgSourceCargo
	 * @throws GenericRunTimeException
	 */
	public FnFndgSourceCargo[] getCommonWealthFundingSourcesForFiscalYear( int maxRows, String fiscalYear) throws GenericRunTimeException{	
		FnFndgSourceCargo[] rows = null;

			List<Object> parms = new ArrayList<Object>();
			try {
				// The subquery limits the result to sources whose agency has type code 'COM'. Only
				// the id and code columns are selected.
				String sqlString = 	" select fs.FNDG_SOURCE_ID,fs.FNDG_SOURCE_Cd from FN_FNDG_SOURCE fs" +
									"  where fs.FY_DT = ?" + 
									" and fs.FNDG_AGENCY_ID in  (select fa.FNDG_AGENCY_ID from FN_FNDG_AGENCY fa where fa.FNDG_AGENCY_TYPE_CD='COM') ";

				parms.add(fiscalYear);
				rows = getCargoArray(sqlString,parms,FnFndgSourceCargo.class);		
				return rows;
			} catch (Exception e) {
				throw new GenericRunTimeException (e.getMessage(),e);
			}
	}
	
	public FnFndgSourceCargo[] fetchAsideFundingsource(int maxRows, String fyId, String fndAgencyId)
	throws FrameworkException, 
		   ApplicationException, 
		   CheckedApplicationException 
	{
		StringBuffer SQL_BUILDER = new StringBuffer(
		"select  " + 
		" FNDG_SOURCE_ID AS FNDGSOURCEID, " +
		" FY_DT AS FYDT, " +
		" FNDG_SOURCE_CD AS FNDGSOURCECD, " +
		" ADMIN_GROUP_CD AS ADMINGROUPCD, " +
		" PMT_TYPE_CD AS PMTTYPECD, " + 
		" SET_ASIDE_ALLD_IND AS SETASIDEALLDIND, " +
		" ADMIN_ONLY_IND AS ADMINONLYIND, " +
		" PRIM_FNDG_SOURCE_ID AS PRIMFNDGSOURCEID, " +
		" CREATE_DT AS CREATEDT, " +
		" CREATE_USER_ID AS CREATEUSERID, " + 
		" HISTORY_SEQ AS HISTORYSEQ, " +
		" ARCHIVE_DT AS ARCHIVEDT, " +
		" UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
		" EFF_BEGIN_DT AS EFFBEGINDT, " + 
		" EFF_END_DT AS EFFENDDT, " +
		" HIST_NAV_IND AS HISTNAVIND, " +
		" FNDG_SOURCE_AMT AS FNDGSOURCEAMT, " + 
		" UPDATE_USER_ID AS UPDATEUSERID, " +
		" UPDATE_DT AS UPDATEDT, " +
		" FNDG_AGENCY_ID AS FNDGAGENCYID, " + 
		"rowid from FN_FNDG_SOURCE");

		List<Object> parms = new ArrayList<Object>();

		// Only rows with the set-aside flag 'Y' are returned, whatever else is passed.
		SQL_BUILDER.append(" WHERE SET_ASIDE_ALLD_IND = 'Y'");
		
		// A null fyId adds no further filter, and fndAgencyId is then ignored as well, so every
		// set-aside row in the table is returned.
		if (null != fyId)
		{
			SQL_BUILDER.append(" AND FY_DT = ? ");
			parms.add(fyId);
			// The agency filter applies only with a fiscal year and a non-empty agency id. The id
			// is bound as the given String.
			if (null != fndAgencyId && !fndAgencyId.equals(""))
			{
				SQL_BUILDER.append(" AND FNDG_AGENCY_ID = ? ");
				parms.add(fndAgencyId);
			}
		}
		return 
			getCargoArray(SQL_BUILDER.toString(), parms, FnFndgSourceCargo.class);
				
	}
	
	/**************************************************************************
	 * Method findByPreviousRecord.
	 * 
	 * Finds the versions of the given row that began before the given timestamp.
	 * 
	 * @param int
	 * @param List
	 *            aArgs list of arguments passed in
	 * @return FnFndgSourceCargo the array containing the resulting rows.
	 * @throws GenericRunTimeException
	 */
	public FnFndgSourceCargo[] findByPreviousRecord(int aMaxRows, List aArgs)throws GenericRunTimeException {
		Debug.println("***** Begin of Method  findByPreviousRecord*****");
		// aArgs layout: index 0 is the cargo, 1 the Boolean void switch, 2 the lower timestamp and
		// 3 the upper timestamp. The list must hold at least four entries.
		FnFndgSourceCargo cargo = (FnFndgSourceCargo) aArgs.get(0);
		Timestamp effBeginFromDate=(Timestamp)aArgs.get(2);
	    Timestamp effBeginToDate=(Timestamp)aArgs.get(3);
	    // If voidSw is null, unboxing it in the test below throws NullPointerException. The catch
	    // block then rethrows it as GenericRunTimeException.
	    Boolean voidSw=(Boolean)aArgs.get(1);
		List<Object> parms = new ArrayList<Object>();
		List<FnFndgSourceCargo> v = new ArrayList<FnFndgSourceCargo>();
		try 
		{
			String clause=new String();
			// The extra clause has two placeholders when an upper date is given, one when only a
			// lower date is given, and none when both are null. The bind lists below repeat this
			// same three-way choice.
			if(effBeginToDate!=null)
			{
				 clause+=" AND EFF_BEGIN_DT <= ? AND EFF_END_DT <= ?";
			}
			else if(effBeginFromDate!=null)
			{
				 clause+=" AND EFF_BEGIN_DT <= ?";

			}
			System.out.println(clause);
			// Without the void switch, versions are matched by FNDG_SOURCE_ID in FN_FNDG_SOURCE
			// only.
			if(!voidSw)
			{
			// For from=T1 and to=T2 the binds become [sourceId, T1, T1, T2]. That fills
			// EFF_BEGIN_DT < T1, EFF_BEGIN_DT <= T1 and EFF_END_DT <= T2 in that order.
			parms.add(cargo.getFndgSourceId());
			parms.add(effBeginFromDate);
			if(effBeginToDate!=null)
			{
				parms.add(effBeginFromDate);
				parms.add(effBeginToDate);
			}
			else if(effBeginFromDate!=null)
			{
				parms.add(effBeginFromDate);

			}
			// Rows come back oldest first by EFF_BEGIN_DT.
			String sql = "select  " + 
			" FNDG_SOURCE_ID AS FNDGSOURCEID, " +
			" FY_DT AS FYDT, " +
			" FNDG_SOURCE_CD AS FNDGSOURCECD, " +
			" ADMIN_GROUP_CD AS ADMINGROUPCD, " +
			" PMT_TYPE_CD AS PMTTYPECD, " + 
			" SET_ASIDE_ALLD_IND AS SETASIDEALLDIND, " +
			" ADMIN_ONLY_IND AS ADMINONLYIND, " +
			" PRIM_FNDG_SOURCE_ID AS PRIMFNDGSOURCEID, " +
			" CREATE_DT AS CREATEDT, " +
			" CREATE_USER_ID AS CREATEUSERID, " + 
			" HISTORY_SEQ AS HISTORYSEQ, " +
			" ARCHIVE_DT AS ARCHIVEDT, " +
			" UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
			" EFF_BEGIN_DT AS EFFBEGINDT, " + 
			" EFF_END_DT AS EFFENDDT, " +
			" HIST_NAV_IND AS HISTNAVIND, " +
			" FNDG_SOURCE_AMT AS FNDGSOURCEAMT, " + 
			" UPDATE_USER_ID AS UPDATEUSERID, " +
			" UPDATE_DT AS UPDATEDT, " +
			" FNDG_AGENCY_ID AS FNDGAGENCYID, " + 
			"rowid from FN_FNDG_SOURCE "+
			 "WHERE FNDG_SOURCE_ID = ? AND EFF_BEGIN_DT < ? "+ clause+ " ORDER BY EFF_BEGIN_DT ASC";

			v.addAll(Arrays.asList(getCargoArray(sql, parms, FnFndgSourceCargo.class)));
			}
			else
			{
				// With the void switch on, the first query matches every FN_FNDG_SOURCE row of the
				// cargo's agency rather than its source id. The binds follow the same pattern,
				// with the agency id in place of the source id.
				parms.add(new Long(cargo.getFndgAgencyId()));
				parms.add(effBeginFromDate);
				if(effBeginToDate!=null)
				{
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				}
				else if(effBeginFromDate!=null)
				{
					parms.add(effBeginFromDate);

				}
				String sql = "select  " + 
				" FNDG_SOURCE_ID AS FNDGSOURCEID, " +
				" FY_DT AS FYDT, " +
				" FNDG_SOURCE_CD AS FNDGSOURCECD, " +
				" ADMIN_GROUP_CD AS ADMINGROUPCD, " +
				" PMT_TYPE_CD AS PMTTYPECD, " + 
				" SET_ASIDE_ALLD_IND AS SETASIDEALLDIND, " +
				" ADMIN_ONLY_IND AS ADMINONLYIND, " +
				" PRIM_FNDG_SOURCE_ID AS PRIMFNDGSOURCEID, " +
				" CREATE_DT AS CREATEDT, " +
				" CREATE_USER_ID AS CREATEUSERID, " + 
				" HISTORY_SEQ AS HISTORYSEQ, " +
				" ARCHIVE_DT AS ARCHIVEDT, " +
				" UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
				" EFF_BEGIN_DT AS EFFBEGINDT, " + 
				" EFF_END_DT AS EFFENDDT, " +
				" HIST_NAV_IND AS HISTNAVIND, " +
				" FNDG_SOURCE_AMT AS FNDGSOURCEAMT, " + 
				" UPDATE_USER_ID AS UPDATEUSERID, " +
				" UPDATE_DT AS UPDATEDT, " +
				" FNDG_AGENCY_ID AS FNDGAGENCYID, " + 
				"rowid from FN_FNDG_SOURCE "+
				 "WHERE FNDG_AGENCY_ID = ? AND EFF_BEGIN_DT < ? "+ clause+ " ORDER BY EFF_BEGIN_DT ASC";
				
				// The agency rows are added to v first, before the archive-table rows fetched
				// below.
				v.addAll(Arrays.asList(getCargoArray(sql, parms, FnFndgSourceCargo.class)));
				// parms is cleared because the same list is reused for the second query. Stale
				// values would otherwise shift every placeholder.
				parms.clear();
				parms.add(cargo.getFndgSourceId());
				parms.add(effBeginFromDate);
				if(effBeginToDate!=null)
				{
					parms.add(effBeginFromDate);
					parms.add(effBeginToDate);
				}
				else if(effBeginFromDate!=null)
				{
					parms.add(effBeginFromDate);
		
				}
				 // The archive-table query matches by FNDG_SOURCE_ID. Its rows are appended after
				 // the agency rows, so each half is sorted by EFF_BEGIN_DT but the combined list
				 // is not sorted as a whole.
				 sql = SELECT_SQL_A+ " WHERE FNDG_SOURCE_ID = ? AND EFF_BEGIN_DT < ?"+ clause+ " ORDER BY EFF_BEGIN_DT ASC";
				v.addAll(Arrays.asList(getCargoArray(sql, parms, FnFndgSourceCargo.class)));

			}
			
			// The merged list becomes a new array. An empty result gives a zero-length array, not
			// null.
			FnFndgSourceCargo[] colrows = v.toArray(new FnFndgSourceCargo[v.size()]);
			Debug.println("***** End of Method  findByPreviousRecord*****");
			return colrows;
		} 
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**************************************************************************
	 * Method findByNextRecord.
	 * 
	 * Finds the versions of the given row that began after the given timestamp.
	 * 
	 * @param int
	 * @param List
	 *            aArgs list of arguments passed in
	 * @return FnFndgSourceCargo the array containing the resulting rows.
	 * @throws GenericRunTimeException
	 */
	public FnFndgSourceCargo[] findByNextRecord(int aMaxRows, List aArgs)throws GenericRunTimeException {
		Debug.println("***** Begin of Method  findByNextRecord*****");
		FnFndgSourceCargo cargo = (FnFndgSourceCargo) aArgs.get(0);
		Timestamp effBeginFromDate=(Timestamp)aArgs.get(2);
	    Timestamp effBeginToDate=(Timestamp)aArgs.get(3);
	    Boolean voidSw=(Boolean)aArgs.get(1);
		List<Object> parms = new ArrayList<Object>();
		List<FnFndgSourceCargo> v = new ArrayList<FnFndgSourceCargo>();
		try 
		{
			String clause=new String();
			// A null lower date drops the date condition entirely, so the non-void query then
			// returns every version of the source id.
			if(effBeginFromDate!=null)
			{
				 clause+=" AND EFF_BEGIN_DT > ?";
			}
			if(!voidSw)
			{
				// The binds are [sourceId] or [sourceId, from], matching one or two placeholders.
				parms.add(cargo.getFndgSourceId());
				if(effBeginFromDate!=null)
				{
					parms.add(effBeginFromDate);
				}
				String sql = "select  " + 
				" FNDG_SOURCE_ID AS FNDGSOURCEID, " +
				" FY_DT AS FYDT, " +
				" FNDG_SOURCE_CD AS FNDGSOURCECD, " +
				" ADMIN_GROUP_CD AS ADMINGROUPCD, " +
				" PMT_TYPE_CD AS PMTTYPECD, " + 
				" SET_ASIDE_ALLD_IND AS SETASIDEALLDIND, " +
				" ADMIN_ONLY_IND AS ADMINONLYIND, " +
				" PRIM_FNDG_SOURCE_ID AS PRIMFNDGSOURCEID, " +
				" CREATE_DT AS CREATEDT, " +
				" CREATE_USER_ID AS CREATEUSERID, " + 
				" HISTORY_SEQ AS HISTORYSEQ, " +
				" ARCHIVE_DT AS ARCHIVEDT, " +
				" UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
				" EFF_BEGIN_DT AS EFFBEGINDT, " + 
				" EFF_END_DT AS EFFENDDT, " +
				" HIST_NAV_IND AS HISTNAVIND, " +
				" FNDG_SOURCE_AMT AS FNDGSOURCEAMT, " + 
				" UPDATE_USER_ID AS UPDATEUSERID, " +
				" UPDATE_DT AS UPDATEDT, " +
				" FNDG_AGENCY_ID AS FNDGAGENCYID, " + 
				"rowid from FN_FNDG_SOURCE "+
				 "WHERE FNDG_SOURCE_ID = ? "+ clause+ " ORDER BY EFF_BEGIN_DT ASC";

				v.addAll(Arrays.asList(getCargoArray(sql, parms, FnFndgSourceCargo.class)));
			}
			else
			{
				// The void query always has EFF_BEGIN_DT > ?, plus the clause's copy when from is
				// set. With from=T1 the binds are [agencyId, T1, T1].
				parms.add(new Long(cargo.getFndgAgencyId()));
				parms.add(effBeginFromDate);
				if(effBeginFromDate!=null)
				{
					parms.add(effBeginFromDate);

				}
				String sql = "select  " + 
				" FNDG_SOURCE_ID AS FNDGSOURCEID, " +
				" FY_DT AS FYDT, " +
				" FNDG_SOURCE_CD AS FNDGSOURCECD, " +
				" ADMIN_GROUP_CD AS ADMINGROUPCD, " +
				" PMT_TYPE_CD AS PMTTYPECD, " + 
				" SET_ASIDE_ALLD_IND AS SETASIDEALLDIND, " +
				" ADMIN_ONLY_IND AS ADMINONLYIND, " +
				" PRIM_FNDG_SOURCE_ID AS PRIMFNDGSOURCEID, " +
				" CREATE_DT AS CREATEDT, " +
				" CREATE_USER_ID AS CREATEUSERID, " + 
				" HISTORY_SEQ AS HISTORYSEQ, " +
				" ARCHIVE_DT AS ARCHIVEDT, " +
				" UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
				" EFF_BEGIN_DT AS EFFBEGINDT, " + 
				" EFF_END_DT AS EFFENDDT, " +
				" HIST_NAV_IND AS HISTNAVIND, " +
				" FNDG_SOURCE_AMT AS FNDGSOURCEAMT, " + 
				" UPDATE_USER_ID AS UPDATEUSERID, " +
				" UPDATE_DT AS UPDATEDT, " +
				" FNDG_AGENCY_ID AS FNDGAGENCYID, " + 
				"rowid from FN_FNDG_SOURCE "+
				 "WHERE FNDG_AGENCY_ID = ? AND EFF_BEGIN_DT > ? "+ clause+ " ORDER BY EFF_BEGIN_DT ASC";
				
				v.addAll(Arrays.asList(getCargoArray(sql, parms, FnFndgSourceCargo.class)));
				// parms is rebuilt for the archive query with the same agency-based values.
				parms.clear();
				parms.add(new Long(cargo.getFndgAgencyId()));
				parms.add(effBeginFromDate);
				if(effBeginFromDate!=null)
				{
					parms.add(effBeginFromDate);
		
				}
				 // Unlike findByPreviousRecord, the archive-table lookup here filters by
				 // FNDG_AGENCY_ID, not FNDG_SOURCE_ID. Its rows follow the current-table rows in
				 // the result.
				 sql = SELECT_SQL_A+ " WHERE FNDG_AGENCY_ID = ? AND EFF_BEGIN_DT > ?"+ clause+ " ORDER BY EFF_BEGIN_DT ASC";
				v.addAll(Arrays.asList(getCargoArray(sql, parms, FnFndgSourceCargo.class)));

			}
			
			// The returned array keeps the insertion order: current-table rows first, then archive
			// rows.
			FnFndgSourceCargo[] colrows = v.toArray(new FnFndgSourceCargo[v.size()]);
			Debug.println("***** End of Method  findByNextRecord*****");
			return colrows;
		} 
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/** Method findFundingSourceFromFiscalYear
	 * @Description: Get funding source details based on fiscal year.
	* @param FnFndgSource with fiscal year
	* @return FnFndgSourceCargo containing funding source details
	* @throws GenericRunTimeException
	*/
	public FnFndgSourceCargo[] findFundingSourceFromFiscalYear(int maxRows, FnFndgSourceCargo aFnCustomCargo)  throws GenericRunTimeException{
		Debug.println("***** Begin of Method  findFundingSourceFromFiscalYear*****");
		FnFndgSourceCargo[] colrows = null;
		List<Object> parms = new ArrayList<Object>();
		
		StringBuffer SQL_QUERY = new StringBuffer();
		SQL_QUERY.append(" select distinct fndg_source_Cd,FNDG_AGENCY_ID,FY_DT,FNDG_SOURCE_ID,FNDG_SOURCE_AMT,"+
				 "HIST_NAV_IND,EFF_BEGIN_DT,EFF_END_DT");
		SQL_QUERY.append(" from FN_FNDG_SOURCE  ");		
			
		try
		{
			// Only the fiscal year is taken from the cargo; no agency condition is added.
			SQL_QUERY.append(" WHERE HIST_NAV_IND IN ('S','P') AND ");
			SQL_QUERY.append(" FY_DT = ?");
			parms.add(aFnCustomCargo.getFyDt());
			
			// Rows are ordered by source id, unlike the agency-name ordering in
			// findFundingSourceFromFiscalYearAgency.
			SQL_QUERY.append(" ORDER BY FNDG_SOURCE_ID");			
			colrows = getCargoArray(SQL_QUERY.toString(), parms, FnFndgSourceCargo.class);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		Debug.println("***** End of Method  findFundingSourceFromFiscalYear*****");
		return colrows;
	}
	
	public FnFndgSourceCargo[] findBySourceCdFiscalYear(int maxRows, FnFndgSourceCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findBySourceCdFiscalYear cargo=" + cargo);		
			FnFndgSourceCargo[] colrows = null;
	
			List<Object> parms = new ArrayList<Object>();

			try 
			{
				StringBuffer clause = new StringBuffer(
				"select  " + 
				" FNDG_SOURCE_ID AS FNDGSOURCEID, " +
				" FY_DT AS FYDT, " +
				" FNDG_SOURCE_CD AS FNDGSOURCECD, " +
				" ADMIN_GROUP_CD AS ADMINGROUPCD, " +
				" PMT_TYPE_CD AS PMTTYPECD, " + 
				" SET_ASIDE_ALLD_IND AS SETASIDEALLDIND, " +
				" ADMIN_ONLY_IND AS ADMINONLYIND, " +
				" PRIM_FNDG_SOURCE_ID AS PRIMFNDGSOURCEID, " +
				" CREATE_DT AS CREATEDT, " +
				" CREATE_USER_ID AS CREATEUSERID, " + 
				" HISTORY_SEQ AS HISTORYSEQ, " +
				" ARCHIVE_DT AS ARCHIVEDT, " +
				" UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
				" EFF_BEGIN_DT AS EFFBEGINDT, " + 
				" EFF_END_DT AS EFFENDDT, " +
				" HIST_NAV_IND AS HISTNAVIND, " +
				" FNDG_SOURCE_AMT AS FNDGSOURCEAMT, " + 
				" UPDATE_USER_ID AS UPDATEUSERID, " +
				" UPDATE_DT AS UPDATEDT, " +
				" FNDG_AGENCY_ID AS FNDGAGENCYID, " + 
				"rowid from FN_FNDG_SOURCE");
				// Both a source code and a fiscal year are required. The binds go in that order,
				// code first, then year.
				clause.append(" WHERE FNDG_SOURCE_CD = ? AND FY_DT = ?");
				clause.append(" AND HIST_NAV_IND IN ('S','P')");	
						
				Debug.println(clause.toString());
				parms.add(cargo.getFndgSourceCd());
				parms.add(cargo.getFyDt());
				
				colrows = getCargoArray(clause.toString(), parms, FnFndgSourceCargo.class);
		
				
				return colrows;
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
	
	
	/**
	 * Generic method to query database on this table. 
	 * @param maxRows
	 * @param whereClause
	 * @return array of FnFndgSourceCargo
	 * @throws GenericRunTimeException
	 */
	public FnFndgSourceCargo[] findByWhereClause(int maxRows, String whereClause) throws GenericRunTimeException {				
		try {
			// whereClause is appended directly after the table name with no separator and no bind
			// values. It must therefore start with a space, for example " WHERE HIST_NAV_IND =
			// 'S'". A null argument would append the text "null".
			String sqlString =
				"select  " + 
				" FNDG_SOURCE_ID AS FNDGSOURCEID, " +
				" FY_DT AS FYDT, " +
				" FNDG_SOURCE_CD AS FNDGSOURCECD, " +
				" ADMIN_GROUP_CD AS ADMINGROUPCD, " +
				" PMT_TYPE_CD AS PMTTYPECD, " + 
				" SET_ASIDE_ALLD_IND AS SETASIDEALLDIND, " +
				" ADMIN_ONLY_IND AS ADMINONLYIND, " +
				" PRIM_FNDG_SOURCE_ID AS PRIMFNDGSOURCEID, " +
				" CREATE_DT AS CREATEDT, " +
				" CREATE_USER_ID AS CREATEUSERID, " + 
				" HISTORY_SEQ AS HISTORYSEQ, " +
				" ARCHIVE_DT AS ARCHIVEDT, " +
				" UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
				" EFF_BEGIN_DT AS EFFBEGINDT, " + 
				" EFF_END_DT AS EFFENDDT, " +
				" HIST_NAV_IND AS HISTNAVIND, " +
				" FNDG_SOURCE_AMT AS FNDGSOURCEAMT, " + 
				" UPDATE_USER_ID AS UPDATEUSERID, " +
				" UPDATE_DT AS UPDATEDT, " +
				" FNDG_AGENCY_ID AS FNDGAGENCYID, " + 
				"rowid from FN_FNDG_SOURCE" + whereClause;
			// The two-argument getCargoArray is used because there are no bind values.
			return getCargoArray(sqlString, FnFndgSourceCargo.class);
		} catch (CheckedApplicationException e) {
			// Only CheckedApplicationException is wrapped here. Runtime exceptions pass through
			// unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}
	
	/** Method findAvailableFundingProgram
	 * @Description: Get funding programs with their available funds based on year and agency.
	* @param FnFndgSource with fiscal year and agency
	* @return FnFndgSourceDetailsCustomCargo containing funding source details
	* @throws GenericRunTimeException
	*/
	public FnFndgSourceDetailsCustomCargo[] findAvailableFundingProgram(int maxrow, FnFndgSourceDetailsCustomCargo fnFndgCustCargo)  throws GenericRunTimeException{
		
		List<Object> parms = new ArrayList<Object>();
		FnFndgSourceDetailsCustomCargo[] colrows = null;

		StringBuffer sqlQuery = new StringBuffer();

		// AVAILABLE_FUND is the program amount plus the office budget (0 when missing), both copay
		// totals and the deduction total, minus both care totals. For example, 1000+0+50+20+30
		// minus 400+100 gives 600.
		sqlQuery.append("select fp.FNDG_PROG_ID,fp.PROG_NAME,fs.FNDG_SOURCE_ID,fa.FNDG_AGENCY_NAME,fp.COUNTY_CD,"
				+"fp.PROG_AMT,"+
				" (fp.PROG_AMT+ COALESCE(fos.BUDGET_AMT,0)+fp.TOTAL_ACTIVE_COPAY_AMT+fp.TOTAL_OBLD_COPAY_AMT+fp.TOTAL_DDTN_AMT) -(fp.TOTAL_ACTIVE_CARE_AMT + fp.TOTAL_OBLD_CARE_AMT) as AVAILABLE_FUND ,"
				+" fp.OFFICE_NUM , o.Office_name from  fn_fndg_source fs, fn_fndg_agency fa, fn_office_fndg_source fos RIGHT OUTER JOIN fn_fndg_prog fp ON "
				+"(fos.FNDG_SOURCE_ID=fp.FNDG_SOURCE_ID) "
				+"AND (fos.OFFICE_NUM = fp.OFFICE_NUM) AND fos.FY_DT= ? AND fos.ALLOCN_TYPE_CD = 'OVB', "
				+"mo_offices o");
		sqlQuery.append(" where fp.FNDG_SOURCE_ID = fs.FNDG_SOURCE_ID and fs.FNDG_AGENCY_ID = fa.FNDG_AGENCY_ID");
		// This first bind fills the fos.FY_DT placeholder inside the outer-join condition. That
		// placeholder comes before the WHERE clause in the text, so it is added first.
		parms.add(fnFndgCustCargo.getFyDt());
		
		 
		sqlQuery.append("\t  AND fp.OFFICE_NUM = o.OFFICE_NUM");
		// The same fiscal year is bound three times: once in the join, then once each for the
		// program and source tables.
		sqlQuery.append(" and fp.fy_dt = ?");
		parms.add(fnFndgCustCargo.getFyDt());
		sqlQuery.append(" and fs.fy_dt = ?");
		parms.add(fnFndgCustCargo.getFyDt());
		
		try
		{
			// Each optional filter below applies only when its cargo value is non-zero. Its bind
			// value is added right after its text, which keeps the placeholders in order.
			if (fnFndgCustCargo.getFndgAgencyId() != 0)
			{
				sqlQuery.append(" AND fa.FNDG_AGENCY_ID = ?");
				parms.add(new Long (fnFndgCustCargo.getFndgAgencyId()));
			}
			// getFndgSourceId returns an object whose intValue is read here, so a null id throws.
			// That exception is then wrapped as GenericRunTimeException.
			if (fnFndgCustCargo.getFndgSourceId().intValue() != 0)
			{
				sqlQuery.append(" AND fs.FNDG_SOURCE_ID = ?");
				parms.add(fnFndgCustCargo.getFndgSourceId());
			}
			if (fnFndgCustCargo.getFndgProgId() != 0)
			{
				sqlQuery.append(" AND fp.FNDG_PROG_ID = ?");
				parms.add(new Integer (fnFndgCustCargo.getFndgProgId()));
			}		
			if (fnFndgCustCargo.getOfficeNum() != 0)
			{
				sqlQuery.append(" AND fp.OFFICE_NUM = ?");
				parms.add(new Integer (fnFndgCustCargo.getOfficeNum()));
			}
			// Results are ordered by program name after all filters are added.
			sqlQuery.append(" ORDER BY fp.PROG_NAME");
			colrows = getCargoArray(sqlQuery.toString(), parms, FnFndgSourceDetailsCustomCargo.class);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}
	
	/** Method findFundingProgram
	* @param FnFndgSource with fiscal year and agency
	* @return FnFndgSourceDetailsCustomCargo containing funding source details
	* @throws GenericRunTimeException
	*/
	public FnFndgSourceDetailsCustomCargo[] findFundingProgram(int maxrow, FnFndgSourceDetailsCustomCargo fnFndgCustCargo)  throws GenericRunTimeException{
		
		List<Object> parms = new ArrayList<Object>();
		FnFndgSourceDetailsCustomCargo[] colrows = null;

		StringBuffer sqlQuery = new StringBuffer();
		
		// Column aliases are set explicitly in this query.
		sqlQuery.append("select fp.FNDG_PROG_ID as FNDGPROGID,fp.PROG_NAME as PROGNAM,fs.FNDG_SOURCE_ID as FNDGSOURCENAM,fa.FNDG_AGENCY_NAME as FNDGAGENCYNAM,\tfp.COUNTY_CD as COUNTYCDE,fp.PROG_AMT as PROGAMT from fn_fndg_prog fp, fn_fndg_source fs, fn_fndg_agency fa");
		sqlQuery.append(" where fp.FNDG_SOURCE_ID = fs.FNDG_SOURCE_ID and fs.FNDG_AGENCY_ID = fa.FNDG_AGENCY_ID");
		// The fiscal year is bound twice, once for the program table and once for the source
		// table.
		sqlQuery.append(" and fp.fy_dt = ?");
		parms.add(fnFndgCustCargo.getFyDt());
		sqlQuery.append(" and fs.fy_dt = ?");
		parms.add(fnFndgCustCargo.getFyDt());
		
		try
		{
			// A zero agency, source or program id skips that filter, as in
			// findAvailableFundingProgram.
			if (fnFndgCustCargo.getFndgAgencyId() != 0)
			{
				sqlQuery.append(" AND fa.FNDG_AGENCY_ID = ?");
				parms.add(new Long (fnFndgCustCargo.getFndgAgencyId()));
			}
			if (fnFndgCustCargo.getFndgSourceId().intValue() != 0)
			{
				sqlQuery.append(" AND fs.FNDG_SOURCE_ID = ?");
				parms.add(fnFndgCustCargo.getFndgSourceId());
			}
			if (fnFndgCustCargo.getFndgProgId() != 0)
			{
				sqlQuery.append(" AND fp.FNDG_PROG_ID = ?");
				parms.add(new Integer (fnFndgCustCargo.getFndgProgId()));
			}		
			sqlQuery.append(" ORDER BY fp.PROG_NAME");
			colrows = getCargoArray(sqlQuery.toString(), parms, FnFndgSourceDetailsCustomCargo.class);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	public FnFndgSourceCargo[] getFndgSourceCdForId(int maxRows,
			int aFndgSourceId) 
			throws FrameworkException, ApplicationException,
			CheckedApplicationException {
		
		List<Object> parms = new ArrayList<Object>();
		FnFndgSourceCargo [] fnFndgSourceCargo = null;
		
		String clause="select  " + 
		" FNDG_SOURCE_ID AS FNDGSOURCEID, " +
		" FY_DT AS FYDT, " +
		" FNDG_SOURCE_CD AS FNDGSOURCECD, " +
		" ADMIN_GROUP_CD AS ADMINGROUPCD, " +
		" PMT_TYPE_CD AS PMTTYPECD, " + 
		" SET_ASIDE_ALLD_IND AS SETASIDEALLDIND, " +
		" ADMIN_ONLY_IND AS ADMINONLYIND, " +
		" PRIM_FNDG_SOURCE_ID AS PRIMFNDGSOURCEID, " +
		" CREATE_DT AS CREATEDT, " +
		" CREATE_USER_ID AS CREATEUSERID, " + 
		" HISTORY_SEQ AS HISTORYSEQ, " +
		" ARCHIVE_DT AS ARCHIVEDT, " +
		" UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
		" EFF_BEGIN_DT AS EFFBEGINDT, " + 
		" EFF_END_DT AS EFFENDDT, " +
		" HIST_NAV_IND AS HISTNAVIND, " +
		" FNDG_SOURCE_AMT AS FNDGSOURCEAMT, " + 
		" UPDATE_USER_ID AS UPDATEUSERID, " +
		" UPDATE_DT AS UPDATEDT, " +
		" FNDG_AGENCY_ID AS FNDGAGENCYID, " + 
		"rowid from FN_FNDG_SOURCE WHERE (HIST_NAV_IND in ('S','P')) AND FNDG_SOURCE_ID = ? ";
				
		// The int id is autoboxed to Integer as the single bind value. Checked exceptions from
		// getCargoArray propagate to the caller unwrapped.
		parms.add(aFndgSourceId);
		fnFndgSourceCargo = 
			getCargoArray(clause,parms,FnFndgSourceCargo.class);  
		return fnFndgSourceCargo;	
	}

}
