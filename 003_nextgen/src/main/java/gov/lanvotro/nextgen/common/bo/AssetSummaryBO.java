/*
 * Builds a display summary of the assets held by the individuals on a case. preprocessAssetDetaisl
 * first loads the case's individuals by case number and reuses that collection throughout. Liquid
 * and community records are loaded through it, while other, vehicle and transfer records are
 * selected by the individual ids that are the keys of hmap. Each record becomes a row whose fields
 * are filled by position rather than by their names. Rows carry reference-table descriptions,
 * two-decimal amounts and MM/dd/yyyy dates.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnusualPropertyValueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcVehiclesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ResourceSummaryCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOverrideResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnusualPropertyValueCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcVehiclesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;

public class AssetSummaryBO{

	
	private static ILog logger = FwServiceFactory.getInstance().create(ILog.class);
	
	
	
	/**
	 * Builds the asset summary of a case. The result map holds the entries
	 * "liquid", "other", "vehicle", "transfer" and "community", each present
	 * only when it has records.
	 */
	public Map<String,Object> preprocessAssetDetaisl(Long casenum,HashMap<Long,String> hmap)throws EJBException, Exception
	{
		

	     // Keys are added only for categories that produced at least one row, so callers must
	     // treat a missing key as an empty category.
	     Map<String, Object> hashmap = new HashMap<String, Object>();
		DcLiquidResourcesCollection liqResourceCollection = new DcLiquidResourcesCollection();
		

		
		
		// Holds the case's individuals. It is filled once below and then shared by the liquid,
		// override and allowance loaders and by every owner and name lookup in this method.
		VDcCaseIndvDetailsCollection indvCollectionNew = new VDcCaseIndvDetailsCollection();
	 DcResourcesBO dcResourcesBO = new DcResourcesBO();	
	List<ResourceSummaryCustomCargo>  customCollection1  = new ArrayList<ResourceSummaryCustomCargo>();
	List<ResourceSummaryCustomCargo>  customCollection2  = new ArrayList<ResourceSummaryCustomCargo>();
	List<ResourceSummaryCustomCargo>  customCollection3  = new ArrayList<ResourceSummaryCustomCargo>();
	List<DcTransferedResourcesCargo>  customCollection4  = new ArrayList<DcTransferedResourcesCargo>();
	
	
	
	
	DcVehiclesBO vehiclesBO = new DcVehiclesBO();
	
	DcVehiclesCollection vehiclesResultsColl = new DcVehiclesCollection();

	
	VDcCaseIndvDetailsCargo   vdcCargo = new VDcCaseIndvDetailsCargo();
	VDcCaseIndvDetailsCollection vdcCollection = new VDcCaseIndvDetailsCollection();
	VDcCaseIndvDetailsCargo[]   vdcCargoArray=null;
	
	
	

	
	vdcCargo.setCaseNum(casenum);
		
	vdcCollection.setCargo(vdcCargo);
	
	// The case number set on the cargo is the criterion of the named select, and the returned rows
	// are copied one by one into indvCollectionNew.
	vdcCargoArray=((VDcCaseIndvDetailsCargo[]) vdcCollection.select ("findBycaseNumber")); 

	for(int i=0; i < vdcCargoArray.length; i++){
		
		indvCollectionNew.add(vdcCargoArray[i]);
	}




	
DcLiquidResourceBO liqResBO = new DcLiquidResourceBO();



// Liquid resources are found from the case individuals rather than from hmap. A null result skips
// the whole liquid section and leaves no "liquid" key.
liqResourceCollection = liqResBO.preProcessSummary(indvCollectionNew);


if (liqResourceCollection != null) {

	// The array returned here replaces the collection's results. The owner-filling loops below
	// modify this same array in place.
	DcLiquidResourcesCargo[] liquidResrcCargos = (DcLiquidResourcesCargo[]) 
					    liqResBO.setJOIndvsOrgNames(liqResourceCollection.getResults(),indvCollectionNew);
	
	liqResourceCollection.setResults(liquidResrcCargos); 
	
	int 	i=0,j=0;
	
	boolean JoNameflag = false;
	boolean JoIdflag = false ;
	boolean JoOrgNameflag=false;
	// i tracks the position of the current element, so liquidResrcCargos[i] is the same cargo as
	// templiquidresourcecargo. Each flag is true when its list is null or empty.
	for (DcLiquidResourcesCargo templiquidresourcecargo : liquidResrcCargos) { 
	JoNameflag = false;
	JoIdflag = false;
	JoOrgNameflag = false;
		
				
	if(templiquidresourcecargo.getJoNames()!=null )
	{
		if(templiquidresourcecargo.getJoNames().isEmpty()){JoNameflag = true;}
	}
	else
	{
		JoNameflag = true;
	}
	
	if (templiquidresourcecargo.getJoIds()!=null ) 
	{
		if(templiquidresourcecargo.getJoIds().isEmpty()){JoIdflag = true;}
	}
	else
	{
		JoIdflag = true;
	}
	
	if(templiquidresourcecargo.getOrgNames()!=null )
	{
		if(templiquidresourcecargo.getOrgNames().isEmpty()){JoOrgNameflag = true;}
	}
	else
	{
		JoOrgNameflag = true;
	}
	
	//populate jo Id's and jo names.
				if(JoOrgNameflag)
				{
					// A resource gets its own individual as default owner only when org names,
					// joint-owner names and joint-owner ids are all null or empty.
					if(JoNameflag)
					{
						if(JoIdflag)
							{
	      					if(liquidResrcCargos[i].getJoIds() != null )
	      					{	
	      						// Execution only reaches here with a null or empty list, so the
	      						// resource's own id becomes the single joint-owner id.
	      						liquidResrcCargos[i].getJoIds().add(Long.valueOf(liquidResrcCargos[i].getIndvId()));
	      					}
	      					else
	      					{
	      					liquidResrcCargos[i].setJoIds(new ArrayList<Long>() );
	      					liquidResrcCargos[i].getJoIds().add(Long.valueOf(liquidResrcCargos[i].getIndvId()));
	      					
	      					}
							
							j = 0;
							
							//Getting Jo Names from the Individual Collection if Case Individual Id matches the resource's INDV_ID
							for (VDcCaseIndvDetailsCargo  tempcaseindvdetailscargo : indvCollectionNew.getResults()) {
								// Every matching individual contributes a name, so several rows
								// for one individual add repeated names that the next loop
								// removes.
								if ((tempcaseindvdetailscargo.getT1IndvId() == liquidResrcCargos[i].getIndvId())) {									
									if(liquidResrcCargos[i].getJoNames() != null )
									{
										liquidResrcCargos[i].getJoNames().add(tempcaseindvdetailscargo.getName());	
									}
									else{
										liquidResrcCargos[i].setJoNames(new ArrayList<String>());
										liquidResrcCargos[i].getJoNames().add(tempcaseindvdetailscargo.getName());
									}
								}
								j++;
							}
							}
					}
				}
	i++;	     
		
	} //for loop completed

	// Duplicates are removed by passing each list through a HashSet, which also drops the original
	// order. For example, ids [5, 5, 9] become two entries, 5 and 9, in unspecified order.
	for (DcLiquidResourcesCargo templiquidresourcecargo : liquidResrcCargos) { 
		if (templiquidresourcecargo.getJoNames()!=null ) 
		{
			Set<String> tempSetNames = new HashSet<String>(templiquidresourcecargo.getJoNames());
		    ArrayList<String> tempArrayNames = new ArrayList<String>(tempSetNames);
		    templiquidresourcecargo.setJoNames(tempArrayNames);
		}
		if (templiquidresourcecargo.getJoIds()!=null ) 
		{
			Set<Long> tempSetId = new HashSet<Long>(templiquidresourcecargo.getJoIds());
		    ArrayList<Long> tempArrayId = new ArrayList<Long>(tempSetId);
		    templiquidresourcecargo.setJoIds(tempArrayId);
		}
		
	} 

	// Each liquid cargo becomes one row. policyNum carries the effective begin date, and make
	// carries the final date. conditionalAssistSw and insuranceCo carry the YESNO descriptions of
	// the asset-unavailable and jointly-owned switches.
	for(DcLiquidResourcesCargo cargo:liquidResrcCargos)
	{
		ResourceSummaryCustomCargo customCargo=new ResourceSummaryCustomCargo();
		customCargo.setOwners(dcResourcesBO.prepareJoCollection(cargo,indvCollectionNew));
		// Codes are turned into text through the Description column of the named reference table.
		customCargo.setType(FwReferenceTableManager.getValueByColumn(true, "LIQUIDRESOURCETYPE", cargo.getTypeCd(), "Description"));
		customCargo.setAmount(formatAmount(cargo));
		customCargo.setDescription(cargo.getDescription());
		customCargo.setPolicyNum(getMMDDYYYY(cargo.getEffBeginDt()));
		customCargo.setMake(getMMDDYYYY(cargo.getFinalDt()));
		customCargo.setCharacteristic(FwReferenceTableManager.getValueByColumn(true, "RESRCCHARACTERISTIC", cargo.getCharacteristicCd(), "Description"));
		// String.valueOf turns the switch into the string key used for the YESNO lookup.
		customCargo.setConditionalAssistSw(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(cargo.getAssetUnavailableSw()), "Description"));
		customCargo.setInsuranceCo(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(cargo.getJointlyOwnedSw()), "Description"));
	  customCollection1.add(customCargo);	
	}



	
	
}
// customCollection1 is never null here, so the isEmpty test alone decides whether the key is
// added.
if (customCollection1 != null && !customCollection1.isEmpty()) {
	hashmap.put("liquid", customCollection1);
}

