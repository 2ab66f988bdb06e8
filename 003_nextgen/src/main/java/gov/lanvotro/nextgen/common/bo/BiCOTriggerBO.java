/*
 * Builds an annual school subsidy correspondence request from a TANF detail record and hands it to
 * the correspondence batch service over the stored connection. The worker's employee id for the
 * record's EDG is looked up through a lazily created EmployeeBO. Instances are shared through
 * getInstance, one per connection, so the cached EmployeeBO stays bound to that connection.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.exception.IssuanceException;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;

import java.sql.Connection;

public class BiCOTriggerBO
{
    private Connection conn = null;
    private static BiCOTriggerBO singletonCoTriggerBO = null; //Singleton BO object
    private EmployeeBO employeeBO = null; 
    
    private BiCOTriggerBO(Connection conn)
    {
    	this.conn = conn;
    }//End constructor

    /**
     * Later calls with the same connection return the same instance; a different connection gets a
     * new instance bound to it.
     */
    public static synchronized BiCOTriggerBO getInstance(Connection aConn)
    {
       // Connections are compared by reference, not by equals.
       if (BiCOTriggerBO.singletonCoTriggerBO == null || BiCOTriggerBO.singletonCoTriggerBO.conn != aConn)
       {
          BiCOTriggerBO.singletonCoTriggerBO = new BiCOTriggerBO(aConn);
       }

       return BiCOTriggerBO.singletonCoTriggerBO;
    }
    
    public void sendAnnualSchoolSubsidyTrigger(BiTanfDetailCargo obj) throws IssuanceException
    {
    	try
    	{
	    	COCorrespondence co = new COCorrespondence();
	    	
	    	co.setDocId("FXX407");
	    	co.setCaseAppNumber(String.valueOf(obj.getCaseNum()));
	    	co.setCaseAppFlag('C');
	    	co.setRequestUserId(obj.getCreateUserId());
	    	// A failed worker lookup throws here before the request is sent, so no correspondence
	    	// goes out without an employee id.
	    	co.setEmpId(this.getWorkerInfo(obj.getEdgNum()));  
	    	co.setPrintMode('B');
	    	co.setEdgeNumber(obj.getEdgNum());
	    	co.setBenefitNumber(obj.getBenefitNum());
	    	
	    	co.setGenerateDate(obj.getCreateDt());
	    	co.setAssistanceProgramCode(obj.getProgramCd());	    	
	    	
	    	ICoBatch cd = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
	    	int i = cd.initiateCorrespondence(co,conn);
	    	
	    	// Any non-zero result counts as failure; the exception thrown here is caught below and
	    	// wrapped, so its message ends up inside the IssuanceException text.
	    	if(i != 0)
	    	{
	    		throw new Exception("Error while generating CO for form ASSP (Annual School Subsidy Payment): " + i);
	    	}
    	}
    	catch(Exception e)
    	{
    		// Every failure, including an IssuanceException from getWorkerInfo, is wrapped again
    		// with this prefix.
    		throw new IssuanceException("Error while send form ASSP request to correspondence  " + e.getMessage());
    	}
    }
    
	private long  getWorkerInfo(long edgNum) throws IssuanceException
	{
		try
		{
			if (employeeBO == null)
			{
				employeeBO = new EmployeeBO(conn);
			}
			
			MoEmployeesCargo employeeCargo = employeeBO.getEmployeeForEDG(edgNum);
			
			if(employeeCargo == null)
			{
				// Caught by the handler below, so callers see "Error while getting worker
				// information. Employee information not found".
				throw new IssuanceException("Employee information not found");
			}
			
			return employeeCargo.getEmpId();
		}
		catch(Exception e)
		{
			throw new IssuanceException("Error while getting worker information. " + e.getMessage());
		}
	}    

}
