package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CrFindingDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CrSampleRequestCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcCaseReadingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcCaseReadingPrimaryKey;
import gov.lanvotro.nextgen.common.cargo.custom.QcCcCaseReadingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcMeCaseReadingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcMeIncomeCaseReadingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcMeRsrcsCaseReadingCargo;
import gov.lanvotro.nextgen.common.cargo.custom.QcUniverseSeedCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.CrFindingDetailsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CrSampleCaseFindingsCollection;
import gov.lanvotro.nextgen.common.collection.custom.CrSampleRequestCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.QcCaseReadingCollection;
import gov.lanvotro.nextgen.common.collection.custom.QcCcCaseReadingCollection;
import gov.lanvotro.nextgen.common.collection.custom.QcMeCaseReadingCollection;
import gov.lanvotro.nextgen.common.collection.custom.QcMeIncomeCaseReadingCollection;
import gov.lanvotro.nextgen.common.collection.custom.QcMeRsrcsCaseReadingCollection;
import gov.lanvotro.nextgen.common.collection.custom.QcUniverseSeedCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeSearchCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBase;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * This class is for providing business operations for cargo
 * CargoName: QcCaseReadingCargo
 */
public class QcCaseReadingBo extends AbstractSessionBase implements Serializable {

    /**
     * Returns a list of case reading results by searching the database using the
     * parameters in the map.
     * @param aMap a Map of search criteria.
     *             Title: name="whereClause", value=String - the where clause string for the sql search statement
     *             Title: name="employeeNumber", value=String - the employee identification number
     *             Title: name="employeeId", value=String - the employee identification number in long
     *             Title: name="unitName", value=String - the name of the unit, can be empty string
     *             Title: name="sampleMonth", value=String - in the form of "yyyy-MM-dd"
     *             Title: name="sampleProgram", value=String - allowed values: "CC", "ME"
     *             Title: name="iqCaseNumber", value=String, can be empty string
     *             Title: name="seqNumClause", value="(seqNum, seqNum, .....)"
     *             Title: name="main", value="Y" or "N" - main reading required
     *             Title: name="freeReading", value="Y" or "N" - free reading required
     *             Title: name="completed", value="Y" or "N" - completed reading required
     *             Title: name="pending", value="Y" or "N" - pending reading required
     *             Title: name="corrected", value="Y" or "N" - corrected reading required
     *             Title: name="correctionPending", value="Y" or "N" - readings with pending corrections required
     * @return QcCaseReadingCargo[] - an array of cases satisfying the search criteria.
     */
    public QcCaseReadingCargo[] getCaseReadingResults(Map aMap) throws Exception {    	
        // initialize the returned array
        QcCaseReadingCargo[] caseReadingResults = null;

        // the object parameters for the collection
        Object[] objParams = null;

        // retrieve the where clause from the map
        String whereClause = (String) aMap.get("whereClause");

        // flag indicating whether the sequence number clause exists
        boolean foundSeqNum = (whereClause != null);

        // the MoEmployeesCollection to retrieve employees
        MoEmployeesCollection

        moEmployeesCollection = new MoEmployeesCollection();

        // the employee cargo
        MoEmployeesCargo employeeInfo = new MoEmployeesCargo();

        // get the sample month and program from the map
        if (!foundSeqNum) {
            String sampleMonth = (String) aMap.get("sampleMonth");
            String sampleProgram = (String) aMap.get("sampleProgram");

            if (sampleMonth != null && (sampleMonth = sampleMonth.trim()).length() > 0 &&
                sampleProgram != null && (sampleProgram = sampleProgram.trim()).length() > 0) {

                // convert the sample month from string to timestamp
                Timestamp sampleMonthStartDt = getTimestamp(sampleMonth, "yyyy-MM-dd");

                // calculate the last day of the month
                Timestamp sampleMonthEndDt = ALSOPUtil.getLastDayOfMonth(sampleMonthStartDt);

                // determine the universe type
                String universeType = ((sampleProgram.equalsIgnoreCase("CC")) ? "CCCR" : "MECR");

                // set the object parameters for the collection - for finding the cases belonging to the given month, program, and universe type
                objParams = new Object[4];
                objParams[0] = sampleMonthStartDt;
                objParams[1] = sampleMonthEndDt;
                // the program is passed as a quoted sql literal, so embedded quotes are escaped
                objParams[2] = ("'" + sampleProgram.replace("'", "''") + "'");
                objParams[3] = universeType;

                // get the sequence numbers of the cases belonging to the given month and program
                QcUniverseSeedCollection qcUniverseSeedCollection = new QcUniverseSeedCollection();
                QcUniverseSeedCargo[] universeSeedResults = (QcUniverseSeedCargo[]) qcUniverseSeedCollection.select("findByActiveInd", objParams);

                // determine whether the search criteria contain a list of sequence numbers
                if (universeSeedResults != null && universeSeedResults.length > 0) {
                    // construct a sequence number clause ("SEQ_NUM IN (...)") using the set above
                    StringBuffer clause = new StringBuffer("(");
                    for (int i = 0; i < universeSeedResults.length; i++) {
                        clause.append(universeSeedResults[i].getSeqNum());
                        if (i < universeSeedResults.length - 1) clause.append(", ");
                        else clause.append(")");
                    }

                    // put this new sequence number clause in the map
                    aMap.put("seqNumClause", clause.toString());

                    // found a sequence number clause already
                    foundSeqNum = true;
                }
            }
        }

        if (foundSeqNum) {

            // get the employee number from the map
            String empNum = (String) aMap.get("employeeNumber");

            // flag indicating whether an employee number was provided in the request
            boolean empNumPresent = false;

            if (empNum != null && (empNum = empNum.trim()).length() > 0) {
                empNumPresent = true;
                objParams = new Object[1];
                employeeInfo.setEmpNum(empNum.trim().toUpperCase());
                objParams[0] = employeeInfo;

                // search for a system employee with this employee number
                MoEmployeesCargo[] employeeList = (MoEmployeesCargo[]) moEmployeesCollection.select("findByEmpNum", objParams);

                // validate the result - return null if no employee with this employee number is found
                if (employeeList == null || employeeList.length <= 0) {

                    // save the invalid employee number in the map
                    aMap.put("InvalidEmpNum", empNum);

                    return caseReadingResults;
                }

                // save the employee id in the map
                aMap.put("employeeId", String.valueOf(employeeList[0].getEmpId()));

                moEmployeesCollection.clear();
            }

            // set up the unit numbers for the given unit name
            String unitName = (String) aMap.get("unitName");
            if ((unitName != null) && (!unitName.equals(""))) {
                long[] unitNum = getUnitNum((String)aMap.get("unitName"));
                if (unitNum == null) {
                    return caseReadingResults;
                }
                aMap.put("unitNumArray",unitNum);
            }

            QcCaseReadingCollection qcCaseReadingCollection = new QcCaseReadingCollection();		

            if (whereClause == null) {
                whereClause = createSqlFromRequest(aMap);
                aMap.put("whereClause", whereClause);
            }
	
            // set the object parameters for the collection
            objParams = new Object[1];
            objParams[0] = whereClause;	
	
            // get the case reading results that match the given parameters
            caseReadingResults = (QcCaseReadingCargo[]) qcCaseReadingCollection.select(

                                                        "findCaseReadingResults", objParams);

            // check whether a non-empty result array was returned
            if (caseReadingResults != null && caseReadingResults.length > 0) {
                for (int i = 0; i < caseReadingResults.length; i++) {
                    // retrieve the employee number using the employee id
                    if (!empNumPresent) {
                        employeeInfo.setEmpId(caseReadingResults[i].getEmpId());
                        objParams[0] = employeeInfo;
                        employeeInfo = ((MoEmployeesCargo[]) moEmployeesCollection.select("findByEmpId", objParams))[0];
                        caseReadingResults[i].setUpdateUserId(employeeInfo.getEmpNum());
                        moEmployeesCollection.clear();

                    } else {
                        caseReadingResults[i].setUpdateUserId(empNum);
                    }
                }
            }
        }
        return caseReadingResults;
    }

