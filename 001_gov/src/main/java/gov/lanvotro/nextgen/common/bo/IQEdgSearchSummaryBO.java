package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BiSuspenseTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcAuthRepCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcPrimaryPayeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseCasesAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcEdPayeeEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.BiSuspenseTriggerCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcAuthRepCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcPrimaryPayeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligNoticeReasonsCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdIndvEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeMailcodesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseCasesAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcEdPayeeEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * <p>The IQEdgSearchSummaryBO business object class allows to find EDG, EDG Member, Case Address and
 * Primary Payee details while searching for the EDG through iQuery.</p>
 *
 */
public class IQEdgSearchSummaryBO extends IQCommonBO implements Serializable{

    /**
     * <p>The finderForEdgIndvidual allows to find for distinct individual details by
     * IndividualID from the EdgIndividuals Collection.</p>
     *
     * @param edgIndvColl - EdIndvEligibilityCollection containing EDG Individual details.
     * @return DcIndvCollection - Returns Individual details from DC_CASE_INDIVIDUALS table,
     *           as Collection Object.
     * @throws Exception - Throws the exception for any Database handling failures.
     *
     */
	public DcIndvCollection finderForEdgIndvidual(EdIndvEligibilityCollection edgIndvColl) throws Exception {

	   DcIndvCollection indvCollection = new DcIndvCollection();

	   try {

          if(edgIndvColl != null && edgIndvColl.size() > 0)
		  {
	         int size = edgIndvColl.size();
	         long [] payeeArray = new long[size];

	         //For high performance the usage of HashMap is introduced instead of using iteration.
	         HashMap edgIndvMap = new HashMap();
	         Long indvId =  null;

	         for(int i = 0; i < size;i++)
	         {
	        	 //For high performance the usage of HashMap is introduced instead of using for loop
	        	indvId = new Long(edgIndvColl.getResults(i).getIndvId());
				if(!edgIndvMap.containsKey(indvId))
					edgIndvMap.put(indvId, edgIndvColl.getResults(i));


			    payeeArray[i] = edgIndvColl.getResults(i).getIndvId();
	         }

	         Object[] methodArgs = new Object[1];
	  		 methodArgs[0] = payeeArray;
	  		 indvCollection.setSelectSize(1000);
	  		 DcIndvCargo[] individualArray = (DcIndvCargo[])indvCollection.select("findByIndividuals", methodArgs);

	  		 Debug.println("Individuals Retrieved DC INdv " + (individualArray == null ? 0 : individualArray.length));

	  	     indvCollection = new DcIndvCollection();

		  	 if(individualArray != null)
			 {

		  	    EdIndvEligibilityCargo temp = null;
		  	    Long resIndvId = null;

		  	    for(int j=0; j<individualArray.length; j++)
			    {
			       resIndvId = new Long(individualArray[j].getIndvId());
			       temp = (EdIndvEligibilityCargo)edgIndvMap.get(resIndvId);
			                    if (temp!=null)
			                    {
			                        individualArray[j].setEthnicityCd(getDesciptionForCode("EDPRTSTSCD", temp.getPartStatusCd()));
			                    }
			    }

			    indvCollection.setResults(individualArray);
			 }
		  }

          return indvCollection;

	   } catch(Exception ex) {
            Debug.println("Exception in IQEdgSearchSummaryBO.finderForEdgIndvidual(): " + ex.getMessage());
            throw ex;
       }
	}


	/**
     * <p>The findbyIdividualId allows to find for distinct individual details by
     * IndividualID from DC_CASE_INDIVIDUALS table.</p>
     *
     * @param long IndividualID.
     * @return DcIndvCollection - Returns Individual details from DC_CASE_INDIVIDUALS table,
     *           as Collection Object.
     * @throws Exception - Throws the exception for any Database handling failures.
     *
     */
	public DcIndvCollection findbyIdividualId(long indvId)  throws Exception {

		DcIndvCargo indvCargo = new DcIndvCargo();
		DcIndvCollection indvCollection = new DcIndvCollection();

		try{

           indvCargo.setIndvId(indvId);
		   indvCollection.setCargo(indvCargo);
		   indvCollection.setSelectSize(1000);
		   DcIndvCargo[] individualArray = (DcIndvCargo[]) indvCollection.select("findByIndvIdCurRow");
		   indvCollection = new DcIndvCollection();

		   if(individualArray != null)
			   indvCollection.setResults(individualArray);

		   return indvCollection;

		} catch (Exception ex) {
            Debug.println("Exception in IQEdgSearchSummaryBO.findbyIdividualId(): " + ex.getMessage());
            throw ex;
        }
    }


	/**
     * <p>The getEDGIndividuals allows to find EDG Individual Details for the given EDG.</p>
     *
     * @param long CaseNumber
     * @param long EdgTraceId
     * @return EdIndvEligibilityCollection - Returns EDG Individual details from ED_INDV_ELIGIBILITY table,
     *           as Collection Object.
     * @throws Exception - Throws the exception for any Database handling failures.
     * @throws GenericRunTimeException - Throws the exception for any Database handling failures.
     *
     */
	public EdIndvEligibilityCollection getEDGIndividuals(long caseNumber, long edgTraceId)  throws Exception, GenericRunTimeException {
        //for getting the related EDG Individual details
	    EdIndvEligibilityCargo edgIndvCargo = new EdIndvEligibilityCargo();
        EdIndvEligibilityCollection edgIndvCollection = new EdIndvEligibilityCollection();

        try {

           if (caseNumber != 0) {

              edgIndvCargo.setCaseNum(caseNumber);
              edgIndvCargo.setEdgTraceId(edgTraceId);
              edgIndvCollection.setCargo(edgIndvCargo);

              EdIndvEligibilityCargo[] edgIndvArray = (EdIndvEligibilityCargo[]) edgIndvCollection.select("findByCaseNumberEdgTraceIdForIQ");
              edgIndvCollection.clear();

              if(edgIndvArray !=  null)
        	     edgIndvCollection.setResults(edgIndvArray);
           }
           return edgIndvCollection;

        } catch(Exception e) {
            Debug.println("Exception in IQEdgSearchSummaryBO.getEDGIndividuals(): " + e.getMessage());
            throw e;
        }
      }

	/**
     * <p>The getEDGDetailsByEDGNumber allows to find EDG Details for the given Case Number and Type of Assistance.</p>
     *
     * @param long EDG Number,
     * @param long Caseumber, String TypeOfAssistance
     * @return EdEligibilityCollection - Returns EDG details from ED_ELIGIBILITY table,
     *           as Collection Object.
     * @throws Exception - Throws the exception for any Database handling failures.
     * @throws GenericRunTimeException - Throws the exception for any Database handling failures.
     *
     */
   public EdEligibilityCollection getEDGDetailsByEDGNumber(long edgNumber, Timestamp payBegDt, long caseNumber, String assistanceTypeCd) throws Exception, GenericRunTimeException {

        //for getting the related EDG details
        EdEligibilityCargo eligibilityCargo = new EdEligibilityCargo();
        EdEligibilityCollection eligibilityCollection = new EdEligibilityCollection();

        try {

           if (caseNumber > 0 && assistanceTypeCd != null && !assistanceTypeCd.isEmpty() ) {

              eligibilityCargo.setCaseNum(caseNumber);
              eligibilityCargo.setTypeOfAssistanceCd(assistanceTypeCd);
              eligibilityCollection.setCargo(eligibilityCargo);

              EdEligibilityCargo[] eligibilityArray = (EdEligibilityCargo[]) eligibilityCollection.select("findByCaseNumTypeCodeFillUnit");
              eligibilityCollection.clear();

              if(eligibilityArray !=  null)
        	      eligibilityCollection.setResults(eligibilityArray);

           }
           return eligibilityCollection;

        } catch(Exception e) {
            Debug.println("Exception in IQEdgSearchSummaryBO.getEDGDetailsByEDGNumber(): " + e.getMessage());
            throw e;
        }
      }

    /**
     * <p>The getPrimaryPayeeDetails allows to find Primary Payee Details for the
     * given EDG Number.</p>
     *
     * @param long EDG Number
     * @return DcPrimaryPayeeCollection - Returns Primary Payee details from DC_PRIMARY_BENEFIT_PAYEE table,
     *           as Collection Object.
     * @throws Exception - Throws the exception for any Database handling failures.
     * @throws GenericRunTimeException - Throws the exception for any database handling failures.
     *
     */
    public DcPrimaryPayeeCollection getPrimaryPayeeDetails(long edgNumber, long caseNumber) throws Exception, GenericRunTimeException {

         //for getting the related Primary Payee details for an EDG
        DcPrimaryPayeeCargo dcPriPayeeCargo = new DcPrimaryPayeeCargo();
        DcPrimaryPayeeCollection dcPriPayeeCollection = new DcPrimaryPayeeCollection();

        try {

           if (edgNumber != 0) {

              dcPriPayeeCargo.setEdgNum(edgNumber);
              dcPriPayeeCargo.setCaseNum(caseNumber);
              dcPriPayeeCollection.setCargo(dcPriPayeeCargo);

              DcPrimaryPayeeCargo[] dcPriPayeeArray = (DcPrimaryPayeeCargo[]) dcPriPayeeCollection.select("findByCaseNumberAndEdgNumber");
              dcPriPayeeCollection.clear();

              if(dcPriPayeeArray !=  null)
        	     dcPriPayeeCollection.setResults(dcPriPayeeArray);

          }
          return dcPriPayeeCollection;

        } catch(Exception e) {
            Debug.println("Exception in IQEdgSearchSummaryBO.getPrimaryPayeeDetails(): " + e.getMessage());
            throw e;
        }
     }

    /**
     * <p>The getDisposedByEmployeeDetails fetches the Employee Number of the employee who last disposed
     * the EDG Number.</p>
     *
     * @param EdEligibilityCargo.
     * @return String - Returns the Employee Number if found, else it will not have any value.
     * @throws Exception for any database handling failures.
     *
     */

