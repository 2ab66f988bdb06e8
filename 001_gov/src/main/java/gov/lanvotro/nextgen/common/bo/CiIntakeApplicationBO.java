/*
 * Reads and writes intake, individual, case-member and case records for child support intake.
 * Every lookup follows one pattern: it fills a fresh filter cargo, attaches it to a fresh
 * collection, runs a named query through select, and casts the returned array. Saves choose
 * between update and insert based on the cargo's history sequence or create date.
 * findCasesForCaseClear matches an intake's members against members of existing cases and gives
 * each matching case a code. processCICLDFunction validates an intake against a chosen case,
 * copies the missing intake members into that case, and then runs relationship and paternity
 * steps. The class declares no fields, and each method builds its own collections.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.CiCaseClearanceDetailsCustomCargo;
import gov.lanvotro.nextgen.common.collection.custom.CiAppCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppSupportCollection;
import gov.lanvotro.nextgen.common.collection.custom.CsCaseCollection;
import gov.lanvotro.nextgen.common.collection.custom.CsCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.CiCaseClearanceDetailsCustomCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

/**
 * The log(...) calls below are not declared in this class, so they come from AbstractBO or one of
 * its ancestors.
 */
public class CiIntakeApplicationBO extends AbstractBO {

	/**
	 * @throws Exception
	 */
	public CiIntakeApplicationBO() throws Exception {
	}
	
	/**
	 * @param filterBean
	 * @param appIndv
	 */
	public void initializeDCIndvFromCiAppIndv(DcIndvCargo filterBean, CiAppIndvCargo appIndv) {

		if (filterBean == null) {
			filterBean = new DcIndvCargo();
		}
		
		filterBean.setFirstName(filterBean.getFirstName());

	}
	
	/**
	 * @param dcIndv
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public DcIndvCargo[] getIndvCargoList(DcIndvCargo dcIndv)
			throws ApplicationException, FrameworkException {

		DcIndvCargo dcIndvCargos[] = null;

		DcIndvCollection dcIndvCollection = new DcIndvCollection();

		// A null filter skips the query entirely, so the method returns null rather than an empty
		// array. Callers must check for null.
		if (dcIndv != null) {
			dcIndvCollection.add(dcIndv);
			// The select call receives only the query name, so the cargo just added to the
			// collection is the sole carrier of the search criteria.
			dcIndvCargos = (DcIndvCargo[]) dcIndvCollection
					.select("findByAdHocDcIndvParameters");
		}
		return dcIndvCargos;
	}
	
	/**
	 * @param vCiIndvDetailsCargo
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public VCiIndvDetailsCargo[] searchMember(VCiIndvDetailsCargo vCiIndvDetailsCargo)
			throws ApplicationException, FrameworkException {

		VCiIndvDetailsCargo vCiIndvDetailsCargos[] = null;

		VCiIndvDetailsCollection vCiIndvDetailsCollection = new VCiIndvDetailsCollection();

		// The null handling matches getIndvCargoList. The query name is also the same, but it runs
		// against the individual-details collection.
		if (vCiIndvDetailsCargo != null) {
			vCiIndvDetailsCollection.add(vCiIndvDetailsCargo);
			vCiIndvDetailsCargos = (VCiIndvDetailsCargo[]) vCiIndvDetailsCollection.select("findByAdHocDcIndvParameters");
		}
		return vCiIndvDetailsCargos;
	}
	
	/**
	 * @param vCiIndvDetailsCargo, notInMemberId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public VCiIndvDetailsCargo[] searchMemberWithoutRepeat(VCiIndvDetailsCargo vCiIndvDetailsCargo, String notInMemberId)
			throws ApplicationException, FrameworkException {

		VCiIndvDetailsCargo vCiIndvDetailsCargos[] = null;

		VCiIndvDetailsCollection vCiIndvDetailsCollection = new VCiIndvDetailsCollection();

		if (vCiIndvDetailsCargo != null) {
			
			// The filter cargo and the member id to exclude travel together as the argument array.
			// notInMemberId is passed exactly as given, so it may be null.
			Object[] methodArgs = new Object[2];
			methodArgs[0] = vCiIndvDetailsCargo;
			methodArgs[1] = notInMemberId;
			
			// The cargo is added to the collection as well as being placed in methodArgs,
			// following the same pattern as the plain search.
			vCiIndvDetailsCollection.add(vCiIndvDetailsCargo);
			vCiIndvDetailsCargos = (VCiIndvDetailsCargo[]) vCiIndvDetailsCollection.select("findByAdHocDcIndvParametersNotIn", methodArgs);
		}
		return vCiIndvDetailsCargos;
	}
	
	/**
	 * @param memberId
	 * @return
	 */
	public DcIndvCargo getIndvDetails(long memberId)
		throws ApplicationException, FrameworkException {
		
		// When no row matches, this filter cargo is returned itself, with only indvId set. The
		// result is therefore never null, and callers must check other fields to tell whether
		// anything was found.
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		DcIndvCargo dcIndvCargos[] = null;

		dcIndvCargo.setIndvId(memberId);
		dcIndvCollection.add(dcIndvCargo);
		
		dcIndvCargos = (DcIndvCargo[]) dcIndvCollection.select("findByIndividualId");
		// When several rows match, only the first one is kept.
		if(dcIndvCargos != null && dcIndvCargos.length > 0) {
			dcIndvCargo = dcIndvCargos[0];
		}
		
		return dcIndvCargo;
	}

