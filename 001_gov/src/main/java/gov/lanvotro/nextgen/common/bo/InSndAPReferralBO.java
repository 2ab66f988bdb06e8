package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcChildrenLinkCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InChildSupportReferralCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseIndividualCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcChildrenLinkCollection;
import gov.lanvotro.nextgen.common.collection.custom.InChildSupportReferralCollection;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

/**
 * Looks up absent-parent referral data for a case or an individual. Each lookup builds its
 * collection on the injected connection when one is set, or on the collection's default otherwise.
 * An empty result is handled differently by each method: getAPTrioInfo and getCaseInfo return
 * null, getAPCRefInfo throws, and getAbsentParentInfoforIndv returns false.
 */
public class InSndAPReferralBO {
	/**
	 * Optional connection used by the collections; null means default connection.
	 */
	private Connection conn= null;
	

	/**
	* Constructor
	* @param aConn
	*/
	public InSndAPReferralBO(Connection aConn){
		// May be null, in which case every lookup uses the collection's no-argument constructor.
		this.conn = aConn;
	}
	/**
	 * Constructor
	 *
	 */
	public InSndAPReferralBO() {
		
		
	}
	/**
	* The purpose of this method is to get the trio info associated that given caseNum
	* @param caseNum
	* @return DcChildrenLinkCargo array, or null if none found
	* @throws Exception
	*/
	public DcChildrenLinkCargo[] getAPTrioInfo(long caseNum)throws Exception{
		
		DcChildrenLinkCollection childLinkColl=null;
		Object[] paramObj=new Object[1];
		// This finder takes the case number as a boxed Long, while the individual-based finders
		// below take a cargo instead.
		paramObj[0] = new Long(caseNum);
		if(this.conn == null){
			childLinkColl = new DcChildrenLinkCollection();
		}else{
			childLinkColl = new DcChildrenLinkCollection(this.conn);
		}
		
		DcChildrenLinkCargo[] dcAPLinkArr = null;
		dcAPLinkArr = (DcChildrenLinkCargo[])childLinkColl.select("findByCaseTrioInfo",paramObj);
		// An empty array is turned into null, so callers need only one null check before
		// iterating.
		if((dcAPLinkArr!=null)&&(dcAPLinkArr.length>0)){
			return dcAPLinkArr;
		}
		return null;
	}
	/**
	* The purpose of this method is to get the CP/AP Referral Trio info
	* associated with the given Referral Seq num.
	* @param refSeqNum
	* @return
	* @throws Exception
	*/
	public InChildSupportReferralCargo getAPCRefInfo(long refSeqNum) throws Exception{
		InChildSupportReferralCollection childSupportRefColl = null;
		if(this.conn == null){
			childSupportRefColl = new InChildSupportReferralCollection();
		}else{
			childSupportRefColl = new InChildSupportReferralCollection(this.conn);
		}
		
		Object[] paramObj = new Object[1];
		paramObj[0] = new Long(refSeqNum);
		
		InChildSupportReferralCargo[] childSupRefArr = null;
		// This finder is keyed by a boxed Long sequence number, not by a cargo.
		childSupRefArr = (InChildSupportReferralCargo[])childSupportRefColl.select("findByAbsentParentSeqNum",paramObj);
		
		// Only the first match is returned, and any further rows for the same sequence number are
		// ignored.
		if((childSupRefArr!=null)&&(childSupRefArr.length>0)){
			return childSupRefArr[0];
		}else{
			// A missing trio is treated as a failure rather than returned as null. The message
			// includes the sequence number so the bad value can be traced.
			throw new Exception("Trio Associated with Referral Sequence Number Obtained From The Trigger Is Not Found:referralSequenceNumber="+refSeqNum);
		}
	}
	

	
	/**
	* The purpose of this method is to get the Absent parent Information if available
	* @param indvID
	* @return boolean
	* @throws Exception
	*/
	public boolean getAbsentParentInfoforIndv(long indvID) throws Exception{
		
		// Only the child individual id is set, so it is the one criterion passed to the finder.
		DcChildrenLinkCargo childLinkCargo=new DcChildrenLinkCargo();
		DcChildrenLinkCollection childLinkColl=null;
		Object[] paramObj=new Object[1];
		childLinkCargo.setChildIndvId(indvID);
		paramObj[0]=childLinkCargo;
		
		if(this.conn == null){
			childLinkColl = new DcChildrenLinkCollection();
		}else{
			childLinkColl = new DcChildrenLinkCollection(this.conn);
		}
		
		DcChildrenLinkCargo[] dcAPLinkArr = null;
		dcAPLinkArr = (DcChildrenLinkCargo[])childLinkColl.select("findByAPInfo",paramObj);
		// Only whether rows exist matters here, and the cargos themselves are discarded.
		if((dcAPLinkArr!=null)&&(dcAPLinkArr.length>0)){
			return true;
		}
		return false; 

	}
	
	
	/**
	 * Gets the case numbers the given individual belongs to.
	 * @param indvID
	 * @return List caseList, or null if none found
	 * @throws Exception
	 */
	public List getCaseInfo(long indvID) throws Exception{

		ArrayList caseList=null;
		DcCaseIndividualCargo indvCargo = new DcCaseIndividualCargo();
		DcCaseIndividualCollection indvColl=null;
		Object[] paramObj=new Object[1];
		// Only the individual id is set, so it is the one criterion passed to the finder.
		indvCargo.setIndvId(indvID);
		paramObj[0]=indvCargo;
		if(this.conn == null){
			indvColl = new DcCaseIndividualCollection();
		}else{
			indvColl = new DcCaseIndividualCollection(this.conn);
		}
		DcCaseIndividualCargo[] caseIndvArr = null;
		caseIndvArr = (DcCaseIndividualCargo[])indvColl.select("findByIndvCaseInfo",paramObj);
		// With no rows the method returns null rather than an empty list. Each case number is
		// boxed as a Long in finder order, and a case that appears in several rows is added once
		// per row.
		if((caseIndvArr!=null)&&(caseIndvArr.length>0)){
			caseList = new ArrayList();
			for(int k=0;k<caseIndvArr.length;k++){
				caseList.add(new Long(caseIndvArr[k].getCaseNum()));
			}
			return caseList;
		}
		return null;
	}
	
}
