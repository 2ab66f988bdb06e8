/*
 * Reads collection referral rows from the V_BV_COLLECTION_REFERRAL view in two ways. The simple
 * finders put a WHERE fragment under READY_WHERE_CLAUSE and let the inherited getAll fetch the
 * matching rows. findByTOPNoticeDate and findBySearchCriteria instead write whole SELECT
 * statements, run them with a DAOSqlHelper command, and copy each result row into a new cargo.
 * That copy uses an ObjectPopulator driven by a CargoPropertyMapper. The search finders run the
 * SSN and the case number through a digits-only check before placing them in the SQL text. Every
 * public finder returns an array and converts any exception into GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VBvCollectionReferralCargo;
import gov.lanvotro.nextgen.common.dao.generated.VBvCollectionReferralGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VBvCollectionReferralDAO extends VBvCollectionReferralGenDAO
{

    /**
     * Hands the map to the inherited getAll and copies the rows into a typed array, which is empty
     * when nothing matches.
     */
    private VBvCollectionReferralCargo[] getReturnCargo( Map<String, Object> map ) throws Exception
    {
        Collection<VBvCollectionReferralCargo> coll = getAll( map );
        VBvCollectionReferralCargo[] colrows = new VBvCollectionReferralCargo[ coll.size() ];
        coll.toArray( colrows );
        return colrows;
    }

    /**
     * Accepts an optional minus sign followed by digits after trimming: " 123 " passes and is
     * returned untrimmed, while "12-3" throws IllegalArgumentException naming the field. A null
     * passes and is returned as the text null.
     */
    private static String numericSqlValue( Object value, String name )
    {
        // the value goes into the SQL text unquoted, so only numbers are accepted
        if (value != null && !String.valueOf(value).trim().matches("-?\\d+")) {
            throw new IllegalArgumentException("Invalid " + name);
        }
        return String.valueOf(value);
    }
        
    /**
     * findByTOPNoticeDate method
     *
     * @param maxRows 
     * @param cargo 
     * @return
     * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public VBvCollectionReferralCargo[] findByTOPNoticeDate( int maxRows, VBvCollectionReferralCargo cargo ) throws GenericRunTimeException
    {
        try
        {           
            // The select list ends with outstanding_balance_amt from the joined bv_claim_recovery
            // table, and the string ends in "where " so that the filter appended below completes
            // the statement.
            String SELECT_CUSTOM = "select v_bv_collection_referral.COLLECTION_BALANCE_AMT,"
            + "v_bv_collection_referral.ssn_tax_id, "
            + "v_bv_collection_referral.case_num, "
            + "v_bv_collection_referral.claim_id, "
            + "v_bv_collection_referral.liable_indv_last_name, "
            + "v_bv_collection_referral.liable_indv_first_name, "
            + "v_bv_collection_referral.addr_st_num, "
            + "v_bv_collection_referral.addr_st_num_frac, "
            + "v_bv_collection_referral.addr_st_dir_cd, "
            + "v_bv_collection_referral.addr_st_nm, "
            + "v_bv_collection_referral.addr_st_type_cd, "
            + "v_bv_collection_referral.addr_dwelling_type_cd, "
            + "v_bv_collection_referral.addr_apt_num, "
            + "v_bv_collection_referral.addr_city, "
            + "v_bv_collection_referral.addr_state_cd, "
            + "v_bv_collection_referral.addr_zip5, "
            + "v_bv_collection_referral.addr_zip4,"
            + "v_bv_collection_referral.addr_zip5,"
            + "v_bv_collection_referral.COLLECTION_ERRORS, "
            + "v_bv_collection_referral.status_cd, "
            + "v_bv_collection_referral.notice_sent_dt, "
            + "bv_claim_recovery.outstanding_balance_amt from v_bv_collection_referral " +
            "inner join bv_claim_recovery " +
            "on v_bv_collection_referral.claim_id = bv_claim_recovery.claim_id " +
            "where ";
            
            // The fixed filter keeps referrals in status ND joined to an active claim recovery,
            // sorted by SSN ascending. The notice date must be no earlier than midnight three days
            // back: run at any hour on the 10th, it includes notices from the 7th at 00:00 onward.
            StringBuffer clause = new StringBuffer( SELECT_CUSTOM );
            clause.append( " "
            + " v_bv_collection_referral.status_cd = 'ND' "
            + "and v_bv_collection_referral.notice_sent_dt >= trunc(cast(CURRENT_TIMESTAMP AS DATE) - 3) "
            + "and bv_claim_recovery.active_sw = 'Y' "
            + "order by v_bv_collection_referral.ssn_tax_id ASC");
            
            Debug.println(clause.toString());
                        
            // Executing SQL Command object
            DAOSqlHelper daoHelper = new DAOSqlHelper();
            SQLCommand command = daoHelper.getSqlCommand(getDataSource(), clause.toString());

            // Each element is one result row as a map keyed by column name.
            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>)command.execute();
            // Creating the default PropertyPopulator
            List<VBvCollectionReferralCargo> resultList = new ArrayList<VBvCollectionReferralCargo>();
            // One populator configuration is built once and shared by the ObjectPopulator created
            // for each row; the CargoPropertyMapper governs how row keys reach cargo properties.
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper( new CargoPropertyMapper() );
            
            for (Map<String, Object> result: results) {
            	VBvCollectionReferralCargo newCargo = new VBvCollectionReferralCargo();
            	// Each row gets a fresh cargo, so no values carry over from one row to the next.
            	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            	populator.execute();
            	resultList.add(newCargo);
            }
            
            // Crafting the return array
            VBvCollectionReferralCargo[] colrows = new VBvCollectionReferralCargo[ resultList.size() ];
            // An empty result yields a zero-length array rather than null.
            resultList.toArray( colrows );
            return colrows;

            
            
        }
        catch ( Exception e )
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
	/**
     * findByIndvIdCollRefId method
     *
     * @param maxRows 
     * @param cargo 
     * @return
     * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public VBvCollectionReferralCargo[] findByIndvIdCollRefId( int maxRows, VBvCollectionReferralCargo cargo ) throws GenericRunTimeException
    {
        try
        {
	        Map<String, Object> map = new HashMap<String,Object>();
		    StringBuffer clause = new StringBuffer();
		    // Both the individual id and the collection referral id must match; they are written
		    // as bare values joined by AND.
		    clause.append( "INDV_ID  = " + cargo.getIndvId() + " AND " +                         
		    " COLLECTION_REFERRAL_ID = " + cargo.getCollectionReferralId());
		    Debug.println(clause.toString());
		    map.put("READY_WHERE_CLAUSE", clause.toString());
	        return getReturnCargo( map );	        
        }
        catch ( Exception e )
        {
	        throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
	/**
	 * findByClaimId method
	 *
	 * @param maxRows 
	 * @param cargo 
	 * @return
	 * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 */
    public VBvCollectionReferralCargo[] findByClaimId( int maxRows, VBvCollectionReferralCargo cargo ) throws GenericRunTimeException
    {
        try
        {
	        Map<String, Object> map = new HashMap<String,Object>();
		    StringBuffer clause = new StringBuffer();
		    // Returns every referral for the claim, with no status or agency filter.
		    clause.append( "CLAIM_ID  = " + cargo.getClaimId());
		    Debug.println(clause.toString());
		    map.put("READY_WHERE_CLAUSE", clause.toString());
	        return getReturnCargo( map );	        
        }
        catch ( Exception e )
        {
	        throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
	/**
	 * findByAssessmentNum method
	 *
	 * @param maxRows 
	 * @param cargo 
	 * @return
	 * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
	 */
	public VBvCollectionReferralCargo[] findByAssessmentNum( int maxRows, VBvCollectionReferralCargo cargo ) throws GenericRunTimeException
	{
		try
		{	
			Map<String, Object> map = new HashMap<String,Object>();
			StringBuffer clause = new StringBuffer();
			// Matches the assessment number exactly, written unquoted into the fragment.
			clause.append( "assessment_num  = " + cargo.getAssessmentNum());
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo( map );	        
		}
		catch ( Exception e )
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    /**
     * findBySearchCriteria method
     *
     * @param maxRows 
     * @param cargo 
     * @param alphaSplit 
     * @param recordStatus 
     * @return
     * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public VBvCollectionReferralCargo[] findBySearchCriteria( int maxRows, VBvCollectionReferralCargo cargo, String alphaSplit, String recordStatus) throws GenericRunTimeException
    {
        try
        {	
        	// V_BV_COLLECTION_REFERRAL and BV_DISPUTES are both listed in the FROM clause, and
        	// every condition after WHERE comes from the appends below.
        	String SELECT_CUSTOM = "SELECT * FROM V_BV_COLLECTION_REFERRAL A, BV_DISPUTES B WHERE ";
        	
            StringBuffer clause = new StringBuffer(SELECT_CUSTOM);
                        
			// The parenthesis opened here is closed by whichever alphaSplit branch follows. For
			// example, WORKER_B adds an OR on last names between f and m before closing it, and
			// any unlisted value closes it with nothing added.
			clause.append( " (SSN_TAX_ID = " + numericSqlValue(cargo.getSsnTaxId(), "SSN") + " OR CASE_NUM = " + numericSqlValue(cargo.getCaseNum(), "case number"));
			
			// The three worker values split the lower-cased last name, through the substring
			// expression from DAOSqlHelper, into the ranges a to e, f to m and n to z. equals is
			// called on alphaSplit, so a null there raises NullPointerException, which is
			// rewrapped below.
			if ( alphaSplit.equals( "WORKER_A" ) )
				clause.append( "OR " + DAOSqlHelper.getANSISubstring("lower(liable_indv_last_name)", 0,1) + " BETWEEN 'a' and 'e') " );
			else
				if ( alphaSplit.equals( "WORKER_B" ) )
					clause.append( "OR " + DAOSqlHelper.getANSISubstring("lower(liable_indv_last_name)", 0,1) + " BETWEEN 'f' and 'm') " );	        	
			 	else
			 		if ( alphaSplit.equals( "WORKER_C" ) )
			 			clause.append( "OR " + DAOSqlHelper.getANSISubstring("lower(liable_indv_last_name)", 0,1) + " BETWEEN 'n' and 'z') " );	        	
			 		else
			 			clause.append( ") " );
		    
		    Debug.println(clause.toString());
		    
		    // Executing SQL Command object
            DAOSqlHelper daoHelper = new DAOSqlHelper();
            SQLCommand command = daoHelper.getSqlCommand(getDataSource(), clause.toString());

            // Rows come back as column-name maps and are copied into cargos the same way as in
            // findByTOPNoticeDate.
            Collection<Map<String, Object>> results = (Collection<Map<String, Object>>)command.execute();
            // Creating the default PropertyPopulator
            List<VBvCollectionReferralCargo> resultList = new ArrayList<VBvCollectionReferralCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper( new CargoPropertyMapper() );
            
            for (Map<String, Object> result: results) {
            	VBvCollectionReferralCargo newCargo = new VBvCollectionReferralCargo();
            	ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            	populator.execute();
            	resultList.add(newCargo);
            }
            
            // Crafting the return array
            VBvCollectionReferralCargo[] colrows = new VBvCollectionReferralCargo[ resultList.size() ];
            resultList.toArray( colrows );
            return colrows;
        }
        catch ( Exception e )
        {
	        throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findBySearchCriteriaforDebt method
     *
     * @param maxRows 
     * @param ssn 
     * @param activeClaim 
     * @param collProcess 
     * @return
     * @exception gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     */
    public VBvCollectionReferralCargo[] findBySearchCriteriaforDebt( int maxRows, String ssn, String activeClaim, String collProcess ) throws GenericRunTimeException
    {
        try
        {	
	        Map<String, Object> map = new HashMap<String,Object>();

		    StringBuffer clause = new StringBuffer();

		    // A null or empty SSN adds no SSN condition; a non-empty one must be digits with an
		    // optional leading minus sign.
		    if (ssn != null && !( ssn.equals( "" ) )) {
		    	// the SSN goes into the SQL text unquoted, so only numbers are accepted
		    	if (!ssn.trim().matches("-?\\d+")) {
		    		throw new IllegalArgumentException("Invalid SSN");
		    	}
		    	clause.append("SSN_TAX_ID = " + ssn + " and ");
		    }
		    
		    // At most one of the six agency blocks can match, since each tests a distinct pair.
		    // CLO adds status WD, EX or HO, OPE adds ND, RF, AM, MT or FC, and ALL adds no status
		    // filter. collProcess and activeClaim must be non-null.
		    if (collProcess.equals("TP") && activeClaim.equals("CLO")) { 
		    	clause.append("collection_agency_cd = 'TP' and (status_cd = 'WD' or status_cd = 'EX' or status_cd = 'HO') ");
		    }
		    if (collProcess.equals("TP") && activeClaim.equals("OPE")) { 
		    	clause.append("collection_agency_cd = 'TP' and (status_cd = 'ND' or status_cd = 'RF' or status_cd = 'AM' or status_cd = 'MT' or status_cd = 'FC') ");
		    }
		    if (collProcess.equals("TP") && activeClaim.equals("ALL")) { 
		    	clause.append("collection_agency_cd = 'TP' ");
		    }

		    if (collProcess.equals("MA") && activeClaim.equals("CLO")) { 
		    	clause.append("collection_agency_cd = 'MA' and (status_cd = 'WD' or status_cd = 'EX' or status_cd = 'HO') ");
		    }
		    if (collProcess.equals("MA") && activeClaim.equals("OPE")) { 
		    	clause.append("collection_agency_cd = 'MA' and (status_cd = 'ND' or status_cd = 'RF' or status_cd = 'AM' or status_cd = 'MT' or status_cd = 'FC') ");
		    }
		    if (collProcess.equals("MA") && activeClaim.equals("ALL")) { 
		    	clause.append("collection_agency_cd = 'MA' ");
		    }
		    // When the SSN is the only condition, its trailing " and " is cut by four characters:
		    // "SSN_TAX_ID = 123 and " becomes "SSN_TAX_ID = 123 ". With neither an SSN nor a
		    // matching pair, the clause stays empty.
		    if (clause.toString().endsWith(" and ")) {
		    	clause.setLength(clause.length() - 4);
		    }
		    Debug.println(clause.toString());
		    map.put("READY_WHERE_CLAUSE", clause.toString());
	  
			return getReturnCargo( map );
        }
        catch ( Exception e )
        {
	        // Validation errors and lookup failures alike surface as GenericRunTimeException
	        // carrying the original message.
	        throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    
    
}