	/**
	 * This method is used to update and insert a child support application using the CiAppSupport entity
	 * @param appSupportCargo
	 * @return
	 * @throws ApplicationException
	 */
	public CiAppSupportCollection addUpdateChildSupportApplication(CiAppSupportCargo appSupportCargo)
			throws ApplicationException, FrameworkException, Exception {

		CiAppSupportCollection inAppSupportCollection = new CiAppSupportCollection();

		// The cargo is added before getHistorySeq is read, so a null cargo fails on that call.
		inAppSupportCollection.add(appSupportCargo);

		// A nonzero history sequence marks an existing row, which is updated. Zero means a new
		// row, which is inserted. The returned collection holds the saved cargo.
		if (appSupportCargo.getHistorySeq() != 0L) {
			inAppSupportCollection.update(inAppSupportCollection);
		} else {
			inAppSupportCollection.insert();
		}

		return inAppSupportCollection;
	}
	
	/**
	 * This method is used to update and insert a child support application using the CiAppSupport entity
	 * @param appSupportCargo
	 * @throws ApplicationException
	 */
	public void addUpdateSupportApplication(CiAppSupportCargo appSupportCargo)
			throws ApplicationException, FrameworkException, Exception {

		CiAppSupportCollection inAppSupportCollection = new CiAppSupportCollection();
		
		// Every save through this method stores 'N' in the IE case switch, overwriting whatever
		// value the caller set.
		appSupportCargo.setIeCaseSw('N');
		inAppSupportCollection.add(appSupportCargo);

		// The update-or-insert choice uses the same history-sequence rule as
		// addUpdateChildSupportApplication, but this method returns nothing.
		if (appSupportCargo.getHistorySeq() != 0L) {
			inAppSupportCollection.update(inAppSupportCollection);
		} else {
			inAppSupportCollection.insert();
		}
	}
	
	/**
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
		public CsCaseIndvCargo[] getCaseIndvbyCaseNumber(String caseNum) throws ApplicationException, FrameworkException, Exception {
		CsCaseIndvCargo csCaseIndvCargo = new CsCaseIndvCargo();
		CsCaseIndvCollection csCaseIndvCollection = new CsCaseIndvCollection();

		csCaseIndvCargo.setCaseNum(caseNum);
		// Case-number lookups attach the filter with setCargo rather than add. The lookup methods
		// below follow the same pattern.
		csCaseIndvCollection.setCargo(csCaseIndvCargo);
		
		// The query result is returned without any null or length check.
		return (CsCaseIndvCargo[]) csCaseIndvCollection.select("findByCaseNum");
	}

	/**
	 * @param intakeId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public CiAppCaseIndvCargo[] getCaseIndvbyIntakeID(long intakeId) throws ApplicationException, FrameworkException, Exception {
		CiAppCaseIndvCargo appSupportCargo = new CiAppCaseIndvCargo();
		CiAppCaseIndvCollection ciAppSupportCollection = new CiAppCaseIndvCollection();

		appSupportCargo.setIntakeId(intakeId);
		ciAppSupportCollection.setCargo(appSupportCargo);
		// This lookup is shared by findCasesForCaseClear, getCaseIndvId and
		// getMemberDetailsByIntakeID.
		return (CiAppCaseIndvCargo[]) ciAppSupportCollection.select("findByIntakeId");
	}
	
	/**
	 * @param vCiCaseIndvDetailsCargos
	 * @return
	 */
	private String getChildrenNames(VCiCaseIndvDetailsCargo[] vCiCaseIndvDetailsCargos) {
		String childrenNameInCargo = "";
		try {
			// A null array throws here, the catch below logs the exception, and the method returns
			// "".
			for (int count = 0; count < vCiCaseIndvDetailsCargos.length; count++) {
					VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo = vCiCaseIndvDetailsCargos[count];
					/*
					 * Checking Member Role
					 */
					if (vCiCaseIndvDetailsCargo.getMemberRole() == 'C') {
						// Names are appended in array order. A null name is appended as the
						// literal text null because of string concatenation.
						childrenNameInCargo = childrenNameInCargo + ", " + vCiCaseIndvDetailsCargo.getName();
					}
			}
			// substring(2) removes the leading comma and space: ", Ann, Bob" becomes "Ann, Bob".
			// With no 'C' member the string is empty, substring throws, the
			// catch logs it, and "" is returned.
			childrenNameInCargo = childrenNameInCargo.substring(2);
		} catch (Exception e) {
				log(7, "Exception: " + e.getMessage(), e);
		}
		return childrenNameInCargo;

	}
	
	/**
	 * @param vCiCaseIndvDetailsCargos
	 * @return
	 */
	private String getNcpAfNames(VCiCaseIndvDetailsCargo[] vCiCaseIndvDetailsCargos) {
		String ncpAfNames = "";
		try {
			for (int count = 0; count < vCiCaseIndvDetailsCargos.length; count++) {
				VCiCaseIndvDetailsCargo vCiCaseIndvDetailsCargo = vCiCaseIndvDetailsCargos[count];
				/*
				 * Checking Member Role
				 */
				if (vCiCaseIndvDetailsCargo.getMemberRole() == 'N') {
					// 'N' and 'A' members are listed in array order, so for example an 'A' member
					// can appear before an 'N' member.
					ncpAfNames = ncpAfNames + ", " + vCiCaseIndvDetailsCargo.getName();
				}
				
				if(vCiCaseIndvDetailsCargo.getMemberRole() == 'A' )	{
					ncpAfNames = ncpAfNames + ", " + vCiCaseIndvDetailsCargo.getName() + " (AF)";
				}
			}
			// Same trimming as the children list: ", Tom, Sam (AF)" becomes "Tom, Sam (AF)". With
			// no 'N' or 'A' member, the caught exception leaves "".
			ncpAfNames = ncpAfNames.substring(2);

		} catch (Exception e) {
			log(7, "Exception: " + e.getMessage(), e);
		}
		return ncpAfNames;
	}
	
