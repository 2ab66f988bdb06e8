package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPregnanciesCustomCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRelationshipsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregFetusesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPregnanciesCustomCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRelationshipsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Business object for pregnancy and fetus records.
 */
public class DcPregnancyBO implements Serializable{

	/**
	 * Declaring instance variables:
	 * request    : request map
	 * session    : session map
	 * context    : context map
	 */
	Map request = null;
	Map session = null;
	Map context = null;
	DcPregnanciesCollection pregnancyCollection=null;
	DcPregnanciesCargo pregnancyCargo=null;
	DcPregFetusesCollection pregFetusesCollection=null;
	DcPregFetusesCargo pregFetusCargo=null;
	VDcCaseIndvDetailsCollection caseIndvcollection = null;

	List places = new ArrayList();

	/**
	 * This constructor constructs the new instance for DcPregnancyBO
	 */
	public DcPregnancyBO() {
		super();
	}
	/**
	 * This constructor constructs the new instance for DcPregnancyBO
	 * as well as assigns request, session and context objects to the instance variables
	 */

	public DcPregnancyBO(Map aRequest, Map aSession, Map aContext) {
		super();
		request = aRequest;
		session = aSession;
		context = aContext;
	}
	/**
	 * sets the request
	 */

	public void setRequest(Map request) {
		this.request = request;
	}
	/**
	 * Returns the female individuals of the given collection.
	 */

