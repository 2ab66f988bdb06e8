package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppCaseIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAddressBookCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcJointOwnershipCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAddnlDetlCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResAnnuitiesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcLiquidResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcOverrideResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcResrcCharacteristicsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcTransferedResourcesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndividualsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcJointOwnershipCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAddnlDetlCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResAnnuitiesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcLiquidResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcOverrideResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcResrcCharacteristicsCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcTransferedResourcesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvIncDtlsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 * The Liquid Resources business object class contains data communications for Liquid Resources pages.
 * 
 */
public class DcLiquidResourceBO extends DcResourcesBO {

    private DcLiquidResourcesCollection resourceCollection = null;

    private String user = null;

    private List jointOwnerArray = null;

    private DcLiquidResourcesCargo resourceCargo = null;

    private DcJointOwnershipCollection jointOwnerColl = null;

    private DcJointOwnershipCargo jointOwnerCargo = null;

    private DcLiquidResourcesCollection resourceResultsCollection = null;

    private VDcCaseIndvDetailsCollection caseIndvCollection = null;

    private Boolean edit = null;
    
    private Boolean delete = null;

    /**
     * Names of the mandatory fields found empty by the checkIfFilled methods.
     */
    private List places = new ArrayList();

    private static final String FIND_BY_PARTIAL_PRIM_KEY = "findByPartialPrimaryKey";

    /**
     * The value must match the query name exactly as it is spelled.
     */
    private static final String FIND_BY_RESOURCE_INDVID = "findByReourceIndvId";
    
    /*
     * findByIndvIdSeqNum
     */
    private static final String FIND_INDV_ID_SEQ = "findByIndvIdSeqNum";
    
       private static final String FIND_INDIVIDUAL_IN_CASE = "findByIndividualsInCase";
       
       private static final String FIND_BY_PRIMARY_KEY = "findByPrimaryKey";
       

       /**
        * Key of the liquid resources cargo in the returned maps
        */
       public static final String LIQUID_RESOURCES_CARGO = "LIQUID_RESOURCES_CARGO";
       
       
       /**
        * This constant will contain the resource characteristics details collection object
        */
       private static final String RESRC_CHARS_COLL = "rscCharacteristicsColl";

       private static final String DCRJG_CARGO = "DCRJG_CARGO";

       private static final String DYNATABLE_OBJECT = "DYNATABLE_OBJECT";

       private static final String INCOME_CARGO = "INCOME_CARGO";

       private static final String PAYMENT_DYNATABLE_OBJECT = "PAYMENT_DYNATABLE_OBJECT";

       private static final String ADDRESS_CARGO = "ADDRESS_CARGO";

       private static final String EXPENSES_DYNATABLE_OBJECT = "EXPENSES_DYNATABLE_OBJECT";

       private static final String TRANSFER_CARGO = "TRANSFER_CARGO";

       private static final char JOINT_OWNER_SW = 'N';

       private static final char JOINT_OWNER_SW_Y = 'Y';

       private static final String DATA_SW = "Y";

       /**
        * Key in JOCollHash of the joint ownership collection to validate on save.
        */
       private static final String JOUPDATECOLL = "JOUPDATECOLL";
       

    /**
	 * 
	 * @param liquidResourceCargo
	 * @param jointOwnerArrayList
	 * @param userCd
	 */
    public DcLiquidResourceBO(DcLiquidResourcesCargo liquidResourceCargo, List jointOwnerArrayList, String userCd)
            throws Exception {
        // user and jointOwnerArray are set only here. The no-argument constructor leaves user null
        // until deleteRecord or the four-argument addUpdateRecord sets it.
        resourceCargo = liquidResourceCargo;
        user = userCd;
        jointOwnerArray = jointOwnerArrayList;
    }

    public DcLiquidResourceBO() throws Exception {
        resourceCargo = new DcLiquidResourcesCargo();
    }
    

