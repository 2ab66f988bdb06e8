package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EdChangeReportingDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdChangeReportingDtlsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Some finders bind CASE_NUM through a ? placeholder and a CASE_NUM map entry. Others append the
 * case and individual values straight into the clause text.
 */
public class EdChangeReportingDtlsDAO  extends EdChangeReportingDtlsGenDAO{
	private final String strLiteralCaseNum2 = " CASE_NUM = ";
	private final String strLiteralFlag = " CHANGE_RPT_FLG = ";
	private final String escapeSeq1 ="'" ;
	private static ILog logger = null;
	//method to get the logger instance
    private static ILog getLogger() 
    {
        // The logger is created on first use and then reused by every later call.
        if (logger == null)
        {
            FwServiceFactory factory = FwServiceFactory.getInstance();
            logger = factory.create(ILog.class);
        }
        return logger;
    }
    /*
     *  Logs the message if the given level is loggable.
     * @param level - Indicates the logging level for debug messages
     * @param message - The debug message that may need to be logged
     */
    protected static void log(int level, String message)
    {
        // The level is checked first so an unloggable message is never passed on.
        if( getLogger().isLoggable(EdChangeReportingDtlsDAO.class, level) )
        {
            getLogger().log(EdChangeReportingDtlsDAO.class, level, message);
        }
    }
    /**
     * An empty result gives a zero-length array, not null.
     */
    private EdChangeReportingDtlsCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException
    {
        EdChangeReportingDtlsCargo[] colrows;
        Collection<EdChangeReportingDtlsCargo> coll = getAll(map);
        colrows = new EdChangeReportingDtlsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
    /*
     * returns an array of EdChangeReportingDtlsCargo for the case number of the given cargo
     */
	public EdChangeReportingDtlsCargo[] findByCaseNumOnly(int maxRows, EdChangeReportingDtlsCargo cargo)throws GenericRunTimeException 
	{
        try {
        	// The ? here is paired with the CASE_NUM entry put below. Renaming either the key or
        	// the placeholder separates the value from the query.
        	String clause = strLiteralCaseNum2 + "? ORDER BY EDG_NUM";
        	Map<String, Object> map = new HashMap<String, Object>();
    		map.put("CASE_NUM", cargo.getCaseNum());
        	map.put("READY_WHERE_CLAUSE", clause);
        	return getReturnCargo(map);
        }
        catch(Exception e) {
        	// The message is logged at level 4 before wrapping, so it is recorded even if a caller
        	// swallows the runtime exception.
        	log(4, e.getMessage());
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
   }
	/*
	 * method to retrieve the rows with HIST_IND 'P' for the case
	 */

	public EdChangeReportingDtlsCargo[] findByCaseNumOnlyForNotices(int maxRows, EdChangeReportingDtlsCargo cargo)throws GenericRunTimeException 
	{
		try {
			// Only rows with HIST_IND P, ordered by EDG_NUM.
			String clause = strLiteralCaseNum2 + "? AND HIST_IND = 'P' ORDER BY EDG_NUM";
	    	Map<String, Object> map = new HashMap<String, Object>();
			map.put("CASE_NUM", cargo.getCaseNum());
	    	map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch(Exception e) {
			log(4, e.getMessage());
        	throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	 /**
	  * Declares Exception but only ever throws GenericRunTimeException. Unlike its siblings, it
	  * does not log before wrapping.
	  */
	 public EdChangeReportingDtlsCargo[] findChangeReportingMA(int maxRows,  EdChangeReportingDtlsCargo cargo) throws Exception{
		 try {
			 String clause = strLiteralFlag + "?";
			 Map<String, Object> map = new HashMap<String, Object>();
			 map.put("CHANGE_RPT_FLG", cargo.getChangeRptFlg());
			 map.put("READY_WHERE_CLAUSE", clause);
			 return getReturnCargo(map);
		    }
		 catch(Exception e){
			 throw new GenericRunTimeException(e.getMessage(), e);
		 }
	    }
	 
	 /*
	  * method will return the rows for the case and individual, newest REC_SEQ first
	  */

	 	public EdChangeReportingDtlsCargo[] findByCaseNumChangeRepFlag(int maxRows, EdChangeReportingDtlsCargo cargo)throws GenericRunTimeException 
		{
	        try {
	        	StringBuffer whereClause = new StringBuffer();
	        	// Case and individual values go into the text unquoted. The map receives the
	        	// StringBuffer itself, not its string.
	        	whereClause.append(strLiteralCaseNum2 + cargo.getCaseNum());
	        	whereClause.append(" AND INDV_ID = " + cargo.getIndvId());
	        	// Newest REC_SEQ first, so index 0 holds the latest row.
	        	whereClause.append(" ORDER BY rec_seq desc");
	        	
	        	Map<String, Object> map = new HashMap<String, Object>();
	        	map.put("READY_WHERE_CLAUSE", whereClause);
	        	return getReturnCargo(map);
	        }
	        catch(Exception e) {
	        	log(4, e.getMessage());
	        	throw new GenericRunTimeException(e.getMessage(), e);
	        }
	   }
	 	
	 	/*
	 	 * method will return the rows for the case and individual with HIST_IND 'P' or 'F', newest REC_SEQ first
	 	 */
	 	public EdChangeReportingDtlsCargo[] findByCaseNumChangeRepFlagHist(int maxRows, EdChangeReportingDtlsCargo cargo)throws GenericRunTimeException 
		{
	        try {
	        	StringBuffer whereClause = new StringBuffer();
	        	whereClause.append(strLiteralCaseNum2 + cargo.getCaseNum());
	        	whereClause.append(" AND INDV_ID = " + cargo.getIndvId());
	        	whereClause.append(" AND HIST_IND IN ('P','F') ORDER BY rec_seq desc");
	        	
	        	Map<String, Object> map = new HashMap<String, Object>();
	        	map.put("READY_WHERE_CLAUSE", whereClause);
	        	return getReturnCargo(map);
	        }
	        catch(Exception e) {
	        	log(4, e.getMessage());
	        	throw new GenericRunTimeException(e.getMessage(), e);
	        }
	   }

	/*
	 * 	This Method will go to ED_CHANGE_REPORTING_DTLS table and will filter the 
	  relevant entries, i.e. CHANGE_RPT_FLG = 'Y' and HIST_IND 'S' or 'P'.
	 */
	public EdChangeReportingDtlsCargo[] findByCaseNumOnlyForBatch(int maxRows, EdChangeReportingDtlsCargo cargo)throws GenericRunTimeException 
	{
        try {
        	// All three conditions must hold: CHANGE_RPT_FLG Y, HIST_IND S or P, and the case
        	// match.
        	String clause = strLiteralCaseNum2 + "? AND CHANGE_RPT_FLG='Y' AND HIST_IND IN ('S','P') ORDER BY EDG_NUM";
        	Map<String, Object> map = new HashMap<String, Object>();
    		map.put("CASE_NUM", cargo.getCaseNum());
        	map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
        }
        catch(Exception e) {
        	log(4, e.getMessage());
        	throw new GenericRunTimeException(e.getMessage(), e);
        }
   }
}