	/**
	 * @param intakeId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public boolean isIntakeAssociatedWithACase(long intakeId) throws ApplicationException, FrameworkException, Exception {
		CiAppSupportCargo ciAppSupportCargo = new CiAppSupportCargo();
		CiAppSupportCollection ciAppSupportCollection = new CiAppSupportCollection();
		CiAppSupportCargo[] ciAppSupportCargoResult; 
		
		ciAppSupportCargo.setIntakeId(intakeId);
		ciAppSupportCollection.setCargo(ciAppSupportCargo);
		ciAppSupportCargoResult = (CiAppSupportCargo[]) ciAppSupportCollection.select("findByIntakeId");
		// Only the first intake support row is examined. Any non-null case number, including an
		// empty one, counts as associated.
		if(ciAppSupportCargoResult.length>0){
			if(ciAppSupportCargoResult[0].getCaseNum()!=null){
				return true;
			}
			
		}
		return false;
	}
	
	/**
	 * @param intakeIdParam
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public CiCaseClearanceDetailsCustomCollection findCasesForCaseClear(long intakeIdParam) throws ApplicationException, FrameworkException, Exception {
		CiCaseClearanceDetailsCustomCollection resultsColl = new CiCaseClearanceDetailsCustomCollection();
		// These are the intake's own member rows. They are used both as the query input and as the
		// reference set in the matching loops below.
		CiAppCaseIndvCargo[] appCaseIndvCargos = getCaseIndvbyIntakeID(intakeIdParam);
		CsCaseIndvCargo csCaseIndvCargo = new CsCaseIndvCargo();
		CsCaseIndvCollection csCaseIndvCollection = new CsCaseIndvCollection();
		csCaseIndvCollection.setCargo(csCaseIndvCargo);
		int length = appCaseIndvCargos.length;
		Object[] methodArgs = new Object[1];
		// The whole intake row array is passed as a single argument, so
		// findCasesByMultipleMemberIds receives every intake member at once.
		methodArgs[0] = appCaseIndvCargos;
		CsCaseIndvCargo[] csCaseIndvCargosResult = (CsCaseIndvCargo[]) csCaseIndvCollection.select("findCasesByMultipleMemberIds", methodArgs);
		if(csCaseIndvCargosResult!=null && csCaseIndvCargosResult.length>0){
		for(int i=0; i<csCaseIndvCargosResult.length; i++){
			// Each returned row gets a fresh result cargo and fresh match flags, so matches never
			// carry over from one case to the next.
			CiCaseClearanceDetailsCustomCargo resultsCargo = new CiCaseClearanceDetailsCustomCargo();
			resultsCargo.setCaseOrIntake("Case");
			String childNames = "";
			String ncpAfName = "";
			boolean cpMatch = false;
			boolean ncpMatch = false;
			boolean childMatch = false; 
			boolean allegedFatherPresentCase = false;
			boolean allegedFatherPresentIntake = false;
			if(csCaseIndvCargosResult[i]!=null){
				// The case number is parsed into the intakeId field of the result. A null or
				// non-numeric case number throws NumberFormatException.
				resultsCargo.setIntakeId(Long.valueOf(csCaseIndvCargosResult[i].getCaseNum()));
				// Only members returned by the active-status query are compared. The merge path
				// uses getCiMemberDetailsByCaseNumber instead.
				VCiCaseIndvDetailsCargo[] appNewCases = getActiveCiMemberDetailsByCaseNumber(csCaseIndvCargosResult[i].getCaseNum());
				childNames = getChildrenNames(appNewCases);
				ncpAfName = getNcpAfNames(appNewCases);
				resultsCargo.setChildName(childNames);
				resultsCargo.setNcpName(ncpAfName);
				// For each case member, an 'A' role marks an alleged father on the case side, and
				// a 'P' role supplies the CP name. When there are several 'P' members, the last
				// one wins.
				for(int j=0; j<appNewCases.length; j++){
					if(appNewCases[j].getMemberRole()=='A'){
						allegedFatherPresentCase = true;
					} else if(appNewCases[j].getMemberRole()=='P'){
						resultsCargo.setCpName(appNewCases[j].getName());
					}
					// Compare each case member with the intake members having the same id and role
						for(int k=0; k<length; k++){
							// The intake-side alleged-father flag is set inside this inner loop.
							// If the case returns no active members, the loop never runs and the
							// flag stays false.
							if(appCaseIndvCargos[k].getMemberRole() =='A'){
								allegedFatherPresentIntake = true;
							}
							// A match needs the same id and the same role on both sides. An id
							// found on both sides under different roles sets no flag.
							if(appNewCases[j].getIndvId() == appCaseIndvCargos[k].getMemberId()){
								if(appCaseIndvCargos[k].getMemberRole() =='C' && appNewCases[j].getMemberRole() =='C'){
									childMatch = true;
								} else if(appCaseIndvCargos[k].getMemberRole() =='P' && appNewCases[j].getMemberRole() =='P'){
									cpMatch = true;
								}else if(appCaseIndvCargos[k].getMemberRole() =='N' && appNewCases[j].getMemberRole() =='N'){
									ncpMatch = true;
								}
							}
						}
		
				}
			}
			// A result is kept only with a nonzero id, so case number 0 is never reported.
			// Combinations with no child match or no CP match other than CP plus NCP are dropped,
			// which includes the case where nothing matches.
			if(resultsCargo.getIntakeId()!= 0 && childMatch && !cpMatch && ncpMatch){
				// child and NCP match
				resultsCargo.setCode(2L);
				resultsColl.add(resultsCargo);
			} else if(resultsCargo.getIntakeId()!=0 && childMatch && cpMatch && !ncpMatch){
				// child and CP match
				if(allegedFatherPresentIntake && allegedFatherPresentCase){
					// alleged father present in both intake and case
					resultsCargo.setCode(9L);
				} else {
					resultsCargo.setCode(2L);
				}
				resultsColl.add(resultsCargo);
			}else if(resultsCargo.getIntakeId()!=0 && !childMatch && cpMatch && ncpMatch){
				// CP and NCP match
				resultsCargo.setCode(3L);
				resultsColl.add(resultsCargo);
					
			} else if(resultsCargo.getIntakeId()!=0 && childMatch && !cpMatch && !ncpMatch){
				// only the child matches
				resultsCargo.setCode(2L);
				resultsColl.add(resultsCargo);
			} else if(resultsCargo.getIntakeId()!=0 && childMatch && cpMatch && ncpMatch){
				// all match exactly
				resultsCargo.setCode(8L);
				resultsColl.add(resultsCargo);
			}
		}
		}
		
		
		// When the case query returns nothing, the collection is empty rather than null.
		return resultsColl;
	}
	
	/**
	 * @param intakeId
	 * @param memberId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public CiAppCaseIndvCargo[] getCaseIndvIdbyIntakeIDAndMemberId(long intakeId, long memberId) throws ApplicationException, FrameworkException, Exception {
		CiAppCaseIndvCargo appSupportCargo = new CiAppCaseIndvCargo();
		CiAppCaseIndvCollection ciAppSupportCollection = new CiAppCaseIndvCollection();

		appSupportCargo.setIntakeId(intakeId);
		appSupportCargo.setMemberId(memberId);
		ciAppSupportCollection.setCargo(appSupportCargo);
		// Both ids are placed on the filter cargo, so the query combines them.
		return (CiAppCaseIndvCargo[]) ciAppSupportCollection.select("findByMemberIdAndIntakeId");
	}
	
	/**
	 * @param objCiAppCaseIndvCargo
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public CiAppCaseIndvCargo[] getCaseIndvId(CiAppCaseIndvCargo objCiAppCaseIndvCargo) throws ApplicationException, FrameworkException, Exception {
		
		// Dispatch examples: member 5 with intake 0 searches by member; member 0 with intake 7
		// searches by intake; member 5 with intake 7 searches by both. When both ids are 0 or
		// negative, an empty array is returned without any query.
		if(objCiAppCaseIndvCargo == null){
			return new CiAppCaseIndvCargo[0];
		}
		
		if(objCiAppCaseIndvCargo.getMemberId() <= 0 && objCiAppCaseIndvCargo.getIntakeId() <= 0){
			return new CiAppCaseIndvCargo[0];
		}
		
		if(objCiAppCaseIndvCargo.getMemberId() > 0 && objCiAppCaseIndvCargo.getIntakeId() <= 0) {
			return getCaseIndvbyMemberId(objCiAppCaseIndvCargo.getMemberId());
		}
		
		if(objCiAppCaseIndvCargo.getMemberId() <= 0 && objCiAppCaseIndvCargo.getIntakeId() > 0) {
			return getCaseIndvbyIntakeID(objCiAppCaseIndvCargo.getIntakeId());
		}
		
		return getCaseIndvIdbyIntakeIDAndMemberId(objCiAppCaseIndvCargo.getIntakeId(), objCiAppCaseIndvCargo.getMemberId());
	}
	
	/**
	 * @param memberId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public CiAppCaseIndvCargo[] getCaseIndvbyMemberId(long memberId) throws ApplicationException, FrameworkException, Exception {
		CiAppCaseIndvCargo appSupportCargo = new CiAppCaseIndvCargo();
		CiAppCaseIndvCollection ciAppSupportCollection = new CiAppCaseIndvCollection();

		appSupportCargo.setMemberId(memberId);
		ciAppSupportCollection.setCargo(appSupportCargo);
		// This lookup is reached from getCaseIndvId when only a positive member id is given.
		return (CiAppCaseIndvCargo[]) ciAppSupportCollection.select("findByMemberId");
	}
	
	
	public CiAppSupportCargo[] getAppSupportbyIntakeID(long intakeId) throws ApplicationException, FrameworkException, Exception {
		CiAppSupportCargo appSupportCargo = new CiAppSupportCargo();
		CiAppSupportCollection ciAppSupportCollection = new CiAppSupportCollection();

		appSupportCargo.setIntakeId(intakeId);
		ciAppSupportCollection.setCargo(appSupportCargo);
		return (CiAppSupportCargo[]) ciAppSupportCollection.select("findByIntakeId");
	}
	
	public CiAppSupportCargo setCaseClearanceSw(long intakeId, char caseClearanceSw) throws ApplicationException, FrameworkException, Exception {

		// Only the first support row for the intake is updated.
		CiAppSupportCargo[] appSupportCargos = getAppSupportbyIntakeID(intakeId);
		CiAppSupportCargo appSupportCargo = new CiAppSupportCargo();
		CiAppSupportCollection appSupportCollection = new CiAppSupportCollection();
		
		// When no row exists, a new empty cargo is returned and nothing is saved, so the returned
		// value is never null.
		if(appSupportCargos != null && appSupportCargos.length > 0) {
			appSupportCargo = appSupportCargos[0];
			appSupportCargo.setCaseClearanceSw(caseClearanceSw);
			appSupportCollection.add(appSupportCargo);
			// This uses the no-argument update, unlike addUpdateChildSupportApplication, which
			// passes the collection to update.
			appSupportCollection.update();
		}
		
		return appSupportCargo;
	}
	
	/**
	 * @param memberId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public CiAppIndvCargo[] getMemberDetails(long memberId) throws ApplicationException, FrameworkException, Exception {
		CiAppIndvCargo appIndvCargo = new CiAppIndvCargo();
		CiAppIndvCollection appIndvCollection = new CiAppIndvCollection();

		appIndvCargo.setMemberId(memberId);
		appIndvCollection.setCargo(appIndvCargo);
		// The query is findByMemberId. getCiAppMemberDetails below reads the same table by member
		// id through findByMemberDetails.
		return (CiAppIndvCargo[]) appIndvCollection.select("findByMemberId");
	}
	
	/**
	 * @param memberId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public VCiCaseIndvDetailsCargo[] getCiMemberDetails(long memberId) throws ApplicationException, FrameworkException, Exception {
		VCiCaseIndvDetailsCargo appIndvCargo = new VCiCaseIndvDetailsCargo();
		VCiCaseIndvDetailsCollection appIndvCollection = new VCiCaseIndvDetailsCollection();

		appIndvCargo.setIndvId(memberId);
		appIndvCollection.setCargo(appIndvCargo);
		// The member id is placed in the indvId field, because this view filters individuals by
		// individual id.
		return (VCiCaseIndvDetailsCargo[]) appIndvCollection.select("findByIndividualId");
	}
	
	/**
	 * @param intakeId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public VCiCaseIndvDetailsCargo[] getCiMemberDetailsByIntakeId(long intakeId) throws ApplicationException, FrameworkException, Exception {
		VCiCaseIndvDetailsCargo appIndvCargo = new VCiCaseIndvDetailsCargo();
		VCiCaseIndvDetailsCollection appIndvCollection = new VCiCaseIndvDetailsCollection();

		appIndvCargo.setIntakeId(intakeId);
		appIndvCollection.setCargo(appIndvCargo);
		return (VCiCaseIndvDetailsCargo[]) appIndvCollection.select("findByIntakeId");
	}
	
	/**
	 * @param caseNumber
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public VCiCaseIndvDetailsCargo[] getCiMemberDetailsByCaseNumber(String caseNumber) throws ApplicationException, FrameworkException, Exception {
		VCiCaseIndvDetailsCargo appIndvCargo = new VCiCaseIndvDetailsCargo();
		VCiCaseIndvDetailsCollection appIndvCollection = new VCiCaseIndvDetailsCollection();

		appIndvCargo.setCaseNum(caseNumber);
		appIndvCollection.setCargo(appIndvCargo);
		// Every member of the case is returned. processCICLDFunction uses these rows for its role
		// check and its merge.
		return (VCiCaseIndvDetailsCargo[]) appIndvCollection.select("findByCaseNum");
	}
	
	/**
	 * @param caseNumber
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public VCiCaseIndvDetailsCargo[] getActiveCiMemberDetailsByCaseNumber(String caseNumber) throws ApplicationException, FrameworkException, Exception {
		VCiCaseIndvDetailsCargo appIndvCargo = new VCiCaseIndvDetailsCargo();
		VCiCaseIndvDetailsCollection appIndvCollection = new VCiCaseIndvDetailsCollection();

		appIndvCargo.setCaseNum(caseNumber);
		appIndvCollection.setCargo(appIndvCargo);
		// This differs from getCiMemberDetailsByCaseNumber only in the query name.
		// findCasesForCaseClear uses it to build its comparison list.
		return (VCiCaseIndvDetailsCargo[]) appIndvCollection.select("findByCaseNumAndActiveStatusCd");
	}
	
	/**
	 * @param intakeId, indvId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public VCiCaseIndvDetailsCargo[] getCiMemberDetailsByIntakeIdAndIndvId(long intakeId, long indvId) throws ApplicationException, FrameworkException, Exception {
		VCiCaseIndvDetailsCargo appIndvCargo = new VCiCaseIndvDetailsCargo();
		VCiCaseIndvDetailsCollection appIndvCollection = new VCiCaseIndvDetailsCollection();

		appIndvCargo.setIntakeId(intakeId);
		appIndvCargo.setIndvId(indvId);
		appIndvCollection.setCargo(appIndvCargo);
		// Both the intake id and the individual id are set on the filter, so only rows matching
		// both are returned.
		return (VCiCaseIndvDetailsCargo[]) appIndvCollection.select("findByIndividualIdAndIntakeId");
	}
	
	
	
	/**
	 * @param intakeId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public VCiCaseIndvDetailsCollection getCiMemberDetailsByIntakeID(long intakeId) throws ApplicationException, FrameworkException, Exception {
		VCiCaseIndvDetailsCollection appIndvCollection = new VCiCaseIndvDetailsCollection();
		VCiCaseIndvDetailsCargo appCaseIndvCargos[] = getCiMemberDetailsByIntakeId(intakeId);
		int i =0 ;
		// This issues one extra query per intake member and keeps only the first row for each. A
		// member with no detail rows makes index 0 throw ArrayIndexOutOfBoundsException.
		for(i = 0;i<appCaseIndvCargos.length;i++){
			VCiCaseIndvDetailsCargo appIndvCargos[] = getCiMemberDetails(appCaseIndvCargos[i].getIndvId());
			appIndvCollection.add(appIndvCargos[0]);
		}
		return appIndvCollection;
	}
	
	/**
	 * @param memberId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public VCiCaseIndvDetailsCollection getCiMemberDetailsByMemberId(long memberId) throws ApplicationException, FrameworkException, Exception {
		VCiCaseIndvDetailsCollection appIndvCollection = new VCiCaseIndvDetailsCollection();
		// The individual id goes straight to getCiMemberDetails, which filters on indvId.
		VCiCaseIndvDetailsCargo appCaseIndvCargos[] = getCiMemberDetails(memberId);
		int i =0 ;
		for(i = 0;i<appCaseIndvCargos.length;i++){
			// Every row found for the member is added once, in query order.
			appIndvCollection.add(appCaseIndvCargos[i]);
		}
		return appIndvCollection;
	}
	
	/**
	 * @param intakeId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public CiAppIndvCollection getMemberDetailsByIntakeID(long intakeId) throws ApplicationException, FrameworkException, Exception {
		CiAppIndvCollection appIndvCollection = new CiAppIndvCollection();
		CiAppCaseIndvCargo appCaseIndvCargos[] = getCaseIndvbyIntakeID(intakeId);
		int i =0 ;
		// This works like getCiMemberDetailsByIntakeID, but over the application member table.
		// Each intake member must have at least one row, or index 0 throws.
		for(i = 0;i<appCaseIndvCargos.length;i++){
			CiAppIndvCargo appIndvCargos[] = getMemberDetails(appCaseIndvCargos[i].getMemberId());
			appIndvCollection.add(appIndvCargos[0]);
		}
		return appIndvCollection;
	}
	
	/**
	 * @param appIndvCargo
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public void addUpdateIndv(CiAppIndvCargo appIndvCargo)
			throws ApplicationException, FrameworkException, Exception {
		CiAppIndvCollection ciAppIndvCollection = new CiAppIndvCollection();
		
		ciAppIndvCollection.add(appIndvCargo);
		// The same history-sequence rule applies: nonzero means update and zero means insert.
		if (appIndvCargo.getHistorySeq() != 0L) {
			ciAppIndvCollection.update(ciAppIndvCollection);	
		} else {
			ciAppIndvCollection.insert();
		}
	}
	
	/**
	 * @param appIndvCargo, dcIndvCargo
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public void addUpdateIndv(CiAppIndvCargo appIndvCargo, DcIndvCargo dcIndvCargo)
			throws ApplicationException, FrameworkException, Exception {
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		dcIndvCollection.add(dcIndvCargo);
		// The individual record is always saved first, so a null dcIndvCargo fails before anything
		// is written.
		if (dcIndvCargo.getHistorySeq() != 0L) {
			dcIndvCollection.update(dcIndvCollection);	
		} else {
			dcIndvCollection.insert();
		}
		
		// A null application cargo saves only the individual record.
		if (appIndvCargo != null) {
			CiAppIndvCollection ciAppIndvCollection = new CiAppIndvCollection();
			
			// The member id is copied from dcIndvCargo after that record is saved, so any id the
			// save assigns to it reaches the application row.
			appIndvCargo.setMemberId(dcIndvCargo.getIndvId());
			
			ciAppIndvCollection.add(appIndvCargo);
			if (appIndvCargo.getHistorySeq() != 0L) {
				ciAppIndvCollection.update(ciAppIndvCollection);	
			} else {
				ciAppIndvCollection.insert();
			}
		}
	}
	
	/**
	 * @param appCaseIndvCargo
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public void addUpdateCaseIndv(CiAppCaseIndvCargo appCaseIndvCargo) throws ApplicationException, FrameworkException, Exception {
		CiAppCaseIndvCollection appCaseIndvCollection = new CiAppCaseIndvCollection();

		appCaseIndvCollection.add(appCaseIndvCargo);
		// Unlike the other saves, this one treats a present create date as the sign of an existing
		// row, which is updated. A null create date leads to an insert.
		if (appCaseIndvCargo.getCreateDt() != null) {
			
			appCaseIndvCollection.update();
		} else {
			appCaseIndvCollection.insert();
		}
	}
	
	/**
	 * @return
	 * @throws Exception
	 */
	public String getNextCaseNumber()
			throws Exception {
		
		CiAppSupportCollection ciCasecoll = new CiAppSupportCollection();
		CiAppSupportCargo ciCaseCargo = new CiAppSupportCargo();
		ciCasecoll.setCargo(ciCaseCargo);

		// An empty filter cargo is enough here, because the query takes no criteria. An empty
		// result makes cargos[0] throw.
		CiAppSupportCargo[] cargos = (CiAppSupportCargo[]) ciCasecoll.select("findNextCaseNumBySequence");
		ciCaseCargo = cargos[0];
		return ciCaseCargo.getCaseNum();
	}
	
