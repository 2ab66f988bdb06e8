package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvEdMciEdgIndividualGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Finder methods that build SQL where-clauses for individual eligibility records
// and return matching cargo arrays.
public class CvEdMciEdgIndividualDAO extends CvEdMciEdgIndividualGenDAO {
    /**
     * Records for a case and type of assistance, newest eligibility begin date first.
     */
    public CvEdMciEdgIndividualCargo[] findByCasebyCaseNumToa(int startIndex, CvEdMciEdgIndividualCargo cargo)
        throws GenericRunTimeException {
        try {
            StringBuffer whereStr = new StringBuffer();
            whereStr.append(" CASE_NUM = " + cargo.getCaseNum());
            // Single quotes in the code are doubled so that they stay inside the SQL literal.
            // String.valueOf turns a null code into the text null. The literal's closing quote is
            // the first character appended on line 32.
            whereStr.append(" AND TYPE_OF_ASSISTANCE_CD = '"
                    + String.valueOf(cargo.getTypeOfAssistanceCd()).replace("'", "''"));
            // The closing quote for the type of assistance literal starts this string, so it must
            // stay here if the ORDER BY is changed.
            whereStr.append("' ORDER BY ELIG_EFF_BEGIN_DT DESC");
            Map tempMap = new HashMap();
            tempMap.put("READY_WHERE_CLAUSE", whereStr.toString());
            return this.getReturnCargo(tempMap);
        } catch (Exception e) {
            // Every failure is rethrown as GenericRunTimeException with the original exception
            // kept as its cause.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The open MA record, with no end date, of one individual on a case.
     */
    public CvEdMciEdgIndividualCargo[] findByCaseIndvForMA(int startRow, CvEdMciEdgIndividualCargo cargo)
    throws GenericRunTimeException {
        try {
            StringBuffer whereClause = new StringBuffer();
            whereClause.append(" CASE_NUM = " + cargo.getCaseNum());
            whereClause.append(" AND PROGRAM_CD = 'MA'");
            whereClause.append(" AND INDV_ID = " + cargo.getIndvId());
            whereClause.append(" AND ELIG_EFF_END_DT IS NULL");
            Map tmp = new HashMap();
            tmp.put("READY_WHERE_CLAUSE", whereClause.toString());
            // pass the WHERE clause for ready format
            return getReturnCargo(tmp);
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);  
        }
    }
    public CvEdMciEdgIndividualCargo[] findByIndivIdForAllDates(int maxCount, long IndvId)throws GenericRunTimeException
    {
     Debug.println("findByIndivIdForAllDates maxRows= " + maxCount);
    try
    {
        Map retmap = new HashMap();
        retmap.put("INDV_ID", Long.valueOf(IndvId));
       
        return getReturnCargo(retmap);
    } catch (Exception e)
    {
        throw new GenericRunTimeException(e.getMessage(), e);
    }

   }
    
    public CvEdMciEdgIndividualCargo[] findByIndivIdForAllDates(int maxCount, String IndvIds)
    throws GenericRunTimeException
{
 Debug.println("findByIndivIdForAllDates maxRows= " + maxCount);
try
{
	StringBuffer whereClause = new StringBuffer();
    // Quotes and surrounding spaces are removed, and the value is parsed as a long. For example,
    // "'123'" becomes 123. Non-numeric input throws.
    whereClause.append(" AND INDV_ID = " + Long.valueOf(IndvIds.replace("'", "").trim()));
    Map inputMap = new HashMap();
    inputMap.put("READY_WHERE_CLAUSE", whereClause.toString());
    return getReturnCargo(inputMap);
} catch (Exception e)
{
    throw new GenericRunTimeException(e.getMessage(), e);
}

}
    
    /**
     * MA records for a comma-separated list of individual ids, latest end date first.
     */
    public CvEdMciEdgIndividualCargo[] findByIndivId(
            int maxRows,
            String indvIds)
            throws GenericRunTimeException
    {
        Debug.println("findByActiveIndividual maxRows= " + maxRows);
        Map map = new HashMap();
        String edgNums[] = null;
        StringBuffer param = new StringBuffer("");
        List objParms = null;

        try
        {

            if (indvIds != null && indvIds.length() > 0)
        	{
            	// One placeholder is added per comma-separated id, and each id is trimmed. For
            	// example, "101, 102" gives "?,?" with parameters "101" and "102".
            	edgNums = indvIds.split(",");
                objParms = new ArrayList();
                for (int i = 0; i < edgNums.length; i++)
                {
                    param.append("?");
                    objParms.add(edgNums[i].trim());
                    if ((i + 1) != edgNums.length)
                    {
                        param.append(",");
                    }
                }
        	}
            else
        	{
        		// An empty or null list yields IN (''), so the statement stays well formed.
        		// objParms stays null, so nothing is bound.
        		param.append("''");
        	} 
            String READY_WHERE_CLAUSE = " INDV_ID in (" + param + " ) AND PROGRAM_CD = 'MA' ORDER BY  ELIG_EFF_END_DT DESC ";
            map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE);
//pass the WHERE clause for ready format
CvEdMciEdgIndividualCargo[] retcargo =
(CvEdMciEdgIndividualCargo[]) getCargoArray(
	"select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL where "
			+ READY_WHERE_CLAUSE,
		objParms,
		gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo.class);
		return retcargo;
}
catch (Exception e)
{
	throw new GenericRunTimeException(e.getMessage(), e);
}
}
    