//UnusualPropertyValue

DcUnusualPropertyValueBO unusualPropertyValueBO = new DcUnusualPropertyValueBO();
DcUnusualPropertyValueCollection unusualPropertyValueResultsColl = new DcUnusualPropertyValueCollection();
// Other-property records are selected by the ids in hmap, not by the case individuals, and
// preProcessSummary returns null when none exist.
unusualPropertyValueResultsColl=this.preProcessSummary(hmap);
if (unusualPropertyValueResultsColl != null) {

	DcUnusualPropertyValueCargo[] unusualPropertyValueCargos = ( DcUnusualPropertyValueCargo[] )unusualPropertyValueBO.setJOIndvsOrgNames(unusualPropertyValueResultsColl.getResults(),indvCollectionNew);
	
	unusualPropertyValueResultsColl.setResults(unusualPropertyValueCargos);
	
	// Rows follow the liquid layout, with three differences: make carries the asset end date, the
	// amount is the equity value, and no description is set.
	for(DcUnusualPropertyValueCargo cargo:unusualPropertyValueCargos)
	{
		ResourceSummaryCustomCargo customCargo=new ResourceSummaryCustomCargo();
		customCargo.setOwners(dcResourcesBO.prepareJoCollection(cargo,indvCollectionNew));
		customCargo.setType(FwReferenceTableManager.getValueByColumn(true, "OTHERASSETTYPE", cargo.getPropertyType(), "Description"));
		customCargo.setPolicyNum(getMMDDYYYY(cargo.getEffBeginDt()));
		customCargo.setMake(getMMDDYYYY(cargo.getAssetEndDate()));
		customCargo.setAmount(formatEquityValue(cargo));
		customCargo.setCharacteristic(FwReferenceTableManager.getValueByColumn(true, "RESRCCHARACTERISTIC", cargo.getCharacteristicCd(), "Description"));
		customCargo.setConditionalAssistSw(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(cargo.getAssetUnavailableSw()), "Description"));
		customCargo.setInsuranceCo(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(cargo.getJointlyOwnedSw()), "Description"));
	  customCollection2.add(customCargo);	
	}

	
}
if (customCollection2 != null && !customCollection2.isEmpty()) {
	hashmap.put("other", customCollection2);
}	
//Vehicles