    public String getDisposedByEmployeeDetails(EdEligibilityCargo edgCargo) throws Exception {

        MoEmployeesCargo cargo = null;
        String empNum="";

        try {

           String userId="";
           Timestamp effDate=null;

           //Fetching the disposed by from ED_Eligibility table
           //If update user Id is not available fetch the details from Create User Id
           if(edgCargo.getUpdateUserId() != null && !edgCargo.getUpdateUserId().equals(""))
             userId=edgCargo.getUpdateUserId();
           else
      	     userId=edgCargo.getCreateUserId();

           if(edgCargo.getEdbcRunDt()== null)
			   effDate=edgCargo.getCreateDt();
           else
               effDate=edgCargo.getEdbcRunDt();

		// Execute the find Employees to get the EmpNum.
		 cargo = getEmployeeDetailsByUserId(userId,effDate);

		 Debug.println("USERID:"+userId) ;

		 Debug.println("MoEmployeesCargo:"+cargo);

		 empNum = cargo.getEmpNum();

		 return empNum;

	   	} catch(Exception e) {

		   Debug.println("Exception in IQEdgSearchSummaryBO.setDisposedByEmployeeDetails(): " + e.getMessage(),e);

        } // end catch
	return empNum;

	}

    public String getDisposedByEmployeeDetails2(EdEligibilityCargo edgCargo) throws Exception {

        MoEmployeesCargo cargo = null;
        String empUserId="";

        try {

           String userId="";
           Timestamp effDate=null;

           //Fetching the disposed by from ED_Eligibility table
           //If update user Id is not available fetch the details from Create User Id
           if(edgCargo.getUpdateUserId() != null && !edgCargo.getUpdateUserId().equals(""))
             userId=edgCargo.getUpdateUserId();
           else
      	     userId=edgCargo.getCreateUserId();

           if(edgCargo.getEdbcRunDt()== null)
			   effDate=edgCargo.getCreateDt();
           else
               effDate=edgCargo.getEdbcRunDt();

		// Execute the find Employees to get the employee's User Id.
		 cargo = getEmployeeDetailsByUserId(userId,effDate);

		 Debug.println("USERID:"+userId) ;

		 Debug.println("MoEmployeesCargo:"+cargo);

		 empUserId = cargo.getUserId();

		 return empUserId;

	   	} catch(Exception e) {

		   Debug.println("Exception in IQEdgSearchSummaryBO.setDisposedByEmployeeDetails(): " + e.getMessage(),e);

        } // end catch
	return empUserId;

	}

    public long getDisposedByEmployeeDetails1(EdEligibilityCargo edgCargo) throws Exception {

        MoEmployeesCargo cargo = null;
        long empId=0;

        try {

           String userId="";
           Timestamp effDate=null;

           //Fetching the disposed by from ED_Eligibility table
           //If update user Id is not available fetch the details from Create User Id
           if(edgCargo.getUpdateUserId() != null && !edgCargo.getUpdateUserId().equals(""))
             userId=edgCargo.getUpdateUserId();
           else
      	     userId=edgCargo.getCreateUserId();

           if(edgCargo.getEdbcRunDt()== null)
			   effDate=edgCargo.getCreateDt();
           else
               effDate=edgCargo.getEdbcRunDt();

		// Execute the find Employees to get the EmpId.
		 cargo = getEmployeeDetailsByUserId(userId,effDate);

		 Debug.println("USERID:"+userId) ;

		 Debug.println("MoEmployeesCargo:"+cargo);

		 empId = cargo.getEmpId();

		 return empId;

	   	} catch(Exception e) {

		   Debug.println("Exception in IQEdgSearchSummaryBO.setDisposedByEmployeeDetails(): " + e.getMessage(),e);

        } // end catch
	return empId;

	}



	/**
     * <p>The getEmployeeDetailsByUserId fetches Employee details based on the  User Id.</p>
     *
     * @param String - User Id
     * @return MoEmployeesCargo - Returns the Employee's Informaton
     * @throws Exception for any database handling failures.
     *
     */

	public MoEmployeesCargo getEmployeeDetailsByUserId(String userId, Timestamp effDate) throws Exception{

		MoEmployeesCargo cargo = new MoEmployeesCargo();
		MoEmployeesCollection coll = new MoEmployeesCollection();

		try {
			if (userId != null && !userId.equals("")) {
				  Object[]  methodArgs = new Object[2];
                  methodArgs[0] = userId;
                  methodArgs[1] = effDate;

				// Select the cargo for the given user id
				 MoEmployeesCargo[] result = (MoEmployeesCargo[])coll.select("findByUserId",methodArgs);
				if ((result != null) && (result.length > 0)) {
					cargo = result[0];
				} // end if
			} // end if

		      return cargo;

		} catch(Exception e) {
		 Debug.println("Exception in IQEdgSearchSummaryBO.getEmployeeDetailsByUserId(): " + e.getMessage());
		 throw e;
		}

	 }

	/**
     * <p>The finderForPayeeEligibility allows to find EDG Details for the EDG Number.</p>
     *
     *@param long EDGNumber
     * @return VDcEdPayeeEligibilityCollection - Returns EDG details from V_DC_ED_PAYEE_ELIGIBILITY table,
     *           as Collection Object..
     * @throws Exception - Throws the exception for any Database handling failures.
     *
     */
	public VDcEdPayeeEligibilityCollection finderForPayeeEligibility(long searchEdgNumber) throws Exception{
		//for getting the related EDG details
		VDcEdPayeeEligibilityCargo edPayeeCargo = new VDcEdPayeeEligibilityCargo();
		VDcEdPayeeEligibilityCollection edPayeeCollection = new VDcEdPayeeEligibilityCollection();

		try{
            if (searchEdgNumber != 0) {
            	edPayeeCargo.setT1EdgNum(searchEdgNumber);
            	edPayeeCollection.setCargo(edPayeeCargo);
            	VDcEdPayeeEligibilityCargo[] edPayeeArray = (VDcEdPayeeEligibilityCargo[]) edPayeeCollection.select("findByRequestedEdgNumber");
  		        edPayeeCollection = new VDcEdPayeeEligibilityCollection();

  		        if(edPayeeArray !=  null)
        	       edPayeeCollection.setResults(edPayeeArray);

            }

            return edPayeeCollection;

		} catch(Exception e) {
	        Debug.println("Exception in IQEdgSearchSummaryBO.finderForPayeeEligibility(): " + e.getMessage());
	        throw e;
		}
	}

	/**
     * <p>The finderForRecertDates allows to find EDG Recert Details for the EDG Number.</p>
     *
     *@param long EDGNumber
     * @return VEdEligibilityRecertDatesCollection - Returns EDG Recert details from V_ED_ELIGIBILITY_RECERT_DATES table,
     *           as Collection Object..
     * @throws Exception - Throws the exception for any Database handling failures.
     *
     */

	public VEdEligibilityRecertDatesCollection finderForRecertDates(long searchEdgNumber) throws Exception{
		//for getting the related EDG Recert Dates
		VEdEligibilityRecertDatesCargo recertDatesCargo = new VEdEligibilityRecertDatesCargo();
		VEdEligibilityRecertDatesCollection recertDatesCollection = new VEdEligibilityRecertDatesCollection();

		try{

           if (searchEdgNumber != 0) {
        	   recertDatesCargo.setT1EdgNum(searchEdgNumber);
        	   recertDatesCollection.setCargo(recertDatesCargo);
        	   VEdEligibilityRecertDatesCargo[] recertDatesArray = (VEdEligibilityRecertDatesCargo[]) recertDatesCollection.select("findByRequestedEdgNumber");
               recertDatesCollection.clear();

               if( recertDatesArray !=  null)
   			     recertDatesCollection.setResults(recertDatesArray);

           }
           return recertDatesCollection;

		} catch(Exception e){
			   Debug.println("Exception in IQEdgSearchSummaryBO.finderForRecertDates(): " + e.getMessage());
			   throw e;
		}
	}

	/**
     * <p>The finderForCertEndDates allows to find EDG Cert End Date for the given EDG Number.</p>
     *
     *@param long EDGNumber
     * @return EdEligibilityCollection - Returns EDG Cert End date from ED_ELIGIBILITY table,
     *           as Collection Object..
     * @throws Exception - Throws the exception for any Database handling failures.
     *
     */

	public EdEligibilityCollection finderForCertEndDates(long searchEdgNumber) throws Exception{
		//for getting the Cert End Date
		EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
		EdEligibilityCollection edEligCollection = new EdEligibilityCollection();

		try{

           if (searchEdgNumber != 0) {
        	   edEligCargo.setEdgNum(searchEdgNumber);
        	   edEligCollection.setCargo(edEligCargo);
        	   EdEligibilityCargo[] edEligArray = (EdEligibilityCargo[]) edEligCollection.select("findByCertEndDt");
               edEligCollection.clear();
               if(edEligArray !=  null)
		         edEligCollection.setResults(edEligArray);

           }
           return edEligCollection;

		} catch(Exception e){
			   Debug.println("Exception in IQEdgSearchSummaryBO.finderForCertEndDates(): " + e.getMessage());
			   throw e;
		}
	}

	/**
     * <p>The findByRequestedEdgNumberForEmployee() allows to find for Employee details by
     * EDG Number from MO_EMPLOYEE_CASES table.</p>
     *
     * @param long EDGNumber.
     * @return MoEmployeeCasesCollection - Returns Employee details as Collection Object.
     * @throws Exception - Throws the exception for any Database handling failures.
     * @throws GenericRunTimeException - Throws the exception for any database handling failures.
     *
     */
	public MoEmployeeCasesCollection findByRequestedEdgNumberForEmployee(long edgNumber) throws Exception, GenericRunTimeException {
		// for getting the Employees for a case
        MoEmployeeCasesCollection employeeCollection = new MoEmployeeCasesCollection();

        try {

           Object[]  methodArgs = new Object[1];

           methodArgs[0] = new Long(edgNumber);

           MoEmployeeCasesCargo[] employeeArray = (MoEmployeeCasesCargo[]) employeeCollection.select("findByEDGNumber",methodArgs);
           employeeCollection = new MoEmployeeCasesCollection();

           if(employeeArray !=  null)
                employeeCollection.setResults(employeeArray);

           return employeeCollection;

        } catch (Exception e) {
            Debug.println("Exception in IQEdgSearchSummaryBO.findByRequestedEdgNumberForEmployee(): " + e.getMessage());
            throw e;
        }
     }

	/**
	 * <p>The getEDGAddress formats the EDG street address details from DcPrimaryPayeeCargo Object.</p>
	 *
	 * @param DcPrimaryPayeeCargo - Primary Payee Details.
	 * @return String - Formatted Address of the EDG for displaying purpose.
	 * @throws Exception - Throws the exception for any Database handling failures.
	 *
	 */

