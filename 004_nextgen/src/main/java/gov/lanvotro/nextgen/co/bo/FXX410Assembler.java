/*
 * Builds the CO-CC-200 child care correspondence for one case. It reads case, address, individual,
 * benefit, income, employment, special-needs and immunization records through CoDAOServices and
 * writes each value twice: once as pipe-delimited section text in a StringBuffer, and once as a
 * typed schema object inside a FormData. getChimesCorrespondence and genarateDocument are the
 * entry points, and only template sequence 1 does any work: the base-class DCCargo is built first,
 * then getPrintString runs. getPrintString walks the ordered body-text list from CoFormNoService
 * and takes one entry per section, so the order of the section blocks in the code must match that
 * list. The allIndividualsInCase field is loaded in the benefits section and reused by every later
 * per-person section, and getPaymentDetails fills the unearned-income columns for each person in
 * the income section.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COChildCareUtility;
import gov.lanvotro.nextgen.co.util.CoServicesUtil;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.AddressType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.AllAmountIncomeRecievedType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.BenefitTypeCdType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.CaseDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.DcCaseIndividualCargoType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.DcDemographicsCargoType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.DcEmploymentCargoType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.DcImmunizationsCargoType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.DcIndvCargoType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.DcIndvLFMNameType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.DcRelationshipsCargoType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.DcSelfEmpIncomeCargoType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.EmploymentInformationType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ListAllHouseholdMembersType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.PaymentDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.RecievedImmunizationType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.SpecialNeedOrMedicalIssueType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.UsCitizenOrLegalAlienType;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcImmunizationsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherInStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoFormNoService;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.PrintDate;
import gov.lanvotro.nextgen.encumbrance.util.EcDateUtils;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Address lookups, the mailing-address check, buildCargo, documentCargo and hohIndvId all come
 * from the supertypes, and CoBaseAssembler is served through getChimesCorrespondence. Lookup
 * results are kept in instance fields between steps. Two documents built at the same time on one
 * instance would therefore overwrite each other's case members and income lookups.
 */
public class FXX410Assembler extends DCAssembler implements CoBaseAssembler {
    /**
     * Written in front of each section's body text taken from the content list. Every section in
     * the output therefore starts on a new CRLF line followed by this fixed marker.
     */
    private static final String FORM_ELEMENT = "\r\n2000";
    /**
     * The case members, loaded once in the benefits-screening section of getPrintString. The
     * household, income, employment, special-needs, immunization and citizenship sections then
     * iterate over the same array. It stays set on the instance after a call returns, and each
     * later call that reaches the benefits section replaces it.
     */
    private DcCaseIndividualCargo[] allIndividualsInCase = null;
    /**
     * Holds the last unearned income lookup made by getPaymentDetails. It is cleared at the start
     * of each call.
     */
    DcUnearnedIncomeCargo[] unearnedInc = null;
    /**
     * Holds the pay-expense rows for the unearned income row that getPaymentDetails is reading
     * now. It is reset to null before each row's lookup, so a failed or skipped lookup cannot
     * reuse the previous row's amount.
     */
    DcUnearnedPayExpensesCargo[] unearnedPayExpenses = null;

    /**
     * Only templateSeqNo 1 produces output; any other value returns null without touching
     * documentCargo. getPrintString reads the case number and individual id back through
     * getCoCorrespondence, so setCoCorrespondence has to run before it.
     */
    public ChimesCorrespondence genarateDocument(COCorrespondence coCorrespondence, long templateSeqNo) throws CoException {
        //generate CargoFirst
        ChimesCorrespondence cCorr=null;

        if (templateSeqNo == 1L) {
            documentCargo=new DCCargo();
            setCoCorrespondence(coCorrespondence);
            // buildCargo returns the base type, which is cast to DCCargo and kept in the inherited
            // documentCargo field.
            documentCargo= (DCCargo)super.buildCargo();
            // For manually generated correspondence, setDefault is applied to the built cargo. Any
            // exception it throws is only logged, and generation goes on with the cargo as built.
            if (super.getCoCorrespondence().getIsManualyGenerated()) {
                try{
                    documentCargo.setDefault();
                }catch (Exception e)
                {CoDebugger.debugException("Exception in FXX410Assembler:setDefault()",e);}

            }
            // A fresh StringBuffer is passed, so the section text starts empty on every call. The
            // returned ChimesCorrespondence carries the metadata and the FormData.
            cCorr=getPrintString(coCorrespondence, new StringBuffer(),templateSeqNo);
        }

        return cCorr;
    }

