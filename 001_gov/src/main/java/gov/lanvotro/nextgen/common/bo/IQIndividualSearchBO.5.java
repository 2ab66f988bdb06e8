package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlAlertIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CvDcMciIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VIqIndvAddrSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlAlertIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAliasCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIndEnrlmtCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.VIqIndividualSearchCollection;
import gov.lanvotro.nextgen.common.collection.custom.VIqIndvAddrSearchCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IQIndividualSearchBO extends IQCommonBO {

	/**
	 * This method is called when require to map caseNums corresponding to particular individuals. 
	 * If a n individual is associated with more than one case, then all those cases will be populated
	 * in the results collection.
	 * @param resultCargoArr
	 * @param caseIndvMap
	 * @return retColl
	 * @throws Exception
	 */
	public VIqIndvAddrSearchCollection setNewIndividualSearchResults( VIqIndvAddrSearchCargo[] resultCargoArr,
														Map caseIndvMap) throws Exception
	{
		VIqIndvAddrSearchCollection retColl	= new VIqIndvAddrSearchCollection();
		VIqIndvAddrSearchCargo cargo		= new VIqIndvAddrSearchCargo();
		String addrCountyCd					= null;
				
		try
		{	
			// A null map is treated as "no cases for anyone", so every individual gets a single
			// row.
			if(caseIndvMap == null)
				caseIndvMap = new HashMap();
			for(int j=0;j<resultCargoArr.length;j++)
			{
				List indvCases = new ArrayList();
				if(caseIndvMap.containsKey(new Long(resultCargoArr[j].getT1IndvId())) && caseIndvMap.get(new Long(resultCargoArr[j].getT1IndvId())) != null)
				{
					// Map values must be ArrayLists of Long case numbers keyed by Long individual
					// id. Any other list type throws ClassCastException and ends the whole search.
					indvCases= (ArrayList) caseIndvMap.get(new Long(resultCargoArr[j].getT1IndvId()));
				}
				
				// Produces one row per associated case. An individual with two cases yields two
				// rows that differ only in case number and county.
				if(indvCases!= null && indvCases.size() > 0)
				{
					for(int k=0;k<indvCases.size();k++)
					{
						cargo = new VIqIndvAddrSearchCargo();				
						cargo.setT1IndvId(resultCargoArr[j].getT1IndvId());
						cargo.setGenderCd(resultCargoArr[j].getGenderCd());
						cargo.setRaceCd(resultCargoArr[j].getRaceCd());
						cargo.setEthnicityCd(resultCargoArr[j].getEthnicityCd());
						cargo.setMidName(resultCargoArr[j].getMidName());
						cargo.setSufxName(resultCargoArr[j].getSufxName());
						cargo.setCreateSystemCd(resultCargoArr[j].getCreateSystemCd());
						cargo.setDobDt(resultCargoArr[j].getDobDt());
						cargo.setLastName(resultCargoArr[j].getLastName());
						cargo.setPrefixName(resultCargoArr[j].getPrefixName());
						cargo.setFirstName(resultCargoArr[j].getFirstName());	
							
						// A null entry in the case list leaves the case number at its default, so
						// no county lookup is made for it.
						if(indvCases.get(k)!= null)	
							cargo.setT2CaseNum(((Long)indvCases.get(k)).longValue());
						if(cargo.getT2CaseNum() != 0)
							addrCountyCd = getAddrCounty(cargo.getT2CaseNum());					
						
						if(addrCountyCd!= null && !addrCountyCd.equals(""))
							cargo.setFipsCntyCd(new Long(addrCountyCd));
						cargo.setSsn(resultCargoArr[j].getSsn());
						retColl.add(cargo);
					}
				}
				else
				{
					cargo = new VIqIndvAddrSearchCargo();				
					cargo.setT1IndvId(resultCargoArr[j].getT1IndvId());
					cargo.setGenderCd(resultCargoArr[j].getGenderCd());
					cargo.setRaceCd(resultCargoArr[j].getRaceCd());
					cargo.setEthnicityCd(resultCargoArr[j].getEthnicityCd());
					cargo.setMidName(resultCargoArr[j].getMidName());
					cargo.setSufxName(resultCargoArr[j].getSufxName());
					cargo.setCreateSystemCd(resultCargoArr[j].getCreateSystemCd());
					cargo.setDobDt(resultCargoArr[j].getDobDt());
					cargo.setLastName(resultCargoArr[j].getLastName());
					cargo.setPrefixName(resultCargoArr[j].getPrefixName());
					cargo.setFirstName(resultCargoArr[j].getFirstName());
						
					cargo.setSsn(resultCargoArr[j].getSsn());						
					retColl.add(cargo);
				}
			}
		}
		catch(Exception e)
		{	
			Debug.println("Exception in IQIndividualSearchBO.setNewIndividualSearchResults() " + e.getMessage(), e);
		}
		return retColl;
	}


	
	/**
	 * This method is called when require to map caseNums corresponding to particular individuals. 
	 * If a n individual is associated with more than one case, then all those cases will be populated
	 * in the results collection.
	 * @param resultCargoArr
	 * @param caseIndvMap
	 * @return retColl
	 * @throws Exception
	 */
	public VIqIndividualSearchCollection setIndividualSearchResults( CvDcMciIndvCargo[] resultCargoArr,
														Map caseIndvMap) throws Exception
	{
		VIqIndividualSearchCollection retColl	= new VIqIndividualSearchCollection();
		VIqIndividualSearchCargo cargo			= new VIqIndividualSearchCargo();
		String addrCountyCd						= null;
				
		try
		{	
			// A null map is treated as "no cases for anyone", so every individual gets a single
			// row.
			if(caseIndvMap == null)
				caseIndvMap = new HashMap();
			for(int j=0;j<resultCargoArr.length;j++)
			{
				List indvCases = new ArrayList();
				// Same keying rules as the address search: Long individual id mapped to an
				// ArrayList of Long case numbers.
				if(caseIndvMap.containsKey(new Long(resultCargoArr[j].getIndvId())) && caseIndvMap.get(new Long(resultCargoArr[j].getIndvId())) != null)
				{
					indvCases= (ArrayList) caseIndvMap.get(new Long(resultCargoArr[j].getIndvId()));
				}
				
				if(indvCases!= null && indvCases.size() > 0)
				{
					for(int k=0;k<indvCases.size();k++)
					{
						cargo = new VIqIndividualSearchCargo();				
						cargo.setT1IndvId(resultCargoArr[j].getIndvId());
						cargo.setGenderCd(resultCargoArr[j].getGenderCd());
						cargo.setRaceCd(resultCargoArr[j].getRaceCd());
						cargo.setEthnicityCd(resultCargoArr[j].getEthnicityCd());
						cargo.setMidName(resultCargoArr[j].getMidName());
						cargo.setSufxName(resultCargoArr[j].getSufxName());
						cargo.setCreateSystemCd(resultCargoArr[j].getCreateSystemCd());
						cargo.setDobDt(resultCargoArr[j].getDobDt());
						cargo.setLastName(resultCargoArr[j].getLastName());
						cargo.setPrefixName(resultCargoArr[j].getPrefixName());
						cargo.setFirstName(resultCargoArr[j].getFirstName());	
						if(indvCases.get(k)!= null)	
							cargo.setCaseNum(((Long)indvCases.get(k)).longValue());
						if(cargo.getCaseNum() != 0)
							addrCountyCd = getAddrCounty(cargo.getCaseNum());
						
						if(addrCountyCd!= null && !addrCountyCd.equals(""))
							cargo.setFipsCntyCd(new Long(addrCountyCd));
						cargo.setSsn(resultCargoArr[j].getSsn());
						retColl.add(cargo);
					}
				}
				else
				{
					cargo = new VIqIndividualSearchCargo();				
					cargo.setT1IndvId(resultCargoArr[j].getIndvId());
					cargo.setGenderCd(resultCargoArr[j].getGenderCd());
					cargo.setRaceCd(resultCargoArr[j].getRaceCd());
					cargo.setEthnicityCd(resultCargoArr[j].getEthnicityCd());
					cargo.setMidName(resultCargoArr[j].getMidName());
					cargo.setSufxName(resultCargoArr[j].getSufxName());
					cargo.setCreateSystemCd(resultCargoArr[j].getCreateSystemCd());
					cargo.setDobDt(resultCargoArr[j].getDobDt());
					cargo.setLastName(resultCargoArr[j].getLastName());
					cargo.setPrefixName(resultCargoArr[j].getPrefixName());
					cargo.setConversionCd(resultCargoArr[j].getConversionCd());
					cargo.setFirstName(resultCargoArr[j].getFirstName());					
					
					cargo.setSsn(resultCargoArr[j].getSsn());						
					retColl.add(cargo);
				}
			}
		}
		catch(Exception e)
		{	
			Debug.println("Exception in IQIndividualSearchBO.setIndividualSearchResults() " + e.getMessage(), e);
		}
		return retColl;
	}
	
	/**
	 * This method is called to populate the summary details for an individual. 
	 * All the individual details cargo will be placed in a map and this map will be returned.
	 * @param indvId
	 * @return indvData
	 */
	public Map getIndividualSummaryInfo(long indvId)
	{
		DcDemographicsCollection demographicsColl 	= null;
		DcIndividualAlienCollection alienColl		= null;
		DcIndvCollection dcIndvColl					= null;
		DcAliasCollection dcAliasCollection  		= null;
		Map indvData 								= null;
		
		try
		{	
			// The map is created before any lookup, so a failure part way through still returns a
			// non-null, partly filled map.
			indvData 			= new HashMap();
			demographicsColl	= getDemographics(indvId);
			
			// Only the first row of each lookup is kept in the summary.
			if(demographicsColl.getResults() != null && demographicsColl.getResults().length > 0)
				indvData.put("DC_DEMOGRAPHICS", demographicsColl.getResults(0));
			
			alienColl		= getAlienInfo(indvId);
			if(alienColl.getResults() != null && alienColl.getResults().length > 0)
				indvData.put("DC_ALIEN", alienColl.getResults(0));
			
			DcEducationCargo[] dcEdCargoArray=getDcEducationDetails(indvId);
			if(dcEdCargoArray != null && dcEdCargoArray.length > 0){
				indvData.put("DC_EDUCATION", dcEdCargoArray[0]);
			}
			DcIndvIndEnrlmtCargo[] dcIndvIndEnrlmtCargoArray = getDcIndianEnrollmentDetails(indvId);
			if(dcIndvIndEnrlmtCargoArray != null && dcIndvIndEnrlmtCargoArray.length>0){
				indvData.put("DC_INDIAN_ENROLLMENT", dcIndvIndEnrlmtCargoArray[0]);
			}
			
			// get all secondary races of an individual and send over
			String secondaryRaceCds = getIndvSecondaryRace(indvId);
			
			// Always stored, even when the individual has no secondary races; in that case the
			// value is "".
			indvData.put("DC_INDV_SECONDARY_RACE",secondaryRaceCds);
			
			TaskBO taskBO = new TaskBO();
			String taskIndicator = taskBO.checkIfTaskPresentForIndvId(indvId);
			// Stored under the alert key, though the value comes from the task check.
			indvData.put("AL_ALERT_INDIVIDUAL",taskIndicator);
			
			
			dcIndvColl	= getIndividualDetails(indvId);
			// An empty DC_INDV result throws here. The outer catch then skips aliases, merge
			// details and the SSN verification entry, and returns the map filled so far.
			indvData.put("DC_INDV", dcIndvColl.getResults(0));
			
			dcAliasCollection = this.getAliasDetails(indvId);
			
			// get the first, middle & last names of each alias and format them as a single display string
			try{
				
				if(dcAliasCollection != null && dcAliasCollection.getResultsSize() >0){
					int aliasCollSize = dcAliasCollection.size();
					String firstName = null;
					String middleInitial = null;
					String lastName = null;
					ArrayList aliasArray = new ArrayList();
					
					for(int i=0;i<aliasCollSize;i++){
						StringBuffer alias = new StringBuffer();
						firstName = "";
						lastName = "";
						middleInitial = "";
						
						if(dcAliasCollection.getResults(i).getFirstName()!= null )
							firstName = dcAliasCollection.getResults(i).getFirstName();
						if(dcAliasCollection.getResults(i).getLastName() != null)
							lastName = dcAliasCollection.getResults(i).getLastName();
						if(dcAliasCollection.getResults(i).getMidName() != null && dcAliasCollection.getResults(i).getMidName().length() >0)
							middleInitial = String.valueOf(dcAliasCollection.getResults(i).getMidName().charAt(0));
						
						// Builds "First M Last" from the first letter of the middle name. For
						// example, "Ann", "Marie", "Lee" gives "Ann M Lee", and a missing first
						// name gives "M Lee". A row with all names empty still adds "", so the
						// list keeps one entry per alias.
						if((firstName != null && !"".equals(firstName))){
							alias.append(firstName);
							if((middleInitial != null && !("".equals(middleInitial))))
								alias.append(" ").append(middleInitial);
							if((lastName != null && !"".equals(lastName)))
								alias.append(" ").append(lastName);
						}else if((middleInitial != null && !("".equals(middleInitial)))){
							alias.append(middleInitial);
							if((lastName != null && !"".equals(lastName)))
								alias.append(" ").append(lastName);
						}else if((lastName != null && !"".equals(lastName))){
							alias.append(lastName);
						}
						aliasArray.add(alias.toString());
					}
					indvData.put("DC_ALIAS", aliasArray);
					
				}
			}catch(Exception ee){
				Debug.println("Exception while retrieving Alias details for Individual" + ee.getMessage(), ee);
			}
			
			String[] mergeSep = getIndividualMergeSeparateDetails(indvId);
			if(mergeSep!= null){
				// This expects at least two elements: index 0 is merged-to and index 1 is
				// separated-to.
				indvData.put("MERGE_TO", mergeSep[0]);
				indvData.put("SEPARATED_TO", mergeSep[1]);
			}
			
			String mergeFrom = getIndividualMergeFromDetails(indvId);
			if(mergeFrom!= null){
				indvData.put("MERGE_FROM", mergeFrom);

			}
			
			//retreiving SSN & VRF from DC_INDV & converting it to the description representation
			try{
				if(dcIndvColl != null && dcIndvColl.getResultsSize() >0)
					indvData.put("INDV_SSNVRF",(dcIndvColl.getResults(0).getSsnVrfCd()!= null && !dcIndvColl.getResults(0).getSsnVrfCd().equals(""))? getDesciptionForCode("SSNVRF",dcIndvColl.getResults(0).getSsnVrfCd().trim()):"");
					
			}catch(Exception ee){
				Debug.println("Exception while retrieving SSN & VRF details for Individual" + ee.getMessage(), ee);
			}
			
			Debug.println("IQIndividualSearchBO: SUMMARY "+indvData);
		}
		catch(Exception e)
		{	
			Debug.println("Exception in IQIndividualSearchBO.getIndividualSummaryInfo() " + e.getMessage(), e);
		}
		return indvData;
	}
	
	
	/**
	 * Returns null when the query fails. Callers must check for both null and an empty array.
	 */
	private DcIndvIndEnrlmtCargo[] getDcIndianEnrollmentDetails(long indvId) {

		DcIndvIndEnrlmtCargo[] dcIndvIndEnrlmtCargoArray = null;
		DcIndvIndEnrlmtCargo dcEdCargo = new DcIndvIndEnrlmtCargo();
		dcEdCargo.setIndivId(indvId);
		DcIndvIndEnrlmtCollection dcIndEnrollmentCol = new DcIndvIndEnrlmtCollection();
		dcIndEnrollmentCol.setCargo(dcEdCargo);
		try {
			dcIndvIndEnrlmtCargoArray = (DcIndvIndEnrlmtCargo[]) dcIndEnrollmentCol.select("findByIndividualId");
		} catch (ApplicationException e) {
			Debug.println(e);
		} catch (FrameworkException e) {
			Debug.println(e);
		}
		return dcIndvIndEnrlmtCargoArray;
	}


	/**
	 * Returns null when the query fails. Callers must check for both null and an empty array.
	 */
	private DcEducationCargo[] getDcEducationDetails(long indvId) {
		DcEducationCargo[] dcEducationCargoArray = null;
		DcEducationCargo dcEdCargo = new DcEducationCargo();
		dcEdCargo.setIndvId(indvId);
		DcEducationCollection dcEdCol = new DcEducationCollection();
		dcEdCol.setCargo(dcEdCargo);
		try {
			dcEducationCargoArray = (DcEducationCargo[]) dcEdCol.select("findByIndividualId");
		} catch (ApplicationException e) {
			Debug.println(e);
		} catch (FrameworkException e) {
			Debug.println(e);
		}
		return dcEducationCargoArray;
	}

	
	/**
	 * A failed query leaves the array null, which the merge turns into "".
	 */
	private String getIndvSecondaryRace(long indvId)
	{
		DcIndvSecondaryRaceCollection indvSecRaceCol = new DcIndvSecondaryRaceCollection();
		DcIndvSecondaryRaceCargo  indvSecRaceCargo   = new DcIndvSecondaryRaceCargo();
		DcIndvSecondaryRaceCargo[] indvSecRaceCargoArray =null;
		indvSecRaceCargo.setIndvId(indvId);
		indvSecRaceCol.setCargo(indvSecRaceCargo);
		try {
			indvSecRaceCargoArray = (DcIndvSecondaryRaceCargo[]) indvSecRaceCol.select("findByIndvId");
		} catch (ApplicationException e) {
			Debug.println(e);
		} catch (FrameworkException e) {
			Debug.println(e);
		}
		
		return mergeIndvSecRaces(indvSecRaceCargoArray);
		
	}
	
	/**
	 * Joins the codes with commas and no trailing separator. For example, codes X, Y and Z give
	 * "X,Y,Z", and a null or empty array gives "".
	 */
	private String mergeIndvSecRaces(DcIndvSecondaryRaceCargo[] indvSecRaceCargoArray)
	{
		StringBuffer sbf = new StringBuffer();
		if(indvSecRaceCargoArray != null && indvSecRaceCargoArray.length > 0)
		{	
			for(int i=0;i<indvSecRaceCargoArray.length;i++)
			{
				if(i==indvSecRaceCargoArray.length-1)
					sbf.append(indvSecRaceCargoArray[i].getSecondaryRaceCd());
				else 
					sbf.append(indvSecRaceCargoArray[i].getSecondaryRaceCd() + ",");
			}
		}
		return sbf.toString();
	}
	
	
	private String getAlAlertIndividual(long indvId)
	{
		AlAlertIndividualCollection indvSecRaceCol = new AlAlertIndividualCollection();
		AlAlertIndividualCargo  indvSecRaceCargo   = new AlAlertIndividualCargo();
		AlAlertIndividualCargo[] indvSecRaceCargoArray =null;
		indvSecRaceCargo.setIndvId(indvId);
		indvSecRaceCol.setCargo(indvSecRaceCargo);
		String alertIndicator="N";
		try {
			indvSecRaceCargoArray = (AlAlertIndividualCargo[]) indvSecRaceCol.select("findByIndvId");
			if(indvSecRaceCargoArray != null && indvSecRaceCargoArray.length > 0)
				alertIndicator="Y";
		} catch (ApplicationException e) {
			Debug.println(e);
		} catch (FrameworkException e) {
			Debug.println(e);
		}
		
		return alertIndicator;
		
	}
	
	
	
	
	
}