    public String getEDGAddress(DcPrimaryPayeeCargo dcPrimaryPayeeCargo) throws Exception {

      StringBuffer sbfEdgAddr =new StringBuffer();
      StringBuffer sbfTemp = new StringBuffer();

      try {
    	  if (dcPrimaryPayeeCargo==null){
    		  return sbfEdgAddr.toString();
    	  }
    	  Debug.println("dcPrimaryPayeeCargo in getEDGAddress()"+dcPrimaryPayeeCargo);
          //construct the address
    	  sbfEdgAddr.append((dcPrimaryPayeeCargo.getAddrStNum()!= null && !dcPrimaryPayeeCargo.getAddrStNum().equals(""))? dcPrimaryPayeeCargo.getAddrStNum():"");

    	  sbfEdgAddr.append((dcPrimaryPayeeCargo.getAddrStNumFrac() != null && !dcPrimaryPayeeCargo.getAddrStNumFrac().equals(""))? " "+dcPrimaryPayeeCargo.getAddrStNumFrac():"");
    	  sbfEdgAddr.append((dcPrimaryPayeeCargo.getAddrStDirCd()!= null && !dcPrimaryPayeeCargo.getAddrStDirCd().equals(""))? " "+getDesciptionForCode("STREETDIRECTION",dcPrimaryPayeeCargo.getAddrStDirCd()):"");
    	  sbfEdgAddr.append((dcPrimaryPayeeCargo.getAddrStNm() != null && !dcPrimaryPayeeCargo.getAddrStNm().equals(""))? " "+dcPrimaryPayeeCargo.getAddrStNm():"");

          sbfEdgAddr.append((dcPrimaryPayeeCargo.getAddrStTypeCd() != null && !dcPrimaryPayeeCargo.getAddrStTypeCd().equals(""))? " "+ getDesciptionForCode("STREETTYPE",dcPrimaryPayeeCargo.getAddrStTypeCd()):"");

    	  sbfTemp = new StringBuffer();

          sbfTemp.append((dcPrimaryPayeeCargo.getAddrDwellingTypeCd() != null && !dcPrimaryPayeeCargo.getAddrDwellingTypeCd().equals(""))? getDesciptionForCode("DWELLINGTYPE",dcPrimaryPayeeCargo.getAddrDwellingTypeCd()):"");
          sbfTemp.append((dcPrimaryPayeeCargo.getAddrAptNum() != null && !dcPrimaryPayeeCargo.getAddrAptNum().equals(""))? " "+dcPrimaryPayeeCargo.getAddrAptNum():"");
          sbfTemp.append((dcPrimaryPayeeCargo.getAddrLine() != null && !dcPrimaryPayeeCargo.getAddrLine().equals(""))? " "+dcPrimaryPayeeCargo.getAddrLine():"");
          if(!(sbfTemp.toString().trim()).equals("")){
        	  sbfEdgAddr.append("<BR>");
        	  sbfEdgAddr.append(sbfTemp.toString().trim());
          }
          sbfEdgAddr.append("<BR>");
          sbfEdgAddr.append((dcPrimaryPayeeCargo.getAddrCity() != null && !dcPrimaryPayeeCargo.getAddrCity().equals(""))? " "+dcPrimaryPayeeCargo.getAddrCity():"");
          sbfEdgAddr.append((dcPrimaryPayeeCargo.getAddrStateCd() != null && !dcPrimaryPayeeCargo.getAddrStateCd().equals(""))? " "+getDesciptionForCode("STATE",dcPrimaryPayeeCargo.getAddrStateCd()):"");
          sbfEdgAddr.append((dcPrimaryPayeeCargo.getAddrZip5() != null && !dcPrimaryPayeeCargo.getAddrZip5().equals(""))? " "+dcPrimaryPayeeCargo.getAddrZip5():"");
          sbfEdgAddr.append((dcPrimaryPayeeCargo.getAddrZip4() != null && !dcPrimaryPayeeCargo.getAddrZip4().equals(""))? " "+dcPrimaryPayeeCargo.getAddrZip4():"");

      } catch(Exception e) {
    	  Debug.println("Exception in IQEdgSearchSummaryBO.getEDGAddress()-EXCEPTION="+e.getMessage(),e);
      }
      return sbfEdgAddr.toString();
    }

    /**
     * <p>The getCaseAddress formats the Case street address details from
     * VDcCaseCasesAddressesCargo Object.</p>
     *
     * @param VDcCaseCasesAddressesCargo - Case Address details.
     * @return String - Returns formatted Address.
     * @throws Exception - Throws the exception for any Database handling failures..
     *
     */

    public String getCaseAddress(VDcCaseCasesAddressesCargo caseAddrCargo) throws Exception {

      String breakLine="<BR>";
      StringBuffer sbfCaseAddr =new StringBuffer();
      StringBuffer temp1=null;

      try {

    	  if(caseAddrCargo==null){
    		  return 	   sbfCaseAddr.toString();
    	  }
    	  Debug.println("caseAddrCargo in getCaseAddress()"+caseAddrCargo);
          //construct the address
    	  sbfCaseAddr.append((caseAddrCargo.getAddrStNum()==null)?"":caseAddrCargo.getAddrStNum());
    	  sbfCaseAddr.append((caseAddrCargo.getAddrStNumFrac() != null && !caseAddrCargo.getAddrStNumFrac().equals(""))? " "+caseAddrCargo.getAddrStNumFrac():"");
    	  sbfCaseAddr.append((caseAddrCargo.getAddrStDirCd() != null && !caseAddrCargo.getAddrStDirCd().equals(""))? " "+getDesciptionForCode("STREETDIRECTION",caseAddrCargo.getAddrStDirCd()) : "");
    	  sbfCaseAddr.append(" ");
    	  sbfCaseAddr.append((caseAddrCargo.getAddrStNm()==null)?"":caseAddrCargo.getAddrStNm());
    	  sbfCaseAddr.append(" ");
          sbfCaseAddr.append((caseAddrCargo.getAddrStTypeCd()==null)?"":getDesciptionForCode("STREETTYPE",caseAddrCargo.getAddrStTypeCd()));
          sbfCaseAddr.append(" ");
          sbfCaseAddr.append((caseAddrCargo.getAddrPostDirCd()==null)?"":getDesciptionForCode("STREETDIRECTION",caseAddrCargo.getAddrPostDirCd()));
          temp1= new StringBuffer();

          temp1.append((caseAddrCargo.getAddrDwellingTypeCd()==null)?"":getDesciptionForCode("DWELLINGTYPE",caseAddrCargo.getAddrDwellingTypeCd()));
          temp1.append(" ");
          temp1.append((caseAddrCargo.getAddrAptNum()==null)?"":caseAddrCargo.getAddrAptNum());
          temp1.append(" ");
          temp1.append((caseAddrCargo.getAddrLine()==null)?"":caseAddrCargo.getAddrLine());

          if(!(temp1.toString().trim()).equals("")){
        	  sbfCaseAddr.append(breakLine);
        	  sbfCaseAddr.append(temp1.toString());
          }
          sbfCaseAddr.append(breakLine);
          sbfCaseAddr.append((caseAddrCargo.getAddrCity()==null)?"":caseAddrCargo.getAddrCity());

          if(caseAddrCargo.getAddrCity()!=null)
        	  sbfCaseAddr.append(", ");

          sbfCaseAddr.append((caseAddrCargo.getAddrStateCd()==null)?"":getDesciptionForCode("STATE",caseAddrCargo.getAddrStateCd()));

          sbfCaseAddr.append(breakLine);
          sbfCaseAddr.append((caseAddrCargo.getAddrZip5()==null)?"":caseAddrCargo.getAddrZip5());

          if(caseAddrCargo.getAddrZip5()!=null)
              sbfCaseAddr.append("-");

          sbfCaseAddr.append((caseAddrCargo.getAddrZip4()==null)?"":caseAddrCargo.getAddrZip4());
          sbfCaseAddr.append(breakLine);
          String attnLine = ((caseAddrCargo.getAddrCareOfLine()==null)?"":caseAddrCargo.getAddrCareOfLine());


          if(attnLine != null && attnLine.length()>0)
          {
            sbfCaseAddr.append("Attn/Care of: ");
            sbfCaseAddr.append(attnLine);
          }
          sbfCaseAddr.append(breakLine);

      } catch(Exception e) {
    	  Debug.println("Exception in IQEdgSearchSummaryBO.getCaseAddress()-EXCEPTION="+e.getMessage(),e);
      }
      return sbfCaseAddr.toString();
    }