    /**
     * Fills two outputs in step: pipe-delimited text appended to source, and a FormData attached
     * to the returned correspondence. Each section block first checks bodyIterator.hasNext(), then
     * appends the next content entry, then that section's fields. All of this work sits inside one
     * catch of Exception. A failure is logged and cCorr is returned as it stood at that point. It
     * then has no FormData, because setFormData runs only at the very end.
     */
    @SuppressWarnings( "unchecked" )
    public ChimesCorrespondence getPrintString (COCorrespondence coCorrespondence
            , StringBuffer source, long templateSeqNumber) {

        // When the method returns normally, it returns this object rather than null, even if every
        // lookup failed.
        ChimesCorrespondence cCorr = new ChimesCorrespondence();
        FormData fd = new FormData();
        MetaData metaData = new MetaData();
        // These are the section body texts in print order. The List is raw, which is why the
        // method suppresses unchecked warnings, and entries that are reused are cast to String. A
        // shorter list simply drops the trailing sections, because each block checks hasNext
        // first.
        List bodyList = CoFormNoService.getDocContentList();
        Iterator bodyIterator = bodyList.iterator();
        try {
            long indvId =0L;
            String caseNumber = getCoCorrespondence().getCaseAppNumber();
            // Long.parseLong throws NumberFormatException when the case number is null or not
            // numeric. The outer handler catches it, so such a call returns a correspondence with
            // neither metadata nor FormData.
            long caseNum = Long.parseLong(caseNumber);
             // An id of 0 means no individual was given on the correspondence. The applicant
             // section then falls back to hohIndvId.
             indvId =  getCoCorrespondence().getIndvId();
            // This local instance serves every lookup in this method. getPaymentDetails instead
            // uses the coDAOServices member visible to the class.
            CoDAOServices coDAOServices = new CoDAOServices();

            DcCasesCargo[] dcCasesCargo = null;
            DcIndvCargo[] dcIndvCargo = null;
            DcCasesCargo[] dccases =null;
            DcOtherInStateBenefitsCargo[] dcOtherInStateBenefitsCargo = null;
            DcRelationshipsCargo[] dcRelationshipsCargo = null;
            DcEducationCargo[] dcEducationCargo = null;
            DcCaseProgramCargo[] dcCaseProgramCargo = null;
            DcCaseProgramIndvCargo[] dcCaseProgramIndvCargo = null;
            DcEmploymentCargo[] dcEmploymentCargo = null;
            DcSelfEmpIncomeCargo[] dcSelfEmpIncomeCargo = null;
            DcEmpPaymentExpensesCargo[] dcEmpPaymentExpensesCargo = null;
            DcSelfEmpPayExpensesCargo[] dcSelfEmpPayExpensesCargo = null;
            DcDemographicsCargo[] dcDemographicsCargo = null;
            DcImmunizationsCargo[] dcImmunizationsCargo = null;

            // Reused as the current person's record by every section. Each section reassigns it
            // from the first row of its own lookup before reading it.
            DcIndvCargo indvCargo = new DcIndvCargo();

            String indvFirstName = "";
            String indvLastName = "";
            String indvMiddleName = "";

            // The TANF answer for the benefits section. It starts at NR and can move to NO or YES
            // while the case members are scanned, and once it is YES it is never undone.
            String tanf = "NR";

            // Set when the case's first eligibility row has category code HS. Every household
            // member row then gets Y for head start.
            boolean inHeadStart = false;

            // Compares benefit and program end dates with the one-year cutoff from
            // getTwelveMonthsPriorDate.
            EcDateUtils dateUtil = new EcDateUtils();

            // Any other template number returns a ChimesCorrespondence with no metadata and no
            // form data.
            if (templateSeqNumber == 1) {
                    // The base metadata comes from the correspondence, and the template id is then
                    // overwritten with CO-CC-200.
                    metaData = COChildCareUtility.getMetaData(coCorrespondence);
                    metaData.setTemplateId("CO-CC-200");
                    cCorr.setMetaData(metaData);

                    // The header and both address sections fill this object. The address blocks
                    // call setFips on it even when no case rows were found, and in that case it is
                    // never handed to fd.
                    CaseDetailsType caseDtlsType = new CaseDetailsType();
                    /** Header Line*/
                    if (bodyIterator.hasNext()) {
                        source.append(FORM_ELEMENT + bodyIterator.next());

                        try {
                            if (caseNumber != null) {
                                // A lookup failure is logged and leaves dcCasesCargo null. The
                                // header row then writes only its body text, with no date, office,
                                // case number or program.
                                dcCasesCargo = coDAOServices.getDateApplicationReceived(Long.parseLong(caseNumber));
                            }
                        }catch (CoException e) {
                            CoDebugger.debugException("exception getting Case details", e);
                        }

                        if (dcCasesCargo!=null) {
                            // App Recv Date
                            source.append("|");
                            // Only the first case row is read. The text shows the received date in
                            // two print formats joined by " - " (getDateToPrint formats 2 and 11),
                            // while the form data keeps only format 2.
                            if (dcCasesCargo[0].getAppRecvdDt() != null) {
                                PrintDate appRecvdDt = new PrintDate(dcCasesCargo[0].getAppRecvdDt());
                                source.append(CorrespondenceServices.getDateToPrint(2, appRecvdDt)+" - "+ CorrespondenceServices.getDateToPrint(11, appRecvdDt));
                                caseDtlsType.setAppRecvdDt(CorrespondenceServices.getDateToPrint(2, appRecvdDt));
                            } else {
                                source.append("");
                            }

                            // Office Number
                            source.append("|");
                            // officeNum stays 0 when the case has no office, and getOfficeInfo is
                            // still called with 0. A null or empty result leaves the office name
                            // empty in the text and unset in the form data.
                            Long officeNum = 0L;
                            if (dcCasesCargo[0].getOfficeNum() != 0L) {
                                officeNum =dcCasesCargo[0].getOfficeNum(); 
                                source.append(officeNum);
                                caseDtlsType.setOfficeNum(String.valueOf(officeNum));
                            } else {
                                source.append("");
                            }

                            // Office Name
                            source.append("|");
                            String officeName = "";
                            MoOfficesCargo result[] = coDAOServices.getOfficeInfo(officeNum);
                            if (result != null && result.length != 0){
                                MoOfficesCargo officeInfo = result[0];
                                officeName = officeInfo.getOfficeName();
                                caseDtlsType.setOfficeName(officeName);
                            }
                            source.append(officeName);

                            // Case Number
                            source.append("|");
                            // The case number goes into the text as given and is stored in both
                            // case-number fields of the form data.
                            source.append(caseNumber);
                            caseDtlsType.setCaseNum(caseNumber);
                            caseDtlsType.setCaseNumber(caseNumber);

                            // Program
                            source.append("|");

                            EdEligibilityCargo[] edEligCargo = null;
                            try {
                                // Eligibility is looked up only for a non-zero case number. A
                                // lookup failure is logged and treated the same as having no rows.
                                if (caseNum != 0) {
                                    edEligCargo = coDAOServices.getEdEligibilityByCase(caseNum);
                                }
                            } catch (CoException e) {
                                CoDebugger.debugException("exception getting EdEligibility for a Case Number", e);
                            }

                            //Code to retrieve Category from referenceTables
                            if (edEligCargo!=null && edEligCargo.length>0) {
                                // Only the first eligibility row counts. Its category code is
                                // turned into the CCELIGCATCD description, which is looked up
                                // twice: once for the text and once for the form data. An unknown
                                // code prints the literal word category.
                                source.append(retrieveProgramCategory(edEligCargo[0].getCcEligCatCd()));
                                caseDtlsType.setCcEligCatCd(retrieveProgramCategory(edEligCargo[0].getCcEligCatCd()));

                                // An HS category marks the case as head start, and that answer
                                // feeds the InHeadStart column of every household member.
                                if ("HS".equals(edEligCargo[0].getCcEligCatCd())) {
                                    inHeadStart = true;
                                }
                            } else {
                                // When there are no eligibility rows, another separator is written
                                // in place of the program text.
                                source.append("|");
                            } 
                             // Case details reach fd only here, inside the branch where case rows
                             // were found.
                             fd.setCaseDetails(caseDtlsType);
                        }
                    }
                    /** Physical Address*/
                    if (bodyIterator.hasNext()) {
                        source.append(FORM_ELEMENT + bodyIterator.next());
                        source.append("|");
                        // The case's PA address is fetched twice: once formatted for the text, and
                        // once through COChildCareUtility for the form data.
                        source.append(getFormattedAddress(super.getDcCaseAddressByIDAddrCd(caseNumber, "PA")));
                        AddressType aT = new AddressType();
                        aT.setDcCaseAddressByIDAddrCd(COChildCareUtility.getFormattedAddress(super.getDcCaseAddressByIDAddrCd(caseNumber, "PA")));
                        // FIPS takes the physical address county first. The mailing block below
                        // overwrites it when a mailing address exists.
                        if(aT.getDcCaseAddressByIDAddrCd()!=null) {
                             caseDtlsType.setFips(aT.getDcCaseAddressByIDAddrCd().getCounty());
                        }

                         // The physical address element is set whenever this section's body entry
                         // exists, even if the formatted address came back null.
                         fd.setPhysicalStreetAddress(aT);
                    }
                    /** Mailing Address*/
                    if (bodyIterator.hasNext()) {
                        source.append(FORM_ELEMENT + bodyIterator.next());
                        source.append("|");
                        // This block runs only when checkMailingAddress reports a mailing address.
                        // Otherwise only the separator is written and fd gets no mailing address.
                        if (super.checkMailingAddress(caseNumber)) {
                            source.append(getFormattedAddress(super.getDcCaseAddressByIDAddrCd(caseNumber, "MA")));
                            AddressType aT = new AddressType();
                            aT.setDcCaseAddressByIDAddrCd(COChildCareUtility.getFormattedAddress(super.getDcCaseAddressByIDAddrCd(caseNumber, "MA")));
                            if(aT.getDcCaseAddressByIDAddrCd()!=null) {
                                 // For a mailing address, FIPS becomes its county followed by the
                                 // county reference key in parentheses. For example, county Adams
                                 // with key 001 gives "Adams (001)".
                                 caseDtlsType.setFips(aT.getDcCaseAddressByIDAddrCd().getCounty()+ " ("+aT.getDcCaseAddressByIDAddrCd().getCountyRTKey()+")");
                            }
                           fd.setMailingAddress(aT);
                        }
                    }

                    // With no individual on the correspondence, the inherited hohIndvId is used.
                    // If that is also 0, no record is read and the applicant section writes only
                    // its body text.
                    if (indvId == 0L) {
                        indvId = hohIndvId;
                    }
                    try {
                        if (indvId != 0L) {
                            // Only a non-zero id is looked up. A failure is logged and leaves
                            // dcIndvCargo null.
                            dcIndvCargo = coDAOServices.getDcIndividual(indvId);
                        }
                    }catch (CoException e) {
                        CoDebugger.debugException("exception getting Individual Cargo", e);
                    }
                    /** Applying Client Information*/
                    if (bodyIterator.hasNext()) {
                        source.append(FORM_ELEMENT + bodyIterator.next());
                        if (dcIndvCargo!=null) {
                             DcIndvLFMNameType indv = new DcIndvLFMNameType();
                            // Last Name
                            source.append("|");
                            // Only the first row of the individual lookup is used. The last, first
                            // and middle names each fill their own column, and a null name leaves
                            // that column empty.
                            indvCargo = dcIndvCargo[0];
                            if (indvCargo.getLastName() != null) {
                                source.append(indvCargo.getLastName());
                                indv.setLastName(indvCargo.getLastName());
                            } else {
                                source.append("");
                            }

                            // First Name
                            source.append("|");
                            if (indvCargo.getFirstName() != null) {
                                source.append(indvCargo.getFirstName());
                                indv.setFirstName(indvCargo.getFirstName());
                            } else {
                                source.append("");
                            }

                            // MI
                            source.append("|");
                            if (indvCargo.getMidName() != null) {
                                source.append(indvCargo.getMidName());
                                indv.setMidName(indvCargo.getMidName());
                            } else {
                                source.append("");
                            }

                            // SSN
                            source.append("|");
                            // An SSN of 0 means none is on file. The text gets the
                            // CorrespondenceServices formatted form, while the form data gets the
                            // plain digits.
                            if (indvCargo.getSsn()!= 0L) {
                                source.append(CorrespondenceServices.getSSNFormatted(String.valueOf(indvCargo.getSsn())));
                                indv.setSsn(String.valueOf(indvCargo.getSsn()));
                            } else {
                                source.append("");
                            }


                            try {
                                if (caseNumber != null) {
                                    // The phone numbers come from the case record, not from the
                                    // individual record.
                                    dccases = coDAOServices.getDcCasesCargo(Long.parseLong(caseNumber));
                                }
                            } catch (CoException e) {
                                CoDebugger.debugException("exception getting Case Details", e);
                            }

                            if (dccases!=null) {
                                // Primary Phone
                                source.append("|");
                                // Each phone is formatted once for the text and again for the form
                                // data. A null phone leaves its column empty and its form data
                                // field unset.
                                if (dccases[0].getPhNum() != null) {
                                    source.append(CorrespondenceServices.getPhoneFormatted(dccases[0].getPhNum()));
                                    indv.setPhNum(CorrespondenceServices.getPhoneFormatted(dccases[0].getPhNum()));
                                } else {
                                    source.append("");
                                }

                                // Other Phone
                                source.append("|");
                                if (dccases[0].getOtherPhNum() != null) {
                                    source.append(CorrespondenceServices.getPhoneFormatted(dccases[0].getOtherPhNum()));
                                    indv.setOtherPhNum(CorrespondenceServices.getPhoneFormatted(dccases[0].getOtherPhNum()));
                                } else {
                                    source.append("");
                                }

                                // Work Phone
                                source.append("|");
                                if (dccases[0].getWorkPhNum() != null) {
                                    source.append(CorrespondenceServices.getPhoneFormatted(dccases[0].getWorkPhNum()));
                                    indv.setWorkPhNum(CorrespondenceServices.getPhoneFormatted(dccases[0].getWorkPhNum()));
                                } else {
                                    source.append("");
                                }
                            } else {
                                // Without a case record, three empty columns stand in for the
                                // primary, other and work phones.
                                source.append("|||");
                            }
                            // The applicant element is set only when an individual record was
                            // found.
                            fd.setDcIndvLFMName(indv);
                        }
                    }

                    /** Benefits Claim Screening */
                    if (bodyIterator.hasNext()) {

                        source.append(FORM_ELEMENT + bodyIterator.next());
                        // Tanf
                        source.append("|");

                        // Loads the case members used here and by every later per-person section.
                        // No local handler wraps this call, so any exception from it goes to the
                        // outer catch and ends the whole document.
                        allIndividualsInCase = coDAOServices.getDcCaseIndividual(Long.parseLong(caseNumber));

                        if (allIndividualsInCase !=null && allIndividualsInCase.length > 0){
	                            // Each member's other in-state benefits are read, and only the
	                            // first row is judged. An open row (no end date) makes tanf YES. A
	                            // row whose end date comes after the date one year back makes it
	                            // NO, unless it is already YES. An older row changes nothing. For
	                            // example, member A's row ended three months ago gives NO, then
	                            // member B's open row gives YES, which holds for the rest of the
	                            // loop.
	                            for (DcCaseIndividualCargo caseIndvCargo : allIndividualsInCase) {
	                               try {
	                                    if (caseNumber != null) {
	                                        // The lookup is keyed by each member's individual id,
	                                        // not by the case.
	                                        dcOtherInStateBenefitsCargo = coDAOServices.getDcOtherInStateBenefitsCargo(caseIndvCargo.getIndvId());
	                                    }
	                                } catch (CoException e) {
	                                    CoDebugger.debugException("exception getting DC Other In State Benefits", e);
	                                }

	                              if (dcOtherInStateBenefitsCargo!=null && dcOtherInStateBenefitsCargo.length > 0) {
	                                      if (dcOtherInStateBenefitsCargo[0].getEffEndDt()== null && !"YES".equals(tanf)) {
	                                           tanf = "YES";
	                                      }  else
	                                          if (dcOtherInStateBenefitsCargo[0].getEffEndDt()!= null  && dateUtil.isAfterDate(dcOtherInStateBenefitsCargo[0].getEffEndDt(),getTwelveMonthsPriorDate())) {
                                                 if (!"YES".equals(tanf)) {
                                                    tanf = "NO";
                                                 }
	                                      }

	                                      // A row with an end date but no begin date keeps NR only
	                                      // while neither YES nor NO has been reached, so it
	                                      // cannot undo either answer.
	                                      if (dcOtherInStateBenefitsCargo[0].getEffBeginDt() == null && dcOtherInStateBenefitsCargo[0].getEffEndDt()!=null
	                                                 && !"YES".equals(tanf) && !"NO".equals(tanf)){
	                                           tanf = "NR";
	                                      }
	                              } else {
		                               // A member with no benefit rows likewise leaves an earlier
		                               // YES or NO in place.
		                               if (!"YES".equals(tanf) && !"NO".equals(tanf))  {
		                                   tanf="NR";
		                               }
	                             }
	                        } // For
                        }
                         // The three TANF columns are written as one mark: YES gives "X||", NO
                         // gives "|X|" and NR gives "||X". The same string goes into the form
                         // data.
                         BenefitTypeCdType  btcType = new BenefitTypeCdType();
                         boolean printed = false;
                         if ("YES".equals(tanf)) {
                            btcType.setTanf("X||");
                            source.append("X||");
                            printed = true;
                         } else if ("NO".equals(tanf) && !printed) {
                            btcType.setTanf("|X|");
                            source.append("|X|");
                         } else {
                            btcType.setTanf("||X");
                            source.append("||X");
                         }

                         fd.setBenefitTypeCd(btcType);
                         
                        try {
                            // Builds the query for the case's program rows with code CD. Only the
                            // first row returned is judged for the other-benefits columns.
                            DcCaseProgramCargo dCaseProgramCargo = new DcCaseProgramCargo();
                            dCaseProgramCargo.setCaseNum(Long.parseLong(caseNumber));
                            dCaseProgramCargo.setProgCd("CD");
                            if (caseNumber != null) {
                                dcCaseProgramCargo = coDAOServices.getDcCaseProgramCargo(dCaseProgramCargo);
                            }
                        }catch (CoException e) {
                            CoDebugger.debugException("exception getting DC Case Program Cargo",e);
                        }
                          
                        if (dcCaseProgramCargo!= null && dcCaseProgramCargo.length > 0) {
                                // Other Benefits
                               source.append("|");
                               // An open CD program (no end date) marks the first column. One
                               // whose end date comes after the date a year back marks the second.
                               if (dcCaseProgramCargo[0].getEffEndDt() == null ) {
                                   source.append("X||");
                               } else
                                 if (dcCaseProgramCargo[0].getEffEndDt() != null && dateUtil.isAfterDate(dcCaseProgramCargo[0].getEffEndDt(),getTwelveMonthsPriorDate())) {
                                   source.append("|X|");
                               } 
                                
                                  // Any other row, such as one that ended more than twelve
                                  // months ago, marks the third column.
                                  else {
                                  source.append("||X");
                               }


                       } else {
                           // Having no CD program rows marks the third column, the same as an old
                           // row. These columns go only into the text; no form data field is set
                           // for them.
                           source.append("||X");
                       }
                    }

                    // This separator is written after the benefits section whether or not that
                    // section's body entry existed.
                    source.append("\n***");
                    /** Household Members */
                    if (bodyIterator.hasNext()) {
                        // The household body entry is read once and repeated before each member's
                        // row, so the text gets one line per case member.
                        String lineItemSix = (String) bodyIterator.next();
                        if (allIndividualsInCase !=null && allIndividualsInCase.length > 0){
                            // Rows are added to the list returned by fd's getter, and the list is
                            // never set back on fd. The code therefore relies on that getter
                            // returning fd's own list; the income and employment sections use the
                            // same pattern.
                            List<ListAllHouseholdMembersType> listLahmType = fd.getListAllHouseholdMembers();
	                        for (DcCaseIndividualCargo caseIndvCargo : allIndividualsInCase) {
	                            ListAllHouseholdMembersType lahmType = new ListAllHouseholdMembersType();
	                            source.append(FORM_ELEMENT + lineItemSix);
	                            // Cleared for each member, so a failed or skipped lookup leaves
	                            // null instead of the previous member's record.
	                            dcIndvCargo = null;

	                            try {
	                                   if (caseIndvCargo.getIndvId()!= 0L) {
	                                    dcIndvCargo = coDAOServices.getDcIndividual(caseIndvCargo.getIndvId()); 
	                                   }
	                               }catch (CoException e) {
	                                    CoDebugger.debugException("exception getting Individual Cargo", e);
	                               }

	                                source.append("|");
	                               
	                                // The name column joins last, first and middle names with
	                                // single spaces, so a missing part leaves a doubled or
	                                // trailing space. The date of birth follows in its own column.
	                                if (dcIndvCargo!=null) {
		                                 indvCargo = dcIndvCargo[0];
		                                 // Name
			                                  if (indvCargo.getLastName() != null) {
					                                 indvLastName = indvCargo.getLastName();
					                                 lahmType.setLastName(indvLastName);
					                                 source.append(indvLastName);
			                                  }else {
			                                     source.append("");
			                                  }
			                                  source.append(" ");
				                                  if (indvCargo.getFirstName() != null) {
				                                         indvFirstName = indvCargo.getFirstName();
				                                         lahmType.setFirstName(indvFirstName);
				                                         source.append(indvFirstName);
				                                  }else {
			                                         source.append("");
			                                      }
				                                   source.append(" ");
				                                   if (indvCargo.getMidName() != null) {
				                                         indvMiddleName = indvCargo.getMidName();
				                                         lahmType.setMidName(indvMiddleName);
				                                         source.append(indvMiddleName);
			                                      }else {
			                                         source.append("");
			                                      }
			                                   source.append("|");
			                                  // DOB
				                                   if (indvCargo.getDob() != null) {
				                                       lahmType.setDob(indvCargo.getDob());
				                                       source.append(indvCargo.getDob());
		                                        } else {
		                                            source.append("");
		                                         }

	                                    } else {
	                                           // Without a person record, two separators stand in
	                                           // for the name and date-of-birth columns.
	                                           source.append("||");
	                                      }
	                                  try {
	                                       if (caseIndvCargo.getIndvId() != 0L) {
	                                          dcRelationshipsCargo = coDAOServices.getDcRelationshipsCargo(caseIndvCargo.getIndvId()); 
	                                       }
	                                   } catch (CoException e) {
	                                        CoDebugger.debugException("exception getting Dc Relationships code", e);
	                                   }

	                                   source.append("|");
	                                    // Only the first relationship row is shown, as its
	                                    // RELATIONTYPE description. That description is looked up
	                                    // once for the text and again for the form data.
	                                    if (dcRelationshipsCargo != null && dcRelationshipsCargo.length>0) {
		                                     if (dcRelationshipsCargo[0].getRelationshipTypeCd() != null) {
		                                          source.append(CoServicesUtil.retrieveRefTabData(dcRelationshipsCargo[0].getRelationshipTypeCd(), "RELATIONTYPE", "DESCRIPTION"));
		                                          DcRelationshipsCargoType drcType = new DcRelationshipsCargoType();
		                                          drcType.setRelationshipTypeCd(CoServicesUtil.retrieveRefTabData(dcRelationshipsCargo[0].getRelationshipTypeCd(), "RELATIONTYPE", "DESCRIPTION"));
		                                          lahmType.setDcRelationshipsCargo(drcType);
		                                     } else {
		                                         source.append("");
		                                     }
	                                    } else {
	                                         source.append("");
	                                    }

	                                   source.append("|");
	                                   if (dcIndvCargo != null) {
		                                    // Here the SSN is printed unformatted, unlike in the
		                                    // applicant section, and only when it is positive.
		                                    if (indvCargo.getSsn() > 0L) {
		                                        source.append(indvCargo.getSsn());
		                                        lahmType.setSsn(String.valueOf(indvCargo.getSsn()));
		                                    } else {
		                                        source.append("");
		                                    }
		                                    source.append("|");
		                                     // Gender
		                                     if (indvCargo.getGenderCd() != '\0') {
		                                         source.append(indvCargo.getGenderCd());
		                                         lahmType.setGenderCd(String.valueOf(indvCargo.getGenderCd()));
		                                    } else {
		                                         source.append("");
		                                    }
		                                    // Race
		                                    source.append("|");
		                                    // Race codes map WH to 1, AA to 2, AS to 3, AI to 4,
		                                    // and any other non-null code to 5. The code goes only
		                                    // into the form data; the text column is left empty
		                                    // either way.
		                                    if (indvCargo.getRaceCd() != null) {
		                                        String code = null;
		                                        if ("WH".equals(indvCargo.getRaceCd())) {
		                                            code = "1";
		                                        } else if ("AA".equals(indvCargo.getRaceCd())) {
		                                            code = "2";
		                                        } else if ("AS".equals(indvCargo.getRaceCd())) {
		                                            code = "3";
		                                        } else if ("AI".equals(indvCargo.getRaceCd())) {
		                                            code = "4";
		                                        } else {
		                                            code = "5";
		                                        }

		                                        lahmType.setRaceCd(code);
		                                    } else {
		                                        source.append("");
		                                    }

		                                    source.append("|");
		                                    // Ethinicity
		                                    String code = null;
		                                    // Ethnicity is Y for any code other than NH, and N for
		                                    // NH or for no code at all. Like race, it goes only
		                                    // into the form data.
		                                    if (indvCargo.getEthnicityCd() != null && !"NH".equals(indvCargo.getEthnicityCd())) {
		                                            code = "Y";
		                                    } else {
		                                            code = "N";
		                                    }

		                                    lahmType.setEthnicityCd(code);


		                                } else {
		                                        // Without a person record, these separators stand in
		                                        // for the SSN, gender and race columns. The count
		                                        // matches what the record branch writes.
		                                        source.append("|||");
		                                }

		                                source.append("|");
		                                 try {
		                                       if (caseIndvCargo.getIndvId() != 0L) {
		                                          // Only the first education row's level code is used,
		                                          // printed and stored as the raw code.
		                                          dcEducationCargo = coDAOServices.getDcEducationCargo(caseIndvCargo.getIndvId());
		                                       }
		                                   }catch (CoException e) {
		                                        CoDebugger.debugException("exception getting DcEducation Cargo", e);
		                                   }
		                                // Education Level
		                                if (dcEducationCargo != null && dcEducationCargo.length>0) {
		                                     source.append("|");
		                                      if (dcEducationCargo[0].getEducationLevelCd() != null) {
		                                           lahmType.setEducationLevelCd(dcEducationCargo[0].getEducationLevelCd());
		                                           source.append(dcEducationCargo[0].getEducationLevelCd());
		                                      }else {
		                                          source.append("");
		                                      }
		                                } else {
		                                      source.append("|");
		                                }

		                                // InHeadStart
		                                source.append("|");
		                                // Every member gets the same head-start answer, taken from
		                                // the case-level HS check in the header.
		                                String headStart = null;
		                                if (inHeadStart)  {
		                                     headStart =  "Y";
		                                 } else {
		                                     headStart =  "N";
		                                 }

		                                 lahmType.setInHeadStart(headStart);

		                                 
		                                 source.append("|");
		                                 
		                                 try {
		                                      DcCaseProgramIndvCargo dcCaseProgIndvCargo = new DcCaseProgramIndvCargo();
		                                      // The case number is added to the query only for a
		                                      // non-zero member id, while the member id is set
		                                      // either way.
		                                      if (caseNumber != null && caseIndvCargo.getIndvId()!= 0) {
		                                         dcCaseProgIndvCargo.setCaseNum(Long.parseLong(caseNumber));
		                                      }
		                                      dcCaseProgIndvCargo.setIndvId(caseIndvCargo.getIndvId());
		                                      dcCaseProgramIndvCargo = coDAOServices.getDcCaseProgramIndvCargo(dcCaseProgIndvCargo);
		                                  }catch (CoException e) {
		                                         CoDebugger.debugException("exception getting DC Case Program Individual Cargo",e);
		                                  }
		                                //Other Childcare Program
		                                String progCd = null;
		                                 // A member with any case-program row gets Y when its
		                                 // first row carries a program code, and N otherwise. Only
		                                 // the no-rows branch also writes its N into the text; the
		                                 // other branches set the answer in the form data alone.
		                                 if (dcCaseProgramIndvCargo !=null && dcCaseProgramIndvCargo.length>0) {
		                                     if (dcCaseProgramIndvCargo[0].getProgCd() != null) {
		                                        progCd = "Y";
		                                      } else {
		                                        progCd =  "N";
		                                      }
		                                 } else {
		                                     progCd = "N";
		                                     source.append("N");
		                                 }

		                                 lahmType.setProgCd(progCd);

	                                  // The row is added even when no person record was found, so
	                                  // the list holds one entry per case member.
	                                  listLahmType.add(lahmType);
	                             }//for
                        }
                    }
                    /** Amount Income Recieved */
                    if (bodyIterator.hasNext()) {
                        // As with the household rows, the income body entry is repeated once for
                        // each member.
                        String lineItemSeven = (String) bodyIterator.next();
	                    if (allIndividualsInCase !=null && allIndividualsInCase.length > 0){
		                    List<AllAmountIncomeRecievedType> listAirType = fd.getAllAmountIncomeRecieved();
	                        for (DcCaseIndividualCargo caseIndvCargo : allIndividualsInCase) {
	                            AllAmountIncomeRecievedType airType = new AllAmountIncomeRecievedType();
	                            source.append(FORM_ELEMENT + lineItemSeven);
	                            dcIndvCargo = null;

	                            try {
	                              if (caseIndvCargo.getIndvId()!= 0L) {
	                                 dcIndvCargo = coDAOServices.getDcIndividual(caseIndvCargo.getIndvId());
	                               }
	                            }catch (CoException e) {
	                                CoDebugger.debugException("exception getting Individual Cargo", e);
	                            }


	                            source.append("|");
	                            
	                            // The name is written here as last, first and middle joined by
	                            // spaces. Without a record, two separators are written instead.
	                            if (dcIndvCargo !=null) {
	                                 indvCargo = dcIndvCargo[0];
	                                 // Name
	                                 if (indvCargo.getLastName() != null) {
	                                      source.append(indvCargo.getLastName());
	                                      airType.setLastName(indvCargo.getLastName());
	                                 }else {
	                                     source.append("");
	                                 }
	                                 source.append(" ");
	                                 if (indvCargo.getFirstName() != null) {
	                                      source.append(indvCargo.getFirstName());
	                                      airType.setFirstName(indvCargo.getFirstName());
	                                 }else {
	                                      source.append("");
	                                 }
	                                 source.append(" ");
	                                 if (indvCargo.getMidName() != null) {
	                                      source.append(indvCargo.getMidName());
	                                      airType.setMidName(indvCargo.getMidName());
	                                 }else {
	                                     source.append("");
	                                 }
	                            } else {
	                                 source.append("||");
	                            }
	                            
	                            source.append("|");
	                            
	                            try {
	                                if (caseIndvCargo.getIndvId() != 0L) {
	                                     dcEmploymentCargo = coDAOServices.getDcEmploymentCargo(caseIndvCargo.getIndvId());
	                                }
	                            }catch (CoException e) {
	                                CoDebugger.debugException("exception getting DC Employment",e);
	                            }
	                            String isEmployed = null;
	                            // Any employment row makes the member employed. The Y/N flag is
	                            // stored through setIndvId on the employment type and is not
	                            // written to the text.
	                            if (dcEmploymentCargo!=null && dcEmploymentCargo.length > 0) {
	                                  isEmployed = "Y";
	                            } else {
	                                  isEmployed = "N";
	                            }
	                             DcEmploymentCargoType decType = new DcEmploymentCargoType();
	                             decType.setIndvId(isEmployed);
	                             airType.setDcEmploymentCargo1(decType); 
	                             
	                           source.append("|");
	                            // Self - Employed
	                            try {
	                                if (caseIndvCargo.getIndvId() != 0L) {
	                                     // Self-employment uses the forms-specific lookup, and any
	                                     // row returned sets the Y/N flag. That flag is also
	                                     // stored through setIndvId and kept out of the text.
	                                     dcSelfEmpIncomeCargo = coDAOServices.getDcSelfEmpIncomeForForms(caseIndvCargo.getIndvId());
	                                }
	                            }catch (CoException e) {
	                                CoDebugger.debugException("exception getting DC Self Employment",e);
	                            }

	                            String isSelfEmployed = null;
	                            if (dcSelfEmpIncomeCargo!=null && dcSelfEmpIncomeCargo.length > 0) {
	                                 isSelfEmployed = "Y";
	                            } else {
	                                isSelfEmployed = "N";
	                            }
	                            DcSelfEmpIncomeCargoType dsecType = new DcSelfEmpIncomeCargoType();
	                            dsecType.setIndvId(isSelfEmployed);
	                            airType.setDcSelfEmpIncomeCargo1(dsecType);
	                            
	                            source.append("|");
	                            // GROSS AMOUNT

	                            try {
	                                if(caseIndvCargo.getIndvId()!=0L) {
	                                      // Both payment tables are read before the gross amount
	                                      // is built, and only the first row of each is used.
	                                      dcEmpPaymentExpensesCargo = coDAOServices.getDcEmpPaymentExpensesCargo(caseIndvCargo.getIndvId());
	                                }
	                            }catch (CoException e) {
	                                 CoDebugger.debugException("exception getting Employee payment Expense Cargo Name", e);
	                            }

	                            try {
	                                  if (caseIndvCargo.getIndvId() != 0L) {
	                                      dcSelfEmpPayExpensesCargo = coDAOServices.getDcSelfEmpPayExpensesCargo(caseIndvCargo.getIndvId());
	                                  }
	                            }catch (CoException e) {
	                                 CoDebugger.debugException("exception getting Employee payment Expense Cargo Name", e);
	                            }

	                            // GROSS AMOUNT
	                            double grossAmt = 0;
	                            // The gross starts from the first self-employment payment amount
	                            // and adds the first employer payment amount, skipping either one
	                            // when it is zero. For example, self-employment 200.0 and employer
	                            // 350.5 give 550.5, which String.valueOf prints as "550.5". With
	                            // neither amount, the text shows "0.00".
	                            if ((dcSelfEmpPayExpensesCargo!=null && dcSelfEmpPayExpensesCargo.length>0) && (dcSelfEmpPayExpensesCargo[0].getPaymentExpenseAmt()!= 0)) {
	                                grossAmt =  dcSelfEmpPayExpensesCargo[0].getPaymentExpenseAmt();
	                            }

	                            if(dcEmpPaymentExpensesCargo!=null && dcEmpPaymentExpensesCargo.length >0) {
	                                  if (dcEmpPaymentExpensesCargo[0].getPaymentExpenseAmt() != 0) {
	                                      grossAmt += dcEmpPaymentExpensesCargo[0].getPaymentExpenseAmt();
	                                  }
	                                  // When employer rows exist, a positive gross is stored in
	                                  // the form data. A zero gross prints "0.00" but leaves the
	                                  // form data gross unset.
	                                  if (grossAmt > 0) {
	                                     airType.setGrossAmt(String.valueOf(grossAmt));
	                                      source.append(grossAmt);
	                                  }else {
	                                      source.append("0.00");
	                                  }

	                                  source.append("|");
	                                  // Frequency of Payments
	                                  String freqNum = null;
	                                  // Employer frequency codes map WE to 1, BW to 2, SM to 3 and
	                                  // MO to 4. Any other or missing code gives an empty value,
	                                  // and the number goes only into the form data.
	                                  if (dcEmpPaymentExpensesCargo[0].getPaymentExpenseFrequencyCd() != null) {
	                                       String freqCode = dcEmpPaymentExpensesCargo[0].getPaymentExpenseFrequencyCd();
	                                       if ("WE".equals(freqCode))  {
	                                           freqNum = "1";
	                                       } else if ("BW".equals(freqCode)) {
	                                           freqNum = "2";
	                                       } else if ("SM".equals(freqCode)) {
	                                           freqNum = "3";
	                                       } else if ("MO".equals(freqCode)) {
	                                           freqNum = "4";
	                                       } else {
	                                           freqNum = "";
	                                       }
	                                  } else {
	                                       freqNum = "";
	                                  }

	                                  airType.setPaymentExpenseFrequencyCd(freqNum);

	                            } else {
	                                // Without employer rows, the gross comes from self-employment
	                                // alone, and the form data always gets a value ("0.00" when
	                                // nothing was paid). The trailing separator takes the place of
	                                // the frequency column.
	                                String grossString = null;
	                                if (grossAmt > 0) {
	                                    grossString = String.valueOf(grossAmt);
	                                    source.append(grossAmt);
	                                }else {
	                                    grossString = "0.00";
	                                    source.append("0.00");
	                                }
	                               airType.setGrossAmt(grossString);
	                               source.append("|");

	                            }
                                                        
	                            source.append("|");
	                            
	                            // Appends this member's unearned income columns and attaches the
	                            // payment details to the row before the row is listed.
	                            getPaymentDetails(source, caseIndvCargo.getIndvId(), airType);
	                            // One income row per case member is added, whether or not any data
	                            // was found.
	                            listAirType.add(airType);
                            }
	                   }
                     }else {
                        // When the income section's body entry is missing, only a run of empty
                        // columns is written.
                        source.append("||||||||||||||");
                    }
                    // This separator closes the income section whether or not it ran.
                    source.append("\r\n***");
                    /** Employment Information */
                    if (bodyIterator.hasNext()) {
                        // Employment rows repeat the body entry for each member. The employment
                        // lookup decides whether the member's name is shown.
                        List<EmploymentInformationType> listEit = fd.getEmploymentInformation();
                        String lineItemEight = (String) bodyIterator.next();
                        if (allIndividualsInCase !=null && allIndividualsInCase.length > 0) {
	                        for (DcCaseIndividualCargo caseIndvCargo : allIndividualsInCase) {
		                            EmploymentInformationType eit = new EmploymentInformationType();
		                            source.append(FORM_ELEMENT + lineItemEight);
		                            dcIndvCargo = null;

		                            try {
		                                if (caseIndvCargo.getIndvId() != 0L) {
		                                    dcIndvCargo = coDAOServices.getDcIndividual(caseIndvCargo.getIndvId());
		                                }
		                            }catch (CoException e) {
		                                 CoDebugger.debugException("exception getting Individual Cargo", e);
		                            }
		                            try {
		                                if (caseIndvCargo.getIndvId() != 0L) {
		                                     dcEmploymentCargo = coDAOServices.getDcEmploymentCargo(caseIndvCargo.getIndvId());
		                                }
		                            }catch (CoException e) {
		                                CoDebugger.debugException("exception getting DC Employment",e);
		                            }



		                            // The name and a form data entry are produced only for members
		                            // who have employment rows and a person record. Other members
		                            // get empty columns but still go through the payment lookup
		                            // below.
		                            if (dcEmploymentCargo!=null && dcEmploymentCargo.length>0) {
			                            source.append("|");
			                             if (dcIndvCargo !=null) {
			                                  DcIndvCargoType dicType = new DcIndvCargoType();
			                                  indvCargo = dcIndvCargo[0];
			                                   // Name
			                                  if (indvCargo.getLastName() != null) {
			                                         source.append(indvCargo.getLastName());
			                                         dicType.setLastName(indvCargo.getLastName());
			                                  } else {
			                                       source.append("");
			                                    }

			                                  source.append(" ");
			                                   if (indvCargo.getFirstName() != null) {
			                                        source.append(indvCargo.getFirstName());
			                                        dicType.setFirstName(indvCargo.getFirstName());
			                                  } else {
			                                        source.append("");
			                                  }
			                                  source.append(" ");
			                                 if (indvCargo.getMidName() != null) {
			                                        source.append(indvCargo.getMidName());
			                                        dicType.setMidName(indvCargo.getMidName());
			                                 } else {
			                                          source.append("");
			                                 }

			                                 eit.setDcIndvCargo(dicType);
			                                 listEit.add(eit);

			                             }

		                                source.append("|");
		                            }else {
		                                source.append("|");
		                            }
		                            source.append("|");
		                            try {
		                                if (caseIndvCargo.getIndvId() != 0L) {
		                                    // Only the first employer payment row is used here.
		                                    // Its frequency code is written raw, unlike the
		                                    // numeric mapping in the income section.
		                                    dcEmpPaymentExpensesCargo = coDAOServices.getDcEmpPaymentExpensesCargo(caseIndvCargo.getIndvId());
		                                }
		                            }catch (CoException e) {
		                                CoDebugger.debugException("exception getting Employee payment Expense Cargo Name",e);
		                            }

		                            source.append("|");

		                            if (dcEmpPaymentExpensesCargo!=null && dcEmpPaymentExpensesCargo.length>0) {
		                                    if (dcEmpPaymentExpensesCargo[0].getPaymentExpenseFrequencyCd() !=null) {
		                                         source.append(dcEmpPaymentExpensesCargo[0].getPaymentExpenseFrequencyCd());
		                                         eit.setPaymentExpenseFrequencyCd(dcEmpPaymentExpensesCargo[0].getPaymentExpenseFrequencyCd());
		                                    } else {
		                                        source.append("");
		                                    }
		                            } else {
		                                    source.append("|");
		                            }
	                          }

                    }
                }else {
                     // When the employment section's body entry is missing, only empty columns are
                     // written.
                     source.append("||||||||||");

                }
               /** Special Needs or Medical Issue */
               if (bodyIterator.hasNext()) {
                       // Entries for each member are collected in lineItmeContent and written only
                       // after the loop, because the leading check mark depends on whether anyone
                       // had a special need.
                       SpecialNeedOrMedicalIssueType snomi = new SpecialNeedOrMedicalIssueType();
                       source.append(FORM_ELEMENT + bodyIterator.next());
                       if (allIndividualsInCase != null && allIndividualsInCase.length>0) {
	                       StringBuffer lineItmeContent = new StringBuffer();
	                       boolean specialNeeds = false;
                           List<DcDemographicsCargoType> dcicTypeList = snomi.getDcDemographicsCargo();
	                       for (DcCaseIndividualCargo caseIndvCargo : allIndividualsInCase) {
		                            DcDemographicsCargoType ddcType = new DcDemographicsCargoType();
		                            try {
		                                if (caseNumber != null) {
		                                   // Demographics are read for each member, and only the
		                                   // first row's special needs code is checked.
		                                   dcDemographicsCargo = coDAOServices.getDcDemographics(caseIndvCargo.getIndvId());
		                                }
		                            }catch (CoException e) {
		                                CoDebugger.debugException("exception getting Individual Cargo", e);
		                            }
		                            if (dcDemographicsCargo !=null && dcDemographicsCargo.length!= 0) {
			                            if (dcDemographicsCargo[0].getSpecialNeedsDetailsCd() != null) {
			                                  dcIndvCargo = null;
			                                  try {
			                                        if (caseIndvCargo.getIndvId() != 0L) {
			                                            dcIndvCargo = coDAOServices.getDcIndividual(caseIndvCargo.getIndvId());
			                                        }
			                                   }catch (CoException e) {
			                                        CoDebugger.debugException("exception getting Individual Cargo", e);
			                                   }

			                                  if (dcIndvCargo!=null) {
			                                       indvCargo = dcIndvCargo[0];
			                                       // Name
			                                       lineItmeContent.append ("|");
			                                       if (indvCargo.getFirstName() != null) {
			                                             ddcType.setFirstName(indvCargo.getFirstName());
			                                             lineItmeContent.append(indvCargo.getFirstName());
			                                       } else {
			                                          lineItmeContent.append("");
			                                        }
			                                   } else {
			                                          lineItmeContent.append("|");
			                                 }
			                                lineItmeContent.append("|");
			                                 specialNeeds= true;
			                                 // The code is shown as its SPLNEEDTYPE description. A
			                                 // missing description writes a separator instead.
			                                 String needDescription = CoServicesUtil.retrieveRefTabData(dcDemographicsCargo[0].getSpecialNeedsDetailsCd(), "SPLNEEDTYPE", "DESCRIPTION");
			                                 if (needDescription!=null) {
			                                       lineItmeContent.append(needDescription);
			                                       ddcType.setSpecialNeedsDetailsCd(needDescription);
			                                 } else {
			                                          lineItmeContent.append("|");
			                                 }
			                                 // Only members with a special needs code get an entry
			                                 // in the demographics list.
			                                 dcicTypeList.add(ddcType);
			                          } else {
			                             if (!specialNeeds) {
			                                      specialNeeds = false;
			                             }
			                          }
		                            }
	                         }
                           // If any member had a special needs code, the first column is marked
                           // ("|X||") and the collected entries follow. Otherwise the second
                           // column is marked and the rest are left empty.
                           if (specialNeeds) {
                               source.append("|X||").append(lineItmeContent);
                           } else {
                                source.append("||X|||||||");
                           }

                        }
                        // The element is set on fd whenever this section's body entry exists, even
                        // when the case has no members.
                        fd.setSpecialNeedOrMedicalIssue(snomi);
                    }

                    /** Recieved Immunizations */
                      if (bodyIterator.hasNext()) {
                          source.append(FORM_ELEMENT + bodyIterator.next());
                          if (allIndividualsInCase !=null && allIndividualsInCase.length > 0) {
                               // immunization stays true until some member's first immunization
                               // row has a current switch other than Y. unknownImmunization turns
                               // on when that switch is also not N.
                               RecievedImmunizationType riType = new RecievedImmunizationType();
		                        List<DcImmunizationsCargoType> dicTypeList = riType.getDcImmunizationsCargo();
		                        StringBuffer lineItmeContent = new StringBuffer();
                            boolean immunization = true;
                            boolean unknownImmunization = false;
		                        for (DcCaseIndividualCargo caseIndvCargo : allIndividualsInCase) {
                                    DcImmunizationsCargoType dicType = new DcImmunizationsCargoType();
		                            
                                    try {
                                            // Here the member id must be positive to be looked up.
                                            if (caseIndvCargo.getIndvId() > 0) {
                                                dcImmunizationsCargo = coDAOServices.getDcImmunizationsCargo(caseIndvCargo.getIndvId());
                                            }
                                   }catch (CoException e) {
                                       CoDebugger.debugException("exception getting Immunization Content", e);
                                   }
                                   if (dcImmunizationsCargo!=null && dcImmunizationsCargo.length!= 0) {
		                                    // Only members whose record is not current are listed.
		                                    // Each gets their first name and the IMMUNIZATIONVRF
		                                    // description of the verification code.
		                                    if (dcImmunizationsCargo[0].getImmunizationRecCurrentSw() != 'Y') {
		                                          if (dcImmunizationsCargo[0].getImmunizationRecCurrentSw() != 'N') {
                                                      if (unknownImmunization == false) {
                                                             unknownImmunization = true;
                                                      }
                                                  }
                                                  dcIndvCargo = null;
                                                  try {
		                                               if (caseIndvCargo.getIndvId() != 0L) {
		                                                     dcIndvCargo = coDAOServices.getDcIndividual(caseIndvCargo.getIndvId());
		                                               }
		                                         }catch (CoException e) {
		                                              CoDebugger.debugException("exception getting Individual Cargo", e);
		                                         }
		                                         if (dcIndvCargo!=null) {
			                                            indvCargo = dcIndvCargo[0];
			                                            lineItmeContent.append("|");
			                                              if (indvCargo.getFirstName() != null) {
			                                                    lineItmeContent.append(indvCargo.getFirstName());
			                                                    dicType.setFirstName(indvCargo.getFirstName());
			                                              } else {
			                                                    lineItmeContent.append("");
			                                              }
			                                        } else {
			                                                 lineItmeContent.append("|");
			                                        }
			                                         lineItmeContent.append("|");
		                                         immunization= false;
			                                      String immunizationDescription =	CoServicesUtil.retrieveRefTabData(dcImmunizationsCargo[0].getImmunizationRecCurVrfCd(), "IMMUNIZATIONVRF", "DESCRIPTION");
			                                      if (immunizationDescription!= null) {
			                                            dicType.setImmunizationRecCurVrfCd(immunizationDescription);
			                                            lineItmeContent.append(immunizationDescription);
			                                      } else {
			                                            lineItmeContent.append("|");
			                                      }
			                                     dicTypeList.add(dicType);
		                                } else {
		                                       if (immunization) {
	                                                immunization = true;
		                                       } 
		                                 }
                                   }
                              }
                           // The immunization element reaches fd only when the case has members.
                           fd.setRecievedImmunization(riType);
                           // Example: three members with switches Y, N and blank make immunization
                           // false and unknownImmunization true. The third column is marked and
                           // the two listed members follow. With only Y and N switches, the second
                           // column is marked; with all Y, or no records at all, the first.
                           if (immunization)   {
                                source.append("|X||||||||");
                           } else
                               if (!immunization && !unknownImmunization)   {
                                        source.append("||X|").append(lineItmeContent);
                               } else {
                                    source.append("|||X").append(lineItmeContent);
                               }

                          }
                     }
                  /** U.S. Citizen or Legal Alien Status Check */
                    if (bodyIterator.hasNext()) {
                          UsCitizenOrLegalAlienType ucolaType = new UsCitizenOrLegalAlienType();
                          source.append(FORM_ELEMENT + bodyIterator.next());

                          if (allIndividualsInCase != null && allIndividualsInCase.length> 0) {

                             // One empty DcCaseIndividualCargoType is added per member after that
                             // member's demographics are fetched. When the case has members, the
                             // text marks the first column.
                             List<DcCaseIndividualCargoType> ucolaTypeList = ucolaType.getDcCaseIndividualCargo();

                              for (DcCaseIndividualCargo caseIndvCargo : allIndividualsInCase) {
                               DcCaseIndividualCargoType dcicType = new  DcCaseIndividualCargoType();

                              try {
                                 if (caseNumber != null) {
                                       dcDemographicsCargo = coDAOServices.getDcDemographics(caseIndvCargo.getIndvId());
                                 }
                              }catch (CoException e) {
                                    CoDebugger.debugException("exception getting Individual Cargo", e);
                              }
                               ucolaTypeList.add(dcicType);
                              }
                               source.append("|X||||||||");
                         }
                         // The citizen element is set whenever the section's body entry exists,
                         // and it stays empty when the case has no members.
                         fd.setUsCitizenOrLegalAlien(ucolaType);
                    }
                    /** Signature Information */
                    if (bodyIterator.hasNext()) {
                        // The signature section writes its body entry followed by one empty
                        // column.
                        source.append(FORM_ELEMENT + bodyIterator.next());
                        source.append("|");
                         source.append("");
                     }
                    /** Closing Text */
                   source.append("\r\n***");
                   // FormData is attached only here, after every section has run.
                   cCorr.setFormData(fd);
            }
        } catch (Exception e) {
            // Any exception ends here, including NumberFormatException from the case number. It is
            // logged and the partly built correspondence is returned.
            CoDebugger.debugException("Exception in FXX004Assembler:getPrintString()", e);
        }

        return cCorr;
    }
    
