package gov.lanvotro.nextgen.common.dao.custom;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Finder methods that build SQL for individuals and run it, turning each result row into a DcIndvCargo.
 */
public class DcIndvDAO extends DcIndvGenDAO
{

  /*
   * find individuals of an application
   */

  public DcIndvCargo[] findIndvsOfApplication(int rowNum, String appNum)
	  throws GenericRunTimeException, ParseException
  {
    List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
    DcIndvCargo newCargo = null;
    DcIndvCargo[] colrows = null;

    try
    {
      // One cargo is built per AR_APP_INDV row that joins to an active, non-deleted individual.
      String clause = "SELECT DC.* FROM DC_INDV DC, AR_APP_INDV AR " +
                      " WHERE DC.INDV_ID = AR.INDV_ID AND DELETE_SW = 'N' AND INACTIVE_IND = 'N' " +
                      "AND AR.APP_NUM = ?";

      List<Object> param = new ArrayList<Object>();
      param.add(appNum);

      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString(),param);
      Collection<Map<String, Object>> results = command.execute();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      Map<String, Object> result = null;

      // Each result row fills a new cargo, so the returned objects share no state. No rows gives
      // an empty array, not null.
      for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();)
      {
        result = (Map<String, Object>) iter.next();
        newCargo = new DcIndvCargo();

        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        v.add(newCargo);

      }