    public String getProtectivePayeeAddress(DcPayeeCargo caseAddrCargo) throws Exception {

        String breakLine="<BR>";
        StringBuffer sbfCaseAddr =new StringBuffer();
        StringBuffer temp1=null;

        try {

        	if(caseAddrCargo==null){
      	    		  return 	   sbfCaseAddr.toString();
      	    	  }
        	Debug.println("caseAddrCargo in getCaseAddress()"+caseAddrCargo);
            //construct the address
      	    sbfCaseAddr.append((caseAddrCargo.getAddrStNum()==null)?"":caseAddrCargo.getAddrStNum());
      	    sbfCaseAddr.append((caseAddrCargo.getAddrStNumFrac() != null && !caseAddrCargo.getAddrStNumFrac().equals(""))? " "+caseAddrCargo.getAddrStNumFrac():"");
            sbfCaseAddr.append((caseAddrCargo.getAddrStDirCd() != null && !caseAddrCargo.getAddrStDirCd().equals(""))? " "+getDesciptionForCode("STREETDIRECTION",caseAddrCargo.getAddrStDirCd()) : "");
            sbfCaseAddr.append(" ");
            sbfCaseAddr.append((caseAddrCargo.getAddrStNm()==null)?"":caseAddrCargo.getAddrStNm());
            sbfCaseAddr.append(" ");
            sbfCaseAddr.append((caseAddrCargo.getAddrStTypeCd()==null)?"":getDesciptionForCode("STREETTYPE",caseAddrCargo.getAddrStTypeCd()));
            sbfCaseAddr.append(" ");
            sbfCaseAddr.append((caseAddrCargo.getAddrPostDirCd()==null)?"":getDesciptionForCode("STREETDIRECTION",caseAddrCargo.getAddrPostDirCd()));
            temp1= new StringBuffer();

            temp1.append((caseAddrCargo.getAddrDwellingTypeCd()==null)?"":getDesciptionForCode("DWELLINGTYPE",caseAddrCargo.getAddrDwellingTypeCd()));
            temp1.append(" ");
            temp1.append((caseAddrCargo.getAddrAptNum()==null)?"":caseAddrCargo.getAddrAptNum());
            temp1.append(" ");
            temp1.append((caseAddrCargo.getAddrLine()==null)?"":caseAddrCargo.getAddrLine());

            if(!(temp1.toString().trim()).equals("")){
          	  sbfCaseAddr.append(breakLine);
          	  sbfCaseAddr.append(temp1.toString());
            }
            sbfCaseAddr.append(breakLine);
            sbfCaseAddr.append((caseAddrCargo.getAddrCity()==null)?"":caseAddrCargo.getAddrCity());
            sbfCaseAddr.append(", ");
            sbfCaseAddr.append((caseAddrCargo.getAddrStateCd()==null)?"":getDesciptionForCode("STATE",caseAddrCargo.getAddrStateCd()));

            sbfCaseAddr.append(breakLine);
            sbfCaseAddr.append((caseAddrCargo.getAddrZip5()==null)?"":caseAddrCargo.getAddrZip5());
            sbfCaseAddr.append((caseAddrCargo.getAddrZip4()==null)?"":"-"+caseAddrCargo.getAddrZip4());
            sbfCaseAddr.append(breakLine);
            String attnLine = ((caseAddrCargo.getAddrCareOfLine()==null)?"":caseAddrCargo.getAddrCareOfLine());


            if(attnLine != null && attnLine.length()>0)
            {
              sbfCaseAddr.append("Attn/Care of: ");
              sbfCaseAddr.append(attnLine);
            }
            sbfCaseAddr.append(breakLine);

        } catch(Exception e) {
        	Debug.println("Exception in IQEdgSearchSummaryBO.getCaseAddress()-EXCEPTION="+e.getMessage(),e);
         }
        return sbfCaseAddr.toString();
      }


    /**
     * <p>The getCaseMailingAddress formats the Mailing Address of type 'MA'
     *  from VDcCaseCasesAddressesCollection Object, falling back to the first other address.</p>
     *
     * @param VDcCaseCasesAddressesCollection.
     * @return String - Returns Mailing Address.
     * @throws Exception - Throws the exception for any Database handling failures..
     *
     */
    public String getCaseMailingAddress(VDcCaseCasesAddressesCollection caseAddrColl) throws Exception {
        String caseMailingAddr = "";
        String casePhysicalAddr="";
        try {
      	  if(caseAddrColl != null && caseAddrColl.size() > 0) {
      		  Debug.println("caseAddrCargo in getCaseMailingAddress()==>"+caseAddrColl.getResults(0));

      		  int cSize =caseAddrColl.size();
      		  for(int i = 0; i<cSize; i++){

      			  if(caseAddrColl.getResults(i).getAddrTypeCd() != null && caseAddrColl.getResults(i).getAddrTypeCd().equals("MA")){
      				  caseMailingAddr = getCaseAddress(caseAddrColl.getResults(i));
      				  break;
      			  }
      			  //Preparing Physical Address
      			  if(casePhysicalAddr.trim().equals("")){
      				  casePhysicalAddr = getCaseAddress(caseAddrColl.getResults(i));
      			  }
      		  }
      		  //If mailing address is not available using the physical address.
      		  if(!caseMailingAddr.trim().equals(""))
      			  return caseMailingAddr;
      		  else
      			  return casePhysicalAddr;
      	  }
      	  else
      		  Debug.println("caseAddrCargo in getCaseMailingAddress()==>"+"NULL");

        } catch(Exception e) {
    	  Debug.println("Exception in IQEdgSearchSummaryBO.getCaseMailingAddress()-EXCEPTION="+e.getMessage(),e);
     }
        return caseMailingAddr;
      }


    
    public String getCaseAuthRepAddress(VDcCaseCasesAddressesCollection caseAddrColl,long caseAddrSeqNum) throws Exception {
        String caseMailingAddr = "";
        String casePhysicalAddr="";
        try {
      	  if(caseAddrColl != null && caseAddrColl.size() > 0) {
      		  Debug.println("caseAddrCargo in getCaseMailingAddress()==>"+caseAddrColl.getResults(0));

      		  int cSize =caseAddrColl.size();
      		  for(int i = 0; i<cSize; i++){

      			  if(caseAddrColl.getResults(i).getAddrTypeCd() != null && caseAddrColl.getResults(i).getCaseAddrSeqNum() == caseAddrSeqNum){
      				  caseMailingAddr = getCaseAddress(caseAddrColl.getResults(i));
      				  break;
      			  }
      			  //Preparing Physical Address
      			  if(casePhysicalAddr.trim().equals("")){
      				  casePhysicalAddr = getCaseAddress(caseAddrColl.getResults(i));
      			  }
      		  }
      		  //If the matching address is not available using the physical address.
      		  if(!caseMailingAddr.trim().equals(""))
      			  return caseMailingAddr;
      		  else
      			  return casePhysicalAddr;
      	  }
      	  else
      		  Debug.println("caseAddrCargo in getCaseMailingAddress()==>"+"NULL");

        } catch(Exception e) {
    	  Debug.println("Exception in IQEdgSearchSummaryBO.getCaseMailingAddress()-EXCEPTION="+e.getMessage(),e);
     }
        return caseMailingAddr;
      }



    /**
     * <p>The prepareEDGDetails returns the EDG Details as MAP Object.
     * This method obtains the EDG Details which are common to all the EDG Members.</p>
     *
     * @param long EDG Number, long Case Number, long EDG Trace ID,EdEligibilityCollection,DcPrimaryPayeeCollection.
     * @return HashMap containing edg Summary,Address  and Benefit details.
     * @throws Exception for any database handling failures.
     *
     */

    public Map prepareEDGDetails(long edgNum,long caseNumber,long edgTraceId, EdEligibilityCollection edgColl,DcPrimaryPayeeCollection dcPrimaryPayeeColl) throws Exception {
    	HashMap hshEDGDetails  = new HashMap();
        EdEligibilityCargo edgCargo = new EdEligibilityCargo();
        EdEligibilityCargo earliestEdgCargo = new EdEligibilityCargo();
        DcPrimaryPayeeCargo dcPrimaryPayeeCargo= new DcPrimaryPayeeCargo();
        VDcEdPayeeEligibilityCollection edgAltPayeeColl = new VDcEdPayeeEligibilityCollection();
        VDcCaseCasesAddressesCollection caseAddrCollection = new VDcCaseCasesAddressesCollection();
        MoOfficeMailcodesCollection mailCodesCollection = new MoOfficeMailcodesCollection();

        try {
    	  //fetch EDG Cargo
    	  if(edgColl != null && edgColl.size() > 0) {
    		edgCargo = edgColl.getResults(0);
    		earliestEdgCargo  = edgColl.getResults(edgColl.size()-1);
    		Debug.println("earliestEdgCargo  INDEX==>"+(edgColl.size()-1));
            Debug.println("edgCargo  CARGO in prepareEDGDetails()==>"+edgCargo);
            Debug.println("earliestEdgCargo  CARGO in prepareEDGDetails()==>"+earliestEdgCargo);
    	  }

          //fetch Primary Payee Cargo
          if(dcPrimaryPayeeColl != null && dcPrimaryPayeeColl.size() > 0) {
        	  dcPrimaryPayeeCargo = dcPrimaryPayeeColl.getResults(0);
        	  Debug.println("DCPRIMAAY PAYEE CARGO in prepareEDGDetails()==>"+dcPrimaryPayeeCargo);
          }
          hshEDGDetails.put("REASON", getEDGNoticeReason(edgTraceId,caseNumber));
          setEDGDispositionDetails(hshEDGDetails,edgColl);
          // fetch the case addresses and the office mail codes for the case.

          caseAddrCollection = finderForCaseAddress(caseNumber);
          Debug.println("caseAddrCollectionin prepareEDGDetails()==>"+caseAddrCollection.size());
          if(caseAddrCollection != null && caseAddrCollection.size() > 0) {
        	  Debug.println("caseAddrCargo in prepareEDGDetails()==>"+caseAddrCollection.getResults(0));
          }
          mailCodesCollection = finderForOfficeMailCodes(caseAddrCollection);
          edgAltPayeeColl = finderForPayeeEligibility(edgNum);
          setEDGSummaryInfo(hshEDGDetails,edgCargo,edgAltPayeeColl,mailCodesCollection,caseAddrCollection);
          setEDGAddressInfo(hshEDGDetails,dcPrimaryPayeeCargo,caseAddrCollection);
          setEDGBenefitInfo(hshEDGDetails,edgCargo);

        } catch(Exception e) {
      	  Debug.println("Exception in IQEdgSearchSummaryBO.prepareEDGDetails()-EXCEPTION="+e.getMessage(),e);
        }
        return hshEDGDetails;

      }