	/**
	 * @param ciAppSupportCargo
	 * @return true or false
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public boolean isIntakeIVA(CiAppSupportCargo ciAppSupportCargo) throws ApplicationException, FrameworkException, Exception {
		// The result is true only when the intake type code reads C, in either case. A null cargo
		// gives false.
		if ((ciAppSupportCargo != null) && (String.valueOf(ciAppSupportCargo.getIntakeTypeCd()) != null) && ("C").equalsIgnoreCase(String.valueOf(ciAppSupportCargo.getIntakeTypeCd()))) {
			return true;
		} else {
			 return false;
		}
	}
	
	public boolean isIntakeFosterCare(CiAppSupportCargo ciAppSupportCargo) throws ApplicationException, FrameworkException, Exception {
		// The result is true only for intake type F, in either case. A null cargo gives false.
		if((ciAppSupportCargo != null) && (String.valueOf(ciAppSupportCargo.getIntakeTypeCd())!=null) && (String.valueOf(ciAppSupportCargo.getIntakeTypeCd())).equalsIgnoreCase("F")) {
			return true;
		} 
		return false;
	}
	
	public CsCaseCargo[] getCaseDetailsByCaseNumber(String caseNum) throws ApplicationException, FrameworkException, Exception {
		CsCaseCargo csCaseCargo = new CsCaseCargo();
		CsCaseCollection csCaseCollection = new CsCaseCollection();

		csCaseCargo.setCaseNum(caseNum);
		csCaseCollection.setCargo(csCaseCargo);
		// The array is returned as the query gives it. isCaseWelfare and processCICLDFunction both
		// read element 0.
		CsCaseCargo caseCargo[] = (CsCaseCargo[]) csCaseCollection.select("findByCaseNum");

		return caseCargo;
	}
	
	/**
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public boolean isCaseWelfare(String caseNum) throws ApplicationException, FrameworkException, Exception {
		
		CsCaseCargo resultItem[] = getCaseDetailsByCaseNumber(caseNum);
		// An unknown case number returns false. Only case types "A" and "M" count.
		if ((resultItem != null) && (resultItem.length > 0) && (String.valueOf(resultItem[0].getCaseTypeCd()) != null) && (String.valueOf(resultItem[0].getCaseTypeCd()).equalsIgnoreCase("A") || String.valueOf(resultItem[0].getCaseTypeCd()).equalsIgnoreCase("M"))) {
			return true;
		}
		return false;
	}
	
	/**
	 * @param membersInCase, membersInIntake
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public boolean isMemberWithDiffRolePresent(VCiCaseIndvDetailsCargo membersInCase[],VCiCaseIndvDetailsCargo membersInIntake[]) throws ApplicationException, FrameworkException, Exception {
		// A null list on either side means no conflict.
		if((membersInCase!=null) && (membersInIntake!=null)) {
			int noOfMemInIntake = membersInIntake.length;
			int noOfMemInCase = membersInCase.length;
			int intakeCount, caseCount;
			for(intakeCount=0;intakeCount<noOfMemInIntake;intakeCount++) {
				for(caseCount=0;caseCount<noOfMemInCase;caseCount++) {
					// The method returns true at the first individual id found in both lists under
					// different roles. For example, id 40 as 'P' in the case and 'N' in the intake
					// gives true. Matching roles and non-shared ids never do.
					if(membersInCase[caseCount].getIndvId()==membersInIntake[intakeCount].getIndvId()) {
						if(membersInCase[caseCount].getMemberRole()!=membersInIntake[intakeCount].getMemberRole() ) {
							return true;
						}
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * @param membersInCase, membersInIntake, insertCargoIntake
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public void mergeCaseAndIntake(VCiCaseIndvDetailsCargo membersInCase[],VCiCaseIndvDetailsCargo membersInIntake[],CiAppSupportCargo insertCargoIntake) throws ApplicationException, FrameworkException, Exception {
		
		// A null list on either side skips the merge entirely, and nothing is written.
		if((membersInCase!=null) && (membersInIntake!=null)) {
			int noOfMemInIntake = membersInIntake.length;
			int noOfMemInCase = membersInCase.length;
			int intakeCount, caseCount;
			
			CiAppSupportCollection insertCollection = new CiAppSupportCollection();
			// The case number comes from the first case member, so the case list must be
			// non-empty. The intake support row is relinked to that case and updated before any
			// member rows are added.
			insertCargoIntake.setCaseNum(membersInCase[0].getCaseNum());
			insertCollection.setCargo(insertCargoIntake);
			insertCollection.update();
			
			for(intakeCount=0;intakeCount<noOfMemInIntake;intakeCount++) {
				boolean isMemberNotPresent = true;
				for(caseCount=0;caseCount<noOfMemInCase;caseCount++) {
					// A case member with the same individual id clears the flag. The loop keeps
					// running, and duplicate ids on the case side do not change the outcome.
					if(membersInCase[caseCount].getIndvId()==membersInIntake[intakeCount].getIndvId() ) {
						isMemberNotPresent = false;
					}
				}
				// Only intake members absent from the case are inserted. Members already present
				// are left untouched, so their existing case rows keep their values.
				if(isMemberNotPresent) {
					CsCaseIndvCollection cscCollectionInsert = new CsCaseIndvCollection();
					CsCaseIndvCargo csCargoInsert = new CsCaseIndvCargo();
					
					csCargoInsert.setCaseNum(membersInCase[0].getCaseNum());
					csCargoInsert.setMemberId(membersInIntake[intakeCount].getIndvId());
					Date date= new Date();
					// The effective begin date is the current time at insert, taken separately for
					// each inserted member.
					csCargoInsert.setEffBeginDt(new Timestamp(date.getTime())); 
					// The role, status and attorney are copied from the intake member row.
					csCargoInsert.setMemberRole(membersInIntake[intakeCount].getMemberRole());
					csCargoInsert.setMemberStatusCd(membersInIntake[intakeCount].getMemberStatusCd());
					csCargoInsert.setAttorneyId(membersInIntake[intakeCount].getAttorneyId());
					cscCollectionInsert.setCargo(csCargoInsert);
					cscCollectionInsert.insert();
				}
			}
		}
	}

	public void caseConstructsOnCase(CsCaseCargo csCaseCargo , String user) throws ApplicationException, FrameworkException, Exception {
		
		String caseNumber = csCaseCargo.getCaseNum();
		CiIntakeRelationshipBO relApplicationBO = new CiIntakeRelationshipBO();
		PePaternityEstablishmentBO establishmentBO = new PePaternityEstablishmentBO();
		
		// The relationship check always runs, before any paternity step.
		relApplicationBO.isRelationshipCompleteCase(caseNumber,csCaseCargo);
		
		// Paternity steps run only when the exempt switch is 'N'. Any other value, including
		// unset, skips them.
		if(csCaseCargo.getPaternityExemptSw()== 'N') { 
			establishmentBO.checkPaternityMembersCase(caseNumber);
			establishmentBO.insertPaternityCase(caseNumber,user);
			// The status is read after the insert, so it reflects the paternity rows just written.
			// Status 'A' switches the establishment type to 'S'.
			char paternityStatus=establishmentBO.findPaternityStatusInCase(caseNumber);
			if(paternityStatus == 'A'){
				establishmentBO.changeEstablishmentType(caseNumber,'S');
			}
		}
		
	}

	/**
	 * @param requestProcess
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws Exception
	 */
	public void processCICLDFunction(Map requestProcess,String user)
			throws ApplicationException, FrameworkException, Exception {
		// The map must hold requestScope and sessionScope entries, each itself a Map.
		Map request = (Map) requestProcess.get("requestScope");
		Map session = (Map) requestProcess.get("sessionScope");

		ArrayList errorList = new ArrayList();
		ArrayList places = new ArrayList();
		// The session value is converted to text and then parsed. A missing IntakeId becomes
		// "null" and throws NumberFormatException.
		long intakeId = Long.valueOf(String.valueOf(session.get("IntakeId")));

		// Element 0 of this array is read by several checks below, so the intake must have at
		// least one support row.
		CiAppSupportCargo[] resultItemIntakeCargo = getAppSupportbyIntakeID(intakeId);
		// The request key currentIntakeId holds the case number to merge into, and every case
		// lookup below uses it.
		String tempCaseNum = String.valueOf(request.get("currentIntakeId"));


		
		// The case and its members are loaded before any validation. caseCargo[0] is used only at
		// the end, once all checks have passed.
		CsCaseCargo caseCargo[] = this.getCaseDetailsByCaseNumber(tempCaseNum);

		VCiCaseIndvDetailsCargo membersInCase[] = this.getCiMemberDetailsByCaseNumber(tempCaseNum);
		VCiCaseIndvDetailsCargo membersInIntake[] = this.getCiMemberDetailsByIntakeId(intakeId);

		/* Case status validation */
		if(this.isIntakeIVA(resultItemIntakeCargo[0])) {
			errorList.add("CI204");
			throw new GenericValidationException(errorList,places);
		}
		
		// This check rejects a welfare case (type A or M).
		if(this.isCaseWelfare(tempCaseNum) && !this.isIntakeIVA(resultItemIntakeCargo[0])){
			errorList.add("CI205");
			throw new GenericValidationException(errorList,places);
		}
		
		if (this.isIntakeFosterCare(resultItemIntakeCargo[0])) {
			errorList.add("CI206");
			throw new GenericValidationException(errorList,places);
		}
		
		// The role check compares every case member, not only the active ones, with the intake
		// members.
		if (this.isMemberWithDiffRolePresent(membersInCase, membersInIntake)) {
			errorList.add("CI208");
			throw new GenericValidationException(errorList,places);
		}
		
		// The merge runs only after all four checks pass, and the case constructs run only after
		// the merge. This order means the paternity steps see the newly inserted members.
		this.mergeCaseAndIntake(membersInCase, membersInIntake, resultItemIntakeCargo[0]);
		/*
		 * Calls Case Constructs In sequence
		 */
		this.caseConstructsOnCase(caseCargo[0],  user);
	}

	/**
	 * 
	 * @param memberId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */

	public CiAppIndvCargo[] getCiAppMemberDetails(long memberId)
			throws ApplicationException, FrameworkException {
		CiAppIndvCargo appIndvCargo = new CiAppIndvCargo();
		CiAppIndvCollection appIndvCollection = new CiAppIndvCollection();

		appIndvCargo.setMemberId(memberId);
		appIndvCollection.setCargo(appIndvCargo);
		// This reads the same table by member id as getMemberDetails, but through the
		// findByMemberDetails query, and it declares only ApplicationException and
		// FrameworkException.
		return (CiAppIndvCargo[]) appIndvCollection.select("findByMemberDetails");
	}

}
