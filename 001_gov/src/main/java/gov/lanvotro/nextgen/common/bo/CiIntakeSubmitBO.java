/*
 * Handles intake submission: it reads intake members and support-application rows through
 * collection finders named by string, saves the support application, and checks that the primary
 * member has an address. It also records intake addresses and jobs as unsolicited locate
 * responses. Each finder method fills an empty criteria cargo with ids, attaches it to a new
 * collection and casts the result of select to a typed array. Both response methods work in the
 * same order: build the response header, fill the name and SSN from the individual lookup, and
 * save it through LoLocateResponsesBO.addResponse. Then they insert a child address or employment
 * row that carries the returned response id.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppAddrCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiAppSupportCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CiIndvEmpCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.LoLocateResponsesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.LoResponseAddressCargo;
import gov.lanvotro.nextgen.common.cargo.custom.LoResponseEmploymentCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEmpAddDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CiAppAddrCollection;
import gov.lanvotro.nextgen.common.collection.custom.CiAppSupportCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.LoResponseAddressCollection;
import gov.lanvotro.nextgen.common.collection.custom.LoResponseEmploymentCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CiIntakeSubmitBO extends AbstractBO {

	/**
	 * Lists the view rows for the intake's individuals by setting only the intake id on the
	 * criteria cargo and running the "findByIntakeId" finder. getCiMemberDetailsByIntakeID uses it
	 * as its first step.
	 */
	public VCiCaseIndvDetailsCargo[] getCiMemberDetailsByIntakeId(
			long intakeId) throws ApplicationException, FrameworkException,
			Exception {
		VCiCaseIndvDetailsCargo appIndvCargo = new VCiCaseIndvDetailsCargo();
		VCiCaseIndvDetailsCollection appIndvCollection = new VCiCaseIndvDetailsCollection();
		appIndvCargo.setIntakeId(intakeId);

		appIndvCollection.setCargo(appIndvCargo);

		return (VCiCaseIndvDetailsCargo[]) appIndvCollection.select("findByIntakeId");

	}
	
	/**
	 * Before saving, the IE case switch is set to 'N', which overwrites whatever the caller set. A
	 * nonzero history sequence counts as an existing row and is updated; zero counts as a new row
	 * and is inserted.
	 */
	public void addUpdateSupportApplication(CiAppSupportCargo appSupportCargo)throws ApplicationException,
			FrameworkException, Exception{		
	
		CiAppSupportCollection inAppSupportCollection = new CiAppSupportCollection();
		
		appSupportCargo.setIeCaseSw('N');
		inAppSupportCollection.add(appSupportCargo);	
		
		if(appSupportCargo.getHistorySeq() != 0 ){
			// update receives the same collection that holds the single cargo.
			inAppSupportCollection.update(inAppSupportCollection);
		}else{
			inAppSupportCollection.insert();
		}   
	
		}
	
		/**
		 * Uses the same criteria pattern as the member lookup: the intake id goes on a blank
		 * support cargo and the "findByIntakeId" finder is run.
		 */
		public CiAppSupportCargo[] getAppSupportbyIntakeID(long intakeId)
			throws ApplicationException, FrameworkException, Exception {
			CiAppSupportCargo appSupportCargo = new CiAppSupportCargo();
			CiAppSupportCollection ciAppSupportCollection = new CiAppSupportCollection();
			appSupportCargo.setIntakeId(intakeId);
			ciAppSupportCollection.setCargo(appSupportCargo);
			
			return (CiAppSupportCargo[]) ciAppSupportCollection.select("findByIntakeId");
		}
	
		
		/**
		 * Builds one detail row per member in two passes. First it lists the members by intake id.
		 * Then, for each member, it runs the narrower member-and-intake finder. For example, an
		 * intake with three members costs four selects and yields three rows, in the order the
		 * first select returned them.
		 */
		public VCiCaseIndvDetailsCollection getCiMemberDetailsByIntakeID(long intakeId)
				throws ApplicationException, FrameworkException,
				Exception {
			VCiCaseIndvDetailsCollection appIndvCollection = new VCiCaseIndvDetailsCollection();
			VCiCaseIndvDetailsCargo[] appCaseIndvCargos = this.getCiMemberDetailsByIntakeId(intakeId);
			int i = 0;
			for(i=0;i<appCaseIndvCargos.length;i++){							
				VCiCaseIndvDetailsCargo[] appIndvCargos = this.getCiMemberDetails(appCaseIndvCargos[i].getIndvId(), intakeId);
				// Only element 0 of each per-member result is kept; any further rows matching that
				// member and intake are not added.
				appIndvCollection.add(appIndvCargos[0]);
			}
			
			return appIndvCollection;
	
		}
		
		/**
		 * Runs "findNextCaseNumBySequence" with a criteria cargo that has no fields set. It
		 * returns the case number from the first row of the result.
		 */
		public String getNextCaseNumber() throws Exception {
			 CiAppSupportCollection ciCasecoll =new CiAppSupportCollection();
		     CiAppSupportCargo ciCaseCargo = new CiAppSupportCargo();
		     ciCasecoll.setCargo(ciCaseCargo);
		     CiAppSupportCargo[]  cargos = (CiAppSupportCargo[]) ciCasecoll.select("findNextCaseNumBySequence");
		     ciCaseCargo = cargos[0];
		     return ciCaseCargo.getCaseNum();
		} 
		
		/**
		 * Narrows the view query to one individual within one intake by setting both ids before
		 * "findByIndividualIdAndIntakeId".
		 */
		public VCiCaseIndvDetailsCargo[] getCiMemberDetails(long memberId, long intakeId)
				throws ApplicationException, FrameworkException,
				Exception {
			VCiCaseIndvDetailsCargo appIndvCargo = new VCiCaseIndvDetailsCargo();
			VCiCaseIndvDetailsCollection appIndvCollection = new VCiCaseIndvDetailsCollection();
			appIndvCargo.setIndvId(memberId);
			appIndvCargo.setIntakeId(intakeId);	
			appIndvCollection.setCargo(appIndvCargo);

			return (VCiCaseIndvDetailsCargo[]) appIndvCollection
					.select("findByIndividualIdAndIntakeId");

		}
    

   /*
	* Method to check whether cp address present
	* If address not present throw exception
	*/
    public void cpAddressPresentCheck(Map session) throws  ApplicationException, FrameworkException,
	Exception {
    	
    	// The member list comes from the session under "vCiCaseIndvDetailsCollectionAll". Members
    	// with id 0 are skipped, and null entries in each member's address array are dropped
    	// before the addresses are pooled.
    	CiAppAddrCollection ciAddrCollection = new CiAppAddrCollection();
    	VCiCaseIndvDetailsCollection cIndvCollection = (VCiCaseIndvDetailsCollection) session.get("vCiCaseIndvDetailsCollectionAll");
    	
    	CiIntakeContactBO contactBO = new CiIntakeContactBO();
    	for (int i=0;i<cIndvCollection.size();i++){
    		long memberId = cIndvCollection.getResults(i).getIndvId();
    		if(memberId != 0){
    			CiAppAddrCargo[] appAddrCargos = contactBO.getAddressByMemberId(memberId);
    			for( int j=0; j<appAddrCargos.length;j++){
    				if(appAddrCargos[j] != null){
    					ciAddrCollection.add(appAddrCargos[j]);
    				}
    			}
    		}
    		
    	}
    	
        // The primary member is the row whose role is 'P'. If several rows have that role the last
        // one wins; if none has it, cpMemberId stays 0.
        Boolean flag = false;
        long cpMemberId = 0;
    	List errorList = new ArrayList();
		List places=new ArrayList();
    	for(int i = 0 ; i < cIndvCollection.getResultsSize() ; i++){
    		VCiCaseIndvDetailsCargo ciAppIndvCargo = cIndvCollection.getResults(i);
    		if( ciAppIndvCargo.getMemberRole() == 'P'){
    			cpMemberId = ciAppIndvCargo.getIndvId();
    		}
    	}
    	// "CI003" is thrown in two cases: no member has any address, or addresses exist but none
    	// belongs to the primary member. For example, with members 11 (role 'P') and 12, where
    	// only 12 has an address, the loop never matches 11, so flag stays false and the exception
    	// is thrown. The places list is always empty.
    	if(ciAddrCollection != null && ciAddrCollection.getResultsSize() == 0 ){
    		errorList.add("CI003");
			throw new GenericValidationException(errorList, places);
    	}
    	else{
    		for(int i = 0; i <ciAddrCollection.getResultsSize() ; i++){
    			CiAppAddrCargo ciAppAddrCargo = ciAddrCollection.getResults(i);
    			if(ciAppAddrCargo.getMemberId() == cpMemberId){
    				flag = true;
    			}
    		}
    		if(!flag){
    				errorList.add("CI003");
    				throw new GenericValidationException(errorList, places);
    		}
    	}
    }

	/**
	 * Turns one intake address into a locate response plus a response-address row. The header is
	 * saved first because the address row needs the response id returned by addResponse.
	 */
	public void addResponseFromInkateSubmit(CiAppAddrCargo appAddrCargo)  throws Exception {		
		
		LoLocateResponsesCargo loLocateResponsesCargo = new LoLocateResponsesCargo();
		LoResponseAddressCargo responseAddressCargo = new LoResponseAddressCargo();
		LoResponseAddressCollection responseAddressCollection = new LoResponseAddressCollection();
		LoLocateResponsesBO locateResponseBo = new LoLocateResponsesBO();
		
		// The member id and the address source come from the intake address. The switch and codes
		// set around them are the same for every address submitted this way.
		loLocateResponsesCargo.setMemberId(appAddrCargo.getMemberId());	
		loLocateResponsesCargo.setUnsolicidatedSw('Y');		
		loLocateResponsesCargo.setResponseTypeCd("M");
		loLocateResponsesCargo.setResponseDt(new Timestamp((new Date().getTime())));
		loLocateResponsesCargo.setSourceId(appAddrCargo.getAddressSourceCd());
		loLocateResponsesCargo.setOtherSourceName(appAddrCargo.getOtherAddressSource());
		loLocateResponsesCargo.setLocateResultCd("P");
		
		DcIndvCargo indvCargo = new DcIndvCargo();
		indvCargo.setIndvId(appAddrCargo.getMemberId());
		
		DcIndvCollection indvCollection = new DcIndvCollection();
		indvCollection.add(indvCargo);
		
		DcIndvCargo[] indvCargos = (DcIndvCargo[]) indvCollection.select("findByIndvId");
		// The response name joins the name parts that are not null, each followed by a space
		// except the last name. First "Ana", middle null and last "Ruiz" give "Ana Ruiz", while a
		// first name alone gives "Ana " with a trailing space. If no individual row is found, name
		// and SSN stay unset.
		if(indvCargos != null && indvCargos.length > 0){
			StringBuilder sb=new StringBuilder();
			if(indvCargos[0].getFirstName() !=null)
			{
				sb.append(indvCargos[0].getFirstName());
				sb.append(" ");
			}
			if(indvCargos[0].getMidName() !=null)
			{
				sb.append(indvCargos[0].getMidName());
				sb.append(" ");
			}
			if(indvCargos[0].getLastName() !=null)
			{
				sb.append(indvCargos[0].getLastName());
			}
			
			loLocateResponsesCargo.setResponseName(sb.toString());
			loLocateResponsesCargo.setResponseSsn(indvCargos[0].getSsn());
		}
		
		// The verification request is marked "P" with source "Postal" and requested now. It is due
		// 30 calendar days later, computed on a Calendar in the default time zone.
		loLocateResponsesCargo.setDateElementCd("AD");
		loLocateResponsesCargo.setVerfRequestStatus("P");
		loLocateResponsesCargo.setVerfSrcCd("Postal");
		loLocateResponsesCargo.setVerfReqDt(new Timestamp((new Date().getTime())));
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, 30);
		loLocateResponsesCargo.setVerfDueDt(new Timestamp(cal.getTime().getTime()));		
		
		loLocateResponsesCargo.setLocateSourceIndicator('N');			
		
		LoLocateResponsesCargo responseCargo = locateResponseBo.addResponse(loLocateResponsesCargo);
		
		// The row takes the intake address's sequence number as its address id and the saved
		// response's id as its link.
		responseAddressCargo.setBeginDt(appAddrCargo.getEffBeginDt());
		responseAddressCargo.setEndDt(appAddrCargo.getEffEndDt());
		responseAddressCargo.setAddressId(appAddrCargo.getAddrSeqNum());
		responseAddressCargo.setResponseId(responseCargo.getResponseId());
		responseAddressCargo.setAddressTypeCd(appAddrCargo.getAddrTypeCd());
		responseAddressCargo.setCareOf(appAddrCargo.getCareOf());
		responseAddressCollection.add(responseAddressCargo);
		responseAddressCollection.insert();
		
	}
	/**
	 * Employment counterpart of addResponseFromInkateSubmit, following the same save order. The
	 * differences are that the data element is "EM", the verification source is the employer name
	 * rather than "Postal", and the child row holds employer data.
	 */
	public void addEmpResponseFromInkateSubmit(CiIndvEmpCargo appEmpCargo)  throws Exception {		
		
		CiIntakeEmploymentBO employmentBO = new CiIntakeEmploymentBO();
		LoLocateResponsesCargo loLocateResponsesCargo = new LoLocateResponsesCargo();
		LoResponseEmploymentCargo responseEmpCargo = new LoResponseEmploymentCargo();
		LoResponseEmploymentCollection responseEmpCollection = new LoResponseEmploymentCollection();
		LoLocateResponsesBO locateResponseBo = new LoLocateResponsesBO();
		
		loLocateResponsesCargo.setMemberId(appEmpCargo.getMemberId());	
		loLocateResponsesCargo.setUnsolicidatedSw('Y');		
		loLocateResponsesCargo.setResponseTypeCd("M");
		loLocateResponsesCargo.setResponseDt(new Timestamp((new Date().getTime())));
		loLocateResponsesCargo.setSourceId(appEmpCargo.getEmpSrcCd());
		loLocateResponsesCargo.setOtherSourceName(appEmpCargo.getOthEmpSrc());
		loLocateResponsesCargo.setLocateResultCd("P");
		
		DcIndvCargo indvCargo = new DcIndvCargo();
		indvCargo.setIndvId(appEmpCargo.getMemberId());
		
		DcIndvCollection indvCollection = new DcIndvCollection();
		indvCollection.add(indvCargo);
		
		DcIndvCargo[] indvCargos = (DcIndvCargo[]) indvCollection.select("findByIndvId");
		if(indvCargos != null && indvCargos.length > 0){
			StringBuilder sb=new StringBuilder();
			if(indvCargos[0].getFirstName() !=null)
			{
				sb.append(indvCargos[0].getFirstName());
				sb.append(" ");
			}
			if(indvCargos[0].getMidName() !=null)
			{
				sb.append(indvCargos[0].getMidName());
				sb.append(" ");
			}
			if(indvCargos[0].getLastName() !=null)
			{
				sb.append(indvCargos[0].getLastName());
			}
			
			loLocateResponsesCargo.setResponseName(sb.toString());
			loLocateResponsesCargo.setResponseSsn(indvCargos[0].getSsn());
		}
		loLocateResponsesCargo.setDateElementCd("EM");
		loLocateResponsesCargo.setVerfRequestStatus("P");
		loLocateResponsesCargo.setVerfSrcCd(appEmpCargo.getEmployerName());
		loLocateResponsesCargo.setVerfReqDt(new Timestamp((new Date().getTime())));
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.DATE, 30);
		loLocateResponsesCargo.setVerfDueDt(new Timestamp(cal.getTime().getTime()));			
		loLocateResponsesCargo.setLocateSourceIndicator('N');			
		
		LoLocateResponsesCargo responseCargo = locateResponseBo.addResponse(loLocateResponsesCargo);
		
		responseEmpCargo.setEmpBeginDt(appEmpCargo.getEffBeginDt());
		responseEmpCargo.setEmpEndDt(appEmpCargo.getEffEndDt());
		// The self-employed code is set only when the switch is not '\0', the default char value.
		// It is stored as a one-character string.
		if(appEmpCargo.getSelfEmpSw() != '\0')
			responseEmpCargo.setSelfEmployedCd(String.valueOf(appEmpCargo.getSelfEmpSw()));
		
		responseEmpCargo.setEmployerName(appEmpCargo.getEmployerName());
		responseEmpCargo.setEmployerId(appEmpCargo.getEmployerId());
		// Employer details are looked up by employer id. The FEIN is copied only when it parses as
		// a long, so a value with a hyphen is left out. Care-of is copied whenever a details row
		// exists.
		VEmpAddDetailsCargo ciEmployDtlscargo =  employmentBO.getEmployerDetailsByEmployerId(appEmpCargo.getEmployerId());
		if(ciEmployDtlscargo != null)
		{
			if(ciEmployDtlscargo.getFein() != null && isNumeric(ciEmployDtlscargo.getFein()))
			responseEmpCargo.setFein((Long.parseLong(ciEmployDtlscargo.getFein())));
			responseEmpCargo.setCareOf(ciEmployDtlscargo.getEmpCareOf());
		}
		responseEmpCargo.setEmployerSrcCd(appEmpCargo.getEmpSrcCd());
		responseEmpCargo.setResponseId(responseCargo.getResponseId());
		
		responseEmpCollection.add(responseEmpCargo);
		responseEmpCollection.insert();
		
	}

	/**
	 * Returns true only when Long.parseLong accepts the text, which includes a leading sign. Null,
	 * empty, non-digit text or digits beyond the long range return false and are logged.
	 */
	public boolean isNumeric(String str) {
		try {
			// Checks for a valid Long. If invalid value, exception is thrown and false returned
			Long.parseLong(str);
			return true;
		} 
		catch (Exception e) 
		{
			log(7, "Exception: "+ e.getMessage(), e);
			return false;
		}
	}
}