    /**
     * <p>The setEDGSummaryInfo returns the EDG Summary Info from the EDG Cargo Object.
     *  This method obtains the EDG Details which are common to all the EDG Members.</p>
     *
     * @param Map edgDetails,EdEligibilityCargo,VDcEdPayeeEligibilityCollection,MoOfficeMailcodesCollection,VDcCaseCasesAddressesCollection.
     * @return void, All the key-value pairs will be put into the Map Object.
     * @throws Exception for any database handling failures.
     *
     */
    public void setEDGSummaryInfo(Map edgDetails,EdEligibilityCargo edgCargo,VDcEdPayeeEligibilityCollection edgAltPayeeColl, MoOfficeMailcodesCollection officeMailColl,VDcCaseCasesAddressesCollection	caseAddrColl) throws Exception {

      StringBuffer temp = null;

      SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");
      VEdEligibilityRecertDatesCollection recertDatesCollection = new VEdEligibilityRecertDatesCollection();
      VDcEdPayeeEligibilityCargo edgAltPayeeCargo = new VDcEdPayeeEligibilityCargo();

      EdEligibilityCollection edEligCollection = new EdEligibilityCollection();

      try {

    	  if(edgAltPayeeColl != null && edgAltPayeeColl.size() > 0) {

        	  edgAltPayeeCargo = edgAltPayeeColl.getResults(0);
          }

         if(edgCargo !=null ) {

    	   Debug.println("EDG CARGO IN setEDGSummaryInfo()"+edgCargo);
           edgDetails.put("EDG_NUM",(edgCargo.getEdgNum()==0)?"":String.valueOf(edgCargo.getEdgNum()));
           edgDetails.put("CASE_NUM",(edgCargo.getCaseNum()==0)?"":String.valueOf(edgCargo.getCaseNum()));
           edgDetails.put("PROGRAM", (edgCargo.getProgramCd()!= null && !edgCargo.getProgramCd().equals("")) ? getDesciptionForCode("PROGRAM",edgCargo.getProgramCd().trim()) : "");
           if("FS".equalsIgnoreCase(edgCargo.getProgramCd()) && edgCargo.getMicapFapSw()!= '\u0000' && edgCargo.getMicapFapSw()== 'Y'){
        	   edgDetails.put("TOA", "MiCAP");
           }
           else{
        	   edgDetails.put("TOA", (edgCargo.getTypeOfAssistanceCd()!= null && !edgCargo.getTypeOfAssistanceCd().equals("")) ? getDesciptionForCode("EDTOA",edgCargo.getTypeOfAssistanceCd().trim()) : "");
           }
           if (edgCargo.getCgStatusCd() != null){
        	edgDetails.put("STATUS", (""+edgCargo.getCgStatusCd()).equals("") ? "Pending" : getDesciptionForCode("EDEDGSTATUS",edgCargo.getCgStatusCd().trim()));
           }
           edgDetails.put("CURRENT_ELIG_IND",""+edgCargo.getCurrentEligInd());


           DcCaseProgramCargo caseProgramCargo = new DcCaseProgramCargo();
           caseProgramCargo.setCaseNum(edgCargo.getCaseNum());
           caseProgramCargo.setProgCd(edgCargo.getProgramCd());
           DcCaseProgramCollection caseProgramColl = new DcCaseProgramCollection();
           caseProgramColl.setCargo(caseProgramCargo);
           DcCaseProgramCargo[] caseProgramArray = (DcCaseProgramCargo[]) caseProgramColl.select("findByCaseProgram");
           String benifitMismatch="NO";
           if(caseProgramArray.length > 0){
	           if(caseProgramArray[0].getCvModeSw() == 'Y'){
	        	   benifitMismatch="YES";
	           }
           }
           edgDetails.put("BENEFITMISMATCH", benifitMismatch);
           edgDetails.put("EDG_OWNER", getEDGOwner(edgCargo.getEdgNum()));
           edgDetails.put("EDG_OWNER1", getEDGOwner1(edgCargo.getEdgNum()));
           edgDetails.put("EDG_OWNER_EMPID", String.valueOf(getEDGOwner2(edgCargo.getEdgNum())));
           edgDetails.put("EDG_OWNER_USERID", getEDGOwnerUserId(edgCargo.getEdgNum()));
		   MoEmployeesCollection employeeNumCollection = getEmployeeDetails(edgCargo.getEdgNum());
		   if(employeeNumCollection != null && employeeNumCollection.size() > 0){
			   String name = employeeNumCollection.getResults(0).getFirstName();
			   String lastName = employeeNumCollection.getResults(0).getLastName();
			   DcIndvCargo indvCargo = new DcIndvCargo();
			   indvCargo.setFirstName(name);
			   indvCargo.setLastName(lastName);
			   indvCargo.setGenderCd(employeeNumCollection.getResults(0).getGenderCd());
			   indvCargo.setMidName(employeeNumCollection.getResults(0).getMidName());
               indvCargo.setSufxName(employeeNumCollection.getResults(0).getSufxName()); 
			   edgDetails.put("EMPLOYEE_NAME",indvCargo.getName());

		   }
		   edgDetails.put("MAIL_CD", getEDGMailCodes(officeMailColl));
           edgDetails.put("CERTIFIED_ADULTS",String.valueOf(edgCargo.getCountOfCgAdults()));
           edgDetails.put("CERTIFIED_CHILDREN",String.valueOf(edgCargo.getCountOfCgChild()));

           //get Alternate payee values
           if(edgAltPayeeCargo != null){
        	   temp = new StringBuffer();
        	   if(edgAltPayeeCargo.getLastName() != null && edgAltPayeeCargo.getFirstName() != null) {
        		   temp.append(edgAltPayeeCargo.getLastName());
        		   temp.append(" ");
        		   temp.append(edgAltPayeeCargo.getFirstName());
        		   edgDetails.put("ALTERNATE_PAYEE",temp.toString());
        	   }
           }



           edgDetails.put("ALTERNATE_PAYEE_TYPE", (edgAltPayeeCargo.getPayeeTypeCd() !=null && !edgAltPayeeCargo.getPayeeTypeCd().equals("")) ? getDesciptionForCode("ALTERNATEPAYEETYPE",edgAltPayeeCargo.getPayeeTypeCd().trim()) : "");

           edgDetails.put("SPECIAL_REVIEW_REASON",(edgCargo.getSpReviewCd() !=null && !edgCargo.getSpReviewCd().equals("")) ? getDesciptionForCode("DISPECIALREVIEWREASONS", edgCargo.getSpReviewCd().trim()) : "");
           edgDetails.put("SPECIAL_REVIEW_DUE_DT",(edgCargo.getSpReviewDt() ==null) ? "" : dateFormatter.format(edgCargo.getSpReviewDt()));
           edgDetails.put("EFIP_ELIG",edgCargo.getEfipEligSw()+"");
           edgDetails.put("SIMPLIFIED_REPORTING_GROUP",(edgCargo.getSimplifiedReportingGrpCd() !=null && !edgCargo.getSimplifiedReportingGrpCd().equals("")) ? edgCargo.getSimplifiedReportingGrpCd() : "");
           edgDetails.put("FS_RASCL_SW",edgCargo.getFsRasclSw()+"");
           edgDetails.put("FS_SHORT_CERT",edgCargo.getFsShortCertSw()+"");
           if ('F' == edgCargo.getStateFundingInd() || 'f' == edgCargo.getStateFundingInd()){
        	edgDetails.put("STATE_FUNDING_IND","Federal");
           }else if('S' == edgCargo.getStateFundingInd() || 's' == edgCargo.getStateFundingInd())
           {
        	   edgDetails.put("STATE_FUNDING_IND","State");
           }else{
        	   edgDetails.put("STATE_FUNDING_IND"," ");
           }



          recertDatesCollection = finderForRecertDates(edgCargo.getEdgNum());
          edEligCollection = finderForCertEndDates(edgCargo.getEdgNum());
          if(recertDatesCollection != null && recertDatesCollection.size() > 0 )
              edgDetails.put("CERTIFICATION_DATE",(recertDatesCollection.getResults(0).getEdbcRunDt() ==null) ? "" : dateFormatter.format(recertDatesCollection.getResults(0).getEdbcRunDt()));


          //Periodic due date comes from the recert dates, else from the cert end date.
          if(recertDatesCollection != null && recertDatesCollection.size() > 0 ){
              if(edgCargo.getProgramCd() != null && recertDatesCollection.getResults(0).getRecertReviewDueDt() != null)
                 edgDetails.put("PERIODIC_DUE",dateFormatter.format(recertDatesCollection.getResults(0).getRecertReviewDueDt()));
          }
          else if ( edEligCollection != null && edEligCollection.size() > 0)
          {
        	                if(edgCargo.getProgramCd() != null && edEligCollection.getResults(0).getCertEndDt() != null)
                                  edgDetails.put("PERIODIC_DUE", dateFormatter.format(edEligCollection.getResults(0).getCertEndDt()));
          } else  {
        	    edgDetails.put("PERIODIC_DUE","Not Applicable");
          }

          if(recertDatesCollection != null && recertDatesCollection.size() > 0 && edgCargo.getProgramCd()!=null && edgCargo.getProgramCd().equals("FS")){
        	  edgDetails.put("LAST_MONTH_OF_CERT_PERIOD",(recertDatesCollection.getResults(0).getRecertReviewDueDt() ==null) ? "" : dateFormatter.format(recertDatesCollection.getResults(0).getRecertReviewDueDt()));
          }

    	  //Add Payee Details here
          DcPayeeCargo[] dcCargoArray =getDCPayeeDetails(edgCargo.getCaseNum(), edgCargo.getEdgNum());

          if(dcCargoArray!=null && dcCargoArray.length > 0){
        	  String strPayeeType = dcCargoArray[0].getPayeeTypeCd();
        	  String strProtectivePayeeName = dcCargoArray[0].getFirstName();
              String strProtectivePayeeLastName = dcCargoArray[0].getLastName();
        	  DcIndvCargo indvCargo = new DcIndvCargo();
      	      indvCargo.setFirstName(strProtectivePayeeName);
			  indvCargo.setMidName( dcCargoArray[0].getMidName());
			  indvCargo.setLastName(strProtectivePayeeLastName);
			  indvCargo.setSufxName(dcCargoArray[0].getSufxName());

      	      edgDetails.put("PROTECTIVE_PAYEE", strPayeeType);
        	  edgDetails.put("PROTECTIVE_PAYEE_NAME", indvCargo.getName());
        	  String strProtectivePayeeAddr = getProtectivePayeeAddress(dcCargoArray[0]);
        	  edgDetails.put("PROTECTIVE_PAYEE_ADDR", strProtectivePayeeAddr);
          }
          //Add AuthRep here
          DcAuthRepCargo[] dcAuthRepCargoArray = getAuthRep(edgCargo.getCaseNum());
          if(dcAuthRepCargoArray!=null && dcAuthRepCargoArray.length > 0){
        	  String strAuthRepFName = dcAuthRepCargoArray[0].getAuthrepFirstName();
              String strAuthRepLName = dcAuthRepCargoArray[0].getAuthrepLastName();
        	  DcIndvCargo indvCargo = new DcIndvCargo();

        	  indvCargo.setFirstName(strAuthRepFName);
			  indvCargo.setMidName(dcAuthRepCargoArray[0].getAuthrepMidName());
			  indvCargo.setLastName(strAuthRepLName);
			  indvCargo.setSufxName(dcAuthRepCargoArray[0].getAuthrepSufxName());

      	      edgDetails.put("AUTHORIZED_REP_NAME", indvCargo.getName());
        	  String strAuthRepAddr = getCaseAuthRepAddress(caseAddrColl, dcAuthRepCargoArray[0].getCaseAddrSeqNum());
        	  edgDetails.put("AUTHORIZED_REP_ADDR", strAuthRepAddr);
          }

         }

      } catch(Exception e) {
    	  Debug.println("Exception in IQEdgSearchSummaryBO.getEDGSummaryInfo()-EXCEPTION="+e.getMessage(),e);
      }
    }

