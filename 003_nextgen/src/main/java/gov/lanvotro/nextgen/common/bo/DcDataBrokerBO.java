/*
 * Builds a data broker request message for one individual on a case and sends it through
 * InSndOnDDataBroker.requestDataLink. The map-address overload reads the case number and credit
 * report flag from a nested request map. It loads the case's individuals and rejects a matched
 * individual whose age is blank or not over 16. It takes the address from the given map, or from
 * the case's stored address through retrieveAddressInfo. The cargo overload takes its individuals
 * from the request map and formats a given address cargo. findByReportLink runs a named select on
 * a collection the caller prepares, and every method logs failures before rethrowing them
 * unchanged.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InDatabrokerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InSndOnDDataBrokerVO;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.InDatabrokerCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.INBusinessUtility;
import gov.lanvotro.nextgen.common.util.InSndOnDDataBroker;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.User;

import java.util.ArrayList;
import java.util.Map;

public class DcDataBrokerBO extends AbstractBO {

    /**
     * Sends a data broker request for the individual, using the given address
     * or, when none is given, the address stored for the case.
     */
    public void invokeDatabroker(Map aMap, User userInfo, long indvId,Map address) throws Exception {

        try {
            log(7,"=====================INSIDE THE invokeDatabroker METHOD OF DATABROKER====================");
            // The case data sits one level down, under the "requestScope" key of aMap, and
            // CASE_NUMBER there must be a Long because it is cast and unboxed below.
            Map request = (Map)aMap.get("requestScope");
            InSndOnDDataBrokerVO msgVo = new InSndOnDDataBrokerVO();
            DcCaseIndvBO bo = new DcCaseIndvBO();
            long caseNum = ((Long)request.get("CASE_NUMBER")).longValue();
            // The switch is inverted from the request value: "Y" (after trimming, so " Y " also
            // counts) gives 'N', any other non-null value gives 'Y', and a missing key keeps the
            // default 'Y'.
            char noCreditReportSw='Y';
            String sCreditReportSw="creditReportSw";
            log(7, "in request = "+request.get(sCreditReportSw));
            if(request.get(sCreditReportSw)!=null)
            {
            	if (((String)request.get(sCreditReportSw)).trim().equals("Y")) 
            	{
            		noCreditReportSw='N';
            	}else
            	{
            		noCreditReportSw='Y';
            	}
            }
            log(7, "nocreditRportSw = "+noCreditReportSw);
            msgVo.setCasenumber(caseNum);
            msgVo.setUserId(userInfo.getUserId());
            msgVo.setClientnumber(indvId);
            msgVo.setEmployeeNum(userInfo.getEmpNum());
            msgVo.setNoCreditReportSw(noCreditReportSw);
            log(7, "in MSGVo = "+msgVo.getNoCreditReportSw());
            // All individuals on the case are loaded and scanned, but only entries whose T1IndvId
            // equals indvId fill the message; if none match, the name, DOB and SSN fields stay
            // unset and no error is raised.
            VDcCaseIndvDetailsCollection individuallist = DcCaseIndvBO.getIndvList(caseNum);
            VDcCaseIndvDetailsCargo indvList[] = individuallist.getResults();
            for(int i = 0;i<indvList.length;i++)
            {

                if(indvList[i]!=null)
                {
                    if(indvList[i].getT1IndvId() == indvId)
                    {
                        log(7, "age = "+indvList[i].getAge());
                        // Age is held as a String: "17" passes, while "16" or a blank age leads to
                        // the validation error below. A non-numeric age makes parseLong throw
                        // NumberFormatException, which the catch block rethrows.
                        if(!indvList[i].getAge().equals("") && Long.parseLong(indvList[i].getAge())>16)
                        {
                            msgVo.setFirstname(indvList[i].getFirstName());
                            msgVo.setMiddlename(indvList[i].getMidName());
                            msgVo.setLastname(indvList[i].getLastName());
                            if(indvList[i].getDobDt()!=null)
                                msgVo.setDob(indvList[i].getDobDt());
                            // An SSN of 0 is treated as absent, so the message's SSN is left unset
                            // instead of becoming "0".
                            if(indvList[i].getSsn()!=0)
                                msgVo.setSsn(String.valueOf(indvList[i].getSsn()));
                        }
                        else
                        {
                            // The validation exception carries error code 20713 with an empty
                            // placeholder list, and it leaves this method before any request is
                            // sent.
                            ArrayList errorList = new ArrayList();
                            ArrayList placeHolders = new ArrayList();
                            errorList.add("20713");
                            throw new GenericValidationException(errorList, placeHolders);
                        }
                    }
                }
            }
            log(7, "address = "+address);
			// A null or empty map means no address was supplied, so the address stored for the
			// case is used instead.
			if(address != null && !address.isEmpty())
			{
				String sAddressline1="Addressline1";
				String sAddressline2="Addressline2";
				String sCity="City";
				String sHomephonenumber="Homephonenumber";
				String sRegion="Region";
				String sState="State";
				String sZip="Zip";
				log(7, "address details retrived");
				// Only Addressline1 goes through String.valueOf, so it accepts any value type; the
				// other keys are cast to String, and a non-String value there throws
				// ClassCastException.
				if(address.get(sAddressline1)!=null)
		           msgVo.setAddressline1(String.valueOf(address.get(sAddressline1)));
				if(address.get(sAddressline2)!=null)
		           msgVo.setAddressline2((String)address.get(sAddressline2));
				if(address.get(sCity)!=null)
		           msgVo.setCity((String)address.get(sCity));
				if(address.get(sHomephonenumber)!=null)
		           msgVo.setHomephonenumber((String)address.get(sHomephonenumber));
				if(address.get(sRegion)!=null)
		           msgVo.setRegion((String)address.get(sRegion));
				if(address.get(sState)!=null)
		           msgVo.setState((String)address.get(sState));
				if(address.get(sZip)!=null)
		           msgVo.setZip((String)address.get(sZip));
			}
			else
			{
				// retrieveAddressInfo fills and returns the same message object it receives, so
				// this assignment does not discard earlier fields.
				msgVo = retrieveAddressInfo(caseNum,msgVo);
				 
			}
            
            log(7,"=====================before calling DATABROKER method call "+msgVo);
            InSndOnDDataBroker inDatabroker = new InSndOnDDataBroker();
            // The request is sent only after the identity and address fields are set, so a
            // validation failure above means nothing is sent.
            inDatabroker.requestDataLink(msgVo);
            log(7,"=====================after calling DATABROKER method call====================");

        } catch(Exception e) {
        	log(7, "=====================ERROR in  DATABROKER method call====================");
            // The original exception is rethrown after logging, so callers still receive
            // GenericValidationException and other exceptions unchanged.
            throw e;
        }
    }
    
    /**
     * Fills the message address fields from the first address stored for the case.
     */
    private InSndOnDDataBrokerVO retrieveAddressInfo(long caseNumber,InSndOnDDataBrokerVO msgVo) throws Exception
    {
            // Each lookup follows the same sequence: put the case number in a cargo, clear the
            // collection, attach the cargo, then run a named select.
            DcCaseAddressesCollection caseAddrColl = new DcCaseAddressesCollection();
			DcCaseAddressesCargo caseAddrCargo = new DcCaseAddressesCargo();
			DcCaseAddressesCargo arrDcCaseAddressesCargo[] = null;
			DcCasesCollection caseColl = new DcCasesCollection();
			DcCasesCargo caseCargo = new DcCasesCargo();
			DcCasesCargo arrDcCasesCargo[] = null;
			caseCargo.setCaseNum(caseNumber);
			caseColl.clear();
			caseColl.setCargo(caseCargo);
			arrDcCasesCargo = (DcCasesCargo[]) caseColl.select("findByCaseNum");
			caseAddrCargo.setCaseNum(caseNumber);
			caseAddrColl.clear();
			caseAddrColl.setCargo(caseAddrCargo);
			// The address lookup is by case number. When it returns null or no rows, the message
			// is returned with its address fields unset.
			arrDcCaseAddressesCargo = (DcCaseAddressesCargo[]) caseAddrColl.select("findByCaseNo");
			if(arrDcCaseAddressesCargo != null && arrDcCaseAddressesCargo.length > 0)
			{
				// Convert the address parts into address lines of 28 characters
				INBusinessUtility util=new INBusinessUtility();
				String retArray[] = util.getTiersToSaverrAddr(arrDcCaseAddressesCargo[0].getAddrStNum(),arrDcCaseAddressesCargo[0].getAddrStNumFrac(),
				arrDcCaseAddressesCargo[0].getAddrStDirCd(),arrDcCaseAddressesCargo[0].getAddrStNm(),
				arrDcCaseAddressesCargo[0].getAddrStTypeCd(),arrDcCaseAddressesCargo[0].getAddrDwellingTypeCd(),
				arrDcCaseAddressesCargo[0].getAddrAptNum(),arrDcCaseAddressesCargo[0].getAddrLine(),28);
				if(retArray[0] != null)
			           msgVo.setAddressline1(retArray[0]);
				if(retArray[1] != null)
			           msgVo.setAddressline2(retArray[1]);
				// City, state and ZIP are copied only when non-null, so a missing part leaves that
				// field as it was.
				if(arrDcCaseAddressesCargo[0].getAddrCity() != null)
			           msgVo.setCity(arrDcCaseAddressesCargo[0].getAddrCity());
				if(arrDcCaseAddressesCargo[0].getAddrStateCd() != null)
			           msgVo.setState(arrDcCaseAddressesCargo[0].getAddrStateCd());
				if(arrDcCaseAddressesCargo[0].getAddrZip5() != null)
			           msgVo.setZip(arrDcCaseAddressesCargo[0].getAddrZip5());
        }
        return msgVo;
     }
    
    /**
     * Unlike the map-address overload, this one has no credit report switch and no age check, and
     * it reads individuals from the request map instead of loading them.
     */
    public void invokeDatabroker(Map request, User userInfo, long indvId,DcCaseAddressesCargo address) throws Exception {

        try {
            log(7,"=====================INSIDE THE invokeDatabroker METHOD OF DATABROKER===================="+request);
            InSndOnDDataBrokerVO msgVo = new InSndOnDDataBrokerVO();
            msgVo.setCasenumber(((Long)request.get("CASE_NUMBER")).longValue());
            msgVo.setUserId(userInfo.getUserId());
            msgVo.setClientnumber(indvId);
            msgVo.setEmployeeNum(userInfo.getEmpNum());
            
            // The request must hold a VDcCaseIndvDetailsCargo array under "Individual_List"; if
            // the key is missing, reading its length throws NullPointerException, which is logged
            // and rethrown.
            VDcCaseIndvDetailsCargo indvList[] = (VDcCaseIndvDetailsCargo[])request.get("Individual_List");
            for(int i = 0;i<indvList.length;i++)
            {

                if(indvList[i]!=null)
                {
                    if(indvList[i].getT1IndvId() == indvId)
                    {
                            msgVo.setFirstname(indvList[i].getFirstName());
                            msgVo.setMiddlename(indvList[i].getMidName());
                            msgVo.setLastname(indvList[i].getLastName());
                            if(indvList[i].getDobDt()!=null)
                                msgVo.setDob(indvList[i].getDobDt());
                            if(indvList[i].getSsn()!=0)
                                msgVo.setSsn(String.valueOf(indvList[i].getSsn()));
                    }
                }
            }
            // With a null address cargo the request is sent with only the identity fields.
            if(address !=null)
            {
                // Convert the address parts into address lines of 28 characters
				INBusinessUtility util = new INBusinessUtility();
				String retArray[] = util.getTiersToSaverrAddr(address.getAddrStNum(),address.getAddrStNumFrac(),
				address.getAddrStDirCd(),address.getAddrStNm(),
				address.getAddrStTypeCd(),address.getAddrDwellingTypeCd(),
				address.getAddrAptNum(),address.getAddrLine(),28);
				if(retArray[0] != null)
				msgVo.setAddressline1(retArray[0]);
				if(retArray[1] != null)
				msgVo.setAddressline2(retArray[1]);
                // City, state and ZIP are set without null checks here, so null values in the
                // cargo are copied into the message as they are.
                msgVo.setCity(address.getAddrCity());
                msgVo.setState(address.getAddrStateCd());
                msgVo.setZip(address.getAddrZip5());
            }
            
            log(7,"=====================before calling DATABROKER method call====================");
            InSndOnDDataBroker inDatabroker = new InSndOnDDataBroker();
            inDatabroker.requestDataLink(msgVo);
            log(7,"=====================after calling DATABROKER method call====================");

        } catch(Exception e) {
        	log(7, "=====================ERROR In  DATABROKER method call====================");
            throw e;
        }
    }
    
    /**
     * The caller must attach the search cargo to dbColl before calling; this method only runs the
     * "findByReportLink" select and casts the result.
     */
    public InDatabrokerCargo[] findByReportLink(InDatabrokerCollection dbColl) throws Exception
    {
        try 
        {
            return (InDatabrokerCargo[]) dbColl.select("findByReportLink");
        }
        catch(Exception e)
        {
            // Only the exception message is logged, and the exception itself is rethrown.
            log(7, "=====================ERROR In  findByReportLink method call===================="+e.getMessage());
            throw e;
        }
    }
}
