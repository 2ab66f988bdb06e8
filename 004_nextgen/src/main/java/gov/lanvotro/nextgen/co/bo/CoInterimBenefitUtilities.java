/*
 * Builds the pipe-delimited text segments that an interim benefit letter is assembled from: the
 * template file key, the office address, the addressee address and a standard header line. Each
 * segment except the template key begins with "\r\n" and the next value taken from the caller's
 * iterator. When a connection is set, every lookup runs its collections on that connection;
 * otherwise the collections are built without one. The instance carries state between calls:
 * getOfficeAddress fills the office name and phone, getAddresseeAddress fills the case name and
 * response due date, and getStdHeaderInfo reads them, so it only prints those values once the two
 * earlier calls have run.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.CoMasterTemplateCargo;
import gov.lanvotro.nextgen.common.cargo.custom.CoTemplateCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EmployeeInformationCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IbIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.IbIndvMailingDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.CoMasterTemplateCollection;
import gov.lanvotro.nextgen.common.collection.custom.CoTemplateCollection;
import gov.lanvotro.nextgen.common.collection.custom.IbIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.IbIndvMailingDetailCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeAddressesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDateFactory;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.PrintAddress;
import gov.lanvotro.nextgen.common.util.PrintDate;
import gov.lanvotro.nextgen.common.util.ReferenceTableAccess;
import gov.lanvotro.nextgen.framework.util.PropertyLoader;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Iterator;

/**
 * This class is used to resolve the address and other fields for Interim Benefit Correspondence.
 *
 */
public class CoInterimBenefitUtilities {

	/**
	 * When this is null, each lookup builds its collections with no-argument constructors; once
	 * setConnection supplies one, every collection in every method uses that same connection.
	 */
	private Connection connection = null;

	/**
	 * Filled only by getAddresseeAddress, and only when the first mailing detail row has a
	 * non-null due date; otherwise it keeps whatever value it had before.
	 */
	private Timestamp responseDueDt = null;
	/**
	 * Set by getOfficeAddress and read by getStdHeaderInfo; the header prints an empty string if
	 * the office lookup has not run.
	 */
	private String dhsCrawleyOfficeName = "";
	/**
	 * Holds the already formatted "1-XXX-XXX-XXXX" form after getOfficeAddress, never the raw
	 * digits.
	 */
	private String dhsCrawleyOfficePhNum = "";
	/**
	 * Set to the formatted addressee name by getAddresseeAddress, then printed as the first header
	 * value.
	 */
	private String caseName = "";
	/**
	 * These three employee fields stay null until setEmployeeInfo finds a matching row; the header
	 * writes null ones as empty fields.
	 */
	private String employeeName = null;
	private String employeeFaxNum = null;
	private String employeeID = null;
	