    /**
     * Writes one person's unearned income columns in this order: social security (SS), pensions
     * (BA), interest and dividends (ID), rental (RI), alimony (AL), child support (CS),
     * unemployment (UE) and other (OC). It also fills the matching PaymentDetailsType on airType.
     * Each income row's first pay-expense amount goes to the slot for its type code. A later row
     * of the same type overwrites an earlier one, and codes outside the list are ignored.
     */
    private void getPaymentDetails(StringBuffer source,long indvId ,AllAmountIncomeRecievedType airType) {
          PaymentDetailsType pdt = new PaymentDetailsType();
          // Reset first, so that a failed lookup or an id of 0 reads as no income rather than as
          // the previous person's rows.
          unearnedInc = null;
          try {
               if (indvId != 0L) {
                     unearnedInc = coDAOServices.getDcUnearnedIncForIndividual(indvId);
               }
           }catch (CoException e) {
               CoDebugger.debugException("exception getting Unearned Income",e);
           }

           if (unearnedInc!= null && unearnedInc.length>0) {
               String socialSecurityInc = "";
               String pensionsInc= "";
               String interestsDividendsInc= "";
               String rentalInc= "";
               String alimonyInc= "";
               String childSupportInc= "";
               String unemploymentInc= "";
               String otherInc= "";

               for (DcUnearnedIncomeCargo cargo : unearnedInc) {
                   unearnedPayExpenses = null;
                   try {
                       // A sequence number of 0 is not looked up, so that row adds nothing.
                       if (cargo.getUnearnedSeqNum()!= 0) {
                             unearnedPayExpenses = coDAOServices.getDcUnearnedPayExpenses(cargo.getUnearnedSeqNum());
                       }
                   }catch (CoException e) {
                        CoDebugger.debugException("exception getting Unearned Pay Expenses", e);
                   }

                   if ((unearnedPayExpenses!=null && unearnedPayExpenses.length>0)) {
                       DcUnearnedPayExpensesCargo dcUnearnedPayExpensesCargo = new DcUnearnedPayExpensesCargo();
                       // Only the first pay-expense row of each income row supplies the amount.
                       dcUnearnedPayExpensesCargo = unearnedPayExpenses[0];

                       if ("SS".equals(cargo.getUnearnedIncomeTypeCd())) {
                           socialSecurityInc =  String.valueOf(dcUnearnedPayExpensesCargo.getPaymentExpenseAmt());
                           pdt.setSocialSecurityInc(socialSecurityInc);
                       } else if ("BA".equals(cargo.getUnearnedIncomeTypeCd())) {
                           pensionsInc = String.valueOf(dcUnearnedPayExpensesCargo.getPaymentExpenseAmt());
                           pdt.setPensionsInc(pensionsInc);
                       } else if ("ID".equals(cargo.getUnearnedIncomeTypeCd())) {
                           interestsDividendsInc = String.valueOf(dcUnearnedPayExpensesCargo.getPaymentExpenseAmt());
                           pdt.setInterestsDividendsInc(interestsDividendsInc);
                       } else if  ("RI".equals(cargo.getUnearnedIncomeTypeCd())) {
                           rentalInc = String.valueOf(dcUnearnedPayExpensesCargo.getPaymentExpenseAmt());
                           pdt.setRentalInc(rentalInc);
                       }  else if  ("AL".equals(cargo.getUnearnedIncomeTypeCd())) {
                           alimonyInc = String.valueOf(dcUnearnedPayExpensesCargo.getPaymentExpenseAmt());
                           pdt.setAlimonyInc(alimonyInc);
                       } else if  ("CS".equals(cargo.getUnearnedIncomeTypeCd())) {
                           childSupportInc = String.valueOf(dcUnearnedPayExpensesCargo.getPaymentExpenseAmt());
                           pdt.setChildSupportInc(childSupportInc);
                       } else if  ("UE".equals(cargo.getUnearnedIncomeTypeCd())) {
                           unemploymentInc = String.valueOf(dcUnearnedPayExpensesCargo.getPaymentExpenseAmt());
                           pdt.setUnemploymentInc(unemploymentInc);
                       } else if  ("OC".equals(cargo.getUnearnedIncomeTypeCd())) {
                           otherInc = String.valueOf(dcUnearnedPayExpensesCargo.getPaymentExpenseAmt());
                           pdt.setOtherInc(otherInc);
                       }
                   }
               }

              // Example: SS and CS amounts that String.valueOf prints as 512.0 and 150.0 give
              // "512.0|||||150.0||". Empty slots become empty columns.
              if (socialSecurityInc!=null && socialSecurityInc.length()>0) {
                  source.append(socialSecurityInc);
              } else  {
                  source.append("");
              }
              source.append("|");
              if (pensionsInc!=null && pensionsInc.length()>0) {
                  source.append(pensionsInc);
              } else  {
                  source.append("");
              }
              source.append("|");
              if (interestsDividendsInc!=null && interestsDividendsInc.length()>0) {
                   source.append(interestsDividendsInc);
              } else  {
                   source.append("");
              }
              source.append("|");
              if (rentalInc!=null && rentalInc.length()>0) {
                  source.append(rentalInc);
              } else  {
                  source.append("");
              }
              source.append("|");
              if (alimonyInc!=null && alimonyInc.length()>0) {
                  source.append(alimonyInc);
              } else  {
                  source.append("");
              }
              source.append("|");
              if (childSupportInc!=null && childSupportInc.length()>0) {
                  source.append(childSupportInc);
              } else  {
                  source.append("");
              }
              source.append("|");
              if (unemploymentInc!=null && unemploymentInc.length()>0) {
                  source.append(unemploymentInc);
              } else  {
                  source.append("");
              }
              source.append("|");
              if (otherInc!=null && otherInc.length()>0) {
                  source.append(otherInc);
              } else  {
                  source.append("");
              }
           } else {
               // A person with no unearned income rows gets only separators. The empty
               // PaymentDetailsType is still attached below.
               source.append("||||||||");
          }
          airType.setPaymentDetails(pdt);

    }

