/*
 * Merges the verifications of a case's first filing unit into the eligibility detail's list of
 * EdVerificationChecklistCargo entries. It then derives the group verification status, the CDC
 * service statuses, the notice flags and the no-supplement details. writeVCL caches the handler's
 * filtered and model-applied checklist lists in fields and runs setVCL once per data type; each
 * matching verification goes through processVCL, which either adds an entry with addToEdVCL or
 * updates one with updateEdVclValues. The status passes run after all six setVCL passes and write
 * sVerificationStatusCd, which updateEdVclValues reads on a later writeVCL call. Only the Case
 * constructor sets edgGroup.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.vos.Case;
import com.ixbevia.IE.vos.FilingUnit;
import com.ixbevia.IE.vos.FilingUnitPerson;
import com.ixbevia.IE.vos.NoSupplementRsn;
import com.ixbevia.IE.vos.Person;
import com.ixbevia.IE.vos.Verification;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdNoSupplementDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Instances keep per-call working state in fields, so concurrent writeVCL calls on one instance
 * would share and overwrite that state.
 */
public class VCLEntityWriter {

	/**
	 * Working checklist list taken from EgDataHandler at the start of writeVCL. processVCL matches
	 * verifications against it, addToEdVCL appends new entries to it, and updateEdVCLDDeleteStatus
	 * reads it from the handler again.
	 */
	private List alEdVCLFilt = null;
	/**
	 * Model-applied checklist records. They are consulted only when a verification has no match in
	 * alEdVCLFilt, to find voided or already received entries that are revived instead of added.
	 */
	private List alEdVCLModApp = null;
	/**
	 * Filing units of the case. Only the first one is used, held in edgGroup, and every
	 * verification, notice reason and no-supplement reason handled here comes from it.
	 */
	private List<FilingUnit> edgGroups = null;
	private FilingUnit edgGroup = null;
	/**
	 * Case whose person list checkSsnFailure scans.
	 */
	private Case vclCase = null;
	/**
	 * Group verification status code shared between passes. It is assigned in updateEdVCLStatus
	 * and updateEdVCLDDeleteStatus and read by updateEdVclValues, which runs earlier in writeVCL,
	 * so updateEdVclValues sees null on the first call and the previous call's code after that.
	 */
	private String sVerificationStatusCd = null;
	/**
	 * Sentinel high date. Verification dates equal to it are treated as unset and are not copied
	 * into cargos. The epoch value stays only when the no-argument constructor is used.
	 */
	private Timestamp highDate = new Timestamp(0);
	/**
	 * Individual id of the verification being processed. processVCL writes it and
	 * updateEdVclValues reads it when it looks up the individual's effective begin date.
	 */
	private long vclIndvId;
	/**
	 * True when a V record or processed record shares the current edg number, and it then forces
	 * every updated checklist entry to delete indicator P. It is only reassigned when the handler
	 * returns V records, so otherwise it keeps the value from an earlier call.
	 */
	private boolean isEdEligVCargo = false ;

	public VCLEntityWriter() {
	}