	/**
	 * getTemplateIDInfo method resolves the Template info, based on letter DocID
	 * @param coRequest
	 * @return - String containing template information 
	 * @throws Exception
	 */
    public String getTemplateIDInfo(COCorrespondence coRequest) throws Exception
    {
        CoMasterTemplateCollection masterTemplateColl = null;
        CoTemplateCollection coTemplateColl = null;

        // A null connection means no shared transaction, so both collections are created
        // standalone.
        if(getConnection()==null)
        {
        	masterTemplateColl = (new CoMasterTemplateCollection());
        	coTemplateColl = (new CoTemplateCollection());
        }
        else 
        {
        	masterTemplateColl = (new CoMasterTemplateCollection(this.connection));
        	coTemplateColl = (new CoTemplateCollection(this.connection));
        }
        
        masterTemplateColl.setEJBSupported(false);

        CoMasterTemplateCargo[] result = null;

        CoMasterTemplateCargo cargo = new CoMasterTemplateCargo();
        
        cargo.setDocId(coRequest.getDocId());

        Object[] obj = {cargo};

        // Only the doc id is set on the search cargo; when several rows match, only the first
        // one's template id is used.
        result = (CoMasterTemplateCargo[])masterTemplateColl.select("findByDocIdAndLangCd", obj);

        if(result != null && result.length > 0)
        {
            // For doc id "FXX385", the next lines replace this id with one of two fixed template
            // ids, chosen by whether the action code is 'D'.
            String templateId = result[0].getTemplateId();

            // Select the template for this docID based on the action code
            if ("FXX385".equals(coRequest.getDocId())){
    	        if ('D' == coRequest.getActionCode())
    	        	templateId = "1007E2_1";
    	        else
    	        	templateId = "1007E_1";    	        
    	    }
            
            coTemplateColl.setEJBSupported(false);            
            CoTemplateCargo[] coTemplateResult = null;

            CoTemplateCargo coTemplateCargo = new CoTemplateCargo();
            coTemplateCargo.setTemplateId(templateId);
            // The current timestamp is passed as the effective date, so the lookup is made against
            // today's date.
            coTemplateCargo.setEffBeginDt(CoDateFactory.getTimestamp());

            Object[] coTemplateObj = {coTemplateCargo};
            coTemplateResult = (CoTemplateCargo[])coTemplateColl.select("findByTemplateIdAndDate", coTemplateObj);
            if(coTemplateResult != null && coTemplateResult.length > 0)
            {
            	// Result layout is templateId_EN_version|docId|macroId, with the language fixed to
            	// EN; for example template "T1", version 3, doc "D9" and macro "M2" give
            	// "T1_EN_3|D9|M2".
            	StringBuffer templateFileNameBuf = new StringBuffer();
            	templateFileNameBuf.append(coTemplateResult[0].getTemplateId());
            	templateFileNameBuf.append("_");
            	templateFileNameBuf.append("EN");
            	templateFileNameBuf.append("_");
            	templateFileNameBuf.append(coTemplateResult[0].getVersionNum());
            	templateFileNameBuf.append("|");
            	templateFileNameBuf.append(coRequest.getDocId());
            	templateFileNameBuf.append("|");
            	templateFileNameBuf.append(coTemplateResult[0].getMacroId());            	
            	return (templateFileNameBuf.toString());
            }
            else
            {
                throw new Exception("No CO template Info found for templateID: " + result[0].getTemplateId());
            }
        }
        else
        {
            // With no master template row, no template key can be built, so the method fails
            // instead of returning an empty value.
            throw new Exception("No Master template ID found for " + coRequest.getDocId());
        }
    }
    