    /**
     * Turns an eligibility category code into its DESCRIPTION from the CCELIGCATCD reference
     * table. The placeholder "category" is returned when no row matches or when the lookup throws.
     * That includes a row with no DESCRIPTION value, whose toString call fails and is caught here.
     */
    private String retrieveProgramCategory(String code) {
        String progCatCode = "category";

        try {
             Map progCatMap = ReferenceTableManager.getInstance().getRowForCode("CCELIGCATCD",
                                                                                                         code);
             if (progCatMap != null) {
                 progCatCode = progCatMap.get("DESCRIPTION").toString();
             }
         } catch (Exception e) {
             CoDebugger.debugException(e.getMessage(), e);
         }
        return progCatCode;
    }
    
   /**
    * Returns the current time minus one calendar year in the default time zone, used as the cutoff
    * for benefit and program end dates. Calendar.add keeps the day of month where it can, so on 29
    * February the result falls on 28 February of the year before. Each call reads the clock again.
    */
   private Timestamp getTwelveMonthsPriorDate() {
        Calendar calendar = new GregorianCalendar();
        calendar.getTime();
        calendar.add(Calendar.YEAR, -1);
        return new Timestamp(calendar.getTimeInMillis());
    }
	/**
	 * The entry point for CoBaseAssembler callers. It always asks for template 1, the only one
	 * genarateDocument builds, and returns the ChimesCorrespondence as an Object.
	 */
	@Override
	public Object getChimesCorrespondence(COCorrespondence coCorrespondence)
			throws CoException {
		
		return genarateDocument(coCorrespondence, 1);
	}	

}
