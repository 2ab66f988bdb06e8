package gov.lanvotro.nextgen.common.dao.custom;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * This class holds custom DC_INDV queries on top of the generated DAO. Each finder maps result
 * rows onto new DcIndvCargo objects and rethrows CheckedApplicationException wrapped in
 * GenericRunTimeException.
 */
public class DcIndvDAO extends DcIndvGenDAO {
    private DcLogger logger = null;

    /**
     * Gets the individuals of the given case that have the given SSN.
     *
     * @param maxRows the integer indicating the max number of rows to return.
     * @param caseNum the case number.
     * @param ssn     the SSN to match.
     * @return the DcIndvCargo[] array of returned rows.
     * @throws GenericRunTimeException wraps a com.priritra.common.objects.framework.CheckedApplicationException
     */
    @SuppressWarnings("unchecked")
    public DcIndvCargo[] findByCaseIndvSsn(int maxRows, long caseNum, int ssn) throws GenericRunTimeException {
        String localSQL = "Select A.*,A.rowid ";
        List parms = new ArrayList();
        localSQL += " from  DC_INDV A, DC_CASE_INDIVIDUAL B ";
        localSQL += " Where  A.INDV_ID = B.INDV_ID";
        // Only case links with HIST_NAV_IND 'S' or 'P' count. An individual with several such
        // links to the case comes back once per link.
        localSQL += " AND B.HIST_NAV_IND IN ('S','P')";
        // Both values are bound as parameters in the same order as the placeholders, case number
        // first and then SSN.
        localSQL += " AND B.CASE_NUM =? AND A.SSN=?";
        parms.add(Long.valueOf(caseNum));
        parms.add(Integer.valueOf(ssn));
        try {
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), localSQL, parms);
            java.util.Collection resultSet = command.execute();
            List resultList = new ArrayList();
            com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
            populator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
            Iterator iResults = resultSet.iterator();
            while (iResults.hasNext()) {
                Map row = (Map) iResults.next();
                DcIndvCargo cargo2 = new DcIndvCargo();
                ObjectPopulator oPop = new ObjectPopulator(row, cargo2, populator);

                oPop.execute();

                resultList.add(cargo2);
            }

