/*
 * Reads one case's stored records through cargo collections and turns them into display objects
 * for the sections of a case PDF. Each public method takes a case number, and most also take a map
 * from individual id to display name. It runs one or more named selects, turns stored codes into
 * text through the Description column of FwReferenceTableManager, formats timestamps with
 * getMMDDYYYY and blanks null text with handleNullValue. Many methods first copy the map's keys
 * into an id array that becomes the single query argument, and several reuse domain cargo classes
 * as plain display holders whose fields carry names and formatted dates. Most methods log a
 * failure at level 4 and rethrow the same exception; getIdNames instead prints the trace and
 * returns what it has gathered.
 */
package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAbsentParentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildAbsntDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmailDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvHhStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIndEnrlmtCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvProfileCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvSecondaryRaceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EmailDetailsTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFAddresInfoTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFHouseholdTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFIndianEnrollmentTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPersonDetailsTO;
import gov.lanvotro.nextgen.common.cargo.custom.PhoneDetailsTO;
import gov.lanvotro.nextgen.common.collection.custom.DcAbsentParentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmailDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvHhStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIndEnrlmtCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvProfileCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvSecondaryRaceCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPhnDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEducationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcExpScreenRespCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PDFAuthRepTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFEducationTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPersonAliasNamesTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPrgRequestExpTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPrgRequestTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPriIndvTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFRelationTO;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEducationCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcExpScreenRespCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgramCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcCcNeedsScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDemographicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmergencyLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmntsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiheapCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PDFLiheapTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFLivingArrangeTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPersonDemogTO;
import gov.lanvotro.nextgen.common.collection.custom.DcCcNeedsScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDemographicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmergencyLiheapCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndividualAlienCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvLivingArngmntsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiheapCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMedicareClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcNewBornCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherStateBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcServicesMaCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PDFNewBornTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPregFetusTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPregnancyTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFSplcDetailsTO;
import gov.lanvotro.nextgen.common.collection.custom.DcDisabilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMedicareClaimCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcNewBornCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherStateBenefitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregFetusesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardDeductionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcServicesMaCollection;
import java.sql.Timestamp;
import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildSuppNonCoopCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCrossroadsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcMinorParentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOtherProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSnapEtServicesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PDFABAWDTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFMinorParentTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFPosEarnTO;
import gov.lanvotro.nextgen.common.collection.custom.AlIndvAbawdTimeLimitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildSuppNonCoopCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCrossroadsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvAbawdCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcMinorParentCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOtherProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSnapEtServicesCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvNonCooperationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResMaintAllowanceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdDcIndvDisqPenaltiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PDFAbsentParentChildTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFAbsentParentTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFAssetTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFExpenseTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFIncomeSummaryTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFNonCompTO;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.BlindWrkExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ChildSupportAlimonyExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.CommunitySpouseIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.DependentCareExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.EarnedIncomeSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.IncomeTransferIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MagiExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.MedicalExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.NcpSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ResourceSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.SelfEmpIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ShelterExpenseCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.TaxInformationIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.UnEarnedIncomeQuestionsSummaryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.UtilityExpenseCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcChildAbsntDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvIpvSanctionsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvNonCooperationCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdDcIndvDisqPenaltiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.NcpSummaryCustomCollection;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestRecipientsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCcShiftScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PDFHhNeedsSummaryTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFNoticeHistTO;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.ServicePlansAndAssessmentCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoRequestRecipientsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcActivityScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCcShiftScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCoRequestCollection;
import gov.lanvotro.nextgen.common.cargo.custom.BenefitIssuanceHistoryCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PDFBenefitCcapHist;
import gov.lanvotro.nextgen.common.cargo.custom.PDFBenefitHistTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFBenefitLiheapHist;
import gov.lanvotro.nextgen.common.cargo.custom.PDFBenefitSnapHist;
import gov.lanvotro.nextgen.common.cargo.custom.PDFBenefitTanfHist;
import gov.lanvotro.nextgen.common.cargo.custom.QaCaseProfileSelectionCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiCcdmiPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetailCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiFsDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiIssuanceTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiLiheapDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.BiTanfDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiCcdmiPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VBiWarrantDetailCollection;
import gov.lanvotro.nextgen.common.cargo.custom.PDFCcapProviderTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFLiheapVendorTO;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapPaymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QaSampleEdgCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProviderCaseAssociationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VPmProviderCaseAssociationCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapPaymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapPaymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.collection.custom.QaSampleEdgCollection;
import gov.lanvotro.nextgen.common.collection.custom.VPmProviderCaseAssociationCollection;
import gov.lanvotro.nextgen.common.cargo.custom.InBendexCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InEbtBenefitSendCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceUibCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceUibCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWagematchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InJobserviceWagematchCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyFacsesSrchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyNhCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifySolqCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdVerifyVrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyGameandfishCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InNdverifyMvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InParisMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSsaPrisonerMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InStateHospitalCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSvesDeathMatchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InUiPayerFtiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InWorknumResponseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PDFInterfaceInfoTO;
import gov.lanvotro.nextgen.common.cargo.custom.PDFInterfaceTO;
import gov.lanvotro.nextgen.common.collection.custom.InBendexCollection;
import gov.lanvotro.nextgen.common.collection.custom.InEbtBenefitSendCollection;
import gov.lanvotro.nextgen.common.collection.custom.InJobserviceUibCollection;
import gov.lanvotro.nextgen.common.collection.custom.InJobserviceWagematchCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifyFacsesSrchCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifyNhCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifySolqCustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdVerifyVrCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdverifyGameandfishCollection;
import gov.lanvotro.nextgen.common.collection.custom.InNdverifyMvCollection;
import gov.lanvotro.nextgen.common.collection.custom.InParisMatchCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSsaPrisonerMatchCollection;
import gov.lanvotro.nextgen.common.collection.custom.InStateHospitalCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSvesCollection;
import gov.lanvotro.nextgen.common.collection.custom.InSvesDeathMatchCollection;
import gov.lanvotro.nextgen.common.collection.custom.InUiPayerFtiCollection;
import gov.lanvotro.nextgen.common.collection.custom.InWorknumResponseCollection;
import java.text.SimpleDateFormat;

/**
 * Builds the case-detail lists for PDF output. Each row is turned into a transfer object, with
 * codes replaced by their "Description" text from the reference tables and dates formatted by
 * getMMDDYYYY.
 *
 * Builds the transfer objects for a case's PDF by reading data through cargo collections. Coded
 * values are replaced by the Description column of their reference tables.
 *
 * Builds display rows for case PDF sections. Each method reads records through a collection's
 * named query, maps codes to descriptions with FwReferenceTableManager, and formats dates with
 * getMMDDYYYY.
 *
 * Fetches case detail lists (disability, out-of-state benefits, pregnancy,
 * newborn, room and board, Medicare and special health care) for a set of
 * individuals.
 *
 * Builds display rows for case detail sections. Each method reads stored records, formats dates
 * with getMMDDYYYY and replaces codes with their reference table descriptions. The hmap argument
 * maps individual ids to the text shown in each row.
 *
 * Builds the rows for the case PDF sections. Every public method takes hmap, which maps an
 * individual id to the display name printed on that row. Each method logs any failure and rethrows
 * the same exception, so callers see the original type.
 *
 * Builds the PDF transfer objects for a case's household needs summary and notice history from the
 * case collections.
 *
 * Business object that assembles one case's benefit issuance history for the SNAP, TANF, LIHEAP
 * and CCAP programs. Each program is read from up to three sources: the issuance trigger rows, a
 * program detail source, and the warrant detail view.
 *
 * Builds the row objects for the review case PDF from CCAP payment records and LIHEAP payment
 * records.
 *
 * Gathers the interface history for a case: queries each external data source,
 * turns every matching record into an interface entry, and provides helpers
 * that handle null strings and format dates as MM/dd/yyyy.
 */
public class FetchCaseDetailsBO extends AbstractBO {
	
	/**
	 * The logger is obtained by the plain class-name string rather than by the class object.
	 *
     * The logger is named by a literal string rather than by the class, so log configuration must
     * use that exact name.
	 */
	private static Logger logger = Logger.getLogger("FetchCaseDetailsBO");

	/**
	 * Maps each absent parent of the case to its first, middle and last name joined by tab
	 * characters. The key is the absent-parent sequence number, not an individual id, so this map
	 * cannot be mixed with hmap. getChildSupDetails, getIPVDetails and getAbsParentChildDetails
	 * call it. A select failure of the two caught framework types is printed and swallowed, so
	 * callers then get an empty or partly filled map instead of an exception.
	 */
	public HashMap<Long,String> getIdNames(Long casenum){
		DcAbsentParentsCollection absCollection = new DcAbsentParentsCollection();
		DcAbsentParentsCargo[] absCargoArray = null;
		DcAbsentParentsCargo absCargo = new DcAbsentParentsCargo();		
		HashMap<Long,String> hashmap = new HashMap<Long,String>();
		
		// The case number is set on the query cargo, which "findByCaseNumber" then uses.
		absCargo.setCaseNum(casenum);
		absCollection.setCargo(absCargo);
		try{
			absCargoArray = (DcAbsentParentsCargo[]) absCollection.select("findByCaseNumber"); 
			
			// A null or empty select result leaves the map empty, and null elements inside the
			// result are skipped one by one. Either way the caller receives the map object built
			// above, never null.
			if(absCargoArray!=null && absCargoArray.length != 0){
				for(int i=0;i<absCargoArray.length; i++)
				{
					if(absCargoArray[i] != null)
						hashmap.put(absCargoArray[i].getAbsentParentSeqNum(),absCargoArray[i].getFirstName()+"\t"+absCargoArray[i].getMidName()+"\t"+absCargoArray[i].getLastName());
				}
			}
		}catch (ApplicationException | FrameworkException e) {
			e.printStackTrace();
		}
		return hashmap; 
	}
	
	// Joins, comma-separated, the names in hmap whose ids match the children's ids
	private String populateChildNames(HashMap<Long,String> hmap,DcChildAbsntDetailsCargo[] childArr) {
		 		
 		Long indivId; 
 		Iterator indvItr;
 		String childName = "";
		try
		{
		// For each child, hmap's keys are scanned in iteration order until one equals the child's
		// individual id. The matching name is appended, followed by a comma unless this is the
		// last element of the child array. For children 11 and 12 with hmap {11:"Ann", 12:"Bo"}
		// the result is "Ann,Bo". A child with no matching key adds neither a name nor a comma. A
		// null or empty array or map returns the empty string.
		if(childArr != null && childArr.length>0) {
				for(int i=0; i<childArr.length; i++) {
				if(hmap!=null && hmap.size()>0) {
					indvItr=hmap.keySet().iterator();
					while(indvItr.hasNext()) {
						indivId= (Long)indvItr.next();
						if(childArr[i].getChildIndvId() == indivId.longValue()) {
							childName = childName+ hmap.get(indivId);
							
							if(i != childArr.length-1)
								childName = childName+",";	
							break;
						}
				}
				}
				}
		}
		
		return childName;
		}catch(Exception e){
			log(4, "FetchCaseDetailsBO.populateChildNames():Exception = " + e);	
			throw e;
		}
	}
	
/**
 * Builds a single PDFHouseholdTO holding three lists, the case's addresses, e-mail entries and
 * phone entries, and returns it as the only element of the list. The object is added only after
 * all three selects have finished. Any failure in a select or lookup is logged and rethrown, so
 * there is no partial household result. Each of the three lists is simply empty when its select
 * returns null or no rows.
 */
public List<PDFHouseholdTO> getHouseholdInfo(Long casenum) throws Exception {
	logger.info("FetchCaseDetailsBO:getHouseholdInfo::ENtry");
	PDFHouseholdTO pdfHouseholdTO1 = new PDFHouseholdTO();
	List<PDFAddresInfoTO> addressInfo = new ArrayList<PDFAddresInfoTO>();
	List<PDFHouseholdTO> houseList = new ArrayList<PDFHouseholdTO>();
	DcCaseAddressesCollection dcCollectoion = new DcCaseAddressesCollection();
	DcCaseAddressesCargo[] dcCargoArray = null;
	DcPhnDetailsCollection dcphcolection = new DcPhnDetailsCollection();
	DcPhnDetailsCargo[] dcphCargoArray = null;
	DcEmailDetailsCollection dceCollection = new DcEmailDetailsCollection();
	DcEmailDetailsCargo[] dcecargoArray = null;
	DcCaseAddressesCargo dcadcargo = new DcCaseAddressesCargo();
	try {
		dcadcargo.setCaseNum(casenum);
	    dcCollectoion.setCargo(dcadcargo);
		// The case number reaches the queries in two ways. The address select reads it from the
		// cargo set on the collection just above. The e-mail and phone selects receive it
		// positionally through this one-element objOff array. Keep each call in the form it has,
		// since each named select is given its key that way.
		Object objOff[] = {casenum};
		dcCargoArray = (DcCaseAddressesCargo[]) dcCollectoion.select("findCaseAddressByCaseNum");
		if (dcCargoArray != null && dcCargoArray.length > 0) {
			for (int i = 0; i < dcCargoArray.length; i++) {
				PDFAddresInfoTO pdfaddressInfo = new PDFAddresInfoTO();
				// Every date in this block goes through getMMDDYYYY, so a null timestamp prints as
				// the empty string and any other prints as MM/dd/yyyy with zero-padded month and
				// day.
				pdfaddressInfo.setStartDate(getMMDDYYYY(dcCargoArray[i].getEffBeginDt()));
				pdfaddressInfo.setEndDate(getMMDDYYYY(dcCargoArray[i].getEffEndDt()));
				pdfaddressInfo.setReportedOn(getMMDDYYYY(dcCargoArray[i].getReportDt()));
				pdfaddressInfo.setChangeDate(getMMDDYYYY(dcCargoArray[i].getUpdateDt()));
				pdfaddressInfo.setVerificationReceivedOn(getMMDDYYYY(dcCargoArray[i].getVerfReceivedDt()));
				pdfaddressInfo.setAddressType(FwReferenceTableManager.getValueByColumn(true,"ADDRESSTYPE",dcCargoArray[i].getAddrTypeCd(),"Description"));
				// Switch values are converted with String.valueOf before the lookup, so the YESNO
				// table is searched with the text form of the switch. The resulting Description,
				// not the raw switch, is what the PDF shows.
				pdfaddressInfo.setResidenceAddress(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcCargoArray[i].getAddressResSw()),"Description"));
				pdfaddressInfo.setLostContact(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcCargoArray[i].getLostContactSw()),"Description"));
				// handleNullValue passes the empty string instead of null for a missing code, both
				// here and for the state, county and country lookups below. The same helper blanks
				// the plain text fields such as care-of, address lines, city, ZIP and directions
				// to home.
				pdfaddressInfo.setAddressFormat(FwReferenceTableManager.getValueByColumn(true,"ADDRESSFORMATTYPES",handleNullValue(dcCargoArray[i].getAddrFormat()),"Description"));
				pdfaddressInfo.setCareOf(handleNullValue(dcCargoArray[i].getAddrCareOfLine()));
				pdfaddressInfo.setAddressLine1(handleNullValue(dcCargoArray[i].getAddrLine1()));
				pdfaddressInfo.setAddressLine2(handleNullValue(dcCargoArray[i].getAddrLine2()));
				pdfaddressInfo.setCity(handleNullValue(dcCargoArray[i].getAddrCity()));
				pdfaddressInfo.setState(FwReferenceTableManager.getValueByColumn(true,"STATE",handleNullValue(dcCargoArray[i].getAddrStateCd()),"Description"));
				pdfaddressInfo.setZipCode(handleNullValue(dcCargoArray[i].getAddrZip5()));
				pdfaddressInfo.setResidencyCounty(FwReferenceTableManager.getValueByColumn(true,"COUNTY",handleNullValue(dcCargoArray[i].getAddrCountyCd()),"Description"));
				pdfaddressInfo.setCountry(FwReferenceTableManager.getValueByColumn(true,"COUNTRY",handleNullValue(dcCargoArray[i].getAddrCountryCd()),"Description"));
				pdfaddressInfo.setDirectionToHome(handleNullValue(dcCargoArray[i].getDirectionToHome()));
				
				addressInfo.add(pdfaddressInfo);
			}
		}
		// E-mail rows map one to one onto EmailDetailsTO entries in the order the select returns
		// them. The type code becomes its EMAILTYPES description, and a missing address or comment
		// becomes the empty string.
		dcecargoArray = (DcEmailDetailsCargo[]) dceCollection.select("findByCaseNum", objOff);
		List<EmailDetailsTO> eList = new ArrayList<EmailDetailsTO>();
		if (dcecargoArray != null && dcecargoArray.length > 0) {
			for (int i = 0; i < dcecargoArray.length; i++) {
				EmailDetailsTO emailDetailsTO = new EmailDetailsTO();
				emailDetailsTO.setEmailType(FwReferenceTableManager.getValueByColumn(true,"EMAILTYPES",handleNullValue(dcecargoArray[i].getEmailTypeCd()),"Description"));
				emailDetailsTO.setEmail(handleNullValue(dcecargoArray[i].getEmail()));
				emailDetailsTO.setEmailComments(handleNullValue(dcecargoArray[i].getEmailComments()));
				eList.add(emailDetailsTO);
			}
		}
		// Phone rows follow the same pattern: one PhoneDetailsTO per row in result order, the type
		// described through PHONETYPES, and number, extension and comments blanked when null.
		dcphCargoArray = (DcPhnDetailsCargo[]) dcphcolection.select("findByCaseNum",objOff);
		List<PhoneDetailsTO> phList = new ArrayList<PhoneDetailsTO>();
		if (dcphCargoArray != null && dcphCargoArray.length > 0) {
			for (int i = 0; i < dcphCargoArray.length; i++) {
				PhoneDetailsTO phoneDetailsTO = new PhoneDetailsTO();
				phoneDetailsTO.setPhoneType(FwReferenceTableManager.getValueByColumn(true,"PHONETYPES",handleNullValue(dcphCargoArray[i].getPhnTypeCd()),"Description"));
				phoneDetailsTO.setPhoneNumber(handleNullValue(dcphCargoArray[i].getPhnNum()));
				phoneDetailsTO.setPhoneExt(handleNullValue(dcphCargoArray[i].getPhnExt()));
				phoneDetailsTO.setPhoneComments(handleNullValue(dcphCargoArray[i].getPhnComments()));
				phList.add(phoneDetailsTO);
			}
		}
		// The three lists are attached only after every select has run, so a failure in the phone
		// query also discards the addresses and e-mail entries already built.
		pdfHouseholdTO1.setAddressInfo(addressInfo);
		pdfHouseholdTO1.setEmailDetails(eList);
		pdfHouseholdTO1.setPhoneDetails(phList);
		houseList.add(pdfHouseholdTO1);
	} catch (Exception e) {
		log(4, "FetchCaseDetailsBO.getHouseholdInfo():Exception = " + e);	
		throw e;
	}
	logger.info("FetchCaseDetailsBO:getHouseholdInfo::Exit");
	return houseList;
}

/**
 * Builds one PDFPersonDetailsTO per individual returned by findByCaseIndv for the case. Each one
 * is then filled further by four selects keyed on that person: secondary races, profile alias
 * switches, tribal enrollments and household status. The four query cargos and collections are
 * created once and re-keyed with the current individual's id before each select. The result is an
 * empty list when the first query returns nothing or its first element is null.
 */
