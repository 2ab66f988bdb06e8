package gov.lanvotro.nextgen.business.rules.ma;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.Case;
import com.ixbevia.IE.MA.vos.CaseProfileVCL;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.Person;
import com.ixbevia.IE.MA.vos.PickleTable;
import com.ixbevia.IE.MA.vos.PickleTableElement;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.BiMaRefundCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDeductionsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Loads MA eligibility data: pickle standards, case profile verification entries and refund flags.
 * It keeps a head-of-household collection and a refund map by person ID across calls.
 */
public class MAEgDataBO {
	MAEgDataReader maEgDataReader;
	MAEgDataFilter maEgDataFilter;
	/**
	 * Keyed by person ID. It is read by loadBiMaRefundDetails but is not filled anywhere in this
	 * class.
	 */
	Map<Long, List<BiMaRefundCargo>> dcBiMaRefundCargoForIndvMap = null;
	DcHeadOfHouseholdCollection dcHeadOfHouseholdColl = null;

	/**
	 * Builds the pickle standard lists for the given living situation codes from the PICKLESTNDRDS
	 * reference table, plus the max amount for the EDM month.
	 */
	public PickleTable loadPickleTableStandards(TreeSet<String> livingSitCodes, Timestamp edm) throws Exception{
		EDBCLogger.debug("STARTING MAEgDataBO#loadPickleTableStandards");
		PickleTable pickleTable = new PickleTable();
		try{
			Iterator<String> livItr = livingSitCodes.iterator();
			ReferenceTableCollection refTableColl = ReferenceTableManager.getReferenceTableDataCollection("PICKLESTNDRDS", edm);
			RefTableData[] refTableData = refTableColl.getRefTableData();
			// With no reference rows, the method returns an empty PickleTable.
			if(refTableData != null) {
				// Rows go into a HashSet, so identical rows collapse into one, and the lists below
				// follow hash order rather than the reference table's order.
				Set<HashMap> finalPickleStdRecords = new HashSet<HashMap>();
				for(int i = 0; i< refTableData.length; i++){
					HashMap picStandardMap = (HashMap) refTableData[i].getRefrTableAddiData();
					finalPickleStdRecords.add(picStandardMap);
				}
				// Keep only the living situations that have a reference row for the EDM
				Set<String> validLivingSituations =  new HashSet<String>();
				while(livItr.hasNext())
				{
					String code = livItr.next();
					Map livingSituationMap = ReferenceTableManager.getInstance().getRowForCode("LIVINGSITUATION", code, edm);
					if(livingSituationMap != null)
					{
						validLivingSituations.add(code);
					}
				}
				Iterator pickleItr = finalPickleStdRecords.iterator();
				ArrayList<PickleTableElement> pickleIndividualCommunity = null;
				ArrayList<PickleTableElement> pickleCoupleCommunity		= null;
				ArrayList<PickleTableElement> pickleResidentialCare		= null;
				ArrayList<PickleTableElement> pickleMentallyIllInGroupHome = null;
				ArrayList<PickleTableElement> pickleDDGroupHome			= null;
				ArrayList<PickleTableElement> pickleFosterCare			= null;
				ArrayList<PickleTableElement> pickleDDSemiIndependentLiving = null;
				
				// A list is created only for a requested living situation that has a
				// LIVINGSITUATION row at the EDM. The others stay null and are passed to the table
				// as null.
				if(validLivingSituations.contains(EnumTypes.EnumLivingSituationType.IC.toString())){
					pickleIndividualCommunity= new ArrayList<PickleTableElement>();
				}
				if(validLivingSituations.contains(EnumTypes.EnumLivingSituationType.CLC.toString())){
					pickleCoupleCommunity = new  ArrayList<PickleTableElement>();
				}
				if(validLivingSituations.contains(EnumTypes.EnumLivingSituationType.RC.toString())){
					pickleResidentialCare = new  ArrayList<PickleTableElement>();
				}
				if(validLivingSituations.contains(EnumTypes.EnumLivingSituationType.MG.toString())){
					pickleMentallyIllInGroupHome = new  ArrayList<PickleTableElement>();
				}
				if(validLivingSituations.contains(EnumTypes.EnumLivingSituationType.DG.toString())){
					pickleDDGroupHome = new  ArrayList<PickleTableElement>();
				}
				if(validLivingSituations.contains(EnumTypes.EnumLivingSituationType.FC.toString())){
					pickleFosterCare = new  ArrayList<PickleTableElement>();
				}
				if(validLivingSituations.contains(EnumTypes.EnumLivingSituationType.DS.toString())){
					pickleDDSemiIndependentLiving = new  ArrayList<PickleTableElement>();
				}
			
				// Each reference row adds one element to every list that exists, so all created
				// lists end up the same length. The value stays unset when the row has no column
				// for that code.
				while(pickleItr.hasNext()){
					HashMap pickleElement = (HashMap) pickleItr.next();
					if(pickleCoupleCommunity != null){
						PickleTableElement picTableElement = new PickleTableElement();
						picTableElement.setLivingSituationCode(EnumTypes.EnumLivingSituationType.CLC.toString());
						picTableElement.setBeginDate(pickleElement.get("PKLS_BEGIN_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_BEGIN_DT")).getTime()) : null);
						picTableElement.setEndDate(pickleElement.get("PKLS_END_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_END_DT")).getTime()):null);
						if(pickleElement.get(EnumTypes.EnumLivingSituationType.CLC.toString()) != null)
							picTableElement.setValue(Double.valueOf((String)pickleElement.get(EnumTypes.EnumLivingSituationType.CLC.toString())));
						pickleCoupleCommunity.add(picTableElement);
					}
					if(pickleIndividualCommunity != null){
						PickleTableElement picTableElement = new PickleTableElement();
						picTableElement.setLivingSituationCode(EnumTypes.EnumLivingSituationType.IC.toString());
						picTableElement.setBeginDate( pickleElement.get("PKLS_BEGIN_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_BEGIN_DT")).getTime()):null );
						picTableElement.setEndDate(pickleElement.get("PKLS_END_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_END_DT")).getTime()) : null);
						if(pickleElement.get(EnumTypes.EnumLivingSituationType.IC.toString())!=null)
							picTableElement.setValue(Double.valueOf((String)pickleElement.get(EnumTypes.EnumLivingSituationType.IC.toString())));
						pickleIndividualCommunity.add(picTableElement);
					}
					if(pickleResidentialCare != null){
						PickleTableElement picTableElement = new PickleTableElement();
						picTableElement.setLivingSituationCode(EnumTypes.EnumLivingSituationType.RC.toString());
						picTableElement.setBeginDate( pickleElement.get("PKLS_BEGIN_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_BEGIN_DT")).getTime()): null);
						picTableElement.setEndDate(pickleElement.get("PKLS_END_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_END_DT")).getTime()):null);
						if(pickleElement.get(EnumTypes.EnumLivingSituationType.RC.toString()) !=null)
							picTableElement.setValue(Double.valueOf((String)pickleElement.get(EnumTypes.EnumLivingSituationType.RC.toString())));
						pickleResidentialCare.add(picTableElement);
					}
					if(pickleMentallyIllInGroupHome != null){
						PickleTableElement picTableElement = new PickleTableElement();
						picTableElement.setLivingSituationCode(EnumTypes.EnumLivingSituationType.MG.toString());
						picTableElement.setBeginDate(pickleElement.get("PKLS_BEGIN_DT") != null?new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_BEGIN_DT")).getTime()):null);
						picTableElement.setEndDate(pickleElement.get("PKLS_END_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_END_DT")).getTime()):null);
						if(pickleElement.get(EnumTypes.EnumLivingSituationType.MG.toString()) != null)
							picTableElement.setValue(Double.valueOf((String)pickleElement.get(EnumTypes.EnumLivingSituationType.MG.toString())));
						pickleMentallyIllInGroupHome.add(picTableElement);
					}
					if(pickleDDGroupHome != null){
						PickleTableElement picTableElement = new PickleTableElement();
						picTableElement.setLivingSituationCode(EnumTypes.EnumLivingSituationType.DG.toString());
						picTableElement.setBeginDate(pickleElement.get("PKLS_BEGIN_DT") !=null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_BEGIN_DT")).getTime()):null);
						picTableElement.setEndDate(pickleElement.get("PKLS_END_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_END_DT")).getTime()):null);
						if(pickleElement.get(EnumTypes.EnumLivingSituationType.DG.toString()) !=null)
							picTableElement.setValue(Double.valueOf((String)pickleElement.get(EnumTypes.EnumLivingSituationType.DG.toString())));
						pickleDDGroupHome.add(picTableElement);
					}
					if(pickleFosterCare != null){
						PickleTableElement picTableElement = new PickleTableElement();
						picTableElement.setLivingSituationCode(EnumTypes.EnumLivingSituationType.FC.toString());
						picTableElement.setBeginDate(pickleElement.get("PKLS_BEGIN_DT") !=null?new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_BEGIN_DT")).getTime()):null);
						picTableElement.setEndDate(pickleElement.get("PKLS_END_DT")!=null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_END_DT")).getTime()):null);
						if(pickleElement.get(EnumTypes.EnumLivingSituationType.FC.toString())!=null)
							picTableElement.setValue(Double.valueOf((String)pickleElement.get(EnumTypes.EnumLivingSituationType.FC.toString())));
						pickleFosterCare.add(picTableElement);
					}
					if(pickleDDSemiIndependentLiving != null){
						PickleTableElement picTableElement = new PickleTableElement();
						picTableElement.setLivingSituationCode(EnumTypes.EnumLivingSituationType.DS.toString());
						picTableElement.setBeginDate(pickleElement.get("PKLS_BEGIN_DT") != null? new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_BEGIN_DT")).getTime()):null );
						picTableElement.setEndDate(pickleElement.get("PKLS_END_DT") != null?new Date(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_END_DT")).getTime()) : null);
						if(pickleElement.get(EnumTypes.EnumLivingSituationType.DS.toString())!=null)
							picTableElement.setValue(Double.valueOf((String)pickleElement.get(EnumTypes.EnumLivingSituationType.DS.toString())));
						pickleDDSemiIndependentLiving.add(picTableElement);
					}
				}
					pickleTable.setPickleCoupleCommunity(pickleCoupleCommunity);
					pickleTable.setPickleDDGroupHome(pickleDDGroupHome);
					pickleTable.setPickleDDSemiIndependentLiving(pickleDDSemiIndependentLiving);
					pickleTable.setPickleFosterCare(pickleFosterCare);
					pickleTable.setPickleIndividualCommunity(pickleIndividualCommunity);
					pickleTable.setPickleMentallyIllInGroupHome(pickleMentallyIllInGroupHome);
					pickleTable.setPickleResidentialCare(pickleResidentialCare);
					// When more than one row covers the EDM month, the last one iterated sets the
					// max amount. It is always read from the CLC column, whether or not CLC was
					// among the requested codes.
					Iterator pickleItr2 = finalPickleStdRecords.iterator();
					while(pickleItr2.hasNext()){
						HashMap pickleElement = (HashMap) pickleItr2.next();
						// A row counts when it begins on or before the EDM and ends on or after
						// the last day of the EDM's month. Both dates are parsed here without a
						// null check, so a row missing either one throws. The catch below then
						// returns the table with its lists set but no max amount.
						if(DateComparisons.dateLTEQDateInTimestamp(new Timestamp(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_BEGIN_DT")).getTime()), edm) && 
								DateComparisons.dateLTEQDateInTimestamp(DateComparisons.getLastDayOfDate(edm), new Timestamp(DateFormatter.getDateFromString((String) pickleElement.get("PKLS_END_DT")).getTime()))){
							if(pickleElement.get(EnumTypes.EnumLivingSituationType.CLC.toString()) != null){
								pickleTable.setMaxAmount(Double.valueOf((String)pickleElement.get(EnumTypes.EnumLivingSituationType.CLC.toString())));
								EDBCLogger.debug("Entered if block - ");
							}
						}//For checking maxAmount
					}//end while					
			}//if(refTableData != null)
		}catch(Exception e){
			EDBCLogger.debug("Exception occured while loading PickleTableStandards data "+e.getMessage());
			EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
		}
		EDBCLogger.debug("EXITING MAEgDataBO#loadPickleTableStandards");
		return pickleTable;
	}

	/**
	 * Adds one case profile VCL entry for the head of household at the EDM for each expense switch
	 * set to 'U'. The case's own list is changed in place and then set back on the case.
	 */
	public void loadCaseProfileVCLForExp(Case caseObject, Timestamp edm) throws Exception {
	
		DcCaseProfileCargo dcCaseProfileCargo = getDcCaseProfileCargo(caseObject.getCaseNumber());
		ArrayList<CaseProfileVCL> dcCaseProfileVcls = caseObject.getCaseProfileVCLList();
		Date runDate = caseObject.getRunDate();
		// The head-of-household collection is kept on this instance and is read only while it is
		// null or empty. A later call with another case number therefore reuses the rows from the
		// first case.
		if(!(dcHeadOfHouseholdColl != null && !dcHeadOfHouseholdColl.isEmpty())){
			dcHeadOfHouseholdColl= maEgDataReader.getAllHeadHousehold(caseObject.getCaseNumber());				
		}	
		long hohIndvId = maEgDataFilter.getHohForEDM(dcHeadOfHouseholdColl, edm);
		
		if(dcCaseProfileCargo.getDependentCareSw() == 'U'){
			populateVCLForDcCaseProfile(dcCaseProfileVcls, "depcare", hohIndvId, runDate);
		}
		if(dcCaseProfileCargo.getMedicalExpenseSw() == 'U'){
			populateVCLForDcCaseProfile(dcCaseProfileVcls, "medicalexp", hohIndvId, runDate);
		}
		if(dcCaseProfileCargo.getSupportPaymentSw() == 'U'){
			populateVCLForDcCaseProfile(dcCaseProfileVcls, "supportpay", hohIndvId, runDate);
		}
		if(dcCaseProfileCargo.getUtilityExpenseSw() == 'U'){
			populateVCLForDcCaseProfile(dcCaseProfileVcls, "utilityexp", hohIndvId, runDate);
		}
		if(dcCaseProfileCargo.getShelterExpenseSw() == 'U'){
			populateVCLForDcCaseProfile(dcCaseProfileVcls, "shelterexp", hohIndvId, runDate);
		}
		caseObject.setCaseProfileVCLList(dcCaseProfileVcls);
	}

	/**
	 * The type code is lowercased and trimmed before use, so " DepCare" and "depcare" give the
	 * same data type. The begin date and verification received date stay unset when runDate is
	 * null.
	 */
	private void populateVCLForDcCaseProfile(ArrayList<CaseProfileVCL> dcCaseProfileVcls, String sTypeCd,
			long indvId, Date runDate) throws EDBCException {
		CaseProfileVCL dcCaseProfileVcl = new CaseProfileVCL();
		dcCaseProfileVcl.setCaseProfileIndvId(indvId);
		dcCaseProfileVcl.setCaseProfileDetailRef(createDcCaseProfileDetailRef(sTypeCd.toLowerCase().trim(),indvId));
		dcCaseProfileVcl.setCaseProfileDataType(sTypeCd.toLowerCase().trim());
		if(runDate!=null)
			dcCaseProfileVcl.setCaseProfileBegindt(runDate);
		if(runDate!=null)
			dcCaseProfileVcl.setDcCaseProfileVerfReceivedDt(runDate);
		dcCaseProfileVcls.add(dcCaseProfileVcl);
	}

	/**
	 * Passes straight through to the reader, which takes the EDM as its first argument.
	 */
	public DcMedicalDeductionsCargo[] fetchExpPaymentDetailCargosForCase(String allIndvList, Timestamp edm) {
		return maEgDataReader.getDcMedicalDeductionCargo(edm,allIndvList);
	}

	/**
	 * Marks the person for a Medicare premium refund when one of their refund rows falls in the
	 * EDM month, has type of assistance MS05 and has a refund flag of 'Y'. The flag is only ever
	 * set to true here, never cleared. Nothing happens while the refund map is null.
	 */
	public void loadBiMaRefundDetails(Person person, Timestamp edm) {
		if(dcBiMaRefundCargoForIndvMap!=null){
			List<BiMaRefundCargo> biMaRefundCargo = dcBiMaRefundCargoForIndvMap.get(person.getPersonID());
			if(biMaRefundCargo!= null && biMaRefundCargo.size()>0){
				EDBCLogger.debug("CARGO IS NOT NULL AND > 0");
			
			
				for(BiMaRefundCargo maRefund:biMaRefundCargo){
					// EnumTypeOfAssistance.valueOf throws for a null code or one outside the enum,
					// and that exception is not caught here.
					if(EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareInMonthsEqualTo(edm, maRefund.getBenefitMonth())) && EnumTypes.EnumTypeOfAssistance.MS05.equals(EnumTypes.EnumTypeOfAssistance.valueOf(maRefund.getTypeOfAssistanceCd()))){
						if(person.getPersonID()==maRefund.getIndvId()){
							if('Y'==maRefund.getRefund()){
								person.setRefundMedicarePremium(true);
							}
						}
					}
				}
			}
		}
	}
}
