/*
 * Builds the child-care correspondence with template id CO-CC-202, whose form data has three
 * sections: case details, provider address and case worker. getChimesCorrespondence passes
 * sequence number 1 to genarateDocument, which stores the request, builds the document cargo
 * through the superclass and then calls getFormData. getFormData reads the case number and
 * individual id back through getCoCorrespondence, and the head of household and date from
 * documentCargo, so it depends on genarateDocument having run first. Lookup failures are logged
 * and leave the affected fields unset rather than ending the call.
 */
package gov.lanvotro.nextgen.co.bo;

import gov.lanvotro.nextgen.co.util.COChildCareUtility;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.AddressType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.CaseDetailsType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.CaseWorkerInfoType;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ChimesCorrespondence;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.FormData;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.MetaData;
import gov.lanvotro.nextgen.co.util.xsd.schema.childcare.ProviderDetailsType;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DCCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.CoFormNoService;
import gov.lanvotro.nextgen.common.util.CorrespondenceServices;
import gov.lanvotro.nextgen.common.util.PrintAddress;

import java.util.ArrayList;
import java.util.Iterator;

public class FXX001Assembler extends DCAssembler implements CoBaseAssembler {

    private String empAddress = "COToAddress";
    private StringBuffer dcEmpAdd = new StringBuffer();


    /**
     * Method to return ChimesCorrespondence based upon recieved CoCorrespondence Cargo
     * Takes one request parameter representing form Number/Template Sequence Number
     * @param pCoCorrespondence correspondence request
     * @param pTemplateSequenceNum template sequence number
     * @return ChimesCorrespondence
     */
    public ChimesCorrespondence genarateDocument(COCorrespondence pCoCorrespondence,
                                                 long pTemplateSequenceNum) throws CoException {

        ChimesCorrespondence objChimesCorrespondence = new ChimesCorrespondence();
        MetaData objMetaData = COChildCareUtility.getMetaData(pCoCorrespondence);
        objMetaData.setTemplateId("CO-CC-202");

        objChimesCorrespondence.setMetaData(objMetaData);


        // Only sequence number 1 builds form data; any other value returns a correspondence that
        // carries only metadata.
        if (pTemplateSequenceNum == 1) {
            this.documentCargo = new DCCargo();
            // The request is stored on the instance before buildCargo runs, and getFormData later
            // reads it back through getCoCorrespondence rather than taking it as a parameter.
            setCoCorrespondence(pCoCorrespondence);
            this.documentCargo = super.buildCargo();

            // For manually generated requests the cargo is reset with setDefault; a failure there
            // is logged, and form data is still built from the cargo as it stands.
            if (super.getCoCorrespondence().getIsManualyGenerated()) {
                try {
                    this.documentCargo.setDefault();
                } catch (Exception e) {
                    CoDebugger.debugException("Exception in FXX001Assembler:setDefault()", e);
                }
            }

            FormData objFormData = new FormData();

            // The FormData passed in is not filled; getFormData returns a new instance, which
            // replaces it.
            objFormData = getFormData(objFormData, pTemplateSequenceNum);
            objChimesCorrespondence.setFormData(objFormData);
        }

        return objChimesCorrespondence;
    }