	public VDcCaseIndvDetailsCollection preProcessDCPID(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception {

		try {
			int size = 0;
			int j = 0;
			ArrayList cargoVector = new ArrayList();
			caseIndvcollection = new VDcCaseIndvDetailsCollection();

			VDcCaseIndvDetailsCargo[] caseIndvCargos;
			int k = caseIndvColl.size();
			for (int i = 0; i < k; i++) {

				if ( caseIndvColl.getResults(i).getGenderCd() == 'F' ) {
					Debug.println("Cargo Retrieved = " + caseIndvColl.getResults(i).toString());
					cargoVector.add(j++, caseIndvColl.getResults(i));
				}
			}

			size = cargoVector.size();
			caseIndvCargos = new VDcCaseIndvDetailsCargo[size];
			for (int i = 0; i < size; i++) {
				caseIndvCargos[i] = (VDcCaseIndvDetailsCargo)cargoVector.get(i);
			}
			caseIndvcollection.setResults(caseIndvCargos);

			cargoVector = null;
			caseIndvCargos = null;

			return caseIndvcollection;
		} catch (Exception e) {
			Debug.println("***** Exception occurred in preProcessDCPID() from Business Object*****", e);
			throw e;
		}
	}

	/**
	 * Fetches the pregnancies of the individuals in the case, ordered by age
	 * with the head of household first.
	 */

	public DcPregnanciesCargo[] preProcessSummary(VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {

		try {
			pregnancyCollection = new DcPregnanciesCollection();
			DcPregnanciesCargo[] pregnancyArray;

			int size = caseIndvCollection.size();
			long[] caseIndvArray = new long[size];
			HashMap<Long, String> ageMap = new HashMap<Long, String>();

			long primaryIndividualID = 0;

			for (int i = 0; i < size; i++) {
				Long indvID = caseIndvCollection.getResults(i).getT1IndvId();
				caseIndvArray[i] = indvID;
				ageMap.put(indvID, caseIndvCollection.getResults(i).getAge());
				if(caseIndvCollection.getResults(i).getHeadOfHouseholdSw() == 'Y') {
					primaryIndividualID = indvID;
				}
			}

			Object[] methodArgs = new Object[1];
			methodArgs[0] = caseIndvArray;
			pregnancyArray = (DcPregnanciesCargo[]) pregnancyCollection.select("findByIndividualsInCase", methodArgs);
			methodArgs=null;
			caseIndvArray = null;

			pregnancyArray = reorderPregnancyList(ageMap, pregnancyArray,  primaryIndividualID);


			return pregnancyArray;
		} catch (Exception e) {
			Debug.println("***** Exception occurred in preProcessSummary() from Business Object*****", e);
			throw e;
		}
	}


	/**
	 * This method  retrieves the Cargo based on the Individual Id and History Sequence Number
	 *
	 */

	public DcPregnanciesCollection processForEditDCPRS(long indvID, long historySeq, VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {

		try {
			pregnancyCollection = new DcPregnanciesCollection();
			pregnancyCargo = new DcPregnanciesCargo();

			pregnancyCargo.setIndvId(indvID);
			pregnancyCargo.setHistorySeq(historySeq);
			pregnancyCollection.setCargo(pregnancyCargo);

			DcPregnanciesCargo[] pregnancyArray = (DcPregnanciesCargo[]) pregnancyCollection.select("findByIndvIdPregHistSeqNum");
			VDcCaseIndvDetailsCargo[] array = caseIndvCollection.getResults();
			if (pregnancyArray.length > 0) {
				for (int i = 0; i < array.length; i++) {
					if (array[i].getT1IndvId() == pregnancyArray[0].getIndvId()) {
						caseIndvCollection.setCargo(array[i]);
						break;
					}
				}
			}
			pregnancyCollection.setResults(pregnancyArray);

			pregnancyCargo = null;
			pregnancyArray = null;
			array = null;

			return pregnancyCollection;
		} catch (Exception e) {
			Debug.println("***** Exception occurred in processForEditDCPRS() from Business Object*****", e);
			throw e;
		}
	}
	/**
	 * This method  retrieves the Cargo for Void Pregnancy based on the Individual Id and History Sequence Number
	 *
	 */

	public DcPregnanciesCollection processForEditDCPRSVoid(long indvID, long historySeq, VDcCaseIndvDetailsCollection caseIndvCollection) throws Exception {

		try {
			pregnancyCollection = new DcPregnanciesCollection();
			pregnancyCargo = new DcPregnanciesCargo();

			pregnancyCargo.setIndvId(indvID);
			pregnancyCargo.setHistorySeq(historySeq);
			pregnancyCollection.setCargo(pregnancyCargo);

			DcPregnanciesCargo[] pregnancyArray = (DcPregnanciesCargo[]) pregnancyCollection.select("findByIndvIdPregHistSeqNumVoid");
			VDcCaseIndvDetailsCargo[] array = caseIndvCollection.getResults();
			for (int i = 0; i < array.length; i++) {
				if (array[i].getT1IndvId() == pregnancyArray[0].getIndvId()) {
					caseIndvCollection.setCargo(array[i]);
					break;
				}
			}

			pregnancyCollection.setResults(pregnancyArray);

			pregnancyCargo = null;
			pregnancyArray = null;
			array = null;

			return pregnancyCollection;
		} catch (Exception e) {
			Debug.println("***** Exception occurred in processForEditDCPRS() from Business Object*****", e);
			throw e;
		}
	}

	public DcPregFetusesCollection processForEditFetusesData(long indvID, long pregSeqNum) throws Exception {

		try {
			pregFetusesCollection = new DcPregFetusesCollection();
			pregFetusCargo = new DcPregFetusesCargo();

			pregFetusCargo.setIndvId(indvID);
			pregFetusCargo.setPregSeqNum(pregSeqNum);
            pregFetusesCollection.setCargo(pregFetusCargo);

			DcPregFetusesCargo[] pregnancyArray = (DcPregFetusesCargo[]) pregFetusesCollection.select("findByIndvIdPregSeqFetusNum");

            pregFetusesCollection.setResults(pregnancyArray);

            pregFetusCargo = null;
			pregnancyArray = null;

			return pregFetusesCollection;
		} catch (Exception e) {
			Debug.println("***** Exception occurred in processForEditDCPRS() from Business Object*****", e);
			throw e;
		}
	}

	/**
	 * This method  inserts a record to the DB Table.
	 */
	public boolean insertRecords(DcPregnanciesCargo pregCargo, String user, String indiv, Map request, User userinfo,
	DcPregFetusesCollection pregFetusCargo) throws Exception {
		try{
		   FwCalendar calendar = FwCalendar.getInstance();
		   FwDate date = calendar.getDate();
		   Timestamp timeStamp = date.getTimestamp();
		   pregnancyCollection = new DcPregnanciesCollection();

		   pregCargo.setIndvId(Long.parseLong(indiv));
		   pregCargo.setUpdateDt(timeStamp );
		   pregCargo.setUpdateUserId(user);
		   pregCargo.setTimelySw(DcCommonBO.getTimelySwitch(pregCargo.getReportDt(), pregCargo.getDiscoveryDt()));
		   pregnancyCollection.setCargo(pregCargo);
		   chkForNulls(pregCargo);
		   checkDuplicatePregnancyRecords(pregnancyCollection,"Insert");
		   request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", pregCargo);
		   DcCommonBO.updateCaseDataChange(request, pregCargo.getEffBeginDt(), pregCargo.getEffEndDt(), pregCargo.getReportDt(), user);

		   pregnancyCollection.update(pregnancyCollection);
		    Long caseNumber = (Long)request.get("CASE_NUMBER");


		    int numofDays = ALSOPUtil.daysBetween(ALSOPUtil.getSystemDateTime(),pregCargo.getDueDt());
		    if(numofDays == 9){
		    	generateAlerts(pregCargo,caseNumber, userinfo.getFirstName()+userinfo.getLastName(),74);
		    }

		    pregnancyCollection = null;
            pregCargo = null;
            timeStamp = null;

		    Debug.println("*** Print Insert Success ***");
		    request.put("LUW_DATA_CHANGED_SW", "Y");
		    return true;
		}

		catch(Exception e){
			throw e;
		}finally{
			Debug.println("DcPregnancyBO LUW_DATA_CHANGED_SW" + request.get("LUW_DATA_CHANGED_SW"));
		}
	}

	/**
	 * This method  updates a existing table  and database record.
	 */
	public boolean updateRecords(Map request, DcPregnanciesCargo cargo, String user, User userinfo) throws Exception {
		try {
            boolean changedFlag = false;
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp timeStamp = date.getTimestamp();
			chkForNulls(cargo);
			DcPregnanciesCollection pregnanciesCollection = new DcPregnanciesCollection();
			cargo.setUpdateDt(timeStamp);
			pregnanciesCollection.setCargo(cargo);
			checkDuplicatePregnancyRecords(pregnanciesCollection, "Update");

            DcCommonBO commonBo = new DcCommonBO();
            DcPregnanciesCargo oldCargo = new DcPregnanciesCargo();
            DcPregnanciesCollection coll = new DcPregnanciesCollection();
            changedFlag = commonBo.compareRecords(cargo, oldCargo, coll,true);
            Debug.println("updateRecords method in PregnancyBO: DcPregnanciesCargo has been changed ->" + changedFlag);

            if (!changedFlag && !cargo.dataChanged(oldCargo)) {
                 request.put("LUW_DATA_CHANGED_SW", "N");
            }
            else
            {
            	request.put("UPDATE_DC_CASE_DATA_CHANGE_CARGO", cargo);
        		DcCommonBO.updateCaseDataChange(request, cargo.getEffBeginDt(), cargo.getEffEndDt(), cargo.getReportDt(), user);
        		DcPregnanciesCargo oldPregnanciesCargo = new DcPregnanciesCargo();
        		DcPregnanciesCollection oldPregnanciesColl = new DcPregnanciesCollection();
        		oldPregnanciesColl.setCargo(cargo);
        		DcPregnanciesCargo[] oldPregnanciesArr = (DcPregnanciesCargo[]) oldPregnanciesColl.select("findByIndvID");
        		if(oldPregnanciesArr != null && oldPregnanciesArr.length > 0) {
        			oldPregnanciesCargo = oldPregnanciesArr[0];
        			boolean isDueDateChanged = false;
        			boolean isPregnancyVerificationChanged = false;
        			String oldPregnancyVrfCd = "";
        			if(oldPregnanciesCargo.getPregnancyVrfCd() !=null)
        				oldPregnancyVrfCd = oldPregnanciesCargo.getPregnancyVrfCd().trim();

        			if(oldPregnanciesCargo.getDueDt()!=null && cargo.getDueDt()!=null &&
        					!oldPregnanciesCargo.getDueDt().equals(cargo.getDueDt()))
        				isDueDateChanged = true;

        			Long caseNumber = (Long)request.get("CASE_NUMBER");
        			pregnanciesCollection.update(pregnanciesCollection);
        			int numofDays = ALSOPUtil.daysBetween(ALSOPUtil.getSystemDateTime(),cargo.getDueDt());

        			if(isDueDateChanged && numofDays == 9){
        				generateAlerts(cargo,caseNumber, userinfo.getFirstName()+userinfo.getLastName(),74);
        			}
        		}

                request.put("LUW_DATA_CHANGED_SW", "Y");
            }


			pregnanciesCollection = null;
            timeStamp = null;
			Debug.println("***** Print Success *****");
			return true;
		} catch (Exception e) {
			throw e;
		} finally {
			Debug.println("DcPregnancyBO LUW_DATA_CHANGED_SW" + request.get("LUW_DATA_CHANGED_SW"));
		}
	}

	/**
	 * This method  deletes, removes a record from the DB Table.
	 */
	public boolean deleteRecords(Map request, long indvID, long historySeq, long pregSeqNum, User userInfo) throws Exception {
		try {
			userInfo.getUserId();
			pregnancyCargo = new DcPregnanciesCargo();
			pregnancyCollection = new DcPregnanciesCollection();

			pregnancyCargo.setIndvId(indvID);
			pregnancyCargo.setHistorySeq(historySeq);
			pregnancyCargo.setPregSeqNum(pregSeqNum);
			pregnancyCollection.setCargo(pregnancyCargo);

			DcPregnanciesCargo[] pregnancyArray = (DcPregnanciesCargo[]) pregnancyCollection.select("findByIndvIdPregHistSeqNum");
			pregnancyCollection.setCargo(pregnancyArray[0]);
			//deletes the Fetus Records associated with the pregnancy record
			deleteFetusRecords(indvID,pregSeqNum,0);

			pregnancyCollection.delete(pregnancyCollection);



			Debug.println("***** Print Delete Success *****");

			pregnancyArray = null;
			request.put("LUW_DATA_CHANGED_SW", "Y");
			return true;
		}
		catch (Exception e) {
			Debug.println("***** Exception occurred in deleteRecords() from Business Object*****", e);
			throw e;
		} finally {
			Debug.println("DcPregnancyBO LUW_DATA_CHANGED_SW" + request.get("LUW_DATA_CHANGED_SW"));
			pregnancyCargo = null;
			pregnancyCollection = null;
		}
	}

	public void checkDuplicateRecords(DcPregnanciesCollection collection, String action) throws Exception {

        try
        {
            DcPregnanciesCargo[] result = (DcPregnanciesCargo[]) collection.select("findByEffDateRange");
            ArrayList errorListTemp = null;
            ArrayList placesTemp = null;
            if (result.length >= 1 && action.equals("Insert"))
            {
                errorListTemp = new ArrayList();
                placesTemp = new ArrayList();
                errorListTemp.add("20501");
                throw new GenericValidationException(errorListTemp, placesTemp);
            }else if (result.length >= 2 && action.equals("Update")){
                errorListTemp = new ArrayList();
                placesTemp = new ArrayList();
                errorListTemp.add("20501");
                throw new GenericValidationException(errorListTemp, placesTemp);
            }
        }catch(Exception e){
            throw e;
        }

	} //end of Method


  public void checkDuplicateRecords(DcPregnanciesCollection collection, String action, DcPregFetusesCollection fetusCargoCollection) throws Exception {

  	try {
  		DcPregnanciesCargo oldPregCargo = null;
  		DcPregnanciesCargo pregCargo = collection.getCargo();

  		DcPregFetusesCargo pregFetusCargo = new DcPregFetusesCargo();
  		DcPregFetusesCargo oldPregFetusCargo = new DcPregFetusesCargo();
  		DcPregFetusesCollection pregFetusCollection = new DcPregFetusesCollection();
  		pregFetusCargo.setIndvId(pregCargo.getIndvId());
  		pregFetusCollection.setCargo(pregFetusCargo);
  		DcPregFetusesCargo[] pregFetusCargoArray = (DcPregFetusesCargo[]) pregFetusCollection.select("findByCaseIndv");
  		DcPregnanciesCargo[] pregCargoArray = (DcPregnanciesCargo[]) collection.select("findByIndvID");
  		java.sql.Timestamp[] oldPregEffectiveBeginDates = null;
  		java.sql.Timestamp[] oldPregDelTermDates = null;
  		java.sql.Timestamp maxDate = null;

  		long dfTermDate = 0;
  		long dfDelDate = 0;
  		long dfMaxDate = 0;
  		long dfEffBegindate = 0;

  		ArrayList errorListTemp = null;
  		ArrayList placesTemp = null;

  		for (int i = 0; i < pregCargoArray.length; ++i) {
  			oldPregCargo = pregCargoArray[i];
  			for (int j = 0; j < pregFetusCargoArray.length; ++j) {
  				oldPregFetusCargo = pregFetusCargoArray[j];
  				if (oldPregCargo.getPregSeqNum() == oldPregFetusCargo.getPregSeqNum()) {
  					dfEffBegindate = oldPregCargo.getEffBeginDt().getTime();
  					dfTermDate = 0;
  					dfDelDate = 0;
  					if (oldPregFetusCargo.getTerminationDt() != null) {
  						dfTermDate = oldPregFetusCargo.getTerminationDt().getTime();
  					}
  					if (oldPregFetusCargo.getDeliveryDt() != null) {
  						dfDelDate = oldPregFetusCargo.getDeliveryDt().getTime();
  					}
  					if (dfTermDate >= dfDelDate) {
  						maxDate = oldPregFetusCargo.getTerminationDt();
  					} else {
  						maxDate = oldPregFetusCargo.getDeliveryDt();
  					}
  					if (oldPregFetusCargo.getTerminationDt() == null) {
  						maxDate = oldPregFetusCargo.getDeliveryDt();
  					} else
  						if(oldPregFetusCargo.getDeliveryDt() == null) {
  							maxDate = oldPregFetusCargo.getTerminationDt();
  						}
  					dfMaxDate = (maxDate != null) ? maxDate.getTime() : 0;
  				}

  				// check each fetus cargo --EffectiveBeginDate -
  				// TermDate/DeliverDate
  				if (fetusCargoCollection != null && fetusCargoCollection.size() > 0) {
  					for (int q = 0; q < fetusCargoCollection.size(); q++)
  					{

  						DcPregFetusesCargo fetusCargo = (DcPregFetusesCargo) fetusCargoCollection.get(q);
  						long dfFetusDelTermDate = 0;
  						if (fetusCargo.getTerminationDt() != null)
  							dfFetusDelTermDate = fetusCargo.getTerminationDt().getTime();
  						else
  							if (fetusCargo.getDeliveryDt() != null)
  								dfFetusDelTermDate = fetusCargo.getDeliveryDt().getTime();

  						if (dfFetusDelTermDate > dfEffBegindate && dfFetusDelTermDate < dfMaxDate) {
  							errorListTemp = new ArrayList();
  							placesTemp = new ArrayList();
  							errorListTemp.add("20501");
  							throw new GenericValidationException(errorListTemp, placesTemp);
  						} //end of if
  					} //end of for loop
  				}
  			}
  		} //end of outer loop

  		if (pregCargoArray.length >= 2 && action.equals("Update")) {
  			errorListTemp = new ArrayList();
  			placesTemp = new ArrayList();
  			errorListTemp.add("20501");
  			throw new GenericValidationException(errorListTemp, placesTemp);
  		}
  	} catch (Exception e) {
  		throw e;
  	}

  } //end of Method

	/**
	 * This method checks whether the mandatory fields are filled/selected and
	 * if the field is not filled, throws exception, else continue with the update.
	 */

	public void chkForNulls(DcPregnanciesCargo pregnanciesCargo) throws Exception {

        try {
        	Object[] objectFields = new Object[4];
        	String[] objectStrings = new String[4];

        	objectFields[0] = pregnanciesCargo.getEffBeginDt();
        	objectStrings[0] = "Effective Begin Date";
        	objectFields[1] = pregnanciesCargo.getReportDt();
        	objectStrings[1] = "Report Date";
        	objectFields[2] = pregnanciesCargo.getDiscoveryDt();
        	objectStrings[2] = "Discovery Date";
        	objectFields[3] = pregnanciesCargo.getPregnancyVrfCd();
        	objectStrings[3] = "Pregnancy Verification";

        	checkIfFilled(objectFields, objectStrings);
        	objectFields = null;
        	objectStrings = null;

            if (places.size() > 0) {
                ArrayList errorList = new ArrayList();
                errorList.add("20500");
                throw new gov.lanvotro.nextgen.framework.exception.GenericValidationException(errorList, places);
            }
        }
        catch (Exception e) {
            throw e;
        }
	}

	/**
	 * This method checks for not filled fields in the array and places them to be added to the list
	 */
	public void checkIfFilled(String[] stringFields, String[] chkStrings) throws Exception {
		for (int i = 0; i < stringFields.length; i++) {
			if (stringFields[i] == null) {
				places.add("," + chkStrings[i]);
			}
		}
	}

  /**
  * This method checks for not filled fields in the char array and places them to be added to the list
  */
    public void checkIfFilled(char[] charFields, String[] charStrings) throws Exception {
        try {
            for (int i = 0; i < charFields.length; i++) {
                if (charFields[i] == '\u0000') {
                    places.add(charStrings[i]);
                }
            }
        }
        catch (Exception e) {
            throw e;
        }
    }

 /**
  * This method checks for not filled fields in the long array and places them to be added to the list
  */
    public void checkIfFilled(long[] longFields, String[] longStrings) throws Exception {
        try {
            for (int i = 0; i < longFields.length; i++) {
                if (longFields[i] == 0) {
                    places.add(longStrings[i]);
                }
            }
        }
        catch (Exception e) {
            throw e;
        }
    }

 /**
  * This method checks for not filled fields in the Object array and places them to be added to the list
  */
    public void checkIfFilled(Object[] objectFields, String[] objectStrings) throws Exception {
        try {
            for (int i = 0; i < objectFields.length; i++) {
                if (objectFields[i] == null) {
                    places.add(objectStrings[i]);
                }
            }
        }
        catch (Exception e) {
            throw e;
        }
    }

	/**
	 * This method gets the history data.
	 * The history data is fetched based on the Individuals and the From Date and the To Date.
	 */

	public DcPregnanciesCargo[] getHistoryData(VDcCaseIndvDetailsCollection caseIndvCollection, Timestamp fromDt, Timestamp toDt , Boolean voidsw, Long caseNum) throws Exception {
		DcPregnanciesCargo[] cargoArray = null;
		Debug.println("Beginning of the method -getHistoryData");
		try {
			int size = caseIndvCollection.size();
			long[] indivArray = new long[size];
			for (int i = 0; i < size; i++) {
				indivArray[i] = caseIndvCollection.getResults(i).getT1IndvId();
			}

			VDcCaseIndvDetailsCargo[] caseIndvCargoArray = null;
			ArrayList temp = new ArrayList();

			temp.add(indivArray);
			temp.add(fromDt);
			temp.add(toDt);
			temp.add(voidsw);

			Object[] methodArgs = new Object[1];
			methodArgs[0] = temp;

			DcPregnanciesCollection pregCollection = new DcPregnanciesCollection();
			cargoArray = (DcPregnanciesCargo[]) pregCollection.select("findByHistory", methodArgs);

			caseIndvCargoArray = new VDcCaseIndvDetailsCargo[cargoArray.length];
			for ( int i = 0; i < cargoArray.length; i++ ) {
				for ( int j= 0; j < size; j++ ) {
					if (cargoArray[i].getIndvId() == caseIndvCollection.getResults(j).getT1IndvId() ) {
						caseIndvCargoArray[i] = caseIndvCollection.getResults(j);
						break;
					}
				}
			}

			caseIndvCollection.setResults(caseIndvCargoArray);

			return cargoArray;
		} catch (Exception e) {
			Debug.println("Exception in the method -getHistoryData" +  e);
			throw e;
		} finally {
			Debug.println("End of the method -getHistoryData");
		}
	}

	public void makeOtherUpdates(Map request, DcPregnanciesCargo pregCargo, String user, String Action,User userinfo) throws Exception {
		try {
			String comments = (String) request.get("comments");
			String parentPageId = (String) request.get("PARENT_PAGE_ID");
			Debug.println("pregnancy BO comments" + comments);
			if (!Action.equals("delete") && (comments != null && !comments.equals(""))) {
				Debug.println("pregnancy BO comments" + comments);
			}
			if (Action.equals("insert")) {
				DcProfileUpdateBO.updateProfileForAdd(pregCargo.getIndvId(), (Long) request.get("CASE_NUMBER"), parentPageId);
				DcCommonBO.sendAlert((Long) request.get("CASE_NUMBER"),
									 userinfo,
				                     (String) request.get("CASE_MODE"),
				                     (String) request.get("PARENT_PAGE_ID"));
			}

			else
			if (Action.equals("delete")) {
				DcProfileUpdateBO.updateProfileForDelete((VDcCaseIndvDetailsCollection) request.get("Individual_List"),
						pregCargo.getIndvId(), (Long) request.get("CASE_NUMBER"), (String) request.get("PARENT_PAGE_ID"));
				DcCommonBO.sendAlert((Long) request.get("CASE_NUMBER"),
									 userinfo,
				                     (String) request.get("CASE_MODE"),
				                     (String) request.get("PARENT_PAGE_ID"));
			}

			if (Action.equals("update")) {
				DcCommonBO.sendAlert((Long) request.get("CASE_NUMBER"),
									 userinfo,
				                     (String) request.get("CASE_MODE"),
				                     (String) request.get("PARENT_PAGE_ID"));
			}
			 //Creating trigger for PGI140
	        createPGI140Trigger(pregCargo.getIndvId(), (Long) request.get("CASE_NUMBER"));

			comments = null;
			parentPageId = null;
		} catch (Exception e) {
			throw e;
		}
	}

    public DcPregnanciesCargo[] getLoopCountWithIndvList(VDcCaseIndvDetailsCollection caseIndvColl) throws Exception{

        DcPregnanciesCargo[] cargoArr = null;
        DcPregnanciesCollection coll = null;
        long[] indvIdList = null;
        Object[] methodArgs = null;

        try{

            if(caseIndvColl !=null && caseIndvColl.getResultsSize() >0)  {
              // creating individual Id List Array.
                indvIdList = new long[caseIndvColl.getResultsSize()];

                for(int v=0;v<indvIdList.length;v++) {
                    indvIdList[v] = caseIndvColl.getResults(v).getT1IndvId();
                }

                if(indvIdList!=null &&indvIdList.length >0) {

                    methodArgs = new Object[1];
                    methodArgs[0] = indvIdList;
                    coll = new DcPregnanciesCollection();
                    cargoArr = (DcPregnanciesCargo[])coll.select("findByNVIndividualsInCase",methodArgs);

                    if(cargoArr != null ) {
                        Debug.println("cargoArr= " + cargoArr.length);
                    }

                    // clear coll
                    coll.clear();
                }
            }
        }
        catch(Exception ex){
                throw ex;
            }
        finally{
                coll = null;
                indvIdList = null;
            }
        return cargoArr;
    }

    public boolean dataUpdated(DcPregnanciesCargo newCargo) {
        boolean changed=false;
        DcPregnanciesCollection collection = new DcPregnanciesCollection();

       try{
           DcPregnanciesCargo cargo = (DcPregnanciesCargo)newCargo.clone();
           collection.setCargo(newCargo);
           DcPregnanciesCargo[] cargoArray = (DcPregnanciesCargo[]) collection.select("findByPrimaryKey");
           changed = cargo.dataChanged(cargoArray[0]);

           //Compare Begin and End Dates
           DcCommonBO commonBO = new DcCommonBO();
           boolean beginDateChanged = commonBO.beginDateChanged(newCargo.getEffBeginDt(), cargoArray[0].getEffBeginDt());
           boolean endDateChanged = commonBO.endDateChanged(newCargo.getEffEndDt(), cargoArray[0].getEffEndDt());

           if (changed || beginDateChanged || endDateChanged) {
               Debug.println("Immunization Updated.after checking eff date............true");
               return true;
           }
           else{
               Debug.println("Immunization Updated.after checking eff date............false");
               return false;
           }
       }catch (Exception e){
           return false;
       }
       	}

	public DcPregnanciesCargo[] getPreviousRecord(String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw,
			long preqSeqNum) throws Exception {

		Debug.println("Beginning of the method -getPreviousRecord");
		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcPregnanciesCargo[] cargoArray  = null;
		DcPregnanciesCollection collection = new DcPregnanciesCollection();
		try{
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);
			effDates.add(preqSeqNum);
			if (toDate == null && fromDate == null && (voidSw == null || !voidSw)) {
				Debug.println("***** Print the Statement from -getPreviousRecord() Inside IF *****");
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				cargoArray = (DcPregnanciesCargo[]) collection.select("findByPreviousRecord", methodArgs);
			}
			else{
				Debug.println("***** Print the Statement from -getPreviousRecord() Inside ELSE *****");
				effDates.add(fromDate);

				if (toDate != null) {
					effDates.add(toDate);
				}

				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				cargoArray = (DcPregnanciesCargo[]) collection.select("findByPreviousDate", methodArgs);
			}

			if (cargoArray == null || cargoArray.length<1){
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20503");
				throw new gov.lanvotro.nextgen.framework.exception.GenericValidationException(errorList, tempPlaces);
			}

		return cargoArray;
		}
		catch (Exception e){
			Debug.println("Exception in the method -getPreviousRecord" + e);
			throw e;
		}
		finally{
			effBeg = null;
			collection = null;
			Debug.println("End of the method -getPreviousRecord");
		}
	}

	public DcPregnanciesCargo[] getNextRecord(String indivID, String effBegDt, Timestamp fromDate, Timestamp toDate, Boolean voidSw,
			long preqSeqNum) throws Exception {
		Debug.println("Beginning of the method -getNextRecord");

		Timestamp effBeg = Timestamp.valueOf(effBegDt);
		DcPregnanciesCargo[] cargoArray  = null;
		DcPregnanciesCollection collection = new DcPregnanciesCollection();
		try{
			ArrayList effDates = new ArrayList();
			effDates.add(new Long(indivID));
			effDates.add(effBeg);
			effDates.add(voidSw);
			effDates.add(preqSeqNum);

			if (toDate == null && fromDate == null && (voidSw == null || !voidSw)) {
				Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				cargoArray = (DcPregnanciesCargo[]) collection.select("findByNextRecord", methodArgs);
			}
			else{
				Debug.println("***** Print the Statement from -getNextRecord() Inside IF *****");

				effDates.add(fromDate);
				if (toDate != null) {
					effDates.add(toDate);
				}
				Object[] methodArgs = new Object[1];
				methodArgs[0] = effDates;
				cargoArray = (DcPregnanciesCargo[]) collection.select("findByNextDate", methodArgs);
			}

			if (cargoArray == null || cargoArray.length<1){
				ArrayList errorList = new ArrayList();
				ArrayList tempPlaces = new ArrayList();
				errorList.add("20504");
				throw new gov.lanvotro.nextgen.framework.exception.GenericValidationException(errorList, tempPlaces);
			}

		return cargoArray;

		}
		catch (Exception e){
			Debug.println("Exception in the method -getNextRecord" + e);
			throw e;
		}
		finally{
			effBeg = null;
			collection = null;
			Debug.println("End of the method -getNextRecord");
		}
	}

    public void createPGI140Trigger(long indvId, long caseNumber)throws Exception
    {
        INTriggerBO trigBO = new INTriggerBO();
        InTriggerTableCargo triggerCargo = new InTriggerTableCargo();
        triggerCargo.setTriggerCd("PGI40");
        triggerCargo.setIndvId(indvId);
        triggerCargo.setCaseNum(caseNumber);
        triggerCargo.setProcessFlag('N');

        trigBO.createTrigger(triggerCargo);

    }


    public void updatePregTerminationDate(Map request, DcPregnanciesCustomCollection pregColl) throws Exception {


        VDcCaseIndvDetailsCollection caseIndvCollection = (VDcCaseIndvDetailsCollection) request.get("Individual_List");
        try {
        	if(pregColl!=null){
        		for (DcPregnanciesCustomCargo pregCustomCargoTmp : pregColl.getResults()) {
        			DcPregnanciesCargo pregCargo = pregCustomCargoTmp.getPregnanciesCargo();
        			DcPregFetusesCollection fetusColl = pregCustomCargoTmp.getPregFetusesCollection();
        			if (fetusColl != null && fetusColl.getResultsSize() > 0) {
        				for (DcPregFetusesCargo fetusCargo : fetusColl.getResults()) {
        					if (fetusCargo.getTerminationDt() == null) {
        						DcRelationshipsCargo relationShipCargo = new DcRelationshipsCargo();
        						DcRelationshipsCollection relationShipColl = new DcRelationshipsCollection();

        						relationShipCargo.setIndvId(pregCargo.getIndvId());
        						relationShipCargo.setRelationshipTypeCd("PA");
        						relationShipColl.setCargo(relationShipCargo);
        						DcRelationshipsCargo[] relationShipCargoResults = (DcRelationshipsCargo[]) relationShipColl.select("findByIndvIDRelationShipType");
        						if (relationShipCargoResults != null && relationShipCargoResults.length > 0) {
        							if (caseIndvCollection != null && caseIndvCollection.size() > 0) {
        								for (int j = 0; j < caseIndvCollection.size(); j++) {
        									for (int k = 0; k < relationShipCargoResults.length; k++) {
        										if (caseIndvCollection.getResults(j).getT1IndvId() == relationShipCargoResults[k].getRefIndvId()) {
        											int age = Integer.parseInt(caseIndvCollection.getResults(j).getAge());
        											if (age == 0) {
        												Debug.println("*****Before Updating Pregnancy Termination Date *****");
        												fetusCargo.setTerminationDt(caseIndvCollection.getResults(j).getDobDt());
        												DcPregFetusesCollection fetusCollUpdate = new DcPregFetusesCollection();
        												fetusCollUpdate.setCargo(fetusCargo);
        												fetusCollUpdate.update(fetusCollUpdate);
        												Debug.println("*****Updated Pregnancy Termination Date *****");
        											}
        										}
        									}
        								}
        							}
        						}
        					}
        				}
        			}
        		}
        	}
        }
        catch (Exception e){
            Debug.println("Exception in updatePregTerminationDate" +  e);
            throw e;
        } finally {
            caseIndvCollection = null;
            Debug.println("End of the method -updatePregTerminationDate");
        }
    }

    public gov.lanvotro.nextgen.common.cargo.custom.DcPregFetusesCargo[] fetchFetusSummary(DcPregnanciesCargo[] pregCArgoArray) throws Exception {

        try {
            pregFetusesCollection = new DcPregFetusesCollection();
            DcPregFetusesCargo[] pregnancyArray;

            int size = pregCArgoArray.length;
            long[] pregSeqNumArray = new long[size];

            for (int i = 0; i < size; i++) {
                pregSeqNumArray[i] = pregCArgoArray[i].getPregSeqNum();
            }



            Object[] methodArgs = new Object[1];
            methodArgs[0] = pregSeqNumArray;
            pregnancyArray = (DcPregFetusesCargo[]) pregFetusesCollection.select("findByPregSeqNum", methodArgs);
            methodArgs=null;
            pregSeqNumArray = null;


            return pregnancyArray;
        } catch (Exception e) {
            Debug.println("***** Exception occurred in fetchFetusSummary() from Business Object*****", e);
            throw e;
        }
    }


    public boolean deleteFetusRecords(long indvID, long pregSeqNum, long fetusNum) throws Exception {
        try {
          pregFetusesCollection = new DcPregFetusesCollection();
          pregFetusCargo = new DcPregFetusesCargo();

          pregFetusCargo.setIndvId(indvID);
          pregFetusCargo.setPregSeqNum(pregSeqNum);
          pregFetusCargo.setFetusSeqNum(fetusNum);
          pregFetusesCollection.setCargo(pregFetusCargo);

          DcPregFetusesCargo[] pregnancyArray = (DcPregFetusesCargo[]) pregFetusesCollection.select("findByIndvIdPregSeqFetusNum");

          pregFetusesCollection.setResults(pregnancyArray);

          pregFetusesCollection.delete(pregFetusesCollection);

          pregFetusCargo = null;
          pregnancyArray = null;
          return true;
        } catch (Exception e) {
          Debug.println("***** Exception occurred in deleteFetusRecords() from Business Object*****", e);
          throw e;
        }
    }



	private int generateAlerts(DcPregnanciesCargo dcPregnanciesCargo, long caseNum, String personName, long alertID) throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException {
		int numOfAlerts = 0;
		Date expiryDate = (dcPregnanciesCargo.getVerfReceivedDt() != null) ? addDaysFromDate(dcPregnanciesCargo.getVerfReceivedDt(), 30) : null;
		Timestamp tempExpiryDateStamp = null;

		AlIAlerts alertObject = AlAlertManager.getInstance();
		HashMap hshParams = new HashMap();

		try {
			hshParams.put("CASE_NUM", new Long(caseNum));

			hshParams.put("INDV_ID", new Long(dcPregnanciesCargo.getIndvId()));

			hshParams.put("ALERT_ID", new Long(alertID));
			hshParams.put("CREATE_USER", "user01");
			hshParams.put("EMP_ID", getEmployeeCaseList(caseNum));


			hshParams.put("CURRENT_DATE", new java.sql.Timestamp(System.currentTimeMillis()));
			hshParams.put("CREATE_DT",new java.sql.Timestamp(System.currentTimeMillis()));

			ArrayList placeValue = new ArrayList();
			if (alertID == 30103) {
				String personNameStr = personName;
				String pregnancyDueDt = gov.lanvotro.nextgen.framework.util.FWUtils.getDate(dcPregnanciesCargo.getDueDt(), "mm/dd/yyyy");
				placeValue.add(personNameStr);
				placeValue.add(pregnancyDueDt);
			}
			else if (alertID == 30104) {
				tempExpiryDateStamp = new Timestamp(expiryDate.getTime());
				String personNameStr = personName;
				String expirayDateStr = gov.lanvotro.nextgen.framework.util.FWUtils.getDate(tempExpiryDateStamp, "mm/dd/yyyy");
				placeValue.add(personNameStr);
				placeValue.add(expirayDateStr);
			}
			else if(alertID == 71){
				placeValue.add(new Long(dcPregnanciesCargo.getIndvId()));
				placeValue.add(dcPregnanciesCargo.getDueDt());
				hshParams.put("CREATE_USER", personName);

			}
			else if(alertID == 72){
				placeValue.add(new Long(dcPregnanciesCargo.getIndvId()));
				hshParams.put("CREATE_USER", personName);
			}

			else if(alertID == 74){
				placeValue.add(new Long(dcPregnanciesCargo.getIndvId()));
				placeValue.add(dcPregnanciesCargo.getDueDt());
			}
			hshParams.put("ADDITIONAL_ALERT_PARA", placeValue);
			alertObject.generateAlert(hshParams);

		}
		catch (Exception e) {
			Debug.println("Exception while generating Alert '" + alertID + "'");
			throw new gov.lanvotro.nextgen.framework.exception.GenericRunTimeException("Exception while generating Alert :" + e.getMessage());
		}
		finally {
			expiryDate = null;
			tempExpiryDateStamp = null;
		}
		return (++numOfAlerts);
	}

	private java.util.Date addDaysFromDate(java.util.Date aDate, int noOfDays) {
		java.util.Calendar calendar = java.util.Calendar.getInstance();
		calendar.setTime(aDate);
		calendar.add(java.util.Calendar.DATE, noOfDays);
		return calendar.getTime();
	}

	private long getEmployeeCaseList(long caseNum) throws FrameworkException, ApplicationException {
		Debug.println("DcPregnancyBO >> getEmployeeCaseList called: ");
		MoEmployeeCasesCargo[] employeeCasesCargos = null;
		MoEmployeeCasesCollection employeeCasesCollection = null;
		long empId = 0;
		Object[] params = null;
		try {

			employeeCasesCollection = new MoEmployeeCasesCollection();
			params = new Object[1];
			params[0] = new Long(caseNum);
			employeeCasesCargos = (MoEmployeeCasesCargo[])employeeCasesCollection.select("findByCaseNumber", params);
			if (employeeCasesCargos != null && employeeCasesCargos.length > 0) {
				empId = employeeCasesCargos[0].getEmpId();
			}
		}
		catch (FrameworkException e) {
			Debug.println("FrameworkException while fetching Employee list.");
			throw e;
		}
		catch (ApplicationException e) {
			Debug.println("ApplicationException while fetching Employee list.");
			throw e;
		}
        Debug.println("DcPregnancyBO >> getEmployeeCaseList called: ");
		return empId;
	}

	private void deleteHPTAlert(Long caseNumber, DcPregnanciesCargo pregCargo, String user) throws Exception {

                AlEmployeeAlertCargo[] valOutstandingCargo = null;
                AlEmployeeAlertCollection valOutstandingColl = new AlEmployeeAlertCollection();
                AlEmployeeAlertCargo alertCargo = new AlEmployeeAlertCargo();
                alertCargo.setCaseNum(caseNumber.longValue());
                alertCargo.setIndvId(pregCargo.getIndvId());
                alertCargo.setAlertId(30104);
                valOutstandingColl.setCargo(alertCargo);
               try {

               valOutstandingCargo =  (AlEmployeeAlertCargo[]) valOutstandingColl.select("findByCaseAlertId");

              if ( valOutstandingCargo != null && valOutstandingCargo.length > 0 ){
                  AlIAlerts alertObject = AlAlertManager.getInstance();
                  HashMap params = new HashMap();

                  params.put("CASE_NUM",new Long(caseNumber.longValue()));
                  params.put("INDV_ID", new Long(pregCargo.getIndvId()));
                  params.put("ALERT_ID", new Long(30104L));
                  params.put("CALLING_PROG_ID", "DCPID");
                  params.put("UPDATE_USER", user);
                  params.put("PROCESSED_DATE", new Timestamp(pregCargo.getCreateDt().getTime()));
                  alertObject.deleteAlert(params);
                  }
            } catch (ApplicationException e) {
                  Debug.println("ApplicationException while Fetching AlertRecord in  deleteHPTAlert method.");
                  throw e;
            } catch (FrameworkException e) {
                  Debug.println("FrameworkException while Fetching AlertRecord in  deleteHPTAlert method.");
                  throw e;
            }

            catch ( Exception e ) {
                  Debug.println("Exception while Deleteing AlertRecord in  deleteHPTAlert method.");
                  throw e;
            }


	}


    private DcPregnanciesCargo[] reorderPregnancyList(HashMap<Long, String> ageMap, DcPregnanciesCargo[] pregnancyArray, long primaryIndividualID)
	{
		DcPregnanciesCargo[] sortedPregnancyArray = null;

		DcPregnanciesCargo firstCargo = null;
		DcPregnanciesCargo secondCargo = null;
		long firstIndvidualAge = 0;
		long secondIndvidualAge = 0;
		boolean primaryIndv = false;
		//Bubble Sort.. Compare the age of one person with all other and repeat this till we get a descending order of age.
		for (int index = 0; index < pregnancyArray.length -1 ; index++){
			firstCargo = pregnancyArray[index];
			String agePrimary = ageMap.get(firstCargo.getIndvId());
			if(agePrimary == null || agePrimary.equals("")){
				firstIndvidualAge = 0;
			} else {
				firstIndvidualAge = Long.parseLong(agePrimary);
			}
			for (int secondIndex = index; secondIndex < pregnancyArray.length ; secondIndex++){
				secondCargo = pregnancyArray[secondIndex];
				String age = ageMap.get(secondCargo.getIndvId());
				if(age == null || age.equals("")){
					secondIndvidualAge = 0;
				} else {
					secondIndvidualAge = Long.parseLong(age);
				}
				if(secondIndvidualAge > firstIndvidualAge){
					DcPregnanciesCargo tempCargo = pregnancyArray[secondIndex];
					pregnancyArray[secondIndex] = pregnancyArray[index] ;
					pregnancyArray[index] = tempCargo;
					firstIndvidualAge = secondIndvidualAge;
				}
				if(primaryIndv == false && primaryIndividualID != 0 && secondCargo.getIndvId() == primaryIndividualID){
					primaryIndv = true;
				}
			}

		}

		//Rearrange entries in the list by putting primary individual pregnancies to the front of the list
		if(primaryIndv){
			ArrayList<DcPregnanciesCargo> primaryIndvidualPregnancies = new ArrayList<DcPregnanciesCargo>();
			ArrayList<DcPregnanciesCargo> otherIndvidualPregnancies = new ArrayList<DcPregnanciesCargo>();
			for (int index = 0; index < pregnancyArray.length; index++)
			{
				if(pregnancyArray[index].getIndvId() == primaryIndividualID){
					primaryIndvidualPregnancies.add(pregnancyArray[index]);
				} else {
					otherIndvidualPregnancies.add(pregnancyArray[index]);
				}
			}
			if(otherIndvidualPregnancies.size() != 0){
				primaryIndvidualPregnancies.addAll(otherIndvidualPregnancies);
			}
			sortedPregnancyArray = new DcPregnanciesCargo[primaryIndvidualPregnancies.size()];
			primaryIndvidualPregnancies.toArray(sortedPregnancyArray);
			return sortedPregnancyArray;
		}

		return pregnancyArray;
	}
    public void checkDuplicatePregnancyRecords(DcPregnanciesCollection collection, String action) throws Exception {

        try
        {
            DcPregnanciesCargo oldPregCargo = null;
            DcPregnanciesCargo pregCargo = collection.getCargo();

            StringBuffer indvId = new StringBuffer(String.valueOf(pregCargo.getIndvId()));
            Object[] params = new Object[1];
            params[0] = indvId;

            DcPregnanciesCargo[] result = (DcPregnanciesCargo[]) collection.select("findByIndvs",params);

            if(result != null){
            	for (int index = 0; index < result.length; index++) {
            		oldPregCargo = result[index];


            	if(action.equals("Insert")){
                	if(oldPregCargo.getEffEndDt() == null){
                		throw new GenericValidationException("20505");
                    } else if(checkOverlappingPregnancyDates(oldPregCargo,pregCargo)) {
                        throw new GenericValidationException("20501");
                    }
                }else if(action.equals("Update")){
                    if ((oldPregCargo.getIndvId() != pregCargo.getIndvId()
                            || oldPregCargo.getHistorySeq() != pregCargo.getHistorySeq()
                            || !oldPregCargo.getRowid().equals(pregCargo.getRowid())
                            || oldPregCargo.getPregSeqNum() != pregCargo.getPregSeqNum())
                            && checkOverlappingPregnancyDates(oldPregCargo,pregCargo)) {
                            throw new GenericValidationException("20501");
                        }
                    }
            	}
            }
        } catch (Exception e) {
                   throw e;
             }

    } //end of Method

    private boolean checkOverlappingPregnancyDates(DcPregnanciesCargo oldPregCargo,
			DcPregnanciesCargo pregCargo) {

		// Same begin dates always overlap
		boolean returnValue = false;
		if (pregCargo.getEffBeginDt().equals(oldPregCargo.getEffBeginDt())) {
			returnValue = true;
		}
		// Old record is open ended: the new period overlaps if it reaches the old begin date
		if (oldPregCargo.getEffEndDt() == null && returnValue == false) {
			if (pregCargo.getEffEndDt() != null) {
				if (pregCargo.getEffEndDt().equals(oldPregCargo.getEffBeginDt())
						|| (pregCargo.getEffBeginDt().before(
								oldPregCargo.getEffBeginDt()) && pregCargo.getEffEndDt().after(
								oldPregCargo.getEffBeginDt()))) {
					returnValue = true;
				}
			}
		}
		// Old record is closed: check the new begin and end dates against the old period
		else if (returnValue == false) {
			if (pregCargo.getEffEndDt() == null
					&& (pregCargo.getEffBeginDt().equals(oldPregCargo.getEffEndDt()) || (oldPregCargo.getEffBeginDt().before(pregCargo.getEffBeginDt()) && oldPregCargo.getEffEndDt().after(
							pregCargo.getEffBeginDt())))) {
				returnValue = true;
			}
			else
			if (pregCargo.getEffEndDt()!=null && (pregCargo.getEffBeginDt().equals(
					oldPregCargo.getEffEndDt())
					|| pregCargo.getEffEndDt().equals(
							oldPregCargo.getEffBeginDt())
					|| pregCargo.getEffEndDt().equals(oldPregCargo.getEffEndDt())
					|| (oldPregCargo.getEffBeginDt().before(pregCargo.getEffBeginDt()) && oldPregCargo.getEffEndDt().after(
							pregCargo.getEffBeginDt()))
					|| (oldPregCargo.getEffBeginDt().before(
							pregCargo.getEffEndDt()) && oldPregCargo.getEffEndDt().after(
							pregCargo.getEffEndDt())))) {
				returnValue = true;
			}
		}

		return returnValue;
	}

    public DcPregnanciesCollection getPregnancyDetailsRecord(long indvId) throws Exception{
        DcPregnanciesCollection dcPregnanciesCollection = new DcPregnanciesCollection();
        DcPregnanciesCargo[] dcPregnanciesCargoArray = null;

        try{
	        DcPregnanciesCargo pregCargo = new DcPregnanciesCargo();
	        pregCargo.setIndvId(indvId);
	        dcPregnanciesCollection.setCargo(pregCargo);
	        dcPregnanciesCargoArray =  (DcPregnanciesCargo[]) dcPregnanciesCollection.select("findByIndvID");
	        dcPregnanciesCollection.clear();

	        int length = dcPregnanciesCargoArray.length;
	        if(dcPregnanciesCargoArray != null && dcPregnanciesCargoArray.length > 0 )
	            dcPregnanciesCollection.setResults(dcPregnanciesCargoArray);
       } catch(Exception ex){
            indvId = 0;
            dcPregnanciesCollection = null;
        	 throw ex;
       }
        DcPregnanciesCollection collection = dcPregnanciesCollection;
        indvId = 0;
        dcPregnanciesCollection = null;
        return collection;
    }

    public VDcCaseIndvDetailsCollection findIndvByID(long indvID, long caseNum) throws Exception{
        VDcCaseIndvDetailsCollection indvCollection = new VDcCaseIndvDetailsCollection();

        VDcCaseIndvDetailsCargo cargo = new VDcCaseIndvDetailsCargo();
        cargo.setT1IndvId(indvID);
        cargo.setCaseNum(caseNum);

        indvCollection.setCargo(cargo);

        VDcCaseIndvDetailsCargo[] indvCargoCollection = (VDcCaseIndvDetailsCargo[]) indvCollection.select("findByIndvId");

        VDcCaseIndvDetailsCollection indvCollectionFinal = new VDcCaseIndvDetailsCollection();
        indvCollectionFinal.setResults(indvCargoCollection);

        return indvCollectionFinal;
    }
}