    public long replaceMainCaseReading(long aUniverseNum,
                                       long aEdgNum,
                                       long aSeqNum) throws Exception {
        //-- the collection to hold the retrieved case readings
        QcCaseReadingCollection collection = new QcCaseReadingCollection();

        long replacementUnivNum = 0L;

        //-- set the seq Num, edg, and univ num
        QcCaseReadingPrimaryKey key = new QcCaseReadingPrimaryKey();
        key.setUniverseNum(aUniverseNum);
        key.setEdgNum(aEdgNum);
        key.setSeqNum(aSeqNum);

        //-- retrieve the Main case reading to be replaced
        Object[] objParams = {key};

		QcCaseReadingCargo aCargo = ((QcCaseReadingCargo[]) collection.select("findByPrimaryKey", objParams))[0];

		//-- retrieve the Supplement case reading to promote as the Main
        QcCaseReadingCargo tempCargo = new QcCaseReadingCargo();
        tempCargo.setEmpId(aCargo.getEmpId());
	    tempCargo.setSampleTypeInd("SR");
	    tempCargo.setSeqNum(aSeqNum);

	    objParams[0] = tempCargo;

	    //-- only the first returned Supplement is used
        QcCaseReadingCargo[] suppReadingList = (QcCaseReadingCargo[])
            	                               collection.select("findByEmpIdSampleTypeInd",
                                                                 objParams);

        //-- set the replacement date and update date for the main case reading to be replaced
        Timestamp currentDate = new Timestamp((new Date()).getTime());
        aCargo.setReplacementDt(currentDate);
	    aCargo.setUpdateDt(currentDate);

	    //-- set up the parameters to be passed for updating
	    QcCaseReadingCargo[] params = null;

	    if (suppReadingList != null && suppReadingList.length > 0) {
	    	//-- promote the Supplement case reading as the Main
	    	suppReadingList[0].setSampleTypeInd("SP");

	    	//-- update the update date for the Supplement
	    	suppReadingList[0].setUpdateDt(currentDate);

	    	//-- update the client name for the Supplement
	    	suppReadingList[0].setClientName(suppReadingList[0].getClientName() + "*");

	    	replacementUnivNum = suppReadingList[0].getUniverseNum();

	    	//-- set the Supp univ num as the replacement for the main being replaced
	    	aCargo.setReplacementNum(replacementUnivNum);

  	        params = new QcCaseReadingCargo[2];
      	    params[0] = suppReadingList[0];
	        params[1] = aCargo;

        } else {

	    	//-- there is no Supplement for the Main to be replaced
        	params = new QcCaseReadingCargo[1];
      	    params[0] = aCargo;
       }

	   //-- set up the parameters for updating
       collection.setResults(params);
       //-- update in the database
       collection.update();

       return replacementUnivNum;
	}

    //retrieve the employee number for the given employee id

    public String getEmpNumFromEmpId(long aEmpId) throws GenericRunTimeException 
    {
        String empNum = "";

        try
        {

            MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();

            MoEmployeesCargo employeeInfo = new MoEmployeesCargo();

            Object[] objEmp = new Object[1];

            employeeInfo.setEmpId(aEmpId);

            objEmp[0] = employeeInfo;

            MoEmployeesCargo[] employeeInfos = new MoEmployeesCargo[]{employeeInfo};

            employeeInfos = (MoEmployeesCargo[]) moEmployeesCollection.select("findByEmpId",
                                                                               objEmp);
            if (employeeInfos.length > 0)
            {
                empNum = employeeInfos[0].getEmpNum();
            }

            return empNum;
        } catch (Exception e)
        {
            throw new GenericRunTimeException("EmpNum not found for a given empId: " +
                                              aEmpId + " " + e.getMessage());
        }
    }

