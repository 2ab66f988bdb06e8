package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEdgNumAllotmentGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders for the ED_EDG_NUM_ALLOTMENT table.
 */

public class EdEdgNumAllotmentDAO extends EdEdgNumAllotmentGenDAO {
	
	 // Runs the generated lookup for the given column map and returns the rows as an array
	private EdEdgNumAllotmentCargo[] getReturnCargo(Map<String, Object> map)
			throws CheckedApplicationException {
	     // The array is sized from the collection, so a lookup that matches nothing yields a
	     // zero-length array, never null.
	     Collection<EdEdgNumAllotmentCargo> coll = this.getAll(map);
	     EdEdgNumAllotmentCargo colrows[] = new EdEdgNumAllotmentCargo[coll.size()];
	     coll.toArray(colrows);
	     return colrows;
	}

	 // Rebuilds a comma separated list of numbers (optionally quoted) as plain SQL numeric literals
	private static String toNumberList(String list) throws GenericRunTimeException {
	     StringBuilder sb = new StringBuilder();
	     // String.valueOf turns a null list into the text "null", which fails to parse. Null,
	     // empty and blank lists therefore all end in GenericRunTimeException instead of an empty
	     // IN (). Trailing commas are dropped by split, but a leading or doubled comma leaves an
	     // empty item that also fails.
	     for (String item : String.valueOf(list).split(",")) {
	         String value = item.trim();
	         // Only one pair of surrounding quotes is stripped, so "'12', 34" becomes "12,34". A
	         // lone quote character is left in place and then fails to parse.
	         if (value.length() > 1 && value.startsWith("'") && value.endsWith("'")) {
	             value = value.substring(1, value.length() - 1).trim();
	         }
	         long number;
	         try {
	             number = Long.parseLong(value);
	         } catch (NumberFormatException e) {
	             throw new GenericRunTimeException(e.getMessage(), e);
	         }
	         if (sb.length() > 0) {
	             sb.append(",");
	         }
	         // Appending the parsed long instead of the raw text means the statement only ever
	         // receives digits and an optional minus sign.
	         sb.append(number);
	     }
	     return sb.toString();
	}

