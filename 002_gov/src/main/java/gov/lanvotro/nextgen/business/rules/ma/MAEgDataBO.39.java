package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.FES;
import com.ixbevia.IE.MA.vos.NonFinData;
import com.ixbevia.IE.MA.vos.Person;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EdConvertUtil;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import levelofcare.LevelOfCareDetails;

public class MAEgDataBO{
	
	MAEgDataReader maEgDataReader;

	
	public List<FES> loadFESDetailsForPerson(
			Person person, 
			Map<String, Object> answer, 
			List<FES> fesList) {
		
		boolean valAdded = false;
		Map<String, List<LevelOfCareDetails>> levelOfCareMap;
		// The answer map must hold this key with a map value, keyed by person id as text.
		levelOfCareMap = (Map<String, List<LevelOfCareDetails>>) answer.get("FES_LIVING_ARRANGEMENTS");
		if(!levelOfCareMap.isEmpty()) {
			
			for(Map.Entry<String, List<LevelOfCareDetails>> locMapEntry : levelOfCareMap.entrySet()) {
				// Ids match case-insensitively as strings; every matching entry adds its records.
				if(locMapEntry.getKey().equalsIgnoreCase(String.valueOf(person.getPersonID()))) {
					if (null != locMapEntry.getValue() && !locMapEntry.getValue().isEmpty()) {
						for(LevelOfCareDetails locDtls : locMapEntry.getValue()) {
							FES fesDetails = new FES();
							fesDetails.setFesLOC(locDtls.getLocCode());
							if (null != locDtls.getLocStartDate()) {
								// Time is stripped so day comparisons ignore the clock; a null
								// start or stop date leaves that FES date unset.
								fesDetails.setFesBeginDate(DateUtilities.nullifyTime(locDtls.getLocStartDate()));
							}
							if (null != locDtls.getLocStopDate()) {
								fesDetails.setFesEndDate(DateUtilities.nullifyTime(locDtls.getLocStopDate()));
							}
							
							System.out.println("fes Begin date" + fesDetails.getFesBeginDate());
							System.out.println("fes end date" + fesDetails.getFesEndDate());
							// Appends to the caller's list and returns that same list.
							fesList.add(fesDetails);
						}

					}

				}
			}
		}
		return fesList;
	}
	
	public void populateFESLivingArrangementVerfData(Person person, DcIndvLivingArngmntsCargo dcLivingArngmntscargo, Date runDate, long casenum,
			Date edmDate) {
		EDBCLogger.debug("MAEgDataBO#populateFESLivingArrangementVerfData START");
		ArrayList<NonFinData> nonFinDataList = new ArrayList<NonFinData>();

		Timestamp highDate = null;
		try {
			// Open-ended end date. If parsing fails the end date stays unset.
			highDate = DateComparisons.getTimestamp("12/31/9999");
		} catch (EDBCException e) {
			e.printStackTrace();
		}
		NonFinData livingArngmntsNFData = new NonFinData();
		livingArngmntsNFData.setNonFinIndvId(dcLivingArngmntscargo.getIndvId());
		String nonFinLivingArngmntAbsence = null;
		nonFinLivingArngmntAbsence = createNFDetailRef("feslivingarrangements".toUpperCase(), dcLivingArngmntscargo.getIndvId()).toLowerCase(Locale.getDefault()).trim();
		if(nonFinLivingArngmntAbsence != null){
			livingArngmntsNFData.setNonFinDetailRef(nonFinLivingArngmntAbsence);
		}
		// A verification record's begin date wins; edmDate is read only when none exists and must
		// then be non-null.
		Date verfDate = maEgDataReader.getFESVrfRecordBegDt(casenum,person.getPersonID());
		if(verfDate!=null){
			livingArngmntsNFData.setEffectiveBeginDt(verfDate);
		}else{
			livingArngmntsNFData.setEffectiveBeginDt(new Date(edmDate.getTime()));
		}
		if(runDate!=null)
			livingArngmntsNFData.setNonFinVerfReceivedDt(new Date(runDate.getTime()));
		if(highDate!=null)
			livingArngmntsNFData.setEffectiveEndDt(new Date(highDate.getTime()));
		if(dcLivingArngmntscargo.getVrfSrcCd() != null){
			livingArngmntsNFData.setNonFinVrfCd(dcLivingArngmntscargo.getVrfSrcCd());
		}
		livingArngmntsNFData.setNonFinDataType("feslivingarrangements");
		livingArngmntsNFData.setVclCode(EnumTypes.EnumVCLCode.V995);
		livingArngmntsNFData.setTimelySw(EdConvertUtil.setCodeToBoolean(dcLivingArngmntscargo.getTimelySw()));	
		if (dcLivingArngmntscargo.getReportDt() != null)
			livingArngmntsNFData.setNonFinReportDt(new Date(dcLivingArngmntscargo.getReportDt().getTime()));
		if (dcLivingArngmntscargo.getDiscoveryDt() != null)
			livingArngmntsNFData.setNonFinDiscoveryDt(new Date(dcLivingArngmntscargo.getDiscoveryDt().getTime()));
		nonFinDataList.add(livingArngmntsNFData);

		// Appends so earlier non-financial entries on the person survive.
		if (person.getNonFinDataList() != null){
			person.getNonFinDataList().addAll(nonFinDataList);
		}else{
			person.setNonFinDataList(nonFinDataList);
		}
		EDBCLogger.debug("MAEgDataBO#populateFESLivingArrangementVerfData END");
	}
	
	public EdEligibilityCargo[] getEdEligibilityForPremium(Timestamp edm ,Person person) throws FrameworkException, ApplicationException{
		EdEligibilityCollection edColl = new EdEligibilityCollection();
		Object[] obj = new Object[1];
		EdEligibilityCargo cargo = new EdEligibilityCargo();
		cargo.setPaymentBegDt(edm);
		cargo.setTargetPersonId(person.getPersonID());
		obj[0] = cargo;
		// The query takes the EDM as the payment begin date and the person's id as target; the
		// result is filtered before return, keeping input order.
		EdEligibilityCargo[] result =  (EdEligibilityCargo[]) edColl.select("findForPremiumMA",obj);
		if(result!=null && result.length>0){
			List<EdEligibilityCargo> cargoList = new ArrayList<EdEligibilityCargo>();
			for(EdEligibilityCargo eligCargo : result){
				if(eligCargo.getCurrentEligInd()=='A'){
					cargoList.add(eligCargo);
				}else{
					// keep a non-active record only if no other active record shares its payment begin date
					boolean check = false;
					for(EdEligibilityCargo edCargo : result){
						// Reference comparison skips only the record itself, so a separate active
						// copy with equal values still suppresses it.
						if(edCargo != eligCargo){
							// Every record's payment begin date must be non-null. Two non-active
							// records on the same date are both kept.
							if(edCargo.getPaymentBegDt().compareTo(eligCargo.getPaymentBegDt())==0 && edCargo.getCurrentEligInd()=='A'){
								check= true;
							}
						}
					}
					if(!check){
						cargoList.add(eligCargo);
					}
				}	
			
			}
			EdEligibilityCargo[] newResult = new EdEligibilityCargo[cargoList.size()];
			newResult= cargoList.toArray(newResult);
			return newResult;
		}
		// Returns null, not an empty array, when the query finds nothing.
		return null;
	}
	
}