    /**
     * getOfficeAddress method resolves the office address for correspondence, based on officeNumber in coRequest object
     * @param coRequest
     * @param iterator
     * @return String containing formatted - "DHS cases processed at" address
     * @throws Exception
     */
    public String getOfficeAddress(COCorrespondence coRequest, Iterator iterator)
		throws Exception
    {
        StringBuffer finalFormattedAdd = new StringBuffer();
        MoOfficesCargo[] result = null;
        MoOfficeAddressesCargo[] addresses = null;

        MoOfficesCollection moOfficesColl = null;
        MoOfficeAddressesCollection moOfficeAddrColl = null;
        

        // Same transaction rule as the other lookups: reuse the shared connection when one is set.
        if(getConnection()!=null) //Check whether in transaction mode
        {
        	moOfficesColl = (new MoOfficesCollection(getConnection()));
            moOfficeAddrColl = (new MoOfficeAddressesCollection(getConnection()));

         }
        else 
        {
                moOfficesColl = (new MoOfficesCollection());
                moOfficeAddrColl = (new MoOfficeAddressesCollection());
        }
        
        moOfficesColl.setEJBSupported(false);
        moOfficeAddrColl.setEJBSupported(false);

        MoOfficesCargo officeCargo = new MoOfficesCargo();
        MoOfficeAddressesCargo officeAddrCargo = new MoOfficeAddressesCargo();
        officeCargo.setOfficeNum(coRequest.getOfficeNumber());
        officeAddrCargo.setOfficeNum(coRequest.getOfficeNumber());

        Object[] officeParam = {officeCargo};
        Object[] officeAddrParam = {officeAddrCargo};
        // Both an office row and at least one address row must exist; each missing case throws a
        // CoException with its own message.
        result = (MoOfficesCargo[])moOfficesColl.select("findByOfficeNumber", officeParam);
        if((result != null)&&(result.length != 0))
        {
            addresses = (MoOfficeAddressesCargo[])moOfficeAddrColl.select("findByOfficeNumber", officeAddrParam);
            if((addresses != null)&&(addresses.length != 0))
            {
                officeCargo = result[0];
            	MoOfficeAddressesCargo addressCargo = null;

            	// With several address rows, the first row whose type code is "MA" wins; with one
            	// row, or with no "MA" row, the first row is used.
            	if((addresses != null)&&(addresses.length > 1))
            	{
                    for (int i = 0; i < addresses.length; i++) {
                        if ("MA".equals(addresses[i].getAddressTypeCd())) {
                            addressCargo = addresses[i];
                            break;
                        }
                    }
            	}

            	if(addressCargo == null)
            	{
                    addressCargo = addresses[0];
                }

                PrintAddress primaryOfficeAddress = CorrespondenceServices.extractAddress(addressCargo);
                primaryOfficeAddress.setAddressLine0(officeCargo.getOfficeName());
                // Kept in the shared field so getStdHeaderInfo can print the office name later.
                dhsCrawleyOfficeName = officeCargo.getOfficeName();

                // For doc id "FXX383", run mode "B" takes the number from the request's legal aid
                // office code and any other mode reads the CRAWLEY_OFFICE_TOLLFREE_NUM property;
                // every other doc uses the office row's phone.
                if ("FXX383".equals(coRequest.getDocId())){
                	if("B".equals(coRequest.getRunMode()))
                		dhsCrawleyOfficePhNum = coRequest.getLegalAidOfficeCd();
                		else
                		dhsCrawleyOfficePhNum = (String)PropertyLoader.getInstance().getProperties().get("CRAWLEY_OFFICE_TOLLFREE_NUM");
                       }
                else
                        dhsCrawleyOfficePhNum = officeCargo.getPhNum();

                // Only a value exactly 10 characters long is reformatted, for example "5155550100"
                // becomes "1-515-555-0100"; null or any other length is replaced by a fixed
                // fallback number.
                if(dhsCrawleyOfficePhNum!=null && dhsCrawleyOfficePhNum.length() == 10)
                {
                    dhsCrawleyOfficePhNum = "1-" +
                        dhsCrawleyOfficePhNum.substring(0, 3) +"-" +
                        dhsCrawleyOfficePhNum.substring(3, 6) +"-" +
                        dhsCrawleyOfficePhNum.substring(6);
                }
                else
                {
                    dhsCrawleyOfficePhNum = "1-800-555-0199";
                }
                
                // next() is called without a hasNext() check, so an exhausted iterator throws
                // here.
                finalFormattedAdd.append("\r\n"+iterator.next());

                String eachAddLine[] = primaryOfficeAddress.getAddressAllLinesNoPhoneNoZip4();
                // A null or empty address line still adds a bare "|", which keeps every later
                // field at the same position.
                for(int i=0; i<eachAddLine.length; i++)
                {
                	String addressline = eachAddLine[i];
                	if(addressline != null && addressline.length() != 0)
                	   finalFormattedAdd.append("|"+addressline);
                	else
                		finalFormattedAdd.append("|");
                }

            	// The whole segment, including the header value from the iterator, is upper-cased.
            	return finalFormattedAdd.toString().toUpperCase();
            }
            else
            {
                throw new CoException("Office Address not found for office num: " +  coRequest.getOfficeNumber());
            }
        }
        else
        {
            throw new CoException("Office Name not found for office num: " + coRequest.getOfficeNumber());
        }
    }

    /**
     * getAddresseeAddress method resolves the address of addressee, based on indvID in coRequest object
     * @param coRequest
     * @param iterator
     * @return String containing formatted - name given to addressee
     * @throws Exception
     */
        