	private DcPayeeCargo[] getDCPayeeDetails(long caseNum, long edgNo) {
		DcPayeeCollection dcPayeeCol = new DcPayeeCollection();
		DcPayeeCargo cargo = new DcPayeeCargo();
	    DcPayeeCargo[] cargoArray=null;
	    cargo.setCaseNum(caseNum);
	    cargo.setEdgNum(edgNo);
	    dcPayeeCol.setCargo(cargo);
	    try {
			cargoArray=(DcPayeeCargo[]) dcPayeeCol.select("findByCaseEdgCurrRec");

		} catch (ApplicationException e) {
            Debug.println("Exception in IQEdgSearchSummaryBO.getSuspendedBenefits()-EXCEPTION="+e.getMessage(),e);
		} catch (FrameworkException e) {
            Debug.println("Exception in IQEdgSearchSummaryBO.getSuspendedBenefits()-EXCEPTION="+e.getMessage(),e);
		}
	    return cargoArray;
	}

	public DcAuthRepCargo[] getAuthRep(long caseNum){
		DcAuthRepCollection dcAuthRepCollection = new DcAuthRepCollection();
		DcAuthRepCargo cargo = new DcAuthRepCargo();
		DcAuthRepCargo[] cargoArray=null;
		cargo.setCaseNum(caseNum);
		dcAuthRepCollection.setCargo(cargo);
		try {
			cargoArray = (DcAuthRepCargo[])dcAuthRepCollection.select("findByCaseNumEffDt");

		} catch (ApplicationException e) {
            Debug.println("Exception in IQEdgSearchSummaryBO.getSuspendedBenefits()-EXCEPTION="+e.getMessage(),e);
		} catch (FrameworkException e) {
            Debug.println("Exception in IQEdgSearchSummaryBO.getSuspendedBenefits()-EXCEPTION="+e.getMessage(),e);
		}
	    return cargoArray;
	}

    /**
     * <p>The setEDGAddressInfo returns the EDG Address Info from the case addresses.
     *  This method obtains the EDG Details which are common to all the EDG Members.</p>
     *
     * @param Map edgDetails, DcPrimaryPayeeCargo and VDcCaseCasesAddressesCollection.
     * @return void, All the key-value pairs will be put into the Map Object.
     * @throws Exception for any database handling failures.
     *
     */

    public void setEDGAddressInfo(Map edgDetails,DcPrimaryPayeeCargo dcPrimaryPayeeCargo ,VDcCaseCasesAddressesCollection caseAddrColl) throws Exception {

    String edgAddr = "";
    String caseAddr = "";
    SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");

    try   {

     //the EDG address is the case mailing address
  	  caseAddr = getCaseMailingAddress(caseAddrColl);
  	  edgAddr=caseAddr;

    if(caseAddrColl != null && caseAddrColl.size()>0 && caseAddrColl.getResults(0).getAddrCountyCd() != null)
    	edgDetails.put("EDG_RES_COUNTY",getDesciptionForCode("COUNTY",caseAddrColl.getResults(0).getAddrCountyCd()));


      edgDetails.put("EDG_ADDRESS",edgAddr);
      edgDetails.put("CASE_ADDRESS",caseAddr);
      edgDetails.put("CASE_ADDRESS_COLL",caseAddrColl);

      if(caseAddrColl != null && caseAddrColl.size()>0){
    	  if(caseAddrColl.getResults(0).getAppRecvdDt() != null)
    		  edgDetails.put("APP_RECEIVED_DT",dateFormatter.format(caseAddrColl.getResults(0).getAppRecvdDt()));
      }

    } catch(Exception e) {
       	  Debug.println("Exception in IQEdgSearchSummaryBO.getEDGAddressInfo()-EXCEPTION="+e.getMessage(),e);
    }

  }

    /**
     * <p>The setEDGBenefitInfo returns the EDG Benefit details from EdEligibilityCargo Object.</p>
     *
     * @param EdEligibilityCargo,Map Object containing Benefit Details.
     * @return void, All the key-value pairs will be put into the Map Object.
     * @throws Exception - Throws the exception for any database handling failures.
     *
     */
   public void setEDGBenefitInfo(Map edgDetails,EdEligibilityCargo edgCargo) throws Exception {

	  SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");

	  try {

          edgDetails.put("PROGRAM_REQUESTED_DT",(edgCargo.getRequestDt() ==null) ? "" : dateFormatter.format(edgCargo.getRequestDt()));
          edgDetails.put("ELIG_BEGIN_DT",(edgCargo.getEligibilityBegDt()==null) ? "" : dateFormatter.format(edgCargo.getEligibilityBegDt()));
          edgDetails.put("ELIG_END_DT",(edgCargo.getEligibilityEndDt()==null) ? "" : dateFormatter.format(edgCargo.getEligibilityEndDt()));
          if(edgCargo.getProgramCd() != null && edgCargo.getProgramCd().equalsIgnoreCase("MA") && edgCargo.getPriorMedicalCd() != null)
          { 
        	  edgDetails.put("PRIOR_MEDICAL",edgCargo.getTypeOfAssistanceCd().equals("P0") ? "No" : getDesciptionForCode("PROGRAMTYPE",edgCargo.getPriorMedicalCd().trim()));
          }

          edgDetails.put("PENALTIES_AMT", (edgCargo.getPenaltyAmt() ==0.00) ? "0.00":(new DecimalFormat("##0.00")).format(edgCargo.getPenaltyAmt()));
          edgDetails.put("RECOUPMENT_AMT", (edgCargo.getRecoupmentAmt() ==0.00) ? "0.00":(new DecimalFormat("##0.00")).format(edgCargo.getRecoupmentAmt()));
          edgDetails.put("MAX_BENEFIT_AMT", (edgCargo.getBenefitAmt() ==0.00) ? "0.00":(new DecimalFormat("##0.00")).format(edgCargo.getBenefitAmt()));

          edgDetails.put("SUSPENDED_BENEFITS",getSuspendedBenefits(edgCargo));

          //Obtain Updated User Name
          MoEmployeesCollection col = getEmployeeDetails(edgCargo.getUpdateUserId());
          if(col.size() > 0){
       	   MoEmployeesCargo moEmpCargo = col.getResults(0);
       	   DcIndvCargo indvCargo = new DcIndvCargo();
   		   indvCargo.setFirstName(moEmpCargo.getFirstName());
   		   indvCargo.setMidName(moEmpCargo.getMidName());
   		   indvCargo.setLastName(moEmpCargo.getLastName());
   		   indvCargo.setGenderCd(moEmpCargo.getGenderCd());
           indvCargo.setSufxName(moEmpCargo.getSufxName());

   		   edgDetails.put("UPDATED_USER_ID",indvCargo.getName());
          }

     } catch(Exception e) {
   	  Debug.println("Exception in IQEdgSearchSummaryBO.getEDGBenefitInfo()-EXCEPTION="+e.getMessage(),e);
     }

}

  /**
   * <p>The getEDGMailCodes finds mail codes for the EDG from the office Mail codes Collection Object.</p>
   *
   * @param MoOfficeMailcodesCollection - Collection containig Mail codes for the EDG.
   * @return String as" , " separated Mail Codes.
   *
   */
    public String getEDGMailCodes(MoOfficeMailcodesCollection officeMailColl) {

       StringBuffer mailCdssbf = new StringBuffer();
       String mailCdSt="";
       String mailCd = "";
       try {

    	   int officeMailCollSize = officeMailColl.size();
    	   if (officeMailColl != null && officeMailCollSize > 0){

    		   for(int k = 0; k < officeMailCollSize; k++){
                   if(officeMailColl.getResults(k) != null && officeMailColl.getResults(k).getMailCd() != null){
                	   mailCd =  officeMailColl.getResults(k).getMailCd();
                	   mailCdssbf.append(getDesciptionForCode("MAILCODE", mailCd));

                   }
                   if(k!=officeMailColl.size()-1){
    				   mailCdssbf.append(" , ");
    			    }
                }
    		   mailCdSt = mailCdssbf.toString();
    	  }

       } catch(Exception e) {
      	  Debug.println("Exception in IQEdgSearchSummaryBO.getEDGMailCodes()-EXCEPTION="+e.getMessage(),e);
       }
       return mailCdSt;

  }


  /**
   * <p>The getEDGOwner returns the employee number of the Owner for the EDG.</p>
   *
   * @param long EDG Number.
   * @return String - Returns Employee Number of the Owner.
   * @throws Exception for any database handling failures.
   *
   */
  public String getEDGOwner(long selectedEdgNumber) throws Exception {

	MoEmployeeCasesCollection employeeCasesCollection = new MoEmployeeCasesCollection();
	MoEmployeesCollection employeeNumCollection = new MoEmployeesCollection();
	String edgOwner ="";
	try {

      // Query for getting the Assigned employeeId from MO table via. EDGNumber
        employeeCasesCollection = findByRequestedEdgNumberForEmployee(selectedEdgNumber);
        if(employeeCasesCollection.size() > 0) {
		  employeeNumCollection = finderForEmployeeNum(employeeCasesCollection.getResults(0).getEmpId());

		if (employeeNumCollection != null && employeeNumCollection.size() > 0 ) {
		  edgOwner = employeeNumCollection.getResults(0).getEmpNum();

		 }
	   }
	} catch(Exception e) {
  	  Debug.println("Exception in IQEdgSearchSummaryBO.getEDGOwner()-EXCEPTION="+e.getMessage(),e);
    }

   return edgOwner;
  }

	public String getEDGOwner1(long selectedEdgNumber) throws Exception {

		MoEmployeeCasesCollection employeeCasesCollection = new MoEmployeeCasesCollection();
		MoEmployeesCollection employeeNumCollection = new MoEmployeesCollection();
		String edgOwner ="";
		try {	            
           employeeCasesCollection = findByRequestedEdgNumberForEmployee(selectedEdgNumber);
	       if(employeeCasesCollection.size() > 0) {
			  employeeNumCollection = finderForEmployeeNum(employeeCasesCollection.getResults(0).getEmpId());
			if (employeeNumCollection != null && employeeNumCollection.size() > 0 ) {
			  edgOwner = employeeNumCollection.getResults(0).getUserId();
			 }
		   }
		} catch(Exception e) {
	  	  Debug.println("Exception in IQEdgSearchSummaryBO.getEDGOwner()-EXCEPTION="+e.getMessage(),e);
	    }

	   return edgOwner;
	  }

