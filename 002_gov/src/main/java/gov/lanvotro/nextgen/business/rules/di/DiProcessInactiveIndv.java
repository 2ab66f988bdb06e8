package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdInactiveIndvTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdInactiveIndvTriggerCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Connection;

/**
 * This class inserts the individuals who are in XA or XC status and whose
 * inactivate-in-case switch is 'Y' into the EdInactiveIndvTrigger table.
 */
public class DiProcessInactiveIndv {
	/**
	 * Set once by the constructor; every insert in processInactiveIndvsInCase runs on this
	 * connection.
	 */
	private Connection conn = null;
	     // Constructor to initialise connection.
		 public DiProcessInactiveIndv(Connection con) {
		   conn = con;
		 }
	
	 /** 
	   *
	   * @param authEDM authorized eligibility cargo array
	   * @param authEdIndvCargo authorized individual eligibility cargo array
	   * @param sUserId user id
	   * @throws Exception any exception, wrapped in EDBCException
	   */
		public void processInactiveIndvsInCase( EdEligibilityCargo[] authEDM, EdIndvEligibilityCargo[] authEdIndvCargo, String sUserId) throws Exception {
		  try
		  {
		  // A null or empty month array inserts nothing and throws nothing.
		  if (authEDM != null && authEDM.length > 0)
		     {  
			 int authLen = authEDM.length;   
		  
		    //// Loop through Authorized Cargo and insert individuuls who are inactive
			for(int i=0;i<authLen; i++)
			 {
			 // Only months without a payment end date
				if(authEDM[i].getPaymentEndDt()== null)
				{
				   // Individuals are matched to this month by EDG trace id, so only rows of the
				   // same month qualify.
				   long edgTraceId = authEDM[i].getEdgTraceId();
			    
				   //Loop through  EdIndvEligibilityCargo if inactive indvs exist insert in EdInactiveInvdTrigger table
				   if (authEdIndvCargo != null && authEdIndvCargo.length > 0)
				       {  
							int authIndvLen = authEdIndvCargo.length;
							for(int j = 0;j<authIndvLen;j++)
								 {
								   if(  (authEdIndvCargo[j].getEdgTraceId() == edgTraceId ) &&
								         ( ((authEdIndvCargo[j].getPartStatusCd()).equalsIgnoreCase("XA"))  ||
									     ((authEdIndvCargo[j].getPartStatusCd()).equalsIgnoreCase("XC"))   ))
									   {
										// '\0' is the char default when the switch was never set;
										// such rows and any value other than 'Y' insert nothing.
										if(authEdIndvCargo[j].getInactivateIndvInCaseSw() != '\0')
											{
											   char activeSw = authEdIndvCargo[j].getInactivateIndvInCaseSw();
											   if(activeSw == 'Y')
											    {
										        // Create a collection for indv table
										        EdInactiveIndvTriggerCollection edInactiveCol = new EdInactiveIndvTriggerCollection(conn);
										        // One trigger row is written per matching individual
										        // per open month. An individual present in two
										        // months without a payment end date gets two rows,
										        // each certified with that month's run date.
										        EdInactiveIndvTriggerCargo edInactiveCargo = new EdInactiveIndvTriggerCargo();
	
										        // set cargo for EdInactiveIndvTrigger
										        edInactiveCargo.setCaseNum(authEdIndvCargo[j].getCaseNum());//caseNum
										        edInactiveCargo.setIndvId(authEdIndvCargo[j].getIndvId()); //indvId
										        edInactiveCargo.setCertificationDt(authEDM[i].getEdbcRunDt());//CertDt
										        edInactiveCargo.setProcessSw('N');
										        edInactiveCargo.setCreateUserId(sUserId);

										        edInactiveCol.setCargo(edInactiveCargo);
										        // insert data 
										        edInactiveCol.insert(edInactiveCol);
												}
											}
									    }
								 }
							} 
					}
			  }
		  	}
		  }
		  catch (Exception e)
			{
				 // Any failure in the loop is rethrown as EDBCException with the original message
				 // and cause. This method does not undo rows inserted earlier in the loop.
				 throw new EDBCException(
						  EDBCException.MAJOR,
						  "DiProcessInactiveIndv",
						  "processInactiveIndvsInCase:error while inserting inactive indv's in EdInactiveIndvTrigger",
						  e.getMessage(), 
						  e);
			}
	   }	
		
}