    public long getEmpIdFromEmpNum(String aEmpNum) throws Exception
    {
      try
        {
            MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
            MoEmployeesCargo employeeInfo = new MoEmployeesCargo();
            Object[] objEmp = new Object[1];
            employeeInfo.setEmpNum(aEmpNum);
            MoEmployeesCargo[] employeeInfos = new MoEmployeesCargo[]{employeeInfo};
            objEmp[0]=employeeInfo;

            employeeInfos = (MoEmployeesCargo[]) moEmployeesCollection.select("findByEmpNum",
                                                                               objEmp);

            return employeeInfos[0].getEmpId();

         } catch(Exception e){
        	throw e;
        }
    }

    /**
     * This method returns the service records of the case reading
     * for the given universe number
     * */
    public QcCcCaseReadingCollection getServiceDataForSummary(long universeNum)throws Exception {
      try{
        QcCcCaseReadingCargo tempCargo = new QcCcCaseReadingCargo();
        QcCcCaseReadingCollection tempColl = new QcCcCaseReadingCollection();
        QcCcCaseReadingCollection returnColl = new QcCcCaseReadingCollection();
        QcCcCaseReadingCargo[] tempArray = null;

        if (universeNum != 0L)  {
            tempCargo.setUniverseNum(universeNum);
            tempColl.setCargo(tempCargo);
        }

        tempArray = (QcCcCaseReadingCargo[]) tempColl.select("findByUniverseNum");

        if (tempArray != null && tempArray.length>0)
            returnColl.setResults(tempArray);

        return returnColl;

      }catch(Exception e){
          throw e;
      }
  }

  /**
   * This method retrieves the record from the database to be edited.
   *
   * @throws Exception If there is a database exception.
   */
  public QcCcCaseReadingCollection retrieveRecordToEdit(Map request)throws Exception {

    QcCcCaseReadingCargo tempCargo = new QcCcCaseReadingCargo();
    QcCcCaseReadingCollection returnColl = null;
    QcCcCaseReadingCargo[] tempArray = null;
    long universeNum, historySeq;
    String serviceCode;

    try {
      historySeq = Long.parseLong(((String) request.get("historySeq")).trim());
      universeNum = Long.parseLong((String) getSessionValue(request, "UNIV_NUM"));
      serviceCode = (String) request.get("serviceCd");

      returnColl = new QcCcCaseReadingCollection();

      tempCargo.setUniverseNum(universeNum);
      tempCargo.setHistorySeq(historySeq);
      tempCargo.setServiceCd(serviceCode);
      returnColl.setCargo(tempCargo);

      tempArray = (QcCcCaseReadingCargo[]) returnColl.select("findByPrimaryKey");
      returnColl.removeAll(returnColl);
      returnColl.setResults(tempArray);

      tempArray = null;
      return returnColl;

    } catch (Exception e) {
      throw e;
    } finally {
      tempCargo = null;
    }
	}

	public void insertRecord(QcCcCaseReadingCargo aCcCargo, QcCaseReadingCargo aCaseCargo)
	 throws Exception {
	  try{
        QcCcCaseReadingCollection ccCollection = new QcCcCaseReadingCollection();
        QcCaseReadingCollection aCaseColl = new QcCaseReadingCollection();
        ccCollection.setCargo(aCcCargo);
         ccCollection.insert(ccCollection);
        aCaseColl.setCargo(aCaseCargo);
         aCaseColl.insert(aCaseColl);
      }catch(Exception e){
          throw e;
      }
	}

	public void updateRecord(QcCcCaseReadingCargo aCcCargo, QcCaseReadingCargo aCaseCargo)
	 throws Exception {
      try{
        QcCcCaseReadingCollection ccCollection = new QcCcCaseReadingCollection();
        QcCaseReadingCollection aCaseColl = new QcCaseReadingCollection();
        ccCollection.setCargo(aCcCargo);
         ccCollection.update(ccCollection);
        aCaseColl.setCargo(aCaseCargo);
         aCaseColl.update(aCaseColl);
      }catch(Exception e){
          throw e;
      }
	}
	public void updateCaseRecord(
                                  String empNum,
                                  Timestamp caseDate,
                                  long universeNum,
                                  String edNm,
                                  String user,
                                  Timestamp updateDate)
	 throws Exception {
      try{
		QcCaseReadingCollection collection = new QcCaseReadingCollection();
		QcCaseReadingCargo processCargo = new QcCaseReadingCargo();
            processCargo.setEmpId(new Long(empNum).longValue());
            processCargo.setDcReadDt(caseDate);
            processCargo.setUniverseNum(universeNum);
            processCargo.setEdgNum((new Long(edNm)).longValue());
            processCargo.setUpdateUserId(user);
            processCargo.setUpdateDt(updateDate);

		collection.setCargo(processCargo);
		collection.update(collection);
      }catch(Exception e) {
          throw e;
      }
	}

  /**
   * This method deletes the record from the database.
   *
   * @throws Exception If there is a database exception.
   */
  public boolean deleteRecords(Map request, String aUserId, Timestamp aTimestamp)throws Exception {

    long universeNum;
    long historySeq;
    String serviceCd = null;
    try {
      historySeq = Long.parseLong((String) request.get("historySeq"));
      universeNum = Long.parseLong((String) getSessionValue(request, "UNIV_NUM"));
      serviceCd = (String)request.get("serviceCd");

      QcCcCaseReadingCargo tempCargo = new QcCcCaseReadingCargo();
      QcCcCaseReadingCollection tempColl = new QcCcCaseReadingCollection();
      QcCcCaseReadingCargo[] tempArray = null;

      tempCargo.setHistorySeq(historySeq);
      tempCargo.setUniverseNum(universeNum);
      tempCargo.setServiceCd(serviceCd);
      tempColl.setCargo(tempCargo);

      tempArray = (QcCcCaseReadingCargo[]) tempColl.select("findByPrimaryKey");
      tempColl.removeAll(tempColl);

      tempArray[0].setVoidSw('Y');
      tempArray[0].setUpdateUserId(aUserId);
      tempArray[0].setUpdateDt(aTimestamp);


      tempColl.setCargo(tempArray[0]);
      tempColl.update(tempColl);

      tempColl = null;
      tempCargo = null;
      tempArray = null;

      return true;

    } catch (Exception e) {

      throw e;

    }
  }


