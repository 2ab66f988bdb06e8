/*
 * Reads and numbers LCIS case detail rows. findNextLcisSeqNum asks the database for the next value
 * of a sequence and stores it on the caller's cargo. Each case finder puts a where clause,
 * sometimes ending in ORDER BY, in a map under READY_WHERE_CLAUSE. It then calls getReturnCargo,
 * which calls the inherited getAll and copies the rows into an array sized to the result. Checked
 * exceptions from the database layer are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.CvLcisCaseDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvLcisCaseDetailsGenDAO;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class CvLcisCaseDetailsDAO extends CvLcisCaseDetailsGenDAO {

	private static ILog logger = FwLogger4J.getInstance();

    // Doubles single quotes so a value cannot end the SQL string literal it is placed in
    private static String escapeSqlLiteral(Object value) {
        // Example: a program value A'B is written as 'A''B' in the findByCaseNumProgram clause.
        return String.valueOf(value).replace("'", "''");
    }
    
    public CvLcisCaseDetailsCargo findNextLcisSeqNum(int maxRows, CvLcisCaseDetailsCargo p) throws GenericRunTimeException {
    	long lcisSeqNum = 0;
    	try {
    		StringBuffer query = new StringBuffer();
    		query.append("SELECT ")
   			 .append(DAOSqlHelper.getANSILpad(getSequenceNextValAsString("CV_LCIS_CASE_DETAILS_2SQ"), 8, "'0'"))
   			 .append(" AS NEXTVAL ")
   			 .append(DAOSqlHelper.getANSIDual());
    		ArrayList v = new ArrayList();    		
    		SQLCommand command = getSqlCommandForUpdate(query.toString(), v);
    		ArrayList result = (ArrayList)command.execute();
    		
    		// We are passed back a list of maps. There will only be one map
    		// in our case.
    		
    		lcisSeqNum = Long.valueOf((String)((Map)result.get(0)).get("NEXTVAL")).longValue();
    		p.setLcisSeqNum(lcisSeqNum);
    		
    	}
    	
    	catch (CheckedApplicationException checkedAppException) {
    		logger.log("CheckedApplicationException in findNextLcisSeqNum() : ", 7, checkedAppException);
    		throw new GenericRunTimeException(checkedAppException.getMessage(), checkedAppException);
    	}
    	// Returns the same cargo that was passed in, now carrying the new sequence number.
    	return (p);
    }
   
    public CvLcisCaseDetailsCargo[] findByCaseNum(int rowNum, long caseNum) throws GenericRunTimeException {
    	Map map = new HashMap();    	
    	try {
            // The ? placeholder goes with the CASE_NUM value put in the same map.
            String whereClause = "  CASE_NUM = ? ";
            map.put("READY_WHERE_CLAUSE", whereClause);    	    
            map.put("CASE_NUM", caseNum);

            return getReturnCargo(map);
        }
        catch (CheckedApplicationException cEx) {
            throw new GenericRunTimeException(cEx.getMessage(), cEx);
        }
    }

    private CvLcisCaseDetailsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection coll = getAll(map);
        CvLcisCaseDetailsCargo colrows[] = new CvLcisCaseDetailsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
	}
	
	public CvLcisCaseDetailsCargo[] findByCaseNumWithP(int rowNum, long caseNum) throws GenericRunTimeException {
    	Map map = new HashMap();    	
    	try {
            // Same as findByCaseNum, but keeps only rows whose CASE_CNV_SW is 'P'.
            String whereClause = "  CASE_NUM = ? AND CASE_CNV_SW='P'";
            map.put("READY_WHERE_CLAUSE", whereClause);    	    
            map.put("CASE_NUM", caseNum);

            return getReturnCargo(map);
        }
        catch (CheckedApplicationException cEx) {
            throw new GenericRunTimeException(cEx.getMessage(), cEx);
        }
    }
    
    public CvLcisCaseDetailsCargo[] findByCaseNumProgram(int rowNum, CvLcisCaseDetailsCargo p) throws GenericRunTimeException {
    	Map map = new HashMap();    	
    	try {
            // Example: case 7001 and program XY give "  CASE_NUM = 7001 AND PROGRAM='XY' AND
            // PROG_TO_CONV_SW='Y' ORDER BY LCIS_SEQ_NUM DESC", so the highest sequence number
            // comes first. No CASE_NUM entry is put in the map, because the number is already
            // written into the text.
            String whereClause = "  CASE_NUM = " + p.getCaseNum() + " AND PROGRAM='" + escapeSqlLiteral(p.getProgram()) + "' AND PROG_TO_CONV_SW='Y'"
            + " ORDER BY LCIS_SEQ_NUM DESC";
            map.put("READY_WHERE_CLAUSE", whereClause);    	    

            return getReturnCargo(map);
        }
        catch (CheckedApplicationException cEx) {
            throw new GenericRunTimeException(cEx.getMessage(), cEx);
        }
    }

    public CvLcisCaseDetailsCargo[] findByCaseNumPi(int rowNum, long caseNum) throws GenericRunTimeException {
    	Map map = new HashMap();    	
    	try {
            // Rows with PI_KNWN_LEGACY 'N' come back newest CREATE_DT first. caseNum is a long, so
            // it is concatenated without quotes.
            String whereClause = "  CASE_NUM = " + caseNum
			+ " AND PI_KNWN_LEGACY='N' ORDER BY CREATE_DT DESC";
            map.put("READY_WHERE_CLAUSE", whereClause);    	    

            return getReturnCargo(map);
        }
        catch (CheckedApplicationException cEx) {
            throw new GenericRunTimeException(cEx.getMessage(), cEx);
        }
    }
    }