            // An empty result gives a zero-length array, never null. The same holds for every
            // finder in this class.
            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];

            resultList.toArray(colrows);

            return colrows;
        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

    public DcIndvCargo[] findbyLastFirstnameAndGenderFileCleared(int maxRows, DcIndvCargo indvCargo) throws GenericRunTimeException {
        Map map = new HashMap();
        StringBuilder sb1 = new StringBuilder();
        try {
            // quotes are doubled so the values stay inside their SQL literals
            String last_name = String.valueOf(indvCargo.getLastName()).replace("'", "''");
            // String.valueOf turns a null name into the text "null", so the clause then matches
            // only that literal.
            String first_name = String.valueOf(indvCargo.getFirstName()).replace("'", "''");
            String gender_cd = String.valueOf(indvCargo.getGenderCd()).replace("'", "''");
            // LIKE treats % and _ in the supplied values as wildcards. Without them it matches the
            // exact text, and name matching stays case-sensitive.
            sb1.append("LAST_NAME LIKE '").append(last_name).append("'");
            sb1.append(" AND FIRST_NAME LIKE " + "'").append(first_name).append("'");
            // Gender is upper-cased on both sides, so 'f' and 'F' match alike.
            sb1.append(" AND UPPER(GENDER_CD) LIKE "  + "UPPER('").append(gender_cd).append("')");

            // The finished clause is handed over under the READY_WHERE_CLAUSE key. The three
            // conditions are joined with AND, so all of them must hold.
            map.put("READY_WHERE_CLAUSE", sb1.toString());
            return getReturnCargo(map);
        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        } catch (Exception e) {
            // Any other failure while the clause is built or run is wrapped in the same way.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*This is used to verify for SSN duplicates in the system*/
    public DcIndvCargo[] verifySsn(int maxRows, DcIndvCargo indvCargo) throws GenericRunTimeException {
        Map map = new HashMap();

        try {
            List params = new ArrayList();
            StringBuffer sb1 = new StringBuffer("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV");
            sb1.append(" WHERE ");

            sb1.append(" SSN = ? ");
            params.add(Long.valueOf(indvCargo.getSsn()));
            // The individual being checked is excluded so that its own record never counts as a
            // duplicate of its SSN.
            sb1.append(" and INDV_ID != ? ");
            params.add(Long.valueOf(indvCargo.getIndvId()));

            // Only active records (INACTIVE_IND 'N') count as duplicates.
            sb1.append(" and ").append("INACTIVE_IND = 'N'");

            DcIndvCargo[] resultCargo = (DcIndvCargo[]) getCargoArray(sb1.toString(), params, DcIndvCargo.class);

            return resultCargo;
        } catch (CheckedApplicationException cae) {
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }
    
    @SuppressWarnings("unchecked")
    public DcIndvCargo[] verifySsnApp(int maxRows, DcIndvCargo indvCargo) throws GenericRunTimeException
    {
    	logger.log(4,"Entered method verifySsnApp of DcIndvDAO at time: "+System.currentTimeMillis());
        String localSQL = "Select A.*,A.rowid ";
        List parms = new ArrayList();
        localSQL += " from  DC_INDV A JOIN AR_APP_INDV B ON A.INDV_ID = B.INDV_ID join AR_APPLICATION_FOR_AID C on " +
          " B.APP_NUM = C.APP_NUM ";
        // With a single bound value, NOT IN (?) behaves like INDV_ID != ?, which excludes the
        // individual being checked.
        localSQL += "  Where  A.SSN=? AND A.INDV_ID NOT IN (?) " +
          "AND A.INACTIVE_IND = 'N' AND C.APPLICATION_STATUS_CD != 'DP' ";
        parms.add(Long.valueOf(indvCargo.getSsn()));
        parms.add(Long.valueOf(indvCargo.getIndvId()));
        try
        {
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), localSQL, parms);
            logger.log(4,"Firing SQL \n" +  localSQL + "\n at time: "+System.currentTimeMillis());
            java.util.Collection resultSet = command.execute();
            logger.log(4,"Results obtained with resultSet size: " +  resultSet.size() + " at time: "+System.currentTimeMillis());
            List resultList = new ArrayList();
            com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
            populator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
            for (Iterator it = resultSet.iterator(); it.hasNext();)
            {
                Map row = (Map) it.next();

                DcIndvCargo cargo2 = new DcIndvCargo();
                ObjectPopulator oPop = new ObjectPopulator(row, cargo2, populator);
                oPop.execute();
                resultList.add(cargo2);
            }

            DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];

            resultList.toArray(colrows);
            logger.log(4,"Exiting method verifySsnApp of DcIndvDAO at time: "+System.currentTimeMillis());
            return colrows;
        }
        catch (CheckedApplicationException cae)
        {
        	logger.log(4,"Caught CheckedApplicationException in DcIndvDAO.verifySsnApp at time: "+System.currentTimeMillis());
            throw new GenericRunTimeException(cae.getMessage(), cae);
        }
    }

    public DcIndvCargo[] findIndvWithActiveCases(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException
    {
    	StringBuffer sbSql = new StringBuffer();   
    	
    	// DCP is tied to CVI by program code only, not by case number, so one individual can match
    	// many program rows, and DISTINCT collapses them to one row each.
    	sbSql.append("SELECT DISTINCT DI.* FROM DC_INDV DI,CV_ED_MCI_EDG_INDIVIDUAL CVI, DC_CASE_PROGRAM DCP");
    	sbSql.append(" WHERE DI.INDV_ID = CVI.INDV_ID");
		sbSql.append(" AND CVI.PROGRAM_CD = DCP.PROG_CD");		
		sbSql.append(" AND DCP.PROG_STATUS_CD = 'AP'");
		
		  try {
			   SQLCommand command = getSqlCommand(sbSql.toString());
	            java.util.Collection resultSet = command.execute();
	            List resultList = new ArrayList();
	            com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
	            populator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
	           
	            Iterator iResults = resultSet.iterator();
	              while (iResults.hasNext())
	                {
	                    Map row = (Map) iResults.next();                    
	                    DcIndvCargo cargo2 = new DcIndvCargo();
	                    ObjectPopulator oPop = new ObjectPopulator(row, cargo2, populator);
	                    oPop.execute();
	                    resultList.add(cargo2);
	                }
	                
	              DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
	              
	              resultList.toArray(colrows);
	              return colrows;
		      }
		      catch (CheckedApplicationException cae) {
		         throw new GenericRunTimeException(cae.getMessage(), cae);
		      }
    	
    }
    	
public DcIndvCargo[] findIndvIDsWithActiveCases(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException   	
{
	StringBuffer sbSql = new StringBuffer();   
	
	// DCP is joined to DCPI on CASE_NUM only, and there is no DISTINCT, so an individual appears
	// once for each matching case program row.
	sbSql.append("SELECT  DI.INDV_ID from DC_INDV DI, DC_CASE_PROGRAM DCP,");
	sbSql.append(" DC_CASE_PROGRAM_INDV DCPI WHERE DI.INDV_ID = DCPI.INDV_ID AND DCP.CASE_NUM = DCPI.CASE_NUM AND");
	sbSql.append(" (DCP.PROG_STATUS_CD = 'AP' OR  (DCP.PROG_STATUS_CD = 'PE' AND");
	// Pending programs count only for individuals aged 16 or more by whole months. For example,
	// 191 months gives 15.92 and is excluded, while 192 months gives exactly 16 and is included.
	// Approved programs count at any age.
	sbSql.append(" months_between(TRUNC(sysdate),TRUNC(DI.DOB_DT))/12 >= 16)) ");
	sbSql.append(" order by DI.INDV_ID ");
	
  try{
   SQLCommand command = getSqlCommand(sbSql.toString());
	java.util.Collection resultSet = command.execute();
	List resultList = new ArrayList();
	Iterator iResults = resultSet.iterator(); 
	while (iResults.hasNext())
	{
      Map<String,BigDecimal> row =  (Map<String,BigDecimal>)  iResults.next();                    
	DcIndvCargo cargo2 = new DcIndvCargo();
	 // The equality join on INDV_ID drops rows with a null id, so indvid is never null here. Only
	 // INDV_ID is set on each cargo.
	 Number indvid = (Number) row.get("INDV_ID");
     cargo2.setIndvId((long) indvid.longValue());
	 resultList.add(cargo2);
	}
	DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
	resultList.toArray(colrows);
	return colrows;
	}
	catch (CheckedApplicationException cae) 
  {
    throw new GenericRunTimeException(cae.getMessage(), cae);
  }
}
	
    public DcIndvCargo[] findUniqueIndvId(int maxRows) throws GenericRunTimeException
    {
    	StringBuffer sbSql = new StringBuffer();   
    	
    	// Only INDV_ID is selected, so that is the only property the populator can fill. DISTINCT
    	// and ORDER BY give each id once, in ascending order.
    	sbSql.append("SELECT DISTINCT DI.INDV_ID FROM DC_INDV DI,CV_ED_MCI_EDG_INDIVIDUAL CVI, DC_CASE_PROGRAM DCP");
    	sbSql.append(" WHERE DI.INDV_ID = CVI.INDV_ID");
		sbSql.append(" AND CVI.PROGRAM_CD = DCP.PROG_CD");		
		sbSql.append(" AND DCP.PROG_STATUS_CD = 'AP'"); 	
	    sbSql.append(" ORDER BY DI.INDV_ID"); 
	     	
		  try {
			   SQLCommand command = getSqlCommand(sbSql.toString());
	            java.util.Collection resultSet = command.execute();
	            List resultList = new ArrayList();
	            com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
	            populator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
	           
	            Iterator iResults = resultSet.iterator();
	              while (iResults.hasNext())
	                {
	                    Map row = (Map) iResults.next();                    
	                    DcIndvCargo cargo2 = new DcIndvCargo();
	                    ObjectPopulator oPop = new ObjectPopulator(row, cargo2, populator);
	                    oPop.execute();
	                    resultList.add(cargo2);
	                }
	                
	              DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
	              
	              resultList.toArray(colrows);
	              return colrows;
		      }
		      catch (CheckedApplicationException cae) {
		         throw new GenericRunTimeException(cae.getMessage(), cae);
		      }
    	
    }
	
    
    public   DcIndvCargo[] findByIndivId(int maxrow, int batchSize, long minIndvid, long startIndvid, long endIndvid) throws GenericRunTimeException
    {
    	
		  try { 				       
				StringBuilder sbSql1 = new StringBuilder("SELECT * FROM DC_INDV WHERE ");	
				List paramList = new ArrayList(); 
	           
				// a zero end id selects the single individual startIndvid
				if(endIndvid != 0) 
				{
					// BETWEEN includes both ends, so start 10 and end 20 cover ids 10 through 20
					// before the minIndvid filter.
					sbSql1.append("INDV_ID BETWEEN ? AND ? ");
					paramList.add(Long.valueOf(startIndvid));
					paramList.add(Long.valueOf(endIndvid));
				}
				else 
				{
					sbSql1.append("INDV_ID = ?");
					paramList.add(Long.valueOf(startIndvid)); 
				}
				// This bound applies on top of either branch, so only ids strictly above minIndvid
				// return. For example, start 10, end 20 and min 15 give ids 16 to 20, while start
				// 10, end 0 and min 10 give no rows.
				sbSql1.append(" AND INDV_ID > ?"); 
				paramList.add(Long.valueOf(minIndvid)); 
				// Rows come back in ascending INDV_ID, so the last element of the returned array
				// holds the highest id of this call.
				sbSql1.append(" ORDER BY INDV_ID"); 
				
		  		SQLCommand command = getSqlCommandForUpdate(sbSql1.toString(),paramList,batchSize);
		  		List resultList = new ArrayList();				
				List results = (ArrayList) command.execute();	
				com.priritra.common.objects.DefaultPropertyPopulator cargoPopulator = new com.priritra.common.objects.DefaultPropertyPopulator();				
				cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());							
				for (Iterator it = results.iterator() ; it.hasNext() ; )
				{
					Map obj = (Map) it.next();					
					DcIndvCargo theObject = new DcIndvCargo();
					ObjectPopulator oPop = new ObjectPopulator( obj, theObject,  cargoPopulator);					 
					oPop.execute();
					resultList.add(theObject);
				}
				DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
				resultList.toArray(colrows);	
				return colrows;			

			} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			} 
    }

    public DcIndvCargo[] findIndvWithActiveCasesFESResp(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException
    {
    	StringBuffer sbSql = new StringBuffer(); 
    	
    	
    	sbSql.append("SELECT DISTINCT DI.* FROM DC_INDV DI, DC_CASE_PROGRAM_INDV DCPI, DC_CASE_PROGRAM DCP");
    	sbSql.append(" WHERE DI.INDV_ID = DCPI.INDV_ID");
		// The 'MA' filter is on the individual's program row, and both PE and AP statuses are
		// accepted on the case program.
		sbSql.append(" AND DCPI.PROG_CD = 'MA'");
		sbSql.append(" AND DCP.PROG_STATUS_CD IN ('PE','AP')");
		
		// 'P0' programs count only while EFF_END_DT is null, while 'P1' to 'P3' programs count
		// whatever their end date.
		sbSql.append(" AND ((DCP.PRIOR_MEDICAID_CD = 'P0' AND DCP.EFF_END_DT IS NULL) OR (DCP.PRIOR_MEDICAID_CD in ('P1','P2','P3')))");
		sbSql.append(" AND DCP.CASE_NUM = DCPI.CASE_NUM");	
		sbSql.append(" AND DI.INDV_ID = '"+cargo.getIndvId()+"'"); 		
  try {
	   SQLCommand command = getSqlCommand(sbSql.toString());
          java.util.Collection resultSet = command.execute();
          List resultList = new ArrayList();
          com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
          populator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
         
          Iterator iResults = resultSet.iterator();
            while (iResults.hasNext())
              {
                  Map row = (Map) iResults.next();                    
                  DcIndvCargo cargo2 = new DcIndvCargo();
                  ObjectPopulator oPop = new ObjectPopulator(row, cargo2, populator);
                  oPop.execute();
                  resultList.add(cargo2);
              }
              
              DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
              
              resultList.toArray(colrows);
              return colrows;
    }
    catch (CheckedApplicationException cae) {
       throw new GenericRunTimeException(cae.getMessage(), cae);
    }
    	
    }

    public DcIndvCargo[] findIndvWithActiveCasesParisInterstate(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException
    {
    	StringBuffer sbSql = new StringBuffer(); 
    	
    	sbSql.append("SELECT DISTINCT DI.* FROM DC_INDV DI,CV_ED_MCI_EDG_INDIVIDUAL CVI, DC_CASE_PROGRAM DCP");
    	sbSql.append(" WHERE DI.INDV_ID = CVI.INDV_ID");
		sbSql.append(" AND CVI.PROGRAM_CD = DCP.PROG_CD");		
		sbSql.append(" AND DCP.PROG_STATUS_CD = 'AP'");	
		sbSql.append(" AND CVI.PROGRAM_CD in ('MA','MC','ME','TF','FS','SE')");	
		
		// Unlike findIndvWithActiveCases, the case numbers must also match, so the approved
		// program belongs to the same case as the individual's program row.
		sbSql.append(" AND DCP.CASE_NUM = CVI.CASE_NUM");
    	sbSql.append(" AND DI.INDV_ID = '"+cargo.getIndvId()+"'");	
		
  try {
	   SQLCommand command = getSqlCommand(sbSql.toString());
      java.util.Collection resultSet = command.execute();
      List resultList = new ArrayList();
      com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
      populator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
     
      Iterator iResults = resultSet.iterator();
        while (iResults.hasNext())
          {
              Map row = (Map) iResults.next();                    
              DcIndvCargo cargo2 = new DcIndvCargo();
              ObjectPopulator oPop = new ObjectPopulator(row, cargo2, populator);
              oPop.execute();
              resultList.add(cargo2);
          }
          
          DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
          
          resultList.toArray(colrows);
          return colrows;
     }
  	 catch (CheckedApplicationException cae) {
     throw new GenericRunTimeException(cae.getMessage(), cae);
  	}   	
    }

    
    public DcIndvCargo[] findIndvWithActiveCasesParisInterstateNew(int rowNum, DcIndvCargo cargo) throws GenericRunTimeException
    {
    	StringBuffer sbSql = new StringBuffer(); 
    	
    	sbSql.append("SELECT DISTINCT DI.* FROM DC_INDV DI,CV_ED_MCI_EDG_INDIVIDUAL CVI, DC_CASE_PROGRAM DCP");
    	sbSql.append(" WHERE DI.INDV_ID = CVI.INDV_ID");
		sbSql.append(" AND CVI.PROGRAM_CD = DCP.PROG_CD");		
		sbSql.append(" AND DCP.PROG_STATUS_CD = 'AP'");
		// This variant accepts a different program set from
		// findIndvWithActiveCasesParisInterstate, which includes 'CD' and leaves out 'MC', 'ME'
		// and 'SE'.
		sbSql.append(" AND CVI.PROGRAM_CD in ('MA','TF','FS','CD')");
		
		sbSql.append(" AND DCP.CASE_NUM = CVI.CASE_NUM");
    	sbSql.append(" AND DI.INDV_ID = '"+cargo.getIndvId()+"'");	
		
  try {
	   SQLCommand command = getSqlCommand(sbSql.toString());
      java.util.Collection resultSet = command.execute();
      List resultList = new ArrayList();
      com.priritra.common.objects.DefaultPropertyPopulator populator = new com.priritra.common.objects.DefaultPropertyPopulator();
      populator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());
     
      Iterator iResults = resultSet.iterator();
        while (iResults.hasNext())
          {
              Map row = (Map) iResults.next();                    
              DcIndvCargo cargo2 = new DcIndvCargo();
              ObjectPopulator oPop = new ObjectPopulator(row, cargo2, populator);
              oPop.execute();
              resultList.add(cargo2);
          }
          
          DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
          
          resultList.toArray(colrows);
          return colrows;
     }
  	 catch (CheckedApplicationException cae) {
     throw new GenericRunTimeException(cae.getMessage(), cae);
  	}   	
    }

}