    public QcCaseReadingCargo getCaseReadingSummary(long aEdgNum, long aUniverseNum, long aSeqNum)
    throws Exception{

	    try
	    {
		    QcCaseReadingCargo tempCargo = new QcCaseReadingCargo();
		    QcCaseReadingCollection tempColl = new QcCaseReadingCollection();
		    tempCargo.setUniverseNum(aUniverseNum);
		    tempCargo.setEdgNum(aEdgNum);
		    tempCargo.setSeqNum(aSeqNum);

		    QcCaseReadingCargo[] tempCargos = new QcCaseReadingCargo[]{tempCargo};
		    tempCargos = (QcCaseReadingCargo[]) tempColl.select("findByEdgNumUnivNum", tempCargos);

		    if (tempCargos.length > 0)
		    {
			    return tempCargos[0];
		    }
		    else
		    {
			    return tempCargo;
		    }

	    } catch (Exception e) {
		    throw e;
	    }
    }

    public QcMeCaseReadingCargo getMeCaseReadingSummary(long aUniverseNum)
    throws Exception{

	    try
	    {
                QcMeCaseReadingCargo meReadingCargo = new QcMeCaseReadingCargo();
                QcMeCaseReadingCollection meReadingColl = new QcMeCaseReadingCollection();
                meReadingCargo.setUniverseNum(aUniverseNum);

                QcMeCaseReadingCargo[] meReadingCargos = new QcMeCaseReadingCargo[]{meReadingCargo};
                meReadingCargos = (QcMeCaseReadingCargo[]) meReadingColl.select("findByUniverseNum", meReadingCargos);

                if (meReadingCargos.length > 0)
                {
                    return meReadingCargos[0];
                }
                else
                {
                    return meReadingCargo;
                }

	    } catch (Exception e) {
		    throw e;
	    }
    }

    public QcMeIncomeCaseReadingCargo getMeIncCaseReadingSummary(long aUniverseNum)
    throws Exception{

	    try
	    {
                QcMeIncomeCaseReadingCargo inReadingCargo = new QcMeIncomeCaseReadingCargo();
                QcMeIncomeCaseReadingCollection inReadingColl = new QcMeIncomeCaseReadingCollection();
                inReadingCargo.setUniverseNum(aUniverseNum);

                QcMeIncomeCaseReadingCargo[] inReadingCargos = new QcMeIncomeCaseReadingCargo[]{inReadingCargo};
                inReadingCargos = (QcMeIncomeCaseReadingCargo[]) inReadingColl.select("findByUniverseNum", inReadingCargos);

                if (inReadingCargos.length > 0)
                {
                    return inReadingCargos[0];
                }
                else
                {
                    return inReadingCargo;
                }

	    } catch (Exception e) {
		    throw e;
	    }
    }

    public QcMeRsrcsCaseReadingCargo getMeResCaseReadingSummary(long aUniverseNum)
    throws Exception{

	    try
	    {
                QcMeRsrcsCaseReadingCargo resReadingCargo = new QcMeRsrcsCaseReadingCargo();
                QcMeRsrcsCaseReadingCollection resReadingColl = new QcMeRsrcsCaseReadingCollection();
                resReadingCargo.setUniverseNum(aUniverseNum);

                QcMeRsrcsCaseReadingCargo[] resReadingCargos = new QcMeRsrcsCaseReadingCargo[]{resReadingCargo};
                resReadingCargos = (QcMeRsrcsCaseReadingCargo[]) resReadingColl.select("findByUniverseNum", resReadingCargos);

                if (resReadingCargos.length > 0)
                {
                    return resReadingCargos[0];
                }
                else
                {
                    return resReadingCargo;
                }

	    } catch (Exception e) {
		    throw e;
	    }
    }

    public void deleteMeResCaseReading(long aUniverseNum, long aHistorySeq, String aUserId, Timestamp aTimestamp)
    throws Exception{

	    try
	    {
                QcMeRsrcsCaseReadingCargo resReadingCargo = new QcMeRsrcsCaseReadingCargo();
                QcMeRsrcsCaseReadingCollection resReadingColl = new QcMeRsrcsCaseReadingCollection();
                resReadingCargo.setHistorySeq(aHistorySeq);
                resReadingCargo.setUniverseNum(aUniverseNum);
                resReadingColl.setCargo(resReadingCargo);

                QcMeRsrcsCaseReadingCargo[] resCargo = (QcMeRsrcsCaseReadingCargo[]) resReadingColl.select("findByPrimaryKey");

                if (resCargo.length > 0)
                {
                    if (resCargo[0].getHistorySeq() != 0)
                    {
                        resReadingColl.removeAll(resReadingColl);

                        resCargo[0].setVoidSw('Y');
                        resCargo[0].setUpdateUserId(aUserId);
                        resCargo[0].setUpdateDt(aTimestamp);

                        resReadingColl.setCargo(resCargo[0]);
                        resReadingColl.update(resReadingColl);

                    }

                }

	    } catch (Exception e) {
		    throw e;
	    }
    }


    public void deleteMeIncomeCaseReading(long aUniverseNum, long aHistorySeq, String aUserId, Timestamp aTimestamp)
    throws Exception{

	    try
	    {
                QcMeIncomeCaseReadingCargo resReadingCargo = new QcMeIncomeCaseReadingCargo();
                QcMeIncomeCaseReadingCollection resReadingColl = new QcMeIncomeCaseReadingCollection();
                resReadingCargo.setHistorySeq(aHistorySeq);
                resReadingCargo.setUniverseNum(aUniverseNum);
                resReadingColl.setCargo(resReadingCargo);

                QcMeIncomeCaseReadingCargo[] resCargo = (QcMeIncomeCaseReadingCargo[]) resReadingColl.select("findByPrimaryKey");

                if (resCargo.length > 0)
                {
                    if (resCargo[0].getHistorySeq() != 0)
                    {
                        resReadingColl.removeAll(resReadingColl);

                        resCargo[0].setVoidSw('Y');
                        resCargo[0].setUpdateUserId(aUserId);
                        resCargo[0].setUpdateDt(aTimestamp);

                        resReadingColl.setCargo(resCargo[0]);
                        resReadingColl.update(resReadingColl);

                    }

                }

	    } catch (Exception e) {
		    throw e;
	    }
    }