public List<PDFPersonDetailsTO> getPersonDetails(Long casenum) throws Exception {
	logger.info("FetchCaseDetailsBO:getPersonDetails::ENtry");
	List<PDFPersonDetailsTO> personlist = new ArrayList<PDFPersonDetailsTO>();
	DcIndvSecondaryRaceCargo dcsecCargo = new DcIndvSecondaryRaceCargo();
	DcIndvSecondaryRaceCollection dcSecCollectoion = new DcIndvSecondaryRaceCollection();
	DcIndvSecondaryRaceCargo[] dcSecCargoArray = null;
	DcIndvProfileCargo dcindvCargo = new DcIndvProfileCargo();
	DcIndvProfileCollection dcIndvCollectoion = new DcIndvProfileCollection();
	DcIndvProfileCargo[] dcindvCargoArray = null;
	DcIndvIndEnrlmtCargo dcenrlCargo = new DcIndvIndEnrlmtCargo();
	DcIndvIndEnrlmtCollection dcIndvEnrlCollectoion = new DcIndvIndEnrlmtCollection();
	DcIndvIndEnrlmtCargo[] dcindvEnrlCargoArray = null;
	DcIndvHhStatusCargo dchhcargo = new DcIndvHhStatusCargo();
	DcIndvHhStatusCollection dcIndvhhCollectoion = new DcIndvHhStatusCollection();
	DcIndvHhStatusCargo[] dcindvhhCargoArray = null;
	DcIndvCollection dcCollectoion = new DcIndvCollection();
	DcIndvCargo[] dcCargoArray = null;
	try {
		Object objOff[] = {casenum};
		dcCargoArray = (DcIndvCargo[]) dcCollectoion.select("findByCaseIndv", objOff);
		if (dcCargoArray != null && dcCargoArray.length > 0 && dcCargoArray[0] != null) {
			for (int i = 0; i < dcCargoArray.length; i++) {
				PDFPersonDetailsTO pDFPersonDetailsTO = new PDFPersonDetailsTO();
				pDFPersonDetailsTO.setName(handleNullValue(dcCargoArray[i].getFirstName()) + " "+ handleNullValue(dcCargoArray[i].getLastName()));
				pDFPersonDetailsTO.setGender(FwReferenceTableManager.getValueByColumn(true,"GENDER",String.valueOf(dcCargoArray[i].getGenderCd()),"Description"));
				pDFPersonDetailsTO.setDateOfbirth(getMMDDYYYY(dcCargoArray[i].getDobDt()));
				pDFPersonDetailsTO.setDateOfBirthVerification(FwReferenceTableManager.getValueByColumn(true,"DOBVRF",dcCargoArray[i].getDobVrfCd(),"Description"));
				// An SSN whose text form is "0" is shown as a single space, which keeps the cell
				// present but blank. Any other value is printed as its digits. The reported SSN
				// two lines below follows the same rule.
				pDFPersonDetailsTO.setSSN(String.valueOf(dcCargoArray[i].getSsn()).equals("0") ? " "	: String.valueOf(dcCargoArray[i].getSsn()));
				pDFPersonDetailsTO.setEstimated(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcCargoArray[i].getEstimatedDobSw()),"Description"));
				pDFPersonDetailsTO.setVerificationSource(FwReferenceTableManager.getValueByColumn(true,"SSNVRF",dcCargoArray[i].getSsnVrfCd(),"Description"));
				pDFPersonDetailsTO.setReportedSSN(String.valueOf(dcCargoArray[i].getClaimedSsn()).equals("0") ? " "	: String.valueOf(dcCargoArray[i].getClaimedSsn()));
				pDFPersonDetailsTO.setRace(FwReferenceTableManager.getValueByColumn(true,"RACE",dcCargoArray[i].getRaceCd(),"Description"));
				// A race-other text that is null or exactly one space prints as "None". Any other
				// text, including the empty string, is shown as stored. The ethnicity-other field
				// two lines below uses the same test.
				pDFPersonDetailsTO.setOther(dcCargoArray[i].getRaceOth() != null && !" ".equals(dcCargoArray[i].getRaceOth()) ? dcCargoArray[i].getRaceOth(): "None");
				pDFPersonDetailsTO.setEthinicity(FwReferenceTableManager.getValueByColumn(true,"ETHNICITY",dcCargoArray[i].getEthnicityCd(),"Description"));
				pDFPersonDetailsTO.setOther2(dcCargoArray[i].getEthinicityOth() != null && !" ".equals(dcCargoArray[i].getEthinicityOth()) ? dcCargoArray[i].getEthinicityOth() : "None");
				pDFPersonDetailsTO.setDateOfDeath(getMMDDYYYY(dcCargoArray[i].getDeathDt()));
				pDFPersonDetailsTO.setDeceasedVerification(FwReferenceTableManager.getValueByColumn(true,"DEATHVRF",dcCargoArray[i].getDeceasedDtVrfCd(),"Description"));
				pDFPersonDetailsTO.setOtherInfo1(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcCargoArray[i].getAuthRepSw()),"Description"));                                   
				pDFPersonDetailsTO.setOtherInfo2(FwReferenceTableManager.getValueByColumn(true, "YESNO",String.valueOf(dcCargoArray[i].getPowerOfAttSw()),"Description"));
				pDFPersonDetailsTO.setOtherInfo3(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcCargoArray[i].getLegalGuardianSw()),"Description"));
				// The secondary-race cargo is re-keyed with this individual before it is wrapped
				// as the query argument, so each select returns only that person's rows even
				// though the cargo object is shared across the loop.
				dcsecCargo.setIndvId(dcCargoArray[i].getIndvId());
				Object objOff1[] = {dcsecCargo};
				dcSecCargoArray = (DcIndvSecondaryRaceCargo[]) dcSecCollectoion	.select("findByIndvId", objOff1);
				if (dcSecCargoArray != null && dcSecCargoArray.length > 0) {
					String secrace = null;
					// Secondary races are joined by commas in result order with no spaces. Two
					// codes whose RACEDISPLAY descriptions are "X" and "Y" give "X,Y". When no
					// rows come back, the secondary race is left unset rather than set to an empty
					// string.
					for (int j = 0; j < dcSecCargoArray.length; j++) {
						if (j == 0){
							secrace = FwReferenceTableManager.getValueByColumn(true,"RACEDISPLAY",dcSecCargoArray[j].getSecondaryRaceCd(),"Description");
						}
						else
							secrace = secrace + ","+ FwReferenceTableManager.getValueByColumn(true,"RACEDISPLAY",dcSecCargoArray[j].getSecondaryRaceCd(),"Description");
					}
					pDFPersonDetailsTO.setSecondaryRace(secrace);
				}
				dcindvCargo.setIndvId(dcCargoArray[i].getIndvId());
				Object objOff2[] = {dcindvCargo};
				dcindvCargoArray = (DcIndvProfileCargo[]) dcIndvCollectoion.select("findBySelectedIndividual",	objOff2);
				// Only the first profile row is read, and only when it is non-null. Its auto-alias
				// and alias switches are shown through the YESNO table; any further rows are
				// ignored.
				if (dcindvCargoArray != null && dcindvCargoArray.length > 0 && dcindvCargoArray[0] != null) {
					pDFPersonDetailsTO.setAliasInfo1(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcindvCargoArray[0].getAutoAliasSw()), "Description"));
					pDFPersonDetailsTO.setAliasInfo2(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcindvCargoArray[0].getAliasSw()),"Description"));
				}
				dcenrlCargo.setIndivId(dcCargoArray[i].getIndvId());
				Object objOff3[] = {dcenrlCargo};
				dcindvEnrlCargoArray = (DcIndvIndEnrlmtCargo[]) dcIndvEnrlCollectoion.select("findByIndvId",objOff3);
				// A fresh enrollment list is created for every individual, so each person carries
				// only their own tribal enrollments. The list is set on the person even when it is
				// empty. Each enrollment keeps its number as stored, describes its tribal
				// affiliation through TRIBALCODES and formats its start and end dates.
				List<PDFIndianEnrollmentTO> indrnrlList = new ArrayList<PDFIndianEnrollmentTO>();
				String tba="";
				if (dcindvEnrlCargoArray != null && dcindvEnrlCargoArray.length > 0) {
					for (int z = 0; z < dcindvEnrlCargoArray.length; z++) {
						PDFIndianEnrollmentTO indiaenroll = new PDFIndianEnrollmentTO();
						tba = dcindvEnrlCargoArray[z].getTribalAffiliation();
						dcindvEnrlCargoArray[z].setTribalAffiliation(tba);
						indiaenroll.setEnrollmentNum(dcindvEnrlCargoArray[z].getEnrollmentNum());
						indiaenroll.setTribalAffiliation(FwReferenceTableManager.getValueByColumn(true,"TRIBALCODES",dcindvEnrlCargoArray[z].getTribalAffiliation(),"Description"));
						indiaenroll.setEffStartDt(getMMDDYYYY(dcindvEnrlCargoArray[z].getEffStartDt()));
						indiaenroll.setEffEndDt(getMMDDYYYY(dcindvEnrlCargoArray[z].getEffEndDt()));
						indrnrlList.add(indiaenroll);
					}
	            }	
				pDFPersonDetailsTO.setIndianEnroll(indrnrlList);
				dchhcargo.setIndvId(dcCargoArray[i].getIndvId());
				Object objOff4[] = {dchhcargo};
				dcindvhhCargoArray = (DcIndvHhStatusCargo[]) dcIndvhhCollectoion.select("findByIndvId",	objOff4);
				// Household status fields come from the first returned status row only. With no
				// rows, the change, end, reported, awareness, verification and return dates and
				// the status codes of this block all stay unset on the person.
				if (dcindvhhCargoArray != null && dcindvhhCargoArray.length > 0) {
					pDFPersonDetailsTO.setChangeDate(getMMDDYYYY(dcindvhhCargoArray[0].getEffBeginDt()));
					pDFPersonDetailsTO.setPersonEndDate(getMMDDYYYY(dcindvhhCargoArray[0].getEffEndDt()));
					pDFPersonDetailsTO.setPersonReportedOn(getMMDDYYYY(dcindvhhCargoArray[0].getReportDt()));
					pDFPersonDetailsTO.setDateClientAware(getMMDDYYYY(dcindvhhCargoArray[0].getDiscoveryDt()));
					pDFPersonDetailsTO.setVerificationReceivedOn(getMMDDYYYY(dcindvhhCargoArray[0].getVerfReceivedDt()));
					pDFPersonDetailsTO.setHouseholdStatus(FwReferenceTableManager.getValueByColumn(true,"DCHHSTATUS",String.valueOf(dcindvhhCargoArray[0].getInHouseholdSw()),"Description"));
					pDFPersonDetailsTO.setHouseholdVerification(FwReferenceTableManager.getValueByColumn(true,"HOUSEHOLDVRF",dcindvhhCargoArray[0].getHouseholdVrfCd(),"Description"));
					pDFPersonDetailsTO.setAbsenceReason(FwReferenceTableManager.getValueByColumn(true,"ABSENTREASON",dcindvhhCargoArray[0].getAbsentReasonCd(),"Description"));
					pDFPersonDetailsTO.setAbsenceVerification(FwReferenceTableManager.getValueByColumn(true,"ABSENTVRF", dcindvhhCargoArray[0].getTempAbsentVrfCd(),"Description"));
					pDFPersonDetailsTO.setIntendToReturn(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcindvhhCargoArray[0].getIntendsToReturnSw()),"Description"));
					pDFPersonDetailsTO.setDateOfReturn(getMMDDYYYY(dcindvhhCargoArray[0].getEstimatedAbsentReturnDt()));	
				}
				personlist.add(pDFPersonDetailsTO);
			}
		}
	} catch (Exception e) {
		log(4, "FetchCaseDetailsBO.getPersonDetails:Exception = " + e);	
		throw e;
	}
	logger.info("FetchCaseDetailsBO:getPersonDetails::Exit");
	return personlist;
}


    /**
     * Reads the case's individuals with the same findByCaseIndv query as getPersonDetails and
     * copies name parts, suffix description, gender description, birth date and SSN into a single
     * PDFPersonAliasNamesTO. The returned list holds exactly one element whenever no exception
     * occurs, even when the query returns no rows; in that case the object's fields are left
     * unset. Unlike getPersonDetails, the SSN here is printed as stored, so a zero value shows as
     * "0".
     */
    public List<PDFPersonAliasNamesTO> getPersonAliasDetails(Long casenum) throws Exception {

        logger.info("FetchCaseDetailsBO:getPersonAliasDetails::ENtry");
        // create list
        List<PDFPersonAliasNamesTO> personAliaslist = new ArrayList<PDFPersonAliasNamesTO>();

        PDFPersonAliasNamesTO pdfPersonAliasNamesTO = new PDFPersonAliasNamesTO();

        DcIndvCollection dcCollectoion = new DcIndvCollection();
        DcIndvCargo[] dcCargoArray = null;

        try {
            Object[] objOff = {casenum};
            dcCargoArray = (DcIndvCargo[]) dcCollectoion.select("findByCaseIndv", objOff);

            if (dcCargoArray != null && dcCargoArray.length > 0)
                for (int i = 0; i < dcCargoArray.length; i++) {                    
                    pdfPersonAliasNamesTO.setFirstName(dcCargoArray[i].getFirstName());
                    pdfPersonAliasNamesTO.setMiddleName(dcCargoArray[i].getMidName());
                    pdfPersonAliasNamesTO.setLastName(dcCargoArray[i].getLastName());
                    pdfPersonAliasNamesTO.setSuffix(FwReferenceTableManager.getValueByColumn(true, "NAMESUFFIX", dcCargoArray[i].getSufxName(), "Description"));
                    pdfPersonAliasNamesTO.setGender(FwReferenceTableManager.getValueByColumn(true, "GENDER", String.valueOf(dcCargoArray[i].getGenderCd()), "Description"));
                    pdfPersonAliasNamesTO.setDateOfBirth(getMMDDYYYY(dcCargoArray[i].getDobDt()));
                    pdfPersonAliasNamesTO.setSSN(String.valueOf(dcCargoArray[i].getSsn()));
                }
            personAliaslist.add(pdfPersonAliasNamesTO);
        }
        catch (Exception e) {
            log(4, "FetchCaseDetailsBO.getPersonAliasDetails:Exception = " + e);
            throw e;
        }

        logger.info("FetchCaseDetailsBO:getPersonAliasDetails::Exit");
        return personAliaslist;
    }

    /**
     * Lists the case's current authorized representatives from findByCaseNumCurrent. For each one
     * it adds the address that the representative's case-address sequence number points to. Rows
     * that come back null are skipped, so the list holds one entry per non-null representative
     * row. An empty or null result gives an empty list.
     */
    public List<PDFAuthRepTO> getAuthRepDetails(Long casenum) throws Exception {

        logger.info("FetchCaseDetailsBO:getAuthRepDetails::ENtry");
        // create list
        List<PDFAuthRepTO> authRepList = new ArrayList<PDFAuthRepTO>();
        DcCaseAddressesCollection dcCollectoion = new DcCaseAddressesCollection();
        DcCaseAddressesCargo[] dcCargoArray = null;
        DcCaseAddressesCargo dcadcargo = new DcCaseAddressesCargo();
        DcAuthRepCargo dcAuthCargo = new DcAuthRepCargo();
        DcAuthRepCollection dcauthCollection = new DcAuthRepCollection();
        DcAuthRepCargo[] dcauthAray = null;

        try {
            //  get data from DcAuthRep
            dcAuthCargo.setCaseNum(casenum);
            dcauthCollection.setCargo(dcAuthCargo);
            dcauthAray = (DcAuthRepCargo[]) dcauthCollection.select("findByCaseNumCurrent");
            if (dcauthAray != null && dcauthAray.length > 0)
                for (int j = 0; j < dcauthAray.length; j++) {
                    PDFAuthRepTO pdfAuthRepTO = new PDFAuthRepTO();

                    if (dcauthAray != null && dcauthAray[j] != null) {
                        // Name parts are joined with single spaces after any null part becomes the
                        // empty string. A representative with no middle name therefore shows two
                        // spaces between first and last name.
                        pdfAuthRepTO.setName(handleNullValue(dcauthAray[j].getAuthrepFirstName()) + " " + handleNullValue(dcauthAray[j].getAuthrepMidName()) + " " + handleNullValue(dcauthAray[j].getAuthrepLastName()));
                        pdfAuthRepTO.setType(FwReferenceTableManager.getValueByColumn(true, "REPRESENTATIVETYPE", dcauthAray[j].getTypeCd(), "Description"));
                        pdfAuthRepTO.setOrganization(handleNullValue(dcauthAray[j].getAuthrepOrgName()));
                        pdfAuthRepTO.setChangeDate(getMMDDYYYY(dcauthAray[j].getEffBeginDt()));
                        pdfAuthRepTO.setEndDate(getMMDDYYYY(dcauthAray[j].getEffEndDt()));
                    }
                    //Get data from DcCaseAddresses
                    if (dcauthAray[j] != null) {
                        // Without an address sequence number no address lookup runs and the entry
                        // has no address, but it is still added below. The address cargo and
                        // collection are shared across representatives and re-keyed each time.
                        if (dcauthAray[j].getCaseAddrSeqNum() != null) {
                            dcadcargo.setCaseAddrSeqNum(dcauthAray[j].getCaseAddrSeqNum());
                            dcCollectoion.setCargo(dcadcargo);
                            Object[] objOff = {dcadcargo};
                            // The cargo itself is passed as the query argument, so the lookup runs on
                            // the sequence number set just above.
                            dcCargoArray = (DcCaseAddressesCargo[]) dcCollectoion.select("findByCaseAddrSeqNum", objOff);
                            if (dcCargoArray != null && dcCargoArray.length > 0)
                                pdfAuthRepTO.setAddress(handleNullValue(dcCargoArray[0].getAddrLine1()) + " " + handleNullValue(dcCargoArray[0].getAddrLine2()) + " " + handleNullValue(dcCargoArray[0].getAddrCity()) + " " + handleNullValue(dcCargoArray[0].getAddrCountryCd()) + " " + handleNullValue(dcCargoArray[0].getAddrZip5()));
                        }
                        authRepList.add(pdfAuthRepTO);
                    }
                }
        }
        catch (Exception e) {
            log(4, "FetchCaseDetailsBO.getAuthRepDetails:Exception = " + e);
            throw e;
        }

        logger.info("FetchCaseDetailsBO:getAuthRepDetails::Exit");
        return authRepList;
    }

    /**
     * Fills one PDFPriIndvTO from the first row of the case-individual view and the first
     * head-of-household row, and returns it as the only element of the list. Either block leaves
     * its fields unset when its select returns nothing. The client id and SSN are printed with
     * String.valueOf, so they appear as stored with no blanking of zero.
     */
    public List<PDFPriIndvTO> getPriIndvDetails(Long casenum) throws Exception {
        logger.info("FetchCaseDetailsBO:getPriIndvDetails::ENtry");
        List<PDFPriIndvTO> priIndvList = new ArrayList<PDFPriIndvTO>();
        PDFPriIndvTO pdfPriIndvTO = new PDFPriIndvTO();
        VDcCaseIndvDetailsCargo vdcCargo = new VDcCaseIndvDetailsCargo();
        VDcCaseIndvDetailsCollection vdcCollection = new VDcCaseIndvDetailsCollection();
        VDcCaseIndvDetailsCargo[] vdcCargoArray = null;

        try {
            //Get data from VDcCaseIndvDetails
            vdcCargo.setCaseNum(casenum);
            vdcCollection.setCargo(vdcCargo);
            vdcCargoArray = (VDcCaseIndvDetailsCargo[]) vdcCollection.select("findBycaseNumber");
            if (vdcCargoArray != null && vdcCargoArray.length > 0) {
                pdfPriIndvTO.setName(vdcCargoArray[0].getName());
                pdfPriIndvTO.setClientID(String.valueOf(vdcCargoArray[0].getT1IndvId()));
                pdfPriIndvTO.setSSN(String.valueOf(vdcCargoArray[0].getSsn()));
                pdfPriIndvTO.setDateOfBirth(getMMDDYYYY(vdcCargoArray[0].getDobDt()));
                pdfPriIndvTO.setGender(FwReferenceTableManager.getValueByColumn(true, "GENDER", String.valueOf(vdcCargoArray[0].getGenderCd()), "Description"));
            }

            //Get data from DcHeadOfHousehold
            DcHeadOfHouseholdCollection dcheadCollection = new DcHeadOfHouseholdCollection();
            DcHeadOfHouseholdCargo[] dcheadArray = null;

            Object[] objOff1 = {casenum};
            // The head-of-household begin and end dates are formatted as MM/dd/yyyy and stored in
            // the begin-month and end-month fields. A null date gives the empty string.
            dcheadArray = (DcHeadOfHouseholdCargo[]) dcheadCollection.select("findByCaseNum", objOff1);
            if (dcheadArray != null && dcheadArray.length > 0) {
                pdfPriIndvTO.setBeginMonth(getMMDDYYYY(dcheadArray[0].getHohBeginDt()));
                pdfPriIndvTO.setEndMonth(getMMDDYYYY(dcheadArray[0].getHohEndDt()));
            }
            priIndvList.add(pdfPriIndvTO);
        }
        catch (Exception e) {
            log(4, "FetchCaseDetailsBO.getPriIndvDetails:Exception = " + e);
            throw e;
        }

        logger.info("FetchCaseDetailsBO:getPriIndvDetails::Exit");
        return priIndvList;

    }

    /**
     * Builds one PDFPrgRequestTO per program row of the case. For each program, the view is
     * queried by case number and program code, and the first view row's individual id is looked up
     * in hmap to name the requester. If the view returns nothing, the individuals field stays
     * unset. If the id is not a key of hmap, the name is null.
     */
    public List<PDFPrgRequestTO> getPrgReqDetails(Long casenum, HashMap<Long, String> hmap) throws Exception {
        logger.info("FetchCaseDetailsBO:getPrgReqDetails::ENtry");
        List<PDFPrgRequestTO> progReqList = new ArrayList<PDFPrgRequestTO>();
        VDcCaseIndvProgramCargo vCargo = new VDcCaseIndvProgramCargo();
        VDcCaseIndvProgramCollection vColl = new VDcCaseIndvProgramCollection();
        VDcCaseIndvProgramCargo[] vCArgoArr = null;
        DcCaseProgramCargo dcprgCargo = new DcCaseProgramCargo();
        DcCaseProgramCollection dcPrgCollection = new DcCaseProgramCollection();
        DcCaseProgramCargo[] dcPrgArray = null;

        try {
            dcprgCargo.setCaseNum(casenum);
            dcPrgCollection.setCargo(dcprgCargo);
            dcPrgArray = (DcCaseProgramCargo[]) dcPrgCollection.select("findByCaseNumber");
            if (dcPrgArray != null && dcPrgArray.length > 0) {
                for (int i = 0; i < dcPrgArray.length; i++) {
                    // The view cargo is reused across programs. Both keys are set again before
                    // each select, so each program's query sees only its own case and code.
                    vCargo.setT1CaseNum(casenum);
                    vCargo.setProgCd(dcPrgArray[i].getProgCd());
                    vColl.setCargo(vCargo);
                    vCArgoArr = (VDcCaseIndvProgramCargo[]) vColl.select("findByCaseNumberAndProgCd");

                    PDFPrgRequestTO pdfPrgRequestTO = new PDFPrgRequestTO();
                    pdfPrgRequestTO.setProgram(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", dcPrgArray[i].getProgCd(), "Description"));
                    // Type of assistance is a fixed dash for every program. The application date
                    // and program-status date are formatted, and the status code and expedited
                    // switch become descriptions from DICASESTATUS and YESNO.
                    pdfPrgRequestTO.setTypeOfAssistance("-");
                    pdfPrgRequestTO.setAppStartDate(getMMDDYYYY(dcPrgArray[i].getApplicationDt()));
                    pdfPrgRequestTO.setCovgRequestedDate(getMMDDYYYY(dcPrgArray[i].getProgStatusDt()));
                    pdfPrgRequestTO.setProgramStatus(FwReferenceTableManager.getValueByColumn(true, "DICASESTATUS", dcPrgArray[i].getProgStatusCd(), "Description"));
                    pdfPrgRequestTO.setExpedited(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcPrgArray[i].getExpeditedSw()), "Description"));
                    if (vCArgoArr != null && vCArgoArr.length > 0) {
                        pdfPrgRequestTO.setIndividuals(hmap.get(vCArgoArr[0].getT1IndvId()));
                    }
                    progReqList.add(pdfPrgRequestTO);
                }
            }
        }
        catch (Exception e) {
            log(4, "FetchCaseDetailsBO.getPrgReqDetails:Exception = " + e);
            throw e;
        }

        logger.info("FetchCaseDetailsBO:getPrgReqDetails::Exit");
        return progReqList;
    }

    /**
     * Fills a single PDFPrgRequestExpTO from the first program row of the case and the first
     * expedited-screening response, returning it as the only list element. Fields whose source
     * select returns nothing remain unset.
     */
    public List<PDFPrgRequestExpTO> getPrgReqExpDetails(Long casenum) throws Exception {

        logger.info("FetchCaseDetailsBO:getPrgReqExpDetails::ENtry");
        List<PDFPrgRequestExpTO> progReqExpList = new ArrayList<PDFPrgRequestExpTO>();
        PDFPrgRequestExpTO pdfPrgRequestExpTO = new PDFPrgRequestExpTO();
        DcCaseProgramCargo dcprgCargo = new DcCaseProgramCargo();
        DcCaseProgramCollection dcPrgCollection = new DcCaseProgramCollection();
        DcCaseProgramCargo[] dcPrgArray = null;

        DcExpScreenRespCargo dcExCargo = new DcExpScreenRespCargo();
        DcExpScreenRespCollection dcExCollection = new DcExpScreenRespCollection();
        DcExpScreenRespCargo[] dcExCargoArray = null;

        try {

            dcprgCargo.setCaseNum(casenum);
            dcPrgCollection.setCargo(dcprgCargo);
            dcPrgArray = (DcCaseProgramCargo[]) dcPrgCollection.select("findByCaseNumber");
            if (dcPrgArray != null && dcPrgArray.length > 0) {
                pdfPrgRequestExpTO.setPrgRequestExp1(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcPrgArray[0].getLatestExpScreenResultSw()), "Description"));
            }
            dcExCargo.setCaseNum(casenum);
            dcExCollection.setCargo(dcExCargo);
            dcExCargoArray = (DcExpScreenRespCargo[]) dcExCollection.select("findByCaseNum");
            if (dcExCargoArray != null && dcExCargoArray.length > 0) {
                pdfPrgRequestExpTO.setPrgRequestExp2(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcExCargoArray[0].getWorkChangeExpStatusSw()), "Description"));
                pdfPrgRequestExpTO.setPrgRequestExp3(FwReferenceTableManager.getValueByColumn(true, "WORKDETEXPSTATUS", dcExCargoArray[0].getWorkDetExpStatusCd(), "Description"));
                // The reason-change code is stored as is, without a reference-table lookup, unlike
                // the three fields above it.
                pdfPrgRequestExpTO.setPrgRequestExp4(dcExCargoArray[0].getRsnChangeCd());
            }
            progReqExpList.add(pdfPrgRequestExpTO);
        }
        catch (Exception e) {
            log(4, "FetchCaseDetailsBO.getPrgReqExpDetails:Exception = " + e);
            throw e;
        }

        logger.info("FetchCaseDetailsBO:getPrgReqExpDetails::Exit");
        return progReqExpList;
    }

    /**
     * Lists relationships among the case's individuals. hmap's keys become a primitive long array
     * that is the single argument of findByIndvIdList, and each returned row is shown with both
     * sides named through hmap. A null row still adds an empty PDFRelationTO, so the list length
     * equals the result length. A null hmap fails at hmap.size() and is logged and rethrown.
     */
    public List<PDFRelationTO> getRelationshipDetails(Long casenum, HashMap<Long, String> hmap) throws Exception {
        logger.info("FetchCaseDetailsBO:getRelationshipDetails::ENtry");
        List<PDFRelationTO> relationList = new ArrayList<PDFRelationTO>();

        try {
            // The array is sized from hmap and filled in key-iteration order. Unboxing each Long
            // means a null key would throw here. An empty map gives a zero-length array, which is
            // still passed to the query.
            long[] indvIds = new long[hmap.size()];
            int k = 0;
            for (Long key : hmap.keySet()) {
                indvIds[k] = key;
                k++;
            }
            //Get Data DcRelationships
            DcRelationshipsCollection dcrelColection = new DcRelationshipsCollection();
            DcRelationshipsCargo[] dcrelArray = null;
            Object[] params = new Object[1];
            params[0] = indvIds;
            dcrelArray = (DcRelationshipsCargo[]) dcrelColection.select("findByIndvIdList", params);
            if (dcrelArray != null && dcrelArray.length > 0)
                for (int i = 0; i < dcrelArray.length; i++) {
                    PDFRelationTO pdfRelationTO2 = new PDFRelationTO();

                    if (dcrelArray[i] != null) {
                        pdfRelationTO2.setName(hmap.get(dcrelArray[i].getIndvId()));
                        pdfRelationTO2.setRelationship(FwReferenceTableManager.getValueByColumn(true, "RELATIONTYPE", dcrelArray[i].getRelationshipTypeCd(), "Description"));

                        // The related person is named from the row's reference individual id. If
                        // that id is not a key of hmap, for example a person outside the case, the
                        // name is null.
                        pdfRelationTO2.setRelationshipName(hmap.get(dcrelArray[i].getRefIndvId()));

                        pdfRelationTO2.setChangeDate(getMMDDYYYY(dcrelArray[i].getEffBeginDt()));
                        pdfRelationTO2.setRelationshipVerification(FwReferenceTableManager.getValueByColumn(true, "RELVRF", dcrelArray[i].getRelationshipVrfCd(), "Description"));
                        pdfRelationTO2.setCareTaker(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcrelArray[i].getCaretakerSw()), "Description"));
                        pdfRelationTO2.setSnap(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcrelArray[i].getPreparesAndPurchasesSw()), "Description"));
                    }
                    relationList.add(pdfRelationTO2);
                }

        }
        catch (Exception e) {
            log(4, "FetchCaseDetailsBO.getRelationshipDetails:Exception = " + e);
            throw e;
        }

        logger.info("FetchCaseDetailsBO:getRelationshipDetails::Exit");
        return relationList;
    }

    /**
     * Lists education records for all individuals in hmap. Each row is named through hmap and
     * carries the descriptions of education level, Medicaid student status and school enrollment
     * status, plus the formatted update date. Each finished row is logged at info level with its
     * five values joined by commas.
     */
    public List<PDFEducationTO> getEducationDetails(Long casenum, HashMap<Long, String> hmap) throws Exception {
        logger.info("FetchCaseDetailsBO:getEducationDetails::ENtry");
        // create list
        List<PDFEducationTO> educationList = new ArrayList<PDFEducationTO>();

        try {
            long[] indvIds = new long[hmap.size()];
            int k = 0;
            for (Long key : hmap.keySet()) {
                indvIds[k] = key;
                k++;
            }

            // get data from DcEducation
            DcEducationCollection dcEduCollection = new DcEducationCollection();
            DcEducationCargo[] dcEduArray = null;
            Object[] params = new Object[1];
            params[0] = indvIds;
            // Concatenating the array into the message prints Java's default array text, its type
            // and hash, not the individual ids.
            logger.info("FetchCaseDetailsBO:getEducationDetails=[" + params[0] + "]");
            dcEduArray = (DcEducationCargo[]) dcEduCollection.select("findByIndividualsInCase", params);
            if (dcEduArray != null && dcEduArray.length > 0)
                for (int i = 0; i < dcEduArray.length; i++) {
                    PDFEducationTO pdfEducationTO = new PDFEducationTO();

                    if (dcEduArray[0] != null) {
                        pdfEducationTO.setName(hmap.get(dcEduArray[i].getIndvId()));
                        // The education-level description has the HTML apostrophe entity &#39;
                        // replaced by a literal apostrophe before it is stored, so the PDF shows
                        // the character itself.
                        pdfEducationTO.setEducationLevel(FwReferenceTableManager.getValueByColumn(true, "HIGHESTLEVELEDU", dcEduArray[i].getEducationLevelCd(), "Description").replaceAll("&#39;", "'"));
                        pdfEducationTO.setStudentStatus(FwReferenceTableManager.getValueByColumn(true, "STUDENTSTATUSMA", dcEduArray[i].getMedicaidStsCd(), "Description"));
                        pdfEducationTO.setEnrollmentStatus(FwReferenceTableManager.getValueByColumn(true, "SCHOOLENROLLMENT", dcEduArray[i].getEnrollmentStsCd(), "Description"));
                        pdfEducationTO.setUpdatedOn(getMMDDYYYY(dcEduArray[i].getUpdateDt()));
                    }
                    logger.info(pdfEducationTO.getName() + "," + pdfEducationTO.getEducationLevel() + "," + pdfEducationTO.getStudentStatus() + "," + pdfEducationTO.getEnrollmentStatus() + "," + pdfEducationTO.getUpdatedOn());

                    educationList.add(pdfEducationTO);

                }
        }
        catch (Exception e) {
            log(4, "FetchCaseDetailsBO.getEducationDetails:Exception = " + e);
            throw e;
        }

        logger.info("FetchCaseDetailsBO:getEducationDetails::Exit");
        return educationList;
    }

	
	/**
	 * Lists living arrangements for the individuals in hmap. Each row is named through hmap and
	 * shows its type description, change date, end date and update date. The id array here is
	 * Long[] rather than long[], and the named query receives that array as its only argument.
	 * Null rows produce empty entries that are still added.
	 */
	public List<PDFLivingArrangeTO> getLivingArrDetails(Long casenum, HashMap<Long, String> hmap) throws Exception
	{
		logger.info("FetchCaseDetailsBO:getLivingArrDetails::ENtry");
		List<PDFLivingArrangeTO> livingArrList=new ArrayList<PDFLivingArrangeTO>();
		try{
			
			Long[] indvIds=new Long[hmap.size()];
			int k=0;
			for(Long key:hmap.keySet()){
				indvIds[k]=key;
				k++;
			}
			DcIndvLivingArngmntsCollection dclivCollection=new DcIndvLivingArngmntsCollection();
			DcIndvLivingArngmntsCargo[] dclivArray=null;
			
			Object[] params=new Object[1];
			
			params[0]=indvIds;
			logger.info("FetchCaseDetailsBO:getLivingArrDetails=["+params[0]+"]");
			dclivArray=(DcIndvLivingArngmntsCargo[])dclivCollection.select("findByIndividualsInCase", params);
			if(dclivArray!=null&&dclivArray.length>0){
				for(int i=0;i<dclivArray.length;i++){
					PDFLivingArrangeTO pdfLivingArrangeTO=new PDFLivingArrangeTO();
					if(dclivArray[i]!=null){
						
						pdfLivingArrangeTO.setName(hmap.get(dclivArray[i].getIndvId()));
						pdfLivingArrangeTO.setLivingType(FwReferenceTableManager.getValueByColumn(true, "LIVINGARRANGEMENTYPE", dclivArray[i].getLaTypeCd(), "Description"));
						pdfLivingArrangeTO.setChangeDate(getMMDDYYYY(dclivArray[i].getEffBeginDt()));
						pdfLivingArrangeTO.setEndDate(getMMDDYYYY(dclivArray[i].getEffEndDt()));
						pdfLivingArrangeTO.setUpdatedOn(getMMDDYYYY(dclivArray[i].getUpdateDt()));
					}
					livingArrList.add(pdfLivingArrangeTO);
				}
			}
		}catch(Exception e){
			log(4,"FetchCaseDetailsBO.getLivingArrDetails:Exception = "+ e);
			throw e;
		}
		logger.info("FetchCaseDetailsBO:getLivingArrDetails::Exit");
		return livingArrList;
	}

	/**
	 * Builds one PDFPersonDemogTO per demographics row of the individuals in hmap, turning
	 * identity, citizenship, residency, relocation and other codes into descriptions. For each
	 * non-null row, two more selects run. The individual's own record supplies the marital status,
	 * and the child-care needs schedule supplies the court-verification and supervision values.
	 */
	public List<PDFPersonDemogTO> getPersonDemogDetails(Long casenum, HashMap<Long, String> hmap) throws Exception
	{
		logger.info("FetchCaseDetailsBO:getPersonDemogDetails::ENtry");
		List<PDFPersonDemogTO> persondemogList=new ArrayList<PDFPersonDemogTO>();
		try{
			
			Long[] indvIds=new Long[hmap.size()];
			int k=0;
			for(Long key:hmap.keySet()){
				indvIds[k]=key;
				k++;
			}
			DcDemographicsCollection dedemCollection=new DcDemographicsCollection();
			DcDemographicsCargo[] dcdemArray=null;
			
			Object[] params=new Object[1];
			
			params[0]=indvIds;
			dcdemArray=(DcDemographicsCargo[])dedemCollection.select("findByIndividualsInCase", params);
			if(dcdemArray.length>0&&dcdemArray!=null){
				for(int i=0;i<dcdemArray.length;i++){
					PDFPersonDemogTO pdfPersonDemogTO=new PDFPersonDemogTO();
					if(dcdemArray[i]!=null){
						
						pdfPersonDemogTO.setName(hmap.get(dcdemArray[i].getIndvId()));
						pdfPersonDemogTO.setIdentityDocType(FwReferenceTableManager.getValueByColumn(true, "IDDOCTYPE", dcdemArray[i].getIdDocTypeCd(), "Description"));
						pdfPersonDemogTO.setIdentityVerification(FwReferenceTableManager.getValueByColumn(true, "IDVERIFICATION", dcdemArray[i].getIdentificationVrfCd(), "Description"));
						pdfPersonDemogTO.setIdentityDocViewed(FwReferenceTableManager.getValueByColumn(true, "IDDOCVIEWED", dcdemArray[i].getIdDocViewedCd(), "Description"));
						pdfPersonDemogTO.setDateViewed(getMMDDYYYY(dcdemArray[i].getIdDocViewedDt()));
						pdfPersonDemogTO.setCitizenship(FwReferenceTableManager.getValueByColumn(true, "CITIZENSHIP", dcdemArray[i].getCitizenshipCd(), "Description"));
						pdfPersonDemogTO.setCitiVeriSrc(FwReferenceTableManager.getValueByColumn(true, "CITIZENSTATUSVRF", dcdemArray[i].getCitizenStsDeclaredVrfCd(), "Description"));
						pdfPersonDemogTO.setCitiVeriDate(getMMDDYYYY(dcdemArray[i].getCitizenSvesDt()));
						pdfPersonDemogTO.setDocType(FwReferenceTableManager.getValueByColumn(true, "CITIZENDOCTYPE", dcdemArray[i].getCitizenDocTypeCd(), "Description"));
						pdfPersonDemogTO.setSvesStatus(FwReferenceTableManager.getValueByColumn(true, "CITIZENSVESSTS", dcdemArray[i].getCitizenSvesStsCd(), "Description"));
						pdfPersonDemogTO.setCitidocViewed(FwReferenceTableManager.getValueByColumn(true, "CITIZENDOCVIEWED", dcdemArray[i].getCitizenDocViewedCd(), "Description"));
						pdfPersonDemogTO.setCitidateViewed(getMMDDYYYY(dcdemArray[i].getCitizenDocViewedDt()));
						pdfPersonDemogTO.setStateResident(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcdemArray[i].getStateResSw()), "Description"));
						pdfPersonDemogTO.setResidentVeri(FwReferenceTableManager.getValueByColumn(true, "RESIDENTVRF", dcdemArray[i].getMovingVrfCd(), "Description"));
						pdfPersonDemogTO.setState12months(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcdemArray[i].getState12MnthSw()), "Description"));
						pdfPersonDemogTO.setDateMoved(getMMDDYYYY(dcdemArray[i].getStateMovedDt()));
						pdfPersonDemogTO.setStateMoved(FwReferenceTableManager.getValueByColumn(true, "STATE", dcdemArray[i].getStateMovedFromCd(), "Description"));
						pdfPersonDemogTO.setRelocationReason(FwReferenceTableManager.getValueByColumn(true, "RELOCATIONREASON", dcdemArray[i].getRelocRsnCd(), "Description"));
						pdfPersonDemogTO.setPlan(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcdemArray[i].getRemainInStateSw()), "Description"));
						pdfPersonDemogTO.setOtherdemog1(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcdemArray[i].getMigrantSw()), "Description"));
						pdfPersonDemogTO.setOtherdemog3(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcdemArray[i].getRcvdTribalCommdTmSw()), "Description"));
						pdfPersonDemogTO.setOtherdemog7(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcdemArray[i].getChildInJointCustodySw()), "Description"));
						pdfPersonDemogTO.setOtherdemog10(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcdemArray[i].getRcvdTribalCommdLmSw()), "Description"));
						pdfPersonDemogTO.setOtherdemog11(FwReferenceTableManager.getValueByColumn(true, "COMMODITYVERF", dcdemArray[i].getCourtOrderVrfCd(), "Description"));
						// A new individual collection and cargo are built for each row and keyed
						// by the row's individual id. When several individual rows come back, each
						// loop pass overwrites the marital status, so the value from the last row
						// is kept.
						DcIndvCollection dcCollectoion1=new DcIndvCollection();
						DcIndvCargo[] dcCargoArray1=null;
						DcIndvCargo dcadcargo1=new DcIndvCargo();
						dcadcargo1.setIndvId(dcdemArray[i].getIndvId());
						dcCollectoion1.setCargo(dcadcargo1);
						dcCargoArray1=(DcIndvCargo[]) dcCollectoion1.select("findByIndividualId");
						if(dcCargoArray1!=null&&dcCargoArray1.length>0){
							for(int j=0;j<dcCargoArray1.length;j++){
								pdfPersonDemogTO.setOtherdemog2(FwReferenceTableManager.getValueByColumn(true, "MARITALSTATUS", dcCargoArray1[j].getMaritalStatus(), "Description"));
							}
						}
						DcCcNeedsScheduleCollection dcCollectoion2=new DcCcNeedsScheduleCollection();
						DcCcNeedsScheduleCargo[] dcCargoArray2=null;
						DcCcNeedsScheduleCargo dccccargo=new DcCcNeedsScheduleCargo();
						// The needs-schedule query takes two positional arguments: a one-element
						// id array holding this individual, and the case number. As with marital
						// status, the last returned row's court verification and supervision
						// switch are kept. The switch is printed as its String form without a
						// YESNO lookup.
						long[] indv=new long[1];
						indv[0]=dcdemArray[i].getIndvId();
						Object[] args=new Object[2];
						args[0]=indv;
						args[1]=casenum;
						dcCargoArray2=(DcCcNeedsScheduleCargo[]) dcCollectoion2.select("findByIndividualsInCase",args);
						if(dcCargoArray2.length>0&&dcCargoArray2!=null){
							for(int m=0;m<dcCargoArray2.length;m++){								
								pdfPersonDemogTO.setOtherdemog9(dcCargoArray2[m].getCourtVerification());
								pdfPersonDemogTO.setOtherdemog8(String.valueOf(dcCargoArray2[m].getSupervisionSw()));
							}
						}	
					}
					persondemogList.add(pdfPersonDemogTO);
				}
			}
		}catch(Exception e){
			log(4,"FetchCaseDetailsBO.getPersonDemogDetails:Exception = "+ e);
			throw e;
		}
		logger.info("FetchCaseDetailsBO:getPersonDemogDetails::Exit");
		return persondemogList;
	}

	
	/**
	 * Returns fresh DcIndividualAlienCargo objects used as display rows. The origin-country field
	 * carries the individual's name from hmap. The immigration status code, status date, US entry
	 * date and 40-quarters verification code are copied as stored, with no description lookup or
	 * date formatting. Null rows still add an empty cargo.
	 */
	public List<DcIndividualAlienCargo> getAlienDetails(Long casenum, HashMap<Long, String> hmap) throws Exception
	{
		logger.info("FetchCaseDetailsBO:getAlienDetails::ENtry");
		List<DcIndividualAlienCargo> alienList=new ArrayList<DcIndividualAlienCargo>();
		try{
			
			Long[] indvIds=new Long[hmap.size()];
			int k=0;
			for(Long key:hmap.keySet()){
				indvIds[k]=key;
				k++;
			}
			DcIndividualAlienCargo dcadcargo=new DcIndividualAlienCargo();
			DcIndividualAlienCollection dcAlienCollection=new DcIndividualAlienCollection();
			DcIndividualAlienCargo[] dcAlienAray=null;
			Object[] params=new Object[1];
			
			params[0]=indvIds;
			dcAlienAray=(DcIndividualAlienCargo[])dcAlienCollection.select("findByIndividualsInCase", params);
			if(dcAlienAray.length>0&&dcAlienAray!=null){
				for(int i=0;i<dcAlienAray.length;i++){
					DcIndividualAlienCargo dcIndividualAlienCargo=new DcIndividualAlienCargo();
					if(dcAlienAray[i]!=null){
						
						dcIndividualAlienCargo.setOriginCountryCd(hmap.get(dcAlienAray[i].getIndvId()));
						dcIndividualAlienCargo.setImmigrationStatusCd(dcAlienAray[i].getImmigrationStatusCd());
						dcIndividualAlienCargo.setImmigrationStatusDt(dcAlienAray[i].getImmigrationStatusDt());
						dcIndividualAlienCargo.setUsEntryDt(dcAlienAray[i].getUsEntryDt());
						dcIndividualAlienCargo.setQuarters40VrfCd(dcAlienAray[i].getQuarters40VrfCd());
					}
					alienList.add(dcIndividualAlienCargo);
				}
			}
		}catch(Exception e){
			log(4,"FetchCaseDetailsBO.getAlienDetails:Exception = "+ e);
			throw e;
		}
		logger.info("FetchCaseDetailsBO:getAlienDetails::Exit");
		return alienList;
	}

	
	/**
	 * Fills one PDFLiheapTO from the first LIHEAP row of the case and returns it in a list; when
	 * the select returns nothing, the list is empty. Bedroom counts and the rent amount are
	 * printed with String.valueOf, codes and switches become descriptions, and landlord, vendor
	 * names, phone and paid-fuel months are copied as stored.
	 */
	public List<PDFLiheapTO> getLiheapDetails(Long casenum) throws Exception
	{
		logger.info("FetchCaseDetailsBO:getPriIndvDetails::ENtry");
		List<PDFLiheapTO> liheapList=new ArrayList<PDFLiheapTO>();
		PDFLiheapTO pdfLiheapTO=new PDFLiheapTO();
		DcLiheapCargo dcliheapCargo=new DcLiheapCargo();
		DcLiheapCollection dcCollection=new DcLiheapCollection();
		DcLiheapCargo[] dcArray=null;
		try{
			dcliheapCargo.setCaseNum(casenum);
			dcCollection.setCargo(dcliheapCargo);
			dcArray=(DcLiheapCargo[])dcCollection.select("findByCaseNum"); 
			if(dcArray!=null&&dcArray.length>0){
				
				pdfLiheapTO.setHeatingSeason(dcArray[0].getHeatingSeason());
				pdfLiheapTO.setTypeHome(FwReferenceTableManager.getValueByColumn(true, "TYPEOFHOME", dcArray[0].getTypHomeCd(), "Description"));
				pdfLiheapTO.setSplit(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getHomeSplitSw()), "Description"));
				pdfLiheapTO.setMainFloor(String.valueOf(dcArray[0].getNoBedroomMainFloor()));
				pdfLiheapTO.setUpstairs(String.valueOf(dcArray[0].getNoBedroomUpstair()));
				pdfLiheapTO.setBasement(String.valueOf(dcArray[0].getNoBedroomBasement()));
				pdfLiheapTO.setOwnRent(FwReferenceTableManager.getValueByColumn(true, "OWNRENT", dcArray[0].getOwnRentHmCd(), "Description"));
				pdfLiheapTO.setCostHeating(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getRntIncludeHeatingSw()), "Description"));
				pdfLiheapTO.setVerification(FwReferenceTableManager.getValueByColumn(true, "RNTVRF", dcArray[0].getRntIncludeHeatingVrf(), "Description"));
				pdfLiheapTO.setRentfree(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getRntFreeHmeSw()), "Description"));
				pdfLiheapTO.setAmtperMonth(String.valueOf(dcArray[0].getAmtRent()));
				pdfLiheapTO.setLandlordName(dcArray[0].getLandlordName());
				pdfLiheapTO.setLandlordNum(dcArray[0].getLndTelephone());
				pdfLiheapTO.setPrimaryHeat(FwReferenceTableManager.getValueByColumn(true, "PRIMARYHEAT", dcArray[0].getPrimaryHeatCd(), "Description"));
				pdfLiheapTO.setElecRate(FwReferenceTableManager.getValueByColumn(true, "ELECTRICRATE", dcArray[0].getElectricityRate(), "Description"));
				pdfLiheapTO.setSrcProvide(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getSourceProvidePowerSw()), "Description"));
				pdfLiheapTO.setSecHeat(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getSecondaryHeatSw()), "Description"));
				pdfLiheapTO.setSecTypeHeat(FwReferenceTableManager.getValueByColumn(true, "SECONDARYHEAT", dcArray[0].getSecondaryHeat(), "Description"));
				pdfLiheapTO.setShutOff(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getShutOffNoticeSw()), "Description"));
				// a failure formatting the shut-off date is logged and the rest is still filled in
				try{
				// Unlike the other dates in this class, a missing shut-off date leaves the field
				// unset instead of holding the empty string that getMMDDYYYY would return.
				if(dcArray[0].getShutOffDt()!=null){
					pdfLiheapTO.setShutOffDt(getMMDDYYYY(dcArray[0].getShutOffDt()));
				}
				}catch(Exception e){
					log(4,"FetchCaseDetailsBO.getLiheapDetails():Exception = "+ e);
				}
				pdfLiheapTO.setReqFuel(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getReqFuelImmSw()), "Description"));
				pdfLiheapTO.setNearlyDel(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getNearlyOutofFuelSw()), "Description"));
				pdfLiheapTO.setCompletelyOut(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getCompleteyOutofFuelSw()), "Description"));
				pdfLiheapTO.setFurnace(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getFurnaceCleanedSw()), "Description"));
				pdfLiheapTO.setFurnaceVendor(dcArray[0].getFurnaceVendor());
				pdfLiheapTO.setChimney(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getChimneyCleanedSw()), "Description"));
				pdfLiheapTO.setChimneyVendor(dcArray[0].getChimneyVendor());
				pdfLiheapTO.setPaidFuel(dcArray[0].getPaidForFuelMnths());
				pdfLiheapTO.setEnergliheapasstn(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcArray[0].getEmergAsstnSw()), "Description"));
				
				liheapList.add(pdfLiheapTO);
			}
			
			return liheapList;
		}catch(Exception e){
			log(4,"FetchCaseDetailsBO.getLiheapDetails():Exception = "+ e);
			throw e;
		}
	}

	/**
	 * Lists emergency LIHEAP rows for the individuals in hmap as new DcEmergencyLiheapCargo
	 * display rows. The explanation field carries the individual's name. The emergency fuel code
	 * is described through the PRIMARYHEAT table and the other-assistance code through
	 * SECONDARYHEAT, while heating season, assistance reason and company name are copied as
	 * stored.
	 */
	public List<DcEmergencyLiheapCargo> getEmergliheapDetails(Long casenum, HashMap<Long, String> hmap) throws Exception
	{
		logger.info("FetchCaseDetailsBO:getEmergliheapDetails::ENtry");
		List<DcEmergencyLiheapCargo> emerliheapList=new ArrayList<DcEmergencyLiheapCargo>();
		try{
			
			long[] indvIds=new long[hmap.size()];
			int k=0;
			for(Long key:hmap.keySet()){
				indvIds[k]=key;
				k++;
			}
			DcEmergencyLiheapCargo dcEmergencyLiheapCargo1=new DcEmergencyLiheapCargo();
			DcEmergencyLiheapCollection dcCollection=new DcEmergencyLiheapCollection();
			DcEmergencyLiheapCargo[] dcCargoArray=null;
			Object[] params=new Object[1];
			
			params[0]=indvIds;
			dcCargoArray=(DcEmergencyLiheapCargo[])dcCollection.select("findIndividualsInCase",params);
			if(dcCargoArray.length>0&&dcCargoArray!=null){
				for(int i=0;i<dcCargoArray.length;i++){
					DcEmergencyLiheapCargo dcEmergencyLiheapCargo=new DcEmergencyLiheapCargo();
					// A null result element still adds an empty cargo below, so the list keeps one
					// entry per returned element.
					if(dcCargoArray[i]!=null){
						dcEmergencyLiheapCargo.setHeatingSeason(dcCargoArray[i].getHeatingSeason());
						dcEmergencyLiheapCargo.setExpalanation(hmap.get(dcCargoArray[i].getIndvId()));
						dcEmergencyLiheapCargo.setAssistanceReason(dcCargoArray[i].getAssistanceReason());
						dcEmergencyLiheapCargo.setEmergencyFuelCd(FwReferenceTableManager.getValueByColumn(true, "PRIMARYHEAT", dcCargoArray[i].getEmergencyFuelCd(), "Description"));
						dcEmergencyLiheapCargo.setCompanyName(dcCargoArray[i].getCompanyName());
						dcEmergencyLiheapCargo.setOtherAssistanceCd(FwReferenceTableManager.getValueByColumn(true, "SECONDARYHEAT", dcCargoArray[i].getOtherAssistanceCd(), "Description"));
					}
					emerliheapList.add(dcEmergencyLiheapCargo);
				}
			}
			
			return emerliheapList;
		}catch(Exception e){
			log(4,"FetchCaseDetailsBO.getEmergliheapDetails:Exception = "+ e);
			throw e;
		}
	}

		
	/**
	 * Returns new DcDisabilityCargo objects used as display rows, with fields repurposed.
	 * MedConfCd holds the individual's name, and TypeCd holds the DISCAPMEDTYPE description of the
	 * stored status code. PermTempCd holds the approval code as stored, DisStatusCd the formatted
	 * begin date and DisVrfCd the formatted end date. A null date leaves its field unset instead
	 * of empty.
	 */
	public List<DcDisabilityCargo> getDisabilityDetails(Long casenum,HashMap<Long, String> hmap) throws Exception {
		logger.info("FetchCaseDetailsBO:getDisabilityDetails::ENtry");
		List<DcDisabilityCargo> disabilityList = new ArrayList<DcDisabilityCargo>();
		try {
			
			// hmap's keys are copied into a primitive array in key-iteration order, and this array
			// is the query's only argument. An empty hmap yields a zero-length array that is still
			// passed to the select.
			long[] indvIds = new long[hmap.size()];
			long key;
			
			int k=0;
	        for(Long keys : hmap.keySet())
	        {
		        key = keys;
		        indvIds[k] = key;
		        k++;
	        }
			DcDisabilityCargo dcDisabilityCargo = new DcDisabilityCargo();
			DcDisabilityCollection dcCollection = new DcDisabilityCollection();
			DcDisabilityCargo dcCargoArray[] = null;
			Object[] params = { indvIds };
			dcCargoArray = (DcDisabilityCargo[]) dcCollection.select("findByIndividualsInCase", params);
			
			if (dcCargoArray.length > 0 && dcCargoArray != null) {
				for (int i = 0; i < dcCargoArray.length; i++) {
					dcDisabilityCargo = new DcDisabilityCargo();
					if (dcCargoArray[i] != null) {
						dcDisabilityCargo.setMedConfCd(hmap.get(dcCargoArray[i].getIndvId()));
						dcDisabilityCargo.setTypeCd(FwReferenceTableManager.getValueByColumn(true, "DISCAPMEDTYPE",dcCargoArray[i].getSrtStatusCd(), "Description"));
						dcDisabilityCargo.setPermTempCd(dcCargoArray[i].getDisApprovlCd());
						if (dcCargoArray[i].getEffBeginDt() != null)
							dcDisabilityCargo.setDisStatusCd(getMMDDYYYY(dcCargoArray[i].getEffBeginDt()));
						if (dcCargoArray[i].getEffEndDt() != null)
							dcDisabilityCargo.setDisVrfCd(getMMDDYYYY(dcCargoArray[i].getEffEndDt()));
					}
					disabilityList.add(dcDisabilityCargo);
				}
			}
			
			return disabilityList;
		} catch (Exception e) {
			log(4, "FetchCaseDetailsBO.getDisabilityDetails:Exception = " + e);
			throw e;
		}
	}

	/**
	 * Returns new DcOtherStateBenefitsCargo display rows, one per returned other-state benefit
	 * row. Rowid holds the name, City the formatted benefit begin date and County the formatted
	 * end date. The program, state and verification codes become descriptions. A null date leaves
	 * City or County unset.
	 */
	public List<DcOtherStateBenefitsCargo> getOutofStateDetails(Long casenum,HashMap<Long, String> hmap) throws Exception {
		logger.info("FetchCaseDetailsBO:getOutofStateDetails::ENtry");
		List<DcOtherStateBenefitsCargo> outofstateList = new ArrayList<DcOtherStateBenefitsCargo>();
		try {
			
			long[] indvIds = new long[hmap.size()];
			long key;
			int k=0;
	        for(Long keys : hmap.keySet())
	        {
			 key = keys;
			 indvIds[k] = key;
			 k++;
	        }
			DcOtherStateBenefitsCargo dcOtherStateBenefitsCargo = new DcOtherStateBenefitsCargo();
			DcOtherStateBenefitsCollection dcCollection = new DcOtherStateBenefitsCollection();
			DcOtherStateBenefitsCargo dcCargoArray[] = null;
			Object[] params = { indvIds };
			dcCargoArray = (DcOtherStateBenefitsCargo[]) dcCollection.select("findIndividualsInCase", params);
			
			if (dcCargoArray.length > 0 && dcCargoArray != null) {
				for (int i = 0; i < dcCargoArray.length; i++) {
					dcOtherStateBenefitsCargo = new DcOtherStateBenefitsCargo();
					if (dcCargoArray[i] != null) {
						dcOtherStateBenefitsCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						dcOtherStateBenefitsCargo.setProgramCd(FwReferenceTableManager.getValueByColumn(true, "PROGRAM",dcCargoArray[i].getProgramCd(), "Description"));
						if (dcCargoArray[i].getBenefitBeginDt() != null)
							dcOtherStateBenefitsCargo.setCity(getMMDDYYYY(dcCargoArray[i].getBenefitBeginDt()));
						
						if (dcCargoArray[i].getBenefitEndDt() != null)
							dcOtherStateBenefitsCargo.setCounty(getMMDDYYYY(dcCargoArray[i].getBenefitEndDt()));
						dcOtherStateBenefitsCargo.setStateCd(FwReferenceTableManager.getValueByColumn(true, "STATE",dcCargoArray[i].getStateCd(), "Description"));
						dcOtherStateBenefitsCargo.setVerificationCd(FwReferenceTableManager.getValueByColumn(true, "OTHERSTATEBENVRF",dcCargoArray[i].getVerificationCd(), "Description"));
					}
					outofstateList.add(dcOtherStateBenefitsCargo);
				}
			}
			
			return outofstateList;
		} catch (Exception e) {
			log(4, "FetchCaseDetailsBO.getOutofStateDetails:Exception = " + e);
			throw e;
		}
	}

	/**
	 * Builds one PDFPregnancyTO per pregnancy row of the individuals in hmap and attaches the
	 * fetus rows found for the same individual. Each pregnancy gets a new fetus list, so entries
	 * are never shared between pregnancies. Expected births, determination and verification codes
	 * become descriptions.
	 */
	public List<PDFPregnancyTO> getPregnancyDetails(Long casenum, HashMap<Long, String> hmap) throws Exception {
		logger.info("FetchCaseDetailsBO:getPregnancyDetails::ENtry");
		List<PDFPregnancyTO> pregList = new ArrayList<PDFPregnancyTO>();
		List<PDFPregFetusTO> fetusList = new ArrayList<PDFPregFetusTO>();
		try {
			
			long[] indvIds = new long[hmap.size()];
			long key;
			int k=0;
	        for(Long keys : hmap.keySet())
	        {
			 key = keys;
			 indvIds[k] = key;
			 k++;
	        }
			PDFPregnancyTO pdfPregnancyTO;
			PDFPregFetusTO dcFetCargo;
			DcPregFetusesCargo dcCargo = new DcPregFetusesCargo();
			DcPregFetusesCollection dcpregCollection = new DcPregFetusesCollection();
			DcPregFetusesCargo dcCargoPregArray[] = null;
			DcPregnanciesCollection dcCollection = new DcPregnanciesCollection();
			DcPregnanciesCargo dcCargoArray[] = null;
			Object[] params = { indvIds };
			dcCargoArray = (DcPregnanciesCargo[]) dcCollection.select("findByIndividualsInCase", params);
			
			if (dcCargoArray.length > 0 && dcCargoArray != null) {
				for (int i = 0; i < dcCargoArray.length; i++) {
						 
					pdfPregnancyTO = new PDFPregnancyTO();
					if (dcCargoArray[i] != null) {
						pdfPregnancyTO.setName(hmap.get(dcCargoArray[i].getIndvId()));
							// Dates are formatted only when present. If one formatting call
							// throws, the catch logs it and the remaining dates of this block are
							// skipped, while the rest of the row is still built.
							try
							{
								if (dcCargoArray[i].getEffBeginDt() != null)
									pdfPregnancyTO.setStartdt(getMMDDYYYY(dcCargoArray[i].getEffBeginDt()));
								if (dcCargoArray[i].getEffEndDt() != null)
									pdfPregnancyTO.setEnddt(getMMDDYYYY(dcCargoArray[i].getEffEndDt()));
								if (dcCargoArray[i].getReportDt() != null)
									pdfPregnancyTO.setReporteddt(getMMDDYYYY(dcCargoArray[i].getReportDt()));
								if (dcCargoArray[i].getDiscoveryDt() != null)
									pdfPregnancyTO.setDiscoverydt(getMMDDYYYY(dcCargoArray[i].getDiscoveryDt()));
								if (dcCargoArray[i].getVerfReceivedDt() != null)
									pdfPregnancyTO.setVrcfrcvdt(getMMDDYYYY(dcCargoArray[i].getVerfReceivedDt()));
								if (dcCargoArray[i].getDueDt() != null)
									pdfPregnancyTO.setDuedt(getMMDDYYYY(dcCargoArray[i].getDueDt()));
								if (dcCargoArray[i].getCalConceptionDt() != null)
									pdfPregnancyTO.setCaldt(getMMDDYYYY(dcCargoArray[i].getCalConceptionDt()));
							}
							catch(Exception e)
							{
								log(4, "FetchCaseDetailsBO.getPregnancyDetails():Exception = " + e);
							}
					
						// The expected-birth count is turned into text and used as the
						// NUMBEROFBIRTHS code. The third-trimester date is formatted without a
						// null check, since getMMDDYYYY already returns "" for null.
						pdfPregnancyTO.setNoUnborn(FwReferenceTableManager.getValueByColumn(true, "NUMBEROFBIRTHS", String.valueOf(dcCargoArray[i].getNbrOfBirthsExpected()), "Description"));
						pdfPregnancyTO.setCalbegin3dt(getMMDDYYYY(dcCargoArray[i].getCalThirdTrimBeginDt()));
						pdfPregnancyTO.setDeterminedby(FwReferenceTableManager.getValueByColumn(true, "PREGNANCYDETER",dcCargoArray[i].getPregnancyDeterminationCd(), "Description"));
						pdfPregnancyTO.setVerification(FwReferenceTableManager.getValueByColumn(true, "PREGNANCYVERIFICATION",dcCargoArray[i].getPregnancyVrfCd(), "Description"));
					}
					
					fetusList = new ArrayList<PDFPregFetusTO>();
					// The fetus cargo and collection are shared across pregnancies and re-keyed by
					// individual id before each select, so findByCaseIndv returns the fetus rows
					// of that individual.
					dcCargo.setIndvId(dcCargoArray[i].getIndvId());
					dcpregCollection.setCargo(dcCargo);
					dcCargoPregArray = (DcPregFetusesCargo[]) dcpregCollection.select("findByCaseIndv");
					long noOfbirths = dcCargoArray[i].getNbrOfBirthsExpected();
					
					if (dcCargoPregArray.length > 0 && dcCargoPregArray != null) {
						for (int j = 0; j < dcCargoPregArray.length; j++) {
								dcFetCargo = new PDFPregFetusTO();
							if (dcCargoPregArray[j] != null) {
								dcFetCargo.setFetusSeqNum(noOfbirths);
								// Delivery and termination dates are formatted and the father's
								// name is copied as stored; a null fetus row still adds an empty
								// entry.
								dcFetCargo.setDeliveryDt(getMMDDYYYY(dcCargoPregArray[j].getDeliveryDt()));
								dcFetCargo.setTerminationDt(getMMDDYYYY(dcCargoPregArray[j].getTerminationDt()));
								dcFetCargo.setFatherName(dcCargoPregArray[j].getFatherName());
							}
							fetusList.add(dcFetCargo);
						}
					}
					pdfPregnancyTO.setPregfetus(fetusList);
					pregList.add(pdfPregnancyTO);
				}
			}
			
			return pregList;
		} catch (Exception e) {
			log(4, "FetchCaseDetailsBO.getPregnancyDetails:Exception = " + e);
			throw e;
		}
	}

	
	/**
	 * Lists newborn rows for the individuals in hmap. Each is named through hmap and shows the
	 * individual's birth date, the lived-with-mother and mother-eligible switches, and the update
	 * date. Birth dates come from a separate select of the individuals' own records, gathered into
	 * a map by id before the newborn rows are read.
	 */
	public List<PDFNewBornTO> getNewBornDetails(Long casenum, HashMap<Long, String> hmap) throws Exception {
		logger.info("FetchCaseDetailsBO:getNewBornDetails::ENtry");
		List<PDFNewBornTO> newbornList = new ArrayList<PDFNewBornTO>();
		
		try {
			long[] indvIds = new long[hmap.size()];
			long key;
			
			int k=0;
	        for(Long keys : hmap.keySet())
	        {
				 key = keys;
				 indvIds[k] = key;
				 k++;
	        }
			DcNewBornCollection dcnewCollection = new DcNewBornCollection();
			DcNewBornCargo dcnewCargoArray[] = null;
			Object[] params = { indvIds };
			// hashmap maps individual id to birth timestamp. Both selects below receive the same
			// params array, whose only element is the id list.
			HashMap<Long, Timestamp> hashmap = new HashMap<Long, Timestamp>();
			DcIndvCollection dcCollectoion = new DcIndvCollection();
			DcIndvCargo  dcCargoArray[] = null;
			dcCargoArray = (DcIndvCargo[])dcCollectoion.select("findByIndvIdList",params);
			if (dcCargoArray.length > 0 && dcCargoArray != null) 
			{
			   for (int i = 0; i < dcCargoArray.length; i++)
			   {
					if (dcCargoArray[i] != null) 
					{
						hashmap.put(dcCargoArray[i].getIndvId(), dcCargoArray[i].getDobDt());
					}
			   }
			}
			dcnewCargoArray = (DcNewBornCargo[]) dcnewCollection.select("findByIndividualsInCase", params);
			
			if (dcnewCargoArray.length > 0 && dcnewCargoArray != null) {
				for (int j = 0; j < dcnewCargoArray.length; j++) {
					PDFNewBornTO dcnewCargo = new PDFNewBornTO();
					 // Rows that are null or carry individual id 0 are left out entirely. Unlike
					 // most methods here, the result can therefore be shorter than the select
					 // result.
					 if (dcnewCargoArray[j] !=null && dcnewCargoArray[j].getIndvId()!=0) {
						dcnewCargo.setRowid(hmap.get(dcnewCargoArray[j].getIndvId()));
						// The RelinquishedDt field holds the formatted birth date. When no
						// individual record was found, the map returns null and getMMDDYYYY turns
						// it into the empty string.
						dcnewCargo.setRelinquishedDt(getMMDDYYYY(hashmap.get(dcnewCargoArray[j].getIndvId())));
						dcnewCargo.setMotherMedicalAidToaCd(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcnewCargoArray[j].getLivedWithMotherSw()), "Description"));
						dcnewCargo.setMotherMaEligibVrfCd(FwReferenceTableManager.getValueByColumn(true, "YESNO", String.valueOf(dcnewCargoArray[j].getMotherMaEligibSw()), "Description"));
						
						if (dcnewCargoArray[j].getUpdateDt() != null)	
							dcnewCargo.setUpdateDt(getMMDDYYYY(dcnewCargoArray[j].getUpdateDt()));
						
						newbornList.add(dcnewCargo);
					}
				}
			}
			
			return newbornList;
		} catch (Exception e) {
			log(4, "FetchCaseDetailsBO.getNewBornDetails:Exception = " + e);
			throw e;
		}
	}

	/**
	 * Lists room-and-board rows for the individuals in hmap as new DcRoomBoardDeductionsCargo
	 * display rows. Rowid holds the name, TypeCd the ROOMBOARDSTATUS description, and the monthly
	 * paid amount is copied as stored. Null rows add empty cargos.
	 */
	public List<DcRoomBoardDeductionsCargo> getRoomBoardDetails(Long casenum,HashMap<Long, String> hmap) throws Exception {
		logger.info("FetchCaseDetailsBO:getRoomBoardDetails::ENtry");
		List<DcRoomBoardDeductionsCargo> roomboardList = new ArrayList<DcRoomBoardDeductionsCargo>();
		try {
			
			long[] indvIds = new long[hmap.size()];
			long key;
			int k=0;
	        for(Long keys : hmap.keySet())
	        {
				 key = keys;
				 indvIds[k] = key;
				 k++;
	        }
			DcRoomBoardDeductionsCargo dcCargo;
			DcRoomBoardDeductionsCollection dcCollection = new DcRoomBoardDeductionsCollection();
			DcRoomBoardDeductionsCargo dcCargoArray[] = null;
			Object[] params = { indvIds };
			dcCargoArray = (DcRoomBoardDeductionsCargo[]) dcCollection.select("findByIndividualsInCase", params);
			
			if (dcCargoArray.length > 0 && dcCargoArray != null) {
				for (int i = 0; i < dcCargoArray.length; i++) {
					 dcCargo = new DcRoomBoardDeductionsCargo();
					if (dcCargoArray[i] != null) {
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						dcCargo.setTypeCd(FwReferenceTableManager.getValueByColumn(true, "ROOMBOARDSTATUS",dcCargoArray[i].getTypeCd(), "Description"));
						dcCargo.setMonthlyPaidAmt(dcCargoArray[i].getMonthlyPaidAmt());
					}
					roomboardList.add(dcCargo);
				}
			}
			
			return roomboardList;
		} catch (Exception e) {
			log(4, "FetchCaseDetailsBO.getRoomBoardDetails:Exception = " + e);
			throw e;
		}
	}

	/**
	 * Returns new DcMedicareClaimCargo display rows whose fields hold formatted text. MedStsType
	 * is "Part" plus a tab plus the Medicare type, so a type whose text is A gives "Part\tA". The
	 * claim-number field holds the begin date, other-insurance the end date, beneficiary id the
	 * buy-in begin date and railroad number the buy-in end date.
	 */
	public List<DcMedicareClaimCargo> getMedicareDetails(Long casenum,HashMap<Long, String> hmap) throws Exception {
		logger.info("FetchCaseDetailsBO:getMedicareDetails::ENtry");
		List<DcMedicareClaimCargo> medicareList = new ArrayList<DcMedicareClaimCargo>();
		try {
			
			long[] indvIds = new long[hmap.size()];
			long key;
			int k=0;
	        for(Long keys : hmap.keySet())
	        {
				 key = keys;
				 indvIds[k] = key;
				 k++;
	        }
			DcMedicareClaimCargo  dcCargo;
			DcMedicareClaimCollection dcCollection = new DcMedicareClaimCollection();
			DcMedicareClaimCargo dcCargoArray[] = null;
			Object[] params = { indvIds };
			
			dcCargoArray = (DcMedicareClaimCargo[]) dcCollection.select("findByIndividualsInCase", params);
			
			if (dcCargoArray.length > 0 && dcCargoArray != null) {
				for (int i = 0; i < dcCargoArray.length; i++) {
					 dcCargo = new DcMedicareClaimCargo();
					if (dcCargoArray[i] != null) {
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						dcCargo.setMedStsType("Part\t" + String.valueOf(dcCargoArray[i].getMedicareType()));
						dcCargo.setMedicareClaimNum(getMMDDYYYY(dcCargoArray[i].getEffBeginDt()));
						dcCargo.setMedicareOtherInsuranceCd(getMMDDYYYY(dcCargoArray[i].getEffEndDt()));
						dcCargo.setMedicareBeneficiaryIdf(getMMDDYYYY(dcCargoArray[i].getBuyInBeginDt()));
						dcCargo.setRailroadMedicareNum(getMMDDYYYY(dcCargoArray[i].getBuyInEndDt()));
					}
					medicareList.add(dcCargo);
				}
			}
			
			return medicareList;
		} catch (Exception e) {
			log(4, "FetchCaseDetailsBO.getMedicareDetails:Exception = " + e);
			throw e;
		}
	}

	/**
	 * Lists special-MA service rows for the individuals in hmap. Each shows the name, the
	 * formatted effective and MA effective begin and end dates, and the SPECIALMAAPPROVALTYPE
	 * description. Null rows add empty entries.
	 */
	public List<PDFSplcDetailsTO> getSplhccDetails(Long casenum,HashMap<Long, String> hmap) throws Exception {
		logger.info("FetchCaseDetailsBO:getSplhccDetails::ENtry");
		List<PDFSplcDetailsTO> splhccList = new ArrayList<PDFSplcDetailsTO>();
		try {
			
			long[] indvIds = new long[hmap.size()];
			long key;
			int k=0;
	        for(Long keys : hmap.keySet())
	        {
				 key = keys;
				 indvIds[k] = key;
				 k++;
	        }
			PDFSplcDetailsTO  dcCargo;
			DcServicesMaCollection dcCollection = new DcServicesMaCollection();
			DcServicesMaCargo dcCargoArray[] = null;
			Object[] params = { indvIds };
			dcCargoArray = (DcServicesMaCargo[]) dcCollection.select("findIndividualsInCase", params);
			
			if (dcCargoArray.length > 0 && dcCargoArray != null) {
				for (int i = 0; i < dcCargoArray.length; i++) {
					dcCargo = new PDFSplcDetailsTO();
					if (dcCargoArray[i] != null) {
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						
						dcCargo.setEffBeginDt(getMMDDYYYY(dcCargoArray[i].getEffBeginDt()));
						dcCargo.setEffEndDt(getMMDDYYYY(dcCargoArray[i].getEffEndDt()));
						// The description has the HTML entity &#39; turned back into a literal
						// apostrophe before it is stored.
						dcCargo.setApprovalTypeCd(FwReferenceTableManager.getValueByColumn(true, "SPECIALMAAPPROVALTYPE",dcCargoArray[i].getApprovalTypeCd(), "Description").replaceAll("&#39;", "'"));
						dcCargo.setMaEffBeginDt(getMMDDYYYY(dcCargoArray[i].getMaEffBeginDt()));
						dcCargo.setMaEffEndDt(getMMDDYYYY(dcCargoArray[i].getMaEffEndDt()));
						
					}
					splhccList.add(dcCargo);
				}
			}
			
			return splhccList;
		} catch (Exception e) {
			log(4, "FetchCaseDetailsBO.getSplhccDetails:Exception = " + e);
			throw e;
		}
	}

	
	/**
	 * Lists minor-parent rows for the individuals in hmap. Each shows the name, the formatted
	 * begin and end dates, the lives-with-parent switch described through YESNO in the
	 * living-arrangement field, and the MINORPARENTGOODCAUSERSN description.
	 */
	public List<PDFMinorParentTO> getMinorParentDetails(Long casenum, HashMap<Long, String> hmap)throws Exception{
		logger.info("FetchCaseDetailsBO:getMinorParentDetails::ENtry");
		List<PDFMinorParentTO> minorList = new ArrayList<PDFMinorParentTO>();
		try{
			long[] indvIds= new long[hmap.size()];
			int k=0;
			// The for-each unboxes each key into a primitive long, so a null key in hmap would
			// throw NullPointerException before any query runs; the later methods that loop with
			// long do the same.
			for(long l : hmap.keySet()){
				indvIds[k]=l;
				k++;
			}
			DcMinorParentCollection dcCollection= new DcMinorParentCollection();
			DcMinorParentCargo[] dcCargoArray = null;
			Object[]  params = new Object[1];
  	    	params[0] = indvIds	;
  	     	dcCargoArray = (DcMinorParentCargo[]) dcCollection.select("findIndividualsInCase",params);
  	     	if(dcCargoArray.length>0 && dcCargoArray!=null){
				for(int i=0;i<dcCargoArray.length;i++){
					PDFMinorParentTO dcCargo= new PDFMinorParentTO();
					if(dcCargoArray[i]!=null){
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						dcCargo.setEffBeginDt(getMMDDYYYY( dcCargoArray[i].getEffBeginDt() ));
						dcCargo.setEffEndDt(getMMDDYYYY( dcCargoArray[i].getEffEndDt() ));
						dcCargo.setLivingArgmtSituationCd(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcCargoArray[i].getMpLivesWithParentSw()),"Description" ));
						dcCargo.setGoodCauseReasonCd(FwReferenceTableManager.getValueByColumn(true,"MINORPARENTGOODCAUSERSN",dcCargoArray[i].getGoodCauseReasonCd(),"Description" ));
						
					}
					minorList.add(dcCargo);
				}
  	     	}
  	     return minorList ;
		}catch(Exception e){
				log(4,"FetchCaseDetailsBO.getMinorParentDetails:Exception = "+e);
				throw e;
		}
	}

	
	
