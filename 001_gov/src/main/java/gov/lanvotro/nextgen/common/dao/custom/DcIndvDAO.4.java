package gov.lanvotro.nextgen.common.dao.custom;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.Command;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcIndvDAO extends DcIndvGenDAO {

	/**
	 * Finds the non-deleted records of the given individual.
	 */
	public DcIndvCargo[] findByValidIndvIdForMESE(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Only the individual's id and DELETE_SW 'N' are used as criteria. Other cargo fields
			// are ignored.
			map.put("INDV_ID", cargo.getIndvId());
            map.put("DELETE_SW", "N");
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			// The checked exception is rethrown unchecked, keeping its message and cause.
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}

/******************************************************************
* Finder finds a member with a given Indv ID and Inactive SW
*******************************************************************/
  public DcIndvCargo[] findByIndvIdInactiveSWForIQ(int maxRows, DcIndvCargo cargo)
        throws Exception {
            Map<String, Object> map = new HashMap<String, Object>();
            try {
                    map.put("INDV_ID", cargo.getIndvId());
                    // Only rows flagged inactive with INACTIVE_IND 'Y' are returned.
                    map.put("INACTIVE_IND", "Y");
                    map.put("DELETE_SW", "N");
                    return getReturnCargo(map);
            } catch (CheckedApplicationException ce) {
                    throw new GenericRunTimeException(ce.getMessage(), ce);
            }

	}

 	/**
 	 * Method to query the non-deleted DcIndvCargo records of an individual for IQ.
 	 */

	public DcIndvCargo[] findByIndvIdForIQ(int maxRows, DcIndvCargo cargo)
		throws Exception {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Only the id and DELETE_SW 'N' are used as criteria.
			map.put("INDV_ID", cargo.getIndvId());
            map.put("DELETE_SW", "N");
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}

	/******************************************************************
 	** findByIndvSSN - Find the rows with a positive SSN in the DC_INDV table
 	*******************************************************************/
	public DcIndvCargo[] findByIndvSSN(int maxRows,DcIndvCargo cargo)throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
   	    try
   	    {
            // SSN > 0 also drops rows whose SSN is null or zero. Results are ordered by INDV_ID.
            String clause = "  SSN > 0 AND DELETE_SW = 'N' ORDER BY INDV_ID ";
            map.put("READY_WHERE_CLAUSE", clause);
           	return this.getReturnCargo(map);
        }
   		catch (CheckedApplicationException e)
   		{
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
	}

/******************************************************************
** Finder finds the given INDV_ID where DECEASED_DT is not null.
*******************************************************************/

	public  DcIndvCargo[] findByIndvIdDeceasedDt(int maxRows,DcIndvCargo cargo) throws Exception
	{
		Map<String, Object> map = new HashMap<String, Object>();
   	    try
   	    {
      		// This checks DECEASED_DT, not DEATH_DT as findByIndvIdDeathDt does.
      		String deathDate = "(INDV_ID = " + cargo.getIndvId()
      		                        + "  AND  DECEASED_DT IS NOT NULL  AND DELETE_SW = 'N')";
        	map.put("READY_WHERE_CLAUSE",deathDate);
        	return this.getReturnCargo(map);
        }
   		catch (CheckedApplicationException e)
   		{
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
   	}

/******************************************************************
** Finder finds the given INDV_ID where DEATH_DT is not null.
*******************************************************************/

	public  DcIndvCargo[] findByIndvIdDeathDt(int maxRows,DcIndvCargo cargo) throws Exception
	{
		Map<String, Object> map = new HashMap<String, Object>();
   	    try
   	    {
      		// This checks DEATH_DT, not DECEASED_DT as findByIndvIdDeceasedDt does.
      		String deathDate = "(INDV_ID = " + cargo.getIndvId()
      		                        + "  AND  DEATH_DT IS NOT NULL  AND DELETE_SW = 'N')";
        	map.put("READY_WHERE_CLAUSE",deathDate);
        	return this.getReturnCargo(map);
        }
   		catch (CheckedApplicationException e)
   		{
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
   	}
/**
 Finder for head of household
 */public DcIndvCargo[] findByIndvIdForHoH(int maxRows, DcIndvCargo cargo)
     throws GenericRunTimeException {
     Map<String, Object> map = new HashMap<String, Object>();
   try {

         // Only the id and DELETE_SW 'N' are used, so this returns the same rows as
         // findByIndvIdForIQ.
         map.put("INDV_ID",cargo.getIndvId());
         map.put("DELETE_SW", "N");
     return getReturnCargo(map);
   }
     catch (CheckedApplicationException e) {
         throw new GenericRunTimeException(e.getMessage(), e);
   }
   }

 	/**
 	 *
 	 *	Method to retrieve INDV_ID between a given range.
 	 *	Only rows with a positive SSN are returned.
 	 */
 	public DcIndvCargo[] findByIndvIdRange(int maxRows, long aIndvIdStart, long aIndvIdEnd)
 		throws GenericRunTimeException
    {
 		Map<String, Object> map = new HashMap<String, Object>();
 		try
 		{
            // BETWEEN includes both ends, so 100 and 200 return ids 100 through 200. Rows without
            // a positive SSN are excluded.
            String clause = " (INDV_ID BETWEEN " + aIndvIdStart + " AND " + aIndvIdEnd
                    + " ) AND SSN > 0 AND DELETE_SW = 'N' ORDER BY INDV_ID ";
            map.put("READY_WHERE_CLAUSE", clause);
 			return this.getReturnCargo(map);
 		}
 		catch (CheckedApplicationException e)
 		{
 			throw new GenericRunTimeException(e.getMessage(),e);
 		}
 	}
/**
 * Method to locate the last names of the case's current head of household
          */
         public DcIndvCargo[] findByLastNmHeadOfHouse(int maxRows, long caseNum)
          throws GenericRunTimeException {
          SQLCommand command; // Sql Command
          ArrayList<Map<String, Object>> results; // Results returned in map
          DcIndvCargo[] colrows = null;
          List<Object> parms = new ArrayList<Object>(); // Parms to WHere
          final String SELECT_SQL_FORDC = "SELECT "
             + "LAST_NAME"
             + " FROM DC_INDV A, DC_HEAD_OF_HOUSEHOLD  B ";

          try {
          // Where clause built
           StringBuffer buff = new StringBuffer();
          buff.append(" WHERE A.INDV_ID = B.INDV_ID ");
          // HOH_END_DT IS NULL limits the join to the case's current head of household.
          buff.append(" AND B.CASE_NUM = ? "+"" +" AND B.HOH_END_DT IS NULL");
          buff.append (" AND A.DELETE_SW = 'N' " + "  ");
          String WHERE_SQL = buff.toString();
           parms.add(Long.valueOf(caseNum));
          command = getSqlCommandForUpdate(SELECT_SQL_FORDC + WHERE_SQL, parms);
           results = (ArrayList) command.execute();
          List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

            // Only LAST_NAME is selected, so each returned cargo has just its last name set. No
            // match gives an empty array.
            for (Map<String, Object> result : results) {
             String lastName = (String) result.get("LAST_NAME");

               DcIndvCargo row = new DcIndvCargo();
               row.setLastName(lastName);
               resultList.add(row);
           }
           colrows = new DcIndvCargo[resultList.size()];
           resultList.toArray(colrows);
           return colrows;
          }
          catch(CheckedApplicationException e) {
              throw new GenericRunTimeException(e.getMessage(), e);
           }

         }

    /**
    **Finder to find the records from DC_INDV
           */
    public DcIndvCargo[] findByIndvIdCurRow_TanfMi(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException{
        Map<String, Object> map = new HashMap<String, Object>();
           try {

                  // Only the id and DELETE_SW 'N' are used as criteria.
                  map.put("INDV_ID",cargo.getIndvId());
                  map.put("DELETE_SW", "N");
              return getReturnCargo(map);

           }
           catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
    }

    /**
         *Method to pull the records based on an Individual Id from the table DcIndv.
    **/
     public DcIndvCargo[] findByCoIndividualId(int maxRows,DcIndvCargo cargo) throws GenericRunTimeException{
             Map<String, Object> map = new HashMap<String, Object>();
             try {

                 // Only the id and DELETE_SW 'N' are used as criteria.
                 map.put("INDV_ID",cargo.getIndvId());
                 map.put("DELETE_SW", "N") ;
           return getReturnCargo(map);
        }
       catch (CheckedApplicationException ce) {
          throw new GenericRunTimeException(ce.getMessage(), ce);
       }
     }


   	/*
         ** Deletes the rows of DC_INDV marked with DELETE_SW = 'Y'
         */
         public void deleteIndv() throws GenericRunTimeException{
        	 try{
                 // This physically removes every soft-deleted row in the table for all
                 // individuals, not for one individual.
                 Command command = getSqlCommand("DELETE FROM DC_INDV WHERE DELETE_SW='Y'");
                 command.execute();
             }
             catch (CheckedApplicationException e) {
                         throw new GenericRunTimeException(e.getMessage(), e);
                 }
         }
         /*
         ** Fetches the individuals with the given SSN
         */
         public DcIndvCargo[] findBySsnForMerge(int maxRows,DcIndvCargo cargo) throws GenericRunTimeException{
             Map<String, Object> map = new HashMap<String, Object>();
                try {
                	// Unlike the other finders, this one has no DELETE_SW condition, so deleted
                	// rows with the SSN are returned as well.
                	map.put("SSN",cargo.getSsn());
                   return getReturnCargo(map);

                }
                catch (CheckedApplicationException ce) {
                     throw new GenericRunTimeException(ce.getMessage(), ce);
             }
         }

        /*
        ** Finds the active individuals of the given ids that have no death date
        */
        public DcIndvCargo[] findBydeceasedIndvs(int maxRows,Long[] indvId) throws GenericRunTimeException{
            Map<String, Object> map = new HashMap<String, Object>();
            try {
            	int length = indvId.length;
            	StringBuffer clause = new StringBuffer(" INDV_ID IN (");
            	// Null and non-positive ids are left out of the IN list.
            	for (int i = 0; i < length; i++) {
            		if (indvId[i] != null && indvId[i] > 0) {
            			clause.append(indvId[i]);
            			if((i+1) != length && clause.length() > 0){
            				clause.append(",");
            			}
            		}
            	}
           		// Only active individuals with no DEATH_DT are returned. A null INACTIVE_IND does
           		// not match 'N'.
           		clause.append(") AND INACTIVE_IND = 'N'"
           				+ " AND DEATH_DT IS NULL");
           		clause.append(" ORDER BY INDV_ID");
        		map.put("READY_WHERE_CLAUSE", clause.toString());
           		return getReturnCargo(map);
             }
            catch (CheckedApplicationException e) {
            	throw new GenericRunTimeException(e.getMessage(), e);
            }
        }
        /*
        ** Finds the active individuals of the given ids that have a death date
        */
        public DcIndvCargo[] findByDeathDate(int maxRows,Long[] indvId) throws GenericRunTimeException{
            Map<String, Object> map = new HashMap<String, Object>();

            try {
            	int length = indvId.length;
            	StringBuffer clause = new StringBuffer(" INDV_ID IN (");
            	for (int i = 0; i < length; i++) {
            		if (indvId[i] != null && indvId[i] > 0) {
            			clause.append(indvId[i]);
            			if((i+1) != length && clause.length() > 0){
            				clause.append(",");
            			}
            		}
            	}
           		// This is the same id list as findBydeceasedIndvs, but it keeps the rows that do
           		// have a DEATH_DT.
           		clause.append(") AND INACTIVE_IND = 'N'"
           				+ " AND DEATH_DT IS NOT NULL");
                    clause.append(" ORDER BY INDV_ID");
                    map.put("READY_WHERE_CLAUSE", clause.toString());
                    return getReturnCargo(map);
            }
            catch (CheckedApplicationException e) {
                    throw new GenericRunTimeException(e.getMessage(), e);
            }

        }

        public DcIndvCargo[] findByRetrievePrimaryKey(int maxRows,DcIndvCargo cargo) throws GenericRunTimeException{
        	ArrayList rows = new ArrayList();
        	try{
        		// The returned array always holds exactly one cargo, whose INDV_ID is the value
        		// from DC_INDV_1SQ. No other field is set.
        		Sequence dbSequence = new Sequence("DC_INDV_1SQ", getDataSource());
        		DcIndvCargo row = new DcIndvCargo();
                row.setIndvId(dbSequence.getValue()); //Next value of the DC_INDV_1SQ sequence
                rows.add(row);

                DcIndvCargo[] colrows = new DcIndvCargo[rows.size()];
                rows.toArray(colrows);
        		return colrows;
        	}
           	catch(CheckedApplicationException ce){
                   throw new GenericRunTimeException(ce.getMessage(), ce);
           	}
        }
	// Finds the individuals with a head-of-household record for the case
	public DcIndvCargo[] findByIndvIdByCaseName(long caseNum) throws GenericRunTimeException {
		// This gives the same result as the overload that takes maxrows. Results are ordered by
		// indv_id.
		Map<String, Object> map = new HashMap <String, Object>();
		try{
			// Any head-of-household record for the case qualifies, because there is no end-date
			// condition.
			String clause = " indv_id in (select indv_id from dc_head_of_household where case_num = " + caseNum
					+ " )  ORDER BY indv_id";
			map.put("READY_WHERE_CLAUSE", clause);
			return this.getReturnCargo(map);
		}
		catch(CheckedApplicationException ce){
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
	}


	public DcIndvCargo[] findByIndvIdByCaseName(int maxrows,long caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap <String, Object>();
		try{
			String clause = " indv_id in (select indv_id from dc_head_of_household where case_num = " + caseNum
					+ " )  ORDER BY indv_id";
			map.put("READY_WHERE_CLAUSE", clause);
			return this.getReturnCargo(map);
		}
		catch(CheckedApplicationException ce){
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
	}

	public DcIndvCargo[] findByIndvIdByCaseNameMultiple(int maxRows,long[] caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap <String, Object>();
		int temp_count;
		try{
			StringBuffer caseNumber=new StringBuffer();
		    // Every case number except the last is followed by a comma, so {10, 20, 30} gives
		    // "10,20,30".
		    for (temp_count=0; temp_count<caseNum.length; temp_count++)
		    {
		    	if (temp_count< caseNum.length-1){
		    		caseNumber.append(caseNum[temp_count]+",");
		    	}
		    	else {
		    		caseNumber.append(caseNum[temp_count]);
		    	}
		   }
			// The subquery has no date condition, so any head-of-household record for the cases
			// counts, past or current.
			String clause = " indv_id in (select indv_id from dc_head_of_household where case_num IN ("
					+ caseNumber.toString() + ") )  ORDER BY indv_id";
			map.put("READY_WHERE_CLAUSE", clause);
			return this.getReturnCargo(map);
		}
		catch(CheckedApplicationException ce){
            throw new GenericRunTimeException(ce.getMessage(), ce);
        }
	}

	public DcIndvCargo[] findByCaseNum(int maxRows, String lCaseNum)
	throws GenericRunTimeException{
       SQLCommand command; // Sql Command
       List<Object> parms = new ArrayList<Object>();
       // Only memberships that are active in the case and have no end date are joined. The case
       // number is bound as a String.
       String localSQL = "Select *  from  DC_INDV A, DC_CASE_INDIVIDUAL B  Where B.CASE_NUM =?"+
	                     " AND  A.INDV_ID = B.INDV_ID" + " AND B.ACTIVE_IN_CASE_SW =" +"'Y'" + " AND B.EFF_END_DT IS NULL";
	    try {

		parms.add(lCaseNum);
		command = getSqlCommandForUpdate(localSQL,parms);
		Collection<Map<String, Object>> results1;
		results1 = command.execute();
		ObjectPopulator populator;
		DcIndvCargo newCargo;
		// Every selected column is copied onto a new cargo through CargoPropertyMapper, one cargo
		// per result row.
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		CargoPropertyMapper mapper = new CargoPropertyMapper();
		cargoPopulator.setMapper(mapper);
		List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
		for (Map<String, Object> result : results1) {
			newCargo = new DcIndvCargo();
			populator = new ObjectPopulator(result,newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	   }
	   catch(CheckedApplicationException ce){
		throw new GenericRunTimeException(ce.getMessage(), ce);
	   }
	}


	/**
     **Finder to find the first name, last name and middle name of the individuals
     */
	public DcIndvCargo[] findByIndvName(int maxRows,StringBuffer indvList) throws GenericRunTimeException
	{
		 SQLCommand command;
		 ArrayList<Map<String, Object>> results;
		 List<Object> parms = new ArrayList<Object>();
		 StringBuffer placeholders = new StringBuffer();
		 // Each comma-separated entry becomes one bind placeholder. Blank entries are skipped, so
		 // "12, 34," gives "?,?" with parameters 12 and 34.
		 for (String id : indvList.toString().split(",")) {
			 String value = id.trim();
			 if (value.length() == 0) {
				 continue;
			 }
			 if (placeholders.length() > 0) {
				 placeholders.append(",");
			 }
			 placeholders.append("?");
			 // A non-numeric entry throws NumberFormatException here, before the try block, so it
			 // is not wrapped in GenericRunTimeException.
			 parms.add(Long.valueOf(value));
		 }

		 // The inner join keeps only individuals with a current demographics row. The outer join
		 // with C.EFF_END_DT IS NULL keeps those with no alien row or with a current one, and
		 // drops those whose alien rows have all ended.
		 String localSQL = "Select A.LAST_NAME,A.FIRST_NAME,A.MID_NAME,A.INDV_ID from "+
                           " DC_INDV A INNER JOIN DC_DEMOGRAPHICS B on (A.INDV_ID = B.INDV_ID)"+
                           " LEFT OUTER JOIN DC_INDIVIDUAL_ALIEN C ON (A.INDV_ID =C.INDV_ID)"+
                           " Where A.indv_id in(" +placeholders+ ") AND B.EFF_END_DT IS NULL AND C.EFF_END_DT IS NULL" ;
	     try {
        	 command = getSqlCommandForUpdate(localSQL, parms);
        	 results = (ArrayList) command.execute();
        	 List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();
        	 for (Map<String, Object> result : results) {
        		 DcIndvCargo row = new DcIndvCargo();

                 // INDV_ID is read as a BigDecimal and converted through its text, so it must be a
                 // whole number that fits in a long.
                 BigDecimal indv_id = (BigDecimal) result.get("INDV_ID");
                 row.setIndvId(Long.parseLong(indv_id.toString()));
                 row.setFirstName((String) result.get("FIRST_NAME"));
                 row.setMidName((String) result.get("MID_NAME"));
                 row.setLastName((String) result.get("LAST_NAME"));


                 resultList.add(row);
        	 }

        	 DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];
        	 	resultList.toArray(colrows);
        	 return colrows;
		 }
		 catch(CheckedApplicationException ce){
             throw new GenericRunTimeException(ce.getMessage(), ce);
          }
	}

	// Finds the active case members that have no household status record for the case
	public DcIndvCargo[] findByCaseNumHhStatus(int maxRows, long caseNum)
	throws GenericRunTimeException{

		Map<String, Object> map = new HashMap<String, Object>();
		ArrayList<Object> params = new ArrayList<Object>();
		try{

			StringBuffer clause = new StringBuffer(
			"select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, "+
			"SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, "+
			"MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, "+
			"SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, "+
			"FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, "+
			"MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, "+
			"DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, "+
			"AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, "+
			"CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, "+
			"EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, "+
			"RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, "+
			"PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, "+
			"BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, "+
			"POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, "+
			"CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, "+
			"EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID "+

			"from DC_INDV WHERE  indv_id in( ");
			clause.append(" select a.indv_id from dc_case_individual a where a.case_num = ?");
			// Only active, current case memberships whose HIST_NAV_IND is 'S' or 'P' are
			// considered.
			clause.append(" AND a.ACTIVE_IN_CASE_SW = 'Y' AND a.EFF_END_DT IS NULL AND a.HIST_NAV_IND IN ('S','P') ");
			// A member is excluded as soon as any household status row exists for the same case
			// and individual, whatever its dates.
			clause.append( " and  not exists ");
			clause.append(" (select indv_id from dc_indv_hh_status where case_num = a.case_num and indv_id = a.indv_id) )");
			clause.append(" ORDER BY INDV_ID");
			// The case number is the single bind value for the placeholder in the subquery.
			params.add(caseNum);
			return (DcIndvCargo[])getCargoArray(clause.toString(),params,DcIndvCargo.class);

		}
		catch(CheckedApplicationException ce){
            throw new GenericRunTimeException(ce.getMessage(), ce);
         }
	}

	// Finds the active, unmerged individuals currently in the case's household
	public DcIndvCargo[] findByInHouseholdStatus(int maxRows, long caseNum)
	throws GenericRunTimeException{

		Map<String, Object> map = new HashMap<String, Object>();
		try{
			// The status row must be in effect now: begun at or before the current time, and
			// either open-ended or ending at or after it.
			StringBuffer clause = new StringBuffer(" INDV_ID in (select indv_id from dc_indv_hh_status where case_num = '"+caseNum+"' AND in_household_sw = 'Y' and eff_begin_dt <= CURRENT_TIMESTAMP and (eff_end_dt is null OR eff_end_dt >= CURRENT_TIMESTAMP))");
			// A null INACTIVE_IND counts as active here. Any non-null MERGE_SEPARATE_IND excludes
			// the individual.
			clause.append(" AND (INACTIVE_IND = 'N' OR INACTIVE_IND IS NULL) AND (MERGE_SEPARATE_IND IS NULL)");
			clause.append(" ORDER BY INDV_ID");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException ce){
            throw new GenericRunTimeException(ce.getMessage(), ce);
         }
	}

}
