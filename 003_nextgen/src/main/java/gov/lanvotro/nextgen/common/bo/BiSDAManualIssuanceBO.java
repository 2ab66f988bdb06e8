package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSdaBillingCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSdaBillingCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;

/**
 * <p>
 * Title:BiSDAManualIssuanceBO 
 * </p>
 * <p>
 * Description:This gets the SDA Manual Issuance Screen Details. <br>
 * </p>
 */
public class BiSDAManualIssuanceBO  
{

	/**
	 * The jdbc connection used by collection methods.
	 */	
	private Connection connection = null;

	
	/**
	 * Creates a new BiSDAManualIssuanceBO object for custom
	 * collection methods operations.
	 * 
	 */
	public BiSDAManualIssuanceBO() {
	    super();
	}
	
	/**
	 * Creates a new BiSDAManualIssuanceBO object for custom
	 * collection methods operations.
	 * 
	 * @param conn
	 *            The jdbc connection to use with this object.
	 */
	public BiSDAManualIssuanceBO(Connection conn) {
	    super();
	    // A null connection is allowed. updateIssuanceTriggerToCancel then builds its collection
	    // with the no-argument constructor instead.
	    this.connection = conn;
	}	

	
	
	
	/**
	 * This Method is used to get the results for Search Button.
	 * @param sdaBillingCargo 
	 * @return InSdaBillingCargocargo Array.
	 * @throws GenericRunTimeException
	 * @throws ApplicationException
	 */
	public InSdaBillingCargo[] getSearchResults(InSdaBillingCargo sdaBillingCargo) throws GenericRunTimeException, ApplicationException 
	{
		InSdaBillingCargo[] cargoArray = null;
		InSdaBillingCollection inSdaBillingColl = new InSdaBillingCollection();
		try
		{
			inSdaBillingColl.setCargo(sdaBillingCargo);
			// The passed cargo serves as the search criteria for the finderSDAManualIssuance
			// query.
			cargoArray = (InSdaBillingCargo[])inSdaBillingColl.select("finderSDAManualIssuance");
		}catch(Exception e)
		{
			// Every failure, checked or not, leaves as GenericRunTimeException carrying only the
			// original message text; the cause is not attached.
			throw new GenericRunTimeException("Error while getting records from IN_SDA_BILLING table:"+e.getMessage());
		}
		return cargoArray;
	}
	
	/**
	 * This Method is used to get individual Name
	 * @param granteeId having GranteeId
	 * @return Name Returning Indivual name
	 * @throws GenericRunTimeException
	 * @throws ApplicationException
	 */
	public String getIndvName(long granteeId) throws GenericRunTimeException, ApplicationException 
	{
		// Stays null when no DC_INDV row matches the grantee id.
		String indvName = null;
		try
		{
			DcIndvCargo indvCargo = new DcIndvCargo();
			DcIndvCollection indvColl = new DcIndvCollection();
			indvCargo.setIndvId(granteeId);
			indvColl.setCargo(indvCargo);
			DcIndvCargo [] indvResults =(DcIndvCargo[])indvColl.select("findByIndividualId");
			if(indvResults != null && indvResults.length>0)
			{
				// Only the first matching row is used. The shape is "Last, Suffix.First Middle":
				// for Smith, a suffix lookup of Jr, Ann and B the result is "Smith, Jr.Ann B", and
				// with no suffix it is "Smith, Ann B". A missing part keeps its surrounding
				// spaces, so with no last or middle name the result is " Ann ".
				indvName = (indvResults[0].getLastName() != null?indvResults[0].getLastName()+",":"")+
					" "+(indvResults[0].getSufxName()!=null? BiUtils.getValueForCode("NAMESUFFIX",indvResults[0].getSufxName())+".":"")+
					(indvResults[0].getFirstName() != null? indvResults[0].getFirstName():"")+
					 " "+(indvResults[0].getMidName()!= null? indvResults[0].getMidName():"");
			}
		}catch(Exception e)
		{
			throw new GenericRunTimeException("Error while getting records from DC_INDV table:"+e.getMessage());
		}
		return indvName;
	}
	
	/**
	 * This Method is Used to update the BI_Issuance_trigger table process sw to 'X'
	 * @param inSdaBillingCargo Having the SDA Billing Details
	 * @return boolean based on whether updates goes successful
	 * @throws GenericRunTimeException
	 * @throws GenericValidationException
	 */
	public boolean updateIssuanceTriggerToCancel(InSdaBillingCargo inSdaBillingCargo) throws GenericRunTimeException, GenericValidationException
	{
		BiIssuanceTriggerCargo[] benefitIssueCargo = null;
		BiIssuanceTriggerCollection benefitIssueColl = null;
		// When a connection was injected, both the select and the update run on it.
		if(connection == null){
			benefitIssueColl = new BiIssuanceTriggerCollection();
		}
		else{
			benefitIssueColl = new BiIssuanceTriggerCollection(connection);
		}
		BiIssuanceTriggerCargo params = new BiIssuanceTriggerCargo();
		// A null inSdaBillingCargo fails here with NullPointerException before any query runs.
		params.setProviderId(inSdaBillingCargo.getProviderId());
		params.setIndvId(inSdaBillingCargo.getIndvId());
		// The document number is turned into text with String.valueOf to fill the string-typed
		// cdcDocNum criterion.
		params.setCdcDocNum(String.valueOf(inSdaBillingCargo.getDocumentNum()));
		params.setPaymentBeginDt(inSdaBillingCargo.getPayBeginDt());
		params.setPaymentEndDt(inSdaBillingCargo.getPayEndDt());
		// Clearing first keeps earlier contents of the collection out of this search.
		benefitIssueColl.clear();
		benefitIssueColl.setCargo(params);
		try
		{
			// Every row matching the provider, individual, document number and both payment dates
			// comes back, and all of them are cancelled below.
			benefitIssueCargo = (BiIssuanceTriggerCargo[])benefitIssueColl.select("findByProvIndvDocNumPayBegEndDates");	
		}catch(ApplicationException e1)
		{
			// Only ApplicationException and FrameworkException are wrapped here; any other
			// exception propagates unchanged.
			throw new GenericRunTimeException("Error While Getting Records From BI_ISSUANCE_TRIGGER for Provider Id "+inSdaBillingCargo.getProviderId() +e1.getMessage()); 
		}catch(FrameworkException e1)
		{
			throw new GenericRunTimeException("Error While Getting Records From BI_ISSUANCE_TRIGGER for Provider Id "+inSdaBillingCargo.getProviderId() +e1.getMessage()); 
		}
		
		if(benefitIssueCargo != null && benefitIssueCargo.length>0)
		{
			for(int i=0;i<benefitIssueCargo.length;i++)
			{
				// X is the process switch value this method writes to mark a trigger cancelled.
				benefitIssueCargo[i].setProcessSw('X');
			}
			// Clearing before setResults leaves the altered trigger rows as the only content for
			// update().
			benefitIssueColl.clear();			
			benefitIssueColl.setResults(benefitIssueCargo);
			try
			{
				benefitIssueColl.update();
			}catch (ApplicationException e) 
			{
				throw new GenericRunTimeException("Error in Updating BI_ISSUANCE_TRIGGER for Provider Id "+inSdaBillingCargo.getProviderId() +" "+e.getMessage());
			}catch (FrameworkException e) 
			{
				throw new GenericRunTimeException("Error in Updating BI_ISSUANCE_TRIGGER for Provider Id "+inSdaBillingCargo.getProviderId() +" "+e.getMessage());
			}
			return true;
		}
		// No matching trigger is not an error: nothing is written and false is returned.
		return false;
	}
	
}