	/**
	 * @param collect
	 * @param indivId
	 * @return
	 * @throws Exception 
	 */
	public VDcCaseIndvDetailsCollection getIndivCollection(
			VDcCaseIndvDetailsCollection collect,long indivId) throws Exception {
		int size=0;
		long indiv=0l;
		VDcCaseIndvDetailsCollection caseCollection = new VDcCaseIndvDetailsCollection();
		VDcCaseIndvDetailsCargo temp=null;
		try {
			size=collect.size();
			indiv=indivId;
			for (int i = 0; i < size; i++) {
				temp=(VDcCaseIndvDetailsCargo)collect.get(i);
				// Only the first individual with a matching id is kept, so the result holds zero
				// or one cargo.
				if(indiv == temp.getT1IndvId()){
					caseCollection.setCargo(temp);
					break;
				}
				
			}
		} catch (Exception te) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "***** Exception occurred in getIndivCollection() from DcLiquidResourceBO *****" 
	                            + te.getMessage());
	        }
	        
	        // Throw the errors.
	        throw te;
		}
		return caseCollection;
	}

    /**
	 * 
	 * @param individalCollection
	 */
    public DcLiquidResourcesCollection preProcessSummary(VDcCaseIndvDetailsCollection individalCollection)
            throws Exception {
        int size =0;
        Long[] caseIndvArray = null;
        Object methodArgs[]=null;
        DcLiquidResourcesCargo[] resourceCargoArray=null;
        try {
        	
			size = individalCollection.size();

			caseIndvArray = new Long[size];
			for (int i = 0; i < size; i++) {
				
				// The select argument is a single Long[] of every individual in the list, passed
				// as one element.
				caseIndvArray[i] = new Long(individalCollection.getResults(i)
						.getT1IndvId());

			}
			 methodArgs = new Object[1];
	            methodArgs[0] = caseIndvArray;
	            resourceCollection = new DcLiquidResourcesCollection();
	            resourceCargoArray= (DcLiquidResourcesCargo[])resourceCollection.select(FIND_INDIVIDUAL_IN_CASE,methodArgs);
	            resourceCollection.clear();
	            
	            // With no rows, resourceCollection stays empty rather than holding a null result
	            // set.
	            if(resourceCargoArray!=null && resourceCargoArray.length>0){
	            	resourceCollection.setResults(resourceCargoArray);
	            }
        } catch (Exception te) {
        	if (getLogger().isLoggable(this, 7)) {
                log(7, "***** Exception occurred in preProcessSummary() from DcLiquidResourceBO *****" 
                            + te.getMessage());
        }
        
        // Throw the errors.
        throw te;
        }
		return resourceCollection;
    }

    /**
	 * 
	 * @param indvID
	 * @param historySeq
	 * @param resourceSeq
	 * @return DcLiquidResourcesCollection object
	 */
    public DcLiquidResourcesCollection processForEditForDetail(String indvID, String historySeq, String resourceSeq)
            throws Exception {
    	DcLiquidResourcesCargo[] cargoArray =null;
        try {
            resourceCollection = new DcLiquidResourcesCollection();
            resourceCargo = new DcLiquidResourcesCargo();
            // If any of the three keys is null, the key fields stay at their defaults and the
            // select still runs.
            if (indvID != null && historySeq != null && resourceSeq != null) {
                resourceCargo.setIndvId(Long.parseLong(indvID));
                resourceCargo.setHistorySeq(Long.parseLong(historySeq));
                resourceCargo.setSequenceNum(Long.parseLong(resourceSeq));
            }
            resourceCollection.setCargo(resourceCargo);
            cargoArray=(DcLiquidResourcesCargo[])resourceCollection.select(FIND_BY_PRIMARY_KEY);
            resourceCollection.clear();
            if(cargoArray!=null && cargoArray.length>0){
            	resourceCollection.setResults(cargoArray);
            }
            return resourceCollection;
        } catch (Exception te) {
        	if (getLogger().isLoggable(this, 7)) {
                log(7, "***** Exception occurred in processForEditForDetail() from DcLiquidResourceBO *****" 
                            + te.getMessage());
        }
        
        // Throw the errors.
        throw te;
        }
    }

    /**
	 * 
	 * @param indvID
	 * @param sequenceNum
	 * @return DcJointOwnershipCargo[] object
	 * @throws Exception
	 */
    public DcJointOwnershipCargo[] processForEditJointOwnerShip(String indvID, String sequenceNum) throws Exception {
        DcJointOwnershipCargo[] jointOwnerCargos = null;
        Object methodArgs[] = null;
        try {
            jointOwnerColl = new DcJointOwnershipCollection();
            jointOwnerCargo = new DcJointOwnershipCargo();
            // Both arguments must be numeric, or parseLong throws NumberFormatException inside the
            // try block.
            jointOwnerCargo.setIndvId(Long.parseLong(indvID));
            jointOwnerCargo.setSequenceNum(Long.parseLong(sequenceNum));
            jointOwnerColl.setCargo(jointOwnerCargo);
            methodArgs = new Object[1];
            methodArgs[0] = jointOwnerCargo;
            jointOwnerCargos = (DcJointOwnershipCargo[]) jointOwnerColl.select(FIND_BY_PARTIAL_PRIM_KEY, methodArgs);
            jointOwnerColl.clear();
            
            return jointOwnerCargos;
        } catch (Exception te) {
        	if (getLogger().isLoggable(this, 7)) {
                log(7, "***** Exception occurred in processForEditJointOwnerShip() from DcLiquidResourceBO *****" 
                            + te.getMessage());
        }
        
        // Throw the errors.
        throw te;
        }
    }

    /**
	 * 
	 * @param collect
	 * @param fromDt
	 * @param toDt
	 * @param voidsw
	 * @param caseNum
	 * @return DcLiquidResourcesCollection object
	 * @throws Exception
	 */
    public DcLiquidResourcesCollection getHistoryData(VDcCaseIndvDetailsCollection collect, Timestamp fromDt,
            Timestamp toDt, Boolean voidsw, Long caseNum) throws Exception {
        // collect must be non-null. size() is called before the try block, so a failure here is
        // not logged.
        int size = collect.size();
        long[] indivArray = new long[size];
        Object methodArgs[] = null;
        DcLiquidResourcesCollection collection = null;
        ArrayList temp = null;
        DcLiquidResourcesCargo[] cargoArray=null;
        try {
            for (int i = 0; i < size; i++) {
                indivArray[i] = collect.getResults(i).getT1IndvId();
            }

            // The history query reads its argument list by position: individual ids, from date, to
            // date, void switch.
            temp= new ArrayList();
            temp.add(indivArray);
            temp.add(fromDt);
            temp.add(toDt);
            temp.add(voidsw);

            methodArgs = new Object[1];
            methodArgs[0] = temp;
            collection= new DcLiquidResourcesCollection();
            cargoArray=(DcLiquidResourcesCargo[])collection.select("findByHistory",methodArgs);
            collection.clear();

            if(cargoArray!=null && cargoArray.length>0){
            	collection.setResults(cargoArray);
            }

			return collection;
        } catch (Exception te) {
        	if (getLogger().isLoggable(this, 7)) {
                log(7, "***** Exception occurred in getHistoryData() from DcLiquidResourceBO *****" 
                            + te.getMessage());
        }
        
        // Throw the errors.
        throw te;
        }
    }

    /**
	 * 
	 * @param resourceCargo
	 * @throws Exception
	 */
    public void mandatoryFieldsValidationForDetails(DcLiquidResourcesCargo resourceCargo) throws Exception {

        ArrayList errorList = null;
        

        log(7, "***** Begin process of mandatoryFieldsValidationForDetails() from DcLiquidResourceBO *****");

        long[] longFields = new long[1];
        String[] longStrings = new String[1];
        char[] charFields = new char[7];
        String[] charStrings = new String[7];
        Object[] objectFields = new Object[1];
        String[] objectStrings = new String[1];
        String[] stringFields = new String[1];
        String[] stringCds = new String[1];

        /*
         * Check for PK completeness.
         */
        longFields[0] = resourceCargo.getIndvId();
        longStrings[0] = ",Individual #";

        objectFields[0] = resourceCargo.getEffBeginDt();
        objectStrings[0] = "Effective Begin Date";
	     
        stringFields[0] = resourceCargo.getTypeCd();
        stringCds[0] = ",Liquid Resource Type";

        checkIfFilled(longFields, longStrings);
        // Begin date, individual and type are the only fields checked. The names go into places,
        // which is never cleared in this class, so one instance reports earlier misses again.
        checkIfFilled(objectFields, objectStrings);
        // Check the code properties.
        checkIfFilled(stringFields, stringCds);

        log(7, "***** End process of mandatoryFieldsValidationForDetails() from DcLiquidResourceBO *****");
        
        // If errors raise a generic validation exception.
        if (places.size() > 0) {
            errorList = new ArrayList();
            errorList.add("20500");
            // Message 20500 is raised with every missing field name gathered so far as its places.
            throw new GenericValidationException(errorList, places);
        }
    }
    
    
 public void mandatoryFieldsValidationForSavings(DcLiquidResourcesCargo resourceCargo) throws Exception {

        ArrayList errorList = null;
        char[] charFields = new char[1];
        String[] charStrings = new String[1];
      
        // If errors raise a generic validation exception.
        if (places.size() > 0) {
            errorList = new ArrayList();
            errorList.add("20500");
            throw new GenericValidationException(errorList, places);
        }
    }
    
    
    

    /**
	 * 
	 * @param charFields
	 * @param charStrings
	 */
    public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {

        int charFieldsLen = charFields.length;

        for (int i = 0; i < charFieldsLen; i++) {
            // A char counts as unset when it is NUL or a space.
            if (charFields[i] == '\000' || charFields[i] == ' ' || charFields[i] == '\000') {
                places.add(charStrings[i]);
            }
        }

    }

    /**
	 * 
	 * @param longFields
	 * @param longStrings
	 */
    public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {

        // Loop through and check the field value.
        int longFieldsLen = longFields.length;

        for (int i = 0; i < longFieldsLen; i++) {
            // Zero counts as unset, so a real value of 0 cannot pass this check.
            if (longFields[i] == 0) {
                places.add(longStrings[i]);
            }
        }
    }

    /**
	 * 
	 * @param objectFields
	 * @param objectStrings
	 */
    public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {

        // Loop through and check the field value.
        int objectFieldsLen = objectFields.length;

        for (int i = 0; i < objectFieldsLen; i++) {
            if (objectFields[i] == null) {
                places.add(objectStrings[i]);
            }
        }
    }

    /**
	 * 
	 * @param stringFields
	 * @param chkStrings
	 */
    public void checkIfFilled(String[] stringFields, String[] chkStrings) throws Exception {

        // Loop through and check the field value.
        int stringFieldsLen = stringFields.length;

        for (int i = 0; i < stringFieldsLen; i++) {
            // Only null counts as unset; an empty string passes.
            if (stringFields[i] == null) {
                places.add(chkStrings[i]);
            }
        }
    }

    public void checkIfFilled(double[] doubleFields, String[] doubleStrings) throws Exception {

        // Loop through and check the field value.
        int doubleFieldsLen = doubleFields.length;

        for (int i = 0; i < doubleFieldsLen; i++) {

            // Zero counts as unset, and -0.0 also compares equal to 0.
            if (doubleFields[i] == 0) {
               places.add(doubleStrings[i]);
            }
        }
    }

    /**
	 * 
	 * @param individalCollection
	 * @return DcLiquidResourcesCargo[] object
	 * @throws Exception
	 */
    public DcLiquidResourcesCargo[] getLoopCount(VDcCaseIndvDetailsCollection individalCollection) throws Exception {

        DcLiquidResourcesCargo[] cargoArray=null;
        Long[] caseIndvArray = null;
        Object methodArgs[]=null;
        int size=0;
		try {
			size = individalCollection.size();

			caseIndvArray = new Long[size];

			for (int i = 0; i < size; i++) {
				caseIndvArray[i] = new Long(individalCollection.getResults(i)
						.getT1IndvId());
			}
			methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;

			// caseIndvArray is never null after allocation. With no individuals the select is
			// skipped and null is returned, not an empty array.
			if (caseIndvArray != null && caseIndvArray.length > 0) {
				resourceCollection = new DcLiquidResourcesCollection();

				cargoArray = (DcLiquidResourcesCargo[]) resourceCollection
						.select(FIND_INDIVIDUAL_IN_CASE, methodArgs);

				resourceCollection.clear();
			}
		} catch (Exception te) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, "***** Exception occurred in getLoopCount() from DcLiquidResourceBO *****"
						+ te.getMessage());
			}

			// Throw the errors.
			throw te;
		}
		return cargoArray;

    }

    /**
	 * 
	 * @param caseIndvColl
	 * @param indvId
	 * @return VDcCaseIndvDetailsCollection object
	 * @throws Exception
	 */
	public VDcCaseIndvDetailsCollection setSecondIndvList(
			VDcCaseIndvDetailsCollection caseIndvColl, long indvId)
			throws Exception {
		VDcCaseIndvDetailsCargo caseIndvCargo = new VDcCaseIndvDetailsCargo();
		VDcCaseIndvDetailsCollection secondIndvList = new VDcCaseIndvDetailsCollection();

		int size = caseIndvColl.size();
		// The caller must pass at least one individual. With an empty collection, size - 1 is
		// negative and the allocation throws NegativeArraySizeException before the try block.
		VDcCaseIndvDetailsCargo[] caseIndvCargos = new VDcCaseIndvDetailsCargo[size - 1];
		VDcCaseIndvDetailsCargo tempCaseIndv = null;
		try {
			// With exactly one individual the result is an empty array. When indvId matches no
			// entry, every individual is returned. When it matches more than one, unfilled slots
			// at the end stay null.
			if (size > 1) {
				int ct = 0;

				for (int i = 0; i < size; i++) {
					tempCaseIndv = (VDcCaseIndvDetailsCargo) caseIndvColl
							.get(i);

					// The matching individual is read into caseIndvCargo and left out of the
					// returned list, which keeps the remaining individuals in their original
					// order.
					if (tempCaseIndv.getT1IndvId() == indvId) {
						caseIndvCargo = (caseIndvColl)
								.getResults(i);

					} else {
						if (ct == caseIndvCargos.length) {
							caseIndvCargos = Arrays.copyOf(caseIndvCargos, size);
						}
						caseIndvCargos[ct++] = (caseIndvColl)
								.getResults(i);

					}
				}

			}

			secondIndvList.setResults(caseIndvCargos);
		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
				log(7,
						"exception in method in DcMineralRightsBOsetSecondIndvList "
								+ e);
			}
			throw e;
		}
		return secondIndvList;
	}

    /**
	 * @param edit
	 * @param delete
	 * @param individualList
	 * @throws Exception
	 *             
	 */
	public void initialize(Boolean edit, Boolean delete,
			VDcCaseIndvDetailsCollection individualList) throws Exception {
		this.edit = edit;
		this.delete = delete;
		this.caseIndvCollection = individualList;
		
	}
	
	  /**
     * Returns the liquid resources cargo held by this business object.
     * @throws Exception
     */
    public DcLiquidResourcesCargo getLiquidResourcesCargo()
    throws Exception
    {
    	return resourceCargo;
    }
    
    /**
     * This method will create or update the Liquid Resources information and also create Joint Ownership
     * and Characteristics Details if no errors occur. This method will be performed
     * on a "add type action" or on a "save type action"
     * 
     * @param request
     * @param userInfo
     * @param JOCollHash
     * @throws Exception
     */
    public void addUpdateRecord(Map request, User userInfo, Map JOCollHash) throws Exception {

        resourceCollection = new DcLiquidResourcesCollection();

        // This collection will hold the cargo properties of all the
        // resources characteristics that needs to be updated.
        DcResrcCharacteristicsCollection toUpdateResrcCharsColl = new DcResrcCharacteristicsCollection();

        DcLiquidResAddnlDetlCollection toUpdateAddnlDetlsColl = new DcLiquidResAddnlDetlCollection();

        DcLiquidResAnnuitiesCollection toUpdateAnnuitiesColl = new DcLiquidResAnnuitiesCollection();
        
        // STORED_OBJECT must be present in the request, since it is read without a null check.
        HashMap storedObject = (HashMap) request.get("STORED_OBJECT");
        boolean isParentCSCDgtChildCSCD = false;
        String comments = (String) request.get("comments");
        String parentPageId = (String) request.get("PARENT_PAGE_ID");
        Long caseNum = (Long) request.get("CASE_NUMBER");
            boolean childFlag = false;
            boolean parentFlag = false;

        String user1 = userInfo.getUserId();
        DcResourcesBO resBO = new DcResourcesBO();
        VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
        
            boolean jointOwnerSwitch = false;
        String tempHis = null;
        boolean returnl = false;

        try {
    	    FwCalendar calendar = FwCalendar.getInstance();
    	    FwDate date = calendar.getDate();
    	    Timestamp updateDate = date.getTimestamp();
    	    DcCommonBO commonBo = new DcCommonBO();
            
            // The flag is removed from STORED_OBJECT as soon as it is read, so it applies to this
            // save only. While it is set, the update of an existing row is held back until after
            // joint ownership, characteristics and comments have been written; otherwise the row
            // is updated straight after the case data change below.
            if(null != storedObject.get("isParentCSCDgtChildCSCD")) {
            	isParentCSCDgtChildCSCD = true;
            	storedObject.remove("isParentCSCDgtChildCSCD");
            }  
           
            DcLiquidResourcesCargo oldResourceCargo = new DcLiquidResourcesCargo();
            // The joint ownership switch is worked out from JOCollHash before the cargo is stamped
            // with update date and user below.
            jointOwnerSwitch = resBO.checkJOSwitch(JOCollHash,resourceCargo.getIndvId());
           	// Update Resources cargo with additional fields.
            	resourceCargo.setUpdateDt(updateDate);
            	resourceCargo.setUpdateUserId(user1);
                resourceCargo.setRowid(null);
                // The timely switch is derived from the report date and the discovery date on
                // every save, whether the record is new or existing.
                resourceCargo.setTimelySw(DcCommonBO.getTimelySwitch(resourceCargo.getReportDt(),resourceCargo.getDiscoveryDt()));
                resourceCollection.setCargo(resourceCargo);
	            	// check the date range.
            if(JOCollHash != null)
        	resBO.jointOwnerShipParentChildDateRangeChk(request,resourceCargo,JOCollHash,user);
                
            // if the void switch is not turned on then we don't do the following.
            if (resourceCargo.getVoidSw() == 'N') {
	                // Only if it does not have a null or zero history seq as I ignore the adds.
	                if (resourceCargo.getHistorySeq() != 0) {
		                    // compare with the stored record
	                    DcLiquidResourcesCollection coll = new DcLiquidResourcesCollection();
		                    parentFlag = commonBo.compareRecords(resourceCargo,
		                            oldResourceCargo,coll, true);
	                }
	                // Existing record with changed data: record the case data change.
	                if (parentFlag && resourceCargo.getHistorySeq() != 0) {
	                	
	                        request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", resourceCargo);
	
				    		 DcCommonBO.updateCaseDataChange(request, resourceCargo.getEffBeginDt(),
				                                        resourceCargo.getEffEndDt(),  
				                                        resourceCargo.getReportDt(), user );
	                }
                    
	                // Update now unless the update is deferred by the isParentCSCDgtChildCSCD switch.
	                if (resourceCargo.getHistorySeq() != 0 && !isParentCSCDgtChildCSCD) {
		                    // update now
	                	resourceCollection.update(resourceCollection);
		            }
	                
                // Not transferred: remove any existing override and transfer records.
                if (resourceCargo.getTransferredSw() == 'N') {
                    DcTransferedResourcesCargo transferLoadCargo = null;

                    // TRANSFER_CARGO in STORED_OBJECT holds the transfer row loaded with the page.
                    // An individual id of 0 means none was loaded, so nothing is deleted.
                    transferLoadCargo = (DcTransferedResourcesCargo) storedObject.get(TRANSFER_CARGO);

                    if (transferLoadCargo != null && transferLoadCargo.getIndvId() != 0) {
                        // remove the override records first when an override transfer is set
                        if (transferLoadCargo.getOrdTransferSw() != (char) 0
                                && transferLoadCargo.getOrdTransferSw() == 'Y') {
                            // deal with the Overide records
                            DcOverrideResourcesCargo[] ovLoadCargos = null;
                            // Override rows loaded with the page sit under "DCRTV_LCARGO" in
                            // STORED_OBJECT. A null or empty array still calls deleteOVRecords,
                            // with an empty list.
                            ovLoadCargos = (DcOverrideResourcesCargo[]) ((HashMap) request.get(
                                    "STORED_OBJECT")).get("DCRTV_LCARGO");

                            ArrayList ovLoadArray = new ArrayList();
							if (ovLoadCargos != null && ovLoadCargos.length>0) {
                                for (int i = 0; i < ovLoadCargos.length; i++) {
                                    ovLoadArray.add(ovLoadCargos[i]);
                                }
                            }
                            // Override rows are removed before the transfer row they hang off.
                            deleteOVRecords(ovLoadArray , userInfo);
                        }
                        
                        deleteTransferRecords(transferLoadCargo, userInfo);
                    }
                }
                // No interest or dividends earned: remove any income records tied to this resource.
                if (resourceCargo.getEarnInterestDividendsSw() == 'N') {
                    DcUnearnedIncomeCargo incomeLoadCargo = null;

                    incomeLoadCargo = (DcUnearnedIncomeCargo) storedObject.get(INCOME_CARGO);

                    // get rest the same
                    caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
                    // CASE_NUMBER must be present in the request. String.valueOf of a null Long
                    // gives "null", and parseLong then throws NumberFormatException.
                    long caseNumber = Long.parseLong(String.valueOf(caseNum));

                    // Income rows are removed only when an income cargo with a non-zero individual
                    // was loaded with the page.
                    if (incomeLoadCargo != null && incomeLoadCargo.getIndvId() != 0) {
                        deleteAllChildIncomeRecords(incomeLoadCargo, userInfo, caseIndvColl, caseNumber);
                    }
                }
                
            }else{
                // Voided record: a set history navigation indicator stops the save.

                if ((resourceCargo.getHistNavInd() != (char) 0 && resourceCargo.getHistNavInd() != ' ')
                        && resourceCargo.getHistNavInd() != (char) 0) {
                    // Any non-blank history navigation indicator on a voided record blocks the
                    // save. The database writes below are skipped, but the child validations still
                    // run first.
                    tempHis = String.valueOf(resourceCargo.getHistNavInd());

                }

                if (tempHis != null && !(tempHis.trim()).equals("")) {
                    returnl = true;
                }

            }
            // Now for Joint Ownership LUW as well
	                // first validate this collection.
	                ArrayList DcJOcheckAraay = new ArrayList();
	        	// Joint ownership records are validated only when the resource is jointly owned.
	        	// With no JOUPDATECOLL entry, or an empty one, an empty list is validated.
	        	if(resourceCargo.getJointlyOwnedSw() == 'Y'){
	        		if (JOCollHash != null && JOCollHash.get(JOUPDATECOLL)!= null
	                        && (((DcJointOwnershipCollection) JOCollHash.get(JOUPDATECOLL)).size())>0) {
	                    DcJOcheckAraay.add((DcJointOwnershipCollection) JOCollHash.get(JOUPDATECOLL));
	        		}
	        		resBO.mandatoryJointRecords(DcJOcheckAraay);
	            	}
	                
	                // Now for TRANSFER LUW as well. Validate this collection as well.
	                // if it's been selected.
	                if (resourceCargo.getTransferredSw() == 'Y') {
	                    // set the cargo
	                    DcTransferedResourcesCargo transferLoadCargo = null;

	                    transferLoadCargo = (DcTransferedResourcesCargo) storedObject.get(TRANSFER_CARGO);

	                    mandatoryTransferRecords(transferLoadCargo);
	                }

	                // Now for INCOME LUW as well. Validate this collection as well.
	                // if it's been selected.
	                if (resourceCargo.getEarnInterestDividendsSw() == 'Y') {
	                    // set the cargo
	                    DcUnearnedIncomeCargo incomeLoadCargo = null;

	                    incomeLoadCargo = (DcUnearnedIncomeCargo) storedObject.get(INCOME_CARGO);

	                    resBO.mandatoryIncomeRecords(incomeLoadCargo);
	                }

            // Blocked saves return here, after validation and before any insert, joint ownership,
            // characteristic or comment write.
            if (returnl) {
                // we are blocked, just leave this UOW now
	                    return;
            } else {
	                // if the record that came in from the form was NOT
	                // on the database i.e. it's primary ...was some other combination
	                // and had a history seq of '0', just ADD it.
	                if (resourceCargo.getHistorySeq() == 0) {
	                    // Insert the record.
        	              request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", resourceCargo);
        	              // For a new record the case data change is recorded before the insert,
        	              // while the history sequence is still 0.
        	              DcCommonBO.updateCaseDataChange(request, resourceCargo.getEffBeginDt(),
                               resourceCargo.getEffEndDt(),  
                               resourceCargo.getReportDt(), user );
        	          // The parent resources row is created first under category "LQ", because its
        	          // generated resource sequence number is the key of this child row.
        	          DcResourcesCargo resourceSCargo = this.insertResourcesParentRecord(resourceCargo.getIndvId(), "LQ");
                        // seq num generated has to pass to child table
                        resourceCargo.setSequenceNum(resourceSCargo
                                .getResourceSeqNum());
                        
                        // The generated sequence number is also copied onto the cargo held by
                        // resourceCollection, because the insert writes from that collection.
                        DcLiquidResourcesCargo temp = resourceCollection.getCargo();                               
                        temp.setSequenceNum(resourceSCargo
                                .getResourceSeqNum());
                        resourceCollection.setCargo(temp);
	                    resourceCollection.insert(resourceCollection);
	                                        	                   
	                    //Profile - Update for new record
	                    DcProfileUpdateBO.updateProfileForAdd(resourceCargo.getIndvId(), caseNum.longValue(), parentPageId);
	                    long indvId = resourceCargo.getIndvId();
					      DcResourcesBO dcr = new DcResourcesBO();
					      dcr.checkResourceSwitch(request, indvId);
	                }
	             // The category is set to "LQ" before the joint ownership insert, which receives
	             // this cargo.
	             if (JOCollHash != null)
	        	{
	        		resourceCargo.setResourceCatagoryCd("LQ");
	            	childFlag = resBO.insertJointOwnerShipAtEoLUW(request,resourceCargo,JOCollHash, user);
	            }
	             
	             // Data is flagged as changed when either the parent comparison or the joint
	             // ownership insert reported a change. When neither did, the key is not written
	             // here.
	             if(parentFlag || childFlag){
                 	request.put("LUW_DATA_CHANGED_SW", "Y");
                 }
	             
	    
                                        // Characteristics details
	             DcResrcCharacteristicsCollection rsrcCharColl = (DcResrcCharacteristicsCollection)storedObject.get(RESRC_CHARS_COLL);                
                // RESRC_CHARS_COLL must be present in STORED_OBJECT. preProcessDetails(String,
                // String, String) puts it there under the same key.
                if(rsrcCharColl.getResultsSize() > 0){
                    for (DcResrcCharacteristicsCargo rsrcCargo : rsrcCharColl.getResults()) {
                        // Each characteristic is stamped with the resource's individual and
                        // sequence number, which for a new record is the number generated above.
                        rsrcCargo.setIndvId(resourceCargo.getIndvId());
                        rsrcCargo.setSequenceNum(resourceCargo.getSequenceNum());
                    }
                    toUpdateResrcCharsColl.update(rsrcCharColl);
	            }
                
	                //We are done with the database Inserts/updates. Add/save Comments if any.
	                if(comments!=null && !comments.equals("")){
	                	// Comments are written after the insert so they carry the final sequence
	                	// number. A null or empty comment is skipped.
	                	DcIndvCommentsBO.insertComments(comments, user, parentPageId, resourceCargo.getIndvId(), resourceCargo.getSequenceNum()); 
	                }
	                // IN case this is a ADD but it works as an update in the Database, set the
                // cargo properties we've got back.
            
                resourceCargo = resourceCollection.getCargo();
                
	                // Now update the collection if it needed to be updated separate to all the other stuff.
	                if (resourceCargo.getHistorySeq() != 0 && isParentCSCDgtChildCSCD) {
	                    // update now
	                resourceCollection.update(resourceCollection);
	            }
            }
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcLiquidResourceBO-addUpdateRecord()" + e);
            }
            // just throw the error on back the (BO layer, no action handled
            // at this level) table bean layer will deal with and set the error codes and error values.
            throw e;
        }

    }
    
    
    /**
     * @param newCargo
     * @return parentFlag
     * @throws Exception
     */
    public boolean parentDataUpdated(DcLiquidResourcesCargo newCargo)throws Exception{
        boolean parentFlag = false;
        
        boolean beginDtFlag = false;
        
        boolean endDtFlag = false;
        
        DcCommonBO commonBO = new DcCommonBO();
        
        DcLiquidResourcesCollection collection = new DcLiquidResourcesCollection();
        try{           
            // The caller's values are cloned before the select, so the comparison is between what
            // was submitted and the stored row.
            DcLiquidResourcesCargo cargo = (DcLiquidResourcesCargo)newCargo.clone();
            
            collection.setCargo(newCargo);
            
            DcLiquidResourcesCargo[] cargoArray =  (DcLiquidResourcesCargo[])collection.select("findByPrimaryKey");
            
            // The row must exist. An empty result makes cargoArray[0] throw
            // ArrayIndexOutOfBoundsException.
            parentFlag = cargo.dataChanged(cargoArray[0]); 
            
            beginDtFlag = commonBO.beginDateChanged(cargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
            
            endDtFlag = commonBO.endDateChanged(cargo.getEffEndDt(), cargoArray[0].getEffEndDt());
            
            
            // A changed begin or end date counts as a parent change even when dataChanged reports
            // none.
            if(beginDtFlag || endDtFlag)
            {
                parentFlag = true;
            }
            
                    
        }catch(Exception e){
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in of method in DcMineralRightsBO  parentDataUpdated" + e);
            }
            throw e;
        }
        return parentFlag;
    }
    
    
    /**
     * This method will retrieve all the information from Tables, now required to be displayed in the Liquid
     * Resources details page.
     * 
     * @return
     * @throws Exception
     */
    public Map preProcessDetails(DcLiquidResourcesCargo liquidResCargo)
            throws Exception {
    	DcResourcesBO resBO = new DcResourcesBO();
        DcTransferedResourcesCargo dcTransferedResourcesCargo = new DcTransferedResourcesCargo();
        DcTransferedResourcesCollection  transferColl = new DcTransferedResourcesCollection ();

        DcTransferedResourcesCargo[] dcTransferedResourcesCargoResults = null;
        DcTransferedResourcesCargo dcTransferedResourcesResultCargo = null;
        
        try {
           // Do The join ownership Data first**************************************
           DcJointOwnershipCollection  jointOwnerColl1 = new DcJointOwnershipCollection();
           DcJointOwnershipCargo jointOwnerCargo1 = new DcJointOwnershipCargo();
		DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
	    DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();
	
	    DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
	    DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
        
            jointOwnerCargo1.setIndvId(liquidResCargo.getIndvId());
            jointOwnerCargo1.setSequenceNum(liquidResCargo.getSequenceNum());
		// set cargos to collection
            jointOwnerColl1.setCargo(jointOwnerCargo1);
		// perform the select and return the cargo object.
            DcJointOwnershipCargo[] jointOwnerCargos = (DcJointOwnershipCargo[]) jointOwnerColl1
                    .select(FIND_BY_PARTIAL_PRIM_KEY);

            // Now build up an array of this named jointOwnerArray to store all the jointowner records for that property.
            jointOwnerArray = new ArrayList();

            // The select result is used without a null check, so the query must return an array,
            // even an empty one.
            for (int i = 0; i < jointOwnerCargos.length; i++) {
                jointOwnerArray.add(jointOwnerCargos[i]);
            }

            // now in case the page is put into a state of edit mode we can set dynaform
            // with the data.
            DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();

            jodynaColl.setResults(jointOwnerCargos);
            List joArray = new ArrayList();
            joArray = resBO.setDynaformatData(liquidResCargo, jodynaColl);

			// Get the Override Data
            DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
            DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();

			// set chosen indv id and seq num
            overrideResCargo.setIndvId(liquidResCargo.getIndvId());
            overrideResCargo.setSequenceNum(liquidResCargo.getSequenceNum());

			// set cargos to collection
            overrideResColl.setCargo(overrideResCargo);
			// perform the select and return the cargo object.
            DcOverrideResourcesCargo[] overrideResourcesCargos = (DcOverrideResourcesCargo[]) overrideResColl
                    .select(DcLiquidResourceBO.FIND_BY_PARTIAL_PRIM_KEY);

            ArrayList overrideResArray = new ArrayList();

            for (int i = 0; i < overrideResourcesCargos.length; i++) {
                overrideResArray.add(overrideResourcesCargos[i]);
            }

            //  now in case the page is put into a state of edit mode we can set dynaform
            // with the data.
            DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
            ovdynaColl.setResults(overrideResourcesCargos);
            List ovArray = new ArrayList();
            ovArray = resBO.setOverrideDynaformatData(liquidResCargo, ovdynaColl);
            
            String resourceTypeCd = "LQ";  
           // set chosen indv id and seq num
            dcTransferedResourcesCargo.setIndvId(liquidResCargo.getIndvId());
            dcTransferedResourcesCargo.setResourceCatagoryCd(resourceTypeCd);
            dcTransferedResourcesCargo.setResourceSeqNum(liquidResCargo.getSequenceNum());

           // set cargos to collection
            transferColl.setCargo(dcTransferedResourcesCargo);
           // perform the select and return the cargo object.
            dcTransferedResourcesCargoResults = (DcTransferedResourcesCargo[]) transferColl
                   .select(FIND_BY_RESOURCE_INDVID);

           // we simply take the first one.
           if (dcTransferedResourcesCargoResults.length > 0) {
               dcTransferedResourcesResultCargo = dcTransferedResourcesCargoResults[0];
           }

           //INCOME
           if(liquidResCargo.getIndvId() != 0){
               // set chosen indv id and seq num
               dcUnearnedIncomeCargo.setIndvId(liquidResCargo.getIndvId());

               dcUnearnedIncomeCargo.setResourceTypeCd("LQ");

               dcUnearnedIncomeCargo.setResourceSeqNum(liquidResCargo.getSequenceNum());

               // now we set the collection up with the collection objects
               incomeColl.setCargo(dcUnearnedIncomeCargo);

               // array of results, we will take the first element
               dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[]) incomeColl
                       .select(FIND_BY_RESOURCE_INDVID);

               if (dcUnearnedIncomeCargoResults.length > 0) {
                   dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];

               }

              }
	           // go to the payment expenses of the income record.
           DcUnearnedPayExpensesCargo[] payExpCargos = null;
	           List paymentArray = new ArrayList();

           DcUnearnedPayExpensesCargo[] expCargos = null;
	           List expArray = new ArrayList();

           DcAddressBookCargo[] dcAddressBookCargoResults = null;
           DcAddressBookCargo dcAddressBookResultCargo = null;

           if (dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0) {
             DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();

             DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
             payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
             payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
             // Payment rows use type "P" and are bounded by the income worksheet start and end
             // dates. Expense rows below use type "E" and the same query with no date bounds.
             payExpCargo.setTypeCd("P");

             payExpColl.setCargo(payExpCargo);

             Object[] params =
                           { dcUnearnedIncomeCargoResults[0].getWrksheetStartDt(),
                                   dcUnearnedIncomeCargoResults[0].getWrksheetEndDt(),
                                   dcUnearnedIncomeCargoResults[0].getIndvId(),
                                   dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum() };

             payExpCargos = (DcUnearnedPayExpensesCargo[]) payExpColl
                            .select(FIND_INDV_ID_SEQ, params);

             DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();

			// look for one similar to above, so set up the cargo etc...
             DcUnearnedPayExpensesCargo expCargo = new DcUnearnedPayExpensesCargo();
             expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
             expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
             expCargo.setTypeCd("E");

             expColl.setCargo(expCargo);

             expCargos = (DcUnearnedPayExpensesCargo[]) expColl
                            .select(FIND_INDV_ID_SEQ);


	           }

           if (payExpCargos != null && payExpCargos.length > 0) {
			// now in case the page is put into a state of edit mode we can set dynaform
               // with the data.
               DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();

               paydynaColl.setResults(payExpCargos);

               // Payment and expense display lists are built from the first income row only.
               paymentArray = resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,
                            paydynaColl, null);

	           }

           if (expCargos != null && expCargos.length > 0) {
			//now in case the page is put into a state of edit mode we can set dynaform
               // with the data.
               DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();

               expdynaColl.setResults(expCargos);

               expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,
                                   expdynaColl);

	           }


           // Set the other objects for return back to the session and to the
           // browser.
           HashMap returnObject = new HashMap();
           returnObject.put(LIQUID_RESOURCES_CARGO, liquidResCargo);
           // This overload stores the joint owner list under "DCRJA_CARGO", while the dated
           // overloads use DCRJG_CARGO. It also leaves empty lists rather than null when there are
           // no joint owner or override rows, and it is the only overload that returns
           // TRANSFER_CARGO.
           returnObject.put("DCRJA_CARGO", jointOwnerArray);
           returnObject.put(DYNATABLE_OBJECT, joArray);
           returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);
           returnObject.put(INCOME_CARGO, dcUnearnedIncomeResultCargo);
           returnObject.put(PAYMENT_DYNATABLE_OBJECT, paymentArray);
           returnObject.put("PAY_CARGOS", payExpCargos);
           returnObject.put(EXPENSES_DYNATABLE_OBJECT, expArray);
           // No address lookup happens here, so ADDRESS_CARGO is always null.
           returnObject.put(ADDRESS_CARGO, dcAddressBookResultCargo);
           returnObject.put("TRANSFER_CARGO", dcTransferedResourcesResultCargo);
           return returnObject;
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcLiquidResourceBO preProcessDetails overloaded" + e.getMessage());
            }
            throw e;
        }
    }
    
    /**
     * This method will retrieve data from the table for the resource characteristics and
     * additional details tables
     * 
     * @throws Exception
     */
    public Map preProcessDetails(String indvId, String historySeq, String vehSeqNum) throws Exception {
        log(7, "beginning of method in DcLiquidResourceBO preProcessDetails");
        DcLiquidResourcesCargo[] liquidResResults = null;
        DcResrcCharacteristicsCollection resrcCharColl = new DcResrcCharacteristicsCollection();	
        DcResourceCargo resCargo = null;
        Map returnObject = new HashMap();
        //Retrieve liquid resources cargo
        try {
        	// findRecord returns null for a null or empty historySeq. The fallback then returns
        	// null too, so historySeq must be non-empty.
        	liquidResResults = findRecord(indvId, historySeq, vehSeqNum); 
        	
        	if(liquidResResults != null && liquidResResults.length > 0){
        		
        		
        		// An active row found by primary key is used. Otherwise the lookup falls back to
        		// the void-inclusive query, which must then return at least one row, or
        		// liquidResResults[0] throws.
        		resCargo = (DcResourceCargo)liquidResResults[0];
        		
        		//Retrieve resources characteristics
            	resrcCharColl = getResrcCharacteristics(resCargo.getIndvId(), resCargo.getSequenceNum());
            	
            	 String resourceTypeCd = "LQ";	
            	 returnObject = findResourceChildDetails(resCargo, resourceTypeCd);
            	
            	//Retrieve additional details & annuities cargos.
            	if("ANN".equals(resCargo.getTypeCd())){
            		getAnnuitiesDetails(returnObject, resCargo);
            	}
            	else if("PN".equals(resCargo.getTypeCd())){
            		getAdditionalDetails(returnObject, resCargo);
            	}
        	}	
        	else{
        		liquidResResults = findRecordVoid(indvId, historySeq, vehSeqNum); 
        		
        		resCargo = (DcResourceCargo)liquidResResults[0];
        		
        		//Retrieve resources characteristics
            	resrcCharColl = getResrcCharacteristics(resCargo.getIndvId(), resCargo.getSequenceNum());
            	
            	 String resourceTypeCd = "LQ";	
            	 returnObject = findResourceChildDetails(resCargo, resourceTypeCd);
            	
            	//Retrieve additional details & annuities cargos.
            	if("ANN".equals(resCargo.getTypeCd())){
            		getAnnuitiesDetails(returnObject, resCargo);
            	}
            	else if("PN".equals(resCargo.getTypeCd())){
            		getAdditionalDetails(returnObject, resCargo);
            	}
        	}
        	
			// The "rscCharacteristicsColl" key equals RESRC_CHARS_COLL, which addUpdateRecord and
			// generateCharacteristicAlert read back from STORED_OBJECT.
			returnObject.put("rscCharacteristicsColl", resrcCharColl);
			returnObject.put(LIQUID_RESOURCES_CARGO, liquidResResults[0]);
			// CSCD_DATE is the effective begin date of the row that was found.
			returnObject.put("CSCD_DATE",liquidResResults[0].getEffBeginDt());
			
			return returnObject;
		} catch (Exception e) {
			if (getLogger().isLoggable(this, 7)) {
                log(7, 
                        "Exception in method in DcLiquidResourceBO preProcessDetails" + e.getMessage());
            }
			throw e;
		}
    }
    
    /*
     * This method finds the necessary void detail record according to the primary key
     */
    public DcLiquidResourcesCargo[] findRecordVoid(String indvId, String historySeq, String vehSeqNum) throws Exception {

        DcLiquidResourcesCargo[] liquidResResults = null;
        resourceCollection = new DcLiquidResourcesCollection();

        try {
            // Check if null is sent.
            if (historySeq == null || historySeq.equals("")) {
                // detail operation is not applicable. Return null
                // indicating to the tier that this is failure.
                return null;
            }

            // Set the cargo properties.
            resourceCargo.setHistorySeq(Long.parseLong(historySeq));
            resourceCargo.setSequenceNum(Long.parseLong(vehSeqNum));
           resourceCargo.setIndvId(Long.parseLong(indvId));
            
            // now set the cargo to the collection
            resourceCollection.setCargo(resourceCargo);

            // try and select the record
            liquidResResults = (DcLiquidResourcesCargo[]) resourceCollection.select("findByPrimaryKeyVoid");

            // return the results
            return liquidResResults;
           
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcLiquidResourceBO findRecord" + e.getMessage());
            }
            throw e;
        }
    }
    
    
    /**
     * This method finds the necessary detail record according to the primary key
     */
    public DcLiquidResourcesCargo[] findRecord(String indvId, String historySeq, String vehSeqNum) throws Exception {

        DcLiquidResourcesCargo[] liquidResResults = null;
        resourceCollection = new DcLiquidResourcesCollection();

        try {
            // Check if null is sent.
            if (historySeq == null || historySeq.equals("")) {
                // detail operation is not applicable. Return null
                // indicating to the tier that this is failure.
                return null;
            }

            // Set the cargo properties.
            resourceCargo.setHistorySeq(Long.parseLong(historySeq));
            resourceCargo.setSequenceNum(Long.parseLong(vehSeqNum));
            resourceCargo.setIndvId(Long.parseLong(indvId));
            
            // now set the cargo to the collection
            resourceCollection.setCargo(resourceCargo);

            // try and select the record
            liquidResResults = (DcLiquidResourcesCargo[]) resourceCollection.select("findByPrimaryKey");

            // return the results
            return liquidResResults;
           
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcLiquidResourceBO findRecord" + e.getMessage());
            }
            throw e;
        }
    }

    
    /**
	 * This method will return a boolean value indicating if a detail chosen by
	 * maintainence page is for editing.
	 * 
	 * @throws Exception
	 */
    public Boolean getEdit()
    throws Exception
{
    	return edit;
}
    
    
	/**
	 * This method will return back the individual list.
	 * 
	 * @throws Exception
	 */
	public VDcCaseIndvDetailsCollection getIndividualList() throws Exception {

		return caseIndvCollection;
	}

	/**
	 * This method will return a boolean value indicating if a detail chosen by
	 * maintainence page is for deleting.
	 * 
	 * @throws Exception
	 */
	public Boolean getDelete() throws Exception {
		return delete;
	}
	
	
	
	/**
     * This method will delete the chosen record on the summary table by the user...and will
     * delete the joint ownership, transfer and income records tied to it.
     * @param indvId
     * @param historySeq
     * @param vehSeqNum
     * @param userInfo
     * @throws Exception
     */
    public void processSummary(String indvId, String historySeq, String vehSeqNum,String parentPageId,Long caseNum, Map request, User userInfo)
            throws Exception {
    	log(7, "beginning of method in DcLiquidResourceBO  processSummary");
    	
    	DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
        DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();

        DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
        DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;
        // CASE_NUMBER is parsed before the try block, so a null caseNum throws
        // NumberFormatException without the log line.
        long caseNumber = Long.parseLong(String.valueOf(caseNum));
        VDcCaseIndvDetailsCollection caseIndvColl = (VDcCaseIndvDetailsCollection) request.get("Individual_List"); 
        DcTransferedResourcesCargo dcTransferedResourcesCargo = new DcTransferedResourcesCargo();
        DcTransferedResourcesCollection  transferColl = new DcTransferedResourcesCollection ();

        DcTransferedResourcesCargo[] dcTransferedResourcesCargoResults = null;
        DcTransferedResourcesCargo dcTransferedResourcesResultCargo = null;
        
        try {
        	// Nothing is deleted unless initialize was called with delete set to Boolean.TRUE. A
        	// null delete is treated as false.
        	if ((delete != null) && (delete)) {
                // First remove the joint ownership records.
    		       DcJointOwnershipCollection  jointOwnerColl1 = new DcJointOwnershipCollection();
        		DcJointOwnershipCargo jointOwnerCargo1 = new DcJointOwnershipCargo();

        		if(historySeq!=null)
        			jointOwnerCargo1.setIndvId(Long.parseLong(indvId));

        		if(vehSeqNum!=null)
        			jointOwnerCargo1.setSequenceNum(Long.parseLong(vehSeqNum));
        		
        		// set cargos to collection
        		jointOwnerColl1.setCargo(jointOwnerCargo1);
        		// perform the select and return the cargo object.
        		DcJointOwnershipCargo[] joLoadCargos = (DcJointOwnershipCargo[]) jointOwnerColl1
        		.select(FIND_BY_PARTIAL_PRIM_KEY);

        		ArrayList joLoadArray = new ArrayList();

        		if (joLoadCargos != null && joLoadCargos.length>0) {
        			int joLoadCargosLen = joLoadCargos.length;
                    for (int i = 0; i < joLoadCargosLen; i++) {
                        joLoadArray.add(joLoadCargos[i]);
                    }
                }
                // Child rows go first: joint ownership, then transfer, then income, and the parent
                // resource row last in deleteRecord.
                deleteJORecords(joLoadArray, userInfo);
    		    
                // now the transfer record
               
                dcTransferedResourcesCargo.setIndvId(Long.parseLong(indvId));
                dcTransferedResourcesCargo.setResourceCatagoryCd("LQ");
                dcTransferedResourcesCargo.setResourceSeqNum(Long.parseLong(vehSeqNum));

               // set cargos to collection
                transferColl.setCargo(dcTransferedResourcesCargo);
               // perform the select and return the cargo object.
                dcTransferedResourcesCargoResults = (DcTransferedResourcesCargo[]) transferColl
                       .select(FIND_BY_RESOURCE_INDVID);

               // we simply take the first one.
               if (dcTransferedResourcesCargoResults.length > 0) {
                   // Only the first transfer row is used. When none exists, null is passed on to
                   // deleteTransferRecords.
                   dcTransferedResourcesResultCargo = dcTransferedResourcesCargoResults[0];
               }
               
               
                deleteTransferRecords(dcTransferedResourcesResultCargo, userInfo);

                
                
                // finally now the income record
                dcUnearnedIncomeCargo.setIndvId(Long.parseLong(indvId));

                dcUnearnedIncomeCargo.setResourceTypeCd("LQ");

                dcUnearnedIncomeCargo.setResourceSeqNum(Long.parseLong(vehSeqNum));

                // now we set the collection up with the collection objects
                incomeColl.setCargo(dcUnearnedIncomeCargo);

                // array of results, we will take the first element
                dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[]) incomeColl
                        .select(FIND_BY_RESOURCE_INDVID);

                if (dcUnearnedIncomeCargoResults.length > 0) {
                    // Only the first income row is used. When none exists, null is passed on to
                    // deleteAllChildIncomeRecords.
                    dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];

                }
                deleteAllChildIncomeRecords(dcUnearnedIncomeResultCargo, userInfo, caseIndvColl, caseNumber);
                // deleteRecord can throw DC5016 after the child rows above have already been
                // deleted, because those deletes come first.
                deleteRecord(indvId, historySeq, vehSeqNum, parentPageId, caseNum, request, userInfo);
                //Profile- update for Delete
                DcProfileUpdateBO.updateProfileForDelete((VDcCaseIndvDetailsCollection) request.get("Individual_List"),
						Long.valueOf(indvId).longValue(), ((Long) request.get("CASE_NUMBER")).longValue(),
						(String) request.get("PARENT_PAGE_ID"));
                long indvID= Long.parseLong(indvId);
 			      DcResourcesBO dcr = new DcResourcesBO();
 			      dcr.checkResourceSwitch(request, indvID);
			}
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcLiquidResourceBO  processSummary" + e.getMessage());
            }
            // just throw the error on back the (BO layer, no
			// action handled at this level) table bean layer
            // will deal with and set the error codes and error
			// values.
            throw e;
        }
    }

       
    
	/**
     * This method will validate the data entered in the various fields. If any error occurs, 
     * a GenericValidationException would be thrown back.
     *
     */
    public void processDetails()
    throws Exception
    {
        ArrayList errorList = null;
        

        log(7, "***** Begin process of mandatoryFieldsValidationForDetails() from DcLiquidResourceBO *****");

        long[] longFields = new long[1];
        String[] longStrings = new String[1];
        char[] charFields = new char[6];
        String[] charStrings = new String[6];
        Object[] objectFields = new Object[1];
        String[] objectStrings = new String[1];
        String[] stringFields = new String[1];
        String[] stringCds = new String[1];

        /*
         * Check for PK completeness.
         */
        longFields[0] = resourceCargo.getIndvId();
        longStrings[0] = ",Individual #";

        // Checks the resourceCargo this object holds, from the constructor or the last findRecord
        // or findRecordVoid call.
        objectFields[0] = resourceCargo.getEffBeginDt();
        objectStrings[0] = "Effective Begin Date";

        stringFields[0] = resourceCargo.getTypeCd();
        stringCds[0] = ",Liquid Resource Type";
        log(7, "places.size() 2 >> "+places.size());
        checkIfFilled(longFields, longStrings);
        log(7, "places.size() 3 >> "+places.size());
        checkIfFilled(objectFields, objectStrings);
        log(7, "places.size() 4 >> "+places.size());
        // Check the code properties.
        checkIfFilled(stringFields, stringCds);
        log(7, "places.size() 5 >> "+places.size());
        log(7, "***** End process of mandatoryFieldsValidationForDetails() from DcLiquidResourceBO *****");
        // If errors raise a generic validation exception.
        if (places.size() > 0) {
            errorList = new ArrayList();
            errorList.add("20500");
            throw new GenericValidationException(errorList, places);
        }
        log(7, "end of method in DcLiquidResourceBO processDetails() ");
    }	
    
	/**
     * This method will delete the liquid resource parent record for the 
     * chosen record in the detail table by the user.
     * 
     * 
     * @param indvId
     * @param historySeq
     * @param vehSeqNum
     * @param userInfo
     * @throws Exception
     */
    public void deleteRecord(String indvId, String historySeq, String vehSeqNum, String parentPageId, Long caseNum, Map request,
            User userInfo) throws Exception {
        log(7, "beginning of method in DcLiquidResourceBO deleteRecord");
        user = userInfo.getUserId();
        FwCalendar calendar = FwCalendar.getInstance();
        calendar.getDate();
        boolean isParentResourceDeleted = false;
        String flag = (String)request.get("warningChk");
       
        try {
        	// When warningChk is "Y", a liquid resource that still has income detail rows and
        	// whose row (void rows included) has no final date stops the delete with message
        	// DC5016. warningChk must be non-null here, or trim() throws before anything is
        	// deleted.
        	if(flag.trim().equalsIgnoreCase("Y")){
        	EdIndvIncDtlsCollection coll = new EdIndvIncDtlsCollection();
        	EdIndvIncDtlsCargo cargo = new EdIndvIncDtlsCargo();
        	cargo.setIndvId(Long.valueOf(indvId));
        	cargo.setSeqNum(Long.valueOf(vehSeqNum));
        	coll.setCargo(cargo);
        	EdIndvIncDtlsCargo[] cargoArray =(EdIndvIncDtlsCargo[]) coll.select("findByIndvIdAndSeqNum");
        	if(cargoArray != null && cargoArray.length>0){
        		DcLiquidResourcesCargo liqCargo = new DcLiquidResourcesCargo();
        		DcLiquidResourcesCollection liqColl = new DcLiquidResourcesCollection();
        		liqCargo.setIndvId(Long.valueOf(indvId));
        		liqCargo.setSequenceNum(Long.valueOf(vehSeqNum));
        		liqCargo.setHistorySeq(Long.valueOf(historySeq));
        		liqColl.setCargo(liqCargo);
        		DcLiquidResourcesCargo[] liqCargoArray =(DcLiquidResourcesCargo[]) liqColl.select("findByPrimaryKeyVoid");
        		if(liqCargoArray != null && liqCargoArray.length>0){
        			if(liqCargoArray[0].getFinalDt() == null){
	        			ArrayList messageCode = new ArrayList();            
	                    messageCode.add("DC5016");
	                    // Setting warningChk to "N" before throwing means that when the user
	                    // confirms and the same request comes back, this check is skipped and the
	                    // delete goes ahead.
	                    request.put("warningChk", "N");
						// throw an error now which will throw a confirm prompt to inform that this record is  linked to some other record does the user really want to
						// delete this
						ArrayList placeValue = new ArrayList();
	                    // The place list is empty because message DC5016 takes no placeholder
	                    // values.
	                    throw new GenericValidationException(messageCode, placeValue);
        			}
        		}	
        	}
        	}
        	
        	// The parent resources row is deleted only after the confirmation check has passed. A
        	// thrown DC5016 leaves every row in place.
        	isParentResourceDeleted = deleteResourcesParentRecord(Long.parseLong(indvId), Long.parseLong(vehSeqNum));
        	
        	if(isParentResourceDeleted){
        		//Profile - update for delete            	
				DcProfileUpdateBO.updateProfileForDelete(caseIndvCollection, Long.parseLong(indvId), caseNum.longValue(), parentPageId);
	            request.put("LUW_DATA_CHANGED_SW", "Y");
	                long indvID= Long.parseLong(indvId);
 			      DcResourcesBO dcr = new DcResourcesBO();
 			      dcr.checkResourceSwitch(request, indvID);
           } else{
	            request.put("LUW_DATA_CHANGED_SW", "N");
	        }
            // This final put runs on every path that gets this far, so the switch is "Y" when the
            // method returns, whatever deleteResourcesParentRecord reported.
            request.put("LUW_DATA_CHANGED_SW", "Y"); 
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcLiquidResourcesBO deleteRecord" + e.getMessage());
            }
            throw e;
        }
    }
    
    /**
     * This method will take an input of indvId, seqNum and history sequence and an effective begin date and call a Select that will bring
     * back the previous row (from the cargo properties available for LiquidResources
     * 
     * @param indivID
     * @param seqNum
     * @param effBegDt
     * @throws Exception
     */
    public DcLiquidResourcesCargo[] getPreviousRecord(Long indivID, Long seqNum, Timestamp effBegDt, Timestamp fromDate, Boolean voidSw) throws Exception {
        log(7, "beginning of method in DcLiquidResourceBO getPreviousRecord");
        DcLiquidResourcesCargo[] liquidResArray = null;
        resourceResultsCollection = new DcLiquidResourcesCollection();
        resourceResultsCollection.clear();
       
        try {
            
            ArrayList effDates = new ArrayList();

            effDates.add(indivID);
            effDates.add(seqNum);
            effDates.add(effBegDt);
            effDates.add(voidSw);
                
            // The argument list is positional: individual, sequence, begin date, void switch, and
            // then the from date when one is given. The from date also picks the query.
            if(fromDate==null)
            {
            	Object methodArgs[] = new Object[1];
                methodArgs[0] = effDates;
                log(7, "in if of liquidResArray");
                // try to get the previous record
                liquidResArray = (DcLiquidResourcesCargo[]) resourceResultsCollection.select("findByPreviousRecord",
                                methodArgs);
                log(7, "liquidResArray is " + liquidResArray);

            }
            else
            {	
            	log(7, "in else of liquidResArray");
                // add the From data to the collection.
            	effDates.add(fromDate);
            	// Now turn the DateData into an object array for input
                Object methodArgs[] = new Object[1];
                methodArgs[0] = effDates;
                liquidResArray = (DcLiquidResourcesCargo[]) resourceResultsCollection.select("findByPreviousDate",
                			methodArgs);
                log(7, "liquidResArray is " + liquidResArray);
            }
            
            // No earlier row raises message 20503 with no placeholders.
            if (liquidResArray == null || liquidResArray.length < 1) {
                // raise error
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                // send error 20503 for no more data messages
                errorList.add("20503");
                throw new GenericValidationException(errorList, tempPlaces);
            }
            // return the Cargo
            return liquidResArray;
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcLiquidResourceBO getPreviousRecord" + e.getMessage());
            }
            throw e;
        }
    }
    /**
     * This method will take an input of indvId, seqNum and history sequence and an effective begin date and call a Select that will bring
     * back the previous row (from the cargo properties available for LiquidResources annuities
     * 
     * @param indivID
     * @param seqNum
     * @param effBegDt
     * @throws Exception
     */
    public DcLiquidResAnnuitiesCargo[] getPreviousRecordForAnnuities(Long indivID, Long seqNum, Timestamp effBegDt, Timestamp fromDate, Boolean voidSw) throws Exception {
        log(7, "beginning of method in DcLiquidResourceBO getPreviousRecord");
        DcLiquidResAnnuitiesCargo[] resAnnuitiesCargos = null;
        DcLiquidResAnnuitiesCollection resAnnuitiesCollection = new DcLiquidResAnnuitiesCollection();
        try {
            
            ArrayList effDates = new ArrayList();

            effDates.add(indivID);
            effDates.add(seqNum);
            effDates.add(effBegDt);
            effDates.add(voidSw);
                
            // Same argument order and query choice as getPreviousRecord, run against the annuities
            // table.
            if(fromDate == null)
            {
                Object methodArgs[] = new Object[1];
                methodArgs[0] = effDates;
                // try to get the previous record
                resAnnuitiesCargos = (DcLiquidResAnnuitiesCargo[]) resAnnuitiesCollection.select("findByPreviousRecord",
                                methodArgs);
            }
            else
            {	
                // add the From data to the collection.
            	effDates.add(fromDate);
            	// Now turn the DateData into an object array for input
                Object methodArgs[] = new Object[1];
                methodArgs[0] = effDates;
                resAnnuitiesCargos = (DcLiquidResAnnuitiesCargo[]) resAnnuitiesCollection.select("findByPreviousDate",
                			methodArgs);
            }
            
            if (resAnnuitiesCargos == null || resAnnuitiesCargos.length < 1) {
                // raise error
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                // send error 20503 for no more data messages
                errorList.add("20503");
                throw new GenericValidationException(errorList, tempPlaces);
            }
            // return the Cargo
            return resAnnuitiesCargos;
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcLiquidResourceBO getPreviousRecord" + e.getMessage());
            }
            throw e;
        }
    }
    /**
     * This method will take an input of indvId, seqNum and history sequence and an effective begin date and call a Select that will bring
     * back the previous row (from the cargo properties available for LiquidResources additional details
     * 
     * @param indivID
     * @param seqNum
     * @param effBegDt
     * @throws Exception
     */
    public DcLiquidResAddnlDetlCargo[] getPreviousRecordForPromissory(Long indivID, Long seqNum, Timestamp effBegDt, Timestamp fromDate, Boolean voidSw) throws Exception {
        log(7, "beginning of method in DcLiquidResourceBO getPreviousRecord");
        DcLiquidResAddnlDetlCargo[] resAddnlDetlCargos = null;
        DcLiquidResAddnlDetlCollection resAddnlDetlCollection = new DcLiquidResAddnlDetlCollection();
        try {
            
            ArrayList effDates = new ArrayList();

            effDates.add(indivID);
            effDates.add(seqNum);
            effDates.add(effBegDt);
            effDates.add(voidSw);
                
            // Same argument order and query choice as getPreviousRecord, run against the
            // additional details table.
            if(fromDate == null)
            {
                Object methodArgs[] = new Object[1];
                methodArgs[0] = effDates;
                // try to get the previous record
                resAddnlDetlCargos = (DcLiquidResAddnlDetlCargo[]) resAddnlDetlCollection.select("findByPreviousRecord",
                                methodArgs);
            }
            else
            {	
                // add the From data to the collection.
            	effDates.add(fromDate);
            	// Now turn the DateData into an object array for input
                Object methodArgs[] = new Object[1];
                methodArgs[0] = effDates;
                resAddnlDetlCargos = (DcLiquidResAddnlDetlCargo[]) resAddnlDetlCollection.select("findByPreviousDate",
                			methodArgs);
            }
            
            if (resAddnlDetlCargos == null || resAddnlDetlCargos.length < 1) {
                // raise error
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                // send error 20503 for no more data messages
                errorList.add("20503");
                throw new GenericValidationException(errorList, tempPlaces);
            }
            // return the Cargo
            return resAddnlDetlCargos;
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcLiquidResourceBO getPreviousRecord" + e.getMessage());
            }
            throw e;
        }
    }
    
    /**
     * This method will take an input of indvId, seqNum and history sequence and an effective begin date and call a Select that will bring
     * back the next row (from the cargo properties available for LiquidResources
     * 
     * @param indivID
     * @param seqNum
     * @param effBegDt
     * @throws Exception
     */
    public DcLiquidResourcesCargo[] getNextRecord(Long indivID, Long seqNum, Timestamp effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception {
        log(7, "beginning of method in DcLiquidResourceBO getNextRecord(");
        resourceResultsCollection = new DcLiquidResourcesCollection();
        resourceResultsCollection.clear(); 
        DcLiquidResourcesCargo[] liquidResArray = null;
        try {
            
            ArrayList effDates = new ArrayList();

            effDates.add(indivID);
            effDates.add(seqNum);
            effDates.add(effBegDt);
            effDates.add(voidSw);

            // The plain next-record query is used only when both dates are null and voidSw is not
            // true, with a null voidSw counting as false. Otherwise from and to dates are appended
            // as given, nulls included.
            if ((toDate == null && fromDate == null )&& (voidSw == null || !voidSw)) {
                
                // Now turn the data into an object array for input
                Object methodArgs[] = new Object[1];
                methodArgs[0] = effDates;

                // try to get the next record
                liquidResArray = (DcLiquidResourcesCargo[]) resourceResultsCollection
                        .select("findByNextRecord", methodArgs);
            } else {
                
                // add the From data to the collection.
            	effDates.add(fromDate);
            	// add the to date to the collection 
            	effDates.add(toDate);

                // again construct the args with the data in it..
                Object methodArgs[] = new Object[1];
                methodArgs[0] = effDates;

                liquidResArray = (DcLiquidResourcesCargo[]) resourceResultsCollection.select("findByNextDate",
                                methodArgs);
            }
            // No later row raises message 20504 with no placeholders.
            if (liquidResArray == null || liquidResArray.length < 1) {
                // raise error
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                // send error 20504 for no more data messages
                errorList.add("20504");
                throw new GenericValidationException(errorList, tempPlaces);
            }
            // return the Cargo
            return liquidResArray;
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcLiquidResourceBO getNextRecord(" + e.getMessage());
            }
            throw e;
        }
    }
    
    /**
     * This method will take an input of indvId, seqNum and history sequence and an effective begin date and call a Select that will bring
     * back the next row (from the cargo properties available for LiquidResources annuities
     * 
     * @param indivID
     * @param seqNum
     * @param effBegDt
     * @throws Exception
     */
    public DcLiquidResAnnuitiesCargo[] getNextRecordForAnnuities(Long indivID, Long seqNum, Timestamp effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception {
        log(7, "beginning of method in DcLiquidResourceBO getNextRecord(");
        DcLiquidResAnnuitiesCargo[] resAnnuitiesCargos = null;
        DcLiquidResAnnuitiesCollection resAnnuitiesCollection = new DcLiquidResAnnuitiesCollection();
        try {
            
            ArrayList effDates = new ArrayList();

            effDates.add(indivID);
            effDates.add(seqNum);
            effDates.add(effBegDt);
            effDates.add(voidSw);

            // Same rules as getNextRecord, run against the annuities table.
            if ((toDate == null && fromDate == null )&& (voidSw == null || !voidSw)) {
                
                // Now turn the data into an object array for input
                Object methodArgs[] = new Object[1];
                methodArgs[0] = effDates;

                // try to get the next record
                resAnnuitiesCargos = (DcLiquidResAnnuitiesCargo[]) resAnnuitiesCollection.select("findByNextRecord", methodArgs);
            } else {
                
                // add the From data to the collection.
            	effDates.add(fromDate);
            	// add the to date to the collection 
            	effDates.add(toDate);

                // again construct the args with the data in it..
                Object methodArgs[] = new Object[1];
                methodArgs[0] = effDates;
                resAnnuitiesCargos = (DcLiquidResAnnuitiesCargo[]) resAnnuitiesCollection.select("findByNextDate", methodArgs);
            }
            if (resAnnuitiesCargos == null || resAnnuitiesCargos.length < 1) {
                // raise error
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                // send error 20504 for no more data messages
                errorList.add("20504");
                throw new GenericValidationException(errorList, tempPlaces);
            }
            // return the Cargo
            return resAnnuitiesCargos;
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcLiquidResourceBO getNextRecord(" + e.getMessage());
            }
            throw e;
        }
    }
    
    /**
     * This method will take an input of indvId, seqNum and history sequence and an effective begin date and call a Select that will bring
     * back the next row (from the cargo properties available for LiquidResources additional details
     * 
     * @param indivID
     * @param seqNum
     * @param effBegDt
     * @throws Exception
     */
    public DcLiquidResAddnlDetlCargo[] getNextRecordForPromissory(Long indivID, Long seqNum, Timestamp effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw) throws Exception {
        log(7, "beginning of method in DcLiquidResourceBO getNextRecord(");
        DcLiquidResAddnlDetlCargo[] resAddnlDetlCargos = null;
        DcLiquidResAddnlDetlCollection resAddnlDetlCollection = new DcLiquidResAddnlDetlCollection();
        try {
            
            ArrayList effDates = new ArrayList();

            effDates.add(indivID);
            effDates.add(seqNum);
            effDates.add(effBegDt);
            effDates.add(voidSw);

            // Same rules as getNextRecord, run against the additional details table.
            if ((toDate == null && fromDate == null )&& (voidSw == null || !voidSw)) {
                
                // Now turn the data into an object array for input
                Object methodArgs[] = new Object[1];
                methodArgs[0] = effDates;

                // try to get the next record
                resAddnlDetlCargos = (DcLiquidResAddnlDetlCargo[]) resAddnlDetlCollection.select("findByNextRecord", methodArgs);
            } else {
                
                // add the From data to the collection.
            	effDates.add(fromDate);
            	// add the to date to the collection 
            	effDates.add(toDate);

                // again construct the args with the data in it..
                Object methodArgs[] = new Object[1];
                methodArgs[0] = effDates;
                resAddnlDetlCargos = (DcLiquidResAddnlDetlCargo[]) resAddnlDetlCollection.select("findByNextDate", methodArgs);
            }
            if (resAddnlDetlCargos == null || resAddnlDetlCargos.length < 1) {
                // raise error
                ArrayList errorList = new ArrayList();
                ArrayList tempPlaces = new ArrayList();
                // send error 20504 for no more data messages
                errorList.add("20504");
                throw new GenericValidationException(errorList, tempPlaces);
            }
            // return the Cargo
            return resAddnlDetlCargos;
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcLiquidResourceBO getNextRecord(" + e.getMessage());
            }
            throw e;
        }
    }
    
    
    /**
     * This method will retrieve the previous joint ownership, override and income information required to be
     * displayed in the Liquid details page.
     * 
     * @return
     * @throws Exception
     */
    public Map preProcessDetails(DcLiquidResourcesCargo lqResCargo,
    		Timestamp hjoBegDt,Timestamp lmBegDt)
            throws Exception {
    	DcResourcesBO resBO = new DcResourcesBO();
	
        try {
        	// Do The join ownership Data first**************************************
            DcJointOwnershipCollection  jointOwnerColl1 = new DcJointOwnershipCollection();
            DcJointOwnershipCargo jointOwnerCargo1 = new DcJointOwnershipCargo();
        DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
    DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();

    DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
    DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;

            // Without hjoBegDt the joint owner query runs with no begin date set. lmBegDt is
            // always set as the end date, even when null.
            if (hjoBegDt != null) {
                jointOwnerCargo1.setEffBeginDt(hjoBegDt);
            }
		jointOwnerCargo1.setEffEndDt(lmBegDt);
            jointOwnerCargo1.setIndvId(lqResCargo.getIndvId());
            jointOwnerCargo1.setSequenceNum(lqResCargo.getSequenceNum());
		// set cargos to collection
            jointOwnerColl1.setCargo(jointOwnerCargo1);
		// perform the select and return the cargo object.
            DcJointOwnershipCargo[] jointOwnerCargos = (DcJointOwnershipCargo[]) jointOwnerColl1
                    .select("findByPreviousPartialPrimaryKey");

            // Now build up an array of this named jointOwnerArray to store all the jointowner records for that property.
            jointOwnerArray = new ArrayList();
            
            int jointOwnerCargosLen = jointOwnerCargos.length;

            for (int i = 0; i < jointOwnerCargosLen; i++) {
                jointOwnerArray.add(jointOwnerCargos[i]);
                log(7, "IN THE BO THE RESULT IS" + jointOwnerCargos[i]);
            }

            List joArray = new ArrayList();
            if (jointOwnerCargos.length > 0) {
            // now in case the page is put into a state of edit mode we can set dynaform
            // with the data.
            DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();

            jodynaColl.setResults(jointOwnerCargos);
            joArray = resBO.setDynaformatData(lqResCargo, jodynaColl);
            }else{
            	// The dated overloads return null rather than an empty list when there are no
            	// joint owner or override rows.
            	joArray = null;
			}

			// Get the Override Data
            DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
            DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();

			// set chosen indv id and seq num
            overrideResCargo.setIndvId(lqResCargo.getIndvId());
            overrideResCargo.setSequenceNum(lqResCargo.getSequenceNum());

			// set cargos to collection
            overrideResColl.setCargo(overrideResCargo);
			// perform the select and return the cargo object.
            DcOverrideResourcesCargo[] overrideResourcesCargos = (DcOverrideResourcesCargo[]) overrideResColl
                    .select("findByPreviousPartialPrimaryKey");

            ArrayList overrideResArray = new ArrayList();

            for (int i = 0; i < overrideResourcesCargos.length; i++) {
                overrideResArray.add(overrideResourcesCargos[i]);
            }

			List ovArray = new ArrayList();
            
            if (overrideResourcesCargos.length > 0) {
            // now in case the page is put into a state of edit mode we can set dynaform
            // with the data.
		    DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
            ovdynaColl.setResults(overrideResourcesCargos);
            ovArray = resBO.setOverrideDynaformatData(lqResCargo, ovdynaColl);
            }else{
				ovArray = null;
			}

           if(lqResCargo.getIndvId() != 0){
               // set chosen indv id and seq num
               dcUnearnedIncomeCargo.setIndvId(lqResCargo.getIndvId());

               dcUnearnedIncomeCargo.setResourceTypeCd("LQ");

               dcUnearnedIncomeCargo.setResourceSeqNum(lqResCargo.getSequenceNum());

               // now we set the collection up with the collection objects
               incomeColl.setCargo(dcUnearnedIncomeCargo);

               // array of results, we will take the first element
               dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[]) incomeColl
                       .select(DcLiquidResourceBO.FIND_BY_RESOURCE_INDVID);

               if (dcUnearnedIncomeCargoResults.length > 0) {
                   dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];

                   }
		 	  }
	           // go to the payment expenses of the income record.
           DcUnearnedPayExpensesCargo[] payExpCargos = null;
	           List paymentArray = new ArrayList();

           DcUnearnedPayExpensesCargo[] expCargos = null;
	           List expArray = new ArrayList();

           DcAddressBookCargo[] dcAddressBookCargoResults = null;
           DcAddressBookCargo dcAddressBookResultCargo = null;

           if (dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0) {
             DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();

             DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
             payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
             payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
             payExpCargo.setTypeCd("P");

             payExpColl.setCargo(payExpCargo);

             Object[] params =
                           { dcUnearnedIncomeCargoResults[0].getWrksheetStartDt(),
                                   dcUnearnedIncomeCargoResults[0].getWrksheetEndDt(),
                                   dcUnearnedIncomeCargoResults[0].getIndvId(),
                                   dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum() };

             payExpCargos = (DcUnearnedPayExpensesCargo[]) payExpColl
                            .select(DcLiquidResourceBO.FIND_INDV_ID_SEQ, params);

             DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();

			// look for one similar to above, so set up the cargo etc...
             DcUnearnedPayExpensesCargo expCargo = new DcUnearnedPayExpensesCargo();
             expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
             expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
             expCargo.setTypeCd("E");

             expColl.setCargo(expCargo);

             expCargos = (DcUnearnedPayExpensesCargo[]) expColl
                            .select(DcLiquidResourceBO.FIND_INDV_ID_SEQ);


	           }

           if (payExpCargos != null && payExpCargos.length > 0) {
               // now in case the page is put into a state of edit mode we can set dynaform
               // with the data.
               DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();

               paydynaColl.setResults(payExpCargos);

               paymentArray = resBO.setPaymentDynaformatData(dcUnearnedIncomeResultCargo,
                            paydynaColl, null);

	           }

           if (expCargos != null && expCargos.length > 0) {
               //now in case the page is put into a state of edit mode we can set dynaform
               // with the data.
               DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();

               expdynaColl.setResults(expCargos);

               expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,
                                   expdynaColl);

	           }

			  
			  // Set the other objects for return back to the session and to the
            // browser.
            HashMap returnObject = new HashMap();
            returnObject.put(DcLiquidResourceBO.LIQUID_RESOURCES_CARGO, lqResCargo);
            returnObject.put(DcLiquidResourceBO.DCRJG_CARGO, jointOwnerArray);
            returnObject.put(DcLiquidResourceBO.DYNATABLE_OBJECT, joArray);
            returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);
            returnObject.put(INCOME_CARGO, dcUnearnedIncomeResultCargo);
            returnObject.put("PAY_CARGOS", payExpCargos);
            returnObject.put(PAYMENT_DYNATABLE_OBJECT, paymentArray);
            returnObject.put(EXPENSES_DYNATABLE_OBJECT, expArray);           
            returnObject.put(ADDRESS_CARGO, dcAddressBookResultCargo);
            return returnObject;
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcLiquidResourceBO preProcessDetails overloaded" + e.getMessage());
            }
            throw e;
        }
    }    
    
    
    
    /**
     * This method would do the same as preProcessDetails(DcLiquidResourcesCargo) process on history data,
     * returning the joint ownership, override and income collections (if they have anything!).
     * @param lqResCargo
     * @param hjoBegDt
     * @param lmBegDt
     * @return
     * @throws Exception 
     */
    public Map preProcessHistoryDetails(DcLiquidResourcesCargo lqResCargo,Timestamp hjoBegDt,Timestamp lmBegDt)
            throws Exception {

        log(7,
                "beginning of method in DcLiquidResourceBO  preProcessDetails overloaded");
    	DcResourcesBO resBO = new DcResourcesBO();

        try {
        	// Do The join ownership Data first**************************************
            DcJointOwnershipCollection  jointOwnerColl1 = new DcJointOwnershipCollection();
            DcJointOwnershipCargo jointOwnerCargo1 = new DcJointOwnershipCargo();
        DcUnearnedIncomeCollection incomeColl = new DcUnearnedIncomeCollection();
    DcUnearnedIncomeCargo dcUnearnedIncomeCargo = new DcUnearnedIncomeCargo();

    DcUnearnedIncomeCargo[] dcUnearnedIncomeCargoResults = null;
    DcUnearnedIncomeCargo dcUnearnedIncomeResultCargo = null;


            if (hjoBegDt != null) {
                jointOwnerCargo1.setEffBeginDt(hjoBegDt);
            }
		// Unlike the overload above, the end date is set only when lmBegDt is non-null, and the
		// joint owner query is the plain partial key one.
		if(lmBegDt != null){
            jointOwnerCargo1.setEffEndDt(lmBegDt);
		}
            jointOwnerCargo1.setIndvId(lqResCargo.getIndvId());

            jointOwnerCargo1.setSequenceNum(lqResCargo.getSequenceNum());
		// set cargos to collection
            jointOwnerColl1.setCargo(jointOwnerCargo1);
		// perform the select and return the cargo object.
            DcJointOwnershipCargo[] jointOwnerCargos = (DcJointOwnershipCargo[]) jointOwnerColl1
                    .select(FIND_BY_PARTIAL_PRIM_KEY);

            // Now build up an array of this named jointOwnerArray to store all the jointowner records for that property.
            jointOwnerArray = new ArrayList();
            
            int jointOwnerCargosLen = jointOwnerCargos.length;

            for (int i = 0; i < jointOwnerCargosLen; i++) {
                jointOwnerArray.add(jointOwnerCargos[i]);
                log(7, "IN THE BO THE RESULT IS" + jointOwnerCargos[i]);
            }

            List joArray = new ArrayList();
            if (jointOwnerCargos.length > 0) {
            // now in case the page is put into a state of edit mode we can set dynaform
            // with the data.
            DcJointOwnershipCollection jodynaColl = new DcJointOwnershipCollection();

            jodynaColl.setResults(jointOwnerCargos);
            joArray = resBO.setDynaformatData(lqResCargo, jodynaColl);
            }else{
            	joArray = null;
			}

			// Get the Override Data
            DcOverrideResourcesCollection overrideResColl = new DcOverrideResourcesCollection();
            DcOverrideResourcesCargo overrideResCargo = new DcOverrideResourcesCargo();

			// set chosen indv id and seq num
            overrideResCargo.setIndvId(lqResCargo.getIndvId());
            overrideResCargo.setSequenceNum(lqResCargo.getSequenceNum());

			// set cargos to collection
            overrideResColl.setCargo(overrideResCargo);
			// perform the select and return the cargo object.
            DcOverrideResourcesCargo[] overrideResourcesCargos = (DcOverrideResourcesCargo[]) overrideResColl
                    .select("findByNextPartialPrimaryKey");

            ArrayList overrideResArray = new ArrayList();

            for (int i = 0; i < overrideResourcesCargos.length; i++) {
                overrideResArray.add(overrideResourcesCargos[i]);
            }

			List ovArray = new ArrayList();
            
            if (overrideResourcesCargos.length > 0) {
            // now in case the page is put into a state of edit mode we can set dynaform
            // with the data.
		    DcOverrideResourcesCollection ovdynaColl = new DcOverrideResourcesCollection();
            ovdynaColl.setResults(overrideResourcesCargos);
            ovArray = resBO.setOverrideDynaformatData(lqResCargo, ovdynaColl);
            }else{
				ovArray = null;
			}
	         if(lqResCargo.getIndvId() != 0){
               // set chosen indv id and seq num
               dcUnearnedIncomeCargo.setIndvId(lqResCargo.getIndvId());

               dcUnearnedIncomeCargo.setResourceTypeCd("LQ");

               dcUnearnedIncomeCargo.setResourceSeqNum(lqResCargo.getSequenceNum());

               // now we set the collection up with the collection objects
               incomeColl.setCargo(dcUnearnedIncomeCargo);

               // array of results, we will take the first element
               dcUnearnedIncomeCargoResults = (DcUnearnedIncomeCargo[]) incomeColl
                       .select(DcLiquidResourceBO.FIND_BY_RESOURCE_INDVID);

               if (dcUnearnedIncomeCargoResults.length > 0) {
                   dcUnearnedIncomeResultCargo = dcUnearnedIncomeCargoResults[0];

                   }
		 	  }
	           // go to the payment expenses of the income record.
           DcUnearnedPayExpensesCargo[] payExpCargos = null;
	           List paymentArray = new ArrayList();

	           DcUnearnedPayExpensesCargo[] expCargos = null;
	           List expArray = new ArrayList();

             DcAddressBookCargo[] dcAddressBookCargoResults = null;
             DcAddressBookCargo dcAddressBookResultCargo = null;

	    if (dcUnearnedIncomeCargoResults != null && dcUnearnedIncomeCargoResults.length > 0) {
             DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();

             DcUnearnedPayExpensesCargo payExpCargo = new DcUnearnedPayExpensesCargo();
             payExpCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
             payExpCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
             payExpCargo.setTypeCd("P");

             payExpColl.setCargo(payExpCargo);

             Object[] params =
                           { dcUnearnedIncomeCargoResults[0].getWrksheetStartDt(),
                                   dcUnearnedIncomeCargoResults[0].getWrksheetEndDt(),
                                   dcUnearnedIncomeCargoResults[0].getIndvId(),
                                   dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum() };

             payExpCargos = (DcUnearnedPayExpensesCargo[]) payExpColl
                            .select(DcLiquidResourceBO.FIND_INDV_ID_SEQ, params);

             DcUnearnedPayExpensesCollection expColl = new DcUnearnedPayExpensesCollection();

			// look for one similar to above, so set up the cargo etc...
             DcUnearnedPayExpensesCargo expCargo = new DcUnearnedPayExpensesCargo();
             expCargo.setUnearnedSeqNum(dcUnearnedIncomeCargoResults[0].getUnearnedSeqNum());
             expCargo.setIndvId(dcUnearnedIncomeCargoResults[0].getIndvId());
             expCargo.setTypeCd("E");

             expColl.setCargo(expCargo);

             expCargos = (DcUnearnedPayExpensesCargo[]) expColl
                            .select(DcLiquidResourceBO.FIND_INDV_ID_SEQ);


	           }

           if (payExpCargos != null && payExpCargos.length > 0) {
               // now in case the page is put into a state of edit mode we can set dynaform
               // with the data.
               DcUnearnedPayExpensesCollection paydynaColl = new DcUnearnedPayExpensesCollection();

               paydynaColl.setResults(payExpCargos);

               paymentArray = resBO
                            .setPaymentDynaformatData(dcUnearnedIncomeResultCargo, paydynaColl, null);

	           }

           if (expCargos != null && expCargos.length > 0) {
               //now in case the page is put into a state of edit mode we can set dynaform
               // with the data.
               DcUnearnedPayExpensesCollection expdynaColl = new DcUnearnedPayExpensesCollection();

               expdynaColl.setResults(expCargos);

               expArray = resBO.setExpensesDynaformatData(dcUnearnedIncomeResultCargo,
                                   expdynaColl);

	           }

		// Set the other objects for return back to the session and to the
            // browser.
            HashMap returnObject = new HashMap();
            returnObject.put(DcLiquidResourceBO.LIQUID_RESOURCES_CARGO, lqResCargo);
            returnObject.put(DcLiquidResourceBO.DCRJG_CARGO, jointOwnerArray);
            returnObject.put(DcLiquidResourceBO.DYNATABLE_OBJECT, joArray);
            returnObject.put("OVERRIDE_DYNATABLE_OBJECT", ovArray);
            returnObject.put(INCOME_CARGO, dcUnearnedIncomeResultCargo);
            returnObject.put("PAY_CARGOS", payExpCargos);
            returnObject.put(PAYMENT_DYNATABLE_OBJECT, paymentArray);
            returnObject.put(EXPENSES_DYNATABLE_OBJECT, expArray);           
            returnObject.put(ADDRESS_CARGO, dcAddressBookResultCargo);
            return returnObject;
        } catch (Exception e) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, "Exception in method in DcLiquidResourceBO preProcessDetails overloaded" + e.getMessage());
            }
            throw e;
        }
    }
    
    @Override
    public List loadVrfFilterValues(Map request) throws Exception {
    	ArrayList vrfListDisplay = new ArrayList();
    	ArrayList vrfListValue = new ArrayList();
    	ArrayList returnList = new ArrayList();
    	RefTableData rtd = null;
    	String name= null;
    	Map filtervalue=new HashMap();
    	try {
    		Map VRFData = FwReferenceTableManager.getReferenceTableRow(true,
            "LIQUIDRESOURCEVRF");
    		// The result is two parallel lists: index 0 holds reference codes and index 1 holds
    		// the additional data column whose value is "Y" (case-insensitive). A code with two
    		// such columns appears twice, and order follows the map's iteration order.
    		Iterator keys= VRFData.keySet().iterator();
    		for (; keys.hasNext();) {
    			name = (String)keys.next();
    			rtd=new RefTableData();
    			rtd=(RefTableData)VRFData.get(name);
    			filtervalue= rtd.refrTableAddiData;
    			Iterator filterColumns=filtervalue.entrySet().iterator();
    			while(filterColumns.hasNext()){
    				Map.Entry me = (Map.Entry)filterColumns.next();
    				// A null column value is skipped rather than compared.
    				if(((String)me.getValue()!=null && "Y".equalsIgnoreCase((String)me.getValue()))){
    					vrfListDisplay.add(rtd.getRefrTableCode());
    					vrfListValue.add((String) me.getKey());
    				}	
    			}
    		}
    		returnList.add(0, vrfListDisplay);
    		returnList.add(1, vrfListValue);
    	}catch(Exception e){
    		if (getLogger().isLoggable(this, 7)) {
    			log(7, "Exception occurred in DcServiceLevelBO - loadLevelNumRT "
    					+ e.getMessage());
    		}

    		throw e;

    	}
    	return returnList;
    }
    
    /**
	     * This method sets the transferred switch when override records exist and saves the
	     * Override info if no errors occur. 
	     * This method will be performed on a "add type action" or on a "save type action"
	     * @param request
	     * @param userInfo
	     * @param JOCollHash
	     * @param OVCollHash
	     * @throws Exception
	     */
	    public void addUpdateRecord(Map request, User userInfo,Map JOCollHash,Map OVCollHash) throws Exception {
	    	
	            Debug.println("beginning of method in DcLiveStockBO addUpdateRecord");
		
			String comments = (String) request.get("comments");
			if(comments == null)
				comments = "";
	            
	            boolean childFlag = false;
	            user = userInfo.getUserId();
	            DcResourcesBO resBO = new DcResourcesBO();

	            DcResourceCargo resCargo = null;
	            DcLiquidResourcesCargo lqCargo = new DcLiquidResourcesCargo();
	            new DcCommonBO();
	        
	            try {

	            	boolean ovExist = false;
	            	ovExist = resBO.checkOVSwitch(OVCollHash);
		            	// Only the in-memory resourceCargo gets the transferred switch. Nothing in
		            	// this method saves it.
		            	if(ovExist){
		            		resourceCargo.setTransferredSw('Y');
		            	}
		            	
		        		// check if there is an override record for this property. If there is really one then lets add this off.
		        	   if (OVCollHash != null) {
		        		            Debug.println("REACHED INSIDE INSERT OF OVERRIDE DETAILS");
		        		   	   childFlag = resBO.insertOverrideDetailsAtEoLUW(request,resCargo, OVCollHash, user);
		        	   }
		    
		       
		        } catch (Exception e) {
		                Debug.println("Exception in method in DcLiveStockBOaddUpdateRecord" + e);

		            // just throw the error on back the (BO layer, no action handled at this level)
					  // table bean layer will deal with and set the error codes and error
						// values.
		            throw e;
		        } finally {
		            	Debug.println("end of method in DcLiveStockBO addUpdateRecord");
		        }

	    }
	    
	    
	    /**
	     * This method was designed to retrieve the previously collected ResrcCharacteristics details from the
	     * database
	     * 
	     * @param indvId
	     * @param seqNum
	     * @return DcResrcCharacteristicsCollection object
	     * @throws ApplicationException
	     * @throws FrameworkException
	     */
	    private DcResrcCharacteristicsCollection getResrcCharacteristics(long indvId, long seqNum)
	            throws ApplicationException, FrameworkException {
	        DcResrcCharacteristicsCollection resrcCharColl = new DcResrcCharacteristicsCollection();
	        DcResrcCharacteristicsCargo resrcCharCargo = new DcResrcCharacteristicsCargo();

	        // Set the cargo
	        resrcCharCargo.setIndvId(indvId);
	        resrcCharCargo.setSequenceNum(seqNum);
	        // Set the cargo to the collection.
	        resrcCharColl.setCargo(resrcCharCargo);
	        // Call the select.
	        DcResrcCharacteristicsCargo[] cargos = (DcResrcCharacteristicsCargo[]) resrcCharColl
	                .select(FIND_INDV_ID_SEQ);

			resrcCharColl.setResults(cargos);

	        // Return the object.
	        return resrcCharColl;
	    }

	    /**
	     * Rejects a jointly owned liquid resource unless the action is a navigation action.
	     * 
	     * @param liquidResCargo
	     * @param resrcCharColl
	     * @param addnlDetlCargo
	     * @param annuitiesCargo
	     * @param action
	     * @throws GenericValidationException
	     * @throws Exception
	     */
	    public void validateCharacteristics(DcLiquidResourcesCargo liquidResCargo,
	            DcResrcCharacteristicsCollection resrcCharColl, DcLiquidResAddnlDetlCargo addnlDetlCargo,
	            DcLiquidResAnnuitiesCargo annuitiesCargo, String action) throws GenericValidationException, Exception {
	        ArrayList errorList = new ArrayList();
	        ArrayList tempPlaces = new ArrayList();
	        // A jointly owned resource raises message 90021 on every action except Next,
	        // VCRPrevious and VCRNext, compared case-insensitively. The other arguments are not
	        // read.
	        if (!"Next".equalsIgnoreCase(action) && !"VCRPrevious".equalsIgnoreCase(action)
	                && !"VCRNext".equalsIgnoreCase(action) && liquidResCargo.getJointlyOwnedSw() == 'Y') {
	            errorList.add("90021");
	            throw new GenericValidationException(errorList, tempPlaces);
	        }
	    }

	    /**
	     * Puts the first additional details record of the resource into the given map.
	     * 
	     * @param returnObject
	     * @param resCargo
	     * @throws ApplicationException
	     * @throws FrameworkException
	     */
	    public void getAdditionalDetails(Map returnObject, DcResourceCargo resCargo) throws ApplicationException,
	            FrameworkException {
	        DcLiquidResAddnlDetlCollection addnlDetlColl = new DcLiquidResAddnlDetlCollection();
	        DcLiquidResAddnlDetlCargo addnlDetlCargo = new DcLiquidResAddnlDetlCargo();
	        String historySeq = String.valueOf(resCargo.getHistorySeq());
	        String seqNum = String.valueOf(resCargo.getSequenceNum());
	        // String.valueOf of a long is never null, so both key fields are always set.
	        if (historySeq != null) {
	            addnlDetlCargo.setIndvId(resCargo.getIndvId());
	        }
	        if (seqNum != null) {
	            addnlDetlCargo.setSequenceNum(Long.parseLong(seqNum));
	        }
	        addnlDetlColl.setCargo(addnlDetlCargo);
	        DcLiquidResAddnlDetlCargo[] addnlDetlCargos = (DcLiquidResAddnlDetlCargo[]) addnlDetlColl
	                .select(FIND_INDV_ID_SEQ);
	        DcLiquidResAddnlDetlCollection addnlDetlResults = new DcLiquidResAddnlDetlCollection();
	        addnlDetlResults.setResults(addnlDetlCargos);
	        // Only the first additional details row is returned. When there is none, the key is
	        // left out of the map.
	        if (addnlDetlCargos != null && addnlDetlCargos.length > 0) {
	            returnObject.put("dcLiquidResAddnlDetlCargo", addnlDetlCargos[0]);
	        }
	    }

	    /**
	     * Puts the first annuities record of the resource into the given map.
	     * 
	     * @param returnObject
	     * @param resCargo
	     * @throws ApplicationException
	     * @throws FrameworkException
	     */
	    public void getAnnuitiesDetails(Map returnObject, DcResourceCargo resCargo) throws ApplicationException,
	            FrameworkException {
	        DcLiquidResAnnuitiesCollection annuitiesColl = new DcLiquidResAnnuitiesCollection();
	        DcLiquidResAnnuitiesCargo annuitiesCargo = new DcLiquidResAnnuitiesCargo();
	        String historySeq = String.valueOf(resCargo.getHistorySeq());
	        String seqNum = String.valueOf(resCargo.getSequenceNum());
	        if (historySeq != null) {
	            annuitiesCargo.setIndvId(resCargo.getIndvId());
	        }
	        if (seqNum != null) {
	            annuitiesCargo.setSequenceNum(Long.parseLong(seqNum));
	        }
	        annuitiesColl.setCargo(annuitiesCargo);
	        DcLiquidResAnnuitiesCargo[] annuitiesCargos = (DcLiquidResAnnuitiesCargo[]) annuitiesColl
	                .select(FIND_INDV_ID_SEQ);
	        DcLiquidResAnnuitiesCollection annuitiesResults = new DcLiquidResAnnuitiesCollection();
	        annuitiesResults.setResults(annuitiesCargos);
	        // Only the first annuities row is returned. When there is none, the key is left out of
	        // the map.
	        if (annuitiesCargos != null && annuitiesCargos.length > 0) {
	            returnObject.put("dcLiquidResAnnuitiesCargo", annuitiesCargos[0]);
	        }
	    }

	    /**
	     * Sends a data change alert for each resource characteristic with an exclusion due date
	     * (3 months after payment for FCI, 6 months for PSH and SRP).
	     * 
	     * @param request
	     * @param userInfo
	     * @throws Exception
	     */
	    public void generateCharacteristicAlert(Map request, User userInfo) throws Exception {
	        DcCommonBO commBO = new DcCommonBO();
	        DcLiquidResourcesCargo liquidResCargo = null;
	        Long caseNumber = (Long) request.get("CASE_NUMBER");
	        Object dcConStoredObject = request.get("STORED_OBJECT");
	        DcResrcCharacteristicsCollection resrcCharColl = null;
	        Timestamp payRecieveDt = null;
	        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
	        Timestamp payRecieveExclDueDt = null;
	        String payRecieveDueDtString = null;
	        // STORED_OBJECT must hold both the liquid resources cargo and the characteristics
	        // collection. If either is missing, the reads below throw NullPointerException.
	        if (dcConStoredObject != null && ((HashMap) dcConStoredObject).get(LIQUID_RESOURCES_CARGO) != null) {
	            liquidResCargo = (DcLiquidResourcesCargo) ((HashMap) dcConStoredObject).get(LIQUID_RESOURCES_CARGO);
	        }
	        if (dcConStoredObject != null && ((HashMap) dcConStoredObject).get(RESRC_CHARS_COLL) != null) {
	            resrcCharColl = (DcResrcCharacteristicsCollection) ((HashMap) dcConStoredObject)
	                    .get(RESRC_CHARS_COLL);
	        }
	        VDcCaseIndividualsCargo[] casesList = DcCommonBO.getCaseDetailsForIndividual(liquidResCargo.getIndvId(),
	                caseNumber);
	        if (resrcCharColl.getResultsSize() > 0) {
	            boolean isAlert = false;
	            for (DcResrcCharacteristicsCargo rsrcCargo : resrcCharColl.getResults()) {
	                isAlert = false;
	                String charac = rsrcCargo.getCharacteristicCd();
	                payRecieveDt = rsrcCargo.getPymntRcvdDt();
	                ArrayList paramlist = new ArrayList();
	                if (charac != null && !charac.isEmpty()) {
	                    // The due date is the payment received date plus 3 months for FCI, or plus
	                    // 6 months for PSH and SRP, formatted MM/dd/yyyy. Other codes send no
	                    // alert.
	                    if (charac.equalsIgnoreCase("FCI")) {
	                        payRecieveExclDueDt = ALSOPUtil.addMonths(payRecieveDt, 3);
	                        payRecieveDueDtString = sdf.format(payRecieveExclDueDt);
	                        isAlert = true;
	                    } else if (charac.equalsIgnoreCase("PSH") || charac.equalsIgnoreCase("SRP")) {
	                        payRecieveExclDueDt = ALSOPUtil.addMonths(payRecieveDt, 6);
	                        payRecieveDueDtString = sdf.format(payRecieveExclDueDt);
	                        isAlert = true;
	                    }
	                    // The date string carries over from earlier iterations, but it is only
	                    // sent when this characteristic set isAlert.
	                    paramlist.add(payRecieveDueDtString);
	                    if (isAlert) {
	                        // One alert with message id 30402 from page "DCRLQ" goes to every case
	                        // the individual belongs to.
	                        commBO.sendIndvResIncExpDataChangeAlert(casesList, userInfo.getEmpId(), userInfo.getUserId(),
	                                "DCRLQ", liquidResCargo.getIndvId(), Long.parseLong("30402"), paramlist);
	                    }
	                }
	            }
	        }
	    }

	    /**
	     * Counts the resource characteristics that are not void.
	     * 
	     * @param resrcCharColl
	     * @return number of non void characteristics
	     */
	    public int countResourceCharacteristics(DcResrcCharacteristicsCollection resrcCharColl) {
	        DcResrcCharacteristicsCargo rsrcCargo = null;
	        int count = 0;
	        // Iterates the collection itself rather than getResults. An empty collection gives 0.
	        Iterator iterator = resrcCharColl.iterator();
	        while (iterator.hasNext()) {
	            rsrcCargo = (DcResrcCharacteristicsCargo) iterator.next();
	            if (!rsrcCargo.isVoid()) {
	                count++;
	            }
	        }
	        return count;
	    }
	    
	    
	    /**
	     * This method will add or update the financial resource cargo.
	     * @param finCollection
	     * @param finCargo
	     * @param edit
	     * @throws ApplicationException
	     * @throws FrameworkException
	     * @throws Exception
	     * @return DcLiquidResourcesCollection
	     */
	    public DcLiquidResourcesCollection addupdateFinancialAssets(DcLiquidResourcesCollection finCollection,
	            DcLiquidResourcesCargo finCargo, Boolean edit) throws ApplicationException, FrameworkException, Exception {
	        FwCalendar calendar = FwCalendar.getInstance();
	        FwDate date = calendar.getDate();
	        Timestamp updateDate = date.getTimestamp();
	        DcLiquidResourcesCollection finColl = new DcLiquidResourcesCollection();
	        
	        finCargo.setUpdateDt(updateDate);
	            // Financial asset rows are always saved with the timely switch 'Y'.
	            finCargo.setTimelySw('Y');
	            finColl.add(finCargo);
	            // edit must be non-null; unboxing a null Boolean throws NullPointerException. The
	            // finCollection argument is not read.
	            if (edit) {
	                finColl.update(finColl);
	                } else {
	                finColl.insert();
	                }
	            return finColl;
	        }
	    
	    /**
	     * This method will get the recent financial assets and constructs them into single collection.
	     * @param intakeId
	     * @return DcLiquidResourcesCollection
	     * @throws ApplicationException
	     * @throws FrameworkException
	     * @throws Exception
	     */
	    public DcLiquidResourcesCollection getRecentFinancialDetails(long intakeId) throws ApplicationException, FrameworkException, Exception {
	        CiIntakeApplicationBO applicationBO = new CiIntakeApplicationBO();
	        DcLiquidResourcesCollection resultsColl = new DcLiquidResourcesCollection();
	        DcLiquidResourcesCargo aciAppFinCargo = new DcLiquidResourcesCargo();
	        DcLiquidResourcesCollection appFinCollection = new DcLiquidResourcesCollection();
	        DcLiquidResourcesCargo[] appFinCargos = null;
	        CiAppCaseIndvCargo[] appCaseIndvCargos = applicationBO.getCaseIndvbyIntakeID(intakeId);
	        int length = appCaseIndvCargos.length;
	        for (int i = 0; i < length; i++) {
	            // One cargo is reused for every member, so only its individual id changes between
	            // selects.
	            aciAppFinCargo.setIndvId(appCaseIndvCargos[i].getMemberId());
	            appFinCollection.setCargo(aciAppFinCargo);
	            // Members with id 0 are skipped, and null entries in a result are dropped. Rows
	            // are appended in member order.
	            if (appCaseIndvCargos[i].getMemberId() != 0) {
	                appFinCargos = (DcLiquidResourcesCargo[]) appFinCollection.select("findByMemberIdRecRecords");
				for(int j=0;j<appFinCargos.length;j++){
					if(appFinCargos[j]!=null){
					resultsColl.add(appFinCargos[j]);
				}
	                }
	                }
	            }
	        return resultsColl;
	        }
	    
	    /**
	     * This method will get the recent financial assets of the case members and constructs them into
	     * single collection.
	     * 
	     * @param caseNum
	     * @return DcLiquidResourcesCollection
	     * @throws ApplicationException
	     * @throws FrameworkException
	     * @throws Exception
	     */
	    public DcLiquidResourcesCollection getRecentFinancialDetailsbyCaseNum(String caseNum) throws ApplicationException, FrameworkException, Exception {
	    	CiMemberBO applicationBO = new CiMemberBO();
	    	DcLiquidResourcesCollection resultsColl = new DcLiquidResourcesCollection();
	    	DcLiquidResourcesCargo aciAppFinCargo = new DcLiquidResourcesCargo();
	    	DcLiquidResourcesCollection appFinCollection = new DcLiquidResourcesCollection();
	    	DcLiquidResourcesCargo[] appFinCargos = null;
	        VCiCaseIndvDetailsCargo[] appCaseIndvCargos = applicationBO.getCiMemberDetailsByCaseNumber(caseNum);
	        int length = appCaseIndvCargos.length;
	        for (int i = 0; i < length; i++) {
	            aciAppFinCargo.setIndvId(appCaseIndvCargos[i].getIndvId());
	            appFinCollection.setCargo(aciAppFinCargo);
	            // Same rules as getRecentFinancialDetails, with members looked up by case number.
	            if (appCaseIndvCargos[i].getIndvId() != 0) {
	                appFinCargos = (DcLiquidResourcesCargo[]) appFinCollection.select("findByMemberIdRecRecords");
				for(int j=0;j<appFinCargos.length;j++){
					if(appFinCargos[j]!=null){
					resultsColl.add(appFinCargos[j]);
				}
	                }
	                }
	            }
	        
	        return resultsColl;
	        }
	    
	    /**
	     * This method will get the financial assets of the given member.
	     * 
	     * @param memberId
	     * @return DcLiquidResourcesCargo[]
	     * @throws ApplicationException
	     * @throws FrameworkException
	     * @throws Exception
	     */
	    public DcLiquidResourcesCargo[] getFinancialAssetsByMemberId(long memberId) throws ApplicationException, FrameworkException,
	    Exception {
	        DcLiquidResourcesCargo finCargo = new DcLiquidResourcesCargo();
	        DcLiquidResourcesCollection finCollection = new DcLiquidResourcesCollection();
	        finCargo.setIndvId(memberId);
	        finCollection.setCargo(finCargo);
	        DcLiquidResourcesCargo finCargos[] = (DcLiquidResourcesCargo[]) finCollection.select("findByIndvId");
	        return finCargos;
	        }
	    /**
		 * This method will take an input of memberId and sequenceNum and history sequence and call a Select that will bring
		 * back the current row (from the cargo properties available for LiquidResources
		 * 
		 * @param memberId
		 * @param seqNum
		 * @param historySeq
		 * @return
		 * @throws Exception
		 */
		public DcLiquidResourcesCargo[] findFinCollection(long memberId, long seqNum, long historySeq) throws Exception {
			log(7, "beginning of method in DcLiquidResourceBO findFinCollection");
			DcLiquidResourcesCargo finCargos[] = null;
			try {
				DcLiquidResourcesCargo finCargo = new DcLiquidResourcesCargo();
				DcLiquidResourcesCollection finCollection = new DcLiquidResourcesCollection();
				finCargo.setIndvId(memberId);
				finCargo.setSequenceNum(seqNum);
				finCargo.setHistorySeq(historySeq);
				// The key is added with add rather than setCargo before the select.
				finCollection.add(finCargo);
				finCargos = (DcLiquidResourcesCargo[]) finCollection.select("findBySequenceNumber");
				return finCargos;
			} catch (Exception e) {
				throw e;
			}
		}

		/**
		 * This method will take an input of sequenceNum and call a Select that will bring
		 * back the next non void row (from the cargo properties available for LiquidResources
		 * 
		 * @param seqNum
		 * @return
		 * @throws Exception
		 */
		public DcLiquidResourcesCargo[] findNextRecord(long seqNum) throws Exception {
			log(7, "beginning of method in DcLiquidResourceBO findNextRecord");
			DcLiquidResourcesCargo finCargos[] = null;
			try {
				DcLiquidResourcesCargo finCargo = new DcLiquidResourcesCargo();
				DcLiquidResourcesCollection finCollection = new DcLiquidResourcesCollection();
				// Only the sequence number and a void switch of 'N' are set; the individual id
				// stays at its default.
				finCargo.setSequenceNum(seqNum);
				finCargo.setVoidSw('N');
				finCollection.add(finCargo);
				finCargos = (DcLiquidResourcesCargo[]) finCollection.select("findNextRecord");
				return finCargos;
			} catch (Exception e) {
				throw e;
			}
		}
		
		/**
		 * This method will call a Select on the given collection that will bring
		 * back the previous row (from the cargo properties available for LiquidResources
		 * 
		 * @param insCollection
		 * @return
		 * @throws Exception
		 */
		public DcLiquidResourcesCargo[] findPrevRecord(DcLiquidResourcesCollection insCollection) throws Exception {
			log(7, "beginning of method in DcLiquidResourceBO findPrevRecord");
			DcLiquidResourcesCargo finCargos[] = null;
			try {
				// The select runs on whatever cargo the caller has already placed in
				// insCollection.
				finCargos = (DcLiquidResourcesCargo[]) insCollection.select("findPreviousRecord");
				return finCargos;
			} catch (Exception e) {
				throw e;
			}
		}
	
       
}