vehiclesResultsColl = this.preprocessVehicles(hmap);
    
// preprocessVehicles never returns null, so unlike the other sections this test does not skip the
// block.
if(vehiclesResultsColl != null) { 
     
		    DcVehiclesCargo [] vehicleResrcCargos = (DcVehiclesCargo []) vehiclesBO.setJOIndvsOrgNames(vehiclesResultsColl.getResults(),indvCollectionNew);
		    
		    vehiclesResultsColl.setResults(vehicleResrcCargos); 
		    
		    // In vehicle rows, policyNum carries the begin date and description the final date.
		    // make and modelYr hold the vehicle's own values, and conditionalAssistSw reflects the
		    // accessible switch.
		    for(DcVehiclesCargo cargo:vehicleResrcCargos)
			{
				ResourceSummaryCustomCargo customCargo=new ResourceSummaryCustomCargo();
				customCargo.setOwners(dcResourcesBO.prepareJoCollection(cargo,indvCollectionNew));
				customCargo.setType(FwReferenceTableManager.getValueByColumn(true, "VEHICLETYPE", cargo.getTypeCd(), "Description"));
				customCargo.setMake(cargo.getMake());
				customCargo.setModelYr(cargo.getModelYear());
				customCargo.setPolicyNum(getMMDDYYYY(cargo.getEffBeginDt()));
				customCargo.setDescription(getMMDDYYYY(cargo.getFinalDt()));
				customCargo.setAmount(formatEquityValue(cargo));
				customCargo.setCharacteristic(FwReferenceTableManager.getValueByColumn(true, "RESRCCHARACTERISTIC", cargo.getVehChrCd(), "Description"));
				customCargo.setConditionalAssistSw(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(cargo.getAccessibleSw()), "Description"));
				customCargo.setInsuranceCo(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(cargo.getJointlyOwnedSw()), "Description"));
			  customCollection3.add(customCargo);	
			}
	  
    }