    public String getAddresseeAddress(COCorrespondence coRequest, Iterator iterator) throws Exception
    {
        IbIndvCollection ibIndvColl = null;
        IbIndvMailingDetailCollection ibIndvMailingDetailColl = null;
        IbIndvCargo[] ibIndvResults = null;
        StringBuffer addrInfo = new StringBuffer();
        String addresseeName = null;

        // A null connection gives standalone collections; otherwise both collections share the
        // connection.
        if(getConnection()==null)
        {
        	ibIndvColl = (new IbIndvCollection());
        	ibIndvMailingDetailColl = (new IbIndvMailingDetailCollection());
        }
        else 
        {
        	ibIndvColl = (new IbIndvCollection(this.connection));
        	ibIndvMailingDetailColl = (new IbIndvMailingDetailCollection(this.connection));
        }
        
        ibIndvColl.setEJBSupported(false);

        IbIndvCargo ibIndvCargo = new IbIndvCargo();
        ibIndvCargo.setIndvId(coRequest.getIndvId());
        Object[] ibIndvObj = {ibIndvCargo};
        // The individual row is required; its absence throws, while a missing mailing row only
        // gives an empty result.
        ibIndvResults = (IbIndvCargo[])ibIndvColl.select("findByIndvId", ibIndvObj);
        if(ibIndvResults != null && ibIndvResults.length > 0)
        {
        	// The same formatted name is stored as caseName, which getStdHeaderInfo prints later.
        	addresseeName = getIbIndvName(ibIndvResults[0]);
        	caseName = addresseeName;

            ibIndvMailingDetailColl.setEJBSupported(false);

            IbIndvMailingDetailCargo[] ibIndvMailingResults = null;

            IbIndvMailingDetailCargo ibIndvMailingCargo = new IbIndvMailingDetailCargo();
            ibIndvMailingCargo.setIndvId(coRequest.getIndvId());
            Object[] ibIndvMailingObj = {ibIndvMailingCargo};
            ibIndvMailingResults = (IbIndvMailingDetailCargo[])ibIndvMailingDetailColl.select("findByIndvId", ibIndvMailingObj);
            if(ibIndvMailingResults != null && ibIndvMailingResults.length > 0)
            {
            	// A null due date leaves the previously stored value in place instead of clearing
            	// it.
            	if(ibIndvMailingResults[0].getResponseDueDt()!=null)
            	{
            		setResponseDueDt(ibIndvMailingResults[0].getResponseDueDt());
            	}

            	PrintAddress addresseeAdd = CorrespondenceServices.extractAddress(ibIndvMailingResults[0], false);

                // Unlike getOfficeAddress, this checks hasNext() first; with no header value left,
                // or no mailing row, the method returns an empty string.
                if(iterator.hasNext())
                {
                	addrInfo.append(getFormattedAddress(addresseeAdd, String.valueOf(iterator.next()), addresseeName));
                }
            }

            return addrInfo.toString().toUpperCase();
        }
        else
        {
            throw new Exception("No individual info found for IB indvID: " + coRequest.getIndvId());
        }
    }

