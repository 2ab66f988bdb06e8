/*
 * Builds the data for the NDEBN111 notice: its metadata, one section for each benefit issuance
 * trigger row of the case, and free-form case note text. getChimesCorrespondence fetches the
 * case's trigger rows as of the generate date and hands each row, by program code, to a SNAP,
 * TANF, CCAP or LIHEAP helper. Each helper fills a section, sets that program's flag on the main
 * section, adds the section to an instance list and attaches the list again. For SNAP, TANF and
 * LIHEAP rows with no benefit text on a notice that was not generated manually,
 * populateUnderpaymentReason builds a reason by comparing eligibility records and their budgets.
 * Lookup failures in the per-program helpers are caught and logged, so the notice is still built
 * from whatever was gathered.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COFormsUtility;
import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExtraBenefitsCCAPSection;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExtraBenefitsLIHEAPSection;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExtraBenefitsMainSection;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExtraBenefitsSNAPSection;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ExtraBenefitsTANFSection;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.TextTable;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligLiheapBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligTanfBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class NDEBN111Assembler extends DCAssembler implements CoBaseAssembler{

	/**
	 * Running total of nonzero SNAP offset amounts across the UD rows handled by this instance.
	 * Each such row shows the total so far as its owed amount: offsets of 10.0 and then 5.0 give
	 * the second section an owed amount built from 15.0.
	 */
	double offsetAmtSnap = 0.0;
	/**
	 * Section lists filled by the per-program helpers. After each add, the helper puts the whole
	 * list on the main section again, so the main section holds every section added so far for
	 * that program.
	 */
	List<ExtraBenefitsCCAPSection> extraSectionsCCAPList = new ArrayList<ExtraBenefitsCCAPSection>();
	List<ExtraBenefitsSNAPSection> extraSectionsSNAPList = new ArrayList<ExtraBenefitsSNAPSection>();
	List<ExtraBenefitsTANFSection> extraBenefitsTANFSectionsList = new ArrayList<ExtraBenefitsTANFSection>();
	List<ExtraBenefitsLIHEAPSection> extraBenefitsLIHEAPSectionsList = new ArrayList<ExtraBenefitsLIHEAPSection>();

	@Override
	public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence) throws CoException {
		ChimesCorrespondence chimesCorrespondence = new ChimesCorrespondence();
		MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence, "NDEBN111");
		chimesCorrespondence.setMetaData(metaData);
		NoticeData noticeData = new NoticeData();
		Object[] vCoManualDataValuesCargoArr = null;
		try {
			// If there is no manual data, the exception is only logged and the array stays null,
			// so the manual-data step below is skipped.
			vCoManualDataValuesCargoArr = coDAOServices.getVCoManualDataValues(coCorrespondence.getCoReqSeq());
		} catch (NoDataFoundException e) {
			CoDebugger.debugException("NoDataFoundException", e);
		}
		VCoManualDataValuesCargo vCoManualDataValuesCargo = null;
		TextTable textTable = new TextTable();
		Timestamp asOfDateT = coCorrespondence.getGenerateDate();
		// The trigger lookup takes the as-of date as text: a two-digit day, a three-letter month
		// abbreviation in the default locale, and a two-digit year.
		String asOfDate = new SimpleDateFormat("dd-MMM-yy").format(asOfDateT);
		ExtraBenefitsMainSection extraBenefitsMainSection =  new ExtraBenefitsMainSection();
		// Gives the main section an empty SNAP list up front, so the list is empty rather than
		// unset when no SNAP row exists. getSNAPProgramsInfo replaces it with the instance list
		// once it adds a SNAP section.
		List<ExtraBenefitsSNAPSection> extraSectionsSNAPList = new ArrayList<ExtraBenefitsSNAPSection>();
		extraBenefitsMainSection.setExtraBenefitsSNAPSection(extraSectionsSNAPList);

		//getting all programs -------------------------------------------------------
		BiIssuanceTriggerCargo[] getPrograms = coDAOServices.getProgramsNDEBN111(Long.valueOf(coCorrespondence.getCaseAppNumber()),asOfDate);
		if(null !=  getPrograms &&  getPrograms.length > 0){
			// Rows are sent to a helper by program code. Rows with any code other than FS, TF, CD
			// or LI add nothing to the notice.
			for(BiIssuanceTriggerCargo biIssuanceCargo : getPrograms){
				if("FS".equals(biIssuanceCargo.getProgramCd())){
					getSNAPProgramsInfo(coCorrespondence,biIssuanceCargo,extraBenefitsMainSection);
				}else if("TF".equals(biIssuanceCargo.getProgramCd())){
					getTanfProgramsInfo(coCorrespondence,biIssuanceCargo,extraBenefitsMainSection);
				}else if("CD".equals(biIssuanceCargo.getProgramCd())){
					getCCAPProgramsInfo(coCorrespondence,biIssuanceCargo,extraBenefitsMainSection);
				}else if("LI".equals(biIssuanceCargo.getProgramCd())){
					getLIHEAPProgramsInfo(coCorrespondence,biIssuanceCargo,extraBenefitsMainSection);
				}
			}
		}

		//manual data
		if (null != vCoManualDataValuesCargoArr && vCoManualDataValuesCargoArr.length > 0) {
			vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
			// Every manual-data row goes through getManualData. Only CaseNotesText rows add
			// anything, and they all append to the same textTable, so the notes keep the order of
			// this array.
			for(int index = 0; index < vCoManualDataValuesCargoArr.length; index++)
			{				
				vCoManualDataValuesCargo = (VCoManualDataValuesCargo)vCoManualDataValuesCargoArr[index];
				getManualData(noticeData,vCoManualDataValuesCargo,textTable);
			}
		}
		noticeData.setExtraBenefitsMainSection(extraBenefitsMainSection);
		chimesCorrespondence.setNoticeData(noticeData);
		return chimesCorrespondence;
	}

	/**
	 * Adds one LIHEAP section for a trigger row: the authorized and offset amounts, the meter date
	 * range and the fuel type. The payee is always the household. When the row has no benefit
	 * text, it also sets an underpayment reason.
	 */
	private void getLIHEAPProgramsInfo(COCorrespondence coCorrespondence,
			BiIssuanceTriggerCargo biIssuanceCargo,
			ExtraBenefitsMainSection extraBenefitsMainSection) {
		boolean fuelFlag = false;
		if(null != biIssuanceCargo && "LI".equals(biIssuanceCargo.getProgramCd())){

			extraBenefitsMainSection.setIsLIHEAP("Y");
			ExtraBenefitsLIHEAPSection extraLiheapSection = new ExtraBenefitsLIHEAPSection();
			extraLiheapSection.setExtraBenefitsAmt(String.valueOf(CONoticeUtility.getFormattedAmount(biIssuanceCargo.getAuthorizedAmt())));
			extraLiheapSection.setOffsetAmt(String.valueOf(CONoticeUtility.getFormattedAmount(biIssuanceCargo.getOffsetAmt())));

			if(null != biIssuanceCargo.getPaymentBeginDt()){
				extraLiheapSection.setMeterStartDt(formatDate(biIssuanceCargo.getPaymentBeginDt()));
			}
			if(null != biIssuanceCargo.getPaymentEndDt()){
				// The end date carries a leading " - " so that, shown after the start date, the
				// two read as a range. A row with only an end date shows just the dash and the
				// date.
				extraLiheapSection.setMeterEndDt(" - "+formatDate(biIssuanceCargo.getPaymentEndDt()));
			}
			extraLiheapSection.setPaidTo("Household");
			try{
				PmLiheapVendorCargo[] fuelType = coDAOServices.findVendorIdByCaseNumber(String.valueOf(biIssuanceCargo.getCaseNum()));
				if(null != fuelType && fuelType.length > 0){
					// Each vendor overwrites the fuel type, so the last vendor returned decides
					// it. fuelFlag records that a vendor supplied one.
					for(PmLiheapVendorCargo pmLiheapVendorCargo: fuelType){
						extraLiheapSection.setFuelType(ReferenceTableAccess.getRefDescription(pmLiheapVendorCargo.getFuelType(),"LIHEAPFUEL"));
						fuelFlag = true;
					}
				}
			}catch(Exception e){
				CoDebugger.debugException("Error while getting Data in getLIHEAPProgramsInfo. Class Name: NDEBN111Assembler "+e.getMessage(),e);
			}
			try{
				// Used only when no vendor gave a fuel type, including when the vendor lookup
				// threw. It reads the primary heat code of the first LIHEAP source record.
				if(!fuelFlag){
					DcLiheapCargo[] dcLiheap = coDAOServices.getLiheapSourceDetails(biIssuanceCargo.getCaseNum());
					if(null != dcLiheap && dcLiheap.length > 0){
						extraLiheapSection.setFuelType(ReferenceTableAccess.getRefDescription(dcLiheap[0].getPrimaryHeatCd(),"LIHEAPFUEL"));
						fuelFlag = true;
					}
				}
			}catch(Exception e){
				CoDebugger.debugException("Error while getting Data in getLIHEAPProgramsInfo. Class Name: NDEBN111Assembler "+e.getMessage(),e);
			}

			// Benefit text on the trigger row takes priority. Without it, the reason stays empty
			// on manually generated notices and is computed from eligibility changes otherwise.
			if(null != biIssuanceCargo.getBenefitText()){
				extraLiheapSection.setUnderpaymentReason(biIssuanceCargo.getBenefitText());
			}else{
				extraLiheapSection.setUnderpaymentReason("");
				if(!coCorrespondence.getIsManualyGenerated()){
					extraLiheapSection.setUnderpaymentReason(populateUnderpaymentReason(coCorrespondence,biIssuanceCargo));
				}
			}
			extraBenefitsLIHEAPSectionsList.add(extraLiheapSection);
			extraBenefitsMainSection.setExtraBenefitsLIHEAPSection(extraBenefitsLIHEAPSectionsList);
		}
	}

	/**
	 * Adds one CCAP section for a trigger row: the comma-joined names of the children, the
	 * recouped, offset, copay, underpayment and paid amounts, and whether payment went to the
	 * household or the provider. Unlike the other programs, no underpayment reason is computed
	 * here; only benefit text is used.
	 */
	private void getCCAPProgramsInfo(COCorrespondence coCorrespondence,BiIssuanceTriggerCargo biCcapPayeeCargo, ExtraBenefitsMainSection extraBenefitsMainSection) {
		
		DcIndvCargo[] dcIndvCargo=null;
		EdIndvEligibilityCargo[] edIndvEligCargo = null;
		if(null != biCcapPayeeCargo && "CD".equals(biCcapPayeeCargo.getProgramCd())){

			extraBenefitsMainSection.setIsCCAP("Y");
			ExtraBenefitsCCAPSection extraCcapSection = new ExtraBenefitsCCAPSection();

			try{
			// An individual id of 0 means the row names no child, so every eligible child on the
			// case is listed. Otherwise only the named individual is looked up. A
			// NumberFormatException from parsing the case number is caught and logged below.
			if(null != biCcapPayeeCargo && biCcapPayeeCargo.getIndvId()==0L){
				List<Long> indvidList=new ArrayList<Long>();
				edIndvEligCargo = getActiveChildIndvIdCcap(coCorrespondence);
				if(null !=edIndvEligCargo && edIndvEligCargo.length>0){
					for(EdIndvEligibilityCargo edIndvElig: edIndvEligCargo){
						indvidList.add(edIndvElig.getIndvId());
					}
					// The ids are sent as a single batch lookup; when the case has no eligible
					// children, dcIndvCargo stays null and the child name is empty.
					dcIndvCargo=getIndvIdListCCAP(indvidList);
				}
			}else{
				dcIndvCargo=getIndvIdCCAP(biCcapPayeeCargo.getIndvId());
			}
		}catch(Exception e){
			CoDebugger.debugException("Error while getting Data in getIndvIdCCAP call. Class Name: NDEBN111Assembler "+e.getMessage(),e);
		}

        String childName = "";
		List<String> childNamesList = new ArrayList<String>();
		if(null != dcIndvCargo && dcIndvCargo.length > 0){
        for(DcIndvCargo dcIndv: dcIndvCargo){

        	// Call method to combine with spaces
    		String firstName = dcIndv.getFirstName();
    		String middleName = dcIndv.getMidName();
    		String lastName =dcIndv.getLastName();
    		String suffix =dcIndv.getSufxName();
    		try{
    		// A name that fails to format is logged and left out, so the other children still
    		// appear.
    		String formattedChildName = String.valueOf(COFormsUtility.getFormattedName(firstName, middleName, lastName, suffix));
				childNamesList.add(formattedChildName);
    		}catch (CoException e) {
    			CoDebugger.debugException("Error while getting Data in getCCAPProgramsInfo. Class Name: NDEBN111Assembler "+e.getMessage(),e);
    		}

        }}
        // Names are joined with a comma and no space, for example "Ann Lee,Ben Lee". With no names
        // the result is the empty string.
        childName = StringUtils.join(childNamesList, ",");
        extraCcapSection.setChildName(childName);
        extraCcapSection.setAmtRecouped(CONoticeUtility.getFormattedAmount(biCcapPayeeCargo.getRecoupmentAmt()));
        extraCcapSection.setOffsetAmt(CONoticeUtility.getFormattedAmount(biCcapPayeeCargo.getOffsetAmt()));
        extraCcapSection.setCoPayApplied(CONoticeUtility.getFormattedAmount(biCcapPayeeCargo.getCopayAppliedAmt()));
        extraCcapSection.setUnderpaymentAmt(CONoticeUtility.getFormattedAmount(biCcapPayeeCargo.getAuthorizedAmt()));
        extraCcapSection.setAmtPaidByProg(CONoticeUtility.getFormattedAmount(biCcapPayeeCargo.getIssuanceAmt()));
        // The switch is turned into its string form, so only a value of exactly "Y" sends payment
        // to the household; every other value, including null, shows Provider.
        String payCareTakerSw = String.valueOf(biCcapPayeeCargo.getPayCareTakerSw());
        if("Y".equals(payCareTakerSw)){
        	extraCcapSection.setRecipient("Household");
        }else{
        	extraCcapSection.setRecipient("Provider");
        }
        if(null != biCcapPayeeCargo.getBenefitText()){
        	extraCcapSection.setUnderpaymentReason(biCcapPayeeCargo.getBenefitText());
        }else{
        	extraCcapSection.setUnderpaymentReason("");
        }
        extraSectionsCCAPList.add(extraCcapSection);
		extraBenefitsMainSection.setExtraBenefitsCCAPSection(extraSectionsCCAPList);
	   }
		
	}

	/**
	 * Adds one SNAP section for a trigger row. Benefit type UD fills the underpayment fields and
	 * sets the SNAP flag. Type SU fills only the supplement fields and does not set the flag. A
	 * row of any other type still adds a section with no fields set. If an exception occurs before
	 * the add, it is logged and the section is left out.
	 */
	private void getSNAPProgramsInfo(COCorrespondence coCorrespondence,BiIssuanceTriggerCargo biCargo, ExtraBenefitsMainSection extraBenefitsMainSection) {
		if(null != biCargo && "FS".equals(biCargo.getProgramCd())){
			try{
				ExtraBenefitsSNAPSection extraSnapSection = new ExtraBenefitsSNAPSection();
				if("UD".equals(biCargo.getBenefitTypeCd())){
					extraBenefitsMainSection.setIsSNAP("Y");
					extraSnapSection.setAmtRecouped(CONoticeUtility.getFormattedAmount(biCargo.getRecoupmentAmt()));
					extraSnapSection.setOffsetAmt(CONoticeUtility.getFormattedAmount(biCargo.getOffsetAmt()));
					if(null != biCargo.getPaymentBeginDt()){
						extraSnapSection.setBenefitStartDt(formatDate(biCargo.getPaymentBeginDt()));
					}
					if(null != biCargo.getPaymentEndDt()){
						extraSnapSection.setBenefitendDt(" - "+formatDate(biCargo.getPaymentEndDt()));
					}
					extraSnapSection.setIssuanceAmt(CONoticeUtility.getFormattedAmount(biCargo.getAuthorizedAmt()));
					// The offset flag and owed amount are set only for a nonzero offset, and the
					// owed amount shows the running total in offsetAmtSnap rather than this row's
					// offset alone.
					if(0.0 != biCargo.getOffsetAmt()){
						extraSnapSection.setIsOffset("Y");
						offsetAmtSnap = offsetAmtSnap + biCargo.getOffsetAmt();
						extraSnapSection.setOwedBenefitAmt(CONoticeUtility.getFormattedAmount(offsetAmtSnap));
					}
					extraSnapSection.setAmtReceived(CONoticeUtility.getFormattedAmount(biCargo.getIssuanceAmt()));
					if(null != biCargo.getBenefitText()){
						extraSnapSection.setUnderpaymentReason(biCargo.getBenefitText());
					}else{
						extraSnapSection.setUnderpaymentReason("");
						if(!coCorrespondence.getIsManualyGenerated()){
							extraSnapSection.setUnderpaymentReason(populateUnderpaymentReason(coCorrespondence,biCargo));
						}
					}

				}else if("SU".equals(biCargo.getBenefitTypeCd())){
					extraSnapSection.setIsSupplement("Y");
					if(null != biCargo.getPaymentBeginDt()){
						extraSnapSection.setSupplementBenefitStartDt(formatDate(biCargo.getPaymentBeginDt()));
					}
					if(null != biCargo.getPaymentEndDt()){
						extraSnapSection.setSupplementBenefitEndDt(" - "+formatDate(biCargo.getPaymentEndDt()));
					}
					extraSnapSection.setSupplementAmt(CONoticeUtility.getFormattedAmount(biCargo.getIssuanceAmt()));
					if(null != biCargo.getBenefitText()){
						extraSnapSection.setSupplementReason(biCargo.getBenefitText());
					}else{
						extraSnapSection.setSupplementReason("");
					}
				}
				extraSectionsSNAPList.add(extraSnapSection);
				extraBenefitsMainSection.setExtraBenefitsSNAPSection(extraSectionsSNAPList);
			}catch (Exception e) {
				CoDebugger.debugException("Error while getting Data in getSNAPProgramsInfo. Class Name: NDEBN111Assembler "+e.getMessage(),e);
			}
		}

	}

	/**
	 * Adds one TANF section for a trigger row, with the same amount, date-range and reason rules
	 * as a SNAP underpayment but no offset total. If an exception occurs before the add, it is
	 * logged and the section is left out.
	 */
	private void getTanfProgramsInfo(COCorrespondence coCorrespondence,BiIssuanceTriggerCargo biCargo, ExtraBenefitsMainSection extraBenefitsMainSection) {
		if(null != biCargo && "TF".equals(biCargo.getProgramCd())){
			try{
				extraBenefitsMainSection.setIsTANF("Y");
				ExtraBenefitsTANFSection extraTanfSection = new ExtraBenefitsTANFSection();
				extraTanfSection.setUnderpaymentAmt(CONoticeUtility.getFormattedAmount(biCargo.getAuthorizedAmt()));
				extraTanfSection.setAmtRecouped(CONoticeUtility.getFormattedAmount(biCargo.getRecoupmentAmt()));
				extraTanfSection.setOffsetAmt(CONoticeUtility.getFormattedAmount(biCargo.getOffsetAmt()));
				if(null != biCargo.getPaymentBeginDt()){
					extraTanfSection.setBenefitStartDt(formatDate(biCargo.getPaymentBeginDt()));
				}
				if(null != biCargo.getPaymentEndDt()){
					extraTanfSection.setBenefitendDt(" - "+formatDate(biCargo.getPaymentEndDt()));
				}
				extraTanfSection.setAmtPaidByProg(CONoticeUtility.getFormattedAmount(biCargo.getIssuanceAmt()));
				if(null != biCargo.getBenefitText()){
					extraTanfSection.setUnderpaymentReason(biCargo.getBenefitText());
				}else{
					extraTanfSection.setUnderpaymentReason("");
					if(!coCorrespondence.getIsManualyGenerated()){
						extraTanfSection.setUnderpaymentReason(populateUnderpaymentReason(coCorrespondence,biCargo));
					}
				}
				extraBenefitsTANFSectionsList.add(extraTanfSection);
				extraBenefitsMainSection.setExtraBenefitsTANFSection(extraBenefitsTANFSectionsList);
			}catch (Exception e) {
				CoDebugger.debugException("Error while getting Data in getTANFProgramsInfo. Class Name: NDEBN111Assembler "+e.getMessage(),e);
			}
		}

	}

	/**
	 * Only rows named CaseNotesText count. Their note text is fetched by request sequence,
	 * sequence number and field order, formatted, and appended to the shared text table. The table
	 * is set on the notice each time, but it is always the same object. A CoException here
	 * propagates to the caller.
	 */
	private void getManualData(NoticeData noticeData,
			VCoManualDataValuesCargo vCoManualDataValuesCargo, TextTable textTable) throws CoException{
		if("CaseNotesText".equals(vCoManualDataValuesCargo.getFieldName())){
			textTable.getText().add(CONoticeUtility.additionalCommentsFormat(coDAOServices.getNotesTextFromCoManualData(vCoManualDataValuesCargo.getCoReqSeq(), vCoManualDataValuesCargo.getSeqNum(), vCoManualDataValuesCargo.getFieldOrderNum())));
			noticeData.setFreeformTable(textTable);
		}
	}

	/**
	 * A new formatter is made on each call because SimpleDateFormat is not thread-safe. The date
	 * must not be null, so every caller checks for null first.
	 */
	public String formatDate(Timestamp date){
		DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		return dateFormat.format(date);
	}

	/**
	 * Returns the individual records for one id. On any failure it logs the error and returns
	 * null, and the caller then shows no child name.
	 */
	private DcIndvCargo[] getIndvIdCCAP(long childId)
	   {
		   DcIndvCargo[] indvCargo =null;
	      try
	      { 
	    	  indvCargo = coDAOServices.getDcIndvByIndvID(childId);
	    	  CoDebugger.debugInformation("IndvID:"+childId);
	      }
	      catch(Exception e)
	      {
	    	  CoDebugger.debugException("Error while getting Data in getIndvId . Class Name: NDEBN111Assembler "+e.getMessage(),e); 
	      }
	      return indvCargo;
	   }

	/**
	 * Builds a comma-separated reason by comparing the first active eligibility record matching
	 * this row (EDG number, program, benefit month as payment begin date, generate date as action
	 * date) with the first cancelled record found for it. A difference in household size adds
	 * "Change In Household Composition", and then income and expense changes are checked. If both
	 * the size and the income changed, the result is "Change In Household Composition,Change In
	 * Income". With no records or no changes it returns "".
	 */
	private String populateUnderpaymentReason(COCorrespondence coCorrespondence, BiIssuanceTriggerCargo biCargo) {

		List<String> underpaymentReason = new ArrayList<String>();

		EdEligibilityCargo edEligibilityCargo= new EdEligibilityCargo();
		edEligibilityCargo.setEdgNum(biCargo.getEdgNum());
		edEligibilityCargo.setProgramCd(biCargo.getProgramCd());
		edEligibilityCargo.setPaymentBegDt(biCargo.getBenefitMonth());
		edEligibilityCargo.setDiActionDt(coCorrespondence.getGenerateDate());

		EdEligibilityCargo[] activeEdRecords = null;
		EdEligibilityCargo[] cancelledEdRecords = null;

		try {
			activeEdRecords = coDAOServices.getEdRecordsForNDEBN111(edEligibilityCargo);
			if(null != activeEdRecords && activeEdRecords.length > 0 ){
				cancelledEdRecords = coDAOServices.findCancelledEdWithProgramCode(activeEdRecords[0]);

				// For LIHEAP only, a second lookup is tried when the program-code query finds no
				// cancelled record. Without a cancelled record, no reason is added.
				if("LI".equalsIgnoreCase(edEligibilityCargo.getProgramCd())
						&& (null == cancelledEdRecords || cancelledEdRecords.length == 0)){
					cancelledEdRecords = coDAOServices.findCancelledLiheapEd(activeEdRecords[0]);
				}
				if(null != cancelledEdRecords && cancelledEdRecords.length > 0 ){
					if(cancelledEdRecords[0].getCgSize() != activeEdRecords[0].getCgSize()){
						underpaymentReason.add("Change In Household Composition");
					}
					underpaymentReason = checkIfAnyChangeInIncomeOrExpense(activeEdRecords[0],cancelledEdRecords[0],underpaymentReason);
				}

		}

		} catch (CoException e) {
			CoDebugger.debugException("Exception while getting Data in populateUnderpaymentReason. Class Name: NDEBN111Assembler "+e.getMessage(),e);

		}

		return null !=underpaymentReason ? StringUtils.join(underpaymentReason,',') : "";
	}

	/**
	 * Loads both budget rows for the program by sending the two trace ids as one comma-joined
	 * string, then adds "Change In Income" when current income is lower than before and "Change In
	 * Expenses" when the expense figure changed in either direction. Fewer than two budget rows, a
	 * program other than FS, TF or LI, or a CoException adds nothing.
	 */
	private List<String> checkIfAnyChangeInIncomeOrExpense(
			EdEligibilityCargo activeEdRecord,
			EdEligibilityCargo cancelledEdRecord, List<String> underpaymentReason) {

		String edgTaceIdList = activeEdRecord.getEdgTraceId()+","+cancelledEdRecord.getEdgTraceId();
		boolean incomeChange = false;
		boolean expenseChange = false;
		try {
			if("FS".equalsIgnoreCase(activeEdRecord.getProgramCd())){
				EdEligFsBudgetCargo[] snapBudgetRecords =  coDAOServices.getEdEligFsBudgetdao(activeEdRecord.getCaseNum(), edgTaceIdList);
				if( null != snapBudgetRecords && snapBudgetRecords.length > 1){
					EdEligFsBudgetCargo currentBudgetRecord = null;
					EdEligFsBudgetCargo previousBudgetRecord = null;
					// The row whose trace id matches the active record is treated as current. If
					// the first row does not match, the second is assumed to be current without
					// being checked.
					if(activeEdRecord.getEdgTraceId() == snapBudgetRecords[0].getEdgTraceId() ){
						currentBudgetRecord = snapBudgetRecords[0];
						previousBudgetRecord = snapBudgetRecords[1];
					}else{
						currentBudgetRecord = snapBudgetRecords[1];
						previousBudgetRecord = snapBudgetRecords[0];
					}

					// Only a drop counts. If previous income was 1200 and current income is 1000,
					// "Change In Income" is added; if current income is 1300, nothing is added.
					incomeChange = currentBudgetRecord.getTotGrsIncAmt() < previousBudgetRecord.getTotGrsIncAmt() ? true : false;
					expenseChange = currentBudgetRecord.getCntblGrs165IncAmt() != previousBudgetRecord.getCntblGrs165IncAmt() ? true : false;
				}
			}else if("TF".equalsIgnoreCase(activeEdRecord.getProgramCd())){
				EdEligTanfBudgetCargo[] tanfBudgetRecords = coDAOServices.getTANFFBudgetDetails(activeEdRecord.getCaseNum(), edgTaceIdList);
				if(null != tanfBudgetRecords && tanfBudgetRecords.length > 1){
					EdEligTanfBudgetCargo currentBudgetRecord = null;
					EdEligTanfBudgetCargo previousBudgetRecord = null;
					if(activeEdRecord.getEdgTraceId() == tanfBudgetRecords[0].getEdgTraceId() ){
						currentBudgetRecord = tanfBudgetRecords[0];
						previousBudgetRecord = tanfBudgetRecords[1];
					}else{
						currentBudgetRecord = tanfBudgetRecords[1];
						previousBudgetRecord = tanfBudgetRecords[0];
					}
					incomeChange = currentBudgetRecord.getTotCountableIncAmt() < previousBudgetRecord.getTotCountableIncAmt() ? true : false;
					// The TANF expense check compares the two rows directly, so it does not depend
					// on which row is current.
					expenseChange = compareExpensesForTanf(tanfBudgetRecords);
				}
			}else if("LI".equalsIgnoreCase(activeEdRecord.getProgramCd())){
				EdEligLiheapBudgetCargo[] liheapBudgetRecords = coDAOServices.getLiheapBudgetDetails(activeEdRecord.getCaseNum(), edgTaceIdList);
				if(null != liheapBudgetRecords && liheapBudgetRecords.length > 1){
					EdEligLiheapBudgetCargo currentBudgetRecord = null;
					EdEligLiheapBudgetCargo previousBudgetRecord = null;
					if(activeEdRecord.getEdgTraceId() == liheapBudgetRecords[0].getEdgTraceId() ){
						currentBudgetRecord = liheapBudgetRecords[0];
						previousBudgetRecord = liheapBudgetRecords[1];
					}else{
						currentBudgetRecord = liheapBudgetRecords[1];
						previousBudgetRecord = liheapBudgetRecords[0];
					}
					incomeChange = currentBudgetRecord.getTotalIncAmt() < previousBudgetRecord.getTotalIncAmt() ? true : false;
					expenseChange = currentBudgetRecord.getTotalExpAmt() != previousBudgetRecord.getTotalExpAmt() ? true : false;
				}
			}
		}
		catch (CoException e) {
			CoDebugger.debugException("Exception while getting Data in populateUnderpaymentReason. Class Name: NDEBN111Assembler "+e.getMessage(),e);

		}

		if(incomeChange){
			underpaymentReason.add("Change In Income");
		}
		if(expenseChange){
			underpaymentReason.add("Change In Expenses");
		}
		return underpaymentReason;
	}

	/**
	 * Returns true when dependent care, total child support paid, alimony paid or child support
	 * paid differs between the first two budget rows. Since inequality is symmetric, the order of
	 * the rows does not matter. The array needs at least two rows, which the caller checks first.
	 */
	private boolean compareExpensesForTanf(
			EdEligTanfBudgetCargo[] tanfBudgetRecords) {

		if(tanfBudgetRecords[1].getBudDepCareExpAmt() != tanfBudgetRecords[0].getBudDepCareExpAmt() ||
				tanfBudgetRecords[1].getTotChldSupportPaidAmt() != tanfBudgetRecords[0].getTotChldSupportPaidAmt() ||
				tanfBudgetRecords[1].getAlimonyPayAmt() != tanfBudgetRecords[0].getAlimonyPayAmt() ||
				tanfBudgetRecords[1].getChldSupPayAmt() != tanfBudgetRecords[0].getChldSupPayAmt()){
			return true;
		}
		return false;
	}

	/**
	 * Returns the eligible children for the case number, or null when the case number is null or
	 * the lookup fails. A case number that is not numeric throws from parseLong before the try,
	 * and the CCAP caller catches and logs that.
	 */
	private EdIndvEligibilityCargo[] getActiveChildIndvIdCcap(COCorrespondence coCorrespondence)
	   {
		EdIndvEligibilityCargo[] edIndvEligCargo= null;
		long caseNum=0;
		if(null != coCorrespondence.getCaseAppNumber()){
			CoDebugger.debugInformation("CaseNum:"+coCorrespondence.getCaseAppNumber());
			caseNum =Long.parseLong(coCorrespondence.getCaseAppNumber());
			try
			{
				edIndvEligCargo = coDAOServices.getEligChildforCaseNum(caseNum);
			}
			catch(Exception e)
			{
				CoDebugger.debugException("Error while getting Data in NDEBN111Assembler ----->"+" getActiveChildIndvIdCcap "+e.getMessage(),e);
			}
		  }
		 return edIndvEligCargo;
	   }

	private DcIndvCargo[] getIndvIdListCCAP(List<Long> indvIdList) {
		DcIndvCargo[] indvCargo =null;
	      try
	      {
	    	  // The ids are sent as one comma-separated string, so ids 101 and 102 become
	    	  // "101,102". On any failure the method logs the error and returns null.
	    	  String result=StringUtils.join(indvIdList, ",");
	    	  CoDebugger.debugInformation("Result Indv Id:"+result);
	    	  indvCargo = coDAOServices.getDcIndvByIndvIDs(result);
	      }
	      catch(Exception e)
	      {
	    	CoDebugger.debugException("Error while getting Data in getIndvIdListCCAP----->NDEBN111Assembler "+e.getMessage(),e);
	      }
	      return indvCargo;
	}
}