if (customCollection3 != null && !customCollection3.isEmpty()) {
	hashmap.put("vehicle", customCollection3);
}	
				
	
//AssetTransfer

DcAssetTransferBO assetTransferBO = new DcAssetTransferBO();
DcTransferedResourcesCollection assetTransferValueResultsColl = new DcTransferedResourcesCollection();

// Transfers are selected by the hmap ids, and a null result adds no transfer rows.
assetTransferValueResultsColl = this.preprocessAssetTransferValue(hmap);

DcOverrideResourcesCollection  overrideColl= null;
// Override details are loaded from the case individuals even when there are no transfers.
overrideColl= assetTransferBO.getOverrideDetails(indvCollectionNew); 



if(assetTransferValueResultsColl != null) { 

	 
	for(DcTransferedResourcesCargo cargo:assetTransferValueResultsColl.getResults()){
		DcTransferedResourcesCargo  customCargo   = new DcTransferedResourcesCargo();
	   boolean recordAdded = false;
	   // The converter is registered on the shared BeanUtils instance on every pass. It therefore
	   // affects every BeanUtils conversion in the same context, not only this loop.
	   org.apache.commons.beanutils.BeanUtilsBean beanUtilsBean = org.apache.commons.beanutils.BeanUtilsBean.getInstance();
	   beanUtilsBean.getConvertUtils().register(new org.apache.commons.beanutils.converters.SqlTimestampConverter( null ), Timestamp.class); // to handle null timestamp property in properties map
           // This overwrites the loaded cargo's type code with its ASSETTYPE description, and the
           // copied row takes the description from there.
           cargo.setResourceTypeCd(FwReferenceTableManager.getValueByColumn(true, "ASSETTYPE", cargo.getResourceTypeCd(), "Description"));
	   customCargo.setResourceTypeCd(cargo.getResourceTypeCd());
	   customCargo.setResourceCatagoryCd(cargo.getResourceCatagoryCd());
	   customCargo.setReceivedAmt(cargo.getReceivedAmt());
	   customCargo.setEquity(cargo.getEquity());
	   // relationshipCd carries the transfer date, and indvOrganizationName carries the owner's
	   // name looked up in the case individuals.
	   customCargo.setRelationshipCd(getMMDDYYYY( cargo.getTransferDt() ));
	   customCargo.setIndvOrganizationName(getIndividualName(indvCollectionNew,cargo));
	   
		// Each override of the same individual adds a new row in place of the detail row. That row
		// holds only the penalty start date in resourceTypeDesc and the end date in
		// transferExcludeRsnCd. The detail row is kept only when no override matches, and nothing
		// is added when overrideColl is null. Example: a transfer by individual 7 with two
		// overrides for 7 yields two penalty rows and no detail row.
		if(overrideColl!= null){
			for(DcOverrideResourcesCargo cargoTemp:overrideColl.getResults()){
			   
			   if(cargo.getIndvId() == cargoTemp.getIndvId()){
				   customCargo = new DcTransferedResourcesCargo();
				   customCargo.setResourceTypeDesc(getMMDDYYYY(cargoTemp.getPenaltyStartDate()));
				   customCargo.setTransferExcludeRsnCd(getMMDDYYYY(cargoTemp.getPenaltyEndDate()));
				   customCollection4.add(customCargo);
				   recordAdded = true;
			   }

			   
			}
			if (!recordAdded)
				customCollection4.add(customCargo);
		}

         }
    }