	public long getEDGOwner2(long selectedEdgNumber) throws Exception {

		MoEmployeeCasesCollection employeeCasesCollection = new MoEmployeeCasesCollection();
		MoEmployeesCollection employeeNumCollection = new MoEmployeesCollection();
		long empid = 0;
		try {	            
           employeeCasesCollection = findByRequestedEdgNumberForEmployee(selectedEdgNumber);
	       if(employeeCasesCollection.size() > 0) {
			  employeeNumCollection = finderForEmployeeNum(employeeCasesCollection.getResults(0).getEmpId());
			if (employeeNumCollection != null && employeeNumCollection.size() > 0 ) {
			  empid = employeeNumCollection.getResults(0).getEmpId();
			 }
		   }
		} catch(Exception e) {
	  	  Debug.println("Exception in IQEdgSearchSummaryBO.getEDGOwner()-EXCEPTION="+e.getMessage(),e);
	    }

	   return empid;
	  }

	public MoEmployeesCollection getEmployeeDetails(long selectedEdgNumber) throws Exception {

		MoEmployeeCasesCollection employeeCasesCollection = new MoEmployeeCasesCollection();
		MoEmployeesCollection employeeNumCollection = new MoEmployeesCollection();
		
		try {	            
           employeeCasesCollection = findByRequestedEdgNumberForEmployee(selectedEdgNumber);
	       if(employeeCasesCollection.size() > 0) {
			  employeeNumCollection = finderForEmployeeNum(employeeCasesCollection.getResults(0).getEmpId());
			
		   }
		} catch(Exception e) {
	  	  Debug.println("Exception in IQEdgSearchSummaryBO.getEDGOwner()-EXCEPTION="+e.getMessage(),e);
	    }

	   return employeeNumCollection;
	  }

	public MoEmployeesCollection getEmployeeDetails(String strUserId) throws Exception {

		MoEmployeesCollection employeeNumCollection = new MoEmployeesCollection();
		MoEmployeesCargo cargo = new MoEmployeesCargo();
		MoEmployeesCargo[] cargoArray=null;
		cargo.setUserId(strUserId);
		employeeNumCollection.setCargo(cargo);
		try {
	           cargoArray=(MoEmployeesCargo[]) employeeNumCollection.select("findByEmpUserID");
	           employeeNumCollection.setResults(cargoArray);
		} catch(Exception e) {
	  	  Debug.println("Exception in IQEdgSearchSummaryBO.getEDGOwner()-EXCEPTION="+e.getMessage(),e);
	    }

	   return employeeNumCollection;
	  }

	public String getEDGOwnerUserId(long selectedEdgNumber) throws Exception {

		MoEmployeeCasesCollection employeeCasesCollection = new MoEmployeeCasesCollection();
		MoEmployeesCollection employeeNumCollection = new MoEmployeesCollection();
		String empid = "";
		try {	            
           employeeCasesCollection = findByRequestedEdgNumberForEmployee(selectedEdgNumber);
	       if(employeeCasesCollection.size() > 0) {
	             employeeNumCollection = 
	                 finderForEmployeeNum(employeeCasesCollection.getResults(0).getEmpId());
	           if (employeeNumCollection != null && employeeNumCollection.size() > 0 ) {
	             if (employeeNumCollection.getResults(0).getUserId()!= null && !employeeNumCollection.getResults(0).getUserId().trim().equals("")){
	                    empid = employeeNumCollection.getResults(0).getUserId();
			  	    }
			  	}            	 
		   }
		} catch(Exception e) {
	  	  Debug.println("Exception in IQEdgSearchSummaryBO.getEDGOwner()-EXCEPTION="+e.getMessage(),e);
	    }

	   return empid;
	  }

  // EDG- Get suspensed based on EDG Number and Suspense_release_ind
 public String getSuspendedBenefits(EdEligibilityCargo edgCargo) throws Exception {

    String susBenefits = "No";

	BiSuspenseTriggerCargo biSuspenseTriggerCargo = new BiSuspenseTriggerCargo();
	BiSuspenseTriggerCollection biSuspenseTriggerColl = new BiSuspenseTriggerCollection();

    try {

      long edgNum=0;
      edgNum =  edgCargo.getEdgNum();

      // Suspense records are only looked up for programs FS and TF
      if(edgCargo.getProgramCd().equals("FS") || edgCargo.getProgramCd().equals("TF")){
		    biSuspenseTriggerCargo.setEdgNum(edgNum);
		    biSuspenseTriggerCargo.setSuspenseReleaseInd('S');
			biSuspenseTriggerColl.setCargo(biSuspenseTriggerCargo);
			BiSuspenseTriggerCargo[] biSuspendeBenfitArray = (BiSuspenseTriggerCargo[])
			biSuspenseTriggerColl.select("findByEdgNumber");
			biSuspenseTriggerColl.clear();
			if(biSuspendeBenfitArray !=  null && biSuspendeBenfitArray.length > 0) {
				biSuspenseTriggerColl.setResults(biSuspendeBenfitArray);
				susBenefits = "Yes";
			}
      }

	} catch(Exception e) {
  	  Debug.println("Exception in IQEdgSearchSummaryBO.getSuspendedBenefits()-EXCEPTION="+e.getMessage(),e);
	}

  return susBenefits;
 }

 public String getEDGNoticeReason(long edgTraceId, long caseNumber) throws Exception{
	// for getting the related EDG Notice reason details when case number is not 0
	String temp;
	EdEligNoticeReasonsCargo edEligNoticeReasonsCargo = new EdEligNoticeReasonsCargo();
	EdEligNoticeReasonsCollection edEligNoticeReasonsCollection = new EdEligNoticeReasonsCollection();
	String noticeReason = "";
	StringBuffer rsns =new StringBuffer();

	try{
	   if (caseNumber == 0)
	              return noticeReason;

       edEligNoticeReasonsCargo.setCaseNum(caseNumber);
       edEligNoticeReasonsCargo.setEdgTraceId(edgTraceId);
       edEligNoticeReasonsCollection.setCargo(edEligNoticeReasonsCargo);
       EdEligNoticeReasonsCargo[] noticeReasonArray = (EdEligNoticeReasonsCargo[])edEligNoticeReasonsCollection
       .select("findByCaseNumber");

       if ( noticeReasonArray != null && noticeReasonArray.length > 0) {

    	   if(noticeReasonArray[0].getFailureReasonCode()!=null){

               // The failure reason code holds consecutive 6-character reason codes
               temp = noticeReasonArray[0].getFailureReasonCode();
    	       while(temp.length() >=6){
               Debug.println("NOTICE REASONS==>"+temp);
    	       rsns.append(getDesciptionForCode("EDREASONCD",temp.substring(0,6)));
    	       rsns.append(". ");

               try{
               temp = temp.substring(6);
               } catch (Exception ve) {
                 Debug.println("Exception in IQEdgSearchSummaryBO.getEDGNoticeReason()-NOTICE-EXCEPTION="+ve.getMessage(),ve);
               break;
               }
    	      }
    	   }

		   noticeReason = rsns.toString();

	   }

    }
	catch (Exception e) {
	    Debug.println("Exception in IQEdgSearchSummaryBO.getEDGNoticeReason()-EXCEPTION="+e.getMessage(),e);
	}
	return noticeReason;
  }

  /**
   * <p>The setEDGDispositionDetails  returns the EDG Disposition details fetched from the EdEligibilityCargo.</p>
   *
   * @param EdEligibilityCollection, Map Containing EDG Disposition details.
   * @return void.
   * @throws Exception for any database handling failures.
   *
   */

  public void setEDGDispositionDetails(Map edgDetails, EdEligibilityCollection edgColl) throws Exception {
	  EdEligibilityCargo disposedEDGCargo = new EdEligibilityCargo();
	  SimpleDateFormat dateFormatter = new SimpleDateFormat("MM/dd/yyyy");

	  try {
		 int iSize = edgColl.size();

		 for(int i=0;i<iSize;i++){
			if(edgColl.getResults(i).getCurrentEligInd() == 'A'){
			  disposedEDGCargo = edgColl.getResults(i);
			  break;
			}
	     }

         if(disposedEDGCargo != null){
           edgDetails.put("ACTION_EFF_DT", (disposedEDGCargo.getPaymentBegDt() ==null) ? "" : dateFormatter.format(disposedEDGCargo.getPaymentBegDt()));
            
           if(disposedEDGCargo.getAdequateNoticeReqSw() != '\u0000' && disposedEDGCargo.getAdequateNoticeReqSw() == 'Y'){
              edgDetails.put("NEGATIVE_ACTION_EFF_DT", (disposedEDGCargo.getEdbcRunDt() ==null) ? "" : dateFormatter.format(disposedEDGCargo.getEdbcRunDt()));
           }else{
              edgDetails.put("NEGATIVE_ACTION_EFF_DT", (disposedEDGCargo.getNegativeActionEffDt() ==null) ? "" : dateFormatter.format(disposedEDGCargo.getNegativeActionEffDt()));
            }
           //Fetch the employee who last disposed the EDG
           String disposedBy=getDisposedByEmployeeDetails(disposedEDGCargo) ;
           String disposedBy1=getDisposedByEmployeeDetails2(disposedEDGCargo) ;
           long disposedBy2=getDisposedByEmployeeDetails1(disposedEDGCargo) ;
           edgDetails.put("EDG_DISPOSED_BY", disposedBy);
           edgDetails.put("EDG_DISPOSED_BY1", disposedBy1);
           edgDetails.put("EDG_DISPOSED_EMPID", String.valueOf(disposedBy2));
           edgDetails.put("LAST_DISPOSITION_DATE", (disposedEDGCargo.getEdbcRunDt()==null) ? "" : dateFormatter.format(disposedEDGCargo.getEdbcRunDt()));
         }

      } catch (Exception e) {
	    Debug.println("Exception in IQEdgSearchSummaryBO.setEDGDispositionDetails()-EXCEPTION="+e.getMessage(),e);
      }
  }