    /**
     * getStdHeaderInfo method resolves the Header Information needed for BOXI
     * @param coRequest
     * @param iterator
     * @return String containing Header Information
     */
    public String getStdHeaderInfo(COCorrespondence coRequest, Iterator iterator)
    {
        StringBuffer formattedInfo = new StringBuffer();

        // A zero or negative employee id skips the lookup, so the employee fields keep values from
        // any earlier call, or stay null.
        if(coRequest.getEmpId()>0)
        	setEmployeeInfo(coRequest.getEmpId());

        // Ten values follow the iterator header, in this order: case name, date, provider id,
        // application number, employee name, user id, office phone, fax, user id again, office
        // name; this segment is not upper-cased.
        formattedInfo.append("\r\n"+iterator.next());
        formattedInfo.append("|"+caseName);
        // The date is the current system timestamp, printed through format code 2 of
        // getDateToPrint.
        formattedInfo.append("|"+CorrespondenceServices.getDateToPrint(2, new PrintDate(CoDateFactory.getSystemTimestamp())));
        formattedInfo.append("|"+CorrespondenceServices.get7DigitProviderID(coRequest.getIndvId()));
        formattedInfo.append("|"+coRequest.getChipAppNum());
        formattedInfo.append("|"+(employeeName!=null?employeeName:""));
        formattedInfo.append("|"+(employeeID!=null?employeeID:""));
        formattedInfo.append("|"+dhsCrawleyOfficePhNum);
        formattedInfo.append("|"+(employeeFaxNum!=null?employeeFaxNum:""));
        formattedInfo.append("|"+(employeeID!=null?employeeID:""));
        formattedInfo.append("|"+dhsCrawleyOfficeName);

        // Nine fixed caption strings are appended after the ten values.
        formattedInfo.append("|"+"Case Name:");
        formattedInfo.append("|"+"Case Number:");
        formattedInfo.append("|"+"Date:");
        formattedInfo.append("|"+"DHS Office:");
        formattedInfo.append("|"+"Specialist:");
        formattedInfo.append("|"+"Phone:");
        formattedInfo.append("|"+"Fax:");
        formattedInfo.append("|"+"Specialist ID:");
        formattedInfo.append("|"+"Individual ID:");

        return formattedInfo.toString();
    }

    /**
     * getReplyAddress method resolves the Reply address, based on officeNumber in coRequest object
     * @param coRequest
     * @param iterator
     * @return String containing formatted - "DHS cases processed at" address
     * @throws Exception
     */
    public String getReplyAddress(COCorrespondence coRequest, Iterator iterator)
		throws Exception
    {
        // Runs the same office lookup again, so it also overwrites the shared office name and
        // phone fields.
        return this.getOfficeAddress(coRequest, iterator);
    }


    /**
     * getIbIndvName method that formats ibIndvCargo in a given string. If other information from ibIndv is required,
     * similar methods can be created.
     * @param ibIndvCargo input parameter
     * @return String containg formatted Name of a IbIndv
     * @throws Exception
     */
    public String getIbIndvName(IbIndvCargo ibIndvCargo) throws Exception
    {
        StringBuffer completeName = new StringBuffer();
        // Builds first name, middle initial, last name and an optional suffix, each
        // case-normalized; for example first "aBC", middle "de", last "FGH" give "Abc D Fgh".
        completeName.append(getFirstCharUpperCase(CorrespondenceServices.filterNull(ibIndvCargo.getFirstName()).trim()));
        // The separator is added even when the first name is empty, which leaves a leading space.
        completeName.append(" ");
        if((ibIndvCargo.getMidName()!=null&&ibIndvCargo.getMidName().trim().length()>0))
        {
            // Only the first character of the trimmed middle name is kept, as an initial with no
            // period.
            completeName.append(getFirstCharUpperCase(""+ibIndvCargo.getMidName().trim().charAt(0)));
            completeName.append(" ");
        }
        completeName.append(getFirstCharUpperCase(CorrespondenceServices.filterNull(ibIndvCargo.getLastName()).trim()));

        if((ibIndvCargo.getSufxName()!=null&&ibIndvCargo.getSufxName().trim().length()>0))
        {
            completeName.append(" ");
            // The suffix code is looked up in the NAMESUFFIX reference table, and its description,
            // not the code, is printed.
            completeName.append(getFirstCharUpperCase(ReferenceTableAccess.getRefDescription(ibIndvCargo.getSufxName().trim(), "NAMESUFFIX")));
        }
        return completeName.toString();
    }


    /**
     * getFirstCharUpperCase method formats a given string for proper first lettering (upper-case for first and lower-case for rest)
     *
     * @param nameStr
     * @return String containing formatted string
     */
    public String getFirstCharUpperCase(String nameStr)
    {
        // nameStr must be non-null; an empty string is returned unchanged, and for example "sMITH"
        // becomes "Smith".
        if(nameStr.length()>1)
            return nameStr.substring(0,1).toUpperCase() + nameStr.substring(1).toLowerCase();
        else if(nameStr.length() == 1)
            return nameStr.toUpperCase();
        else
            return nameStr;
    }