if (customCollection4 != null && !customCollection4.isEmpty() && customCollection4.size() > 0) {
	hashmap.put("transfer", customCollection4);
}
	
		// Community allowance rows come from the case individuals. rowid carries the hmap value
		// looked up by the record's individual id, which is null when absent. rmaOverrideReason
		// carries the end date and burialCd the notified date.
		DcResourceMainAllowanceBO csrmaBO = new DcResourceMainAllowanceBO();
		DcResMaintAllowanceCargo[] csrmaResults = null;
		List<DcResMaintAllowanceCargo> csrmaResultsColl = new ArrayList<DcResMaintAllowanceCargo>();
		
		if (csrmaBO != null) {
		
			csrmaResults = csrmaBO.preProcessSummary(indvCollectionNew);

			for (int j = 0; j < csrmaResults.length; j++) {
				
				DcResMaintAllowanceCargo dcCargo = new DcResMaintAllowanceCargo();
				dcCargo.setRowid(hmap.get(csrmaResults[j].getIndvId()));
				dcCargo.setRmaOverrideReason(getMMDDYYYY(csrmaResults[j].getEffEndDt()));
				dcCargo.setRmaAmt(csrmaResults[j].getRmaAmt());
				dcCargo.setBurialCd(getMMDDYYYY(csrmaResults[j].getDateNotified()));
				csrmaResultsColl.add(dcCargo);
			}
		}
		if(csrmaResultsColl != null && !csrmaResultsColl.isEmpty() ) {		  
			
			hashmap.put("community", csrmaResultsColl);
			
				}	
return  hashmap;	
}
	

/* This method retrieves the UnusualPropertyValue records of the individuals
 * whose ids are the keys of hmap.
 * @param hmap
 * @return DcUnusualPropertyValueCollection, or null when nothing is found
 * @throws  Exception        
 */