    /**
     * Returns a TimeStamp for the given string. The string must be supplied
     * @param dateString a String representing a Date or TimeStamp format.
     * @param format a String representing a Date or TimeStamp format.
     * @return Timestamp the TimeStamp for the given string
     */
    private static Timestamp getTimestamp(String dateString, String format) throws Exception {
    	SimpleDateFormat formatter = new SimpleDateFormat(format);
        ParsePosition pos = new ParsePosition(0);
        return new Timestamp((formatter.parse(dateString, pos)).getTime());
    }

    public void insertMeRecords(Object[] aCargoObj, String user, Timestamp updateDate)
    throws Exception {
        try
        {
            //the cargos are expected at these positions:
            //QcCaseReadingCargo at [0]
            //QcMeCaseReadingCargo at [1]
            //QcMeRsrcsCaseReadingCargo at [2]
            //QcMeIncomeCaseReadingCargo at [3]

            if (aCargoObj.length==2){
                QcCaseReadingCargo caseCargo = (QcCaseReadingCargo) aCargoObj[0];
                QcMeCaseReadingCargo meCaseCargo = (QcMeCaseReadingCargo) aCargoObj[1];
                QcCaseReadingCollection caseColl = new QcCaseReadingCollection();
                QcMeCaseReadingCollection meCaseColl = new QcMeCaseReadingCollection();

                caseColl.setCargo(caseCargo);
                caseColl.insert(caseColl);

                if (meCaseCargo!=null){
                    meCaseColl.setCargo(meCaseCargo);
                    meCaseColl.insert(meCaseColl);
                }
            }else if (aCargoObj.length==3){
                QcCaseReadingCargo caseCargo = (QcCaseReadingCargo) aCargoObj[0];
                QcMeCaseReadingCargo meCaseCargo = (QcMeCaseReadingCargo) aCargoObj[1];
                QcMeRsrcsCaseReadingCargo meRscCargo = (QcMeRsrcsCaseReadingCargo) aCargoObj[2];
                QcCaseReadingCollection caseColl = new QcCaseReadingCollection();
                QcMeCaseReadingCollection meCaseColl = new QcMeCaseReadingCollection();
                QcMeRsrcsCaseReadingCollection meRscCaseColl = new QcMeRsrcsCaseReadingCollection();

                caseColl.setCargo(caseCargo);
                caseColl.update(caseColl);

                if (meCaseCargo!=null){
                    meCaseColl.setCargo(meCaseCargo);
                    meCaseColl.insert(meCaseColl);
                }

                if (meRscCargo!=null){
                    meRscCaseColl.setCargo(meRscCargo);
                    meRscCaseColl.insert(meRscCaseColl);
                }
           } else if (aCargoObj.length==4){
                QcCaseReadingCargo caseCargo = (QcCaseReadingCargo) aCargoObj[0];
                QcMeCaseReadingCargo meCaseCargo = (QcMeCaseReadingCargo) aCargoObj[1];
                QcMeRsrcsCaseReadingCargo meRscCargo = (QcMeRsrcsCaseReadingCargo) aCargoObj[2];
                QcCaseReadingCollection caseColl = new QcCaseReadingCollection();
                QcMeCaseReadingCollection meCaseColl = new QcMeCaseReadingCollection();
                QcMeRsrcsCaseReadingCollection meRscCaseColl = new QcMeRsrcsCaseReadingCollection();
                QcMeIncomeCaseReadingCargo meIncCargo = (QcMeIncomeCaseReadingCargo) aCargoObj[3];
                QcMeIncomeCaseReadingCollection meIncColl = new QcMeIncomeCaseReadingCollection();

                caseColl.setCargo(caseCargo);
                caseColl.update(caseColl);

                if (meCaseCargo!=null){
                    meCaseColl.setCargo(meCaseCargo);
                    meCaseColl.insert(meCaseColl);
                }

                if (meRscCargo!=null){
                    meRscCaseColl.setCargo(meRscCargo);
                    meRscCaseColl.insert(meRscCaseColl);
                }

                if(meIncCargo != null)
                {
                    meIncColl.setCargo(meIncCargo);
                    meIncColl.insert(meIncColl);

                }

            }


        }catch(Exception e){
            throw e;
		}
	}

