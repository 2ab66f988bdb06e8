/*
 * Looks up referral detail rows by individual id or by case number. Each finder builds a
 * where-clause fragment with ? placeholders, filtering on referral target codes ('WORC', 'SNAPET')
 * and status codes. It puts the fragment under READY_WHERE_CLAUSE in a map, next to bind values
 * keyed by the column each placeholder follows. getReturnCargo hands that map to the inherited
 * getAll and copies the resulting collection into a typed array. Failures are rethrown as
 * GenericRunTimeException, though some finders wrap every Exception and others only
 * CheckedApplicationException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VWcIndvDetailsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class VWcIndvDetailsDAO extends VWcIndvDetailsGenDAO {
    
    /**
     * This method finds all the WORC referral details for a specified indvId, newest sequence first.
     */
    public VWcIndvDetailsCargo[] findByIndvId(int maxRow, VWcIndvDetailsCargo cargo) throws GenericRunTimeException {
		try {
			StringBuffer queryStrBuf = new StringBuffer();
			queryStrBuf.append("INDV_ID");
			queryStrBuf.append("=? ");
			// The referral code is written into the SQL as a literal, so INDV_ID is the only value
			// the map has to supply.
			queryStrBuf.append(" AND referred_to_cd = 'WORC'"); 
			queryStrBuf.append(" ORDER BY WORC_REFERRAL_SEQ_NUM DESC");
			String query = queryStrBuf.toString();
			Map<String , Object > map = new HashMap<String , Object  >();
			map.put ("INDV_ID", cargo.getIndvId());
			map.put ("READY_WHERE_CLAUSE", query);
			return this.getReturnCargo(map);
			
		} catch (Exception e) {			
			// Catching Exception also wraps runtime failures, such as a null cargo, and not only
			// errors from the query.
			throw new GenericRunTimeException(e);
		}
    }
    
    /**
     * This function will find the WORC and SNAPET referrals not in DSR status for a given individual,
     * with WORC referrals ordered first.
     */
    public VWcIndvDetailsCargo[] findLatestForIndvId(int maxRow, VWcIndvDetailsCargo cargo) throws GenericRunTimeException {
    	try {
			StringBuffer queryStrBuf = new StringBuffer();
			queryStrBuf.append("INDV_ID");
			queryStrBuf.append("=? ");
			queryStrBuf.append(" AND STATUS != 'DSR'");
			queryStrBuf.append(" AND REFERRED_TO_CD in ('WORC','SNAPET')");
			// The CASE expression ranks WORC rows as 1 and SNAPET rows as 2, so every WORC row
			// sorts ahead. No second sort key is given, so rows within each group have no fixed
			// order.
			queryStrBuf.append(" ORDER BY " +
					" CASE referred_to_cd when 'WORC' THEN 1 ELSE 2 end");
			String query = queryStrBuf.toString();
			Map<String , Object > map = new HashMap<String , Object  >();
			map.put ("INDV_ID", cargo.getIndvId());
			map.put ("READY_WHERE_CLAUSE", query);
			return this.getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {			
			// Only CheckedApplicationException is wrapped here, so a runtime exception such as one
			// from a null cargo propagates unchanged.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    /**
     * This function will find the referrals not in DSR status for a given individual,
     * limited to the cargo's referred-to code when one is set.
     */
    public VWcIndvDetailsCargo[] findWoRCForIndvId(int maxRow, VWcIndvDetailsCargo cargo) throws GenericRunTimeException {
    	try {
			StringBuffer queryStrBuf = new StringBuffer();
			queryStrBuf.append("INDV_ID");
			queryStrBuf.append("=? ");
			// This check and the one before the map insert must stay paired. For example, a
			// referredToCd of "WORC" yields "INDV_ID=?  AND REFERRED_TO_CD=?  AND STATUS != 'DSR'
			// ORDER BY ...". With a null code, neither the placeholder nor its bind value is
			// added.
			if(null != cargo.getReferredToCd()) {
				queryStrBuf.append(" AND REFERRED_TO_CD=? ");
			}
			queryStrBuf.append(" AND STATUS != 'DSR'" +
					" ORDER BY WORC_REFERRAL_SEQ_NUM DESC");
			
			String query = queryStrBuf.toString();			
			Map<String , Object > map = new HashMap<String , Object  >();
			map.put ("INDV_ID", cargo.getIndvId());
			if(null != cargo.getReferredToCd()) {
				map.put ("REFERRED_TO_CD", cargo.getReferredToCd());
			}
			map.put ("READY_WHERE_CLAUSE", query);
			return this.getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {			
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
       
    /**
     * Private method to return the Cargo data values from the database.
     */
    private VWcIndvDetailsCargo[] getReturnCargo(Map<String , Object > map) throws CheckedApplicationException {
    	
    	@SuppressWarnings({"unchecked"})
		Collection<VWcIndvDetailsCargo> coll = getAll(map);
		
    	// The array is sized to the collection, so toArray fills it in place rather than
    	// allocating another. An empty result gives a zero-length array.
    	VWcIndvDetailsCargo[] colrows = new VWcIndvDetailsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
    }
    
    
    public VWcIndvDetailsCargo[] findByCaseNumBest(int maxRow, VWcIndvDetailsCargo cargo) throws GenericRunTimeException {
		try {
			StringBuffer queryStrBuf = new StringBuffer();
			queryStrBuf.append("CASE_NUM");
			queryStrBuf.append("=? ");
			
			// Only SNAPET referrals in RFD or ENR status match here, and with no ORDER BY the row
			// order is not fixed.
			queryStrBuf.append(" and status in ('RFD','ENR') and referred_to_cd in ('SNAPET')");
			String query = queryStrBuf.toString();
			Map<String , Object > map = new HashMap<String , Object  >();
			map.put ("CASE_NUM", cargo.getCaseNum());
			map.put ("READY_WHERE_CLAUSE", query);
			
			return this.getReturnCargo(map);
			
		} catch (Exception e) {			
			throw new GenericRunTimeException(e);
		}
    }
    /**
     * Same as findByCaseNumBest, but matching WORC referrals instead of SNAPET.
     */
    public VWcIndvDetailsCargo[] findByCaseNumJobs(int maxRow, VWcIndvDetailsCargo cargo) throws GenericRunTimeException {
		try {
			StringBuffer queryStrBuf = new StringBuffer();
			queryStrBuf.append("CASE_NUM");
			queryStrBuf.append("=? ");
			
			queryStrBuf.append(" and status in ('RFD','ENR') and referred_to_cd in ('WORC')");
			String query = queryStrBuf.toString();
			Map<String , Object > map = new HashMap<String , Object  >();
			map.put ("CASE_NUM", cargo.getCaseNum());
			map.put ("READY_WHERE_CLAUSE", query);
			
			return this.getReturnCargo(map);
			
		} catch (Exception e) {			
			throw new GenericRunTimeException(e);
		}
    }
    /**
     * Narrower than findByCaseNumJobs: only ENR status counts, so WORC referrals still in RFD are
     * excluded.
     */
    public VWcIndvDetailsCargo[] findByCaseNumEnrolledJobs(int maxRow, VWcIndvDetailsCargo cargo) throws GenericRunTimeException {
		try {
			StringBuffer queryStrBuf = new StringBuffer();
			queryStrBuf.append("CASE_NUM");
			queryStrBuf.append("=? ");
			
			queryStrBuf.append(" and status in ('ENR') and referred_to_cd in ('WORC')");
			String query = queryStrBuf.toString();
			Map<String , Object > map = new HashMap<String , Object  >();
			map.put ("CASE_NUM", cargo.getCaseNum());
			map.put ("READY_WHERE_CLAUSE", query);
			
			return this.getReturnCargo(map);
			
		} catch (Exception e) {			
			throw new GenericRunTimeException(e);
		}
    }

    /**
     * This method finds all the individual referral details for a specified indvId including both WoRC and Snap ET
     */
    public VWcIndvDetailsCargo[] findByIndvIdForWorcSnap(int maxRow, VWcIndvDetailsCargo cargo) 
    		throws GenericRunTimeException {
		try {
			StringBuffer queryStrBuf = new StringBuffer();
			queryStrBuf.append("INDV_ID");
			queryStrBuf.append("=? ");
			// Unlike findByIndvId, both referral targets match and DSR rows are kept.
			queryStrBuf.append(" AND referred_to_cd in ('WORC','SNAPET')"); 
			// Sorts by start date, newest first, rather than by sequence number as the WORC-only
			// finders do.
			queryStrBuf.append(" ORDER BY WORC_START_DT DESC");
			String query = queryStrBuf.toString();
			Map<String , Object > map = new HashMap<String , Object  >();
			map.put ("INDV_ID", cargo.getIndvId());
			map.put ("READY_WHERE_CLAUSE", query);
			return this.getReturnCargo(map);
			
		} catch (Exception e) {
			// The failure is logged before being wrapped, so the cause is recorded even if a
			// caller discards the rethrown exception.
			Debug.println("Exception occurred while deleting VWcIndvDetailsDAO: findByIndvIdForWorcSnap: ", e);
			throw new GenericRunTimeException(e);
		}
    }
    
    
    /**
     * This method find all the referral for a specified indvId for sanction module.
     */
    public VWcIndvDetailsCargo[] findReferralByIndvIdForSanction(int maxRow, VWcIndvDetailsCargo cargo) 
    	throws GenericRunTimeException {
		try {
			StringBuffer queryStrBuf = new StringBuffer();
			queryStrBuf.append("INDV_ID");
			queryStrBuf.append("=? ");
			queryStrBuf.append(" AND referred_to_cd in ('WORC','SNAPET') and STATUS!='DSR'"); 
			// Sorting the code descending places 'WORC' before 'SNAPET' in ordinary character
			// ordering, because W follows S. This gives the same grouping as the CASE ordering in
			// findLatestForIndvId.
			queryStrBuf.append(" ORDER BY referred_to_cd DESC");
			String query = queryStrBuf.toString();
			Map<String , Object > map = new HashMap<String , Object  >();
			map.put ("INDV_ID", cargo.getIndvId());
			map.put ("READY_WHERE_CLAUSE", query);
			return this.getReturnCargo(map);
			
		} catch (Exception e) {			
			throw new GenericRunTimeException(e);
		}
    }
}
