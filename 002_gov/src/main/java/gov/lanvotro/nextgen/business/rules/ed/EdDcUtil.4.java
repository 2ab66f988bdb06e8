package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Builds, per individual, the non-financial and income records for one run: a map from the
 * individual id as a Long to a typed cargo array. Each array keeps the input order, and an empty
 * or null source yields an empty map.
 */
public class EdDcUtil {
	  
    private IndivNonFinInfo indvNonFinInfo = null;
	/**
	 * Keeps a non-cooperation record if it passes the date check or its sequence number is in the
	 * list from getEdDcIndvDisqForEDM. It then keeps one record per individual and type code, and
	 * only for the listed type codes.
	 */
	public Map detDcIndvNonCooperationInfoMonthlyHMADM (EgDataHandler edh) 
	throws EDBCException
	{
		int length = 0;
		Timestamp effBegDt = null;
		Timestamp effEndDt = null;
		DcIndvNonCooperationCargo cargoArr[] = indvNonFinInfo.getDcIndvNonCooperationCargo();
		ArrayList tempList = null;
		Object [] cargoArray = null;
		HashMap resultMap = null;
		resultMap = new HashMap();
		tempList = new ArrayList();
		if(cargoArr != null)
		 length = cargoArr.length;
		else
		 length = 0;
		HashMap indvTypeCdMap = new HashMap();
		String indvTypeCd = null;
		String typeCd = null;
		long lIndvId = 0;
		List nonCoopSeqNumListEDM = null;
		nonCoopSeqNumListEDM = getEdDcIndvDisqForEDM('a',edh);
		Long tmpNonCoopSeqNum = null;
		for(int i = 0; i < length; i++){
		  effBegDt = cargoArr[i].getNonCoopBeginDt();
		  effEndDt = cargoArr[i].getNonCoopEndDt();
		  tmpNonCoopSeqNum = new Long(cargoArr[i].getNonCoopSeqNum());
		  // Either test alone is enough, so a record outside the date window can still be kept
		  // through its sequence number.
		  if(isValidRecordADM(cargoArr[i].getIndvId(), effBegDt, effEndDt, edh) || nonCoopSeqNumListEDM.contains(tmpNonCoopSeqNum)){
			  lIndvId = cargoArr[i].getIndvId();
			  typeCd = cargoArr[i].getNonCoopTypeCd();
			  // The key joins the id and the code as text, so id 12 with "CP" gives "12CP".
			  indvTypeCd = lIndvId+typeCd;
			  // keep only the first record per individual and type code, for the listed type codes
			  if (!indvTypeCdMap.containsKey(indvTypeCd)){
				  // A code not in this list is never stored in the map, so every record with that
				  // code is dropped.
				  if(typeCd.equals("CHO") || typeCd.equals("OAG") || typeCd.equals("PRDA") || typeCd.equals("ET") || typeCd.equals("QCA") || typeCd.equals("CP") || typeCd.equals("AD") || typeCd.equals("IN") ){
					  tempList.add(cargoArr[i]);
					  indvTypeCdMap.put(indvTypeCd,new Long(cargoArr[i].getIndvId()));
				  }
			  }
		  }
			  
		}
		Iterator tempIterator = tempList.iterator();

		while ( tempIterator.hasNext() )
		{
			tempIterator.next();
		}
		
		cargoArray = tempList.toArray(new DcIndvNonCooperationCargo[tempList.size()]);
		length = cargoArray.length;
		ArrayList valueList = null;
		// Groups by individual id, so records for ids 5, 7, 5 give {5:[first, third], 7:[second]}.
		// The key order of the map is not defined.
		for (int i = 0;i < length ; i++)
		{
			if(!resultMap.containsKey(new Long(((DcIndvNonCooperationCargo)cargoArray[i]).getIndvId()))){
			valueList = new ArrayList();
			valueList.add(cargoArray[i]);
			resultMap.put(new Long(((DcIndvNonCooperationCargo)cargoArray[i]).getIndvId()),valueList);   
			} 
			else{
			valueList = (ArrayList)resultMap.get( new Long(((DcIndvNonCooperationCargo)cargoArray[i]).getIndvId()));
			valueList.add(cargoArray [i]);
			resultMap.put(new Long(((DcIndvNonCooperationCargo)cargoArray[i]).getIndvId()),valueList); 
		   }
	  }
		  Set keySet = resultMap.keySet();
		  Iterator keyIterator = keySet.iterator();
		  Long tempIndvId = null;
		  while (keyIterator.hasNext())
		  {
			 tempIndvId = (Long)keyIterator.next();  
			 valueList = null;
			 valueList = (ArrayList)resultMap.get(tempIndvId);
			 // Replacing the value of a key already in the map is not a structural change, so the
			 // key iterator stays valid.
			 resultMap.put(tempIndvId, valueList.toArray(new DcIndvNonCooperationCargo[valueList.size()]));
  	      }
	  
	  return resultMap;
	  }
		

	  
/**
 * Collects employment records up to the date being processed, keeps one entry per run of equal
 * employment sequence numbers, and groups the result by individual.
 */
public Map detDcEmploymentInfoMonthlyHM (EgDataHandler edh) 
throws EDBCException
{
	int length = 0;
	DcEmploymentCargo cargoArr[] = indvNonFinInfo.getDcEmploymentCargo();
	long lastEmpSeqNum = 0;
	long lIndvId = 0;
	ArrayList tempList = null;
	Object [] cargoArray = null;
	HashMap resultMap = null;
	resultMap = new HashMap();
	tempList = new ArrayList();
	if(cargoArr != null)
	 length = cargoArr.length;
	else
	 length = 0;
	 
	 for(int i = 0; i < length; i++){
		  // This is a break, not a skip, so every record after the first one with no begin date or
		  // a later begin date is ignored. The input is taken to be ordered by begin date.
		  if(cargoArr[i].getEffBeginDt() == null || DateComparisons.dateGTDateInTimestamp(cargoArr[i].getEffBeginDt(), edh.getEDMToBeProcessed()))
			  				break;
		  // The sequence tracker restarts with each new individual, so equal sequence numbers only
		  // merge inside one individual's adjacent records.
		  if(cargoArr[i].getIndvId() != lIndvId){
		   	  lIndvId = cargoArr[i].getIndvId();
		   	  lastEmpSeqNum = 0;
		  }
		 // a repeated employment sequence number replaces the previous entry
	   	 if(cargoArr[i].getEmpSeqNum() == lastEmpSeqNum)	{
	  	  	tempList.set(tempList.size()-1, cargoArr[i]);
	  	  	lastEmpSeqNum = cargoArr[i].getEmpSeqNum();
	  	 }
	  	 else{
	  	  	tempList.add(cargoArr[i]);
	  	  	lastEmpSeqNum = cargoArr[i].getEmpSeqNum();
	  	 }
	  	}
	 
	
	 Iterator tempIterator = tempList.iterator();

 	 // For a VCL change record, entries reported before the authorization date are removed.
 	 // Removal goes through the iterator so the list can shrink during the walk. With the flag off
 	 // the loop only advances.
 	 while ( tempIterator.hasNext() )
 	 {
			if (edh.getVCLChangeRecord()){
				if(((DcEmploymentCargo)tempIterator.next()).getReportDt().before(edh.getAuthDt()))
						tempIterator.remove();
				continue;
			}
			tempIterator.next(); 
 	}
	
	// The typed array argument makes toArray return DcEmploymentCargo[], which the grouping step
	// casts back per element.
	cargoArray = tempList.toArray(new DcEmploymentCargo[tempList.size()]);
	length = cargoArray.length;
	ArrayList valueList = null;
	for (int i = 0;i < length ; i++)
	{
		if(!resultMap.containsKey(new Long(((DcEmploymentCargo)cargoArray[i]).getIndvId()))){
     		valueList = new ArrayList();
	   		valueList.add(cargoArray[i]);
	   		resultMap.put(new Long(((DcEmploymentCargo)cargoArray[i]).getIndvId()),valueList);   
	   	} 
		else{
	  		valueList = null;
	  		valueList = (ArrayList)resultMap.get( new Long(((DcEmploymentCargo)cargoArray[i]).getIndvId()));
	  		valueList.add(cargoArray [i]);
	  		resultMap.put(new Long(((DcEmploymentCargo)cargoArray[i]).getIndvId()),valueList);
		 }
  	}
  		Set keySet = resultMap.keySet();
  		Iterator keyIterator = keySet.iterator();
  		Long tempIndvId = null;
  		while (keyIterator.hasNext())
  		{
  			tempIndvId = (Long)keyIterator.next();  
  			valueList = null;
  			valueList = (ArrayList)resultMap.get(tempIndvId);
  			resultMap.put(tempIndvId, valueList.toArray(new DcEmploymentCargo[valueList.size()]));
	 }
	
	
	return resultMap;
}

	
  
	
/**
 * Sanction records have no date window: all of them go through to the VCL filter and grouping.
 * This method declares no checked exception.
 */
public Map detDcIndvIpvSanctionsInfoMonthlyHM (EgDataHandler edh)
{	
	int length = 0;
	DcIndvIpvSanctionsCargo cargoArr[] = indvNonFinInfo.getDcIndvIpvSanctionsCargo();
	ArrayList tempList = null;
	Object [] cargoArray = null;
	HashMap resultMap = null;
	resultMap = new HashMap();
	tempList = new ArrayList();
	
	if(cargoArr != null)
		length = cargoArr.length;
		 else
		length = 0;
		for(int i = 0; i < length; i++){
			tempList.add(cargoArr[i]);
		}
		Iterator tempIterator = tempList.iterator();

		while ( tempIterator.hasNext() )
		{
			if (edh.getVCLChangeRecord()){
				if(((DcIndvIpvSanctionsCargo)tempIterator.next()).getReportDt().before(edh.getAuthDt()))
					tempIterator.remove();
				continue;
			}
			tempIterator.next();
		}
		
		cargoArray = tempList.toArray(new DcIndvIpvSanctionsCargo[tempList.size()]);
		length = cargoArray.length;
		ArrayList valueList = null;
		for (int i = 0;i < length ; i++)
		{
		   if(!resultMap.containsKey(new Long(((DcIndvIpvSanctionsCargo)cargoArray[i]).getIndvId()))){
			valueList = new ArrayList();
			valueList.add(cargoArray[i]);
			resultMap.put(new Long(((DcIndvIpvSanctionsCargo)cargoArray[i]).getIndvId()),valueList);   
		   	}
		   else{
			valueList = null;
			valueList = (ArrayList)resultMap.get( new Long(((DcIndvIpvSanctionsCargo)cargoArray[i]).getIndvId()));
			valueList.add(cargoArray [i]);
			resultMap.put(new Long(((DcIndvIpvSanctionsCargo)cargoArray[i]).getIndvId()),valueList); 
		   }
		}
		
		  Set keySet = resultMap.keySet();
		  Iterator keyIterator = keySet.iterator();
		  Long tempIndvId = null;
		  while (keyIterator.hasNext())
		  {
			 tempIndvId = (Long)keyIterator.next();  
			 valueList = null;
			 valueList = (ArrayList)resultMap.get(tempIndvId);
			 resultMap.put(tempIndvId, valueList.toArray(new DcIndvIpvSanctionsCargo[valueList.size()]));
  	      }
	return resultMap;
} 

/**
 * Unearned income is kept when it falls in the window from its begin date to its final pay date,
 * then passes the VCL filter and is grouped by individual.
 */
public Map detDcUnearnedIncomeInfoMonthlyHM (EgDataHandler edh)
throws EDBCException 
{	
	int length = 0;
	Timestamp effBegDt = null;
	Timestamp effEndDt = null;
	DcUnearnedIncomeCargo cargoArr[] = indvNonFinInfo.getDcUnearnedIncomeCargo();
	ArrayList tempList = null;
	Object [] cargoArray = null;
	HashMap resultMap = null;
	resultMap = new HashMap();
	tempList = new ArrayList();
	if(cargoArr != null)
		length = cargoArr.length;
		else
		length = 0;
		for(int i = 0; i < length; i++){
		  effBegDt = cargoArr[i].getEffBeginDt();
		  // The final pay date, not an end date, closes this record's window.
		  effEndDt = cargoArr[i].getFinalPayDt();
		  
		  if(isValidRecordForFin(effBegDt, effEndDt, edh)){
	 		  tempList.add(cargoArr[i]);
	 	 }
		}
		Iterator tempIterator = tempList.iterator();

		while ( tempIterator.hasNext() )
		{
			if (edh.getVCLChangeRecord()){
				if(((DcUnearnedIncomeCargo)tempIterator.next()).getReportDt().before(edh.getAuthDt()))
					tempIterator.remove();
				continue;
			}
			tempIterator.next();
		}
	cargoArray = tempList.toArray(new DcUnearnedIncomeCargo[tempList.size()]);
	length = cargoArray.length;
	ArrayList valueList = null;
	for (int i = 0;i < length ; i++)
	{
		   if(!resultMap.containsKey(new Long(((DcUnearnedIncomeCargo)cargoArray[i]).getIndvId()))){
		   	valueList = new ArrayList();
		   	valueList.add(cargoArray[i]);
		   	resultMap.put(new Long(((DcUnearnedIncomeCargo)cargoArray[i]).getIndvId()),valueList);   
		   } 
		   else{
		   	valueList = null;
		   	valueList = (ArrayList)resultMap.get( new Long(((DcUnearnedIncomeCargo)cargoArray[i]).getIndvId()));
		   	valueList.add(cargoArray [i]);
		   	resultMap.put(new Long(((DcUnearnedIncomeCargo)cargoArray[i]).getIndvId()),valueList); 
		   }
		}
		
		  Set keySet = resultMap.keySet();
		  Iterator keyIterator = keySet.iterator();
		  Long tempIndvId = null;
		  while (keyIterator.hasNext())
		  {
			 tempIndvId = (Long)keyIterator.next();  
			 valueList = null;
			 valueList = (ArrayList)resultMap.get(tempIndvId);
			 resultMap.put(tempIndvId, valueList.toArray(new DcUnearnedIncomeCargo[valueList.size()]));
		  }
	return resultMap; 
}

/**
 * Room and board income is kept when it falls in its begin-to-end window, then filtered for VCL
 * change records and grouped by individual.
 */
public Map detDcRoomBoardIncomeInfoMonthlyHM (EgDataHandler edh)
throws EDBCException 
{	
	int length = 0;
	Timestamp effBegDt = null;
	Timestamp effEndDt = null;
	DcRoomBoardIncomeCargo cargoArr[] = indvNonFinInfo.getDcRoomBoardIncomeCargo();
	ArrayList tempList = null;
	Object [] cargoArray = null;
	HashMap resultMap = null;
	resultMap = new HashMap();
	tempList = new ArrayList();
	
	
	if(cargoArr != null)
		length = cargoArr.length;
		else
		length = 0;
		for(int i = 0; i < length; i++){
			  effBegDt = cargoArr[i].getEffBeginDt();
			  effEndDt = cargoArr[i].getEffEndDt();
		  if(isValidRecordForFin(effBegDt, effEndDt, edh)){
			 tempList.add(cargoArr[i]);
		  }
		}
		Iterator tempIterator = tempList.iterator();

		while ( tempIterator.hasNext() )
		{
			if (edh.getVCLChangeRecord()){
				if(((DcRoomBoardIncomeCargo)tempIterator.next()).getReportDt().before(edh.getAuthDt()))
					tempIterator.remove();
				continue;
			}
			tempIterator.next();
		}
	
	cargoArray = tempList.toArray(new DcRoomBoardIncomeCargo[tempList.size()]);
	length = cargoArray.length;
	ArrayList valueList = null;
	
	for (int i = 0;i < length ; i++)
	{
		if(!resultMap.containsKey(new Long(((DcRoomBoardIncomeCargo)cargoArray[i]).getIndvId()))){
			valueList = new ArrayList();
			valueList.add(cargoArray[i]);
			resultMap.put(new Long(((DcRoomBoardIncomeCargo)cargoArray[i]).getIndvId()),valueList);   
			   } 
		else{
		    valueList = null;
		    valueList = (ArrayList)resultMap.get( new Long(((DcRoomBoardIncomeCargo)cargoArray[i]).getIndvId()));
		    valueList.add(cargoArray [i]);
		    resultMap.put(new Long(((DcRoomBoardIncomeCargo)cargoArray[i]).getIndvId()),valueList); 
		    }
		}
		
		  Set keySet = resultMap.keySet();
		  Iterator keyIterator = keySet.iterator();
		  Long tempIndvId = null;
		  while (keyIterator.hasNext())
		  {
			 tempIndvId = (Long)keyIterator.next();  
			 valueList = null;
			 valueList = (ArrayList)resultMap.get(tempIndvId);
			 resultMap.put(tempIndvId, valueList.toArray(new DcRoomBoardIncomeCargo[valueList.size()]));
	     }
	return resultMap; 
}

	
	/**
	 * Self-employment income is kept when it falls in its begin-to-end window, then filtered for
	 * VCL change records and grouped by individual.
	 */
	public Map detDcSelfEmpIncomeInfoMonthlyHM (EgDataHandler edh)
	throws EDBCException 
{	
	int length = 0;
	Timestamp effBegDt = null;
	Timestamp effEndDt = null;
	DcSelfEmpIncomeCargo cargoArr[] = indvNonFinInfo.getDcSelfEmpIncomeCargo();
	ArrayList tempList = null;
	Object [] cargoArray = null;
	HashMap resultMap = null;
	resultMap = new HashMap();
	tempList = new ArrayList();
	
	
	if(cargoArr != null)
		length = cargoArr.length;
		else
		length = 0;
		for(int i = 0; i < length; i++){
		  effBegDt = cargoArr[i].getEffBeginDt();
		  effEndDt = cargoArr[i].getEffEndDt();  

		  if(isValidRecordForFin(effBegDt, effEndDt, edh)){
 			tempList.add(cargoArr[i]);
 		  }
		}
		Iterator tempIterator = tempList.iterator();

		while ( tempIterator.hasNext() )
		{
			if (edh.getVCLChangeRecord()){
				if(((DcSelfEmpIncomeCargo)tempIterator.next()).getReportDt().before(edh.getAuthDt()))
					tempIterator.remove();
				continue;
			}
			tempIterator.next();
		}
		
		cargoArray = tempList.toArray(new DcSelfEmpIncomeCargo[tempList.size()]);
		length = cargoArray.length;
		ArrayList valueList = null;
		
		
		for (int i = 0;i < length ; i++)
		{
			   if(!resultMap.containsKey(new Long(((DcSelfEmpIncomeCargo)cargoArray[i]).getIndvId()))){
				valueList = new ArrayList();
				valueList.add(cargoArray[i]);
				resultMap.put(new Long(((DcSelfEmpIncomeCargo)cargoArray[i]).getIndvId()),valueList);   
			   } 
			   else{
			   valueList = null;
			   valueList = (ArrayList)resultMap.get( new Long(((DcSelfEmpIncomeCargo)cargoArray[i]).getIndvId()));
			   valueList.add(cargoArray [i]);
			   resultMap.put(new Long(((DcSelfEmpIncomeCargo)cargoArray[i]).getIndvId()),valueList); 
			   }
		    }
		  Set keySet = resultMap.keySet();
		  Iterator keyIterator = keySet.iterator();
		  Long tempIndvId = null;
		  while (keyIterator.hasNext())
		  {
			 tempIndvId = (Long)keyIterator.next();  
			 valueList = null;
			 valueList = (ArrayList)resultMap.get(tempIndvId);
			 resultMap.put(tempIndvId, valueList.toArray(new DcSelfEmpIncomeCargo[valueList.size()]));
  	      }

	return resultMap; 
}
	


}