    public void updateMeRecords(Object[] aCargoObj, String user, Timestamp updateDate)
	 throws Exception {
      try{
        //the cargos are expected at these positions:
        //QcCaseReadingCargo at [0]
        //QcMeCaseReadingCargo at [1]
        //QcMeRsrcsCaseReadingCargo at [2]
        //QcMeIncomeCaseReadingCargo at [3]

        if (aCargoObj.length==2){
            QcCaseReadingCargo caseCargo = (QcCaseReadingCargo) aCargoObj[0];
            QcMeCaseReadingCargo meCaseCargo = (QcMeCaseReadingCargo) aCargoObj[1];
            QcCaseReadingCollection caseColl = new QcCaseReadingCollection();
            QcMeCaseReadingCollection meCaseColl = new QcMeCaseReadingCollection();

            caseColl.setCargo(caseCargo);
            caseColl.update(caseColl);

            if (meCaseCargo!=null){
                meCaseColl.setCargo(meCaseCargo);
                meCaseColl.update(meCaseColl);
            }
        }else if (aCargoObj.length==3){

            QcCaseReadingCargo caseCargo = (QcCaseReadingCargo) aCargoObj[0];
            QcMeCaseReadingCargo meCaseCargo = (QcMeCaseReadingCargo) aCargoObj[1];
            QcMeRsrcsCaseReadingCargo meRscCargo = (QcMeRsrcsCaseReadingCargo) aCargoObj[2];
            QcCaseReadingCollection caseColl = new QcCaseReadingCollection();
            QcMeCaseReadingCollection meCaseColl = new QcMeCaseReadingCollection();
            QcMeRsrcsCaseReadingCollection meRscCaseColl = new QcMeRsrcsCaseReadingCollection();

            caseColl.setCargo(caseCargo);
            caseColl.update(caseColl);

            if (meCaseCargo!=null){
                meCaseColl.setCargo(meCaseCargo);
                meCaseColl.update(meCaseColl);
            }

            if (meRscCargo!=null){
                meRscCaseColl.setCargo(meRscCargo);
                meRscCaseColl.update(meRscCaseColl);
            }
 }else  if(aCargoObj.length == 4)
              {

                QcCaseReadingCargo caseCargo = (QcCaseReadingCargo) aCargoObj[0];
                QcMeCaseReadingCargo meCaseCargo = (QcMeCaseReadingCargo) aCargoObj[1];
                QcMeRsrcsCaseReadingCargo meRscCargo = (QcMeRsrcsCaseReadingCargo) aCargoObj[2];
                QcCaseReadingCollection caseColl = new QcCaseReadingCollection();
                QcMeCaseReadingCollection meCaseColl = new QcMeCaseReadingCollection();
                QcMeRsrcsCaseReadingCollection meRscCaseColl = new QcMeRsrcsCaseReadingCollection();
                QcMeIncomeCaseReadingCargo meIncCargo = (QcMeIncomeCaseReadingCargo) aCargoObj[3];
                QcMeIncomeCaseReadingCollection meIncColl = new QcMeIncomeCaseReadingCollection();


                caseColl.setCargo(caseCargo);
                caseColl.update(caseColl);

                if(meCaseCargo != null)
                {
                    meCaseColl.setCargo(meCaseCargo);
                    meCaseColl.update(meCaseColl);
                }

                if(meRscCargo != null)
                {
                    meRscCaseColl.setCargo(meRscCargo);
                    meRscCaseColl.update(meRscCaseColl);
                }

                if(meIncCargo != null)
                {
                    meIncColl.setCargo(meIncCargo);
                    meIncColl.update(meIncColl);
                }
            }

      }catch(Exception e) {
          throw e;
      }
	}


