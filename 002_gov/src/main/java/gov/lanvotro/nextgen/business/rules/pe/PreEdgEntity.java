package gov.lanvotro.nextgen.business.rules.pe;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.eg.IndivEdgInfoMonthly;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvToaShortlistCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.EntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FWUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Builds the rules "case" entity with one "individual" per id, then turns the rules'
 * toaShortListItems back into short-list cargos. unloadData reads the case built by loadData, so
 * loadData must run first on the same instance.
 */
public class PreEdgEntity {
	
	private IEntity preEgCase = null;
	private IndivEdgInfoMonthly indivMonthInfo = null;
	private List newShortlistCargos = null;
	private EdIndvToaShortlistCargo[] oldCargos = null;
	private long caseNum = 0;
	
	public PreEdgEntity(IndivEdgInfoMonthly indivMonthInfo) {
		this.indivMonthInfo = indivMonthInfo;
	}
	
	/**
	 * Returns null until unloadData has run. After that it returns an array, which may be empty,
	 * and PreEdgManager still passes an empty array to the writer.
	 */
	public EdIndvToaShortlistCargo[] getNewIndvToaShortlistCargo() {
		EdIndvToaShortlistCargo[] edShortlistCargo = null;
		if (newShortlistCargos != null) {
			edShortlistCargo = (EdIndvToaShortlistCargo[]) 
			newShortlistCargos.toArray(new EdIndvToaShortlistCargo[0]);
			}		
		return edShortlistCargo;
	}

	/**
	 * @param edm
	 *            the Date to be used in the individual determination
	 * @param ef
	 *            an EntityFactory
	 * @exception EDBCException
	 * @exception RulesException
	 * @return the case entity holding the loaded individuals
	 */
	public IEntity loadData(Timestamp edm,EntityFactory ef) 
		throws EDBCException, RulesException, GenericValidationException {

		IEntity individual = null;
		EIndividualEntity indvEntity = IndividualEntity.getInstance();
		Map ccTOAs = null;
		
		preEgCase = createCase(edm, ef);
		
		IEntity userdict = (IEntity) ef.lookupDictStack("userdictionary");
		
		// The short-list map is built once and shared by the three potential lists and by every
		// individual below.
		ccTOAs = ToaList.buildToaShortList();
		userdict.populate("potTOAList1", ToaList.buildAnyPotTOAList(ccTOAs,PreEdgConstants.CC_POT_TOA_LIST1, ef));
		userdict.populate("potTOAList2", ToaList.buildAnyPotTOAList(ccTOAs,PreEdgConstants.CC_POT_TOA_LIST2, ef));
		userdict.populate("potTOAList3", ToaList.buildAnyPotTOAList(ccTOAs,PreEdgConstants.CC_POT_TOA_LIST3, ef));
		
		RList individuals = new RList();
		
		preEgCase.populate("individuals", individuals);

		
		int indvListLength = indivMonthInfo.getIndvIdList().length;
		// The error text takes the case number from the first program row, so at least one program
		// row must be present here.
		if (indvListLength == 0)
		{
			throw new EDBCException(
					EDBCException.MAJOR,
					"PreEdgEntity",
					"loadData",
					"No Valid Individuals for case"+indivMonthInfo.getDcProgramReq()[0].getCaseNum()); 
		}
			 
		for (int i = 0; i < indvListLength; i++) {
			individual = ef.createEntity("individual");
			individual.populate("individualid", ef.getRObject(indivMonthInfo.getIndvIdList()[i].longValue()));
			
			// indvEntity is reused for every individual. setIndividualEntity rebinds it to the new
			// entity, so it must come before the populate calls, which take no entity argument.
			indvEntity.setIndividualEntity(indivMonthInfo.getIndvIdList()[i],individual, indivMonthInfo, edm, ef);			
			indvEntity.populateDOB();
			indvEntity.populateFacility();
			indvEntity.populateIndividualEntity(ccTOAs);
			individuals.addTo(individual);
		}

		return preEgCase;
	}
	
