package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTriggerTableGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO over IN_TRIGGER_TABLE. Most finders build a literal condition string from cargo fields and
 * hand it to getReturnCargo under the READY_WHERE_CLAUSE key. Where the string carries an ORDER
 * BY, that ORDER BY must stay at the end, or later text lands inside the sort list.
 */
public class InTriggerTableDAO extends InTriggerTableGenDAO
{
    /**
     *  This Method finds In Trigger Table records by Interface Name CD, Trigger CD and order CSN and EDG numbers
     * @param maxRows
     * @param cargo InTriggerTableCargo
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByINCdTCdSortByCsnEdg(int maxRows, InTriggerTableCargo cargo)
            throws GenericRunTimeException
    {

        Debug.println("findByINCdTCdSortByCsnEdg maxRows= " + maxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // A row matches when it began on or before the cargo's begin date and is still open at
            // the cargo's end date. For example, with both dates set to the same day, only rows
            // open on that day are returned. The END_DT tests are bracketed so the OR cannot
            // escape the other conditions.
            String whereClause = " INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd()
                                                  + "' AND TRIGGER_CD = '"
                                                  + cargo.getTriggerCd()
                                                  + "' AND BEGIN_DT <= "
                                                  + DateHandler.getDateForWhereClause(cargo.getBeginDt())
                                                  + " AND (END_DT IS NULL OR END_DT >="
                                                  + DateHandler.getDateForWhereClause(cargo.getEndDt())
                                                  +") AND PROCESS_FLAG = 'N'  "
                                                  + "ORDER BY CASE_NUM, EDG_NUM "
                    ;

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            // Every exception, checked or not, leaves as GenericRunTimeException with the original
            // kept as cause. A null cargo logs as "null" above and then fails on its first getter
            // here.
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *  This Method finds In Trigger Table records by Interface Name CD and Case Number,
     *  excluding the given Trigger CD
     * @param maxRows
     * @param cargo InTriggerTableCargo
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByINNameCdCaseNum(int maxRows, InTriggerTableCargo cargo)
            throws GenericRunTimeException
    {

        Debug.println("findByINNameCdCaseNum maxRows= " + maxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            String whereClause = " INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd()
                                                  + "' AND CASE_NUM = '"
                                                  + cargo.getCaseNum()
                                                  + "'  AND PROCESS_FLAG = 'N' AND TRIGGER_CD != '"
                                                  + cargo.getTriggerCd()
                                                  + "' AND BEGIN_DT <= "
                                                  + DateHandler.getDateForWhereClause(cargo.getBeginDt())
                                                  + "  AND (END_DT >= "
                                                  + DateHandler.getDateForWhereClause(cargo.getEndDt())
                                                  + "  OR END_DT IS NULL)"
                    ;

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *  This Method finds In Trigger Table records by Trigger CD and Process Flag
     * @param maxRows
     * @param cargo InTriggerTableCargo
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByDlyTrigCode(int maxRows, InTriggerTableCargo cargo)
            throws GenericRunTimeException
    {

        Debug.println("findByDlyTrigCode maxRows= " + maxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // No date window and no ORDER BY here, so rows of any age come back in whatever order
            // the database returns them. String.valueOf turns the process flag into text before it
            // is quoted.
            String whereClause = " TRIGGER_CD = '"
            	   + cargo.getTriggerCd()
                   + "' AND PROCESS_FLAG = '"
                   + String.valueOf(cargo.getProcessFlag())
                   +"'"
                    ;

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method finds unprocessed trigger rows of the interface name CD
     * {AND TRIGGER_CD IN ('ELE30','ACC10','DM110','ALI50','DMI50')
     * AND PROCESS_FLAG = 'N')}
	 * 
     * @param maxRows
     * @param cargo
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByTriCdIntCd(int maxRows, InTriggerTableCargo cargo)
            throws GenericRunTimeException
    {

        Debug.println("findByTriCdIntCd maxRows= " + maxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
        	// The trigger code list is fixed, and only the interface name CD is read from the
        	// cargo. Sorting by TRIGGER_CD first groups each code's rows together.
        	String whereClause = " ( INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "') "
                    +  "AND TRIGGER_CD IN ('ELE30','ACC10','DM110','ALI50','DMI50') AND "
                    +  " PROCESS_FLAG = 'N' ORDER BY TRIGGER_CD, CASE_NUM, EDG_NUM, INDV_ID ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
       /**
        * Finds by trigger cd.
        *
        * @param maxRows the max rows
        * @param cargo the cargo
        *
        * @return the in trigger table cargo[]
        *
        * @throws GenericRunTimeException the generic run time exception
        */
        public InTriggerTableCargo[] findByTriggerCdSsiInd(int maxRows, InTriggerTableCargo cargo)
            throws GenericRunTimeException
    {
        Debug.println("findByTriggerCdSsiInd maxRows= " + maxRows + " cargo=" + cargo);

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            // Same open-date window as findByINCdTCdSortByCsnEdg, narrowed to rows with SSI_IND
            // 'Y'.
            String whereClause = " INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd()
                                                  + "' AND TRIGGER_CD = '"
                                                  + cargo.getTriggerCd()
                                                  +"' AND "
                                                  + "   BEGIN_DT <= " + DateHandler.getDateForWhereClause(cargo.getBeginDt())
                                                  + " AND  (END_DT IS NULL OR END_DT >= " + DateHandler.getDateForWhereClause(cargo.getEndDt()) + ") "
                                                  + " AND ( PROCESS_FLAG = 'N' ) AND SSI_IND = 'Y'  ORDER BY INDV_ID ";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }      
    }
        /**
         * Finds processed trigger rows by case number, EDG number, trigger CD,
         * interface name CD and end date.
         * @param maxRows
         * @param cargo
         * @return InTriggerTableCargo[]
         * @throws GenericRunTimeException
         */
         public InTriggerTableCargo[] findByTrigInterfaceCd(int maxRows, InTriggerTableCargo cargo)
                 throws GenericRunTimeException
         {
         	Debug.println("findByTrigInterfaceCd maxRows= " + maxRows + " cargo=" + cargo);
     		Map<String, Object> map = new HashMap<String, Object>();
     		try
     		{
     			// This finder looks for rows already handled: PROCESS_FLAG <> 'N' also skips rows
     			// whose flag is NULL. END_DT must equal the cargo's end date exactly, so rows with
     			// a NULL END_DT never match. CASE_NUM and EDG_NUM are written without quotes.
     			String whereClause = " (CASE_NUM = "
     				+ cargo.getCaseNum() + ") AND (EDG_NUM = "
     				+ cargo.getEdgNum() + " ) AND (TRIGGER_CD = '"
     				+ cargo.getTriggerCd() + "') AND ( INTERFACE_NAME_CD = '"
     				+ cargo.getInterfaceNameCd() + "') "
     				+ "  AND   PROCESS_FLAG <> 'N' AND  END_DT = "
     				+ DateHandler.getDateForWhereClause(cargo.getEndDt())+ "  ";

             map.put("READY_WHERE_CLAUSE", whereClause);

             return getReturnCargo(map);
     		}
     		catch (Exception e)
     		{
     			throw new GenericRunTimeException(e.getMessage(), e);
     		}
        }
    /**
     * Finds open, unprocessed trigger rows by interface name CD, trigger CD and
     * merge/separate indicator.
     * @param maxRows
     * @param cargo
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByInterfaceNameTriggerCdMergeInd(int maxRows, InTriggerTableCargo cargo)
    		throws GenericRunTimeException
    {
    	Debug.println("findByInterfaceCdTriggerCd maxRows= " + maxRows + " cargo=" + cargo);

    	Map<String, Object> map = new HashMap<String, Object>();

    	try
    	{
    		// END_DT IS NULL limits this to rows with no end date; the cargo's end date is not
    		// read.
    		String whereClause = " INTERFACE_NAME_CD = '"
    			+ cargo.getInterfaceNameCd() + "' AND TRIGGER_CD = '"
    			+ cargo.getTriggerCd() + "' AND "
    			+ "MERGE_SEPARATE_IND = " + "'"
    			+ String.valueOf(cargo.getMergeSeparateInd()) + "' AND BEGIN_DT <= "
    			+ DateHandler.getDateForWhereClause(cargo.getBeginDt())
    			+ " AND END_DT IS NULL  AND  PROCESS_FLAG = 'N' "
    			+ " ORDER BY INDV_ID ";

    		map.put("READY_WHERE_CLAUSE", whereClause);

    		return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    /**
     * Finds trigger rows of the individual with trigger code DMI10 or DMI50.
     * @param maxRows
     * @param cargo
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByIndvIdTriggerDMI10_DMI50(int maxRows, InTriggerTableCargo cargo) throws GenericRunTimeException
    {
        Map<String, Object> map = new HashMap<String, Object>();
        try
        {
            // No PROCESS_FLAG or date condition, so processed and unprocessed DMI10/DMI50 rows of
            // the individual are both returned.
            String whereClause =     " INDV_ID = "+cargo.getIndvId()+" and TRIGGER_CD in ('DMI10','DMI50')";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     *  This Method finds In Trigger Table records for Trigger Code ELE30
     *  related to denied EDG
     * @param maxRows int
     * @param cargo InTriggerTableCargo 
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByTrigCD_ELE30_DeniedEDG(int maxRows, InTriggerTableCargo cargo) 
    		throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            // Either program switch being 'Y' is enough; the OR is bracketed so it stays inside
            // the other conditions.
            String whereClause = "TRIGGER_CD = '" + cargo.getTriggerCd() + "' and INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "' and " +
            						"CG_STATUS_CD = '" + cargo.getCgStatusCd() + "' and (PROG_FS_SW = 'Y' or PROG_TF_SW = 'Y')" +
            						" and PROCESS_FLAG = 'N'";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     *  This Method finds In Trigger Table records for Trigger Code NAC10 and NWI10
     *  related to new client
     * @param maxRows int
     * @param cargo InTriggerTableCargo 
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByTrigCD_NAC10_NWI10_NewClient(int maxRows, InTriggerTableCargo cargo) 
    		throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            // The trigger codes are fixed here; the cargo supplies only the interface name CD.
            String whereClause = "TRIGGER_CD in ('NAC10','NWI10') and INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "'" +
            						" and (PROG_FS_SW = 'Y' or PROG_TF_SW = 'Y')" +
            						" and PROCESS_FLAG = 'N'";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     *  This Method finds In Trigger Table records for Trigger Code DMI10 and ACC10
     * @param maxRows int
     * @param cargo InTriggerTableCargo 
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByTrigCD_DMI10_ACC10(int maxRows, InTriggerTableCargo cargo) 
    		throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            // Trigger codes are fixed; only the interface name CD comes from the cargo.
            String whereClause = "TRIGGER_CD in ('DMI10','ACC10') and INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "'" +
    									" and PROCESS_FLAG = 'N'";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     *  This Method finds In Trigger Table records for Trigger Code ELE30
     * @param maxRows int
     * @param cargo InTriggerTableCargo 
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByTrigCD_ELE30(int maxRows, InTriggerTableCargo cargo) 
            throws GenericRunTimeException
    {

        Map<String, Object> map = new HashMap<String, Object>();

        try
        {
            // Unlike findByTrigCD_ELE30_DeniedEDG, there is no CG_STATUS_CD condition, so rows of
            // every status match.
            String whereClause = "TRIGGER_CD = '" + cargo.getTriggerCd() + "'" +
            						" and INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd() + "'" +
            						" and (PROG_FS_SW = 'Y' or PROG_TF_SW = 'Y')" +
            						" and PROCESS_FLAG = 'N'";

            map.put("READY_WHERE_CLAUSE", whereClause);

            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    
    /**
     * Finds open, unprocessed DMI80 trigger rows of the interface name CD.
     */
    public InTriggerTableCargo[] findByINTR_NAME_CD_SAMN(int maxRows,InTriggerTableCargo cargo)
            throws GenericRunTimeException {

            Map<String, Object> map = new HashMap<String, Object>();

            try {
                // The trigger code is fixed to 'DMI80'. Case numbers are sorted descending, and
                // rows of the same case are sorted by ascending INDV_ID.
                String whereClause = " INTERFACE_NAME_CD = '"
                                    + cargo.getInterfaceNameCd()
                                    + "' AND TRIGGER_CD = 'DMI80' AND BEGIN_DT <= "
                                    + DateFormatter.getDateForWhereClause(cargo.getBeginDt())
                                    + " AND END_DT IS NULL AND  PROCESS_FLAG = 'N' "
                                    + " ORDER BY CASE_NUM desc, INDV_ID "
                                    ;

                map.put("READY_WHERE_CLAUSE", whereClause);

                return getReturnCargo(map);
            } catch (Exception e) {
                throw new GenericRunTimeException(e.getMessage(), e);
            }
    }
    
    /**
     *  This Method finds In Trigger Table records by Interface Name and Trigger CD
     * @param maxRows
     * @param cargo InTriggerTableCargo
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByINCdTCdSortByCsnEdgBeginDT(int maxRows, InTriggerTableCargo cargo)
    		throws GenericRunTimeException
    {

    	Debug.println("findByINCdTCdSortByCsnEdgBeginDT maxRows= " + maxRows + " cargo=" + cargo);

    	Map<String, Object> map = new HashMap<String, Object>();
    	try
    	{
    		// Within each EDG, CREATE_DT desc puts the most recently created row first.
    		String whereClause = " INTERFACE_NAME_CD = '" + cargo.getInterfaceNameCd()
    		+ "' AND TRIGGER_CD = '"
    		+ cargo.getTriggerCd()
    		+ "'  AND BEGIN_DT <= "
    		+ DateFormatter.getDateForWhereClause(cargo.getBeginDt())+ " "  
    		+ "AND END_DT IS NULL AND PROCESS_FLAG = 'N'  "
    		+ "ORDER BY EDG_NUM, CREATE_DT desc"
    		;

    		map.put("READY_WHERE_CLAUSE", whereClause);

    		return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     *  This Method finds In Trigger Table records by Interface Name CD
     * @param maxRows
     * @param cargo InTriggerTableCargo
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByInterfaceCdOrderByEdgTrgCd(	int maxRows, 
    		InTriggerTableCargo cargo)
    		throws GenericRunTimeException
    {

    	Debug.println("findByInterfaceCdOrderByEdgTrgCd maxRows= " + maxRows + " cargo=" + cargo);

    	Map<String, Object> map = new HashMap<String, Object>();

    	try
    	{
    		// All open, unprocessed rows of the interface whatever their trigger code, grouped by
    		// EDG and then trigger code.
    		String whereClause = "INTERFACE_NAME_CD = '"
    		+cargo.getInterfaceNameCd()
    		+"'"
    		+ " AND BEGIN_DT <= "
    		+ DateFormatter
    		.getDateForWhereClause(cargo.getBeginDt())
    		+ " AND END_DT IS NULL AND PROCESS_FLAG = 'N'  "
    		+ "ORDER BY EDG_NUM, TRIGGER_CD "
    		;

    		map.put(
    				"READY_WHERE_CLAUSE",
    				whereClause);

    		return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    /**
     * Finds open, unprocessed trigger rows of the interface name CD, ordered by individual and trigger code.
     */
    public InTriggerTableCargo[] findByINTR_NAME_CD_LSDL(int maxRows,
      InTriggerTableCargo cargo) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
    	try {
    		// Rows still open (no END_DT) that began on or before the cargo's begin date, sorted
    		// by individual and then trigger code.
    		String whereClause = "PROCESS_FLAG = 'N' and INTERFACE_NAME_CD = '"
    							+ cargo.getInterfaceNameCd() + "'" 
    							+ " " + "and BEGIN_DT <= " 
    							+ DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + ""
    							+ " and END_DT IS NULL"
    							+ " order by INDV_ID,TRIGGER_CD";
    		map.put("READY_WHERE_CLAUSE", whereClause);
    		return getReturnCargo(map);
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    /**
     * Finds unprocessed trigger rows of the interface name CD that are active between the
     * begin and end dates, ordered by individual and trigger code.
     */
    public InTriggerTableCargo[] findByINTR_NAME_CD_DFMN(int maxRows,
      InTriggerTableCargo cargo) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();
    	try {
    		// Unlike findByINTR_NAME_CD_LSDL, ended rows are also kept if their END_DT is on or
    		// after the cargo's end date.
    		String whereClause = "PROCESS_FLAG = 'N' and INTERFACE_NAME_CD = '"
    		 + cargo.getInterfaceNameCd() + "'" + " " + "and BEGIN_DT <= "
    		 + DateFormatter.getDateForWhereClause(cargo.getBeginDt()) + ""
    		 + " and (END_DT IS NULL or END_DT >="
    		 + DateFormatter.getDateForWhereClause(cargo.getEndDt()) + ")"
    		 + " order by INDV_ID,TRIGGER_CD";
    		map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
    	} catch (Exception e) {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    
    /**
     *  This Method finds In Trigger Table records by Interface Name CD
     * @param maxRows
     * @param cargo InTriggerTableCargo
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
    public InTriggerTableCargo[] findByInterfaceCdOrderByEdgIndvId(	int maxRows, 
    		InTriggerTableCargo cargo)
    		throws GenericRunTimeException
    {

    	Debug.println("findByInterfaceCdOrderByEdgIndvId maxRows= " + maxRows + " cargo=" + cargo);

    	Map<String, Object> map = new HashMap<String, Object>();

    	try
    	{
    		// Same filter as findByInterfaceCdOrderByEdgTrgCd; only the sort inside each EDG
    		// differs (INDV_ID instead of trigger code).
    		String whereClause = "INTERFACE_NAME_CD = '"
    		+cargo.getInterfaceNameCd()
    		+"' "
    		+ "AND BEGIN_DT <= "
    		+ DateFormatter
    		.getDateForWhereClause(cargo.getBeginDt())
    		+ " AND END_DT IS NULL AND PROCESS_FLAG = 'N'"
    		+ "  ORDER BY EDG_NUM, INDV_ID"
    		;

    		map.put("READY_WHERE_CLAUSE", whereClause);

    		return getReturnCargo(map);
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }
    
    /**
     *  This Method finds open, unprocessed EDG level triggers (third trigger code letter 'E') of the
     *  SIGD interface; ELE30 triggers are only taken when their payment begin date has been reached
     * @param maxRows
     * @param sc InTriggerTableCargo
     *
     * @return InTriggerTableCargo[]
     * @throws GenericRunTimeException
     */
     public InTriggerTableCargo[] findByCurrentEdgLevelTriggersForSIG(int maxRows, InTriggerTableCargo sc) throws GenericRunTimeException
     {
     	Debug.println("findByIndvIdandInterfaceNameCd maxRows= " + maxRows + " cargo=" + sc);
     	Map<String, Object> map = new HashMap<String, Object>();
     	try
     	{
     		// Keeps open, unprocessed SIGD rows whose third trigger code letter is 'E'. SUBSTR
     		// counts from 1, so 'ELE30' gives 'E' and passes, while 'DMI10' gives 'I' and 'ACC10'
     		// gives 'C' and are dropped. UPPER lets a lower-case 'e' match too. The ELE30 test and
     		// its negation are bracketed together, so the OR only picks between ELE30 rows with
     		// PAYMENT_BEG_DT on or before the cargo's payment begin date and all other codes.
     		// Without the brackets it would bypass the earlier conditions.
     		String whereClause =" (BEGIN_DT <= " + DateHandler.getDateForWhereClause(sc.getBeginDt()) + ")" 
     		                        + " AND   (INTERFACE_NAME_CD = 'SIGD') "
     		                        + " AND (END_DT IS NULL) AND  (PROCESS_FLAG = 'N' ) "
     		                        + " AND ( UPPER(SUBSTR(TRIGGER_CD, 3,1)) = 'E' ) "
     		                        + "AND ((TRIGGER_CD = 'ELE30' AND PAYMENT_BEG_DT <= "
     		                        		+ DateFormatter.getDateForWhereClause(sc.getPaymentBegDt()) + ")" 
     		                        + " OR (TRIGGER_CD <> 'ELE30')  ) " 
     				+ " ORDER BY EDG_NUM ";
     		
     		map.put("READY_WHERE_CLAUSE", whereClause);
     		return getReturnCargo(map);
     	}
     	catch (Exception e)
     	{
     		throw new GenericRunTimeException(e.getMessage(), e);
     	}
     }
    
    /**
     * Returns the distinct EDG numbers of open, unprocessed trigger rows of the interface name CD.
     */
    public InTriggerTableCargo[] findByInterfaceNameCdSIGPreParallel(int maxRows, InTriggerTableCargo cargo)throws GenericRunTimeException
    {
    	try
    	{ 
    		// The two ? markers are bound in parms order: interface name CD first, begin date
    		// second. Reordering either side swaps the values.
    		StringBuffer clause = new StringBuffer(" SELECT DISTINCT EDG_NUM");
    		clause.append(" FROM IN_TRIGGER_TABLE");
    		clause.append(" WHERE  (INTERFACE_NAME_CD = ? "); 
    		clause.append(" AND BEGIN_DT <= ? ) AND END_DT IS NULL AND  PROCESS_FLAG = 'N' ");
    		clause.append("        ORDER BY EDG_NUM ");
    		
    		List<Object> parms = new ArrayList<Object>();
    		parms.add(cargo.getInterfaceNameCd());
    		parms.add(cargo.getBeginDt());
    		
    		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), parms);
    		ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
    		
    		List rows = new ArrayList();
    				
    		for (Map<String, Object> result : results)
    		{
    			// EDG_NUM is read as BigDecimal and passed to Long.parseLong through its text
    			// form. A NULL value, a fraction or a number outside the long range throws, and
    			// the catch below turns that into GenericRunTimeException. No rows give an empty
    			// array, not null.
    			BigDecimal  aedgNum   =  (BigDecimal)result.get("EDG_NUM"); 		    
         
    			// Each returned cargo carries only the EDG number. DISTINCT yields one row per
    			// number, in ascending order.
    			InTriggerTableCargo row = new InTriggerTableCargo();
    			row.setEdgNum(Long.parseLong(aedgNum.toString()));
    		
    			rows.add(row);
    		}
    		
    		InTriggerTableCargo[] colrows = new InTriggerTableCargo[rows.size()];
    		rows.toArray(colrows);
    		return colrows;
    	}
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

    /**
     * Returns the distinct case numbers of open, unprocessed trigger rows of the interface name CD.
     */
    public InTriggerTableCargo[] findByInterfaceNameCdOrdCase(int maxRows, InTriggerTableCargo cargo)throws GenericRunTimeException
    {
        ArrayList rows = new ArrayList();
        try 
        {
                // Rows with an END_DT are left out, and BEGIN_DT must be on or before the bound
                // date.
                String clause = " SELECT DISTINCT CASE_NUM FROM IN_TRIGGER_TABLE" +
                                " WHERE INTERFACE_NAME_CD = ? " +
                                " AND BEGIN_DT <= ?" +
                                " AND END_DT IS NULL" + 
                                " AND  PROCESS_FLAG = 'N'" +
                                " ORDER BY CASE_NUM";
                
                // Bind order follows the ? markers: interface name CD, then begin date.
                List<Object> parms = new ArrayList<Object>();
                parms.add(cargo.getInterfaceNameCd());
                parms.add(cargo.getBeginDt());
                
                SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString(), parms);
                ArrayList<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
                
                for (Map<String, Object> result : results)
                {
                	// Same conversion as the EDG finder: a NULL, fractional or out-of-range
                	// CASE_NUM throws and is rethrown as GenericRunTimeException. Only the case
                	// number is set on each cargo.
                	BigDecimal  acaseNum   =  (BigDecimal)result.get("CASE_NUM"); 
                    InTriggerTableCargo row = new InTriggerTableCargo();
                    row.setCaseNum(Long.parseLong(acaseNum.toString()));
                    rows.add(row);
                }
			InTriggerTableCargo[] colrows = new InTriggerTableCargo[rows.size()];
			rows.toArray(colrows);
			return colrows;
		} 
        catch (Exception e) 
        {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

}
