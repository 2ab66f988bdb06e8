package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualAppSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndvAddrSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndvAppAddrSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.VIqIndividualSearchCollection;
import gov.lanvotro.nextgen.common.collection.custom.VIqIndvAddrSearchCollection;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IQIndividualSearchBO extends IQCommonBO 
{

	
	/**
	 * Runs the individual search, optionally narrowed to the members of one case. Any exception is
	 * logged and an empty collection is returned, because retColl is only replaced once the search
	 * finishes.
	 */
	public VIqIndividualSearchCollection doIndividualsSearchNew(VIqIndividualSearchCargo iqCargo,Map aMap) throws Exception
	{
	VIqIndividualSearchCollection retColl = new VIqIndividualSearchCollection();
	Object[] methodArgs = new Object[2];
	boolean filterCaseNumber = false;
	
	DcCaseIndividualCollection caseColl = new DcCaseIndividualCollection();
	DcCaseIndividualCargo[] caseFilterResults = null;
	
	long[] filteredIndvIds = null;
	List filterIndvs = new ArrayList();
	
	try
	  {
	  	// A case number of 0 means no case filter. A non-zero case with no member rows ends the
	  	// search with an empty result rather than an unfiltered one.
	  	if(iqCargo.getCaseNum() != 0)
	  	{
	  		DcCaseIndividualCargo caseCargo = new DcCaseIndividualCargo();
	  		caseCargo.setCaseNum(iqCargo.getCaseNum());
	  		caseColl.setCargo(caseCargo);
	  		
	  		caseFilterResults = (DcCaseIndividualCargo[])caseColl.select("findByCaseNumberForIQ");
	  		
	  		if(caseFilterResults != null && caseFilterResults.length > 0)
	  		{
	  			filterCaseNumber = true;
	  			
	  			for(int j=0; j<caseFilterResults.length; j++)
	  			{
	  				// Each individual id is added only once, even if the case has several rows for
	  				// that individual.
	  				if(!filterIndvs.contains(new Long(caseFilterResults[j].getIndvId())))
	  				{	
	  					filterIndvs.add(new Long(caseFilterResults[j].getIndvId()));
	  				}
	  			}
	  		}
	  		else 
	  		{
	  			return retColl;
	  		}
	  	}
	  	
	  	boolean prefetchedIndvIds = false;
	  	if(filterCaseNumber)
	  	{
	  		if(filterIndvs == null || filterIndvs.size() <= 0)
	  		{
	  			return retColl;
	  		}
	  		
	  		filteredIndvIds = fetchIndvIds(filterIndvs);
	  		
	  		prefetchedIndvIds = true;
	  	}
	  	
	  	CvDcMciIndvCargo srchCargo = prepareCargoFromSearchNew(iqCargo);
	  	
	  		// An explicit individual id must belong to the filtered case, or nothing is returned.
	  		// If it does belong, the case-wide id list is dropped and the search is narrowed
	  		// through that single id instead.
	  		if(prefetchedIndvIds && srchCargo != null && srchCargo.getIndvId() != 0)
	  		{
	  			if(!filterIndvs.contains(new Long(srchCargo.getIndvId())))
	  			{
	  				return retColl;
	  			}
	  			else{
	  				prefetchedIndvIds = false;
	  			}
	  		}
		  	
		  	methodArgs[0] = srchCargo;
		  	
		  	if(prefetchedIndvIds)
	  		{
	  			methodArgs[1] = filteredIndvIds;
	  		}
	  		else
	  		{
  			  if(srchCargo != null && srchCargo.getIndvId() != 0)
  			  {
  			  long[] indvIds = this.getOldNewIndividualIds(srchCargo.getIndvId());
  			  methodArgs[1] = indvIds;
  			  }
  			  else{
	  			// An empty array, never null, so that slot 1 always holds a long[].
	  			long[] indvIds = new long[0];
	  			methodArgs[1] = indvIds;
  				}
	  		}
	  	
	  	retColl = processSearchResultsNew(methodArgs,iqCargo,aMap);
		
	  }catch(Exception e)
	  {
	 	 Debug.println("Exception in IQIndividualSearchBO.doIndividualSearch() "+e.getMessage(), e);
	  }
	  
	  return retColl;
	  
	}
	/**
	 * Unlike prepareCargoFromSearch, this leaves out the date of birth. The new search takes the
	 * birth date from aMap as separate month, day and year parts.
	 */
	public CvDcMciIndvCargo prepareCargoFromSearchNew(VIqIndividualSearchCargo cargo) throws Exception
	{
		CvDcMciIndvCargo retCargo = new CvDcMciIndvCargo();
		
		try{
			
			retCargo.setFirstName(cargo.getFirstName());
			retCargo.setSufxName(cargo.getSufxName());
			retCargo.setPrefixName(cargo.getPrefixName());
			retCargo.setMidName(cargo.getMidName());
			retCargo.setCreateSystemCd(cargo.getCreateSystemCd());
			retCargo.setSsn(cargo.getSsn());
			retCargo.setLastName(cargo.getLastName());
			retCargo.setIndvId(cargo.getT1IndvId());
			retCargo.setGenderCd(cargo.getGenderCd());
					
		}catch(Exception e)
		{
			Debug.println("Exception in IQIndividualSearchBO.prepareCargoFromSearch() "+e.getMessage(), e);
		}
		
		return retCargo;
	}	
	/**
	 * Builds the six-argument call for findBySearchCustomQueryForIQ. Slot 0 of methodArgs is
	 * overwritten with iqCargo, so the query gets the caller's original cargo, not the converted
	 * one. A null aMap or a non-String value ends in the catch and returns an empty collection.
	 */
	private VIqIndividualSearchCollection processSearchResultsNew(Object[] methodArgs,VIqIndividualSearchCargo iqCargo,Map aMap) throws Exception
	{
		VIqIndividualSearchCollection returnColl = new VIqIndividualSearchCollection();
		VIqIndividualSearchCollection searchCollTemp = new VIqIndividualSearchCollection();
		VIqIndividualSearchCargo[] resultArrayOne = null;
		VIqIndividualSearchCargo[] resultArrayTwo = null;
		VIqIndividualSearchCargo[] resultArrayFinal = null;
		List vtemp = new ArrayList();
		
		
		try{
			Integer srchYear = 0;
			methodArgs[0] = iqCargo;
			String name = "findBySearchCustomQueryForIQ";
			Object[] methodArgsNew;
			methodArgsNew = new Object[6];
			methodArgsNew[0] = methodArgs[0];
			methodArgsNew[1] = methodArgs[1];
			// The order is month, day, year, read from the keys monthdateOfBirth, datedateOfBirth
			// and yeardateOfBirth. Missing parts stay null.
			String[] dobDates = new String[3];
			dobDates[0]=(String)aMap.get("monthdateOfBirth");
			dobDates[1]=(String)aMap.get("datedateOfBirth");
			dobDates[2]=(String)aMap.get("yeardateOfBirth");
			methodArgsNew[2] = dobDates;
			String ageFromRange = (String)aMap.get("from");
			String ageToRange = (String)aMap.get("personSearchTo");
			// Slot 3 is always 0 here.
			methodArgsNew[3] = srchYear;
			// Missing age bounds are passed as "" rather than null.
			if(ageFromRange != null)
			 methodArgsNew[4] = ageFromRange;
			else
			 methodArgsNew[4] = "";
			if(ageToRange != null)
			  methodArgsNew[5] = ageToRange;
			else 
			methodArgsNew[5] = ""; 
			
			resultArrayTwo = (VIqIndividualSearchCargo[])searchCollTemp.select(name,methodArgsNew);			
					
			resultArrayOne = new VIqIndividualSearchCargo[resultArrayTwo.length];
				
			for(int i=0; i<resultArrayTwo.length; i++)
			{
				resultArrayOne[i] = prepareNewCargoSearchIQ(resultArrayTwo[i]);
				vtemp.add(resultArrayOne[i]);
			}
			
			                        
		    resultArrayFinal = new VIqIndividualSearchCargo[vtemp.size()];
		    vtemp.toArray(resultArrayFinal); 
		    
			returnColl.setResults(resultArrayFinal);			
			
		}catch(Exception e)
		{
			Debug.println(e);
			Debug.println("Exception in IQIndividualSearchBO.processSearchResultsNew() "+e.getMessage());
		}
		
		
		return returnColl;
		
	}
	
	/**
	 * Collapses address rows for the same individual and case. Each row is compared only with the
	 * row just before it, so this depends on the query returning rows for one individual and case
	 * next to each other.
	 */
	private VIqIndividualSearchCollection processSearchResults(Object[] methodArgs, VIqIndividualSearchCargo iqCargo) throws Exception
	{
		VIqIndividualSearchCollection returnColl = new VIqIndividualSearchCollection();
		VIqIndvAddrSearchCollection searchCollTemp = null;
		VIqIndividualSearchCargo[] resultArrayOne = null;
		VIqIndvAddrSearchCargo[] resultArrayTwo = null;
		VIqIndividualSearchCargo[] resultArrayFinal = null;
		List vtemp = new ArrayList();
		
		try{
			
			searchCollTemp = new VIqIndvAddrSearchCollection();
			
			VIqIndvAddrSearchCargo cargoTemp = prepareCargo(iqCargo);
			methodArgs[0] = cargoTemp;
			
			String name = "findBySearchViewConditionForIQ";
			
			resultArrayTwo = (VIqIndvAddrSearchCargo[])searchCollTemp.select(name,methodArgs);
			
			resultArrayOne = new VIqIndividualSearchCargo[resultArrayTwo.length];
				
			for(int i=0; i<resultArrayTwo.length; i++)
			{
				resultArrayOne[i] = prepareNewCargo(resultArrayTwo[i]);
				
				// Example: rows (indv 5, case 9, "MA") then (5, 9, "PA") keep only the "PA" row.
				// The else-if below is the exact opposite of this test, so every other row is
				// kept. A null address type makes equals throw, and the result is an empty
				// collection.
				if(i>0)
				{
					// Same individual and case with a different address type: the "PA" row replaces the previous one
					if((resultArrayTwo[i-1].getT1IndvId()==resultArrayTwo[i].getT1IndvId()) && (resultArrayTwo[i-1].getT2CaseNum()==resultArrayTwo[i].getT2CaseNum()) && (!resultArrayTwo[i-1].getAddrTypeCd().equals(resultArrayTwo[i].getAddrTypeCd())) && resultArrayTwo[i].getAddrTypeCd().equals("PA") && !resultArrayTwo[i-1].getAddrTypeCd().equals("PA"))
					{
						// Row i-1 was always added on the previous pass, so this removal finds it.
						vtemp.remove(resultArrayOne[i-1]);
						vtemp.add(resultArrayOne[i]);
						
					}else if((resultArrayTwo[i-1].getT1IndvId() != resultArrayTwo[i].getT1IndvId()) || (resultArrayTwo[i-1].getT2CaseNum() != resultArrayTwo[i].getT2CaseNum()) || (resultArrayTwo[i-1].getAddrTypeCd().equals(resultArrayTwo[i].getAddrTypeCd())) || (resultArrayTwo[i].getAddrTypeCd().equals("PA")) || (! resultArrayTwo[i-1].getAddrTypeCd().equals("PA")))
					{
						vtemp.add(resultArrayOne[i]);
					}
					
				}else{
					vtemp.add(resultArrayOne[i]);
				}
			}
			
			                        
		    resultArrayFinal = new VIqIndividualSearchCargo[vtemp.size()];
		    vtemp.toArray(resultArrayFinal); 
		    
			returnColl.setResults(resultArrayFinal);			
			
		}catch(Exception e)
		{
			Debug.println("Exception in IQIndividualSearchBO.processSearchResults() "+e.getMessage(), e);
		}
		
		
		return returnColl;
		
	}
	
	/**
	 * Returns one id per row in the same order. A null element stops the loop, and the slots not
	 * yet filled stay 0.
	 */
	private long[] getIndividualIdsFromResults(VIqIndvAddrSearchCargo[] srchResultsArr) throws Exception
	{
		long[] indvIds = new long[srchResultsArr.length];
		
		try{
			
			for(int k=0; k<srchResultsArr.length; k++)
			{
				indvIds[k] = srchResultsArr[k].getT1IndvId();
			}
			
		}catch(Exception e)
		{
			Debug.println("Exception in IQIndividualSearchBO.getIndividualIdsFromResults() "+e.getMessage(), e);
		}
		
		return indvIds;
		
	}
	private long[] getIndividualIdsFromResults(CvDcMciIndvCargo[] srchResultsArr) throws Exception
	{
		long[] indvIds = new long[srchResultsArr.length];
		
		try{
			
			for(int k=0; k<srchResultsArr.length; k++)
			{
				indvIds[k] = srchResultsArr[k].getIndvId();
			}
			
		}catch(Exception e)
		{
			Debug.println("Exception in IQIndividualSearchBO.getIndividualIdsFromResults() "+e.getMessage(), e);
		}
		
		return indvIds;
		
	}
	
	
	/**
	 * Maps each individual id (Long) to a List of its distinct case numbers (Long). Only rows with
	 * a void switch of 'N' count, so an individual whose rows are all voided has no entry. An
	 * empty input array returns an empty map without a query.
	 */
	private Map getCaseNumbersforIndividualIds(long[] indvs) throws Exception
	{
		Map caseIndvIdMap = new HashMap();
		
		DcCaseIndividualCollection caseColl = new DcCaseIndividualCollection();
		DcCaseIndividualCargo[] caseFilterResults = null;
		Object[] methodArgs = new Object[1];
		
		try{
			/*VALIDATING PARAMETER*/
			
			if(indvs.length <= 0)
			{
				return caseIndvIdMap;
			}
			
			methodArgs[0] = indvs;
			
			caseFilterResults = (DcCaseIndividualCargo[])caseColl.select("findByIndvIdsForIQ",methodArgs);
	  		
	  		if(caseFilterResults != null && caseFilterResults.length > 0)
	  		{
	  			for(int k=0; k<caseFilterResults.length; k++)
	  			{
	  				
	  					if(!caseIndvIdMap.containsKey(new Long(caseFilterResults[k].getIndvId())))
	  					{
	  						List indvCases = new ArrayList();
	  						char voidSt=caseFilterResults[k].getVoidSw();
		  					if(voidSt=='N'){
	  						indvCases.add(new Long(caseFilterResults[k].getCaseNum()));
	  						caseIndvIdMap.put(new Long(caseFilterResults[k].getIndvId()),indvCases);
		  					}
	  					}
	  					else
	  					{
	  						char voidSt=caseFilterResults[k].getVoidSw();
		  					if(voidSt=='N'){
	  						// The cast holds because every list in the map is created as an
	  						// ArrayList above.
	  						List indvCases = (ArrayList)caseIndvIdMap.get(new Long(caseFilterResults[k].getIndvId()));
	  						
	  						if(!indvCases.contains(new Long(caseFilterResults[k].getCaseNum())))
	  						{	
	  							indvCases.add(new Long(caseFilterResults[k].getCaseNum()));
	  						}
	  						
	  						caseIndvIdMap.put(new Long(caseFilterResults[k].getIndvId()),indvCases);
		  					}
	  					}
	  				
	  			}
	  		}
			
	  		Debug.println("CASE INDV MAP FOR INDVS==>"+caseIndvIdMap);
	  		
		}catch(Exception e)
		{
			Debug.println("Exception in IQIndividualSearchBO.getCaseNumbersforIndividualIds() "+e.getMessage(), e);
		}
		
		return caseIndvIdMap;
	}
	
	
	public CvDcMciIndvCargo prepareCargoFromSearch(VIqIndividualSearchCargo cargo) throws Exception
	{
		CvDcMciIndvCargo retCargo = new CvDcMciIndvCargo();
		
		try{
			
			retCargo.setFirstName(cargo.getFirstName());
			retCargo.setSufxName(cargo.getSufxName());
			retCargo.setPrefixName(cargo.getPrefixName());
			retCargo.setDobDt(cargo.getDobDt());
			retCargo.setMidName(cargo.getMidName());
			retCargo.setCreateSystemCd(cargo.getCreateSystemCd());
			retCargo.setSsn(cargo.getSsn());
			retCargo.setLastName(cargo.getLastName());
			retCargo.setIndvId(cargo.getT1IndvId());
			retCargo.setGenderCd(cargo.getGenderCd());
					
		}catch(Exception e)
		{
			Debug.println("Exception in IQIndividualSearchBO.prepareCargoFromSearch() "+e.getMessage(), e);
		}
		
		return retCargo;
	}
	
	
	public VIqIndvAddrSearchCargo prepareCargo(VIqIndividualSearchCargo cargo) throws Exception
	{
		VIqIndvAddrSearchCargo newCargo = new VIqIndvAddrSearchCargo();
		
		try{
			
			newCargo.setFipsCntyCd(cargo.getFipsCntyCd());
			newCargo.setFirstName(cargo.getFirstName());
			newCargo.setSufxName(cargo.getSufxName());
			newCargo.setPrefixName(cargo.getPrefixName());
			newCargo.setDobDt(cargo.getDobDt());
			newCargo.setMidName(cargo.getMidName());
			newCargo.setCreateSystemCd(cargo.getCreateSystemCd());
			newCargo.setSsn(cargo.getSsn());
			newCargo.setLastName(cargo.getLastName());
			newCargo.setT1IndvId(cargo.getT1IndvId());
			newCargo.setGenderCd(cargo.getGenderCd());
			
		}catch(Exception e)
		{
			Debug.println("Exception in IQIndividualSearchBO.prepareCargo() "+e.getMessage(), e);
		}
		
		return newCargo;
	}
	
	/**
	 * Converts one address row into a result cargo. The county code is copied only for a "PA"
	 * address with a positive case number and a positive county. Otherwise it stays at the cargo's
	 * default.
	 */
	public VIqIndividualSearchCargo prepareNewCargo(VIqIndvAddrSearchCargo cargo) throws Exception
	{
		VIqIndividualSearchCargo newCargoOne = new VIqIndividualSearchCargo();
		
		try{
			
			if(cargo.getT2CaseNum() > 0 && "PA".equals(cargo.getAddrTypeCd()) && cargo.getFipsCntyCd() > 0)
			{	
			    newCargoOne.setFipsCntyCd(cargo.getFipsCntyCd());
			}	
			newCargoOne.setFirstName(cargo.getFirstName());
			newCargoOne.setSufxName(cargo.getSufxName());
			newCargoOne.setPrefixName(cargo.getPrefixName());
			newCargoOne.setDobDt(cargo.getDobDt());
			newCargoOne.setMidName(cargo.getMidName());
			newCargoOne.setCreateSystemCd(cargo.getCreateSystemCd());
			newCargoOne.setSsn(cargo.getSsn());
			newCargoOne.setLastName(cargo.getLastName());
			newCargoOne.setT1IndvId(cargo.getT1IndvId());
			newCargoOne.setGenderCd(cargo.getGenderCd());
			newCargoOne.setSsaValidationSw(cargo.getSsaValidationSw());
			newCargoOne.setConversionCd(cargo.getConversionCd());
			
			newCargoOne.setCaseNum(cargo.getT2CaseNum());
			
			newCargoOne.setRaceCd(cargo.getRaceCd());
			newCargoOne.setEthnicityCd(cargo.getEthnicityCd());
			newCargoOne.setInactiveInd(cargo.getInactiveInd());
			newCargoOne.setConversionCd(cargo.getConversionCd());
			
			
			newCargoOne.setCaseStatusCd(cargo.getCaseStatusCd());
			newCargoOne.setCaseModeCd(cargo.getCaseModeCd());
			newCargoOne.setT1HistorySeq(cargo.getT1HistorySeq());
			
			newCargoOne.setAppnum(cargo.getAppNum());
			newCargoOne.setTwConvertDt(cargo.getTwConvertDt());
			
		}catch(Exception e)
		{
			Debug.println("Exception in IQIndividualSearchBO.prepareCargo() "+e.getMessage(), e);
		}
		
		return newCargoOne;
	}
	
	
	/**
	 * Same county rule as prepareNewCargo, applied to application rows. Here the test uses the
	 * row's case number.
	 */
	public VIqIndividualAppSearchCargo prepareNewAppCargo(VIqIndvAppAddrSearchCargo cargo) throws Exception
	{
		VIqIndividualAppSearchCargo newCargoOne = new VIqIndividualAppSearchCargo();
		
		try{
			
			if(cargo.getCaseNum() > 0 && "PA".equals(cargo.getAddrTypeCd()) && cargo.getFipsCntyCd() > 0)
			{	
			    newCargoOne.setFipsCntyCd(cargo.getFipsCntyCd());
			}	
			newCargoOne.setFirstName(cargo.getFirstName());
			newCargoOne.setSufxName(cargo.getSufxName());
			newCargoOne.setPrefixName(cargo.getPrefixName());
			newCargoOne.setDobDt(cargo.getDobDt());
			newCargoOne.setMidName(cargo.getMidName());
			newCargoOne.setCreateSystemCd(cargo.getCreateSystemCd());
			newCargoOne.setSsn(cargo.getSsn());
			newCargoOne.setLastName(cargo.getLastName());
			newCargoOne.setT1IndvId(cargo.getT1IndvId());
			newCargoOne.setGenderCd(cargo.getGenderCd());
			newCargoOne.setConversionCd(cargo.getConversionCd());
		    newCargoOne.setT3AppNum(cargo.getT3AppNum());
			newCargoOne.setRaceCd(cargo.getRaceCd());
			newCargoOne.setEthnicityCd(cargo.getEthnicityCd());
			newCargoOne.setInactiveInd(cargo.getInactiveInd());
			newCargoOne.setConversionCd(cargo.getConversionCd());
			
			
			newCargoOne.setApplicationStatusCd(cargo.getApplicationStatusCd());
			newCargoOne.setAppModeCd(cargo.getAppModeCd());
			newCargoOne.setHistorySeq(cargo.getHistorySeq());
		}catch(Exception e)
		{
			Debug.println("Exception in IQIndividualSearchBO.prepareCargo() "+e.getMessage(), e);
		}
		
		return newCargoOne;
	}

}
