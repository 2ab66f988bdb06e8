/*
 * Builds notice data for metadata code HE-COMM-2011 from the correspondence's office and its misc
 * parameters. Office name and a city-state-zip line are read first, then the first misc parameter
 * entry supplies an appeal sequence used to find a restore-benefits record whose admin scheduled
 * date is written into the notice as a date and a time. Each lookup that finds no data is logged
 * and skipped. Office details and notice data are attached only when the misc parameters yield at
 * least one entry; otherwise the returned correspondence carries only its metadata.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.CONoticeUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.NoticeData;
import gov.lanvotro.nextgen.co.util.xsd.schema.othernotices.OfficeDtls;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.HeRestoreBenefitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.exception.NoDataFoundException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class NCH035Assembler extends DCAssembler implements CoBaseAssembler

 {
   /**
   * This method primarily interacts with the DB and sets the returned data
   * into appropriate VO's.
   *
   * @param coCorrespondence
   * @return ChimesCorrespondence
   * @throws CoException
   */

    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence coCorrespondence)throws CoException
     {
        ChimesCorrespondence chimescorrespondence = new ChimesCorrespondence();
        MetaData metaData = CONoticeUtility.getMetaData(coCorrespondence,"HE-COMM-2011");
        OfficeDtls officeDetails = new OfficeDtls();
        chimescorrespondence.setMetaData(metaData);
        NoticeData noticeData = new NoticeData();
        
        try {
            Object[] moOfficesCargoArr = coDAOServices.getOfficeInfo(coCorrespondence.getOfficeNumber());
            // An empty result leaves a blank cargo, so the office name is simply not set.
            MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
            if(null != moOfficesCargoArr && moOfficesCargoArr.length > 0){
                moOfficesCargo = (MoOfficesCargo)moOfficesCargoArr[0];
            }
            String OfficeName = moOfficesCargo.getOfficeName();
            if (OfficeName != null) {
                officeDetails.setOffcNm(OfficeName);
            }
        } catch (NoDataFoundException e) {
            CoDebugger.debugException("No Data for Office name",e);
        }
        
        try {
            Object[] moOfficeAddressesCargoArr = coDAOServices.getOfficeAddress(coCorrespondence.getOfficeNumber());
            MoOfficeAddressesCargo moOfficeAddressesCargo = new MoOfficeAddressesCargo();
            if(null != moOfficeAddressesCargoArr && moOfficeAddressesCargoArr.length > 0){
                moOfficeAddressesCargo = (MoOfficeAddressesCargo)moOfficeAddressesCargoArr[0];
            }
            String addrline1 = moOfficeAddressesCargo.getAddrLine();
            if (addrline1 != null){
                officeDetails.setOffcStrtAddLn1(addrline1);
            }  
            String city = moOfficeAddressesCargo.getAddrCity();
            String state = moOfficeAddressesCargo.getAddrStateCd();
            StringBuffer zipCode = new StringBuffer();
            String zipCode1 = moOfficeAddressesCargo.getAddrZip4();
            String zipCode2 = moOfficeAddressesCargo.getAddrZip5();
            // Example: zip5 12345 with zip4 6789 gives 12345-6789; zip5 alone gives 12345; zip4
            // alone gives 6789 with no dash.
            if (zipCode2 != null){
                zipCode.append(zipCode2);
                if (zipCode1 != null) {
                    zipCode.append("-");
                }
            }
            if (zipCode1 != null) {
                zipCode.append(zipCode1);
            }
            StringBuffer displayAddress = new StringBuffer();
            // Each present city and state is followed by a comma and the zip comes last, so city,
            // state and both zips give City,ST,12345-6789.
            if (city != null){
                displayAddress.append(city + ",");
            }
            if (state != null){
                displayAddress.append(state + ",");
            }
            if (zipCode != null){
                displayAddress.append(zipCode);
            }
            // Both buffers are created above and never null, so the city-state-zip line is always
            // set, to an empty string when no part is present.
            if (displayAddress != null) {
                officeDetails.setOffcCtyStZpCd(String.valueOf(displayAddress));
            }            
        } 
        catch (NoDataFoundException e) {
            CoDebugger.debugException("No Fetch for Office Address",e);
        }
        
        List<Object> miscParams = new ArrayList<Object>();
        
        try {
            // When nothing is found the list stays empty, and the office details, review date and
            // notice data are all skipped.
            miscParams = (coDAOServices.getDataFromMiscParameters(coCorrespondence.getMiscParameters()));        
        } 
        catch (NoDataFoundException e) {
            CoDebugger.debugException("No Fetch for Appeal Seq No",e);
        }
        if (miscParams.size() != 0) {
            // Only the first misc parameter map is read.
            Map details = (Map)miscParams.get(0);
            noticeData.setOfficeDetails(officeDetails);
            Object[] heRestoreBenefitsCargoArr = null;
            try {
                // APPEAL_SEQ must be present and numeric; String.valueOf turns a missing value
                // into the text null, and parseLong then throws NumberFormatException, which is
                // not caught here.
                heRestoreBenefitsCargoArr = coDAOServices.findAdminReviewDate(Long.parseLong(coCorrespondence.getCaseAppNumber()),Long.parseLong(String.valueOf(details.get("APPEAL_SEQ"))));
            } 
            catch (NoDataFoundException e) {
                CoDebugger.debugException("No Fetch for Review Date",e);
            }         
            HeRestoreBenefitsCargo heRestoreBenefitsCargo = new HeRestoreBenefitsCargo();
            if (null != heRestoreBenefitsCargoArr && heRestoreBenefitsCargoArr.length > 0) {
                heRestoreBenefitsCargo = (HeRestoreBenefitsCargo)heRestoreBenefitsCargoArr[0];            
            
                if(heRestoreBenefitsCargo.getAdmScheduledDt() != null) { 
                    Date d = new Date();
                    d = heRestoreBenefitsCargo.getAdmScheduledDt();
                    // The time part is formatted straight from the scheduled timestamp, separately
                    // from the date below.
                    String formattedTime = DateFormatter.getFormattedTimeFromTimestamp(d);
                    Timestamp ts =null;                
                    ts = heRestoreBenefitsCargo.getAdmScheduledDt();
                    // Timestamp.toString yields yyyy-mm-dd hh:mm:ss.fffffffff, so the text before
                    // the space is the date, which is parsed and reformatted for display.
                    String str=String.valueOf(ts);
                    String strArr[]=str.split(" ");
                    try {
                        noticeData.setAdminReviewSchdDate(DateFormatter.dateToString(DateFormatter.getDateFromString(strArr[0])));                    
                    } catch(ParseException e){
                    	CoDebugger.debugException("NCH035Assembler.getChimesCorrespondence() --> Parse Exception while parsing date",e);
                	} 
                                
                    if (formattedTime!=null) {
                        noticeData.setAdminReviewSchdTime(formattedTime);
                    }
                }
            }
            // Notice data is attached inside the misc parameter branch even when no review record
            // or scheduled date was found.
            chimescorrespondence.setNoticeData(noticeData);
        	}
        
    return chimescorrespondence;
    }
}
