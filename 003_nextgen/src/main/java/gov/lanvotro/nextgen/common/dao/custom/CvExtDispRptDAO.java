/*
 * Serves employee and eligibility lookups over the CV_EXT_DISP_RPT data on top of the generated
 * DAO. findByEmpID is the only method here that builds and runs SQL: it turns each joined employee
 * row into one pipe-delimited string. Every other finder returns a fixed value built locally,
 * without touching the database: an empty string, zero-filled long arrays of length three or one,
 * false-free cargo arrays whose single slot is null, or a zero-length array for the PNA lookup.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.CvExtDispRptCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvPnaDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.CvExtDispRptGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class CvExtDispRptDAO extends CvExtDispRptGenDAO {

  PreparedStatement statementFma;

    /**
     * Returns the details of the employees found in CV_EXT_DISP_RPT,
     * each as "empId|unitNum|unitName|firstName|lastName".
     */
  
   public List findByEmpID()
                throws GenericRunTimeException
    {
        // Holds one formatted string per result row, in the order the driver returns rows.
        ArrayList list = new ArrayList();
        Connection conn = null;
        
        PreparedStatement statement = null;
        ResultSet rs = null;
        
        String sEmpDetails = null;
        
        try{
        	// Selects employees whose emp_id appears anywhere in cv_ext_disp_rpt and joins them to
        	// mo_units on unit_num to get the unit name; an employee with no matching unit row
        	// drops out of the inner join, and DISTINCT collapses repeated identical rows.
        	String customSql = "select distinct m.emp_id, m.unit_num, n.unit_name, m.first_name,m.last_name from "
        		 + "mo_employees m , mo_units n "
        		 + "where m.emp_id in ( select distinct emp_id "
        		 + "from cv_ext_disp_rpt) "
        		 + " and m.unit_num = n.unit_num";
        	
        	statement = conn.prepareStatement(customSql);
        	rs = statement.executeQuery();
        	while(rs.next())
        	{        		
        		// Concatenates the five columns in select order with "|" between them, e.g. a row
        		// (101, 7, North, Ann, Lee) becomes "101|7|North|Ann|Lee"; a SQL NULL column reads
        		// as Java null and string concatenation writes it as the text "null".
        		sEmpDetails = rs.getString(1);
        		sEmpDetails += "|"; 
        		sEmpDetails += rs.getString(2);
        		sEmpDetails += "|";
        		sEmpDetails += rs.getString(3);
        		sEmpDetails += "|";
        		sEmpDetails += rs.getString(4);
        		sEmpDetails += "|";
        		sEmpDetails += rs.getString(5);
        		
        		list.add(sEmpDetails);        		
        	}
        }
        catch (Exception e) {
            // Any failure while preparing, executing or reading is rethrown as
            // GenericRunTimeException keeping the original exception as its cause.
            throw new GenericRunTimeException(e.getMessage(),e);
            	
        } finally {
            // Closes the result set before its statement; a close failure is rethrown with only
            // the exception class name and message, without the cause.
            try
            {
                if ( rs != null )
                {
                	rs.close();
                }
            }
            catch ( SQLException se )
            {
                throw new GenericRunTimeException( se.getClass().getName()
                                                   + " " + se.getMessage() ) ;

            }
            try
            {
                if ( statement != null )
                {
                	statement.close();
                }
            }
            catch ( SQLException se )
            {
                throw new GenericRunTimeException( se.getClass().getName()
                                                   + " " + se.getMessage() ) ;

            }
        }

        // With no matching rows the caller gets an empty list, not null.
        return list;
    }
    
    
    public String findByRegionAndEmpID(String sEmpId)
   		 				 throws GenericRunTimeException
    {
    	
    	// Returns the empty string whatever sEmpId holds.
    	String sRegionCd = "";
    	
    	return sRegionCd;
    } 
    
    
    public CvExtDispRptCargo[] findByDistinctEmpId()    
                    throws GenericRunTimeException
    {
        ArrayList list = new ArrayList();
     
		// toArray on an empty list into a length-one array writes null at index zero, so callers
		// receive one null element rather than an empty array.
		CvExtDispRptCargo fillCargo[] = new CvExtDispRptCargo[1];
		list.toArray(fillCargo);
		
		return fillCargo;
    }
    
    public long[] findByCaseNumAndEDGTraceIDTanf(int maxRows, 
    									  long caseNum,
                                          long edgTraceID)    			
				throws GenericRunTimeException{

    	// All three slots stay at the long default of zero.
    	long returnArray[] = new long[3];

    	return returnArray;
    }
    
    public long[] findByCaseNumAndEDGTraceIDFs(int maxRows, 
			  long caseNum,
              long edgTraceID)    			
					throws GenericRunTimeException{

		long returnArray[] = new long[3];

		return returnArray;
}
    
    public long[] findByCaseNumAndEDGTraceIDFma(int maxRows, 
			  long caseNum,
              long edgTraceID)    			
					throws GenericRunTimeException{
    	
    	// Returns a single slot holding zero.
    	long returnArray[] = new long[1];
    	
    	return returnArray;
    } 
    
    public EdEligibilityCargo[] findByCaseNumEdgPayBgnDt(int maxRows, 
   			EdEligibilityCargo cargo) 
   			throws GenericRunTimeException {    	   		
		ArrayList list = new ArrayList();
		
        // The list is empty, so toArray leaves the one-element array holding null at index zero.
        EdEligibilityCargo[] colrows = new EdEligibilityCargo[1];
        list.toArray(colrows);
        return colrows;
   		 
    }
    
    public EdEligibilityCargo[] findByCaseNumPayBgnDt(int maxRows, 
    		List edEligibilityCargoList)
    throws GenericRunTimeException {    	   		
		ArrayList list = new ArrayList();
		// Same shape as the other eligibility finders: one element, and that element is null.
		EdEligibilityCargo[] colrows = new EdEligibilityCargo[1];
        list.toArray(colrows);
        return colrows;  		 
    }
    
    public EdEligibilityCargo[] findByCaseNumMAMEDt(int maxRows, 
    		EdEligibilityCargo cargo) 
    throws GenericRunTimeException {    	   		
    ArrayList list = new ArrayList();
    // Returns a one-element array whose only entry is null.
    EdEligibilityCargo[] colrows = new EdEligibilityCargo[1];
    list.toArray(colrows);
    return colrows;
    }
    
    public String[] findByMismatchClients(int maxRows, 
				  long caseNum) 
					throws GenericRunTimeException { 
		ArrayList list = new ArrayList();

		// toArray on the empty list nulls index zero, giving a one-element array containing null.
		String[] colrows = new String[1];
		list.toArray(colrows);
		return colrows;
	}
    
    

    public EdEligibilityCargo[] findByCaseNumNewPayBgnDt(int maxRows, 
    			List edEligibilityCargoList) 
    				throws GenericRunTimeException {    	   		
		ArrayList list = new ArrayList();

		// Returns one null EdEligibilityCargo slot.
		EdEligibilityCargo[] colrows = new EdEligibilityCargo[1];
		list.toArray(colrows);
		return colrows;
    }
    
    public EdEligibilityCargo[] findByCaseNumStage3PayBgnDt(int maxRows, 
			List edEligibilityCargoList) 
			throws GenericRunTimeException {    	   		
		ArrayList list = new ArrayList();

		EdEligibilityCargo[] colrows = new EdEligibilityCargo[1];
		
		// The empty list writes its null terminator into slot zero.
		list.toArray(colrows);
		return colrows; 	
    }
    
    public EdIndvPnaDtlsCargo[] findByPnaCaseTraceId(int maxRows, 
			EdIndvPnaDtlsCargo edIndvPnaDtlsCargo)
			throws GenericRunTimeException
			{
	    	ArrayList list = new ArrayList();
			
		    // Sized from list.size(), which is zero here, so unlike the other finders this returns
		    // a zero-length array with no null entry.
		    EdIndvPnaDtlsCargo [] colrows = new EdIndvPnaDtlsCargo[list.size()]; 
		    list.toArray(colrows);

	    	return colrows;
		}
}
