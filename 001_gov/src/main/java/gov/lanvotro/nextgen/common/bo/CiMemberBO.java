/*
 * Gives the business layer member-level reads and writes for child support intake applications and
 * cases, plus intake composition checks and case-type recalculation. Each lookup fills a new
 * search cargo with its keys, puts it in a new collection and runs a named finder through select,
 * casting the returned array. Save methods choose between insert and update from a history
 * sequence or a create date on the cargo. The class declares no fields, so calls share no state.
 * Some methods build on others: the dispatchers pick a finder from the keys that are set, and the
 * member-status update handles intakes before cases.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CmMemberWelfareStatusCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsCaseCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CsCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CiAppCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppSupportCollection;
import gov.lanvotro.nextgen.common.collection.custom.CmMemberWelfareStatusCollection;
import gov.lanvotro.nextgen.common.collection.custom.CsCaseCollection;
import gov.lanvotro.nextgen.common.collection.custom.CsCaseIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CiMemberBO extends AbstractBO {

  /**
   * Declares Exception, so callers must handle it, though the body does no work of its own.
   */
  public CiMemberBO() throws Exception {
  }
  
  /**
   * Checks intake members in two passes. The loop flags each row whose file clearance switch is
   * not Y, adding code 21788 and that row's name to two parallel lists, and it counts roles. Any
   * flagged row throws before the role rules are checked. The role rules depend on sposalSupp.
   * When it is true, there must be at least two rows with exactly one P and one N. When it is
   * false, there must be at least three rows, one P, one N or some A, and at least one C.
   */
  public void validateMembersIntake(VCiCaseIndvDetailsCollection trioIndvCollection, boolean sposalSupp) throws GenericValidationException {
    int ncpCount = 0;
    int cpCount = 0;
    int childCount = 0;
    int allegedFatherCount = 0;
    ArrayList errorList = new ArrayList();
    ArrayList places = new ArrayList();
    VCiCaseIndvDetailsCargo ciAppIndvCargo;
    // length is the full row count and includes rows whose role is none of the four letters, so
    // those rows still count toward the minimum sizes below.
    int length = trioIndvCollection.getResultsSize();
    for (int i = 0; i < trioIndvCollection.getResultsSize(); i++) {
      ciAppIndvCargo = trioIndvCollection.getResults(i);

      // The switch goes through String.valueOf and is compared as text, so every value other than
      // exactly Y (case-sensitive) counts as a failure.
      if (!(String.valueOf(ciAppIndvCargo.getFileClearanceSw())).equals("Y")) {
    	errorList.add("21788");
    	places.add(ciAppIndvCargo.getName());
      }

      // Roles are compared as single chars, and a role outside C, P, N and A is left out of every
      // count.
      if (ciAppIndvCargo.getMemberRole() == 'C') {
        childCount++;
      }
      else if (ciAppIndvCargo.getMemberRole() == 'P') {
        cpCount++;
      }
      else if (ciAppIndvCargo.getMemberRole() == 'N') {
        ncpCount++;
      }
      else if (ciAppIndvCargo.getMemberRole() == 'A') {
    	  allegedFatherCount++;
      }
    }
    // All clearance failures are reported together, one code per failing row, with places holding
    // the matching names in the same order.
    if(errorList.size()>0){
    	throw new GenericValidationException(errorList,places);
    }
    
    // Both lists are empty from here on, since any entry would have thrown above, so each rule
    // failure throws with one code and no names.
    if (sposalSupp) {
      // Example: two cleared rows with roles P and N give length 2, cpCount 1 and ncpCount 1, so
      // both checks pass. A third row with role P would make cpCount 2 and throw CI030.
      if (length < 2) {
    	  errorList.add("CI030");
    	  throw new GenericValidationException(errorList,places);
  	  }
      if (cpCount != 1 || ncpCount != 1) {
    	  errorList.add("CI030");
    	  throw new GenericValidationException(errorList,places);
      }
    }

    else {
      // Example: rows P, A and C give length 3, cpCount 1, ncpCount 0, allegedFatherCount 1 and
      // childCount 1, so the role test passes. Rows P, N and N throw CI005 because ncpCount is 2
      // with no A row and childCount is 0. The A clause also covers more than one N: rows P, N, N,
      // A and C pass.
      if (length < 3) {
    	  errorList.add("CI005");
    	  throw new GenericValidationException(errorList,places);
      }
      // An alleged father may stand in for a missing non-custodial parent
      if ( (cpCount != 1 || (ncpCount != 1 && allegedFatherCount <= 0)) || childCount < 1) {
        errorList.add("CI005");
        throw new GenericValidationException(errorList,places);
      }
    }

  }

  public void initializeDCIndvFromCiAppIndv(DcIndvCargo filterBean, CiAppIndvCargo appIndv) {

    if (filterBean == null) {
      filterBean = new DcIndvCargo();
    }

    filterBean.setFirstName(filterBean.getFirstName());

  }
  
  /**
	 * This method is used to get the DcIndv which matches the selection criteria.
	 * @param dcIndv - DcIndvCargo
	 * @return dcIndvCargos - DcIndvCargo[]
	 * @throws ApplicationException
   * @throws FrameworkException
	 */
	public DcIndvCargo[] getIndvCargoList(DcIndvCargo dcIndv) throws ApplicationException, FrameworkException {
		// Stays null when dcIndv is null, so a missing filter gives null rather than an empty
		// array.
		DcIndvCargo [] dcIndvCargos = null;
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		
		// The caller's cargo is the filter itself: its populated fields feed the ad hoc finder,
		// and no query runs without it.
		if (dcIndv != null){
			dcIndvCollection.add(dcIndv);
		    dcIndvCargos = (DcIndvCargo[])dcIndvCollection.select("findByAdHocDcIndvParameters");
		}
			return dcIndvCargos;
    }
  
  /**
	 * This method is used to get the members details for the search criteria
	 * @param vCiIndvDetailsCargo - VCiIndvDetailsCargo
	 * @return vCiIndvDetailsCargos - VCiIndvDetailsCargo[]
	 * @throws ApplicationException
   * @throws FrameworkException
	 */
	public VCiIndvDetailsCargo[] searchMember(VCiIndvDetailsCargo vCiIndvDetailsCargo) throws ApplicationException, FrameworkException {
		VCiIndvDetailsCargo [] vCiIndvDetailsCargos = null;
		VCiIndvDetailsCollection vCiIndvDetailsCollection = new VCiIndvDetailsCollection();
		
		// Runs the same finder name as getIndvCargoList, but on the VCiIndvDetails collection, so
		// rows come back as VCiIndvDetailsCargo. A null filter returns null.
		if (vCiIndvDetailsCargo != null){
			vCiIndvDetailsCollection.add(vCiIndvDetailsCargo);
		    vCiIndvDetailsCargos = (VCiIndvDetailsCargo[])vCiIndvDetailsCollection.select("findByAdHocDcIndvParameters");
		}
			return vCiIndvDetailsCargos;
	}
	
	
	/**
	 * This method is used to get the members details for the search criteria. Using MemberId not in for avoid showing any repetitive
	 * @param vCiIndvDetailsCargo - VCiIndvDetailsCargo
	 * @param notInMemberId Id not in Comma Separated List 
	 * @return vCiIndvDetailsCargos - VCiIndvDetailsCargo[]
	 * @throws ApplicationException
   * @throws FrameworkException
	 */
	public VCiIndvDetailsCargo[] searchMemberWithoutRepeat(VCiIndvDetailsCargo vCiIndvDetailsCargo, String notInMemberId) throws ApplicationException, FrameworkException {
		VCiIndvDetailsCargo [] vCiIndvDetailsCargos = null;
		VCiIndvDetailsCollection vCiIndvDetailsCollection = new VCiIndvDetailsCollection();
		
		if (vCiIndvDetailsCargo != null){
			// The filter cargo and the exclusion string are passed to the finder as its arguments,
			// in that order. The cargo is also added to the collection, as in searchMember.
			Object[] methodArgs = new Object[] {vCiIndvDetailsCargo, notInMemberId};
			vCiIndvDetailsCollection.add(vCiIndvDetailsCargo);
		    vCiIndvDetailsCargos = (VCiIndvDetailsCargo[])vCiIndvDetailsCollection.select("findByAdHocDcIndvParametersNotIn",methodArgs);
		}
			return vCiIndvDetailsCargos;
	}
  
  /**
	 * This method is used to get the Indv Details
	 * @param memberId - long
	 * @return dcIndv - DcIndvCargo
	 * @throws ApplicationException
   * @throws FrameworkException
	 */
	public DcIndvCargo getIndvDetails(long memberId) throws ApplicationException, FrameworkException {
		// If the finder finds nothing, the search cargo itself is returned with only indvId set,
		// so a miss looks like a cargo holding just the requested id. With several matches only
		// the first is kept.
		DcIndvCargo dcIndvCargo = new DcIndvCargo();
		DcIndvCollection dcIndvCollection = new DcIndvCollection();
		dcIndvCargo.setIndvId(memberId);
		dcIndvCollection.add(dcIndvCargo);
		DcIndvCargo[] dcIndvCargos = (DcIndvCargo [])dcIndvCollection.select("findByIndividualId");
		if(dcIndvCargos!=null && dcIndvCargos.length > 0)
			dcIndvCargo = dcIndvCargos[0];
		return dcIndvCargo;
  }
  
  /**
   * A non-zero history sequence marks a stored row and sends it to update, and zero sends it to
   * insert. Returns the working collection rather than a cargo. Unlike
   * addUpdateSupportApplication, it leaves IeCaseSw as the caller set it.
   */
  public CiAppSupportCollection addUpdateChildSupportApplication(CiAppSupportCargo appSupportCargo) throws ApplicationException, FrameworkException, Exception {
    CiAppSupportCollection inAppSupportCollection = new CiAppSupportCollection();
    inAppSupportCollection.add(appSupportCargo);
    if (appSupportCargo.getHistorySeq()!=0) {
      inAppSupportCollection.update(inAppSupportCollection);
    } else {
      inAppSupportCollection.insert();
    }
    return inAppSupportCollection;
  }
  
  public CiAppSupportCargo addUpdateSupportApplication(CiAppSupportCargo appSupportCargo) throws ApplicationException, FrameworkException, Exception {
    CiAppSupportCollection inAppSupportCollection = new CiAppSupportCollection();
    // IeCaseSw is set to N before saving, whatever the caller gave, so both the insert path and
    // the update path store N.
    appSupportCargo.setIeCaseSw('N');
    inAppSupportCollection.add(appSupportCargo);
    if (appSupportCargo.getHistorySeq()!=0) {
      inAppSupportCollection.update(inAppSupportCollection);
    } else {
      inAppSupportCollection.insert();
    }
    // Returns the one cargo added above, read back from the collection after the save.
    return inAppSupportCollection.getResults(0);
  }
  /**
   * @param intakeId
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  
  public CiAppCaseIndvCargo[] getCaseIndvbyIntakeID(long intakeId) throws ApplicationException, FrameworkException, Exception{
      // Only intakeId is set. The cargo is attached with setCargo rather than add, the form most
      // single-key lookups below also use.
      CiAppCaseIndvCargo appSupportCargo = new CiAppCaseIndvCargo();
      CiAppCaseIndvCollection ciAppSupportCollection = new CiAppCaseIndvCollection();
      appSupportCargo.setIntakeId(intakeId);
      ciAppSupportCollection.setCargo(appSupportCargo);
      return (CiAppCaseIndvCargo[])ciAppSupportCollection.select("findByIntakeId");
    }
  /**
   * 
   * @param intakeId
   * @param memberId
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public CiAppCaseIndvCargo[] getCaseIndvIdbyIntakeIDAndMemberId(long intakeId, long memberId) throws ApplicationException, FrameworkException, Exception{
      // Both keys are set, so the finder matches intake and member together.
      CiAppCaseIndvCargo appSupportCargo = new CiAppCaseIndvCargo();
      CiAppCaseIndvCollection ciAppSupportCollection = new CiAppCaseIndvCollection();
      appSupportCargo.setIntakeId(intakeId);
      appSupportCargo.setMemberId(memberId);
      ciAppSupportCollection.setCargo(appSupportCargo);
      return (CiAppCaseIndvCargo[])ciAppSupportCollection.select("findByMemberIdAndIntakeId");
    }
  /**
   * 
   * @param objCiAppCaseIndvCargo
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public CiAppCaseIndvCargo[] getCaseIndvId(CiAppCaseIndvCargo objCiAppCaseIndvCargo) throws ApplicationException, FrameworkException, Exception{
      CiAppCaseIndvCargo appSupportCargo = new CiAppCaseIndvCargo();
      CiAppCaseIndvCollection ciAppSupportCollection = new CiAppCaseIndvCollection();
      // A null cargo gives an empty array, not null.
      if(objCiAppCaseIndvCargo== null)
          return new CiAppCaseIndvCargo[0];
      else {
          // Picks a finder by which ids are positive. Neither gives an empty array without a
          // query, member only calls getCaseIndvbyMemberId, intake only calls
          // getCaseIndvbyIntakeID, and both call the combined lookup. Example: memberId 7 with
          // intakeId 0 runs the member-only lookup.
          if(objCiAppCaseIndvCargo.getMemberId()<=0  && objCiAppCaseIndvCargo.getIntakeId()<=0)
              return new CiAppCaseIndvCargo[0];
          else if(objCiAppCaseIndvCargo.getMemberId()>0 && objCiAppCaseIndvCargo.getIntakeId()<=0)
              return getCaseIndvbyMemberId(objCiAppCaseIndvCargo.getMemberId());
          else if(objCiAppCaseIndvCargo.getMemberId()<=0 && objCiAppCaseIndvCargo.getIntakeId()>0)
              return getCaseIndvbyIntakeID(objCiAppCaseIndvCargo.getIntakeId());
          else                
              return getCaseIndvIdbyIntakeIDAndMemberId(objCiAppCaseIndvCargo.getIntakeId(), objCiAppCaseIndvCargo.getMemberId());
      }
    }
  /**
   * 
   * @param objCsCaseIndvCargo
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public CsCaseIndvCargo[] getCsCaseIndvList(CsCaseIndvCargo objCsCaseIndvCargo) throws ApplicationException, FrameworkException, Exception{
      if(objCsCaseIndvCargo== null)
          return new CsCaseIndvCargo[0];
      else {
          // Same dispatch as getCaseIndvId, but the case key counts as present whenever caseNum is
          // not null, with no check of its content. Example: memberId 0 with a case number set
          // runs getCsCaseIndvbyCaseNum.
          if(objCsCaseIndvCargo.getMemberId()<=0  && objCsCaseIndvCargo.getCaseNum()==null)
              return new CsCaseIndvCargo[0];
          else if(objCsCaseIndvCargo.getMemberId()>0 && objCsCaseIndvCargo.getCaseNum()==null)
              return getCsCaseIndvbyMemberId(objCsCaseIndvCargo.getMemberId());
          else if(objCsCaseIndvCargo.getMemberId()<=0 && objCsCaseIndvCargo.getCaseNum()!=null)
              return getCsCaseIndvbyCaseNum(objCsCaseIndvCargo.getCaseNum());
          else                
              return getCsCaseIndvIdbyCaseNumAndMemberId(objCsCaseIndvCargo.getCaseNum(), objCsCaseIndvCargo.getMemberId());
      }
    }
  /**
   * 
   * @param caseNum
   * @param memberId
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public CsCaseIndvCargo[] getCsCaseIndvIdbyCaseNumAndMemberId(String caseNum, long memberId) throws ApplicationException, FrameworkException, Exception{
      // Both keys go into one cargo, so the finder filters on case number and member together.
      CsCaseIndvCargo appSupportCargo = new CsCaseIndvCargo();
      CsCaseIndvCollection csCaseCollection = new CsCaseIndvCollection();
      appSupportCargo.setCaseNum(caseNum);
      appSupportCargo.setMemberId(memberId);
      csCaseCollection.setCargo(appSupportCargo);
      return (CsCaseIndvCargo[])csCaseCollection.select("findByMemberIdAndCaseNum");
    }
  
  /**
	 * This method is used to get the member with the given role in the case
	 * @param caseNum - String
	 * @param memberRole - char
	 * @return the first matching VCiCaseIndvDetailsCargo, or null if none
	 * @throws ApplicationException
   * @throws FrameworkException
	 */
	public VCiCaseIndvDetailsCargo getMemberByRoleCaseNum(String caseNum, char memberRole) throws ApplicationException, FrameworkException {
		// Only the first row is returned, so when several members share the role, the choice
		// follows the finder's row order.
		VCiCaseIndvDetailsCargo caseIndvDetailsCargo = new VCiCaseIndvDetailsCargo();
		VCiCaseIndvDetailsCollection caseIndvDetailsCollection = new VCiCaseIndvDetailsCollection();
		caseIndvDetailsCargo.setCaseNum(caseNum);
		caseIndvDetailsCargo.setMemberRole(memberRole);
		caseIndvDetailsCollection.add(caseIndvDetailsCargo);
		VCiCaseIndvDetailsCargo[] detailsCargo = (VCiCaseIndvDetailsCargo [])caseIndvDetailsCollection.select("findByMemberRoleAndCaseNumActive");
		if(detailsCargo!=null && detailsCargo.length > 0)
			return detailsCargo[0];
		return null;
	}
	
	/**
	 * This method is used to get the member details for the case
	 * @param caseNum - String
	 * @param indvId - long
	 * @return the first matching VCiCaseIndvDetailsCargo, or null if none
	 * @throws ApplicationException
   * @throws FrameworkException
	 */
	public VCiCaseIndvDetailsCargo getMemberByIndvIdAndCaseNumber(String caseNum, long indvId) throws ApplicationException, FrameworkException {
		// Same first-row rule as getMemberByRoleCaseNum, keyed by individual id instead of role.
		VCiCaseIndvDetailsCargo caseIndvDetailsCargo = new VCiCaseIndvDetailsCargo();
		VCiCaseIndvDetailsCollection caseIndvDetailsCollection = new VCiCaseIndvDetailsCollection();
		caseIndvDetailsCargo.setCaseNum(caseNum);
		caseIndvDetailsCargo.setIndvId(indvId);
		caseIndvDetailsCollection.add(caseIndvDetailsCargo);
		VCiCaseIndvDetailsCargo[] detailsCargo = (VCiCaseIndvDetailsCargo [])caseIndvDetailsCollection.select("findByIndvIdAndCaseNum");
		if(detailsCargo!=null && detailsCargo.length > 0)
			return detailsCargo[0];
		return null;
	}
  
  /**
   * 
   * @param caseNum
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public CsCaseIndvCargo[] getCsCaseIndvbyCaseNum(String caseNum) throws ApplicationException, FrameworkException, Exception{
      // The array from select is passed through unchecked, so callers see select's own result when
      // nothing matches.
      CsCaseIndvCargo appSupportCargo = new CsCaseIndvCargo();
      CsCaseIndvCollection csCaseCollection = new CsCaseIndvCollection();
      appSupportCargo.setCaseNum(caseNum);
      csCaseCollection.setCargo(appSupportCargo);
      return (CsCaseIndvCargo[])csCaseCollection.select("findByCaseNum");
    }
  /**
   * 
   * @param memberId
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public CsCaseIndvCargo[] getCsCaseIndvbyMemberId(long memberId) throws ApplicationException, FrameworkException, Exception{
      // Member-keyed version of the case-individual lookup; getCsCaseIndvList sends member-only
      // queries here.
      CsCaseIndvCargo appSupportCargo = new CsCaseIndvCargo();
      CsCaseIndvCollection csCaseCollection = new CsCaseIndvCollection();
      appSupportCargo.setMemberId(memberId);
      csCaseCollection.setCargo(appSupportCargo);
      return (CsCaseIndvCargo[])csCaseCollection.select("findByMemberId");
    }
  
  /**
   * 
   * @param memberId
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public CiAppCaseIndvCargo[] getCaseIndvbyMemberId(long memberId) throws ApplicationException, FrameworkException, Exception{
    // Member-keyed version of getCaseIndvbyIntakeID; getCaseIndvId sends member-only queries here.
    CiAppCaseIndvCargo appSupportCargo = new CiAppCaseIndvCargo();
    CiAppCaseIndvCollection ciAppSupportCollection = new CiAppCaseIndvCollection();
    appSupportCargo.setMemberId(memberId);
    ciAppSupportCollection.setCargo(appSupportCargo);
    return (CiAppCaseIndvCargo[])ciAppSupportCollection.select("findByMemberId");
  }
  
  /**
   * 
   * @param intakeId
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public CiAppSupportCargo[] getAppSupportbyIntakeID(long intakeId) throws ApplicationException, FrameworkException, Exception{
    // Support application rows are looked up by intake id alone, and every match is returned.
    CiAppSupportCargo appSupportCargo = new CiAppSupportCargo();
    CiAppSupportCollection ciAppSupportCollection = new CiAppSupportCollection();
    appSupportCargo.setIntakeId(intakeId);
    ciAppSupportCollection.setCargo(appSupportCargo);
    return (CiAppSupportCargo[])ciAppSupportCollection.select("findByIntakeId");
  }
  
  /**
   * 
   * @param caseNum
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public CsCaseCargo[] getCsCaseFromCaseNum(String caseNum) throws ApplicationException, FrameworkException, Exception{
    // Returns the full array from findByCaseNum, while getCase runs the same finder but keeps only
    // the first row.
    CsCaseCargo appSupportCargo = new CsCaseCargo();
    CsCaseCollection csCaseCollection = new CsCaseCollection();
    appSupportCargo.setCaseNum(caseNum);
    csCaseCollection.setCargo(appSupportCargo);
    return (CsCaseCargo[])csCaseCollection.select("findByCaseNum");
  }
  /**
   * 
   * @param memberId
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public CiAppIndvCargo[] getMemberDetails(long memberId) throws ApplicationException, FrameworkException, Exception{
      // getMemberDetailsByIntakeID and addUpdateIndv both use this lookup and read only element 0
      // of its result.
      CiAppIndvCargo appIndvCargo = new CiAppIndvCargo();
      CiAppIndvCollection appIndvCollection = new CiAppIndvCollection();
      appIndvCargo.setMemberId(memberId);
      appIndvCollection.setCargo(appIndvCargo);
      return (CiAppIndvCargo[])appIndvCollection.select("findByMemberId");
    }
  
  
  /**
   * 
   * @param memberId
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public VCiCaseIndvDetailsCargo[] getCiMemberDetails(long memberId) throws ApplicationException, FrameworkException, Exception{
      // The member id goes into the IndvId field, because this view is searched through
      // findByIndividualId.
      VCiCaseIndvDetailsCargo appIndvCargo = new VCiCaseIndvDetailsCargo();
      VCiCaseIndvDetailsCollection appIndvCollection = new VCiCaseIndvDetailsCollection();
      appIndvCargo.setIndvId(memberId);
      appIndvCollection.setCargo(appIndvCargo);
      return (VCiCaseIndvDetailsCargo[])appIndvCollection.select("findByIndividualId");
    }
  
  /**
   * get case and Individual details by intakeId
   * @param intakeId
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public VCiCaseIndvDetailsCargo[] getCiMemberDetailsByIntakeId(long intakeId) throws ApplicationException, FrameworkException, Exception{
    // getCiMemberDetailsByIntakeID wraps this array in a collection; the two method names differ
    // only in the case of the final letter.
    VCiCaseIndvDetailsCargo appIndvCargo = new VCiCaseIndvDetailsCargo();
    VCiCaseIndvDetailsCollection appIndvCollection = new VCiCaseIndvDetailsCollection();
    appIndvCargo.setIntakeId(intakeId);
    appIndvCollection.setCargo(appIndvCargo);
    return (VCiCaseIndvDetailsCargo[])appIndvCollection.select("findByIntakeId");
  }
  
  /**
   * get case and Individual details by Case Number
   * @param caseNumber
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public VCiCaseIndvDetailsCargo[] getCiMemberDetailsByCaseNumber(String caseNumber) throws ApplicationException, FrameworkException, Exception{
    // Returns every view row for the case number; getAllActiveMembersCase runs a separate finder
    // on the same key.
    VCiCaseIndvDetailsCargo appIndvCargo = new VCiCaseIndvDetailsCargo();
    VCiCaseIndvDetailsCollection appIndvCollection = new VCiCaseIndvDetailsCollection();
    appIndvCargo.setCaseNum(caseNumber);
    appIndvCollection.setCargo(appIndvCargo);
    return (VCiCaseIndvDetailsCargo[])appIndvCollection.select("findByCaseNum");
  }
  
  /**
   * get case and Individual details by intakeId and Individual Id
   * @param intakeId
   * @param indvId
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public VCiCaseIndvDetailsCargo[] getCiMemberDetailsByIntakeIdAndIndvId(long intakeId, long indvId) throws ApplicationException, FrameworkException, Exception{
    // Both keys go into one cargo for the combined intake and individual finder.
    VCiCaseIndvDetailsCargo appIndvCargo = new VCiCaseIndvDetailsCargo();
    VCiCaseIndvDetailsCollection appIndvCollection = new VCiCaseIndvDetailsCollection();
    appIndvCargo.setIntakeId(intakeId);
    appIndvCargo.setIndvId(indvId);
    appIndvCollection.setCargo(appIndvCargo);
    return (VCiCaseIndvDetailsCargo[])appIndvCollection.select("findByIndividualIdAndIntakeId");
  }
  
  /**
   * Copies each row from getCiMemberDetailsByIntakeId into a new collection in the same order, and
   * an empty array gives an empty collection.
   */
  public VCiCaseIndvDetailsCollection getCiMemberDetailsByIntakeID(long intakeId) throws ApplicationException, FrameworkException, Exception {
    VCiCaseIndvDetailsCollection appIndvCollection = new VCiCaseIndvDetailsCollection();
    VCiCaseIndvDetailsCargo[] appCaseIndvCargos = getCiMemberDetailsByIntakeId(intakeId);
    int i = 0;
    for(i = 0; i<appCaseIndvCargos.length; i++){
      appIndvCollection.add(appCaseIndvCargos[i]);
    }
    return appIndvCollection;
  }
  /**
   * 
   * @param memberId
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public VCiCaseIndvDetailsCollection getCiMemberDetailsByMemberId(long memberId) throws ApplicationException, FrameworkException, Exception {
    VCiCaseIndvDetailsCollection appIndvCollection = new VCiCaseIndvDetailsCollection();
    VCiCaseIndvDetailsCargo[] appCaseIndvCargos = getCiMemberDetails(memberId);
    int i = 0;
    for(i = 0; i<appCaseIndvCargos.length; i++){
    	// Each row found for the member is added once, in query order.
    	appIndvCollection.add(appCaseIndvCargos[i]);
    }
    return appIndvCollection;
  }
  
  /**
   * 
   * @param intakeId
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public CiAppIndvCollection getMemberDetailsByIntakeID(long intakeId) throws ApplicationException, FrameworkException, Exception {
    // Builds the intake's member list in two steps. It first fetches the case-individual links for
    // the intake, then looks up each linked member's application row and keeps its first result.
    // One member query runs per link, so an intake with four links costs five queries.
    CiAppIndvCollection appIndvCollection = new CiAppIndvCollection();
    CiAppCaseIndvCargo[] appCaseIndvCargos = getCaseIndvbyIntakeID(intakeId);
    int i = 0;
    for(i = 0; i<appCaseIndvCargos.length; i++){
      CiAppIndvCargo[] appIndvCargos = getMemberDetails(appCaseIndvCargos[i].getMemberId());
      appIndvCollection.add(appIndvCargos[0]);
    }
    return appIndvCollection;
  }
  /**
   * 
   * @param appIndvCargo
   * @throws ApplicationException
   * @throws FrameworkException
   * @throws Exception
   */
  public void addUpdateIndv(CiAppIndvCargo appIndvCargo) throws ApplicationException, FrameworkException, Exception{
    // A history sequence of zero means a new row, which is inserted; any other value updates the
    // stored row.
    CiAppIndvCollection ciAppIndvCollection = new CiAppIndvCollection();
    ciAppIndvCollection.add(appIndvCargo);
    if (appIndvCargo.getHistorySeq()!=0) {
      ciAppIndvCollection.update(ciAppIndvCollection);
    }else{
      ciAppIndvCollection.insert();
    }
  }
  
  /**
   * Saves the individual row first. Then, if appIndvCargo is given, it copies the individual id
   * into the application row's memberId before saving that row, so both rows carry the same id. A
   * null appIndvCargo saves only the individual row.
   */
  public void addUpdateIndv(CiAppIndvCargo appIndvCargo, DcIndvCargo dcIndvCargo) throws ApplicationException, FrameworkException, Exception{
    DcIndvCollection dcIndvCollection = new DcIndvCollection();
    dcIndvCollection.add(dcIndvCargo);
    if (dcIndvCargo.getHistorySeq()!=0) {
      dcIndvCollection.update(dcIndvCollection);
    }else{
      dcIndvCollection.insert();
    }
    if(appIndvCargo !=null){
      CiAppIndvCollection ciAppIndvCollection = new CiAppIndvCollection();
      appIndvCargo.setMemberId(dcIndvCargo.getIndvId());
      ciAppIndvCollection.add(appIndvCargo);
      if (appIndvCargo.getHistorySeq()!=0) {
        // The stored row is read before the update runs, so the comparison below sees the old
        // assistance type and not the one about to be written.
        CiAppIndvCargo[] existingArray = getMemberDetails(dcIndvCargo.getIndvId());
      	CiAppIndvCargo existingCargo = new CiAppIndvCargo();
      	// If no stored row is found, no welfare entry is written, but the update below still runs.
      	if(existingArray != null && existingArray.length > 0) {
      		existingCargo = existingArray[0];
      		// record a welfare status history entry when the assistance type changes
      		if(!( String.valueOf(appIndvCargo.getAsstTypeCd() )).equals( String.valueOf(existingCargo.getAsstTypeCd() )) ){
      			CmMemberWelfareStatusCargo cmWelfareCargo = new CmMemberWelfareStatusCargo();
      			CmMemberWelfareStatusCollection cmWelfareColl = new CmMemberWelfareStatusCollection();
      			Date date = new Date();
      			// The entry's begin date is the current time, taken once when the change is
      			// detected.
      			cmWelfareCargo.setEffBeginDt(new Timestamp(date.getTime()));
      			cmWelfareCargo.setAsstTypeCd(appIndvCargo.getAsstTypeCd());
      			// memberId was copied from dcIndvCargo above, so the entry is tied to the same
      			// individual.
      			cmWelfareCargo.setMemberId(appIndvCargo.getMemberId());
      			cmWelfareColl.add(cmWelfareCargo);
      			cmWelfareColl.insert();
      		}
      	}
        ciAppIndvCollection.update(ciAppIndvCollection);
      }else{
        ciAppIndvCollection.insert();
      }
    }
  }
  
  /**
   * A null create date marks a row that was never saved, so it is inserted and true is returned;
   * any set create date means an update and false. This method decides by create date, not by
   * history sequence like the save methods above.
   */
  public boolean addUpdateCaseIndv(CiAppCaseIndvCargo appCaseIndvCargo) throws ApplicationException, FrameworkException, Exception{
    CiAppCaseIndvCollection appCaseIndvCollection = new CiAppCaseIndvCollection();
    appCaseIndvCollection.add(appCaseIndvCargo);
    boolean insertFlag = false;
    if (appCaseIndvCargo.getCreateDt()!=null) {
      appCaseIndvCollection.update();
    }else{
      insertFlag = true;
      appCaseIndvCollection.insert();
    }
    return insertFlag;
  }
  
  /**
   * Same create-date rule for the case-side row, but nothing is returned, so callers cannot tell
   * an insert from an update.
   */
  public void addUpdateCaseIndv(CsCaseIndvCargo appCaseIndvCargo) throws ApplicationException, FrameworkException, Exception{
	    CsCaseIndvCollection appCaseIndvCollection = new CsCaseIndvCollection();
	    appCaseIndvCollection.add(appCaseIndvCargo);
	    if (appCaseIndvCargo.getCreateDt()!=null) {
	      appCaseIndvCollection.update();
	    }else{
	      appCaseIndvCollection.insert();
	    }
	  }
  
  /**
   * Give the next case number
   * @return
 * @throws Exception 
   */
  public String getNextCaseNumber() throws Exception{
    // Runs the sequence finder with an empty search cargo and reads the case number from the first
    // row returned.
    CiAppSupportCollection ciCasecoll = new CiAppSupportCollection();
    CiAppSupportCargo ciCaseCargo = new CiAppSupportCargo();
    ciCasecoll.setCargo(ciCaseCargo);
    CiAppSupportCargo [] cargos = (CiAppSupportCargo[])ciCasecoll.select("findNextCaseNumBySequence");
    ciCaseCargo = cargos[0];

    return ciCaseCargo.getCaseNum();
  }
  
  /**
   * To update Member Status in respect of all Intake Applications and Cases for a given Member
   * @param memberId
   * @param memberStatus
   * @throws Exception 
   */
  public void updateMemberStatusForAllIntakesAndCases(long memberId, String memberStatus) throws Exception{
    // Intakes are updated before cases; if the intake step throws, the case step does not run.
    updateMemberStatusForAllIntakes(memberId, memberStatus);
    updateMemberStatusForAllCases(memberId, memberStatus);
  }
  
  /**
   * To update Member Status in respect of all Intake Applications for a given Member
   * @param memberId
   * @param memberStatus
 * @throws Exception 
   */
  public void updateMemberStatusForAllIntakes(long memberId, String memberStatus) throws Exception{
	  
    // The search cargo holds only memberId and stays in its own collection. Found rows go into
    // ciAppCaseColl, so the update sends only the fetched rows and never the search cargo.
    CiAppCaseIndvCargo ciAppCaseIndvParam = new CiAppCaseIndvCargo();
    CiAppCaseIndvCollection ciAppCaseIndvCollection = new CiAppCaseIndvCollection();
    CiAppCaseIndvCollection ciAppCaseColl = new CiAppCaseIndvCollection();
    ciAppCaseIndvParam.setMemberId(memberId);	  
    ciAppCaseIndvCollection.add(ciAppCaseIndvParam);
    CiAppCaseIndvCargo [] ciAppCaseIndvArr = (CiAppCaseIndvCargo[])ciAppCaseIndvCollection.select("findByMemberId");
    // The null check in the loop condition skips the loop on a null result, and the update below
    // then receives an empty collection.
    for(int i=0; ciAppCaseIndvArr!=null && i<ciAppCaseIndvArr.length;i++){
      ciAppCaseIndvArr[i].setMemberStatusCd(memberStatus);
      ciAppCaseColl.add(ciAppCaseIndvArr[i]);
    }
    ciAppCaseColl.update(ciAppCaseColl);    
         
        
  }
  /**
   * To update Member Status in respect of all Case Applications for a given Member
   * @param memberId
   * @param memberStatus
 * @throws Exception 
   */
  public void updateMemberStatusForAllCases(long memberId, String memberStatus) throws Exception{
	  
    // Mirrors updateMemberStatusForAllIntakes on case-individual rows: it searches by memberId
    // alone, sets the status on each found row and updates those rows as one collection.
    CsCaseIndvCargo csCaseIndvParam = new CsCaseIndvCargo();
    CsCaseIndvCollection csCaseIndvCollection = new CsCaseIndvCollection();
    CsCaseIndvCollection csCaseColl = new CsCaseIndvCollection();
    csCaseIndvParam.setMemberId(memberId);
    csCaseIndvCollection.add(csCaseIndvParam);
    CsCaseIndvCargo[] csCaseIndvArr = (CsCaseIndvCargo[])csCaseIndvCollection.select("findByMemberId");
    for(int j=0; csCaseIndvArr!=null && j<csCaseIndvArr.length;j++){
      csCaseIndvArr[j].setMemberStatusCd(memberStatus);
      csCaseColl.add(csCaseIndvArr[j]);
    } 
    csCaseColl.update(csCaseColl);
  }
  /**
   * To recalculate/update case type according to priority
   * @param caseNum
   * @throws Exception
   */
  public void updateCaseTypeAccordingToPriority(String caseNum) throws Exception{
    //get current case type
    CsCaseCargo csCase = getCase(caseNum);
    // The case type is read as a char and turned into a one-character string so that it can key
    // the priority map.
    String caseType = String.valueOf(csCase.getCaseTypeCd());
    // get all assistance types with their priority from the reference table
    Map<String, String> allAssistanceType = getAllAsistanceTypesWithPriority();
    // get children in the case
    VCiCaseIndvDetailsCargo[] childrenInCase = getChildVCiCaseIndvDetailsCargo(caseNum);
    //initial check with current case type
    int tempCaseTypePriority = Integer.parseInt(allAssistanceType.get(caseType));
    String tempCaseType = caseType;
    // A lower priority number wins: a child replaces the running choice only when its number is
    // strictly smaller, so on a tie the earlier value stays. Priorities are parsed as ints, so 10
    // ranks after 9. Example: a case type at priority 3 with children at 2 and then 1 ends at the
    // priority-1 type, while children at 3 and 4 leave it unchanged.
    for(int i=0;childrenInCase!=null && i<childrenInCase.length;i++){
      if(Integer.parseInt(allAssistanceType.get(childrenInCase[i].getAsstTypeCd()))<tempCaseTypePriority){
        tempCaseTypePriority = Integer.parseInt(allAssistanceType.get(childrenInCase[i].getAsstTypeCd()));
        tempCaseType = childrenInCase[i].getAsstTypeCd();
      }
    }
    // a different tempCaseType means a child has an assistance type with greater priority
    if(!caseType.equals(tempCaseType)){
      // new case type is different
      csCase.setCaseTypeCd(tempCaseType.charAt(0));
      // Only a changed type is saved, and only its first character is stored, because the case
      // type field is a char.
      CsCaseCollection csCaseCollection = new CsCaseCollection();
      csCaseCollection.add(csCase);
      csCaseCollection.update();
    }
 }
  
  /**
   * Get the child from case
   * @param caseNum
   * @return
   * @throws Exception
   */
  private VCiCaseIndvDetailsCargo[] getChildVCiCaseIndvDetailsCargo(String caseNum) throws Exception{
	  
    // The role is fixed to C, so only the case's children are returned.
    VCiCaseIndvDetailsCargo appIndvCargo = new VCiCaseIndvDetailsCargo();
    VCiCaseIndvDetailsCollection appIndvCollection = new VCiCaseIndvDetailsCollection();
    appIndvCargo.setCaseNum(caseNum);
    appIndvCargo.setMemberRole('C');
    appIndvCollection.setCargo(appIndvCargo);
    return (VCiCaseIndvDetailsCargo[])appIndvCollection.select("findByMemberRoleAndCaseNum");
    
  }
  /**
   * get Case from Case Number
   * @param caseNum
   * @return
 * @throws Exception 
   */
  public CsCaseCargo getCase(String caseNum) throws Exception{
    // Like getIndvDetails, it returns the search cargo with only caseNum set when nothing matches;
    // with several matches the first is used.
    CsCaseCargo csCaseCargo = new CsCaseCargo();
    CsCaseCollection csCaseCollection = new CsCaseCollection();
    csCaseCargo.setCaseNum(caseNum);
    csCaseCollection.setCargo(csCaseCargo);
    CsCaseCargo[] caseCargo = (CsCaseCargo[])csCaseCollection.select("findByCaseNum");
    String caseType = "";
    if(caseCargo != null && caseCargo.length>0){
    csCaseCargo = caseCargo[0];
    }
    return csCaseCargo;
  }
  
  /**
   * get all asistance types with priority
   * @return
 * @throws Exception 
   */
  private Map<String, String> getAllAsistanceTypesWithPriority() throws Exception{
    // Reads the CIASSISTANCETYPE reference table and maps each code to the text in its PRIORITY
    // additional data. The values stay strings and are parsed by the caller.
    ReferenceTableCollection referenceTableCollectionTemp = 
      FwReferenceTableManager.getReferenceTableData(true,"CIASSISTANCETYPE");
    RefTableData[] refTableData = referenceTableCollectionTemp.getRefTableData();
    Map<String, String> result = new HashMap<String, String>();
    // A duplicate code keeps the value from its last row, since HashMap.put replaces the earlier
    // entry; a null data array gives an empty map.
    for(int i=0;refTableData!=null && i<refTableData.length;i++){
      result.put(refTableData[i].getRefrTableCode(), (String)refTableData[i].getRefrTableAddiData().get("PRIORITY"));
    }
    return result;
  }
    
    /**
     * Get the active members from VCiCaseIndvDetails according to case number
     * @param caseNum
     * @return
     * @throws ApplicationException
     * @throws FrameworkException
     */
    public VCiCaseIndvDetailsCollection getAllActiveMembersCase(String caseNum) throws ApplicationException, FrameworkException{
    	// Two collections are used: one carries the search cargo to the finder, and the other
    	// receives only the result rows, so the returned collection never holds the search cargo.
    	VCiCaseIndvDetailsCollection finalCaseIndvDetailsCollection = new VCiCaseIndvDetailsCollection();
    	VCiCaseIndvDetailsCollection caseIndvDetailsCollection = new VCiCaseIndvDetailsCollection();
		VCiCaseIndvDetailsCargo cargo = new VCiCaseIndvDetailsCargo();
		cargo.setCaseNum(caseNum);
		caseIndvDetailsCollection.add(cargo);
		VCiCaseIndvDetailsCargo[] cargos = (VCiCaseIndvDetailsCargo [])caseIndvDetailsCollection.select("findByOnlyCaseNumMemberStatus");
		// With no rows, the empty collection is returned rather than null.
		if(cargos !=null && cargos.length > 0)
			finalCaseIndvDetailsCollection.setResults(cargos);
		return finalCaseIndvDetailsCollection;
    }
    
    
}
