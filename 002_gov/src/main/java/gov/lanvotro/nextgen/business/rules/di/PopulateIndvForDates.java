/*
 * Builds rules-engine entities from the eligibility rows stored for one case number and trace id.
 * Each row maps to one "individual" entity per distinct indvid, which is shared through a map and
 * given pregnancy data from that person's first pregnancy record. Each row also gets a new
 * "edg_individual" entity that holds the row's values and links to the individual. The map and
 * both lists are instance fields that are never cleared, so repeated calls keep adding to them,
 * and callers read them through the two getters.
 */
package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.RList;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

 public class PopulateIndvForDates {
	
	/**
	 * Replaced by each call to processEdIndvElig with the rows from that call's select.
	 */
	private EdIndvEligibilityCargo[] edIndvElig = null;

	private IEntityFactory ef = null;
	/**
	 * Keys are indvid values boxed as Long, so rows for ids 5, 7, 5 give two individual entities
	 * but three edg_individual entities.
	 */
	private Map hmIndvEntity = new HashMap();
	/**
	 * Distinct individual entities, in the order each indvid is first seen.
	 */
	private IRList indvs = new RList();
	/**
	 * One edg_individual entity per selected row, in select order.
	 */
	private IRList edgIndvs = new RList();
	
	public PopulateIndvForDates(IEntityFactory ef) throws EDBCException{
		
		this.ef = ef;
	}
	
	/**
	 * The where cargo filters the "findByCaseNumber" select by both case number and trace id. Any
	 * failure, including one from entity population, is rethrown as a MAJOR EDBCException, and
	 * entities added before the failure stay in the lists.
	 */
	public void processEdIndvElig(long aCaseNum, long aEdgTraceId) throws EDBCException {
        EdIndvEligibilityCargo whereClause = new EdIndvEligibilityCargo();
        whereClause.setCaseNum(aCaseNum);
        whereClause.setEdgTraceId(aEdgTraceId);
        EdIndvEligibilityCollection indvCol = new EdIndvEligibilityCollection(null);
        indvCol.setCargo(whereClause);
        
        IEntity indvEntity = null;
        long indvId = 0L;
        Object obj = null;
        Timestamp tsGradDate = null;

        IEntity edgIndv = null;
        
        try {
	        edIndvElig = (EdIndvEligibilityCargo[]) indvCol.select("findByCaseNumber");
	        for (int i = 0; i < edIndvElig.length; i++){
	        	indvId = edIndvElig[i].getIndvId();
	        	obj = hmIndvEntity.get(new Long(indvId));
	        	// A second row for an indvid reuses the earlier entity, so it is not added to
	        	// indvs again.
	        	if (obj != null){
	        		indvEntity = (IEntity) obj;
	        	}else {
	        		indvEntity = ef.createEntity("individual");
	        		hmIndvEntity.put(new Long(indvId), indvEntity);
	        		indvs.addTo(indvEntity);
	        	}
	        	// Runs for reused entities too, repeating the same indvid and the same pregnancy
	        	// lookup.
	        	indvEntity.populate("indvid", indvId);
	        	
	        	setPregnancyDetials(indvId, indvEntity);
	        	
	        	tsGradDate = doGraduationEndDateCheck(indvId);
	        	// A null date leaves graduationdt unset rather than set to null.
	        	if (tsGradDate != null) {
	        		indvEntity.populate("graduationdt", ef.getRObject(tsGradDate));	
	        	}
	        	
	        	edgIndv = ef.createEntity("edg_individual");
	        	edgIndv.populate("indvid", indvId);
	        	edgIndv.populate("groupind", edIndvElig[i].getGroupInd());
	        	edgIndv.populate("ageinmonths", edIndvElig[i].getAgeInMonths());
	        	// The code is lowercased and trimmed, so " AB " becomes "ab". A null code leaves
	        	// the attribute unset.
	        	if (edIndvElig[i].getInclusionRsnCd() != null){
	        		edgIndv.populate("inclusionReasonCd", ef.getRObject(edIndvElig[i].getInclusionRsnCd().toLowerCase().trim()));
	        	}
	        	// Links the row to the shared individual, so rules can reach pregnancy data
	        	// through each edg_individual.
	        	edgIndv.populate("individual", indvEntity);
	        	edgIndvs.addTo(edgIndv);
	        }
        }catch (Exception ae){
            Debug.println("Ex in readEdIndvElig() in class SpecialReview " + ae.getMessage() );
            throw new EDBCException(EDBCException.MAJOR, "PopulateIndvForDates", "readEdIndvElig", ae);
        }
      	
 	}
	
	/**
	 * Returns the field itself, so later calls to processEdIndvElig add to the list the caller
	 * holds.
	 */
	public IRList getEdgIndvs(){
		return edgIndvs;
	}
	public IRList getIndividualList(){
		return indvs;
	}
	/**
	 * With no pregnancy record, ispregnant is left unset rather than set to false. The due date is
	 * added only when one is recorded. A RulesException is wrapped as a MAJOR EDBCException.
	 */
	private void setPregnancyDetials(long indvId, IEntity indvEntity) throws  EDBCException, FrameworkException, ApplicationException{
        
		DcPregnanciesCargo cargo = readDcPregnancies(indvId);
		if (cargo != null){
			try {
				indvEntity.populate("ispregnant", true);
				if (cargo.getDueDt() != null)
					indvEntity.populate("pregnancyduedt", ef.getRObject(cargo.getDueDt()));
			} catch (RulesException ex) {
				throw new EDBCException(EDBCException.MAJOR, "PopulateIndvForDates", "setPregnancyDetials", ex);
			} 
		}
	}
	
	/**
	 * Returns only the first matching record, chosen by the select's order, or null when the
	 * result is null or empty.
	 */
	private DcPregnanciesCargo readDcPregnancies(long aIndvId) throws FrameworkException, ApplicationException{

		DcPregnanciesCargo whereClause = new DcPregnanciesCargo();
		DcPregnanciesCollection pregCol = new DcPregnanciesCollection(null);
		DcPregnanciesCargo[] result = null;
		whereClause.setIndvId(aIndvId);
		pregCol.setCargo(whereClause);
		result = (DcPregnanciesCargo[]) pregCol.select("findByPregnantIndvId");
		if (result == null || result.length == 0)
			return null;
		else return result[0];
	}
		
	/**
	 * Select failures are only logged and give null, so a failed lookup looks like a person with
	 * no education records.
	 */
	private DcEducationCargo[] readDcEducation(long aIndvId) {
		DcEducationCargo[] cargos = null;
		DcEducationCargo whereClause = new DcEducationCargo();
		whereClause.setIndvId(aIndvId);
		DcEducationCollection eduCol = new DcEducationCollection(null);
		eduCol.setCargo(whereClause);
		try {
			cargos =(DcEducationCargo[]) eduCol.select("findByIndividualId");
		} catch (ApplicationException ae){
			Debug.println("Ex in readDcEducation() in class SpecialReview " + ae.getMessage() );
		} catch (FrameworkException fe){
			Debug.println("Ex in readDcEducation() in class SpecialReview " + fe.getMessage() );	
		}
		return cargos;
	}
	
	/**
	 * A null return tells the caller to leave graduationdt unset on the individual entity.
	 */
	private Timestamp doGraduationEndDateCheck(long aIndvId) throws EDBCException {

		
		DcEducationCargo[] dcEducation = readDcEducation(aIndvId);
		if (dcEducation != null && dcEducation.length != 0){
		}
		// no graduation date is derived yet
		return null;
	}

	
}