public  DcUnusualPropertyValueCollection preProcessSummary(HashMap<Long,String> hmap) throws Exception
  {  
  	DcUnusualPropertyValueCargo[] unusualPropertyValueResults = null;
  	DcUnusualPropertyValueCollection unusualPropertyValueCollection = new DcUnusualPropertyValueCollection();
  	DcUnusualPropertyValueCollection unusualPropertyValueResultsColl = new DcUnusualPropertyValueCollection();	
  	Object [] methodArgs = null;
 	try
	{	
				
								
			// The keys of hmap are copied, in its iteration order, into a long array that is the
			// sole argument of the findIndividualsInCase select. A null key fails on unboxing, and
			// an empty map passes a zero-length array.
			long[] indvIds = new long[hmap.size()];

	
	   int k=0;
				
			for(Long l: hmap.keySet()){
				  long key = (long)l;		  
				  
				  indvIds[k]=key;	  
				  k++;
				}	

		
			methodArgs = new Object [1];
			methodArgs [0] = indvIds;
			unusualPropertyValueResults = ((DcUnusualPropertyValueCargo[]) unusualPropertyValueCollection.select ("findIndividualsInCase", methodArgs)); 
			
		if(unusualPropertyValueResults == null || unusualPropertyValueResults.length == 0)
			{

				return null;
			}
		unusualPropertyValueResultsColl.setResults(unusualPropertyValueResults); 	
	}
	catch (Exception e)
    {
		// Failures are printed through Debug and rethrown unchanged, so callers see the original
		// exception.
		Debug.println("Exception in method in DcUnusualPropertyValueBO preProcessSummary" + e);	
		methodArgs = null;
		throw e;
    }	
	
		return unusualPropertyValueResultsColl;
  }

  /* This method retrieves the transferred resource records of the individuals
   * whose ids are the keys of hmap.
   * @param hmap
   * @return DcTransferedResourcesCollection, or null when nothing is found
   * @throws  Exception        
   */
  public  DcTransferedResourcesCollection preprocessAssetTransferValue(HashMap<Long,String> hmap) throws Exception
  {  
  	DcTransferedResourcesCollection transferedResourcesCollection = new DcTransferedResourcesCollection();
  	
  	DcTransferedResourcesCollection transferedResourcesResultsColl = new DcTransferedResourcesCollection();
  	DcTransferedResourcesCargo[] transferedResourceResults = null;
  	Object [] methodArgs = null;
 	try
	{	
		
		
		// Builds the same id array and runs the same select as preProcessSummary, this time
		// against the transferred-resource collection.
		long[] indvIds = new long[hmap.size()];


		int k=0;

		for(Long l: hmap.keySet()){
			  long key = (long)l;		  

			  indvIds[k]=key;	  
			  k++;
			}	
		methodArgs = new Object [1];
		methodArgs [0] = indvIds;
		
		
			transferedResourceResults = ((DcTransferedResourcesCargo[]) transferedResourcesCollection.select ("findIndividualsInCase", methodArgs)); 
			
		if(transferedResourceResults == null || transferedResourceResults.length == 0)
			{
				return null;
			}
	
		transferedResourcesResultsColl.setResults(transferedResourceResults); 
		
	
				
	}
	catch (Exception e)
    {
		Debug.println("Exception in method in DcUnusualPropertyValueBO preProcessSummary" + e);	
		methodArgs = null;
		throw e;
    }	
	
		return transferedResourcesResultsColl;
  }
  
  /* This method retrieves the DcVehicles records of the individuals
   * whose ids are the keys of hmap.
   * @param hmap
   * @return DcVehiclesCollection  
   * @throws  Exception        
   */
  public  DcVehiclesCollection preprocessVehicles(HashMap<Long,String> hmap) throws Exception
  {  
  	DcVehiclesCollection vehiclesCollection = new DcVehiclesCollection();
  	DcVehiclesCargo [] vehiclesResults = null;
  	DcVehiclesCollection vehiclesResultsColl = new DcVehiclesCollection();
  	Object [] methodArgs = null;
  	
  	try
	{	
		
		
		long[] indvIds = new long[hmap.size()];


		int k=0;

		for(Long l: hmap.keySet()){
			  long key = (long)l;		  

			  indvIds[k]=key;	  
			  k++;
			}	
		methodArgs = new Object [1];
		methodArgs [0] = indvIds;
	
			// Unlike the other two loaders, there is no empty check. The select's array is wrapped
			// as is, null or empty included, so this method never returns null.
			vehiclesResults = ((DcVehiclesCargo[]) vehiclesCollection.select ("findIndividualsInCase", methodArgs)); 
			vehiclesResultsColl.setResults(vehiclesResults); 

	}
	catch (Exception e)
    {
		Debug.println("Exception in method in DcUnusualPropertyValueBO preProcessSummary" + e);	
		methodArgs = null;	
		throw e;
    }	
	
		return vehiclesResultsColl;
  }

	/**
	 * The method is used to format liquid value as per the Resource Maintenance requirements
	 * 
	 * @param Results_item
	 * @return
	 */
	