    /**
     * Creates and returns the sql statement for searching based on the given parameters in the request.
     *
     * @param request a Map of information
     * @return a String representing the sql statement to be executed
     */
    private static String createSqlFromRequest(Map request) {

    	// initialize the buffer for constructing the sql statement
    	StringBuffer sqlStmt = new StringBuffer();

    	// the string value of a given parameter
    	String value = null;

    	// create the part of the where clause for the case number
    	if ((value = (String) request.get("iqCaseNumber")) != null && (value = value.trim()).length() > 0) {
    		sqlStmt.append("\nWHERE CASE_NUM = ");
    		// only a numeric value is placed into the statement
    		sqlStmt.append(Long.parseLong(value));
    	}

    	// create the part of the where clause for the program
    	if ((value = (String) request.get("sampleProgram")) != null && (value = value.trim()).length() > 0) {
    		if (sqlStmt.length() > 0) sqlStmt.append(" AND\n");
    		else sqlStmt.append("\nWHERE ");

    		if (value.equalsIgnoreCase("ME")) sqlStmt.append("PROGRAM_CD IN ('ME', 'MC')");
    		else {
    			sqlStmt.append("PROGRAM_CD = '");
    			sqlStmt.append(value.replace("'", "''"));
    			sqlStmt.append("'");
    		}
    	}

    	// create the part of the where clause for the employee id
    	if ((value = (String) request.get("employeeId")) != null && (value = value.trim()).length() > 0) {
    		if (sqlStmt.length() > 0) sqlStmt.append(" AND\n");
    		else sqlStmt.append("\nWHERE ");

    		sqlStmt.append("EMP_ID = ");
    		// only a numeric value is placed into the statement
    		sqlStmt.append(Long.parseLong(value));
    	}

        //if a valid unitname was provided in the request
        if (request.get("unitNumArray")!=null){

            //the unit numbers were set in the map in the getCaseReadingResults method
            long[] unitNumArray = (long[]) request.get("unitNumArray");

            if(unitNumArray.length > 0 && unitNumArray.length==1) // only one unit was returned
            {
                sqlStmt.append(" AND  UNIT_NUM = " + unitNumArray[0]);
            }
            else if(unitNumArray.length > 1) //more than 1 unit returned
            {
                StringBuffer list = new StringBuffer();
                for(int i = 0; i < (unitNumArray.length - 1); i++)
                {
                    list.append(unitNumArray[i]);
                    list.append(",");
                }
                list.append(unitNumArray[unitNumArray.length - 1]);
                sqlStmt.append(" AND UNIT_NUM IN (" + list.toString() + ")");
            }
        } //end of provided unitname in request

    	// create the part of the where clause for the sample type
    	StringBuffer clause = new StringBuffer();
    	if ((value = (String) request.get("main")) != null && (value = value.trim()).length() > 0 && value.charAt(0) == 'Y') {
    		clause.append("('SP'");
    	}
    	if ((value = (String) request.get("freeReading")) != null && (value = value.trim()).length() > 0 && value.charAt(0) == 'Y') {
    		if (clause.length() == 0) {
    			clause.append("('RP')");
    		} else {
    			clause.append(", 'RP')");
    		}
    	} else if (clause.length() > 0) {
			clause.append(")");
    	} else {
			clause.append("('SP', 'RP')");
    	}
    	if (sqlStmt.length() > 0) sqlStmt.append(" AND\n");
		else sqlStmt.append("\nWHERE ");

		sqlStmt.append("SAMPLE_TYPE_IND IN ");
		sqlStmt.append(clause);
		clause.delete(0, clause.length());

    	// flag indicating whether a completed reading is required
    	boolean isCompleted = ((value = (String) request.get("completed")) != null && (value = value.trim()).length() > 0 && value.charAt(0) == 'Y');

    	// flag indicating whether a pending reading is required
    	boolean isPending = ((value = (String) request.get("pending")) != null && (value = value.trim()).length() > 0 && value.charAt(0) == 'Y');

    	// create the part of the where clause for dc read date
    	if ((isCompleted && !isPending) || (!isCompleted && isPending)) {
    		if (sqlStmt.length() > 0) sqlStmt.append(" AND\n");
    		else sqlStmt.append("\nWHERE ");

    		if (isCompleted) sqlStmt.append("DC_READ_DT IS NOT NULL");
    		else sqlStmt.append("DC_READ_DT IS NULL");
    	}

    	// flag indicating whether a corrected reading is required
    	boolean isCorrected = ((value = (String) request.get("corrected")) != null && (value = value.trim()).length() > 0 && value.charAt(0) == 'Y');

    	// flag indicating whether a reading with a pending correction is required
    	boolean isCorrectionPending = ((value = (String) request.get("correctionPending")) != null && (value = value.trim()).length() > 0 && value.charAt(0) == 'Y');

    	// create the part of the where clause for correction reading
    	if ((isCorrected && !isCorrectionPending) || (!isCorrected && isCorrectionPending) || (isCorrected && isCorrectionPending)) {
    		if (sqlStmt.length() > 0) sqlStmt.append(" AND\n");
    		else sqlStmt.append("\nWHERE ");

    		if (isCorrected && !isCorrectionPending) {
    			sqlStmt.append("CORRCTN_REQUIRED_SW = 'Y' AND ERROR_CORRCTN_DATE IS NOT NULL");
    		} else if (!isCorrected && isCorrectionPending) {
    			sqlStmt.append("CORRCTN_REQUIRED_SW = 'Y' AND ERROR_CORRCTN_DATE IS NULL");
    		} else {
    			sqlStmt.append("CORRCTN_REQUIRED_SW = 'Y'");
    		}
    	}

    	// create the part of the where clause for transaction type
    	if ((value = (String) request.get("completeReview")) != null && (value = value.trim()).length() > 0 && value.charAt(0) == 'Y') {
    		clause.append("('PA'");
    	}
    	if ((value = (String) request.get("terminatedEDG")) != null && (value = value.trim()).length() > 0 && value.charAt(0) == 'Y') {
    		if (clause.length() == 0) {
    			clause.append("('ID', 'PD'");
    		} else {
    			clause.append(", 'ID', 'PD'");
    		}
    	}
    	if ((value = (String) request.get("deniedApplication")) != null && (value = value.trim()).length() > 0 && value.charAt(0) == 'Y') {
    		if (clause.length() == 0) {
    			clause.append("('DA'");
    		} else {
    			clause.append(", 'DA'");
    		}
    	}
    	if ((value = (String) request.get("certifiedApplication")) != null && (value = value.trim()).length() > 0 && value.charAt(0) == 'Y') {
    		if (clause.length() == 0) {
    			clause.append("('CA'");
    		} else {
    			clause.append(", 'CA'");
    		}
    	}
    	if ((value = (String) request.get("incompleteReview")) != null && (value = value.trim()).length() > 0 && value.charAt(0) == 'Y') {
    		if (clause.length() == 0) {
    			clause.append("('IA'");
    		} else {
    			clause.append(", 'IA'");
    		}
    	}
    	if ((value = (String) request.get("monitoringContacts")) != null && (value = value.trim()).length() > 0 && value.charAt(0) == 'Y') {
    		if (clause.length() == 0) {
    			clause.append("('MC')");
    		} else {
    			clause.append(", 'MC')");
    		}
    	} else if (clause.length() > 0) {
			clause.append(")");
    	}
    	if (clause.length() > 0) {
    		if (sqlStmt.length() > 0) sqlStmt.append(" AND\n");
    		else sqlStmt.append("\nWHERE ");

    		sqlStmt.append("TRANSACTION_TYPE IN ");
    		sqlStmt.append(clause);
    	}

		if (sqlStmt.length() > 0) sqlStmt.append(" AND\n");
		else sqlStmt.append("\nWHERE ");

		sqlStmt.append("REPLACEMENT_DT IS NULL AND\n");
		sqlStmt.append("(REPLACEMENT_NUM IS NULL OR REPLACEMENT_NUM = 0) AND\n");
		sqlStmt.append("SEQ_NUM IN ");
		sqlStmt.append((String) request.get("seqNumClause"));

		sqlStmt.append("\nORDER BY UNIVERSE_NUM, EDG_NUM, SEQ_NUM");

        // return the final sql statement for case reading criteria search
		return sqlStmt.toString();
    }


    /** Get the VMoEmployeeSearchCargo info for the given Employee Id.
     * @throws Exception
     * @return VMoEmployeeSearchCargo, or null if none is found
     * @param empId
     */
    public VMoEmployeeSearchCargo getEmployeeInfo(long empId) throws Exception {
        try{
        VMoEmployeeSearchCargo empSearchCargo = null;
        VMoEmployeeSearchCollection empSearchColl = new VMoEmployeeSearchCollection();

        if (empId != 0) {
          // Create the array for the parameters to be passed to the query
          VMoEmployeeSearchCargo[] empSearchParam = { new VMoEmployeeSearchCargo() };
          empSearchParam[0].setT1EmpId(empId);

          // get the employee information for this empId; only the first record is used
          VMoEmployeeSearchCargo[] empSearchCargos = (VMoEmployeeSearchCargo[]) empSearchColl.select("findBySearchCriteria", empSearchParam);
          if (empSearchCargos.length > 0)
            empSearchCargo = empSearchCargos[0];
        }
        return empSearchCargo;
        } catch(Exception e) {
          throw e;
        }
    }

    /**
     * get the unit number for a given unit name.
     * could be more than just one.
     * use it to get the case readings by unit
     */
    public long[] getUnitNum(String unitName)throws Exception{
        try {

            MoUnitsCargo[] unitCargos = null;
            long[] unitNum = null;
            //parameters for the unit names to be passed to the query
            MoUnitsCollection unitColl = new MoUnitsCollection();
            MoUnitsCargo[] unitParam = {
            		new MoUnitsCargo()
            };
            unitParam[0].setUnitName(unitName);
            unitCargos = (MoUnitsCargo[]) unitColl.select("findByUnitName",unitParam);

            if (unitCargos.length>0) {
                unitNum = new long[unitCargos.length];
                for (int i=0;i<unitCargos.length;i++){
                    unitNum[i]=unitCargos[i].getUnitNum();
                }
            }
            return unitNum;
        } catch (Exception e) {
            throw e;
        }

    }//return a single unitNumber or a collection of unitNumbers, or null if none is found.