	/**
	 * Binds the writer to the case and its first filing unit and parses the high date. Any
	 * failure, including an empty filing unit list, is rethrown as a MAJOR EDBCException.
	 */
	public VCLEntityWriter(Case kase) throws EDBCException{
		try {
			vclCase = kase;
			edgGroups = kase.getFilingUnitList();
			edgGroup = edgGroups.get(0);
			highDate = DateComparisons.getTimestamp("12/31/9999");
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "VCLEntityWriter", "contructor",e);
		}
	}

	/**
	 * Returns the same aEligDetail it was given, after updating its checklist array, verification
	 * status, CDC service statuses, notice flags and no-supplement details in place.
	 * aEligDetailInput is only read, by checkOthermonthsRec, to see whether an excluded member is
	 * still in the group in other records. EDBCExceptions pass through unchanged and any other
	 * exception becomes a MAJOR one.
	 */
	public EligDetail writeVCL(NFDataHandler aNFDH, ResourceDataHandler aResDH,
			FinDataHandler aFinDH, EgDataHandler aEgDH, EligDetail aEligDetailInput,EligDetail aEligDetail) throws EDBCException {

		String sDataType = null;
		try {
			alEdVCLFilt = aEgDH.getAlEdVerificationChecklistFiltered();
			alEdVCLModApp = aEgDH.getAlEdVerificationChecklistModApp();
			EdEligibilityCargo[] edEligVCargo =  aEgDH.getEdEligibilityCargoVrecords() ;
			EdEligibilityCargo[] edEligPCargo = aEgDH.getEdEligibilityCargoProcessed();
			// The V-record check needs the V records array. When that array is null,
			// isEdEligVCargo keeps its previous value.
			if(edEligVCargo !=  null) {
				EdEligibilityCargo edEligCargo =  aEligDetail.getEdEligibilityCargo()[0];
				isEdEligVCargo = isVrecFoundForThisEdg(edEligVCargo,edEligCargo,edEligPCargo);}

			/********************Nf VCL **********************/
			sDataType = "nf";
			// The six passes run in a fixed order over the same verification list. A DB or PV
			// verification with a real due date matches every pass, so it is added on the first
			// pass and, because it is already in alEdVCLFilt by then, updated on each later pass.
			setVCL(aEligDetail, sDataType,aEgDH,aNFDH,aEligDetailInput);

			/********************Res VCL **********************/
			sDataType = "res";
			setVCL(aEligDetail, sDataType,aEgDH,aNFDH,aEligDetailInput);

			/********************Fin VCL **********************/
			sDataType = "fin";
			setVCL(aEligDetail, sDataType, aEgDH,aNFDH,aEligDetailInput);

			/********************Cp Join VCL **********************/
			sDataType = "cp";
			setVCL(aEligDetail, sDataType, aEgDH,aNFDH,aEligDetailInput);

			/********************Op Join VCL **********************/
			sDataType = "op";
			setVCL(aEligDetail, sDataType, aEgDH,aNFDH,aEligDetailInput);

			/********************PP Join VCL **********************/
			sDataType = "pp";
			setVCL(aEligDetail, sDataType, aEgDH,aNFDH,aEligDetailInput);

			/********************update the verification status**********************/
			updateEdVCLStatus(aEligDetail,aEgDH,aNFDH);
			// The status passes run only after every checklist entry exists, because the CDC part
			// of updateEdVCLStatus walks the filtered list. updateEdVCLDDeleteStatus comes second
			// because it can only lower a non-FL status to PS and never writes PE to the
			// eligibility cargo.
			updateEdVCLDDeleteStatus(aEligDetail,aEgDH,aNFDH);
			// This runs after updateEdVCLStatus, so the recoupment advice switch read there is the
			// incoming one and not the one copied from the filing unit here.
			setEdEligilibility(aEligDetail);
			setEdIndvEligilibility(aEligDetail);
			setNoSuppReasonDetails(aEligDetail);
		} catch(EDBCException edbce) {
			throw edbce;

		} catch(Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "VCLEntityWriter", "writeVCL",e);
		}

		return aEligDetail;
	}
	/**
	 * This method gets all the verifications and process all the VCL.
	 * @param sDataType
	 * @param aEgDH
	 */
	private void setVCL(EligDetail aEligDetail,String sDataType, EgDataHandler aEgDH,
			NFDataHandler aNFDH,EligDetail aEligDetailInput) throws  RulesException,EDBCException {
		try {
			List verificationCheckLists = edgGroup.getVerificationList();
			int verifCheckListsSize = verificationCheckLists.size();
			Verification vcllist = null;
			for(int i = 0;i<verifCheckListsSize;i++) {
				vcllist = (Verification)verificationCheckLists.get(i);
				// A verification is taken when its data type equals this pass's type, ignoring
				// case, or when its data source is DB or PV and its due date is null or differs
				// from the high date. A null data source that reaches the second test throws and
				// is rethrown as MINOR.
				if( ((vcllist.getVclDataType() != null) && (sDataType.equalsIgnoreCase(vcllist.getVclDataType())))
						|| ( ( (vcllist.getVclDataSource().equalsIgnoreCase("DB"))  || (vcllist.getVclDataSource().equalsIgnoreCase("PV")) ) &&
								((vcllist.getVclDueDt() == null) || (!vcllist.getVclDueDt().equals(new Date(highDate.getTime())))))	) {
					processVCL(aEligDetail,vcllist,aEgDH,aNFDH,aEligDetailInput);
				}
			}
		} catch(EDBCException edbce) {
			throw edbce;
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR, "VCLEntityWriter", "setVCL",e);
		}
	}

	/**
	 * This method with sync up with the EdVerificationChecklist table. if matches update
	 * if doesnot match insert.
	 * @param vcllist
	 * @throws EDBCException
	 */
	private void processVCL(EligDetail aEligDetail,Verification vcllist,EgDataHandler aEgDH,NFDataHandler aNFDH,EligDetail aEligDetailInput)
			throws EDBCException, RulesException {
		try {
			// The match key is the individual id, the VCL type code and detail reference (both
			// compared ignoring case), and the edg number. For example, a verification for
			// individual 7, code V123, edg 1 and ref abc updates an existing entry with those four
			// values and is otherwise added.
			String sVclTypeCd = vcllist.getVclCode().toString();
			vclIndvId = vcllist.getVclIndvId();
			String sVclDetailRef = null;
			if(vcllist.getVclDetailRef()!= null) {
				sVclDetailRef = vcllist.getVclDetailRef();
			}
			long lVclEdgNum = (long)vcllist.getVclFilingUnitNum();
			EdVerificationChecklistCargo updateEdVCLCargo = null;
			String  sVCLAction = "add";
			// With no filtered entries, every verification starts as an add.
			if((alEdVCLFilt == null || alEdVCLFilt.size() == 0) == false) {
				int ialEdVCLFiltSize = alEdVCLFilt.size();
				for (int i = 0;i<ialEdVCLFiltSize;i++) {
					updateEdVCLCargo = (EdVerificationChecklistCargo)alEdVCLFilt.get(i);
					if(updateEdVCLCargo.getIndvId() == vclIndvId
							&&(updateEdVCLCargo.getVclTypeCd().equalsIgnoreCase(sVclTypeCd))
							&& (updateEdVCLCargo.getEdgNum() == lVclEdgNum)
							&& (updateEdVCLCargo.getVclDetailRef().equalsIgnoreCase(sVclDetailRef))) {
						sVCLAction = "update";
						break;
					}
				}
			}
			// A code whose text is NULL produces neither an add nor an update.
			if(sVclTypeCd == null || ((sVclTypeCd != null) && ("NULL".equals(sVclTypeCd)))) sVCLAction = "";
			if(sVCLAction.equalsIgnoreCase("add") == true) {
				/**
				 * Check whether any active record exists in EdVCL model.
				 */
				EdVerificationChecklistCargo toCheckIfVoidedVCLCargo = null;
				boolean addSw = true;
				if((alEdVCLModApp == null || alEdVCLModApp.size() == 0) == false) {
					int ialEdVCLModAppSize = alEdVCLModApp.size();
					for (int i = 0;i<ialEdVCLModAppSize;i++) {
						toCheckIfVoidedVCLCargo = (EdVerificationChecklistCargo)alEdVCLModApp.get(i);
						if((toCheckIfVoidedVCLCargo.getIndvId() == vclIndvId) && (toCheckIfVoidedVCLCargo.getVclTypeCd().equalsIgnoreCase(sVclTypeCd)) && (toCheckIfVoidedVCLCargo.getEdgNum() == lVclEdgNum)
								&& (toCheckIfVoidedVCLCargo.getVclDetailRef().equalsIgnoreCase(sVclDetailRef))) {
							// A voided model entry that already has a received date is revived:
							// its void switch goes back to N, its received date is cleared, and
							// nothing new is added.
							if((toCheckIfVoidedVCLCargo.getValidSourceRcvDt() != null) && (toCheckIfVoidedVCLCargo.getVoidSw() == 'Y')) {
								addSw = false;
								if(toCheckIfVoidedVCLCargo.getVoidSw() == 'Y') {
									toCheckIfVoidedVCLCargo.setVoidSw('N');
								}
								toCheckIfVoidedVCLCargo.setValidSourceRcvDt(null);
							}
							// If the incoming verification carries a real received date, the
							// matching model entry's received date is cleared and no entry is
							// added.
							if((vcllist.getValidSourceRcvDt() != null) && (vcllist.getValidSourceRcvDt().equals(new Date(highDate.getTime())) == false)) {
								addSw = false;
								toCheckIfVoidedVCLCargo.setValidSourceRcvDt(null);
							}
						}
					}
				}
				// Any single matching model entry that meets either rule above blocks the add.
				// Entries that do not match leave addSw true.
				if(addSw) {
					addToEdVCL(aEligDetail, vcllist,aEgDH,aNFDH, aEligDetailInput) ;
				}
			}
			else  if(sVCLAction.equalsIgnoreCase("update")) {
				// updateEdVCLCargo is the matched entry here, because the search loop breaks as
				// soon as it finds the match.
				updateEdVclValues(aEligDetail,updateEdVCLCargo,vcllist,aEgDH,aNFDH,aEligDetailInput);
			}
		}
		catch(EDBCException edbce) {
			throw edbce;
		}
		catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR, "VCLEntityWriter", "processVCL",e);
		}
	}

	/**
	 *  Method is used to update the values to the EdVCL cargo.
	 * @param updateEdVCLCargo
	 * @throws EDBCException
	 */
	private void updateEdVclValues(EligDetail aEligDetail,EdVerificationChecklistCargo updateEdVCLCargo,Verification vcllist,EgDataHandler aEgDH,NFDataHandler aNFDH,EligDetail aEligDetailInput)
			throws EDBCException{
		try {
			boolean excludeMember = false;
			boolean supIndSet = false;
			boolean isVCLRemoveNotRequired = false;
			// excludeMember is true when the individual has group indicator X on this edg's trace
			// or an MA aid request switch of N. isVCLRemoveNotRequired is true when the individual
			// is still a non-X member in another record of the same edg in the input detail.
			// Together they decide the void and delete indicators below.
			excludeMember = checkExcludeMember(aEligDetail, vcllist, aEgDH, aNFDH);
			EdEligibilityCargo edEligCargo =  aEligDetail.getEdEligibilityCargo()[0];
			isVCLRemoveNotRequired = checkOthermonthsRec(aEligDetailInput, vcllist);
			String refTableName = null;
			String rVclCode = vcllist.getVclCode().toString();
			// A snapet reference with code V123, while edgGroup.isSnapETPend() is true, voids the
			// entry. A null detail reference throws here and is rethrown as MINOR.
			if(vcllist.getVclDetailRef().contains("snapet") && rVclCode != null && rVclCode.equals("V123") && ((edgGroup.isSnapETPend()) == true)){
				updateEdVCLCargo.setVclVoid('Y');
			}
			long cgSize = edEligCargo.getCgSize();

			if((vcllist.getVclProgramRequestDt() != null)) {
				updateEdVCLCargo.setPgmRequestDt(new Timestamp(vcllist.getVclProgramRequestDt().getTime()));
			}
			// Display fields are copied only when the item code, upper-cased, is not NA, empty or
			// a single space. The display reference table name must then be non-null.
			if( (vcllist.getDisplayItemCd() !=null ) && (!vcllist.getDisplayItemCd().toString().toUpperCase().equals("NA")) && (!vcllist.getDisplayItemCd().toString().toUpperCase().equals("")) && (!vcllist.getDisplayItemCd().toString().toUpperCase().equals(" ")) ) {
				updateEdVCLCargo.setDisplayItemCd(vcllist.getDisplayItemCd().toUpperCase());
				updateEdVCLCargo.setDisplayTypeSw('Y');
				updateEdVCLCargo.setDisplayRefTableName(vcllist.getDisplayRefTableName().toUpperCase());
			}
			if((vcllist.getDcRecBegDt() != null) && (vcllist.getDcRecBegDt().equals(new Date(highDate.getTime())) == false )) {
				updateEdVCLCargo.setDcRecBegDt(new Timestamp(vcllist.getDcRecBegDt().getTime()));
			}
			// Unlike the begin date, the end date is cleared when it is null or equals the high
			// date, so an open-ended verification also clears an end date stored earlier.
			if((vcllist.getDcRecEndDt() != null) && (vcllist.getDcRecEndDt().equals(new Date(highDate.getTime())) == false )) {
				updateEdVCLCargo.setDcRecEndDt(new Timestamp(vcllist.getDcRecEndDt().getTime()));
			}
			else if((vcllist.getDcRecEndDt() == null) || (vcllist.getDcRecEndDt().equals(new Date(highDate.getTime())) == true))
				updateEdVCLCargo.setDcRecEndDt(null);

			// The received date is synchronized only when the entry's type code equals the
			// verification's. A missing or high-date value clears it.
			if(((rVclCode == null) == false) && (updateEdVCLCargo.getVclTypeCd().equalsIgnoreCase(rVclCode))) {
				if((vcllist.getValidSourceRcvDt() != null) && (vcllist.getValidSourceRcvDt().equals(new Date(highDate.getTime()))) == false) {
					updateEdVCLCargo.setValidSourceRcvDt(new Timestamp(vcllist.getValidSourceRcvDt().getTime()));
				}
				else
					updateEdVCLCargo.setValidSourceRcvDt(null);
			}
			// Request and due dates are only overwritten, never cleared, when the verification has
			// no real value.
			if (vcllist.getVclRequestDt() != null && !vcllist.getVclRequestDt().equals(new Date(highDate.getTime()))) {
				updateEdVCLCargo.setVclRequestDt(new Timestamp(vcllist.getVclRequestDt().getTime()));
			}
			if (vcllist.getVclDueDt() != null && !vcllist.getVclDueDt().equals(new Date(highDate.getTime()))) {
				updateEdVCLCargo.setVclDueDt(new Timestamp(vcllist.getVclDueDt().getTime()));
			}
			// Void verifications skip the whole indicator block and keep their stored void switch.
			if(vcllist.isVclVoidSw() == false)
			{	if(excludeMember == false || isVCLRemoveNotRequired == true )
				updateEdVCLCargo.setVoidSw('N');
			// Entered when the individual is excluded and not a member in other records, or when
			// the data type is empty. Branches are tried in this order: a non-FL status gives D;
			// otherwise v486 for an excluded member gives P; otherwise the excluded case gives D
			// when cg size is above zero. The last branch is reached only with an empty data type
			// and a null or FL status. Example: excluded, status null, code V200, cg size 2 gives
			// D; with cg size 0 nothing is set here and the entry is later forced to P.
			if((excludeMember == true  && isVCLRemoveNotRequired == false) || (vcllist.getVclDataType() != null && vcllist.getVclDataType().toString().equalsIgnoreCase("") ))
			{
				if((sVerificationStatusCd != null && (sVerificationStatusCd.equals("FL") == false)))
				{
					updateEdVCLCargo.setDeleteBySupervisorInd('D');
					supIndSet = true;
				}
				else if (excludeMember && updateEdVCLCargo.getVclTypeCd().equalsIgnoreCase("v486"))
				{
					updateEdVCLCargo.setDeleteBySupervisorInd('P');
					supIndSet = true;
				}
				//checks whether any payments exist
				//for the group in cg section.
				else if (((sVerificationStatusCd != null && (sVerificationStatusCd.equals("FL") == false))) || (excludeMember && isVCLRemoveNotRequired == false))
				{
					if(aEligDetail!= null)
					{
						EdEligibilityCargo[] edEligNonzeros = aEligDetail.getEdEligibilityCargo();
						if (edEligNonzeros != null && edEligNonzeros.length > 0) {
							EdEligibilityCargo edEligNonzero = null;
							edEligNonzero = edEligNonzeros[0];
							if (edEligNonzero.getCgSize() > 0) {
								updateEdVCLCargo.setDeleteBySupervisorInd('D');
								supIndSet = true;
							}
							else
								supIndSet = true;
						}
					}
				}
				else if((updateEdVCLCargo.getDcRecBegDt() != null && ((DateComparisons.getStringYYYYMM(updateEdVCLCargo.getDcRecBegDt())).equals( (DateComparisons.getStringYYYYMM(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt())) ) ) ) || ( updateEdVCLCargo.getDcRecEndDt() != null && ((DateComparisons.getStringYYYYMM(updateEdVCLCargo.getDcRecEndDt())).equals( (DateComparisons.getStringYYYYMM(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt())) ) ) ) )
				{
					/**
					 * Checking whether the individual in this case has existed.
					 */
					DcCaseIndividualCargo arrDcCaseIndividualCargo[] = aNFDH.getIndivNonFinInfo().getDcCaseIndividualCargo();
					Timestamp effBegDt = null;
					// Takes the effective begin date of the last case individual row whose id
					// matches. vclIndvId was set by processVCL, so that row belongs to this
					// verification's individual.
					for(int i = 0; i < arrDcCaseIndividualCargo.length;i++)
					{
						if(arrDcCaseIndividualCargo[i].getIndvId() == vclIndvId) {
							effBegDt = arrDcCaseIndividualCargo[i].getEffBeginDt();
						}
					}
					// A begin date in a month other than the payment begin month gives D, or P
					// when the individual is excluded but still a member in other records. A
					// missing date, or one in the payment month, gives P.
					if((updateEdVCLCargo.getIndvId() == vclIndvId)) {
						if(effBegDt != null && !((DateComparisons.getStringYYYYMM(effBegDt)).equals( (DateComparisons.getStringYYYYMM(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt())) ) ) ) {
							updateEdVCLCargo.setDeleteBySupervisorInd('D');
							supIndSet = true;
							if(excludeMember && isVCLRemoveNotRequired) {
								updateEdVCLCargo.setDeleteBySupervisorInd('P');
							}
						}
						else
						{
							updateEdVCLCargo.setDeleteBySupervisorInd('P');
							supIndSet = true;
						}
					}
				}
			}
			else{
				// A non-void verification that neither excludes the member nor has an empty data
				// type keeps the entry with indicator P.
				updateEdVCLCargo.setDeleteBySupervisorInd('P');
				supIndSet = true;}
			} //end of void If outer
			// A PV-sourced entry whose stored begin date has the same getStringYYYYMM string as
			// the payment begin date gets void P and delete D, or delete P for an excluded member
			// still present in other records. This overrides the indicator chosen above.
			if ((vcllist.getVclDataSource() != null) && (vcllist.getVclDataSource().equalsIgnoreCase("PV")) && updateEdVCLCargo.getDcRecBegDt() != null && ((DateComparisons.getStringYYYYMM(updateEdVCLCargo.getDcRecBegDt())).equals( (DateComparisons.getStringYYYYMM(aEligDetail.getEdEligibilityCargo()[0].getPaymentBegDt())) ) ) ) {
				updateEdVCLCargo.setVoidSw('P');
				updateEdVCLCargo.setDeleteBySupervisorInd('D');
				if(excludeMember && isVCLRemoveNotRequired == true) {
					updateEdVCLCargo.setDeleteBySupervisorInd('P');
				}
				supIndSet = true;
			}
			// This applies only when no earlier step set the indicator: a DB verification whose
			// end date equals the high date gets D. supIndSet stays false only for void
			// verifications or when an indicator branch above left it unset.
			if(supIndSet == false && vcllist.getVclDataSource().equalsIgnoreCase("DB") && vcllist.getDcRecEndDt() != null && vcllist.getDcRecEndDt().equals(new Date(highDate.getTime())) ) {
				updateEdVCLCargo.setDeleteBySupervisorInd('D');
				if(excludeMember && isVCLRemoveNotRequired == true) {
					updateEdVCLCargo.setDeleteBySupervisorInd('P');
				}
			}
			// This is the last override. A V or processed record for this edg, or a cg size of 0,
			// leaves the entry at P whatever the steps above chose.
			if (isEdEligVCargo || cgSize == 0) {
				updateEdVCLCargo.setDeleteBySupervisorInd('P');
			}
			// The lookup key is upper-cased here but not in addToEdVCL. A NoValueFound result
			// leaves the stored reference table name unchanged.
			refTableName = populateReferenceTableName(rVclCode.toUpperCase(Locale.getDefault()));
			if(refTableName != null && (refTableName.equalsIgnoreCase("NoValueFound") == false)) {
				updateEdVCLCargo.setReferenceTableName(refTableName);
			}
			updateEdVCLCargo = setValidVerificationSource(updateEdVCLCargo,vcllist);
		} catch (EDBCException edbce) {
			throw edbce;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "VCLEntityWriter", "updateEdVclValues",e);
		}
	}

	/**
	 * This method will add the data to all the VCL records to EdVerificationChecklist Cargo.
	 * @param vcllist
	 * @throws EDBCException
	 */
	private EligDetail addToEdVCL(EligDetail aEligDetail, Verification vcllist,EgDataHandler aEgDH,
			NFDataHandler aNFDH, EligDetail aEligDetailInPut)throws EDBCException,  RulesException {
		// Builds a new entry from the verification. Zero ids and edg numbers and null codes leave
		// the cargo's own defaults in place.
		EdVerificationChecklistCargo edVCL = new EdVerificationChecklistCargo();
		String refTableName = null;
		String rVclCode = vcllist.getVclCode().toString();
		boolean excludeMember = false;
		boolean isVCLRemoveNotRequired = false;
		try {
			excludeMember = checkExcludeMember(aEligDetail, vcllist, aEgDH, aNFDH);
			isVCLRemoveNotRequired = checkOthermonthsRec(aEligDetailInPut, vcllist);
			if((vcllist.getVclProgramRequestDt() != null)) {
				edVCL.setPgmRequestDt(new Timestamp(vcllist.getVclProgramRequestDt().getTime()));
			}
			if(vcllist.getVclFilingUnitNum() != 0) {
				edVCL.setEdgNum((long)vcllist.getVclFilingUnitNum());
			}
			if(vcllist.getVclDetailRef() != null) {
				edVCL.setVclDetailRef(vcllist.getVclDetailRef());
			}
			if(vcllist.getVclIndvId()!= 0) {
				edVCL.setIndvId(vcllist.getVclIndvId());
			}
			if(vcllist.getVclProgramCd()!= null) {
				edVCL.setProgramCd(vcllist.getVclProgramCd().toString());
			}
			if(vcllist.getVclTypeOfAssistance()!= null) {
				edVCL.setTypeOfAssistanceCd(vcllist.getVclTypeOfAssistance().toString());
			}
			if(vcllist.getVclCode()!= null) {
				edVCL.setVclTypeCd(vcllist.getVclCode().toString());
			}
			if( (vcllist.getDisplayItemCd() !=null ) && (!vcllist.getDisplayItemCd().toString().toUpperCase().equals("NA")) && (!vcllist.getDisplayItemCd().toString().toUpperCase().equals("")) && (!vcllist.getDisplayItemCd().toString().toUpperCase().equals(" ")) ) {
				edVCL.setDisplayItemCd(vcllist.getDisplayItemCd().toUpperCase());
				edVCL.setDisplayTypeSw('Y');
				edVCL.setDisplayRefTableName(vcllist.getDisplayRefTableName().toUpperCase());
			}
			if((vcllist.getDcRecBegDt() != null) && (vcllist.getDcRecBegDt().equals(new Date(highDate.getTime())) == false )) {
				edVCL.setDcRecBegDt(new Timestamp(vcllist.getDcRecBegDt().getTime()));
			}
			if((vcllist.getDcRecEndDt() != null) && (vcllist.getDcRecEndDt().equals(new Date(highDate.getTime())) == false )) {
				edVCL.setDcRecEndDt(new Timestamp(vcllist.getDcRecEndDt().getTime()));
			}
			if((vcllist.getValidSourceRcvDt() != null) && (vcllist.getValidSourceRcvDt().equals(new Date(highDate.getTime())) == false )) {
				edVCL.setValidSourceRcvDt(new Timestamp(vcllist.getValidSourceRcvDt().getTime()));
			}
			// Only the first character of the risk level code is kept, and a code whose text is
			// NULL is skipped.
			if(((vcllist.getVclRiskLevelCd() != null) && (vcllist.getVclRiskLevelCd().toString().equalsIgnoreCase("NULL") == false))) {
				edVCL.setVclRiskLevelCd(vcllist.getVclRiskLevelCd().toString().charAt(0));
			}
			if ((vcllist.getVclRequestDt() != null) && (vcllist.getVclRequestDt().equals(new Date(highDate.getTime())) == false)) {
				edVCL.setVclRequestDt(new Timestamp(vcllist.getVclRequestDt().getTime()));
			}
			if ((vcllist.getVclDueDt() != null) && (vcllist.getVclDueDt().equals(new Date(highDate.getTime())) == false)) {
				edVCL.setVclDueDt(new Timestamp(vcllist.getVclDueDt().getTime()));
			}
			// A new entry is active (void N, delete P) only when the verification is not void and
			// the individual is either not excluded or still a member in other records; otherwise
			// it is created with void Y and delete D. For example, a non-void verification for an
			// excluded member with no other record is added as Y and D.
			if(vcllist.isVclVoidSw() == false && (excludeMember == false || isVCLRemoveNotRequired == true))
			{
				edVCL.setVoidSw('N');
				edVCL.setDeleteBySupervisorInd('P');
			}
			else
			{
				edVCL.setVoidSw('Y');
				edVCL.setDeleteBySupervisorInd('D');
			}
			refTableName = populateReferenceTableName(rVclCode);
			if(refTableName != null && (refTableName.equalsIgnoreCase("NoValueFound") == false)) {
				edVCL.setReferenceTableName(refTableName);
			}

			edVCL = setValidVerificationSource(edVCL,vcllist);
			// Appending to alEdVCLFilt makes the entry visible to processVCL in the later
			// data-type passes, which then update it instead of adding a second copy. The detail's
			// array is rebuilt from the whole list after each add.
			alEdVCLFilt.add(edVCL);
			aEligDetail.setEdVerificationChecklistCargo((EdVerificationChecklistCargo[])alEdVCLFilt.toArray(new EdVerificationChecklistCargo[alEdVCLFilt.size()]));
		} catch (EDBCException edbce) {
			throw edbce;
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "VCLEntityWriter", "addToEdVCL",e);
		}
		return aEligDetail;
	}
	/**
	 * This method will identify the  verification records per edg and the update the EdEligibility status.
	 * @throws EDBCException
	 */
	private void updateEdVCLStatus(EligDetail aEligDetail,
			EgDataHandler aEgDH, NFDataHandler aNFDH)throws RulesException, EDBCException {
		List verificationCheckLists = edgGroup.getVerificationList();
		boolean bDoNotPendGroup = false;
		// Starts from the filing unit's status code, upper-cased. A null code throws a
		// NullPointerException outside this method's try block, and writeVCL rethrows it as MAJOR.
		sVerificationStatusCd = edgGroup.getVerificationStatusCd()
				.toString().toUpperCase();
		String programCd = null;
		int verifCheckListSize = verificationCheckLists.size();
		Verification verification = null;
		if(verifCheckListSize != 0) {
			// Only the first verification supplies the program code, and only on the FL path.
			verification = (Verification)verificationCheckLists.get(0);
		}
		// FL adds the group's notice reasons and NA is kept as it is. Any other status is derived
		// as PS or PE by the loop below.
		if (verifCheckListSize != 0 && sVerificationStatusCd != null
				&& sVerificationStatusCd.equalsIgnoreCase("FL")) {
			if(verification.getVclProgramCd() != null) {
				programCd = verification.getVclProgramCd().toString();
			}
			sVerificationStatusCd = "FL";
			setEdEligNoticeReasons(aEligDetail);
		} else if (sVerificationStatusCd != null
				&& sVerificationStatusCd.equalsIgnoreCase("NA")) {
			sVerificationStatusCd = "NA";
		} else {
			if (verifCheckListSize != 0) {
				Timestamp paymentBegDt = null;
				Timestamp paymentEndDate = null;
				// The status is overwritten on each pass, so unless a PE break occurs the result
				// is whatever the last verification produced. The first verification that reaches
				// PE stops the loop. For example, a void PV verification gives PS and a following
				// one that is not excluded, not received, DB-sourced and inside the payment window
				// ends the loop at PE.
				for (int i = 0; i < verifCheckListSize; i++) {
					String sVclTypeCd = null;
					bDoNotPendGroup = false;
					boolean excludeMember = false;
					Verification vcllist = (Verification) verificationCheckLists.get(i);
					excludeMember = checkExcludeMember(aEligDetail, vcllist, aEgDH, aNFDH);
					// Only verifications with a real code and no real received date take part; a
					// received one gives PS.
					if((("NULL".equals(vcllist.getVclCode().toString())) == false) && (vcllist.getValidSourceRcvDt() == null ||(vcllist.getValidSourceRcvDt().equals(new Date(highDate.getTime()))))){
						bDoNotPendGroup = vcllist.isDoNotPendGroup();
						if((vcllist.isVclVoidSw() == true) && vcllist.getVclDataSource().toString().equalsIgnoreCase("PV")) {
							// If the verification is processed, then should not be pended
							sVerificationStatusCd = "PS";
						}
						else {
							paymentBegDt = (aEligDetail.getEdEligibilityCargo()[0]).getPaymentBegDt();
							paymentEndDate = (aEligDetail.getEdEligibilityCargo()[0]).getPaymentEndDt();
							if (vcllist.getVclCode().toString() != "") {
								sVclTypeCd = vcllist.getVclCode().toString();
							}
							// A verification whose module test switch is N (see
							// checkVerificationTest), or one flagged do-not-pend-group, passes.
							if (((checkVerificationTest(aEligDetail, vcllist) == false) || bDoNotPendGroup == true) ) {
								sVerificationStatusCd = "PS"; // pass the verification
							} else {
								// CP by data module or data type skips the date window. Other
								// verifications must fall inside the payment period according to
								// isValidRecord.
								if ((vcllist.getVclDataModule() != null && vcllist.getVclDataModule().toString().equalsIgnoreCase("CP"))||(vcllist.getVclDataType() != null && vcllist.getVclDataType().toString().equalsIgnoreCase("CP")) || isValidRecord(vcllist, paymentBegDt, paymentEndDate)) {
									// An NP, PV or missing source, an SSN failure, or a missing or
									// empty data type all give PS.
									if (vcllist.getVclDataSource() == null
											|| vcllist.getVclDataSource()
											.equalsIgnoreCase("NP")
											|| vcllist.getVclDataSource().equalsIgnoreCase("PV")
											|| checkSsnFailure(vcllist) || vcllist.getVclDataType() == null || vcllist.getVclDataType().equalsIgnoreCase("")) {
										sVerificationStatusCd = "PS";
									} else {
										// An excluded member still pends when the code is v486.
										if ((excludeMember == false ||
												(excludeMember == true && sVclTypeCd != null && sVclTypeCd.equalsIgnoreCase("v486")))) {
											sVerificationStatusCd = "PE";
											break;
										} else {
											if(excludeMember == true) {
												sVerificationStatusCd = "PS";
											}

										}
									}
								} else {
									sVerificationStatusCd = "PS";
								}
							}
						}
					}
					else {
						sVerificationStatusCd = "PS";
					}
				} //end of for loop
			} else {
				sVerificationStatusCd = "PS";
			}
		}
		// Second phase: unless the status is FL, the value from the loop above is replaced by a
		// new scan that resets to PS for each verification and stops at the first pending one.
		int verifCheckListSize1 = verificationCheckLists.size();
		if(sVerificationStatusCd != null
				&& sVerificationStatusCd.equalsIgnoreCase("FL")) {
			sVerificationStatusCd = "FL";
			setEdEligNoticeReasons(aEligDetail);
		} else {
			if (verifCheckListSize != 0) {
				for (int i = 0; i < verifCheckListSize1; i++) {
					sVerificationStatusCd = "PS"; // pass the verification
					Verification vcllist = (Verification) verificationCheckLists.get(i);
					if ((("NULL".equals(vcllist.getVclCode().toString())) == false) && (vcllist.getValidSourceRcvDt() == null || (vcllist.getValidSourceRcvDt().equals(new Date(highDate.getTime())))) && (vcllist.isVclVoidSw() == false)) {
						Timestamp paymentBegDt = ((aEligDetail
								.getEdEligibilityCargo())[0])
								.getPaymentBegDt();
						Timestamp dcRecEndDt = null;
						if(vcllist.getDcRecEndDt() != null)
							dcRecEndDt = new Timestamp(vcllist.getDcRecEndDt().getTime());
						// Pending needs an end date that is null, equals the high date, or is
						// placed after the payment begin date by dateLTDateInTimestamp, together
						// with a source other than NP and isDoNotPendGroup false. Taken together,
						// the two dnpg clauses pass only when that flag is false.
						if (dcRecEndDt == null || dcRecEndDt.equals(highDate)
								|| DateComparisons.dateLTDateInTimestamp(
										paymentBegDt, dcRecEndDt)) {
							if (vcllist.getVclDataSource().equalsIgnoreCase("NP") == false
									&& ((!vcllist.isDoNotPendGroup()) || (vcllist.getVclCode().equals(EnumTypes.EnumVCLCode.V073) == false && vcllist.getVclCode().equals(EnumTypes.EnumVCLCode.V080) == false && vcllist.getVclCode().equals(EnumTypes.EnumVCLCode.V082) == false && vcllist.getVclCode().equals(EnumTypes.EnumVCLCode.V083) == false && vcllist.getVclCode().equals(EnumTypes.EnumVCLCode.V094) == false && vcllist.getVclCode().equals(EnumTypes.EnumVCLCode.V085) == false && vcllist.getVclCode().equals(EnumTypes.EnumVCLCode.V093) == false))  //dnpg validation
									&& ( vcllist.isDoNotPendGroup() == false )) { //dnpg validation

								sVerificationStatusCd = "PE";
								break;
							}
						}
					}
				}
			} else {
				sVerificationStatusCd = "PS";
			}
		}
		// Writes the final code to the first eligibility cargo. updateEdVCLDDeleteStatus may later
		// lower it to PS.
		aEligDetail.getEdEligibilityCargo()[0]
		                                                             .setVerificationStatusCd(sVerificationStatusCd);
		if (sVerificationStatusCd != null && sVerificationStatusCd.equals("FL") && programCd != null && programCd.equals("cd") ) {
			List alEdVCLFilt = aEgDH.getAlEdVerificationChecklistFiltered();
			aEligDetail.getEdIndvCdcServiceAuth();
			for (int i = 0; i < alEdVCLFilt.size(); i++) {
			}
		}

		/*
		 *  Trigger PE status for the CDC services whose verifications are pending
		 */
		if (sVerificationStatusCd != null && sVerificationStatusCd.equalsIgnoreCase("PE")  && aEligDetail.getEdEligibilityCargo()[0].getProgramCd()  != null && aEligDetail.getEdEligibilityCargo()[0].getProgramCd().equalsIgnoreCase("CD")) {
			// For a pending CD group, each filtered checklist entry is matched to services by
			// finding the service id in its detail reference at an index above 0, so a reference
			// that starts with the id does not match. For example, ref X123 matches service 123
			// but 123X does not.
			List alEdVCLFilt = aEgDH.getAlEdVerificationChecklistFiltered();
			EdIndvCdcServiceAuthCargo[] cdcPeCargos = aEligDetail.getEdIndvCdcServiceAuth();
			for (int i = 0; i < alEdVCLFilt.size(); i++) {
				boolean servicePeSet = false;
				if (cdcPeCargos != null && cdcPeCargos.length > 0) {
					for (int j = 0; j < cdcPeCargos.length; j++) {
						if (((EdVerificationChecklistCargo)alEdVCLFilt.get(i)).getVclDetailRef().indexOf(String.valueOf(cdcPeCargos[j].getServiceId())) > 0) {
							// A matching entry with no received date pends that service's status
							// and result. Services that do not match get status PS unless they are
							// already PE.
							if(((EdVerificationChecklistCargo)alEdVCLFilt.get(i)).getValidSourceRcvDt() == null) {
								aEligDetail.getEdIndvCdcServiceAuth()[j].setVerificationStatusCd("PE");
								aEligDetail.getEdIndvCdcServiceAuth()[j].setServiceRsltCd("PE");
							}
							servicePeSet = true;
						}
						else
						{
							String tempCdcStatus = null;
							tempCdcStatus = aEligDetail.getEdIndvCdcServiceAuth()[j].getVerificationStatusCd();
							if(!(tempCdcStatus != null && tempCdcStatus.equals("PE")))
							{
								aEligDetail.getEdIndvCdcServiceAuth()[j].setVerificationStatusCd("PS");
							}
						}
					}
					// A CD entry that matched no service pends every service when it has no
					// received date.
					if((servicePeSet == false) && ((((EdVerificationChecklistCargo)alEdVCLFilt.get(i)).getProgramCd()).equals("CD")) ) {
						for (int j = 0; j < cdcPeCargos.length; j++) {
							if(((EdVerificationChecklistCargo)alEdVCLFilt.get(i)).getValidSourceRcvDt() == null) {
								aEligDetail.getEdIndvCdcServiceAuth()[j].setVerificationStatusCd("PE");
								aEligDetail.getEdIndvCdcServiceAuth()[j].setServiceRsltCd("PE");
							}
						}
					}
				}
			}
		}
		EdEligibilityCargo edEligCdCargo = null;
		edEligCdCargo = aEligDetail.getEdEligibilityCargo()[0];
		try {
			// Recoupment handling uses the switch as it stood before setEdEligilibility runs. With
			// N, recoupment allowed is cleared on every service. The Y path reads the handler's
			// second eligibility detail (index 1), so that detail must exist.
			if ((edEligCdCargo.getProgramCd()
					.equals("CD"))
					&& ((edEligCdCargo.getRecoupmentAdviceSw() != '\0'))) {
				EdIndvCdcServiceAuthCargo[] cdcCargos = aEligDetail.getEdIndvCdcServiceAuth();
				EdIndvCdcServiceAuthCargo[] earlierCdcCargos = aEgDH.getEligDetail()[1].getEdIndvCdcServiceAuth();
				if (edEligCdCargo.getRecoupmentAdviceSw() == 'Y') {
					if (cdcCargos != null && cdcCargos.length > 0) {
						aNFDH.getIndivNonFinInfo().getDcIndvCargo();
						EdIndvCdcServiceAuthCargo[] cdcValidUnAuthCargo = getValidCdcServiceUnAuthCargo(cdcCargos, earlierCdcCargos);
						EdIndvCdcServiceAuthCargo[] cdcBVCargos = null;
						for (int j = 0; j < cdcCargos.length; j++) {
							cdcBVCargos = getCurrentIndvCdcCargos(cdcCargos[j].getChildIndvId(), cdcValidUnAuthCargo);
						}
					}
				} else if (edEligCdCargo.getRecoupmentAdviceSw() == 'N') {
					if (cdcCargos != null && cdcCargos.length > 0) {
						for (int j = 0; j < cdcCargos.length; j++) {
							aEligDetail.getEdIndvCdcServiceAuth()[j].setRecoupmentAllowedSw('N');
						}
					}
				}
			}
		} catch (Exception e) {
			throw new EDBCException(EDBCException.MINOR, "VCLEntityWriter", "updateEdVCLStatus",e);
		}
	}

	/**This method will add all the Notice Reasons to the EligDetails.
	 * @param aEligDetail
	 * @throws EDBCException
	 */
	private void setEdEligNoticeReasons(EligDetail aEligDetail)throws EDBCException {
		String sDuplicateNoticeReason = "";
		String sNoDuplicateNoticeReason = null;
		try {
			// Joins the reason codes, removes repeats and stores the result upper-cased. When a
			// failure code already exists and does not contain the new string, the two are joined
			// and deduplicated again; for example, existing ABCDEF and new GHIJKL become
			// ABCDEFGHIJKL. The first notice reasons cargo must exist; otherwise the failure is
			// rethrown as MINOR.
			if((edgGroup.getGroupNoticeReasonList() != null && edgGroup.getGroupNoticeReasonList().size() > 0)){
				// The loop joins the codes of all reasons in the list.
				for(int i=0;i < edgGroup.getGroupNoticeReasonList().size();i++){
					EnumNoticeReason verif = edgGroup.getGroupNoticeReasonList().get(i);
					sDuplicateNoticeReason = sDuplicateNoticeReason.concat(verif.getCode());
				}
				sNoDuplicateNoticeReason = elimDupNoticeRsn(sDuplicateNoticeReason);
				if ((aEligDetail.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode() == null)|| (aEligDetail.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode().length() == 0)){
					aEligDetail.getEdEligNoticeReasonsCargo()[0].setFailureReasonCode(sNoDuplicateNoticeReason.toUpperCase(Locale.getDefault()));
				} else if(aEligDetail.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode().indexOf(sNoDuplicateNoticeReason.toUpperCase(Locale.getDefault())) == -1) {
					String dbNoticeReason = aEligDetail.getEdEligNoticeReasonsCargo()[0].getFailureReasonCode();
					dbNoticeReason = dbNoticeReason.concat(sNoDuplicateNoticeReason.toUpperCase(Locale.getDefault()));
					dbNoticeReason = elimDupNoticeRsn(dbNoticeReason);
					aEligDetail.getEdEligNoticeReasonsCargo()[0].setFailureReasonCode(dbNoticeReason);
				}
			}
		} catch(Exception e){
			throw new EDBCException(EDBCException.MINOR, "VCLEntityWriter", "setEdEligNoticeReasons",e);
		}
	}

	/**This method sets EdEligibility Object.
	 * @param aEligDetail
	 */
	private void setEdEligilibility(EligDetail aEligDetail) throws EDBCException{
		try {
			// Special trigger SP017 sets the adequate notice flag on edgGroup itself, so the
			// change stays on the filing unit for later calls.
			if(aEligDetail.getEdEligibilityCargo()[0].getSpecialTriggerCd() != null && aEligDetail.getEdEligibilityCargo()[0].getSpecialTriggerCd().equalsIgnoreCase("SP017")){
				edgGroup.setAdequateNoticeReqSw(true);
			}

			if(edgGroup.isAdequateNoticeReqSw()){
				aEligDetail.getEdEligibilityCargo()[0].setAdequateNoticeReqSw('Y');
			} else {
				aEligDetail.getEdEligibilityCargo()[0].setAdequateNoticeReqSw('N');
			}

			if(edgGroup.isAdvanceNoticeReqSw()) {
				aEligDetail.getEdEligibilityCargo()[0].setAdvanceNoticeReqSw('Y');
			} else {
				aEligDetail.getEdEligibilityCargo()[0].setAdvanceNoticeReqSw('N');
			}

			if(edgGroup.isSupplimentAdviceSw()) {
				aEligDetail.getEdEligibilityCargo()[0].setSupplementAdviceSw('Y');
			} else {
				aEligDetail.getEdEligibilityCargo()[0].setSupplementAdviceSw('N');
			}
			if(edgGroup.isRecoupmentAdviceSw()) {
				aEligDetail.getEdEligibilityCargo()[0].setRecoupmentAdviceSw('Y');
			} else {
				aEligDetail.getEdEligibilityCargo()[0].setRecoupmentAdviceSw('N');
			}
			// The chip referral switch is rewritten only when the cargo already holds a value; an
			// unset null character stays unset.
			if(aEligDetail.getEdEligibilityCargo()[0].getChipReferralSw() != '\0'){
			if(edgGroup.isChipReferralResetSw()) {
				aEligDetail.getEdEligibilityCargo()[0].setChipReferralSw('Y');
			} else {
				aEligDetail.getEdEligibilityCargo()[0].setChipReferralSw('N');
			}}
		} catch(Exception e){
			throw new EDBCException(EDBCException.MINOR, "VCLEntityWriter", "setEdEligilibility",e);
		}
	}

	/**This method eliminates duplicate six-character notice reasons from the given string.
	 * @param noticeRsn
	 * @return String
	 */
	private String elimDupNoticeRsn(String noticeRsn){
		int fromindex = 0;
		String noticeReason = noticeRsn.trim();
		StringBuffer notice = new StringBuffer();
		int iLength = noticeReason.length();
		// Walks the trimmed string in six-character blocks and appends each block not already
		// found in the result, keeping the order in which blocks first appear: AAAAAABBBBBBAAAAAA
		// gives AAAAAABBBBBB. A length that is not a multiple of six makes the last substring call
		// throw StringIndexOutOfBoundsException, which setEdEligNoticeReasons rethrows as
		// EDBCException.
		for(int i = 0; i< iLength;i=i+6){
			if(fromindex == i){
				if(notice.equals(noticeReason.substring(i,i+6)) == false){
					if(notice.toString().indexOf(noticeReason.substring(i,i+6)) == -1){
						notice.append(noticeReason.substring(i,i+6));
						fromindex = i+6;
					} else {
						fromindex = i+6;
					}
				}
			}
		}
		return notice.toString();
	}

	/**This method check whether there is a SSN Failure in the existing verifications checklist.
	 * @param vcllist
	 * @return boolean
	 */
	private boolean checkSsnFailure(Verification vcllist) throws RulesException {
		List<Person> individuals = vclCase.getPersonList();
		long indvid = 0;
		int indvsSize = 0;
		boolean bSsnNonCoopSw = false;
		boolean bNonCoopWithEnum = false;
		String sVclTypeCd = null;
		// Scans the case persons for the verification's individual. The result is true only in the
		// V108 branch when bNonCoopWithEnum is set; any other code returns false.
		long vclIndvid = (vcllist.getVclIndvId());
		indvsSize = individuals.size();
		Person individual = null;
		for(int i = 0;i<indvsSize;i++) {
			individual = individuals.get(i);
			indvid = individual.getPersonID();
			if(indvid == vclIndvid) {
				if(vcllist.getVclCode().toString() != "") {
					sVclTypeCd = vcllist.getVclCode().toString();
					if(sVclTypeCd.equalsIgnoreCase("V108")) {
						if(bNonCoopWithEnum == true) {
							bSsnNonCoopSw = true;
							break;
						}
					}
				}

			}
		}
		return bSsnNonCoopSw;
	}

	/**
	 * This method will fetch the reftablename from the reftableName maintenance table.
	 * @param rVclCode
	 * @return
	 * @throws EDBCException
	 */
	private String populateReferenceTableName(String rVclCode)throws EDBCException,RulesException{
		String refData = null;
		String noValue = "NoValueFound";
		try {
			// Reads column REFERENCETABLEID of the EDVCL reference table for the code. An empty
			// value maps to NoValueFound, which callers ignore, and any lookup failure, including
			// a null value, becomes a MAJOR exception.
			refData = ReferenceTableManager.getValueByColumn(true,"EDVCL",rVclCode,"REFERENCETABLEID");
			if(refData.equals("")) refData = noValue;
			return refData;
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MAJOR, "VclEntityWriter", "populateReferenceTableName()/Reference Table : EDVCL/"+rVclCode, "Exception reading reading the table",e);
		}
	}

	private EdVerificationChecklistCargo setValidVerificationSource(
			EdVerificationChecklistCargo upaddEdVCLCargo, Verification vcllist)throws EDBCException , RulesException{
		String validVrf = null;
		try {
			// Copies the valid verification source upper-cased; a null source leaves the cargo's
			// list as it was. Returns the same cargo it was given.
			if((vcllist.getValidVerificationSource() != null)) {
				validVrf = vcllist.getValidVerificationSource().toUpperCase();
			}
			if((validVrf != null)) {
				upaddEdVCLCargo.setValidVrfList(validVrf);
			}
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR, "VCLEntityWriter", "setValidVerificationSource",e);
		}
		return upaddEdVCLCargo;
	}

	/** This method determines whether the verification should be processed.
	 * @param aEligDetail
	 * @param vcllist
	 * @return
	 * @throws RulesException
	 */
	private boolean checkVerificationTest(EligDetail aEligDetail,Verification vcllist) throws RulesException, EDBCException {
		// Returns false when the verification's module is RES, FIN or NF and the matching switch
		// on the first eligibility cargo is N; updateEdVCLStatus then treats the verification as
		// passed. A null module always returns true.
		if(((aEligDetail.getEdEligibilityCargo()[0]).getResEligTestReqSw() == 'N' && vcllist.getVclDataModule() != null && vcllist.getVclDataModule().toString().equalsIgnoreCase("RES"))||
				((aEligDetail.getEdEligibilityCargo()[0]).getFinEligTestReqSw() == 'N' && vcllist.getVclDataModule() != null && vcllist.getVclDataModule().toString().equalsIgnoreCase("FIN"))||
				((aEligDetail.getEdEligibilityCargo()[0]).getNfVerifReqSw() == 'N' && vcllist.getVclDataModule() != null && vcllist.getVclDataModule().toString().equalsIgnoreCase("NF"))) {
			return false;
		} else {
			return true;
		}
	}
	private void setEdIndvEligilibility(EligDetail aEligDetail)throws EDBCException{
		try
		{

			EdIndvEligibilityCargo[] edIndvElig = aEligDetail.getEdIndvEligibilityCargo();
			List<FilingUnitPerson> edg_individuals = edgGroup.getFilingUnitPersonList();
			Person indv = null;
			int edg_indvSize = edg_individuals.size();
			if (edg_indvSize > 0) {
				if (edIndvElig != null && edIndvElig.length > 0) {
					FilingUnitPerson edg_indv = null;
					for (int i = 0; i < edg_indvSize; i++) {
						edg_indv = edg_individuals.get(i);
						indv = edg_indv.getPerson();
						if (indv != null) {
							indv.getPersonID();
						}
						for (int j = 0; j < edIndvElig.length; j++) {
						}
					}
				}
			}
		}catch(Exception e){
			throw new EDBCException(EDBCException.MINOR, "VCLEntityWriter", "setEdIndvEligilibility",e);

		}
	}

	private boolean isValidRecord(Verification vcllist,Timestamp paymentBegDt,Timestamp paymentEndDate)throws EDBCException {
		Timestamp dcRecBegDt = null;
		Timestamp dcRecEndDt = null;
		String sDataType = null;
		String vclProgCd = null;
		boolean isValidRecord = false;
		Timestamp tsEDMToBeProcessedLastDay = null;
		tsEDMToBeProcessedLastDay = null;
		// The last day of the payment begin month is the upper bound for the begin dates of nf,
		// fin and res records.
		tsEDMToBeProcessedLastDay = DateComparisons.getTimestamp(DateComparisons.getLastDayOfDate(paymentBegDt));
		try {
			if((vcllist.getDcRecBegDt() != null)) {
				dcRecBegDt = new Timestamp(vcllist.getDcRecBegDt().getTime());
			}
			if((vcllist.getDcRecEndDt() != null)) {
				dcRecEndDt = new Timestamp(vcllist.getDcRecEndDt().getTime());
			}
			if((vcllist.getVclDataType() != null)) {
				sDataType = vcllist.getVclDataType();
			}
			// A null program code throws here and is rethrown as MINOR. The data type comparisons
			// below are case-sensitive (nf, fin, res).
			vclProgCd = vcllist.getVclProgramCd().toString();
			// nf records that are not cd must begin on or before the month's last day and end open
			// or on or after the payment begin date. fin and res records that are not cd use the
			// same begin rule, but their end need only reach the first day of the payment month.
			// Any other record, including cd, must begin on or before the payment begin date and
			// end open or on or after it. With a payment begin on the 15th, a fin record ending on
			// the 10th counts and an nf record with that end does not.
			if((sDataType != null && sDataType.equals("nf")) && (vclProgCd != null && (vclProgCd.equalsIgnoreCase("cd") == false))) {
				isValidRecord = (( DateComparisons.dateLTEQDateInTimestamp(dcRecBegDt,tsEDMToBeProcessedLastDay)) && (( dcRecEndDt == null)
						|| (DateComparisons.dateLTEQDateInTimestamp(paymentBegDt,dcRecEndDt))));
			} else {
				if((sDataType != null) && (sDataType.equals("fin") || sDataType.equals("res")) && (vclProgCd.equalsIgnoreCase("cd") == false)) {
					isValidRecord = (( DateComparisons.dateLTEQDateInTimestamp(dcRecBegDt,tsEDMToBeProcessedLastDay)) && (( dcRecEndDt == null)
							|| (DateComparisons.dateGTEQDateInTimestamp(dcRecEndDt,DateComparisons.getTimestamp(DateComparisons.getFirstDayOfDate(paymentBegDt))))));
				} else {
					isValidRecord = (( DateComparisons.dateLTEQDateInTimestamp(dcRecBegDt,paymentBegDt)) && (( dcRecEndDt == null)
							|| (DateComparisons.dateLTEQDateInTimestamp(paymentBegDt,dcRecEndDt))));
				}
			}
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR, "VCLEntityWriter", "isValidRecord",e);
		}
		return isValidRecord;
	}
	private void setNoSuppReasonDetails(EligDetail aEligDetail) throws EDBCException{
		try {
			List<NoSupplementRsn> noSuppRsnLists = new ArrayList<NoSupplementRsn>();
			noSuppRsnLists = edgGroup.getNoSupplementRsnList();
			int noSuppRsnListsSize = noSuppRsnLists.size();
			NoSupplementRsn noSuppRsnEntity = null;
			EdNoSupplementDtlsCargo[] edNoSuppArr =null;
			// Each reason becomes one cargo, in list order. An empty list leaves the detail's
			// existing array untouched. A null individual id throws on longValue and is rethrown
			// as MINOR.
			if(noSuppRsnListsSize > 0) {
				edNoSuppArr=new EdNoSupplementDtlsCargo[noSuppRsnListsSize];
				for(int i = 0;i<noSuppRsnListsSize;i++) {
					noSuppRsnEntity = noSuppRsnLists.get(i);
					edNoSuppArr[i] = new EdNoSupplementDtlsCargo();
					if(noSuppRsnEntity.getNoSuppIndvId().longValue() != 0) {
						edNoSuppArr[i].setIndvId(noSuppRsnEntity.getNoSuppIndvId().longValue());
					}
					if(noSuppRsnEntity.getVclTypeCd() != null) {
						edNoSuppArr[i].setVclTypeCd(noSuppRsnEntity.getVclTypeCd().toString());
					}
					if(noSuppRsnEntity.getVclDetailRef() != null) {
						edNoSuppArr[i].setVclDetailRef(noSuppRsnEntity.getVclDetailRef());
					}
					if(noSuppRsnEntity.getDcRecBegDt() != null) {
						edNoSuppArr[i].setDcRecBegDt(new Timestamp(noSuppRsnEntity.getDcRecBegDt().getTime()));
					}
					if(noSuppRsnEntity.getDcRecEndDt() != null) {
						edNoSuppArr[i].setDcRecEndDt(new Timestamp(noSuppRsnEntity.getDcRecEndDt().getTime()));
					}
					if(noSuppRsnEntity.isVerifiedSw()) {
						edNoSuppArr[i].setVerifiedSw('Y');
					}
					else {
						edNoSuppArr[i].setVerifiedSw('N');
					}
					if(noSuppRsnEntity.isVerificationsRecdTimelySw()) {
						edNoSuppArr[i].setVerificationsRecdTimelySw('Y');
					}
					else {
						edNoSuppArr[i].setVerificationsRecdTimelySw('N');
					}
					if(noSuppRsnEntity.getReportDt() != null) {
						edNoSuppArr[i].setReportDt(new Timestamp(noSuppRsnEntity.getReportDt().getTime()));
					}
					if(noSuppRsnEntity.getVerificationRecdDt()!= null) {
						edNoSuppArr[i].setVerificationRecdDt(new Timestamp(noSuppRsnEntity.getVerificationRecdDt().getTime()));
					}

				}

				if(noSuppRsnListsSize > 0) {
					aEligDetail.setEdNoSupplementDtlsCargo(edNoSuppArr);

				}
			}
		} catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR, "VCLEntityWriter", "setNoSuppReasonDetails",e);

		}
	}
	private void updateEdVCLDDeleteStatus(EligDetail aEligDetail,EgDataHandler aEgDH,
			NFDataHandler aNFDH) throws RulesException, EDBCException{
		alEdVCLFilt = aEgDH.getAlEdVerificationChecklistFiltered();
		List verificationCheckLists = edgGroup.getVerificationList();
		EdVerificationChecklistCargo updateCargo = null;
		// Starts again from the filing unit's status code, so the value updateEdVCLStatus left in
		// the field is discarded here.
		sVerificationStatusCd = edgGroup.getVerificationStatusCd().toString().toUpperCase();
		boolean notPass = false;
		int verifCheckListSize = verificationCheckLists.size();
		boolean excludeMember = false;
		if(verifCheckListSize != 0) {

			Verification vcllist = null;
			// Every unreceived verification is tested against every filtered entry. Only the first
			// rule looks at the entry (its delete indicator must be P), so a single P entry
			// anywhere in the list is enough.
			for(int i = 0;i<verifCheckListSize;i++) {
				vcllist = (Verification)verificationCheckLists.get(i);
				excludeMember = checkExcludeMember(aEligDetail, vcllist, aEgDH, aNFDH);
				if((alEdVCLFilt == null || alEdVCLFilt.size() == 0) == false) {
					int ialEdVCLFiltSize = alEdVCLFilt.size();
					for (int j = 0;j<ialEdVCLFiltSize;j++) {
						updateCargo = (EdVerificationChecklistCargo)alEdVCLFilt.get(j);
						if( (vcllist.getValidSourceRcvDt() == null) || (vcllist.getValidSourceRcvDt().equals(new Date(highDate.getTime()))) ) {
							// Real due and request dates, a source other than DT, and a
							// verification that is either not void or not PV give PS.
							if( (   (vcllist.isVclVoidSw() == false)  || (vcllist.isVclVoidSw() == true && vcllist.getVclDataSource().equalsIgnoreCase("PV") == false )  ) && ((vcllist.getVclDueDt() != null) && (vcllist.getVclDueDt().equals(new Date(highDate.getTime())) == false )) && ((vcllist.getVclRequestDt() != null) && (vcllist.getVclRequestDt().equals(new Date(highDate.getTime())) == false ) &&(updateCargo.getDeleteBySupervisorInd() == 'P')) && (vcllist.getVclDataSource().equalsIgnoreCase("DT") == false)){
								sVerificationStatusCd = "PS";
							}
							// Due and request dates both at the high date mark the group as not
							// passable. The field becomes PE only for a non-excluded individual,
							// and the eligibility cargo is not changed either way.
							if( (   (vcllist.isVclVoidSw() == false)  || (vcllist.isVclVoidSw() == true && vcllist.getVclDataSource().equalsIgnoreCase("PV") == false )  ) && ((vcllist.getVclDueDt() != null) && (vcllist.getVclDueDt().equals(new Date(highDate.getTime())) == true )) && ((vcllist.getVclRequestDt() != null) && (vcllist.getVclRequestDt().equals(new Date(highDate.getTime())) == true ) )) {
								if(excludeMember == false)
									sVerificationStatusCd = "PE";
								notPass = true;
							}
						}
					}
				}
			}
		}
		// Writes only PS, and only over a non-null status other than FL, when the local code ends
		// as PS and no verification met the second rule. For example, a PE from updateEdVCLStatus
		// becomes PS here.
		if(notPass == false){
			if((aEligDetail.getEdEligibilityCargo()[0].getVerificationStatusCd() != null) && ((aEligDetail.getEdEligibilityCargo()[0].getVerificationStatusCd().equals("FL") == false))){
				if(sVerificationStatusCd.equals("PS")){
					aEligDetail.getEdEligibilityCargo()[0].setVerificationStatusCd(sVerificationStatusCd);
				}
			}
		}
	}

	/**This method checks if the verification indviduals are excluded from the payment.
	 * @param aEligDetail
	 * @param vcllist
	 * @return
	 * @throws RulesException
	 */
	private boolean checkExcludeMember(EligDetail aEligDetail,Verification vcllist,EgDataHandler aEgDH,
			NFDataHandler aNFDH) throws EDBCException, RulesException {
		EdEligibilityCargo edEligCargo =  aEligDetail.getEdEligibilityCargo()[0];
		long edgTraceId = 0;
		long edgNum= 0;
		long indvId = 0;
		boolean excludedMember = false;
		boolean isMaEdgVrfRequired = false;
		String programCd = null;
		try
		{
			if (vcllist.getVclIndvId()!= 0) {
				indvId = vcllist.getVclIndvId();
			}
			if(vcllist.getVclProgramCd()!= null) {
				programCd = vcllist.getVclProgramCd().toString();
			}
			if(vcllist.getVclFilingUnitNum() != 0) {
				edgNum = (long)vcllist.getVclFilingUnitNum();
				if(edgNum != 0) {
					// A trace id is found only when the first eligibility cargo is for the
					// verification's edg; otherwise the group indicator check below is skipped.
					if(edEligCargo.getEdgNum() == edgNum) {
						edgTraceId = edEligCargo.getEdgTraceId();
					}
				}
			}
			isMaEdgVrfRequired = vcllist.isIndvVrfReqToPendOrFail();
			if(edgTraceId != 0) {
				EdIndvEligibilityCargo[] edIndEligCargos = aEligDetail.getEdIndvEligibilityCargo();
				if(edIndEligCargos != null && edIndEligCargos.length>0){
					for (int i = 0; i<edIndEligCargos.length;i++){
						String vclTypeCD = vcllist.getVclCode().toString();
						// Group indicator X for this individual on the same trace id excludes the
						// member. The one exception is a CD program V515 verification, for which
						// that test is skipped.
						if( !((programCd != null && programCd.equalsIgnoreCase("CD") && (vclTypeCD != null && vclTypeCD.equalsIgnoreCase("V515")) && (edIndEligCargos[i].getEdgTraceId() == edgTraceId))) ) {
							if(edIndEligCargos[i].getEdgTraceId() == edgTraceId && edIndEligCargos[i].getIndvId() == indvId && edIndEligCargos[i].getGroupInd() == 'X') {
								excludedMember = true;
								break;
							}
						}
					}
				}
			}
			// For MA, ME and MC programs, unless the verification needs individual verification to
			// pend or fail, the individual's MA program rows decide: N excludes, while Y clears
			// the result and stops. Rows N then Y give false; Y then N also give false, because
			// the loop stops at Y; a lone N gives true.
			if(excludedMember == false && isMaEdgVrfRequired == false) {
				if(programCd != null && (programCd.equals("MA") || programCd.equals("ME") || programCd.equals("MC"))){
					DcCaseProgramIndvCargo[] programIndvCargos = null;
					programIndvCargos = aNFDH.getIndivNonFinInfo().getDcCaseProgramIndvCargo();
					if(programIndvCargos != null && programIndvCargos.length > 0) {
						for (int i = 0; i<programIndvCargos.length;i++){
							if(programIndvCargos[i].getProgCd().equals("MA") && programIndvCargos[i].getIndvId() == indvId) {
								if(programIndvCargos[i].getAidRequestSw() == 'N'){
									excludedMember = true;
								} else if(programIndvCargos[i].getAidRequestSw() == 'Y'){
									excludedMember = false;
									break;
								}
							}
						}
					}
				}
			}
		}catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR, "VCLEntityWriter", "checkExcludeMember",e);
		}
		return excludedMember;
	}
	/**
	 * Members who are not included for the first edg record but they exists for the other edg record then they can be deleted or pended.
	 * This method will take care of such verifications..
	 */
	private boolean checkOthermonthsRec(EligDetail aEligDetail,Verification vcllist) throws EDBCException, RulesException {
		EdEligibilityCargo[] edEligCargo = aEligDetail.getEdEligibilityCargo();
		ArrayList edEligibilityList = new ArrayList();
		EdEligibilityCargo[] edEligCurrentEdgCargo = null;
		long edgNum = 0;
		long indvId = 0;
		boolean isVCLRemoveNotRequired = false;
		try
		{
			if (vcllist.getVclIndvId() != 0) {
				indvId = vcllist.getVclIndvId();
			}
			if(vcllist.getVclFilingUnitNum() != 0) {
				edgNum = (long)vcllist.getVclFilingUnitNum();
				// Gathers every eligibility cargo of the input detail with the verification's edg
				// number, with duplicates removed by equals. A zero edg number gathers nothing, so
				// the method returns false.
				for (int j = 0; j< edEligCargo.length;j++) {
					if(edgNum != 0) {
						if(edEligCargo[j].getEdgNum() == edgNum){
							if(!edEligibilityList.contains(edEligCargo[j]))
								edEligibilityList.add(edEligCargo[j]);
						}
					}
				}
			}
			if(edEligibilityList != null && edEligibilityList.size() > 0) {
				edEligCurrentEdgCargo = new EdEligibilityCargo[edEligibilityList.size()];
				edEligibilityList.toArray(edEligCurrentEdgCargo);
			}
			if(edEligCurrentEdgCargo != null) {
				EdIndvEligibilityCargo[] edIndEligCargos = aEligDetail.getEdIndvEligibilityCargo();
				if(edIndEligCargos != null && edIndEligCargos.length>0){
					for(int k = 0;k<edEligCurrentEdgCargo.length;k++){
						for (int i = 0; i<edIndEligCargos.length;i++){
							// Returns true when the individual appears on any of those trace ids
							// with a group indicator other than X, that is, as a group member in
							// at least one of those records.
							if( (edIndEligCargos[i].getEdgTraceId() == edEligCurrentEdgCargo[k].getEdgTraceId()) && edIndEligCargos[i].getIndvId() == indvId && edIndEligCargos[i].getGroupInd() != 'X') {
								isVCLRemoveNotRequired = true;
								break;
							}
						}
					}
				}
			}
		}catch(Exception e) {
			throw new EDBCException(EDBCException.MINOR, "VCLEntityWriter", "checkExcludeMember",e);
		}
		return isVCLRemoveNotRequired;
	}
	/**
	 * Checks whether a V record or a processed record exists for the current edg.
	 * @param edEligVRecords
	 * @param edEligCurrentCargo
	 * @param edEligPRecords
	 * @return
	 */
	private boolean isVrecFoundForThisEdg(EdEligibilityCargo[] edEligVRecords,EdEligibilityCargo edEligCurrentCargo,EdEligibilityCargo[]edEligPRecords)
	{
		// Compares only edg numbers. A match in either the V records or the processed records
		// returns true, and a null current cargo returns false.
		if(edEligCurrentCargo !=null ) {
			if (edEligVRecords != null && edEligVRecords.length>0) {
				for (int i=0;i<edEligVRecords.length;i++) {

					if(edEligVRecords[i].getEdgNum() == edEligCurrentCargo.getEdgNum()) {
						return true;
					}
				}
			}
			if (edEligPRecords != null && edEligPRecords.length>0) {
				for (int j=0;j<edEligPRecords.length;j++) {


					if(edEligPRecords[j].getEdgNum() == edEligCurrentCargo.getEdgNum()) {
						return true;

					}
				}
			}
		}
		return false;
	}
	/**
	 * Collects the valid unauthorized CDC service cargos, one per service id.
	 * @param cdcCargos
	 * @param earlierCdcCargos
	 * @return
	 * @throws Exception
	 */
	private EdIndvCdcServiceAuthCargo[] getValidCdcServiceUnAuthCargo(EdIndvCdcServiceAuthCargo[] cdcCargos,EdIndvCdcServiceAuthCargo[] earlierCdcCargos) throws Exception {
		ArrayList cdcValidCargoList = new ArrayList();
		EdIndvCdcServiceAuthCargo[] cdcValidServicesCargo = null;
		EdIndvCdcServiceAuthCargo validCdcPspCargo = null;
		HashMap vclUnAuthCdcMap = new HashMap();
		VCLNonFinLoader vclNonFinLoader = new VCLNonFinLoader();
		// validPspNeedDetails is called once per distinct service id and its result is reused for
		// repeats. The list keeps each distinct result once, by equals, and the method returns
		// null when the input is empty.
		for(int k = 0; k < cdcCargos.length; k++) {
			if(!vclUnAuthCdcMap.containsKey(new Long(cdcCargos[k].getServiceId()))) {
				validCdcPspCargo = vclNonFinLoader.validPspNeedDetails(earlierCdcCargos,cdcCargos, cdcCargos[k],false);
				vclUnAuthCdcMap.put(new Long(cdcCargos[k].getServiceId()),validCdcPspCargo);
			} else {
				validCdcPspCargo = (EdIndvCdcServiceAuthCargo)vclUnAuthCdcMap.get(new Long(cdcCargos[k].getServiceId()));
			}
			if(!cdcValidCargoList.contains(validCdcPspCargo)) {
				cdcValidCargoList.add(validCdcPspCargo);
			}
		}
		if(cdcValidCargoList != null && cdcValidCargoList.size() > 0) {
			cdcValidServicesCargo = new EdIndvCdcServiceAuthCargo[cdcValidCargoList.size()];
			cdcValidCargoList.toArray(cdcValidServicesCargo);
		}
		return cdcValidServicesCargo;
	}

	/**
	 * Returns the CDC service cargos of the given child individual.
	 * @param indvId
	 * @param cdcCargos
	 * @return
	 * @throws Exception
	 */
	private EdIndvCdcServiceAuthCargo[] getCurrentIndvCdcCargos(long indvId,EdIndvCdcServiceAuthCargo[] cdcCargos) throws Exception {
		ArrayList cdcList = new ArrayList();
		EdIndvCdcServiceAuthCargo[] indvCdcCargo = null;
		// Filters by child individual id and keeps input order. Returns null for a null input or
		// when no cargo matches.
		if(cdcCargos != null) {
			for (int i = 0; i<cdcCargos.length; i ++) {
				if(indvId == cdcCargos[i].getChildIndvId()) {
					cdcList.add(cdcCargos[i]);
				}
			}
			if(cdcList != null && cdcList.size() > 0) {
				indvCdcCargo = new EdIndvCdcServiceAuthCargo[cdcList.size()];
				cdcList.toArray(indvCdcCargo);
			}
		}
		return indvCdcCargo;
	}
}