      // The array is sized from the list, so toArray fills it in place and keeps the row order.
      colrows = new DcIndvCargo[v.size()];
      v.toArray(colrows);

      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException("findIndvsOfApplication------" + e.getMessage(), e);
    }
  }
  
  /*
   * find new individuals of a case
   */

  public DcIndvCargo[] findNewIndvsOfCase(int rowNum, long caseNum)
	  throws GenericRunTimeException, ParseException
  {
    List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
    DcIndvCargo newCargo = null;
    DcIndvCargo[] colrows = null;

    try
    {
      // caseNum is written into the SQL as a quoted literal, not bound. Besides the filters in
      // findIndvsOfCase, ES100_SW must be 'N'.
      String clause = "SELECT DC.* FROM DC_INDV DC, DC_CASE_INDIVIDUAL CAI " +
                      " WHERE DC.INDV_ID = CAI.INDV_ID AND DC.ES100_SW = 'N' AND DC.DELETE_SW = 'N' AND DC.INACTIVE_IND = 'N' " +
                      "AND CAI.CASE_NUM = " + "'" + caseNum + "'";

      List<Object> param = new ArrayList<Object>();

      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString(),param);
      Collection<Map<String, Object>> results = command.execute();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      Map<String, Object> result = null;

      for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();)
      {
        result = (Map<String, Object>) iter.next();
        newCargo = new DcIndvCargo();

        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        v.add(newCargo);

      }

      colrows = new DcIndvCargo[v.size()];
      v.toArray(colrows);

      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException("findNewIndvsOfCase------" + e.getMessage(), e);
    }
  }

  /*
  * find individuals of a case
  */

 public DcIndvCargo[] findIndvsOfCase(int rowNum, long caseNum)
	 throws GenericRunTimeException, ParseException
 {
   List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
   DcIndvCargo newCargo = null;
   DcIndvCargo[] colrows = null;

   try
   {
     // There is one cargo per matching DC_CASE_INDIVIDUAL row, so an individual linked to the case
     // more than once appears more than once.
     String clause = "SELECT DC.* FROM DC_INDV DC, DC_CASE_INDIVIDUAL CAI " +
                     " WHERE DC.INDV_ID = CAI.INDV_ID AND DELETE_SW = 'N' AND INACTIVE_IND = 'N' " +
                     "AND CAI.CASE_NUM = " + "'" + caseNum + "'";

     List<Object> param = new ArrayList<Object>();

     SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString(),param);
     Collection<Map<String, Object>> results = command.execute();

     DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
     cargoPopulator.setMapper(new CargoPropertyMapper());

     Map<String, Object> result = null;

     for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();)
     {
       result = (Map<String, Object>) iter.next();
       newCargo = new DcIndvCargo();

       ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
       populator.execute();
       v.add(newCargo);

     }

     colrows = new DcIndvCargo[v.size()];
     v.toArray(colrows);

     return colrows;
   }
   catch (Exception e)
   {
     throw new GenericRunTimeException("findIndvsOfApplication------" + e.getMessage(), e);
   }
 }

  /****
   * 
   * @param ssns SSNs to look up
   * @return individuals with the given SSNs that are active in a case, keyed by SSN
   */
  public Map<Long, DcIndvCargo> findBySSNsWithActiveClient(int maxRows, HashSet<Long> ssns) throws GenericRunTimeException
  {
    try
    {
      // DISTINCT lets an individual active in several cases produce a single row. Only the id, SSN
      // and name columns are selected, so other cargo fields are not filled from this query.
      StringBuilder sql  = new StringBuilder("SELECT DISTINCT DI.INDV_ID, DI.SSN, DI.LAST_NAME, DI.FIRST_NAME, DI.MID_NAME FROM DC_INDV DI,DC_CASE_INDIVIDUAL DCI")
                                .append(" WHERE DI.SSN IN (");
      // One "?" is written per SSN, and the SSNs are bound in the set's iteration order. Because
      // they all sit inside the same IN list, the binding order does not change the result.
      for (int i=0;i<ssns.size();i++){
    	  sql.append("?,");
      }
      // Drops the comma after the final placeholder, so three SSNs give "IN (?,?,?".
      sql.replace(sql.length()-1, sql.length(), ""); //remove the last "," character
      sql.append(" ) AND DI.INDV_ID = DCI.INDV_ID")
                                .append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y'")
                                .append(" AND DCI.HIST_NAV_IND IN ('S','P')");

      SQLCommand command =
        getSqlCommandForUpdate(sql.toString(),
                               new ArrayList(ssns));

      // The cast relies on execute returning a List for this command.
      List<Map<String, Object>> results= (List)command.execute();;

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      Map<Long, DcIndvCargo> toReturn = new HashMap<Long, DcIndvCargo>();
      for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext(); )
      {
        Map<String, Object> result = (Map<String, Object>)iter.next();
        DcIndvCargo newCargo = new DcIndvCargo();

        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        
        // Rows are keyed by SSN, so when several individuals share an SSN, the row read last
        // replaces the earlier ones. Ids in the input set with no active individual get no key at
        // all.
        toReturn.put(newCargo.getSsn(), newCargo);
      }
      
      return toReturn;
    } catch (Exception e)
    {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
   
 
 
    /**
     * This method will find individuals that have an active client and should be searched in FTI
     */
    public DcIndvCargo[] findIndvWithActiveCasesNotinFti(int rowNum, Timestamp asOfDate, String UFO_SEND_BATCH )  throws GenericRunTimeException
    {

        StringBuffer sbSql = new StringBuffer();
        sbSql.append("SELECT DISTINCT DI.INDV_ID, DI.SSN, DI.LAST_NAME, DI.FIRST_NAME, DI.MID_NAME FROM DC_INDV DI,DC_CASE_INDIVIDUAL DCI");
        sbSql.append(" WHERE DI.INDV_ID = DCI.INDV_ID");
        sbSql.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y'");
        sbSql.append(" AND DCI.HIST_NAV_IND IN ('S','P')");
        /*
         *  checks whether the individual has been checked against FTI between
         *  asOfDate minus UFO_SEND_BATCH days and the day before asOfDate (both inclusive)
         **/
        sbSql.append(" AND not exists ( select  1 from IN_UFO_REQUEST_FTI I where TRUNC(I.CREATE_DT)");
        // The window runs from Trunc(asOfDate) minus UFO_SEND_BATCH days to the day before
        // asOfDate, both ends included. With asOfDate on day D and a batch of 7, requests created
        // on D-7 through D-1 exclude the individual; a request on day D itself does not.
        sbSql.append(" BETWEEN (Trunc(?)-?) AND (Trunc(?)-1) AND I.INDIV_ID=DI.INDV_ID and DI.SSN=I.SSN)");

        List<Object> parms = new ArrayList<Object>();

        // The bind order must match the placeholders: asOfDate, then the day count, then asOfDate
        // again.
        parms.add(asOfDate);
        parms.add(UFO_SEND_BATCH);
        parms.add(asOfDate);

        try {
          SQLCommand command =
                  getSqlCommandForUpdate(sbSql.toString(),
                                         parms);

          Collection<Map<String, Object>> results = command.execute();

          List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

          DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
          cargoPopulator.setMapper(new CargoPropertyMapper());

          for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext(); ) {
            Map<String, Object> result = (Map<String, Object>)iter.next();
            DcIndvCargo newCargo = new DcIndvCargo();

            ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
            populator.execute();
            resultList.add(newCargo);
          }

          DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];

          resultList.toArray(colrows);

          return colrows;
        }
        catch(CheckedApplicationException e)
        {
          throw new  GenericRunTimeException(e.getMessage(),e);
        }
    }

    /**
    * This method will find individuals that are active in a case with an open program whose status is not DN
    */
   public DcIndvCargo[] findIndvWithActiveNonDNinCases(int rowNum, DcIndvCargo cargo)  throws GenericRunTimeException
   {

       StringBuffer sbSql = new StringBuffer();
       // The comma join and the ANSI JOIN are combined: DCI is joined to DC_CASE_PROGRAM, and DI
       // is tied to DCI in the WHERE clause. DISTINCT reduces an individual with several matching
       // programs or cases to one row.
       sbSql.append("SELECT DISTINCT DI.INDV_ID, DI.SSN, DI.LAST_NAME, DI.FIRST_NAME, DI.MID_NAME FROM DC_INDV DI,DC_CASE_INDIVIDUAL DCI ");
       sbSql.append(" JOIN DC_CASE_PROGRAM DC ON DCI.CASE_NUM = DC.CASE_NUM");
       sbSql.append(" WHERE DI.INDV_ID = DCI.INDV_ID");
       sbSql.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y'");
       sbSql.append(" AND DCI.HIST_NAV_IND IN ('S','P')");
       // A program counts as open only while EFF_END_DT is null. Denied ('DN') programs do not
       // qualify an individual.
       sbSql.append(" AND DC.PROG_STATUS_CD <> 'DN' AND DC.EFF_END_DT IS NULL ");


       try {
         SQLCommand command = getSqlCommand(sbSql.toString());

         Collection<Map<String, Object>> results = command.execute();

         List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

         DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
         cargoPopulator.setMapper(new CargoPropertyMapper());

         for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext(); ) {
           Map<String, Object> result = (Map<String, Object>)iter.next();
           DcIndvCargo newCargo = new DcIndvCargo();

           ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
           populator.execute();
           resultList.add(newCargo);
         }

         DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];

         resultList.toArray(colrows);

         return colrows;
       }
       catch(CheckedApplicationException e)
       {
         throw new  GenericRunTimeException(e.getMessage(),e);
       }
   }

   /**
   * This method will find individuals that are active in a case with an open program
   */
  public DcIndvCargo[] findIndvWithActiveDNCases(int rowNum, DcIndvCargo cargo)  throws GenericRunTimeException
  {

      StringBuffer sbSql = new StringBuffer();
      sbSql.append("SELECT DISTINCT DI.INDV_ID, DI.SSN, DI.LAST_NAME, DI.FIRST_NAME, DI.MID_NAME FROM DC_INDV DI,DC_CASE_INDIVIDUAL DCI ");
      sbSql.append(" JOIN DC_CASE_PROGRAM DC ON DCI.CASE_NUM = DC.CASE_NUM");
      sbSql.append(" WHERE DI.INDV_ID = DCI.INDV_ID");
      sbSql.append(" AND DCI.ACTIVE_IN_CASE_SW = 'Y'");
      sbSql.append(" AND DCI.HIST_NAV_IND IN ('S','P')");
      // Unlike findIndvWithActiveNonDNinCases, there is no PROG_STATUS_CD filter, so any open
      // program, including a 'DN' one, qualifies.
      sbSql.append(" AND DC.EFF_END_DT IS NULL ");


      try {
        SQLCommand command = getSqlCommand(sbSql.toString());

        Collection<Map<String, Object>> results = command.execute();

        List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());

        for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext(); ) {
          Map<String, Object> result = (Map<String, Object>)iter.next();
          DcIndvCargo newCargo = new DcIndvCargo();

          ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
          populator.execute();
          resultList.add(newCargo);
        }

        DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];

        resultList.toArray(colrows);

        return colrows;
      }
      catch(CheckedApplicationException e)
      {
        throw new  GenericRunTimeException(e.getMessage(),e);
      }
  }

  /**
   * find individual information for the SNAP case
   */

  public DcIndvCargo[] findByCaseNumForSnap(int rowNum, long casenum)
	  throws GenericRunTimeException, ParseException
  {
    List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
    DcIndvCargo newCargo = null;
    DcIndvCargo[] colrows = null;

    try
    {
      // The nested IN subqueries return each individual at most once, however many
      // DC_SNAP_ET_SERVICES rows they have. Only individuals of the case who also have a SNAP E&T
      // services row are included.
      String clause = "SELECT * FROM DC_INDV WHERE INDV_ID IN"+
                      "(SELECT INDV_ID FROM DC_SNAP_ET_SERVICES WHERE INDV_ID IN"+
                      "(SELECT INDV_ID FROM DC_CASE_INDIVIDUAL WHERE CASE_NUM =" + casenum + "))";

      List<Object> param = new ArrayList<Object>();

      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString(),param);
      Collection<Map<String, Object>> results = command.execute();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      Map<String, Object> result = null;

      for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();)
      {
        result = (Map<String, Object>) iter.next();
        newCargo = new DcIndvCargo();

        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        v.add(newCargo);

      }

      colrows = new DcIndvCargo[v.size()];
      v.toArray(colrows);

      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException("NDFSN0055Assembler------" + e.getMessage(), e);
    }
  }
  

  /*
   * find individuals of an application not file cleared
   */

  public DcIndvCargo[] findIndvsOfApplicationNotFileCleared(int rowNum, String appNum)
	  throws GenericRunTimeException, ParseException
  {
    List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
    DcIndvCargo newCargo = null;
    DcIndvCargo[] colrows = null;

    try
    {
      // This is the same as findIndvsOfApplication, but it also requires FILE_CLEARANCE_SW = 'X'.
      String clause = "SELECT DC.* FROM DC_INDV DC, AR_APP_INDV AR " +
                      " WHERE DC.INDV_ID = AR.INDV_ID AND DELETE_SW = 'N' AND INACTIVE_IND = 'N' AND FILE_CLEARANCE_SW = 'X' " +
                      "AND AR.APP_NUM = ?";

      List<Object> param = new ArrayList<Object>();
      param.add(appNum);
            
      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString(),param);
      Collection<Map<String, Object>> results = command.execute();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      Map<String, Object> result = null;

      for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();)
      {
        result = (Map<String, Object>) iter.next();
        newCargo = new DcIndvCargo();

        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        v.add(newCargo);

      }

      colrows = new DcIndvCargo[v.size()];
      v.toArray(colrows);

      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException("findIndvsOfApplication------" + e.getMessage(), e);
    }
  } 
  
  /*
   * find individuals of billing number
   */

  public DcIndvCargo[] findByBillingNumber(int rowNum, long billingNumber)
	  throws GenericRunTimeException 
  {
    List<DcIndvCargo> v = new ArrayList<DcIndvCargo>();
    DcIndvCargo newCargo = null;
    DcIndvCargo[] colrows = null;

    try
    {
      // billingNumber is a long and is written into the SQL directly, with no parameter bound.
      String clause = "SELECT * FROM DC_INDV WHERE BILLING_NUMBER = " + billingNumber;

      List<Object> param = new ArrayList<Object>();

      SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),clause.toString(),param);
      Collection<Map<String, Object>> results = command.execute();

      DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
      cargoPopulator.setMapper(new CargoPropertyMapper());

      Map<String, Object> result = null;

      for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext();)
      {
        result = (Map<String, Object>) iter.next();
        newCargo = new DcIndvCargo();

        ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
        populator.execute();
        v.add(newCargo);

      }

      colrows = new DcIndvCargo[v.size()];
      v.toArray(colrows);

      return colrows;
    }
    catch (Exception e)
    {
      throw new GenericRunTimeException("NDLIN0109Assembler------" + e.getMessage(), e);
    }
  }

  /**
   * find individual information by ssn from audit tables
   */

  public DcIndvCargo[] findAuditDataBySSN(int rowNum, DcIndvCargo dcIndvCargo)
      throws GenericRunTimeException {
	List<Object> param = new ArrayList<Object>();
    StringBuffer clause = new StringBuffer("SELECT * FROM DC_INDV_A WHERE 1 = 1");
    try {
      // The SSN filter is added only for a positive SSN. A zero or negative SSN leaves "1 = 1"
      // alone, and every row of DC_INDV_A is returned.
      if (dcIndvCargo.getSsn() > 0) {
        clause.append(" AND SSN = ? ");
        param.add(dcIndvCargo.getSsn());
      }
      return (DcIndvCargo[])getCargoArray(clause.toString(), param, DcIndvCargo.class);
      
    }
    catch(Exception e){
      throw new GenericRunTimeException(e.getMessage(),e);
    }
  }
  
  public DcIndvCargo[] findByIndvId(int maxRows, Long[] indvId) throws GenericRunTimeException{
	try{  
		// The column aliases drop the underscores, presumably so each column lines up with a cargo
		// property name for CargoPropertyMapper. ROWID is selected along with the columns.
		StringBuffer clause = new StringBuffer("select  INDV_ID AS INDVID, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, SSN AS SSN, DOB_DT AS DOBDT, LAST_NAME AS LASTNAME, FIRST_NAME AS FIRSTNAME, SUFX_NAME AS SUFXNAME, MID_NAME AS MIDNAME, DOB_VRF_CD AS DOBVRFCD, RACE_CD AS RACECD, SSA_VALIDATION_SW AS SSAVALIDATIONSW, SSN_VRF_CD AS SSNVRFCD, ETHNICITY_CD AS ETHNICITYCD, GENDER_CD AS GENDERCD, INACTIVE_IND AS INACTIVEIND, FILE_CLEARANCE_SW AS FILECLEARANCESW, MERGE_SEPARATE_IND AS MERGESEPARATEIND, DEATH_DT AS DEATHDT, MHMR_CASE_NUM AS MHMRCASENUM, DECEASED_DT_VRF_CD AS DECEASEDDTVRFCD, ARCHIVE_DT AS ARCHIVEDT, DELETE_SW AS DELETESW, CLAIMED_SSN AS CLAIMEDSSN, SSA_VRF_CD AS SSAVRFCD, ESTIMATED_DOB_SW AS ESTIMATEDDOBSW, AUTH_REP_SW AS AUTHREPSW, CITIZENSHIP_VRF AS CITIZENSHIPVRF, IDENTITY_VRF AS IDENTITYVRF, CITIZENSHIP_DT AS CITIZENSHIPDT, IDENTITY_DT AS IDENTITYDT, FILE_CLEARANCE_DT AS FILECLEARANCEDT, EBT_SW AS EBTSW, PREFIX_NAME AS PREFIXNAME, FOSTER_CARE_REC_MA_SW AS FOSTERCARERECMASW, RACE_OTH AS RACEOTH, ETHINICITY_OTH AS ETHINICITYOTH, SUSPT_FRAUD AS SUSPTFRAUD, PREF_WRITTEN_LANG_CD AS PREFWRITTENLANGCD, PREF_SPOKEN_LANG_CD AS PREFSPOKENLANGCD, BORN_INCESTRAPE_SW AS BORNINCESTRAPESW, CONTACT_PERSON_SW AS CONTACTPERSONSW, POWER_OF_ATT_SW AS POWEROFATTSW, LEGAL_GUARDIAN_SW AS LEGALGUARDIANSW, MARITAL_STATUS AS MARITALSTATUS, CONCEPTION_MONTH AS CONCEPTIONMONTH, BEN_CAP_EXEMP AS BENCAPEXEMP, BILLING_NUMBER AS BILLINGNUMBER, EPC_SW AS EPCSW, ES100_SW AS ES100SW, ROWID from DC_INDV WHERE INDV_ID IN ("); 
		List params = new ArrayList();
		// Null ids are skipped and get no placeholder, so the placeholders and params stay in
		// step. A comma follows every non-null id except one in the last array slot.
		for(int i=0; i<indvId.length; i++){
			if(null != indvId[i]){
				clause.append("?");
				params.add(indvId[i]);
				if(i+1 != indvId.length)
					clause.append(",");
			}
		}
		clause.append(")");
		// A null last element leaves a trailing comma before the closing parenthesis. Only one
		// ",)" can form, so this replace repairs it. For example, {7, 9, null} gives "?,?,)",
		// which becomes "?,?)".
		if(clause.toString().contains(",)"))
			clause = new StringBuffer(clause.toString().replace(",)", ")"));
		else
			clause = new StringBuffer(clause);
		// Whatever ids are passed, only active, file-cleared individuals are returned.
		clause.append(" AND INACTIVE_IND = 'N' AND FILE_CLEARANCE_SW = 'Y'");

		SQLCommand command =
			getSqlCommandForUpdate(clause.toString(), params);

		Collection<Map<String, Object>> results = command.execute();

		List<DcIndvCargo> resultList = new ArrayList<DcIndvCargo>();

		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());

		for (Iterator<Map<String, Object>> iter = results.iterator(); iter.hasNext(); ) {
		  Map<String, Object> result = (Map<String, Object>)iter.next();
		  DcIndvCargo newCargo = new DcIndvCargo();

		  ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		  populator.execute();
		  resultList.add(newCargo);
		}

		DcIndvCargo[] colrows = new DcIndvCargo[resultList.size()];

		resultList.toArray(colrows);

		return colrows;
	}
	catch(Exception e)
	{
	  throw new  GenericRunTimeException(e.getMessage(),e);
	}
  }
  
  public DcIndvCargo[] findByIndividualIds(int maxRows, String indvIds) throws GenericRunTimeException {
	  Map<String, Object> map = new HashMap<String, Object>();
	  try {
		  StringBuilder idList = new StringBuilder();
		  // Each piece is trimmed and parsed as a long before it goes into the clause, so " 12,
		  // 34" becomes "INDV_ID IN (12,34)". Text that is empty or not numeric throws
		  // NumberFormatException. The catch below handles only CheckedApplicationException, so
		  // that exception is not wrapped.
		  for (String id : indvIds.split(",")) {
			  if (idList.length() > 0) {
				  idList.append(",");
			  }
			  idList.append(Long.parseLong(id.trim()));
		  }
		  String whereClause = "  INDV_ID IN ("+idList+") ";
		  // getReturnCargo receives the ready-made condition under this key instead of
		  // column/value pairs.
		  map.put("READY_WHERE_CLAUSE",whereClause);
		return getReturnCargo(map);

	  }catch(CheckedApplicationException e)
	  {
		throw new  GenericRunTimeException(e.getMessage(),e);
	  }
	}
  
  /** This method uses the parameters from the cargo to return the row(s)**/ 
  public DcIndvCargo [] findByIndvFileCleared(int maxRows, DcIndvCargo cargo) throws GenericRunTimeException {
      Map<String, Object> map = new HashMap<String, Object>();
	  try {
          // The lookup always forces FILE_CLEARANCE_SW to 'Y', whatever the cargo holds; only the
          // cargo's individual id is read.
          map.put("INDV_ID", cargo.getIndvId());
          map.put("FILE_CLEARANCE_SW", "Y");
          return getReturnCargo(map);
      }catch(CheckedApplicationException e)
      {
        throw new  GenericRunTimeException(e.getMessage(),e);
      }      
  }

}