	 // Escapes each value of a list whose values are separated by ',' for use inside IN ('...')
	private static String escapeLiteralList(String list) {
	     // The separator must be exactly ',' with no spaces. "A', 'B" contains no such separator
	     // and is treated as one value. The -1 limit keeps trailing empty values, so the value
	     // count matches the input.
	     String[] values = String.valueOf(list).split("','", -1);
	     StringBuilder sb = new StringBuilder();
	     for (int i = 0; i < values.length; i++) {
	         if (i > 0) {
	             sb.append("','");
	         }
	         // Each embedded quote is doubled, so O'B stays inside its literal as O''B. Callers
	         // supply the outer quotes, so "A','B" becomes IN ('A','B').
	         sb.append(values[i].replace("'", "''"));
	     }
	     return sb.toString();
	}
    /**
     * Find all reusable EDG numbers for a Case Num
     * @param maxRows
     * @param CaseNum
     * @return
     * @throws GenericRunTimeException
     */
    public EdEdgNumAllotmentCargo[] findByCaseReusable(int maxRows, long CaseNum)
    throws GenericRunTimeException {
	try {
	    Map<String,Object> map = new HashMap<String, Object>();
	    // Rows with REUSE_SW 'Y' are the reusable ones. After updateEdgNumberUsed sets the switch
	    // to 'N', the same rows come back from findByUsedEdgNum instead.
	    map.put("CASE_NUM", CaseNum);
	    map.put("REUSE_SW", "Y");
	    return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    /**
     * Find all used EDG numbers for a Case Num
     * @param maxRows
     * @param CaseNum
     * @return
     * @throws GenericRunTimeException
     */
    public EdEdgNumAllotmentCargo[] findByUsedEdgNum(int maxRows, long CaseNum)
    throws GenericRunTimeException {
	try {
	    Map<String,Object> map = new HashMap<String, Object>();
	    map.put("CASE_NUM", CaseNum);
	    map.put("REUSE_SW", "N");
	    return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    /**
     * @param maxRows
     * @param CaseNum
     * @param sEdgNumList
     * @return
     * @throws GenericRunTimeException
     */
    public List updateEdgNumberUsed(int maxRows, long CaseNum, String sEdgNumList)
			    throws GenericRunTimeException 
    {
		    try {
			// The list is parsed before the statement is built, so a bad entry fails before any
			// update is sent. Every listed number on the case is set to 'N' whatever its current
			// switch.
			String sWhereClause = " UPDATE ED_EDG_NUM_ALLOTMENT"
			    + " SET REUSE_SW = 'N'"
			    + " WHERE CASE_NUM"
			    + " = " + CaseNum
			    + " AND EDG_NUM"
			    + " IN (" + toNumberList(sEdgNumList) + ")";
	
			SQLCommand sqlCommand;
			List connectResultList;
			sqlCommand = this.getSqlCommandForUpdate(sWhereClause,
				Collections.EMPTY_LIST);
			connectResultList = (ArrayList) sqlCommand.execute();
			DcRowCount tmp = new DcRowCount();
			DefaultPropertyPopulator dpp = new DefaultPropertyPopulator();
			// The update count is read from the RESULTS entry of the first result map. An empty
			// result list raises IndexOutOfBoundsException, which is wrapped below.
			dpp.populate(tmp, ((ArrayList<Map<String, ?>>) connectResultList)
				.get(0).get("RESULTS"), "count");
			int i = tmp.getCount().intValue();
			// Callers get null when no row changed. Otherwise they get a one-element list holding
			// an empty cargo, so the list only signals success and carries no data.
			if (i <= 0) {
			    return null;
			} else { 
			    ArrayList<EdEdgNumAllotmentCargo> returnNumber = new ArrayList<EdEdgNumAllotmentCargo>();
			    EdEdgNumAllotmentCargo theObject = new EdEdgNumAllotmentCargo();
			    returnNumber.add(theObject);
			    return returnNumber;
			}
	    	    } catch (Exception e) {
			// This also rewraps the GenericRunTimeException thrown by toNumberList, not only SQL
			// failures.
			throw new GenericRunTimeException(e.getMessage(), e);
	    	    }

    }
    /**
     * Find all EDG numbers where EDG number is not used and a case number
     * @param maxRows
     * @param CaseNum
     * @param sEdgNumberList
     * @return
     * @throws GenericRunTimeException
     */
    public EdEdgNumAllotmentCargo[] findByEdgNumNotUsed(int maxRows, long CaseNum, String sEdgNumberList)
    throws GenericRunTimeException {
	try {
		String sWhereClause = " CASE_NUM = " + CaseNum
	    + " AND REUSE_SW = 'Y'"
	    + " AND EDG_NUM"
	    + " IN ('" + escapeLiteralList(sEdgNumberList) + "')";
	    Map<String,Object> map = new HashMap<String, Object>();
	    map.put("READY_WHERE_CLAUSE", sWhereClause);
	    return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }
    
    /**
     * Matches one EDG number on a case only while its reuse switch is still 'Y'.
     */
    public EdEdgNumAllotmentCargo[] findByEDGReusable(int maxRows, long CaseNum, long EdgNum)
    throws GenericRunTimeException {
	try {
	    Map<String,Object> map = new HashMap<String, Object>();
	    map.put("CASE_NUM", CaseNum);
	    map.put("EDG_NUM", EdgNum);
	    map.put("REUSE_SW", "Y");
	    return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }
    /**
     * Find the rows for the given EDG number
     * @param maxRows
     * @param EdgNum
     * @return
     * @throws GenericRunTimeException
     */
    public EdEdgNumAllotmentCargo[] findByEDGNumber(int maxRows, long EdgNum)
    throws GenericRunTimeException {
	try {
	    Map<String,Object> map = new HashMap<String, Object>();
	    map.put("EDG_NUM", EdgNum);
	    return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    /**
     * Find the edg number from all possible Case Numbers. This is for IQ queries.
     * @param maxRows
     * @param cargo containing the input data
     * @return
     * @throws GenericRunTimeException
     */
    public EdEdgNumAllotmentCargo[] findByEDGNumberForIQ(int maxRows,
	    EdEdgNumAllotmentCargo cargo) throws GenericRunTimeException {
	try  {
	    Debug.println("EdEdgNumAllotmentDAO.findByEDGNumberForIQ()-CARGO"+ cargo);
	    // EDG_NUM is always part of the filter, even when it is 0, and every other condition is
	    // added only when set. For example, EDG 5, case 0, program "FS", reuse switch ' ' and
	    // individual 0 give " EDG_NUM=5 AND PROGRAM_CD = 'FS'".
	    StringBuffer sWhereClause = new StringBuffer (" EDG_NUM=" + cargo.getEdgNum());
	    sWhereClause.append((cargo.getCaseNum()==0)?"":
	    			" AND CASE_NUM = " + cargo.getCaseNum());
	    sWhereClause.append((cargo.getProgramCd() == null || cargo.getProgramCd().equals(""))?"":
	    	" AND PROGRAM_CD = '" + cargo.getProgramCd().replace("'", "''") + "'");
	    sWhereClause.append((cargo.getTypeOfAssistanceCd() == null || cargo.getTypeOfAssistanceCd().equals(""))?"":
	    	" AND TYPE_OF_ASSISTANCE_CD = '" + cargo.getTypeOfAssistanceCd().replace("'", "''") + "'");
	    // A space and the NUL character both mean no reuse-switch filter, covering a switch read
	    // as blank or never assigned.
	    sWhereClause.append((cargo.getReuseSw() == 0x20 || cargo.getReuseSw() == (char)0)?"":
	    	" AND REUSE_SW = '" + cargo.getReuseSw() + "'");
	    sWhereClause.append((cargo.getTargetIndvId()==0)?"":
	    	" AND TARGET_INDV_ID = " + cargo.getTargetIndvId());
	    Map<String,Object> map = new HashMap<String, Object>();
	    map.put("READY_WHERE_CLAUSE", sWhereClause.toString());
	    return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    /**
     * Get all EDG numbers for the case
     * @param maxRows
     * @param caseNum
     * @return
     * @throws GenericRunTimeException
     */
    public EdEdgNumAllotmentCargo[] findByCase(int maxRows,
	    long caseNum) throws GenericRunTimeException {
	try {
	    Map<String,Object> map = new HashMap<String, Object>();
	    map.put("CASE_NUM", caseNum);
	    return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    /**
     * Find the interim EDG numbers based on the PROGRAM_CD and CV_AS_OF_DT
     * @param maxRows
     * @param cargo
     * @throws GenericRunTimeException
     */
    public EdEdgNumAllotmentCargo[] findByIntrimEdgs(int maxRows,
	    EdEdgNumAllotmentCargo cargo) throws GenericRunTimeException {
	try {
	    Map<String,Object> map = new HashMap<String, Object>();
	    map.put("PROGRAM_CD", cargo.getProgramCd());
	    map.put("CV_AS_OF_DT", cargo.getCvAsOfDt());
	    return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}

    }

    /**
     * Find the rows whose case and EDG number have an ED_ELIGIBILITY record for the given EDG number
     * @param maxRows
     * @param EdgNum
     * @return
     * @throws GenericRunTimeException
     */
    public EdEdgNumAllotmentCargo[] findByEDGNumberRecon(int maxRows, long EdgNum)
    throws GenericRunTimeException {
	try {
	    Map<String,Object> map = new HashMap<String, Object>();
	    // Matching is on the (CASE_NUM, EDG_NUM) pair. A row qualifies only if ED_ELIGIBILITY
	    // holds that same pair for this EDG number, not merely the number under another case.
	    String queryStr = " (CASE_NUM, EDG_NUM) in (select CASE_NUM, EDG_NUM from ED_ELIGIBILITY where EDG_NUM = "+ EdgNum +"  )";
	    map.put("READY_WHERE_CLAUSE", queryStr); 
	    return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    /**
     * Find the next EDG number from the ED_EDG_NUM_ALLOTMENT_1SQ sequence
     * @param maxRows
     * @param cargo
     * @throws GenericRunTimeException
     */
    public EdEdgNumAllotmentCargo[] findByNextEdgNum(int maxRows,
	    EdEdgNumAllotmentCargo cargo) throws GenericRunTimeException {
	long  lEDG_NUM = 0;
	List<EdEdgNumAllotmentCargo> resultList;
	EdEdgNumAllotmentCargo theObject;
	try {
	    resultList = new ArrayList<EdEdgNumAllotmentCargo>();
	    theObject = new EdEdgNumAllotmentCargo();
	    Sequence dbSequence = new Sequence("ED_EDG_NUM_ALLOTMENT_1SQ",
		    this.getDataSource());
	    // Each call takes a new sequence value whether or not the caller keeps it.
	    Long nextval = dbSequence.getValue();
	    lEDG_NUM = nextval.longValue();
	    // The result always holds exactly one cargo. A non-positive value leaves its EDG number at
	    // the cargo's default.
	    if (lEDG_NUM > 0)
		theObject.setEdgNum(lEDG_NUM);

	    resultList.add(theObject);
	    EdEdgNumAllotmentCargo colrows[] = new EdEdgNumAllotmentCargo[resultList
	                                                  		.size()];
	    resultList.toArray(colrows);
	    return colrows;
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    /**
     * Retrieve EDG by the case and TYPE_OF_ASSISTANCE_CD
     * @param maxRows
     * @param caseNum
     * @param typeOfAssistance
     * @return
     * @throws GenericRunTimeException
     */
    public EdEdgNumAllotmentCargo[] findByCaseTOA(int maxRows,
	    long caseNum, String typeOfAssistance)
    throws GenericRunTimeException {
	try
	{
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("CASE_NUM", caseNum);
		map.put("TYPE_OF_ASSISTANCE_CD", typeOfAssistance);
	    return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    /**
     * Retrieve EDG by the case and TYPE_OF_ASSISTANCE_CD and sort in DESC order by createdt
     * @param maxRows
     * @param caseNum
     * @param typeOfAssistance
     * @return
     * @throws GenericRunTimeException
     */
    public EdEdgNumAllotmentCargo[] findByCaseNumTOA(int maxRows,
	    long caseNum, String typeOfAssistance)
    throws GenericRunTimeException {
	try
	{
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("CASE_NUM", caseNum);
		// Newest rows come first, so index 0 is the most recently created.
		String sWhereClause = " ORDER BY CREATE_DT DESC";
        map.put("ORDER_BY_CLAUSE", sWhereClause);
		map.put("TYPE_OF_ASSISTANCE_CD", typeOfAssistance);
	    return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    /**
     * Find the EDG number by the CV Prog Status
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public EdEdgNumAllotmentCargo[] findByCVProgStatus(int maxRows,
	    EdEdgNumAllotmentCargo cargo) throws GenericRunTimeException {
	try {
		StringBuilder whereClause = new StringBuilder();
		whereClause.append(" ");
		whereClause.append("CASE_NUM");
		whereClause.append(" = ");
		whereClause.append(cargo.getCaseNum());
		whereClause.append(" AND ");
		whereClause.append("CV_PROG_STATUS_CD");
		// The ORDER BY rides at the end of the ready where clause instead of in ORDER_BY_CLAUSE.
		// Any further condition must be appended before it.
		whereClause.append(" IN ('TN','DN') ");
		whereClause.append(" ORDER BY ");
		whereClause.append("TYPE_OF_ASSISTANCE_CD");
		whereClause.append(", ");
		whereClause.append("EDG_NUM");
		whereClause.append(" ");
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("READY_WHERE_CLAUSE", whereClause.toString());
	    return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }
 
    /**
     * Find the EDG number by the EDG_NUM column (no other columns specified)
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public EdEdgNumAllotmentCargo[] findByEDGNumber(int maxRows,
	    EdEdgNumAllotmentCargo cargo) throws GenericRunTimeException {
	Debug.println("findByEDGNumber maxRows= " +maxRows + " cargo="+cargo);
	try {
		Map<String,Object> map = new HashMap<String, Object>();
	    map.put("EDG_NUM", cargo.getEdgNum());
	    return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
     }
    /**
     * @param maxRows
     * @param CaseNum
     * @param edgNums
     * @return
     * @throws GenericRunTimeException
     */
    public EdEdgNumAllotmentCargo[] findByCaseEDG(int maxRows, long CaseNum, String edgNums) throws GenericRunTimeException {
		try {
			StringBuilder sWhereClause = new StringBuilder();
			sWhereClause.append(" ");
			sWhereClause.append("CASE_NUM");
			sWhereClause.append(" = ");
			sWhereClause.append(CaseNum);
			sWhereClause.append(" AND ");
			sWhereClause.append("EDG_NUM");
			sWhereClause.append(" NOT IN (");
			// An empty or null list throws from toNumberList instead of producing NOT IN (). That
			// exception is not a CheckedApplicationException, so it passes the catch below
			// unchanged.
			sWhereClause.append(toNumberList(edgNums));
			sWhereClause.append(")");
			Map<String,Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sWhereClause.toString());
		    return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    } 
       
    
    public EdEdgNumAllotmentCargo[] findByCaseTOA(int maxRows,
	    EdEdgNumAllotmentCargo cargo, String listOfTOA)
    throws GenericRunTimeException {
	try
	{
	    // listOfTOA uses the form escapeLiteralList expects, such as "A','B", without the outer quotes.
	    String sWhereClause = " CASE_NUM"
	    + " = " + cargo.getCaseNum() + " AND "
	    + "TYPE_OF_ASSISTANCE_CD"
	    + " IN (" + "'" + escapeLiteralList(listOfTOA) + "'" + ")";
	    Map<String,Object> map = new HashMap<String, Object>();
	    map.put("READY_WHERE_CLAUSE", sWhereClause);
	    return getReturnCargo(map);
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }
    /**
     * Reads FS allotments with a positive issuance whose payment begin date lies between fdts and
     * ldts inclusive and whose accessibility date is on or after fdts. With isParallel the rows
     * are split across workers by hashing the case number.
     */
    public EdEdgNumAllotmentCargo[] findQCUnivFAPPoCases(int maxRows, Timestamp fdts, Timestamp ldts, int numberOfInst,
	    int currentInst, boolean isParallel) throws GenericRunTimeException {
	SQLCommand sqlCommand = null;
	 try 
	 {
	     
	    String SELECT_PARLELL_SQL = 
	    		 " SELECT /*+ full(edg) parallel(edg 6 2)*/" +
	    		 " edg.CASE_NUM," +
	    		 " edg.EDG_NUM " +
	     		 " FROM ED_EDG_NUM_ALLOTMENT edg " +
			     " WHERE PROGRAM_CD = 'FS'" +
			     " AND EXISTS ( " +
			     " SELECT NULL FROM BI_FS_DETAIL b" +
			     " WHERE b.CASE_NUM = edg.CASE_NUM " +
			     " AND b.EDG_NUM = edg.EDG_NUM" +
			     " AND ISSUANCE_AMT > 0 " +
			     " AND PAYMENT_BEGIN_DT >= ?" +
			     " AND PAYMENT_BEGIN_DT <= ?" +
			     " AND ACCESSIBILITY_DT >= ?)" +
			     " AND ORA_HASH(edg.CASE_NUM, ?) = ? ";
	    String SELECT_SQL = 
	    		" SELECT /*+ full(edg) parallel(edg 6 2)*/" +
	    		" edg.CASE_NUM," +
	    		" edg.EDG_NUM " +
	    		" FROM ED_EDG_NUM_ALLOTMENT edg " +
	    		" WHERE PROGRAM_CD = 'FS'" +
	    		" AND EXISTS ( " +
			     " SELECT NULL FROM BI_FS_DETAIL b" +
			     " WHERE b.CASE_NUM = edg.CASE_NUM " +
			     " AND b.EDG_NUM = edg.EDG_NUM" +
			     " AND ISSUANCE_AMT > 0 " +
			     " AND PAYMENT_BEGIN_DT >= ?" +
			     " AND PAYMENT_BEGIN_DT <= ?" +
			     " AND ACCESSIBILITY_DT >= ?)" ;
	    List<Object> parms = new ArrayList<Object>();
	    if (isParallel)
	    {
	    // Bind order follows the placeholders: start date, end date, the start date again for
	    // ACCESSIBILITY_DT, then the hash values.
	    parms.add(fdts);
	    parms.add(ldts);
	    parms.add(fdts);
	    // ORA_HASH returns buckets 0 through its second argument, so numberOfInst is the highest
	    // bucket rather than the worker count. Four workers pass 3, and currentInst runs from 0 to
	    // 3. All rows of one case always land in the same bucket.
	    parms.add(Integer.valueOf(numberOfInst));
	    parms.add(Integer.valueOf(currentInst));
	    sqlCommand = this.getSqlCommandForUpdate( SELECT_PARLELL_SQL,  parms);}
	    else 
	    {
	    	parms.add(fdts);
	    	parms.add(ldts);
	    	parms.add(fdts);
	    	sqlCommand = this.getSqlCommandForUpdate(SELECT_SQL,  parms);
	    }
	    Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) sqlCommand.execute();

	    List<EdEdgNumAllotmentCargo> resultList = new ArrayList<EdEdgNumAllotmentCargo>();	    

	       
	    // Only CASE_NUM and EDG_NUM are selected, so every other cargo field stays at its default.
	    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
       		cargoPopulator.setMapper(new CargoPropertyMapper());

	    for(Map<String, Object> result : results)
	    {
	    	EdEdgNumAllotmentCargo newCargo = new EdEdgNumAllotmentCargo();
	    		ObjectPopulator populator = new ObjectPopulator(result, newCargo,
	    	                cargoPopulator);
	    		populator.execute();          		
	    	resultList.add(newCargo);
	    }
	    EdEdgNumAllotmentCargo colrows[] = new EdEdgNumAllotmentCargo[resultList.size()];
	    resultList.toArray(colrows);
	    return colrows;
	 } catch (Exception e) { throw new GenericRunTimeException(e.getMessage(), e);}
	}
    
    
    /**
     * Retrieves the case and EDG numbers of active FS eligibilities whose
     * semi annual review falls between the given dates and for which no
     * review form was received.
     *
     * @param maxRows limit on the number of rows to return.
     * @param beginDueDt Beginning Due to verify that the review was not done.
     * @param endDueDt End Due Date to verify that the review was not done.
     * @return array of EdEdgNumAllotmentCargo objects
     * @exception GenericRunTimeException
     * @see gov.lanvotro.nextgen.common.cargo.custom.EdEdgNumAllotmentCargo
     */
    
    public EdEdgNumAllotmentCargo[] findBySemiAnnualReviewOverDue(int maxRows, Timestamp beginDueDt,
	    Timestamp endDueDt) throws GenericRunTimeException {
	Debug.println("findBySemiAnnualReviewOverDue maxRows= " +maxRows);
	StringBuffer sqlClause = new StringBuffer();
	try{
    sqlClause.append("SELECT CASE_NUM, EDG_NUM");
    sqlClause.append("  FROM ED_EDG_NUM_allotment edg");
    sqlClause.append(" WHERE PROGRAM_CD = 'FS'");
    sqlClause.append("   AND EXISTS");
    sqlClause.append(" (SELECT /*+ full(edcr) parallel(edcr 8)*/");
    sqlClause.append("         NULL");
    sqlClause.append("          FROM ED_CASE_RECERT_DATES edcr");
    sqlClause.append("         WHERE edcr.EFF_END_DT IS NULL");
    sqlClause.append("           AND edcr.CASE_NUM = edg.CASE_NUM");
    sqlClause.append("           AND edcr.EDG_NUM = edg.EDG_NUM");
    sqlClause.append("           AND edcr.PROGRAM_CD = 'FS'");
    sqlClause.append("           AND edcr.FORM_1046_RECEIVED_DT IS NULL");
    sqlClause.append("           AND EXISTS");
    sqlClause.append("         (SELECT NULL");
    sqlClause.append("                  FROM ED_ELIGIBILITY ed");
    sqlClause.append("                 WHERE ed.REC_END_DT IS NULL");
    sqlClause.append("                   AND ed.CURRENT_ELIG_IND = 'A'");
    sqlClause.append("                   AND ed.CASE_NUM = edcr.CASE_NUM");
    sqlClause.append("                   AND ed.PROGRAM_CD = edcr.PROGRAM_CD");
    sqlClause.append("                   AND ed.EDG_NUM = edcr.EDG_NUM");
    sqlClause.append("                   AND ed.DELETE_SW = 'N'");
    sqlClause.append("                   AND ed.CG_STATUS_CD = 'AP'");
    sqlClause.append("                   AND ed.PROGRAM_CD = 'FS'");
    // Both dates are written into the text as literals, and both bounds are inclusive. A row
    // qualifies when either the eligibility's or the ED_CASE_RECERT_DATES row's review date falls in range.
    // The eligibility's own review date must still be non-null either way.
    sqlClause.append("                   AND ((ed.SEMI_ANNUAL_REVIEW_DT >= "
		    + DateFormatter.getDateForWhereClauseAnsi(beginDueDt) + " AND");
    sqlClause.append("                       ed.SEMI_ANNUAL_REVIEW_DT <= "
		    + DateFormatter.getDateForWhereClauseAnsi(endDueDt) + ") OR");
    sqlClause.append("                       (edcr.SEMI_ANNUAL_REVIEW_DT >= "
		    + DateFormatter.getDateForWhereClauseAnsi(beginDueDt) + " AND");
    sqlClause.append("                       edcr.SEMI_ANNUAL_REVIEW_DT <= "
		    + DateFormatter.getDateForWhereClauseAnsi(endDueDt) + "))");
    sqlClause.append("                   AND ed.SEMI_ANNUAL_REVIEW_DT IS NOT NULL))");
    
    List<EdEdgNumAllotmentCargo> resultList = new ArrayList<EdEdgNumAllotmentCargo>();
	SQLCommand command = this.getSqlCommand(sqlClause.toString());
	List<Map<String, Object>> results = (ArrayList) command.execute();
	for (Map<String, Object> obj : results) {
	    EdEdgNumAllotmentCargo theObject = new EdEdgNumAllotmentCargo();
	    // Both columns are expected back as BigDecimal, and a null or another type aborts the
	    // whole query through the catch below. Only these two fields are filled on each cargo.
	    theObject.setEdgNum(((BigDecimal) obj.get("EDG_NUM"))
		    .longValue());
	    theObject.setCaseNum(((BigDecimal) obj.get("CASE_NUM"))
		    .longValue());
	    resultList.add(theObject);
	}
	EdEdgNumAllotmentCargo colrows[] = new EdEdgNumAllotmentCargo[resultList
		.size()];
	resultList.toArray(colrows);
	return colrows;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
     }
    }

    /**
     * Find the EDG pre conversion Edges
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public EdEdgNumAllotmentCargo[] findByPreConversionEdge(int maxRows,
	    EdEdgNumAllotmentCargo cargo) throws GenericRunTimeException {
	try {
		StringBuilder sql = new StringBuilder();
		// Selects the allotment rows for the EDG number that have no ED_ELIGIBILITY row with the
		// same case and EDG number. SELECT * lets the populator fill every mapped field.
		sql.append("SELECT * FROM ");
		sql.append("ED_EDG_NUM_ALLOTMENT");
		sql.append(" A WHERE A.");
		sql.append("EDG_NUM");
		sql.append(" = ");
		sql.append(cargo.getEdgNum());
		sql.append(" AND NOT EXISTS (SELECT NULL FROM ");
		sql.append("ED_ELIGIBILITY");
		sql.append(" B WHERE A.");
		sql.append("EDG_NUM");
		sql.append(" = B.");
		sql.append("EDG_NUM");
		sql.append(" AND A.");
		sql.append("CASE_NUM");
		sql.append(" = B.");
		sql.append("CASE_NUM");
		sql.append(" AND B.");
		sql.append("EDG_NUM");
		sql.append("  = ");
		sql.append(cargo.getEdgNum());
		sql.append(" ) ");
		List<EdEdgNumAllotmentCargo> resultList = new ArrayList<EdEdgNumAllotmentCargo>();
		SQLCommand command = this.getSqlCommand(sql.toString());
		List<Map<String, Object>> results = (ArrayList) command.execute(); 

	    DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		ObjectPopulator populator;
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> obj : results) {
			    EdEdgNumAllotmentCargo theObject = new EdEdgNumAllotmentCargo();
			    populator = new ObjectPopulator(obj, theObject,  cargoPopulator);
			    populator.execute();
			    resultList.add(theObject);
	    }
	    EdEdgNumAllotmentCargo colrows[] = new EdEdgNumAllotmentCargo[resultList
				.size()];
		resultList.toArray(colrows);
		return colrows;
	} catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

	/**
	 * This method used to get EdgNum which are not having eligiblity but in
	 * ED_EDG_NUM_ALLOTMENT
	 * 
	 * @param maxRow
	 * @param edEdgNumAllotmentCargo case number, program code and reuse switch to match
	 * @return - array of EdEdgNumAllotmentCargo objects
	 */
	public EdEdgNumAllotmentCargo[] findByEdgNumNotInEligMA(int maxRow,
			EdEdgNumAllotmentCargo edEdgNumAllotmentCargo)
			throws GenericRunTimeException {

		EDBCLogger.debug("findByEdgNumNotInEligMA START");
		Map<String, Object> map = new HashMap<String, Object>();

		try {

			StringBuilder sWhereClause = new StringBuilder();
			sWhereClause.append(" ");
			sWhereClause.append("case_num");
			sWhereClause.append(" = ");
			sWhereClause.append(edEdgNumAllotmentCargo.getCaseNum());
			sWhereClause.append(" and ");
			sWhereClause.append("program_cd");
			sWhereClause.append(" = '");
			// A null program code becomes the literal 'null' rather than dropping the condition.
			// The filter covers case, program code and reuse switch only.
			sWhereClause.append(String.valueOf(edEdgNumAllotmentCargo.getProgramCd()).replace("'", "''"));
			sWhereClause.append("'");
			sWhereClause.append(" and ");
			sWhereClause.append("reuse_sw");
			sWhereClause.append(" = '");
			sWhereClause.append(edEdgNumAllotmentCargo.getReuseSw());
			sWhereClause.append("'");
			map.put("READY_WHERE_CLAUSE", sWhereClause.toString());

			EDBCLogger.debug("findByEdgNumNotInEligMA END");
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method used to get EdgNum for a case and program ordered by create date
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return EdEdgNumAllotmentCargo[] - matching records
	 */
	public EdEdgNumAllotmentCargo[] findByCaseProgramCodeMA(int maxRows,
			EdEdgNumAllotmentCargo cargo) throws GenericRunTimeException {

		EDBCLogger.debug("findByCaseProgramCodeMA START");
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROGRAM_CD",
					cargo.getProgramCd());
			// Oldest rows come first here, unlike the DESC ordering in findByCaseNumProgramCD.
			String sWhereClause = " ORDER BY CREATE_DT ASC";
			map.put("ORDER_BY_CLAUSE", sWhereClause);

			EDBCLogger.debug("findByCaseProgramCodeMA END");
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method used to get EdgNum based on given case number, program code and createDt 
	 * @param caseNum
	 * @param programCode
	 * @return EdEdgNumAllotmentCargo[] - cargo array 
	 */
	public EdEdgNumAllotmentCargo[] findByCaseNumProgramCD(int maxRows,
			long caseNum, String programCode) throws GenericRunTimeException {
		try {
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("CASE_NUM", caseNum);
		map.put("PROGRAM_CD", programCode);
		String sWhereClause = " ORDER BY CREATE_DT DESC";
        map.put("ORDER_BY_CLAUSE", sWhereClause);
		return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * This method used to get EdgNum based on given case number, program code and indvId and createDt 
	 * @param caseNum
	 * @param programCode
	 * @param indvId
	 * @return EdEdgNumAllotmentCargo[] - cargo array 
	 */
	public EdEdgNumAllotmentCargo[] findByCaseNumProgramCDIndvId(int maxRows,
			long caseNum, String programCode, long indvId) throws GenericRunTimeException {
		try{
		Map<String,Object> map = new HashMap<String, Object>();
		map.put("CASE_NUM", caseNum);
		map.put("PROGRAM_CD", programCode);
		map.put("TARGET_INDV_ID", indvId);
		String sWhereClause = " ORDER BY CREATE_DT DESC";
        map.put("ORDER_BY_CLAUSE", sWhereClause);
		return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public EdEdgNumAllotmentCargo[] findByEdgAndCase(int maxRows,EdEdgNumAllotmentCargo cargo) throws GenericRunTimeException {
		try
		{
	    Map<String,Object> map = new HashMap<String, Object>();
	    map.put("CASE_NUM", cargo.getCaseNum());
	    map.put("EDG_NUM", cargo.getEdgNum());
	    return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	

	public EdEdgNumAllotmentCargo[] findByCaseProgramTOACreateUser(int maxRows, EdEdgNumAllotmentCargo cargo) throws GenericRunTimeException {
		try
		{
	    Map<String,Object> map = new HashMap<String, Object>();
	    map.put("CASE_NUM", cargo.getCaseNum());
	    map.put("PROGRAM_CD", cargo.getProgramCd());
	    map.put("TYPE_OF_ASSISTANCE_CD", cargo.getTypeOfAssistanceCd());
	    map.put("CREATE_USER_ID", cargo.getCreateUserId());
	    return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}		
	}

	public EdEdgNumAllotmentCargo[] findByCaseEDGForPayee(int maxRows,
			long caseNum) throws GenericRunTimeException {
		try
		{
	    String sWhereClause = " CASE_NUM"
	    + " = " + caseNum;
	    Map<String,Object> map = new HashMap<String, Object>();
	    map.put("READY_WHERE_CLAUSE", sWhereClause);
	    return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