	private IEntity createCase(Timestamp edm,EntityFactory ef) throws RulesException {

		IEntity peCase = ef.createEntity("case");
		// program process code:
		peCase.populate("programProcessCd", ef.getRObject('s'));
		peCase.populate("edm", ef.getRObject(edm));
		return peCase;

	}

public void setShortListCargos(EdIndvToaShortlistCargo[] oldCargos) {
	this.oldCargos = FWUtils.arrayCopy(oldCargos);
}
/**
 * Each call starts a new result list, so earlier results are dropped. If the rules left no
 * individuals list, the result is empty.
 */
public void unloadData(Timestamp begDt, long caseNum) throws RulesException, EDBCException {
		int iSize = 0;
		
		newShortlistCargos = new ArrayList();
		this.caseNum = caseNum;
		
		RList indvs = null;
		IEntity indv = null;
		indvs = (RList) preEgCase.getIRObject("individuals");
		if(indvs != null)
			iSize = indvs.size();
		for (int i = 0; i < iSize; i ++) {
			indv = (IEntity) indvs.get(i);			
			unloadShortlistDetails(indv, begDt);
		}	
	
}

/**
 * Makes one pending CC cargo per rule-produced item, with sequence 0 and the determination date as
 * TOA begin date. An empty toa leaves the cargo's TOA code unset.
 */
private void unloadShortlistDetails(IEntity indv, Timestamp begDt) throws RulesException, EDBCException
	{
		int iSize = 0;
		String stemp = null;
		RList shortlists = null;
		IEntity shortlist = null;
		long indvId = 0;
		
		indvId = (indv.getIRObject("individualid")).longValue();
		shortlists = (RList) indv.getIRObject("toaShortListItems");
		if(shortlists != null)
			iSize = shortlists.size();

		EdIndvToaShortlistCargo slCargo = null;

		boolean bInactive = false;
		for (int i = 0; i < iSize; i++) {
			
			slCargo = new EdIndvToaShortlistCargo();
			shortlist = (IEntity) shortlists.get(i);
			
			slCargo.setIndvId(indvId);
			slCargo.setProgramCd("CC");
			slCargo.setToaBeginDt(begDt);
			slCargo.setVoidSw('N');
			slCargo.setSysDeterSw('Y');
			slCargo.setStatusCd("PE");
			slCargo.setBuildEdgSw('N');
			slCargo.setCaseNum(caseNum);
		
			if(!(shortlist.getIRObject("toa").stringValue().equals("")))
			{
				 // Trimmed and upper-cased before storing. The inactive-table match below ignores
				 // case anyway.
				 stemp = shortlist.getIRObject("toa").stringValue().trim().toUpperCase();
				 slCargo.setTypeOfAssistanceCd(stemp);
			}
			
			slCargo.setSeqNum(0);

			// Do not write shortlist entries for inactive TOAs.
			bInactive = detInactiveToa(stemp, begDt);
			if(!bInactive)
				newShortlistCargos.add(slCargo);
		}
	}


/**
* This method gets the inactive TOAs from the reference table 
* and returns a flag to indicate 
* if the TOA is one of the inactive TOAs
*/
	private static boolean detInactiveToa(String sToa, Timestamp begDt) throws RulesException {

		boolean bReturnVal = false;
 		String sTemp = null;

    		try
		{
			// The reference table is read on every call, so once per short-list item.
			ReferenceTableCollection refTableColl = ReferenceTableManager.getReferenceTableData(true,"EDINACTIVETOA");
			RefTableData[] refTableData = refTableColl.getRefTableData();
			Map hashMap = null;
			long lBegDt = 0;
		
			String sBegDt = DateComparisons.getStringDateWithZero(begDt);
			// Characters 3-4 are taken as the day, which relies on a two-digit day in that
			// position of getStringDateWithZero's result. Joined to getStringYYYYMM, this gives a
			// yyyyMMdd number so that plain numeric comparison follows calendar order.
			String sDD = sBegDt.substring(3,5);		
			String sYYYYMMDD = (DateComparisons.getStringYYYYMM(begDt)).concat(sDD);	
			lBegDt = Long.valueOf(sYYYYMMDD).longValue();			


			String sInactiveBegDt = null;
			String sInactiveEndDt = null;		
			for (int i = 0; i < refTableData.length; i ++) {
				hashMap = refTableData[i].getRefrTableAddiData();
				sTemp = (String)hashMap.get("TOACD");			
				if(sTemp.equalsIgnoreCase(sToa)) {

					sInactiveBegDt = (String) hashMap.get("INACTIVEBEGIN");			
					long lTemp1= Long.valueOf(sInactiveBegDt).longValue();			

	
					sInactiveEndDt = (String) hashMap.get("INACTIVEEND");			
					long lTemp2 = Long.valueOf(sInactiveEndDt).longValue();			
					// Both bounds are inclusive and must be stored as yyyyMMdd numbers. A TOA may
					// have several rows; the search continues past rows whose range misses and
					// stops at the first one that hits.
					if(lBegDt >= lTemp1 && lBegDt <= lTemp2) {
						bReturnVal = true;
						break;
					} 
				}		

			}

 		}

		catch (Exception e)
		{
			// Any failure becomes this RulesException, including a row without TOACD or a bound
			// that is not numeric.
			throw new RulesException ("Error calling ReferenceTableManager." +
			"No value recieved from table:" + "EDINACTIVETOA");
		}
	
		return bReturnVal;	

	}

}