    /**
     * Assembles the three merge sections into a new FormData for sequence number 1 and returns an
     * empty one for other numbers. Any exception inside the try is logged and ends assembly,
     * keeping the sections already set.
     */
    public FormData getFormData(FormData objFormData, long pTemplateSequenceNumber) {

        ArrayList bodyList = null;
        ChimesCorrespondence objChimesCorrespondence = new ChimesCorrespondence();
        // The document content list is obtained and cast outside the try, so a failure there
        // propagates to the caller.
        bodyList = (ArrayList) CoFormNoService.getDocContentList();
        // The iterator is never advanced, so every hasNext check below gives the same answer: a
        // non-empty content list enables all three sections, and an empty one enables none.
        Iterator bodyIterator = bodyList.iterator();
        FormData formDate = new FormData();

        try {

            if (pTemplateSequenceNumber == 1) {
                CoDAOServices coDAOServices = new CoDAOServices();
                DcCaseAddressesCargo[] addrResults = null;
                PrintAddress objAddress = null;
                String caseName = null;
                String caseAddr = null;
                String workerName = null;
                long caseNum = 0;
                String caseAppNumber = getCoCorrespondence().getCaseAppNumber();

                //              1.Merge fields for Case Details
                if (bodyIterator.hasNext()) {
                    CaseDetailsType objCaseDetailsType = new CaseDetailsType();

                    // A non-numeric case number throws NumberFormatException here, which the outer
                    // catch handles, so no section is set.
                    caseNum = Long.parseLong(caseAppNumber);
                    objCaseDetailsType.setCaseNum(String.valueOf(caseNum));

                    String indvName = "";
                    // A failed name lookup is logged and leaves indvName empty, which then becomes
                    // the fallback case name below.
                    try {
                        indvName = CorrespondenceServices.filterNull(getIndividualName(getCoCorrespondence().getIndvId()));
                        objCaseDetailsType.setCaseName(indvName);
                    } catch (CoException e) {
                        CoDebugger.debugException("Exception getting Resident's Name in FXX004 Assembler", e);
                    }
                    // The head of household name is applied after the individual's name, so it
                    // replaces that name whenever filterNull returns a non-blank value.
                    caseName = CorrespondenceServices.filterNull(this.documentCargo.getHeadOfHousehold().getName());

                    // Because of trim, a whitespace-only head-of-household name counts as blank
                    // here, and the individual's name is used instead.
                    if (caseName != null && caseName.trim().length() > 0) {
                        caseName = CorrespondenceServices.filterNull(this.documentCargo.getHeadOfHousehold().getName());
                        objCaseDetailsType.setCaseName(caseName);
                    } else {
                        objCaseDetailsType.setCaseName(indvName);
                    }

                    formDate.setCaseDetails(objCaseDetailsType);
                }

                //              2.Merge fields for Provider
                if (bodyIterator.hasNext()) {
                    ProviderDetailsType objProviderDetailsType = null;
                    AddressType objProviderAddressType = new AddressType();

                    try {


                        // caseNum is still 0 only when the parsed case number is 0; in that case
                        // the case address details are cleared instead of setting provider
                        // details.
                        if (caseNum != 0) {
                            // When checkMailingAddress reports true, the case address with code
                            // "MA" is formatted, otherwise the one with code "PA"; either way a
                            // new ProviderDetailsType is attached.
                            if (super.checkMailingAddress(caseAppNumber)) {
                                objProviderDetailsType = new ProviderDetailsType();
                                objProviderDetailsType.setDcCaseAddressByIDAddrCd(COChildCareUtility.getFormattedAddress(super.getDcCaseAddressByIDAddrCd(caseAppNumber,
                                                                                                                                                                  "MA")));

                                formDate.setProviderDetails(objProviderDetailsType);
                            } else {
                                objProviderDetailsType = new ProviderDetailsType();
                                objProviderDetailsType.setDcCaseAddressByIDAddrCd(COChildCareUtility.getFormattedAddress(super.getDcCaseAddressByIDAddrCd(caseAppNumber,
                                                                                                                                                                  "PA")));
                                formDate.setProviderDetails(objProviderDetailsType);
                            }
                        } else {
                            formDate.setCaseAddDetails(null);
                        }
                    } catch (CoException e) {
                        CoDebugger.debugException("exception getting Case Address", e);
                    }
                }

                //              3.Merge fields for Case Worker
                if (bodyIterator.hasNext()) {

                    CaseWorkerInfoType objCaseWorkerInfoType = new CaseWorkerInfoType();

                    // The date falls back to an empty string when the cargo holds none.
                    objCaseWorkerInfoType.setDate(((this.documentCargo.getDate() != null) ? this.documentCargo.getDate() :
                                               ""));

                    MoEmployeesCargo[] workerInfo = null;
                    try {
                        // The employee lookup uses the case number parsed in the case-details
                        // section.
                        workerInfo =
                                coDAOServices.getMoEmployeesDetails(caseNum);
                    } catch (CoException coe) {
                        CoDebugger.debugException("Exception in FXX001Assembler:coDaoServices.getEmployementDetails()",
                                                  coe);
                    }

                    // With no employee rows the worker name is never set, while the date and phone
                    // still are.
                    if (workerInfo != null && workerInfo.length > 0) {
                        MoEmployeesCargo workerInfo0 = workerInfo[0];

                        workerName =
                                CorrespondenceServices.getName(workerInfo0.getPrefixName(), workerInfo0.getFirstName(),
                                                               workerInfo0.getMidName(),
                                                               workerInfo0.getLastName(), workerInfo0.getSufxName());
                        if (workerName != null) {
                            objCaseWorkerInfoType.setWorkerName(workerName);
                        } else {
                            objCaseWorkerInfoType.setWorkerName("");
                        }
                    }

                    // getOfficePhone can throw CoException, which jumps to the outer catch, so the
                    // worker section is then not attached at all.
                    objCaseWorkerInfoType.setPhone(getOfficePhone().toString());
                    formDate.setWorkerDetails(objCaseWorkerInfoType);
                }
            }
        } catch (Exception e) {
            // Any exception not handled above, including parse and lookup failures, is logged
            // here, and the partly filled form data is returned.
            CoDebugger.debugException("Exception in FXX004Assembler:getPrintString()", e);
        }
        return formDate;
    }

    /**
     * Returns the formatted phone of the first office found for the request's office number, or an
     * empty buffer when there is no office row or its phone is null. A CoException from the lookup
     * is passed to the caller.
     */
    private StringBuffer getOfficePhone() throws CoException {
        StringBuffer officePhone = new StringBuffer("");
        MoOfficesCargo result[];
        long officeNum = super.getCoCorrespondence().getOfficeNumber();

        result = coDAOServices.getOfficeInfo(officeNum);

        if (result != null && result.length != 0) {
            MoOfficesCargo officeInfo = result[0];
            String phoneNum = officeInfo.getPhNum();

            if (phoneNum != null) {
                officePhone.append(CorrespondenceServices.getPhoneFormatted(phoneNum));
            } else {
                officePhone.append("");
            }
        }
        return officePhone;
    }


    @Override
    public ChimesCorrespondence getChimesCorrespondence(COCorrespondence pCoCorrespondence) throws CoException {
        // Delegates with sequence number 1, the only value that produces form data.
        ChimesCorrespondence objChimesCorrespondence =
            genarateDocument(pCoCorrespondence, 1L);

        return objChimesCorrespondence;
    }
}