/**
 * Builds one PDFABAWDTO per ABAWD period row of the individuals in hmap. For each period it runs
 * findBySelectedIndividualAbawdSeqNum twice for the individual: first with flag 'N' for the
 * entries set as abawdinfo, then with flag 'R' for those set as extendedmonth. Each list is
 * attached only when its select returns rows.
 */
public List<PDFABAWDTO> getAbawdDetails(Long casenum, HashMap<Long, String> hmap)throws Exception{
		logger.info("FetchCaseDetailsBO:getAbawdDetails::ENtry");
		
		List<PDFABAWDTO> abawdList=new ArrayList<PDFABAWDTO>();
		List<AlIndvAbawdTimeLimitsCargo> abawdinfoList=new ArrayList<AlIndvAbawdTimeLimitsCargo>();
		List<AlIndvAbawdTimeLimitsCargo> extendedList=new ArrayList<AlIndvAbawdTimeLimitsCargo>();
		
		try{
			long[] indvIds= new long[hmap.size()];
			int k=0;
			for(long l : hmap.keySet()){
				indvIds[k]=l;
				k++;
			}
			
			
			
			/** To fetch the existing Values*/
			AlIndvAbawdTimeLimitsCargo alCargo = new AlIndvAbawdTimeLimitsCargo();
			AlIndvAbawdTimeLimitsCollection alColection = new AlIndvAbawdTimeLimitsCollection();
			AlIndvAbawdTimeLimitsCargo[] alCargoArray = null;
			
			/**To fetch the reversed Values*/
			AlIndvAbawdTimeLimitsCargo alCargo1 = new AlIndvAbawdTimeLimitsCargo();
			AlIndvAbawdTimeLimitsCollection alColection1 = new AlIndvAbawdTimeLimitsCollection();
			AlIndvAbawdTimeLimitsCargo[] alCargoArray1 = null;
			
			DcIndvAbawdCollection dcCollection = new DcIndvAbawdCollection();
			
			DcIndvAbawdCargo[] dcCargoArray = null;
			Object[]  params = new Object[1];
	        params[0] = indvIds	;
	     	dcCargoArray = (DcIndvAbawdCargo[]) dcCollection.select("findByIndividualsInCase", params);
			
			if(dcCargoArray.length>0 && dcCargoArray!=null){
				for(int i=0;i<dcCargoArray.length;i++){		
					PDFABAWDTO  pdfabawdto=new PDFABAWDTO();
					if(dcCargoArray[i]!=null){
						pdfabawdto.setName(hmap.get(dcCargoArray[i].getIndvId()));
						pdfabawdto.setPeriodBeginDt(getMMDDYYYY( dcCargoArray[i].getEffBeginDt() ));
						pdfabawdto.setPeriodEndDt(getMMDDYYYY( dcCargoArray[i].getEffEndDt() ));
						
					}
					// New lists for every period keep one period's entries out of the next. The
					// two query cargos are reused, and the individual and flag are set again
					// before each select.
					abawdinfoList=new ArrayList<AlIndvAbawdTimeLimitsCargo>();
					extendedList=new ArrayList<AlIndvAbawdTimeLimitsCargo>();
					alCargo.setIndvId(dcCargoArray[i].getIndvId());
					alCargo.setFlag('N');
					alColection.setCargo(alCargo);
					alCargoArray = (AlIndvAbawdTimeLimitsCargo[]) alColection.select("findBySelectedIndividualAbawdSeqNum");
					if(alCargoArray.length>0 && alCargoArray!=null){
						for(int j=0;j<alCargoArray.length;j++){
							AlIndvAbawdTimeLimitsCargo abawdTimeLimitsCargo=new AlIndvAbawdTimeLimitsCargo();
							if(alCargoArray[j]!=null){
								// Rowid carries the formatted override month. The counter and
								// comment text are copied as stored, and the five codes become
								// descriptions from the YESNO, STATE, ABAWDVRF and
								// ABAWDOVERRIDEREASON tables.
								abawdTimeLimitsCargo.setRowid(getMMDDYYYY(alCargoArray[j].getAbawdOverrideMonthDt()));
								abawdTimeLimitsCargo.setAbawdOtherStateCd(FwReferenceTableManager.getValueByColumn(true,"YESNO",alCargoArray[j].getAbawdOtherStateCd(),"Description" ));
								abawdTimeLimitsCargo.setAbawdStateCd(FwReferenceTableManager.getValueByColumn(true,"STATE",alCargoArray[j].getAbawdStateCd(),"Description" ));
								abawdTimeLimitsCargo.setAbawdVerfCd(FwReferenceTableManager.getValueByColumn(true,"ABAWDVRF",alCargoArray[j].getAbawdVerfCd(),"Description" ));
								abawdTimeLimitsCargo.setCounter((alCargoArray[j].getCounter()));
								abawdTimeLimitsCargo.setAbawdManualOverrideCd(FwReferenceTableManager.getValueByColumn(true,"YESNO",alCargoArray[j].getAbawdManualOverrideCd(),"Description" ));
								abawdTimeLimitsCargo.setAbawdOverrideRsnCd(FwReferenceTableManager.getValueByColumn(true,"ABAWDOVERRIDEREASON",alCargoArray[j].getAbawdOverrideRsnCd(),"Description" ));
								abawdTimeLimitsCargo.setAbawdCommentsTxt(alCargoArray[j].getAbawdCommentsTxt());
								}
							abawdinfoList.add(abawdTimeLimitsCargo);
							}
						pdfabawdto.setAbawdinfo(abawdinfoList);
						}
						
						/**Fetching Reversed Values*/
					
					alCargo1.setIndvId(dcCargoArray[i].getIndvId());
					alCargo1.setFlag('R');
					alColection1.setCargo(alCargo1);
					alCargoArray1 = (AlIndvAbawdTimeLimitsCargo[]) alColection1.select("findBySelectedIndividualAbawdSeqNum");
					if(alCargoArray1.length>0 && alCargoArray1!=null){
						for(int m=0;m<alCargoArray1.length;m++){
							AlIndvAbawdTimeLimitsCargo abawdTimeLimitsCargo1=new AlIndvAbawdTimeLimitsCargo();
							if(alCargoArray1[m]!=null){
								// The 'R' entries are built field for field like the 'N' entries
								// above; only the flag and the target list differ.
								abawdTimeLimitsCargo1.setRowid(getMMDDYYYY(alCargoArray1[m].getAbawdOverrideMonthDt()));
								abawdTimeLimitsCargo1.setAbawdOtherStateCd(FwReferenceTableManager.getValueByColumn(true,"YESNO",alCargoArray1[m].getAbawdOtherStateCd(),"Description" ));
								abawdTimeLimitsCargo1.setAbawdStateCd(FwReferenceTableManager.getValueByColumn(true,"STATE",alCargoArray1[m].getAbawdStateCd(),"Description" ));
								abawdTimeLimitsCargo1.setAbawdVerfCd(FwReferenceTableManager.getValueByColumn(true,"ABAWDVRF",alCargoArray1[m].getAbawdVerfCd(),"Description" ));
								abawdTimeLimitsCargo1.setCounter((alCargoArray1[m].getCounter()));
								abawdTimeLimitsCargo1.setAbawdManualOverrideCd(FwReferenceTableManager.getValueByColumn(true,"YESNO",alCargoArray1[m].getAbawdManualOverrideCd(),"Description" ));
								abawdTimeLimitsCargo1.setAbawdOverrideRsnCd(FwReferenceTableManager.getValueByColumn(true,"ABAWDOVERRIDEREASON",alCargoArray1[m].getAbawdOverrideRsnCd(),"Description" ));
								abawdTimeLimitsCargo1.setAbawdCommentsTxt(alCargoArray1[m].getAbawdCommentsTxt());
								}
							extendedList.add(abawdTimeLimitsCargo1);
							}
						pdfabawdto.setExtendedmonth(extendedList);
						}
					
					abawdList.add(pdfabawdto);
					}
				}
			
			
  	     return abawdList ;
		}catch(Exception e){
				log(4,"FetchCaseDetailsBO.getAbawdDetails:Exception = "+e);
				throw e;
		}
	}

	
	
	/**
	 * Lists DcSnapEtServices rows for the individuals in hmap as new cargo display rows. Rowid
	 * holds the name, ExemptionVrfCd the formatted date the SNAP form was signed, and
	 * ExemptionRsnCd the SNAPDEFERRALREASON description. The id array is Long[], filled by
	 * unboxing and reboxing each key.
	 */
	public List<DcSnapEtServicesCargo> getSnapWorkDetails(Long casenum, HashMap<Long, String> hmap)throws Exception{
		logger.info("FetchCaseDetailsBO:getSnapWorkDetails::ENtry");
		List<DcSnapEtServicesCargo> snapList = new ArrayList<DcSnapEtServicesCargo>();
		
		try{
			Long[] indvIds= new Long[hmap.size()];
			int k=0;
			for(long l : hmap.keySet()){
				indvIds[k]=l;
				k++;
			}
			DcSnapEtServicesCollection dcCollection= new DcSnapEtServicesCollection();
			DcSnapEtServicesCargo[] dcCargoArray = null;
			Object[]  params = new Object[1];
  	    	params[0] = indvIds	;
  	     	dcCargoArray = (DcSnapEtServicesCargo[]) dcCollection.select("findByIndividualsInCase",params);
  	     	if(dcCargoArray.length>0 && dcCargoArray!=null){
				for(int i=0;i<dcCargoArray.length;i++){
					DcSnapEtServicesCargo dcCargo= new DcSnapEtServicesCargo();
					if(dcCargoArray[i]!=null){
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						dcCargo.setExemptionVrfCd(getMMDDYYYY(dcCargoArray[i].getSnapFormSignedDt()));
						dcCargo.setExemptionRsnCd(FwReferenceTableManager.getValueByColumn(true,"SNAPDEFERRALREASON",dcCargoArray[i].getExemptionRsnCd(),"Description" ));
							
					}
					snapList.add(dcCargo);
				}
  	     	}
  	     return snapList ;
		}catch(Exception e){
				log(4,"FetchCaseDetailsBO.getSnapWorkDetails:Exception = "+e);
				throw e;
		}
	}

	
	/**
	 * Lists other-program rows for the individuals in hmap as PDFPosEarnTO entries, each with the
	 * name, the formatted begin and end dates and the OTHERPROGRAM description. Null rows add
	 * empty entries.
	 */
	public List<PDFPosEarnTO> getPosEarnDetails(Long casenum, HashMap<Long, String> hmap)throws Exception{
		logger.info("FetchCaseDetailsBO:getPosEarnDetails::ENtry");
		List<PDFPosEarnTO> posearnList = new ArrayList<PDFPosEarnTO>();
		try{
			long[] indvIds= new long[hmap.size()];
			int k=0;
			for(long l : hmap.keySet()){
				indvIds[k]=l;
				k++;
			}
			DcOtherProgramsCollection dcCollection= new DcOtherProgramsCollection();
			DcOtherProgramsCargo[] dcCargoArray = null;
			Object[]  params = new Object[1];
  	    	params[0] = indvIds	;
  	     	dcCargoArray = (DcOtherProgramsCargo[]) dcCollection.select("findIndividualsInCase",params);
  	     	if(dcCargoArray.length>0 && dcCargoArray!=null){
				for(int i=0;i<dcCargoArray.length;i++){
					PDFPosEarnTO dcCargo= new PDFPosEarnTO();
					if(dcCargoArray[i]!=null){
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						dcCargo.setEffBeginDt(getMMDDYYYY( dcCargoArray[i].getEffBeginDt() ));
						dcCargo.setEffEndDt(getMMDDYYYY( dcCargoArray[i].getEffEndDt() ));
						// Turns the HTML apostrophe entity in the description into a plain
						// apostrophe, so "A&#39;s" becomes "A's".
						dcCargo.setOtherProgramCd(FwReferenceTableManager.getValueByColumn(true,"OTHERPROGRAM",dcCargoArray[i].getOtherProgramCd(),"Description" ).replaceAll("&#39;", "'"));
							
					}
					posearnList.add(dcCargo);
				}
  	     	}
  	     return posearnList ;
		}catch(Exception e){
				log(4,"FetchCaseDetailsBO.getPosEarnDetails:Exception = "+e);
				throw e;
		}
	}

	
	/**
	 * Lists crossroads rows for the individuals in hmap as PDFPosEarnTO entries, reusing its
	 * fields. OtherProgramCd holds the YESNO description of the individual's crossroads switch,
	 * and the dates come from the benefit start and end dates. For every row the case's program
	 * rows are read again, and UibReasonCd receives the YESNO description of the last program
	 * row's short-term-need switch.
	 */
	public List<PDFPosEarnTO> getCrossRoadDetails(Long casenum, HashMap<Long, String> hmap)throws Exception{
		logger.info("FetchCaseDetailsBO:getCrossRoadDetails::ENtry");
		List<PDFPosEarnTO> crossRoadList = new ArrayList<PDFPosEarnTO>();
		try{
			long[] indvIds= new long[hmap.size()];
			int k=0;
			for(long l : hmap.keySet()){
				indvIds[k]=l;
				k++;
			}
			DcCrossroadsCollection dcCollection= new DcCrossroadsCollection();
			DcCrossroadsCargo[] dcCargoArray = null;
			Object[]  params = new Object[1];
  	    	params[0] = indvIds	;
  	     	dcCargoArray = (DcCrossroadsCargo[]) dcCollection.select("findIndividualsInCase",params);
  	     	if(dcCargoArray.length>0 && dcCargoArray!=null){
				for(int i=0;i<dcCargoArray.length;i++){
					PDFPosEarnTO dcCargo= new PDFPosEarnTO();
					if(dcCargoArray[i]!=null){
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						dcCargo.setOtherProgramCd(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcCargoArray[i].getIndvRecvCrossSw()),"Description" ));
						dcCargo.setEffBeginDt(getMMDDYYYY( dcCargoArray[i].getBenefitStartDt() ));
						dcCargo.setEffEndDt(getMMDDYYYY( dcCargoArray[i].getBenefitEndDt() ));
					}
					// This select depends only on the case number, so every crossroads row runs
					// the same query and receives the same value.
					DcCaseProgramCargo dcprgCargo= new DcCaseProgramCargo();
	  	     		DcCaseProgramCollection dcPrgCollection= new DcCaseProgramCollection();
	  	     		DcCaseProgramCargo[] dcPrgArray = null;
	  	     		
	  	     		dcprgCargo.setCaseNum(casenum);
	  	     		dcPrgCollection.setCargo(dcprgCargo);
	  	     		dcPrgArray = (DcCaseProgramCargo[]) dcPrgCollection.select("findByCaseNumber");
	  	     		if(dcPrgArray.length>0 && dcPrgArray != null ) {
	  	     			for(int j=0;j<dcPrgArray.length;j++) {
	  	     				dcCargo.setUibReasonCd(FwReferenceTableManager.getValueByColumn(true,"YESNO",String.valueOf(dcPrgArray[j].getShortTermNeedSw()),"Description" ));
	  	     			}
	  	     		}
					crossRoadList.add(dcCargo);
				}
  	     	}
  	     return crossRoadList ;
		}catch(Exception e){
				log(4,"FetchCaseDetailsBO.getCrossRoadDetails:Exception = "+e);
				throw e;
		}
	}

	
	/**
	 * Lists the case's child-support non-cooperation rows. Rowid holds the custodial parent's name
	 * from hmap, and CpScSearchsId holds the absent parent's tab-joined name from getIdNames,
	 * keyed by the row's absent-parent sequence number. The status, good-cause, reason and type
	 * codes become descriptions. getIdNames runs before the try block, so anything it throws is
	 * not logged by this method's catch.
	 */
	public List<DcChildSuppNonCoopCargo> getChildSupDetails(Long casenum, HashMap<Long, String> hmap)throws Exception{
		logger.info("FetchCaseDetailsBO:getChildSupDetails::ENtry");
		List<DcChildSuppNonCoopCargo> childList = new ArrayList<DcChildSuppNonCoopCargo>();
		
		HashMap<Long, String> hashmap=new HashMap<Long, String>();
		hashmap=getIdNames(casenum);
		DcChildSuppNonCoopCollection dcCollection= new DcChildSuppNonCoopCollection();
		DcChildSuppNonCoopCargo[] dcCargoArray = null;
		
		try{
			Object[]  params = new Object[1];
  	    	params[0] = casenum	;
  	     	// The query takes the case number itself, not a cargo or an id array, as its single
  	     	// positional argument.
  	     	dcCargoArray = (DcChildSuppNonCoopCargo[]) dcCollection.select("findByCaseIndvAbsentParent",params);
  	     	if(dcCargoArray.length>0 && dcCargoArray!=null){
				for(int i=0;i<dcCargoArray.length;i++){
					DcChildSuppNonCoopCargo dcCargo= new DcChildSuppNonCoopCargo();
					if(dcCargoArray[i]!=null){
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getCustodialParentIndvId()));
						dcCargo.setCoopStatusCd(FwReferenceTableManager.getValueByColumn(true,"COOPERATIONSTATUS",dcCargoArray[i].getCoopStatusCd(),"Description" ));
						dcCargo.setGoodCauseReasonCd(FwReferenceTableManager.getValueByColumn(true,"NCPGOODCAUSE",dcCargoArray[i].getGoodCauseReasonCd(),"Description" ));
						dcCargo.setNonCoopReasonCd(FwReferenceTableManager.getValueByColumn(true,"APNONCOOPREASON",dcCargoArray[i].getNonCoopReasonCd(),"Description" ));
						dcCargo.setNonCoopTypesCd(FwReferenceTableManager.getValueByColumn(true,"APNONCOOPTYPECD",dcCargoArray[i].getNonCoopTypesCd(),"Description" ));
						dcCargo.setCpScSearchsId(hashmap.get(dcCargoArray[i].getAbsentParentSeqNum()));
	
					}
					childList.add(dcCargo);
				}
  	     	}
  	     return childList ;
		}catch(Exception e){
				log(4,"FetchCaseDetailsBO.getChildSupDetails:Exception = "+e);
				throw e;
		}
	}

	

	/**
	 * Lists the individuals' non-cooperation rows, then gathers the penalties of every row into
	 * one list carried by an extra PDFNonCompTO appended after the rows. With two rows having one
	 * and two penalties, the result holds three entries: the two rows, then a final entry whose
	 * penalty list has three items. No rows means an empty list without the extra entry.
	 */
	public List<PDFNonCompTO> getNonCompDetails(Long casenum,HashMap<Long, String> hmap ) throws Exception {

		logger.info("FetchCaseDetailsBO:getNonCompDetails::ENtry");
		List<PDFNonCompTO> nonCoopList = new ArrayList<PDFNonCompTO>();
		List<EdDcIndvDisqPenaltiesCargo> penaltyList = new ArrayList<EdDcIndvDisqPenaltiesCargo>();
		PDFNonCompTO pdfNonCompTO = null;
		PDFNonCompTO pdfNonCompTO1= new PDFNonCompTO();
		try {
			long[] indvIds = new long[hmap.size()];
			int k = 0;
			for (long key : hmap.keySet()) {
				indvIds[k] = key;
				k++;
			}
			DcIndvNonCooperationCollection dcCollection = new DcIndvNonCooperationCollection();
			DcIndvNonCooperationCargo[] dcCargoArray = null;
			EdDcIndvDisqPenaltiesCollection dcCollection1 = new EdDcIndvDisqPenaltiesCollection();
			EdDcIndvDisqPenaltiesCargo[] dcCargoArray1 = null;
			EdDcIndvDisqPenaltiesCargo edCargo = new EdDcIndvDisqPenaltiesCargo();
			Object[] params = new Object[1];
			params[0] = indvIds;

			dcCargoArray = (DcIndvNonCooperationCargo[]) dcCollection.select("findIndividualsInCase", params);
			if (dcCargoArray.length > 0 && dcCargoArray != null) {
				for (int i = 0; i < dcCargoArray.length; i++) {
					pdfNonCompTO = new PDFNonCompTO();
					if (dcCargoArray[i] != null) {
						pdfNonCompTO.setName(hmap.get(dcCargoArray[i].getIndvId()));
						pdfNonCompTO.setType(FwReferenceTableManager.getValueByColumn(true, "NONCOOPTYPECD", dcCargoArray[i].getNonCoopTypeCd(), "Description"));
						pdfNonCompTO.setNonCompdt(getMMDDYYYY(dcCargoArray[i].getNonCoopBeginDt()));
						pdfNonCompTO.setGoodReason(FwReferenceTableManager.getValueByColumn(true, "CMPGOODCAUSEEMP", dcCargoArray[i].getGoodCauseReasonCd(), "Description"));
						pdfNonCompTO.setGoodStatus(FwReferenceTableManager.getValueByColumn(true, "CMPGOODCAUSEEMP", dcCargoArray[i].getGoodCauseStatusCd(), "Description"));
						pdfNonCompTO.setGoodStartdt(getMMDDYYYY(dcCargoArray[i].getGoodCauseBeginDt()));
						pdfNonCompTO.setGoodEnddt(getMMDDYYYY(dcCargoArray[i].getGoodCauseEndDt()));
						nonCoopList.add(pdfNonCompTO);

					}
					// The penalty cargo is shared and re-keyed with this row's individual id and
					// non-cooperation sequence number before each select, so the penalties found
					// belong to this row.
					edCargo.setIndvId(dcCargoArray[i].getIndvId());
					edCargo.setNonCoopSeqNum(dcCargoArray[i].getNonCoopSeqNum());
					dcCollection1.setCargo(edCargo);
					dcCargoArray1 = (EdDcIndvDisqPenaltiesCargo[]) dcCollection1.select("findByNonCoopSeqNumForPenalty");
					if (dcCargoArray1.length > 0 && dcCargoArray1 != null) {
						for (int j = 0; j < dcCargoArray1.length; j++) {
							EdDcIndvDisqPenaltiesCargo dcCargo1 = new EdDcIndvDisqPenaltiesCargo();
							if (dcCargoArray1[j] != null) {
								// Penalty rows reuse EdDcIndvDisqPenaltiesCargo fields for
								// display. Rowid holds the name, PenDisTypeCd the NONCOOPTYPECD
								// description, PenDisInd the formatted begin date and ProgramCd
								// the formatted end date.
								dcCargo1.setRowid(hmap.get(dcCargoArray1[j].getIndvId()));
								dcCargo1.setPenDisTypeCd(FwReferenceTableManager.getValueByColumn(true, "NONCOOPTYPECD", dcCargoArray1[j].getPenDisTypeCd(), "Description"));
								dcCargo1.setPenDisInd(getMMDDYYYY(dcCargoArray1[j].getPenDisBeginDt()));
								dcCargo1.setProgramCd(getMMDDYYYY(dcCargoArray1[j].getPenDisEndDt()));
							}
							penaltyList.add(dcCargo1);
						}
					}
				}
				pdfNonCompTO1.setPenalty(penaltyList);
				nonCoopList.add(pdfNonCompTO1);
			}
			return nonCoopList;
		} catch (Exception e) {
			log(4,"FetchCaseDetailsBO.getNonCompDetails:Exception = " + e);
			throw e;
		}

	}

	/**
	 * Lists IPV sanction rows for the individuals in hmap as new DcIndvIpvSanctionsCargo display
	 * rows. Rowid holds the name and the program and reason codes hold their descriptions. The
	 * level code is kept as stored, and DiscoveryFipsCd and DiscoverySourceCd hold the formatted
	 * sanction start and end dates.
	 */
	public List<DcIndvIpvSanctionsCargo> getIPVDetails(Long casenum,HashMap<Long, String> hmap ) throws Exception {
		logger.info("FetchCaseDetailsBO:getIPVDetails::ENtry");
		List<DcIndvIpvSanctionsCargo> ipvList = new ArrayList<DcIndvIpvSanctionsCargo>();
		try {
			HashMap<Long, String> hashmap = new HashMap<Long, String>();
			hashmap = getIdNames(casenum);
			Long[] indvIds = new Long[hmap.size()];
			int k = 0;
			for (Long key : hmap.keySet()) {
				indvIds[k] = key;
				k++;
			}
			DcIndvIpvSanctionsCollection dcCollection = new DcIndvIpvSanctionsCollection();
			DcIndvIpvSanctionsCargo[] dcCargoArray = null;
			Object[] params = new Object[1];
			params[0] = indvIds;
			dcCargoArray = (DcIndvIpvSanctionsCargo[]) dcCollection.select("findByIndividualsInCase", params);
			if (dcCargoArray.length > 0 && dcCargoArray != null) {
				for (int i = 0; i < dcCargoArray.length; i++) {
					DcIndvIpvSanctionsCargo dcCargo = new DcIndvIpvSanctionsCargo();
					if (dcCargoArray[i] != null) {
						dcCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
						dcCargo.setProgramCd(FwReferenceTableManager.getValueByColumn(true, "PROGRAM", dcCargoArray[i].getProgramCd(), "Description"));
						dcCargo.setIpvReasonsCd(FwReferenceTableManager.getValueByColumn(true, "IPVREASONS", dcCargoArray[i].getIpvReasonsCd(), "Description"));
						dcCargo.setIpvLvlCd(dcCargoArray[i].getIpvLvlCd());
						dcCargo.setDiscoveryFipsCd(getMMDDYYYY(dcCargoArray[i].getSanctionStartDt()));
						dcCargo.setDiscoverySourceCd(getMMDDYYYY(dcCargoArray[i].getSanctionEndDt()));
					}
					ipvList.add(dcCargo);
				}
			}
			return ipvList;
		} catch (Exception e) {
			log(4,"FetchCaseDetailsBO.getIPVDetails:Exception = " + e);
			throw e;
		}
	}

	/**
	 * Lists the absent parents recorded on the case, each with the names of the children linked to
	 * it and one exemption reason. Children are found by the parent's sequence number and named
	 * through populateChildNames using hmap. A parent without child rows keeps no child names or
	 * exemption reason but is still listed.
	 */
	public List<PDFAbsentParentChildTO> getAbsParentChildDetails(Long casenum,HashMap<Long, String> hmap ) throws Exception {
		logger.info("FetchCaseDetailsBO:getAbsParentChildDetails::ENtry");
		List<PDFAbsentParentChildTO> absParentList = new ArrayList<PDFAbsentParentChildTO>();
		try {
			HashMap<Long, String> hashmap = new HashMap<Long, String>();
			hashmap = getIdNames(casenum);
			Long[] indvIds = new Long[hmap.size()];
			int k = 0;
			for (long key : hmap.keySet()) {
				indvIds[k] = key;
				k++;
			}
			DcAbsentParentsCollection absentParentColl = new DcAbsentParentsCollection();
			DcAbsentParentsCargo[] absentParentArr = null;
			DcAbsentParentsCargo cargo1 = new DcAbsentParentsCargo();
			DcChildAbsntDetailsCollection childColl = new DcChildAbsntDetailsCollection();
			DcChildAbsntDetailsCargo[] childArr = null;
			Object[] params = new Object[1];
			params[0] = indvIds;

			cargo1.setCaseNum(casenum);
			absentParentColl.setCargo(cargo1);
			absentParentArr = (DcAbsentParentsCargo[]) absentParentColl.select("findByCaseNumber");

			if (absentParentArr != null && absentParentArr.length > 0) {

				for (int i = 0; i < absentParentArr.length; i++) {
					PDFAbsentParentChildTO pdfAbsentParentChildTO = new PDFAbsentParentChildTO();
					// The name line is first and last name separated by spaces, then the age
					// directly followed by the gender code with no space between them.
					pdfAbsentParentChildTO.setName(absentParentArr[i].getFirstName() + " " + absentParentArr[i].getLastName() + " " + absentParentArr[i].getAge() + absentParentArr[i].getGenderCd());
					pdfAbsentParentChildTO.setAbsenceReason(FwReferenceTableManager.getValueByColumn(true, "NCPABSENCERSN", absentParentArr[i].getAbsenceReason(), "Description"));
					// A new one-element argument array holding this parent's sequence number is
					// built for each child select.
					params = new Object[1];
					params[0] = absentParentArr[i].getAbsentParentSeqNum();
					childArr = (DcChildAbsntDetailsCargo[]) childColl.select("findByParentSeqNum", params);
					if (childArr != null && childArr.length > 0) {
						pdfAbsentParentChildTO.setChildname(populateChildNames(hmap, childArr));
						// The first child row decides which exemption reason is shown. When its
						// absent-parent number is 1, the first reason code is used; any other
						// number selects the second. Both go through SPECIALCIRCUMSTANCETYPES.
						if (childArr[0].getAbsentParentNo() == 1)
							pdfAbsentParentChildTO.setExemptionReason(FwReferenceTableManager.getValueByColumn(true, "SPECIALCIRCUMSTANCETYPES", childArr[0].getExemptionRsn1(), "Description"));
						else
							pdfAbsentParentChildTO.setExemptionReason(FwReferenceTableManager.getValueByColumn(true, "SPECIALCIRCUMSTANCETYPES", childArr[0].getExemptionRsn2(), "Description"));
					}
					absParentList.add(pdfAbsentParentChildTO);
				}
			}
			return absParentList;
		} catch (Exception e) {
			log(4,"FetchCaseDetailsBO.getAbsParentChildDetails:Exception = " + e);
			throw e;
		}
	}

	/**
	 * Builds one PDFAbsentParentTO per row of the absentParentAddressSummary query. The
	 * child-absence collection runs that query with the case number and returns
	 * NcpSummaryCustomCargo rows. A null result gives an empty list.
	 */
	public List<PDFAbsentParentTO> getAbsParentSumDetails(Long casenum,HashMap<Long, String> hmap ) throws Exception {
		logger.info("FetchCaseDetailsBO:getAbsParentSumDetails::ENtry");
		List<PDFAbsentParentTO> absParentSumList = new ArrayList<PDFAbsentParentTO>();
		DcAbsentParentsCollection absentParentColl = new DcAbsentParentsCollection();
		DcAbsentParentsCargo[] absentParentArr = null;
		NcpSummaryCustomCollection customCollection = new NcpSummaryCustomCollection();
		DcChildAbsntDetailsCollection childColl = new DcChildAbsntDetailsCollection();
		DcChildAbsntDetailsCargo[] childArr = null;
		try {
			Object[] args = new Object[] { casenum };
			NcpSummaryCustomCargo[] customCargos = (NcpSummaryCustomCargo[]) childColl.select("absentParentAddressSummary", args);
			if (customCargos != null) {
				for (NcpSummaryCustomCargo cargos : customCargos) {
					PDFAbsentParentTO pdfAbsentParentTO = new PDFAbsentParentTO();
					pdfAbsentParentTO.setName(cargos.getNcpName());
					// The child-name column holds an id as text, which Long.valueOf parses for the
					// hmap lookup. Non-numeric text throws NumberFormatException, which is logged
					// and rethrown.
					pdfAbsentParentTO.setChildname(hmap.get(Long.valueOf(cargos.getChildName())));
					pdfAbsentParentTO.setCustodialName(hmap.get(cargos.getCustodialParentIndvId()));
					pdfAbsentParentTO.setPaternity(FwReferenceTableManager.getValueByColumn(true, "PATERNITYESTABCODES", cargos.getPaternityEst(), "Description"));
					// Cooperation status is copied as returned by the query, without a reference
					// lookup; paternity is described through PATERNITYESTABCODES.
					pdfAbsentParentTO.setChildSupport(cargos.getCoopStatus());
					absParentSumList.add(pdfAbsentParentTO);
				}
			}
			return absParentSumList;
		} catch (Exception e) {
			log(4,"FetchCaseDetailsBO.getAbsParentSumDetails:Exception = " + e);
			throw e;
		}
	}

	/**
	 * Wraps the categorized asset lists produced by AssetSummaryBO.preprocessAssetDetaisl into one
	 * PDFAssetTO, returned as the list's only element. The map keys liquid, other, vehicle,
	 * transfer and community feed the matching setters, with transfer going to setAsset. A missing
	 * key leaves its list empty.
	 */
	public List<PDFAssetTO> getAssetSumDetails(Long casenum,HashMap<Long, String> hmap )
			throws Exception {
		logger.info("FetchCaseDetailsBO:getAssetSumDetails::ENtry");
		PDFAssetTO pdfAssetTO = new PDFAssetTO();
		List<PDFAssetTO> assetList = new ArrayList<PDFAssetTO>();
		List<ResourceSummaryCustomCargo> liquidList = new ArrayList<ResourceSummaryCustomCargo>();
		List<ResourceSummaryCustomCargo> otherList = new ArrayList<ResourceSummaryCustomCargo>();
		List<ResourceSummaryCustomCargo> vehicleList = new ArrayList<ResourceSummaryCustomCargo>();
		List<DcTransferedResourcesCargo> transferList = new ArrayList<DcTransferedResourcesCargo>();
		List<DcResMaintAllowanceCargo> communityList = new ArrayList<DcResMaintAllowanceCargo>();
		AssetSummaryBO assetSummaryBO = new AssetSummaryBO();

		try {
			Map<String, Object> assetMap = new HashMap<String, Object>();
			assetMap = assetSummaryBO.preprocessAssetDetaisl(casenum,hmap);

			if (assetMap.containsKey("liquid")) {

				// The casts are unchecked because of generic erasure. A list holding another
				// element type is accepted here and fails with ClassCastException only when an
				// element is later read as the declared type.
				liquidList.addAll((List<ResourceSummaryCustomCargo>) assetMap
						.get("liquid"));
			}
			if (assetMap.containsKey("other")) {

				otherList.addAll((List<ResourceSummaryCustomCargo>) assetMap
						.get("other"));
			}
			if (assetMap.containsKey("vehicle")) {

				vehicleList.addAll((List<ResourceSummaryCustomCargo>) assetMap
						.get("vehicle"));
			}
			if (assetMap.containsKey("transfer")) {

				transferList.addAll((List<DcTransferedResourcesCargo>) assetMap
						.get("transfer"));
			}
			if (assetMap.containsKey("community")) {

				communityList.addAll((List<DcResMaintAllowanceCargo>) assetMap
						.get("community"));
			}

			pdfAssetTO.setLiquid(liquidList);
			pdfAssetTO.setOther(otherList);
			pdfAssetTO.setVehicle(vehicleList);
			pdfAssetTO.setAsset(transferList);
			pdfAssetTO.setCommunity(communityList);
			assetList.add(pdfAssetTO);
			return assetList;
		} catch (Exception e) {
			log(4,"FetchCaseDetailsBO.getAssetSumDetails:Exception = " + e);
			throw e;
		}

	}

	/**
	 * Wraps the income lists returned by IncomeSummaryBO.preprocessIncomeDetails into one
	 * PDFIncomeSummaryTO, returned as the only element. The keys unearned, earned, self, tax,
	 * communityInc and income each feed the setter of the same name. A missing key leaves that
	 * list empty.
	 */
	public List<PDFIncomeSummaryTO> getIncomeSumDetails(Long casenum,HashMap<Long, String> hmap )
			throws Exception {
		logger.info("FetchCaseDetailsBO:getIncomeSumDetails::ENtry");
		PDFIncomeSummaryTO pdfIncomeSummaryTO = new PDFIncomeSummaryTO();
		List<PDFIncomeSummaryTO> incomeList = new ArrayList<PDFIncomeSummaryTO>();
		List<EarnedIncomeSummaryCustomCargo> unearned = new ArrayList<EarnedIncomeSummaryCustomCargo>();
		List<UnEarnedIncomeQuestionsSummaryCustomCargo> earned = new ArrayList<UnEarnedIncomeQuestionsSummaryCustomCargo>();
		List<SelfEmpIncomeQuestionsSummaryCustomCargo> self = new ArrayList<SelfEmpIncomeQuestionsSummaryCustomCargo>();
		List<TaxInformationIncomeQuestionsSummaryCustomCargo> tax = new ArrayList<TaxInformationIncomeQuestionsSummaryCustomCargo>();
		List<CommunitySpouseIncomeQuestionsSummaryCustomCargo> communityInc = new ArrayList<CommunitySpouseIncomeQuestionsSummaryCustomCargo>();
		List<IncomeTransferIncomeQuestionsSummaryCustomCargo> income = new ArrayList<IncomeTransferIncomeQuestionsSummaryCustomCargo>();
		IncomeSummaryBO incomeSummaryBO = new IncomeSummaryBO();

		try {
			Map<String, Object> incomeMap = new HashMap<String, Object>();
			incomeMap = incomeSummaryBO.preprocessIncomeDetails(casenum,hmap);
			// Each value is copied into a local list by addAll, so the transfer object holds these
			// new lists rather than the map's own list objects.
			if (incomeMap.containsKey("unearned")) {

				unearned.addAll((List<EarnedIncomeSummaryCustomCargo>) incomeMap
						.get("unearned"));
			}
			if (incomeMap.containsKey("earned")) {

				earned.addAll((List<UnEarnedIncomeQuestionsSummaryCustomCargo>) incomeMap
						.get("earned"));
			}
			if (incomeMap.containsKey("self")) {

				self.addAll((List<SelfEmpIncomeQuestionsSummaryCustomCargo>) incomeMap
						.get("self"));
			}
			if (incomeMap.containsKey("tax")) {

				tax.addAll((List<TaxInformationIncomeQuestionsSummaryCustomCargo>) incomeMap
						.get("tax"));
			}
			if (incomeMap.containsKey("communityInc")) {

				communityInc
						.addAll((List<CommunitySpouseIncomeQuestionsSummaryCustomCargo>) incomeMap
								.get("communityInc"));
			}
			if (incomeMap.containsKey("income")) {

				income
						.addAll((List<IncomeTransferIncomeQuestionsSummaryCustomCargo>) incomeMap
								.get("income"));
			}

			pdfIncomeSummaryTO.setUnearned(unearned);
			pdfIncomeSummaryTO.setEarned(earned);
			pdfIncomeSummaryTO.setSelf(self);
			pdfIncomeSummaryTO.setTax(tax);
			pdfIncomeSummaryTO.setCommunityInc(communityInc);
			pdfIncomeSummaryTO.setIncome(income);
			incomeList.add(pdfIncomeSummaryTO);

			return incomeList;
		} catch (Exception e) {
			log(4,"FetchCaseDetailsBO.getIncomeSumDetails:Exception = " + e);
			throw e;
		}

	}

	/**
	 * Wraps the expense lists returned by ExpenseBO.preprocessIncomeDetails into one PDFExpenseTO,
	 * the list's only element. The keys dependent, medical, alimony, aca, shelter, utility and
	 * nonaca feed the setter of the same name. Absent keys give empty lists.
	 */
	public List<PDFExpenseTO> getExpenseSumDetails(Long casenum,HashMap<Long, String> hmap )
			throws Exception {
		logger.info("FetchCaseDetailsBO:getExpenseSumDetails::ENtry");
		PDFExpenseTO pdfExpenseTO = new PDFExpenseTO();
		List<PDFExpenseTO> expenseList = new ArrayList<PDFExpenseTO>();
		List<DependentCareExpenseCustomCargo> dependent = new ArrayList<DependentCareExpenseCustomCargo>();
		List<MedicalExpenseCustomCargo> medical = new ArrayList<MedicalExpenseCustomCargo>();
		List<ChildSupportAlimonyExpenseCustomCargo> alimony = new ArrayList<ChildSupportAlimonyExpenseCustomCargo>();
		List<MagiExpenseCustomCargo> aca = new ArrayList<MagiExpenseCustomCargo>();
		List<ShelterExpenseCustomCargo> shelter = new ArrayList<ShelterExpenseCustomCargo>();
		List<UtilityExpenseCustomCargo> utility = new ArrayList<UtilityExpenseCustomCargo>();
		List<BlindWrkExpenseCustomCargo> nonaca = new ArrayList<BlindWrkExpenseCustomCargo>();
		ExpenseBO incomeSummaryBO = new ExpenseBO();

		try {
			Map<String, Object> incomeMap = new HashMap<String, Object>();
			incomeMap = incomeSummaryBO.preprocessIncomeDetails(casenum,hmap);
			if (incomeMap.containsKey("dependent")) {

				dependent.addAll((List<DependentCareExpenseCustomCargo>) incomeMap
						.get("dependent"));
			}
			if (incomeMap.containsKey("medical")) {

				medical.addAll((List<MedicalExpenseCustomCargo>) incomeMap
						.get("medical"));
			}
			if (incomeMap.containsKey("alimony")) {

				alimony.addAll((List<ChildSupportAlimonyExpenseCustomCargo>) incomeMap
						.get("alimony"));
			}
			if (incomeMap.containsKey("aca")) {

				aca.addAll((List<MagiExpenseCustomCargo>) incomeMap
						.get("aca"));
			}
			if (incomeMap.containsKey("shelter")) {

				shelter
						.addAll((List<ShelterExpenseCustomCargo>) incomeMap
								.get("shelter"));
			}
			if (incomeMap.containsKey("utility")) {

				utility.addAll((List<UtilityExpenseCustomCargo>) incomeMap
						.get("utility"));
			}
			if (incomeMap.containsKey("nonaca")) {

				nonaca.addAll((List<BlindWrkExpenseCustomCargo>) incomeMap
						.get("nonaca"));
			}

			pdfExpenseTO.setDependent(dependent);
			pdfExpenseTO.setMedical(medical);
			pdfExpenseTO.setAlimony(alimony);
			pdfExpenseTO.setAca(aca);
			pdfExpenseTO.setShelter(shelter);
			pdfExpenseTO.setUtility(utility);
			pdfExpenseTO.setNonaca(nonaca);
			expenseList.add(pdfExpenseTO);
			return expenseList;
		} catch (Exception e) {
			log(4,"FetchCaseDetailsBO.getExpenseSumDetails:Exception = " + e);
			throw e;
		}

	}

    /**
     * Used to fill the contents of household needs summary details.
     * @return List of PDFHhNeedsSummaryTO.
     */
    public List<PDFHhNeedsSummaryTO> gethhneedsSummaryDetails(Long  casenum ,HashMap<Long, String> hmap) throws Exception
    {
        logger.info("FetchCaseDetailsBO:gethhneedsSummaryDetails::ENtry");
        List<PDFHhNeedsSummaryTO> summaryList = new ArrayList<PDFHhNeedsSummaryTO>();

        List<ServicePlansAndAssessmentCustomCargo> schedule =new ArrayList<ServicePlansAndAssessmentCustomCargo>();
        List<DcActivityScheduleCargo> activity = new ArrayList<DcActivityScheduleCargo>();
        PDFHhNeedsSummaryTO pdfHhNeedsSummaryTO =  new PDFHhNeedsSummaryTO();

        try
        {

            long[] indvIds;
            indvIds = new long[hmap.size()];
            int k=0;
            for (Long l : hmap.keySet())
            {
                long key = l;
                indvIds[k] = key;
                k++;
            }

            DcActivityScheduleCollection dcCollection=new DcActivityScheduleCollection();
            DcActivityScheduleCargo[] dcCargoArray=null;
                // Both selects below share this two-element params: the id array from hmap and the
                // case number. The shift-schedule query therefore receives exactly the arguments
                // the activity query had.
                Object[] params=new Object[2];
                params[0]=indvIds;
                params[1] =casenum;
                dcCargoArray=(DcActivityScheduleCargo[])dcCollection.select("findByIndividualsInCase",params);
                if (dcCargoArray.length>0  && dcCargoArray !=null)
                {
                    for (int i = 0; i < dcCargoArray.length; i++)
                    {
                        DcActivityScheduleCargo dCargo = new DcActivityScheduleCargo();
                        if (dcCargoArray[i] !=null)
                        {
                            // Each activity row is named through hmap, its allowable-activity code
                            // becomes an ALLOWABLEACTIVITIES description, and the week code and
                            // weekly hours are copied as stored. Null rows still add an empty
                            // cargo.
                            dCargo.setRowid(hmap.get(dcCargoArray[i].getIndvId()));
                            dCargo.setAllowableActivitiesCd(FwReferenceTableManager.getValueByColumn(true,"ALLOWABLEACTIVITIES",dcCargoArray[i].getAllowableActivitiesCd(),"Description"));
                            dCargo.setActivityScheduleWeekCd(dcCargoArray[i].getActivityScheduleWeekCd());
                            dCargo.setTotalWeekHours(dcCargoArray[i].getTotalWeekHours());

                        }
                        activity.add(dCargo);

                    }
                }

            DcCcShiftScheduleCollection coll1 = new DcCcShiftScheduleCollection();
            DcCcShiftScheduleCargo[] dcArray = null;
            dcArray=	(DcCcShiftScheduleCargo[]) coll1.select("findByIndividualsInCase", params);

            // The shift rows are stored in coll1 through setResults, and the pairing loop below
            // reads them back through coll1's size and get.
            if(dcArray != null && dcArray.length > 0){
                coll1.setResults(dcArray);
            }

            if( coll1 != null && coll1.size() > 0 ){
                for(int i =0 ; i < coll1.size() ; i++)
                {
                    // Shift rows are taken in pairs. Each even index starts a schedule line, using
                    // that element for the child, weekday, first shift and daily total, and the
                    // next element for the second shift. Four rows give two schedule lines; odd
                    // indexes are skipped.
                    if(i==0 || i%2==0)
                    {
                        ServicePlansAndAssessmentCustomCargo customCargo = new ServicePlansAndAssessmentCustomCargo();
                        if( !coll1.isEmpty() && coll1.contains(i) && coll1.contains(i+1) )
                        {
                            DcCcShiftScheduleCargo shiftCargo1 = (DcCcShiftScheduleCargo)coll1.get(i);
                            DcCcShiftScheduleCargo shiftCargo2 = (DcCcShiftScheduleCargo)coll1.get(i+1);

                            customCargo.setChildName(hmap.get(shiftCargo1.getIndvId()));

                            // Weekday numbers 1 through 7 map to Monday through Sunday. Any other
                            // number leaves the day unset.
                            if(shiftCargo1.getCcScheduleWeekDay() == 1L)
                            {
                                customCargo.setDay("Monday");
                            }else if(shiftCargo1.getCcScheduleWeekDay() == 2L)
                            {
                                customCargo.setDay("Tuesday");
                            }else if(shiftCargo1.getCcScheduleWeekDay() == 3L)
                            {
                                customCargo.setDay("Wednesday");
                            }else if(shiftCargo1.getCcScheduleWeekDay() == 4L)
                            {
                                customCargo.setDay("Thursday");
                            }else if(shiftCargo1.getCcScheduleWeekDay() == 5L)
                            {
                                customCargo.setDay("Friday");
                            }else if(shiftCargo1.getCcScheduleWeekDay() == 6L)
                            {
                                customCargo.setDay("Saturday");
                            }else if(shiftCargo1.getCcScheduleWeekDay() == 7L)
                            {
                                customCargo.setDay("Sunday");
                            }

                            // Only the hour of each shift time is shown, and hour 0 prints as the
                            // empty string. A shift starting at 8:30 shows as "8".
                            if(shiftCargo1.getShiftBeginDatetime().getHours() != 0)
                            {
                                customCargo.setStartTime1(String.valueOf(shiftCargo1.getShiftBeginDatetime().getHours()));
                            }else
                            {
                                customCargo.setStartTime1("");
                            }

                            if(shiftCargo1.getShiftEndDatetime().getHours() != 0)
                            {
                                customCargo.setEndTime1(String.valueOf(shiftCargo1.getShiftEndDatetime().getHours()));
                            }else
                            {
                                customCargo.setEndTime1("");
                            }

                            if(shiftCargo2.getShiftBeginDatetime().getHours() != 0)
                            {
                                customCargo.setStartTime2(String.valueOf(shiftCargo2.getShiftBeginDatetime().getHours()));
                            }else
                            {
                                customCargo.setStartTime2("");
                            }

                            if(shiftCargo2.getShiftEndDatetime().getHours() != 0)
                            {
                                customCargo.setEndTime2(String.valueOf(shiftCargo2.getShiftEndDatetime().getHours()));
                            }else
                            {
                                customCargo.setEndTime2("");
                            }

                            // A zero daily total also prints as the empty string; otherwise it is
                            // the number as text.
                            if(shiftCargo1.getTotalWeekdayHours() != 0L)
                            {
                                customCargo.setTotalNumHours(String.valueOf(shiftCargo1.getTotalWeekdayHours()));
                            }else
                            {
                                customCargo.setTotalNumHours("");
                            }

                            schedule.add(customCargo);
                        }
                    }
                }
            }
            pdfHhNeedsSummaryTO.setSchedule(schedule);
            pdfHhNeedsSummaryTO.setActivity(activity);
            summaryList.add(pdfHhNeedsSummaryTO);

        } catch (Exception e) {
            // Log the exception
            log(4, "FetchCaseDetailsBO.gethhneedsSummaryDetails:Exception = " + e );
            throw e;
        }
        return summaryList;

    }

    /**
     * Used to fill the contents of notice details.
     * @return List of PDFNoticeHistTO.
     */
    public List<PDFNoticeHistTO> getnoticeDetails(Long  casenum ) throws Exception
    {
        logger.info("FetchCaseDetailsBO:getnoticeDetails::ENtry");
        List<PDFNoticeHistTO> noticeList=new ArrayList<PDFNoticeHistTO>();
        VCoRequestCollection dcCollection=new VCoRequestCollection();
        VCoRequestCargo[] dcCargoArray=null;
        try
            {
            CoRequestRecipientsCargo[] vCargoArray=null;
            CoRequestRecipientsCollection vcCollection=new CoRequestRecipientsCollection();
            CoRequestRecipientsCargo cCargo= new CoRequestRecipientsCargo();

            Object[] params=new Object[1];
            // The case number is passed to this query as a String, not as a Long.
            params[0] = String.valueOf(casenum);
            dcCargoArray=(VCoRequestCargo[])dcCollection.select("findByCaseNum",params);
            if (dcCargoArray.length>0 && dcCargoArray !=null){
                    for (int i = 0; i < dcCargoArray.length; i++)
                    {
                        PDFNoticeHistTO pdfNoticeHistTO =  new PDFNoticeHistTO();
                       if (dcCargoArray[i] !=null){
                           // The program code becomes its PROGRAM description, the document name
                           // is copied as stored and the print date is formatted.
                           pdfNoticeHistTO.setProgram(FwReferenceTableManager.getValueByColumn(true,"PROGRAM",dcCargoArray[i].getProgramCd(),"Description"));
                           pdfNoticeHistTO.setTitle(dcCargoArray[i].getDocName());
                           pdfNoticeHistTO.setDsteMailed(getMMDDYYYY(dcCargoArray[i].getPrintDt()));
                           pdfNoticeHistTO.setBenefitMonth(getMMDDYYYY((dcCargoArray[i].getPrintDt())));
                       }
                       // The recipient cargo is shared and re-keyed with each notice's request
                       // sequence before its select.
                       cCargo.setCoReqSeq(dcCargoArray[i].getT2CoReqSeq());
                       vcCollection.setCargo(cCargo);
                       vCargoArray=(CoRequestRecipientsCargo[])vcCollection.select("findByAllRecipients");
                       if (vCargoArray.length!=0){
                         for (int j = 0; j < vCargoArray.length; j++)
                         {
                             if (vCargoArray[j] !=null){
                                 // Recipient type CT shows as Individual, PM as Provider and LV as
                                 // Vendor, compared ignoring case. Each match overwrites the
                                 // previous one, so the last matching recipient decides, and other
                                 // types change nothing.
                                 if(((vCargoArray[j].getRecipientType()).equalsIgnoreCase("CT"))){
                                   pdfNoticeHistTO.setReceipientType("Individual");
                                 }
                                  if(((vCargoArray[j].getRecipientType()).equalsIgnoreCase("PM"))){
                                    pdfNoticeHistTO.setReceipientType("Provider");
                                  }
                                   if(((vCargoArray[j].getRecipientType()).equalsIgnoreCase("LV"))){
                                    pdfNoticeHistTO.setReceipientType("Vendor");
                                  }

                             }
                         }
                       }
                       noticeList.add(pdfNoticeHistTO);
                    }
               }

        }catch (Exception e) {
            // Log the exception
            log(4, "FetchCaseDetailsBO.getnoticeDetails:Exception = " + e );
            throw e;
        }
        return noticeList;

    }

	/**
	 * Builds the benefit history of a case for the SNAP, TANF, LIHEAP and CCAP programs.
	 * @param casenum case number
	 * @param hmap individual id to name, used for the case name
	 * @param qacargo case profile selection
	 * @return List holding one history object, or empty if the case has no primary payee
	 */
	public List<PDFBenefitHistTO> getbenefitDetails(Long casenum, HashMap<Long,String> hmap,QaCaseProfileSelectionCargo qacargo) throws Exception{
		logger.info("FetchCaseDetailsBO:getbenefitDetails::ENtry");
		List<PDFBenefitHistTO> benefitList = new ArrayList<PDFBenefitHistTO>();
		PDFBenefitHistTO pdfBenefitHistTO = new PDFBenefitHistTO();
		List<PDFBenefitSnapHist> snapdet = new ArrayList<PDFBenefitSnapHist>();
		List<PDFBenefitTanfHist> tanfdet = new ArrayList<PDFBenefitTanfHist>();
		List<PDFBenefitCcapHist> ccapdet = new ArrayList<PDFBenefitCcapHist>();
		List<PDFBenefitLiheapHist> liheapdet = new ArrayList<PDFBenefitLiheapHist>();

		try {
			DcPrimaryPayeeCargo dcCargo = new DcPrimaryPayeeCargo();
			DcPrimaryPayeeCollection dcCollection = new DcPrimaryPayeeCollection();
			DcPrimaryPayeeCargo dcCargoArray[] = null;
			dcCargo.setCaseNum(casenum);
			dcCollection.setCargo(dcCargo);
			dcCargoArray = (DcPrimaryPayeeCargo[])dcCollection.select("findByCaseNumber");
			// The case name on every history below is the first primary payee's individual looked
			// up in hmap.
			if(dcCargoArray.length > 0 && dcCargoArray != null){

				//SNAP
				List<BenefitIssuanceHistoryCustomCargo> bensnapinfo = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitSnapHist pdfsnaphist = new PDFBenefitSnapHist();
				pdfsnaphist.setCaseNumber(String.valueOf(casenum));
				pdfsnaphist.setCaseName(hmap.get(dcCargoArray[0].getIndvId()));
				pdfsnaphist.setCaseStatus("Pending");
				pdfsnaphist.setProgram("SNAP");

				//Building list for benefit issuance trigger
				BiIssuanceTriggerCollection bicCollection = new BiIssuanceTriggerCollection();
				BiIssuanceTriggerCargo biCargoArray[] = null;
				BiIssuanceTriggerCargo biCargo = new BiIssuanceTriggerCargo();
				biCargo.setCaseNum(casenum);
				// Each program reads three sources with the program codes used here: FS for SNAP,
				// TF for TANF, LI for LIHEAP and CD for CCAP. The sources are trigger rows, a
				// program detail source, and the warrant detail view.
				biCargo.setProgramCd("FS");
				bicCollection.setCargo(biCargo);
				biCargoArray = (BiIssuanceTriggerCargo[])bicCollection.select("findByCaseProgramCd");

				if(biCargoArray.length > 0 && biCargoArray != null){
					for (int j = 0; j < biCargoArray.length; j++) {
						BenefitIssuanceHistoryCustomCargo benCargo = new BenefitIssuanceHistoryCustomCargo();
						if (biCargoArray[j] != null) {
							// The benefit period is the formatted begin and end dates joined by a
							// dash. A missing date contributes the empty string, so two missing
							// dates leave just "-".
							benCargo.setBenefitPeriod(getMMDDYYYY(biCargoArray[j].getPaymentBeginDt()) + "-" + getMMDDYYYY(biCargoArray[j].getPaymentEndDt()));
							// Household size is the adult count plus the child count, so 2 adults
							// and 3 children give "5".
							long count = biCargoArray[j].getCountOfCgAdults() + biCargoArray[j].getCountOfCgChild();
							benCargo.setHouseholdSize(String.valueOf(count).toString());
							benCargo.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",biCargoArray[j].getBenefitTypeCd(),
									"Description"));
							// Trigger rows show a dash for the issuance date and the fixed status
							// Pending, the same value set as this history's case status.
							benCargo.setIssuanceDate("-");
							benCargo.setAmountAuthorized(String.valueOf(biCargoArray[j].getAuthorizedAmt()).toString());
							benCargo.setRecoupedAmt(String.valueOf(biCargoArray[j].getRecoupmentAmt()).toString());
							benCargo.setIssuanceAmt(String.valueOf(biCargoArray[j].getIssuanceAmt()).toString());
							benCargo.setStatus("Pending");
							benCargo.setProgram("SNAP");
						}

						bensnapinfo.add(benCargo);
					}
				}
				//Code to Build SNAP details from BI_FS_DETAIL
				List<BenefitIssuanceHistoryCustomCargo> bensnapinfo1 = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitSnapHist pdfsnaphist1 = new PDFBenefitSnapHist();
				pdfsnaphist1.setCaseNumber(String.valueOf(casenum));
				pdfsnaphist1.setCaseName(hmap.get(dcCargoArray[0].getIndvId()));
				pdfsnaphist1.setProgram("SNAP");
				BiFsDetailCargo fsCargoArray[] = null;
				BiFsDetailCollection fsColection = new BiFsDetailCollection();
				BiFsDetailCargo fsCargo = new BiFsDetailCargo();
				fsCargo.setCaseNum(casenum);
				fsColection.setCargo(fsCargo);
				// Detail rows carry a real issue date and a BENEFITSTATUSCODE status description
				// instead of the dash and Pending used for trigger rows.
				fsCargoArray = (BiFsDetailCargo[])fsColection.select("findByCaseNumProgFs");

				if(fsCargoArray.length > 0 && fsCargoArray != null){
					for (int i = 0; i < fsCargoArray.length; i++) {
						BenefitIssuanceHistoryCustomCargo benCargo1 = new BenefitIssuanceHistoryCustomCargo();
						if (fsCargoArray[i] != null) {
							benCargo1.setBenefitPeriod(getMMDDYYYY(fsCargoArray[i].getPaymentBeginDt()) + "-" + getMMDDYYYY(fsCargoArray[i].getPaymentEndDt()));
							long count = fsCargoArray[i].getCountOfCgAdults() + fsCargoArray[i].getCountOfCgChild();
							benCargo1.setHouseholdSize(String.valueOf(count).toString());
							benCargo1.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",fsCargoArray[i].getBenefitTypeCd(),
									"Description"));		
							benCargo1.setIssuanceDate(getMMDDYYYY(fsCargoArray[i].getIssueDt()));		
							benCargo1.setAmountAuthorized(String.valueOf(fsCargoArray[i].getAuthorizedAmt()));
							benCargo1.setRecoupedAmt(String.valueOf(fsCargoArray[i].getRecoupmentAmt()));                                                               
							benCargo1.setIssuanceAmt(String.valueOf(fsCargoArray[i].getIssuanceAmt()));
							benCargo1.setStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",fsCargoArray[i].getStatusCd(),
									"Description"));
							// The history's case status is overwritten by each non-null detail
							// row, so it ends up as the status description of the last one.
							pdfsnaphist1.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",fsCargoArray[i].getStatusCd(),
									"Description"));
							benCargo1.setProgram("SNAP");
						}
						bensnapinfo1.add(benCargo1);
					}
				}

				//Code to Build SNAP details from warrant details
				List<BenefitIssuanceHistoryCustomCargo> bensnapinfo2 = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitSnapHist pdfsnaphist2 = new PDFBenefitSnapHist();
				pdfsnaphist2.setCaseNumber(String.valueOf(casenum));
				pdfsnaphist2.setCaseName(hmap.get(dcCargoArray[0].getIndvId()));
				pdfsnaphist2.setProgram("SNAP");

				VBiWarrantDetailCargo wrCargo = new VBiWarrantDetailCargo();
				VBiWarrantDetailCollection wrCollection = new VBiWarrantDetailCollection();
				VBiWarrantDetailCargo wrCargoArray[] = null;
				wrCargo.setCaseNum(casenum);
				wrCargo.setProgramCd("FS");
				wrCollection.setCargo(wrCargo);
				// Warrant rows come from the view keyed by case and program code; they use the
				// view's adult and child counts, issue date, client recoupment and issuance
				// amounts.
				wrCargoArray = (VBiWarrantDetailCargo[])wrCollection.select("findByCaseNumProgram");

				if(wrCargoArray.length > 0 && wrCargoArray != null){
					for (int n = 0; n < wrCargoArray.length; n++) {
						BenefitIssuanceHistoryCustomCargo benCargo1 = new BenefitIssuanceHistoryCustomCargo();
						if (wrCargoArray[n] != null) {
							benCargo1.setBenefitPeriod(getMMDDYYYY(wrCargoArray[n].getPaymentBeginDt()) + "-" + getMMDDYYYY(wrCargoArray[n].getPaymentEndDt()));
							long count = wrCargoArray[n].getCgAdultsCount() + wrCargoArray[n].getCgChildCount();
							benCargo1.setHouseholdSize(String.valueOf(count).toString());
							benCargo1.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",wrCargoArray[n].getBenefitTypeCd(),
									"Description"));		
							benCargo1.setIssuanceDate(getMMDDYYYY(wrCargoArray[n].getT1IssueDt()));
							benCargo1.setAmountAuthorized(String.valueOf(wrCargoArray[n].getAuthorizedAmt()));
							benCargo1.setRecoupedAmt(String.valueOf(wrCargoArray[n].getClientRecoupmentAmt()));
							benCargo1.setIssuanceAmt(String.valueOf(wrCargoArray[n].getT1IssuanceAmt()));
							benCargo1.setStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",wrCargoArray[n].getStatusCd(),
									"Description"));
							// As with the detail source, the last non-null warrant row sets this
							// history's case status.
							pdfsnaphist2.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",wrCargoArray[n].getStatusCd(),
									"Description"));
							benCargo1.setProgram("SNAP");
						}
						bensnapinfo2.add(benCargo1);
					}
				}

				pdfsnaphist.setBeninfo(bensnapinfo);
				pdfsnaphist1.setBeninfo(bensnapinfo1);
				pdfsnaphist2.setBeninfo(bensnapinfo2);

				// A history is added only when its row list is non-empty. Each program's list
				// therefore holds from zero to three histories, in the order trigger, detail,
				// warrant.
				if(bensnapinfo != null && !bensnapinfo.isEmpty()){
					snapdet.add(pdfsnaphist);
				}
				if(bensnapinfo1 != null && !bensnapinfo1.isEmpty()){
					snapdet.add(pdfsnaphist1);
				}	
				if(bensnapinfo2 != null && !bensnapinfo2.isEmpty()){
					snapdet.add(pdfsnaphist2);
				}	
				// The SNAP list is set on the result even when empty. TANF, LIHEAP and CCAP below
				// follow the same three-source pattern with their own codes.
				pdfBenefitHistTO.setSnapdet(snapdet);//setting snap details in main object

				//Building TANF Criteria based on benefit_issuance_trigger
				List<BenefitIssuanceHistoryCustomCargo> bentanfinfo = new ArrayList<BenefitIssuanceHistoryCustomCargo>();

				PDFBenefitTanfHist pdftanfhist = new PDFBenefitTanfHist();
				pdftanfhist.setCaseNumber(String.valueOf(casenum));
				pdftanfhist.setCaseName(hmap.get(dcCargoArray[0].getIndvId()));
				pdftanfhist.setCaseStatus("Pending");
				pdftanfhist.setProgram("TANF");

				//Building list for benefit issuance trigger
				BiIssuanceTriggerCollection bicCollection1 = new BiIssuanceTriggerCollection();
				BiIssuanceTriggerCargo biCargoArray1[] = null;
				BiIssuanceTriggerCargo biCargo1 = new BiIssuanceTriggerCargo();
				biCargo1.setCaseNum(casenum);
				biCargo1.setProgramCd("TF");
				bicCollection1.setCargo(biCargo1);
				biCargoArray1 = (BiIssuanceTriggerCargo[])bicCollection1.select("findByCaseProgramCd");

				if(biCargoArray1.length > 0 && biCargoArray1 != null){
					for (int k = 0; k < biCargoArray1.length; k++) {
						BenefitIssuanceHistoryCustomCargo benCargo = new BenefitIssuanceHistoryCustomCargo();
						if (biCargoArray1[k] != null) {
							benCargo.setBenefitPeriod(getMMDDYYYY(biCargoArray1[k].getPaymentBeginDt()) + "-" + getMMDDYYYY(biCargoArray1[k].getPaymentEndDt()));
							long count = biCargoArray1[k].getCountOfCgAdults() + biCargoArray1[k].getCountOfCgChild();
							benCargo.setHouseholdSize(String.valueOf(count).toString());
							benCargo.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",biCargoArray1[k].getBenefitTypeCd(),
									"Description"));
							benCargo.setIssuanceDate("-");
							benCargo.setAmountAuthorized(String.valueOf(biCargoArray1[k].getAuthorizedAmt()).toString());
							benCargo.setRecoupedAmt(String.valueOf(biCargoArray1[k].getRecoupmentAmt()).toString());
							benCargo.setIssuanceAmt(String.valueOf(biCargoArray1[k].getIssuanceAmt()).toString());
							benCargo.setStatus("Pending");
							benCargo.setProgram("TANF");
						}

						bentanfinfo.add(benCargo);
					}
				}
				//Code to Build TANF details from BI_TANF_DETAIL
				List<BenefitIssuanceHistoryCustomCargo> bentanfinfo1 = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitTanfHist pdftanfhist1 = new PDFBenefitTanfHist();
				pdftanfhist1.setCaseNumber(String.valueOf(casenum));
				pdftanfhist1.setCaseName(hmap.get(dcCargoArray[0].getIndvId()));
				pdftanfhist1.setProgram("TANF");

				BiTanfDetailCargo taCargo = new BiTanfDetailCargo();
				BiTanfDetailCollection taCollection = new BiTanfDetailCollection();
				BiTanfDetailCargo taCargoArray[] = null;
				taCargo.setCaseNum(casenum);
				taCollection.setCargo(taCargo);
				// TANF detail rows come from their own collection keyed only by the case number;
				// the query name carries the program.
				taCargoArray = (BiTanfDetailCargo[])taCollection.select("findByCaseNumProgTanf");

				if(taCargoArray.length > 0 && taCargoArray != null){
					for (int l = 0; l < taCargoArray.length; l++) {
						BenefitIssuanceHistoryCustomCargo benCargo = new BenefitIssuanceHistoryCustomCargo();
						if (taCargoArray[l] != null) {
							benCargo.setBenefitPeriod(getMMDDYYYY(taCargoArray[l].getPaymentBeginDt()) + "-" + getMMDDYYYY(taCargoArray[l].getPaymentEndDt()));
							long count = taCargoArray[l].getCountOfCgAdults() + taCargoArray[l].getCountOfCgChild();
							benCargo.setHouseholdSize(String.valueOf(count).toString());
							benCargo.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",taCargoArray[l].getBenefitTypeCd(),
									"Description"));		
							benCargo.setIssuanceDate(getMMDDYYYY(taCargoArray[l].getIssueDt()));		
							benCargo.setAmountAuthorized(String.valueOf(taCargoArray[l].getAuthorizedAmt()));
							benCargo.setRecoupedAmt(String.valueOf(taCargoArray[l].getRecoupmentAmt()));                                                               
							benCargo.setIssuanceAmt(String.valueOf(taCargoArray[l].getIssuanceAmt()));
							benCargo.setStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",taCargoArray[l].getStatusCd(),
									"Description"));
							pdftanfhist1.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",taCargoArray[l].getStatusCd(),
									"Description"));
							benCargo.setProgram("TANF");
						}
						bentanfinfo1.add(benCargo);
					}
				}

				//Code to Build TANF details from warrant details
				List<BenefitIssuanceHistoryCustomCargo> bentanfinfo2 = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitTanfHist pdftanfhist2 = new PDFBenefitTanfHist();
				pdftanfhist2.setCaseNumber(String.valueOf(casenum));
				pdftanfhist2.setCaseName(hmap.get(dcCargoArray[0].getIndvId()));
				pdftanfhist2.setProgram("TANF");

				VBiWarrantDetailCargo wrCargo1 = new VBiWarrantDetailCargo();
				VBiWarrantDetailCollection wrCollection1 = new VBiWarrantDetailCollection();
				VBiWarrantDetailCargo wrCargoArray1[] = null;
				wrCargo1.setCaseNum(casenum);
				wrCargo1.setProgramCd("TF");
				wrCollection1.setCargo(wrCargo1);
				wrCargoArray1 = (VBiWarrantDetailCargo[])wrCollection1.select("findByCaseNumProgram");

				if(wrCargoArray1.length > 0 && wrCargoArray1 != null){
					for (int y = 0; y < wrCargoArray1.length; y++) {
						BenefitIssuanceHistoryCustomCargo benCargo1 = new BenefitIssuanceHistoryCustomCargo();
						if (wrCargoArray1[y] != null) {
							benCargo1.setBenefitPeriod(getMMDDYYYY(wrCargoArray1[y].getPaymentBeginDt()) + "-" + getMMDDYYYY(wrCargoArray1[y].getPaymentEndDt()));
							long count = wrCargoArray1[y].getCgAdultsCount() + wrCargoArray1[y].getCgChildCount();
							benCargo1.setHouseholdSize(String.valueOf(count).toString());
							benCargo1.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",wrCargoArray1[y].getBenefitTypeCd(),
									"Description"));		
							benCargo1.setIssuanceDate(getMMDDYYYY(wrCargoArray1[y].getT1IssueDt()));
							benCargo1.setAmountAuthorized(String.valueOf(wrCargoArray1[y].getAuthorizedAmt()));
							benCargo1.setRecoupedAmt(String.valueOf(wrCargoArray1[y].getClientRecoupmentAmt()));
							benCargo1.setIssuanceAmt(String.valueOf(wrCargoArray1[y].getT1IssuanceAmt()));
							benCargo1.setStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",wrCargoArray1[y].getStatusCd(),
									"Description"));
							pdftanfhist2.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",wrCargoArray1[y].getStatusCd(),
									"Description"));
							benCargo1.setProgram("TANF");
						}
						bentanfinfo2.add(benCargo1);
					}
				}
				pdftanfhist.setBeninfo(bentanfinfo);
				pdftanfhist1.setBeninfo(bentanfinfo1);
				pdftanfhist2.setBeninfo(bentanfinfo2);
				if(bentanfinfo != null && !bentanfinfo.isEmpty()){
					tanfdet.add(pdftanfhist);
				}
				if(bentanfinfo1 != null && !bentanfinfo1.isEmpty()){
					tanfdet.add(pdftanfhist1);
				}	
				if(bentanfinfo2 != null && !bentanfinfo2.isEmpty()){
					tanfdet.add(pdftanfhist2);
				}	
				pdfBenefitHistTO.setTanfdet(tanfdet);//setting TANF details in main object

				//Building LIHEAP Criteria based on benefit_issuance_trigger
				List<BenefitIssuanceHistoryCustomCargo> benliheapnfo = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitLiheapHist pdfliheaphist = new PDFBenefitLiheapHist();
				pdfliheaphist.setCaseNumber(String.valueOf(casenum));
				pdfliheaphist.setCaseName(hmap.get(dcCargoArray[0].getIndvId()));
				pdfliheaphist.setCaseStatus("Pending");
				pdfliheaphist.setProgram("LIHEAP");

				//Building list for benefit issuance trigger
				BiIssuanceTriggerCollection bicCollection2 = new BiIssuanceTriggerCollection();
				BiIssuanceTriggerCargo biCargoArray2[] = null;
				BiIssuanceTriggerCargo biCargo2 = new BiIssuanceTriggerCargo();
				biCargo2.setCaseNum(casenum);
				biCargo2.setProgramCd("LI");
				bicCollection2.setCargo(biCargo2);
				biCargoArray2 = (BiIssuanceTriggerCargo[])bicCollection2.select("findByCaseProgramCd");

				if(biCargoArray2.length > 0 && biCargoArray2 != null){
					for (int p = 0; p < biCargoArray2.length; p++) {
						BenefitIssuanceHistoryCustomCargo benCargo = new BenefitIssuanceHistoryCustomCargo();
						if (biCargoArray2[p] != null) {
							benCargo.setBenefitPeriod(getMMDDYYYY(biCargoArray2[p].getPaymentBeginDt()) + "-" + getMMDDYYYY(biCargoArray2[p].getPaymentEndDt()));
							long count = biCargoArray2[p].getCountOfCgAdults() + biCargoArray2[p].getCountOfCgChild();
							benCargo.setHouseholdSize(String.valueOf(count).toString());
							benCargo.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",biCargoArray2[p].getBenefitTypeCd(),
									"Description"));
							benCargo.setIssuanceDate("-");
							benCargo.setAmountAuthorized(String.valueOf(biCargoArray2[p].getAuthorizedAmt()).toString());
							benCargo.setRecoupedAmt(String.valueOf(biCargoArray2[p].getRecoupmentAmt()).toString());
							benCargo.setIssuanceAmt(String.valueOf(biCargoArray2[p].getIssuanceAmt()).toString());
							benCargo.setStatus("Pending");
							benCargo.setProgram("LIHEAP");
						}

						benliheapnfo.add(benCargo);
					}
				}
				pdfliheaphist.setBeninfo(benliheapnfo);


				//Building Liheap Criteria Based BI_LIHEAP_Detail table
				List<BenefitIssuanceHistoryCustomCargo> benliheapnfo1 = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitLiheapHist pdfliheaphist1 = new PDFBenefitLiheapHist();
				pdfliheaphist1.setCaseNumber(String.valueOf(casenum));
				pdfliheaphist1.setCaseName(hmap.get(dcCargoArray[0].getIndvId()));
				pdfliheaphist1.setProgram("LIHEAP");

				BiLiheapDetailCargo liCargo = new BiLiheapDetailCargo();
				BiLiheapDetailCollection liCollection = new BiLiheapDetailCollection();
				BiLiheapDetailCargo liCargoArray[] = null;
				liCargo.setCaseNum(casenum);
				liCollection.setCargo(liCargo);
				// LIHEAP detail rows are selected by case number through findbyCaseNum, with a
				// lowercase b in the query name.
				liCargoArray = (BiLiheapDetailCargo[])liCollection.select("findbyCaseNum");

				if(liCargoArray.length > 0 && liCargoArray != null){
					for (int m = 0; m < liCargoArray.length; m++) {
						BenefitIssuanceHistoryCustomCargo benCargo = new BenefitIssuanceHistoryCustomCargo();
						if (liCargoArray[m] != null) {
							benCargo.setBenefitPeriod(getMMDDYYYY(liCargoArray[m].getPaymentBeginDt()) + "-" + getMMDDYYYY(liCargoArray[m].getPaymentEndDt()));
							long count = liCargoArray[m].getCountOfCgAdults() + liCargoArray[m].getCountOfCgChild();
							benCargo.setHouseholdSize(String.valueOf(count).toString());
							benCargo.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",liCargoArray[m].getBenefitTypeCd(),
									"Description"));		
							benCargo.setIssuanceDate(getMMDDYYYY(liCargoArray[m].getIssueDt()));		
							benCargo.setAmountAuthorized(String.valueOf(liCargoArray[m].getAuthorizedAmt()));
							// LIHEAP detail rows show NA for the recouped amount. The other
							// sources print the stored recoupment value.
							benCargo.setRecoupedAmt("NA");                                                               
							benCargo.setIssuanceAmt(String.valueOf(liCargoArray[m].getIssuanceAmt()));
							benCargo.setStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",liCargoArray[m].getStatusCd(),
									"Description"));
							pdfliheaphist1.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",liCargoArray[m].getStatusCd(),
									"Description"));
							benCargo.setProgram("LIHEAP");
						}
						benliheapnfo1.add(benCargo);
					}
				}
				pdfliheaphist1.setBeninfo(benliheapnfo1);

				//Code to Build LIHEAP details from warrant details
				List<BenefitIssuanceHistoryCustomCargo> benliheapnfo2 = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitLiheapHist pdfliheaphist2 = new PDFBenefitLiheapHist();
				pdfliheaphist2.setCaseNumber(String.valueOf(casenum));
				pdfliheaphist2.setCaseName(hmap.get(dcCargoArray[0].getIndvId()));
				pdfliheaphist2.setProgram("LIHEAP");

				VBiWarrantDetailCargo wrCargo2 = new VBiWarrantDetailCargo();
				VBiWarrantDetailCollection wrCollection2 = new VBiWarrantDetailCollection();
				VBiWarrantDetailCargo wrCargoArray2[] = null;
				wrCargo2.setCaseNum(casenum);
				wrCargo2.setProgramCd("LI");
				wrCollection2.setCargo(wrCargo2);
				wrCargoArray2 = (VBiWarrantDetailCargo[])wrCollection2.select("findByCaseNumProgram");

				if(wrCargoArray2.length > 0 && wrCargoArray2 != null){
					for (int h = 0; h < wrCargoArray2.length; h++) {
						BenefitIssuanceHistoryCustomCargo benCargo1 = new BenefitIssuanceHistoryCustomCargo();
						if (wrCargoArray2[h] != null) {
							benCargo1.setBenefitPeriod(getMMDDYYYY(wrCargoArray2[h].getPaymentBeginDt()) + "-" + getMMDDYYYY(wrCargoArray2[h].getPaymentEndDt()));
							long count = wrCargoArray2[h].getCgAdultsCount() + wrCargoArray2[h].getCgChildCount();
							benCargo1.setHouseholdSize(String.valueOf(count).toString());
							benCargo1.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",wrCargoArray2[h].getBenefitTypeCd(),
									"Description"));		
							benCargo1.setIssuanceDate(getMMDDYYYY(wrCargoArray2[h].getT1IssueDt()));
							benCargo1.setAmountAuthorized(String.valueOf(wrCargoArray2[h].getAuthorizedAmt()));
							benCargo1.setRecoupedAmt(String.valueOf(wrCargoArray2[h].getClientRecoupmentAmt()));
							benCargo1.setIssuanceAmt(String.valueOf(wrCargoArray2[h].getT1IssuanceAmt()));
							benCargo1.setStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",wrCargoArray2[h].getStatusCd(),
									"Description"));
							pdfliheaphist2.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",wrCargoArray2[h].getStatusCd(),
									"Description"));
							benCargo1.setProgram("LIHEAP");
						}
						benliheapnfo2.add(benCargo1);
					}
				}
				pdfliheaphist2.setBeninfo(benliheapnfo2);
				if(benliheapnfo != null && !benliheapnfo.isEmpty()){
					liheapdet.add(pdfliheaphist);
				}
				if(benliheapnfo1 != null && !benliheapnfo1.isEmpty()){
					liheapdet.add(pdfliheaphist1);
				}	
				if(benliheapnfo2 != null && !benliheapnfo2.isEmpty()){
					liheapdet.add(pdfliheaphist2);
				}	
				pdfBenefitHistTO.setLiheapdet(liheapdet);//setting LIHEAP details in main object

				//Building CCAP Criteria based on benefit_issuance_trigger
				List<BenefitIssuanceHistoryCustomCargo> benccapnfo = new ArrayList<BenefitIssuanceHistoryCustomCargo>();

				PDFBenefitCcapHist pdfccaphist = new PDFBenefitCcapHist();
				pdfccaphist.setCaseNumber(String.valueOf(casenum));
				pdfccaphist.setCaseName(hmap.get(dcCargoArray[0].getIndvId()));
				pdfccaphist.setCaseStatus("Pending");
				pdfccaphist.setProgram("CCAP");

				//Building list for benefit issuance trigger
				BiIssuanceTriggerCollection bicCollection3 = new BiIssuanceTriggerCollection();
				BiIssuanceTriggerCargo biCargoArray3[] = null;
				BiIssuanceTriggerCargo biCargo3 = new BiIssuanceTriggerCargo();
				biCargo3.setCaseNum(casenum);
				biCargo3.setProgramCd("CD");
				bicCollection3.setCargo(biCargo3);
				biCargoArray3 = (BiIssuanceTriggerCargo[])bicCollection3.select("findByCaseProgramCd");

				if(biCargoArray3.length > 0 && biCargoArray3 != null){
					for (int o = 0; o < biCargoArray3.length; o++) {
						BenefitIssuanceHistoryCustomCargo benCargo = new BenefitIssuanceHistoryCustomCargo();
						if (biCargoArray3[o] != null) {
							benCargo.setBenefitPeriod(getMMDDYYYY(biCargoArray3[o].getPaymentBeginDt()) + "-" + getMMDDYYYY(biCargoArray3[o].getPaymentEndDt()));
							long count = biCargoArray3[o].getCountOfCgAdults() + biCargoArray3[o].getCountOfCgChild();
							benCargo.setHouseholdSize(String.valueOf(count).toString());
							benCargo.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",biCargoArray3[o].getBenefitTypeCd(),
									"Description"));
							benCargo.setIssuanceDate("-");
							benCargo.setAmountAuthorized(String.valueOf(biCargoArray3[o].getAuthorizedAmt()).toString());
							benCargo.setRecoupedAmt(String.valueOf(biCargoArray3[o].getRecoupmentAmt()).toString());
							benCargo.setIssuanceAmt(String.valueOf(biCargoArray3[o].getIssuanceAmt()).toString());
							benCargo.setStatus("Pending");
							benCargo.setProgram("CCAP");
						}

						benccapnfo.add(benCargo);
					}
				}
				//Code to Build CCAP details from CCDMI payee view
				List<BenefitIssuanceHistoryCustomCargo> benccapnfo1 = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitCcapHist pdfccaphist1 = new PDFBenefitCcapHist();
				pdfccaphist1.setCaseNumber(String.valueOf(casenum));
				pdfccaphist1.setCaseName(hmap.get(dcCargoArray[0].getIndvId()));
				pdfccaphist1.setProgram("CCAP");

				VBiCcdmiPayeeCargo vbiCargo = new VBiCcdmiPayeeCargo();
				VBiCcdmiPayeeCollection vbiCollection = new VBiCcdmiPayeeCollection();
				VBiCcdmiPayeeCargo vbiCargoArray[] = null;
				vbiCargo.setT1CaseNum(casenum);
				vbiCollection.setCargo(vbiCargo);
				// CCAP's second source is the CCDMI payee view keyed by T1 case number. Its
				// authorized amount is the billed amount, its dates come from the benefit begin
				// and end fields, and its issuance date is a dash.
				vbiCargoArray = (VBiCcdmiPayeeCargo[])vbiCollection.select("findByCaseNumProgCCAP");

				if(vbiCargoArray.length > 0 && vbiCargoArray != null){
					for (int u = 0; u < vbiCargoArray.length; u++) {
						BenefitIssuanceHistoryCustomCargo benCargo = new BenefitIssuanceHistoryCustomCargo();
						if (vbiCargoArray[u] != null) {
							benCargo.setBenefitPeriod(getMMDDYYYY(vbiCargoArray[u].getBenBeginDt()) + "-" + getMMDDYYYY(vbiCargoArray[u].getBenEndDt()));
							long count = vbiCargoArray[u].getCountOfCgAdults() + vbiCargoArray[u].getCountOfCgChild();
							benCargo.setHouseholdSize(String.valueOf(count).toString());
							benCargo.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",vbiCargoArray[u].getBenefitTypeCd(),
									"Description"));
							benCargo.setIssuanceDate("-");
							benCargo.setAmountAuthorized(String.valueOf(vbiCargoArray[u].getAmountBilled()));
							benCargo.setRecoupedAmt(String.valueOf(vbiCargoArray[u].getRecoupmentAmt()));                                                               
							benCargo.setIssuanceAmt(String.valueOf(vbiCargoArray[u].getIssuanceAmt()));
							benCargo.setStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",vbiCargoArray[u].getStatusCd(),
									"Description"));
							pdfccaphist1.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",vbiCargoArray[u].getStatusCd(),
									"Description"));
							benCargo.setProgram("CCAP");
						}
						benccapnfo1.add(benCargo);
					}
				}

				//Code to Build CCAP details from warrant details
				List<BenefitIssuanceHistoryCustomCargo> benccapnfo2 = new ArrayList<BenefitIssuanceHistoryCustomCargo>();
				PDFBenefitCcapHist pdfccaphist2 = new PDFBenefitCcapHist();
				pdfccaphist2.setCaseNumber(String.valueOf(casenum));
				pdfccaphist2.setCaseName(hmap.get(dcCargoArray[0].getIndvId()));
				pdfccaphist2.setProgram("CCAP");

				VBiWarrantDetailCargo wrCargo3 = new VBiWarrantDetailCargo();
				VBiWarrantDetailCollection wrCollection3 = new VBiWarrantDetailCollection();
				VBiWarrantDetailCargo wrCargoArray3[] = null;
				wrCargo3.setCaseNum(casenum);
				wrCargo3.setProgramCd("CD");
				wrCollection3.setCargo(wrCargo3);
				wrCargoArray3 = (VBiWarrantDetailCargo[])wrCollection3.select("findByCaseNumProgram");

				if(wrCargoArray3.length > 0 && wrCargoArray3 != null){
					for (int t = 0; t < wrCargoArray3.length; t++) {
						BenefitIssuanceHistoryCustomCargo benCargo1 = new BenefitIssuanceHistoryCustomCargo();
						if (wrCargoArray3[t] != null) {
							benCargo1.setBenefitPeriod(getMMDDYYYY(wrCargoArray3[t].getPaymentBeginDt()) + "-" + getMMDDYYYY(wrCargoArray3[t].getPaymentEndDt()));
							long count = wrCargoArray3[t].getCgAdultsCount() + wrCargoArray3[t].getCgChildCount();
							benCargo1.setHouseholdSize(String.valueOf(count).toString());
							benCargo1.setIssuanceDetails(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITTYPECODE",wrCargoArray3[t].getBenefitTypeCd(),
									"Description"));		
							benCargo1.setIssuanceDate(getMMDDYYYY(wrCargoArray3[t].getT1IssueDt()));
							benCargo1.setAmountAuthorized(String.valueOf(wrCargoArray3[t].getAuthorizedAmt()));
							benCargo1.setRecoupedAmt(String.valueOf(wrCargoArray3[t].getClientRecoupmentAmt()));
							benCargo1.setIssuanceAmt(String.valueOf(wrCargoArray3[t].getT1IssuanceAmt()));
							benCargo1.setStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",wrCargoArray3[t].getStatusCd(),
									"Description"));
							pdfccaphist2.setCaseStatus(FwReferenceTableManager.getValueByColumn(true,
									"BENEFITSTATUSCODE",wrCargoArray3[t].getStatusCd(),
									"Description"));
							benCargo1.setProgram("CCAP");
						}
						benccapnfo2.add(benCargo1);
					}
				}
				pdfccaphist.setBeninfo(benccapnfo);
				pdfccaphist1.setBeninfo(benccapnfo1);
				pdfccaphist2.setBeninfo(benccapnfo2);
				if(benccapnfo != null && !benccapnfo.isEmpty()){
					ccapdet.add(pdfccaphist);
				}
				if(benccapnfo1 != null && !benccapnfo1.isEmpty()){
					ccapdet.add(pdfccaphist1);
				}	
				if(benccapnfo2 != null && !benccapnfo2.isEmpty()){
					ccapdet.add(pdfccaphist2);
				}	
				pdfBenefitHistTO.setCcapdet(ccapdet);//setting CCAP details in main object
				benefitList.add(pdfBenefitHistTO);
			}
		} catch (Exception e) {
			log(4,"FetchCaseDetailsBO.getbenefitDetails:Exception = "+e);
			throw e;
		}
		return benefitList;
	}

	/****************************************************
     * getCcapProviderDetails for the child assigned to the review case
     * 
	 * @param casenum
	 * @param hmap
	 * @param qacargo
	 * @throws Exception
	 ****************************************************/
	
	public List<PDFCcapProviderTO> getCcapProviderDetails(Long casenum,	HashMap<Long, String> hmap, QaCaseProfileSelectionCargo qacargo)  throws Exception{
		logger.info("FetchCaseDetailsBO:getCcapProviderDetails::ENtry");
		/*Create List to set the fetched CCAP details */
		List<PDFCcapProviderTO> ccapList = new ArrayList<PDFCcapProviderTO>();
		long childIndvId = 0l;
		
		/* Create VpmProviderCargo Object to fetch from VPROVIDER table using CaseNum, ChildIndvId, ProviderId */
		VPmProviderCaseAssociationCargo vmCargo = new VPmProviderCaseAssociationCargo(); 
		VPmProviderCaseAssociationCustomCargo[] vmCargoArray = null;  
		VPmProviderCaseAssociationCollection vmColl = new VPmProviderCaseAssociationCollection();
		
		try{
			
			/* Create QaSampleCargo Object to fetch from QA SAMPLE table using the review number */
			QaSampleEdgCargo qaCargo1= new QaSampleEdgCargo(); 
			QaSampleEdgCollection qaCollection = new QaSampleEdgCollection();
			QaSampleEdgCargo[] qaCargoArray = null;  
			
			
			// The review number of the selected case profile keys the sample lookup, and the
			// child's individual id is taken from the first sample row's additional id.
			qaCargo1.setReviewNum(qacargo.getReviewNum());
			qaCollection.setCargo(qaCargo1);
			qaCargoArray = (QaSampleEdgCargo[])qaCollection.select("findByReviewNumber");
			
			// retrieve childIndvId from the sample's additional id to fetch data from C_CCAP_PAYMENT Table
			if(qaCargoArray.length>0 && qaCargoArray != null && qaCargoArray[0] !=null && null != qaCargoArray[0].getAdditionalId()){
				// When the sample row or its additional id is missing, childIndvId stays 0 and the
				// payment select runs with child id 0.
				childIndvId = qaCargoArray[0].getAdditionalId();		
				
			}
			
			/* Create CCAPCargo Object to fetch from C_CCAP_PAYMENT table using CaseNum, ChildIndvId */
			PmCcapPaymentCargo pmCargo = new PmCcapPaymentCargo(); 
			PmCcapPaymentCollection pmCollection = new PmCcapPaymentCollection();
			PmCcapPaymentCargo[] pmCargoArray = null;  
			
			
			pmCargo.setCaseNum(casenum);
			pmCargo.setChildIndvId(childIndvId);
			/* CaseNum and ChildIndvId are set to collection to fetch CCAP payment records */
			pmCollection.setCargo(pmCargo);
			pmCargoArray = (PmCcapPaymentCargo[])pmCollection.select("findByCaseNumChildId");
			
			/* One entry is built for each returned payment record */
			if(pmCargoArray.length > 0 && pmCargoArray != null)
			{
				for(int l=0; l< pmCargoArray.length; l++){
				   PDFCcapProviderTO pdfCcapProviderTO = new PDFCcapProviderTO();
				  	/*Do not set CaseNumber */
					if(pmCargoArray[l]!=null)
					{
						// Child name, provider name and billing source are copied as stored;
						// provider id, service month and the amounts are printed with
						// String.valueOf.
						pdfCcapProviderTO.setChildName(pmCargoArray[l].getChildName());
						pdfCcapProviderTO.setProviderId(String.valueOf(pmCargoArray[l].getProviderId()));
						pdfCcapProviderTO.setProviderName(pmCargoArray[l].getProviderName());	
						pdfCcapProviderTO.setServiceMonth(String.valueOf(pmCargoArray[l].getServiceMonth()));	
						pdfCcapProviderTO.setReqAmt(String.valueOf(pmCargoArray[l].getRequestAmount()));
						pdfCcapProviderTO.setApprovedAmt(String.valueOf(pmCargoArray[l].getApprovedAmount()));
						pdfCcapProviderTO.setIssuedAmt(String.valueOf(pmCargoArray[l].getRecoupmentAmount()));
						pdfCcapProviderTO.setSrcOfBilling(pmCargoArray[l].getPaymentRequestSrc());
						
						/* Logic to fetch Caretaker details and LevelOfCare from VPROVIDER using CaseNum, ChildIndvId and ProviderId */
							vmCargo.setT1ChildIndvId(pmCargoArray[l].getChildIndvId());
							// The provider-association cargo is shared across payments and
							// re-keyed with the payment's child, case and provider before each
							// select. Only the first returned row supplies the caretaker id,
							// caretaker name and level of care.
							vmCargo.setT1CaseNum(pmCargoArray[l].getCaseNum());
							vmCargo.setT1ProviderId(pmCargoArray[l].getProviderId());
							vmColl.setCargo(vmCargo);
							vmCargoArray = (VPmProviderCaseAssociationCustomCargo[])vmColl.select("findByCaseChildProviderID");	
							if(vmCargoArray.length>0 && vmCargoArray != null && vmCargoArray[0] !=null){
									pdfCcapProviderTO.setCaretakerId(vmCargoArray[0].getCaretakerId());
									pdfCcapProviderTO.setCaretakerName(vmCargoArray[0].getT3CareTakerName());
									pdfCcapProviderTO.setLvlOfCare(vmCargoArray[0].getT4LevelOfCare());
							}
					}
					 ccapList.add(pdfCcapProviderTO);
				}
			} 
			return ccapList;
			
		}
		catch(Exception e) {
			log(4, "FetchCaseDetailsBO.getCcapProviderDetails:Exception = "+e);
			throw e;
		}
		
	}

	/****************************************************
     * getLiheapVendorDetails for the review case
     * 
	 * @param casenum
	 * @param hmap
	 * @throws Exception
	 ****************************************************/
	
	public List<PDFLiheapVendorTO> getLiheapVendorDetails(Long casenum, HashMap<Long, String> hmap) throws Exception{
		logger.info("FetchCaseDetailsBO:getLiheapVendorDetails::ENtry");
		/*Create List to set the fetched LI HEAP details */
		List<PDFLiheapVendorTO> liheapList = new ArrayList<PDFLiheapVendorTO>();

	
		
		try{
			/* Create LiheapVendorCargo Object to fetch from C_LIHEAP_VENDOR table using VendorId */
			PmLiheapVendorCargo vnCargo = new PmLiheapVendorCargo(); 
			PmLiheapVendorCollection vnCollection = new PmLiheapVendorCollection();
			PmLiheapVendorCargo[] vnCargoArray = null;  
			
			/* Create LiheapPaymentCargo Object to fetch from LIHEAP_PAYMENT_REQUEST table using CaseNum */
			PmLiheapPaymentCargo pmCargo = new PmLiheapPaymentCargo(); 
			PmLiheapPaymentCollection pmCollection = new PmLiheapPaymentCollection();
			PmLiheapPaymentCargo[] pmCargoArray = null;  
			
			/* CaseNum is set to collection to fetch records from Table  */
			pmCargo.setCaseNum(casenum);
			pmCollection.setCargo(pmCargo);
			pmCargoArray = (PmLiheapPaymentCargo[])pmCollection.select("findByCaseNumber");
			
			/* One entry is built for each returned payment record */
			if(pmCargoArray.length > 0 && pmCargoArray != null)
			{
				for(int l=0; l< pmCargoArray.length; l++){
				   PDFLiheapVendorTO pdfLiheapVendorTO = new PDFLiheapVendorTO();
					if(pmCargoArray[l]!=null)
					{
						// Service month is printed through toString and vendor id through
						// String.valueOf.
						pdfLiheapVendorTO.setServiceMonth(pmCargoArray[l].getServiceMonth().toString());
						pdfLiheapVendorTO.setVendorId(String.valueOf(pmCargoArray[l].getVendorId()));	
						/* VendorName is fetched from below select operation using VendorId retrieved above */
						vnCargo.setSpacesVendorId(pmCargoArray[l].getVendorId());
						// The vendor cargo is shared and re-keyed with each payment's vendor id.
						// The name shown is the first vendor row's first and last name joined by a
						// tab.
						vnCollection.setCargo(vnCargo);
						vnCargoArray = (PmLiheapVendorCargo[])vnCollection.select("findByVendorId");	
						pdfLiheapVendorTO.setVendorName(vnCargoArray[0].getFirstName()+"\t"+vnCargoArray[0].getLastName());
						pdfLiheapVendorTO.setTxnNum(String.valueOf(pmCargoArray[l].getBillingNumber()));	
						
						pdfLiheapVendorTO.setDeliveryDate(getMMDDYYYY(pmCargoArray[l].getDeliveryDt()));
					   
						/* Fuel type description is looked up from the reference table */
						pdfLiheapVendorTO.setFuelType(FwReferenceTableManager.getValueByColumn(true, "LIHEAPFUEL", pmCargoArray[l].getFuelType(), "Description"));	
						
						// Requested and approved amounts are printed with String.valueOf; the
						// billing number becomes the transaction number the same way.
						pdfLiheapVendorTO.setBillingAmt(String.valueOf(pmCargoArray[l].getRequestAmount()));
						pdfLiheapVendorTO.setApprovedAmt(String.valueOf(pmCargoArray[l].getApprovedAmount()));
						
						/* Billing status description is looked up from the reference table */
						pdfLiheapVendorTO.setBillingStatus(FwReferenceTableManager.getValueByColumn(true, "LIHEAPBILLINGSTATUS", pmCargoArray[l].getPaymentRequestStatus(), "Description"));	
					}
					 liheapList.add(pdfLiheapVendorTO);
				}
			} 
			return liheapList;
			
		}
		catch(Exception e) {
			log(4, "FetchCaseDetailsBO.getLiheapVendorDetails:Exception = "+e);
			throw e;
		}
		
	}

	 
	
	/**
	 * Collects a PDFInterfaceTO for every record found in each interface source for the case's
	 * people, and returns them in one flat list wrapped in a single PDFInterfaceInfoTO. Sources
	 * keyed by individual id loop over hmap's keys and name rows through hmap. Sources keyed by
	 * SSN loop over ssnMap's keys and name rows through ssnMap. Block order fixes entry order, and
	 * within a block entries follow key order, then result order.
	 */
	public List<PDFInterfaceInfoTO> getInterfaceDetails(Long casenum, HashMap<Long,String> hmap,HashMap<Long,String> ssnMap)
	throws Exception {
	logger.info("FetchCaseDetailsBO:getInterfaceDetails::ENtry");
	
	
	List<PDFInterfaceTO> interfaceList= new ArrayList<PDFInterfaceTO>();
	List<PDFInterfaceInfoTO> interfaceInfoList= new ArrayList<PDFInterfaceInfoTO>();
	PDFInterfaceInfoTO pdfInterfaceInfoTO = new PDFInterfaceInfoTO();
	
	try {
		
		
		// Only the ND Motor Vehicle block uses this Long[] id array; every other block queries one
		// key at a time.
		Long indvIds[]=new Long[hmap.size()];
		int k=0;
		for(Long key: hmap.keySet())
		{
			indvIds[k]=key;
			k++;
		}
		
		
		InSvesCargo svCargo =new InSvesCargo();
		InSvesCargo[] svCargoArray=null;
		InSvesCollection svCollection =new InSvesCollection();
		// Each source reuses one cargo and collection, re-keyed per individual before the select.
		// A null row still adds an interface entry with no fields set.
		for(long key: hmap.keySet())
	    {
		svCargo.setIndvId(key);
		svCollection.setCargo(svCargo);
		svCargoArray=(InSvesCargo[])svCollection.select("findByIndividualId");
		if((svCargoArray.length>0)&&(svCargoArray!=null))
		{
		for (int l=0;l<svCargoArray.length;l++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(svCargoArray[l]!=null){
			pdfInterfaceTO.setInterfaceName("SVES");
			// The received date is the row's create date in MM/dd/yyyy; the info text is fixed for
			// each source.
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(svCargoArray[l].getCreateDt()));
			pdfInterfaceTO.setIndvName(hmap.get(svCargoArray[l].getIndvId()));
			pdfInterfaceTO.setInfoReceived("SSN, Citizenship, Title 2 and Title 16 information from SSA");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	 }
		
		
		InSsaPrisonerMatchCargo prCargo =new InSsaPrisonerMatchCargo();
		InSsaPrisonerMatchCargo[] prCargoArray=null;
		InSsaPrisonerMatchCollection prCollection =new InSsaPrisonerMatchCollection();
		for(long key: hmap.keySet())
	    {
		prCargo.setIndvId(key);
		prCollection.setCargo(prCargo);
		// Prisoner-match rows are read with findByIndvIdOnly and labelled TPQY Prisoner Match File
		// with a blank info text.
		prCargoArray=(InSsaPrisonerMatchCargo[])prCollection.select("findByIndvIdOnly");
		if((prCargoArray.length>0)&&(prCargoArray!=null))
		{
		for (int i=0;i<prCargoArray.length;i++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(prCargoArray[i]!=null){
			pdfInterfaceTO.setInterfaceName("TPQY Prisoner Match File");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(prCargoArray[i].getCreateDt()));
			pdfInterfaceTO.setIndvName(hmap.get(prCargoArray[i].getIndvId()));
			pdfInterfaceTO.setInfoReceived(" ");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
	
		InBendexCargo beCargo =new InBendexCargo();
	    InBendexCargo[] beCargoArray=null;
	    InBendexCollection beCollection =new InBendexCollection();
	    for(long key: hmap.keySet())
	    {
	    beCargo.setIndvId(key);
	    beCollection.setCargo(beCargo);
	    // Bendex rows come from findByIndvIdOrderBySeqIdDesc, so for each individual they are
	    // listed in the order that query returns.
	    beCargoArray=(InBendexCargo[])beCollection.select("findByIndvIdOrderBySeqIdDesc");
	    if((beCargoArray.length>0)&&(beCargoArray!=null))
	    {
	    	for(int j=0;j<beCargoArray.length;j++)
	    	{
	    		PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
	    		if(beCargoArray[j]!=null){
	    		pdfInterfaceTO.setInterfaceName("Bendex");
	    		pdfInterfaceTO.setReceivedDt(getMMDDYYYY(beCargoArray[j].getCreateDt()));
	    		pdfInterfaceTO.setIndvName(hmap.get(beCargoArray[j].getIndvId()));
	    		pdfInterfaceTO.setInfoReceived("SSN");
	    		}
	    		interfaceList.add(pdfInterfaceTO);
	    	}
	    }
	    }
		
		InSsaPrisonerMatchCargo prCargo1 =new InSsaPrisonerMatchCargo();
		InSsaPrisonerMatchCargo[] prCargoArray1=null;
		InSsaPrisonerMatchCollection prCollection1 =new InSsaPrisonerMatchCollection();
		for(long key: hmap.keySet())
	    {
		prCargo1.setIndvId(key);
		prCollection1.setCargo(prCargo1);
		// This block runs the same findByIndvIdOnly select on prisoner-match rows as the TPQY
		// block and lists each row again under the SDX Prisoner Match label.
		prCargoArray1=(InSsaPrisonerMatchCargo[])prCollection1.select("findByIndvIdOnly");
		if((prCargoArray1.length>0)&&(prCargoArray1!=null))
		{
		for (int e=0;e<prCargoArray1.length;e++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(prCargoArray1[e]!=null){
			pdfInterfaceTO.setInterfaceName("SDX Prisoner Match");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(prCargoArray1[e].getCreateDt()));
			pdfInterfaceTO.setIndvName(hmap.get(prCargoArray1[e].getIndvId()));
			pdfInterfaceTO.setInfoReceived(" ");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
    


		//******** Death Match 	SsnMap **************
		InSvesDeathMatchCargo deCargo1 =new InSvesDeathMatchCargo();
		InSvesDeathMatchCargo[] deCargoArray1=null;
		InSvesDeathMatchCollection deCollection1 =new InSvesDeathMatchCollection();
		// Death-match rows are looked up by each SSN key of ssnMap and named from ssnMap by the
		// row's own SSN.
		for(long key: ssnMap.keySet())
	    {
		deCargo1.setSsn(key);
		deCollection1.setCargo(deCargo1);
		deCargoArray1=(InSvesDeathMatchCargo[])deCollection1.select("findBySSN");
		if((deCargoArray1.length>0)&&(deCargoArray1!=null))
		{
		for (int m=0;m<deCargoArray1.length;m++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(deCargoArray1[m]!=null){
			pdfInterfaceTO.setInterfaceName("Death Match");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(deCargoArray1[m].getCreateDt()));
			pdfInterfaceTO.setIndvName(ssnMap.get(deCargoArray1[m].getSsn()));
			pdfInterfaceTO.setInfoReceived("Information about deceased individuals  sent to SVES");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		
		
		//**************  PARIS LIST *************
		
		InParisMatchCargo paCargo1 =new InParisMatchCargo();
		InParisMatchCargo[] paCargoArray1=null;
		InParisMatchCollection paCollection1 =new InParisMatchCollection();
		for(long key: ssnMap.keySet())
	    {
		paCargo1.setSsn(key);
		paCollection1.setCargo(paCargo1);
		// PARIS-match rows found by SSN are listed here as TPQY 40 Quarters File. The PARIS block
		// further down reads the same findBySsn rows again under the PARIS label.
		paCargoArray1=(InParisMatchCargo[])paCollection1.select("findBySsn");
		if((paCargoArray1.length>0)&&(paCargoArray1!=null))
		{
		for (int n=0;n<paCargoArray1.length;n++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(paCargoArray1[n]!=null){
			pdfInterfaceTO.setInterfaceName("TPQY 40 Quarters File");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(paCargoArray1[n].getCreateDt()));
			pdfInterfaceTO.setIndvName(ssnMap.get(paCargoArray1[n].getSsn()));
			pdfInterfaceTO.setInfoReceived("Information about all individual with verified or non-verified SSN to be sent to DMDC");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		   
		//**************************  	JOB SERVICES UIB 	 **************************//
		
		InJobserviceUibCustomCargo joCargo =new InJobserviceUibCustomCargo();
		InJobserviceUibCargo[] joCargoArray=null;
		InJobserviceUibCollection joCollection =new InJobserviceUibCollection();
		for(long key: hmap.keySet())
	    {
		joCargo.setIndvId(key);
		Object[] params = new Object[1];
		params[0] = joCargo;
		// The custom cargo holding the individual id is set on the collection, and the select
		// reads its key from there.
		joCollection.setCargo(joCargo);
		joCargoArray=(InJobserviceUibCargo[])joCollection.select("findByIndividualId");
		if((joCargoArray.length>0)&&(joCargoArray!=null))
		{
		for (int u=0;u<joCargoArray.length;u++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(joCargoArray[u]!=null){
			pdfInterfaceTO.setInterfaceName("Job Service UIB");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(joCargoArray[u].getCreateDt()));
			pdfInterfaceTO.setIndvName(hmap.get(joCargoArray[u].getIndvId()));
			pdfInterfaceTO.setInfoReceived("Information received from the UIB receive file");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		
		
		//******************* JOB SERVICES WAGE MATCH ***************
		
		InJobserviceWagematchCustomCargo wgCargo =new InJobserviceWagematchCustomCargo();
		InJobserviceWagematchCargo[] wgCargoArray=null;
		InJobserviceWagematchCollection wgCollection =new InJobserviceWagematchCollection();
		for(long key: hmap.keySet())
	    {
		wgCargo.setIndvId(key);
		wgCollection.setCargo(wgCargo);
		// Wage-match rows are keyed per individual through the custom cargo, the same way as the
		// UIB rows above.
		wgCargoArray=(InJobserviceWagematchCargo[])wgCollection.select("findByIndividualId");
		if((wgCargoArray.length>0)&&(wgCargoArray!=null))
		{
		for (int h=0;h<wgCargoArray.length;h++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(wgCargoArray[h]!=null){
			pdfInterfaceTO.setInterfaceName("Job Service Wage Match");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(wgCargoArray[h].getCreateDt()));
			pdfInterfaceTO.setIndvName(hmap.get(wgCargoArray[h].getIndvId()));
			pdfInterfaceTO.setInfoReceived("Information received from the wage match receive file");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		
		//******************* Income Verification (TALX)  **************
		
		InWorknumResponseCargo woCargo1 =new InWorknumResponseCargo();
		InWorknumResponseCargo[] woCargoArray1=null;
		InWorknumResponseCollection woCollection1 =new InWorknumResponseCollection();
		for(long key: ssnMap.keySet())
	    {
		woCargo1.setSsn(key);
		woCollection1.setCargo(woCargo1);
		// Worknum responses are looked up by SSN and labelled Income Verification (TALX).
		woCargoArray1=(InWorknumResponseCargo[])woCollection1.select("findBySSN");
		if((woCargoArray1.length>0)&&(woCargoArray1!=null))
		{
		for (int t=0;t<woCargoArray1.length;t++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(woCargoArray1[t]!=null){
			pdfInterfaceTO.setInterfaceName("Income Verification (TALX)");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(woCargoArray1[t].getCreateDt()));
			pdfInterfaceTO.setIndvName(ssnMap.get(woCargoArray1[t].getSsn()));
			pdfInterfaceTO.setInfoReceived("Income Details of an Individual");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		
		//******************* ND MOTOR VEHICLE ********************
		
		InNdverifyMvCargo[] ndCargoArray=null;
		InNdverifyMvCollection ndCollection =new InNdverifyMvCollection();
		Object[] params = new Object[1];
		params[0] = indvIds;		
		// One select covers every individual at once, with the Long[] ids as its only argument.
		ndCargoArray=(InNdverifyMvCargo[])ndCollection.select("findByIndvidualIds",params);
		if((ndCargoArray.length>0)&&(ndCargoArray!=null))
		{
		for (int g=0;g<ndCargoArray.length;g++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(ndCargoArray[g]!=null){
			pdfInterfaceTO.setInterfaceName("ND Motor Vehicle");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(ndCargoArray[g].getCreateDt()));
			pdfInterfaceTO.setIndvName(hmap.get(ndCargoArray[g].getIndvId()));
			pdfInterfaceTO.setInfoReceived("Info of the Motor Vehicle(s) owned/shared by an Individual");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    
		//***************			ND GAME AND FISH			**********
		
		InNdverifyGameandfishCargo fiCargo1 =new InNdverifyGameandfishCargo();
		InNdverifyGameandfishCargo[] fiCargoArray1=null;
		InNdverifyGameandfishCollection fiCollection1=new InNdverifyGameandfishCollection();
		for(long key: ssnMap.keySet())
	    {
		fiCargo1.setSsn(key);
		fiCollection1.setCargo(fiCargo1);
		// Game-and-fish rows are looked up per SSN key and named through ssnMap.
		fiCargoArray1=(InNdverifyGameandfishCargo[])fiCollection1.select("findBySSN");
		if((fiCargoArray1.length>0)&&(fiCargoArray1!=null))
		{
		for (int b=0;b<fiCargoArray1.length;b++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(fiCargoArray1[b]!=null){
			pdfInterfaceTO.setInterfaceName("ND Game and Fish");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(fiCargoArray1[b].getCreateDt()));
			pdfInterfaceTO.setIndvName(ssnMap.get(fiCargoArray1[b].getSsn()));
			pdfInterfaceTO.setInfoReceived("Information about game and fish received from Nd Verify");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }

		
		//*********************** 		ND NEW HIRES 	*****************

				
				InNdVerifyNhCargo nhCargo =new InNdVerifyNhCargo();
				InNdVerifyNhCargo[] nhCargoArray=null;
				InNdVerifyNhCollection nhCollection =new InNdVerifyNhCollection();
				for(long key: hmap.keySet())
			    {
				nhCargo.setIndvId(key);
				nhCollection.setCargo(nhCargo);
				// New-hire rows are looked up per individual id and named through hmap.
				nhCargoArray=(InNdVerifyNhCargo[])nhCollection.select("findByIndividualId");
				if((nhCargoArray.length>0)&&(nhCargoArray!=null))
				{
				for (int v=0;v<nhCargoArray.length;v++)
				{
					PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
					if(nhCargoArray[v]!=null){
					pdfInterfaceTO.setInterfaceName("ND New Hires");
					pdfInterfaceTO.setReceivedDt(getMMDDYYYY(nhCargoArray[v].getCreateDt()));
					pdfInterfaceTO.setIndvName(hmap.get(nhCargoArray[v].getIndvId()));
					pdfInterfaceTO.setInfoReceived("Information about new hires received from Nd Verify");
					}
					interfaceList.add(pdfInterfaceTO);
				}
				}
			    }
				
				
       //****************  State Hospital Interfaces 			

		InStateHospitalCargo stCargo1 =new InStateHospitalCargo();
		InStateHospitalCargo[] stCargoArray1=null;
		InStateHospitalCollection stCollection1=new InStateHospitalCollection();
		for(long key: ssnMap.keySet())
	    {
		stCargo1.setSsn(key);
		stCollection1.setCargo(stCargo1);
		// State hospital rows are looked up per SSN key and named through ssnMap.
		stCargoArray1=(InStateHospitalCargo[])stCollection1.select("findBySsn");
		if((stCargoArray1.length>0)&&(stCargoArray1!=null))
		{
		for (int z=0;z<stCargoArray1.length;z++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(stCargoArray1[z]!=null){
			pdfInterfaceTO.setInterfaceName("State Hospital Interfaces");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(stCargoArray1[z].getCreateDt()));
			pdfInterfaceTO.setIndvName(ssnMap.get(stCargoArray1[z].getSsn()));
			pdfInterfaceTO.setInfoReceived("Information received from State Hospital about individual\u0092s admit/discharge dates.");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		//******ND Child Support FACSES**********
		
		InNdVerifyFacsesSrchCargo chCargo1 =new InNdVerifyFacsesSrchCargo();
		InNdVerifyFacsesSrchCargo[] chCargoArray1=null;
		InNdVerifyFacsesSrchCollection chCollection1=new InNdVerifyFacsesSrchCollection();
		for(long key: ssnMap.keySet())
	    {
		chCargo1.setSsn(key);
		chCollection1.setCargo(chCargo1);
		// FACSES rows are looked up per SSN key and carry a blank info text.
		chCargoArray1=(InNdVerifyFacsesSrchCargo[])chCollection1.select("findBySSN");
		if((chCargoArray1.length>0)&&(chCargoArray1!=null))
		{
		for (int x=0;x<chCargoArray1.length;x++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(chCargoArray1[x]!=null){
			pdfInterfaceTO.setInterfaceName("ND Child Support FACSES");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(chCargoArray1[x].getCreateDt()));
			pdfInterfaceTO.setIndvName(ssnMap.get(chCargoArray1[x].getSsn()));
			pdfInterfaceTO.setInfoReceived(" ");
            }
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		   
		//*** ************   SOLQ ************
		
		InNdVerifySolqCustomCargo soCargo =new InNdVerifySolqCustomCargo();
		InNdVerifySolqCustomCargo[] soCargoArray=null;
		InNdVerifySolqCustomCollection soCollection =new InNdVerifySolqCustomCollection();
		for(long key: hmap.keySet())
	    {
		soCargo.setIndvId(key);
		soCollection.setCargo(soCargo);
		// SOLQ rows are read through findByClientId with the individual id set on the custom
		// cargo.
		soCargoArray=(InNdVerifySolqCustomCargo[])soCollection.select("findByClientId");
		if((soCargoArray.length>0)&&(soCargoArray!=null))
		{
		for (int q=0;q<soCargoArray.length;q++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(soCargoArray[q]!=null){
			pdfInterfaceTO.setInterfaceName("SOLQ");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(soCargoArray[q].getCreateDt()));
			pdfInterfaceTO.setIndvName(hmap.get(soCargoArray[q].getIndvId()));
			pdfInterfaceTO.setInfoReceived("Info about case/individual provided by  Social Security Number (SSN) verification service");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		//*************  ND VITAL RECORDS	*****************
		
		InNdVerifyVrCargo viCargo =new InNdVerifyVrCargo();
		InNdVerifyVrCargo[] viCargoArray=null;
		InNdVerifyVrCollection viCollection =new InNdVerifyVrCollection();
		for(long key: hmap.keySet())
	    {
		viCargo.setIndvId(key);
		viCollection.setCargo(viCargo);
		// Vital-records rows are looked up per individual id and named through hmap.
		viCargoArray=(InNdVerifyVrCargo[])viCollection.select("findByIndividualId");
		if((viCargoArray.length>0)&&(viCargoArray!=null))
		{
		for (int w=0;w<viCargoArray.length;w++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(viCargoArray[w]!=null){
			pdfInterfaceTO.setInterfaceName("ND Vital Records");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(viCargoArray[w].getCreateDt()));
			pdfInterfaceTO.setIndvName(hmap.get(viCargoArray[w].getIndvId()));
			pdfInterfaceTO.setInfoReceived("Information about vital records received from Nd Verify");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		//**************** 	 IEVS UFO
		
		InUiPayerFtiCargo pyCargo1 =new InUiPayerFtiCargo();
		InUiPayerFtiCargo[] pyCargoArray1=null;
		InUiPayerFtiCollection pyCollection1=new InUiPayerFtiCollection();
		for(long key: ssnMap.keySet())
	    {
		// UI payer rows are keyed by payee SSN, and the name comes from ssnMap by that payee SSN.
		pyCargo1.setPayeeSsn(key);
		pyCollection1.setCargo(pyCargo1);
		pyCargoArray1=(InUiPayerFtiCargo[])pyCollection1.select("findBySsn");
		if((pyCargoArray1.length>0)&&(pyCargoArray1!=null))
		{
		for (int d=0;d<pyCargoArray1.length;d++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(pyCargoArray1[d]!=null){
			pdfInterfaceTO.setInterfaceName("IEVS UFO");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(pyCargoArray1[d].getCreateDt()));
			pdfInterfaceTO.setIndvName(ssnMap.get(pyCargoArray1[d].getPayeeSsn()));
			pdfInterfaceTO.setInfoReceived(" ");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		//********* PARIS ***********
		
		InParisMatchCargo psCargo1 =new InParisMatchCargo();
		InParisMatchCargo[] psCargoArray1=null;
		InParisMatchCollection psCollection1=new InParisMatchCollection();
		for(long key: ssnMap.keySet())
	    {
		psCargo1.setSsn(key);
		psCollection1.setCargo(psCargo1);
		// The same findBySsn PARIS-match select as the earlier block runs again, this time
		// labelled PARIS.
		psCargoArray1=(InParisMatchCargo[])psCollection1.select("findBySsn");
		if((psCargoArray1.length>0)&&(psCargoArray1!=null))
		{
		for (int s=0;s<psCargoArray1.length;s++)
		{
			PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
			if(psCargoArray1[s]!=null){
			pdfInterfaceTO.setInterfaceName("PARIS");
			pdfInterfaceTO.setReceivedDt(getMMDDYYYY(psCargoArray1[s].getCreateDt()));
			pdfInterfaceTO.setIndvName(ssnMap.get(psCargoArray1[s].getSsn()));
			pdfInterfaceTO.setInfoReceived("Information about all individuals received from DMDC");
			}
			interfaceList.add(pdfInterfaceTO);
		}
		}
	    }
		
		
		//*************  EBT		
		
		InEbtBenefitSendCargo ebCargo =new InEbtBenefitSendCargo();
		InEbtBenefitSendCargo[] ebCargoArray=null;
		InEbtBenefitSendCollection ebCollection =new InEbtBenefitSendCollection();
		
		BiFsDetailCargo[] fsCargoArray=null;
		BiFsDetailCollection fsColection = new BiFsDetailCollection();
        BiFsDetailCargo fsCargo = new BiFsDetailCargo();
        fsCargo.setCaseNum(casenum);
        fsColection.setCargo(fsCargo);
   	    // EBT entries are found through the case's SNAP detail rows. Each detail row's request
   	    // sequence and the process switch P key the EBT send select, and the entries take the
   	    // detail row's individual name from hmap.
   	    fsCargoArray = (BiFsDetailCargo[])fsColection.select("findByCaseNumProgFs");
    	if(fsCargoArray.length>0 && fsCargoArray !=null)
		{
		for(int a=0;a< fsCargoArray.length;a++)
		{
			if(fsCargoArray[a]!=null)
			{
			String name = hmap.get(fsCargoArray[a].getIndvId());	
		    ebCargo.setBiSeqNum(fsCargoArray[a].getReqSeq());
		    ebCargo.setProcessSw("P");
			ebCollection.setCargo(ebCargo);
			ebCargoArray=(InEbtBenefitSendCargo[])ebCollection.select("findByBiSeqNumProcess");
			
			// A detail row with no EBT send rows adds nothing.
			if(ebCargoArray.length!=0)
			{
		
			for(int r=0;r<ebCargoArray.length;r++)
			{
			
				
				PDFInterfaceTO pdfInterfaceTO = new PDFInterfaceTO();
				if(ebCargoArray[r]!=null){
				pdfInterfaceTO.setInterfaceName("EBT");
				pdfInterfaceTO.setReceivedDt(getMMDDYYYY(ebCargoArray[r].getCreateDt()));
				pdfInterfaceTO.setIndvName(name);
				pdfInterfaceTO.setInfoReceived("Information receive from ebt send batch");
				}
				interfaceList.add(pdfInterfaceTO);
			}
			}
			
			}
			
		}
		}
		
		// All sources end up in the one list, which is set on the single PDFInterfaceInfoTO held
		// by the returned list.
		pdfInterfaceInfoTO.setInterfaceInfo(interfaceList);
		interfaceInfoList.add(pdfInterfaceInfoTO);
				
		
		return interfaceInfoList;
	    
	}
	catch(Exception e) {
		log(4, "FetchCaseDetailsBO.getInterfaceDetails:Exception = " + e);
		throw e;
	}
}	

	
	
	/**
	 * Returns the empty string for null and the value itself otherwise. Blank fields therefore
	 * print as empty text, and reference lookups receive "" instead of null.
	 */
	public String handleNullValue (String value)
	{
		if (null == value)
			value = "";
		return value;
	}

	
	/**
	 * Formats a timestamp as a two-digit month, two-digit day and four-digit year separated by
	 * slashes, so month 3 day 5 prints as 03/05/ followed by the year; null gives the empty
	 * string. A new SimpleDateFormat is built on each call, so no formatter is shared between
	 * calls. Any formatting failure is logged and rethrown.
	 */
	public String getMMDDYYYY(Timestamp aDate) {       
		
		if(aDate != null) {
		  try {
			String aDateMMDDYYYY = null;
			java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("MM/dd/yyyy");
		    aDateMMDDYYYY = sdf.format(aDate);
		    return aDateMMDDYYYY;
		    }
		  catch(Exception e) {
			log(4, "FetchCaseDetailsBO.getMMDDYYYY:Exception = " + e);
		    throw e;
		  }
		}
		return "";
		
	}
}