    /** This method will search for a CR finding details cargo
     * by case number and sample Id
     * @param cargo CrFindingDetailsCargo
     * @return CrFindingDetailsCollection
     * **/
    public CrFindingDetailsCollection findbyCaseNumSampleId(CrFindingDetailsCargo cargo)
    {
		CrFindingDetailsCollection collection = new CrFindingDetailsCollection();
        CrFindingDetailsCollection results = new CrFindingDetailsCollection();
		try {
            collection.setCargo(cargo);
            CrFindingDetailsCargo[] result =(CrFindingDetailsCargo[])collection.select("findbyCaseNumSampleId");
            results.setResults(result);

		} catch (Exception e) {
			Debug.println("Error in CrFindingDetailsCollection method of QcCaseReadingBo class");
        }
        return results;
    }

    /** This method will search for a CR finding details cargo
     * by case number, Edg Number and Sample Id
     * @param cargo CrFindingDetailsCargo
     * @return CrFindingDetailsCollection
     * **/
    public CrFindingDetailsCollection findbyCaseNumEdgNumSampleId(CrFindingDetailsCargo cargo)
    {
		CrFindingDetailsCollection collection = new CrFindingDetailsCollection();
        CrFindingDetailsCollection results = new CrFindingDetailsCollection();
		try {
            collection.setCargo(cargo);
            CrFindingDetailsCargo[] result =
                (CrFindingDetailsCargo[])collection.select("findbyCaseNumEdgNumSampleId");
            results.setResults(result);

		} catch (Exception e) {
			Debug.println("Error in findbyCaseNumEdgNumSampleId method of QcCaseReadingBo class");
        }
        return results;

    }


    /** This method will insert the finding details in the collection
     * @param insertColl CrFindingDetailsCollection
     * @return boolean
     * */
	 public boolean insert(CrFindingDetailsCollection insertColl) throws Exception
	 {
		 boolean success = true;
		 try{
			 success = insertColl.insert();
		 }
		 catch(Exception e)
		 {
			 Debug.println("Error in insert method of QcCaseReadingBo class");
			 throw e;
		 }
		 return success;
	 }

	 /** This method deletes the finding details in the collection
	  * @param deleteColl CrFindingDetailsCollection
	  * @throws Exception*/
	 public boolean delete(CrFindingDetailsCollection deleteColl)throws Exception{
		 boolean success = true;
		 try{
			 success = deleteColl.delete();
		 }
		 catch(Exception e)
		 {
			 Debug.println("Error in delete method of QcCaseReadingBo class");
			 throw e;
		 }
		 return success;
     }

     /** This method will update the data in the Finding Details Cargo
      * @param updateColl CrFindingDetailsCollection
      * @throws Exception*/
     public boolean update(CrFindingDetailsCollection updateColl) throws Exception {
		 boolean success = true;
		 try{
			success = updateColl.update();
		 }
		 catch(Exception e)
		 {
		 	Debug.println("Error in update method of QcCaseReadingBo class");
		 	throw e;
		 }
		 return success;
     }

     /** This method will update the sample findings details
      * and put the first updated cargo in the request
      * @param request Map
      * @param updateColl CrSampleCaseFindingsCollection
      * @throws Exception*/
     public boolean updateSampleFindings(Map request,CrSampleCaseFindingsCollection updateColl) throws Exception {
 	   	CrSampleCaseFindingsCollection coll = new CrSampleCaseFindingsCollection();
		boolean success = true;
		try
		{
	   		coll.update(updateColl);
	   		request.put("newSampleFindingCargo",updateColl.getResults(0));
  	    } catch(Exception e){
  	        Debug.println("Error in updateSampleFindings method of QcCaseReadingBo class");
  	        throw e;
        }
 	    return success;
 	}

    /** Get the list of employees currently assigned to the case.
    * This list can include more than one employee.
    * @throws Exception
    * @return List
    * @param caseNum
    */
    public List getCaseWorkers(long caseNum)throws Exception {
      MoEmployeeCasesCargo empCaseCargo = null;
      List caseWorkers = new ArrayList();
      MoEmployeeCasesCargo searchCargo = new MoEmployeeCasesCargo();
      searchCargo.setCaseNum(caseNum);
      MoEmployeeCasesCollection empCaseColl = new MoEmployeeCasesCollection();
      empCaseColl.setCargo(searchCargo);

      MoEmployeeCasesCargo[] empCaseCargos = (MoEmployeeCasesCargo[]) empCaseColl.select("findByCaseNumber");
      if (empCaseCargos != null) {
        for (int i=0; i< empCaseCargos.length; i++) {
          empCaseCargo = empCaseCargos[i];
          caseWorkers.add(new Long(empCaseCargo.getEmpId()));
        }
      }
      return caseWorkers;
    }



    /** Get the list of employees associated with this sample record.
    * @throws Exception
    * @return List
    * @param sampleId
    */
    public List getCaseReaders(long sampleId) throws Exception {
      List caseReaders = new ArrayList();
      CrSampleRequestCollection sampleReqColl = new CrSampleRequestCollection();

      CrSampleRequestCargo srCargo = new CrSampleRequestCargo();
      srCargo.setSampleId(sampleId);
      sampleReqColl.setCargo(srCargo);
      CrSampleRequestCargo[] srCargos = (CrSampleRequestCargo[]) sampleReqColl.select("findBySampleId");
      if (srCargos != null) {
        for (int i=0; i< srCargos.length; i++) {
          srCargo = srCargos[i];
          if (srCargo.getSampleId() == sampleId) {
            caseReaders.add(new Long(srCargo.getReaderEmpId()));
          }
        }
      }
      return caseReaders;
    }

}
