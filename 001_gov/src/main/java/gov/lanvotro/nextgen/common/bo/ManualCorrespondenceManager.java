/*
 * Manual correspondence support for the correspondence engine. saveFieldData stores the screen
 * values of a notice's fields and areas as manual data rows. generateCorrespondence runs
 * saveFieldData and then asks the online correspondence service to print or preview the notice,
 * placing the PDF path back in the request map. Both work on the same COCorrespondence held under
 * the "coRequest" key, so the request sequence that saveFieldData gets from initiateCorrespondence
 * is the one the print step uses. The other public methods are lookups for screens: document
 * search, case and application search, individual and head-of-household names, benefit months,
 * attachments, providers and vendors. Most reads go through the shared CoDAOServices instance or a
 * collection's named select, and most methods log their elapsed time.
 */
package gov.lanvotro.nextgen.common.bo;

import com.priritra.common.objects.domain.TextDocument;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvCollectionReferralCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualDataCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoManualFieldsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoMasterCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoNodRequestDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseIndividualCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcHeadOfHouseholdCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmCcapProvidersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmLiheapVendorCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmProviderChildAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.PmVendorCaseAssocCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppDcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoManualDataValuesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCoRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvProgramCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoHealthInsuranceCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoInterviewScheduledCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoJobsGoodCauseCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoManualAdditionalInfoCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoManualDataCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoMasterCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoNoticeOfMatchCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoRelativeDecisionCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcHeadOfHouseholdCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmCcapProvidersCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmLiheapVendorCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmProviderChildAssocCollection;
import gov.lanvotro.nextgen.common.collection.custom.PmVendorCaseAssocCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArAppDcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArApplicationIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VCiCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvProgramCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.Age;
import gov.lanvotro.nextgen.common.util.CoAgeCalculator;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.PrintDate;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.business.entities.FwDataElementListCargo;
import gov.lanvotro.nextgen.framework.business.entities.FwDataElementListCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class ManualCorrespondenceManager {
    /**
     * Data access used by most lookups and by generateCorrespondence's history and email steps.
     * The field initializer creates a default instance, which the one-argument constructor then
     * replaces with the caller's.
     */
    private CoDAOServices coDAOServices = new CoDAOServices();
    /**
     * Becomes true once saveFieldData finds an already stored manual data row for any field or
     * area. Nothing in this class sets it back to false, so a later saveFieldData call on the same
     * instance starts with the earlier value and can take the update branch even when nothing is
     * stored for its own request.
     */
    private boolean dataFoundInManualData = false;
    /**
     * Every timing and progress message below goes to the "correspondence" category at level 6
     * through this logger.
     */
    ILog log = CoDebugger.getLogger();

    public ManualCorrespondenceManager() {
        super();
    }

    /**
     * @param coDAOServices
     */
    public ManualCorrespondenceManager(CoDAOServices coDAOServices) {
        // Chaining to the no-argument constructor runs the field initializers first, so the
        // assignment below replaces the default DAO rather than being overwritten by it.
        this();
        this.coDAOServices = coDAOServices;
    }

    /**
     * This method is used to save the data into the database
     * @param CoManualDataCargo[]
     * @param Map
     * @return boolean
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws CoException
     */
    public boolean saveFieldData(CoManualFieldsCargo[] fields, CoManualFieldsCargo[] area, Map request) throws ApplicationException, FrameworkException, CoException {
        long startTime = System.currentTimeMillis();
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - saveFieldData - started");
        boolean status = false;
        try {
            // With both arrays null nothing is initiated or written and false is returned. With
            // only one null, it is replaced by an empty array so the combined length arithmetic
            // below still works.
            if (null == fields && null == area) {
                return status;
            }
            if (null == fields) {
                fields = new CoManualFieldsCargo[0];
            }
            if (null == area) {
                area = new CoManualFieldsCargo[0];
            }
            // Slots 0 to fields.length-1 hold the field rows in order and the following slots hold
            // the area rows. For example, 3 fields and 2 areas give 5 slots, with the areas at
            // slots 3 and 4.
            CoManualDataCargo[] toSave = new CoManualDataCargo[fields.length + area.length];
            // The same COCorrespondence object is read again by generateCorrespondence after this
            // method returns. The changes made here (misc parameters, flags, sequence numbers)
            // therefore carry into the print step.
            COCorrespondence coRequest = (COCorrespondence)request.get("coRequest");
            ICoOnline iCorrespondence = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);
            // Only this check reads the doc id from the request map's "docId" key; the checks
            // below use the request object's own doc id. The two values are joined with a bar, so
            // comments "x" and hearing date "y" give "x|y", and a missing key contributes the text
            // "null" through string concatenation.
            if("NOD003".equals(request.get("docId"))){
                coRequest.setMiscParameters((String)request.get("comments")+"|"+(String)request.get("hearingDate"));
                coRequest.setReasonCdList((String)request.get("caseInformation"));
            }
            if("NDHCN0067".equals(coRequest.getDocId())){
                coRequest.setCaseAppFlag('P');
            }
			// For FXX040 the provider id is copied under the "COProviderId" key so that later
			// readers of the map find it under that name.
			if ((coRequest != null) && ("FXX040".equals(coRequest.getDocId()))) {
                request.put("COProviderId", request.get("providerId"));
            }
            int errorCode = 0;
            this.log.log("correspondence", 6, "ManualCorrespondenceManager - CoReqSeq: " + coRequest.getCoReqSeq() + " *** NavRequestFlag" + request.get("NavRequestFlag"));
            // The sequence is kept before the manual reset below so that the COVPD navigation path
            // can put it back.
            long holdCOReqSeq = coRequest.getCoReqSeq();
            // A manual correspondence has its request and detail sequences cleared before
            // initiateCorrespondence runs.
            if (coRequest != null && coRequest.isManualCorrespondence()) {
                coRequest.setCoReqSeq(0L);
                coRequest.setCoDetSeq(0L);
            }
            // The COVPD navigation flag restores only the request sequence; the detail sequence
            // stays cleared.
            if (request != null && "COVPD".equals(request.get("NavRequestFlag"))) {
                coRequest.setCoReqSeq(holdCOReqSeq);
            }
            // A positive error code does not stop the method here. All rows below are still
            // written, and the code is raised as a GenericValidationException only at the end.
            errorCode = iCorrespondence.initiateCorrespondence(coRequest);
            boolean isNewCorrespondence = iCorrespondence.isNewCorrespondence();
            // The sequence is read only after initiateCorrespondence, because every row written
            // below, in both the dyna tables and the manual data, is keyed by the value that call
            // leaves on the request.
            long reqSeqNo = coRequest.getCoReqSeq();
            // screen element definitions of the fields and areas
            FwDataElementListCargo[] fieldsFw = ((FwDataElementListCollection)request.get("Results_collFieldFw")).getResults();
            FwDataElementListCargo[] areasFw = ((FwDataElementListCollection)request.get("Results_collAreaFw")).getResults();

            // Interview rows for NDHCN0052 come from the "Insert_data" key. Each row is stamped
            // with the new request sequence as a string, a transaction id of 1, cleared update
            // user and date, the notice doc id and the case number, then inserted in one call. The
            // empty collection created first is replaced by the map value.
            if (null != request.get("noticeDocId") && "NDHCN0052".equals((String)request.get("noticeDocId"))) {
                CoInterviewScheduledCollection insertData = new CoInterviewScheduledCollection();
                String casenum = (String)request.get("caseAppNumber");
                insertData = (CoInterviewScheduledCollection)request.get("Insert_data");
                String coreqstring = Long.toString(reqSeqNo);
                if(null!= insertData && !insertData.isEmpty()){
                        for(int i=0;i<insertData.size();i++){
                                insertData.getResults(i).setCoReqSeq(coreqstring);
                                insertData.getResults(i).setUniqueTransId(1L);
                                insertData.getResults(i).setUpdateUserId(null);
                                insertData.getResults(i).setUpdateDt(null);
                                insertData.getResults(i).setDocId((String)request.get("noticeDocId")); 
                                insertData.getResults(i).setCaseNum(casenum);
                        }
                        insertData.insert();
                        this.log.log("correspondence", 6, "ManualCorrespondenceManager - saveFieldData - Data saved for NDHCN0052 ");

                }
                // The flag is set to "N" whether or not any rows were inserted.
                request.put("NDHCN0052_INTERVIEW_SCHEDULED", "N");
            }
            
            // Same handling as NDHCN0052: interview rows from "Insert_data" get the sequence, doc
            // id and case number, and the NDHCN0053 flag is set to "N" afterwards whether or not
            // rows existed.
            if (null != request.get("noticeDocId") && "NDHCN0053".equals((String)request.get("noticeDocId"))) {
                CoInterviewScheduledCollection insertData = new CoInterviewScheduledCollection();
                String casenum = (String)request.get("caseAppNumber");
                insertData = (CoInterviewScheduledCollection)request.get("Insert_data");
                String coreqstring = Long.toString(reqSeqNo);
                if(null!= insertData && !insertData.isEmpty()){
                        for(int i=0;i<insertData.size();i++){
                                insertData.getResults(i).setCoReqSeq(coreqstring);
                                insertData.getResults(i).setUniqueTransId(1L);
                                insertData.getResults(i).setUpdateUserId(null);
                                insertData.getResults(i).setUpdateDt(null);
                                insertData.getResults(i).setDocId((String)request.get("noticeDocId"));
                                insertData.getResults(i).setCaseNum(casenum);
                        }
                        insertData.insert();
                        this.log.log("correspondence", 6, "ManualCorrespondenceManager - saveFieldData - Data saved for NDHCN0053");

                }
                request.put("NDHCN0053_INTERVIEW_SCHEDULED", "N");
            }

            // For NDHCUIN23 the additional information rows get only the sequence, transaction id
            // and cleared update fields; no doc id or case number is set on them.
            if (null != request.get("noticeDocId") && "NDHCUIN23".equals((String)request.get("noticeDocId"))) {
                CoManualAdditionalInfoCollection insertData = new CoManualAdditionalInfoCollection();
                String casenum = (String)request.get("caseAppNumber");
                insertData = (CoManualAdditionalInfoCollection)request.get("Insert_data");
                String coreqstring = Long.toString(reqSeqNo);
                if(null!= insertData && !insertData.isEmpty()){
                        for(int i=0;i<insertData.size();i++){
                                insertData.getResults(i).setCoReqSeq(coreqstring);
                                insertData.getResults(i).setUniqueTransId(1L);
                                insertData.getResults(i).setUpdateUserId(null);
                                insertData.getResults(i).setUpdateDt(null);
                        }
                        insertData.insert();
                        this.log.log("correspondence", 6, "ManualCorrespondenceManager - saveFieldData - Data saved for NDHCUIN23 ");

                }
                request.put("NDHCUIN23_ADDITIONAL_INFORMATION", "N");
            }
            // NDHCN0095 health insurance rows get the same four stamps as NDHCUIN23, and no case
            // number.
            if (null != request.get("noticeDocId") && "NDHCN0095".equals((String)request.get("noticeDocId"))) {
                CoHealthInsuranceCollection insertData = new CoHealthInsuranceCollection();
                String casenum = (String)request.get("caseAppNumber");
                insertData = (CoHealthInsuranceCollection)request.get("Insert_data");
                String coreqstring = Long.toString(reqSeqNo);
                if(null!= insertData && !insertData.isEmpty()){
                        for(int i=0;i<insertData.size();i++){
                                insertData.getResults(i).setCoReqSeq(coreqstring);
                                insertData.getResults(i).setUniqueTransId(1L);
                                insertData.getResults(i).setUpdateUserId(null);
                                insertData.getResults(i).setUpdateDt(null);
                        }
                        insertData.insert();
                        this.log.log("correspondence", 6, "ManualCorrespondenceManager - saveFieldData - Data saved for NDHCN0095 ");

                }
                request.put("NDHCN0095_ADDITIONAL_INFORMATION", "N");
            }
            // NDHCN0073 rows get the case number in addition to the four stamps, but no doc id.
            if (null != request.get("noticeDocId") && "NDHCN0073".equals((String)request.get("noticeDocId"))) {
                CoJobsGoodCauseCollection insertData = new CoJobsGoodCauseCollection();
                String casenum = (String)request.get("caseAppNumber");
                insertData = (CoJobsGoodCauseCollection)request.get("Insert_data");
                String coreqstring = Long.toString(reqSeqNo);
                if(null!= insertData && !insertData.isEmpty()){
                        for(int i=0;i<insertData.size();i++){
                                insertData.getResults(i).setCoReqSeq(coreqstring);
                                insertData.getResults(i).setUniqueTransId(1L);
                                insertData.getResults(i).setUpdateUserId(null);
                                insertData.getResults(i).setUpdateDt(null);
                                insertData.getResults(i).setCaseNum(casenum); 
                        }
                        insertData.insert();
                        this.log.log("correspondence", 6, "ManualCorrespondenceManager - saveFieldData - Data saved for NDHCN0073 ");

                }
                request.put("NDHCN0073_JOBS_GOOD_CAUSE", "N");
            }
			
			
		        // NDHCN0067 handles three lists from the map. Insert rows are stamped and
		        // inserted, delete rows are marked 'Y' and written as updates, and update rows are
		        // written unchanged. Each list is skipped when it is missing or empty.
		        if (null != request.get("noticeDocId") && "NDHCN0067".equals((String)request.get("noticeDocId"))) {
		        	CoDebugger.debugInformation("ManualCorrespondenceManager.saveFieldData ---------> Inside the if block for NDHCN0067 to save Dyna Table values into DB");
		        	CoRelativeDecisionCollection insertData = new CoRelativeDecisionCollection();
		        	CoRelativeDecisionCollection deleteData = new CoRelativeDecisionCollection();
		        	CoRelativeDecisionCollection updateData = new CoRelativeDecisionCollection();
                insertData = (CoRelativeDecisionCollection)request.get("Insert_data");
                deleteData = (CoRelativeDecisionCollection)request.get("Delete_data");
                updateData = (CoRelativeDecisionCollection)request.get("Update_data");
                if(null!= insertData && !insertData.isEmpty()){
					CoDebugger.debugInformation("ManualCorrespondenceManager.saveFieldData ---------> DOC_NDHCN0067 --> insertData");
					for(int i=0;i<insertData.size();i++){
						// Inserted rows take the sequence as a long and the provider id from the
						// request object, and start with delete switch 'N'.
						insertData.getResults(i).setCoReqSeq(reqSeqNo);
						insertData.getResults(i).setDeleteSw('N');
						insertData.getResults(i).setProviderId(coRequest.getProviderId());
						CoDebugger.debugInformation("ManualCorrespondenceManager.saveFieldData ---------> DOC_NDHCN0067 --> insertData "+insertData.getResults(i).toString());
					}
                    insertData.insert();
					this.log.log("correspondence", 6, "ManualCorrespondenceManager - saveFieldData - Data saved for NDHCN0067 ");
                }
				if(null!= deleteData && !deleteData.isEmpty()){
					CoDebugger.debugInformation("ManualCorrespondenceManager.saveFieldData ---------> DOC_NDHCN0067 --> deleteData");
					for(int i=0;i<deleteData.size();i++){
						// Deletion is a soft delete: the rows stay in the table with delete switch
						// 'Y' through update(), not removal.
						deleteData.getResults(i).setDeleteSw('Y');
						CoDebugger.debugInformation("ManualCorrespondenceManager.saveFieldData ---------> DOC_NDHCN0067 --> deleteData "+deleteData.getResults(i).toString());
					}
                    deleteData.update();
					this.log.log("correspondence", 6, "ManualCorrespondenceManager - saveFieldData - Data soft deleted (Delete_Sw='Y') for NDHCN0067 ");
                }
				if(null!= updateData && !updateData.isEmpty()){
					CoDebugger.debugInformation("ManualCorrespondenceManager.saveFieldData ---------> DOC_NDHCN0067 --> updateData");
                    // These rows are written exactly as the screen supplied them; no sequence or
                    // switch is stamped on them.
                    updateData.update();
					this.log.log("correspondence", 6, "ManualCorrespondenceManager - saveFieldData - Data updated for NDHCN0067 ");
                }
                request.put("NDHCN0067_RELATIVE_DECISION_PROVIDER", "N");
            }			
			
		// NDFSN125 follows the same insert, soft-delete and update pattern as NDHCN0067, but
		// stamps only the request sequence number and the delete switch, with no provider id.
		if (null != request.get("noticeDocId") && "NDFSN125".equals((String)request.get("noticeDocId"))) {
		        	CoDebugger.debugInformation("ManualCorrespondenceManager.saveFieldData ---------> Inside the if block for NDFSN125 to save Dyna Table values into DB");
		        	CoNoticeOfMatchCollection insertData = new CoNoticeOfMatchCollection();
		        	CoNoticeOfMatchCollection deleteData = new CoNoticeOfMatchCollection();
		        	CoNoticeOfMatchCollection updateData = new CoNoticeOfMatchCollection();
                insertData = (CoNoticeOfMatchCollection)request.get("Insert_data");
                deleteData = (CoNoticeOfMatchCollection)request.get("Delete_data");
                updateData = (CoNoticeOfMatchCollection)request.get("Update_data");
                if(null!= insertData && !insertData.isEmpty()){
					CoDebugger.debugInformation("ManualCorrespondenceManager.saveFieldData ---------> NDFSN125 --> insertData");
					for(int i=0;i<insertData.size();i++){
						insertData.getResults(i).setCoReqSeqNum(reqSeqNo);
						insertData.getResults(i).setDeleteSw('N');						
						CoDebugger.debugInformation("ManualCorrespondenceManager.saveFieldData ---------> NDFSN125 --> insertData "+insertData.getResults(i).toString());
					}
                    insertData.insert();
					this.log.log("correspondence", 6, "ManualCorrespondenceManager - saveFieldData - Data saved for NDFSN125 ");
                }
				if(null!= deleteData && !deleteData.isEmpty()){
					CoDebugger.debugInformation("ManualCorrespondenceManager.saveFieldData ---------> NDFSN125 --> deleteData");
					for(int i=0;i<deleteData.size();i++){
						deleteData.getResults(i).setDeleteSw('Y');
						CoDebugger.debugInformation("ManualCorrespondenceManager.saveFieldData ---------> NDFSN125 --> deleteData "+deleteData.getResults(i).toString());
					}
                    deleteData.update();
					this.log.log("correspondence", 6, "ManualCorrespondenceManager - saveFieldData - Data soft deleted (Delete_Sw='Y') for NDHCN0067 ");
                }
				if(null!= updateData && !updateData.isEmpty()){
					CoDebugger.debugInformation("ManualCorrespondenceManager.saveFieldData ---------> NDFSN125 --> updateData");
                    updateData.update();
					this.log.log("correspondence", 6, "ManualCorrespondenceManager - saveFieldData - Data updated for NDFSN125 ");
                }
                request.put("NDFSN125_NOTICE_OF_MATCH_RESULTS", "N");
            }	
	
            // dataToSave, bean1 and objParams are reused across both loops. Each lookup replaces
            // the collection's cargo and the single query parameter before calling select.
            String dataToSave = null;
            CoManualDataCollection bean1 = new CoManualDataCollection();
            Object[] objParams = new Object[1];
            CoManualDataCargo[] myCargos = null;
            // Each field is matched against stored rows by request sequence, seq num and field
            // order. When a stored row exists it is reused, so the later update writes to that row
            // instead of creating a new one.
            for(int i=0;i<fields.length;i++){
                CoManualDataCargo myCargo = new CoManualDataCargo();
                myCargo.setCoReqSeq(reqSeqNo);
                myCargo.setSeqNum(fields[i].getSeqNum());
                myCargo.setFieldOrderNum(fields[i].getFieldOrderNum());
                bean1.setCargo(myCargo);
                objParams[0] = myCargo;
                myCargos = (CoManualDataCargo[]) bean1.select("findBySeqNumReqSeqAndFieldOrder", objParams);
                // Only the first matching stored row is used; any further matches are ignored.
                if (myCargos != null && myCargos.length > 0) {
                    toSave[i] = myCargos[0];
                    dataFoundInManualData = true;
                }
                else {
                    toSave[i] = new CoManualDataCargo();
                }
                // The sequence is set again because a reused stored row may carry another value,
                // and a fresh cargo has none.
                toSave[i].setCoReqSeq(reqSeqNo);
                //data may be a String or String[]
                if(request.get(fieldsFw[i].getDeScreenElementName()) instanceof String){
                    dataToSave = (String)request.get(fieldsFw[i].getDeScreenElementName());
                }
                else{
                    dataToSave = getMultipleData((String[])request.get(fieldsFw[i].getDeScreenElementName()));
                }
                if (dataToSave == null) {
                    dataToSave = " ";
                }
				// strip any *** from the data
				else if(dataToSave.trim().length()>0 && dataToSave.indexOf("***")!=-1){
					dataToSave = CorrespondenceServices.replaceAll(dataToSave, "***", "");
				}
                // The last entry of fields and areas together carries the case notes. It gets
                // caseNotesText as its notes and empty field content. For NDFS0057 it keeps its
                // trimmed content instead, and its notes stay as found. Every other entry stores
                // trimmed content with empty notes.
                if(i!=fields.length+area.length-1){
                    toSave[i].setFieldContent(dataToSave.trim());
                    toSave[i].setNotesTxt(new TextDocument(""));
                }
                else if (null != request.get("noticeDocId") && "NDFS0057".equals((String)request.get("noticeDocId"))) {
                    toSave[i].setFieldContent(dataToSave.trim());
                }
                else{
                    toSave[i].setNotesTxt(new TextDocument((String)request.get("caseNotesText")));
                    toSave[i].setFieldContent("");
                }
                // Field order and seq num are copied last so that a reused stored row and a fresh
                // cargo end with the same keys as the input field.
                toSave[i].setFieldOrderNum(fields[i].getFieldOrderNum());
                toSave[i].setSeqNum(fields[i].getSeqNum());
            }

            //Save area field data
            int index = 0;
            // The area loop continues the slot numbering from fields.length, while index walks
            // area and areasFw from 0.
            for(int i=fields.length;i<fields.length+area.length;i++){
                CoManualDataCargo myCargo = new CoManualDataCargo();
                myCargo.setCoReqSeq(reqSeqNo);
                myCargo.setSeqNum(area[index].getSeqNum());
                myCargo.setFieldOrderNum(area[index].getFieldOrderNum());
                bean1.setCargo(myCargo);
                objParams[0] = myCargo;
                myCargos = (CoManualDataCargo[]) bean1.select("findBySeqNumReqSeqAndFieldOrder", objParams);
                if (myCargos != null && myCargos.length > 0) {
                    toSave[i] = myCargos[0];
                    dataFoundInManualData = true;
                }
                else {
                    toSave[i] = new CoManualDataCargo();
                }
                toSave[i].setCoReqSeq(reqSeqNo);
                if(request.get(areasFw[index].getDeScreenElementName()) instanceof String){
                    dataToSave = (String)request.get(areasFw[index].getDeScreenElementName());
                }
                else{
                    dataToSave = getMultipleData((String[])request.get(areasFw[index].getDeScreenElementName()));
                }
                if (dataToSave == null) {
                    dataToSave = " ";
                }
				// strip any *** from the data
				else if(dataToSave.trim().length()>0 && dataToSave.indexOf("***")!=-1){
					dataToSave = CorrespondenceServices.replaceAll(dataToSave, "***", "");
				}
                // The last slot overall is the final area when any areas exist, so with areas
                // present the case-notes handling lands on area[area.length-1]. With no areas it
                // falls on the final field in the loop above.
                if(i!=fields.length+area.length-1){
                    toSave[i].setFieldContent(dataToSave.trim());
                    toSave[i].setNotesTxt(new TextDocument(""));
                }
                else if (null != request.get("noticeDocId") && "NDFS0057".equals((String)request.get("noticeDocId"))) {
                    toSave[i].setFieldContent(dataToSave.trim());
                }
                else{
                    String aVariable = (String)request.get("caseNotesText");
                    toSave[i].setNotesTxt(new TextDocument(aVariable));
                    toSave[i].setFieldContent("");
                }
                toSave[i].setFieldOrderNum(area[index].getFieldOrderNum());
                toSave[i].setSeqNum(area[index].getSeqNum());
                index += 1;
            }

            // The write depends on two things. A new correspondence with no stored rows inserts
            // and rethrows a failure. An existing correspondence with no stored rows inserts and
            // rethrows a failure. An existing correspondence with stored rows updates and
            // rethrows a failure. A new correspondence where stored rows were found writes
            // nothing, yet status still becomes true whenever toSave is non-empty.
            CoManualDataCollection collection = new CoManualDataCollection();
            // When both arrays were empty, nothing is written and status stays false, even though
            // the correspondence was initiated.
            if(toSave.length>0){
                collection.setResults(toSave);
                if (isNewCorrespondence && !dataFoundInManualData) {
                    try {
                        collection.insert();
                    }
                    catch (GenericRunTimeException e) {
                        CoDebugger.debugException("ManualCorrespondenceManager - saveFieldData - exception :Exception while inserting CoManual Data $$$$$$..", e);
                        throw new GenericRunTimeException("ManualCorrespondenceManager - saveFieldData -Exception " + e.getMessage());
                    }
                }
                else if (!isNewCorrespondence && !dataFoundInManualData) {
                    try {
                        collection.insert();
                    }
                    catch (GenericRunTimeException e) {
                        CoDebugger.debugException("Exception while inserting CoManual Data $$$$$$..", e);
                        throw new GenericRunTimeException("ManualCorrespondenceManager - saveFieldData -Exception " + e.getMessage());
                    }
                }
                else if (!isNewCorrespondence && dataFoundInManualData) {
                    try {
                        collection.update();
                    }
                    catch (GenericRunTimeException e) {
                        CoDebugger.debugException("ManualCorrespondenceManager - saveFieldData - exception :Exception while updating CoManual Data $$$$$$..", e);
                        throw new GenericRunTimeException("ManualCorrespondenceManager - saveFieldData -Exception " + e.getMessage());
                    }
                }
                status = true;
            }
            // The initiate error code is raised only after the dyna tables and manual data are
            // written, so those rows remain even when the caller receives this validation error.
            if (errorCode > 0) {
                ArrayList errorList = new ArrayList();
                ArrayList places = new ArrayList();
                errorList.add(new Integer(errorCode).toString());
                throw new GenericValidationException(errorList, places);
            }
        }
        catch (ApplicationException ae) {
            // An ApplicationException from any step is logged and rethrown with this method's name
            // prefixed to its message. The original is kept as the cause.
            CoDebugger.debugException("ManualCorrespondenceManager - saveFieldData - exception :", ae);
            throw new ApplicationException("ManualCorrespondenceManager - saveFieldData -Exception " + ae.getMessage(), ae);
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - saveFieldData - timeTaken : " + (System.currentTimeMillis() - startTime));
        return status;
    }

    /**
     * This method is used to call Correspondence Engine to print Online correspondence
     * @param CoManualDataCargo[]
     * @param Map
     * @return boolean
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws CoException
     */
    public boolean generateCorrespondence(CoManualFieldsCargo[] fields, CoManualFieldsCargo[] area, Map request) throws ApplicationException, FrameworkException, CoException {
        long startTime = System.currentTimeMillis();
        boolean status = false;
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - generateCorrespondence - started");
        // Field data is saved first so that the request object carries the sequence set by
        // initiateCorrespondence before the print call below.
        status = saveFieldData(fields, area, request);
        // Without fields there is no field text to store. saveFieldData then returns false
        // whenever the area array is also empty, so status is forced true here.
        if (fields == null || (fields != null && fields.length == 0)) {
            //status is made to true since there was no text data to be persisted
            status = true;
        }
        int errorCode = 0;
        try {
            COCorrespondence coRequest = (COCorrespondence)request.get("coRequest");
            ICoOnline iCorrespondence = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);
            String preview = "";
            // Preview mode is chosen by the "preview" entry, compared to "true" without regard to
            // case; it sets draft and security to 'Y'. Any other value, or no entry, sets both to
            // 'N'.
            if (request.get("preview") != null) {
                preview = (String)request.get("preview");
                if (preview.equalsIgnoreCase("true")) {
                    coRequest.setDraftSwitch('Y');
                    coRequest.setSecuritySw('Y');
                    if (null != request.get("docID")) {
                        // The static preview marker reads the "docID" key, which is spelled
                        // differently from the "docId" key read in saveFieldData, and it
                        // overwrites the misc parameters that saveFieldData may have set.
                        if (request.get("docID").toString().equalsIgnoreCase("NCH049")) {
                            coRequest.setMiscParameters("staticPreview");
                        }
                    }
                }
                else {
                    coRequest.setDraftSwitch('N');
                    coRequest.setSecuritySw('N');
                    coRequest.setPrintMode('O');
                }
            }
            else {
                coRequest.setDraftSwitch('N');
                coRequest.setSecuritySw('N');
            }
            // Print mode 'O' applies to every path at this point. Only the reprint check below can
            // change it.
            coRequest.setPrintMode('O');
            // A request that already has a sequence gets pending trigger 'O'. If the first stored
            // history detail row for that sequence has reprint switch 'R', the request switches to
            // print mode 'I' and pending trigger 'B' instead.
            if (coRequest != null && coRequest.getCoReqSeq() > 0) {
                coRequest.setPendingTrigSw('O');
                long coReqSeq = coRequest.getCoReqSeq();
                try {
                    CoRequestHistoryDetailCargo[] coRequestHistoryDetailCargos = coDAOServices.getCoRequestHistoryDetailByCoReqSeq(coReqSeq);
                    if (coRequestHistoryDetailCargos != null && coRequestHistoryDetailCargos.length > 0) {
                        CoRequestHistoryDetailCargo coRequestHistoryDetailCargo = coRequestHistoryDetailCargos[0];
                        if (coRequestHistoryDetailCargo != null && coRequestHistoryDetailCargo.getReprintSw() == 'R') {
                            coRequest.setPrintMode('I');
                            coRequest.setPendingTrigSw('B');
                        }
                    }
                }
                catch (CoException e) {
                    CoDebugger.debugException(e.getMessage(), e);
                    throw new CoException("ManualCorrespondenceManager - generateCorrespondence -Exception " + e.getMessage());
                }
            }
            // A return of -1 from the print service only clears status. A positive return is
            // raised as a validation error further down.
            errorCode = iCorrespondence.printPreviewCo(coRequest);
            if (errorCode == -1) {
                status = false;
            }
            String pdfPath = iCorrespondence.getPdfPath();
            String sendMail = (String)request.get("sendEmail");
            // The email branch is taken only for FXX006 when a "sendEmail" entry exists and
            // printing returned 0. A YES or Y value looks up the requesting user's email address.
            if (sendMail != null && coRequest.getDocId().equals("FXX006")) {
                String usersEmailId = null;
                int rtn = -1;
                if (errorCode == 0) {
                    if (sendMail.equals("YES") || sendMail.equals("Y")) {
                        coDAOServices.setConnection();
                        usersEmailId = coDAOServices.getUserEmailId(coRequest.getRequestUserId());
                        // With no email address on file, the error code becomes nonzero, and the
                        // check below turns it into a GenericValidationException.
                        if (usersEmailId == null) {
                            errorCode = 16512;
                        }
                        else {
                            if (rtn == 0) {
                                this.log.log("correspondence", 6, "ManualCorrespondenceManager - generateCorrespondence - Emailed to the queue successfully");
                            }
                            else {
                                this.log.log("correspondence", 6, "ManualCorrespondenceManager - generateCorrespondence - Failed to email to the queue");
                            }
                        }
                    }
                }
            }

            // The PDF path is stored before the error check, so it is already in the map when a
            // validation error is thrown.
            request.put("PDF_PATH", pdfPath);
            if (errorCode > 0) {
                ArrayList errorList = new ArrayList();
                ArrayList places = new ArrayList();
                errorList.add(new Integer(errorCode).toString());
                throw new GenericValidationException(errorList, places);
            }
        }
        catch (ApplicationException ae) {
            CoDebugger.debugException("ManualCorrespondenceManager - generateCorrespondence - exception :", ae);
            throw new ApplicationException("ManualCorrespondenceManager - generateCorrespondence -Exception " + ae.getMessage(), ae);
        }
        finally {
            // The DAO connection is closed on every exit, including after an exception.
            coDAOServices.closeConnection();
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - generateCorrespondence - timeTaken : " + (System.currentTimeMillis() - startTime));
        return status;
    }

    /**
     * This method is used for searching Documents based on the criteria
     * specified by calling findByDocName/findByDocId().
     *
     * To search by docId very first findByDocId() is called and if nothing is
     * found then findByDocName() is called to return documents which
     * have docName containing the docId specified as the criteria.
     *
     * @param CoMasterCollection
     * @return CoMasterCargo: An array of CoMasterCargo
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws CoException
     */
    public CoMasterCargo[] selectCriteria(CoMasterCollection bean1) throws ApplicationException, FrameworkException, CoException {
        long startTime = System.currentTimeMillis();
        CoMasterCargo[] cargos = new CoMasterCargo[0];
        Object[] objParams = new Object[1];
        try {
            // objParams[0] is the caller's own cargo. The effective date and the normalised doc
            // name set below therefore stay on the collection the caller passed in.
            objParams[0] = bean1.getCargo();
            // A null doc name lists every manually generated document effective as of now, without
            // any name filtering.
            if (bean1.getCargo().getDocName() == null) {
                ((CoMasterCargo)objParams[0]).setEffBeginDt(CoDateFactory.getTimestamp());
                cargos = (CoMasterCargo[]) bean1.select("findByAllRowsGeneratedManually", objParams);
            }
            else if (bean1.getCargo().getDocName() != null) {
                ((CoMasterCargo)objParams[0]).setEffBeginDt(CoDateFactory.getTimestamp());
                String docName = bean1.getCargo().getDocName();
                // The search text is split on whitespace and rebuilt word by word with single
                // spaces, so runs of spaces collapse.
                StringTokenizer st = new StringTokenizer(docName);

                // normalise the case of each word in the search string
                StringBuffer editedDocName = new StringBuffer();
                while (st.hasMoreTokens()) { //loop through each words in the search string
                    String searchItem = st.nextToken();
                    // Words equal to "CDC" or "CD", ignoring case, become upper case, and a lone
                    // "C" or "c" is kept exactly as typed. Every other word is title-cased, so
                    // "cdc form letter" becomes "CDC Form Letter".
                    if(searchItem.equalsIgnoreCase("CDC") || searchItem.equalsIgnoreCase("CDC".substring(0,2))){
                        searchItem = searchItem.toUpperCase();
                        editedDocName.append(searchItem).append(" ");
                    }
                    else if(searchItem.equalsIgnoreCase("CDC".substring(0,1))){
                        editedDocName.append(searchItem).append(" ");
                    }
                    else{
                        // A one-letter word works here because substring(1) is empty, so "x"
                        // becomes "X".
                        searchItem = searchItem.substring(0,1).toUpperCase() + searchItem.substring(1).toLowerCase();
                        editedDocName.append(searchItem).append(" ");
                    }
                }
                String searchDocName = editedDocName.toString().trim();
                ((CoMasterCargo)objParams[0]).setDocName(searchDocName);
                // The search falls back in three steps. The title-cased text is tried with
                // findByDocID; if that returns an empty array, the upper-cased text is tried with
                // findByDocName; if that is also empty, every manually generated row is returned.
                // A null result stops the chain.
                cargos = (CoMasterCargo[]) bean1.select("findByDocID", objParams);
                if (cargos != null && cargos.length == 0) {
                    String secondPass = editedDocName.toString().trim().toUpperCase();
                    ((CoMasterCargo)objParams[0]).setDocName(secondPass);
                    cargos = (CoMasterCargo[]) bean1.select("findByDocName", objParams);
                }// if still no docs found, search all
                if (cargos != null && cargos.length == 0) {
                    String secondPass = editedDocName.toString().trim().toUpperCase();
                    ((CoMasterCargo)objParams[0]).setDocName(secondPass);
                    cargos = (CoMasterCargo[]) bean1.select("findByAllRowsGeneratedManually", objParams);
                }
            }
        }
        catch (Exception ae) {
            // Any failure, including a missing cargo on the collection, is logged and rethrown as
            // a CoException that carries only the message text.
            CoDebugger.debugException("ManualCorrespondenceManager - selectCriteria - exception :", ae);
            throw new CoException("ManualCorrespondenceManager - selectCriteria -Exception " + ae.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - selectCriteria - timeTaken : " + (System.currentTimeMillis() - startTime));
        return cargos;
    }
    /**
     * This method is used for searching Documents based on the criteria specified by calling
     * findByDocKeyword()

     * @param CoMasterCollection
     * @param String
     * @return CoMasterCargo: An array of CoMasterCargo
     * @throws ApplicationException
     * @throws FrameworkException
     * @throws CoException
     */
    public CoMasterCargo[] selectCriteria(CoMasterCollection bean1, String keyword) throws ApplicationException, FrameworkException, CoException {
        long startTime = System.currentTimeMillis();
        CoMasterCargo[] cargos = new CoMasterCargo[0];
        CoMasterCargo cargo = bean1.getCargo();
        // The keyword is stored on the caller's cargo even when blank. Only a non-empty keyword
        // runs findByDocKeyword; a null or empty one returns an empty array.
        cargo.setDocName(keyword);
        Object[] objParams = new Object[1];
        try {
            objParams[0] = bean1.getCargo();
            if (keyword != null && keyword.length() > 0) {
                ((CoMasterCargo)objParams[0]).setEffBeginDt(CoDateFactory.getTimestamp());
                cargos = (CoMasterCargo[]) bean1.select("findByDocKeyword", objParams);
            }
        }
        catch (Exception ae) {
            CoDebugger.debugException("ManualCorrespondenceManager - selectCriteria - exception :", ae);
            throw new CoException("ManualCorrespondenceManager - selectCriteria -Exception " + ae.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - selectCriteria - timeTaken : " + (System.currentTimeMillis() - startTime));
        return cargos;
    }

    /**
     * This method is used for searching Cases based on the case number
     * specified by calling findByCaseNum().
     *
     * @param VDcCaseIndvProgramCollection
     * @return VDcCaseIndvProgramCargo: An array of VDcCaseIndvProgramCargo
     * @throws Exception
     */
    public VDcCaseIndvProgramCargo[] searchCaseNumber(VDcCaseIndvProgramCollection bean1) throws Exception {
        long startTime = System.currentTimeMillis();
        VDcCaseIndvProgramCargo[] cargos = new VDcCaseIndvProgramCargo[0];
        Object[] objParams = new Object[1];
        try {
            VDcCaseIndvProgramCargo cargo = bean1.getCargo();
            // The current timestamp is set on the search cargo before the select and goes to
            // findByCaseNum as part of the query cargo.
            Timestamp tdate = CoDateFactory.getTimestamp();
            cargo.setT1CreateDt(tdate);
            bean1.setCargo(cargo);
            objParams[0] = cargo;
            // Case number 0 skips this query, which leaves the result empty and sends the search
            // to the fallback below with case number "0".
            if (bean1 != null && bean1.getCargo() != null && bean1.getCargo().getT1CaseNum() != 0) {
                cargos = (VDcCaseIndvProgramCargo[]) bean1.select("findByCaseNum", objParams);
            }

            //If not found in VDcCaseIndvProgram, look up the case individual details by case number
            if (cargos.length <= 0) {

                VCiCaseIndvDetailsCollection collection = new VCiCaseIndvDetailsCollection();
                VCiCaseIndvDetailsCargo ciCargo = new VCiCaseIndvDetailsCargo();
                ciCargo.setCaseNum(String.valueOf(bean1.getCargo().getT1CaseNum()));
                objParams[0] = ciCargo;
                VCiCaseIndvDetailsCargo[] ciCargoArray =
                    (VCiCaseIndvDetailsCargo[]) collection.select("findByCaseNum", objParams);

                //Map the result set from VCiCaseIndvDetailsCargo[] to VDcCaseIndvProgramCargo[]

                if (ciCargoArray != null && ciCargoArray.length > 0) {
                    int i = 0;
                    VDcCaseIndvProgramCargo[] resultDCCargoArray =
                        new VDcCaseIndvProgramCargo[ciCargoArray.length];
                    for (VCiCaseIndvDetailsCargo tempCargo : ciCargoArray) {
                        resultDCCargoArray[i++] = mapCSCargoToDCCargo(tempCargo);
                    }
                    cargos = resultDCCargoArray;
                }
            }

        }
        catch (Exception ae) {
            // Any exception, including a number format failure in the mapping, reaches the caller
            // as a CoException carrying only its message.
            CoDebugger.debugException("ManualCorrespondenceManager - searchCaseNumber - exception :", ae);
            throw new CoException("ManualCorrespondenceManager - searchCaseNumber -Exception " +
                ae.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - searchCaseNumber - timeTaken : " + (System.currentTimeMillis() - startTime));

        return cargos;
    }
    
	/**
	 * Same flow as searchCaseNumber, except that the primary query is findByCaseNumForNDHCMNN10;
	 * the fallback and its mapping are identical.
	 */
	public VDcCaseIndvProgramCargo[] searchCaseNumberforNDHCMNN10(VDcCaseIndvProgramCollection bean1) throws Exception {
        long startTime = System.currentTimeMillis();
        VDcCaseIndvProgramCargo[] cargos = new VDcCaseIndvProgramCargo[0];
        Object[] objParams = new Object[1];
        try {
            VDcCaseIndvProgramCargo cargo = bean1.getCargo();
            Timestamp tdate = CoDateFactory.getTimestamp();
            cargo.setT1CreateDt(tdate);
            bean1.setCargo(cargo);
            objParams[0] = cargo;
            if (bean1 != null && bean1.getCargo() != null && bean1.getCargo().getT1CaseNum() != 0) {
                cargos = (VDcCaseIndvProgramCargo[]) bean1.select("findByCaseNumForNDHCMNN10", objParams);
            }

            //If not found in VDcCaseIndvProgram, look up the case individual details by case number
            if (cargos.length <= 0) {

                VCiCaseIndvDetailsCollection collection = new VCiCaseIndvDetailsCollection();
                VCiCaseIndvDetailsCargo ciCargo = new VCiCaseIndvDetailsCargo();
                ciCargo.setCaseNum(String.valueOf(bean1.getCargo().getT1CaseNum()));
                objParams[0] = ciCargo;
                VCiCaseIndvDetailsCargo[] ciCargoArray =
                    (VCiCaseIndvDetailsCargo[]) collection.select("findByCaseNum", objParams);

                //Map the result set from VCiCaseIndvDetailsCargo[] to VDcCaseIndvProgramCargo[]

                if (ciCargoArray != null && ciCargoArray.length > 0) {
                    int i = 0;
                    VDcCaseIndvProgramCargo[] resultDCCargoArray =
                        new VDcCaseIndvProgramCargo[ciCargoArray.length];
                    for (VCiCaseIndvDetailsCargo tempCargo : ciCargoArray) {
                        resultDCCargoArray[i++] = mapCSCargoToDCCargo(tempCargo);
                    }
                    cargos = resultDCCargoArray;
                }
            }

        }
        catch (Exception ae) {
            CoDebugger.debugException("ManualCorrespondenceManager - searchCaseNumber - exception :", ae);
            throw new CoException("ManualCorrespondenceManager - searchCaseNumber -Exception " +
                ae.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - searchCaseNumber - timeTaken : " + (System.currentTimeMillis() - startTime));

        return cargos;
    }

	 /**
	  * Same flow as searchCaseNumber with the findByCaseNumberForHOH query. A result from that
	  * query is returned in full, while fallback rows are narrowed to the head of household.
	  */
	 public VDcCaseIndvProgramCargo[] searchCaseNumberForHOH(VDcCaseIndvProgramCollection bean1) throws Exception {
        long startTime = System.currentTimeMillis();
        VDcCaseIndvProgramCargo[] cargos = new VDcCaseIndvProgramCargo[0];
        Object[] objParams = new Object[1];
        try {
        	CoDebugger.debugInformation("Inside searchCaseNumberForHOH method");
            VDcCaseIndvProgramCargo cargo = bean1.getCargo();
            Timestamp tdate = CoDateFactory.getTimestamp();
            cargo.setT1CreateDt(tdate);
            bean1.setCargo(cargo);
            objParams[0] = cargo;
            if (bean1 != null && bean1.getCargo() != null && bean1.getCargo().getT1CaseNum() != 0) {
                cargos = (VDcCaseIndvProgramCargo[]) bean1.select("findByCaseNumberForHOH", objParams);
            }
			CoDebugger.debugInformation("aaaa");
            //If not found in VDcCaseIndvProgram, look up the case individual details by case number
			int j=0;
				if (cargos.length <= 0) {
                VCiCaseIndvDetailsCollection collection = new VCiCaseIndvDetailsCollection();
                VCiCaseIndvDetailsCargo ciCargo = new VCiCaseIndvDetailsCargo();
                ciCargo.setCaseNum(String.valueOf(bean1.getCargo().getT1CaseNum()));
                objParams[0] = ciCargo;
                VCiCaseIndvDetailsCargo[] ciCargoArray =
                    (VCiCaseIndvDetailsCargo[]) collection.select("findByCaseNum", objParams);
                //Map the result set from VCiCaseIndvDetailsCargo[] to VDcCaseIndvProgramCargo[]
                if (ciCargoArray != null && ciCargoArray.length > 0) {
                    int i = 0;
                    VDcCaseIndvProgramCargo[] resultDCCargoArray =
                        new VDcCaseIndvProgramCargo[ciCargoArray.length];
                    for (VCiCaseIndvDetailsCargo tempCargo : ciCargoArray) {
                        resultDCCargoArray[i++] = mapCSCargoToDCCargo(tempCargo);
                    }
					// keep only the head of household
					if(resultDCCargoArray != null && (resultDCCargoArray.length > 0)){
						for(j=0;j<resultDCCargoArray.length;j++){
							if(resultDCCargoArray[j].getHeadOfHouseholdSw() == 'Y'){
								cargos = new VDcCaseIndvProgramCargo[] { resultDCCargoArray[j] };
								break;
							}
						}
					}
                }
            }
		CoDebugger.debugInformation("end=----");
        }
        catch (Exception ae) {
            CoDebugger.debugException("ManualCorrespondenceManager - searchCaseNumber - exception :", ae);
            throw new CoException("ManualCorrespondenceManager - searchCaseNumber -Exception " +
                ae.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - searchCaseNumber - timeTaken : " + (System.currentTimeMillis() - startTime));

        return cargos;
    }

    /**
     * Maps a CI case individual details cargo to a DC case individual program cargo.
     * @param tempCargo
     * @return VDcCaseIndvProgramCargo
     */
    private VDcCaseIndvProgramCargo mapCSCargoToDCCargo(VCiCaseIndvDetailsCargo tempCargo) {
        long startTime = System.currentTimeMillis();
        // All three table prefixes of the program view are filled from the single details row.
        // This lets code that reads either prefix find the same individual, dates and user.
        VDcCaseIndvProgramCargo vDcCaseIndvProgramCargo = new VDcCaseIndvProgramCargo();
        // The string case number is parsed into both case number slots. A null leaves them at
        // their default, and a non-numeric value throws NumberFormatException, which the search
        // methods wrap as CoException.
        if (tempCargo.getCaseNum() != null) {
            vDcCaseIndvProgramCargo.setT2CaseNum(Long.parseLong(tempCargo.getCaseNum()));
            vDcCaseIndvProgramCargo.setT1CaseNum(Long.parseLong(tempCargo.getCaseNum()));
        }
        vDcCaseIndvProgramCargo.setT2IndvId(tempCargo.getIndvId());
        vDcCaseIndvProgramCargo.setT1IndvId(tempCargo.getIndvId());
        vDcCaseIndvProgramCargo.setT3IndvId(tempCargo.getIndvId());
        vDcCaseIndvProgramCargo.setT1CreateDt(tempCargo.getCreateDt());
        vDcCaseIndvProgramCargo.setT1UpdateDt(tempCargo.getUpdateDt());
        vDcCaseIndvProgramCargo.setT1CreateUserId(tempCargo.getCreateUserId());
        vDcCaseIndvProgramCargo.setT1EffEndDt(tempCargo.getEffEndDt());
        vDcCaseIndvProgramCargo.setT1ArchiveDt(tempCargo.getArchiveDt());

        vDcCaseIndvProgramCargo.setT2CreateUserId(tempCargo.getCreateUserId());
        vDcCaseIndvProgramCargo.setT2CreateDt(tempCargo.getCreateDt());
        vDcCaseIndvProgramCargo.setT2UpdateDt(tempCargo.getUpdateDt());
        vDcCaseIndvProgramCargo.setT2UniqueTransId(tempCargo.getUniqueTransId());
        vDcCaseIndvProgramCargo.setT2EffEndDt(tempCargo.getEffEndDt());

        vDcCaseIndvProgramCargo.setT3CreateDt(tempCargo.getCreateDt());

        vDcCaseIndvProgramCargo.setDobDt(tempCargo.getDobDt());
        vDcCaseIndvProgramCargo.setLastName(tempCargo.getLastName());
        vDcCaseIndvProgramCargo.setFirstName(tempCargo.getFirstName());
        vDcCaseIndvProgramCargo.setSufxName(tempCargo.getSufxName());
        vDcCaseIndvProgramCargo.setMidName(tempCargo.getMidName());
        vDcCaseIndvProgramCargo.setDobVrfCd(tempCargo.getDobVrfCd());
        vDcCaseIndvProgramCargo.setRaceCd(tempCargo.getRaceCd());
        vDcCaseIndvProgramCargo.setSsnVrfCd(tempCargo.getSsnVrfCd());
        vDcCaseIndvProgramCargo.setSsn(tempCargo.getSsn());
        vDcCaseIndvProgramCargo.setSsaValidationSw(tempCargo.getSsaValidationSw());
        vDcCaseIndvProgramCargo.setEthnicityCd(tempCargo.getEthnicityCd());
        vDcCaseIndvProgramCargo.setGenderCd(tempCargo.getGenderCd());
        vDcCaseIndvProgramCargo.setFileClearanceSw(tempCargo.getFileClearanceSw());
        vDcCaseIndvProgramCargo.setDeathDt(tempCargo.getDeathDt());
        vDcCaseIndvProgramCargo.setSsaValidationSw(tempCargo.getSsaValidationSw());

        // The three row ids of the details view are carried into the program view's case
        // individual, case program individual and individual row id slots.
        vDcCaseIndvProgramCargo.setDcCaseIndividualRid(tempCargo.getT1Rowid());
        vDcCaseIndvProgramCargo.setDcCaseProgramIndvRid(tempCargo.getT2Rowid());
        vDcCaseIndvProgramCargo.setDcIndvRid(tempCargo.getT3Rowid());
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - mapCSCargoToDCCargo - timeTaken : " + (System.currentTimeMillis() - startTime));

        return vDcCaseIndvProgramCargo;
    }

    /**
     * This method is used for getting the employee id
     *
     * @param caseNum
     * @param userID
     * @return
     * @throws CoException
     */
    public long getEmpID(long caseNum, String userID) throws CoException {
        long startTime = System.currentTimeMillis();
        long empID = 0;
        MoEmployeeCasesCargo moEmployeeCasesCargo = null;
        try {
            // Only the first case assignment is used. An empty array throws at the [0] access and
            // reaches the caller as a CoException, so the advisor lookup runs only when that first
            // element is null.
            moEmployeeCasesCargo =
                    coDAOServices.getMoEmployeeCases(caseNum)[0];
        } catch (Exception e) {
            CoDebugger.debugException("ManualCorrespondenceManager - getEmpID - exception :", e);
            throw new CoException("ManualCorrespondenceManager - getEmpID -Exception " +
                e.getMessage());
        }

        if (moEmployeeCasesCargo != null) {
            empID = moEmployeeCasesCargo.getEmpId();

        }
        else {
            // check to see if advisor exists in moEmployees
            MoEmployeesCargo moEmployeesCargo = null;
            try {
                // The advisor is looked up by user id, again taking the first row. The method
                // returns 0 when the first row here is also null.
                moEmployeesCargo = coDAOServices.getAdvisorByUserID(userID)[0];
            } catch (Exception e) {
                CoDebugger.debugException("ManualCorrespondenceManager - getEmpID - exception :", e);
                throw new CoException("ManualCorrespondenceManager - getEmpID -Exception " +
                    e.getMessage());
            }

            if (moEmployeesCargo != null) {
                empID = moEmployeesCargo.getEmpId();
            }
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getEmpID - timeTaken : " + (System.currentTimeMillis() - startTime));

        return empID;
    }

    /**
     * This method is used for finding out the individual names by checking
     * whether they are ABAWD or not.
     *
     * @param edgTraceId
     * @param caseAppNum
     * @return Map
     * @throws CoException
     */
    public Map getAbawdIndv(long edgTraceId, long caseAppNum) throws CoException {
        long startTime = System.currentTimeMillis();
        EdIndvEligibilityCargo[] result = null;
        try {
            // Each eligible individual becomes one entry in two parallel arrays: "OPTIONS" holds
            // the display name and "VALUES" the individual id as a string, at the same index. A
            // null DAO result gives an empty map.
            result = coDAOServices.getAbawdIndv(edgTraceId, caseAppNum);
        } catch (CoException e) {
            CoDebugger.debugException("ManualCorrespondenceManager - getAbawdIndv - exception :", e);
            throw new CoException("ManualCorrespondenceManager - getAbawdIndv -Exception " +
                e.getMessage());
        }
        Map hashMap = new HashMap();
        if (result != null) {
            int length = result.length;
            String[] options = new String[length];
            String[] values = new String[length];
            long indvID = 0;

            String individualName = null;
            for (int i = 0; i < length; i++) {
                indvID = result[i].getIndvId();
                // A missing individual row makes getIndividualName throw, so one unknown id fails
                // the whole list.
                individualName = getIndividualName(indvID);
                options[i] = individualName;
                values[i] = (new Long(indvID)).toString();
            }
            hashMap.put("OPTIONS", options);
            hashMap.put("VALUES", values);
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getAbawdIndv - timeTaken : " + (System.currentTimeMillis() - startTime));

        return hashMap;
    }

    /**
     * This method is used for retrieving an individuals name using
     * individual id.
     *
     * @param indvID
     * @return String
     * @throws CoException
     */
    private String getIndividualName(long indvID) throws CoException {
        long startTime = System.currentTimeMillis();
        DcIndvCargo[] result = null;
        DcIndvCargo dcIndvObj = null;
        try {
            // An empty or null result is turned into NoDataFoundException inside the try. It is
            // then caught as CoException and rethrown with this method's prefix.
            result = coDAOServices.getDcIndividual(indvID);
            if ((result == null) || (result.length == 0)) {
                throw new NoDataFoundException("No data found by DcIndividualDAO.getDcIndividual: " +
                    indvID);
            }
            dcIndvObj = result[0];
        } catch (CoException e) {
            CoDebugger.debugException("ManualCorrespondenceManager - getIndividualName - exception :", e);
            throw new CoException("ManualCorrespondenceManager - getIndividualName -Exception " + e.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getIndividualName - timeTaken : " + (System.currentTimeMillis() - startTime));
        // The name is assembled from first, middle, last and suffix through
        // CorrespondenceServices.getName, which sets the display format.
        return CorrespondenceServices.getName(dcIndvObj.getFirstName(),
                                              dcIndvObj.getMidName(),
                                              dcIndvObj.getLastName(),
                                              dcIndvObj.getSufxName());
    }

    /**
     * This method joins the non-blank values of a multiple select box with commas
     * @param allData
     * @return String
     */
    private String getMultipleData(String[] allData) {
        // Null and blank entries are skipped. Kept entries are joined by commas, so
        // {"A", " ", "B"} gives "A,B". A null array gives a single space.
        long startTime = System.currentTimeMillis();
        StringBuffer data = new StringBuffer();
        if (allData != null) {
            for (int i = 0; i < allData.length; i++) {
                if(allData[i]!=null && allData[i].trim().length()>0){
                    if (data.length() > 0) {
                        data.append(",");
                    }
                    data.append(allData[i]);
                }
            }
        }
        else {
            data.append(" ");
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getMultipleData - timeTaken : " + (System.currentTimeMillis() - startTime));
        return data.toString();
    }

    /**
     * This method is used for getting the certified individuals
     * @param edgTraceId
     * @param caseAppNum
     * @return Map
     * @throws CoException
     */
    public Map getCertifiedIndv(long edgTraceId, long caseAppNum) throws CoException {
        long startTime = System.currentTimeMillis();
        EdIndvEligibilityCargo[] result = null;
        try {
            // Built exactly like getAbawdIndv but from the certified individuals query: parallel
            // "OPTIONS" names and "VALUES" id strings, or an empty map when the DAO returns null.
            result = coDAOServices.getCertifiedIndv(edgTraceId, caseAppNum);
        } catch (CoException e) {
            CoDebugger.debugException("ManualCorrespondenceManager - getCertifiedIndv - exception :", e);
            throw new CoException("ManualCorrespondenceManager - getCertifiedIndv -Exception " +
                e.getMessage());
        }
        HashMap hashMap = new HashMap();
        if (result != null) {
            int length = result.length;
            String[] options = new String[length];
            String[] values = new String[length];
            long indvID = 0;

            String individualName = null;
            for (int i = 0; i < length; i++) {
                indvID = result[i].getIndvId();
                individualName = getIndividualName(indvID);
                options[i] = individualName;
                values[i] = (new Long(indvID)).toString();
            }
            hashMap.put("OPTIONS", options);
            hashMap.put("VALUES", values);
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getCertifiedIndv - timeTaken : " + (System.currentTimeMillis() - startTime));

        return hashMap;
    }

    /**
     * This method is used for retrieving VArAppDcIndvCargo data based
     * on application number entered
     *
     * @param VArAppDcIndvCollection
     * @return VArAppDcIndvCargo
     * @throws Exception
     */
    public VArAppDcIndvCargo[] searchAppNumber(VArAppDcIndvCollection bean1) throws Exception {
        long startTime = System.currentTimeMillis();
        VArAppDcIndvCargo[] cargos = new VArAppDcIndvCargo[0];
        Object[] objParams = new Object[1];
        try {
            VArAppDcIndvCargo cargo = bean1.getCargo();
            Timestamp tdate = CoDateFactory.getTimestamp();
            // As in the case searches, the current time goes onto the caller's cargo before the
            // select.
            cargo.setT1CreateDt(tdate);
            bean1.setCargo(cargo);
            objParams[0] = cargo;
            // Only a null application number skips the query, and an empty string is still
            // searched. A skipped query returns an empty array.
            if (bean1.getCargo().getT1AppNum() != null) {
                cargos = (VArAppDcIndvCargo[]) bean1.select("findByAppNum", objParams);
            }
        }
        catch (Exception ae) {
            CoDebugger.debugException("ManualCorrespondenceManager - searchAppNumber - exception :", ae);
            throw new CoException("ManualCorrespondenceManager - searchAppNumber -Exception " + ae.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - searchAppNumber - timeTaken : " + (System.currentTimeMillis() - startTime));
        return cargos;
    }

    /**
     * This method is used for retrieving ArApplicationIndvCargo data based
     * on application number entered for a applicant within an AsInterestList
     *
     * @param VArApplicationIndvCollection
     * @return VArApplicationIndvCargo
     * @throws Exception
     */
    public VArApplicationIndvCargo[] searchAsInterestListNumber(VArApplicationIndvCollection bean1) throws Exception {
        long startTime = System.currentTimeMillis();
        VArApplicationIndvCargo[] cargos = new VArApplicationIndvCargo[0];
        Object[] objParams = new Object[1];
        try {
            VArApplicationIndvCargo cargo = bean1.getCargo();
            Timestamp tdate = CoDateFactory.getTimestamp();
            cargo.setT1CreateDt(tdate);
            bean1.setCargo(cargo);
            objParams[0] = cargo;
            if (bean1.getCargo().getT1AppNum() != null) {
                // Same findByAppNum query name as searchAppNumber, but run on the application
                // individual view collection, so the result type differs.
                cargos = (VArApplicationIndvCargo[]) bean1.select("findByAppNum", objParams);
            }
        }
        catch (Exception ae) {
            CoDebugger.debugException("ManualCorrespondenceManager - searchAsInterestListNumber - exception :", ae);
            throw new CoException("ManualCorrespondenceManager - searchAsInterestListNumber -Exception " + ae.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - searchAppNumber - timeTaken : " + (System.currentTimeMillis() - startTime));
        return cargos;
    }

    /**
     * @param bean1
     * @return
     * @throws Exception
     */
    public DcHeadOfHouseholdCargo[] getCaseHOH(DcHeadOfHouseholdCollection bean1) throws Exception {
        long startTime = System.currentTimeMillis();
        DcHeadOfHouseholdCargo[] cargos = new DcHeadOfHouseholdCargo[0];
        Object[] objParams = new Object[1];
        try {
            // A fresh cargo keeps only the case number, and both HOH begin and end dates are set
            // to now. It replaces the caller's cargo on the collection, so the query sees no other
            // fields from the caller's cargo.
            DcHeadOfHouseholdCargo cargo = new DcHeadOfHouseholdCargo();
            cargo.setCaseNum(bean1.getCargo().getCaseNum());
            Timestamp tdate = CoDateFactory.getTimestamp();
            cargo.setHohBeginDt(tdate);
            cargo.setHohEndDt(tdate);
            bean1.setCargo(cargo);
            objParams[0] = cargo;
            // Case number 0 skips the query and returns an empty array.
            if (bean1.getCargo().getCaseNum() != 0) {
                cargos = (DcHeadOfHouseholdCargo[]) bean1.select("findByCaseHOH", objParams);
            }
        }
        catch (Exception ae) {
            CoDebugger.debugException("ManualCorrespondenceManager - getCaseHOH - exception :", ae);
            throw new CoException("ManualCorrespondenceManager - getCaseHOH -Exception " +
                ae.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getCaseHOH - timeTaken : " + (System.currentTimeMillis() - startTime));
        return cargos;
    }

    /**
     * This method is used for finding out the benefit approved months
     * for the given eligibility trace and case.
     *
     * @param long edgTraceId
     * @param long caseAppNum
     * @return Map
     * @throws CoException
     */
    public Map getBenefitMonths(long edgTraceId, long caseAppNum) throws CoException {
        long startTime = System.currentTimeMillis();
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getBenefitMonths - edgTraceId = " + edgTraceId + "caseAppNum = " + caseAppNum);
        EdEligibilityCargo[] result = null;
        try {
            // Each eligibility row with its payment begin and end dates adds up to three kinds of
            // entries to two parallel lists. "OPTIONS" holds the format-8 print string of a month,
            // and "VALUES" holds "edgTraceId&&month&&year" with a 1-based month. A null DAO result
            // gives an empty map.
            result = coDAOServices.getBenefitApprovedMonths(edgTraceId, caseAppNum);
        }
        catch (CoException e) {
            throw new CoException("ManualCorrespondenceManager - getBenefitMonths -Exception " + e.getMessage());
        }
        HashMap hashMap = new HashMap();
        if (result != null) {
            int length = result.length;
            ArrayList options = new ArrayList();
            ArrayList values = new ArrayList();
            PrintDate pd = null;
            String benefitMonthYear = null;
            String endMonthYear = null;
            // These calendars are reused for every row. Each use sets its time first, so values
            // from an earlier row do not carry over.
            Calendar bgnDate = Calendar.getInstance();
            Calendar endDate = Calendar.getInstance();
            Calendar temp = Calendar.getInstance();
            for (int i = 0; i < length; i++) {
                pd = new PrintDate(result[i].getPaymentBegDt());
                benefitMonthYear = CorrespondenceServices.getDateToPrint(8, pd);
                endMonthYear = (result[i].getPaymentEndDt() != null) ? CorrespondenceServices.getDateToPrint(8,
                                                                                                             (new PrintDate(result[i].getPaymentEndDt()))) :
                               null;
                String onGoingMonth = null;
                bgnDate.setTime(result[i].getPaymentBegDt());
                // A missing payment end date is treated as ending now when counting the months in
                // the span.
                if (result[i].getPaymentEndDt() != null)
                    endDate.setTime(result[i].getPaymentEndDt());
                else
                    endDate.setTime(CoDateFactory.getTimestamp());

                // if this is not a single month issuance then the approved months are between bgn and end dates
                if (endDate.get(Calendar.MONTH) != bgnDate.get(Calendar.MONTH) ||
                    endDate.get(Calendar.YEAR) != bgnDate.get(Calendar.YEAR)) {
                    int beginMonth = bgnDate.get(Calendar.MONTH);
                    int endMonth = endDate.get(Calendar.MONTH);
                    int yearsApart = endDate.get(Calendar.YEAR) - bgnDate.get(Calendar.YEAR);
                    int j = 1;
                    int noOfIterations = 0;
                    // The number of months after the begin month up to and including the end
                    // month. Begin month index 2 and end 5 in the same year give 5-2+0 = 3. Begin
                    // 10 and end 1 a year later give 1+(12-10)+12*0 = 3, that is the next three
                    // months.
                    if (beginMonth > endMonth)
                        noOfIterations = endMonth + (12 - beginMonth) + 12 * (yearsApart - 1);
                    else
                        noOfIterations = endMonth - beginMonth + 12 * yearsApart;
                    for (int k = 0; k < noOfIterations; k++) {
                        temp.setTime(result[i].getPaymentBegDt());
                        // j starts at 1, so the begin month itself is not added here. It is added
                        // by the final check of each row.
                        temp.add(Calendar.MONTH, j++);
                        onGoingMonth =
                                CorrespondenceServices.getDateToPrint(8, (new PrintDate(temp.getTime())));
                        // Duplicates are detected on the printed month text. When two rows cover
                        // the same month, the value keeps the first row's trace id.
                        if (!options.contains(onGoingMonth)) { // we don't show duplicate ongoing months
                            options.add(onGoingMonth);
                            values.add((new Long(result[i].getEdgTraceId())).toString() + "&&" +
                                       (temp.get(Calendar.MONTH) + 1) + "&&" +
                                       temp.get(Calendar.YEAR));
                        }
                    }
                }
                // add the current month
                String currentMonth = CorrespondenceServices.getDateToPrint(8,
                                                                            (new PrintDate(CoDateFactory.getTimestamp())));
                // The current month is offered when the row has no payment end date or when its
                // end date prints as this month.
                if ((result[i].getPaymentEndDt() == null) ||
                    (endMonthYear != null && endMonthYear.equals(currentMonth))) {
                    // it's only included in the approved months when there's no
                    // payment end dates, or when the payment ends this month
                    if (!options.contains(currentMonth)) { // we don't show duplicate current month
                        options.add(currentMonth);
                        temp.setTime(CoDateFactory.getTimestamp());
                        values.add((new Long(result[i].getEdgTraceId())).toString() + "&&" +
                                   (temp.get(Calendar.MONTH) + 1) + "&&" +
                                   temp.get(Calendar.YEAR));
                    }
                }
                // The begin month is added last for each row, so within a row it follows the later
                // span months in the lists.
                if (!options.contains(benefitMonthYear)) { // we don't show duplicate bgn months
                    options.add(benefitMonthYear);
                    temp.setTime(result[i].getPaymentBegDt());
                    values.add((new Long(result[i].getEdgTraceId())).toString() + "&&" +
                               (temp.get(Calendar.MONTH) + 1) + "&&" +
                               temp.get(Calendar.YEAR));
                }
            }
            // The lists are returned as Object arrays, unlike the String arrays of getAbawdIndv.
            hashMap.put("OPTIONS", options.toArray());
            hashMap.put("VALUES", values.toArray());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getBenefitMonths - timeTaken : " + (System.currentTimeMillis() - startTime));
        return hashMap;
    }

    /**
     * This method is used for get individual details by individual id
     * using Dc_Individual Dao
     *
     * @param indvID
     * @return VDcCaseIndvDetailsCargo
     * @throws Exception
     */
    public VDcCaseIndvDetailsCargo getIndvDetails(long indvID) throws Exception {
        long startTime = System.currentTimeMillis();
        VDcCaseIndvDetailsCargo[] result = null;
        VDcCaseIndvDetailsCargo dcIndvObj = null;
        try {
            // Ids of 0 or below skip the query and return null.
            if (indvID > 0) {
                result = coDAOServices.getOnlyIndvByIndvId(indvID);
            }
        }
        catch (NoDataFoundException ndf) {
            // A NoDataFoundException from the DAO means no row, and the method returns null
            // instead of raising it.
            dcIndvObj = null;
        }
        catch (CoException e) {
            CoDebugger.debugException("ManualCorrespondenceManager - getIndvDetails - exception :", e);
            throw new CoException("ManualCorrespondenceManager - getIndvDetails -Exception " +
                e.getMessage());
        }
        if (result != null && result.length > 0) {
            dcIndvObj = result[0];
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getIndvDetails - timeTaken : " + (System.currentTimeMillis() - startTime));
        return dcIndvObj;
    }

    /**
     * This method is used for get individual details by individual id
     * using Ci_Individual Dao
     *
     * @param indvID
     * @return VCiIndvDetailsCargo
     * @throws CoException
     */
    public VCiIndvDetailsCargo getCsIndvDetails(long indvID) throws CoException {
        long startTime = System.currentTimeMillis();
        VCiIndvDetailsCargo[] result = null;
        VCiIndvDetailsCargo ciIndvCargo = null;
        try {
            // Ids of 0 or below return null without a query. Unlike getIndvDetails, a DAO
            // exception here is rethrown.
            if (indvID > 0) {
                result = coDAOServices.getOnlyCsIndvByIndvId(indvID);

            }
        }
        catch (CoException e) {
            CoDebugger.debugException("ManualCorrespondenceManager - getCsIndvDetails - exception :", e);
            throw new CoException("ManualCorrespondenceManager - getCsIndvDetails -Exception " +
                e.getMessage());
        }
        if (result != null && result.length > 0) {
            ciIndvCargo = result[0];
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getCsIndvDetails - timeTaken : " + (System.currentTimeMillis() - startTime));
        return ciIndvCargo;

    }

    /**
     * This method is used for get the collection referral details by SSN
     *
     * @param SSN
     * @return BvCollectionReferralCargo
     * @throws CoException
     */
    public BvCollectionReferralCargo getIndvDetailsBySSN(long SSN) throws CoException {
        long startTime = System.currentTimeMillis();
        // The empty cargo is returned when the SSN has no referral row, so callers get an object
        // with unset fields instead of null.
        BvCollectionReferralCargo bvObj = new BvCollectionReferralCargo();
        BvCollectionReferralCargo[] bvResult = null;
        try {
            
            bvResult = coDAOServices.getindvNameBySSN(SSN);


        }
        catch (CoException e) {
            CoDebugger.debugException("ManualCorrespondenceManager - getIndvDetailsBySSN - exception :", e);
            throw new CoException("ManualCorrespondenceManager - getIndvDetailsBySSN -Exception " +
                e.getMessage());
        }
        if (bvResult != null && bvResult.length > 0) {
            bvObj = bvResult[0];
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - saveFieldData - timeTaken : " + (System.currentTimeMillis() - startTime));
        return bvObj;
    }


    /**
     * This method is used to get the Case details using case number
     * It fetches the HOH id and get the  HOH details
     *
     * @param caseNumber
     * @return VDcCaseIndvDetailsCargo
     * @throws CoException
     */
    public VDcCaseIndvDetailsCargo getCaseDetails(long caseNumber) throws CoException {
        long startTime = System.currentTimeMillis();
        DcHeadOfHouseholdCargo[] result = null;
        DcHeadOfHouseholdCargo dcHeadObj = null;
        VDcCaseIndvDetailsCargo dcIndvObj = null;
        try {
            // The first head-of-household row for the case is resolved through getIndvDetails. The
            // result is null when the case has no head-of-household row or the individual is not
            // found.
            result = coDAOServices.getHoHIndividual(caseNumber);
        }
        catch (CoException e) {
            CoDebugger.debugInformation("Failed to get case information ");
            throw new CoException("ManualCorrespondenceManager - getCaseDetails -Exception " +
                e.getMessage());
        }
        if (result != null && result.length > 0) {
            dcHeadObj = result[0];

            if (dcHeadObj != null) {
                try {
                    dcIndvObj = getIndvDetails(dcHeadObj.getIndvId());
                }
                catch (Exception e) {
                    CoDebugger.debugException("ManualCorrespondenceManager - getCaseDetails - exception :",
                                              e);
                    throw new CoException("ManualCorrespondenceManager - getCaseDetails -Exception " +
                        e.getMessage());
                }
            }
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getCaseDetails - timeTaken : " + (System.currentTimeMillis() - startTime));
        return dcIndvObj;
    }


    /**
     * This method is used to get provider name using provider id
     * @param providerId
     * @return
     */
    public PmCcapProvidersCargo getProviderDetails(long providerId) {
        long startTime = System.currentTimeMillis();
        PmCcapProvidersCargo[] pmProviderServicesResult = null;
        PmCcapProvidersCargo pmProviderServicesObj = null;
        PmCcapProvidersCargo returnCargo = new PmCcapProvidersCargo();
        boolean providerNameFound = true;
        // A DAO exception is only noted in the debug log. With no result the method returns a new
        // empty cargo, so callers get an empty cargo instead of an exception.
        try {
            pmProviderServicesResult =
                    coDAOServices.getPmProviderNameByID(providerId);
        }
        catch (CoException e) {
            CoDebugger.debugInformation("Provider name is not found in PM_CCAP_PROVIDERS... ");
        }
        if (pmProviderServicesResult != null && pmProviderServicesResult.length > 0) {
            pmProviderServicesObj = pmProviderServicesResult[0];
            providerNameFound = true;
           }
        else {
            pmProviderServicesObj = new PmCcapProvidersCargo();
         }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getProviderDetails - timeTaken : " + (System.currentTimeMillis() - startTime));
        return pmProviderServicesObj;
    }

    /**
     * This Method is used to get the head of household individual for an application.
     * @param appNum
     * @return
     * @throws CoException
     */
    public DcIndvCargo getARAppInfo(String appNum) throws CoException {
        long startTime = System.currentTimeMillis();
        String arName = "";
        DcIndvCargo dcIndvObj = null;
        try {
            ArAppIndvCargo[] result = null;
            long indvId = 0;
            DcIndvCargo[] names = null;
            // Only the first application individual is used. When none is found the id stays 0,
            // and getDcIndividual is still queried with 0.
            result = coDAOServices.getHOHAppIndv(appNum);


            if (result != null && result.length > 0) {
                indvId = result[0].getIndvId();

            }
            // The result is null when the individual query returns nothing. Any exception from
            // either call is rethrown as CoException.
            names = coDAOServices.getDcIndividual(indvId);

            if (names != null && names.length > 0) {
                dcIndvObj = names[0];
            }

        }
        catch (Exception ex) {
            CoDebugger.debugException("Exception in getting application name..", ex);
            throw new CoException("ManualCorrespondenceManager - getARAppInfo -Exception " +
                ex.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getARAppInfo - timeTaken : " + (System.currentTimeMillis() - startTime));
        return dcIndvObj;
    }


    /**
     * This method is used for finding out the individual names by
     * using individual id
     * @param indvID
     * @return String
     * @throws CoException
     */
    public String getIndividualNameByIndvId(long indvID) throws CoException {
        long startTime = System.currentTimeMillis();
        DcIndvCargo[] result = null;
        DcIndvCargo dcIndvObj = null;
        String individualName = "";
        try {
            // The public counterpart of getIndividualName with the same rules: a missing row
            // raises CoException, otherwise the assembled display name is returned.
            result = coDAOServices.getDcIndividual(indvID);
            if ((result == null) || (result.length == 0)) {
                throw new NoDataFoundException("No data found by DcIndividualDAO.getDcIndividual: " +
                    indvID);
            }
            dcIndvObj = result[0];
        } catch (CoException e) {
            CoDebugger.debugException("ManualCorrespondenceManager - getIndividualNameByIndvId - exception :",
                                      e);
            throw new CoException("ManualCorrespondenceManager - getIndividualNameByIndvId -Exception " +
                e.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getIndividualNameByIndvId - timeTaken : " + (System.currentTimeMillis() - startTime));
        individualName = CorrespondenceServices.getName(dcIndvObj.getFirstName(),
                                                        dcIndvObj.getMidName(),
                                                        dcIndvObj.getLastName(),
                                                        dcIndvObj.getSufxName());
        return individualName;
    }

    /**
     * This method is used for retrieving Ccap Providers by doing findByAssocProviderId()

     * @param PmCcapProvidersCollection
     * @return PmCcapProvidersCargo: An array of PmCcapProvidersCargo
     * @throws Exception
     */
    public PmCcapProvidersCargo[] searchByProviderId(PmCcapProvidersCollection bean1) throws Exception {
        long startTime = System.currentTimeMillis();
        PmCcapProvidersCargo[] cargos = new PmCcapProvidersCargo[0];
        Object[] objParams = new Object[1];
        try {
            PmCcapProvidersCargo cargo = bean1.getCargo();
            Timestamp tdate = CoDateFactory.getTimestamp();
            bean1.setCargo(cargo);
            objParams[0] = cargo;
            // The query runs only for a non-null provider id whose int value is nonzero; otherwise
            // an empty array is returned.
            if ((null != bean1.getCargo()) && (null != bean1.getCargo().getProviderId()) &&
                (bean1.getCargo().getProviderId().intValue() != 0)) {
                cargos = (PmCcapProvidersCargo[]) bean1.select("findByAssocProviderId", objParams);

            }
        }
        catch (Exception ae) {
            CoDebugger.debugException("ManualCorrespondenceManager - searchByroviderId - exception :", ae);
            throw new CoException("ManualCorrespondenceManager - searchByroviderId -Exception " + ae.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - searchByroviderId - timeTaken : " + (System.currentTimeMillis() - startTime));
        return cargos;
    }

    /**
     * This method is used for retrieving Children Dc Individuals for a case
     * which are 19 years old or younger
     * @param caseNum
     * @return VDcCaseIndvDetailsCargo []
     * @throws CoException
     */
    public VDcCaseIndvDetailsCargo[] getCaseChildrenIndvs(long caseNum) throws CoException {
        long startTime = System.currentTimeMillis();
        VDcCaseIndvDetailsCargo[] result = null;
        List<VDcCaseIndvDetailsCargo> finalResult = new ArrayList();
        VDcCaseIndvDetailsCargo[] caseChildren = null;
        Date birthDate = null;
        Age age = null;
        try {
            // Every individual on the case is checked, and those whose age is 19 or less are kept
            // in the order the DAO returned them.
            result = coDAOServices.getAllIndvByCaseNum(caseNum);
            if (result != null && result.length > 0) {
                for (int i = 0; i < result.length; i++) {
                    // A null birth date throws here and makes the whole call fail as a
                    // CoException, not just skip the individual.
                    birthDate = new Date(result[i].getDobDt().getTime());
                    age = CoAgeCalculator.calculateAge(birthDate);
                    if ((age.getYears() < 19) || (age.getYears() == 19)) {
                        finalResult.add(result[i]);
                    }
                }
            }
            caseChildren = new VDcCaseIndvDetailsCargo[finalResult.size()];
            finalResult.toArray(caseChildren);
            this.log.log("correspondence", 6, "ManualCorrespondenceManager - getCaseChildrenIndvs - timeTaken : " +
                (System.currentTimeMillis() - startTime));
            return caseChildren;
        }
        catch (Exception ex) {
            CoDebugger.debugException("Exception in getting case details..", ex);
            throw new CoException("ManualCorrespondenceManager - getCaseChildrenIndvs -Exception " +
                ex.getMessage());
        }
    }

    /**
     * This method is used to get the Benefit Approved months programwise for already
     * submitted CO request from the CO HISTORY DETAILS entity passing caseNum and docId
     *
     * @param caseNum
     * @param docId
     * @param coReqSeq
     * @return Map
     * @throws CoException
     */
    public Map getProgramStatusBenefitMonths(String caseNum, String docId, long coReqSeq) throws CoException {
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getProgramStatusBenefitMonths - coReqSeq = " +
            coReqSeq + "caseAppNum = " + caseNum);

        // Benefit start dates are formatted as a short month name and two-digit year, one per
        // line.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM-yy");
        CoNodRequestDetailCargo[] result = null;
        try {
            // A DAO failure here is only logged. Processing continues with a null result and the
            // method returns an empty map.
            result =
                    coDAOServices.getNodDetailByCaseNumDocIdReqSeq(caseNum,
                                                                                               docId,
                                                                                               coReqSeq);

        }
        catch (CoException e) {
            this.log.log("correspondence", 6, "Exception caught at getProgramStatusBenefitMonths()" +
                e.getMessage());
        }
        Map hashMap = new HashMap();
        if (result != null) {
            for (CoNodRequestDetailCargo cargo : result) {
                EdEligibilityCargo[] edEligibilityCargos = null;
                // Detail rows with a zero trace id or zero case number are skipped.
                if (cargo.getEdgTraceId() != 0 && cargo.getCaseNum() != 0) {
                    try {
                        edEligibilityCargos =
                                coDAOServices.getprogramStatusBenfitPeriod(cargo.getEdgTraceId(),
                                                                                                  cargo.getCaseNum());
                    }
                    catch (CoException e) {
                        this.log.log("correspondence", 6, "Exception caught at getProgramStatusBenefitMonths()" +
                            e.getMessage());
                    }
                    if (edEligibilityCargos != null) {
                        StringBuilder program = new StringBuilder();
                        StringBuilder bnftPeriod = new StringBuilder();
                        // Each program row adds its description from the NOTICEPROGRAMS reference
                        // table, a dash, a status word and a newline; for example status AP gives
                        // "<description>- Approved". Unknown status codes add no word.
                        for (EdEligibilityCargo edEligibilityCargo : edEligibilityCargos) {
                            if ((edEligibilityCargo.getProgramCd() != null) &&
                                (!edEligibilityCargo.getProgramCd().isEmpty())) {
                                program =
                                        program.append(ReferenceTableAccess.getRefDescription(edEligibilityCargo.getProgramCd(),
                                                                                              "NOTICEPROGRAMS",
                                                                                              "DESCRIPTION"));
                                program = program.append("-");
                                if ("AP".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())) {
                                    program = program.append(" Approved");

                                }
                                if ("TN".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())) {
                                    program = program.append(" Closed");

                                }
                                if ("PE".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())) {
                                    program = program.append("Pending");

                                }
                                if ("DN".equalsIgnoreCase(edEligibilityCargo.getCgStatusCd())) {
                                    program = program.append(" Denied");

                                }

                                program = program.append("\n");
                            }
                            // Rows without a benefit start date add nothing to the period text, so
                            // the program and period lines need not pair up.
                            if (edEligibilityCargo.getBenefitStartDt() != null) {
                                String date = sdf.format(edEligibilityCargo.getBenefitStartDt());

                                bnftPeriod = bnftPeriod.append(date);

                                bnftPeriod = bnftPeriod.append("\n");
                            }
                        }

                        // Both keys are overwritten for each qualifying detail row, so the map
                        // ends up with the texts of the last row that had eligibility data.
                        hashMap.put("program", program.toString());
                        hashMap.put("bnftPeriod", bnftPeriod.toString());
                    }
                }
            }
        }
        return hashMap;
    }

    /**
     * This method is used to get the Attachments that were sent as a part of the
     * corresponding requests.
     * @param long coReqSequenceNumbers are the seq numbers for the requests
     * @return Map of request seq to a comma separated list of attachments
     * @throws CoException
     */
    public Map getNoticeAttachments(long[] coReqSeq) throws CoException {
        VCoManualDataValuesCargo[] vCoManualDataValuesCargoArr = null;
        CoRequestHistoryCargo[] coRequestHistoryArr = null;
        Map hashMap = new HashMap();
        Map<Long, VCoManualDataValuesCargo> coReqSeqVCoManualDataMap = new HashMap();
        Map<Long, CoRequestHistoryCargo> coReqHistoryDataMap = new HashMap();
        // this map has the request seq as the key and the corresponding VObject as the value.
        if (null != coReqSeq && coReqSeq.length > 0) {
            try {
                vCoManualDataValuesCargoArr = coDAOServices.findBySeqNumCOVPC(coReqSeq);
                coRequestHistoryArr = coDAOServices.findBySeqNumCOVHC(coReqSeq);
                }
                catch (NoDataFoundException e) {
                    // no values retrieved from DAO class.
                    CoDebugger.debugException("NoDataFoundException", e);
                }

        }
            // The history and manual data results are indexed by request sequence. For repeated
            // sequences the later row replaces the earlier one.
            if(null!=coRequestHistoryArr){
                for(CoRequestHistoryCargo cargo : coRequestHistoryArr){
                    coReqHistoryDataMap.put(cargo.getCoReqSeq(), cargo);
                }
        }
        if(null!=vCoManualDataValuesCargoArr){
        for (VCoManualDataValuesCargo cargo : vCoManualDataValuesCargoArr) {
                    coReqSeqVCoManualDataMap.put(cargo.getCoReqSeq(), cargo);
            } 
            }
        VCoManualDataValuesCargo vCoManualDataValuesCargo = new VCoManualDataValuesCargo();
            // For each requested sequence, a manual data row takes precedence. History attachments
            // are used only when no manual data row exists for that sequence.
            for (long coRqSeq : coReqSeq) {
                if ((null != coReqSeqVCoManualDataMap) && (null != coReqSeqVCoManualDataMap.get(coRqSeq))) {
                    vCoManualDataValuesCargo = coReqSeqVCoManualDataMap.get(coRqSeq);
                    StringBuilder attachments = new StringBuilder();
                    // A manual data row whose field is not "NoticeAttachment" still produces an
                    // entry, with an empty string.
                    if ("NoticeAttachment".equals(vCoManualDataValuesCargo.getFieldName())) {
                        String attachmentsList = vCoManualDataValuesCargo.getFieldContent();
                        if (null != attachmentsList && !"".equals(attachmentsList.trim())) {
                            // Comma-separated codes are each translated through the
                            // ATTACHMENTNOTICES reference table and joined with commas, so "A,B"
                            // becomes "<desc A>,<desc B>". A single code is translated on its own.
                            if (attachmentsList.contains(",")) {
                                StringTokenizer tokens = new StringTokenizer(attachmentsList, ",");
                                String token;
                                while (tokens.hasMoreTokens()) {
                                    token = tokens.nextToken();
                                    CoDebugger.debugInformation("Attachment Code-" + token + ".");
                                    if (attachments.length() > 0) {
                                        attachments = attachments.append(",");
                                    }
                                    attachments =
                                            attachments.append(ReferenceTableAccess.getRefDescription(token, "ATTACHMENTNOTICES",
                                                                                                      "DESCRIPTION"));
                                }
                            }
                            else {
                                attachments =
                                        attachments.append(ReferenceTableAccess.getRefDescription(attachmentsList, "ATTACHMENTNOTICES",
                                                                                                  "DESCRIPTION"));
                            }
                        }
                }
                    hashMap.put(vCoManualDataValuesCargo.getCoReqSeq(), attachments.toString());
                }
                else {
                    // Sequences found in neither source produce no map entry.
                    CoRequestHistoryCargo coRequestHistory = null;
                    coRequestHistory = coReqHistoryDataMap.get(coRqSeq);
                    if(null!=coRequestHistory){
                        StringBuilder attachments = new StringBuilder();
                        String attachmentsList = coRequestHistory.getAttachments();
                        if (null != attachmentsList && !"".equals(attachmentsList.trim())) {
                            if (attachmentsList.contains(",")) {
                                StringTokenizer tokens = new StringTokenizer(attachmentsList, ",");
                                String token;
                                while (tokens.hasMoreTokens()) {
                                    token = tokens.nextToken();
                                    CoDebugger.debugInformation("Attachment Code-" + token + ".");
                                    if (attachments.length() > 0) {
                                        attachments = attachments.append(",");
                                    }
                                    // In the history path only, the code NDMAELN11 is written as
                                    // fixed text instead of being looked up in the reference
                                    // table.
                                    if ("NDMAELN11".equals(token)) {                                    
                                        attachments = attachments.append("Telephone Assistance Certificate");
                                    } else {
                                        attachments =
                                                attachments.append(ReferenceTableAccess.getRefDescription(token, "ATTACHMENTNOTICES",
                                                                                                          "DESCRIPTION"));
                                    }                                                                   
                                }
                            }
                            else {
                                if ("NDMAELN11".equals(attachmentsList)) {
                                    attachments = attachments.append("Telephone Assistance Certificate");
                                } else {
                                    attachments =
                                            attachments.append(ReferenceTableAccess.getRefDescription(attachmentsList, "ATTACHMENTNOTICES",
                                                                                                      "DESCRIPTION"));
                                }
                            }
                        }
                        hashMap.put(coRequestHistory.getCoReqSeq(), attachments.toString()); 
                    }

                }
                                                

        }
        return hashMap;
    }

    /**
     * This method is used for getting the individual names based on the individual ids
     * passed in as an array parameter.
     * @param indvID
     * @return Map of individual id to name
     * @throws CoException
     */
    public Map getIndividualNameByListIndvId(long[] indvID) throws CoException {
        long startTime = System.currentTimeMillis();
        DcIndvCargo[] results = null;
        DcIndvCargo dcIndvCargo = null;
        String individualName = "";
        StringBuilder names = new StringBuilder();
        Map hashMap = new HashMap();
        try {
            // NoDataFoundException is logged and returns an empty map. Other CoExceptions
            // propagate to the caller.
            results = coDAOServices.getDcIndividualList(indvID);
        }
        catch (NoDataFoundException e) {
            // no values retrieved from DAO class.
            CoDebugger.debugException("NoDataFoundException", e);
        }
        if (null != results && results.length > 0) {
            dcIndvCargo = new DcIndvCargo();
            for (int index = 0; index < results.length; index++) {
                dcIndvCargo = results[index];
                // Rows with individual id 0 are skipped. For a repeated id, the later row's name
                // replaces the earlier one.
                if(0L!=dcIndvCargo.getIndvId()){
                    individualName = CorrespondenceServices.getName(dcIndvCargo.getFirstName(), dcIndvCargo.getMidName(), dcIndvCargo.getLastName(), 
                                                             dcIndvCargo.getSufxName());
                hashMap.put(dcIndvCargo.getIndvId(),individualName);

            }
            }
        }
        return hashMap;
    }

    /**
     * This method is used to find all the programs that are tagged to caseNum.
     * @param caseNum
     * @return DcCaseProgramCargo[]
     * @throws Exception
     * @throws NoDataFoundException
     */
    public DcCaseProgramCargo[] getAllPrograms(long caseNum) throws Exception {
        long startTime = System.currentTimeMillis();
        DcCaseProgramCargo[] result = null;
        DcCaseProgramCargo cargo;
        List<String> distinctPrograms = new ArrayList();
        List<DcCaseProgramCargo> finalPrograms = new ArrayList();
        DcCaseProgramCargo[] finalResult = null;
        try {
            // A case number of 0 or below, or a case with no program rows, returns null instead of
            // an empty array.
            if (caseNum > 0) {
                result = coDAOServices.getDcCaseProgByCaseNum(caseNum);
                if (result != null && result.length > 0) {
                    for(DcCaseProgramCargo cargoObj:result){
                        // Program codes are de-duplicated in first-seen order, and null codes are
                        // dropped.
                        if ((cargoObj.getProgCd() != null) && (!distinctPrograms.contains(cargoObj.getProgCd()))) {
                            distinctPrograms.add(cargoObj.getProgCd());
                        } 
                        }
                    if(distinctPrograms!=null && !distinctPrograms.isEmpty() && distinctPrograms.size()>0){
                        for(String prog:distinctPrograms){
                            cargo = new DcCaseProgramCargo();
                            cargo.setProgCd(prog);
                            finalPrograms.add(cargo);
                        }
                    }
                    // The returned cargos are new objects that carry only the program code, not
                    // the original rows. For example, rows with codes X, Y, X give two cargos, X
                    // and Y.
                    finalResult = new DcCaseProgramCargo[finalPrograms.size()];
                    finalPrograms.toArray(finalResult);
                }
            }
        }

        catch (NoDataFoundException e) {
            // no values retrieved from DAO class.
            CoDebugger.debugException("ManualCorrespondenceManager - getAllPrograms - exception :",
                                      e);
        }
        catch (CoException e) {
            CoDebugger.debugException("ManualCorrespondenceManager - getAllPrograms - exception :", e);
            throw new CoException("ManualCorrespondenceManager - getAllPrograms -Exception " +
                e.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getAllPrograms - timeTaken : " + (System.currentTimeMillis() - startTime));
        return finalResult;
    }

    /**
     * This method is used to get the Application details from
     * Ar_Application_For_Aid table.
     * @param appNum - String value
     * @return ArApplicationForAidCargo[] - Cargo obj with the retrieved values
     * @throws CoException
     * @throws NoDataFoundException
     */
    public ArApplicationForAidCargo[] getAppData(String appNum) throws CoException {
        long startTime = System.currentTimeMillis();
        ArApplicationForAidCargo[] results = null;

        try {
            // NoDataFoundException is logged and returns null. Other CoExceptions are rethrown
            // with this method's prefix.
            results = coDAOServices.getArApplForAid(appNum);
        }
        catch (NoDataFoundException e) {
            // no values retrieved from DAO class.
            CoDebugger.debugException("NoDataFoundException", e);
        }
        catch (CoException e) {
            CoDebugger.debugException("ManualCorrespondenceManager - getAppData - exception :", e);
            throw new CoException("ManualCorrespondenceManager - getAppData -Exception " +
                e.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getAppData - timeTaken : " + (System.currentTimeMillis() - startTime));
        return results;
    }
    
    /**
     * This method is used for retrieving ChildAssoc List based on the provider id
     * specified by calling findChildAssocByProviderID()
     *
     * @param PmProviderChildAssocCollection
     * @return PmProviderChildAssocCargo: An array of PmProviderChildAssocCargo
     * @throws Exception
     */
    public PmProviderChildAssocCargo[] getAssociatedCases(PmProviderChildAssocCollection bean1) throws Exception {
        long startTime = System.currentTimeMillis();
        PmProviderChildAssocCargo[] cargos = new PmProviderChildAssocCargo[0];
        Object[] objParams = new Object[1];
        try {
            PmProviderChildAssocCargo cargo = bean1.getCargo();
            Timestamp tdate = CoDateFactory.getTimestamp();
            bean1.setCargo(cargo);
            objParams[0] = cargo;
            // The query runs only when the provider id is non-null and nonzero; otherwise an empty
            // array is returned.
            if ((null != bean1) && (null != bean1.getCargo()) &&
                (null != bean1.getCargo().getProviderId()) &&
                (bean1.getCargo().getProviderId().intValue() != 0)) {
                cargos = (PmProviderChildAssocCargo[]) bean1.select("findChildAssocByProviderID", objParams);
            }
        }
        catch (Exception ae) {
            CoDebugger.debugException("ManualCorrespondenceManager - getAssociatedCases - exception :", ae);
            throw new CoException("ManualCorrespondenceManager - getAssociatedCases -Exception " + ae.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getAssociatedCases - timeTaken : " + (System.currentTimeMillis() - startTime));
        return cargos;
    }
    
    /**
     * This method is used for retrieving ChildAssoc List based on the CaseNumber
     * specified by calling findAssocProviderByCase()
     *
     * @param PmProviderChildAssocCollection
     * @return PmProviderChildAssocCargo: An array of PmProviderChildAssocCargo
     * @throws Exception
     */
    public PmProviderChildAssocCargo[] getAssociatedProviders(PmProviderChildAssocCollection bean1) throws Exception {
        long startTime = System.currentTimeMillis();
        PmProviderChildAssocCargo[] cargos = new PmProviderChildAssocCargo[0];
        Object[] objParams = new Object[1];
        try {
            PmProviderChildAssocCargo cargo = bean1.getCargo();
            Timestamp tdate = CoDateFactory.getTimestamp();
            bean1.setCargo(cargo);
            // The current time is set as the assignment begin date on the caller's cargo and is
            // passed to findAssocProviderByCase. Case number 0 returns an empty array without a
            // query.
            cargo.setAssignBegDt(tdate);
            objParams[0] = cargo;
            if (bean1.getCargo().getCaseNum() != 0) {
                cargos = (PmProviderChildAssocCargo[]) bean1.select("findAssocProviderByCase", objParams);
            }
        }
        catch (Exception ae) {
            CoDebugger.debugException("ManualCorrespondenceManager - getAssociatedProviders - exception :", ae);
            throw new CoException("ManualCorrespondenceManager - getAssociatedProviders -Exception " + ae.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getAssociatedProviders - timeTaken : " + (System.currentTimeMillis() - startTime));
        return cargos;
    }
    
    
    /**
     * This method is used to get the Provider details using provider id
     * @param providerId
     * @param programCd
     * @return
     */
    public VCoRequestCargo getPmProviderNoticeByID(long providerId,String programCd) {
        long startTime = System.currentTimeMillis();
        VCoRequestCargo[] pmProviderServicesResult = null;
        VCoRequestCargo pmProviderServicesObj = null;
        VCoRequestCargo returnCargo = new VCoRequestCargo();
        boolean providerNameFound = true;
        try {
            // A DAO exception is only logged. With no rows the method returns a new empty cargo
            // instead of null.
            pmProviderServicesResult =
                    coDAOServices.getPmProviderNoticeByID(providerId,programCd);
        }
        catch (CoException e) {
            CoDebugger.debugInformation("Provider name is not found in PM_CCAP_PROVIDERS... ");
        }
        if (pmProviderServicesResult != null && pmProviderServicesResult.length > 0) {
            pmProviderServicesObj = pmProviderServicesResult[0];
            providerNameFound = true;
           }
        else {
            pmProviderServicesObj = new VCoRequestCargo();
         }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getProviderDetails - timeTaken : " + (System.currentTimeMillis() - startTime));
        return pmProviderServicesObj;
    }

     /**
      * This method is used to get provider notice details using provider id
      * @param providerId
      * @param cargo
      * @return
      */
     public VCoRequestCargo getPmProviderNoticeDetailByID(long providerId, VCoRequestCargo cargo ) {
         long startTime = System.currentTimeMillis();
         VCoRequestCargo[] pmProviderServicesResult = null;
         VCoRequestCargo pmProviderServicesObj = null;
         VCoRequestCargo returnCargo = new VCoRequestCargo();
         boolean providerNameFound = true;
         try {
             // The caller's cargo is passed to the DAO together with the provider id. As in
             // getPmProviderNoticeByID, a failure or an empty result yields a new empty cargo.
             pmProviderServicesResult = coDAOServices.getPmProviderNoticeDetailsByID(providerId,
                                                                                                        cargo);
         }
         catch (CoException e) {
             CoDebugger.debugInformation("Provider name is not found in PM_CCAP_PROVIDERS... ");
         }
         if (pmProviderServicesResult != null && pmProviderServicesResult.length > 0) {
             pmProviderServicesObj = pmProviderServicesResult[0];
             providerNameFound = true;
            }
         else {
             pmProviderServicesObj = new VCoRequestCargo();
          }
         this.log.log("correspondence", 6, "ManualCorrespondenceManager - getProviderDetails - timeTaken : " + (System.currentTimeMillis() - startTime));
         return pmProviderServicesObj;
     }
    
      /**
       * This method is used to get provider using license number
       * @param licenseNum
       * @return
       */
    public PmCcapProvidersCargo getProviderByLicense(String licenseNum) {
        long startTime = System.currentTimeMillis();
        PmCcapProvidersCargo[] pmProviderServicesResult = null;
        PmCcapProvidersCargo pmProviderServicesObj = null;
        PmCcapProvidersCargo returnCargo = new PmCcapProvidersCargo();
        boolean providerNameFound = true;
        try {
            // Only the first provider matching the license is returned, or an empty cargo when
            // there is none or the lookup fails.
            pmProviderServicesResult =
                    coDAOServices.getProviderByLicense(licenseNum);
        }
        catch (CoException e) {
            CoDebugger.debugInformation("Provider id is not found in PM_CCAP_PROVIDERS... ");
        }
        if (pmProviderServicesResult != null && pmProviderServicesResult.length > 0) {
            pmProviderServicesObj = pmProviderServicesResult[0];
            providerNameFound = true;
           }
        else {
            pmProviderServicesObj = new PmCcapProvidersCargo();
         }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getProviderByLicense - timeTaken : " + (System.currentTimeMillis() - startTime));
        return pmProviderServicesObj;
    }

    /**
     * This method is used for retrieving Vendor List based on the Vendor Id
     * specified by calling findByAssocVendorId()
     *
     * @param PmLiheapVendorCollection
     * @return PmLiheapVendorCargo: An array of PmLiheapVendorCargo
     * @throws Exception
     */
    public PmLiheapVendorCargo[] searchByVendorId(PmLiheapVendorCollection bean1) throws Exception {
        long startTime = System.currentTimeMillis();
        PmLiheapVendorCargo[] cargos = new PmLiheapVendorCargo[0];
        Object[] objParams = new Object[1];
        try {
            PmLiheapVendorCargo cargo = bean1.getCargo();
            Timestamp tdate = CoDateFactory.getTimestamp();
            bean1.setCargo(cargo);
            objParams[0] = cargo;
            // The vendor id must be non-null and nonzero for the query to run; otherwise an empty
            // array is returned.
            if ((null != bean1.getCargo()) && (null != bean1.getCargo().getSpacesVendorId()) &&
                (bean1.getCargo().getSpacesVendorId().intValue() != 0)) {
                cargos = (PmLiheapVendorCargo[]) bean1.select("findByAssocVendorId", objParams);

            }
        }
        catch (Exception ae) {
            CoDebugger.debugException("ManualCorrespondenceManager - findByVendorId - exception :", ae);
            throw new CoException("ManualCorrespondenceManager - findByVendorId -Exception " +
                ae.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - findByVendorId - timeTaken : " + (System.currentTimeMillis() - startTime));
        return cargos;
    }

    /**
     * This method is used for retrieving VendorCaseAssoc List based on the Vendor
     * specified by calling findCaseAssocByVendorID()
     *
     * @param PmVendorCaseAssocCollection
     * @return PmVendorCaseAssocCargo: An array of PmVendorCaseAssocCargo
     * @throws Exception
     */
    public PmVendorCaseAssocCargo[] getVendorAssociatedCases(PmVendorCaseAssocCollection bean1) throws Exception {
        long startTime = System.currentTimeMillis();
        PmVendorCaseAssocCargo[] cargos = new PmVendorCaseAssocCargo[0];
        Object[] objParams = new Object[1];
        try {
            PmVendorCaseAssocCargo cargo = bean1.getCargo();
            Timestamp tdate = CoDateFactory.getTimestamp();
            bean1.setCargo(cargo);
            objParams[0] = cargo;
            // Same guard as searchByVendorId, applied to the vendor case association query.
            if ((null != bean1.getCargo()) && (null != bean1.getCargo().getSpacesVendorId()) &&
                (bean1.getCargo().getSpacesVendorId().intValue() != 0)) {
                cargos = (PmVendorCaseAssocCargo[]) bean1.select("findCaseAssocByVendorID", objParams);

            }
        }
        catch (Exception ae) {
            CoDebugger.debugException("ManualCorrespondenceManager - findCaseAssocByVendorID - exception :", ae);
            throw new CoException("ManualCorrespondenceManager - findCaseAssocByVendorID -Exception " + ae.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - findCaseAssocByVendorID - timeTaken : " + (System.currentTimeMillis() - startTime));
        return cargos;
    }
    
    /**
     * This method is used to get the Vendor name using Vendor id
     * @param vendorId
     * @return
     */
    public PmLiheapVendorCargo getVendorDetails(long vendorId) {
        long startTime = System.currentTimeMillis();
        PmLiheapVendorCargo[] pmProviderServicesResult = null;
        PmLiheapVendorCargo pmProviderServicesObj = null;
        PmLiheapVendorCargo returnCargo = new PmLiheapVendorCargo();
        boolean providerNameFound = true;
        try {
            // The first vendor row is returned, or a new empty cargo when the lookup finds nothing
            // or throws.
            pmProviderServicesResult =
                    coDAOServices.getVendorNameByID(vendorId);
        }
        catch (CoException e) {
            CoDebugger.debugInformation("Provider name is not found in PM_LIHEAP_VENDOR... ");
        }
        if (pmProviderServicesResult != null && pmProviderServicesResult.length > 0) {
            pmProviderServicesObj = pmProviderServicesResult[0];
            providerNameFound = true;
           }
        else {
            pmProviderServicesObj = new PmLiheapVendorCargo();
         }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getVendorNameByID - timeTaken : " + (System.currentTimeMillis() - startTime));
        return pmProviderServicesObj;
    }
    
    /**
     * This method is used for retrieving VendorCaseAssoc List based on the CaseNumber
     * specified by calling findAssocVendorByCaseNumber()
     *
     * @param PmVendorCaseAssocCollection
     * @return PmVendorCaseAssocCargo: An array of PmVendorCaseAssocCargo
     * @throws Exception
     */
    public PmVendorCaseAssocCargo[] getAssociatedVendorCases(PmVendorCaseAssocCollection bean1) throws Exception {
        long startTime = System.currentTimeMillis();
        PmVendorCaseAssocCargo[] cargos = new PmVendorCaseAssocCargo[0];
        Object[] objParams = new Object[1];
        try {
            PmVendorCaseAssocCargo cargo = bean1.getCargo();
            Timestamp tdate = CoDateFactory.getTimestamp();
            bean1.setCargo(cargo);
            // As in getAssociatedProviders, the current time is set as the assignment begin date
            // on the caller's cargo, and case number 0 skips the query.
            cargo.setAssignBegDt(tdate);
            objParams[0] = cargo;
            if (bean1.getCargo().getCaseNum() != 0) {
                cargos = (PmVendorCaseAssocCargo[]) bean1.select("findAssocVendorByCaseNumber", objParams);
            }
        }
        catch (Exception ae) {
            CoDebugger.debugException("ManualCorrespondenceManager - getAssociatedVendorCases - exception :", ae);
            throw new CoException("ManualCorrespondenceManager - getAssociatedVendorCases -Exception " + ae.getMessage());
        }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getAssociatedVendorCases - timeTaken : " + (System.currentTimeMillis() - startTime));
        return cargos;
    }

      /**
       * This method is used to get the vendor case association using billing number
       * @param billingNum
       * @return
       */
    public PmVendorCaseAssocCargo getVendorIDbyBill(String billingNum) {
        CoDebugger.debugInformation("getVendorIDbyBill Start");
        long startTime = System.currentTimeMillis();
        PmVendorCaseAssocCargo[] pmProviderServicesResult = null;
        PmVendorCaseAssocCargo pmProviderServicesObj = null;
        PmVendorCaseAssocCargo returnCargo = new PmVendorCaseAssocCargo();
        boolean providerNameFound = true;
        try {
            // The first association for the billing number is returned, or a new empty cargo when
            // there is none or the lookup fails.
            pmProviderServicesResult =
                    coDAOServices.getVendorBybill(billingNum);
        }
        catch (CoException e) {
            CoDebugger.debugInformation("Vendor id is not found... ");
        }
        if (pmProviderServicesResult != null && pmProviderServicesResult.length > 0) {
            CoDebugger.debugInformation("getVendorIDbyBill  Size of result"+pmProviderServicesResult.length); 
            pmProviderServicesObj = pmProviderServicesResult[0];
            providerNameFound = true;
           }
        else {
            pmProviderServicesObj = new PmVendorCaseAssocCargo();
         }
        this.log.log("correspondence", 6, "ManualCorrespondenceManager - getProviderByLicense - timeTaken : " + (System.currentTimeMillis() - startTime));
        CoDebugger.debugInformation("getVendorIDbyBill Ends");
        return pmProviderServicesObj;
    }
    
    /**
     * This method is used for retrieving DcCaseIndividualCargo[] based on the billingNumber
     * specified by calling findCaseNumFromBillingNum()
     *
     * @param billingNum
     * @return DcCaseIndividualCargo[] 
     */
    public DcCaseIndividualCargo[] getCaseNumFromBillingNum(String billingNum) {
        DcCaseIndividualCargo[] dcCargo = null;
        try {
            // A DAO exception is only noted in the debug log, and the method then returns null.
            dcCargo= coDAOServices.findCaseNumFromBillingNum(billingNum);
        }
        catch (CoException e) {
            CoDebugger.debugInformation("Provider id is not found in Dc_Case_Individual... ");
        }
        return dcCargo;        
    }
    
    /**
     * This method is used for Updating the CO request history and detail attachments
     *
     * @param COCorrespondence
     * @throws CoException
     */
    public void getUpdatedAttachments(COCorrespondence coCorrespondence) throws CoException {
        CoDebugger.debugInformation("Updating CoRequestHistory & CoRequestHistoryDetail");
        int coReqHist;
           // The DAO update's return value is only logged; callers get no result back. A
           // CoException from the update propagates to the caller.
           coReqHist = coDAOServices.updateRequestHistoryRFV(coCorrespondence);
        CoDebugger.debugInformation("Updating CoRequestHistory Commit Flag --------->"+coReqHist);
           
        }
    /**
     * this is used to fetch Multiple Provider Details.
     * @param int[] providerIds
     * @return array of PmCcapProviders
     */
	    public PmCcapProvidersCargo[] getMultipleProviderDetails(int[] providerIds) {
		CoDebugger.debugInformation("Fetching Multiple Provider Details");
		long startTime = System.currentTimeMillis();
		PmCcapProvidersCargo[] pmProviderServicesResult = null;
		try {
		    // The whole array is passed to the DAO in one call. The result is returned as the DAO
		    // gives it, or null when the lookup throws.
		    pmProviderServicesResult = coDAOServices.getProviderIdDetails(providerIds);
		} catch (CoException e) {
		    CoDebugger.debugInformation("Provider name is not found in PM_CCAP_PROVIDERS... ");
		}
		this.log.log("correspondence", 6, "ManualCorrespondenceManager - getMultipleProviderDetails - timeTaken : "
			+ (System.currentTimeMillis() - startTime));
		return pmProviderServicesResult;
	    }

}
