package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCustomCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * DAO finders over CV_ED_MCI_EDG_INDIVIDUAL. Most build only a WHERE clause, with any ORDER BY
 * appended, and pass it to getReturnCargo under the key READY_WHERE_CLAUSE. Every finder rethrows
 * any failure as GenericRunTimeException with the original exception as the cause.
 */
public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO  {

	/**
	 * Returns every row for the individual, across all programs, oldest CREATE_DT first.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvId (int maxRows, long aIndvId) throws GenericRunTimeException{
        Map map = new HashMap();       
        try {  
        	String whereClause="INDV_ID = "+aIndvId+" ORDER BY CREATE_DT";
            map.put("READY_WHERE_CLAUSE",whereClause);       
          
            return this.getReturnCargo(map);
        } catch(Exception e) {            
            throw new GenericRunTimeException(e.getMessage(),e);    
        }
    }
	

	/**
     * For Individual Eligibility Dates
     * @param maxRows
     * @param aIndvId
     * @param aEligBeginDate
     * @param aEligEndDate
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByIndvIdStartDtEndDt(int maxRows, long aIndvId, Timestamp aEligBeginDate, Timestamp aEligEndDate) throws GenericRunTimeException{
    	String whereClause = null;
        Map map = new HashMap();       
        try {  
            whereClause = " (INDV_ID = "+aIndvId+" ) AND ELIG_EFF_BEGIN_DT <= "+
            DateFormatter.getDateForWhereClause(aEligEndDate) +" AND ( ELIG_EFF_END_DT >= "+
            DateFormatter.getDateForWhereClause(aEligBeginDate)+" OR ELIG_EFF_END_DT IS NULL) "+
            "ORDER BY ELIG_EFF_END_DT DESC ";
            
                map.put("READY_WHERE_CLAUSE",whereClause);       
                return this.getReturnCargo(map);
        } catch(Exception e) {            
            throw new GenericRunTimeException(e.getMessage(),e);    
        }
    }
    
    /**
     * For Individual Eligibility Dates and PROGRAM_CD = 'MA'
     * @param maxRows
     * @param aIndvId
     * @param aEligBeginDate
     * @param aEligEndDate
     * @return
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByIndvIdStartDtEndDtNonESIMEC(int maxRows, long aIndvId, Timestamp aEligBeginDate, Timestamp aEligEndDate) throws GenericRunTimeException{
    	String whereClause = null;
        Map map = new HashMap();       
        try {  
            whereClause = " (INDV_ID = "+aIndvId+" ) AND ELIG_EFF_BEGIN_DT <= "+
            DateFormatter.getDateForWhereClause(aEligEndDate) +" AND ( ELIG_EFF_END_DT >= "+
            DateFormatter.getDateForWhereClause(aEligBeginDate)+" OR ELIG_EFF_END_DT IS NULL) AND PROGRAM_CD = 'MA' "+
            "ORDER BY ELIG_EFF_END_DT DESC ";
            
                map.put("READY_WHERE_CLAUSE",whereClause);              
                return this.getReturnCargo(map);
        } catch(Exception e) {            
            throw new GenericRunTimeException(e.getMessage(),e);    
       }
    }
    
    /**
     * For Individual Eligibility Start/End Dates
     * @param maxRows
     * @param cargo
     * @return CvEdMciEdgIndividualCargo[]
     * @throws GenericRunTimeException
     */
    public CvEdMciEdgIndividualCargo[] findByIndvIdAndStartDtEndDt(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException {
        Debug.println("findByActiveIndividual maxRows= " + maxRows);
        String whereClause = null;
        Map map = new HashMap();
        try {
                whereClause = " (INDV_ID = " + cargo.getIndvId() + " ) AND ELIG_EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt()) + " AND ( ELIG_EFF_END_DT >= " +
                DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt()) + "OR ELIG_EFF_END_DT IS NULL) "+
                "ORDER BY ELIG_EFF_END_DT DESC ";

                map.put("READY_WHERE_CLAUSE", whereClause);

                return this.getReturnCargo(map);
            
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * indvList is a single id even though it is placed in an IN list. A row matches if its span
     * overlaps the window from getFirstDayOfDate to getLastDayOfDate of the delivery date.
     */
    public CvEdMciEdgIndividualCargo[] findByIndvIdForPregWoman(int maxRows,long indvList,Timestamp pregDeliveryDate)
	                    throws GenericRunTimeException {

	     Map map = new HashMap();

	     try{

	       String whereClause = "INDV_ID IN("+indvList+")".concat(" AND ELIG_EFF_BEGIN_DT  <= ")
	       .concat( DateFormatter.getDateForWhereClause
	       (DateComparisons.getLastDayOfDate(pregDeliveryDate))
	       )
	       .concat(" AND (ELIG_EFF_END_DT >=  ")
	       .concat(DateFormatter.getDateForWhereClause
	       (DateComparisons.getFirstDayOfDate(pregDeliveryDate))
	       ).concat(" OR ELIG_EFF_END_DT IS NULL)");
	       map.put("READY_WHERE_CLAUSE",whereClause);

	       return this.getReturnCargo(map);
	     } catch (Exception e) {

	            throw new GenericRunTimeException(e.getMessage(),e);
	   }
	}


/**
 * Builds one parenthesised group per cargo and joins the groups with OR, so a row matches if it
 * overlaps any one cargo's eligibility span for that individual. A cargo with a null program code
 * throws NullPointerException from equals, which surfaces as GenericRunTimeException.
 */
public CvEdMciEdgIndividualCargo[] findByoverlap(int maxRows,List cvEdMciEdgIndividualCargoList) throws GenericRunTimeException{
        Map map = new HashMap();
        try {
               StringBuffer whereClause=new StringBuffer();
               SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
               Iterator iter=cvEdMciEdgIndividualCargoList.iterator();
               boolean flag=false;
               while(iter.hasNext())
               {
                   String beginDt=null;
                   String endDt=null;
                   CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo=(CvEdMciEdgIndividualCargo)iter.next();
                   if(cvEdMciEdgIndividualCargo.getEligEffEndDt()!=null)
                   {
                        endDt=sdf.format(cvEdMciEdgIndividualCargo.getEligEffEndDt()).substring(0,10);
                   }
                   if(cvEdMciEdgIndividualCargo.getEligEffBeginDt()!=null)
                   {
                         beginDt=sdf.format(cvEdMciEdgIndividualCargo.getEligEffBeginDt()).substring(0,10);

                   }
                   // flag is set only after the first group is written, so " OR" goes between
                   // groups and never before the first one.
                   if(flag==true)
                   {
                   whereClause.append(" OR");
                   }
                        whereClause.append(" (INDV_ID ="+cvEdMciEdgIndividualCargo.getIndvId());

                        // For handling GA and TF as same
                        if (cvEdMciEdgIndividualCargo.getProgramCd().equals("GA")){
                            whereClause.append(" AND PROGRAM_CD='TF'");
                        }
                        else{
                            whereClause.append(" AND PROGRAM_CD='"+escapeLiteral(cvEdMciEdgIndividualCargo.getProgramCd())+"'");
                        }
                        if(cvEdMciEdgIndividualCargo.getProgramCd().equals("TF"))
                      {
                        whereClause.append(" AND PROGRAM_CD='"+cvEdMciEdgIndividualCargo.getProgramCd()+"'");
                     }
                     else if(cvEdMciEdgIndividualCargo.getProgramCd().equals("FS"))
                     {
                        whereClause.append(" AND PROGRAM_CD='"+cvEdMciEdgIndividualCargo.getProgramCd()+"'");
                     }
                     else if(cvEdMciEdgIndividualCargo.getProgramCd().equals("ME"))
                     {
                        whereClause.append(" AND PROGRAM_CD='"+cvEdMciEdgIndividualCargo.getProgramCd()+"'");
                     }
                     else if(cvEdMciEdgIndividualCargo.getProgramCd().equals("MA"))
                     {
                        whereClause.append(" AND PROGRAM_CD='"+cvEdMciEdgIndividualCargo.getProgramCd()+"'");
                     }
                     else if(cvEdMciEdgIndividualCargo.getProgramCd().equals("GA"))
                     {
                        whereClause.append(" AND PROGRAM_CD='"+
                                cvEdMciEdgIndividualCargo.getProgramCd()+
                                "'");
                     }
                       // Dates are compared as 'yyyy-mm-dd' text. This fixed-width form sorts the
                       // same way as the dates do. Example: a cargo spanning 2020-01-15 to
                       // 2020-03-31 matches rows beginning on or before '2020-03-31' that either
                       // have no end or end on or after '2020-01-15'.
                       whereClause.append( " AND "+
                                "( '"+endDt+"' is null or TO_CHAR(ELIG_EFF_BEGIN_DT,'yyyy-mm-dd') <= "+
                                "'"+endDt+"')"+
                                " AND "+
                                " ( ELIG_EFF_END_DT is null or TO_CHAR(ELIG_EFF_END_DT,'yyyy-mm-dd') >= '"+beginDt+"'))"
                                );
                       flag=true;
               }
               map.put("READY_WHERE_CLAUSE",whereClause.toString());
               return this.getReturnCargo(map);
          }
          catch(Exception e) {
               throw new GenericRunTimeException(e.getMessage(),e);
          }
     } // End Of findByoverlap method

    /**
     * Doubles each single quote so the value stays inside one SQL string literal, for example O'B
     * becomes O''B.
     */
    private static String escapeLiteral(String value) {
        return value.replace("'", "''");
    }


/**
     * Finds records whose eligibility overlaps that of the given cargos
     * @param maxRows
     * @param cvEdMciEdgIndividualCargoList
     * @return
     * @throws GenericRunTimeException
     */

    public CvEdMciEdgIndividualCargo[] findByoverlapNew(int maxRows,List cvEdMciEdgIndividualCargoList) throws GenericRunTimeException{
        Map map = new HashMap();
        try {
               StringBuffer whereClause=new StringBuffer();
               SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd");
               Iterator iter=cvEdMciEdgIndividualCargoList.iterator();
               boolean flag=false;
               while(iter.hasNext())
               {
                   String beginDt=null;
                   String endDt=null;
                   CvEdMciEdgIndividualCargo cvEdMciEdgIndividualCargo=(CvEdMciEdgIndividualCargo)iter.next();
                   if(cvEdMciEdgIndividualCargo.getEligEffEndDt()!=null)
                   {
                        endDt=sdf.format(cvEdMciEdgIndividualCargo.getEligEffEndDt()).substring(0,10);
                   }
                   if(cvEdMciEdgIndividualCargo.getEligEffBeginDt()!=null)
                   {
                         beginDt=sdf.format(cvEdMciEdgIndividualCargo.getEligEffBeginDt()).substring(0,10);

                   }
                   if(flag==true)
                   {
                   whereClause.append(" OR");
                   }
                        whereClause.append(" (INDV_ID ="+cvEdMciEdgIndividualCargo.getIndvId());

                        if(cvEdMciEdgIndividualCargo.getProgramCd().equals("TF"))
                      {
                        whereClause.append(" AND PROGRAM_CD='"+cvEdMciEdgIndividualCargo.getProgramCd()+"'");
                     }
                     else if(cvEdMciEdgIndividualCargo.getProgramCd().equals("FS"))
                     {
                        whereClause.append(" AND PROGRAM_CD='"+cvEdMciEdgIndividualCargo.getProgramCd()+"'");
                     }
                     else if(cvEdMciEdgIndividualCargo.getProgramCd().equals("MA"))
                     {
                        whereClause.append(" AND PROGRAM_CD='"+cvEdMciEdgIndividualCargo.getProgramCd()+"'");
                     }
                     else if(cvEdMciEdgIndividualCargo.getProgramCd().equals("CD"))
                     {
                        whereClause.append(" AND PROGRAM_CD='"+
                                cvEdMciEdgIndividualCargo.getProgramCd()+
                                "'");
                     }
                       whereClause.append( " AND "+
                                "('"+endDt+"' is null or TO_CHAR(ELIG_EFF_BEGIN_DT,'yyyy-mm-dd') <= "+
                                "'"+endDt+"')"+
                                " AND "+
                                " ( ELIG_EFF_END_DT is null or TO_CHAR(ELIG_EFF_END_DT,'yyyy-mm-dd') >= '"+beginDt+"'))"
                                );
                       flag=true;
               }
               map.put("READY_WHERE_CLAUSE",whereClause.toString());
               return this.getReturnCargo(map);
          }
          catch(Exception e) {
               throw new GenericRunTimeException(e.getMessage(),e);
          }
     } // End Of findByoverlapNew method


	/**
	 * MA rows for the case and individual, latest end date first.
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseNumMedicaidCreditableCoverage(int maxRows, CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException	{
	Debug.println("findByCaseNumMedicaidCreditableCoverage maxRows= "+maxRows+" cargo="+cargo);
	Map map = new HashMap();
	 try {
			String whereClause=" CASE_NUM="+cargo.getCaseNum()+" AND INDV_ID="+cargo.getIndvId() +
				" AND PROGRAM_CD='MA' ORDER BY ELIG_EFF_END_DT DESC";
			map.put("READY_WHERE_CLAUSE",whereClause);
			return this.getReturnCargo(map);
       } 
      catch(Exception e){
           throw new GenericRunTimeException(e.getMessage(),e);
       }
  }

	/**
	 * Only open-ended rows (ELIG_EFF_END_DT null) for MA or ME on the given case and individual.
	 */
	public CvEdMciEdgIndividualCargo[] findByIndvIdforACA(int maxRows, CvEdMciEdgIndividualCargo cargo, Timestamp runDt) throws GenericRunTimeException{
		Debug.println("findByIndvIdforACA maxRows= "+maxRows+" cargo="+cargo);
		Map map = new HashMap();
		 try {
       String whereClause=" CV_ED_MCI_EDG_INDIVIDUAL.INDV_ID ='"
       +cargo.getIndvId()+
       "' AND ELIG_EFF_END_DT IS null AND CASE_NUM ='"  
       +cargo.getCaseNum()+
       "' AND PROGRAM_CD IN ('MA','ME')";
       map.put("READY_WHERE_CLAUSE",whereClause);
		return this.getReturnCargo(map);
		}
      catch(Exception e){
           throw new GenericRunTimeException(e.getMessage(),e);
       }}

	/**
	 * Returns only KEY_STRING values shaped INDV_ID-PROGRAM_CD-MCI_CREATE_SEQ, for example
	 * 12345-MA-2, sorted as text.
	 */
	public CvEdMciEdgIndividualCustomCargo[] findListByActiveProgStatusCd(int MaxRows , String asOfDate)
	                throws GenericRunTimeException {
			Map aResults = new HashMap();
			try{
				StringBuffer SQL = new StringBuffer();

				SQL.append(" Select DISTINCT (ed_indv.INDV_ID")
					.append(" ||  '-' || ed_indv.PROGRAM_CD")
					.append( " ||  '-' || ed_indv.MCI_CREATE_SEQ ) as KEY_STRING ")					
					.append(" FROM CV_ED_MCI_EDG_INDIVIDUAL ed_indv JOIN DC_CASE_PROGRAM b on (ed_indv.PROGRAM_CD = b.prog_cd)")
					.append(" and (ed_indv.CASE_NUM = b.CASE_NUM) ")
					.append(" LEFT OUTER JOIN CV_DC_MCI_INDV  cv ON (ed_indv.indv_Id = cv.indv_Id)")				
					.append(" LEFT OUTER JOIN DC_INDV  dc ON (ed_indv.indv_Id = dc.indv_Id)")
					.append(" WHERE (b.PROG_STATUS_CD     = 'AP'")
					.append(" AND ((ed_indv.PROGRAM_CD    IN ('MA', 'MC', 'TF', 'FS', 'CD') ")
					.append(" AND dc.ssn != 0 ")
					.append(" AND ed_indv.ELIG_EFF_BEGIN_DT <= ? ")
					.append(" AND (ed_indv.ELIG_EFF_END_DT  IS NULL ")
					.append(" OR ed_indv.ELIG_EFF_END_DT    >= ?))")
					.append(" OR (ed_indv.PROGRAM_CD         = 'LI' ")
					.append(" AND ed_indv.ELIG_EFF_BEGIN_DT  > LAST_DAY(ADD_MONTHS(?,-3))")
					.append(" AND (ed_indv.ELIG_EFF_END_DT  IS NULL ")
					.append( " OR ed_indv.ELIG_EFF_END_DT    <= ?)) ))")
					.append(" ORDER BY KEY_STRING");

					// asOfDate fills all four placeholders in order. Adding a placeholder to the
					// SQL means adding a matching entry here at the same position.
					List params = new ArrayList();
					params.add(asOfDate);
					params.add(asOfDate);
					params.add(asOfDate);
					params.add(asOfDate);


					SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),SQL.toString(), params);

					Collection results = command.execute();

					// The array is sized from the row count, and toArray fills it in the order the
					// rows came back.
					CvEdMciEdgIndividualCustomCargo[] cargoArray = new CvEdMciEdgIndividualCustomCargo[results.size()];
					List<CvEdMciEdgIndividualCustomCargo> resultList = new ArrayList();
					for (Iterator iter = results.iterator(); iter.hasNext();) {
						Map result = (Map) iter.next();
						CvEdMciEdgIndividualCustomCargo newCargo = new CvEdMciEdgIndividualCustomCargo();
						newCargo.setKeyString(result.get("KEY_STRING").toString());
						resultList.add(newCargo);
					}
					resultList.toArray(cargoArray);
					return cargoArray;

		 }
		 catch(Exception ex){

			 throw new GenericRunTimeException(ex.getMessage(),ex);
		 }


	}

/**
 * Keyset paging over INDV_ID. Rows lie within queryFromId..queryToId and after startAfterValue, in
 * ascending INDV_ID order. Passing the last INDV_ID of one page as startAfterValue yields the next
 * page.
 */
public CvEdMciEdgIndividualCustomCargo[] findListByIndvId(int MaxRows, String queryFromId , String queryToId , String startAfterValue , int pageSize , String asOfDate)
throws GenericRunTimeException {
Map aResults = new HashMap();
try{
	StringBuffer SQL = new StringBuffer();
	
	// DISTINCT applies to the whole selected row, so one individual can appear once per program,
	// case or eligibility span. The column aliases are the map keys handed to the property
	// populator.
	SQL.append("SELECT DISTINCT(ed_indv.indv_id) as INDV_ID, ed_indv.PROGRAM_CD as PROGRAM_CD, ed_indv.edg_num ")
		.append("as EDG_NUM, ed_indv.case_num as CASE_NUM, " )
		.append("ed_indv.type_of_assistance_cd as TYPE_OF_ASSISTANCE_CD, ed_indv.elig_eff_end_dt as ELIG_EFF_END_DT, ")
		.append("ed_indv.elig_eff_begin_dt as ELIG_EFF_BEGIN_DT, ")
		.append("cv.ssa_validation_sw as SSA_VALIDATION_SW, dc.dob_DT as DOB_DT,dc.gender_cd as GENDER_CD, dc.first_name as FIRST_NAME,")
		.append(" dc.last_name as LAST_NAME, dc.ssn as SSN_ID, (ed_indv.indv_Id) AS KEY_STRING ")
		.append("FROM CV_ED_MCI_EDG_INDIVIDUAL ed_indv  "  )
		.append(" JOIN DC_CASE_PROGRAM b on (ed_indv.PROGRAM_CD = b.prog_cd) " )
		.append(" and (ed_indv.CASE_NUM = b.CASE_NUM) LEFT OUTER JOIN CV_DC_MCI_INDV  cv ON (ed_indv.indv_Id = cv.indv_Id)")
		.append(" LEFT OUTER JOIN DC_INDV  dc ON (ed_indv.indv_Id = dc.indv_Id)")
		.append("\tWHERE (b.PROG_STATUS_CD     = 'AP' and ((ed_indv.PROGRAM_CD    IN ('MA', 'MC', 'TF', 'FS', 'CD') ")
		.append(" AND ed_indv.ELIG_EFF_BEGIN_DT <= ? AND (ed_indv.ELIG_EFF_END_DT  IS ")
		.append("NULL OR ed_indv.ELIG_EFF_END_DT    >= ?))) ")
	    .append(" AND dc.ssn != 0 ")
	    .append(" AND (ed_indv.indv_Id) between ?")
	    .append(" and ? and ((ed_indv.indv_Id) > ? ))")
	    .append(" ORDER BY (ed_indv.indv_Id)");

	// The order must match the placeholders: the two as-of dates, then the ID range bounds, then
	// the start-after value.
	List params = new ArrayList();
	params.add(asOfDate);
	params.add(asOfDate);
	params.add(queryFromId);
	params.add(queryToId);
	params.add(startAfterValue);
	
	List resultList = new ArrayList();
	SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params, pageSize);
	
	List results =  (ArrayList)command.execute();
	DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	cargoPopulator.setMapper(new CargoPropertyMapper()); 
	for(Iterator iterator = results.iterator() ; iterator.hasNext() ;)	{
		Map obj = (Map) iterator.next();
		CvEdMciEdgIndividualCustomCargo theObject = new CvEdMciEdgIndividualCustomCargo();
		ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
		populator.execute();
		resultList.add(theObject);
	}
	
    CvEdMciEdgIndividualCustomCargo[] colrows = new CvEdMciEdgIndividualCustomCargo[resultList.size()];
    resultList.toArray(colrows);
	return colrows;
	

}
catch(Exception ex){

	throw new GenericRunTimeException(ex.getMessage(),ex);
}


}
 /**
  * This method is used to fetch 
  * the records from CV_ED_MCI_EDG_INDIVIDUAL table based on CASE_NUM and ELIG_EFF_DT.
  * @param maxRows
  * @param cargo
  * @return
  * @throws GenericRunTimeException
  */
public CvEdMciEdgIndividualCargo[] findByCaseNumEligEffDt(int maxRows,
					CvEdMciEdgIndividualCargo cargo) throws GenericRunTimeException
	{
		try
		{
			String whereClause = "     CASE_NUM = "+cargo.getCaseNum()+
				" AND ELIG_EFF_BEGIN_DT <= "+
				DateHandler.getDateForWhereClauseAnsi
					(cargo.getEligEffBeginDt()) +
				" AND ( ELIG_EFF_END_DT IS NULL OR ELIG_EFF_END_DT >= "+
				DateHandler.getDateForWhereClauseAnsi
					(cargo.getEligEffEndDt()) + " )";
					
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE",whereClause);
			return this.getReturnCargo(map);
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
  * This method is used to fetch 
  * the records from CV_ED_MCI_EDG_INDIVIDUAL table based on INDV_Id
  * @param maxRows
  * @param cargo
  * @return
  * @throws GenericRunTimeException
  */
public CvEdMciEdgIndividualCargo[] findByIndvIdforAdmit(int maxRows,CvEdMciEdgIndividualCargo cargo, Timestamp admitDt) throws GenericRunTimeException 
	    {
	        Debug.println("findByIndvIdCaseNumEligibilityDt maxRows= "+maxRows+" cargo="+cargo);
	        Map map = new HashMap();
	        try 
	        {
	        	String whereClause = "PROGRAM_CD  IN ('MA', 'TF') AND ("+
	        DateFormatter.getDateForWhereClause(admitDt)
	        +" >=  ELIG_EFF_BEGIN_DT AND "+
	         "(ELIG_EFF_END_DT IS NULL OR "+
	        DateFormatter.getDateForWhereClause(admitDt)
	        +" <= ELIG_EFF_END_DT)) and INDV_ID = '"+cargo.getIndvId()+"'";
	        map.put("READY_WHERE_CLAUSE",whereClause);
	        return this.getReturnCargo(map);
	        }
	        catch(Exception e) 
	        {
	            Debug.println("Error in findByIndvIdEligibilityDt finder "+e);
	            throw new GenericRunTimeException(e.getMessage(),e);
	        }
	    }
		
}