private String formatAmount(DcLiquidResourcesCargo Results_item) {
	// For type codes ANN and PN the value amount is shown, and for every other type the net value
	// amount. A zero amount keeps the "0.00" default.
	String liquidValueAmt ="0.00";
	double tempValue = 0.0;
if(Results_item != null && ("ANN".equals(Results_item.getTypeCd()) || "PN".equals(Results_item.getTypeCd()))){
		tempValue = Results_item.getValueAmt();
}else{
		tempValue =  Results_item.getNetValAmt();
	}
	if (liquidValueAmt != null && (tempValue != 0.0 || tempValue != 0)) {
		// The pattern gives at least one integer digit, exactly two decimals and no grouping,
		// rounding half-even. For example, 1234.5 becomes "1234.50" and 0.456 becomes "0.46".
		liquidValueAmt = new DecimalFormat("##0.00").format(tempValue);
	}
	return liquidValueAmt;
}

/**
 * Formats the vehicle equity value like formatAmount: zero stays "0.00", and anything else gets
 * two decimals.
 */
private String formatEquityValue(DcVehiclesCargo Results_item) {
	String equityVal ="0.00";
	if(Results_item.getEquityValueAmt() != 0.0){
		equityVal = new DecimalFormat("##0.00").format(Results_item.getEquityValueAmt());
	}
	return equityVal;
}
/**
 * Applies the same two-decimal formatting to other-property equity values.
 */
private String formatEquityValue(DcUnusualPropertyValueCargo Results_item) {
	String equityVal ="0.00";
	if(Results_item.getEquityValueAmt() != 0){
		equityVal = new DecimalFormat("##0.00").format(Results_item.getEquityValueAmt());
	}
	return equityVal;
}

private char formatAccessible(DcVehiclesCargo Results_item){
	String accesibility = "";
	char inaccssble;
	if( Results_item != null) { 
		accesibility = String.valueOf(Results_item.getAccessibleSw());
	}
	if (accesibility.equalsIgnoreCase("N")){
		inaccssble = 'Y';
	}else{
		inaccssble = 'N';
	}
	return inaccssble;
	}

/**
 * Scans the case individuals in order and returns the name of the first one whose T1IndvId equals
 * the transfer's indvId.
 */
private String getIndividualName(VDcCaseIndvDetailsCollection Individual_List,DcTransferedResourcesCargo Results_item)
	{
		int i = 0; 
		VDcCaseIndvDetailsCargo caseIndv = null;
		if(Individual_List != null){
			
			for(i = 0; i<Individual_List.size(); i++) {
				caseIndv = Individual_List.getResults(i);
				if(caseIndv.getT1IndvId() == Results_item.getIndvId()){
					break;
						}
					}
				}
		return(caseIndv.getName());

	}

/**
 * Produces zero-padded month and day with a four-digit year. Null yields an empty string, which
 * callers store directly in display fields. A new SimpleDateFormat is built per call, which avoids
 * sharing that class across threads since it is not thread-safe.
 */
public String getMMDDYYYY(Timestamp aDate)
{
   if( aDate != null )
   {
      final SimpleDateFormat sdf = new SimpleDateFormat( "MM/dd/yyyy" );
      return sdf.format (aDate);
   }

   return "";
}
}