  /**
   * <p>The filterEDGResults()  filters the EDG's that are COMPLETED and Duplicate of the same EDG if found.
   * It returns the filtered EdEligibilityCargo Collection Object.</p>
   *
   * @param EdEligibilityCollection that contains EDG Details.
   * @return EdEligibilityCollection - the filtered EDG Details.
   * @throws Exception for any database handling failures.
   *
   */


  public EdEligibilityCollection filterEDGResults(EdEligibilityCollection results_EdEligColl) throws Exception {

	  EdEligibilityCollection temp_coll = new EdEligibilityCollection();
	  EdEligibilityCollection final_coll = new EdEligibilityCollection();
	  try {

       HashMap temp_edg_Num = new HashMap(); // EDG Num Map
       HashMap temp_edg_Pend_Map = new HashMap(); // EDG Pend Map
       EdEligibilityCargo results_EdEligItem = new EdEligibilityCargo();

       HashMap specialFilter= new HashMap();
       HashMap datesFilter= new HashMap();
       EdEligibilityCargo temp_EdEligIndvItem = new EdEligibilityCargo();

       // skip filtering if collection is null.
       if (results_EdEligColl != null) {

          // Getting the EDG Eliginibility Collection Size
          int edEligCollSize  = results_EdEligColl.getResultsSize();
          for (int count = 0; count < edEligCollSize; ++count) {

        	results_EdEligItem = results_EdEligColl.getResults(count);

        	if (results_EdEligItem != null)
        	{

        	   boolean temp_pend_edg_status  = false;

        	   // Taking the EDG Number in a String Obj from the Eliginibility Collection Item - results_EdEligItem.
        	   String temp_edg = String.valueOf(results_EdEligItem.getEdgNum());
        	   Long temp_count_Obj = null;
        	   Integer temp_edg_Pend_count_Obj = null;

        	   // Getting the EDG Number count object value from the edg number object.
        	   temp_count_Obj = (Long)temp_edg_Num.get(temp_edg);
        	   // Getting the pended record index of the EDG from the pend map.
        	   temp_edg_Pend_count_Obj = (Integer)temp_edg_Pend_Map.get(temp_edg);

        	   // Getting the Current Elegibility Indicator from the retrieved Eligibility Collection Item
        	   char currEligInd = results_EdEligItem.getCurrentEligInd();

        	   String programCd="";
        	   if(results_EdEligItem.getProgramCd()!=null){
        	   	   programCd = results_EdEligItem.getProgramCd();
        	   }

        	   String typeOfAsst="";
        	   if(results_EdEligItem.getTypeOfAssistanceCd()!=null){
        		   typeOfAsst = results_EdEligItem.getTypeOfAssistanceCd();
        	   }

        	   if( (typeOfAsst.startsWith("G2")  || "MA".equals(programCd))
        			   && results_EdEligItem.getEligibilityBegDt()!=null){
        		   datesFilter.remove(String.valueOf(results_EdEligItem.getEdgNum()));
        		   datesFilter.put(String.valueOf(results_EdEligItem.getEdgNum()),
     					  String.valueOf(results_EdEligItem.getEligibilityBegDt()));
        	   }

			   Timestamp paymentEndDt = results_EdEligItem.getPaymentEndDt();

        	   // If EdgNumber is not in the EDG Num map and the Pend Map.
        	   if( (temp_count_Obj == null) && (temp_edg_Pend_count_Obj == null) )
        	   {

				   // Only Current_Elig_Ind "A", "P", "Q", "S" or "K" is considered; an active record is
				   // counted in the temp_edg_Num Map, any other record is kept in the pend map.
        		   if( (currEligInd=='A') || (currEligInd=='P') || (currEligInd=='Q')|| (currEligInd=='S')|| (currEligInd=='K'))
        		   {

					   if( (currEligInd=='A') && !("SE".equals(programCd) && paymentEndDt==null) ){
						   temp_edg_Num.put(temp_edg, new Long(1));
					   }else{
						   if(!temp_edg_Pend_Map.containsKey(temp_edg)){
							   temp_edg_Pend_Map.put(temp_edg, count);
						   }
						   continue;
					   }
        		   }
        		   else{
        			   continue;
        		   }
        	   }
        	   else
        	   {

				   if(("SE".equals(programCd) && paymentEndDt!=null
						   && ((currEligInd=='A')||(currEligInd=='P')||(currEligInd=='Q')|| (currEligInd=='S')|| (currEligInd=='K')))
						   || !("SE".equals(programCd)))
				   {

					   long temp_count = 0;

					   // Getting the count value of EDG from temp_edg_Num Map
					   if( temp_edg_Num != null && temp_edg_Num.size() > 0 && temp_edg_Num.get(temp_edg) != null)
						   temp_count = ((Long)temp_edg_Num.get(temp_edg)).longValue();

					   // Checking if current record is active and the same
					   // EDG ID is available in Map "temp_edg_Pend_Map".
					   if( currEligInd=='A' && (temp_edg_Pend_Map.containsKey(temp_edg)) )
					   {

						   // Reset the count to 1
						   temp_edg_Num.put(temp_edg, new Long(1));

						   // Set the localState variable to true.
						   temp_pend_edg_status = true;
					   }
					   else
					   {

						   // Increment the count by 1 unless the EDG is pended, and skip the record.
						   if(!temp_edg_Pend_Map.containsKey(temp_edg))
						   {
							   temp_edg_Num.put(temp_edg, new Long(temp_count + 1));
						   }
						   continue;
					   }
				   }
				   else
				   {
					   continue;
				   }
        	   }

    	   // The pended EDG now has an active record.
    	   if( temp_pend_edg_status && temp_edg_Pend_Map.containsKey(temp_edg) )
    	   {

    		   // Removing the EDG from the pend map
    		   temp_edg_Pend_Map.remove(temp_edg);

    		   // Setting the localState variable "pend_edg_status" with initial value
    		   temp_pend_edg_status = false;
    	   }
	    if (results_EdEligItem !=null){
	    	   // IF currEligInd <> 'C' and the EDG Num Map do not have the count of EDG
	    	   // greater than or equal to 2, then add the record to the resultant collection.
    	       if( (currEligInd != 'C') )
    	          if( ( (temp_edg_Num == null) ||(temp_edg_Num.size()<=0)) ||  (((Long)temp_edg_Num.get(temp_edg)).longValue() <= 1))
    	          {
					  if((specialFilter==null || specialFilter.size()< 1)
								|| ((specialFilter!=null && specialFilter.size()>0) && (!temp_edg_Pend_Map.containsKey(temp_edg))))
					  {
						  if( (typeOfAsst.startsWith("G2") || "MA".equals(programCd)) ){
							  specialFilter.put(temp_edg,  results_EdEligItem.getTypeOfAssistanceCd());
						  }
				      }

					  if("SE".equals(programCd)){
			        	  if(((currEligInd=='A')||(currEligInd=='P')||(currEligInd=='Q')|| (currEligInd=='S')|| (currEligInd=='K'))
			        			  && (paymentEndDt!=null) )
			        		  temp_coll.add(results_EdEligItem);
					  }
					  else if(((temp_edg_Num!=null)&&(temp_edg_Num.size()>0))
							  &&(!temp_edg_Pend_Map.containsKey(temp_edg)))
	    	            {
	    	              temp_coll.add(results_EdEligItem);
	    	            }
    	          }
    	   }
        	}
          }
          if(temp_edg_Pend_Map != null && temp_edg_Pend_Map.size() > 0 )
    	  {
   	   	    Iterator edgIterater = temp_edg_Pend_Map.keySet().iterator();
   	   	    while (edgIterater.hasNext())
   	   	    {
   	   	        int edg_Index=0;
   	   	        String temp_edg_key = (String)edgIterater.next();
   	            if(temp_edg_key!=null && temp_edg_Pend_Map!=null)
   	            {
   	              edg_Index = Integer.parseInt((""+temp_edg_Pend_Map.get(temp_edg_key)));
   	              temp_coll.add(results_EdEligColl.getResults(edg_Index));
   	              String edg_num = String.valueOf(results_EdEligColl.getResults(edg_Index).getEdgNum());

   	              if( (specialFilter==null || specialFilter.size()< 1)
	   	            	|| ((specialFilter!=null && specialFilter.size()>0) && (!temp_edg_Pend_Map.containsKey(edg_num)))){
   		   	        	  String typeOfAsst="";
   		        	      String programCd ="";


   		        		  if(results_EdEligColl.getResults(edg_Index).getTypeOfAssistanceCd()!=null){
   		        			  typeOfAsst = results_EdEligColl.getResults(edg_Index).getTypeOfAssistanceCd();
   		        		  }

   		        		  if(results_EdEligColl.getResults(edg_Index).getProgramCd()!=null){
   		        		        programCd =  results_EdEligColl.getResults(edg_Index).getProgramCd();
   		        		  }

   		        		  if((typeOfAsst.startsWith("G2") || "MA".equals(programCd))){
   	   		        		specialFilter.put(edg_num, typeOfAsst);
   	   		        	  }

   	   	           }

					}
   	   	        }
   	   	      }
	  }


	  if(temp_coll!=null){
		  int finalCollSize =  temp_coll.size();
		  for (int countFinalColl = 0; countFinalColl < finalCollSize; ++countFinalColl) {

			  temp_EdEligIndvItem = temp_coll.getResults(countFinalColl);
			  if(datesFilter.get(String.valueOf(temp_EdEligIndvItem.getEdgNum()))!=null
					  && ((String)datesFilter.get(String.valueOf(temp_EdEligIndvItem.getEdgNum()))) !=null){
				   String begDate = ((String)datesFilter.get(String.valueOf(temp_EdEligIndvItem.getEdgNum())));
				   if(begDate!=null
					  && begDate.length()>9){
						   SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
						   Date date = sdf.parse(begDate);
						   Timestamp eligBegDt = new Timestamp(date.getTime());
						   temp_EdEligIndvItem.setEligibilityBegDt(eligBegDt);
				   }
			  }

			  final_coll.add(temp_EdEligIndvItem);
		  }
	  }
    }
    catch (Exception e) {
	  Debug.println("Exception in IQEdgSearchSummaryBO.filterEDGResults()-EXCEPTION="+e.getMessage(),e);
    }

    return final_coll;
   }

 }