    /**
     * MA records of the given individuals on one case. The ids must parse as longs.
     */
    public CvEdMciEdgIndividualCargo[] findByCaseMAIndividual(int startIndex, CvEdMciEdgIndividualCargo cargo, String indivIds[])
    throws GenericRunTimeException {
        Map map = new HashMap();
        try {
            StringBuffer whereClause = new StringBuffer();
            whereClause.append(" CV_ED_MCI_EDG_INDIVIDUAL.INDV_ID IN (");
            for(int i=0;i<indivIds.length;i++){
                if(i != 0) whereClause.append(",");
                // Long.valueOf throws on any non-numeric entry, so only digits are concatenated
                // into the clause. The exception is wrapped below.
                whereClause.append(Long.valueOf(indivIds[i]));
            }
            whereClause.append(") AND CV_ED_MCI_EDG_INDIVIDUAL.CASE_NUM = ");
            whereClause.append(cargo.getCaseNum());
            whereClause.append(" AND CV_ED_MCI_EDG_INDIVIDUAL.PROGRAM_CD = 'MA'");
            map.put("READY_WHERE_CLAUSE", whereClause);
            return this.getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Program and type of assistance pairs that are active on the case at the batch effective
     * date.
     */
    public CvEdMciEdgIndividualCargo[] findByActiveIndvId(
            int maxRows,
            CvEdMciEdgIndividualCargo cargo,
            Timestamp batchEffectiveDt)
            throws GenericRunTimeException
    {
        try
        {
            CvEdMciEdgIndividualCargo[] retCargo = null;
            StringBuffer sqlBuffer = new StringBuffer();
            // Only the distinct program code and type of assistance pairs are selected, so all
            // other cargo fields stay unset. A record that has ended still counts if its end date
            // is on or after the batch date.
            sqlBuffer.append("SELECT DISTINCT Program_cd , Type_of_assistance_cd FROM CV_ED_MCI_EDG_INDIVIDUAL  where  CASE_NUM ="
                    + cargo.getCaseNum());
            sqlBuffer.append(
		" AND (ELIG_EFF_END_DT IS NULL or (ELIG_EFF_END_DT IS NOT NULL AND ELIG_EFF_END_DT >= "
			+ DateFormatter.getDateForWhereClause(batchEffectiveDt)
			+ "))");

        List <Object>orderParms = new ArrayList<Object>();
        orderParms.add(Long.valueOf(cargo.getEdgNum()));
        List <CvEdMciEdgIndividualCargo> cargos1 = new ArrayList <CvEdMciEdgIndividualCargo> ();
				
        SQLCommand SQLCommand = new SQLCommand (new ApplicationConnectionFactory(), sqlBuffer.toString());

        java.util.ArrayList<Map<String,Object>> result = (java.util.ArrayList<Map<String,Object>>)SQLCommand.execute();

        int numReturned = result.size();
        int inc = 0;
        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
        cargoPopulator.setMapper(new CargoPropertyMapper());
        retCargo = new CvEdMciEdgIndividualCargo[numReturned];
	     for (Map<String,Object> map : result) 
	     {
	       CvEdMciEdgIndividualCargo inCargo = new CvEdMciEdgIndividualCargo();
	       ObjectPopulator objectPopulator = new ObjectPopulator(map, inCargo, cargoPopulator);
	        objectPopulator.execute();
	        cargos1.add(inCargo);
	      }
        
        // The array is sized from the list, so it holds exactly the populated cargos.
        CvEdMciEdgIndividualCargo[] cArr = new CvEdMciEdgIndividualCargo[cargos1.size()]; //New array with the appropriate size
        cargos1.toArray(cArr); //Populate the new array
        return cArr;
        }
        catch (Exception e)
        {
           
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * MA records of the individuals on cases other than caseNum that are active on the effective
     * date, oldest begin date first.
     */
    public CvEdMciEdgIndividualCargo[] findByAllIndivIdAndEDMForMA(
			int maxRows,
			String indvIds,
			Timestamp effectiveDate,
			long caseNum)
			throws GenericRunTimeException
	{

		Map ret_Map = new HashMap();
		try
		{
			// Entries are bound exactly as split, without trimming. A null list throws, and the
			// exception is wrapped below.
			String[] cArr = indvIds.split(",");
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL");
			
			sqlString.append(" WHERE INDV_ID IN (");
			
			List objParms = new ArrayList();
			for (int i = 0; i < cArr.length; i++)
			{
				sqlString.append("?");
				objParms.add(cArr[i]);
				if ((i + 1) != cArr.length)
				{
					sqlString.append(",");
				}
			}
			sqlString.append(") AND PROGRAM_CD = 'MA' ");
			// The parameters below must be added in placeholder order: ids first, then the
			// effective date twice, then the case number. A record matches when the effective date
			// lies between its begin date and its end date, or when it has no end date.
			sqlString.append(" AND ELIG_EFF_BEGIN_DT  <= CAST( ? AS DATE) ");
			sqlString.append(" AND (ELIG_EFF_END_DT >= CAST( ? AS DATE) OR ELIG_EFF_END_DT IS NULL)");
			sqlString.append(" and CASE_NUM  <> ? ");
			sqlString.append(" ORDER BY ELIG_EFF_BEGIN_DT");
			objParms.add(DateFormatter.getDateForWhereNoCast(effectiveDate));
			objParms.add(DateFormatter.getDateForWhereNoCast(effectiveDate));
			objParms.add(Long.valueOf(caseNum));

			CvEdMciEdgIndividualCargo[] rc = (CvEdMciEdgIndividualCargo[]) getCargoArray(sqlString.toString(),objParms,gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo.class);
			return rc;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/* Finds earlier MA records of the given individuals, on other cases, whose
	 * family span covers the effective date.
	 */
	
	public CvEdMciEdgIndividualCargo[] findByAllIndivIdAndPrevEDMForMA(
			int maxRows,
			String indvIds,
			Timestamp effectiveDate,
			long caseNum)
			throws GenericRunTimeException
	{

		Map ret_Map = new HashMap();
		try
		{
			// One day before the effective date; an effective date on the 10th gives the 9th.
			// Eligibility must have ended on or before that day, so it ended strictly before the
			// effective date.
			Date effDtMinus1 = DateFormatter.getDateFromString(DateFormatter.addDaysToDate(DateFormatter.dateToString(effectiveDate),-1));
			StringBuffer sqlString = new StringBuffer("select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL");
			
			sqlString.append(" WHERE INDV_ID in ( ");
			
			List objParms = new ArrayList();
			// Quotes are stripped so that a list like '1','2' binds as 1 and 2 instead of quoted
			// text.
			if (indvIds.contains("'"))
			{
				indvIds = indvIds.replace("'", "");
			}
			String[] cArr = indvIds.split(",");
			for (int i = 0; i < cArr.length; i++)
			{
				sqlString.append("?");
				objParms.add(cArr[i]);
				if ((i + 1) != cArr.length)
				{
					sqlString.append(",");
				}
			}
			
			sqlString.append(" ) AND PROGRAM_CD = 'MA' ");
			// Each date placeholder has its parameter added right after it, so the bind order
			// always follows the placeholder order: ids, effective date, effective date minus one
			// day, case number, effective date, effective date.
			sqlString.append(" AND ELIG_EFF_BEGIN_DT IS NOT NULL AND ELIG_EFF_BEGIN_DT  < CAST(? AS DATE) ");
			objParms.add(DateFormatter.getDateForWhereNoCast(effectiveDate));
			sqlString.append(" AND ELIG_EFF_END_DT IS NOT NULL AND ELIG_EFF_END_DT <= CAST(? AS DATE) ");
			objParms.add(DateFormatter.getDateForWhereNoCast(new Timestamp(effDtMinus1.getTime())));
			sqlString.append(" AND CASE_NUM  <> ?");
			objParms.add(Long.valueOf(caseNum));
			// The family span must strictly straddle the effective date: it begins before it and
			// ends after it.
			sqlString.append(" AND FAMILY_SPAN_BEGIN_DT IS NOT NULL and FAMILY_SPAN_END_DT IS NOT NULL AND FAMILY_SPAN_END_DT > CAST(? AS DATE) ");
			objParms.add(DateFormatter.getDateForWhereNoCast(effectiveDate));
			sqlString.append(" AND FAMILY_SPAN_BEGIN_DT < CAST(? AS DATE) ");
			objParms.add(DateFormatter.getDateForWhereNoCast(effectiveDate));
			sqlString.append(" ORDER BY ELIG_EFF_BEGIN_DT DESC");

			CvEdMciEdgIndividualCargo[] rc = (CvEdMciEdgIndividualCargo[]) getCargoArray(sqlString.toString(),objParms,gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo.class);
			return rc;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public CvEdMciEdgIndividualCargo[] findByIndvProgCdFfm(int startIndex, CvEdMciEdgIndividualCargo cargo)
    throws GenericRunTimeException {
        try {
            // The record must cover the cargo's span: it begins on or before the cargo's begin
            // date and ends on or after its end date, or has no end date.
            String whereStr = " INDV_ID = " + cargo.getIndvId() + " and PROGRAM_CD = '"
            	+ String.valueOf(cargo.getProgramCd()).replace("'", "''")
            	+ "' AND ELIG_EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClause(cargo.getEligEffBeginDt())
            	+ " AND (ELIG_EFF_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEligEffEndDt())
            	+ " OR ELIG_EFF_END_DT  IS NULL)";
            Map tempMap = new HashMap();
            tempMap.put("READY_WHERE_CLAUSE", whereStr);
            return this.getReturnCargo(tempMap);
            } catch (Exception e) {
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	/**
	 * Every record on the case with the given type of assistance, mapped into cargo through
	 * CargoPropertyMapper.
	 */
	public CvEdMciEdgIndividualCargo[] findByCaseNumAndTypeOfAsstForMA(int maxRows,
            long caseNum,
            String typeOfAsst) throws GenericRunTimeException
    {
        try  
        {
        
        // The case number is a long and is concatenated directly. The type of assistance is bound
        // as a parameter. The row id comes back aliased as R next to all columns of A.
        String sqlString =
                            new StringBuilder().append("Select A.*, A.rowid AS R FROM CV_ED_MCI_EDG_INDIVIDUAL A  WHERE A.CASE_NUM = ").append(caseNum).append(" AND A.TYPE_OF_ASSISTANCE_CD = ? ").append(" ").toString();
        List <Object> orderParms = new ArrayList <Object> ();
        orderParms.add(typeOfAsst);
        SQLCommand SQLCommand = new SQLCommand (new ApplicationConnectionFactory(), sqlString.toString(), orderParms);
        Collection <Map<String,Object>> results = SQLCommand.execute();
	     List <CvEdMciEdgIndividualCargo> cargos = new ArrayList <CvEdMciEdgIndividualCargo> ();
	     DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	     cargoPopulator.setMapper(new CargoPropertyMapper());
	     // Each result row becomes a new cargo, populated by property name.
	     for (Map<String,Object> map : results) 
	     {
	       CvEdMciEdgIndividualCargo newCargo = new CvEdMciEdgIndividualCargo();
	       ObjectPopulator objectPopulator = new ObjectPopulator(map, newCargo, cargoPopulator);
	        objectPopulator.execute();
	        cargos.add(newCargo);
	      }
	     
	     CvEdMciEdgIndividualCargo[] cArr = new CvEdMciEdgIndividualCargo[cargos.size()]; //New array with the appropriate size
	     cargos.toArray(cArr); //Populate the new array
	        return cArr;        }
        catch (Exception e)
        {
			throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	 public CvEdMciEdgIndividualCargo[] findByIndvIdforEndDateNull(
	            int maxRows,
	            String indvIds)
	            throws GenericRunTimeException
	    {
	        Map map = new HashMap();
		    String edgNums[] = null;
	        StringBuffer param = new StringBuffer("");
	        List objParms = null;

	    try
	    {

	    if (indvIds != null && indvIds.length() > 0)
		{
	    	edgNums = indvIds.split(",");
	        objParms = new ArrayList();
	        for (int i = 0; i < edgNums.length; i++)
	        {
	            // Placeholders are built as in findByIndivId. Only open MA records, with no end
	            // date, match.
	            param.append("?");
	            objParms.add(edgNums[i].trim());
	            if ((i + 1) != edgNums.length)
	            {
	                param.append(",");
	            }
	        }
		}
	    else
		{
			param.append("''");
		} 
	        // An empty id list gives IN ( '' ), and no parameters are bound.
	        String READY_WHERE_CLAUSE = "(CV_ED_MCI_EDG_INDIVIDUAL.INDV_ID in ( " + param + " ) AND CV_ED_MCI_EDG_INDIVIDUAL.PROGRAM_CD = 'MA' AND ELIG_EFF_END_DT IS NULL)";

	        map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE);

//pass the WHERE clause for ready format

CvEdMciEdgIndividualCargo[] retcargo =

(CvEdMciEdgIndividualCargo[]) getCargoArray(

"select  INDV_ID AS INDVID, PROGRAM_CD AS PROGRAMCD, EDG_NUM AS EDGNUM, MCI_CREATE_SEQ AS MCICREATESEQ, HISTORY_SEQ AS HISTORYSEQ, CASE_NUM AS CASENUM, PART_STATUS_CD AS PARTSTATUSCD, TYPE_OF_ASSISTANCE_CD AS TYPEOFASSISTANCECD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, ARCHIVE_DT AS ARCHIVEDT, SYSTEM_CD AS SYSTEMCD, CONVERSION_IND AS CONVERSIONIND, ELIG_EFF_BEGIN_DT AS ELIGEFFBEGINDT, ELIG_EFF_END_DT AS ELIGEFFENDDT, CONVERT_DT AS CONVERTDT, REFUGEE_IND AS REFUGEEIND, MED_IND AS MEDIND, SAVERR_MERGE_ID AS SAVERRMERGEID, PROCESS_ID AS PROCESSID, LEGACY_CASE_NUM AS LEGACYCASENUM, FAMILY_SPAN_BEGIN_DT AS FAMILYSPANBEGINDT, FAMILY_SPAN_END_DT AS FAMILYSPANENDDT, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, rowid from CV_ED_MCI_EDG_INDIVIDUAL where "

+ READY_WHERE_CLAUSE, objParms,	gov.lanvotro.nextgen.common.cargo.custom.CvEdMciEdgIndividualCargo.class);

		return retcargo;

}

catch (Exception e)

{

	throw new GenericRunTimeException(e.getMessage(), e);

}
	    }
	 /**
	  * Records matching either the cargo's individual or its case.
	  */
	 public CvEdMciEdgIndividualCargo[] findByIndvIdOrCaseNumber(int maxRows,
			 CvEdMciEdgIndividualCargo cargo)
			            throws GenericRunTimeException
			    {
			        Debug.println("findByActiveIndividual maxRows= " + maxRows);
			        Map map = new HashMap();

			    try
			    {

			        // The OR matches every row of the individual together with every row of the
			        // case. Rows come back latest end date first.
			        String READY_WHERE_CLAUSE = " INDV_ID = " + cargo.getIndvId() + " OR CASE_NUM = " + cargo.getCaseNum() + " ORDER BY ELIG_EFF_END_DT DESC ";
			        map.put("READY_WHERE_CLAUSE", READY_WHERE_CLAUSE);

			//pass the WHERE clause for ready format
			        return getReturnCargo(map);

			}
			catch (Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}
    
	}