    /**
     * getFormattedAddress method that formats address (PrintAddress) in a given string
     *
     * @param primaryadd - address to be formated
     * @param headerNo - header (pipe) to be used
     * @param addrName - name to be used in formatted address
     * @return - StringBuffer containing formatted address
     */
    public StringBuffer getFormattedAddress(PrintAddress primaryadd, String headerNo, String addrName)
    {
        StringBuffer finalFormattedAdd = new StringBuffer();

        // The header comes first, then the name field; a null name still writes an empty field so
        // positions stay aligned.
        finalFormattedAdd.append("\r\n" + headerNo);
        finalFormattedAdd.append(addrName != null ? "|" + addrName : "|");

        String eachAddLine[] = primaryadd.getAddressAllLinesNoPhoneNoZip4();
        for(int i=0; i<eachAddLine.length; i++)
        {
            // Index 1 is never written, so n address lines produce n-1 fields, each still shown as
            // "|" when empty.
            if(eachAddLine.length>0 && i != 1)//Skip the second address line
            {
                String addressline = eachAddLine[i];
                if(addressline != null && addressline.length() != 0)
                    finalFormattedAdd.append("|"+addressline);
                else
                    finalFormattedAdd.append("|");
            }
        }

    	return finalFormattedAdd;
    }

    /**
     * setEmployeeInfo method loads the name, user ID and fax number of the given employee
     * @param empID
     */
    public void setEmployeeInfo(long empID)
    {
    	// Any failure is logged through CoDebugger and swallowed, so the employee fields keep
    	// their previous values and the header is still built.
    	try
    	{
    		MoEmployeesCargo[] result = null;
    		MoEmployeesCollection moEmployeeColl = null;

    		if(getConnection()!=null) //Check whether in transaction mode
            {
            	moEmployeeColl = (new MoEmployeesCollection(getConnection()));
            }
            else
            {
                    moEmployeeColl = (new MoEmployeesCollection());
            }

    		MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
    		moEmployeesCargo.setEmpId(empID);
    		// Both effective dates are set to now, so the lookup is made against the current date.
    		moEmployeesCargo.setEffBeginDt(CoDateFactory.getTimestamp());
    		moEmployeesCargo.setEffEndDt(CoDateFactory.getTimestamp());

            Object[] param = {moEmployeesCargo};
            result = (MoEmployeesCargo[])moEmployeeColl.select("findByEmpIdDates", param);

            if((result!=null)&&(result.length > 0))
            {
            	moEmployeesCargo = result[0];
            	// The name is written as first initial, a period and the last name, for example
            	// "Abc" and "Def" give "A. Def"; an empty or null first name throws and is caught
            	// below.
            	employeeName = moEmployeesCargo.getFirstName().substring(0,1) + ". " + moEmployeesCargo.getLastName();

            	employeeID = moEmployeesCargo.getUserId();
            	EmployeeInformationCargo empCargo = new EmployeeInformationCargo();
            	empCargo.setFaxNumber(moEmployeesCargo.getFaxNum());
            	// The fax number is formatted by EmployeeInformationCargo rather than in this
            	// class.
            	employeeFaxNum = empCargo.getFaxFormatted();

            }
    	}
        catch (Exception ex)
        {
            CoDebugger.debugInformation(ex.getMessage());
        }

    }

	public Connection getConnection() {
		return connection;
	}

	/**
	 * Must be called before the lookup methods for them to run on this connection; passing null
	 * switches them back to standalone collections.
	 */
	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Holds a value only after getAddresseeAddress has found a mailing row with a due date.
	 */
	public Timestamp getResponseDueDt() {
		return responseDueDt;
	}

	public void setResponseDueDt(Timestamp responseDueDt) {
		this.responseDueDt = responseDueDt;
	}
}
